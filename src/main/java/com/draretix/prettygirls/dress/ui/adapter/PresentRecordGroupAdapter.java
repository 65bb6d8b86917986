/*
 * Groups gift records by the calendar day of their creation time and shows one section per day.
 * Each section has a date header and a nested vertical list driven by a new PresentRecordAdapter.
 * groupRecordsByDate fills the ordered map that getItemCount and onBindViewHolder read, so the
 * caller refreshes the view after calling it.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.PresentRecordGroupItemBinding;
import com.draretix.prettygirls.dress.entity.PresentRecord;

import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PresentRecordGroupAdapter extends RecyclerView.Adapter<PresentRecordGroupAdapter.ViewHolder> {

    public Context context;

    /**
     * Insertion order is kept, so sections appear in the order each day is first met in the input.
     * Records within a day keep their input order.
     */
    public LinkedHashMap<String, List<PresentRecord>> groupedRecords = new LinkedHashMap<>();

    public PresentRecordGroupAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Position n maps to the n-th key in insertion order; the key set is copied to an array on
        // each bind.
        String date = (String) groupedRecords.keySet().toArray()[position];

        List<PresentRecord> records = groupedRecords.get(date);

        holder.binding.headerText.setText(date);

        // A new inner adapter and layout manager are made on every bind, replacing whatever the
        // recycled holder showed before.
        PresentRecordAdapter recordAdapter = new PresentRecordAdapter(context);
        recordAdapter.setRecords(records);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        holder.binding.itemList.setLayoutManager(linearLayoutManager);

        holder.binding.itemList.setAdapter(recordAdapter);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        PresentRecordGroupItemBinding binding = PresentRecordGroupItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    public void groupRecordsByDate(List<PresentRecord> records) {

        // Clearing first makes each call replace the groups instead of adding to them. A null list
        // throws at the loop.
        groupedRecords.clear();

        for (PresentRecord record : records) {

            // Records are keyed by the yyyy-MM-dd form of timeCreate in milliseconds, so two
            // records from the same day share one section whatever their time of day.
            String date = TimeUtils.millis2String(record.getTimeCreate(), "yyyy-MM-dd");

            if (!groupedRecords.containsKey(date)) {
                List<PresentRecord> recordList = new ArrayList<>();
                recordList.add(record);
                groupedRecords.put(date, recordList);
            } else {
                groupedRecords.get(date).add(record);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.groupedRecords == null ? 0 : this.groupedRecords.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public PresentRecordGroupItemBinding binding;

        public ViewHolder(@NonNull PresentRecordGroupItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
