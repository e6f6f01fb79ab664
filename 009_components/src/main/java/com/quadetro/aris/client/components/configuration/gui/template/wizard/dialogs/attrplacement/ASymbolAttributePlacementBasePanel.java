/*
 * Supplies the symbol-specific parts of an attribute placement panel, where no start or end
 * position is chosen. createAttrPlacementPanel builds the port panel on a data provider with one
 * object occurrence per given symbol type number. The panel registers itself as a port listener on
 * that provider, so port changes come back to it. getTypeNames turns type numbers into the
 * method's symbol names for the header.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement;

import com.quadetro.aris.client.common.gui.controls.aris.attroccs.APortPanel;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortPanelDataProvider;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

/**
 * With a symbol it is not necessary to define the start- end position.
 * 
 */
public abstract class ASymbolAttributePlacementBasePanel extends AAttributePlacementBasePanel {

    public ASymbolAttributePlacementBasePanel(IResourceBundle res,
            ITemplateMetaInformation metaInfo,
            int[] objTypeNums,
            int[] attributeTypeNums) {
        super(res, metaInfo, objTypeNums, attributeTypeNums);
    }

    protected APortPanel createAttrPlacementPanel(IResourceBundle res,
            IMethod method,
            int[] objTypeNums,
            boolean includeNotAssoc) {
        // A new provider is built on each call, so each port panel gets its own occurrences and
        // its own registration of this panel as listener.
        IPortPanelDataProvider dataProvider = createPortPanelDataProvider(res, method, objTypeNums); 
        return new APortPanel(dataProvider, method, true, includeNotAssoc, false);
    }

    /**
     * Returns one symbol name per type number, in input order; an empty array gives an empty list,
     * e.g. {a, b} gives [name(a), name(b)].
     */
    protected ArrayList getTypeNames(int[] typeNums) {
        ArrayList typeNames = new ArrayList();
        for (int typeNum : typeNums) {
            typeNames.add(getMethod().getSymbolName(typeNum));
        }
        return typeNames;
    }
    
    protected IPortPanelDataProvider createPortPanelDataProvider(IResourceBundle res,
            IMethod method,
            int[] objTypeNums) {
        ATemplatePortPanelDataProvider dataProvider = 
            new ATemplatePortPanelDataProvider(res, 
                    ATemplatePortPanelDataProvider.createObjOccList(objTypeNums, method));
        // Routes port changes from the provider back to this panel; without it the panel would not
        // hear when a port is changed.
        dataProvider.addPortListener(this);
        return dataProvider;
    }
}
