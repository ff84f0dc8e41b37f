/*
 * Shows the chat for one trip. onCreate reads the trip id, driver name, model, plate and photo
 * from the intent extras, fills the header views, loads a grayscale avatar with Glide and attaches
 * a reversed RecyclerView to the shared adapter. onResume then calls fetchChats, which requests
 * the trip's chats off the main thread and hands the results to an observer that refills the
 * adapter and switches between the list and the empty layout. The activity, the send button
 * listener and the loading observer share the adapter, the binding and the lazily created view
 * model. onCreate has to set binding and tripId first, because the fetch and its observer read
 * both.
 */
package com.talvato.tarabari.view.chat;

import android.view.View;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.tarabari724.charter.R;

import app.trip.history.MessageAdapter;
import app.state.LoadingActivity;
import app.client.core.databinding.ActivityChatBinding;
import app.chat.ChatErrorHandler;
import app.chat.ChatRefreshObserver;
import app.chat.ChatViewModel;
import app.chat.MessageListObserver;
import app.chat.SendMessageClickListener;
import app.media.ErrorReporter;
import app.media.InstanceHolder;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * LoadingActivity is parameterized with ChatViewModel, and getViewModel is overridden so the base
 * class gets the same lazily resolved instance that this class uses.
 */
public final class ChatActivity extends LoadingActivity<ChatViewModel> {

    /**
     * Holds the ChatViewModel until it is first needed. The first getValue runs
     * ViewModelInitializer, which asks Koin for it. Mode NONE adds no locking, so access is
     * expected from one thread; here that is the main thread, where lifecycle callbacks run.
     */
    public final Lazy viewModel;
    /**
     * Created once for the activity's life. fetchChats replaces the contents of its messages list
     * rather than building a new adapter, so the RecyclerView keeps the adapter set in onCreate.
     */
    public final MessageAdapter adapter;
    /**
     * Stays null until onCreate assigns it. Each later access checks it and throws
     * UninitializedPropertyAccessException through Intrinsics if it is still null.
     */
    public ActivityChatBinding binding;

    public ChatActivity() {
        // The Koin lookup is deferred because it needs this activity as its ComponentCallbacks. A
        // null qualifier and null parameters ask for the default ChatViewModel definition.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null));
        this.adapter = new MessageAdapter();
    }


