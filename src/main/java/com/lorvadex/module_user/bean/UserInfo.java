package com.lorvadex.module_user.bean;

import com.lorvadex.module_user.manager.UserManager;

/**
 * The signed-in user, stored as JSON by {@link UserManager}.
 */
public class UserInfo {

    private String id;
    private String nickname;
    private int vipType;
    /** End of the membership, in ms since the epoch. */
    private long vipExpireTime;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getVipType() {
        return vipType;
    }

    public long getVipExpireTime() {
        return vipExpireTime;
    }

    /** Refreshes this copy from the stored profile of the same user. */
    public void loadProfile() {
        UserInfo saved = UserManager.getInstance().getUserInfo();
        if (saved != null && saved.id != null && saved.id.equals(id)) {
            nickname = saved.nickname;
            vipType = saved.vipType;
            vipExpireTime = saved.vipExpireTime;
        }
    }
}
