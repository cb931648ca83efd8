package com.rae.widget.dialog;

import android.view.View;

/**
 * Stand-in for the rae widget library's item listener, which no registry serves.
 */
public interface IDialogItemClickListener<T> {
    void onItemClick(View view, T item, int position);
}
