/*
 * Base for four-choice word quizzes. Each round shuffles every word index and shows the first four
 * words on the buttons, in the choice mode's field. randAnswer then picks one of those four as the
 * answer. A click counts as correct when the button's text equals answerText, so matching is by
 * text, not by position. Subclasses set layoutId, call initGame after super.onCreate and supply
 * the wrong-answer animation.
 */
package com.cytefen.learnchinesethai;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;

public abstract class GameWordActivity extends GameActivity {
    private TextView btnChoice2;
    private TextView btnChoice3;
    private TextView btnChoice4;
    private TextView btnChoice1;
    private LinearLayout layoutQuestion;

    /**
     * One per choice button. The data must hold at least this many words, or loadAnswer's get(3)
     * throws.
     */
    private static final int MAXANSWERCHOICE = 4;


    /**
     * Must run after the base onCreate, because it looks up views in the layout set there.
     */
    protected void initGame() {
        initDataWord();
        initQuizArray(jsonItemWordData.getJsonItemObj().length());
        setTitle(getIntent().getStringExtra(Cons.IntentName.title));
        btnChoice1 = (TextView) findViewById(R.id.btnChoice1);
        btnChoice1.setTransformationMethod(null);
        btnChoice2 = (TextView) findViewById(R.id.btnChoice2);
        btnChoice2.setTransformationMethod(null);
        btnChoice3 = (TextView) findViewById(R.id.btnChoice3);
        btnChoice3.setTransformationMethod(null);
        btnChoice4 = (TextView) findViewById(R.id.btnChoice4);
        btnChoice4.setTransformationMethod(null);
        layoutQuestion = (LinearLayout) findViewById(R.id.layoutQuestion);
        tvCorrectScore = (TextView) findViewById(R.id.tvCorrectScore);
        tvWrongScore = (TextView) findViewById(R.id.tvWrongScore);
        // Stored here because genQuiz reads both mode fields.
        questionMode = getIntent().getStringExtra(Cons.IntentName.questionMode);
        choiceMode = getIntent().getStringExtra(Cons.IntentName.choiceMode);

        // Picks the background colour from the question mode. The meaning mode compares against
        // "thai" on a th_TH locale and "english" elsewhere, but both give the same colour. Any
        // other mode keeps the default backgrounds.
        if (questionMode.equals(Cons.gameMode.audio))
            setBkgTheme(R.color.game_mode_audio);
        else if (questionMode.equals(Cons.gameMode.chinese)) {
            setBkgTheme(R.color.game_mode_chinese);
        } else if (questionMode.equals(Cons.gameMode.modeMeaning(this))) {
            setBkgTheme(R.color.game_mode_thai);
        } else if (questionMode.equals(Cons.gameMode.pinyin))
            setBkgTheme(R.color.game_mode_pinyin);


        // These must run before genQuiz, which may start audio and needs the check box and
        // listener.
        loadRepeatPref();
        setMediaPlayerListener();
        resetScore();
        genQuiz();
        setShakeAnimation();
        changeVolumeModeToMedia();

        // Report the game word screen view
        String msg = "Game Word " + questionMode + "  - " + choiceMode + " - " + getTitle();
        mTracker.setScreenName(msg);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

    }

    /**
     * Steps in order: super shuffles and picks the answer, then the buttons and answerText are
     * filled, then the question. Audio plays only when the question mode is "audio".
     */
    @Override
    protected void genQuiz() {
        super.genQuiz();
        loadAnswer(choiceMode);
        loadQuestion();
        playAudio = true;
        if (questionMode.equals(Cons.gameMode.audio))
            playClickSound(getAnswerItemId());
    }

    private void setBkgTheme(int resId) {
        btnChoice1.setBackgroundResource(resId);
        btnChoice2.setBackgroundResource(resId);
        btnChoice3.setBackgroundResource(resId);
        btnChoice4.setBackgroundResource(resId);
        layoutQuestion.setBackgroundResource(resId);
    }

    /**
     * Fills the buttons from the first four shuffled indices. For example [5, 2, 7, 0, ...] with
     * ansId 2 makes word 7 the answer, shown on the third button.
     */
    protected void loadAnswer(String choiceMode) {
        super.loadAnswer(choiceMode);
        btnChoice1.setText(getJsonItemWordData().getWordAtIndex(getQuizArrayAtIndex(0)).getAnswer(choiceMode));
        btnChoice2.setText(getJsonItemWordData().getWordAtIndex(getQuizArrayAtIndex(1)).getAnswer(choiceMode));
        btnChoice3.setText(getJsonItemWordData().getWordAtIndex(getQuizArrayAtIndex(2)).getAnswer(choiceMode));
        btnChoice4.setText(getJsonItemWordData().getWordAtIndex(getQuizArrayAtIndex(3)).getAnswer(choiceMode));
    }

    private int getQuizArrayAtIndex(int position) {
        return quizIndexArray.get(position);
    }

    public void btnChoiceClick(View v) {
        Button thisClickedButton = (Button) v;
        // If two buttons show the same text, either one counts as correct.
        if (answerText.equals(thisClickedButton.getText())) {
            // The clip is stopped and playAudio cleared first. Otherwise the still-playing check
            // in playClickSoundByResId would drop the new round's audio.
            playAudio = false;

            stopAudio();

            genQuiz();

            // Re-enables buttons disabled by wrong picks in the round just finished.
            enableAllButtons();
            scoreCorrect++;
        } else {
            // Disabled so the same wrong choice cannot be counted twice in one round.
            thisClickedButton.setEnabled(false);
            playClickSoundByResId(R.raw.wrong_answer);
            wrongAnswerAnimation();

            scoreWrong++;
        }
        updateScore();

    }

    protected abstract void wrongAnswerAnimation();

    @Override
    protected void randAnswer() {
        // nextInt gives 0 to 3, so the answer is always one of the four words shown.
        int ansId = random.nextInt(MAXANSWERCHOICE);
        answerItemId = quizIndexArray.get(ansId);
    }


    private void enableAllButtons() {
        btnChoice1.setEnabled(true);
        btnChoice2.setEnabled(true);
        btnChoice3.setEnabled(true);
        btnChoice4.setEnabled(true);
    }


    /**
     * The background index defaults to 0 when this screen received none.
     */
    public void onInfoClick(View v) {
        Intent i = new Intent(this, LearningWordsActivity.class);
        i.putExtra(Cons.IntentName.resName, getIntent().getStringExtra(Cons.IntentName.resName));
        i.putExtra(Cons.IntentName.title, getIntent().getStringExtra(Cons.IntentName.title));
        i.putExtra(Cons.IntentName.bkgIndex, getIntent().getIntExtra(Cons.IntentName.bkgIndex, 0));
        startActivity(i);
    }
}
