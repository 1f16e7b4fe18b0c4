/*
 * Room table row for one saved account, which an adapter can also use as a list item through
 * ItemTypeProvider. Room generates the id on insert, and the getters and setters let Room and
 * callers read and write each column. getItemType gives every instance the same row type.
 */
package com.bradator.manager.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.bradator.manager.ui.adapter.ItemTypeProvider;

import java.io.Serializable;

/**
 * One saved account: its type (the category it lists under), name, account and password.
 */
@Entity
public class PassWordEntity implements Serializable, ItemTypeProvider {
    private static final long serialVersionUID = 1L;

    /**
     * Left at 0 before insert so that Room assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String type;
    private String name;
    private String account;
    private String password;
    /**
     * 1 when marked as favourite, else 0.
     */
    public int iscollect;

    @Override
    public int getItemType() {
        // Every account returns this same view type, so an adapter that mixes row kinds can tell
        // account rows apart by this value.
        return 111;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }
}
