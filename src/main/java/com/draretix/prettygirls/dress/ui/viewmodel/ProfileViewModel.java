/*
 * Keeps the suit item the user selected so that it outlives the screen that set it, since
 * ViewModel instances survive configuration changes; it holds only this value and makes no
 * requests.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.response.MyDressFittingsResponse;

public class ProfileViewModel extends ViewModel {
    //选中的套装
    public MyDressFittingsResponse.Item selectedItem;

    public MyDressFittingsResponse.Item getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(MyDressFittingsResponse.Item selectedItem) {
        this.selectedItem = selectedItem;
    }


}
