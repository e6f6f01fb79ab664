package com.quadetro.aris.common.xmlsoap.xsdom;

import java.util.List;

/**
 * Interface for annotations in xml schema
 */
public interface XSDAnnotation extends XSDStructure {
	/**
	 * @return a list of all documentation of this annotation
	 */
	public List<XSDDocumentation> getDocumentation() throws XSDOMException;
	
	/**
	 * @return a list of all appinfo of this annotation
	 */
	public List<XSDAppInfo> getAppInfo() throws XSDOMException;

}
