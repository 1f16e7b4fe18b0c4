package com.lorvadex.module_user.model;

import androidx.lifecycle.ViewModel;

/**
 * Common base of the view models of the user and pay screens.
 */
public class BaseViewModel extends ViewModel {
}
