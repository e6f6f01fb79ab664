package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * This interface implements the definion of the <get>keyref</get>
 * <get><keyref id = ID name = NCName refer = QName></get>
 */
public interface XSDKeyRef extends XSDIdentityConstraint {
	/**
	 * @return a XSDIdentityConstraint which is the referenced one in refer=...
	 */
	public XSDIdentityConstraint getRefer() throws XSDOMException;

}
