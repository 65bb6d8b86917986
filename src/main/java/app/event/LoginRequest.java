/*
 * Event payload that wraps one Login request object in a final field.
 */
package app.event;

import com.draretix.prettygirls.dress.entity.request.Login;

public class LoginRequest {

    public final Login login;

    public LoginRequest(Login login) {
        this.login = login;
    }
}
