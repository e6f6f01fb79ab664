/*
 * Copies TechNameCurrentName field by field between this package's class and the core bimodeler
 * class, in both directions. It extends that to one- and two-dimensional arrays by converting each
 * slot through the next-lower overload. Results are always new structs and new arrays, while the
 * two String fields are shared by reference.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class TechNameCurrentNameConvertor {
    
    /**
     * A null struct maps to null, so null slots survive array conversion unchanged.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName convert(TechNameCurrentName arg) {
        if (arg == null)
            return null;
        com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName res = new com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName();
        res.m_sTechName = arg.m_sTechName;
        res.m_sCurrentName = arg.m_sCurrentName;
        return res;
    }
    
    public static TechNameCurrentName convert(com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName arg) {
        if (arg == null)
            return null;
        TechNameCurrentName res = new TechNameCurrentName();
        res.m_sTechName = arg.m_sTechName;
        res.m_sCurrentName = arg.m_sCurrentName;
        return res;
    }
    
    /**
     * A null array returns an empty array rather than null. Otherwise the result has the input's
     * length and order.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[] convert(TechNameCurrentName[] arg) {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[0];
        com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[] res = new com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[arg.length];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
    
    /**
     * Null rows come back as empty rows; for example, {{t}, null} converts to {{t'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[][] convert(TechNameCurrentName[][] arg) {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[][] res = new com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[arg.length][];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
    
    /**
     * The core-to-corba direction follows the same rules: a null input gives an empty array, and
     * null elements stay null.
     */
    public static TechNameCurrentName[] convert(com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[] arg) {
        if (arg == null)
            return new TechNameCurrentName[0];
        TechNameCurrentName[] res = new TechNameCurrentName[arg.length];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
    
    public static TechNameCurrentName[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.TechNameCurrentName[][] arg) {
        if (arg == null)
            return new TechNameCurrentName[0][];
        TechNameCurrentName[][] res = new TechNameCurrentName[arg.length][];
        for (int i = 0; i < arg.length; i ++)
            res[i] = convert(arg[i]);
        return res;
    }
}
