/*
 * Plain holder for one product on the price list; title and sort can be set but have no getters,
 * so nothing shown here reads them.
 */
package com.brarefen.modulepay.bean;

/**
 * 商品价格
 */
public class Product {

    private int id;
    private String title;
    /**
     * Optional caption; the adapter shows it only when it is non-null and non-empty.
     */
    private String context;
    private int sort;

    private float originalPrice;
    /**
     * Prices are floats and the adapter joins them to text directly, so 12.0f shows as "￥12.0".
     */
    private float price;
    private String payType;
    /**
     * Compared with the adapter's selected type to pick the highlighted card.
     */
    private int vipType;

    public int getId() {
        return id;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public float getPrice() {
        return price;
    }

    public String getPayType() {
        return payType;
    }

    public int getVipType() {
        return vipType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getContext() {
        return context;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }
}
