package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum;

import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Implementierung der Dialog-Seite für die Festlegung der Attributreihenfolge
 * bei Attributplatzierung für Verbindungstypen, mit dem Panel
 * {@link ACxnAttributePortOrderPanel}.
 */
public class ACxnAttributePortOrderPage extends AAttributePortOrderBasePage
{
    public ACxnAttributePortOrderPage(IResourceBundle res, ITemplateMetaInformation metaInfo)
    {
        // The connection panel ignores occs and uses its own fixed ids, so an empty array is
        // passed.
        super(res, metaInfo, new int [] {});
    }

    protected AAttributePortOrderBasePanel getPortOrderPanel(IResourceBundle bundle, ITemplateMetaInformation metaInfo, int [] occs)
    {
        // occs is not forwarded; the panel is built from the method alone.
        return new ACxnAttributePortOrderPanel(metaInfo.getMethod(), bundle);
    }
}
