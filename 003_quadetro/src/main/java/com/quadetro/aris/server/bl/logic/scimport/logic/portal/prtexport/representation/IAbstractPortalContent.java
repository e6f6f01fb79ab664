package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AConsistencyException;

/**
 * basic interface that is used by all portal content inclusively Portal groups and Role folders. 
 * 
 *
 */
public interface IAbstractPortalContent 
{

	/**
	 * returns the reference to portal representation context
	 * @return
	 */
	public APortalRepresentationContext getPortalRepresentationContext();
	
	
	/**
	 * sets the reference to the portal representation context.
	 * @param portalRepContext
	 */
	public void setPortalRepresentationContext(APortalRepresentationContext portalRepContext);
	
	
	/**
	 * returns an instance that represents the complete representation for this
	 * object without children representation.
	 * @return {@link IContentRepresentation} the object representation.
	 */
	public IContentRepresentation getRepresentation();
	
	
	/**
	 * returns true if the object and its children are consistent (e.g. all necessary properties are present). Otherwise
	 * this method will throw a corresponding exeception.
	 * @return {@code True} if everything is consistent. Otherwise the method will throw an inconsitency exception.
	 */
	public boolean isConsistent() throws AConsistencyException;
	
	
	
	/**
	 * property representation. The object ID attribute.
	 * @return
	 */
	public String getObjectId();
	
	
	/**
	 * sets the object Id of the object to the given string value.
	 * @param sObjectId
	 */
	public void setObjectId(String sObjectId);


	
	/**
	 * property representation. The attribute defines the PCD string value that represents the namespace.
	 * @return
	 */
	public String getNamespace();


	
	/**
	 * sets the namespace representation attribute to the defined string value.
	 * @param namespace {@link String}
	 */
	public void setNamespace(String namespace);
	

	
	/**
	 * property representation. Attribute that represents the object name. 
	 * @return
	 */
	public String getName();


	
	/**
	 * sets the object name to the defined string value.
	 * @param name
	 */
	public void setName(String name);


	
	/**
	 * returns the PCD domain specific localization.
	 * @return {@link String} 
	 */
	public String getPCDLocation();
		
	
	/**
	 * returns enumeration that determines whether the used template is an SAP standard template or a customer defined template.
	 * @return
	 */
	public EnumPortalTemplateType getTemplateType(); 
	

	
	/**
	 * get the corresponding object class of the current portal object represented by the implemented abstract portal content instance.
	 * @return
	 */
	public EnumObjectClass getObjectClass();
	
	
	/**
	 * set root flag to the portal content object. 
	 * @param isRoot
	 */
	public void setRoot(boolean isRoot);
	
	/**
	 * returns true if the object is a root object in the structure.
	 * @return
	 */
	public boolean isRoot();
	
}
