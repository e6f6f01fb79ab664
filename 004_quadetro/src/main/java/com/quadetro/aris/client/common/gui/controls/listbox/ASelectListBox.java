package com.quadetro.aris.client.common.gui.controls.listbox;

import com.quadetro.aris.client.common.gui.AKeyListenerList;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AItemCollatorWrapper;
import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;

/**
 * List box of AListBoxItem entries with per-item tooltips, sort helpers and a popup menu to select
 * or deselect all. m_Items is the same array the list displays, so it must only be replaced
 * through setItems.
 */
public class ASelectListBox extends AKeyListenerList implements ActionListener
{	/**
	 * Resource identifier (key).
	 */
	private static final String RES_KEY = "ID_LISTBOX";

	/**
	 * Standard resource suffix.
	 */
	private static final String RES_SUFFIX = ".MNI";	

	/**
	 * The menu item for selecting all items.
	 */
	private JMenuItem m_SelectAll;

	/**
	 * The popup menu to be displayed on a popup trigger.
	 */
	private JPopupMenu m_PopupMenu;
	
	/**
	 * The list of items.
	 */
	private AListBoxItem[] m_Items = new AListBoxItem[0];

	/**
	 * The current locale.
	 */
	private Locale m_Locale;
	
	/**
	 * Whether deselectAll should be possible. 
	 */
	private boolean m_bCanDeselectAll;
	
	/**
	 * Creates a new ASelectListBox instance.
	 * @param p_Locale The locale.
	 */
	public ASelectListBox(Locale p_Locale)
	{
		super();
		
		// A locale is required because the popup texts and mnemonics are looked up in the bundle
		// for it.
		if (p_Locale == null) {
			throw new IllegalArgumentException();
		}			

		// All three mouse callbacks go to the popup check because the popup trigger comes on press
		// on some platforms and on release on others.
		addMouseListener(createMouseListener());
		m_Locale = p_Locale;
		//
		// Set a custom item renderer.
		//
		setRenderer();
		//  register component with tooltip manager to activate tooltips
        AToolTipManager.registerComponent(this);
        
        m_bCanDeselectAll = true;
	}

    /**
     * Only the two popup items register this listener, so any source other than the select-all
     * item means deselect all.
     */
    public void actionPerformed(ActionEvent event)
    {
		if (event.getSource() == m_SelectAll) {
			selectAll();
		} else {
			clearSelection();
		}
	}

    public void activate(boolean p_bSort){
        if(p_bSort){
            sort();
        }
        // On an empty list this has no effect in JList, so no exception arises there.
        setSelectedIndex(0);
        requestFocus();
    }

	/**
	 * Gets the items of the select list box.
	 * @return The items.
	 */
	public AListBoxItem[] getItems() {
		// Returns the backing array itself; the sort methods reorder it in place.
		return m_Items;
	}

	/**
	 * Displays tool tip text for item under mouse, if any.
	 * 
	 * @param event Mouse event.
	 * @see javax.swing.JComponent#getToolTipText(java.awt.event.MouseEvent)
	 */
	@Override
	public String getToolTipText(MouseEvent event) {
        // Gives -1 only for an empty list. A point below the last row maps to the nearest index,
        // so the last item's tooltip shows there.
        int index = locationToIndex(event.getPoint());
        if (index < 0) {
        	return "";
        }
        return ((AListBoxItem) getModel().getElementAt(index)).getToolTipText();
	}
	
	/**
	 * Sets the list items of the select list box.
	 * @param p_Items The list items.
	 */
	public void setItems(AListBoxItem[] p_Items)
	{
		if (p_Items == null) {
			throw new IllegalArgumentException();
		}		
		// The same array backs both m_Items and the list data, which is why an in-place sort
		// followed by updateUI reorders the display. Setting new data also clears the selection.
		m_Items = p_Items;
		setListData(p_Items);
	}

	/**
	 * Returns the existing selected items of this list box.
	 * 
	 * @return The available selected items.
	 */	
	public AListBoxItem[] getSelectedItems()
	{		
		if (!hasItems()) {
			return new AListBoxItem[0];
		}
		
		Object[] selected = this.getSelectedValues();
		if (selected == null) {
			return new AListBoxItem[0];
		}
						
		AListBoxItem[] selectedItems = new AListBoxItem[selected.length];
		for (int i=0; i < selected.length; i++) {
			selectedItems[i] = (AListBoxItem) selected[i];
		}
		
		return selectedItems;		
	}
	
