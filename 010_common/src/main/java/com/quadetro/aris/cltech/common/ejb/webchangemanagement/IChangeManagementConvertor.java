/*
 * Converts between StubHolder, which pairs a key with an IChangeManagement stub, and the
 * IChangeManagementBI interface. Each single-object conversion first asks ARegistry for a
 * user-defined convertor registered under IChangeManagement's class name. When one exists, the
 * whole conversion is delegated to it. Otherwise a StubHolder is wrapped in an
 * IChangeManagementAdapter, or an adapter is unwrapped back into a new StubHolder. The array
 * overloads call the single-object methods element by element, so the registry is consulted once
 * per element.
 */
package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IChangeManagementConvertor {

    public static IChangeManagementBI convert(final StubHolder sh) {
        // A null holder gives null straight away, before any registry lookup.
        if (sh == null) return null;
        final IConvertor convertor = ARegistry.getUserDefConvertor(IChangeManagement.class.getName());
        if (convertor != null) {
            return (IChangeManagementBI) convertor.convert(sh);
        }

        // The default path requires the held stub to be an IChangeManagement, or the cast throws
        // ClassCastException.
        return new IChangeManagementAdapter(sh.getKey(), (IChangeManagement) sh.getStub());
    }

    public static StubHolder convert(final IChangeManagementBI stub) {
        if (stub == null) return null;
        final IConvertor convertor = ARegistry.getUserDefConvertor(IChangeManagement.class.getName());
        if (convertor != null) {
            return (StubHolder) convertor.convert(stub);
        }

        // The fallback requires the argument to be an AAdapter, as the adapters built by the
        // method above are; any other IChangeManagementBI implementation throws ClassCastException
        // here.
        AAdapter adapter = (AAdapter) stub;
        return new StubHolder(adapter._getKey(), (IChangeManagement) adapter._getStub());
    }


    public static StubHolder[] convert(final IChangeManagementBI[] items) {
        // A null array gives an empty array, not null, while a null element becomes a null entry;
        // for example {a, null} becomes {convert(a), null}.
        if (items == null) return new StubHolder[0];

        final StubHolder[] result = new StubHolder[items.length];

        for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

        return result;
    }

    public static StubHolder[][] convert(final IChangeManagementBI[][] items) {
        // A null outer array gives a zero-length outer array; a null row goes to the
        // one-dimensional overload and comes back as an empty row, not null.
        if (items == null) return new StubHolder[0][];

        final StubHolder[][] result = new StubHolder[items.length][];

        for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

        return result;
    }

    public static IChangeManagementBI[] convert(final StubHolder[] items) {
        if (items == null) return new IChangeManagementBI[0];

        final IChangeManagementBI[] result = new IChangeManagementBI[items.length];

        for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

        return result;
    }

    public static IChangeManagementBI[][] convert(final StubHolder[][] items) {
        if (items == null) return new IChangeManagementBI[0][];

        final IChangeManagementBI[][] result = new IChangeManagementBI[items.length][];

        for (int i = 0; i < items.length; i++) result[i] = convert(items[i]);

        return result;
    }
}
