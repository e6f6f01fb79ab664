/*
 * Marker interface for a unique identity constraint that adds no members.
 */
package com.quadetro.aris.common.xmlsoap.xsdom;

public interface XSDUnique extends XSDIdentityConstraint
{
}
