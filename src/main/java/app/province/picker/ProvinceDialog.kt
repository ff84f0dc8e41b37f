/*
 * Shows a searchable province or city picker as a dialog: typed text runs a search through the
 * injected MainViewModel's repository, results fill a RecyclerView, and a tapped Value goes to
 * onClickListenerAny before the dialog closes. Typing more than one character schedules a delayed
 * search, and the keyboard's search action runs one at once. The companion's static helpers take
 * the fragment as receiver, so they share its binding and view model. binding is set in
 * onCreateView, while onClickListenerAny must be assigned by the caller before any item is chosen.
 */
package app.province.picker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchBinding as DialogProvinceBinding
import app.callback.ValueCallback
import app.media.ErrorReporter
import app.core.base.ui.main.MainViewModel
import app.main.ErrorConsumer as SearchErrorConsumer
import app.main.MapModelConsumer as SearchSuccessConsumer
import app.util.SingleLiveEvent
import app.core.common.ui.list.recycler.adapter.province.ProvinceAdapter
import com.talvato.tarabari.remote.model.map.Value
import com.tarabari724.charter.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

class ProvinceDialog : DialogFragment(), View.OnKeyListener {
    private val viewModel: MainViewModel by inject()
    /**
     * Read only in setupViews, where it picks one of the two search hints.
     */
    private var searchMode: Boolean = false
    lateinit var binding: DialogProvinceBinding
    lateinit var onClickListenerAny: ValueCallback
    @JvmField val adapter = ProvinceAdapter()
    private var data = arrayListOf<Value>()

    companion object {
        @JvmStatic
        @JvmName("initValdation")
        fun performSearch(fragment: ProvinceDialog) = with(fragment) {
            // The keyboard is hidden only when some view has focus, because its window token is
            // needed for the call.
            val view= requireActivity().currentFocus
            val imm=requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (view!=null) imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

            // Trimming means a query of only spaces counts as empty and shows the toast instead of
            // searching.
            val query = binding.etSearch.text.toString().trim()
            if (query.isNotEmpty()) {
                binding.lnProgressBar.visibility = View.VISIBLE
                // A new event is made for each search, and both the success and error consumers
                // are given it.
                val resultEvent = SingleLiveEvent<Any>()
                viewModel.isLoading.value = true
                // The subscription is added to the view model's disposables rather than held by
                // this dialog. The repository call runs on the io scheduler and delivers to the
                // main thread.
                viewModel.disposables.add(
                    viewModel.repository.search(query)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SearchSuccessConsumer<Any>(viewModel, resultEvent), SearchErrorConsumer<Any>(viewModel, resultEvent))
                )
                // The observer is bound to the activity's lifecycle, not this dialog's view.
                resultEvent.observe(requireActivity(), FunctionObserver(ResultMapFunction(this)))
            } else {
                if ("اسم استان یا شهر خود را وارد کنید".isNotBlank())
                Toast.makeText(requireContext(), "اسم استان یا شهر خود را وارد کنید", Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun scheduleSearch(fragment: ProvinceDialog) = with(fragment) {
            val handler = Handler()
            // The 500 ms delay gives the user a moment to keep typing before the query is read.
            // The text is read when the post runs, not when it is scheduled; a dialog closed by
            // then searches nothing.
            handler.postDelayed({
                if (isAdded) performSearch(this)
            }, 500)
        }

        @JvmStatic
        fun closeDialog(fragment: ProvinceDialog) = with(fragment) {
            dismiss()
        }

        @JvmStatic
         fun selectProvince(fragment: ProvinceDialog, item: Any) = with(fragment){
             // The cast throws ClassCastException for anything but a Value.
             val value = (item as Value)
             // onClickListenerAny must already be assigned, or this throws
             // UninitializedPropertyAccessException.
             onClickListenerAny.onResult(value)
             dismiss()
        }
    }

    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Earlier posts are never cancelled. Typing "abcd" therefore queues three searches, at
            // lengths 2, 3 and 4, and each reads the text as it is when it runs.
            if (s.length > 1) scheduleSearch(this@ProvinceDialog)
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    private fun setupViews(v: View) = with(binding) {
        v.apply {
            // The root must be focusable in touch mode and focused for onKey to receive the back
            // key.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(this@ProvinceDialog)
        }
        if (searchMode) etSearch.hint = resources.getString(R.string.where_are_you_going)
        else etSearch.hint = resources.getString(R.string.where_are_you)

        rcProviance.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rcProviance.setHasFixedSize(true)
        rcProviance.adapter = adapter
        adapter.setOnClickListenerAny(ResultConsumer(this@ProvinceDialog))
        etSearch.addTextChangedListener(searchWatcher)

        // Giving the frame a click listener makes it clickable, so taps on it are consumed there.
        resultsFrame.setOnClickListener(NoOpClickListener.INSTANCE)

         // Returning true consumes only the search action; other actions get default handling.
         binding.etSearch.setOnEditorActionListener{v,actionId,event->
             if (actionId == EditorInfo.IME_ACTION_SEARCH){
                  performSearch(this@ProvinceDialog)
                 true
             }
             else
                 false
        }

        // Back presses are also routed through the activity's dispatcher, tied to this dialog's view
        // lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this@ProvinceDialog, true))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       // A failure during setup is logged, creating the reporter on first use, and the dialog
       // stays open with whatever setup had finished.
       try {
            setupViews(view)
        } catch (e: Exception) {
            if (ErrorReporter.instance==null) ErrorReporter.instance = ErrorReporter()
             ErrorReporter.instance!!.logError(e)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated with the fragment's own inflater and no parent.
        binding = DialogProvinceBinding.inflate(layoutInflater)
        return binding.rootLayout
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The title is removed here because a window feature must be requested before the
            // content view is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watcher is detached before the text is cleared, so the clear cannot schedule another
        // search.
        binding.etSearch.removeTextChangedListener(searchWatcher)
        binding.etSearch.setText("")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-up of back closes the dialog. Every other key event returns false and keeps
        // its default handling.
        if (event!!.action == KeyEvent.ACTION_UP) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    closeDialog(this)
                    return true
                }
            }
        }

        return false
    }

}
