package app.model;

/**
 * A PDF; price "0" is free and purchaseStatus "null" means not bought.
 */
public final class PdfItem {
    public final String id, name, url, price, purchaseStatus;

    public PdfItem(String id, String name, String url, String price, String purchaseStatus) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.price = price;
        this.purchaseStatus = purchaseStatus;
    }
}
