/*
 * Wraps a language node id together with its locale and the designer context it belongs to, and
 * exposes that id in the forms callers need: as a VNodeId, as an IOID built with the client
 * runtime's OID factory, and as a numeric locale id.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

public class AArisLanguage
    implements IArisLanguage, IDesignerLanguage, IAELanguage
{
	
	private final INodeId m_ID;
    private final ADesignerContext m_context;
    private final Locale m_locale;
    
    public AArisLanguage(ADesignerContext context, INodeId language, Locale locale)
    {
    	m_context = context;
        m_ID = language;
        m_locale = locale;
    }

    public ADesignerContext getContext()
    {
        return m_context;
    }

    public VNodeId getLangID()
    {
    	return ADesignerContext.getVNodeId(m_ID);
    }
    
    public Locale getLocale()
    {
    	return m_locale;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!(obj instanceof AArisLanguage))
            return false;
        
        AArisLanguage other = (AArisLanguage) obj;
        if (!this.m_ID.equals(other.m_ID))
            return false;
        // context needed for differentiation between objects in different models
        return(this.m_context.equals(other.m_context));
    }

    /**
     * {@inheritDoc}
     */
    public INodeId getNodeId()
    {
        return m_ID;
    }

    @Override
    public int hashCode()
    {
        // Hashes on the id alone, which stays consistent with equals because equal languages
        // always share an id; languages with the same id in different contexts simply share a hash
        // bucket.
        return m_ID.hashCode();
    }

    public IOID getArisOID()
    {
    	// Casts the converted id to VNodeIdImpl to read its OID, then converts that OID with the
    	// runtime's OID factory.
    	return AConvertor.toAOID(((VNodeIdImpl)getLangID()).m_OID, 
    			AClientRuntime.theInstance().getOIDFactory());
    }

    public IOID getIOID()
    {
        return getArisOID();
    }

	public int getLocaleId()
	{
		// The numeric id is derived from the stored locale on each call rather than kept as a
		// field.
		return ALocaleConverter.getLocaleId(m_locale);
	}

	
}
