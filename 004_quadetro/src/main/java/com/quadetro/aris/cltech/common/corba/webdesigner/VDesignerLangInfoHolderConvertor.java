/*
 * Converts VDesignerLangInfo holders between the core and CORBA holder classes, singly and as one-
 * and two-dimensional arrays. Each holder conversion makes a new holder and fills its value
 * through VDesignerLangInfoConvertor. The source holder is left unchanged, and that convertor's
 * registry rules apply to the held value.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Holder convertor.
 * 
 * @see com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfoHolder | VDesignerLangInfoHolder
 * 
 */

public class VDesignerLangInfoHolderConvertor { 

    // converter from corba to corepart
    /**
     * @param vh
     * 
     * @return com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfoHolder
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfoHolder convert(VDesignerLangInfoHolder vh) {
        // A null holder gives null, but a holder whose value is null gives a new holder with a
        // null value, because the value convertor returns null for null.
        if (vh == null)
            return null;

        com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfoHolder rval = new com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfoHolder();
        rval.value = VDesignerLangInfoConvertor.convert(vh.value);
        return rval;
    }

    // converter from corepart to corba
    /**
     * @param jh
     * 
     * @return VDesignerLangInfoHolder
     */
    public static VDesignerLangInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfoHolder jh) {
        // The CORBA direction follows the same null rules and also builds a fresh holder.
        if (jh == null)
            return null;

        VDesignerLangInfoHolder rval = new VDesignerLangInfoHolder();
        rval.value = VDesignerLangInfoConvertor.convert(jh.value);
        return rval;
    }

    // iiop to corepart
    public static com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfoHolder[] convert(VDesignerLangInfoHolder[] vh){
        // A null array gives an empty array rather than null; null holders inside it stay null.
        if (vh == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfoHolder[0];

        com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfoHolder[] rval = new com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfoHolder[vh.length];
        for(int i = 0; i < vh.length; i++)
            rval[i] = convert(vh[i]);

        return rval;
    }
    public static com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfoHolder[][] convert(VDesignerLangInfoHolder[][] vh){
        if (vh == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfoHolder[0][];
        // Rows go through the one-dimensional overload, so a null row becomes an empty row: {null}
        // converts to {{}}.
        com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfoHolder[][] rval = new com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfoHolder[vh.length][];
        for(int i = 0; i < vh.length; i++)
            rval[i] = convert(vh[i]);

        return rval;
    }

    // corepart to iiop
    public static VDesignerLangInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfoHolder[] jh) {
        // Reverse direction with the same handling: empty array for null, null kept for null
        // elements.
        if (jh == null)
            return new VDesignerLangInfoHolder[0];

        VDesignerLangInfoHolder[] rval = new VDesignerLangInfoHolder[jh.length];
        for(int i = 0; i < jh.length; i++)
            rval[i] = convert(jh[i]);

        return rval;
    }
    public static VDesignerLangInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfoHolder[][] jh) {
        if (jh == null)
            return new VDesignerLangInfoHolder[0][];

        // Each row is sized by the one-dimensional convert, so rows keep their own lengths.
        VDesignerLangInfoHolder[][] rval = new VDesignerLangInfoHolder[jh.length][];
        for(int i = 0; i < jh.length; i++)
            rval[i] = convert(jh[i]);

        return rval;
    }
}
