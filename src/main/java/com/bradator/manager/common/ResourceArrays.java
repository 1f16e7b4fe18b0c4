package com.bradator.manager.common;

import com.lhzzbl.hyzs.R;

/**
 * Fixed data of the password vault: the built-in category tiles and the security questions.
 */
public class ResourceArrays {
    public static final int[] ICONS = {
            R.mipmap.tile_email, R.mipmap.tile_social, R.mipmap.tile_shop,
            R.mipmap.tile_study, R.mipmap.tile_work, R.mipmap.tile_life
    };

    public static final String[] TITLES = {"邮箱", "社交", "购物", "学习", "工作", "生活"};

    /**
     * Entry types offered when adding a password; the same names as the tiles, so an entry saved
     * under a type is listed when its tile is opened.
     */
    public static final String[] PASSWORD_TYPES = TITLES.clone();

    public static final String[] securityQuestions = {
            "您母亲的名字是什么？",
            "您父亲的名字是什么？",
            "您的出生地是哪里？",
            "您小学的学校名称是什么？",
            "您最好的朋友叫什么名字？",
            "您的第一只宠物叫什么名字？",
            "您最喜欢的一本书是什么？",
            "您最喜欢的城市是哪里？"
    };
}
