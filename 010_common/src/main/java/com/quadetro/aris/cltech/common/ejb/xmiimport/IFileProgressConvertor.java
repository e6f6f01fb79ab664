/*
 * Converts between the ejb-layer StubHolder, which pairs a key with a remote stub, and the core
 * IFileProgressBI interface, for single items and for one- and two-dimensional arrays. Each
 * single-item method first asks ARegistry for a user-defined convertor registered under
 * IFileProgress's class name and delegates to it if one is found. Otherwise it either wraps the
 * stub in an IFileProgressAdapter or unwraps an adapter back into a StubHolder. The array methods
 * apply the single-item methods element by element.
 */
package com.quadetro.aris.cltech.common.ejb.xmiimport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IFileProgressConvertor
{
    //// Helpers

    // convert (one)
    public static com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI
        convert (
            StubHolder oNakedVO
            )
    {
        if (oNakedVO == null) {
            return (null);
        }

        // Both directions look up the same registry key, so a registered convertor replaces the
        // default wrapping and unwrapping together.
        IConvertor oConvertor = ARegistry.getUserDefConvertor (IFileProgress.class.getName());

        if (oConvertor != null) {
            return ((com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI) oConvertor.convert (oNakedVO));
        }

        // On the default path, the holder's key and stub become a new adapter. The stub is cast to
        // IFileProgress, so a holder that carries a different stub type throws ClassCastException
        // here.
        return (new IFileProgressAdapter (oNakedVO.getKey(), (IFileProgress) oNakedVO.getStub()));
    }

    // convert (one)
    public static StubHolder
        convert (
            com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI oAdapter
            )
    {
        if (oAdapter == null) {
            return (null);
        }

        IConvertor oConvertor = ARegistry.getUserDefConvertor (IFileProgress.class.getName());

        if (oConvertor != null) {
            return ((StubHolder) oConvertor.convert (oAdapter));
        }

        // With no registered convertor, the BI is cast to AAdapter, so an IFileProgressBI
        // implemented by any other class throws ClassCastException here.
        AAdapter oCLProxy = (AAdapter) oAdapter;

        return (new StubHolder (oCLProxy._getKey(), (IFileProgress) oCLProxy._getStub()));
    }

    // convert (array, rank 1)
    public static StubHolder[]
        convert (
            com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[] aAdapters
            )
    {
        if (aAdapters == null) {
            // A null array yields an empty array, whereas a null single item yields null. Null
            // elements inside a non-null array stay null in the result.
            return (new StubHolder[0]);
        }

        StubHolder[] aRetval = new StubHolder[aAdapters.length];

        for (int i = 0; i < aAdapters.length; i++) {
            aRetval[i] = convert (aAdapters[i]);
        }

        return (aRetval);
    }

    // convert (array, rank 2)
    public static StubHolder[][]
        convert (
            com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[][] aAdapters
            )
    {
        if (aAdapters == null) {
            // Only the outer dimension is allocated here. Each row is filled by the rank-1 method,
            // so a null row becomes an empty row rather than null.
            return (new StubHolder[0][]);
        }

        StubHolder[][] aRetval = new StubHolder[aAdapters.length][];

        for (int i = 0; i < aAdapters.length; i++) {
            aRetval[i] = convert (aAdapters[i]);
        }

        return (aRetval);
    }

    // convert (array, rank 1)
    public static com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[]
        convert (
            StubHolder[] aNakedVOs
            )
    {
        if (aNakedVOs == null) {
            return (new com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[0]);
        }

        com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[] aRetval = new com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[aNakedVOs.length];

        for (int i = 0; i < aNakedVOs.length; i++) {
            aRetval[i] = convert (aNakedVOs[i]);
        }

        return (aRetval);
    }

    // convert (array, rank 2)
    public static com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[][]
        convert (
            StubHolder[][] aNakedVOs
            )
    {
        if (aNakedVOs == null) {
            return (new com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[0][]);
        }

        com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[][] aRetval = new com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[aNakedVOs.length][];

        for (int i = 0; i < aNakedVOs.length; i++) {
            aRetval[i] = convert (aNakedVOs[i]);
        }

        return (aRetval);
    }
}
