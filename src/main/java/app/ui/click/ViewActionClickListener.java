package app.ui.click;

import android.view.View;

import app.event.NotifyHolder;

import com.draretix.prettygirls.dress.ui.base.BaseActivity;

/**
 * Click listener that passes the clicked view and its stored NotifyHolder to the activity's
 * openLink, so the activity decides what the click does.
 */
public final class ViewActionClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    /**
     * Not final, so it can be replaced after construction, and the next click uses whatever value
     * it holds then.
     */
    public NotifyHolder actionHandler;

    public ViewActionClickListener(BaseActivity activity, NotifyHolder actionHandler) {
        this.activity = activity;
        this.actionHandler = actionHandler;
    }

    @Override
    public final void onClick(View view) {
        activity.openLink(actionHandler, view);
    }
}
