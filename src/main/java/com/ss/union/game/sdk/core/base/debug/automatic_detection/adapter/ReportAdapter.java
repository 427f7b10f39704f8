/*
 * Shows a detection report's params, each row giving the param name and a set or missing label
 * from string resources; setReport swaps in a new report in place.
 */
package com.ss.union.game.sdk.core.base.debug.automatic_detection.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.union.game.sdk.common.util.ResourceUtils;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.model.DetectionParam;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.model.DetectionReport;

/**
 * Lists each param of a detection report as set or missing.
 */
public class ReportAdapter extends ParamsAdapter {

    public ReportAdapter(DetectionReport report) {
        super(report.params);
    }

    public void setReport(DetectionReport report) {
        params = report.params;
        // Redraws the list so the rows show the new report.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DetectionParam param = getItem(position);
        // A two-line row; recycled views come from this adapter, so they already have both text
        // views.
        View row = row(convertView, parent, android.R.layout.simple_list_item_2);
        ((TextView) row.findViewById(android.R.id.text1)).setText(param.name);
        ((TextView) row.findViewById(android.R.id.text2)).setText(ResourceUtils.getString(
                param.isSet() ? "lg_automatic_detection_param_set" : "lg_automatic_detection_param_missing"));
        return row;
    }
}
