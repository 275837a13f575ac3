/*
 * Answers a CheckCallback by setting a radio button on QuizQuestionActivity to checked. That
 * button's own change handling then does the rest.
 */
package app.listeners;

import com.dorvano.omdigitalstudy.activity.QuizQuestionActivity;

import listener.CheckCallback;

public final class OptionSelectListener implements CheckCallback {
    public final int position;
    public final QuizQuestionActivity activity;

    public OptionSelectListener(QuizQuestionActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onCheck() {
        // Position 0 checks option 1, and every other position, including 1 and 2, checks option
        // 4.
        switch (position) {
            case 0:
                activity.optionRadio1.setChecked(true);
                break;
            default:
                activity.optionRadio4.setChecked(true);
                break;
        }
    }
}
