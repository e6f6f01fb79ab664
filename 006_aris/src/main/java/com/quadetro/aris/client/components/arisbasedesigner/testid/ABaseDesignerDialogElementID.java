/*
 * Supplies a fixed set of identifiers for controls of the base designer's text attribute dialog:
 * checkboxes, a scroll pane, a list box, width and height fields and alignment radio buttons. Each
 * constant wraps a string handed to DialogElementID, and the private constructor ensures that
 * these constants are the only instances. Code that locates dialog elements by identifier refers
 * to these constants instead of repeating the strings.
 */
package com.quadetro.aris.client.components.arisbasedesigner.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class ABaseDesignerDialogElementID extends DialogElementID
{
	/**
	 * Private so that no identifiers besides the constants below can be created.
	 */
	private ABaseDesignerDialogElementID(String id)
	{
		super(id);
	}
	/**
	 * Each string is the class name, a dot and a control name, which keeps identifiers distinct
	 * from those of other DialogElementID subclasses that follow the same pattern.
	 */
	public static final ABaseDesignerDialogElementID 
	CHECKBOX_SHOW_AS_COMMENT 
	= new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.CHECKBOX_SHOW_AS_COMMENT");
	
	public static final ABaseDesignerDialogElementID 
	CHECKBOX_SHOW_AS_SYMBOL 
	= new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.CHECKBOX_SHOW_AS_SYMBOL");
	
	/**
	 * The string here is SHOW_WITH_ATTR_NAME, without the CHECKBOX_ prefix that the constant name
	 * carries, so lookups by string must use that exact text.
	 */
	public static final ABaseDesignerDialogElementID 
	CHECKBOX_SHOW_WITH_ATTR_NAME 
	= new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.SHOW_WITH_ATTR_NAME");
	
	public static final ABaseDesignerDialogElementID 
	SCROLLPANE_TEXT_ATTRIBUTE 
	= new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.SCROLLPANE_TEXT_ATTRIBUTE");
	
	public static final ABaseDesignerDialogElementID 
	LISTBOX_TEXT_ATTRIBUTES 
	= new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.LISTBOX_TEXT_ATTRIBUTES");
	
	public static final ABaseDesignerDialogElementID 
	CHECKBOX_TEXT_WIDTH 
	= new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.CHECKBOX_TEXT_WIDTH");
	
	public static final ABaseDesignerDialogElementID 
	CHECKBOX_TEXT_HEIGHT 
	= new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.CHECKBOX_TEXT_HEIGHT");
	
	public static final ABaseDesignerDialogElementID 
	CHECKBOX_ALLOW_CHARFORMAT 
	= new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.CHECKBOX_ALLOW_CHARFORMAT");
	
	/**
	 * Identifies the integer fields that hold the width and height values, next to the width and
	 * height checkboxes above.
	 */
	public static final ABaseDesignerDialogElementID 
	INTFIELD_WIDTH_VALUE
	= new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.INTFIELD_WIDTH_VALUE");
	
	public static final ABaseDesignerDialogElementID 
	INTFIELD_HEIGHT_VALUE
	= new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.INTFIELD_HEIGHT_VALUE");
	
	/**
	 * The three alignment radio buttons (left, center, right) each have their own identifier.
	 */
	public static final ABaseDesignerDialogElementID 
	RADIO_LEFT_ALIGNMENT 
	= new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.RADIO_LEFT_ALIGNMENT");
	
	public static final ABaseDesignerDialogElementID 
	RADIO_CENTER_ALIGNMENT 
	= new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.RADIO_CENTER_ALIGNMENT");
	
	public static final ABaseDesignerDialogElementID 
	RADIO_RIGHT_ALIGNMENT 
	= new ABaseDesignerDialogElementID("ABaseDesignerDialogElementID.RADIO_RIGHT_ALIGNMENT");
}
