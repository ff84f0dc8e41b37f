/*
 * Reacts to each change of an observed Boolean by asking the chat activity to refresh its chats
 * through the static refreshChats. The Boolean value itself is not read.
 */
package app.chat;

import com.talvato.tarabari.view.chat.ChatActivity;

import androidx.lifecycle.Observer;

public final class ChatRefreshObserver<T> implements Observer<Boolean> {
    public final ChatActivity activity;

    public ChatRefreshObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Boolean bool) {
        ChatActivity.refreshChats(this.activity);
    }
}
