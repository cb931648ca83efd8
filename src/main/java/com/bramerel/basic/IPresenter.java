package com.bramerel.basic;

/**
 * A screen's presenter: start loads what the screen shows, destroy drops what is still pending.
 */
public interface IPresenter {

    void start();

    void destroy();
}
