package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum;

import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortSelection;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.IAttrPortSelectInfo;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 *  Diese Dialogseite bildet mit dem zugehörigen Panel, {@link AAttributePortOrderBasePanel}, ein UI-Element
 *  zur Definition der Platzierungsreihenfolge für Attribute an den Anschlüssen eines Verbindungstyps bzw.
 *  eines Symbols.
 */
public abstract class AAttributePortOrderBasePage extends ADefaultPage
{
    private AAttributePortOrderBasePanel m_panel = null;
    private IResourceBundle m_res = null;

    /**
     * Standardkonstruktor.
     *
     *  @param res       resource bundle
     *  @param metaInfo  template meta information
     *  @param occs      type ids passed to the port order panel
     */
    public AAttributePortOrderBasePage(IResourceBundle res, ITemplateMetaInformation metaInfo, int [] occs)
    {
        super(res.getString("ID_NEWTEMPLATE_WIZARD.AAttributePortOrderPage.DialogTitle.DBT"));
        m_res = res;
        // The panel is created through an abstract hook while this constructor runs. Subclass
        // overrides therefore run before the subclass's own fields are set, and must not use them.
        m_panel = getPortOrderPanel(res, metaInfo, occs);
    }

    /**
     * Called exactly once, from the constructor; the returned panel is the only one this page
     * shows.
     */
    protected abstract AAttributePortOrderBasePanel getPortOrderPanel(IResourceBundle res, ITemplateMetaInformation metaInfo, int [] occs);

    protected AAttributePortOrderBasePanel getPanel()
    {
        return m_panel;
    }

    public ADialogPageSize getPreferredSize()
    {
        // Fixed preferred page size of 600 by 320.
        return new ADialogPageSize(600, 320);
    }

    public APanel getGuiPanel()
    {
        return getPanel();
    }

    /**
     * Liefert die ID der Hilfeseite aus dem Resourcen-Bundle.
     *
     * @return String
     */
    public String getHelpId()
    {
        return m_res.getString("HID_NEWTEMPLATE_WIZARD.AAttributePortOrderPage.HLP");
    }

    /**
     * Initialisiert das Panel mit der Port-Auswahl und den zugehörigen Attributinformationen.
     *
     * @param portSelection
     * @param attrPortSelectInfo
     */
    public void setContent(IPortSelection portSelection, IAttrPortSelectInfo attrPortSelectInfo)
    {
        // Must be called before the page is used. Without it, the panel has no port selection and
        // no attribute info for portChanged to read.
        getPanel().setContent(portSelection, attrPortSelectInfo);
    }
}
