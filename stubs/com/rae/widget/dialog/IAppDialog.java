package com.rae.widget.dialog;

/**
 * Stand-in for the rae widget library's dialog handle, which no registry serves.
 */
public interface IAppDialog {
    void dismiss();
}
