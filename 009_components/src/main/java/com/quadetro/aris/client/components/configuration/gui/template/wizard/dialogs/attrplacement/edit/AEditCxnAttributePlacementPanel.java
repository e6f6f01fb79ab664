/*
 * Connection-type panel for editing placed attributes. Construction is left to the connection
 * placement base panel. This class only supplies the header above the table: an edit header
 * listing the selected connection type names and the names of the attribute types being edited.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.edit;

import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.ACxnAttributePlacementBasePanel;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.AHeaderPanel;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Panel zum Bearbeiten der Attribut-Verbindungstyp-Zuordnungen.
 */
public class AEditCxnAttributePlacementPanel extends ACxnAttributePlacementBasePanel
{
    public AEditCxnAttributePlacementPanel(IResourceBundle bundle,
            ITemplateMetaInformation metaInfo,
            int [] typeIds,
            int [] attrIds)
    {
        super(bundle, metaInfo, typeIds, attrIds);
    }

    /**
     * Builds the header from this panel's bundle and method. Type ids are turned into names by
     * getTypeNames, while attribute ids are passed raw so the header resolves their names itself.
     * An empty attrIds array makes the header constructor throw IllegalArgumentException.
     */
    protected AHeaderPanel createTopControls(int [] typeIds, int [] attrIds)
    {
        return new AEditHeaderPanel(getBundle(),
                                    "ID_NEWTEMPLATE_WIZARD.CxnTypeAttributesPage.Connections.DBI",
                                    getTypeNames(typeIds),
                                    attrIds,
                                    getMethod());
    }
}
