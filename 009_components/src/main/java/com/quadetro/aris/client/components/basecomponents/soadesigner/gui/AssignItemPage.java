/*
 * Provides an abstract dialog page where the user moves or copies entries between a left list of
 * available objects and a right list of assigned objects, with optional text filtering, a
 * description area, a Properties button and context menus. Every object is wrapped in an
 * ItemEntry. availableItems keeps all entries for the left side, while availableListModel and
 * selectedListModel are the vectors currently shown in the two lists. The constructor builds the
 * widgets through createPanel and only then fills the vectors, because filling pushes data into
 * the lists. removeItemByAssigning picks the mode: when true, entries move between lists and their
 * isSelected flag records the side; when false, the left list stays complete and assignItem plus
 * canBeAssigned produce and guard the right-side copies. Both lists are kept sorted with a locale
 * collator on display strings, and a shared flag tells ItemEntry.compareTo which display string to
 * use.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.ASOADesignerResourceBundle;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.StringUtils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.AException;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Subclasses must supply getItemNodeId and may override the boolean switches, display hooks and
 * popup hooks. Those switches are read inside createPanel, which this constructor runs, so an
 * override sees subclass fields before their initializers have run.
 */
@SuppressWarnings({"unused", "unchecked"})
public abstract class AssignItemPage extends ADefaultPage {
	
	// Locale-aware comparer built from the interface locale; ItemEntry.compareTo uses it to order
	// entries by their display strings.
	private final Collator m_collator;
	// Selects which display hook ItemEntry.compareTo compares through: the available-list strings
	// or the selected-list strings.
	private enum WhichListToSort { AVAILABLE, SELECTED };
	// Shared sort mode, set by sortAvailableList or sortAssignesList immediately before
	// Collections.sort; any other sort of ItemEntry lists would use whichever mode was set last.
	private WhichListToSort m_WhichListToSort = WhichListToSort.AVAILABLE;
    private boolean listIsFiltered;
    private IClientComponent m_ClientComponent;
    
	// Propertie for most up-to-date items
    private Vector<ItemEntry> availableItems;
    // Data shown in the left list. It is a subset of availableItems, declared just above, whenever
    // a search filter or the moving mode leaves entries out. startSearchItems refills it in place
    // and resetSearch replaces it with a new vector.
    private Vector<ItemEntry> availableListModel;
    // Data shown in the right list, kept in collator order of the selected display strings;
    // getSelectedItems reads the wrapped values from it.
    private Vector<ItemEntry> selectedListModel;

    //Search-GUI-Elemente
    protected ATextField searchField;
    protected AButton startSearch;
    protected AButton resetSearch;

    //Liste auswählbarer Objects
    protected ALabel availableItemListlabel;
    protected AList availableItemList;

    //Liste zugewiesener Objects, Buttons
    protected ALabel selectedItemListlabel;
    protected AList selectedItemList;
    protected ALayoutablePanel buttonsPanel;
    // Both move buttons start disabled, and the selection listeners enable each one only while its
    // source list has a selection.
    protected AButton addItemButton;
    protected AButton removeItemButton;

    //Beschreibung, Eigenschaften
    protected ALabel descriptionLabel;
    // Stays null when showItemDescription returns false; the selection listeners check for null
    // before clearing it.
    protected ATextArea descriptionArea;
    //Eigenschatfen Button is only visible if showPropertyActions() returns true
    protected AButton propertyButton;

    // Context-Menu der Listen über RMT, enthält den Eintrag Properties,
    // wenn showPropertyActions() true zurückliefert, sowie ggf. eigene Einträge

