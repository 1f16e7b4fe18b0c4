/*
 * Holds typed references to the views of the password_pop layout under a ConstraintLayout root: a
 * confirm button, three edit texts, an image, a text view and a plain view. inflate creates the
 * tree and delegates to bind, which resolves the seven children by id one after another. bind
 * throws a NullPointerException naming the first child it cannot find. Nothing here reads or
 * checks what the user types; the fields only give callers direct access to the views.
 */
package com.bradator.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lhzzbl.hyzs.R;

public final class PasswordPopBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final EditText etAnswer;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final EditText etRePwd;

    @NonNull
    public final ImageView ivSx;

    @NonNull
    public final TextView tvWt;

    @NonNull
    public final View view2;

    private PasswordPopBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
            @NonNull EditText etAnswer, @NonNull EditText etPwd, @NonNull EditText etRePwd,
            @NonNull ImageView ivSx, @NonNull TextView tvWt, @NonNull View view2) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.etAnswer = etAnswer;
        this.etPwd = etPwd;
        this.etRePwd = etRePwd;
        this.ivSx = ivSx;
        this.tvWt = tvWt;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PasswordPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards means bind always receives the
        // popup's own root. A null parent combined with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.password_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordPopBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by id.
        int id;
        missingId: {
            // Order matters for the report. If et_pwd is missing, btn_ok and et_answer have
            // already been found, the remaining four are never looked up, and et_pwd's resource
            // name ends up in the message.
            id = R.id.btn_ok;
            Button btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.et_answer;
            EditText etAnswer = rootView.findViewById(id);
            if (etAnswer == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            EditText etPwd = rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.et_re_pwd;
            EditText etRePwd = rootView.findViewById(id);
            if (etRePwd == null) {
                break missingId;
            }

            id = R.id.iv_sx;
            ImageView ivSx = rootView.findViewById(id);
            if (ivSx == null) {
                break missingId;
            }

            id = R.id.tv_wt;
            TextView tvWt = rootView.findViewById(id);
            if (tvWt == null) {
                break missingId;
            }

            id = R.id.view2;
            // view2 is typed only as View, so any view class carrying that id satisfies the
            // lookup.
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new PasswordPopBinding((ConstraintLayout) rootView, btnOk, etAnswer, etPwd,
                    etRePwd, ivSx, tvWt, view2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
