/*
 * Shows the filter's model types as a checkable list that the five house buttons narrow by room.
 * The constructor lays out the house and the list, and records the filter's model types that the
 * method does not allow. activate stores the checked type numbers and rebuilds the list.
 * reactOfSelectedHouseButtons rebuilds the list from the selected rooms. Each rebuild keeps the
 * disallowed types visible but disabled. Check changes arrive through actionPerformed, and
 * getCheckedTypes reads them back, so activate must run before any check is kept.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.house.AArisHousePanel;
import com.quadetro.aris.client.common.gui.controls.aris.house.IArisHousePanel;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ATypePanel;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.container.AArrayConverter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.EmptyBorder;

public class AModelTypePanel extends ATypePanel implements ActionListener, IArisHousePanel {
  private AArisHousePanel m_ArisHouse;
  private AListBoxItemFactory m_ListBoxItemFactory;
  private ATypeCheckListBox m_TypeListBox;

  /**
   * Room number lists for each house button, each filled once by its getter on first use and
   * reused afterwards.
   */
  private Collection<Integer> m_DatRoomNums;
  private Collection<Integer> m_FuncRoomNums;
  private Collection<Integer> m_OrgRoomNums;
  private Collection<Integer> m_PerforRoomNums;
  private Collection<Integer> m_ProcRoomNums;
  private IMethod m_Method;
  /**
   * Stays null until activate, and getCheckedModelTypeNums covers that case.
   */
  private Set<Integer> m_checkedModelTypeNums;
  /**
   * Filter model types the method does not allow; they are always added to the list, but disabled.
   */
  private Set<Integer> m_danglingModelTypeNums;

  public AModelTypePanel(AFilterInput filterInput) {
    super(filterInput);

    m_Method = filterInput.getMethod();

    m_TypeListBox = getTypeList();
    m_TypeListBox.setName(AConfigurationDialogElementID.LISTBOX_TYPES.toString());

    // Must follow the assignment of m_Method, because the dangling check calls
    // m_Method.isAllowedModel.
    initDanglingModelTypeNums(filterInput);

    registerCheckListener(this);

    add(new ALabel(getBundle().getString("ID_FILTER_WIZARD.ModelTypePage.Request.DBI")));

    ARow houseRow = new ARow();
    m_ArisHouse = new AArisHousePanel(this);
    houseRow.add(m_ArisHouse, AResizing.NONE, AAnchor.CENTER);
    ALayoutablePanel housePanel = new ALayoutablePanel();
    housePanel.add(houseRow);

    ARow mainRow = new ARow();
    mainRow.add(housePanel, AResizing.NONE);

    ALabelPanel listPanel = new ALabelPanel(getBundle());
    listPanel.add("ID_FILTER_WIZARD.ModelTypePage.ModelTypes.DBI", ALabelPosition.ABOVE,
        new AScrollPane(getTypeList()), AResizing.BOTH);

    AComboBox comboBox = m_TypeListBox.getFilterListComboBox();
    listPanel.add("ID_FILTER_WIZARD.ModelTypePage.ModelTypes.Filter.DBI", ALabelPosition.LEFT, comboBox,
        AResizing.HORIZONTAL);

    mainRow.add(listPanel, AResizing.BOTH);

    ALayoutablePanel mainPanel = new ALayoutablePanel();
    mainPanel.add(mainRow);

    // Negative insets widen the content area by 10 pixels on each side instead of adding a margin.
    mainPanel.setBorder(new EmptyBorder(-10, -10, -10, -10));
    add(mainPanel, AResizing.BOTH, ASpace.NONE, ASpace.NONE);
  }

  /**
   * Keeps each filter model type that the method rejects, for example filter types {5, 7} with
   * only 5 allowed leaves {7}; an empty filter leaves the set empty.
   */
  private void initDanglingModelTypeNums(AFilterInput filterInput) {
    m_danglingModelTypeNums = new HashSet<Integer>();
    int[] modelTypeNums = filterInput.getFilterInformation().getModelTypes();
    for (int modelTypeNum : modelTypeNums) {
      if (!m_Method.isAllowedModel(modelTypeNum)) {
        m_danglingModelTypeNums.add(modelTypeNum);
      }
    }
  }

  /**
   * A list box source means several items may have changed at once, so every item is re-read; any
   * other source is handled as a single item.
   */
  @Override
  public void actionPerformed(ActionEvent actionEvent) {
    Object source = actionEvent.getSource();
    if (source instanceof ATypeCheckListBox) {
      ATypeCheckListBox lb = (ATypeCheckListBox) source;
      AListBoxItem[] items = lb.getItems();
      for (int i = 0; i < items.length; i++) {
        reactOfSelectedListItem(items[i]);
      }
    } else {
      reactOfSelectedListItem(source);
    }
  }

  /**
   * Replaces the checked set with the given numbers, then rebuilds the list for the current house
   * selection so the new checks show.
   */
  public void activate(int[] modelTypeNums) {
    m_checkedModelTypeNums = AArrayConverter.getSet(modelTypeNums);
    reactOfSelectedHouseButtons();
  }

  /**
   * Returns an empty array before activate, because the getter then yields an empty set.
   */
  @Override
  public int[] getCheckedTypes() {
    return AArrayConverter.convertIntegerCollection(getCheckedModelTypeNums());
  }

  /**
   * Unions the room numbers of every selected house button, for example Org and Proc give {1, 5,
   * 9, 3, 7, 11}, then rebuilds the list from them. With no button selected the list holds only
   * the dangling types.
   */
  @Override
  public void reactOfSelectedHouseButtons() {
    // The house panel receives this object in the constructor, so this guard covers calls made
    // before m_ArisHouse is assigned.
    if (m_ArisHouse == null)
      return;

    Set<Integer> includedRoomNums = new HashSet<Integer>();

    if (m_ArisHouse.isButtonSelected(m_ArisHouse.getOrgButton())) {
      includedRoomNums.addAll(getOrgRoomNums());
    }
    if (m_ArisHouse.isButtonSelected(m_ArisHouse.getDatButton())) {
      includedRoomNums.addAll(getDatRoomNums());
    }
    if (m_ArisHouse.isButtonSelected(m_ArisHouse.getProcButton())) {
      includedRoomNums.addAll(getProcRoomNums());
    }
    if (m_ArisHouse.isButtonSelected(m_ArisHouse.getFuncButton())) {
      includedRoomNums.addAll(getFuncRoomNums());
    }
    if (m_ArisHouse.isButtonSelected(m_ArisHouse.getPerforButton())) {
      includedRoomNums.addAll(getPerforRoomNums());
    }
    updateListItems(includedRoomNums);
    // Reapplies the combo box filter to the newly set items.
    m_TypeListBox.filterList(); // Filterliste aktualisieren
  }

  /**
   * Adds or removes the item's type number to match its check state; sources that are not
   * checkable items are ignored, and a repeated add does nothing because the target is a set.
   */
  @Override
  public void reactOfSelectedListItem(Object source) {
    if (source instanceof ACheckableItemType) {
      ACheckableItemType item = (ACheckableItemType) source;
      Integer typeNum = item.getTypeNum();
      if (item.isChecked()) {
        getCheckedModelTypeNums().add(typeNum);
      } else {
        getCheckedModelTypeNums().remove(typeNum);
      }
    }
  }

  /**
   * The same lazy pattern fills all five room getters, so each array is converted only once.
   */
  private Collection<Integer> getDatRoomNums() {
    if (m_DatRoomNums == null) {
      m_DatRoomNums = AArrayConverter.convertIntArray(new int[] { 2, 6, 10 });
    }
    return m_DatRoomNums;
  }

  private Collection<Integer> getFuncRoomNums() {
    if (m_FuncRoomNums == null) {
      m_FuncRoomNums = AArrayConverter.convertIntArray(new int[] { 4, 8, 12 });
    }
    return m_FuncRoomNums;
  }

  private AListBoxItemFactory getListBoxItemFactory() {
    if (m_ListBoxItemFactory == null) {
      m_ListBoxItemFactory = createListboxItemFactory();
    }
    return m_ListBoxItemFactory;
  }

  private Collection<Integer> getOrgRoomNums() {
    if (m_OrgRoomNums == null) {
      m_OrgRoomNums = AArrayConverter.convertIntArray(new int[] { 1, 5, 9 });
    }
    return m_OrgRoomNums;
  }

  private Collection<Integer> getPerforRoomNums() {
    if (m_PerforRoomNums == null) {
      m_PerforRoomNums = AArrayConverter.convertIntArray(new int[] { 100, 101, 102 });
    }
    return m_PerforRoomNums;
  }

  private Collection<Integer> getProcRoomNums() {
    if (m_ProcRoomNums == null) {
      m_ProcRoomNums = AArrayConverter.convertIntArray(new int[] { 3, 7, 11 });
    }
    return m_ProcRoomNums;
  }

  /**
   * Before activate this returns a new empty set on each call, so adds and removes made then are
   * discarded.
   */
  private Set<Integer> getCheckedModelTypeNums() {
    return m_checkedModelTypeNums == null ? new HashSet<Integer>() : m_checkedModelTypeNums;
  }

  /**
   * The parameter holds room numbers, not type numbers. The list becomes the dangling types plus
   * the types the method allows for these rooms; for example rooms yielding {20, 21} with dangling
   * {7} give items 7, 20 and 21.
   */
  private void updateListItems(Set<Integer> essentialTypeNums) {
    Set<Integer> allowedModelTypesByRoomNum = m_Method.getAllowedModelTypesByRoomNum(essentialTypeNums);
    Set<Integer> modelTypeNums = new HashSet<Integer>(m_danglingModelTypeNums);
    modelTypeNums.addAll(allowedModelTypesByRoomNum);
    ACheckableItemType[] items = getListBoxItemFactory().createModelCheckableItemTypes(
        AArrayConverter.convertIntegerCollection(modelTypeNums));
    m_TypeListBox.setItems(items);

    // Must follow setItems, because setItems replaces the items that carry the checks; checked
    // types missing from the new list stay in the checked set.
    m_TypeListBox.checkTypes(AArrayConverter.convertIntegerCollection(getCheckedModelTypeNums()));
    // dangling models should be disabled
    for (int i = items.length - 1; i >= 0; --i) {
      // Only types the method rejects, which are the dangling ones, are disabled; they keep their
      // check but can't be toggled.
      if (!m_Method.isAllowedModel(items[i].getTypeNum())) {
        items[i].setEnabled(false);
      }
    }

    m_TypeListBox.activate(true);
  }
}
