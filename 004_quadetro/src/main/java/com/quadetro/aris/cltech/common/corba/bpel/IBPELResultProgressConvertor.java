/*
 * Maps IBPELResultProgress references between the CORBA stub form and the core
 * IBPELResultProgressBI form, for single values and for one- and two-dimensional arrays. A null
 * reference maps to null, while a null array maps to an empty array of the target type.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

import com.quadetro.aris.cltech.common.core.bpel.IBPELResultProgressBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IBPELResultProgressConvertor {
    public static IBPELResultProgressBI convert(IBPELResultProgress corba) {
        return corba == null ? null : new IBPELResultProgressAdapter(corba);
    }

    /**
     * Unwraps instead of creating anything. The core object must be an AAdapter holding an
     * IBPELResultProgress stub, otherwise the cast throws ClassCastException.
     */
    public static IBPELResultProgress convert(IBPELResultProgressBI core) {
        return core == null ? null : (IBPELResultProgress) ((AAdapter) core)._getStub();
    }

    public static IBPELResultProgress[] convert(IBPELResultProgressBI[] core) {
        if (core == null) {
            return new IBPELResultProgress[0];
        }
        IBPELResultProgress[] corba = new IBPELResultProgress[core.length];
        for (int i = 0; i < core.length; ++i) {
            corba[i] = convert(core[i]);
        }
        return corba;
    }

    public static IBPELResultProgress[][] convert(IBPELResultProgressBI[][] core) {
        if (core == null) {
            return new IBPELResultProgress[0][];
        }
        // Rows are converted one by one, so a null row becomes an empty row, not null; for example
        // {null, {a}} yields {{}, {a'}}.
        IBPELResultProgress[][] corba = new IBPELResultProgress[core.length][];
        for (int i = 0; i < core.length; ++i) {
            corba[i] = convert(core[i]);
        }
        return corba;
    }

    public static IBPELResultProgressBI[] convert(IBPELResultProgress[] corba) {
        if (corba == null) {
            return new IBPELResultProgressBI[0];
        }
        IBPELResultProgressBI[] core = new IBPELResultProgressBI[corba.length];
        for (int i = 0; i < corba.length; ++i) {
            core[i] = convert(corba[i]);
        }
        return core;
    }

    public static IBPELResultProgressBI[][] convert(IBPELResultProgress[][] corba) {
        if (corba == null) {
            return new IBPELResultProgressBI[0][];
        }
        IBPELResultProgressBI[][] core = new IBPELResultProgressBI[corba.length][];
        for (int i = 0; i < corba.length; ++i) {
            core[i] = convert(corba[i]);
        }
        return core;
    }
}
