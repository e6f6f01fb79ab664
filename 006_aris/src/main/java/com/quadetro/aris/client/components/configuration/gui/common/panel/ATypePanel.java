/*
 * Holds a checkable type list created for the input's interface locale. It exposes the checked
 * types, check-listener registration and the read-only component to subclasses and callers, and
 * takes its item factory from the dialog input.
 */
package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.components.configuration.gui.ADialogInputBase;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;

import java.awt.event.ActionListener;

/**
 * Panel with a checkable type list
 */
public class ATypePanel extends ALabelPanel
{
  protected ADialogInputBase m_input;
  private ATypeCheckListBox m_methodTypeList;

  /**
   * @param input ADialogInputBase
   */
  public ATypePanel(ADialogInputBase input)
  {
    super(input.getBundle());
    m_input = input;
    m_methodTypeList = new ATypeCheckListBox(input.getInterfaceLocale());
  }

  /**
   * @return checked types array
   */
  public int[] getCheckedTypes()
  {
    return m_methodTypeList.getCheckedTypes();
  }

  public boolean hasCheckedTypes()
  {
    int[] checkedTypes = getCheckedTypes();
    // An empty list counts as satisfied, so a page with no types to choose is not blocked. For
    // example, no items and nothing checked returns true, while three items with none checked
    // returns false.
    return (checkedTypes.length > 0 || (m_methodTypeList.getItems().length == 0));
  }

  /**
   * @param listener - check listener
   */
  public void registerCheckListener(ActionListener listener)
  {
    m_methodTypeList.addActionListener(listener);
  }

  /**
   * Factory to create item types
   * @return AListBoxItemFactory
   */
  protected AListBoxItemFactory createListboxItemFactory()
  {
    return m_input.createListboxItemFactory();
  }

  /**
   * @return ATypeCheckListBox instance
   */
  public ATypeCheckListBox getTypeList()
  {
    return m_methodTypeList;
  }

  public IHasReadOnlyState[] getReadOnlyComponents()
  {
    // Only the type list is reported, so read-only mode affects that list alone.
    return new IHasReadOnlyState[] { getTypeList() };
  }
}
