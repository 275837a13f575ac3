package app.model;

/**
 * A quiz. time is in seconds; price "0" is free; purchaseId "null" means not bought; status is
 * the server's is_result ("null" before any attempt, "2" while the result waits for resultDate).
 */
public final class QuizItem {
    public final String id, name, description, image, time, negativeMark, positiveMark, price, purchaseId, status, resultDate;

    public QuizItem(String id, String name, String description, String image, String time, String negativeMark, String positiveMark,
                    String price, String purchaseId, String status, String resultDate) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
        this.time = time;
        this.negativeMark = negativeMark;
        this.positiveMark = positiveMark;
        this.price = price;
        this.purchaseId = purchaseId;
        this.status = status;
        this.resultDate = resultDate;
    }
}
