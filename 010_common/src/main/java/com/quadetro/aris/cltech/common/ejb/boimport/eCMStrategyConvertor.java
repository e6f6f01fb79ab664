/*
 * Converts a strategy value between the ejb-side eCMStrategy and the core-side eCMStrategy in both
 * directions, plus one- and two-dimensional array overloads that call the single-value methods
 * element by element. Each single conversion first asks ARegistry for a user-defined convertor.
 * Only if none is registered does it map through the integer from value() into from_int. Null
 * single values map to null, while null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.boimport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class eCMStrategyConvertor {
    public static com.quadetro.aris.cltech.common.core.boimport.eCMStrategy convert(com.quadetro.aris.cltech.common.ejb.boimport.eCMStrategy cmStrategy) {
        if (cmStrategy == null) {
            return null;
        }
        // Both directions look up the same key, the ejb-side class name, so a registered convertor
        // receives objects of either type and must return the opposite type, or the cast below
        // throws ClassCastException.
        IConvertor convertor = ARegistry.getUserDefConvertor(eCMStrategy.class.getName());
        if (convertor != null) {
            return (com.quadetro.aris.cltech.common.core.boimport.eCMStrategy) convertor.convert(cmStrategy);
        }
        return com.quadetro.aris.cltech.common.core.boimport.eCMStrategy.from_int(cmStrategy.value());
    }

    public static eCMStrategy convert(com.quadetro.aris.cltech.common.core.boimport.eCMStrategy cmStrategy) {
        if (cmStrategy == null) {
            return null;
        }
        IConvertor convertor = ARegistry.getUserDefConvertor(eCMStrategy.class.getName());
        if (convertor != null) {
            return (eCMStrategy) convertor.convert(cmStrategy);
        }
        return eCMStrategy.from_int(cmStrategy.value());
    }

    /**
     * A null element stays null through the single-value overload, so [A, null] becomes [A', null]
     * of the same length.
     */
    public static eCMStrategy[] convert(com.quadetro.aris.cltech.common.core.boimport.eCMStrategy[] cmStrategies) {
        if (cmStrategies == null) {
            return new eCMStrategy[0];
        }
        eCMStrategy[] ret = new eCMStrategy[cmStrategies.length];
        for (int i = 0; i < cmStrategies.length; i++) {
            ret[i] = convert(cmStrategies[i]);
        }
        return ret;
    }

    /**
     * Rows pass through the one-dimensional overload, so a null row becomes an empty row: [[A],
     * null] turns into [[A'], []].
     */
    public static eCMStrategy[][] convert(com.quadetro.aris.cltech.common.core.boimport.eCMStrategy[][] cmStrategies) {
        if (cmStrategies == null) {
            return new eCMStrategy[0][];
        }
        eCMStrategy[][] ret = new eCMStrategy[cmStrategies.length][];
        for (int i = 0; i < cmStrategies.length; i++) {
            ret[i] = convert(cmStrategies[i]);
        }
        return ret;
    }

    public static com.quadetro.aris.cltech.common.core.boimport.eCMStrategy[] convert(eCMStrategy[] cmStrategies) {
        if (cmStrategies == null) {
            return new com.quadetro.aris.cltech.common.core.boimport.eCMStrategy[0];
        }
        com.quadetro.aris.cltech.common.core.boimport.eCMStrategy[] ret = new com.quadetro.aris.cltech.common.core.boimport.eCMStrategy[cmStrategies.length];
        for (int i = 0; i < cmStrategies.length; i++) {
            ret[i] = convert(cmStrategies[i]);
        }
        return ret;
    }

    /**
     * The mirror of the ejb-bound overload: a null row here also comes back as a zero-length
     * core-side row.
     */
    public static com.quadetro.aris.cltech.common.core.boimport.eCMStrategy[][] convert(eCMStrategy[][] cmStrategies) {
        if (cmStrategies == null) {
            return new com.quadetro.aris.cltech.common.core.boimport.eCMStrategy[0][];
        }
        com.quadetro.aris.cltech.common.core.boimport.eCMStrategy[][] ret = new com.quadetro.aris.cltech.common.core.boimport.eCMStrategy[cmStrategies.length][];
        for (int i = 0; i < cmStrategies.length; i++) {
            ret[i] = convert(cmStrategies[i]);
        }
        return ret;
    }
}
