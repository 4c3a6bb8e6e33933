/*
 * Runs the pinyin listening game. Every pinyin entry in the chosen resource fills a grid, and the
 * answer entry's audio plays in the voice from the intent. The grid lists entries in data order,
 * so a tapped position is the entry index and is compared directly with answerItemId. A correct
 * tap starts a new round, whose audio plays at once. A wrong tap plays the wrong-answer sound and
 * shakes the speaker icon. Both tap results update the score views.
 */
package com.cytefen.learnchinesethai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.cytefen.learnchinesethai.json.JSONItemPinyinData;
import com.cytefen.learnchinesethai.model.PinyinItemDetails;

import java.util.ArrayList;

public class GamePinyinActivity extends GameActivity {
    private JSONItemPinyinData jsonItemPinyinData;
    private String voiceMode;
    ArrayList<PinyinItemDetails> itemDetailsArrayList;
    ImageView ivSpeaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must precede super.onCreate, which passes it to setContentView.
        layoutId = R.layout.activity_game_pinyin;

        super.onCreate(savedInstanceState);

        // Overridden to fill jsonItemPinyinData only. jsonItemWordData stays null here, which is
        // why playClickSound is overridden too.
        initDataWord();
        initQuizArray(jsonItemPinyinData.getJsonItemObj().length());
        setTitle(jsonItemPinyinData.getTitle());
        ivSpeaker = (ImageView) findViewById(R.id.imageViewSpeaker);
        tvCorrectScore = (TextView) findViewById(R.id.tvCorrectScore);
        tvWrongScore = (TextView) findViewById(R.id.tvWrongScore);

        // The preference, listener and voiceMode must all be ready before genQuiz, because genQuiz
        // starts the answer audio with them.
        loadRepeatPref();
        setMediaPlayerListener();
        voiceMode = getIntent().getStringExtra(Cons.pinyin.IntentName.voiceMode);
        resetScore();
        genQuiz();
        setShakeAnimation();
        changeVolumeModeToMedia();
        // Built after genQuiz. The grid lists every entry and does not depend on the chosen
        // answer.
        loadGridViewItem();


        // Report the game pinyin screen view
        String msg = "Game Pinyin " + voiceMode + " - " + getTitle();
        mTracker.setScreenName(msg);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

    }

    @Override
    protected void initDataWord() {
        jsonItemPinyinData = new JSONItemPinyinData(this, getIntent().getStringExtra(Cons.IntentName.resName));
    }

    private void loadGridViewItem() {
        itemDetailsArrayList = buildItemDetailsArrayList();
        setGridViewAdapter();
        setOnItemClickListener();
    }


    /**
     * Builds one item per data entry in index order. Grid position i therefore shows pinyin i,
     * which the click handler relies on.
     */
    private ArrayList<PinyinItemDetails> buildItemDetailsArrayList() {
        ArrayList<PinyinItemDetails> results = new ArrayList<>();

        PinyinItemDetails item_details;
        for (int i = 0; i < jsonItemPinyinData.getJsonItemObj().length(); i++) {
            item_details = new PinyinItemDetails();
            String textChoice = jsonItemPinyinData.getPinyinAtIndex(i).getPinyin();
            item_details.setTextChoice(textChoice);
            results.add(item_details);
        }
        return results;
    }


    private void setGridViewAdapter() {
        // Check for missing data
        if (itemDetailsArrayList != null && jsonItemPinyinData != null) {
            GridView gridView = (GridView) findViewById(R.id.gridViewChoice);
            // Clear previous data before showing new data
            if (gridView.getAdapter() != null) {
                clearGridView();
            }
            gridView.setAdapter(new ChoiceListBaseAdapter(this, itemDetailsArrayList));
        }
    }

    private void clearGridView() {
        GridView gridView = (GridView) findViewById(R.id.gridViewChoice);
        // Drops the current child views and adapter before a new adapter is set.
        gridView.removeAllViewsInLayout();
        gridView.setAdapter(null);
    }


    protected void setOnItemClickListener() {
        GridView gridView = (GridView) findViewById(R.id.gridViewChoice);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Position equals the entry index, so a match means the tapped cell is the answer.
                if (answerItemId == position) {
                    // The clip is stopped first, as in the word game, so that genQuiz's playback is
                    // not dropped while the old clip still plays.
                    stopAudio();
                    genQuiz();
                    scoreCorrect++;

                } else {
                    // Goes through the shared player, so this sound is dropped if the answer clip
                    // is still playing.
                    playWrongSound(R.raw.wrong_answer);
                    ivSpeaker.startAnimation(shakeAnimation);
                    scoreWrong++;
                }
                updateScore();
            }
        });
    }


    protected void playWrongSound(int resId) {
        playClickSoundByResId(resId);
    }

    @Override
    protected void playClickSound(int pos) {
        playClickSoundByResId(jsonItemPinyinData.getPinyinAtIndex(pos).getAudioResId(voiceMode));
    }

    /**
     * playAudio is set before the call so the new answer clip may repeat and cannot be cut off.
     */
    @Override
    protected void genQuiz() {
        super.genQuiz();
        playAudio = true;
        playClickSound(getAnswerItemId());
    }

    /**
     * The first index after the shuffle, for example [2, 0, 1] gives 2, so every entry is equally
     * likely.
     */
    @Override
    protected void randAnswer() {
        answerItemId = quizIndexArray.get(0);
    }

    /**
     * Passes on the same resource and voice extras this screen received.
     */
    public void onInfoClick(View v) {
        Intent i = new Intent(this, LearningPinyinActivity.class);
        i.putExtra(Cons.IntentName.resName, getIntent().getStringExtra(Cons.IntentName.resName));
        i.putExtra(Cons.pinyin.IntentName.voiceMode, getIntent().getStringExtra(Cons.pinyin.IntentName.voiceMode));
        startActivity(i);
    }

}
