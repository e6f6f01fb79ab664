/*
 * Connection-type variant of the port order panel. Its constructor builds the layout at once, in
 * multi-port mode, using a fixed pair of ids rather than caller-supplied types. Its data provider
 * describes a connection occurrence from the first two ids and registers this panel as port
 * listener, so port changes reach portChanged.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum;

import com.quadetro.aris.client.common.gui.controls.aris.attroccs.APortPanel;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.ATemplatePortPanelDataProvider;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Panel, um die Attribute an den Anschlüssen eines Verbindungstyps zu ordnen.
 */
public class ACxnAttributePortOrderPanel extends AAttributePortOrderBasePanel
{
    /**
     * Standardkonstruktor.
     *
     * @param method
     * @param bundle
     */
    public ACxnAttributePortOrderPanel(IMethod method, IResourceBundle bundle)
    {
        super(method, bundle);
        // The ids are fixed here rather than taken from the page; the connection page's empty
        // array is ignored by getPortOrderPanel and never reaches this panel. multiPort is true.
        createPanel(bundle, method, new int [] { 568, 568 }, true);
    }

    protected int getItemKindNum()
    {
        // Constant item kind handed to the attribute table.
        return 10008;
    }

    /**
     * @see com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum.AAttributePortOrderBasePanel#createPortPanelDataProvider(IResourceBundle, IMethod, int[])
     */
    protected ATemplatePortPanelDataProvider createPortPanelDataProvider(IResourceBundle bundle, IMethod method, int [] occs)
    {
        // Reads occs[0] and occs[1], so the array needs at least two entries; the constructor of
        // this panel always supplies two.
        ATemplatePortPanelDataProvider dp = new ATemplatePortPanelDataProvider(bundle, ATemplatePortPanelDataProvider.createICxnOccList(occs[0], occs[1], method));
        // The listener is registered inside the provider factory here, whereas the symbol panel
        // registers it in createPortPanel.
        dp.addPortListener(this);
        return dp;
    }

    /**
     * @see com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.ordernum.AAttributePortOrderBasePanel#createPortPanel(IResourceBundle, IMethod, int[], boolean)
     */
    protected APortPanel createPortPanel(IResourceBundle bundle, IMethod method, int [] occs, boolean multiPort)
    {
        ATemplatePortPanelDataProvider dp = createPortPanelDataProvider(bundle, method, occs);
        return new APortPanel(dp, method, false, multiPort, true);
    }
}
