package com.zeus.sdk.param;

/** Stand-in for the Zeus/Ares SDK's sign-in and billing channel, which can't be had here. */
public class PayParams {
    private String mProductId;
    private String mProductName;
    private String mProductDesc;
    private int mPrice;
    private int mBuyNum;

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    public void setProductDesc(String productDesc) {
        mProductDesc = productDesc;
    }

    public void setPrice(int price) {
        mPrice = price;
    }

    public void setBuyNum(int buyNum) {
        mBuyNum = buyNum;
    }

    @Override
    public String toString() {
        return "PayParams{productId=" + mProductId + ", productName=" + mProductName + ", productDesc="
                + mProductDesc + ", price=" + mPrice + ", buyNum=" + mBuyNum + "}";
    }
}
