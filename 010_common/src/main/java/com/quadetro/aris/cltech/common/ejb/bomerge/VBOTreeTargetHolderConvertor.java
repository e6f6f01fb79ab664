/*
 * Converts VBOTreeTargetHolder objects between the core.bomerge and ejb.bomerge classes. It
 * creates a new holder whose value is converted by VBOTreeTargetConvertor; the array overloads
 * apply this per element and always build new arrays.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

public class VBOTreeTargetHolderConvertor {
    public static VBOTreeTargetHolder convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTargetHolder arg) {
        // A null holder gives null, but a holder with a null value gives a new holder with a null
        // value, because the value convertor maps null to null.
        if (arg == null)
            return null;
        VBOTreeTargetHolder retVal = new VBOTreeTargetHolder();
        retVal.value = VBOTreeTargetConvertor.convert(arg.value);
        return retVal;
    }


    /**
     * Same wrapping in the other direction: the ejb holder's value is converted back to the core
     * type in a fresh core holder.
     */
    public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTargetHolder convert(VBOTreeTargetHolder arg) {
        if (arg == null)
            return null;
        com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTargetHolder retVal = new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTargetHolder();
        retVal.value = VBOTreeTargetConvertor.convert(arg.value);
        return retVal;
    }

    public static VBOTreeTargetHolder[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTargetHolder[] arg) {
        // A null array gives an empty array rather than null; null elements stay null in the
        // result.
        if (arg == null)
            return new VBOTreeTargetHolder[0];
        VBOTreeTargetHolder _ret_[] = new VBOTreeTargetHolder[arg.length];
        for (int _i=0; _i<arg.length; _i++) {
            _ret_[_i] = convert(arg[_i]);
        }
        return _ret_;
    }


    public static VBOTreeTargetHolder[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTargetHolder[][] arg) {
        // Each row goes through the one-dimensional overload, so a null row turns into an empty
        // row instead of staying null.
        if (arg == null)
            return new VBOTreeTargetHolder[0][];
        VBOTreeTargetHolder _ret_[][] = new VBOTreeTargetHolder[arg.length][];
        for (int _i=0; _i<arg.length; _i++) {
            _ret_[_i] = convert(arg[_i]);
        }
        return _ret_;
    }


    public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTargetHolder[] convert(VBOTreeTargetHolder[] arg) {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTargetHolder[0];
        com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTargetHolder _ret_[] = new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTargetHolder[arg.length];
        for (int _i=0; _i<arg.length; _i++) {
            _ret_[_i] = convert(arg[_i]);
        }
        return _ret_;
    }


    public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTargetHolder[][] convert(VBOTreeTargetHolder[][] arg) {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTargetHolder[0][];
        com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTargetHolder _ret_[][] = new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeTargetHolder[arg.length][];
        for (int _i=0; _i<arg.length; _i++) {
            _ret_[_i] = convert(arg[_i]);
        }
        return _ret_;
    }

}
