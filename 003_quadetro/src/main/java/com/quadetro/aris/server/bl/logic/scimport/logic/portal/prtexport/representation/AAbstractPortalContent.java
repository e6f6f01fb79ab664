/*
 * Holds the name, namespace and object id shared by portal content and checks them for
 * consistency. The PCD location is not stored; it is built on each call from the namespace and
 * object id, so it changes whenever either setter is used. isConsistent either returns true or
 * throws an AConsistencyException for the first check that fails; it never returns false. The
 * representation context is only stored here and handed back.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AConsistencyException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.APortalIdHelper;

abstract class AAbstractPortalContent implements IAbstractPortalContent
{
	private String m_sName;
	private String m_sNamespace;
	private String m_sObjectId;

	private APortalRepresentationContext m_context;
	
	AAbstractPortalContent (String name, String namespace, String objectId)
	{
		setName (name);
		setNamespace (namespace);
		// Only the constructor passes the object id through removeNewLineFromAttributeDialog
		// before storing it; a later setObjectId call stores its argument unchanged.
		setObjectId (APortalIdHelper.removeNewLineFromAttributeDialog (objectId));
	}
	
	
	public boolean isConsistent () throws AConsistencyException
	{
		// when the namespace is available, then the PCD Location is available, too,
		// because the PCD location is the concatenation of the namespace and the object id
		if (getNamespace () == null)
			throw new AConsistencyException (getObjectId (), AConsistencyException.EnumErrorDetail.ATTRIBUTE_NOT_AVAILABLE, AConsistencyException.EnumErrorAttribute.NAMESPACE);
		
		if (getObjectId () == null || APortalIdHelper.isValidObjectId (getObjectId ()) == false)
			throw new AConsistencyException (getObjectId (), AConsistencyException.EnumErrorDetail.ATTRIBUTE_WITH_BAD_VALUE, AConsistencyException.EnumErrorAttribute.OBJECT_ID);
		
		// This check must stay after the namespace test: with a null namespace, the concatenation
		// does not fail but yields text starting with "null/".
		if (APortalIdHelper.isValidPCDLocation (getPCDLocation ()) == false)
			throw new AConsistencyException (getObjectId (), AConsistencyException.EnumErrorDetail.BAD_PCD_LOCATION, null);
		
		return true;
	}
	
	
	
	public String getName ()
	{
		return m_sName;
	}
	
	public String getNamespace ()
	{
		return m_sNamespace;
	}
	
	public String getObjectId ()
	{
		return m_sObjectId;
	}
	
	public String getPCDLocation ()
	{
		// For namespace "ns" and object id "app1", this yields "ns/app1".
		return getNamespace () + '/' + getObjectId ();
	}
	
	public void setName (String m_sName)
	{
		this.m_sName = m_sName;
	}
	
	public void setNamespace (String m_sNamespace)
	{
		this.m_sNamespace = m_sNamespace;
	}
	
	public void setObjectId (String m_sObjectId)
	{
		this.m_sObjectId = m_sObjectId;
	}
	
	public void setPortalRepresentationContext (APortalRepresentationContext context)
	{
		m_context = context;
	}
	
	public APortalRepresentationContext getPortalRepresentationContext ()
	{
		return m_context;
	}
	
}
