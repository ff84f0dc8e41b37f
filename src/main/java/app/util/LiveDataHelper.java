package app.util;

import android.util.Log;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.state.ViewState;

/**
 * Small shared helpers of the view models and listeners: loading and error states, text of an
 * input, topic and log strings.
 */
public final class LiveDataHelper {

    /**
     * Posts the loading state, so it may be called from any thread.
     */
    public static void postLoading(boolean loading, MutableLiveData<ViewState> state) {
        state.postValue(new ViewState.Loading(loading));
    }

    /**
     * Sets the loading state at once; call it on the main thread.
     */
    public static void setLoading(boolean loading, MutableLiveData<ViewState> state) {
        state.setValue(new ViewState.Loading(loading));
    }

    public static void postError(String message, MutableLiveData<ViewState> state) {
        state.postValue(new ViewState.Error(message));
    }

    /**
     * This sets the value at once, so it runs on the main thread only. postError is the form for
     * any thread.
     */
    public static void showError(String message, MutableLiveData<ViewState> state) {
        state.setValue(new ViewState.Error(message));
    }

    /**
     * A message is published as an Error state, so it is shown the same way errors are.
     */
    public static void showMessage(String message, MutableLiveData<ViewState> state) {
        showError(message, state);
    }

    /**
     * The input's text; name is the binding field named in the exception when the view is missing.
     */
    public static String getText(EditText input, String name) {
        if (input == null) {
            throw new NullPointerException(name);
        }
        return input.getText().toString();
    }

    public static String textOf(EditText input, String name) {
        return getText(input, name);
    }

    public static String concat(String prefix, int id, String suffix) {
        // concat("x/", 12, "/y") gives "x/12/y", and buildTopic gives the same.
        return prefix + id + suffix;
    }

    public static String buildTopic(String prefix, int id, String suffix) {
        return concat(prefix, id, suffix);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return newBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return newBuilder(start);
    }

    public static void appendAndLog(StringBuilder builder, String text, String tag) {
        builder.append(text);
        // The builder keeps what is appended, so each later call also logs the text of every
        // earlier call.
        Log.e(tag, builder.toString());
    }

    public static void logError(StringBuilder builder, String text, String tag) {
        appendAndLog(builder, text, tag);
    }

    public static String prependChar(char c, int value) {
        // prependChar('#', 7) gives "#7".
        return String.valueOf(c) + value;
    }
}
