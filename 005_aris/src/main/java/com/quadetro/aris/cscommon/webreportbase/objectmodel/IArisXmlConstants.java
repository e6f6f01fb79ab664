package com.quadetro.aris.cscommon.webreportbase.objectmodel;

import com.quadetro.reportdesigner.common.xml.IXmlConstants;

/**
 * <p>
 * All ARIS specific file format XML constants from this point onwards.
 * </p>
 */
public interface IArisXmlConstants extends IXmlConstants
{
	/**
	 * The tag for new (unbounded) datatable elements 
	 */
	public static final String DATATABLE_ELEM = "datatable";
	/**
	 * The tag for a datatable component (a part of an unbounded datatable)
	 */
	public static final String DATATABLE_COMP_ELEM = "tablecomp";
	/**
	 * The attribute to indicate that a cell is used as an extra funciton
	 */
	public static final String DATATABLE_EXTRA_FUNCTION_ATTR = "extrafunction";
	/**
	 * The attribute with the information if the table has a header
	 */
	public static final String DATATABLE_HAS_HEADER_ATTR = "hasHeader";
	/**
	 * The attribute with the information if the table has a footer
	 */
	public static final String DATATABLE_HAS_FOOTER_ATTR = "hasFooter";
	
	public static final String DATATABLE_PART_ATTR = "datatable-part";
	/**
	 * The attribute to denote how often the table should be repeated horizontally.
	 */
	public static final String DATATABLE_COLUMN_COUNT_ATTR = "columnCount";
	/**
	 * The attribute to denote the maximum number of columns on the target page.
	 */
	public static final String DATATABLE_MAX_WIDTH_ATTR = "maxWidth";
	
	public static final String DATAFIELD_ALIASNAME_ATTR = "aliasname";

}