    protected APopupMenu selectedListPopupMenu;
    protected APopupMenu availableListPopupMenu;
    // One action instance is added to both popup menus, so the Properties menu entry runs the same
    // code as the Properties button.
    protected PropertyAction propertiesMenuAction;
    // Bundles for the interface locale: the common bundle supplies the Properties texts, the SOA
    // designer bundle this page's labels, tooltips and error texts.
    private IResourceBundle m_CommonBundle;
    private IResourceBundle m_SOABaseCompBundle;
    
    
    /**
     *
     * @param clientComponent IClientComponent.
     * @param title String Titel des Dialogs.
     * @param availableObjects List Liste auswaehlbarer Objekte.
     * @param assignedObjects List Liste zugewiesener Objekte.
     */
    public AssignItemPage(IClientComponent clientComponent
    		, String title
    		, List availableObjects
    		, List assignedObjects) {
    	super(title);
    	m_ClientComponent = clientComponent;
    	
        // Bundles and collator must exist before createPanel, which reads its labels from the
        // bundles.
        Locale interfaceLocale = m_ClientComponent.getContainer().getLocaleController().getInterfaceLocale();
        m_CommonBundle = ACommonBundle.getBundle(interfaceLocale);
        m_SOABaseCompBundle = ASOADesignerResourceBundle.getBundle(interfaceLocale);
        m_collator = ATextHelper.getCollator(m_ClientComponent.getContainer()
        		.getLocaleController().getInterfaceLocale());
        // createPanel has to run before the items are set, because
        // setSelectedAndAlreadySelectedItems pushes data into availableItemList and
        // selectedItemList, which createPanel creates.
        m_Panel = createPanel();
        setSelectedAndAlreadySelectedItems(availableObjects, assignedObjects);
    }

    
    /**
     * @param availableObjects List Liste auswaehlbarer Objekte.
     * @param assignedObjects List Liste zugewiesener Objekte.
     */
    public void setSelectedAndAlreadySelectedItems(List availableObjects, List assignedObjects) {
    // Properties initialisieren
        availableItems = new Vector<ItemEntry>();
        // All three vectors are replaced on every call, so the method can reload the page and
        // entries from an earlier call are dropped. With null availableObjects, both lists end up
        // empty and assignedObjects is ignored.
        selectedListModel = new Vector<ItemEntry>();
        availableListModel = new Vector<ItemEntry>();
        if (availableObjects != null){
            // Wenn übergebene auswählbare Objekte nicht als verbaucht markiert
            // werden, dann ggf. Anfangselemente in die ausgewählte Liste 
            // (selectedListModel) kopieren
            if (!removeItemByAssigning()) {
                // Alle auswählbare Objekte in die Liste "availableObjects" aufnehmen
                for (Object object : availableObjects) {
                    // Copy mode: every available object is shown on the left, and assigned objects
                    // get their own entries on the right even when they are not among the
                    // available ones.
                    final ItemEntry item = new ItemEntry(false, object);
                    availableListModel.add(item);
                    // Liste wird immer gezeichnet, daher explizit halten
                    availableItems.add(item);
                }
                // Ausgewählte (assigned) Objects in ausgewählten (assigned Liste aufnehmen
                if (assignedObjects != null) {
                    for (Object object : assignedObjects) {
                        selectedListModel.add(new ItemEntry(false, object));
                    }
                }
            } else {
                //verbrauchte Objekte aus auswählbare Liste verschieben
                for (Object object : availableObjects) {
                    // Moving mode: each available object gets one entry, which goes right when
                    // assignedObjects contains it (equals on the raw objects) and left otherwise.
                    // Example: available A, B, C with assigned B, D gives right B and left A, C; D
                    // is not shown because only available objects are walked.
                    final ItemEntry item = new ItemEntry(false, object);
                    availableItems.add(item);
                    if (assignedObjects != null && assignedObjects.contains(item.value)) {
                        // Marks the entry as sitting on the right, so search and reset leave it
                        // out of the left list.
                        item.isSelected = true;
                        selectedListModel.add(item);
                    } else {
                        availableListModel.addElement(item);
                    }
                }
            }
            // Listen sortieren
            sortAvailableList(availableListModel);
            sortAssignesList(selectedListModel);
        }
        //Liste neu zeichnen
        availableItemList.setListData(availableListModel);
        selectedItemList.setListData(selectedListModel);
    }

  
    /**
     * Liefert die ClientComponent
     */
    public IClientComponent getClientComponent(){
    	return m_ClientComponent;
    }
    
