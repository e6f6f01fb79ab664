/*
 * Converts between this package's IConfNameStructHolder, which holds a StubHolder, and the
 * core-package holder of the same name, which holds an IConfNameStructBI. The single overloads
 * create a new holder and pass the contained value through IConfNameStructConvertor. Any
 * user-defined convertor registered for IConfNameStruct therefore also applies here. The array
 * overloads keep the input length, convert each element, and turn null arrays into empty arrays.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

public class IConfNameStructHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder convert(IConfNameStructHolder ejb){
        if (ejb==null) return null;
        com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder bo=new com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder();
        // A null ejb.value gives a null bo.value, because IConfNameStructConvertor returns null
        // for a null StubHolder.
        bo.value=IConfNameStructConvertor.convert(ejb.value);
        return bo; 
    }

    public static IConfNameStructHolder convert(com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder bo){
        if (bo==null) return null;
        IConfNameStructHolder ejb=new IConfNameStructHolder();
        // Without a user-defined convertor, bo.value must be an AAdapter, or the unwrapping cast
        // in IConfNameStructConvertor throws.
        ejb.value=IConfNameStructConvertor.convert(bo.value);
        return ejb; 
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[] convert(IConfNameStructHolder[] ejb) {
        if (ejb==null){
            return new com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[0];
        }
        com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[] bo=new com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[ejb.length];
        for (int i = 0; i < ejb.length; i++) {
            bo[i]=convert(ejb[i]);
        }
        return bo;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[][] convert(IConfNameStructHolder[][] ejb) {
        if (ejb==null){
            return new com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[0][];
        }
        // Rows go through the one-dimensional overload, so a null row becomes an empty row instead
        // of staying null.
        com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[][] bo=new com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[ejb.length][];
        for (int i = 0; i < ejb.length; i++) {
            bo[i]=convert(ejb[i]);
        }
        return bo;
    }

    public static IConfNameStructHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[] bo) {
        if (bo==null){
            return new IConfNameStructHolder[0];
        }
        IConfNameStructHolder[] ejb=new IConfNameStructHolder[bo.length];
        for (int i = 0; i < bo.length; i++) {
            ejb[i]=convert(bo[i]);
        }
        return ejb;
    }

    public static IConfNameStructHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[][] bo) {
        if (bo==null){
            return new IConfNameStructHolder[0][];
        }
        IConfNameStructHolder[][] ejb=new IConfNameStructHolder[bo.length][];
        for (int i = 0; i < bo.length; i++) {
            ejb[i]=convert(bo[i]);
        }
        return ejb;
    }    
}
