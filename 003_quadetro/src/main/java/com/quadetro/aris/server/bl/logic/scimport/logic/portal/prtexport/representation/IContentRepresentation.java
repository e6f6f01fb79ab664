package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

/**
 * interface represents the basic functionality needed by each
 * object Representation class that is also used in order to represent
 * the general object. means all the header and footer informations for
 * each certain type of object.
 * <br>
 * Also the index position where the children could be inserted
 * is determined via this interface.
 */
public interface IContentRepresentation
{

	/**
	 * returns the representation of the object itself without children.
	 * This means only that header information and attributes (if existing).
	 * <p>
	 * In this case the children must be included by another methods which gets
	 * the nested structure from a certain <code>APortalContent</code> class instance. 
	 * @return {@link String} that represents the header content without children.
	 */
	public String getRepresentation();

	/**
	 * returns the index position in the representation string where the children
	 * have to be inserted.
	 * @return {@code int} value that represents the index in the content string at
	 * which the child content should be inserted.
	 */
	public int indexForChild();
	
}
