/*
 * Reads the exam type, user type, registration number and id number from the launching intent,
 * then decides how to fill a RecyclerView of sessions. For user types 2, 12 and 14 it observes a
 * session-list LiveData from the view model, chosen by exam type. For any other user type it sends
 * a network request through the view model's repository and observes the grace-period list. On
 * every path it then observes the not-available, server-error and closed LiveData, each sent to a
 * SessionActivityCallback with its own tag, and sets the hall ticket button's click listener.
 */
package com.melmetra.rfccc.ui.view.activity;

import repository.ConsumerWrapper;
import repository.ErrorCallback;
import repository.Repository;
import repository.SuccessCallback;

import databinding.SessionBinding;

import adapter.HallTicketSessionAdapter;
import adapter.SessionAdapter;

import kotlin.jvm.internal.Intrinsics;

import base.BaseViewModel;

import listener.SessionListener;

import callback.ActivityClickListener;
import callback.ObserverWrapper;
import callback.SessionActivityCallback;

import viewmodel.RequestCallback;
import viewmodel.SessionViewModel;

import android.os.Bundle;
import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.melmetra.rfccc.MyApplication;
import com.melmetra.rfccc.R;
import com.melmetra.rfccc.ui.base.BaseActivity;

public final class SessionActivity extends BaseActivity<SessionViewModel, SessionBinding> implements SessionListener {
    /**
     * Read from the "exam_type" extra, or 0 when that extra is missing; picks the branch in
     * onCreate.
     */
    public int examType;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Stays empty only until onCreate copies in the required "reg_no" extra.
     */
    public String regNo = "";
    public String idNo = "";
    public int uaType;
    /**
     * Used by every branch except exam type 4 under the listed user types; onCreate makes this
     * activity its listener.
     */
    public SessionAdapter adapter = new SessionAdapter();
    public HallTicketSessionAdapter hallTicketAdapter = new HallTicketSessionAdapter();

