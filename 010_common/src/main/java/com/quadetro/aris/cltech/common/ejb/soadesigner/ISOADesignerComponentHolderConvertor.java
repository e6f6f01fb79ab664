/*
 * Copies holders between the ejb-package ISOADesignerComponentHolder and the core-package class of
 * the same name. The value field is converted with ISOADesignerComponentConvertor, so a StubHolder
 * becomes an ISOADesignerComponentBI and back again. Each call builds a new holder and only reads
 * the source holder. The array overloads convert element by element through the scalar methods.
 */
package com.quadetro.aris.cltech.common.ejb.soadesigner;

public class ISOADesignerComponentHolderConvertor{

    public static ISOADesignerComponentHolder convert(com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder val) {
        if (val == null)
            return null;

        ISOADesignerComponentHolder tmp = new ISOADesignerComponentHolder();
        // A null value stays null because the scalar ISOADesignerComponentConvertor.convert
        // returns null for null input.
        tmp.value = ISOADesignerComponentConvertor.convert(val.value);
        return tmp;
    }

    public static com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder convert(ISOADesignerComponentHolder stub) {
        if (stub == null)
            return null;

        com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder tmp = new com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder();
        tmp.value = ISOADesignerComponentConvertor.convert(stub.value);
        return tmp;
    }

    public static com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[] convert(ISOADesignerComponentHolder[] stub) {
        // A null array maps to an empty array while a null holder maps to null, so null entries
        // inside an array stay null in the result.
        if (stub == null)
            return new com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[0];

        com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[] tmp = new com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[stub.length];
        for (int i=0; i< stub.length; i++)
            tmp[i] = convert(stub[i]);
        return tmp;
    }

    public static com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[][] convert(ISOADesignerComponentHolder[][] stub) {
        // Rows go through the one-dimensional overload, so a null row becomes a zero-length array
        // rather than null.
        if (stub == null)
            return new com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[0][];
        com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[][] tmp = new com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[stub.length][];
        for (int i=0; i< stub.length; i++)
            tmp[i] = convert(stub[i]);
        return tmp;
    }

    public static ISOADesignerComponentHolder[] convert(com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[] val) {
        // Same null rule in the opposite direction: an absent core array gives an empty ejb array,
        // and each element is copied through the scalar convert.
        if (val == null)
            return new ISOADesignerComponentHolder[0];

        ISOADesignerComponentHolder[] tmp = new ISOADesignerComponentHolder[val.length];
        for (int i=0; i< val.length; i++)
            tmp[i] = convert(val[i]);
        return tmp;
    }

    public static ISOADesignerComponentHolder[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentHolder[][] val) {
        if (val == null)
            return new ISOADesignerComponentHolder[0][];
        ISOADesignerComponentHolder[][] tmp = new ISOADesignerComponentHolder[val.length][];
        for (int i=0; i< val.length; i++)
            tmp[i] = convert(val[i]);
        return tmp;
    }

}
