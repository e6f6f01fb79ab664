/*
 * A Swing list of AListBoxItem objects that keeps its own item array, sorts that array in place,
 * and maps item objects back to row indices to set the selection. setItems stores the array and
 * passes it to setListData. Sorting, adding, removing and selecting by item all work through the
 * stored array, so it has to match the rows the list shows. A mouse listener opens a Select All /
 * Deselect All popup, built once on first use, when the list allows more than single selection.
 * Menu texts and mnemonics come from a bundle for the locale fixed at construction, and tooltips
 * come from the item under the mouse.
 */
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

public class ASelectListBox extends AKeyListenerList implements ActionListener {

    /**
     * Together with RES_SUFFIX this forms bundle keys, so getString("SelectAll", RES_SUFFIX) looks
     * up "ID_LISTBOX.SelectAll.MNI".
     */
    private static final String RES_KEY = "ID_LISTBOX";

    private static final String RES_SUFFIX = ".MNI";

    private JMenuItem m_SelectAll;

    private JPopupMenu m_PopupMenu;

    /**
     * Items in display order; it starts as an empty array so that hasItems, getItems and
     * getItemIndex work before setItems is called.
     */
    private AListBoxItem[] m_Items;

    protected Locale m_Locale;

    /**
     * Read only when the popup is first built, so changing it afterwards neither adds nor removes
     * the Deselect All entry.
     */
    private boolean m_bCanDeselectAll;

    public ASelectListBox(Locale locale) {

        super();

        m_Items = new AListBoxItem[0];

        if (locale == null) {
            throw new IllegalArgumentException();
        }

        addMouseListener(createMouseListener());
        m_Locale = locale;
        // This calls the overridable getRenderer during construction, so a subclass override runs
        // before that subclass's own fields are set.
        setRenderer();

        AToolTipManager.registerComponent(this);

        m_bCanDeselectAll = true;
    }

    public void actionPerformed(ActionEvent event) {

        // Every other source, which in this class is the Deselect All item, clears the selection.
        if (event.getSource() == m_SelectAll) {

            selectAll();
        }
        else {

            clearSelection();
        }
    }

    public void activate(boolean sortFirst) {

        if (sortFirst) {

            sort();
        }

        // The first row is selected after the optional sort, so it is the first item in sorted
        // order.
        setSelectedIndex(0);
        requestFocus();
    }

    public AListBoxItem[] getItems() {
        return m_Items;
    }

    @Override
    public String getToolTipText(MouseEvent event) {

        // locationToIndex returns -1 for an empty list and otherwise the nearest row, so a point
        // below the last row shows the last item's tooltip.
        int index = locationToIndex(event.getPoint());

        if (index < 0) {
            return "";
        }

        AListBoxItem item = (AListBoxItem) getModel().getElementAt(index);

        return item.getToolTipText();
    }

    public void setItems(AListBoxItem[] listBoxItems) {

        if (listBoxItems == null) {
            throw new IllegalArgumentException();
        }

        // The caller's array itself is kept, not a copy, and later sorts reorder it in place.
        m_Items = listBoxItems;

        setListData(listBoxItems);
    }

    public AListBoxItem[] getSelectedItems() {

        if (!hasItems()) {
            return new AListBoxItem[0];
        }

        Object[] selValues = getSelectedValues();

        if (selValues == null) {
            return new AListBoxItem[0];
        }

        AListBoxItem[] result = new AListBoxItem[selValues.length];

        // Each cast assumes that every model element is an AListBoxItem.
        for (int i = 0; i < selValues.length; i++) {
            result[i] = (AListBoxItem) selValues[i];
        }

        return result;
    }

    public void setSelectedItems(AListBoxItem[] listBoxItems) {

        if (listBoxItems != null) {

            // Items are matched by reference, and any item not in the stored array is skipped.
            setSelectedItems(getItemsIndices(listBoxItems));
        }
    }

    public void sort() {

        sort(new AItemCollatorWrapper());
    }

