/*
 * Copy variant of the cut/copy base action for package tree nodes, using the standard copy action
 * type, the copy popup and Edit menu entries, and toolbar section 3, the same section used by
 * CopyPresentationsAction.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;

public class CopyTreeNodeGuiAction extends CutCopyTreeNodeBaseGuiAction {
	public CopyTreeNodeGuiAction(IUmlDesignerContainer designerContainer,
			UmlDesignerWorkingSet workingSet) {
		super(designerContainer, AGuiActionType.COPY, 
				new ActionConfig(APopupActionConfig.COPY, AMenuActionConfig.EDIT_COPY,
						3), 
				workingSet);
	}

	protected boolean isCopyAction() {
		return true;
	}
}
