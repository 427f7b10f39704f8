/*
 * Adapter for a list of DetectionParam that renders rows through a reusable layout helper;
 * ReportAdapter extends it, replacing the list and the row rendering.
 */
package com.ss.union.game.sdk.core.base.debug.automatic_detection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ss.union.game.sdk.core.base.debug.automatic_detection.model.DetectionParam;

import java.util.List;

/**
 * Lists the SDK params by name; a tap on a row goes to the OnParamClickListener.
 */
public class ParamsAdapter extends BaseAdapter {

    public interface OnParamClickListener {
        void onParamClick(DetectionParam param);
    }

    /**
     * Protected so ReportAdapter can swap in a new report's list.
     */
    protected List<DetectionParam> params;
    private OnParamClickListener listener;

    public ParamsAdapter(List<DetectionParam> params) {
        this.params = params;
    }

    public void setOnParamClickListener(OnParamClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return params.size();
    }

    @Override
    public DetectionParam getItem(int position) {
        return params.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    protected View row(View convertView, ViewGroup parent, int layout) {
        // Reuses the recycled row when one is given and inflates the layout only otherwise.
        return convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DetectionParam param = getItem(position);
        View row = row(convertView, parent, android.R.layout.simple_list_item_1);
        ((TextView) row.findViewById(android.R.id.text1)).setText(param.name);
        // Set on each bind because rows are recycled; a listener kept from an earlier bind would
        // report the wrong param.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be set after rows are bound, so it is read at tap time.
                if (listener != null) {
                    listener.onParamClick(param);
                }
            }
        });
        return row;
    }
}
