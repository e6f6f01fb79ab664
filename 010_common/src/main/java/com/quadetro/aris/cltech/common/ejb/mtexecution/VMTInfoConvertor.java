/*
 * Converts VMTInfo objects, and their 1D and 2D arrays, between this package and the
 * core.mtexecution package, in both directions. Both single-object overloads first ask ARegistry
 * for a user-defined convertor registered under the ejb class name; if one exists, they return its
 * result instead of copying fields. Otherwise the name, description and target model types are
 * copied by reference, the GUID goes through VGUIDConvertor and the rule sets go through
 * VMTRuleSetInfoConvertor. The array overloads recurse element by element down to these
 * single-object overloads.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
* Helper functions to convert this structure
* 
*/
public class VMTInfoConvertor {

    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo convert(VMTInfo o) {
        if (o == null)
            return null;
        // Both directions use the same key, so one registered convertor must accept input of
        // either type. Its result is cast, and a result of the wrong type throws
        // ClassCastException.
        com.quadetro.aris.common.cl.framework.IConvertor customConvertor = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.mtexecution.VMTInfo");
        if (customConvertor != null) {
            return (com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo)customConvertor.convert(o);
        }
        com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo r = new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo();  
        r.m_sName = o.m_sName;  
        r.m_sDescription = o.m_sDescription;  
        r.m_sTargetModelTypes = o.m_sTargetModelTypes;  
        r.m_Guid = VGUIDConvertor.convert(o.m_Guid);
        r.m_RuleSets = VMTRuleSetInfoConvertor.convert(o.m_RuleSets);
        return r; 
    }
    public static VMTInfo convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo o) {
        if (o == null)
            return null;
        // The lookup runs on every call, including once per element when arrays are converted.
        com.quadetro.aris.common.cl.framework.IConvertor customConvertor = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.mtexecution.VMTInfo");
        if (customConvertor != null) {
            return (VMTInfo)customConvertor.convert(o);
        }
        VMTInfo r = new VMTInfo();  
        r.m_sName = o.m_sName;  
        r.m_sDescription = o.m_sDescription;  
        r.m_sTargetModelTypes = o.m_sTargetModelTypes;  
        r.m_Guid = VGUIDConvertor.convert(o.m_Guid);
        r.m_RuleSets = VMTRuleSetInfoConvertor.convert(o.m_RuleSets);
        return r; 
    }
    /**
     * Null gives an empty array rather than null. Null elements stay null because the
     * single-object overload returns null for them.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[] convert(VMTInfo[] o) {
        if (o == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[0];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[] r = new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[o.length];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }
    /**
     * A null row goes through the 1D overload and comes back as an empty row: {{i}, null} converts
     * to {{i'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[][] convert(VMTInfo[][] o) {
        if (o == null)
            return new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[0][];
        com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[][] r = new com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[o.length][];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }
    public static VMTInfo[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[] o) {
        if (o == null)
            return new VMTInfo[0];
        VMTInfo[] r = new VMTInfo[o.length];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }
    public static VMTInfo[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo[][] o) {
        if (o == null)
            return new VMTInfo[0][];
        VMTInfo[][] r = new VMTInfo[o.length][];
        for(int i=0;i<o.length;i++)
            r[i] = convert(o[i]);
        return r;
    }

}
