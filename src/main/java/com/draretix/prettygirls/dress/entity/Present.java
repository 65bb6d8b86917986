/*
 * Holds a present's data: its id, name and icon, the Consume it costs, the hot value it adds, and
 * two Notice texts, one for the sender's chat and one for the receiver's. CustomIMMessage
 * serializes a whole Present as its payload, so every field here, including both notices, travels
 * in the message.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

/**
 * A present that can be given to another user: its cost, the popularity it adds and the notices
 * shown in the chat.
 */
public class Present implements Serializable {
    private long id;
    private String name;
    private String icon;
    private int hot;
    private Consume consume;
    private Notice sendNotice;
    private Notice receiveNotice;

    public Consume getConsume() {
        return consume;
    }

    public int getHot() {
        return hot;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Notice getReceiveNotice() {
        return receiveNotice;
    }

    public Notice getSendNotice() {
        return sendNotice;
    }

    /**
     * Chat text shown to the sender or to the receiver of a present.
     */
    public static class Notice implements Serializable {
        private String title;
        private String message;
        /**
         * Ready-made text rather than a number. The numeric cost stays in consume.
         */
        private String giftPriceLabel;
        private String giftIcon;

        public String getGiftIcon() {
            return giftIcon;
        }

        public String getGiftPriceLabel() {
            return giftPriceLabel;
        }

        public String getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }
    }
}
