/*
 * Declares fixed identifiers for the input elements of the new-form and save-form dialogs. Each
 * element has one shared instance, and its string is the class name followed by the dialog prefix
 * and the element name.
 */
package com.quadetro.aris.client.components.age.formeditor.profile.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class AFormEditorDialogElementsID extends DialogElementID {

	// NEW
	public static final AFormEditorDialogElementsID NewAFormDialog_FormName = new AFormEditorDialogElementsID(
			"AFormEditorDialogElementsID.NewAFormDialog_FormName");

	/**
	 * The NEW and SAVE groups mirror each other: the same three element names, differing only in
	 * the dialog prefix of the constant and its string.
	 */
	public static final AFormEditorDialogElementsID NewAFormDialog_targetButton = new AFormEditorDialogElementsID(
			"AFormEditorDialogElementsID.NewAFormDialog_targetButton");

	public static final AFormEditorDialogElementsID NewAFormDialog_FormDescription = new AFormEditorDialogElementsID(
			"AFormEditorDialogElementsID.NewAFormDialog_FormDescription");

	// SAVE
	public static final AFormEditorDialogElementsID SaveAFormDialog_FormName = new AFormEditorDialogElementsID(
			"AFormEditorDialogElementsID.SaveAFormDialog_FormName");

	public static final AFormEditorDialogElementsID SaveAFormDialog_targetButton = new AFormEditorDialogElementsID(
			"AFormEditorDialogElementsID.SaveAFormDialog_targetButton");

	public static final AFormEditorDialogElementsID SaveAFormDialog_FormDescription = new AFormEditorDialogElementsID(
			"AFormEditorDialogElementsID.SaveAFormDialog_FormDescription");

	
	
	
	/**
	 * The constructor is protected, so identifiers come from these constants or from subclasses;
	 * the id string goes to DialogElementID unchanged.
	 */
	protected AFormEditorDialogElementsID(String id) {
		super(id);
	}
}
