/*
 * Holds the shared constants for the app's screens: intent extra keys passed between activities,
 * voice mode and pinyin resource names, game mode names and the preferences name. Only modeMeaning
 * has logic. It picks the meaning mode name from the device locale, so the same game mode name can
 * differ between devices.
 */
package com.cytefen.learnchinesethai;

import android.content.Context;

import java.util.Locale;

public class Cons {

    public final static String LOGTAG = "cytefen";
    public final static String googlePlayURL = "play.google.com";
    public final static int MAXBKGINDEX = 6;

    public static class pinyin {
        public static class IntentName {
            public final static String voiceMode = "voiceMode";
        }
        public static class voiceMode {
            public final static String maleVoice = "audio_male";
            public final static String femaleVoice = "audio_female";
        }
        public static class jsonVoiceRes {
            public final static String resVoiceInitialFull = "json_pinyin_initial_full";
            public final static String resVoiceInitial = "json_pinyin_initial";
            public final static String resVoiceFinal = "json_pinyin_final";
            public final static String resVoiceJQX = "json_pinyin_jqx";
            public final static String resVoiceZCS = "json_pinyin_zcs";
            public final static String resVoiceZHCHSH = "json_pinyin_zhchsh";
        }
    }

    public static class gameMode{
        public final static String audio = "audio";
        public final static String chinese = "chinese";
        public final static String pinyin = "pinyin";

        /**
         * Compares the full Locale.toString() text with THAI. Example: a locale of language th and
         * country TH prints "th_TH" and yields "thai". A locale of plain "th" without a country,
         * or any other locale, yields "english".
         */
        public static String modeMeaning(Context context) {
            String meaning;
            Locale locale = context.getResources().getConfiguration().locale;
            if (locale.toString().equals(Cons.Local.THAI)) {
                meaning = "thai";
            } else meaning = "english";
            return meaning;
        }
    }

    /**
     * Keys for intent extras. Senders and receivers must use the same key, or the receiver gets
     * null, or the default for int extras.
     */
    public static class IntentName {
        public final static String title = "title";
        public final static String resName = "resName";
        public final static String questionMode = "questionMode";
        public final static String choiceMode = "choiceMode";
        public final static String itemPosition = "itemPosition";
        public final static String bkgIndex = "bkgIndex";
        public final static String gameModeBtnId = "gameModeBtnId";
        public static class Web {
            public final static String menuTitle = "menuTitle";
            public final static String menuURL = "menuURL";
        }
    }

    public static class Local {
        /**
         * Compared against Locale.toString(), which joins the language and country with an
         * underscore.
         */
        public final static String THAI = "th_TH";
    }

    public static class preferencesName {
        /**
         * GameActivity uses this one value both as the SharedPreferences file name and as the
         * boolean key inside that file.
         */
        public final static String repeat = "repeat";
    }
}
