/*
 * Defines named identifiers for elements of the base designer dialogs, built on DialogElementID
 * from the test framework. Each constant wraps a string key made of the class name and an element
 * name. The private constructor means no instances exist beyond the constants declared here. Blank
 * lines group the constants into checkbox, field, list and radio elements; the placed-attribute
 * table with its add controls; and the output window split pane.
 */
package com.quadetro.aris.client.components.arisbasedesigner.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class ABaseDesignerDialogElementID extends DialogElementID {

    /**
     * Each key is a fixed string literal, so renaming a constant leaves its key unchanged.
     */
    public final static ABaseDesignerDialogElementID CHECKBOX_SHOW_AS_COMMENT = new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.CHECKBOX_SHOW_AS_COMMENT");
    public final static ABaseDesignerDialogElementID CHECKBOX_SHOW_AS_SYMBOL = new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.CHECKBOX_SHOW_AS_SYMBOL");
    /**
     * Its key ends in SHOW_WITH_ATTR_NAME without the CHECKBOX_ prefix, so anything matching by
     * key must use that exact text.
     */
    public final static ABaseDesignerDialogElementID CHECKBOX_SHOW_WITH_ATTR_NAME = new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.SHOW_WITH_ATTR_NAME");
    public final static ABaseDesignerDialogElementID SCROLLPANE_TEXT_ATTRIBUTE = new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.SCROLLPANE_TEXT_ATTRIBUTE");
    public final static ABaseDesignerDialogElementID LISTBOX_TEXT_ATTRIBUTES = new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.LISTBOX_TEXT_ATTRIBUTES");
    public final static ABaseDesignerDialogElementID CHECKBOX_TEXT_WIDTH = new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.CHECKBOX_TEXT_WIDTH");
    public final static ABaseDesignerDialogElementID CHECKBOX_TEXT_HEIGHT = new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.CHECKBOX_TEXT_HEIGHT");
    public final static ABaseDesignerDialogElementID CHECKBOX_ALLOW_CHARFORMAT = new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.CHECKBOX_ALLOW_CHARFORMAT");
    public final static ABaseDesignerDialogElementID INTFIELD_WIDTH_VALUE = new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.INTFIELD_WIDTH_VALUE");
    public final static ABaseDesignerDialogElementID INTFIELD_HEIGHT_VALUE = new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.INTFIELD_HEIGHT_VALUE");
    public final static ABaseDesignerDialogElementID RADIO_LEFT_ALIGNMENT = new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.RADIO_LEFT_ALIGNMENT");
    public final static ABaseDesignerDialogElementID RADIO_CENTER_ALIGNMENT = new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.RADIO_CENTER_ALIGNMENT");
    public final static ABaseDesignerDialogElementID RADIO_RIGHT_ALIGNMENT = new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.RADIO_RIGHT_ALIGNMENT");

    /**
     * Identifiers for the table of placed attributes and for the button and list used to add
     * attributes.
     */
    public final static ABaseDesignerDialogElementID TABLE_PLACED_ATTRIBUTES = new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.TABLE_PLACED_ATTRIBUTES");
    public final static ABaseDesignerDialogElementID BUTTON_ADD_ATTRIBUTES = new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.BUTTON_ADD_ATTRIBUTES");
    public final static ABaseDesignerDialogElementID LIST_ADD_ATTRIBUTES = new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.LIST_ADD_ATTRIBUTES");

    public final static ABaseDesignerDialogElementID OUTPUT_WINDOW_SPLITPANE = new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.OUTPUT_WINDOW_SPLITPANE");

    /**
     * Passes the key unchanged to DialogElementID; because it is private, no IDs can be created
     * outside this class.
     */
    private ABaseDesignerDialogElementID(String id) {
        super(id);
    }
}
