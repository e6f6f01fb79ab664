package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

/**
 * interface that defines the members that need to be defined in order to represent
 * a portal content which is included in role folder as well. Also represents
 * all objects which are located on page folder level.
 * <p>
 * 
 * 
 */
public interface IPortalContent extends IAbstractPortalContent {

	/**
	 * returns the merger ID which is used for merging the created portal object
	 * with the objects that exist in the Portal.
	 * 
	 * @return {@link String} the string representation of the mergerID
	 */
	public String getMergeId();

	/**
	 * sets the mergerID for the current portal object.
	 * 
	 * @param sMergeId
	 *            {@link String}
	 */
	public void setMergeId(String sMergeId);

	/**
	 * returns the template object id of the portal object which has to be used
	 * for the portal objects of this object(e.g. pages, worksets, iViews). This
	 * does not count for the portal group.
	 * 
	 * @return {@link String} template obkect id of the portal object.
	 */
	public String getTemplateId();

	/**
	 * sets the template object id which is used for object creation if not
	 * mentioned otherwise in the specific object sub classes.
	 * 
	 * @param sTemplateId
	 *            {@link String} template object id of portal content objects.
	 */
	public void setTemplateId(String sTemplateId);

	/**
	 * Update the currently set deltalink property to the given one.
	 * 
	 * @param bDeltaLink
	 */
	public void setDeltaLink(boolean bDeltaLink);

	/**
	 * returns {@code True} if the current Portal Content instance is just a
	 * delta link. This means that this object instance is just used to modify
	 * the decribed namespace object.
	 * 
	 * @return
	 */
	public boolean isDeltaLink();

	/**
	 * returns {@code True} if the concrete portal content is allowed to have
	 * children of type <code>{@link IPortalContent} </code>.
	 * 
	 * @return {@code True} if child objects are allowed. {@code False}
	 *         otherwise.
	 */
	public boolean isContentInContentAllowed();
	
	/**
	 * returns <code>TRUE</code> if the current object is a copy of another object.
	 * @return
	 */
	public boolean isCopy();

}
