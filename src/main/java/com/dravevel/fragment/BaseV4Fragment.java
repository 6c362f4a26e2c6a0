/*
 * A base for fragments that build their own view through getView(inflater) instead of
 * onCreateView. onCreateView inflates the view, binds ButterKnife fields to it, then calls
 * initView, so subclasses can use bound fields there. The binding is released in onDestroyView.
 */
package com.dravevel.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Takes its view from getView(inflater), binds it, then calls initView.
 */
public abstract class BaseV4Fragment extends Fragment {
    protected Context mContext;
    private Unbinder unbinder;

    public abstract View getView(LayoutInflater inflater);

    public abstract void initView(View view);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the attached Context for subclasses; it is set before onCreateView runs.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getView(inflater);
        // Must run before initView, otherwise ButterKnife-annotated fields would still be null
        // when initView uses them.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, which runs before onDestroyView.
        unbinder.unbind();
    }
}
