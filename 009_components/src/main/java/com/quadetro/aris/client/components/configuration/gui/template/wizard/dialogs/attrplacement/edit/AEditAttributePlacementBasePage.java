/*
 * Shared base for the pages that edit attributes already placed. It passes a fixed title resource
 * key and the type and attribute ids to the parent page. Help requests are answered from the same
 * bundle. Subclasses only choose which placement panel to build.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.edit;

import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.AAttributePlacementBasePage;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Basisseite der Dialogseite zum Bearbeiten von platzierten Attributen.
 */
public abstract class AEditAttributePlacementBasePage extends AAttributePlacementBasePage
{
    /**
     * Kept after construction because getHelpId reads the help id from this bundle.
     */
    private IResourceBundle m_res = null;

    public AEditAttributePlacementBasePage(IResourceBundle bundle, ITemplateMetaInformation metaInfo, int [] typeIds, int [] attrIds)
    {
        super(bundle, "ID_NEWTEMPLATE_WIZARD.AAttributePlacementDialog.DialogTitle.DBT", metaInfo, typeIds, attrIds);
        m_res = bundle;
    }

    public String getHelpId()
    {
        return m_res.getString("HID_NEWTEMPLATE_WIZARD.AEditAttributePlacementDialog.HLP");
    }
}
