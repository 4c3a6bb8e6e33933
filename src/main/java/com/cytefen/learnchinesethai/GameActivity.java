/*
 * Base for the quiz screens. Subclasses set layoutId before calling onCreate, then load their
 * data, build quizIndexArray and start a round. Each round, genQuiz shuffles the index list and
 * calls the subclass's randAnswer to choose answerItemId. The question text, answer text and audio
 * are all read through that id. One MediaPlayer at a time plays clips, and playAudio gates both
 * repeat replays and whether a playing clip may be cut off. When the repeat box is ticked, the
 * completion listener re-posts the answer audio after a 200 ms pause.
 */
package com.cytefen.learnchinesethai;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;
import com.cytefen.learnchinesethai.json.JSONItemWordData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public abstract class GameActivity extends AppCompatActivity {

    protected JSONItemWordData jsonItemWordData;
    protected Random random;
    protected List<Integer> quizIndexArray;
    protected Animation shakeAnimation;
    protected TextView tvCorrectScore;
    protected TextView tvWrongScore;
    protected int answerItemId;
    protected int scoreCorrect;
    protected int scoreWrong;
    protected String answerText;
    protected String questionText;
    protected String questionMode;
    protected String choiceMode;
    /**
     * Read by onCreate in setContentView, so it must be set before super.onCreate. Otherwise it is
     * still 0.
     */
    protected int layoutId;
    private MediaPlayer mp = null;
    /**
     * While true, a playing clip is never interrupted and a finished clip may be replayed. onStop
     * clears it.
     */
    protected boolean playAudio = false;
    protected SharedPreferences chkRepeatPref;
    protected CheckBox chkRepeat;
    private MediaPlayer.OnCompletionListener listener;
    protected Tracker mTracker;
    Handler handler = new Handler();
    /**
     * Reads answerItemId only when it runs, so a delayed replay plays the current round's answer,
     * not the one that was current when it was posted.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            playClickSound(getAnswerItemId());
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(layoutId);

        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();

        random = new Random();


    }

    /**
     * The resName extra names the word data to load. A missing extra passes null to
     * JSONItemWordData.
     */
    protected void initDataWord() {
        jsonItemWordData = new JSONItemWordData(this, getIntent().getStringExtra(Cons.IntentName.resName));
    }

    /**
     * Fills the list with 0 to size-1, for example size 3 gives [0, 1, 2]. genQuiz shuffles it in
     * place each round.
     */
    protected void initQuizArray(int size) {
        quizIndexArray = new ArrayList<Integer>();
        for (int i = 0; i < size; i++) {
            quizIndexArray.add(i);
        }
    }

    /**
     * Called right after the shuffle. Implementations must set answerItemId from quizIndexArray.
     */
    protected abstract void randAnswer();

    /**
     * Needs the layout set, since it looks up the check box. The box starts unchecked when nothing
     * has been saved.
     */
    protected void loadRepeatPref() {
        chkRepeatPref = getSharedPreferences(Cons.preferencesName.repeat, MODE_PRIVATE);
        chkRepeat = (CheckBox) findViewById(R.id.chkRepeat);
        chkRepeat.setChecked(chkRepeatPref.getBoolean(Cons.preferencesName.repeat, false));
    }

    /**
     * Must run before the first playback: playClickSoundByResId attaches whatever listener this
     * field holds at that moment.
     */
    protected void setMediaPlayerListener() {
        listener = new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Replay the answer audio after a short pause while repeat is checked
                if(playAudio && chkRepeat.isChecked()) {
                    handler.postDelayed(runnable, 200);
                }
            }
        };
    }

    protected int getAnswerItemId() {
        return answerItemId;
    }


    /**
     * Maps a word index to its audio resource. Subclasses whose data is not word data override
     * this.
     */
    protected void playClickSound(int pos) {
        playClickSoundByResId(getJsonItemWordData().getWordAtIndex(pos).getAudioResId());
    }

    /**
     * If the current player is playing and playAudio is true, the request is dropped. For example,
     * a wrong-answer sound asked for during the question clip never plays. In every other case the
     * old player is released before a new one is created, so at most one exists.
     */
    protected void playClickSoundByResId(int resId) {
        if (mp != null) {
            if (!(mp.isPlaying() && playAudio)) {
                mp.reset();
                mp.release();
            } else return;
        }

        mp = MediaPlayer.create(this, resId);
        // Null when the clip cannot be prepared; then nothing plays.
        if (mp != null) {
            mp.setOnCompletionListener(listener);
            mp.start();
        }
    }

    /**
     * Stops without releasing. The next playClickSoundByResId call, or onDestroy, releases the
     * stopped player.
     */
    protected void stopAudio() {
        if (mp != null) {
            mp.stop();
        }
    }

    @Override
    public void onStop() {
        // Cleared before stopping, so the completion listener does not schedule a replay; one
        // already scheduled is removed.
        playAudio = false;
        handler.removeCallbacks(runnable);
        stopAudio();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mp != null)
            mp.release();
        super.onDestroy();
    }


    protected JSONItemWordData getJsonItemWordData() {
        return jsonItemWordData;
    }

    protected void resetScore() {
        scoreCorrect = 0;
        scoreWrong = 0;
    }

    /**
     * Subclasses extend this and call super first, so the shuffle and answer choice happen before
     * any text or audio is loaded.
     */
    protected void genQuiz() {
        randQuiz();
    }

    private void randQuiz() {
        shuffleQuizArray();
        randAnswer();
    }


    /**
     * questionMode selects which field of the answer word becomes the question.
     */
    protected void loadQuestion() {
        questionText = getJsonItemWordData().getWordAtIndex(getAnswerItemId()).getAnswer(questionMode);
    }

    protected void loadAnswer(String choiceMode) {
        answerText = getJsonItemWordData().getWordAtIndex(getAnswerItemId()).getAnswer(choiceMode);
    }

    private void shuffleQuizArray() {
        Collections.shuffle(quizIndexArray);
    }

    protected void setShakeAnimation() {
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.incorrect_shake);
        // Repeats three times after the first run, so the shake plays four times in all.
        shakeAnimation.setRepeatCount(3);
    }

    protected void changeVolumeModeToMedia() {
        // Lets the volume keys change the media stream that the clips play on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    protected void updateScore() {
        tvCorrectScore.setText(String.valueOf(scoreCorrect));
        tvWrongScore.setText(String.valueOf(scoreWrong));
    }

        public void onQuestionClick(View v) {
            playClickSound(getAnswerItemId());
        }

    /**
     * Plays the answer first, then saves the box state under the key that loadRepeatPref reads.
     */
    public void onChkRepeat(View v) {
        playClickSound(getAnswerItemId());
        SharedPreferences.Editor preferencesEditor = chkRepeatPref.edit();
        preferencesEditor.putBoolean(Cons.preferencesName.repeat, chkRepeat.isChecked());
        preferencesEditor.apply();
    }


}
