/*
 * Keeps a fixed map from the fully qualified names of seven method table interfaces to short codes
 * such as "ATN" and "OTN". contains checks a full class name against the map. getClassForType does
 * the reverse lookup by scanning every entry for a matching code, so getClassForType("OTN")
 * returns the full name of IObjTypeTblNum, and an unknown code returns "?". getInstance lazily
 * creates and then reuses one shared instance, while the package-private constructor lets classes
 * in this package build their own.
 */
package com.quadetro.aris.server.bl.logic.scriptadmin.objectmodels;

import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.arismethod.content.api.IAttrValueTypeTblNum;
import com.quadetro.arismethod.content.api.ICxnBaseTypeTblNum;
import com.quadetro.arismethod.content.api.ILaneTypeTblNum;
import com.quadetro.arismethod.content.api.IModelTypeTblNum;
import com.quadetro.arismethod.content.api.IObjTypeTblNum;
import com.quadetro.arismethod.content.api.ISymbolTblNum;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;

public class AUsedArisMethodInterfaces
{
	private HashMap<String, String> m_mapMethodInterfacShortcuts = new HashMap<String, String>();

	private static AUsedArisMethodInterfaces ms_instance = null;

    AUsedArisMethodInterfaces()
    {
    	m_mapMethodInterfacShortcuts.put(IAttrTypeTblNum.class.getName(), "ATN"); //$NON-NLS-1$
    	m_mapMethodInterfacShortcuts.put(IAttrValueTypeTblNum.class.getName(), "AVTN"); //$NON-NLS-1$
    	m_mapMethodInterfacShortcuts.put(IModelTypeTblNum.class.getName(), "MTN"); //$NON-NLS-1$
    	m_mapMethodInterfacShortcuts.put(IObjTypeTblNum.class.getName(), "OTN"); //$NON-NLS-1$
    	m_mapMethodInterfacShortcuts.put(ISymbolTblNum.class.getName(), "STN"); //$NON-NLS-1$
    	m_mapMethodInterfacShortcuts.put(ICxnBaseTypeTblNum.class.getName(), "CTN"); //$NON-NLS-1$
    	m_mapMethodInterfacShortcuts.put(ILaneTypeTblNum.class.getName(), "LTN"); //$NON-NLS-1$
    }
    
    /**
     * Matches only fully qualified names as returned by Class.getName; a simple name such as
     * "IObjTypeTblNum" is not found.
     */
    public boolean contains(String ifName)
    {
    	return m_mapMethodInterfacShortcuts.containsKey(ifName);
    }
    
    public String getClassForType(String type)
    {
    	Iterator<Entry<String, String>> it = m_mapMethodInterfacShortcuts.entrySet().iterator();
    	Entry<String, String> entry;
    	
    	while (it.hasNext())
    	{
    		entry = it.next();
    		
    		if (entry.getValue().equals(type))
    		{
    			return entry.getKey();
    		}
    	}
    	
    	return "?"; //$NON-NLS-1$
    }
    
    public static AUsedArisMethodInterfaces getInstance()
    {
    	if (ms_instance == null)
    	{
    		ms_instance = new AUsedArisMethodInterfaces();
    	}

    	return ms_instance;
    }
}
