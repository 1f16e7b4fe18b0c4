package com.lorvadex.module_user.constant;

/**
 * Types of {@link com.lorvadex.module_user.bean.UserEvent}.
 */
public class UserEventType {

    public static final int LOGOUT = 2;
}
