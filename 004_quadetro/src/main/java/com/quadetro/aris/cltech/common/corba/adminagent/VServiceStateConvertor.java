/*
 * Copies VServiceState values in both directions between this package's struct and the core
 * adminagent VServiceState. The scalar fields and Name are assigned directly, while Type, State
 * and ValuePairs pass through their own convertors, so each nested value is rebuilt in the target
 * package's types. Array overloads convert element by element through the single-struct overloads,
 * and two-dimensional overloads go row by row through the one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;

public class VServiceStateConvertor {

    /**
     * Returns null for null input. Name is assigned by reference, not copied, so both structs
     * share the same String.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.VServiceState convert(VServiceState src) {
        if(src == null)
            return null;
        com.quadetro.aris.cltech.common.core.adminagent.VServiceState dst = new com.quadetro.aris.cltech.common.core.adminagent.VServiceState();
        dst.ID = src.ID;
        dst.Name = src.Name;
        dst.isRecoverable = src.isRecoverable;
        dst.Type = eServiceTypeConvertor.convert(src.Type);
        dst.State = eServiceStateConvertor.convert(src.State);
        dst.ValuePairs = ValuePairConvertor.convert(src.ValuePairs);
        return dst;
    }

    /**
     * Mirror of the overload above with the field mapping reversed; when a field is added, both
     * overloads must be changed together.
     */
    public static VServiceState convert(com.quadetro.aris.cltech.common.core.adminagent.VServiceState src) {
        if(src == null)
            return null;
        VServiceState dst = new VServiceState();
        dst.ID = src.ID;
        dst.Name = src.Name;
        dst.isRecoverable = src.isRecoverable;
        dst.Type = eServiceTypeConvertor.convert(src.Type);
        dst.State = eServiceStateConvertor.convert(src.State);
        dst.ValuePairs = ValuePairConvertor.convert(src.ValuePairs);
        return dst;
    }

    /**
     * Null input gives a zero-length array; null elements stay null.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.VServiceState[] convert(VServiceState src[]) {
        if(src == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.VServiceState[0];
        com.quadetro.aris.cltech.common.core.adminagent.VServiceState ret[] = new com.quadetro.aris.cltech.common.core.adminagent.VServiceState[src.length];
        for(int i = 0; i < src.length; i++)
            ret[i] = convert(src[i]);

        return ret;
    }

    /**
     * A null row becomes a zero-length row because the one-dimensional overload handles it.
     */
    public static com.quadetro.aris.cltech.common.core.adminagent.VServiceState[][] convert(VServiceState src[][]) {
        if(src == null)
            return new com.quadetro.aris.cltech.common.core.adminagent.VServiceState[0][];
        com.quadetro.aris.cltech.common.core.adminagent.VServiceState ret[][] = new com.quadetro.aris.cltech.common.core.adminagent.VServiceState[src.length][];
        for(int i = 0; i < src.length; i++)
            ret[i] = convert(src[i]);

        return ret;
    }

    public static VServiceState[] convert(com.quadetro.aris.cltech.common.core.adminagent.VServiceState src[]) {
        if(src == null)
            return new VServiceState[0];
        VServiceState ret[] = new VServiceState[src.length];
        for(int i = 0; i < src.length; i++)
            ret[i] = convert(src[i]);

        return ret;
    }

    public static VServiceState[][] convert(com.quadetro.aris.cltech.common.core.adminagent.VServiceState src[][]) {
        if(src == null)
            return new VServiceState[0][];
        VServiceState ret[][] = new VServiceState[src.length][];
        for(int i = 0; i < src.length; i++)
            ret[i] = convert(src[i]);

        return ret;
    }
}
