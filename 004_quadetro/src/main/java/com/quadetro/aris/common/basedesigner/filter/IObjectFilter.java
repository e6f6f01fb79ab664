package com.quadetro.aris.common.basedesigner.filter;

/**
 * Interface zur Auswertung zweier Parameter.
 */
public interface IObjectFilter extends IFilter {

    /**
     * Returns true when the pair matches. An implementation may ignore either argument.
     */
    public boolean isFiltered( Object objectA, Object objectB);
}
