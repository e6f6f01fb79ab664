/*
 * Wizard page for assigning models to object definitions. The constructor sets the inherited
 * assigned-models map and the panel that shows assigned models, then builds the page. Only object
 * types with assignable models are listed.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.utils.container.AArrayConverter;

import java.util.HashSet;

public class AObjectAssignmentPanel extends AAssignmentPanel {

  public AObjectAssignmentPanel(AFilterInput input, String info) {
    super(input);
    // Both fields are set before createPanels runs.
    m_AssignedModelsMap = m_FilterMetaInformation.getObjDefAssignedModelsMap();
    m_AssignedModelsPanel = new AUpdateableAssignedModelsPanel(getBundle());
    createPanels(info);
  }

  @Override
  protected AListBoxItemType[] getAllItems() {
    // Object types without assignable models are dropped before the list items are created, so
    // they never appear.
    int[] objTypeNums = m_FilterMetaInformation.getObjTypes();
    HashSet objTypeNumsWithPermittedModels = getTypeNumsWithAssignableModels(objTypeNums);
    return getFactory().createObjDefListBoxItemTypes(
        AArrayConverter.convertIntegerCollection(objTypeNumsWithPermittedModels));
  }

  @Override
  protected int getItemKindNum() {
    return 10009;
  }

  @Override
  protected ADataSourcePanel createDataSourcePanel() {
    return new AMethodListBoxLeftPanel(getBundle(), "ID_FILTER_WIZARD.ObjectAssignmentPage.Types.DBI");
  }
}
