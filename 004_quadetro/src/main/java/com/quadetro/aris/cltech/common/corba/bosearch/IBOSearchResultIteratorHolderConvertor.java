package com.quadetro.aris.cltech.common.corba.bosearch;

/**
 * Converts iterator holders between the CORBA and core forms. Each conversion creates a new holder
 * and converts its value through IBOSearchResultIteratorConvertor, so a remote value gets wrapped
 * in an adapter and an adapter gets unwrapped to its stub. Because the result is a separate
 * holder, writing to the result's value does not change the source holder. Null handling follows
 * the value convertor: a null holder maps to null, and a null array maps to an empty array.
 */
public class IBOSearchResultIteratorHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorHolder convert(com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorHolder iForeign) {
        if(iForeign == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorHolder result = new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorHolder();
        // A null value inside the holder stays null, because the value convertor returns null for
        // null.
        result.value = com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorConvertor.convert(iForeign.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorHolder convert(com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorHolder iAdapter) {
        if(iAdapter == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorHolder result = new com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorHolder();
        result.value = com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorConvertor.convert(iAdapter.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorHolder[] convert(com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorHolder[] iForeign) {
        if(iForeign == null) {
            return new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorHolder[0];
        }
        com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorHolder[] result = new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorHolder[iForeign .length];
        for (int i = 0; i < iForeign.length; i++) {
           result[i] = convert(iForeign[i]);
        }
        return result;
    }

    /**
     * Rows are converted one by one through the one-dimensional overload, so a null row becomes an
     * empty array.
     */
    public static com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorHolder[][] convert(com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorHolder[][] iForeign) {
        if(iForeign == null) {
            return new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorHolder[][] result = new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorHolder[iForeign .length][];
        for (int i = 0; i < iForeign.length; i++) {
           result[i] = convert(iForeign[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorHolder[] convert(com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorHolder[] iAdapter) {
        if(iAdapter == null) {
            return new com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorHolder[] result = new com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorHolder[iAdapter .length];
        for (int i = 0; i < iAdapter.length; i++) {
           result[i] = convert(iAdapter[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorHolder[][] convert(com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorHolder[][] iAdapter) {
        if(iAdapter == null) {
            return new com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorHolder[0][];
        }
        com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorHolder[][] result = new com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIteratorHolder[iAdapter .length][];
        for (int i = 0; i < iAdapter.length; i++) {
           result[i] = convert(iAdapter[i]);
        }
        return result;
    }

}
