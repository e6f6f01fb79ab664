/*
 * Gives the designer an action that opens the document's graphic export dialog. getState reports
 * it as always enabled, so read-only documents can be exported as well. The action does no other
 * work itself, and everything after the dialog opens belongs to the graphic export controller.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.graphicexport;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

/**
 * Export/Save as Graphics
 */
public class GraphicExportAction extends StandardActionBase implements
		IBaseDesignerStandardAction {
	public GraphicExportAction(
			IDesignerComponentAccess designerComponentAccess,
			IResourceBundle localizer) {
		// The short constructor fixes the SYMBOL.GRAPHICEXPORT resource key and the export icon.
		super(designerComponentAccess, localizer, "SYMBOL.GRAPHICEXPORT",
				AIconType.EXPORT);
	}

	public GraphicExportAction(
			IDesignerComponentAccess designerComponentAccess,
			IResourceBundle localizer, String actionNameKey, String iconName,
			String menuItemMnemonic, String toolTipKey, KeyStroke acceleratorKey) {
		super(designerComponentAccess, localizer, actionNameKey, iconName,
				menuItemMnemonic, toolTipKey, acceleratorKey);
	}

	public ActionState getState() {
		return ActionState.ENABLED;
	}

	/**
	 * Unlike the other actions, this one does not test isEnabled, which matches getState never
	 * returning anything but ENABLED.
	 */
	public final void actionPerformed(ActionEvent event) {
		// only shows the export dialog
		getDesignerDocument().getGraphicExportController().showExportDialog();
	}
}
