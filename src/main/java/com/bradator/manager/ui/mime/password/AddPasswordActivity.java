/*
 * Edits one stored account entry. When opened with a serialized PassWordEntity extra, it shows
 * that entry for update or delete; otherwise it starts blank and offers only save. initView builds
 * the type list, reads the extra and sets which buttons are visible. Clicks then reach onSave,
 * onUpdate or onDelete, each of which writes through the password DAO and then finishes. The
 * entity field is the shared state: null means a new entry, and onUpdate changes that same object
 * before passing it to update.
 */
package com.bradator.manager.ui.mime.password;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lhzzbl.hyzs.R;
import com.bradator.manager.common.ResourceArrays;
import com.bradator.manager.dao.MyDatabase;
import com.bradator.manager.databinding.ActivityAddPasswordBinding;
import com.bradator.manager.entitys.PassWordEntity;
import com.bradator.manager.utils.SharedPreferencesFactory;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.util.Arrays;

public class AddPasswordActivity extends BaseActivity<ActivityAddPasswordBinding, BasePresenter> {
    public static final String INTENT_TYPE_PASSWORDENTITY = "INTENT_TYPE_PASSWORDENTITY";
    /**
     * Entry being edited, taken from the intent extra. It stays null in add mode, which is why
     * only the save button is shown then.
     */
    private PassWordEntity passWordEntity;

    /**
     * Deletes the edited entry when there is one, and closes the screen in both cases. The list
     * screen re-queries on its own resume, so the removal shows there.
     */
    private void onDelete(){
        if(ObjectUtils.isNotEmpty(passWordEntity)){
            MyDatabase.getPassWordDatabase(mContext).passWordDao().delete(passWordEntity);
        }
        finish();
    }

    private void onSave(){
        String type = (String) binding.spinnerType.getSelectedItem();
        Editable name = binding.etName.getText();
        Editable account = binding.etAccount.getText();
        Editable password = binding.etPassword.getText();
        // Saving is blocked while any of the three text fields is empty; a short toast is shown
        // and the screen stays open.
        if (ObjectUtils.isEmpty(name) || ObjectUtils.isEmpty(account)|| ObjectUtils.isEmpty(password)){
            ToastUtils.showShort("\u8bf7\u586b\u5199\u5b8c\u6574\u8d26\u53f7\u4fe1\u606f");
            return;
        }
        // A fresh local entity is built here instead of reusing the field, so saving always goes
        // through insert and never touches the entry passed in.
        PassWordEntity passWordEntity = new PassWordEntity();
        passWordEntity.setType(type);
        passWordEntity.setName(name.toString());
        passWordEntity.setAccount(account.toString());
        passWordEntity.setPassword(password.toString());
        passWordEntity.setIscollect(binding.getIsCollect());
        MyDatabase.getPassWordDatabase(mContext).passWordDao().insert(passWordEntity);
        finish();
    }
    private void onUpdate(){
        String type = (String) binding.spinnerType.getSelectedItem();
        Editable name = binding.etName.getText();
        Editable account = binding.etAccount.getText();
        Editable password = binding.etPassword.getText();
        // Same empty-field check as onSave, so an update can never blank out name, account or
        // password.
        if (ObjectUtils.isEmpty(name) || ObjectUtils.isEmpty(account)|| ObjectUtils.isEmpty(password)){
            ToastUtils.showShort("\u8bf7\u586b\u5199\u5b8c\u6574\u8d26\u53f7\u4fe1\u606f");
            return;
        }
        // Writes the edited values into the object loaded from the intent, so the DAO update works
        // on that object with whatever identity it already carries.
        passWordEntity.setType(type);
        passWordEntity.setName(name.toString());
        passWordEntity.setAccount(account.toString());
        passWordEntity.setPassword(password.toString());
        passWordEntity.setIscollect(binding.getIsCollect());
        MyDatabase.getPassWordDatabase(mContext).passWordDao().update(passWordEntity);
        finish();
    }

    /**
     * Joins the arrays in order into one array typed like first, because Arrays.copyOf keeps
     * first's runtime type. For example, lengths 3, 2 and 1 give totalLength 6: copyOf takes the 3
     * and pads, then the 2 land at offsets 3–4 and the 1 at offset 5. With no rest arrays it
     * returns a copy of first.
     */
    public <T> T[] concatAll(T[] first, T[]... rest) {
        int totalLength = first.length;
        for (T[] array : rest) {
            totalLength += array.length;
        }
        T[] result = Arrays.copyOf(first, totalLength);
        int offset = first.length;
        for (T[] array : rest) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }
    @Override
    public void initView() {
        binding.setOnClickListener(this::onClickCallback);
        //账户类型
        String[] accountType = new String[]{"APP", "\u94f6\u884c\u5361", "\u6e38\u620f"};
        String[] types = ResourceArrays.PASSWORD_TYPES;
        // User-added types are stored as one string joined with "&~&" and split back here. The
        // spinner order is therefore the three literals, then PASSWORD_TYPES, then the custom
        // entries.
        String s = SharedPreferencesFactory.getString(mContext, "KEY_PASSWORD_TYPE_ADD");
        if (ObjectUtils.isNotEmpty(s)){
            String[] strings = s.split("&~&");
            types = concatAll(accountType, types, strings);
        }else {
            types = concatAll(accountType, types);
        }
        binding.setTypes(types);
        passWordEntity = (PassWordEntity) getIntent().getSerializableExtra(INTENT_TYPE_PASSWORDENTITY);

        if (ObjectUtils.isEmpty(passWordEntity)){
            binding.btSave.setVisibility(View.VISIBLE);
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnUpdate.setVisibility(View.GONE);

            binding.setIsCollect(0);
            binding.setTitleStr("\u6dfb\u52a0\u8d26\u53f7\u5bc6\u7801");
        }else {
            binding.btSave.setVisibility(View.GONE);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnUpdate.setVisibility(View.VISIBLE);

            binding.setIsCollect(passWordEntity.iscollect);
            binding.setTitleStr("\u8d26\u53f7\u5bc6\u7801");
            // The index is looked up in the same merged array that was handed to the binding, so
            // it matches the spinner's positions.
            int position = ArrayUtils.indexOf(types, passWordEntity.getType());
            // The selection is posted so it runs after the types set on the binding just above
            // have reached the spinner. Setting it right away could be replaced when those types
            // are applied.
            binding.spinnerType.post(new Runnable() {
                @Override
                public void run() {
                    binding.spinnerType.setSelection(position);
                }
            });
            binding.setIsCollect(passWordEntity.getIscollect());
            binding.etName.setText(passWordEntity.getName());
            binding.etAccount.setText(passWordEntity.getAccount());
            binding.etPassword.setText(passWordEntity.getPassword());
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.bt_save:
                onSave();
                break;
            case R.id.btn_delete:
                onDelete();
                break;
            case R.id.btn_update:
                onUpdate();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_password);
    }

}
