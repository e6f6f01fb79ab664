package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum;

import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Dialog-Seite für die Festlegung der Attributreihenfolge bei Attributplatzierung
 * für Symboltypen.
 */
public class ASymbolAttributePortOrderPage extends AAttributePortOrderBasePage
{
    /**
     *
     * Standardkonstruktor.
     *
     * @param bundle    resource bundle
     * @param metaInfo  template meta information
     * @param occs      symbol type ids
     */
    public ASymbolAttributePortOrderPage(IResourceBundle bundle, ITemplateMetaInformation metaInfo, int [] occs)
    {
        // The symbol type ids are passed on to getPortOrderPanel through the base constructor.
        super(bundle, metaInfo, occs);
    }

    protected AAttributePortOrderBasePanel getPortOrderPanel(IResourceBundle bundle, ITemplateMetaInformation metaInfo, int [] occs)
    {
        // Unlike the connection page, the caller's occs are forwarded to the panel.
        return new ASymbolAttributePortOrderPanel(metaInfo.getMethod(), bundle, occs);
    }
}
