/*
 * Converts IOrchestrationHolder objects between the CORBA holder in this package and the core
 * georchestration holder, in both directions, singly and in one- and two-level arrays. Each holder
 * conversion creates a fresh holder of the target type and passes its value through
 * IOrchestrationConvertor, which wraps a proxy in an adapter or unwraps an adapter back to its
 * stub. The array overloads call the single-holder overload per element, and the two-level ones
 * call the one-level ones per row.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Convertor for IOrchestrationHolder
 *
 */
public class IOrchestrationHolderConvertor {

    public static IOrchestrationHolder convert(com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder from) {
        if (from == null) {
            return null;
        }
        IOrchestrationHolder to = new IOrchestrationHolder();
        // A null value stays null, because IOrchestrationConvertor returns null for null; the
        // source holder is left unchanged.
        to.value = IOrchestrationConvertor.convert(from.value);
        return to;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder convert(IOrchestrationHolder from) {
        if (from == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder to = new com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder();
        // In this direction the core value must be an AAdapter, or the cast inside
        // IOrchestrationConvertor fails with ClassCastException.
        to.value = IOrchestrationConvertor.convert(from.value);
        return to;
    }

    public static IOrchestrationHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[] from) {
        if (from == null) {
            // A null array yields an empty array, while null holders inside a non-null array stay
            // null.
            return new IOrchestrationHolder[0];
        }
        IOrchestrationHolder[] to = new IOrchestrationHolder[from.length];
        for (int i = 0; i < from.length; i ++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    public static IOrchestrationHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[][] from) {
        if (from == null) {
            return new IOrchestrationHolder[0][];
        }
        IOrchestrationHolder[][] to = new IOrchestrationHolder[from.length][];
        for (int i = 0; i < from.length; i ++) {
            // A null row becomes an empty row: {null, {h}} gives {{}, {h'}}, with h' the converted
            // holder.
            to[i] = convert(from[i]);
        }
        return to;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[] convert(IOrchestrationHolder[] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[0];
        }
        com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[] to = new com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[from.length];
        for (int i = 0; i < from.length; i ++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[][] convert(IOrchestrationHolder[][] from) {
        if (from == null) {
            return new com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[][] to = new com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationHolder[from.length][];
        for (int i = 0; i < from.length; i ++) {
            to[i] = convert(from[i]);
        }
        return to;
    }

}