	/**
	 * Sets the selected items of the select list box.
	 * 
	 * @param p_SelectedItems The selected items.
	 */
	public void setSelectedItems(AListBoxItem[] p_SelectedItems)
	{
		if (p_SelectedItems != null) {
			// Items are matched by identity; items not in the list are skipped.
			setSelectedItems(getItemsIndices(p_SelectedItems));
		}
	}
    
	/**
	 * Sorts the items list box using the default collator.
	 */
	public void sort()
    {
        sort(new AItemCollatorWrapper());
    }

	/**
	 * Sorts the items list box using the provided collator.
	 * @param p_Collator The collator to use.
	 */
	public void sort(Collator p_Collator)
    {
        // Selection is kept by index, so after sorting the same positions stay selected while the
        // items under them may differ. addListItems and removeListItems reselect by item
        // afterwards.
        Arrays.sort(getItems(), new AItemCollatorWrapper(p_Collator));
        updateUI();
    }
    
    /**
	 * Sorts the items list box using the provided comparator.
	 * 
	 * @param p_Comparator The comparator to use. Must not be <code>null</code>.
	 */
	public void sort(Comparator p_Comparator) {
		// The comparator receives AListBoxItem instances.
		Arrays.sort(getItems(), p_Comparator);
		updateUI();
	}	
    
	/**
	 * Sorts the items list box using the provided locale.
	 * @param p_locale the locale
	 */
	public void sort(Locale p_locale) {
		sort(ATextHelper.getCollator(p_locale));
	}    
    
	/**
	 * Sets the selected items of the select list box.
	 * 
	 * @param p_SelectedIndices The indices of the selected items.
	 * @see javax.swing.JList#setSelectedIndices(int[])
	 */
	public void setSelectedItems(int[] p_SelectedIndices)
	{
		if (p_SelectedIndices != null) {
			setSelectedIndices(p_SelectedIndices);
		}
	}

	/**
	 * Gets the popup menu to be optionally displayed on a popup trigger.
	 * @return The popup menu.
	 */
	protected JPopupMenu getPopupMenu()
	{
		//
		// Build the popup menu on demand.
		//
		if (m_PopupMenu == null && canShowPopMenu()) {
			
			// The menu is built once and cached. Later changes to canDeselectAll or to the
			// selection mode do not rebuild it.
			m_PopupMenu = new JPopupMenu();
			m_SelectAll = new JMenuItem(getString("SelectAll", RES_SUFFIX));			
			m_SelectAll.setMnemonic(getMnemonic("SelectAll", RES_SUFFIX));
			m_SelectAll.addActionListener(this);
			m_PopupMenu.add(m_SelectAll);

			// the deselect entry is only offered if deselecting all is allowed
			if (canDeselectAll()) {
				JMenuItem mnuDeselectAll = new JMenuItem(getString("DeselectAll", RES_SUFFIX));		
				mnuDeselectAll.setMnemonic(getMnemonic("DeselectAll", RES_SUFFIX));
				mnuDeselectAll.addActionListener(this);
				m_PopupMenu.add(mnuDeselectAll);	
			}
		}

		return m_PopupMenu;
	}

	/**
	 * Returns the indices of the items in this list matching the items
	 * within the specified array (if any).
	 * Note that the array items matching is based on the object identity!
	 * 
	 * @param p_SelectedItems The items to find the matching indices for.
	 * @return The indices.
	 */	
	protected int[] getItemsIndices(AListBoxItem[] p_SelectedItems)
	{
		// The set drops duplicates. Example: items [a, b, c] and input [c, c, x] give {2}.
		// Iteration order is not index order, which setSelectedIndices does not need.
		Set indices = new HashSet(p_SelectedItems.length);
		for (AListBoxItem item : p_SelectedItems) {
			int index = getItemIndex(item);
			if (index >= 0) {
				indices.add(index);
			}
		}
	
		int idx = 0;
		int[] items = new int[indices.size()];
		for (Iterator iter = indices.iterator(); iter.hasNext(); ) {
			items[idx++] = (Integer) iter.next();
		}

		return items;
	}

	/**
	 * Gets a custom renderer to be used by the select list box.
	 * @return The renderer.
	 */
	protected ListCellRenderer getRenderer()
    {
		return new ASelectListBoxRenderer();
	}

	/**
	 * Sets a custom renderer for the select list box.
	 */	
	protected void setRenderer()
    {
		setCellRenderer(getRenderer());
	}

