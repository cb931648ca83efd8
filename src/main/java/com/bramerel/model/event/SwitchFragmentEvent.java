package com.bramerel.model.event;

/**
 * Asks the page at position, named by other, to show itself again.
 */
public class SwitchFragmentEvent {
    public int position;
    public String other;
}
