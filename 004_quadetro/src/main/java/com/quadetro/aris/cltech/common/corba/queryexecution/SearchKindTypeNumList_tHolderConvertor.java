/*
 * Converts SearchKindTypeNumList_t holders between CORBA-side and core queryexecution types, both
 * ways, for single holders and for one- and two-dimensional arrays. No element converter is used:
 * the new holder receives the same int[] reference. Both holders therefore share one array, and a
 * write through either is visible through the other. The array overloads keep the outer length and
 * delegate each slot to the overload one level down.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class SearchKindTypeNumList_tHolderConvertor{

    public static com.quadetro.aris.cltech.common.core.queryexecution.SearchKindTypeNumList_tHolder convert(final SearchKindTypeNumList_tHolder obj){
        if(null == obj){
            return null;
        }
        final com.quadetro.aris.cltech.common.core.queryexecution.SearchKindTypeNumList_tHolder corba = new com.quadetro.aris.cltech.common.core.queryexecution.SearchKindTypeNumList_tHolder();
        // The reference is assigned directly, so a null value stays null and a non-null array is
        // shared rather than copied.
        corba.value = obj.value;
        return corba;
    }

    public static SearchKindTypeNumList_tHolder convert(final com.quadetro.aris.cltech.common.core.queryexecution.SearchKindTypeNumList_tHolder coreObj){
        if(null == coreObj){
            return null;
        }
        final SearchKindTypeNumList_tHolder corba = new SearchKindTypeNumList_tHolder();
        corba.value = coreObj.value;
        return corba;
    }

    /**
     * A null array yields a zero-length array. Null holders inside stay null at their index.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SearchKindTypeNumList_tHolder[] convert(final SearchKindTypeNumList_tHolder[] obj){
        if(null == obj){
            return new com.quadetro.aris.cltech.common.core.queryexecution.SearchKindTypeNumList_tHolder[0];
        }
        final com.quadetro.aris.cltech.common.core.queryexecution.SearchKindTypeNumList_tHolder[] corba = new com.quadetro.aris.cltech.common.core.queryexecution.SearchKindTypeNumList_tHolder[obj.length];
        for (int i = 0; i < obj.length; i++) {
            corba[i] = SearchKindTypeNumList_tHolderConvertor.convert(obj[i]);
        }
        return corba;
    }

    /**
     * Rows pass through the 1D overload, so a null row becomes an empty array rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SearchKindTypeNumList_tHolder[][] convert(final SearchKindTypeNumList_tHolder[][] obj){
        if(null == obj){
            return new com.quadetro.aris.cltech.common.core.queryexecution.SearchKindTypeNumList_tHolder[0][];
        }
        final com.quadetro.aris.cltech.common.core.queryexecution.SearchKindTypeNumList_tHolder[][] corba = new com.quadetro.aris.cltech.common.core.queryexecution.SearchKindTypeNumList_tHolder[obj.length][];
        for (int i = 0; i < obj.length; i++) {
            corba[i] = SearchKindTypeNumList_tHolderConvertor.convert(obj[i]);
        }
        return corba;
    }

    /**
     * Same null rules toward the CORBA side: an empty result for null input, and null slots kept.
     */
    public static SearchKindTypeNumList_tHolder[] convert(final com.quadetro.aris.cltech.common.core.queryexecution.SearchKindTypeNumList_tHolder[] coreObj){
        if(null == coreObj){
            return new SearchKindTypeNumList_tHolder[0];
        }
        final SearchKindTypeNumList_tHolder[] corba = new SearchKindTypeNumList_tHolder[coreObj.length];
        for (int i = 0; i < coreObj.length; i++) {
            corba[i] = SearchKindTypeNumList_tHolderConvertor.convert(coreObj[i]);
        }
        return corba;
    }

    /**
     * For example, input {{h}, null} yields {{h'}, {}}, where h' wraps the same int[] as h.
     */
    public static SearchKindTypeNumList_tHolder[][] convert(final com.quadetro.aris.cltech.common.core.queryexecution.SearchKindTypeNumList_tHolder[][] coreObj){
        if(null == coreObj){
            return new SearchKindTypeNumList_tHolder[0][];
        }
        final SearchKindTypeNumList_tHolder[][] corba = new SearchKindTypeNumList_tHolder[coreObj.length][];
        for (int i = 0; i < coreObj.length; i++) {
            corba[i] = SearchKindTypeNumList_tHolderConvertor.convert(coreObj[i]);
        }
        return corba;
    }
}