    public void sort(Collator collator) {

        // The stored array is sorted in place and then updateUI is called; the selected indices
        // are not adjusted to the new order.
        Arrays.sort(getItems(), new AItemCollatorWrapper(collator));

        updateUI();
    }

    public void sort(Comparator comparator) {

        Arrays.sort(getItems(), comparator);

        updateUI();
    }

    public void sort(Locale locale) {

        sort(ATextHelper.getCollator(locale));
    }

    public void setSelectedItems(int[] listBoxItems) {

        if (listBoxItems != null) {

            setSelectedIndices(listBoxItems);
        }
    }

    protected JPopupMenu getPopupMenu() {

        // The menu is built once; until then this returns null whenever canShowPopMenu is false.
        if (m_PopupMenu == null && canShowPopMenu()) {

            m_PopupMenu = new JPopupMenu();

            m_SelectAll = new JMenuItem(getString("SelectAll", RES_SUFFIX));
            m_SelectAll.setMnemonic(getMnemonic("SelectAll", RES_SUFFIX));
            m_SelectAll.addActionListener(this);
            m_PopupMenu.add(m_SelectAll);

            // A Deselect All entry is added only if canDeselectAll is true at build time; its
            // events reach actionPerformed through the else branch.
            if (canDeselectAll()) {

                JMenuItem unselectAll = new JMenuItem(getString("DeselectAll", RES_SUFFIX));
                unselectAll.setMnemonic(getMnemonic("DeselectAll", RES_SUFFIX));
                unselectAll.addActionListener(this);

                m_PopupMenu.add(unselectAll);
            }

        }

        return m_PopupMenu;
    }

    protected int[] getItemsIndices(AListBoxItem[] listBoxItems) {
        // The set drops duplicates. For example, the items [a,b,c] and the request [c,a,c,x] give
        // the indices 2 and 0, and x is skipped because it is not in the list. The result follows
        // the set's iteration order, not the request order.
        Set indices = new HashSet(listBoxItems.length);

        for (AListBoxItem item : listBoxItems) {
            int itemIndex = getItemIndex(item);

            if (itemIndex >= 0) {
                indices.add(itemIndex);
            }
        }

        int i = 0;
        int[] result = new int[indices.size()];

        for (Iterator iter = indices.iterator(); iter.hasNext();) {

            Integer integer = (Integer) iter.next();

            result[i++] = integer.intValue();

        }
        return result;
    }

    protected ListCellRenderer getRenderer() {
        return new ASelectListBoxRenderer();
    }

    protected void setRenderer() {
        setCellRenderer(getRenderer());
    }

    protected char getMnemonic(String key) {
        return getMnemonic(key, RES_SUFFIX);
    }

    protected char getMnemonic(String key, String suffix) {
        return getLocalBundle().getMnemonic(RES_KEY + "." + key + suffix);
    }

    protected String getString(String key) {
        return getString(key, RES_SUFFIX);
    }

    protected String getString(String key, String suffix) {
        return getLocalBundle().getString(RES_KEY + "." + key + suffix);
    }

    protected boolean canShowPopMenu() {

        // Any mode except single selection allows the Select All / Deselect All menu.
        return getSelectionMode() != ListSelectionModel.SINGLE_SELECTION;
    }

    private void checkPopupMenu(MouseEvent event) {

        // Which mouse event counts as the popup trigger depends on the platform, so the listener
        // checks pressed, released and clicked.
        if (isEnabled() && event.isPopupTrigger() && canShowPopMenu()) {
            getPopupMenu().show(event.getComponent(), event.getX(), event.getY());
        }
    }

    private MouseListener createMouseListener() {
        return new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent event) {
                checkPopupMenu(event);
            }

            @Override
            public void mousePressed(MouseEvent event) {
                checkPopupMenu(event);
            }

