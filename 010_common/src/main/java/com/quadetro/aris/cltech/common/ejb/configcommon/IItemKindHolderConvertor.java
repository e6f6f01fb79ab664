/*
 * Converts between this package's IItemKindHolder, which holds a StubHolder, and the core-package
 * IItemKindHolder, which holds an IItemKindBI. Each single overload builds a new holder and
 * converts the contained value through IItemKindConvertor, so registered user-defined convertors
 * take effect here too. The one- and two-dimensional array overloads keep the input length,
 * convert each element, and return empty arrays for null input.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

public class IItemKindHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder convert(IItemKindHolder ejb){
        if (ejb==null) return null;
        com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder bo=new com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder();
        // A null StubHolder in ejb.value leads to a null bo.value, since IItemKindConvertor
        // returns null for null.
        bo.value=IItemKindConvertor.convert(ejb.value);
        return bo; 
    }

    public static IItemKindHolder convert(com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder bo){
        if (bo==null) return null;
        IItemKindHolder ejb=new IItemKindHolder();
        // In the reverse direction, bo.value must be an AAdapter unless a user-defined convertor
        // is registered.
        ejb.value=IItemKindConvertor.convert(bo.value);
        return ejb; 
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[] convert(IItemKindHolder[] ejb) {
        if (ejb==null){
            return new com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[0];
        }
        com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[] bo=new com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[ejb.length];
        for (int i = 0; i < ejb.length; i++) {
            bo[i]=convert(ejb[i]);
        }
        return bo;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[][] convert(IItemKindHolder[][] ejb) {
        if (ejb==null){
            return new com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[0][];
        }
        // Each row is converted by the one-dimensional overload, so a null row comes back as an
        // empty row.
        com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[][] bo=new com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[ejb.length][];
        for (int i = 0; i < ejb.length; i++) {
            bo[i]=convert(ejb[i]);
        }
        return bo;
    }

    public static IItemKindHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[] bo) {
        if (bo==null){
            return new IItemKindHolder[0];
        }
        IItemKindHolder[] ejb=new IItemKindHolder[bo.length];
        for (int i = 0; i < bo.length; i++) {
            ejb[i]=convert(bo[i]);
        }
        return ejb;
    }

    public static IItemKindHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[][] bo) {
        if (bo==null){
            return new IItemKindHolder[0][];
        }
        IItemKindHolder[][] ejb=new IItemKindHolder[bo.length][];
        for (int i = 0; i < bo.length; i++) {
            ejb[i]=convert(bo[i]);
        }
        return ejb;
    }    
}
