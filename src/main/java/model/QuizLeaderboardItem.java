/*
 * Holds one leaderboard row in final fields set once by the constructor; rank and points are text,
 * like the times.
 */
package model;

/**
 * One leaderboard row; the times are seconds as text.
 */
public final class QuizLeaderboardItem {
    public final String name, image, rank, totalTime, remainingTime, points;

    public QuizLeaderboardItem(String name, String image, String rank, String totalTime, String remainingTime, String points) {
        this.name = name;
        this.image = image;
        this.rank = rank;
        this.totalTime = totalTime;
        this.remainingTime = remainingTime;
        this.points = points;
    }
}
