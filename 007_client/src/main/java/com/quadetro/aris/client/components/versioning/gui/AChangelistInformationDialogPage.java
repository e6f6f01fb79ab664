/*
 * Shows one changelist read-only: a text area holds its number, submit date, user and description,
 * and a table lists its revision items, loaded batch by batch from an iterator of lists. The
 * constructor stores its inputs, then createComponents builds the table and loads the first batch,
 * then createLayout stacks the rows. Each click on the more button appends the next batch. m_data
 * and m_idHash are shared, so a row number from the table leads to a row array and then to that
 * revision's node id. Right-clicks and double-clicks send client events carrying those node ids to
 * the container's event controller.
 */
package com.quadetro.aris.client.components.versioning.gui;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ADateFormat;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ALongValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

class AChangelistInformationDialogPage extends ADefaultPage implements ITableSelectionHandler, ActionListener {
	private IClientContainer m_container;
	private final IMethod m_method;
	private IResourceBundle m_bundle;
	private final IDatabaseContext m_databaseContext;
	private final IChangelist m_infos;
	/**
	 * Each next() yields one batch of revisions. It may be null, in which case the table stays
	 * empty and the more button is disabled.
	 */
	private Iterator<List<IRevisionItem>> m_archivedItemsIterator;
	private ASelectionTable m_table;
	
	/**
	 * maps each table row (by its value array) to the node id of the revision shown in it
	 **/
	private HashMap<ITableValue[], INodeId> m_idHash;	
	
	/**
	 * Rows in the order handed to the table handler. getSelectedNodes and doubleClick index into
	 * it directly with row numbers taken from m_table.
	 */
	private ITableValue[][] m_data;
	private ADefaultTableDefHandler m_tableHandler;
	private AButton m_moreButton;
	
	/**
	 * Must match both the header array and the length of each row array built in
	 * fillRevisionsTable.
	 */
	private static final int NUMBER_OF_COLUMNS = 5;
	
	/**
	 * All fields are assigned before createComponents, because fillRevisionsTable reads m_idHash,
	 * m_databaseContext, m_method and m_container. createLayout runs last, since it places m_table
	 * and m_moreButton.
	 */
	public AChangelistInformationDialogPage(final IClientContainer container, final IResourceBundle resourceBundle, final IChangelist infos, final Iterator<List<IRevisionItem>> archivedItemsIterator, final IMethod method, final IDatabaseContext databaseContext) {
		m_infos = infos;
		m_archivedItemsIterator = archivedItemsIterator;
		m_bundle = resourceBundle;
		m_container = container;
		m_method = method;
		m_idHash = new HashMap<ITableValue[], INodeId>();
		m_databaseContext = databaseContext;
		
		createComponents();
		createLayout();
	}
	