    /**
     * This method fetch chats list from current trip
     */
    public final void fetchChats() {
        ChatViewModel viewModel = getViewModel();
        // throw null raises a NullPointerException. This only happens if the Koin lookup produced
        // no view model.
        if (viewModel == null) {
            throw null;
        }
        // Each call builds its own LiveData and passes it, together with the view model, to
        // MessageListObserver. The result of one fetch therefore reaches only the observer
        // registered in that same call.
        MutableLiveData chatsLiveData = new MutableLiveData<>();
        // getChats is keyed by the tripId set in onCreate. Subscribing on the io scheduler keeps
        // the request off the UI thread, and observing on the main thread lets the adapter and
        // views be changed directly. The Disposable goes into the view model's disposables, so
        // disposing that container also cancels the request. Errors go to ChatErrorHandler instead
        // of this observer.
        viewModel.disposables.add(viewModel.tarabariApi.getChats(viewModel.tripId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MessageListObserver<>(viewModel, chatsLiveData), new ChatErrorHandler<>(viewModel)));
        // Observed with the activity as lifecycle owner, so values reach this callback only while
        // the activity is at least started.
        chatsLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                List messages = (List) obj;
                MessageAdapter adapter = ChatActivity.this.adapter;
                // Replace rather than merge: clear then addAll drops the previous fetch, and
                // duplicates in the new list are kept as they are. notifyDataSetChanged rebinds
                // every row because no diff is computed.
                adapter.messages.clear();
                adapter.messages.addAll(messages);
                // notify the list that its data changed
                adapter.notifyDataSetChanged();
                ChatActivity activity = ChatActivity.this;
                Intrinsics.checkNotNullExpressionValue(messages, "it");
                // activity is the enclosing instance and is never null, so this branch is not
                // taken.
                if (activity == null) {
                    throw null;
                }
                // An empty list shows the no-result layout and hides the list; a non-empty list
                // does the reverse.
                if (messages.isEmpty()) {
                    ActivityChatBinding activityChatBinding = activity.binding;
                    if (activityChatBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout = activityChatBinding.lnNoResult;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.lnNoResult");
                    linearLayout.setVisibility(View.VISIBLE);
                    ActivityChatBinding activityChatBinding2 = activity.binding;
                    if (activityChatBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = activityChatBinding2.rcChat;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rcChat");
                    recyclerView.setVisibility(View.GONE);
                    return;
                }
                ActivityChatBinding activityChatBinding3 = activity.binding;
                if (activityChatBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout2 = activityChatBinding3.lnNoResult;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.lnNoResult");
                linearLayout2.setVisibility(View.GONE);
                ActivityChatBinding activityChatBinding4 = activity.binding;
                if (activityChatBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = activityChatBinding4.rcChat;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rcChat");
                recyclerView2.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first content view is replaced at the later setContentView with the binding's root.
        // Only the views held in binding are the ones shown and changed.
        setContentView(R.layout.activity_chat);
        ActivityChatBinding inflate = ActivityChatBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityChatBinding.inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(inflate.rootView);
        ChatViewModel viewModel = getViewModel();
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        // When there are no extras at all, tripId becomes -1. When extras exist but lack "tripId",
        // Bundle.getInt returns 0, so the two cases produce different ids.
        viewModel.tripId = extras != null ? extras.getInt("tripId") : -1;
        ActivityChatBinding activityChatBinding = this.binding;
        if (activityChatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView nameView = activityChatBinding.txtName;
        Intrinsics.checkNotNullExpressionValue(nameView, "binding.txtName");
        Intent intent2 = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent2, "intent");
        Bundle extras2 = intent2.getExtras();
        // Shared empty fallback for the name and model, and later for the image URL, which may
        // overwrite it.
        String str = "";
        String name = extras2 != null ? extras2.getString("name") : null;
        if (name == null) {
            name = str;
        }
        nameView.setText(name);
        ActivityChatBinding activityChatBinding2 = this.binding;
        if (activityChatBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The txtMobile view shows the "model" extra.
        TextView modelView = activityChatBinding2.txtMobile;
        Intrinsics.checkNotNullExpressionValue(modelView, "binding.txtMobile");
        Intent intent3 = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent3, "intent");
        Bundle extras3 = intent3.getExtras();
        String model = extras3 != null ? extras3.getString("model") : null;
        if (model == null) {
            model = str;
        }
        modelView.setText(model);
        Intent intent4 = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent4, "intent");
        Bundle extras4 = intent4.getExtras();
        String plate = extras4 != null ? extras4.getString("plateLicence") : null;
        if (plate == null) {
            plate = "";
        }
        Intrinsics.checkNotNullExpressionValue(plate, "intent.extras?.getString…e\")\n                ?: \"\"");
        // The plate is cut by fixed positions: 0–2, 2–3, 3–6 and 7–9. For example "12B345-67"
        // gives "12", "B", "345" and "67", and the character at index 6 is never shown. A plate
        // shorter than 9 characters throws StringIndexOutOfBoundsException at the first cut that
        // runs past its end. A 6-character plate fills the first three views and leaves the type
        // view untouched, and an empty plate fills none of them. The exception is logged and
        // onCreate continues.
        try {
            ActivityChatBinding activityChatBinding3 = this.binding;
            if (activityChatBinding3 != null) {
                TextView plateTwoNumbersView = activityChatBinding3.txtTwoNumberPlates;
                Intrinsics.checkNotNullExpressionValue(plateTwoNumbersView, "binding.txtTwoNumberPlates");
                String substring = plate.substring(0, 2);
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                plateTwoNumbersView.setText(substring);
                ActivityChatBinding activityChatBinding4 = this.binding;
                if (activityChatBinding4 != null) {
                    TextView plateCharacterView = activityChatBinding4.txtCharacterPlates;
                    Intrinsics.checkNotNullExpressionValue(plateCharacterView, "binding.txtCharacterPlates");
                    String substring2 = plate.substring(2, 3);
                    Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    plateCharacterView.setText(substring2);
                    ActivityChatBinding activityChatBinding5 = this.binding;
                    if (activityChatBinding5 != null) {
                        TextView plateThreeNumbersView = activityChatBinding5.txtThreeNumberPlates;
                        Intrinsics.checkNotNullExpressionValue(plateThreeNumbersView, "binding.txtThreeNumberPlates");
                        String substring3 = plate.substring(3, 6);
                        Intrinsics.checkNotNullExpressionValue(substring3, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                        plateThreeNumbersView.setText(substring3);
                        ActivityChatBinding activityChatBinding6 = this.binding;
                        if (activityChatBinding6 != null) {
                            TextView plateTypeView = activityChatBinding6.txtTypePlates;
                            Intrinsics.checkNotNullExpressionValue(plateTypeView, "binding.txtTypePlates");
                            String substring4 = plate.substring(7, 9);
                            Intrinsics.checkNotNullExpressionValue(substring4, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                            plateTypeView.setText(substring4);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception e) {
            // Falls back to an empty string when the exception carries no message.
            String localizedMessage = e.getLocalizedMessage();
            Log.e("plaque", localizedMessage == null ? "" : localizedMessage);
        }
        // Creates the shared InstanceHolder the first time any caller needs it. Later calls reuse
        // that instance.
        if (InstanceHolder.instance == null) {
            InstanceHolder.instance = new InstanceHolder();
        }
        Intrinsics.checkNotNull(InstanceHolder.instance);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        ActivityChatBinding activityChatBinding7 = this.binding;
        if (activityChatBinding7 != null) {
            CircularImageView circularImageView = activityChatBinding7.image;
            Intent intent5 = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent5, "intent");
            Bundle extras5 = intent5.getExtras();
            // With no extras or no "image" key, str is still the empty fallback, and that empty
            // string is passed to Glide.
            if (extras5 != null) {
                String image = extras5.getString("image");
                if (image != null) {
                    str = image;
                }
            }
            Intrinsics.checkNotNullParameter(applicationContext, "context");
            try {
                // Glide shows ic_account_chat while the image loads and again if the load fails,
                // so a missing photo still leaves an avatar.
                BaseRequestOptions baseOptions = ((RequestOptions) new RequestOptions().placeholder(R.drawable.ic_account_chat)).error(R.drawable.ic_account_chat);
                Intrinsics.checkNotNullExpressionValue(baseOptions, "RequestOptions()\n       …drawable.ic_account_chat)");
                RequestOptions requestOptions = (RequestOptions) baseOptions;
                // The request uses the application context, so it follows the application's
                // lifecycle rather than this activity's.
                RequestBuilder requestBuilder = Glide.with(applicationContext).load(str).apply(requestOptions);
                Intrinsics.checkNotNull(circularImageView);
                Intrinsics.checkNotNullExpressionValue(requestBuilder.into(circularImageView), "Glide.with(context).load…             .into(img!!)");
            } catch (Exception e2) {
                if (ErrorReporter.instance == null) {
                    ErrorReporter.instance = new ErrorReporter();
                }
                ErrorReporter errorReporter = ErrorReporter.instance;
                Intrinsics.checkNotNull(errorReporter);
                errorReporter.logError(e2);
            }
            ColorMatrix colorMatrix = new ColorMatrix();
            // A saturation of 0 removes all colour. The filter is set on the view itself, so it
            // also applies to the placeholder and error drawables and to whatever image loads
            // later.
            colorMatrix.setSaturation(0.0f);
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
            ActivityChatBinding activityChatBinding8 = this.binding;
            if (activityChatBinding8 != null) {
                CircularImageView circularImageView2 = activityChatBinding8.image;
                Intrinsics.checkNotNullExpressionValue(circularImageView2, "binding.image");
                circularImageView2.setColorFilter(colorMatrixColorFilter);
                // Vertical, and reverseLayout true stacks items from the bottom.
                // The first element of the fetched list is therefore drawn at the bottom of the
                // screen.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, true);
                ActivityChatBinding activityChatBinding9 = this.binding;
                if (activityChatBinding9 != null) {
                    // False because the list's size changes with the number of messages after each
                    // fetch.
                    activityChatBinding9.rcChat.setHasFixedSize(false);
                    ActivityChatBinding activityChatBinding10 = this.binding;
                    if (activityChatBinding10 != null) {
                        RecyclerView recyclerView = activityChatBinding10.rcChat;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rcChat");
                        recyclerView.setLayoutManager(linearLayoutManager);
                        ActivityChatBinding activityChatBinding11 = this.binding;
                        if (activityChatBinding11 != null) {
                            RecyclerView recyclerView2 = activityChatBinding11.rcChat;
                            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rcChat");
                            recyclerView2.setAdapter(this.adapter);
                            ActivityChatBinding activityChatBinding12 = this.binding;
                            if (activityChatBinding12 != null) {
                                // The listener receives the activity so it can reach the view
                                // model and the adapter.
                                activityChatBinding12.imgBtnSend.setOnClickListener(new SendMessageClickListener(this));
                                // Registered last, after the list and adapter are in place, so
                                // ChatRefreshObserver finds a complete screen whenever the view
                                // model's loading value changes.
                                getViewModel().loading.observe(this, new ChatRefreshObserver<>(this));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Static entry point so code that holds only an activity reference can re-run fetchChats. Each
     * call builds a new request and a new observer.
     */
    public static final void refreshChats(ChatActivity activity) {
        activity.fetchChats();
    }

    @Override
    public ChatViewModel getViewModel() {
        // The first call resolves the view model through Koin, and every later call returns that
        // same instance.
        return (ChatViewModel) this.viewModel.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate, so binding and tripId are already set. The chats are fetched again
        // each time the screen comes back to the foreground.
        fetchChats();
    }

}