    /**
     * Returns the preferred page size
     *
     * @return preferred size
     */
    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.LARGE;
    }

    /**
     * Whether the item list can be filtered.
     *
     * @return TRUE if it can be filtered (default), otherwise FALSE
     */
    public boolean canItemListFiltered() {
        // Read only inside createPanel during construction. When false, no search row is built and
        // searchField stays null, which resetSearch tolerates.
        return true;
    }

    /**
     * Whether the descriptionArea is visible.
     *
     * @return TRUE if it is visible (default), otherwise FALSE
     */
    public boolean showItemDescription() {
        // Read at construction, where false skips the description row, and on each selection
        // event, where false keeps displayItemDescription from writing to the missing area.
        return true;
    }

    /**
     * Whether the PropertyAction is active and the Contexmenu there for that exist.
     *
     * @return true if the PropertyAction ist active and shown.
     */
    public boolean showPropertyActions(){
        // When true, createPanel adds the Properties button row, puts a Properties entry in both
        // context menus and installs right-click menu listeners on both lists.
        return true;
    }


    /**
     * Returns the Menu (JMenuItem-Array) that should be shown on right mouse click on selected List-entry
     * 
     * @return JMenuItem[]
     */
    public JMenuItem[] getSelectedListPopupMenuItems(){
        // Null means no extra entries. createPanel calls this several times during construction
        // and adds the items returned by the call inside its loop, so overrides should return the
        // same items each time.
        return null;
    }

    /**
     * Returns the Menu (JMenuItem-Array) that should be shown on right mouse click on available List-entry.
     *
     * @return JMenuItem[]
     */
    public JMenuItem[] getAvailableListPopupMenuItems(){
        // Same contract as getSelectedListPopupMenuItems, for the left list.
        return null;
    }

    /**
     * Wird vor dem Anzeigen des Context-Menus der ausgewählten Liste aufgerufen.
     * @param item Object
     * @return Object
     */
    protected Object showSelectedListPopupMenu(Object item){
    	// Called by the right-click listener with the single selected value just before the menu
    	// is shown, so overrides can adapt menu items to it; the listener does not use the
    	// returned object.
    	return item;
    }

    /**
     * Wird vor dem Anzeigen des Context-Menus der auswählbaren Liste aufgerufen.
     * @param item Object
     * @return Object
     */
    protected Object showAvailableListPopupMenu(Object item){
    	// Left-list counterpart, called with the single selected available value before its menu
    	// is shown.
    	return item;
    }

    // Mode switch read throughout. True (the default) moves entries between the lists and tracks
    // their side in ItemEntry.isSelected. False leaves the left list complete and adds entries
    // produced by assignItem to the right, subject to canBeAssigned.
    public boolean removeItemByAssigning(){
        return true;
    }

    /*
     * Returns the selected items.
     *
     * @return List
     */
    public List getSelectedItems(){
        // Returns a new list of the wrapped values in the right list's current order, which is the
        // collator order of the selected display strings.
        List selectedItems = new ArrayList(selectedListModel.size());
        Iterator iterator = selectedListModel.iterator();
        while (iterator.hasNext()){
            final ItemEntry item = (ItemEntry)iterator.next();
            selectedItems.add(item.value);
        }
        return selectedItems;
    }


    /**
     * Returns the description for the selected item.
     * Note: overwrite this if you wanna have another description than toString
     *
     * @param item Object zur Beschreibung
     * @return String Beschreibung
     */
    protected String getItemDesciption(Object item){
    	// Called through displayItemDescription only when exactly one entry is selected in either
    	// list.
    	return item.toString();
    }


    /**
     * Ermittelt den Text des Objects. Beim ueberschreiben kann wahlweise
     * ein anderes Feld (z.B. PROP_NAME) oder bei Bedarf z.B. Kapazitaet angefuegt
     * werden.
     *
     * @param item Object
     * @return String Text des Objects.
     */
    protected String getAvailableItemDisplayString(Object item){
    	// Also drives sorting and search of the left list: ItemEntry.compareTo compares these
    	// strings with the collator, and startSearchItems matches the search text against them.
    	return item.toString();
    }

    // Right-list counterpart, used by SelectedListCellRenderer and by sorting in SELECTED mode.
    protected String getSelectedItemDisplayString(Object item){
    	return item.toString();
    }

    /**
     * Returns the icon that should be shown for the given object.
     *
     * @param item Object
     * @return Icon that should displayed next to the string
     */
    protected Icon getAvailableItemDisplayIcon(Object item) {
        // Null leaves the cell without an icon. The renderer's superclass clears the icon for
        // values that are not Icons, so no icon from an earlier cell carries over.
        return null;
    }

    // Right-list counterpart of getAvailableItemDisplayIcon, used by SelectedListCellRenderer.
    protected Icon getSelectedItemDisplayIcon(Object item) {
        return null;
    }


    /** Implementiert die Aktion, die beim markieren der Objekte durchgefuehrt werden muss.
     *
     * @param item Object
     */
    protected Object assignItem(Object item){
    	// Used only in copy mode: the returned object is wrapped in a new entry for the right
    	// list. The default returns its input, so with the default canBeAssigned each value
    	// appears at most once on the right.
    	return item;
    }


    /** Liefert den Titel des Dialogs.
     *
     * @param id INodeId
     * @return String
     */
    protected String getPropertyDialogTitle(INodeId id) {
        // Object definitions get no title. For other kinds, the title is the string of an
        // attribute fetched through a macro designer.
        if (id.getKind() == ANodeKind.OBJDEF) {
            return null;
        }

        String title = null;
        final IDesigner designer = AMacroDesignerHelper.getMacroDesigner(
                m_ClientComponent.getContainer());
        try {
            // Passes 1 and null to getAttribute; a null attribute or an AMacroException leaves the
            // title null, and the properties dialog then opens with a null title.
            final IAttribute attribute = designer.getAttribute((IAttrDefObject)
                    AMacroObjectFactory.createObject(id), 1, null);
            if (attribute != null) {
                title = attribute.toString();
            }
        }
        catch (AMacroException ex) {
            // bei Fehler keinen Namen anzeigen.
        }
        finally {
            // The designer obtained above is released in every case, including after an exception.
            AMacroDesignerHelper.destroy(designer);
        }
        return title;
    }

    /**
     * Implementiert die Bestimmung der Id
     * @param item Object
     * @return INodeId
     */
    protected abstract INodeId getItemNodeId(Object item) throws AException;

    /**
     * Implementiert die Bestimmung ob der Eintrag zugewiesen werden darf
     * @param entry ItemEntry
     * @return boolean true, wenn der Eintrag noch nicht in der ausgewählten Liste ist
     */
    protected boolean canBeAssigned(ItemEntry entry){
        // Vector.contains compares through ItemEntry.equals, so any right-list entry whose value
        // equals the candidate's value blocks it. Only copy mode consults this method.
        return !selectedListModel.contains(entry);
    }


/////////////////////////////////////button_listener//////////////////////////////////////


//    "hinzufuegen" > macht die gewaehlte auswaehlbare Objekte als ausgewählt
    private class AddItemActionListener implements ActionListener {
        /**
         * Returns early with nothing selected, because assignItems reads the first element of the
         * index array it receives.
         */
        public void actionPerformed(ActionEvent e) {
            if (availableItemList.getSelectedIndices() == null || availableItemList.getSelectedIndices().length == 0) {
                return;
            }
            assignItems(availableItemList.getSelectedIndices());
        }
    }


//    "entfernen" > macht Objects als nicht ausgewählt
    private class RemoveItemActionListener implements ActionListener {
        /**
         * Same guard as the add button, since removeItems also reads the first index.
         */
        public void actionPerformed(ActionEvent e) {
            if (selectedItemList.getSelectedIndices() == null || selectedItemList.getSelectedIndices().length == 0) {
                return;
            }
            removeItems(selectedItemList.getSelectedIndices());
        }
    }


//    aktiviert die uebersichtliche Beschreibung der einzelnen Objects
    private class AvailableListSelectionListener implements ListSelectionListener {

        /**
         * Called whenever the value of the selection changes.
         * @param e the event that characterizes the change.
         */
        public void valueChanged(ListSelectionEvent e) {
            // A description shows only for a single selected entry; any other count clears the
            // area when it exists.
            if (availableItemList.getSelectedIndices().length == 1 && showItemDescription()) {
                final ItemEntry item = (ItemEntry) availableItemList.getSelectedValue();
                displayItemDescription(item.value);
            }
            else if (descriptionArea != null) {
                descriptionArea.setText("");
            }

            // Clearing the other list keeps the selection in one list at a time. The clear fires
            // the other list's listener, which then updates its own button, the description and
            // the Properties button.
            if (availableItemList.getSelectedIndices().length != 0) {
                selectedItemList.clearSelection();
            }

            // The Properties button needs exactly one selected entry.
            if (propertyButton != null) {
                if (availableItemList.getSelectedIndices().length != 1) {
                    propertyButton.setEnabled(false);
                }
                else {
                    propertyButton.setEnabled(true);
                }
            }

            // The add button follows whether the left list has any selection.
            if (availableItemList.getSelectedIndices().length == 0) {
                addItemButton.setEnabled(false);
            }
            else {
                addItemButton.setEnabled(true);
            }
        }
    }


