/*
 * Lists the saved entries of the one account type passed in the intent, reloading from the
 * database on each resume so that edits made on the add screen show on return. Tapping a row opens
 * AddPasswordActivity with that entity in the bundle (edit mode). The title-bar button opens it
 * with no entity (add mode), behind a VIP check for some types. Users who are not VIP get an ad
 * when the view is built.
 */
package com.bradator.manager.ui.mime.password;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lhzzbl.hyzs.R;
import com.bradator.manager.dao.MyDatabase;
import com.bradator.manager.databinding.ActivityPasswordListBinding;
import com.bradator.manager.entitys.PassWordEntity;
import com.bradator.manager.ui.adapter.BaseRecyclerAdapter;
import com.bradator.manager.ui.adapter.RecyclerModelAdapter;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulepay.utils.PayGate;

import java.util.List;

public class PasswordListActivity extends BaseActivity<ActivityPasswordListBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<PassWordEntity>{
    public static final String INTENT_KEY_PASSWORD_TYPE = "INTENT_KEY_PASSWORD_TYPE";
    /**
     * Type read from the intent. It is used as the title, as the query key in onResume and in the
     * add-button check.
     */
    private String passwordType;
    private RecyclerModelAdapter<PassWordEntity> passWordEntityRecyclerModelAdapter;
    @Override
    public void initView() {
        passwordType = getIntent().getStringExtra(INTENT_KEY_PASSWORD_TYPE);
        binding.setTitle(passwordType);
        binding.setOnClickListener(this::onClickCallback);
        binding.rvPassword.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvPassword.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 8dp above and below and 16dp at the sides, so neighbouring rows
                // in the vertical list end up 16dp apart.
                int dimen = ConvertUtils.dp2px(8);
                outRect.top = dimen;
                outRect.bottom = dimen;
                outRect.left = 2 * dimen;
                outRect.right = 2 * dimen;
            }
        });

        passWordEntityRecyclerModelAdapter = new RecyclerModelAdapter<>(mContext);
        passWordEntityRecyclerModelAdapter.setOnItemClickListener(this);
        binding.rvPassword.setAdapter(passWordEntityRecyclerModelAdapter);

        if (!PayGate.isVipUser()) {
            AdManager.getInstance().showAd(this);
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
            case R.id.iv_title_right:
                // When isVipUnlocked is true and the type is not "APP", the add screen opens only
                // if requireVip returns true. In every other case it opens directly.
                if (PayGate.isVipUnlocked() && !passwordType.equals("APP")) {
                    if (PayGate.requireVip(this))
                        skipAct(AddPasswordActivity.class);
                } else {
                    skipAct(AddPasswordActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_password_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The query runs in onResume rather than initView, so the list is re-read whenever the
        // screen returns, including after AddPasswordActivity finishes.
        List<PassWordEntity> passWordEntityList = MyDatabase.getPassWordDatabase(mContext).passWordDao().queryByType(passwordType);
        // An empty result swaps the list for the no-data text. A non-empty result shows the list
        // and replaces the adapter contents with the fresh query.
        if (passWordEntityList.size()==0){
            binding.rvPassword.setVisibility(View.GONE);
            binding.tvNodata.setVisibility(View.VISIBLE);
        }else{
            binding.rvPassword.setVisibility(View.VISIBLE);
            binding.tvNodata.setVisibility(View.GONE);
            passWordEntityRecyclerModelAdapter.addAllAndClear(passWordEntityList);
        }
    }

    @Override
    public void onItemClick(View view, int position, PassWordEntity passWordEntity) {
        // Passing the entity is what puts AddPasswordActivity into edit mode, with update and
        // delete showing.
        Bundle bundle = new Bundle();
        bundle.putSerializable(AddPasswordActivity.INTENT_TYPE_PASSWORDENTITY, passWordEntity);
        skipAct(AddPasswordActivity.class, bundle);
    }
}
