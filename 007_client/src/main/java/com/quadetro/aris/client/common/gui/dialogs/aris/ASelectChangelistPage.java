package com.quadetro.aris.client.common.gui.dialogs.aris;

import com.quadetro.aris.client.common.gui.controls.filter.AListFilterControl;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilter;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterChangedListener;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterUsageListener;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.versioning.data.implementation.ADefaultChangelist;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AExpandablePanel;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ALongValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.gui.table.value.implementation.ATimeStampValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.UIManager;

/**
 * Diese Klasse stellt eine Dialogseite zum 
 * Selektieren einer Zeile in einer {@link ADefaultTableDefHandler}-Tabelle 
 * mit einem {@link IChangelist IChangelist}-Objekt je Zeile bereit.
 * Objekte vom Typ {@link IChangelist IChangelist} werden von einem 
 * {@link ASelectChangelistDialog.IChangelistDataProvider IChangelistDataProvider}-Objekt bereitgestellt.
 * 
 * @see com.quadetro.framework.gui.table.core.ASelectionTable ASelectionTable
 * @see com.quadetro.aris.client.common.gui.dialogs.aris.ASelectChangelistDialog ASelectChangelistDialog
 */

class ASelectChangelistPage extends ADefaultPage implements ITableSelectionHandler, 
	IFilterChangedListener, IFilterUsageListener {
	
	/**
	 * Resourcen-Bundle, aus dem z.B. HID ermittelt werden
	 */
	private final IResourceBundle m_bundle;
	
	/**
	 * Hier werden die fuer diese Tabelle zur Verfuegung gestellten
	 * Spaltenkoepfe sowie die {@link ITableValue Tabellendaten} gespeichert.
	 * Ueber diese Klasse erfolgt eine Trennung von Darstellung und Daten
	 */
	private ADefaultTableDefHandler m_tableHandler;
	
	/**
	 * Liste der aktuell sichtbaren bzw. in der Tabelle dargestellten {@link IChangelist IChangeLists}
	 * Der jeweilige Tabellenindex entspricht dem Index in dieser Liste
	 */
	private List<IChangelist> m_visibleChangelists;
	
	/**
	 * Ueber diese Tabelle kann ein Objekt der Liste selektiert werden
	 */
	private ASelectionTable m_table;
	
	/**
	 * Aufklappbares Panel mit dem Filter
	 */
	private AExpandablePanel m_expandablePanel;
	
	/**
	 * DatabaseContext, aus dem der Sub-Context einer Changelist
	 * fuer das Popup-Menu ermittelt wird
	 */
	private IDatabaseContext m_databaseContext;

	/**
	 * Checkbox-Option zum Vergleich mit dem Arbeitsbereich
	 */
	private ACheckBox m_workspace;
	
	/**
	 * Container-Objekt, das zum Versenden von 
	 * {@link IClientEvent Client-Events} verwendet wird
	 */
	private final IClientContainer m_container;
	
	/**
	 * Supplies both the filter and the changelist rows. It is cleared in reset(), so this page
	 * cannot reload after apply or cancel.
	 */
	private ASelectChangelistDialog.IChangelistDataProvider m_dataprovider;	
	
	/**
	 * Anzahl der Tabellenspalten dieses Panels
	 */
	private static final int NUMBER_COLUMNS = 4;
	
	/**
	 * Merkt sich die ausgewählte Changelist.
	 */
	private IChangelist m_selectedChangelist;
	
	/**
	 * Konstruktor der Klasse
	 * 
	 * @param bundle
	 * 			Resourcen-Bundle, das z.B. fuer die Extraktion der HID benoetigt wird
	 * @param dataProvider
	 * 			Data-Provider, der eine Liste von {@link IChangelist IChangeLists} liefert
	 * @param container Das Framework-Objekt Container, um Client-Events zu versenden
	 * @param databaseContext DatabaseContext-Objekt
	 * @param withWorkspaceOption Checkbox-Option zum Vergleich mit dem Arbeitsbereich
	 */
	public ASelectChangelistPage(IResourceBundle bundle, 
			ASelectChangelistDialog.IChangelistDataProvider dataProvider,
			IClientContainer container,
			IDatabaseContext databaseContext, boolean withWorkspaceOption) {
		super();
		// Only checked when assertions are enabled. databaseContext may be null, in which case no
		// popup event is ever sent.
		assert bundle != null && dataProvider != null && container != null;
		
		// Must be set before createFilter() and createTable(), which both read it. m_bundle is
		// also read by them through getString().
		m_dataprovider = dataProvider;
		
		m_bundle = bundle;
		m_container = container;
		
		// Rows are stacked on m_Panel in call order: filter, info label, table, then the optional
		// workspace checkbox.
		createFilter();
		
		createTable();
	
		if (withWorkspaceOption) {
			createWorkspaceOption();
		}

		// Only createPopup() reads this, so assigning it after the table is built does not matter.
		m_databaseContext = databaseContext;
	}
	
	/**
	 * Legt das Filterpanel an.
	 */
	private void createFilter(){
		
		//Filterpanel
		ARow filterExpandRow = new ARow();	
		// Every filter change calls filterChanged(), which reloads the rows from the data
		// provider.
		IBaseFilter filter = m_dataprovider.getFilter();
		filter.addFilterChangedListener(this);
		AListFilterControl m_filter = new AListFilterControl(filter);
		m_filter.addFilterUsageListener(this);
		
		// The filter control is placed both inside this panel and in its own row. usageChanged()
		// disables the panel while the filter is in use.
		m_expandablePanel = new AExpandablePanel(
				getString("ID_SELECT_CHANGELIST_FILTER_CONTROL_NAME.BTN"), m_filter, m_Panel, false, false);
			filterExpandRow.add(m_expandablePanel, AResizing.NONE, AAnchor.WEST);
		m_Panel.add(filterExpandRow);
		
		ARow m_filterRow = new ARow();
			m_filterRow.add(m_filter, AResizing.HORIZONTAL, AAnchor.WEST);
		m_Panel.add(m_filterRow, ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);
		
		ARow m_infoRow=new ARow();
			m_infoRow.add(new ALabel(m_bundle.getString("ID_CHANGE_LIST_INFO_SUBMIT_CL.DBI")), AResizing.NONE, AAnchor.WEST);
		m_Panel.add(m_infoRow);
		
	}
		
	/**
	 * Erzeuge die passende Tabelle.
	 */
	private void createTable() {

		// Column indices 0 to 3 here must match the value positions written in fillTable().
		ADefaultColumnHeader[] columnHeaders = new ADefaultColumnHeader[NUMBER_COLUMNS];
		
		columnHeaders[0] = new ADefaultColumnHeader("ID_CHANGELISTNUMBER", getString("ID_REVISION_TABLE_CHANGE_LIST_NUMBER.TBT"), 3, 
				APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		columnHeaders[1] = new ADefaultColumnHeader("ID_TIMESTAMP", getString("ID_REVISION_TABLE_TIMESTAMP.TBT"), 
				3, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		columnHeaders[2] = new ADefaultColumnHeader("ID_USER", getString("ID_REVISION_TABLE_USER.TBT"), 10, 
				APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		columnHeaders[3] = new ADefaultColumnHeader("ID_DESCRIPTION", getString("ID_REVISION_TABLE_DESCRIPTION.TBT"), 
				10, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		
		//Handler mit den Tabellendaten erzeugen
		ITableValue[][] table = new ITableValue[0][];

		//Definitionshandler erzeugen
		m_tableHandler = new ADefaultTableDefHandler(table, columnHeaders, 0);

		// Fills the handler before the ASelectionTable is created, so the table starts with the
		// current changelists.
		fillTable();
		ARow tableRow = new ARow();
		m_table = new ASelectionTable("", m_tableHandler);
		m_table.getTable().setName(ACommonDialogElementID.TABLE_CHANGELIST_SELECTION_ID.toString());
		// Routes selectionChanged, showPopupMenu and doubleClick on this table to this page.
		m_table.registerHandler(this);
		tableRow.add(m_table, AResizing.BOTH, AAnchor.NORTHWEST);

		m_Panel.add(tableRow);
		
		//absteigend alphabetisch sortieren
		m_table.sort(0, ASortOrder.SORT_ALPHA_DESCENDING);	
	}

	private void createWorkspaceOption() {
		ARow compareWithWorkspaceOption = new ARow();
			m_workspace = new ACheckBox(getString("ID_GUIACTION_TYPE.ARCHIVE.COMPARE_CURRENT.OBTN"));
			m_workspace.setMnemonic(m_bundle.getMnemonic("ID_GUIACTION_TYPE.ARCHIVE.COMPARE_CURRENT.OBTN"));
			m_workspace.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					boolean selected = isWorkspaceOptionSelected();
					// Checking the box clears the selection and disables the table, because the
					// workspace then replaces a changelist choice. fireStateHasChanged() makes the
					// dialog re-evaluate isInValidState().
					m_table.setSelectedRows(new int[0]);
					m_table.setEnabled(!selected);
					m_table.setOpaque(selected);
					m_table.getTableHeader().setBackground(UIManager.getColor(selected ? "A_CONTROL_DISABLED" : "TableHeader.background"));					
					m_table.getTableHeader().setForeground(UIManager.getColor(selected ? "A_TABLE_DISABLED_FOREGROUND_COLOR" : "A_CONTROL_TEXT_COLOR"));					
					fireStateHasChanged();
				}				
			});
		compareWithWorkspaceOption.add(m_workspace,AResizing.HORIZONTAL);
		m_Panel.add(compareWithWorkspaceOption);
	}
	
	private boolean isWorkspaceOptionShown()
	{
		// Null when the page was built with withWorkspaceOption false.
		return m_workspace != null;

	}

	private boolean isWorkspaceOptionSelected()
	{
		return isWorkspaceOptionShown() && m_workspace.isSelected();

	}
	
	/**
	 * Fuelle die Tabelle mit den ermittelten Changelists.
	 */
	private void fillTable(){
		
		m_visibleChangelists = m_dataprovider.getChangelists();
		ITableValue[][] data = new ITableValue[m_visibleChangelists.size()][];
		for (int index = 0; index < m_visibleChangelists.size(); index++) {
			IChangelist entry = m_visibleChangelists.get(index);
			// jetzt die werte erzeugen.
			data[index] = new ITableValue[NUMBER_COLUMNS];
			// Changelist Number
			ALongValue changelistNumber = new ALongValue(Integer.valueOf(entry.getChangelistNumber()));
			changelistNumber.setIcon(AIconType.CHANGELIST.getIcon());
			data[index][0] = changelistNumber;
			
			// timestamp
			data[index][1] = new ATimeStampValue(true);
			data[index][1].setValue(entry.getSubmitDate());
			// user
			data[index][2] = new AStringValue(entry.getUser());
			// description
			data[index][3] = new AStringValue(entry.getDescription());
		}
		
		// Replaces the whole data array. After the table exists, updateData() must follow, as
		// filterChanged() does.
		m_tableHandler.setData(data);
	}
	
	/**
	 * @return Die ausgewählte Changelist
	 */
	public IChangelist getSelectedChangelist() {
		// With the workspace box checked, the table selection is ignored and a new changelist with
		// number 0 and a zero timestamp is returned.
		return isWorkspaceOptionSelected() ? new ADefaultChangelist(0,new ATimeStamp(0L),"","") : m_selectedChangelist;
	}
	
	private void setSelectedChangelist() {
		// Cleared first, so an empty or out-of-range selection leaves null.
		m_selectedChangelist = null;
		int[] selectedRows = m_table.getSelectedRows();
		
		// Alles ok?
		if (selectedRows != null && selectedRows.length > 0) {
			
			// The table is expected to allow only single selection; extra rows are ignored when
			// assertions are off.
			assert selectedRows.length == 1 : "invalid selection mode";

			// Changelist aus der Liste setzen, wenn Erfolg
			int index = selectedRows[0]; 
			// Guards against a selection index outside the loaded list.
			if (index >= 0 && index < m_visibleChangelists.size())
				m_selectedChangelist = m_visibleChangelists.get(index);
		}
	}
	
	/**
	 * @see com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterChangedListener#filterChanged(com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilter)
	 */
	public void filterChanged(IBaseFilter filterCtrl) {
		// in den WARTE-Modus wechseln
		AGuiHelper.setWaitCursor(getGuiPanel(), true);
		
		//Liste neu fuellen und Tabelle updaten
		fillTable();
		// Pushes the array just set by fillTable() into the view. Sorting is then reapplied so the
		// reloaded rows appear descending by number.
		m_table.updateData();
	
		//Layout neu berechnen, weil sich die Tabellengroesse evtl. geaendert hat
		m_table.getTable().validate();

		//Die Tabelle wieder absteigend alphabetisch sortieren
		m_table.sort(0, ASortOrder.SORT_ALPHA_DESCENDING);
		m_table.getTable().repaint();
		
		// aus dem WARTE-Modus zuruckwechseln
		AGuiHelper.setWaitCursor(getGuiPanel(), false);
	}
	
	public String getString(String resourceId) {
		return m_bundle.getString(resourceId);
	}
	
	public String getHelpId() {
		return m_bundle.getString("HID_DIALOG_BOX_SELECT_CHANGELIST.HLP");	
	}
	
	/**
	 * @see com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterUsageListener#usageChanged(boolean)
	 */
	public void usageChanged(boolean usage) {
		//wird der Filter benutzt, wird das aufklappbare Panel deaktiviert und umgekehrt
		m_expandablePanel.setEnabled(!usage);
	}

	/**
	 * No own state is kept; the dialog re-queries isInValidState() on every change.
	 */
	public void selectionChanged(int[] selectedRows, int[] deselectedRows) {
		
		//Der Apply-Button soll erst dann aktiviert werden, 
		//wenn eine Zeile der Tabelle ausgewählt wurde.
		fireStateHasChanged();
	}
	
	public void showPopupMenu(int row, int column, MouseEvent e)
	{
		// While the workspace box is checked, popups and double-clicks do nothing.
		if (!isWorkspaceOptionSelected())
		{
			createPopup(e);
		}
	}

	public void doubleClick(MouseEvent e)
	{
		if (!isWorkspaceOptionSelected())
		{
			//Aktuelle Changelist merken und Dialog schliessen
			setSelectedChangelist();
			// The selection is stored first, because apply() clears the table references.
			closeDialogByOk();
		}
	}

	// ==========================================================
	// Popup-Menu
	// ==========================================================
	/**
	 * Erzeuge das Popup-Menu fuer die ausgewählte Changelist und das Event.
	 * @param event
	 */
	private void createPopup(MouseEvent event)
	{
		// Needs a database context, and reacts only to the platform's popup trigger.
		if (m_databaseContext != null && event.isPopupTrigger())
		{
			// Hole mir die Changelist
			setSelectedChangelist();
			IChangelist changelist = getSelectedChangelist();
			if (changelist != null)
			{
				// The sub-context is selected by the changelist number.
				IDatabaseContext changelistContext = m_databaseContext.getSubDatabaseContext(changelist.getChangelistNumber());
				INodeId node = ANodeIdFactory.createNodeId(ANodeKind.CHANGELIST, changelistContext);
				// The event carries the changelist node to the event controller.
				IClientEvent myEvent = AClientEventFactory.createEvent(event, 1003, new INodeId[] {node});
				m_container.getEventController().sendEvent(myEvent);
			}
		}
	}
	
	private void reset()
	{
		// Must run before m_table is nulled, since it reads the table's selection.
		setSelectedChangelist();
		// Registers an empty handler with null data and headers, then drops all references. After
		// this the page cannot show data again.
		m_table.registerHandler(new ADefaultTableDefHandler((ITableValue[][])null, null));
		m_table = null;
		m_dataprovider = null;
		m_tableHandler = null;
		m_databaseContext = null;
		m_visibleChangelists = null;
	}

	@Override
	public boolean apply() {
		// reset() stores the current selection, which getSelectedChangelist() then returns.
		reset();
		return super.apply();
	}
	
	@Override
	public boolean cancel() {
		reset();
		// Set after reset(), because reset() re-reads the selection and would otherwise keep it.
		m_selectedChangelist = null;
		return super.cancel();
	}
	
	@Override
	public boolean isInValidState() {
		// Valid when a row is selected, or when the shown workspace box is checked.
		boolean valid = m_table.getSelectedRows().length > 0;
		return isWorkspaceOptionShown() ? valid || m_workspace.isSelected() : valid;
	}
}
