/*
 * Converts between StubHolder and IChangeManagementErrorBI in the same way as the
 * change-management convertor, keyed by IChangeManagementError's class name. A user-defined
 * convertor found in ARegistry takes over every single-object conversion. Without one, holders are
 * wrapped in IChangeManagementErrorAdapter and adapters are unwrapped into new StubHolders. The
 * array overloads reuse the single-object methods per element.
 */
package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IChangeManagementErrorConvertor {

    public static IChangeManagementErrorBI convert(final StubHolder sh) {
        // Null maps to null without touching the registry.
        if (sh == null) return null;
        final IConvertor convertor = ARegistry.getUserDefConvertor(IChangeManagementError.class.getName());
        if (convertor != null) {
            return (IChangeManagementErrorBI) convertor.convert(sh);
        }

        // The held stub must be an IChangeManagementError, or the cast fails with
        // ClassCastException.
        return new IChangeManagementErrorAdapter(sh.getKey(), (IChangeManagementError) sh.getStub());
    }

    public static StubHolder convert(final IChangeManagementErrorBI stub) {
        if (stub == null) return null;
        final IConvertor convertor = ARegistry.getUserDefConvertor(IChangeManagementError.class.getName());
        if (convertor != null) {
            return (StubHolder) convertor.convert(stub);
        }

        // The argument must extend AAdapter, which holds for adapters made by the method above;
        // other implementations throw ClassCastException.
        AAdapter adapter = (AAdapter) stub;
        return new StubHolder(adapter._getKey(), (IChangeManagementError) adapter._getStub());
    }


    public static StubHolder[] convert(final IChangeManagementErrorBI[] items) {
        // A null array becomes an empty array, and null elements stay null; for example {null, e}
        // becomes {null, convert(e)}.
        if (items == null) return new StubHolder[0];

        final StubHolder[] result = new StubHolder[items.length];

        for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

        return result;
    }

    public static StubHolder[][] convert(final IChangeManagementErrorBI[][] items) {
        // The outer null case gives a zero-length array; a null inner row becomes an empty row
        // through the one-dimensional overload.
        if (items == null) return new StubHolder[0][];

        final StubHolder[][] result = new StubHolder[items.length][];

        for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

        return result;
    }

    public static IChangeManagementErrorBI[] convert(final StubHolder[] items) {
        // A null array becomes an empty array; the registry is looked up again for each element.
        if (items == null) return new IChangeManagementErrorBI[0];

        final IChangeManagementErrorBI[] result = new IChangeManagementErrorBI[items.length];

        for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

        return result;
    }

    public static IChangeManagementErrorBI[][] convert(final StubHolder[][] items) {
        // A null row inside yields an empty row rather than null.
        if (items == null) return new IChangeManagementErrorBI[0][];

        final IChangeManagementErrorBI[][] result = new IChangeManagementErrorBI[items.length][];

        for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

        return result;
    }
}
