/*
 * Turns one kind of broadcast into an app event. onReceive filters by action and parses the
 * message extra with Gson on the broadcast's thread. It then hands only the EventBus post to a
 * worker from ThreadUtils' cached pool, so whatever the subscriber does runs off that thread.
 */
package com.draretix.prettygirls.dress.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.draretix.prettygirls.dress.entity.NotifyMessage;

import app.event.NotifyHolder;
import cn.jpush.android.api.JPushInterface;
import com.blankj.utilcode.util.ThreadUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Takes JPush's custom (in-app) messages, whose text is a NotifyMessage in JSON, and posts each as a
 * sticky NotifyHolder for the open screen's banner. It is posted off the main thread, because the
 * banner waits there for the message's icon.
 */
public class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered to this receiver is dropped here.
        if (!JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            return;
        }
        NotifyHolder holder = new NotifyHolder();
        // A missing extra gives a null message rather than an exception, since Gson returns null
        // for null input; malformed JSON throws instead.
        holder.message = new Gson().fromJson(intent.getStringExtra(JPushInterface.EXTRA_MESSAGE), NotifyMessage.class);
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                // Sticky, so a screen that registers after this post still receives the latest
                // holder.
                EventBus.getDefault().postSticky(holder);
                return null;
            }

            // Nothing is done back on the main thread; the task exists only to move the post off
            // it.
            @Override
            public void onSuccess(Object result) {

            }
        });
    }
}
