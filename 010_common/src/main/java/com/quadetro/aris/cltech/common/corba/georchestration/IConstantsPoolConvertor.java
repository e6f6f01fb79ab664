package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Converts stubs of IDL interface {@link IConstantsPool}
 * to the <b>business interface</b> {@link IConstantsPoolBI}
 * and vice versa, i.e. the adapters to stubs and vice versa.
 */
public class IConstantsPoolConvertor {

    /**
     * Converts stub to the <b>business interface</b>.
     * @param stub
     * @return the business interface.
     */
    public static IConstantsPoolBI convert(IConstantsPool stub) {
        // A null stub gives null.
        if (stub == null) {
            return null;
        }
        return new IConstantsPoolAdapter(stub);
    }

    /**
     * Converts the <b>business interface</b> to the stub.
     * @param bi
     * @return the stub.
     */
    public static IConstantsPool convert(IConstantsPoolBI bi) {
        if (bi == null) {
            return null;
        }
        // Throws ClassCastException for implementations not backed by an AAdapter.
        return (IConstantsPool) ((AAdapter) bi)._getStub();
    }

    /**
     * Converts <b>business interface</b> array to stub array.
     * @param bis
     * @return the stub array.
     */
    public static IConstantsPool[] convert(IConstantsPoolBI[] bis) {
        // A null array gives an empty array, never null. Length and order are kept, nulls
        // included.
        if (bis == null) {
            return new IConstantsPool[0];
        }
        IConstantsPool[] stubs = new IConstantsPool[bis.length];
        for (int i = 0; i < bis.length; i++) {
            stubs[i] = convert(bis[i]);
        }
        return stubs;
    }

    /**
     * Converts <b>business interface</b> 2D array to stub 2D array.
     * @param bis
     * @return the stub 2D array.
     */
    public static IConstantsPool[][] convert(IConstantsPoolBI[][] bis) {
        if (bis == null) {
            // A null row becomes an empty row. For example, {{p}, null} becomes {{stub of p}, {}}.
            return new IConstantsPool[0][];
        }
        IConstantsPool[][] stubs = new IConstantsPool[bis.length][];
        for (int i = 0; i < bis.length; i++) {
            stubs[i] = convert(bis[i]);
        }
        return stubs;
    }

    /**
     * Converts the stub array into the <b>business interface</b> array.
     * @param stubs
     * @return the business interface array.
     */
    public static IConstantsPoolBI[] convert(IConstantsPool[] stubs) {
        // A null array gives an empty array. Each stub gets its own new adapter, so converting
        // twice yields distinct objects.
        if (stubs == null) {
            return new IConstantsPoolBI[0];
        }
        IConstantsPoolBI[] bis = new IConstantsPoolBI[stubs.length];
        for (int i = 0; i < stubs.length; i++) {
            bis[i] = convert(stubs[i]);
        }
        return bis;
    }

    /**
     * Converts the stub 2D array into the <b>business interface</b> 2D array.
     * @param stubs
     * @return the business interface 2D array.
     */
    public static IConstantsPoolBI[][] convert(IConstantsPool[][] stubs) {
        // Null rows become empty rows through the one-dimensional convert.
        if (stubs == null) {
            return new IConstantsPoolBI[0][];
        }
        IConstantsPoolBI[][] bis = new IConstantsPoolBI[stubs.length][];
        for (int i = 0; i < stubs.length; i++) {
            bis[i] = convert(stubs[i]);
        }
        return bis;
    }

}
