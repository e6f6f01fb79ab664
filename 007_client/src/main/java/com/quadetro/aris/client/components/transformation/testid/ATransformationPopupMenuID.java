/*
 * Declares the popup menu identifier for starting a UML transformation; the private constructor
 * keeps it the only instance.
 */
package com.quadetro.aris.client.components.transformation.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class ATransformationPopupMenuID extends PopupMenuID {

	public final static ATransformationPopupMenuID POPUP_START_UML_TRANSFORMATION_ID =
		new ATransformationPopupMenuID("ATransformationPopupMenuID.POPUP_START_UML_TRANSFORMATION_ID");

	private ATransformationPopupMenuID(String id)
	{
		super(id);
	}
}
