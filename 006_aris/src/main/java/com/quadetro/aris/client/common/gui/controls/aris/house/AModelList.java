package com.quadetro.aris.client.common.gui.controls.aris.house;

import com.quadetro.aris.client.common.gui.AKeyListenerList;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** 
 * List of the models
 *
 */
public class AModelList extends AKeyListenerList implements ListSelectionListener
{
  /**
   * Reference to the parent with we can inform about events
   */
  private IArisHousePanel m_aNewModelPanel;
  
  /**
   * Create a new instance of AModelList
   * 
   * @param newModelPanel Reference to the parent with we can inform about events
   */
  public AModelList(IArisHousePanel newModelPanel)
	{
    m_aNewModelPanel = newModelPanel;	

	  // Single selection, so getSelectedValue refers to the one chosen entry.
	  setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	  addListSelectionListener(this);
	  setVisibleRowCount(4);
	  setCellRenderer(new GUITesterCellRenderer());
	}

  /**
   * @return The selected list item or null if the list is empty or nothing is selected
   */
  public Object getSelectedValueSafe() 
  {
    // getSelectedValue also returns null when nothing is selected, so null means an empty list or
    // no selection.
    if (getModel().getSize() == 0)
      return null;
    
    return getSelectedValue();
  }

  /**
   * {@inheritDoc}
   * 
   * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
   */
  public void valueChanged(ListSelectionEvent e) {
    m_aNewModelPanel.reactOfSelectedListItem( getSelectedValueSafe() );
  }
  
  /**
   * @return The type of the selected list item or -1 if nothing is selected
   */
  public int getSelectedModelType()
  {
    Object selection = getSelectedValueSafe();
    if (selection != null)
    {
      // Every list element must be an AListBoxEntry; any other element fails here with a
      // ClassCastException.
      AListBoxEntry selectedModelType = (AListBoxEntry) selection;    
  
      return selectedModelType.m_mtt.ModelTypeNum;
    }
    
    return -1;
  }
  
  /**
   * Select the list item that contains the given Model Type
   * 
   * @param modelTypeNum The model type that should be selected
   */
  public void setSelectedModelType(int modelTypeNum)
  {
    // Does nothing unless the list has entries and the type is not negative. The first entry with a
    // matching type wins; with no match the selection stays as it was.
    if (getModel().getSize() > 0 && modelTypeNum >= 0)
    {
      int numberListItems = getModel().getSize();
      for(int i=0; i<numberListItems ; i++)
      {
        AListBoxEntry listEntry = (AListBoxEntry) getModel().getElementAt(i);
        
        if (listEntry.m_mtt.ModelTypeNum == modelTypeNum)
        {
          // True scrolls the entry into view. The selection change reaches valueChanged and so the
          // parent.
          setSelectedValue(listEntry, true);
          break;
        }
      }
    }  
  }
  
	/**
   * Renderer that names every cell component after its model type
   */
	private class GUITesterCellRenderer extends DefaultListCellRenderer 
	{
	  /**
	   * {@inheritDoc}
	   * 
	   * @see javax.swing.DefaultListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
	   */
	  @Override
	  public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean cellHasFocus )
	  {
	    Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

	    if(c!= null)
	    {
	      // The entry is looked up by index in the model instead of using value. The name is the
	      // prefix plus the type number, e.g. GUITESTID_MODELTYPE_5 for type 5.
	      AListBoxEntry srvType = (AListBoxEntry) AModelList.this.getModel().getElementAt(index); 
	      c.setName("GUITESTID_MODELTYPE_" + srvType.m_mtt.ModelTypeNum);
	    }
	    
	    return c;
	  }
	}
}
