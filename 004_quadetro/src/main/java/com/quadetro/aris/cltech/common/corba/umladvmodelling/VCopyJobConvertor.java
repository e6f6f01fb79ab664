/*
 * Translates VCopyJob structs between the corba package form and the core umladvmodelling form, in
 * both directions, for single values and for one- and two-dimensional arrays. Each single
 * conversion allocates a new target and fills all three fields: the input element ids through
 * VSOIDConvertor, the options through VCopyOptionsConvertor, and the session id as a plain long.
 * Array overloads delegate per element or per row. A null job therefore becomes null, while a null
 * array becomes a length-zero array.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VCopyJobConvertor {

    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob convert(VCopyJob value) {
        if (null == value) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob res = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob();
        // The element list and the options go through their own convertors, so whatever those
        // return for a null field lands here unchanged. For example, null options stay null.
        res.m_inputElements = VSOIDConvertor.convert(value.m_inputElements);
        res.m_optionValues = VCopyOptionsConvertor.convert(value.m_optionValues);
        // A primitive copy with no range check, so any 64-bit session id passes through as is.
        res.m_DbSessionID = value.m_DbSessionID;
        return res;
    }

    public static VCopyJob convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob value) {
        if (null == value) {
            return null;
        }
        VCopyJob res = new VCopyJob();
        res.m_inputElements = VSOIDConvertor.convert(value.m_inputElements);
        res.m_optionValues = VCopyOptionsConvertor.convert(value.m_optionValues);
        res.m_DbSessionID = value.m_DbSessionID;
        return res;
    }

    /**
     * Output has the same length as the input. Null entries stay null because the single-job
     * overload returns null.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[] convert(VCopyJob[] value) {
        if (null == value) {
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[0];
        }
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[] res = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[value.length];
        for (int i = 0;  i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }

    /**
     * A null outer array gives new VCopyJob[0][]. A null row becomes a length-zero row rather than
     * staying null, so rows {j1}, null map to {j1'}, {}.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[][] convert(VCopyJob[][] value) {
        if (null == value) {
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[0][];
        }
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[][] res = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[value.length][];
        for (int i = 0; i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }

    public static VCopyJob[] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[] value) {
        if (null == value) {
            return new VCopyJob[0];
        }
        VCopyJob[] res = new VCopyJob[value.length];
        for (int i = 0;  i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }

    /**
     * Reverse of the overload above, with the same empty-array results for a null outer array or a
     * null row.
     */
    public static VCopyJob[][] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJob[][] value) {
        if (null == value) {
            return new VCopyJob[0][];
        }
        VCopyJob[][] res = new VCopyJob[value.length][];
        for (int i = 0; i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }
}
