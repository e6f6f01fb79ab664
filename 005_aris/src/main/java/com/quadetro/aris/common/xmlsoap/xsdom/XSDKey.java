package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * The key specialisation of the identity constraint
 * see <get><key id = ID name = NCName></get>
 */
public interface XSDKey extends XSDIdentityConstraint {

}
