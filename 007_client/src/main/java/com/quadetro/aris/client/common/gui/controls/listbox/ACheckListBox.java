/*
 * Extends a select list box so that its items, which must all be ACheckableItem instances, carry a
 * check state. The state is toggled by a mouse click in the check-box column, by the space key on
 * selected rows, or through a lazily built popup menu that checks or unchecks all items or only
 * the selected ones. Each change is reported to the registered ActionListeners: single toggles use
 * the item as event source, bulk operations use the list itself. A combo box from
 * getFilterListComboBox switches the displayed data between all, checked and unchecked items. A
 * separate flag makes activate replace the content with the checked items shown disabled, which
 * showAllItems can undo. Read-only mode blocks toggling and the popup, and is passed on to the
 * shared renderer.
 */
package com.quadetro.aris.client.common.gui.controls.listbox;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.ListCellRenderer;
import javax.swing.border.EmptyBorder;

/**
 * A list with checkable items.
 * To initialize this element use setListData with an array of ACheckableItems.
 * To receive the toggled changes add a ActionListener.
 *
 * If the SelectionMode is set to multiple selection
 * you can check and uncheck all selected items with the same call.
 * The ContextPopup contains Menu items to perform this call.
 **/
public class ACheckListBox extends ASelectListBox implements ActionListener,
                                                             IHasReadOnlyState
{
    /**
     * Checked only in activate; when true, the list is narrowed to its checked items, which are
     * kept disabled.
     */
    private boolean            m_bShowOnlyCheckedItems;
    private JMenuItem          m_CheckAll;
    private JMenuItem          m_UncheckAll;
    private JMenuItem          m_checkSelected;
    private JMenuItem          m_uncheckSelected;
    private JPopupMenu         m_popupMenu;
    private ArrayList< ActionListener> m_actionListener;
    /**
     * Full item set saved before narrowing to checked items; showAllItems restores it and does
     * nothing while it is null.
     */
    private AListBoxItem[]     m_allItems;
    private ACheckBoxListRenderer m_CheckBoxListRenderer;
    private boolean            m_readOnly;
    private AComboBox          m_filterCombo;

    /**************************************************************************
     * ACheckListBox constructor.
     *
     * @param locale
     **************************************************************************
     */
    public ACheckListBox( Locale locale )
    {
        super(locale);
        addMouseListener(createMouseListener());
        addKeyListener(createKeyListener());

        // The 5-pixel left inset is why isAtCheckBoxPosition ignores x values up to 5.
        setBorder(new EmptyBorder(0, 5, 0, 0));
        m_allItems = null;
        m_bShowOnlyCheckedItems = false;
        m_actionListener = new ArrayList< ActionListener >();
    }

    public void addActionListener( ActionListener listener )
    {
        m_actionListener.add( listener );
    }

    public void removeActionListener( ActionListener listener )
    {
        m_actionListener.remove( listener );
    }

    @Override
    public void activate( boolean active )
    {
        super.activate(active);
        showCheckedTypesOnly();
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed( ActionEvent e )
    {
        // Dispatches by event source to the four popup entries; any other source is ignored.
        if( e.getSource() == m_CheckAll )
        {
            checkAll(true);
        }
        else if( e.getSource() == m_UncheckAll )
        {
            checkAll(false);
        }
        else if( e.getSource() == m_checkSelected )
        {
            checkSelected( true );
        }
        else if( e.getSource() == m_uncheckSelected )
        {
            checkSelected( false );
        }
    }

    public void showAllItems()
    {
        if( m_allItems == null)
        {
            return;
        }
        // Restored items are re-enabled because showCheckedTypesOnly disabled them.
        showItems(m_allItems, true);
        m_bShowOnlyCheckedItems = false;
        updateUI();
    }

    public void checkAll( boolean checked )
    {
        // Every item is cast to ACheckableItem, so a plain AListBoxItem in the data throws
        // ClassCastException; disabled items keep their state.
        AListBoxItem[] items = getItems();

        for( AListBoxItem _item : items )
        {
            ACheckableItem item = (ACheckableItem)_item;
            if( item.isEnabled() )
            {
                item.setChecked( checked );
            }
        }
        updateUI();
        // One notification for the whole batch, with the list as event source.
        fireCheckStateChanged();
    }

    public void checkSelected( boolean checked )
    {
        // Same rules as checkAll but limited to the current selection; listeners are notified even
        // when no item changed.
        AListBoxItem[] itemslToCheck = getSelectedItems();
        for( AListBoxItem _item : itemslToCheck )
        {
            ACheckableItem item = (ACheckableItem)_item;
            if( item.isEnabled() )
            {
                item.setChecked( checked );
            }
        }
        updateUI();
        fireCheckStateChanged();
    }

    private void showItems(AListBoxItem[] items, boolean enabled)
    {
        for( AListBoxItem aListBoxItem : items )
        {
            // The flag is applied to every item before the data is replaced, so showing checked
            // items with false makes them untoggleable and skipped by checkAll.
            aListBoxItem.setEnabled(enabled);
        }
        removeAll();
        setItems(items);
    }

    /**************************************************************************
     * @param indices
     * @return true if any item was checked
     **************************************************************************
     */
    public boolean checkItems( int[] indices )
    {
        // Only sets items to checked and repaints their cells; listeners are not notified. Indices
        // must lie within the item array. For example, {0, 2} with item 2 disabled checks item 0
        // and returns true.
        boolean isAnyItemChecked = false;

        AListBoxItem[] items = getItems();
        for( int i : indices )
        {
            ACheckableItem item = (ACheckableItem)items[i];
            if( item.isEnabled() )
            {
                item.setChecked( true );
                repaint( getCellBounds(i,i) );
                isAnyItemChecked = true;
            }
        }
        return isAnyItemChecked;
    }

    /**************************************************************************
     * mark all given items as checked
     **************************************************************************
     */
    public boolean checkItems( ACheckableItem[] items )
    {
        if( items != null )
        {
            // Maps the items to their positions via getItemsIndices, then checks them with the
            // index-based overload.
            return checkItems( getItemsIndices( items ) );
        }
        else
        {
            return false;
        }
    }

    public ACheckableItem[] getCheckedItems()
    {
        return getCheckedItems(true);
    }

    public ACheckableItem[] getUncheckedItems()
    {
        return getCheckedItems(false);
    }

    /**************************************************************************
     * "Template method"
     **************************************************************************
     */
    @Override
    protected JPopupMenu getPopupMenu()
    {
        if( m_popupMenu == null )
        {
            m_popupMenu = new JPopupMenu();

            m_CheckAll = new AMenuItem( getString( "CheckAll" ) ); //$NON-NLS-1$
            m_CheckAll.setMnemonic( getMnemonic( "CheckAll" ) ); //$NON-NLS-1$
            m_CheckAll.addActionListener( new ACheckAction( true ) );
            m_popupMenu.add( m_CheckAll );

            m_UncheckAll = new AMenuItem( getString( "UncheckAll" ) ); //$NON-NLS-1$
            m_UncheckAll.setMnemonic( getMnemonic( "UncheckAll" ) ); //$NON-NLS-1$
            m_UncheckAll.addActionListener( new ACheckAction( false ) );
            m_popupMenu.add( m_UncheckAll );

            m_popupMenu.addSeparator();

            m_checkSelected = new AMenuItem( getString( "CheckSelected" ) ); //$NON-NLS-1$
            m_checkSelected.setMnemonic( getMnemonic( "CheckSelected" ) ); //$NON-NLS-1$
            m_checkSelected.addActionListener( new ACheckSelectedAction( true ) );
            m_popupMenu.add( m_checkSelected );

            m_uncheckSelected = new AMenuItem( getString( "UncheckSelected" ) ); //$NON-NLS-1$
            m_uncheckSelected.setMnemonic( getMnemonic( "UncheckSelected" ) ); //$NON-NLS-1$
            m_uncheckSelected.addActionListener( new ACheckSelectedAction( false ) );
            m_popupMenu.add( m_uncheckSelected );

        }
        // The menu is created once; each call refreshes only the enabled state of the two
        // whole-list entries, while the selection entries stay enabled.
        m_CheckAll.setEnabled( hasItems() );
        m_UncheckAll.setEnabled( hasItems() );
        return m_popupMenu;
    }

    /**************************************************************************
     * "Template method"
     * @return false if the popup may not be shown, e.g. in read-only mode
     **************************************************************************
     */
    @Override
    protected boolean canShowPopMenu()
    {
        return super.canShowPopMenu() && !isReadOnly();
    }

    /**************************************************************************
     * create a specialized cell renderer
     * "Template method"
     **************************************************************************
     */
    @Override
    protected ListCellRenderer getRenderer()
    {
        if( m_CheckBoxListRenderer == null )
        {
            // One renderer instance is created on demand and reused. setReadOnly and
            // isAtCheckBoxPosition read this field directly, so they need getRenderer to have run
            // first.
            m_CheckBoxListRenderer = new ACheckBoxListRenderer();
        }
        return m_CheckBoxListRenderer;
    }

    private KeyListener createKeyListener()
    {
        return new KeyAdapter()
        {
            @Override
            public void keyPressed( KeyEvent e )
            {
                // Space toggles each selected row separately, so listeners get one event per
                // toggled item.
                if( e.getKeyCode() == KeyEvent.VK_SPACE && isEnabled() && !isReadOnly() )
                {
                    toggleCheckableItemsState( getSelectedIndices() );
                }
            }
        };
    }

    private MouseListener createMouseListener()
    {
        return new MouseAdapter()
        {
            /**
             * if the mouse button was released above an check box item then the
             * "checked" state of the item will be changed
             */
            @Override
            public void mouseReleased( MouseEvent e )
            {
                // Popup-trigger releases are left to the context menu; only clicks inside the
                // check-box column toggle.
                if( !isReadOnly() && isEnabled() && !e.isPopupTrigger())
                {
                    if( isAtCheckBoxPosition( e.getX() ) )
                    {
                        // locationToIndex can return -1 when no cell is found;
                        // toggleCheckableItemState ignores negative indices.
                        toggleCheckableItemState( locationToIndex( e.getPoint() ) );
                    }
                }
            }
        };
    }

    private ACheckableItem[] getCheckedItems( boolean checked )
    {
        ArrayList<ACheckableItem>list = new ArrayList<ACheckableItem>();
        AListBoxItem[] items = getItems();

        // If another renderer has been set, the result is empty.
        if(getCellRenderer() instanceof ACheckBoxListRenderer)
        {
            for( AListBoxItem aListBoxItem : items )
            {
                ACheckableItem item = (ACheckableItem)aListBoxItem;
                // Undefined items belong to neither the checked nor the unchecked result.
                if(!item.isUndefined() && item.isChecked() == checked)
                {
                    list.add(item);
                }
            }
        }
        return list.toArray(new ACheckableItem[list.size()]);
    }

    private boolean isAtCheckBoxPosition( int x )
    {
        // Hit test for the check box: x must be past the 5-pixel left border and within the
        // check-box width. For example, a width of 18 accepts x from 6 to 18.
        return x > 5 && x <= m_CheckBoxListRenderer.getCheckBoxWidth();
    }

    private void showCheckedTypesOnly()
    {
        if( m_bShowOnlyCheckedItems )
        {
            // The current items are saved before narrowing so that showAllItems can bring them
            // back.
            m_allItems = getItems();
            showItems(getCheckedItems(), false);
            updateUI();
        }
    }

    private void toggleCheckableItemState( int index )
    {
        if( index >= 0 )
        {
            // Reads through the model, so it acts on the displayed data, which may be a filtered
            // subset.
            Object obj = getModel().getElementAt(index);
            if( obj instanceof ACheckableItem)
            {
                ACheckableItem item = (ACheckableItem)obj;
                if( item.isEnabled() )
                {
                    // Flips the checked flag, repaints only that cell and notifies listeners with
                    // the item itself as event source.
                    item.setChecked(!item.isChecked());
                    repaint(getCellBounds(index, index) );
                    for( ActionListener listener : m_actionListener )
                    {
                        listener.actionPerformed( new ActionEvent( item, 0, "" ) ); //$NON-NLS-1$
                    }
                }
            }
        }
    }

    private void toggleCheckableItemsState( int[] indices )
    {
        for( int _index : indices )
        {
            toggleCheckableItemState( _index );
        }
    }

    private void fireCheckStateChanged()
    {
        for( ActionListener listener : m_actionListener )
        {
            // The source is the list, unlike the per-item events from toggling, so listeners can
            // tell bulk changes apart.
            listener.actionPerformed( new ActionEvent( this, 0, "" ) ); //$NON-NLS-1$
        }
    }

    public boolean isReadOnly()
    {
        return m_readOnly;
    }

    public void setReadOnly( boolean m_readOnly )
    {
        this.m_readOnly = m_readOnly;
        // The renderer also disables its check boxes, while the input handlers and canShowPopMenu
        // read isReadOnly.
        m_CheckBoxListRenderer.setReadOnly(this.m_readOnly);
    }

    public AComboBox getFilterListComboBox()
    {
        IResourceBundle resources = ACommonBundle.getBundle(m_Locale);
        final String[] filterBoxItems =
                new String[]
        {
            resources.getString("ID_LISTBOX.ShowAllItems.MNI"), //$NON-NLS-1$
            resources.getString("ID_LISTBOX.ShowOnlyCheckedItems.MNI"), //$NON-NLS-1$
            resources.getString("ID_LISTBOX.ShowOnlyUncheckedItems.MNI") //$NON-NLS-1$
        };
        // Each call builds a new combo and replaces the stored one, so only the latest combo
        // drives filterList. The entry order must match the cases there.
        m_filterCombo = new AComboBox(filterBoxItems);
        m_filterCombo.addItemListener(  new ItemListener()
        {
            public void itemStateChanged( ItemEvent e )
            {
                if(e.getStateChange() == ItemEvent.SELECTED)
                {
                    filterList();
                }
            }
        });
        return m_filterCombo;
    }

    public void filterList()
    {
        // There is nothing to filter until getFilterListComboBox has created the combo.
        if( m_filterCombo == null )
        {
            return;
        }

        AListBoxItem[] listData;
        switch( m_filterCombo.getSelectedIndex() )
        {
            case 0:{  listData = getItems();            break; }
            case 1:{  listData = getCheckedItems();     break; }
            case 2:{  listData = getUncheckedItems();   break; }
            // Index -1, meaning no selection, falls back to showing all items.
            default:{ listData = getItems();            break; }
        }
        setListData( listData );
    }

    /******************************************************************************
     * class ACheckAction
     *****************************************************************************/
    private class ACheckAction
    implements ActionListener
    {
        private boolean m_bCheckValue;

        /**************************************************************************
         * ACheckAction constructor.
         *
         * @param b
         **************************************************************************
         */
        ACheckAction(boolean b) {
            // The fixed value is applied to every enabled item of the list.
            m_bCheckValue = b;
        }

        /* (non-Javadoc)
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed( ActionEvent e )
        {
            checkAll(m_bCheckValue);
        }
    }

/**
 * class ACheckSelectedAction
 **/
private class ACheckSelectedAction implements ActionListener
{
    private boolean m_bCheckValue;

    /**************************************************************************
     * ACheckSelectedAction constructor.
     * @param b
     **************************************************************************
     */
    ACheckSelectedAction( boolean b )
    {
        // The fixed value is applied to the enabled selected items.
        m_bCheckValue = b;
    }

    public void actionPerformed( ActionEvent e )
    {
        checkSelected( m_bCheckValue );
    }
}

}
