/*
 * Object type page of the filter wizard: a label, a scrolling checkable type list and its filter
 * combo box. activate fills the list with the allowed object types and checks the given ones. It
 * then disables and checks every object type allowed by any of the filter's BPMN 2.0 model types,
 * so the user cannot uncheck those.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.table.ABPMN20FilterMethod;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ATypePanel;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import java.util.Set;

import javax.swing.JScrollPane;

public class AObjectTypePanel extends ATypePanel {
  public AObjectTypePanel(AFilterInput filterInput, String specificPageId) {
    super(filterInput);

    // The text is used exactly as passed in.
    add(new ALabel(specificPageId));
    add("ID_FILTER_WIZARD.ObjTypePage.ObjTypes.DBI", ALabelPosition.ABOVE, new JScrollPane(getTypeList()),
        AResizing.BOTH);

    AComboBox comboBox = getTypeList().getFilterListComboBox();
    comboBox.setName(AConfigurationDialogElementID.COMBOBOX_FILTER_LIST.toString());
    add("ID_FILTER_WIZARD.ObjTypePage.ObjTypes.Filter.DBI", ALabelPosition.LEFT, comboBox, AResizing.HORIZONTAL);
  }

  public void activate(Set allowedObjTypeNums, int[] objTypeNums) {
    ACheckableItemType[] items = createListboxItemFactory().createObjDefCheckableItemTypes(allowedObjTypeNums);
    getTypeList().setItems(items);
    getTypeList().checkTypes(objTypeNums);
    // Runs after checkTypes, so the forced checks are applied last and remain set.
    disableAndCheckBPMNObjects(items);
    getTypeList().activate(true);
  }

  /**
   * For each model type of the filter that counts as BPMN 2.0, its allowed object types are
   * disabled and checked. With no such model type, nothing is disabled.
   */
  private void disableAndCheckBPMNObjects(ACheckableItemType[] items) {
    for (int modelType : getFilterInput().getFilterInformation().getModelTypes()) {
      if (ABPMN20FilterMethod.isBPMN20Model(getFilterInput().getMethod(), modelType)) {
        disableAndCheckBPMNObjects(items, modelType);
      }
    }
  }

  /**
   * Fetches the object types allowed for this one model type and disables and checks the matching
   * items. Other items are left as they are, so repeated calls for several model types add up to
   * their union.
   */
  private void disableAndCheckBPMNObjects(ACheckableItemType[] items, int modelType) {
    Set bpmnObjectTypes = getFilterInput().getFilterInformation().getAllowedObjDefs(new int[]{modelType});
    for (ACheckableItemType acit : items) {
      if (bpmnObjectTypes.contains(acit.getTypeNum())) {
        acit.setEnabled(false);
        acit.setChecked(true);
      }
    }
  }

  /**
   * The cast holds because the constructor passes its AFilterInput to the superclass.
   */
  private AFilterInput getFilterInput() {
    return (AFilterInput) m_input;
  }
}
