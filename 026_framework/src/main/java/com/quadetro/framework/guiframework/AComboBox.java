/*
 * Provides a combo box that keeps a list of items in parallel with the Swing model. The overridden
 * add, insert and remove methods keep the two in step, and setItems rebuilds both. When history is
 * enabled, pressing Enter moves the selected item to the front, and setItems cuts the list to the
 * history maximum. In editable mode, key releases in the editor open the popup. Auto-completion is
 * switched on by creating a completion object and switched off by uninstalling and dropping it.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.plaf.ListComboBoxUI;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.jidesoft.swing.AutoCompletion;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * The combo box supports the following additional features:<br>
 * <ul>
 * <li>Editable, i.e. it can be switched from read-only to read-write mode.
 * <li>Enable/Disable auto completion.
 * <li>History with MRU.
 * </ul>
 *
 */
@Internal
final class AComboBox extends JComboBox implements IComboBox, IHasReadOnlyState
{
	/**
	 * Null means auto-completion is off; getEnableAutoCompletion relies on this.
	 */
	private AutoCompletion m_autoCompletion = null;
	/**
	 * Mirrors the model order as long as changes go through this class's overrides; getItems
	 * returns this live list, not a copy.
	 */
	private ArrayList<Object> m_items = new ArrayList<Object>();
	private boolean m_bHistoryEnabled = false;
	/**
	 * -1 means no maximum; any other value caps setItems only while history is enabled.
	 */
	private int m_iMaxHistoryItems = -1;
	private KeyAdapter m_popupKeyAdapter;
	private KeyAdapter m_historyKeyAdapter;

    AComboBox(Object... objects)
    {
    	super();
    	// History is still disabled here, so all constructor items are added without a cap.
    	setItems(Arrays.asList(objects));
    }
    
    /* @see javax.swing.JComboBox#updateUI() */
    public void updateUI()
	{
    	super.updateUI();
    	// Runs on every UI update, so the list-style UI is reinstalled whenever the look and feel
    	// is reapplied.
    	if (ALookAndFeel.isArisClassicLookAndFeel())
    	{
   			setUI(new ListComboBoxUI());
    	}
	}
    
	public void addItem(Object object) 
	{ 
		super.addItem(object);
		// Recorded after the model add so the mirror order matches the model.
		m_items.add(object);
	}

	/**
	 * If history is enabled and the current selected item will be pushed to the head
	 * of the item list (rest of the list is scrolled by one position). Use in conjunction
	 * with {@link #setEnableHistory(boolean, int)} which also provides a driver with appropriate
	 * event handlers to take care of list updates.
	 */
	public void addSelectedItemToHistory() 
	{
		// Example: items [A, B, C] with B selected become [B, A, C]; a typed value D that is not
		// in the list becomes [D, A, B, C], then setItems applies the maximum, so a maximum of 2
		// leaves [D, A]. The copies are needed because setItems clears the live list that getItems
		// returns.
		if (m_bHistoryEnabled)
		{
			ArrayList<Object> items = new ArrayList<Object>();
			ArrayList<Object> itemsCopy = new ArrayList<Object>(getItems());
			itemsCopy.remove(getSelectedItem());
			items.add(getSelectedItem());
			items.addAll(itemsCopy);
			setItems(items);
		}
	}
			
	@Override
	public JComponent getJComponent() 	{ return this; }	
    /**@see com.quadetro.framework.gui.support.IAWTSupport#getAWTContainer() */
    public Container getAWTContainer() { return this; }
    
    /**@see com.quadetro.framework.gui.support.IAWTSupport#getAWTComponent() */
    public Component getAWTComponent() { return this; }
    
    /**@see com.quadetro.framework.gui.IHasReadOnlyState#isReadOnly() */
	public boolean isReadOnly() 
	{
		// Read-only is expressed as disabled, so the two states cannot differ.
		return !isEnabled();
	}

	/**@see com.quadetro.framework.gui.IHasReadOnlyState#setReadOnly(boolean) */
	public void setReadOnly(boolean bReadOnly) 
	{
		setEnabled(!bReadOnly);
	}
	
	/**
	 * @see IComboBox#getEnableAutoCompletion()
	 */
	public boolean getEnableAutoCompletion()
	{
		return m_autoCompletion != null;
	}

	/**
	 * @see IComboBox#getEnableHistory()
	 */
	public boolean getEnableHistory()
	{
		return m_bHistoryEnabled;
	}

