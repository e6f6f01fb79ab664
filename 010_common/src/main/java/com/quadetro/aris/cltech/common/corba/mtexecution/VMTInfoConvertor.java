/*
 * Translates VMTInfo between the corba.mtexecution form and the core.mtexecution form, for single
 * objects and for one- and two-dimensional arrays. String fields are copied by reference, while
 * the GUID and the rule-set array go through their own convertors, so a full conversion walks the
 * nested objects. The array overloads fall back on the single-object overload element by element
 * and turn a null array into an empty one.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VMTInfoConvertor {
    /**
     * Null in returns null. The three strings are shared with the source, which is harmless
     * because strings are immutable. The GUID and rule sets are replaced by whatever
     * VGUIDConvertor and VMTRuleSetInfoConvertor return for them.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo convert(com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo ob) {
        if (ob == null) return null;
        com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo na = new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo();
        na.m_sName = ob.m_sName;
        na.m_sDescription = ob.m_sDescription;
        na.m_sTargetModelTypes = ob.m_sTargetModelTypes;
        na.m_Guid = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(ob.m_Guid);
        // The array overload of VMTRuleSetInfoConvertor is chosen here because m_RuleSets is an
        // array of VMTRuleSetInfo.
        na.m_RuleSets = com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfoConvertor.convert(ob.m_RuleSets);
        return na;
    }

    /**
     * Reverse direction, copying field for field as the method above does, so any field added to
     * VMTInfo must be copied in both methods.
     */
    public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo na) {
        if (na == null) return null;
        com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo ob = new com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo();
        ob.m_sName = na.m_sName;
        ob.m_sDescription = na.m_sDescription;
        ob.m_sTargetModelTypes = na.m_sTargetModelTypes;
        ob.m_Guid = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(na.m_Guid);
        ob.m_RuleSets = com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfoConvertor.convert(na.m_RuleSets);
        return ob;
    }

    /**
     * A null array yields a zero-length array rather than null, and a null element yields a null
     * element. For {a, null} the result is {a', null}.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[] convert(com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo[] ob) {
        if (ob == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[] na = new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[ob.length];
        for (int i = 0; i < ob.length; i++) {
            na[i] = com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoConvertor.convert(ob[i]);
        }
        return na;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes a zero-length row rather
     * than null.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[][] convert(com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo[][] ob) {
        if (ob == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[][] na = new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[ob.length][];
        for (int i = 0; i < ob.length; i++) {
            na[i] = com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoConvertor.convert(ob[i]);
        }
        return na;
    }

    /**
     * Core-to-corba version with the same null handling.
     */
    public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[] na) {
        if (na == null)
            return new com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo[0];
        com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo[] ob = new com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo[na.length];
        for (int i = 0; i < na.length; i++) {
            ob[i] = com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoConvertor.convert(na[i]);
        }
        return ob;
    }

    public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[][] na) {
        if (na == null)
            return new com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo[0][];
        com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo[][] ob = new com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo[na.length][];
        for (int i = 0; i < na.length; i++) {
            ob[i] = com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoConvertor.convert(na[i]);
        }
        return ob;
    }
}
