/*
 * Builds a panel that lists connection types as checkable items, with a filter combo box and an
 * information button. The button is meant to be enabled only while exactly one type is selected
 * and that selection has a valid type number. The constructor registers for list actions, lets the
 * subclass create the button, then lays out the panel; createPanel adds the button, so
 * createInformationButton must set it first. activate fills the list from a set of type numbers,
 * checks the given ones and preselects the first item. The single selected item also answers the
 * ICxnSelectionInfo queries, giving null or -1 when zero or several items are selected.
 */
package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.components.configuration.gui.ADialogInputBase;
import com.quadetro.aris.client.components.configuration.gui.common.controls.AInformationButton;
import com.quadetro.aris.client.serverproxy.configuration.common.ICxnInfoHelper;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Set;

import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public abstract class ACxnTypePanelBase extends ATypePanel implements ActionListener, ICxnSelectionInfo, ListSelectionListener
{
  protected ALabel m_label;
  private ACxnHelper m_cxnHelper;
  
  private AInformationButton m_InformationButton;

  public ACxnTypePanelBase(ADialogInputBase input, ICxnInfoHelper helper, String labelText, String panelListText)
  {
    super(input);
    // The helper receives this panel as its selection source. It must be created before
    // createInformationButton, because the button is built with it.
    m_cxnHelper = new ACxnHelper(input, helper, this);
    getTypeList().addActionListener(this);
    createInformationButton();
    createPanel(labelText,panelListText);
  }
  
  /**
   * Create the InformationButton, e.g. by calling createInformationButton(String).
   */
  protected abstract void createInformationButton();
  
  protected void createInformationButton(String info)
  {
    m_InformationButton = new AInformationButton(getResourceString(info),m_cxnHelper);
    m_InformationButton.setMnemonic(getMnemonicString(info));
    m_InformationButton.setEnabled(-1 != m_cxnHelper.getCxnBaseTypeNum());
  }

  /**
   * @param labelText
   * @param lbletTag
   * @return a panel with settings for attribute configuration
   */
  protected ALabelPanel createPanel(String labelText, String lbletTag)
  {
    m_label = new ALabel(labelText);
    add(m_label,AResizing.HORIZONTAL);
    add(lbletTag, ALabelPosition.ABOVE, new JScrollPane(getTypeList()), AResizing.BOTH);
    AComboBox filterComboBox = getTypeList().getFilterListComboBox();
    add("ID_FILTER_WIZARD.CxnTypePage.CxnTypes.Filter.DBI", ALabelPosition.LEFT, filterComboBox, AResizing.HORIZONTAL);
    add(m_InformationButton,AResizing.NONE);
    getTypeList().addListSelectionListener(this);
    return this;
  }
  
  private ACheckableItemType getSingleSelectedItem()
  {
    AListBoxItem[] selectedItems = getTypeList().getSelectedItems();
    // Returns null both for no selection and for a multiple selection; callers turn that into a
    // null name or a type number of -1.
    if (1 == selectedItems.length)
      return (ACheckableItemType) selectedItems[0];
    return null;
  }

  public void actionPerformed(ActionEvent e)
  {
    m_InformationButton.setEnabled(-1 != m_cxnHelper.getCxnBaseTypeNum() && getTypeList().getSelectedItems().length == 1);
  }
   
  public void activate(Set cxnTypesNums, int[] checkedTypeNums)
  {
    getTypeList().setItems(createListboxItemFactory().createCxnCheckableItemTypes(cxnTypesNums));
    getTypeList().checkTypes(checkedTypeNums);
    getTypeList().activate(true);
    // The first item is selected only when the list is not empty; with an empty list the check
    // below leaves the button disabled.
    if (getTypeList().getItems().length > 0)
      getTypeList().setSelectedIndex(0);
    m_InformationButton.setEnabled(-1 != m_cxnHelper.getCxnBaseTypeNum() && getTypeList().getSelectedItems().length == 1);
  }

  /**
   * @see com.quadetro.aris.client.components.configuration.gui.common.panel.ICxnSelectionInfo#getCxnTypeName()
   */
  public String getCxnTypeName()
  {
    ACheckableItemType type = getSingleSelectedItem();
    return type == null ? null : type.toString();
  }

  /**
   * @see com.quadetro.aris.client.components.configuration.gui.common.panel.ICxnSelectionInfo#getCxnBaseTypeNum()
   */
  public int getCxnBaseTypeNum()
  {
    ACheckableItemType type = getSingleSelectedItem();
    return type == null ? -1 : type.getTypeNum();
  }
  
  /**
   * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
   */
  public void valueChanged(ListSelectionEvent e)
  {
    // Events fired while the selection is still being adjusted are skipped, so only the final
    // selection switches the button.
    if(!e.getValueIsAdjusting())
    {
      int[] selected = getTypeList().getSelectedIndices();
      m_InformationButton.setEnabled(selected.length == 1);
    }
  }
}
