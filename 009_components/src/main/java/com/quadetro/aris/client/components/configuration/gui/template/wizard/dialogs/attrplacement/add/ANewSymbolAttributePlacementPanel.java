/*
 * Symbol placement panel for the new-template wizard whose header is an ANewHeaderPanel with an
 * attribute chooser, which setNewPlacementContent of the new page base requires.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.add;

import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.AHeaderPanel;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.ASymbolAttributePlacementBasePanel;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * edit attribute placement panel for new template wizard.
 * model element: symbol.
 */
public class ANewSymbolAttributePlacementPanel extends
		ASymbolAttributePlacementBasePanel {

	public ANewSymbolAttributePlacementPanel(IResourceBundle res,
			ITemplateMetaInformation metaInfo, int[] objTypeNums,
			int[] attributeTypeNums) {
		super(res, metaInfo, objTypeNums, attributeTypeNums);
	}

	protected AHeaderPanel createTopControls(int[] objTypeNums,
			int[] attributeTypeNums) {
		// The header lists the method's symbol names for objTypeNums under the symbol label and
		// offers the given attribute types in its chooser.
		return new ANewHeaderPanel(getBundle(),
				"ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.Symbol.DBI",
				getTypeNames(objTypeNums), attributeTypeNums, getMethod());
	}

}
