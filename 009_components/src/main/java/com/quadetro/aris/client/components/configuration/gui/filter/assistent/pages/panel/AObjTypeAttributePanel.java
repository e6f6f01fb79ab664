/*
 * Wizard page for attributes of object definitions. The constructor takes the attribute map from
 * the filter's object-definition attributes, then builds the panels. The left list shows the
 * object types from the filter meta information, and the attribute types offered for a selection
 * come from that meta information. The user-input panel is built from the user-defined attribute
 * types already present in the filter's object definitions.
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

public class AObjTypeAttributePanel extends AAttributePanel {

  public AObjTypeAttributePanel(AFilterInput filterInput, String pageID) {
    super(filterInput);
    // Assigned before createPanels runs.
    m_itemAttributesMap = filterInput.getFilterInformation().getObjDefAttributesMap();
    createPanels(pageID);
  }

  @Override
  protected int getItemKind() {
    // Same kind number that AObjectAssignmentPanel returns for its object definitions.
    return 10009;
  }

  @Override
  protected ADataSourcePanel createDataSourcePanel() {
    AMethodListBoxLeftPanel leftPanel = new AMethodListBoxLeftPanel(getBundle(),
        "ID_FILTER_WIZARD.ObjAttributePage.ObjTypes.DBI");
    leftPanel.setCanDeselectAll(false);
    return leftPanel;
  }

  @Override
  protected Collection getAttrTypeNumsForSelection(int[] objTypeNums) {
    return getFilterMetaInformation().getAllowedObjTypeAttributes(objTypeNums, -1);
  }

  /**
   * Walks every object type in the filter's object-definition attributes and collects the
   * attribute type number of each attribute whose type number the method reports as user-defined.
   * Because the result is a set, an attribute shared by several object types is kept once; with no
   * object types the panel gets an empty set.
   */
  @Override
  protected ALabelPanel createPanelForUserInput() {
    IFilterMetaInformation filterInformation = m_input.getFilterInformation();
    IMethod method = filterInformation.getMethod();
    AItemAttributes objDefAttrs = filterInformation.getObjDefAttributes();
    int[] objTypNum = objDefAttrs.getTypeNums();
    Set includedAttrTypeNums = new HashSet();
    for (int i = objTypNum.length - 1; i >= 0; i--) {
      Iterator attributeIterator = objDefAttrs.getItemAttributeMap().getAttributes(objTypNum[i]).iterator();
      while (attributeIterator.hasNext()) {
        AAttributeContent attrContent = (AAttributeContent) attributeIterator.next();
        if (method.isUserDefinedAttrType(attrContent.getTypeNum())) {
          includedAttrTypeNums.add(attrContent.getAttrTypeNum());
        }
      }
    }

    return new AUpdateableAttributePanel(m_input, includedAttrTypeNums);
  }

  @Override
  protected AListBoxItemType[] getAllItems() {
    return getFactory().createObjDefListBoxItemTypes(getFilterMetaInformation().getObjTypes());
  }
}