//    aktiviert die uebersichtliche Beschreibung der einzelnen Objects
    private class SelectedListSelectionListener implements ListSelectionListener {

        /**
         * Called whenever the value of the selection changes.
         * @param e the event that characterizes the change.
         */
        public void valueChanged(ListSelectionEvent e) {

            // Mirror of the left-list listener, for single selections on the right.
            if (selectedItemList.getSelectedIndices().length == 1 && showItemDescription()) {
                final ItemEntry item = (ItemEntry) selectedItemList.getSelectedValue();
                displayItemDescription(item.value);
            }
            else if (descriptionArea != null) {
                descriptionArea.setText("");
            }

            // Selecting on the right clears the left selection, keeping the selection in one list
            // at a time.
            if (selectedItemList.getSelectedIndices().length != 0) {
                availableItemList.clearSelection();
            }

            if (propertyButton != null) {
                if (selectedItemList.getSelectedIndices().length != 1) {
                    propertyButton.setEnabled(false);
                }
                else {
                    propertyButton.setEnabled(true);
                }
            }

            // The remove button follows whether the right list has any selection.
            if (selectedItemList.getSelectedIndices().length == 0) {
                removeItemButton.setEnabled(false);
            }
            else {
                removeItemButton.setEnabled(true);
            }
        }
    }
    

//    "Suchen" Button listener
    private class StartSearchActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            startSearchItems();
        }
    }


//    "Zurueck setzen" Button listener
    private class ResetSearchActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            resetSearch();
        }
    }


    // Moves or copies the left-list entries at the given positions to the right list, re-sorts the
    // right list, refreshes both lists, then sets selection and focus. Precondition: indexs is
    // non-empty and holds valid positions in availableListModel; the array is sorted in place.
    private void assignItems(int[] indexs) {
        Arrays.sort(indexs);
        //für weiterschalten einzelner Selected
        final int firstIndex = indexs[0];
        //den Array von hinten absteigend abarbeiten, damit die Indizes beim Entfernen gültig bleiben
        for (int i = indexs.length - 1; i >= 0; i--) {
            // Example: positions 4, 1, 2 are sorted to 1, 2, 4 and handled as 4, 2, 1, so removing
            // position 4 first does not shift positions 1 and 2.
            final ItemEntry item = availableListModel.get(indexs[i]);
            // Moving mode: the same entry object changes list, and isSelected records that it now
            // belongs on the right.
            if (removeItemByAssigning()) {
                selectedListModel.addElement(item);
                availableListModel.remove(indexs[i]);
                item.isSelected = true;
            }
            else {
                // Copy mode: the left list is untouched; a new entry wraps whatever assignItem
                // returns and is added only if canBeAssigned accepts it.
                Object newObj = assignItem(item.value);
                final ItemEntry gehashteItem = new ItemEntry(false,newObj);
                if (canBeAssigned(gehashteItem)){
                    selectedListModel.addElement(gehashteItem);
                    gehashteItem.isSelected = true;
                }
            }
        }
        // Entries were appended in reverse position order, so this sort restores collator order;
        // it also leaves the sort mode at SELECTED.
        sortAssignesList(selectedListModel);
        selectedItemList.setListData(selectedListModel);
        availableItemList.setListData(availableListModel);     
        
        
        if (!removeItemByAssigning() ) {
            // wenn Elemente nicht verbraucht werden, dann markierung auf dem
            // urspünglichen Element belassen damit der Benutzer mit mehreren 
            // Klicken mehrere Elemente der gleichen Art beim selben Element assignen kann
            availableItemList.setSelectedIndices(indexs);
            availableItemList.requestFocus();
        }else{
            //availableItems Liste hat sich geändert > Selected weitergeschaltet
            if (availableListModel.size() > 0 ) {
                // The left list is not re-sorted here, so rows above the first moved one keep
                // their positions. With first position 3, rows 0 to 2 are unchanged and row 2 is
                // selected; with first position 0, row 0 is selected.
                availableItemList.setSelectedIndex(firstIndex == 0 ? 0:firstIndex-1);
                availableItemList.requestFocus();
            }else{
                if (selectedListModel.size() > 0) {
                    //Liste der verfügbaren ist leer, bleibt nur die Liste der selectedItem
                    selectedItemList.setSelectedIndex(0);
                }
                // Focus goes to the right list even when both lists are empty.
                selectedItemList.requestFocus();
            }            
        }
        availableItemList.repaint();
    }

    
    //verbrauchte Resourcen werden in 'verfügbare liste' verschoben
    private void removeItems(int[] indexs) {
        // Same precondition as assignItems: a non-empty array of valid right-list positions,
        // sorted in place here.
        Arrays.sort(indexs);
        //für weiterschalten einzelner Selected
        final int firstIndex = indexs[0];
        
        //den Array von hinten abwärts abarbeiten, damit die Indizes beim Entfernen gültig bleiben
        for (int i = indexs.length - 1; i >= 0; i--) {
            final ItemEntry item = selectedListModel.get(indexs[i]);
            // The entry always leaves the right list. Only in moving mode does it return to the
            // left side; in copy mode the left list already holds the original.
            selectedListModel.remove(indexs[i]);
            if (removeItemByAssigning()) {
                availableListModel.addElement(item);
                // Clearing the flag lets search and reset include the entry on the left again.
                item.isSelected = false;
            }
        }
        // alle Elementen die zurückgebucht wurden sortieren
        sortAvailableList(availableListModel);
        //tatsächliche Liste für die Anzeige
        availableItemList.setListData(availableListModel);
        selectedItemList.setListData(selectedListModel);

        //Selection cosmetics
        if (selectedListModel.size() > 0 ) {
            //bei Einzelenselektierung, Selektion hochschalten
            //sonst, erste spalte selektieren, in jedem fall bleibt fokus
            //bei selectedItemList
            selectedItemList.setSelectedIndex(firstIndex == 0 ? 0:firstIndex-1);
            selectedItemList.requestFocus();
        }else{
            if (availableListModel.size() > 0 ) {
                //Liste der selected ist leer, bleibt nur die Liste der verfuegbaren Items
                //erster zu sehender markieren, (Immer der oberste
                availableItemList.setSelectedIndex(0);
                availableItemList.requestFocus();
            }
        }

        // Rebuilds the left list from availableItems into a new vector and clears any search
        // filter. Returned entries therefore show even if they do not match the previous search
        // text.
        resetSearch();
        selectedItemList.repaint();
    }


    // Objekte werden nach ihrem Anzeigetext der jeweiligen Liste sortiert
    protected class ItemEntry implements Comparable{
        /**
         * In moving mode, true while the entry sits in the right list. In copy mode, right-list
         * entries are set true but left entries stay false.
         */
        public boolean isSelected;
        public Object value;

        ItemEntry (boolean isSelected, Object value){
            this.isSelected = isSelected;
            this.value = value;
        }

        /**
         * The ordering depends on m_WhichListToSort, so it is consistent only during a sort
         * started by one of the two sort helpers; the argument must be an ItemEntry.
         */
        public int compareTo(Object object){
            if (m_WhichListToSort == WhichListToSort.AVAILABLE){
                return m_collator.compare(getAvailableItemDisplayString(this.value), getAvailableItemDisplayString(((ItemEntry)object).value));
            }else{
                return m_collator.compare(getSelectedItemDisplayString(this.value), getSelectedItemDisplayString(((ItemEntry)object).value));
            }
        }

        /**
         * Equality by wrapped value only, ignoring isSelected; canBeAssigned relies on this
         * through Vector.contains.
         */
        public boolean equals(Object item) {
        	return this.value.equals(((ItemEntry)item).value);
        }
    }

    

