/*
 * Holds one purchasable plan as shown in a plan list: its product id, display fields, a purchased
 * flag and the billing library's ProductDetails once they are attached. Equality depends on the
 * product id alone. An object built from just an id can therefore match a fully filled entry. The
 * three color methods give packed color ints for the entry's background, text and card, and two of
 * them switch on isPurchase.
 */
package com.galdator.workshift.model;

import android.graphics.Color;

import com.android.billingclient.api.ProductDetails;

import java.util.Objects;

public class PremiumModel {

    private String SkuId;
    private int ImageId;
    private String PlaneType;
    private String PlaneDesc;
    private String PayType;
    private String Amount;
    /**
     * Starts true, so an entry built with only an id counts as purchased and gets the purchased
     * colors until setPurchase(false) is called.
     */
    private boolean isPurchase = true;
    /**
     * Neither constructor sets this, so it stays null until setSkuDetails is called.
     */
    private ProductDetails skuDetails;
    private boolean isSub;
    private boolean isEnable = true;
    private int discount = 0;
    private long withoutFormat;

    /**
     * Sets only the id and leaves every other field at its default, which is enough for equals
     * because it compares ids alone.
     */
    public PremiumModel(String skuId) {
        SkuId = skuId;
    }

    public PremiumModel(String skuId, boolean isSub, int imageId, String planeType, String planeDesc, String payType, boolean isPurchase, String amount) {
        SkuId = skuId;
        ImageId = imageId;
        PlaneType = planeType;
        PlaneDesc = planeDesc;
        PayType = payType;
        this.isPurchase = isPurchase;
        Amount = amount;
        this.isSub = isSub;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public long getWithoutFormat() {
        return withoutFormat;
    }

    public void setWithoutFormat(long withoutFormat) {
        this.withoutFormat = withoutFormat;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public boolean isSub() {
        return isSub;
    }

    public void setSub(boolean sub) {
        isSub = sub;
    }

    public ProductDetails getSkuDetails() {
        return skuDetails;
    }

    public void setSkuDetails(ProductDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public String getSkuId() {
        return SkuId;
    }

    public void setSkuId(String skuId) {
        SkuId = skuId;
    }


    public int getImageId() {
        return ImageId;
    }

    public void setImageId(int imageId) {
        ImageId = imageId;
    }

    public String getPlaneType() {
        return PlaneType;
    }

    public void setPlaneType(String planeType) {
        PlaneType = planeType;
    }

    public String getPlaneDesc() {
        return PlaneDesc;
    }

    public void setPlaneDesc(String planeDesc) {
        PlaneDesc = planeDesc;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public boolean isPurchase() {
        return isPurchase;
    }

    public void setPurchase(boolean purchase) {
        isPurchase = purchase;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets a subclass instance equal a PremiumModel that has the same id.
        if (!(o instanceof PremiumModel)) return false;
        PremiumModel that = (PremiumModel) o;
        // Only SkuId is compared, so entries with different prices or texts but the same id are
        // equal, and two entries whose ids are both null are equal too.
        return Objects.equals(SkuId, that.SkuId);
    }

    /**
     * Color.parseColor turns the hex string into a packed ARGB int; which string is parsed depends
     * on isPurchase.
     */
    public int selectedColor() {
        return Color.parseColor(isPurchase ? "#3f3edf" : "#ECF1FF");
    }

    /**
     * Returns the same color whatever the purchase state.
     */
    public int selectedTextColor() {
        return Color.parseColor("#FFFFFF");
    }

    public int selectedCardColor() {
        // Uses the same purchased color as selectedColor, but a different string when not
        // purchased.
        return Color.parseColor(isPurchase ? "#3f3edf" : "#00000000");
    }
}