    /**
     * Gets the keyboard mnemonic from the bundle for the specified
     * resource key, using the standard resource suffix.
     * @param p_sKey The resource key.
     * @return The keyboard mnemonic.
     */
    protected char getMnemonic(String p_sKey)
    {
        return getMnemonic(p_sKey, RES_SUFFIX);
    }

    /**
     * Gets the keyboard mnemonic from the bundle for the specified
     * resource key and suffix.
     * @param p_sKey The resource key.
     * @param p_sSuffix The resource suffix.
     * @return The keyboard mnemonic.
     */
    protected char getMnemonic(String p_sKey, String p_sSuffix)
    {
        // The full key is e.g. "ID_LISTBOX.SelectAll.MNI".
        return getLocalBundle().getMnemonic(RES_KEY + "." + p_sKey + p_sSuffix);
    }

	/**
	 * Gets a standard resource string associated with this select list box.
	 * @param p_sKey The resource key.
	 * @return The resource string.
	 */
	protected String getString(String p_sKey)
    {
		return getString(p_sKey, RES_SUFFIX);
	}

	/**
	 * Gets a resource string associated with this select list box.
	 * @param p_sKey The resource key.
	 * @param p_sSuffix The resource suffix.
	 * @return The resource string.
	 */
	protected String getString(String p_sKey, String p_sSuffix)
    {
		return getLocalBundle().getString(RES_KEY + "." + p_sKey + p_sSuffix);
	}

	/**
	 * Whether the popup menu can been shown.
	 * @return Default implementation returns <code>true</code>, unless the select
	 * list has a <code>SINGLE_SELECTION</code> strategy.
	 */
	protected boolean canShowPopMenu()
    {    	
		// With single selection, select all has no use, so no popup is offered.
		return getSelectionMode() != ListSelectionModel.SINGLE_SELECTION;
	}

	/**
	 * Displays the popup menu (if necessary) on mouse press or
	 * mouse click in the select list box.
	 * @param p_MouseEvent The mouse event.
	 */
	private void checkPopupMenu(MouseEvent p_MouseEvent)
	{
		// canShowPopMenu is checked here as well because getPopupMenu returns null if the menu was
		// never built.
		if (isEnabled() && p_MouseEvent.isPopupTrigger() && canShowPopMenu()) {
			getPopupMenu().show(p_MouseEvent.getComponent(), p_MouseEvent.getX(), p_MouseEvent.getY());
		}
	}

	/**
	 * Creates a new mouse listener to be used by the select list box.
	 * @return The mouse listener.
	 */
	private MouseListener createMouseListener()
	{
		return new MouseAdapter()
		{	@Override
			public void mouseClicked(MouseEvent p_MouseEvent) {
				checkPopupMenu(p_MouseEvent);
			}

			@Override
			public void mousePressed(MouseEvent p_MouseEvent) {
				checkPopupMenu(p_MouseEvent);
			}

			@Override
			public void mouseReleased(MouseEvent p_MouseEvent) {
				checkPopupMenu(p_MouseEvent);
			}
		};
	}

	/**
	 * Gets the index of the specified item.
	 * Note that the items matching is based on the object identity!
	 * @param p_Item The item.
	 * @return The index.
	 */
	private int getItemIndex(AListBoxItem p_Item)
	{
		for (int i = 0; i < m_Items.length; i++) {
			// Identity, not equals: an equal but distinct item is not found.
			if (m_Items[i] == p_Item) {
				return i;
			}
		}

		return -1;
	}

    /**
     * Ensures that the first selected item of the list is visible.
     */
    public void ensureSelectionIsVisible() {
		int[] selected = getSelectedIndices();
		
		if(selected.length == 0) {
			return;
		}
		
		// getSelectedIndices is ascending, so this is the topmost selected row.
		int index = selected[0];
		
		// When the selection sits on the first or last visible row, one more row is scrolled in so
		// a neighbour shows. Example: rows 5..12 visible and 5 selected gives 4, so row 4 is made
		// visible.
		if(index > 0) {
			    if(index == getFirstVisibleIndex()) {
					index--;
			    } 
				if(index == getLastVisibleIndex()) {
					index ++;				
				}
		}
		ensureIndexIsVisible(index);
	}
    
    /**
     * Checks whether this list box does have at least one item.
     * 
	 * @return boolean Returns <code>true</code> if at least one item exists.
	 */
    public final boolean hasItems() {
    	return m_Items != null ? m_Items.length > 0 : false;
    }
    
