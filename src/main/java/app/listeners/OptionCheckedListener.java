/*
 * Keeps the four answer options on QuizQuestionActivity mutually exclusive, with one listener
 * instance per option chosen by position. When its button becomes checked, the listener unchecks
 * the other three radios, gives its own option layout the bg_quiz background and passes its radio
 * id to selectOption. When its button is unchecked, it only restores the bg_quiz_non background.
 * Unchecking the other radios changes their state, so whatever change listeners they carry also
 * run.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.dorvano.omdigitalstudy.R;
import com.dorvano.omdigitalstudy.activity.QuizQuestionActivity;

public final class OptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the option this instance serves: 0, 1 and 2 map to options 1 to 3, and any other
     * value is treated as option 4.
     */
    public final int position;
    public final QuizQuestionActivity activity;

    public OptionCheckedListener(QuizQuestionActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    /**
     * Called when the checked state of a compound button has changed.
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each branch touches only its own layout's background and never the other three. Their
        // backgrounds get reset only through their own unchecked callbacks.
        switch (position) {
            case 0:
                // The other radios are cleared before selectOption runs, so by the time the
                // activity is told the choice, at most this option is checked.
                if (isChecked) {
                    activity.optionRadio2.setChecked(false);
                    activity.optionRadio3.setChecked(false);
                    activity.optionRadio4.setChecked(false);
                    activity.optionLayout1.setBackground(activity.getResources().getDrawable(R.drawable.bg_quiz));
                    activity.selectOption(R.id.rbOption1);
                } else {
                    activity.optionLayout1.setBackground(activity.getResources().getDrawable(R.drawable.bg_quiz_non));
                }
                break;
            case 1:
                if (isChecked) {
                    activity.optionRadio1.setChecked(false);
                    activity.optionRadio3.setChecked(false);
                    activity.optionRadio4.setChecked(false);
                    activity.optionLayout2.setBackground(activity.getResources().getDrawable(R.drawable.bg_quiz));
                    activity.selectOption(R.id.rbOption2);
                } else {
                    activity.optionLayout2.setBackground(activity.getResources().getDrawable(R.drawable.bg_quiz_non));
                }
                break;
            case 2:
                if (isChecked) {
                    activity.optionRadio1.setChecked(false);
                    activity.optionRadio2.setChecked(false);
                    activity.optionRadio4.setChecked(false);
                    activity.optionLayout3.setBackground(activity.getResources().getDrawable(R.drawable.bg_quiz));
                    activity.selectOption(R.id.rbOption3);
                } else {
                    activity.optionLayout3.setBackground(activity.getResources().getDrawable(R.drawable.bg_quiz_non));
                }
                break;
            // Handles position 3, and also any out-of-range value; a position of 7, for example,
            // still drives option 4 and rbOption4.
            default:
                if (isChecked) {
                    activity.optionRadio1.setChecked(false);
                    activity.optionRadio2.setChecked(false);
                    activity.optionRadio3.setChecked(false);
                    activity.optionLayout4.setBackground(activity.getResources().getDrawable(R.drawable.bg_quiz));
                    activity.selectOption(R.id.rbOption4);
                } else {
                    activity.optionLayout4.setBackground(activity.getResources().getDrawable(R.drawable.bg_quiz_non));
                }
                break;
        }
    }
}
