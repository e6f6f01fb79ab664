/*
 * Names of XML elements and attributes for report data tables, declared alongside the constants
 * inherited from IXmlConstants.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel;

import com.quadetro.reportdesigner.common.xml.IXmlConstants;

/**
 * All XML constants for ARIS reports (reports + interface)
 */
public interface IArisXmlConstants extends IXmlConstants
{
    String DATATABLE_ELEM                           = "datatable";
    String DATATABLE_COMP_ELEM                      = "tablecomp";
    String DATATABLE_EXTRA_FUNCTION_ATTR            = "extrafunction";
    String DATATABLE_HAS_HEADER_ATTR                = "hasHeader";
    String DATATABLE_HAS_FOOTER_ATTR                = "hasFooter";
    String DATATABLE_PART_ATTR                      = "datatable-part";

    /**
     * As interface fields these are implicitly public static final compile-time constants.
     */
    String DATATABLE_COLUMN_COUNT_ATTR              = "columnCount";
    String DATATABLE_MAX_WIDTH_ATTR                 = "maxWidth";
}
