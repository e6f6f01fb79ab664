/*
 * Declares toolbar identifiers for buttons and checkboxes. Each constant's string is
 * "AExplorerToolBarItemID." followed by its own field name and is passed to the ToolBarItemID
 * superclass. The toolbar buttons attach them through setTestID; for example, the attribute button
 * uses TB_BUTTON_ATTRIBUTES_ID. TB_NEW_GROUP_ID and TB_BUTTON_NEW_GROUP_ID are distinct constants
 * with different strings, and the new-group button uses the second.
 */
package com.quadetro.aris.client.components.ariswebexplorer.testid;

import com.quadetro.framework.testframework.ToolBarItemID;

public class AExplorerToolBarItemID extends ToolBarItemID {
	/**
	 * Private, so only the constants declared here exist as instances.
	 */
	private AExplorerToolBarItemID(String id) {
		super(id);
	}

	/** New group button ID */
	public static final AExplorerToolBarItemID TB_NEW_GROUP_ID = new AExplorerToolBarItemID("AExplorerToolBarItemID.TB_NEW_GROUP_ID");
	
	/** New object button ID */
	public static final AExplorerToolBarItemID TB_NEW_OBJECT_ID = new AExplorerToolBarItemID("AExplorerToolBarItemID.TB_NEW_OBJECT_ID");

	/** Button new model */
	public static final AExplorerToolBarItemID TB_BUTTON_NEW_MODEL_ID = new AExplorerToolBarItemID("AExplorerToolBarItemID.TB_BUTTON_NEW_MODEL_ID");
	
	/** Button new group */
	public static final AExplorerToolBarItemID TB_BUTTON_NEW_GROUP_ID = new AExplorerToolBarItemID("AExplorerToolBarItemID.TB_BUTTON_NEW_GROUP_ID");

	/** Button properties */
	public static final AExplorerToolBarItemID TB_BUTTON_PROPERTIES_ID = new AExplorerToolBarItemID("AExplorerToolBarItemID.TB_BUTTON_PROPERTIES_ID");
	
	/** Button attributes   */
	public static final AExplorerToolBarItemID TB_BUTTON_ATTRIBUTES_ID = new AExplorerToolBarItemID("AExplorerToolBarItemID.TB_BUTTON_ATTRIBUTES_ID");

	/** Checkbox Models */
	public static final AExplorerToolBarItemID CHECKBOX_MODELS_ID = new AExplorerToolBarItemID("AExplorerToolBarItemID.CHECKBOX_MODELS_ID");
	
	/** Checkbox Objects */
	public static final AExplorerToolBarItemID CHECKBOX_OBJECTS_ID = new AExplorerToolBarItemID("AExplorerToolBarItemID.CHECKBOX_OBJECTS_ID");
	
}
