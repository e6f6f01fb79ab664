/*
 * Copies VErrorMessages field by field between the CORBA structure and the core structure of the
 * same shape, for single values and one- and two-dimensional arrays. Each conversion creates new
 * objects, so later field changes on one side do not reach the other. The message String reference
 * is shared, and Java Strings cannot change.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

public class VErrorMessagesConvertor {
    public static com.quadetro.aris.cltech.common.core.bpel.VErrorMessages convert(VErrorMessages corba) {
        if (corba == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bpel.VErrorMessages core = new com.quadetro.aris.cltech.common.core.bpel.VErrorMessages();
        // errorLevel is copied as is, with no range check; for example a level of -1 stays -1.
        core.errorLevel = corba.errorLevel;
        core.errorMessage = corba.errorMessage;
        return core;
    }

    public static VErrorMessages convert(com.quadetro.aris.cltech.common.core.bpel.VErrorMessages core) {
        if (core == null) {
            return null;
        }
        VErrorMessages corba = new VErrorMessages();
        corba.errorLevel = core.errorLevel;
        corba.errorMessage = core.errorMessage;
        return corba;
    }

    /**
     * A null array returns an empty array instead of null, so callers can iterate without a null
     * check; null elements inside stay null.
     */
    public static com.quadetro.aris.cltech.common.core.bpel.VErrorMessages[] convert(VErrorMessages[] corba) {
        if (corba == null) {
            return new com.quadetro.aris.cltech.common.core.bpel.VErrorMessages[0];
        }
        com.quadetro.aris.cltech.common.core.bpel.VErrorMessages[] core = new com.quadetro.aris.cltech.common.core.bpel.VErrorMessages[corba.length];
        for (int i = 0; i < corba.length; ++i) {
            core[i] = convert(corba[i]);
        }
        return core;
    }

    /**
     * Each row goes through the one-dimensional convert, so {null, {m}} becomes {{}, {m'}}, with
     * m' a new copy of m.
     */
    public static com.quadetro.aris.cltech.common.core.bpel.VErrorMessages[][] convert(VErrorMessages[][] corba) {
        if (corba == null) {
            return new com.quadetro.aris.cltech.common.core.bpel.VErrorMessages[0][];
        }
        com.quadetro.aris.cltech.common.core.bpel.VErrorMessages[][] core = new com.quadetro.aris.cltech.common.core.bpel.VErrorMessages[corba.length][];
        for (int i = 0; i < corba.length; ++i) {
            core[i] = convert(corba[i]);
        }
        return core;
    }

    public static VErrorMessages[] convert(com.quadetro.aris.cltech.common.core.bpel.VErrorMessages[] core) {
        if (core == null) {
            return new VErrorMessages[0];
        }
        VErrorMessages[] corba = new VErrorMessages[core.length];
        for (int i = 0; i < core.length; ++i) {
            corba[i] = convert(core[i]);
        }
        return corba;
    }

    public static VErrorMessages[][] convert(com.quadetro.aris.cltech.common.core.bpel.VErrorMessages[][] core) {
        if (core == null) {
            return new VErrorMessages[0][];
        }
        VErrorMessages[][] corba = new VErrorMessages[core.length][];
        for (int i = 0; i < core.length; ++i) {
            corba[i] = convert(core[i]);
        }
        return corba;
    }
}