            @Override
            public void mouseReleased(MouseEvent event) {
                checkPopupMenu(event);
            }

        };
    }

    /**
     * This compares references (==), not equals(), and returns the first matching position, or -1
     * when there is none.
     */
    private int getItemIndex(AListBoxItem item) {
        for (int i = 0; i < m_Items.length; i++) {
            if (m_Items[i] == item) {
                return i;
            }
        }

        return -1;
    }

    public void ensureSelectionIsVisible() {

        int[] selected = getSelectedIndices();

        if (selected.length == 0) {
            return;
        }

        // Only the lowest selected row is used. For example, if row 5 is the first visible row,
        // index becomes 4, so the row above scrolls into view. If row 5 is the last visible row,
        // index becomes 6. Row 0 is used unchanged.
        int index = selected[0];

        if (index > 0) {

            if (index == getFirstVisibleIndex()) {
                index -= 1;
            }
            if (index == getLastVisibleIndex()) {
                index += 1;
            }
        }

        ensureIndexIsVisible(index);
    }

    public final boolean hasItems() {
        return m_Items == null ? false : m_Items.length > 0;
    }

    public boolean isFirstElementSelected() {
        int[] selected = getSelectedIndices();
        if (selected.length == 0) {
            return false;
        }

        return selected[0] == 0;
    }

    public boolean isLastElementSelected() {
        int[] selected = getSelectedIndices();
        if (selected.length == 0) {
            return false;
        }

        // getSelectedIndices is in ascending order, so its last entry is the highest selected row,
        // which is compared with the last index of the stored items.
        return selected[selected.length - 1] == getItems().length - 1;
    }

    public boolean canDeselectAll() {
        return this.m_bCanDeselectAll;
    }

    public void setCanDeselectAll(boolean _bCanDeselectAll) {
        this.m_bCanDeselectAll = _bCanDeselectAll;
    }

    /**
     * 
     * adds items, sorts, if flag is set and sets new items selected
     * 
     * @param items
     * @param sort
     */
    public void addListItems(AListBoxItem[] items, boolean sort) {
        if ((null == items) || (0 == items.length)) {
            return;
        }
        // The new array is built from a copy, so the array stored so far is left unchanged.
        Collection<AListBoxItem> newList = new ArrayList<AListBoxItem>(Arrays.asList(getItems()));
        newList.addAll(Arrays.asList(items));

        setItems(newList.toArray(new AListBoxItem[newList.size()]));
        if (sort) {
            sort();
        }
        // The new items are selected after sorting and matched by reference, so the selection
        // follows them to their sorted rows and replaces any earlier selection.
        setSelectedItems(items);
    }

    public void removeListItems(AListBoxItem[] items, boolean sort) {
        if ((null == items) || (0 == items.length)) {
            return;
        }

        // attention, identification of item via equals()
        List<AListBoxItem> removalListItems = Arrays.asList(items);

        // This records, before the array is replaced, which selected items will survive the
        // removal.
        Collection<AListBoxItem> newSelectedItems = new ArrayList<AListBoxItem>(
            Arrays.asList(getSelectedItems()));
        newSelectedItems.removeAll(removalListItems);

        Collection<AListBoxItem> newList = new ArrayList<AListBoxItem>(Arrays.asList(getItems()));
        // removeAll drops every element equal to any given item, so duplicates of an item all go.
        newList.removeAll(Arrays.asList(items));
        AListBoxItem[] finalListItems = newList.toArray(new AListBoxItem[newList.size()]);
        setItems(finalListItems);
        // Sorting is skipped when nothing is left.
        if (sort && (0 != finalListItems.length)) {
            sort();
        }

        AListBoxItem[] selectedItems = newSelectedItems.toArray(new AListBoxItem[newSelectedItems
            .size()]);
        if (0 != selectedItems.length) {
            // The surviving selected items are selected again by reference at their new rows; if
            // none survive, row 0 is selected instead.
            setSelectedItems(selectedItems);
        }
        else {
            setSelectedIndex(0);
        }
    }

    private void selectAll() {

        // The interval spans every stored row, from 0 to the last index.
        setSelectionInterval(0, m_Items.length - 1);
    }

    private IResourceBundle getLocalBundle() {
        // The bundle is looked up for the locale passed to the constructor.
        return ACommonBundle.getBundle(m_Locale);
    }
}
