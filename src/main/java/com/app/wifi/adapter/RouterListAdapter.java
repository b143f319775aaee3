/*
 * Backs a list view with one row per router and narrows the rows by brand. The constructor uses
 * the caller's list as both the full set and the shown set. getCount, getItem and getView all read
 * shownRouters. BrandFilter builds a new list from the full set on Android's filter worker thread,
 * and publishResults then swaps that list in on the main thread and asks the view to redraw.
 */
package com.app.wifi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.app.wifi.model.RouterInfo;
import com.simplifone.wifi.router.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A row per router; the filter keeps brands that start with the text, ignoring case. */
public class RouterListAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    private final ArrayList<RouterInfo> routers;
    /**
     * Holds either the very routers list or the latest filter result. publishResults replaces it
     * whole and never edits it in place.
     */
    private List<RouterInfo> shownRouters;
    // One filter for the adapter, so that a newer query replaces a pending one.
    private final Filter brandFilter = new BrandFilter();

    public RouterListAdapter(Context context, ArrayList<RouterInfo> routers) {
        this.context = context;
        this.routers = routers;
        // Shares the caller's list rather than a copy, so every router shows until a filter has
        // run.
        this.shownRouters = routers;
    }

    @Override
    public int getCount() {
        return shownRouters.size();
    }

    @Override
    public RouterInfo getItem(int position) {
        return shownRouters.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the shown list, so after filtering the same id can name a different
        // router.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // Reuses the recycled row the list passes in and inflates a new one only when none is
        // given.
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.item_router, parent, false);
        }
        RouterInfo router = getItem(position);
        ((TextView) row.findViewById(R.id.tvBrand)).setText(router.getBrand());
        ((TextView) row.findViewById(R.id.tvModel)).setText(router.getModel());
        ((TextView) row.findViewById(R.id.tvUsername)).setText(router.getUsername());
        ((TextView) row.findViewById(R.id.tvPassword)).setText(router.getPassword());
        return row;
    }

    @Override
    public Filter getFilter() {
        return brandFilter;
    }

    private class BrandFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence text) {
            // Empty text gives the prefix "", which every brand starts with, so clearing the
            // search brings back all routers. Locale.ROOT keeps case folding the same whatever the
            // device language.
            String prefix = text.toString().toLowerCase(Locale.ROOT);
            ArrayList<RouterInfo> found = new ArrayList<>();
            // Scans the full list on every query, not the last result, so widening a query can
            // bring back dropped rows. For example, "link" keeps "Linksys" but not "TP-Link",
            // whose brand does not start with it.
            for (RouterInfo router : routers) {
                if (router.getBrand().toLowerCase(Locale.ROOT).startsWith(prefix)) {
                    found.add(router);
                }
            }
            FilterResults results = new FilterResults();
            results.values = found;
            results.count = found.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence text, FilterResults results) {
            // The cast holds because performFiltering always stores an ArrayList of RouterInfo.
            shownRouters = (List<RouterInfo>) results.values;
            notifyDataSetChanged();
        }
    }
}
