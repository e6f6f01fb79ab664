/*
 * Converts VBOTreeSourceHolder objects between the core.bomerge and ejb.bomerge classes. It makes
 * a new holder and fills it with the value converted by VBOTreeSourceConvertor; the array
 * overloads apply this element by element and never return the input arrays.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

public class VBOTreeSourceHolderConvertor {
    public static VBOTreeSourceHolder convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder arg) {
        // A null holder gives null, but a holder whose value is null gives a new holder with a
        // null value, because the value convertor returns null for null.
        if (arg == null)
            return null;
        VBOTreeSourceHolder retVal = new VBOTreeSourceHolder();
        retVal.value = VBOTreeSourceConvertor.convert(arg.value);
        return retVal;
    }


    /**
     * Same wrapping in the other direction: the ejb holder's value is converted back to the core
     * type and placed in a fresh core holder.
     */
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder convert(VBOTreeSourceHolder arg) {
        if (arg == null)
            return null;
        com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder retVal = new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder();
        retVal.value = VBOTreeSourceConvertor.convert(arg.value);
        return retVal;
    }

    public static VBOTreeSourceHolder[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder[] arg) {
        // A null array gives an empty array rather than null; null elements stay null in the
        // result.
        if (arg == null)
            return new VBOTreeSourceHolder[0];
        VBOTreeSourceHolder _ret_[] = new VBOTreeSourceHolder[arg.length];
        for (int _i=0; _i<arg.length; _i++) {
            _ret_[_i] = convert(arg[_i]);
        }
        return _ret_;
    }


    public static VBOTreeSourceHolder[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder[][] arg) {
        // Each row goes through the one-dimensional overload, so a null row turns into an empty
        // row instead of staying null.
        if (arg == null)
            return new VBOTreeSourceHolder[0][];
        VBOTreeSourceHolder _ret_[][] = new VBOTreeSourceHolder[arg.length][];
        for (int _i=0; _i<arg.length; _i++) {
            _ret_[_i] = convert(arg[_i]);
        }
        return _ret_;
    }


    public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder[] convert(VBOTreeSourceHolder[] arg) {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder[0];
        com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder _ret_[] = new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder[arg.length];
        for (int _i=0; _i<arg.length; _i++) {
            _ret_[_i] = convert(arg[_i]);
        }
        return _ret_;
    }


    public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder[][] convert(VBOTreeSourceHolder[][] arg) {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder[0][];
        com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder _ret_[][] = new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSourceHolder[arg.length][];
        for (int _i=0; _i<arg.length; _i++) {
            _ret_[_i] = convert(arg[_i]);
        }
        return _ret_;
    }

}
