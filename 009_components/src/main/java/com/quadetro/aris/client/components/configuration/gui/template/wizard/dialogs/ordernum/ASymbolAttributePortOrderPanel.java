/*
 * Symbol-type variant of the port order panel. The constructor builds the layout at once, in
 * single-port mode, from the symbol type ids handed in by its page. Its port panel gets a data
 * provider built from an object occurrence list for those ids. This panel is registered as port
 * listener, so port changes refresh the table.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum;

import com.quadetro.aris.client.common.gui.controls.aris.attroccs.APortPanel;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.ATemplatePortPanelDataProvider;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Panel, um die Attribute an den Anschlüssen eines Symboltyps zu ordnen.
 */
public class ASymbolAttributePortOrderPanel extends AAttributePortOrderBasePanel
{
    /**
     * Standardkonstruktor.
     *
     * @param method
     * @param bundle
     * @param occs
     */
    public ASymbolAttributePortOrderPanel(IMethod method, IResourceBundle bundle, int [] occs)
    {
        super(method, bundle);
        // multiPort is false here, and occs goes unchanged into the data provider.
        createPanel(bundle, method, occs, false);
    }

    protected int getItemKindNum()
    {
        // Constant item kind handed to the attribute table.
        return 10009;
    }

    /**
     * @see com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum.AAttributePortOrderBasePanel#createPortPanelDataProvider(IResourceBundle, IMethod, int[])
     */
    protected ATemplatePortPanelDataProvider createPortPanelDataProvider(IResourceBundle bundle, IMethod method, int [] occs)
    {
        // Builds the provider without a listener. Only createPortPanel adds this panel, so a
        // provider obtained by calling this method directly sends no port change notifications.
        return new ATemplatePortPanelDataProvider(bundle, ATemplatePortPanelDataProvider.createObjOccList(occs, method));
    }

    /**
     * @see com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum.AAttributePortOrderBasePanel#createPortPanel(IResourceBundle, IMethod, int[], boolean)
     */
    protected APortPanel createPortPanel(IResourceBundle bundle, IMethod method, int [] occs, boolean multiPort)
    {
        ATemplatePortPanelDataProvider dp = createPortPanelDataProvider(bundle, method, occs);
        // Registration happens before the port panel is built, so port changes from the display
        // reach portChanged.
        dp.addPortListener(this);
        return new APortPanel(dp, method, true, multiPort, true);
    }
}
