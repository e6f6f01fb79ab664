/*
 * Copies int-array holders between this package's holder and the core-package holder of the same
 * name, in both directions. Single-object overloads build a fresh holder and move the value
 * reference across. The array and two-dimensional array overloads allocate a result of the input's
 * length and call the overload one level down for each element. Null elements therefore come back
 * null at the single level. A null array comes back as an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

public class CxnTypeList_tHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder convert(CxnTypeList_tHolder ejb){
        if (ejb==null) return null;
        com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder bo=new com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder();
        // The int array is shared, not copied, so later writes to its elements are seen through
        // both holders.
        bo.value=ejb.value;
        return bo; 
    }

    public static CxnTypeList_tHolder convert(com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder bo){
        if (bo==null) return null;
        CxnTypeList_tHolder ejb=new CxnTypeList_tHolder();
        ejb.value=bo.value;
        return ejb; 
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[] convert(CxnTypeList_tHolder[] ejb) {
        if (ejb==null){
            // A null input array yields an empty array, not null; this differs from the
            // single-object overloads, which return null for null.
            return new com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[0];
        }
        com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[] bo=new com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[ejb.length];
        for (int i = 0; i < ejb.length; i++) {
            bo[i]=convert(ejb[i]);
        }
        return bo;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[][] convert(CxnTypeList_tHolder[][] ejb) {
        if (ejb==null){
            return new com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[0][];
        }
        // Only the outer dimension is allocated here, and each row goes through the
        // one-dimensional overload. A null row therefore becomes an empty row: {null, {h}} turns
        // into {{}, {h'}}.
        com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[][] bo=new com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[ejb.length][];
        for (int i = 0; i < ejb.length; i++) {
            bo[i]=convert(ejb[i]);
        }
        return bo;
    }

    public static CxnTypeList_tHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[] bo) {
        if (bo==null){
            return new CxnTypeList_tHolder[0];
        }
        CxnTypeList_tHolder[] ejb=new CxnTypeList_tHolder[bo.length];
        for (int i = 0; i < bo.length; i++) {
            ejb[i]=convert(bo[i]);
        }
        return ejb;
    }

    public static CxnTypeList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[][] bo) {
        if (bo==null){
            return new CxnTypeList_tHolder[0][];
        }
        CxnTypeList_tHolder[][] ejb=new CxnTypeList_tHolder[bo.length][];
        for (int i = 0; i < bo.length; i++) {
            ejb[i]=convert(bo[i]);
        }
        return ejb;
    }    
}
