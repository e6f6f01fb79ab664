/*
 * Defines dialog identifiers as ACommonDialogID constants, each built once during class
 * initialization and passed to DialogID as "ACommonDialogID." plus the field name. The constructor
 * is private, so no other class can add IDs of this type; a new dialog needs a new constant here.
 * Callers choose from this fixed set by field name.
 */
package com.quadetro.aris.client.common.gui.testid;

import com.quadetro.framework.testframework.DialogID;

public class ACommonDialogID extends DialogID {

	/**
	 * Private, so the constants below are the only ACommonDialogID instances that outside code can
	 * obtain.
	 */
	private ACommonDialogID(String id) {
		super(id);
	}

	/**
	 * Aris selection dialog standard
	 */
	public final static ACommonDialogID ARIS_SELECTION_DIALOG = new ACommonDialogID(
			"ACommonDialogID.ARIS_SELECTION_DIALOG");
			
	/**
	 * Each string repeats the field name after the prefix; for example,
	 * CHANGELIST_SELECTION_DIALOG carries "ACommonDialogID.CHANGELIST_SELECTION_DIALOG".
	 */
	public final static ACommonDialogID CHANGELIST_SELECTION_DIALOG = new ACommonDialogID(
			"ACommonDialogID.CHANGELIST_SELECTION_DIALOG");
			
	public final static ACommonDialogID GLOBAL_OPTIONS_DIALOG = new ACommonDialogID(
			"ACommonDialogID.GLOBAL_OPTIONS_DIALOG");
			
	public final static ACommonDialogID DYNAMIC_DIALOG = new ACommonDialogID(
			"ACommonDialogID.DYNAMIC_DIALOG");
	
	public final static ACommonDialogID SELECT_ATTRIBUTE_DIALOG = new ACommonDialogID(
			"ACommonDialogID.SELECT_ATTRIBUTE_DIALOG");
			
	public final static ACommonDialogID  LINE_BREAK_DIALOG = new ACommonDialogID(
			"ACommonDialogID.LINE_BREAK_DIALOG");
	
	public final static ACommonDialogID  SELECT_RELATIONSHIP_TYPE_DIALOG = new ACommonDialogID(
			"ACommonDialogID.SELECT_RELATIONSHIP_TYPE_DIALOG");
	
	public final static ACommonDialogID  CONNECTION_INFO_DIALOG = new ACommonDialogID(
			"ACommonDialogID.CONNECTION_INFO_DIALOG");
	
	/**
	 * Change Font default dialog.
	 */
	public final static ACommonDialogID CHANGEFONT_DIALOG = new ACommonDialogID(
			"ACommonDialogID.CHANGEFONT_DIALOG");
	
	/**
	 * Dialog for selecting languages.
	 */
	public final static ACommonDialogID SELECT_LANGUAGES_DIALOG = new ACommonDialogID(
			"ACommonDialogID.SELECT_LANGUAGES_DIALOG");
	
	/**
	 * Dialog for the creation of new objects.
	 */
	public final static ACommonDialogID NEW_OBJECT_DIALOG = new ACommonDialogID(
			"ACommonDialogID.NEW_OBJECT_DIALOG");
}
