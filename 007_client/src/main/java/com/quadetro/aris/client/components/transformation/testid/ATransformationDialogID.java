/*
 * Declares the transformation wizard's dialog identifier; the private constructor keeps it the
 * only instance.
 */
package com.quadetro.aris.client.components.transformation.testid;

import com.quadetro.framework.testframework.DialogID;

public class ATransformationDialogID extends DialogID {

	public final static ATransformationDialogID DIALOG_ID_TRANSFORMATION_WIZARD =
		new ATransformationDialogID("ATransformationDialogID.DIALOG_ID_TRANSFORMATION_WIZARD");

	private ATransformationDialogID(String id) {
		super(id);
	}
}