    @Override
    public final BaseViewModel createViewModel() {
        // ViewModelProvider returns the view model already kept for this activity, or builds one
        // with the base class factory.
        return new ViewModelProvider(this, getViewModelFactory()).get(SessionViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_session;
    }

    /**
     * Returns the field, or throws an UninitializedPropertyAccessException naming "adapter" if
     * something has set the public field to null.
     */
    public final SessionAdapter getAdapter() {
        SessionAdapter adapterValue = this.adapter;
        if (adapterValue != null) {
            return adapterValue;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Android requires super.onCreate to run before the activity sets up its toolbar and
        // views.
        super.onCreate(bundle);
        setSupportActionBar(((SessionBinding) getBinding()).toolbarLayout.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ((SessionBinding) getBinding()).setTitle("Session");
        // Both numeric extras default to 0. That matches none of user types 2, 12 or 14, so an
        // intent without them takes the network-load branch.
        this.examType = getIntent().getIntExtra("exam_type", DEFAULT_VALUE);
        this.uaType = getIntent().getIntExtra("ua_type", DEFAULT_VALUE);
        String stringExtra = getIntent().getStringExtra("reg_no");
        // Throws NullPointerException when "reg_no" is absent, so the screen cannot start without
        // it; "id_no" is checked the same way below.
        Intrinsics.checkNotNull(stringExtra);
        this.regNo = stringExtra;
        String stringExtra2 = getIntent().getStringExtra("id_no");
        Intrinsics.checkNotNull(stringExtra2);
        this.idNo = stringExtra2;
        // Events from the adapter's items come back to this activity through SessionListener.
        getAdapter().listener = this;
        int uaTypeValue = this.uaType;
        // User types 2, 12 and 14 pick the session list by exam type; the rest load it for the registration number.
        if (uaTypeValue == 2 || uaTypeValue == 12 || uaTypeValue == 14) {
            // Example: with uaType 12, exam type 3 requests list 1 with tag 0, exam type 5
            // requests list 2 with tag 1, and exam type 6 requests list 1 again but with tag 2.
            if (this.examType == 3) {
                ((SessionBinding) getBinding()).recyclerView.setAdapter(getAdapter());
                LiveData sessionList = ((SessionViewModel) getViewModel()).getSessionList(1);
                SessionActivityCallback sessionCallback = new SessionActivityCallback(this, 0);
                sessionList.observe(this, new ObserverWrapper(17, sessionCallback));
            } else if (this.examType == 4) {
                // The hall ticket branch loads no list: it hides the list and shows the button.
                HallTicketSessionAdapter hallTicketSessionAdapter = this.hallTicketAdapter;
                // Throws only if the public field has been set to null.
                if (hallTicketSessionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hallTicketSessionAdapter");
                    throw null;
                }
                ((SessionBinding) getBinding()).recyclerView.setAdapter(hallTicketSessionAdapter);
                String stringExtra3 = getIntent().getStringExtra("id_no");
                Intrinsics.checkNotNull(stringExtra3);
                ((SessionBinding) getBinding()).setTitle("Hall Ticket");
                ((SessionBinding) getBinding()).recyclerView.setVisibility(View.GONE);
                ((SessionBinding) getBinding()).hallTicketButton.setVisibility(View.VISIBLE);
            } else if (this.examType == 5) {
                ((SessionBinding) getBinding()).recyclerView.setAdapter(getAdapter());
                String stringExtra4 = getIntent().getStringExtra("id_no");
                Intrinsics.checkNotNull(stringExtra4);
                LiveData sessionList = ((SessionViewModel) getViewModel()).getSessionList(2);
                SessionActivityCallback sessionCallback = new SessionActivityCallback(this, 1);
                sessionList.observe(this, new ObserverWrapper(17, sessionCallback));
            } else if (this.examType == 6) {
                ((SessionBinding) getBinding()).recyclerView.setAdapter(getAdapter());
                LiveData sessionList = ((SessionViewModel) getViewModel()).getSessionList(1);
                SessionActivityCallback sessionCallback = new SessionActivityCallback(this, 2);
                sessionList.observe(this, new ObserverWrapper(17, sessionCallback));
            } else {
                ((SessionBinding) getBinding()).recyclerView.setAdapter(getAdapter());
                // Any other exam type is passed straight through; for example, exam type 7 calls
                // getSessionList(7) with tag 3.
                LiveData sessionList = ((SessionViewModel) getViewModel()).getSessionList(this.examType);
                SessionActivityCallback sessionCallback = new SessionActivityCallback(this, 3);
                sessionList.observe(this, new ObserverWrapper(17, sessionCallback));
            }
        } else {
            ((SessionBinding) getBinding()).recyclerView.setAdapter(getAdapter());
            SessionViewModel sessionViewModel = (SessionViewModel) getViewModel();
            String regNo = this.regNo;
            int examTypeValue = this.examType;
            Intrinsics.checkNotNullParameter(regNo, "regNo");
            // Without a network, only the flag is set to false and no request is sent. The
            // grace-period observer below is still attached either way.
            if (BaseViewModel.isNetworkAvailable(MyApplication.Companion.getInstance())) {
                sessionViewModel.setInternetAvailable(true);
                RequestCallback requestCallback = new RequestCallback(sessionViewModel, 1);
                Repository repository = sessionViewModel.repository;
                // Marks the request as started before subscribing, so the start state comes before
                // any success or error result.
                requestCallback.onRequestStart();
                CompositeDisposable compositeDisposable = repository.getCompositeDisposable();
                // The observer sends a success value to SuccessCallback and an error to
                // ErrorCallback. The error callback also gets the repository.
                ConsumerSingleObserver observer = new ConsumerSingleObserver(new ConsumerWrapper(24, new SuccessCallback(20, requestCallback)), new ConsumerWrapper(25, new ErrorCallback(requestCallback, repository, 1)));
                // The call runs on the IO scheduler, and its results come back on the main thread,
                // where LiveData and the views can be updated.
                repository.apiService.getSessionList(regNo, examTypeValue).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                // Adding the observer to the repository's CompositeDisposable means that clearing
                // or disposing that container cancels a request still in progress.
                compositeDisposable.add(observer);
            } else {
                sessionViewModel.setInternetAvailable(false);
            }
            LiveData sessionListGracePeriod = ((SessionViewModel) getViewModel()).sessionListGracePeriod;
            SessionActivityCallback gracePeriodCallback = new SessionActivityCallback(this, 4);
            sessionListGracePeriod.observe(this, new ObserverWrapper(17, gracePeriodCallback));
        }
        // The three observers below are attached on every path. They use this activity as the
        // lifecycle owner, so they stop when it is destroyed.
        LiveData sessionNA = ((SessionViewModel) getViewModel()).sessionNA;
        SessionActivityCallback notAvailableCallback = new SessionActivityCallback(this, 5);
        sessionNA.observe(this, new ObserverWrapper(17, notAvailableCallback));
        LiveData sessionServerError = ((SessionViewModel) getViewModel()).sessionServerError;
        SessionActivityCallback serverErrorCallback = new SessionActivityCallback(this, 6);
        sessionServerError.observe(this, new ObserverWrapper(17, serverErrorCallback));
        LiveData sessionClosed = ((SessionViewModel) getViewModel()).sessionClosed;
        SessionActivityCallback closedCallback = new SessionActivityCallback(this, 7);
        sessionClosed.observe(this, new ObserverWrapper(17, closedCallback));
        // The listener is set on every path, but only the exam type 4 branch makes the button
        // visible here.
        ActivityClickListener clickListener = new ActivityClickListener(this, 7);
        ((SessionBinding) getBinding()).hallTicketButton.setOnClickListener(clickListener);
    }
}
