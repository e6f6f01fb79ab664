package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * This interface declares methods to get information out of a annotation item.
 * It was intended that <get>XSDAppInfo</get> and <get>XSDDocumentation</get>
 * are instances of an annotation item since both have the same structure.
 */
public interface XSDAnnotationItem extends XSDStructure {
	/**
	 * @return the Source URI
	 */
	public String getSource() throws XSDOMException;

	/**
	 * @return the content as a String
	 */
	public String getContent() throws XSDOMException;
}
