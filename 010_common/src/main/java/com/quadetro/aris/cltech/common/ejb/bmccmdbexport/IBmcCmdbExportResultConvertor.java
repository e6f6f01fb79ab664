package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/** This class provides methods for converting adapters to related stubs and vice versa. */

public class IBmcCmdbExportResultConvertor {

// CONVERT FROM EJB TO CORE

    /** Converts an object from EJB-Interface to Internal-Interface */
    public static IBmcCmdbExportResultBI convert(StubHolder source) {

        if (source == null)
            return null;

        // First try user defined convertor
        IConvertor convertor = ARegistry.getUserDefConvertor(IBmcCmdbExportResult.class.getName());
        // A convertor registered under the EJB interface name overrides the default adapter, in
        // both directions.
        if (convertor != null)
            return (IBmcCmdbExportResultBI) convertor.convert(source);

        // Default path: the stub must implement IBmcCmdbExportResult, otherwise the cast throws
        // ClassCastException.
        return new IBmcCmdbExportResultAdapter(source.getKey(), (IBmcCmdbExportResult) source.getStub());
    }

    /** Converts an array of objects from EJB-Interface to Internal-Interface */
    public static IBmcCmdbExportResultBI[] convert(StubHolder source[]) {

        // A null array becomes an empty array; null elements stay null.
        if (source == null)
            return new IBmcCmdbExportResultBI[0];

        IBmcCmdbExportResultBI[] target = new IBmcCmdbExportResultBI[source.length];
        for (int i = 0; i < source.length; i++) {
            target[i] = convert(source[i]);
        }
        return target;
    }

    /** Converts a two-dimensional array of objects from EJB-Interface to Internal-Interface */
    public static IBmcCmdbExportResultBI[][] convert(StubHolder source[][]) {

        if (source == null)
            return new IBmcCmdbExportResultBI[0][0];

        // A null row becomes a zero-length row, not null.
        IBmcCmdbExportResultBI[][] target = new IBmcCmdbExportResultBI[source.length][];
        for (int i = 0; i < source.length; i++) {
            target[i] = convert(source[i]);
        }
        return target;
    }

// CONVERT FROM CORE TO EJB

    /** Converts an object from Internal-Interface to EJB-Interface */
    public static StubHolder convert(IBmcCmdbExportResultBI source) {

        if (source == null)
            return null;

        // First try user defined convertor
        IConvertor convertor = ARegistry.getUserDefConvertor(IBmcCmdbExportResult.class.getName());
        if (convertor != null)
            return (StubHolder) convertor.convert(source);

        // Without a registered convertor the source must be an AAdapter, such as one returned by
        // convert(StubHolder); any other implementation throws ClassCastException.
        AAdapter adapter = (AAdapter) source;

        // No remote call happens here; the key and stub are taken from the adapter.
        return new StubHolder (adapter._getKey(), (IBmcCmdbExportResult) adapter._getStub());
    }

    /** Converts an array of objects from Internal-Interface to EJB-Interface */
    public static StubHolder[] convert(IBmcCmdbExportResultBI source[]) {

        if (source == null)
            return new StubHolder[0];

        StubHolder[] target = new StubHolder[source.length];
        for (int i = 0; i < source.length; i++) {
            target[i] = convert(source[i]);
        }
        return target;
    }

    /** Converts a two-dimensional array of objects from Internal-Interface to EJB-Interface */
    public static StubHolder[][] convert(IBmcCmdbExportResultBI source[][]) {

        if (source == null)
            return new StubHolder[0][0];

        StubHolder[][] target = new StubHolder[source.length][];
        for (int i = 0; i < source.length; i++) {
            target[i] = convert(source[i]);
        }
        return target;
    }

}
