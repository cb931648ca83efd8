package com.rae.widget.dialog;

/**
 * Stand-in for the rae widget library's button listener, which no registry serves.
 */
public interface IAppDialogClickListener {
    void onClick(IAppDialog dialog, int which);
}