    /**
     * Checks whether the first element is selected
     * @return true if the list is not empty and the first element is selected, false otherwise
     * 
     */
    public boolean isFirstElementSelected() {
    	int[] indices = getSelectedIndices();
    	if(indices.length == 0) {
    		return false;
    	}
    	return indices[0] == 0;
    }
    
    /**
     * Checks whether the last element is selected
     * @return true if the list is not empty and the last element is selected, false otherwise
     */
    public boolean isLastElementSelected() {
    	int[] indices = getSelectedIndices();
    	if(indices.length == 0) {
    		return false;
    	}
    	// On an empty list the right side is -1 and never matches.
    	return indices[indices.length - 1] == getItems().length - 1;
    }

	/**
	 * Defines whether items could be deselected using command {@code deselectAll}.
	 *
	 * @return the m_bCanDeselectAll
	 */
	public boolean canDeselectAll() {
		return m_bCanDeselectAll;
	}

	/**
	 * @param p_bCanDeselectAll the m_bCanDeselectAll to set
	 */
	public void setCanDeselectAll(boolean p_bCanDeselectAll) {
		// Takes effect only if called before the popup menu is first shown, since the menu is
		// cached.
		this.m_bCanDeselectAll = p_bCanDeselectAll;
	}

	/**
	 * Add items to existing list (at the end) and select the new items<br>.
	 * Optionally the whole list is sorted after adding the items.
	 */
	public void addListItems(AListBoxItem[] p_items, boolean p_bSortModel) {
		// return if new items are not listBoxItems with content
		if(null == p_items || 0 == p_items.length) {
			return;
		}
		
		// create list and add existing items
		Collection<AListBoxItem> allItems = new ArrayList<AListBoxItem>(Arrays.asList(getItems()));
		
		// add new items to list
		allItems.addAll(Arrays.asList(p_items));
		
		// transform new list to array and set as new data model with items
		AListBoxItem[] listItems = allItems.toArray(new AListBoxItem[allItems.size()]);
		setItems(listItems);
		
		// sort model (if specified)
		if (p_bSortModel) {
			// Sorting happens before selecting, because selection is set by index and would
			// otherwise point at moved items.
			sort();
		}
		
		// select only new added items on list
		setSelectedItems (p_items);
	}
	
	
	/**
	 * Removes items from the existing list and keeps the remaining selected items selected,
	 * otherwise selects the first item<br>.
	 * Optionally the whole list is sorted after removing the items.
	 */
	public void removeListItems(AListBoxItem[] p_allItemsToRemove, boolean p_bSortModel) {
		// return if items to remove are not listBoxItems with content
		if(null == p_allItemsToRemove || 0 == p_allItemsToRemove.length) {
			return;
		}
		// removeAll matches by equals, unlike the identity lookup used for selection.
		List<AListBoxItem> itemsToRemove = Arrays.asList( p_allItemsToRemove );
		
		// determine the selected model values - but without the selected values to remove
		Collection<AListBoxItem> selectedModelValues = new ArrayList<AListBoxItem>(Arrays.asList(getSelectedItems()));
		// Selected items that are being removed are dropped so they are not reselected.
		selectedModelValues.removeAll(itemsToRemove);
		
		// remove items of list and create new reduced set of items for new model
		Collection<AListBoxItem> remainingItems = new ArrayList<AListBoxItem>(Arrays.asList(getItems()));
		remainingItems.removeAll(Arrays.asList(p_allItemsToRemove));
		AListBoxItem[] remainingListItems = remainingItems.toArray(new AListBoxItem[remainingItems.size()]);
		
		// set new model with reduced list
		setItems(remainingListItems);
		
		// sort model (if specified and it is not empty)
		if (p_bSortModel && 0 != remainingListItems.length) {
			sort();
		}
		
		// reselect the remaining selected items
		AListBoxItem[] remainingSelectedValues = selectedModelValues.toArray(new AListBoxItem[selectedModelValues.size()]);
		if (0 != remainingSelectedValues.length) {
			setSelectedItems (remainingSelectedValues);
		// select only the first one
		} else {
			// If no selected item remains, the first row is selected; this has no effect when the
			// list is now empty.
			setSelectedIndex (0);
		}
	}
	
	/**
	 * Sets the selection to all items.
	 */
	private void selectAll()
	{
		setSelectionInterval(0, m_Items.length - 1);
	}
	
	/**
	 * Gets the local bundle.
	 * @return The bundle.
	 */
	private IResourceBundle getLocalBundle() {
		return ACommonBundle.getBundle(m_Locale);
	}		
}
