package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * The Selector part of an identity constraint
 */
public interface XSDIdentitySelector {
	/**
	 * These accessors declare no checked exception, unlike the constraint that owns them.
	 */
	public String getXPath() ;
	public String getID() ;
}
