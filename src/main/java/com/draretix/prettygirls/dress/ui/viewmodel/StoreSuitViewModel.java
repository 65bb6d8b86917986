/*
 * A ViewModel subclass with no fields or methods of its own.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public class StoreSuitViewModel extends ViewModel {

}
