package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * Definition of facets after 
 * <get><maxExclusive fixed = true | false id = ID value = string ></get>
 */
public interface XSDFacet extends XSDIsTopLevel {
	/**
	 * This is the raw value attribute text. Which facet it belongs to comes from getType.
	 */
	public String getValue() throws XSDOMException;
	public boolean isMultivalued() throws XSDOMException;
	public XSDFacetTypes getType() throws XSDOMException;
}
