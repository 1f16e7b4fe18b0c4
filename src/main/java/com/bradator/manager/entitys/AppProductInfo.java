/*
 * Plain data holder for one product record: its own id, the id of its app, a name, original and
 * current price, and a vip_type code, each with a getter and setter. Nothing is validated; unset
 * numbers read as 0 and the name as null.
 */
package com.bradator.manager.entitys;

public class AppProductInfo {

    private int id;
    private int appid;
    private String product_name;
    /**
     * Both prices are float, so a value such as 0.1 is stored inexactly.
     */
    private float original_price;
    private float price;
    private int vip_type;

    public int getId() {
        return id;
    }

    public int getVip_type() {
        return vip_type;
    }

    public int getAppid() {
        return appid;
    }

    public float getPrice() {
        return price;
    }

    public float getOriginal_price() {
        return original_price;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public void setOriginal_price(float original_price) {
        this.original_price = original_price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }
}
