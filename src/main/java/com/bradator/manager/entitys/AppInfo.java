/*
 * Holds one installed app's uid, label, package name, class name and icon as public fields with
 * getters and setters. Fields start as 0, empty strings and null. The object can be serialized
 * whole, but the icon comes back null after deserialization because that field is transient.
 */
package com.bradator.manager.entitys;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * 应用列表
 */
public class AppInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored objects readable after edits to the class, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 1111111L;


    /**
     * appuid
     */
    public int uid = 0;

    /**
     * app名字
     */
    public String label = "";

    /**
     * app包名
     */
    public String package_name = "";

    /**
     * appIcon; a Bitmap is not Serializable, so it is left out when an AppInfo is serialized.
     */
    public transient Bitmap icon = null;

    /**
     * App类名
     */
    public String Classname = "";

    /**
     * 获得App类名
     */
    public String getClassname() {
        return Classname;
    }

    /**
     * 获得Appicon
     */
    public Bitmap getIcon() {
        return icon;
    }

    /**
     * 获得App名字
     */
    public String getLabel() {
        return label;
    }

    /**
     * 获取App包名
     */
    public String getPackage_name() {
        return package_name;
    }

    /**
     * 获得App uid
     */
    public int getUid() {
        return uid;
    }

    /**
     * The setter writes the capitalised field Classname, which is the same field getClassname
     * reads.
     */
    public void setClassname(String classname) {
        Classname = classname;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
