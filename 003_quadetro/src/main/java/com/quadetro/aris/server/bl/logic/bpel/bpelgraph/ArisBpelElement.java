package com.quadetro.aris.server.bl.logic.bpel.bpelgraph;

import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelElement;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelEnvironment;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;
import com.quadetro.aris.server.bl.logic.bpel.properties.BpelResourceBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

/**
 * Base for BPEL graph wrappers. Holds the context and a map of arbitrary additional data that is
 * only created when first needed.
 */
abstract class ArisBpelElement implements IArisBpelElement 
{

	private final BPELContext arisContext;
	private HashMap m_additionalData;
	
	ArisBpelElement(BPELContext arisContext)
	{
	    this.arisContext = arisContext;
	}
	
	final BPELContext getArisContext()
	{
		return arisContext;
	}
	
	final IResourceBundle getResourceBundle()
	{
		// Resolved on every call from the context's GUI locale.
		return BpelResourceBundle.getBundle(arisContext.getGuiLocale());
	}

	
	/*
	 * IArisBpelElement methods
	 */
	
    public final IArisBpelEnvironment getEnvironment()
	{
		return arisContext.getArisBpelEnvironment();
	}

	/**
     * Allows to add additional data or references of arbitrary type to this BPEL
     * graph element.
     * 
     * @see IArisBpelElement#addAdditionalData(Object, Object)
     */
    public Object addAdditionalData(Object key, Object additionalData) 
    {
        Object previous = null;
        if (null == m_additionalData)
        {
            // Created on the first add only. Elements that never get data keep no map.
            m_additionalData = new HashMap(2);
        }
        // Overwrites any earlier value for an equal key and returns that earlier value, or null.
        previous = m_additionalData.put(key, additionalData);
        return previous;
    }

    /**
     * Returns the additional data or reference previously added or null, if none existed.
     * 
     * @see IArisBpelElement#getAdditionalData(Object)
     */
    public Object getAdditionalData(Object key) 
    {
        if (null == m_additionalData)
        {
            return null;
        }
        return m_additionalData.get(key);
    }

    /**
     * Returns a collection of keys for which additional data or references have been added already. 
     * @see IArisBpelElement#getAdditionalDataKeys()
     */
    public Collection getAdditionalDataKeys() 
    {
        if (null == m_additionalData)
        {
            // Before any data is added, this is an immutable empty list. Afterwards it is the
            // map's live key set.
            return Collections.EMPTY_LIST;
        }
        return m_additionalData.keySet();
    }
}
