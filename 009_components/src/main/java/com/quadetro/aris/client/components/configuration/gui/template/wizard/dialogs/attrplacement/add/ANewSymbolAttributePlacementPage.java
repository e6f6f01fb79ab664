/*
 * Symbol variant of the new-template attribute placement page; its only own behaviour is to build
 * an ANewSymbolAttributePlacementPanel as its panel, while the title key, help id and placement
 * content come from the base page.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.add;

import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.AAttributePlacementBasePanel;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * An edit attribute placement page for the template wizard.
 * Model element: symbol.
 */
public class ANewSymbolAttributePlacementPage extends ANewAttributePlacementBasePage {

    public ANewSymbolAttributePlacementPage(IResourceBundle res,
            ITemplateMetaInformation metaInfo,
            int[] objTypeNums,
            int[] attributeTypeNums) {
        super(res, metaInfo, objTypeNums, attributeTypeNums);
    }

    /**
     * @see com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.AAttributePlacementBasePage#getPlacementPanel(com.quadetro.utils.resource.IResourceBundle, com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation, int[], int[])
     */
    protected AAttributePlacementBasePanel getPlacementPanel(IResourceBundle res,
            ITemplateMetaInformation metaInfo,
            int[] objTypeNums,
            int[] attributeTypeNums) {
        // The arguments are passed on unchanged; this panel's header is an ANewHeaderPanel, which
        // setNewPlacementContent in the base page requires.
        return new ANewSymbolAttributePlacementPanel(res, metaInfo, objTypeNums, attributeTypeNums);
    }

}
