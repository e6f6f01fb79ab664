/*
 * Copies eCMStrategyHolder objects between the ejb and core packages, including one- and
 * two-dimensional arrays. Each single conversion builds a fresh holder of the target type and
 * passes the wrapped value through eCMStrategyConvertor. Any user-defined strategy convertor
 * registered there therefore also applies here, while the holder itself gets no registry lookup.
 * Array overloads turn a null array into an empty one and call the single-holder method for each
 * element.
 */
package com.quadetro.aris.cltech.common.ejb.boimport;

public class eCMStrategyHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder convert(com.quadetro.aris.cltech.common.ejb.boimport.eCMStrategyHolder cmStrategyHolder) {
        if (cmStrategyHolder == null) {
            return null;
        }
        // A new holder is always created, so later assignments to the returned holder's value do
        // not touch the source holder; a source with a null value yields a new holder whose value
        // is null.
        com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder ret = new com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder();
        ret.value = eCMStrategyConvertor.convert(cmStrategyHolder.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.common.ejb.boimport.eCMStrategyHolder convert(com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder cmStrategyHolder) {
        if (cmStrategyHolder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.ejb.boimport.eCMStrategyHolder ret = new com.quadetro.aris.cltech.common.ejb.boimport.eCMStrategyHolder();
        ret.value = eCMStrategyConvertor.convert(cmStrategyHolder.value);
        return ret;
    }

    /**
     * Null holders inside the array stay null, and the result has the same length as the input.
     */
    public static com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder[] convert(com.quadetro.aris.cltech.common.ejb.boimport.eCMStrategyHolder[] cmStrategyHolders) {
        if (cmStrategyHolders == null) {
            return new com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder[0];
        }
        com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder[] ret = new com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder[cmStrategyHolders.length];
        for (int i = 0; i < cmStrategyHolders.length; i++) {
            ret[i] = convert(cmStrategyHolders[i]);
        }
        return ret;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes a zero-length row
     * rather than null: [[h], null] gives [[h'], []].
     */
    public static com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder[][] convert(com.quadetro.aris.cltech.common.ejb.boimport.eCMStrategyHolder[][] cmStrategyHolders) {
        if (cmStrategyHolders == null) {
            return new com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder[][] ret = new com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder[cmStrategyHolders.length][];
        for (int i = 0; i < cmStrategyHolders.length; i++) {
            ret[i] = convert(cmStrategyHolders[i]);
        }
        return ret;
    }

    /**
     * This overload does the same per-element mapping as the core-bound array overload, in the
     * opposite direction.
     */
    public static com.quadetro.aris.cltech.common.ejb.boimport.eCMStrategyHolder[] convert(com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder[] cmStrategyHolders) {
        if (cmStrategyHolders == null) {
            return new com.quadetro.aris.cltech.common.ejb.boimport.eCMStrategyHolder[0];
        }
        com.quadetro.aris.cltech.common.ejb.boimport.eCMStrategyHolder[] ret = new com.quadetro.aris.cltech.common.ejb.boimport.eCMStrategyHolder[cmStrategyHolders.length];
        for (int i = 0; i < cmStrategyHolders.length; i++) {
            ret[i] = convert(cmStrategyHolders[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.ejb.boimport.eCMStrategyHolder[][] convert(com.quadetro.aris.cltech.common.core.boimport.eCMStrategyHolder[][] cmStrategyHolders) {
        if (cmStrategyHolders == null) {
            return new com.quadetro.aris.cltech.common.ejb.boimport.eCMStrategyHolder[0][];
        }
        com.quadetro.aris.cltech.common.ejb.boimport.eCMStrategyHolder[][] ret = new com.quadetro.aris.cltech.common.ejb.boimport.eCMStrategyHolder[cmStrategyHolders.length][];
        for (int i = 0; i < cmStrategyHolders.length; i++) {
            ret[i] = convert(cmStrategyHolders[i]);
        }
        return ret;
    }
}
