package com.quadetro.aris.common.basedesigner.filter;

/**
 * Interface zur Auswertung eines Parameters mit Generics.
 */
public interface ITypedFilter<T> {

    /**
     * A type-checked, single-argument variant; it does not extend IFilter.
     */
    public boolean isFiltered( T editPart);
}
