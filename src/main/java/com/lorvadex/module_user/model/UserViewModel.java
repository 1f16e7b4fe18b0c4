/*
 * Asks UserModel whether a phone number is registered and publishes the answer through the
 * LiveData phoneIsRegister. The screen passes its lifecycle owner along with the number and
 * observes the field.
 */
package com.lorvadex.module_user.model;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.modulenet.callback.RequestCallback;

/**
 * Account questions of the user screens, answered by {@link UserModel}.
 */
public class UserViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> phoneIsRegister = new MutableLiveData<>();
    private final UserModel userModel = new UserModel();

    /** Posts the service's answer to phoneIsRegister; a failed request posts nothing. */
    public void checkPhoneIsRegister(LifecycleOwner owner, String phone) {
        userModel.checkPhoneIsRegister(owner, phone, new RequestCallback<Boolean>() {
            @Override
            public void onHandlerStart() {
            }

            @Override
            public void onSuccess(Boolean data) {
                // postValue may be called from any thread and delivers on the main thread. If
                // several answers are posted before it runs, observers see only the last one.
                phoneIsRegister.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("UserViewModel", "checkPhoneIsRegister " + code + ": " + msg);
            }

            @Override
            public void onFailed(String msg) {
                Log.e("UserViewModel", "checkPhoneIsRegister: " + msg);
            }
        });
    }
}
