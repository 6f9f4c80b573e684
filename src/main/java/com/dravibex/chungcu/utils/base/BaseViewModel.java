/*
 * Subclasses must implement onDestroy; isLoading starts false and is observable.
 */
package com.dravibex.chungcu.utils.base;

import androidx.databinding.ObservableBoolean;

public abstract class BaseViewModel {
    public abstract void onDestroy();

    public ObservableBoolean isLoading = new ObservableBoolean(false);
}