//  editierte listen
    private class AvailableListCellRenderer extends DefaultListCellRenderer{
        /**
         * Lets the superclass apply selection and focus styling, then replaces its text (which
         * would otherwise come from ItemEntry.toString) with the display string, and sets the
         * hook's icon when there is one.
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, 
        		boolean isSelected, boolean cellHasFocus){
            final JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index,
                    isSelected, cellHasFocus);
            Icon cellIcon = getAvailableItemDisplayIcon(((ItemEntry) value).value);
            if (cellIcon != null){
                label.setIcon(cellIcon);
            }
            label.setText(getAvailableItemDisplayString(((ItemEntry) value).value));
            return label;
        }
    }

    
//  editierte listen
    private class SelectedListCellRenderer extends DefaultListCellRenderer{
        /**
         * Right-list counterpart, using the selected display hooks.
         */
        public Component getListCellRendererComponent(JList list, Object value, int index,
        		boolean isSelected, boolean cellHasFocus){
            final JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index,
                    isSelected, cellHasFocus);
            Icon cellIcon = getSelectedItemDisplayIcon(((ItemEntry) value).value);
            if (cellIcon != null){
                label.setIcon(cellIcon);
            }
            label.setText(getSelectedItemDisplayString(((ItemEntry)value).value));
            return label;
        }
    }


    // Refills the left list in place from availableItems. It keeps entries not marked isSelected
    // whose available display string matches the trimmed search text under
    // StringUtils.containString with its flag false, then sorts and shows them.
    private void startSearchItems() {
        // Any text other than a lone asterisk marks the list as filtered; only resetSearch clears
        // the flag.
        if (!searchField.getText().trim().equals("*")) {
            listIsFiltered = true;
        }

        final StringUtils stringUtils = new StringUtils();
        availableListModel.clear();

        Iterator modelIt = availableItems.iterator();
        while (modelIt.hasNext()) {
            final ItemEntry item = (ItemEntry)modelIt.next();
            // In copy mode no entry is marked, so every entry is a candidate.
            if (!item.isSelected) {
                if(stringUtils.containString(getAvailableItemDisplayString(item.value),
                        searchField.getText().trim(), false)) {
                    availableListModel.addElement(item);
                }
            }
        }
        sortAvailableList(availableListModel);
        availableItemList.setListData(availableListModel);
    }


    //die gefilterte Liste wird mit vollständiger Liste überschrieben
    private void resetSearch() {
        listIsFiltered = false;
        // searchField is null when filtering is disabled, yet resetSearch still runs from
        // removeItems.
        if (searchField != null) {
            searchField.setText("*");
        }

        availableListModel = new Vector<ItemEntry>();
        Iterator modelIt = availableItems.iterator();
        while (modelIt.hasNext()) {
            final ItemEntry item = (ItemEntry) modelIt.next();
            // Moving mode example: with A, B, C where B is marked isSelected, the left list
            // becomes A, C. In copy mode, every entry is kept.
            if (!removeItemByAssigning() || !item.isSelected) {
                availableListModel.add(item);
            }
        }
        sortAvailableList(availableListModel);
        availableItemList.setListData(availableListModel);
    }


    // Opens the properties dialog for the single selected entry of a list, resolving its node id
    // through getItemNodeId. A failing lookup shows an error dialog with the exception's message.
    private class ShowPropertyActionListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            try {
                if (selectedItemList.getSelectedIndices().length == 1 && selectedItemList.getSelectedValue()!=null) {
                	final ItemEntry item = (ItemEntry) selectedItemList.getSelectedValue();
                    INodeId nodeId = getItemNodeId(item.value);
                    showProperties(nodeId);
                }

                if (availableItemList.getSelectedIndices().length == 1 && availableItemList.getSelectedValue()!=null) {
                	final ItemEntry item = (ItemEntry) availableItemList.getSelectedValue();
                    INodeId nodeId = getItemNodeId(item.value);
                    showProperties(nodeId);
                }

            }
            catch (AException ex) {
                AMessageDialog.showError(getClientComponent().getContainer().getParentFrame(),
                        m_SOABaseCompBundle.getString("ASSIGN_ITEM_PAGE.SHOW_PROPERTY_PAGE.ERR")+"\n"+ex.getMessage(), //$NON-NLS-1$ //$NON-NLS-2$
                        m_SOABaseCompBundle.getString("ASSIGN_ITEM_PAGE.SHOW_PROPERTY_PAGE.ERR.DBT")); //$NON-NLS-1$
                return;
            }
        }
    }


