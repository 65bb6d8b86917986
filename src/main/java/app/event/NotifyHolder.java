/*
 * Mutable event holder for one NotifyMessage; the field stays null until assigned.
 */
package app.event;

import com.draretix.prettygirls.dress.entity.NotifyMessage;

public class NotifyHolder {

    public NotifyMessage message;
}
