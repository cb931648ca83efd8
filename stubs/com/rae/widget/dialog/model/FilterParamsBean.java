package com.rae.widget.dialog.model;

/**
 * Stand-in for the rae widget library's filter item, which no registry serves: an id and the name
 * shown for it.
 */
public class FilterParamsBean {

    private final String id;
    private final String name;

    public FilterParamsBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
