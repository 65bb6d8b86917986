/*
 * Builds a feedback or report to send. Setters fill type, title, content and, for a report, an
 * Attachment. Only type has a getter.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

/**
 * Feedback or a report sent by the user. attachment says what a report is about.
 */
public class Feedback implements Serializable {
    private int type;
    private String title;
    private String content;
    /**
     * Stays null unless setAttachment is called, as with plain feedback.
     */
    private Attachment attachment;

    public int getType() {
        return type;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * What a report is about: the source (a blog, a comment, a user...), its content and icon, and
     * the uid of its author.
     */
    public static class Attachment implements Serializable {
        /**
         * Filled only through the setters below, since Attachment has no getters. Unlike
         * Feedback.type, sourceType is a long.
         */
        private long sourceType;
        private long sourceId;
        private String sourceContent;
        private String icon;
        private long targetUid;

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setSourceContent(String sourceContent) {
            this.sourceContent = sourceContent;
        }

        public void setSourceId(long sourceId) {
            this.sourceId = sourceId;
        }

        public void setSourceType(long sourceType) {
            this.sourceType = sourceType;
        }

        public void setTargetUid(long targetUid) {
            this.targetUid = targetUid;
        }
    }
}
