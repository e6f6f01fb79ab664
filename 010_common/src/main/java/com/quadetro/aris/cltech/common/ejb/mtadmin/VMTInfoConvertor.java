/*
 * Converts VMTInfo objects between the ejb.mtadmin and core.mtadmin classes in both directions,
 * singly and as one- and two-dimensional arrays. Each single-object conversion first asks
 * ARegistry for a user-defined convertor keyed by the ejb class name. If one is registered, its
 * result is returned instead of the built-in field copy. The array overloads reach the registry
 * only through the single-object overloads, so a registered convertor is applied per element.
 * Names and the GUID go through VMTLocalizedDataConvertor and VGUIDConvertor, while the strings,
 * booleans and the int are copied directly.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VMTLocalizedDataConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VMTInfoConvertor
{
    public VMTInfoConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo convert(VMTInfo coreInfo)
    {
        // Null in gives null out; this is checked before the registry lookup, so a registered
        // convertor is never handed null.
        if(coreInfo == null)
            return null;

        // The same ejb class name is the key in both directions, so one registered convertor must
        // accept both classes. Its result is cast, and a result of another type fails with
        // ClassCastException.
        IConvertor uConvertor = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.mtadmin.VMTInfo");
        if(uConvertor != null)
            return (com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo)uConvertor.convert(coreInfo);

        com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo vInfo = new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo();
        
        // Localized data is converted as an array; how a null array is handled is left to
        // VMTLocalizedDataConvertor.
        vInfo.m_NameAndDescription = VMTLocalizedDataConvertor.convert(coreInfo.m_NameAndDescription);
        vInfo.m_Guid = VGUIDConvertor.convert(coreInfo.m_Guid);
        // Strings are shared rather than copied, which is harmless because Java strings are
        // immutable.
        vInfo.m_sPreScript = coreInfo.m_sPreScript;
        vInfo.m_sPostScript = coreInfo.m_sPostScript;
        vInfo.m_sContainerConnection = coreInfo.m_sContainerConnection;
        vInfo.m_sTargetModelTypes = coreInfo.m_sTargetModelTypes;
        vInfo.m_sContextModelTypes = coreInfo.m_sContextModelTypes;
        vInfo.m_bSourceOverwritesTarget = coreInfo.m_bSourceOverwritesTarget;
        vInfo.m_bCreateDefaultCxns = coreInfo.m_bCreateDefaultCxns;
        vInfo.m_bCreateUniqueNames = coreInfo.m_bCreateUniqueNames;
        vInfo.m_bDoNotTouchSource = coreInfo.m_bDoNotTouchSource;
        vInfo.m_bDisplaySemcheckResultInteractively = coreInfo.m_bDisplaySemcheckResultInteractively;
        vInfo.m_sDbName = coreInfo.m_sDbName;
        // Every field of VMTInfo must be listed here and in the reverse method. A field added to
        // the class but not here is silently left at its default value.
        vInfo.m_lTransformationTypeID = coreInfo.m_lTransformationTypeID;
        
        return vInfo;
    }

    public static VMTInfo convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo vInfo)
    {
        if(vInfo == null)
            return null;

        IConvertor uConvertor = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.mtadmin.VMTInfo");
        if(uConvertor != null)
            return (VMTInfo)uConvertor.convert(vInfo);

        // The same copy as above, with source and target swapped.
        VMTInfo coreInfo = new VMTInfo();
        
        coreInfo.m_NameAndDescription = VMTLocalizedDataConvertor.convert(vInfo.m_NameAndDescription);
        coreInfo.m_Guid = VGUIDConvertor.convert(vInfo.m_Guid);
        coreInfo.m_sPreScript = vInfo.m_sPreScript;
        coreInfo.m_sPostScript = vInfo.m_sPostScript;
        coreInfo.m_sContainerConnection = vInfo.m_sContainerConnection;
        coreInfo.m_sTargetModelTypes = vInfo.m_sTargetModelTypes;
        coreInfo.m_sContextModelTypes = vInfo.m_sContextModelTypes;
        coreInfo.m_bSourceOverwritesTarget = vInfo.m_bSourceOverwritesTarget;
        coreInfo.m_bCreateDefaultCxns = vInfo.m_bCreateDefaultCxns;
        coreInfo.m_bCreateUniqueNames = vInfo.m_bCreateUniqueNames;
        coreInfo.m_bDoNotTouchSource = vInfo.m_bDoNotTouchSource;
        coreInfo.m_bDisplaySemcheckResultInteractively = vInfo.m_bDisplaySemcheckResultInteractively;
        coreInfo.m_sDbName = vInfo.m_sDbName;
        coreInfo.m_lTransformationTypeID = vInfo.m_lTransformationTypeID;
        
        return coreInfo;
    }

    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[] convert(VMTInfo[] coreInfo)
    {
    	// A null array gives an empty array; null elements stay null.
    	if (coreInfo == null)
    		return new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[0];
    	
    	com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[] info = new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[coreInfo.length];
    	
    	for (int i = 0; i < coreInfo.length; i++)
			info[i] = convert(coreInfo[i]);
    	
    	return info;
    }
    
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[][] convert(VMTInfo[][] coreInfo)
    {
    	// Null rows pass through the one-dimensional overload and become zero-length rows, so
    	// {{x}, null} becomes {{x'}, {}}.
    	if (coreInfo == null)
    		return new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[0][];
    	
    	com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[][] info = new com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[coreInfo.length][];
    	
    	for (int i = 0; i < coreInfo.length; i++)
			info[i] = convert(coreInfo[i]);
    	
    	return info;
    }
    
    public static VMTInfo[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[] vInfo)
    {
    	if (vInfo == null)
    		return new VMTInfo[0];
    	
    	VMTInfo[] info = new VMTInfo[vInfo.length];
    	
    	for (int i = 0; i < vInfo.length; i++)
			info[i] = convert(vInfo[i]);
    	
    	return info;
    }
    
    public static VMTInfo[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[][] vInfo)
    {
    	if (vInfo == null)
    		return new VMTInfo[0][];
    	
    	VMTInfo[][] info = new VMTInfo[vInfo.length][];
    	
    	for (int i = 0; i < vInfo.length; i++)
			info[i] = convert(vInfo[i]);
    	
    	return info;
    }

}
