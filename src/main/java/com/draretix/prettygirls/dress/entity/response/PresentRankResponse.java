/*
 * A ranking view: a myRank entry, a list of ranked entries and a notice string. myRank is held in
 * its own field, apart from rankItems. Nothing here checks whether it also appears in that list.
 */
package com.draretix.prettygirls.dress.entity.response;

import com.draretix.prettygirls.dress.entity.PresentRank;

import java.util.List;

public class PresentRankResponse {

    private PresentRank myRank;
    private List<PresentRank> rankItems;
    private String rankNotice;


    public PresentRank getMyRank() {
        return myRank;
    }

    public List<PresentRank> getRankItems() {
        return rankItems;
    }

    public String getRankNotice() {
        return rankNotice;
    }

    public void setMyRank(PresentRank myRank) {
        this.myRank = myRank;
    }

    public void setRankItems(List<PresentRank> rankItems) {
        this.rankItems = rankItems;
    }

    public void setRankNotice(String rankNotice) {
        this.rankNotice = rankNotice;
    }


}
