/*
 * Connection placement panel for the new-template wizard whose header is an ANewHeaderPanel with
 * an attribute chooser, which setNewPlacementContent of the new page base requires.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.add;

import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.ACxnAttributePlacementBasePanel;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.AHeaderPanel;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.utils.resource.IResourceBundle;

public class ANewCxnAttributePlacementPanel
        extends ACxnAttributePlacementBasePanel {

    public ANewCxnAttributePlacementPanel(IResourceBundle res,
            ITemplateMetaInformation metaInfo,
            int[] objTypeNums,
            int[] attributeTypeNums) {
        super(res, metaInfo, objTypeNums, attributeTypeNums);
    }
    
    protected AHeaderPanel createTopControls(int[] objTypeNums, int[] attributeTypeNums) {
        // The header shows the type names under the connections label and offers the given
        // attribute types in its chooser.
        return new ANewHeaderPanel(getBundle(),
                "ID_NEWTEMPLATE_WIZARD.CxnTypeAttributesPage.Connections.DBI",
                getTypeNames(objTypeNums),
                attributeTypeNums,
                getMethod());
    }

}
