/*
 * Edit page for placed attributes on connection types. It keeps all page behaviour of the edit
 * base page and only supplies the connection variant of the placement panel, built from the same
 * bundle, meta information and id arrays the page was given.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.edit;

import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.AAttributePlacementBasePanel;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Implementierung der Dialogseite zum Bearbeiten von platzierten Attributen
 * für Verbindungen.
 */
public class AEditCxnAttributePlacementPage extends AEditAttributePlacementBasePage
{
    public AEditCxnAttributePlacementPage(IResourceBundle bundle, ITemplateMetaInformation metaInfo, int [] typeIds, int [] attrIds)
    {
        super(bundle, metaInfo, typeIds, attrIds);
    }

    /**
     * Override of the parent page's panel hook. It builds a new connection edit panel from its
     * arguments, passed on unchanged.
     */
    protected AAttributePlacementBasePanel getPlacementPanel(IResourceBundle bundle,
                                                             ITemplateMetaInformation metaInfo,
                                                             int [] typeIds,
                                                             int [] attrIds)
    {
        return new AEditCxnAttributePlacementPanel(bundle, metaInfo, typeIds, attrIds);
    }
}
