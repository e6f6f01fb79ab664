/*
 * Supplies the object-type attribute page of the filter wizard: it takes the object definition
 * attribute map from the filter information, lists the filter's object types, and returns the
 * attribute types allowed for a selection. createPanelForUserInput walks every object definition
 * type's attributes and hands the user-defined ones to AUpdateableAttributePanel.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.serverproxy.configuration.common.AItemAttributes;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AAttributeContent;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.layout.ALabelPanel;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class AObjTypeAttributePanel
        extends AAttributePanel {

    public AObjTypeAttributePanel(AFilterInput input, String title) {
        super(input);

        // Set before createPanels runs, which builds the page's panels from the title.
        m_itemAttributesMap = input.getFilterInformation().getObjDefAttributes().getItemAttributeMap();
        createPanels(title);
    }

    protected int getItemKind() {
        return 10009;
    }

    protected ADataSourcePanel createDataSourcePanel() {
        AMethodListBoxLeftPanel panel =
                new AMethodListBoxLeftPanel(getBundle(), "ID_FILTER_WIZARD.ObjAttributePage.ObjTypes.DBI");
        // The data-source list may not have all its entries deselected.
        panel.setCanDeselectAll(false);
        return panel;
    }

    protected Collection getAttrTypeNumsForSelection(int[] typeNums) {
        IFilterMetaInformation metaInformation = getFilterMetaInformation();
        return metaInformation.getAllowedObjTypeAttributes(typeNums, -1);
    }

    protected ALabelPanel createPanelForUserInput() {
        IFilterMetaInformation metaInfo = m_input.getFilterInformation();
        IMethod method = metaInfo.getMethod();
        AItemAttributes objDefAttributes = metaInfo.getObjDefAttributes();
        int[] objDefTypeNums = objDefAttributes.getTypeNums();
        Set attrTypeNums = new HashSet();
        // A HashSet removes attribute nums shared by several object definition types.
        for (int count = objDefTypeNums.length - 1; count >= 0; count--) {
            for (Iterator it = objDefAttributes.getItemAttributeMap().getAttributes(objDefTypeNums[count]).iterator(); it.hasNext();) {
                AAttributeContent attContent = (AAttributeContent) it.next();
                int attTypeNum = attContent.getTypeNum();
                // The user-defined test uses the content's type num, while the set collects its
                // attr type num.
                if (method.isUserDefinedAttrType(attTypeNum)) {
                    attrTypeNums.add(attContent.getAttrTypeNum());
                }
            }
        }
        return new AUpdateableAttributePanel(m_input, attrTypeNums);
    }

    protected AListBoxItemType[] getAllItems() {
        // Lists every object type in the filter information, not only those with attributes.
        int[] objDefTypeNums = getFilterMetaInformation().getObjTypes();
        return getFactory().createObjDefListBoxItemTypes(objDefTypeNums);
    }


}
