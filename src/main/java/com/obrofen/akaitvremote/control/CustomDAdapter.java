/*
 * Backs a list of AyyanDType rows and lets it be narrowed by a name prefix. getView fills
 * whichever of four known child views the row layout contains, so one adapter serves row layouts
 * with different ids. The filter's performFiltering builds a result from the saved full list, and
 * publishResults swaps it into mItems and refreshes the list; getCount, getItem and getView all
 * read mItems, so they always follow the latest filter.
 */
package com.obrofen.akaitvremote.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrofen.akaitvremote.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * mItems is the list currently shown. mAllItems is a full copy taken on the first filter,
 * and every later filter runs against it.
 */
public class CustomDAdapter extends ArrayAdapter<AyyanDType> implements Filterable {

    public ArrayList<AyyanDType> mAllItems;
    public ArrayList<AyyanDType> mItems;
    private int mLayout;

    public CustomDAdapter(Context context, ArrayList<AyyanDType> dTypes, int resource) {
        // Resource 0 goes to the superclass because getView inflates mLayout itself. getCount and
        // getItem read mItems, so they follow filter results rather than the list handed to super.
        super(context, 0, dTypes);
        this.mLayout = resource;
        mItems = dTypes;

    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public AyyanDType getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id changes whenever a filter reorders or
        // removes rows.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        View mListItemView = view;

        // A recycled row is reused as is; a new one is inflated with the parent for layout
        // parameters but not attached, as the list attaches it itself.
        if (mListItemView == null) {
            mListItemView = LayoutInflater.from(getContext()).inflate(mLayout, viewGroup, false);
        }


        AyyanDType currentDType = getItem(i);

        TextView defaultTextView = mListItemView.findViewById(R.id.default_text_view);
        // Each lookup is null-checked because a given row layout may hold only some of these ids.
        if (defaultTextView != null) {
            defaultTextView.setText(currentDType.getName());

        }

        ImageView imageView = mListItemView
                .findViewById(R.id.image);
        if (imageView != null) {
            // A row built with -1 as its image id hides this view with GONE, so no empty space is
            // left for it.
            if (currentDType.hasImage()) {
                imageView.setImageResource(currentDType.getImageResourceId());
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        ImageView ReImage = mListItemView.findViewById(R.id.image1);
        if (ReImage != null) {
            // This view takes the image id as stored, without the hasImage check used for the view
            // above.
            ReImage.setImageResource(currentDType.getImageResourceId());

        }

        TextView ReText = mListItemView.findViewById(R.id.txt_pdt_name);
        if (ReText != null) {
            ReText.setText(currentDType.getName());

        }


        return mListItemView;
    }

    public Filter getFilter() {
        // Filter calls performFiltering on a worker thread and publishResults on the UI thread, so
        // mItems is replaced only on the UI thread.
        return new Filter() {

            // This replaces the shown list wholesale. With an empty constraint, mItems becomes the
            // very same object as mAllItems.
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mItems = (ArrayList<AyyanDType>) results.values;

                notifyDataSetChanged();
            }

            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                ArrayList<AyyanDType> filteredArrayNames = new ArrayList<>();

                // The snapshot is taken once, from whatever mItems holds on the first filter;
                // later filters always start from it.
                if (mAllItems == null) {
                    mAllItems = new ArrayList<>(mItems);
                }

                // A null or empty constraint brings back every row.
                if (constraint == null || constraint.length() == 0) {

                    results.count = mAllItems.size();
                    results.values = mAllItems;
                } else {
                    // Matching is a case-insensitive prefix test in the default locale: the
                    // constraint "Ak" becomes "ak", which matches "Akai 9" but not "My Akai".
                    constraint = constraint.toString().toLowerCase(Locale.getDefault());
                    for (int i = 0; i < mAllItems.size(); i++) {

                        AyyanDType dType = mAllItems.get(i);

                        if (dType.getName().toLowerCase(Locale.getDefault()).startsWith(constraint.toString())) {
                            filteredArrayNames.add(dType);
                        }
                    }

                    results.count = filteredArrayNames.size();
                    results.values = filteredArrayNames;
                }

                return results;
            }
        };
    }


}
