/*
 * Copies locale-id list holders between this package's class and the core-package class of the
 * same name, in both directions. Single-object overloads create a new holder and assign the same
 * int array reference to it. The array overloads allocate a result of equal length and convert
 * each element through the overload one level down. A null element stays null at the single level,
 * while a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

public class LocaleIdList_tHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder convert(LocaleIdList_tHolder ejb){
        if (ejb==null) return null;
        com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder bo=new com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder();
        // The array is shared rather than cloned, so changing an element through either holder
        // changes it for both.
        bo.value=ejb.value;
        return bo; 
    }

    public static LocaleIdList_tHolder convert(com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder bo){
        if (bo==null) return null;
        LocaleIdList_tHolder ejb=new LocaleIdList_tHolder();
        ejb.value=bo.value;
        return ejb; 
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[] convert(LocaleIdList_tHolder[] ejb) {
        if (ejb==null){
            // A null array maps to an empty array, whereas the single-object overloads map null to
            // null.
            return new com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[0];
        }
        com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[] bo=new com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[ejb.length];
        for (int i = 0; i < ejb.length; i++) {
            bo[i]=convert(ejb[i]);
        }
        return bo;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[][] convert(LocaleIdList_tHolder[][] ejb) {
        if (ejb==null){
            return new com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[0][];
        }
        // Only the outer array is created here, and rows are filled by the one-dimensional
        // overload. For example, {null, {h}} becomes {{}, {h'}}, with the null row turned into an
        // empty one.
        com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[][] bo=new com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[ejb.length][];
        for (int i = 0; i < ejb.length; i++) {
            bo[i]=convert(ejb[i]);
        }
        return bo;
    }

    public static LocaleIdList_tHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[] bo) {
        if (bo==null){
            return new LocaleIdList_tHolder[0];
        }
        LocaleIdList_tHolder[] ejb=new LocaleIdList_tHolder[bo.length];
        for (int i = 0; i < bo.length; i++) {
            ejb[i]=convert(bo[i]);
        }
        return ejb;
    }

    public static LocaleIdList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[][] bo) {
        if (bo==null){
            return new LocaleIdList_tHolder[0][];
        }
        LocaleIdList_tHolder[][] ejb=new LocaleIdList_tHolder[bo.length][];
        for (int i = 0; i < bo.length; i++) {
            ejb[i]=convert(bo[i]);
        }
        return ejb;
    }    
}
