/*
 * Integer codes for the kind of report designer item a selection refers to; AScriptEditorNodeId
 * stores one of them as its node type.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.logic;

public interface IReportDesignerSelection
{
    public static final int REPORTDESIGNER_ITEM_GROUP     = 1;
    public static final int REPORTDESIGNER_ITEM_TABLE     = 2;
    public static final int REPORTDESIGNER_ITEM_TABLECELL = 3;
    public static final int REPORTDESIGNER_ITEM_IMAGE     = 4;
    public static final int REPORTDESIGNER_ITEM_TEXTFIELD = 5;
    public static final int REPORTDESIGNER_ITEM_DATAFIELD = 6;
    public static final int REPORTDESIGNER_ITEM_CHART     = 7;
    public static final int REPORTDESIGNER_ITEM_LINK      = 8;

    /**
     * Fallback for selections that match none of the kinds above.
     */
    public static final int REPORTDESIGNER_ITEM_UNKNOWN   = 99;
}
