package com.bramerel.model;

/**
 * Production areas of the quotation list.
 */
public enum Area {
    ALL, EUR, GBP, AUD;

    /**
     * The area of that name, ALL for an unknown or empty one.
     */
    public static Area typeOf(String name) {
        for (Area area : values()) {
            if (area.name().equals(name)) {
                return area;
            }
        }
        return ALL;
    }
}