//    Properties
    private void showProperties(INodeId id) {
        // The id travels in a one-element array inside the event; a null title from
        // getPropertyDialogTitle is passed on unchanged.
        final INodeId[] ids = new INodeId[]{id};
        String title = getPropertyDialogTitle(id);
        // 3000: Event-Typ für den Eigenschaften-Dialog
        IClientEvent event = AClientEventFactory.createEvent(3000,
                m_ClientComponent.getComponentId(), ids);
        m_ClientComponent.getContainer().getCommonDialogsController().startOptionDialog(
                ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, event, title, true, null, null, null);
    }


    private void displayItemDescription(Object item) {
        // Callers reach this only when showItemDescription is true, so descriptionArea exists.
        descriptionArea.setText(getItemDesciption(item));
    }


    // Shared by both lists. A double left click on the left list assigns the row under the
    // pointer, and on the right list removes it; a right click selects that row.
    private class ListMouseAdapter extends MouseAdapter{
        public void mouseClicked(MouseEvent e) {
            if (e.getClickCount()  == 2 && SwingUtilities.isLeftMouseButton(e)) {
                if (e.getSource() == availableItemList) {
                    int index = availableItemList.locationToIndex(e.getPoint());
                    final int[] indices = new int[]{index};
                    // locationToIndex returns -1 for an empty list, which this guard skips; for a
                    // click below the last row, JList returns the nearest row, which is then acted
                    // on.
                    if (index >= 0) {
                        assignItems(indices);
                    }
                }
                else {
                    int index = selectedItemList.locationToIndex(e.getPoint());
                    final int[] indices = new int[]{index};
                    if (index >= 0) {
                        removeItems(indices);
                    }
                }
            }
            // createPanel registers this listener earlier than the popup listeners, which require
            // exactly one selected entry.
            if (SwingUtilities.isRightMouseButton(e)) {
                if (e.getSource() == availableItemList) {
                    availableItemList.setSelectedIndex(availableItemList.locationToIndex(e.getPoint()));
                }
                if (e.getSource() == selectedItemList) {
                    selectedItemList.setSelectedIndex(selectedItemList.locationToIndex(e.getPoint()));
                }
            }
        }
    }


    //    Action
    protected class PropertyAction extends AbstractAction {

        /**
         * Delegates to a ShowPropertyActionListener, so the menu entry behaves exactly like the
         * Properties button.
         */
        private ActionListener m_ActionListener;


        public PropertyAction(){
            putValue(SMALL_ICON, AIconType.PROPERTIES.getIcon());
            m_ActionListener = new ShowPropertyActionListener();
        }

        
        public void actionPerformed(ActionEvent e) {
            m_ActionListener.actionPerformed(e);
        }
    }

    
    
    // Sets the mode first because ItemEntry.compareTo reads it during the sort.
    private void sortAvailableList(List list) {
        m_WhichListToSort = WhichListToSort.AVAILABLE;
        Collections.sort(list);
    }
    

    // Sorts by the selected display strings; used only for the right list.
    private void sortAssignesList(List list) {
        m_WhichListToSort = WhichListToSort.SELECTED;
        Collections.sort(list);
    }

    
    
