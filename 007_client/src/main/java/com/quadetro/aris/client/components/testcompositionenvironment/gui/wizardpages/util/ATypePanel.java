/*
 * Base panel holding a type checklist, plus the method and press-mode flag that subclasses use to
 * fill it. It also builds list item factories for the interface locale and sorts items by display
 * name.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages.util;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;

import java.awt.event.ActionListener;
import java.util.Collection;

public class ATypePanel extends ALabelPanel 
{
  protected ATCEComponent m_component;
	private ATypeCheckListBox m_methodTypeList;
	protected   IMethod             m_method;
	protected boolean         m_isPressMode;

	public ATypePanel(ATCEComponent component, IMethod method, boolean isPressMode) 
	{
		super(component.getResourceBundle());
		m_component = component;
		m_methodTypeList = new ATypeCheckListBox(m_component
				.getContainer().getLocaleController().getInterfaceLocale());
    m_method = method;
    m_isPressMode = isPressMode;
	}

	public int[] getCheckedTypes() {
		return m_methodTypeList.getCheckedTypes();
	}

	/**
	 * Also true for an empty list, so a panel with no types to offer never counts as lacking a
	 * selection.
	 */
	public boolean hasCheckedTypes() {
		return getCheckedTypes().length > 0 || m_methodTypeList.getItems().length == 0;
	}

	public void registerCheckListener(ActionListener listener) {
		m_methodTypeList.addActionListener(listener);
	}
	
  /**
   * Each call builds a new factory bound to the container, the interface locale, the method and a
   * fresh ATCETStyleProvider.
   */
  protected AListBoxItemFactory createListboxItemFactory() {
    return new AListBoxItemFactory(
        m_component.getContainer(),
        m_component
            .getContainer().getLocaleController()
            .getInterfaceLocale(),
        m_method,
        new ATCETStyleProvider());
  }

  public ATypeCheckListBox getTypeList() {
    return m_methodTypeList;
  }

	public IHasReadOnlyState[] getReadOnlyComponents() {
    return new IHasReadOnlyState[] { getTypeList() };
  }

  /**
   * Sorts ascending by display text, ignoring case, using a bubble sort that swaps only on strict
   * greater-than, so equal names keep their order. For example, "beta" and "Alpha" compare as
   * "BETA" > "ALPHA" and become "Alpha", "beta". An empty collection yields an empty array.
   */
  protected ACheckableItemType[] sortItemList(Collection<ACheckableItemType> items)
  {
    ACheckableItemType[] a = items.toArray(new ACheckableItemType[items.size()]);
    int len = items.size();
    for (int i = 0; i < len-1; i++) {
      for (int j = len-1; j > i; j--) {
        if (a[j-1].toString().toUpperCase().compareTo(a[j].toString().toUpperCase())>0) {
          ACheckableItemType temp = a[j-1];
          a[j-1] = a[j];
          a[j] = temp;
        }
      }
    }
    return a;
  }
}
