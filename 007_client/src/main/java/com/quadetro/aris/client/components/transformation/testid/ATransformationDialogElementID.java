/*
 * Defines fixed identifiers for elements of the transformation dialog: its list and its mandatory,
 * optional and transformation tables. Each identifier is built from a string of its class and
 * field name and passed to the DialogElementID base.
 */
package com.quadetro.aris.client.components.transformation.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class ATransformationDialogElementID extends DialogElementID {
	
	public static ATransformationDialogElementID TRANSFORMATION_LIST_ID = 
   new ATransformationDialogElementID("ATransformationDialogElementID.TRANSFORMATION_LIST_ID");
		

	public static ATransformationDialogElementID MANDATORY_TABLE_ID =
	  new ATransformationDialogElementID("ATransformationDialogElementID.MANDATORY_TABLE_ID");

	public static ATransformationDialogElementID OPTIONAL_TABLE_ID =
	  new ATransformationDialogElementID("ATransformationDialogElementID.OPTIONAL_TABLE_ID");
	
	public static ATransformationDialogElementID TRANSFORMATION_TABLE_ID =
	  new ATransformationDialogElementID("ATransformationDialogElementID.TRANSFORMATION_TABLE_ID");
	
	/**
	 * Private, so the four constants are the only instances.
	 */
	private ATransformationDialogElementID(String id) {
		super(id);
	}
}
