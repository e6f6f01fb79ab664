/*
 * Symbol-type panel for editing placed attributes. Construction is left to the symbol placement
 * base panel. This class only supplies the header: an edit header listing the selected symbol type
 * names and the names of the attribute types being edited.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.edit;

import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.AHeaderPanel;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.ASymbolAttributePlacementBasePanel;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Panel zum Bearbeiten von Attributzuordnungen für Symboltypen.
 */
public class AEditSymbolAttributePlacementPanel extends ASymbolAttributePlacementBasePanel
{
    public AEditSymbolAttributePlacementPanel(IResourceBundle bundle,
            ITemplateMetaInformation metaInfo,
            int [] typeIds,
            int [] attrIds)
    {
        super(bundle, metaInfo, typeIds, attrIds);
    }

    /**
     * Same header as the connection panel apart from the table header key. Type ids become names
     * via getTypeNames; attribute ids go in raw, and an empty attrIds array makes the header
     * throw.
     */
    protected AHeaderPanel createTopControls(int [] typeIds, int [] attrIds)
    {
        return new AEditHeaderPanel(getBundle(),
                                    "ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.Symbol.DBI",
                                    getTypeNames(typeIds),
                                    attrIds,
                                    getMethod());
    }
}
