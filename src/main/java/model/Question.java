package model;

import java.io.Serializable;

/**
 * A quiz question. correctAnswer is "1" to "4". answerStatus: -1 unseen, 0 skipped, 1 correct,
 * 2 wrong; userAnswer is the chosen option number and selectedViewId the checked option's view id
 * (-1 for none).
 */
public final class Question implements Serializable {
    public final String id, text, imageUrl, option1, option2, option3, option4, correctAnswer, instruction, explanation;
    public int answerStatus, userAnswer, selectedViewId = -1;

    public Question(String id, String text, String imageUrl, String option1, String option2, String option3, String option4,
                    String correctAnswer, String instruction, String explanation, int answerStatus, int userAnswer) {
        this.id = id;
        this.text = text;
        this.imageUrl = imageUrl;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.correctAnswer = correctAnswer;
        this.instruction = instruction;
        this.explanation = explanation;
        this.answerStatus = answerStatus;
        this.userAnswer = userAnswer;
    }
}
