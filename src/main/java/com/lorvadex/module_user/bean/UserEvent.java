package com.lorvadex.module_user.bean;

/**
 * A change of the user's state, posted on the event bus; type is one of UserEventType.
 */
public class UserEvent {

    public final int type;
    public final Object data;

    public UserEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