/////////////////////////////////////////////////////////////////////////////////////////
    private ALayoutablePanel createPanel() {
        // Builds the page top to bottom: an optional search row; the three-column center with the
        // left list, the move buttons and the right list; an optional Properties row; and an
        // optional description row. It runs during construction, so the overridable switches and
        // popup hooks take effect only here.
        final ALayoutablePanel panel = new ALayoutablePanel();
        if (canItemListFiltered()) {
            createSearchRow(panel);
        }

//        ***** erzeugt Liste der Auswaehlbaren Objects ******
        availableItemListlabel = new ALabel();
        availableItemListlabel.setText(m_SOABaseCompBundle.getString("ASSIGN_ITEM_PAGE.AVAILABLE_OBJECTS.LBI")); //$NON-NLS-1$
        // The list receives its real data later, when setSelectedAndAlreadySelectedItems calls
        // setListData.
        availableItemList = new AList(availableItems);
        // Multiple intervals are allowed so assignItems and removeItems can receive several
        // positions at once.
        availableItemList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        availableItemList.getSelectionModel().addListSelectionListener(new AvailableListSelectionListener());
        availableItemList.addMouseListener(new ListMouseAdapter());
        availableItemList.setCellRenderer(new AvailableListCellRenderer());


        final ALayoutablePanel availableItemListPanel = new ALayoutablePanel();
        availableItemListPanel.add(availableItemListlabel, AResizing.NONE);
        final AScrollPane availableItemListPane = new AScrollPane(availableItemList);
        availableItemListPanel.add(availableItemListPane, AResizing.BOTH);
        // Both list panels get the same preferred size, and the center grid gives them equal
        // weight so they grow evenly.
        availableItemListPanel.setPreferredSize(new Dimension(150, 190));

//        ****** erzeugt buttons panel ******
        addItemButton = new AButton();
        addItemButton.setIcon(AIconType.ADD_RIGHT.getIcon());
        addItemButton.setToolTipText(m_SOABaseCompBundle.getString("ASSIGN_ITEM_PAGE.ADD_ITEM_BTN.TTP")); //$NON-NLS-1$
        addItemButton.setEnabled(false);
        addItemButton.setMnemonic(KeyEvent.VK_RIGHT);
        addItemButton.addActionListener(new AddItemActionListener());

        removeItemButton = new AButton();
        removeItemButton.setIcon(AIconType.ADD_LEFT.getIcon());
        removeItemButton.setToolTipText(m_SOABaseCompBundle.getString("ASSIGN_ITEM_PAGE.REMOVE_ITEM_BTN.TTP")); //$NON-NLS-1$
        removeItemButton.setEnabled(false);
        removeItemButton.setMnemonic(KeyEvent.VK_LEFT);
        removeItemButton.addActionListener(new RemoveItemActionListener());


        buttonsPanel = new ALayoutablePanel();
        buttonsPanel.fillGap();
        final ARow arr = new ARow();
        final ALayoutablePanel buttonsPanel2 = new ALayoutablePanel();
        arr.add(buttonsPanel2, AResizing.HORIZONTAL);
        buttonsPanel2.add(new ARow(addItemButton));
        buttonsPanel2.add(new ARow(removeItemButton));
        buttonsPanel.add(arr);
        buttonsPanel.fillGap();

//        ****** erzeugt Liste der schon zugewiesenen Objects ******
        selectedItemListlabel = new ALabel(); //assigned items
        selectedItemListlabel.setText(m_SOABaseCompBundle.getString("ASSIGN_ITEM_PAGE.ASSIGNED_OBJECTS.LBI")); //$NON-NLS-1$
        selectedItemList = new AList();
        selectedItemList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        selectedItemList.getSelectionModel().addListSelectionListener(new SelectedListSelectionListener());
        selectedItemList.addMouseListener(new ListMouseAdapter());
        selectedItemList.setCellRenderer(new SelectedListCellRenderer());

        final ALayoutablePanel selectedItemListPanel = new ALayoutablePanel();
        selectedItemListPanel.add(selectedItemListlabel, AResizing.NONE);
        final AScrollPane selectedItemListPane = new AScrollPane(selectedItemList);
        selectedItemListPanel.add(selectedItemListPane, AResizing.BOTH);
        selectedItemListPanel.setPreferredSize(new Dimension(150, 190));

        final ALayoutablePanel centerPanel = new ALayoutablePanel();
        // Columns 0 and 2 have weight 1 and fill both ways; column 1 has weight 0 and no fill.
        // Extra space therefore goes to the two lists while the buttons keep their size.
        centerPanel.add(availableItemListPanel,
                new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.WEST,
                        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        centerPanel.add(buttonsPanel,
                new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.CENTER,
                        GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        centerPanel.add(selectedItemListPanel,
                new GridBagConstraints(2, 0, 1, 1, 1, 1, GridBagConstraints.EAST,
                        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        panel.add(new ARow(centerPanel, AResizing.BOTH), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

        // Popup menus exist only when some menu content exists; otherwise both stay null and no
        // menu listener is added.
        if(showPropertyActions() || getSelectedListPopupMenuItems() != null || getAvailableListPopupMenuItems() != null){
            //popUpMenus initialisieren
            selectedListPopupMenu = new APopupMenu();
            availableListPopupMenu = new APopupMenu();
          // add buttons, icons actions etc
            if(showPropertyActions()) {
                createPropertyButtonRow(panel);
                // add Poperties entry on global popup menu
                propertiesMenuAction = new PropertyAction();
                propertiesMenuAction.putValue(Action.NAME, m_CommonBundle.getString(
                        "ID_GUIACTION_TYPE.PROPERTIES.MNI")); //$NON-NLS-1$
                propertiesMenuAction.putValue(Action.MNEMONIC_KEY, (int) m_CommonBundle.getMnemonic(
                        "ID_GUIACTION_TYPE.PROPERTIES.MNI")); //$NON-NLS-1$
                propertiesMenuAction.putValue(Action.SHORT_DESCRIPTION, m_CommonBundle.getString(
                        "ID_GUIACTION_TYPE.PROPERTIES.TTP")); //$NON-NLS-1$
                selectedListPopupMenu.add(propertiesMenuAction);
                availableListPopupMenu.add(propertiesMenuAction);
            }
            if (getSelectedListPopupMenuItems() != null){
                for(JMenuItem menuItem: getSelectedListPopupMenuItems()){
                    selectedListPopupMenu.add(menuItem);
                }
            }
            if (getAvailableListPopupMenuItems() != null){
                for(JMenuItem menuItem: getAvailableListPopupMenuItems()){
                    availableListPopupMenu.add(menuItem);
                }
            }
          //RMT zeigt das Context-Menu bei genau einem markierten Eintrag
            if (showPropertyActions() || getSelectedListPopupMenuItems() != null) {
                // Shows the menu only when exactly one entry is selected, after passing its value
                // to the hook.
                selectedItemList.addMouseListener(
                        new java.awt.event.MouseAdapter() {
                            public void mouseClicked(MouseEvent evt) {
                                if (SwingUtilities.isRightMouseButton(evt)) {
                                    if (selectedItemList.getSelectedIndices().length == 1) {
                                        final ItemEntry entry = (ItemEntry) selectedItemList.getSelectedValue();
                                        showSelectedListPopupMenu(entry.value);
                                        selectedListPopupMenu.show((JComponent) evt.getSource(),evt.getX(), evt.getY());
                                    }
                                }
                            }
                        }
                );
            }

            // Left-list counterpart, using the available popup hook and menu.
            if (showPropertyActions() || getAvailableListPopupMenuItems() != null) {
                availableItemList.addMouseListener(
                        new java.awt.event.MouseAdapter() {
                            public void mouseClicked(MouseEvent evt) {
                                if (SwingUtilities.isRightMouseButton(evt)) {
                                    if (availableItemList.getSelectedIndices().length == 1) {
                                        final ItemEntry entry = (ItemEntry) availableItemList.getSelectedValue();
                                        showAvailableListPopupMenu(entry.value);
                                        availableListPopupMenu.show((JComponent) evt.getSource(),evt.getX(), evt.getY());
                                    }
                                }
                            }
                        }
                );
            }
        }

        // The description row comes last, below the Properties row.
        if (showItemDescription()) {
            createDescriptionRow(panel);
        }
        return panel;
    }

//////////////////////////////////////////////search///////////////////////////////////////////////////////////

    //GUI-Elemente Search
    private void createSearchRow(ALayoutablePanel panel) {

        final ALabel searchFieldLabel = new ALabel();
        panel.add(new ARow(searchFieldLabel));
        // Starts with an asterisk, the same text resetSearch restores; startSearchItems does not
        // count it as a filter.
        searchField = new ATextField("*"); //$NON-NLS-1$
        // Pressing Enter in the field fires its action listener and runs the search; Escape while
        // the field has focus resets it.
        searchField.addActionListener(new StartSearchActionListener());
        searchField.registerKeyboardAction(new ResetSearchActionListener(),
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_FOCUSED);
        startSearch = new AButton();
        startSearch.setText(m_SOABaseCompBundle.getString("ASSIGN_ITEM_PAGE.SEARCH.BTN")); //$NON-NLS-1$
        startSearch.setMnemonic(m_SOABaseCompBundle.getMnemonic("ASSIGN_ITEM_PAGE.SEARCH.BTN")); //$NON-NLS-1$
        startSearch.addActionListener(new StartSearchActionListener());

        resetSearch = new AButton();
        resetSearch.setText(m_SOABaseCompBundle.getString("ASSIGN_ITEM_PAGE.RESET_SEARCH.BTN")); //$NON-NLS-1$
        resetSearch.setMnemonic(m_SOABaseCompBundle.getMnemonic("ASSIGN_ITEM_PAGE.RESET_SEARCH.BTN")); //$NON-NLS-1$
        resetSearch.addActionListener(new ResetSearchActionListener());

        final ARow searchRow = new ARow();
        // The field takes the extra width, and the two buttons keep their size.
        searchRow.add(0, searchField, AResizing.HORIZONTAL);
        searchRow.add(1, startSearch, AResizing.NONE);
        searchRow.add(2, resetSearch, AResizing.NONE);
        panel.add(searchRow);
    }
/////////////////////////////////////////////properties////////////////////////////////////////////////

    //GUI-Elemente properties
    private void createPropertyButtonRow(ALayoutablePanel panel){
        propertyButton = new AButton();
        // Disabled until a selection listener sees exactly one selected entry.
        propertyButton.setEnabled(false);
        propertyButton.addActionListener(new ShowPropertyActionListener());
        propertyButton.setText(m_CommonBundle.getString("ID_GUIACTION_TYPE.PROPERTIES.MNI"));
        propertyButton.setMnemonic(m_CommonBundle.getMnemonic("ID_GUIACTION_TYPE.PROPERTIES.MNI"));
        propertyButton.setToolTipText(m_CommonBundle.getString("ID_GUIACTION_TYPE.PROPERTIES.TTP"));
        panel.add(new ARow(propertyButton));

    }

//////////////////////GUI-Elemente///////////////////////////////////////////////////////
//    Beschreibung eines einzelnen Objects in selected und availableList durch klicken
//    ermöglichen als die Liste auswählbaren Objekts
    private void createDescriptionRow(ALayoutablePanel panel) {
        descriptionLabel = new ALabel();
        descriptionLabel.setText(m_SOABaseCompBundle.getString("ASSIGN_ITEM_PAGE.DESCRIPTION_TEXTFIELD.DBI")); //$NON-NLS-1$

        panel.add(new ARow(descriptionLabel));
        descriptionArea = new ATextArea();
        // Read-only. A single selection fills it through getItemDesciption, and any other
        // selection count clears it.
        descriptionArea.setEditable(false);
        final AScrollPane descriptionAreaPane = new AScrollPane(descriptionArea);
        // The scroll pane resizes in both directions, so long descriptions scroll inside the space
        // left over.
        panel.add(new ARow(descriptionAreaPane, AResizing.BOTH));
    }
    
    
}
