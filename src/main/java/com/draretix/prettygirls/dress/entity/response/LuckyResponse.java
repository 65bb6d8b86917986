/*
 * Holds draw data in two parts: one Wheel with its draw state and prize items, and a list of Pack
 * entries, each with images, a notice and a status. Pack, Wheel and Wheel.Item are inner,
 * non-static classes. Building one in code therefore needs an enclosing instance, for example
 * response.new Pack().
 */
package com.draretix.prettygirls.dress.entity.response;

import java.util.List;

public class LuckyResponse {
    /**
     * Values for Pack.status are 1, 2 and 3. None of them is 0, so a Pack whose status was never
     * set matches none of these constants.
     */
    public static final int PACK_STATUS_CLOSE = 1;
    public static final int PACK_STATUS_OPENED = 2;
    public static final int PACK_STATUS_DOUBLE = 3;

    /**
     * Double types: 1 for a pack and 2 for the wheel. No field in this class holds them.
     */
    public static final int DOUBLE_TYPE_PACK = 1;
    public static final int DOUBLE_TYPE_WHEEL = 2;

    /**
     * drawInfoLucky is a single Wheel and drawInfoPackItems a list of packs; either stays null
     * when absent.
     */
    private Wheel drawInfoLucky;
    private List<Pack> drawInfoPackItems;


    public Wheel getDrawInfoLucky() {
        return drawInfoLucky;
    }

    public List<Pack> getDrawInfoPackItems() {
        return drawInfoPackItems;
    }

    public void setDrawInfoLucky(Wheel drawInfoLucky) {
        this.drawInfoLucky = drawInfoLucky;
    }

    public void setDrawInfoPackItems(List<Pack> drawInfoPackItems) {
        this.drawInfoPackItems = drawInfoPackItems;
    }

    public class Pack {
        /**
         * 福袋数据
         */
        private long packId;
        private String packImg;
        private String openedImg;
        private String notice;
        /**
         * Compare status with the PACK_STATUS_ constants of the outer class. An unset status is 0,
         * which is none of them.
         */
        private int status;

        public String getNotice() {
            return notice;
        }

        public String getOpenedImg() {
            return openedImg;
        }

        public long getPackId() {
            return packId;
        }

        public String getPackImg() {
            return packImg;
        }

        public int getStatus() {
            return status;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setOpenedImg(String openedImg) {
            this.openedImg = openedImg;
        }

        public void setPackId(long packId) {
            this.packId = packId;
        }

        public void setPackImg(String packImg) {
            this.packImg = packImg;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public class Wheel {
        /**
         * 抽奖数据
         */

        private boolean canDraw;
        /**
         * coolTime, canLuckyCount and hasLuckyCount are plain ints with no unit or bound set here.
         * Nothing ties canDraw to the two counts, so the flag and the counts can disagree.
         */
        private int coolTime;
        private int canLuckyCount;
        private int hasLuckyCount;
        /**
         * luckyItem is null until set; each Item in it carries an id, icon, name and mediumCount.
         */
        private List<Item> luckyItem;

        /**
         * Item is nested inside Wheel, which is itself inner to LuckyResponse. Building one by
         * hand needs a Wheel instance, as in wheel.new Item().
         */
        public class Item {
            private long luckyItemId;
            private String icon;
            private String name;
            private int mediumCount;

            public int getMediumCount() {
                return mediumCount;
            }

            public String getIcon() {
                return icon;
            }

            public long getLuckyItemId() {
                return luckyItemId;
            }

            public String getName() {
                return name;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setLuckyItemId(long luckyItemId) {
                this.luckyItemId = luckyItemId;
            }

            public void setMediumCount(int mediumCount) {
                this.mediumCount = mediumCount;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public int getCanLuckyCount() {
            return canLuckyCount;
        }

        public int getCoolTime() {
            return coolTime;
        }

        public int getHasLuckyCount() {
            return hasLuckyCount;
        }

        public List<Item> getLuckyItem() {
            return luckyItem;
        }

        public boolean isCanDraw() {
            return canDraw;
        }

        public void setCanDraw(boolean canDraw) {
            this.canDraw = canDraw;
        }

        public void setCanLuckyCount(int canLuckyCount) {
            this.canLuckyCount = canLuckyCount;
        }

        public void setCoolTime(int coolTime) {
            this.coolTime = coolTime;
        }

        public void setHasLuckyCount(int hasLuckyCount) {
            this.hasLuckyCount = hasLuckyCount;
        }

        public void setLuckyItem(List<Item> luckyItem) {
            this.luckyItem = luckyItem;
        }
    }
}