	private void createComponents(){
		ADefaultColumnHeader[] header = new ADefaultColumnHeader[NUMBER_OF_COLUMNS];
		
		ADefaultColumnHeader header0 = new ADefaultColumnHeader("ID_MODEL",m_bundle.getString("ID_CHANGE_LIST_INFO_MODEL.TBT"), 3, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		ADefaultColumnHeader header1 = new ADefaultColumnHeader("ID_TYPE",m_bundle.getString("ID_CHANGE_LIST_INFO_TYPE.TBT"), 3, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		ADefaultColumnHeader header2 = new ADefaultColumnHeader("ID_REVISION",m_bundle.getString("ID_CHANGE_LIST_INFO_REVISION.TBT"), 10, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		ADefaultColumnHeader header3 = new ADefaultColumnHeader("ID_ACTION",m_bundle.getString("ID_CHANGE_LIST_INFO_ACTION.TBT"), 10, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		ADefaultColumnHeader header4 = new ADefaultColumnHeader("ID_GROUP",m_bundle.getString("ID_REVISION_TABLE_GROUP.TBT"), 10, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
		
		header[0] = header0;
		header[1] = header1;
		header[2] = header2;
		header[3] = header3;
		header[4] = header4;
		
		
		// start with an empty table and fill the data in later on where necessary
		m_data = new ITableValue[0][0];
		
		// The handler starts with the empty array; fillRevisionsTable later swaps in the full
		// array through setData.
		m_tableHandler = new ADefaultTableDefHandler(m_data, header, 0);
		
		m_table = new ASelectionTable("REV_ITEM_TABLE", m_tableHandler);
		// The button must exist before fillRevisionsTable, which enables or disables it.
		m_moreButton = new AButton(m_bundle.getString("ID_CHANGE_LIST_INFO_MODE.BTN"));
		m_moreButton.addActionListener(this);
		
		// Loads the first batch, if the iterator has one.
		fillRevisionsTable();
		
		// From here on, selection, popup and double-click callbacks come to this page.
		m_table.registerHandler(this);
	}
	
	private void createLayout(){
		// row with basic information
		ARow row0 = new ARow();
		row0.add(new ALabel(m_bundle.getString("ID_CHANGE_LIST_INFO_DESCRIPTION.DBI")), AResizing.NONE, AAnchor.NORTHWEST);
		m_Panel.add(row0);
		
		ARow row0b = new ARow();
		// show changelist information as non-editable text in an AScrollPane
		ATextArea description = new ATextArea(7, 5);
		description.setText(getInfoTxt());
		description.setEditable(false);
		row0b.add(new AScrollPane(description), AResizing.HORIZONTAL, AAnchor.NORTHWEST);
		m_Panel.add(row0b);
		
		// row with text
		ARow row1 = new ARow();
		row1.add(new ALabel(m_bundle.getString("ID_CHANGE_LIST_INFO_SUBMIT.DBI")), AResizing.NONE, AAnchor.WEST);
		m_Panel.add(row1);
		
		// Panel with Table
		ARow row2 = new ARow();
		row2.add(m_table, AResizing.BOTH, AAnchor.NORTHWEST);
		m_Panel.add(row2);
		
		// Button to show more Revisions
		ARow row3 = new ARow();
		row3.add(m_moreButton, AResizing.NONE, AAnchor.NORTHWEST);
		m_Panel.add(row3);
	}
	
	/**
	 * fill the table, update it, 
	 * and enable / disable the m_moreButton correspondingly
	 */
	private void fillRevisionsTable(){
		// With a null or exhausted iterator, no rows are added and the more button is switched
		// off.
		if (m_archivedItemsIterator != null && m_archivedItemsIterator.hasNext()) {
			List<IRevisionItem> archivedItems = m_archivedItemsIterator.next();
			
			// The button stays enabled only while another batch remains, so it is disabled right
			// after the last batch loads.
			m_moreButton.setEnabled(m_archivedItemsIterator.hasNext());
			
			// The new array is sized for the old rows plus the batch. For example, 20 existing
			// rows and 15 new ones give 35 slots: the old rows stay at 0..19 and the new ones fill
			// 20..34.
			ITableValue data[][] = new ITableValue[archivedItems.size() + m_data.length][];
			
			// copy existing data
			System.arraycopy(m_data, 0, data, 0, m_data.length);
			
			// iterate over the new data, B offset is chosen accordingly (in order to not overwrite the already contained rows)
			int B = m_data.length;
			// A runs over the new slots only, and A - B indexes the batch from 0.
			for (int A = B; A < B + archivedItems.size(); A++) {
				IRevisionItem revision = archivedItems.get(A - B);
				data[A] = new ITableValue[NUMBER_OF_COLUMNS];
				
				// The node id is keyed by the row array before its cells are filled; this works
				// because the key is the array instance itself.
				INodeId id = ANodeIdFactory.createNodeId(ANodeIdFactory.createObjectId(revision.getOID()), ANodeKind.MODELREVISION, revision.getType(), revision.getName(), m_databaseContext);
				m_idHash.put(data[A] , id);
				
				// column 0
				{
					AStringValue value = new AStringValue(revision.getName());
					value.setIcon(AIconType.getModelIcon(m_method, revision.getType()));
					value.setTooltipText(revision.getName());
					value.setEditable(false);
					data[A][0] = value;
				}
				// column 1:
				{
					// Yields an empty string when the type lookup fails.
					String typeName = getTypeName(revision.getType());
					AStringValue value = new AStringValue(typeName);
					value.setTooltipText(typeName);
					value.setEditable(false);
					data[A][1] = value;
				}
				// column 2:
				{
					// The revision number is formatted in the interface locale, while the tooltip
					// shows the plain number.
					ALongValue value = new ALongValue(Integer.valueOf(revision.getRevisionNumber()), m_container.getLocaleController().getInterfaceLocale());
					value.setTooltipText(Integer.toString(revision.getRevisionNumber()));
					value.setEditable(false);
					data[A][2] = value;
				}
				// column 3:
				{
					String tooltip = getSubmitActionString(revision.getSubmitAction());
					AStringValue value = new AStringValue(tooltip);
					value.setTooltipText(tooltip);
					value.setEditable(false);
					data[A][3] = value;
				}
				// column 4:
				{
					AStringValue value = new AStringValue(revision.getGroupPath());
					value.setTooltipText(revision.getGroupPath());
					value.setEditable(false);
					data[A][4] = value;
				}
			}
			
			// m_data is replaced only after every new row is complete.
			m_data = data;
			
			// The handler gets the whole array again, then the table refreshes its view.
			m_tableHandler.setData(m_data);
			m_table.updateData();
		} else {
			m_moreButton.setEnabled(false);
		}
	}
	
	/**
	 * Maps the three submit actions to localized labels. Any other value throws
	 * IllegalStateException, and a null action fails at the equals call.
	 */
	protected String getSubmitActionString(IRevisionItem.SubmitAction submitAction) {
		if (submitAction.equals(IRevisionItem.SubmitAction.CREATED))
			return m_bundle.getString("ID_VERSIONING_SUBMIT_ACTION_CREATED.DBI");
		if (submitAction.equals(IRevisionItem.SubmitAction.CHANGED))
			return m_bundle.getString("ID_VERSIONING_SUBMIT_ACTION_CHANGED.DBI");
		if (submitAction.equals(IRevisionItem.SubmitAction.DELETED))
			return m_bundle.getString("ID_VERSIONING_SUBMIT_ACTION_DELETED.DBI");
		
		throw new IllegalStateException();
	}
	
	/**
	 * Takes the current method from the login info of the id's own database context, not from
	 * m_method.
	 */
	protected IMethod getMethod(INodeId id) {
		IArisLoginInfo loginInfo = (IArisLoginInfo) id.getDatabaseContext().getLoginInfo();
		IMethod method = loginInfo.getCurrentMethod();
		return method;
	}
	
	/**
	 * Builds an item type descriptor for a model of the given type, with symbol 0 and the current
	 * display option, and asks m_method for its name. If an AMethodException occurs, the result is
	 * an empty string, so one bad type leaves a blank cell instead of stopping the table fill.
	 */
	protected String getTypeName(final int nodeType) {
		try {
			return m_method.getItemTypeName(new IItemTypeInfo() {
				public int getItemKindNum() {
					return ANodeKind.MODEL.getItemKind();
				}
				
				public int getItemTypeNum() {
					return nodeType;
				}
				
				public int getSymbolNum() {
					return 0;
				}
				
				public IDisplayFormat getFormat() {
					return AModelOption.getOptions().getItemTypeDisplayOption();
				}
			});
		} catch (AMethodException ex) {
			return "";
		}
	}
	
	/**
	 * Produces three label, tab, value lines (number, submit date, user), then the description
	 * label, a blank line and the description itself. The date uses the system locale, unlike the
	 * revision numbers.
	 */
	private String getInfoTxt(){
		StringBuilder sb = new StringBuilder();
		
		sb.append(m_bundle.getString("ID_CHANGE_LIST_INFO_NUMBER.DBI"));
		sb.append("\t");
		sb.append(Integer.toString(m_infos.getChangelistNumber()));
		sb.append("\n");
		
		sb.append(m_bundle.getString("ID_CHANGE_LIST_INFO_TIMESTAMP.DBI"));
		sb.append("\t");
		sb.append(ADateFormat.getDateInstance(0, m_container.getLocaleController().getSystemLocale()).format(m_infos.getSubmitDate()));
		sb.append("\n");
		
		sb.append(m_bundle.getString("ID_CHANGE_LIST_INFO_USER.DBI"));
		sb.append("\t");
		sb.append(m_infos.getUser());
		sb.append("\n");
		
		sb.append(m_bundle.getString("ID_CHANGE_LIST_INFO_DESCRIPTION.DBI"));
		sb.append("\n\n");
		sb.append(m_infos.getDescription());
		
		return sb.toString();
	}
	
	public String getHelpId(){
		return m_bundle.getString("HID_VERSIONING_CHANGELIST_INFO.HLP");
	}
	
	/**
	 * @return all nodes that are currently selected
	 */
	private INodeId[] getSelectedNodes(){
		// Rows with no mapped id are skipped, so the result can be shorter than the selection, and
		// it is empty when nothing is selected.
		List<INodeId> list = new ArrayList<INodeId>();
		int[] selectedRows = m_table.getSelectedRows();
		for (int i : selectedRows) {
			INodeId Id = m_idHash.get(m_data[i]);
			if(Id!= null)
				list.add(Id);
		}
		return list.toArray(new INodeId[list.size()]);
	}
	
	private void createPopup( final MouseEvent me ) {
		// set selection if right-click selected some other row
		if( me.getButton() == MouseEvent.BUTTON3 ){
			int rowNum = m_table.rowAtPoint( me.getPoint() );
			if( rowNum >= 0 && rowNum < m_table.getRowCount() ){
				m_table.setSelectedRow( rowNum );
			}
		}

		// request a context menu for the selected nodes
		if( me.isPopupTrigger() ) {
			INodeId[] nodeId = getSelectedNodes();

			// getSelectedNodes returns an array, possibly empty, so the event is also sent when no
			// node is selected.
			if( nodeId != null ){
				IClientEvent event = AClientEventFactory.createEvent( me, 1003, nodeId );
				m_container.getEventController().sendEvent( event );
			}
		}
	}

	/**
	 * Nothing to do here: popup and double-click read the current selection themselves.
	 */
	public void selectionChanged(int[] selectedRows, int[] oldSelectedRows) {
		
	}

	/**
	 * row and column are unused; createPopup finds the row again from the mouse point.
	 */
	public void showPopupMenu(int row, int column, MouseEvent mouseEvent) {
		createPopup(mouseEvent);
	}

	public void doubleClick(MouseEvent mouseEvent) {
		// A negative row means the click hit no row, so nothing is sent.
		int rowNum = m_table.rowAtPoint( mouseEvent.getPoint() );
		if( rowNum < 0 ){
			return;
		}

		// Every row in m_data gets an m_idHash entry during the fill, so the clicked row always
		// has its node id.
		INodeId nodeId = m_idHash.get(m_data[rowNum]);
		final IClientEvent event = AClientEventFactory.createEvent( mouseEvent, 6407, 1003, new INodeId[] { nodeId } );
		m_container.getEventController().sendEvent( event );
	}

	/**
	 * Handles user activity for buttons.
	 *
	 * @param ae the action that occurred.
	 */
	@Override
	public void actionPerformed(ActionEvent ae){
		// The page listens only to the more button, which appends the next batch.
		if( ae.getSource() == m_moreButton ){
			// if clicking the button, append more revisions to the table
			fillRevisionsTable();
		}
	}
}