	public Collection<Object> getItems()
	{
		return m_items;
	}

	/**
	 * @see IComboBox#setEnableAutoCompletion(boolean)
	 */
	public void setEnableAutoCompletion(boolean bEnableAutoCompletion) 
	{
		// Enabling while a completion object already exists reinstalls its listeners. Disabling
		// uninstalls them and drops the object, so the next enable creates a new non-strict one.
		if (bEnableAutoCompletion)
		{
			if (m_autoCompletion == null)
			{
				m_autoCompletion = new AutoCompletion(this);
				m_autoCompletion.setStrict(false);
			}
			else
				m_autoCompletion.installListeners();
		}
		else if (m_autoCompletion != null)
		{
			m_autoCompletion.uninstallListeners();
			m_autoCompletion = null;
		}
	}
	
	/**
	 * When editable, keys reach the editor component, so listeners are routed there; a listener
	 * added while not editable stays on the combo box itself and is not moved if editability
	 * changes later.
	 */
	public synchronized void addKeyListener(KeyListener listener)
	{
		if (isEditable())
			getEditor().getEditorComponent().addKeyListener(listener);
		else
			super.addKeyListener(listener);
	}
	
	public void setEditable(boolean bEditable)
	{
		super.setEditable(bEditable);
		if (bEditable)
		{
			// The adapter is created once and reused across repeated setEditable calls.
			if (m_popupKeyAdapter == null)
			{
				m_popupKeyAdapter = new KeyAdapter()
	            {
					public void keyReleased(KeyEvent event)
					{
						// Enter and Escape are excluded so confirming or cancelling an entry does
						// not reopen the popup.
						if (    event.getKeyCode() != KeyEvent.VK_ENTER  
							 && event.getKeyCode() != KeyEvent.VK_ESCAPE && !isPopupVisible())
						{
							showPopup();
						}
					}
				};
			}
			// Removing before adding keeps a single registration when setEditable(true) is called
			// more than once; setting it to false leaves the adapter on the editor.
			getEditor().getEditorComponent().removeKeyListener(m_popupKeyAdapter);
			getEditor().getEditorComponent().addKeyListener(m_popupKeyAdapter);
		}
	}
	
	/**
	 * @see IComboBox#setEnableHistory(boolean, int)
	 */
	public void setEnableHistory(boolean bEnableHistory, int iMaxEntries) 
	{
		m_bHistoryEnabled = bEnableHistory;
		m_iMaxHistoryItems = iMaxEntries;
		
		// Passes a copy because setItems clears the live list first; applying the items again
		// enforces the new maximum, so 5 items with a maximum of 3 keep the first 3.
		setItems(new ArrayList<Object>(getItems()) );
		
		// The Enter adapter is registered only once; after history is disabled it stays attached,
		// but addSelectedItemToHistory then does nothing.
		if (m_historyKeyAdapter == null)
		{
			m_historyKeyAdapter = new KeyAdapter()
	  	    {
	  		   @Override
		       public void keyReleased( KeyEvent keyEvent )
		       {
	   			  	if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER)
	   			  	{
	   				  addSelectedItemToHistory();
	   			  	}	               
		       }
	  	    };
			// Goes through the overridden addKeyListener, so it lands on the editor only if the
			// box is already editable at this point.
			addKeyListener(m_historyKeyAdapter);
		}
	}

	public void setItems(Collection<?> items) 
	{
		removeAllItems();
		m_items.clear();
		int iItemCount = 0;
		for (Object object : items)
		{
			// A maximum of 0 with history enabled leaves the list empty.
			if (m_bHistoryEnabled && m_iMaxHistoryItems != -1 && iItemCount >= m_iMaxHistoryItems)
				break;
			addItem(object);
			iItemCount++;
		}
	}

	@Override
	public void insertItemAt(Object item, int index) 
	{
		super.insertItemAt(item, index);
		// Inserted at the same index as in the model to keep both orders the same.
		m_items.add(index, item);
	}

	@Override
	public void removeAllItems()
	{
		super.removeAllItems();
		m_items.clear();
	}

	@Override
	public void removeItem(Object item)
	{
		super.removeItem(item);
		m_items.remove(item);
	}
	
	@Override
	public void removeItemAt(int index)
	{
		super.removeItemAt(index);
		// The int argument selects the List.remove(int) overload, so the mirror entry is removed
		// by position, not by value.
		m_items.remove(index);
	}
}
