package com.quadetro.aris.common.xmlsoap.xsdom;

import java.util.List;

/**
 * Implements the groups
 * <get><choice | sequence | all><get></get> 
 */
public interface XSDGroup extends XSDParticle {
	/**
	 * XSDComplexType extends this interface, so complex types also answer getOrder and enumerate.
	 */
	public XSDOrder getOrder() throws XSDOMException;
		
	/**
	 * Method for handling newGroups like all, choice and sequence
	 * @return a <code>List</code> of subparticles in this group including the newly defined groups
	 */
	public List<XSDParticle> enumerate() throws XSDOMException;
}
