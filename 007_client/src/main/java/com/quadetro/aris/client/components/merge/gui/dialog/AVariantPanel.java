/*
 * Lets the user decide, for each object definition in the use-variant model, whether the merge
 * creates it as new, maps it to an existing variant, or uses it as an occurrence. The constructor
 * reads the model once to build a type filter. It then fills the table through reloadTableData,
 * which runs again whenever the filter changes. Selecting rows enables the three buttons. Each
 * button writes the chosen status and variant into the model's AVariantInfo entry and into the
 * visible row, and records the decision in m_result. AVariantTableModel keeps its own row vector
 * and its row methods fire no change events, so handlers and reloads repaint with updateUI.
 */
package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ALocalObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.merge.AUseVariantModel;
import com.quadetro.aris.client.serverproxy.merge.AVariantInfo;
import com.quadetro.aris.client.serverproxy.variants.AVariantsException;
import com.quadetro.aris.client.serverproxy.variants.IVariantsProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.variants.IVariantInfo;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class AVariantPanel extends ALabelPanel {

	private ALabel m_filterLabel;
	private AComboBox m_filterCombo;
	private ATable m_table;
	private AVariantTableModel m_tableModel;
	private AButton m_buttonNew;
	private AButton m_buttonExisting;
	private AButton m_buttonOccurence;
	private AUseVariantModel m_model;
	private IMethod m_method;
	/**
	 * Maps each distinct object type number found in the model to its type name; keyed by type, so
	 * repeated types collapse to one filter entry.
	 */
	private Hashtable m_comboBoxItems;
	private IResourceBundle m_resBundle;
	private AVariantPage m_variantPage;
	/**
	 * Decisions made in this panel, keyed by object definition id. The value is the node id of the
	 * chosen existing variant, or the object definition id itself for an occurrence. Rows set to
	 * new have no entry.
	 */
	private HashMap m_result=new HashMap();
	private IServerContext m_serverContext;
	private IDatabaseContext m_databaseContext;
	
	/**
	 * Standard constructor for this panel
	 *
	 * @param resBundle       Used resource bundle
	 * @param model           Model of use variant types
	 * @param method          Current method
	 * @param variantPage     Page owning this panel
	 * @param serverContext   Current server context
	 * @param databaseContext Current database context
	 */
	public AVariantPanel(IResourceBundle resBundle, AUseVariantModel model, IMethod method, AVariantPage variantPage, IServerContext serverContext, IDatabaseContext databaseContext) {
		super(resBundle);
		this.m_variantPage = variantPage;
		this.m_resBundle=resBundle;
		this.m_model = model;
		this.m_method = method;
		this.m_serverContext=serverContext;
		this.m_databaseContext=databaseContext;
		
		
		// values for the Filter-Combobox
		m_comboBoxItems = new Hashtable();
		// Collect each object type among the model's entries; putting the same type twice just
		// overwrites the same name.
		Enumeration en = model.getVariantInfo().keys();
		while (en.hasMoreElements()) {
			INodeId objDefId = (INodeId) en.nextElement();
			AVariantInfo variantInfo = (AVariantInfo) model.getVariantInfo().get(objDefId);
			int type=variantInfo.getType().intValue();
			m_comboBoxItems.put(new Integer(type), method.getObjTypeName(type));
		}
		// One slot more than the distinct types, for the leading "all" item whose id -1 is what
		// reloadTableData treats as no filter. The remaining items follow Hashtable enumeration
		// order, not type order. For example, types 22 and 46 give three items: all, then the two
		// types.
		AVariantComboBoxItem[] items = new AVariantComboBoxItem[m_comboBoxItems.size() + 1];
		items[0] = new AVariantComboBoxItem(new Integer(-1), m_resBundle.getString("ID_MERGE_VARIANT_ALL.DBI"));
		int cnt = 1;
		en = m_comboBoxItems.keys();
		while (en.hasMoreElements())
		{
			Integer id = (Integer) en.nextElement();
			items[cnt] = new AVariantComboBoxItem(id, (String) m_comboBoxItems.get(id));
			cnt++;
		}

		// table to show the variant-objects
		m_tableModel = new AVariantTableModel(m_resBundle);
		m_table = new ATable(m_tableModel);
		m_table.setRowSelectionAllowed(true);
		// Applied once the selection stops adjusting. New and Occurrence need at least one
		// selected row. Existing also needs every selected row to have at least one variant and,
		// when several rows are selected, each to have exactly one. Rows with counts 1 and 3
		// disable Existing; one row with count 3 enables it. The button fields are read when the
		// event fires, so they must be assigned before the first selection change.
		m_table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent lse) {
				if (!lse.getValueIsAdjusting()) {
					m_buttonNew.setEnabled(hasSelectedRows());
					m_buttonOccurence.setEnabled(hasSelectedRows());
					m_buttonExisting.setEnabled(hasSelectedRows());
					boolean enableExisting=true;
					int selectedrows[]=m_table.getSelectedRows();
					for (int s=0;s<selectedrows.length;s++){
						AVariantRowData rowData = m_tableModel.getRow(selectedrows[s]);
						if (((Integer) rowData.getElementAt(AVariantRowData.COL_NR_VARIANTS)).intValue()==0){
							m_buttonExisting.setEnabled(false);
							enableExisting=false;
						} else if (((Integer) rowData.getElementAt(AVariantRowData.COL_NR_VARIANTS)).intValue()>1 && selectedrows.length>1){
							m_buttonExisting.setEnabled(false);
							enableExisting=false;
						}
					}
					if (!enableExisting){
						m_buttonExisting.setEnabled(false);
					}
				}
			}
		});
		// Column 0 shows the object icon with the row's name text.
		m_table.getColumnModel().getColumn(0).setCellRenderer(new AVariantTableCellRenderer());
		
		// label for the filter combobox
		m_filterLabel = new ALabel(m_resBundle.getString("ID_MERGE_VARIANT_FILTER.DBI"));
		m_filterLabel.setDisplayedMnemonic(m_resBundle.getMnemonic("ID_MERGE_VARIANT_FILTER.DBI.MNE"));
		m_filterCombo = new AComboBox(items);
		m_filterLabel.setLabelFor(m_filterCombo);
		// A filter change rebuilds every row from the model; chosen statuses survive because the
		// handlers store them in the AVariantInfo entries as well as in the rows.
		m_filterCombo.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				reloadTableData();
			}
		});

		// button "new"
		m_buttonNew = new AButton(m_resBundle.getString("ID_MERGE_VARIANT_NEW.BTN"));
		m_buttonNew.setMnemonic(m_resBundle.getMnemonic("ID_MERGE_VARIANT_NEW.BTN"));
		m_buttonNew.setEnabled(false);
		// For each selected row, resets the model entry and the row to the "new" status with an
		// empty selected variant, and drops any earlier decision from m_result.
		m_buttonNew.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if(m_table.getSelectedRows().length > 0) {					
					for (int i=0;i<m_table.getSelectedRows().length;i++){
						((AVariantInfo) m_model.getVariantInfo().get(m_tableModel.getRow(m_table.getSelectedRows()[i]).getObjDefId())).setStatus(m_resBundle.getString("ID_MERGE_VARIANT_NEW_STATUS.DBI"));						
						((AVariantInfo) m_model.getVariantInfo().get(m_tableModel.getRow(m_table.getSelectedRows()[i]).getObjDefId())).setSelectedVariant("");
						m_tableModel.getRow(m_table.getSelectedRows()[i]).setElementAt(m_resBundle.getString("ID_MERGE_VARIANT_NEW_STATUS.DBI"), AVariantRowData.COL_STATUS);
						m_tableModel.getRow(m_table.getSelectedRows()[i]).setElementAt("", AVariantRowData.COL_SEL_VARIANT);
						m_result.remove(m_tableModel.getRow(m_table.getSelectedRows()[i]).getObjDefId());
					}					
				}
				// The table model fires no change events, so the table is repainted by hand.
				m_table.updateUI();
			}
		});

		// button "existing"
		m_buttonExisting = new AButton(m_resBundle.getString("ID_MERGE_VARIANT_EXISTING.BTN"));
		m_buttonExisting.setMnemonic(m_resBundle.getMnemonic("ID_MERGE_VARIANT_EXISTING.BTN"));
		m_buttonExisting.setEnabled(false);
		m_buttonExisting.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				// Relies on the selection rule above: either every selected row has exactly one
				// variant, or a single row with several is selected. Checking only the first
				// selected row is therefore enough to pick the branch.
				if (((Integer)m_tableModel.getRow(m_table.getSelectedRows()[0]).getElementAt(AVariantRowData.COL_NR_VARIANTS)).intValue()==1){
					// only one existing variant, so it is taken directly for every selected object definition
					for (int i=0;i<m_table.getSelectedRows().length;i++){
						AVariantRowData rowData = m_tableModel.getRow(m_table.getSelectedRows()[i]);
						AVariantInfo variantInfo = ((AVariantInfo) m_model.getVariantInfo().get(rowData.getObjDefId()));
						variantInfo.setStatus(m_resBundle.getString("ID_MERGE_VARIANT_EXISTING.BTN"));
						variantInfo.setSelectedVariant(((AVariantInfo) m_model.getVariantInfo().get(m_tableModel.getRow(m_table.getSelectedRows()[i]).getObjDefId())).getName());
						rowData.setElementAt(m_resBundle.getString("ID_MERGE_VARIANT_EXISTING.BTN"), AVariantRowData.COL_STATUS);
						// Asks the server for this row's variants and takes the first one; its
						// name replaces, in both row and model, the provisional selected variant
						// set just above.
						IVariantsProxy variantsProxy = AServerProxyFactory.getVariantsProxy(m_serverContext);
					    IVariantInfo[] dbVariantInfo = null;
						try {
					      dbVariantInfo = variantsProxy.getVariantsAccessHandler().getVariants(rowData.getObjDefId());
					      if (dbVariantInfo!=null && dbVariantInfo.length>0){
					    	rowData.setElementAt(dbVariantInfo[0].getName(), AVariantRowData.COL_SEL_VARIANT);
					    	variantInfo.setSelectedVariant(dbVariantInfo[0].getName());
					      } else {
					    	// When no variants come back, the cell holds the AVariantInfo object
					    	// itself and the model keeps the entry's own name as its selected
					    	// variant.
					    	rowData.setElementAt(variantInfo, AVariantRowData.COL_SEL_VARIANT);
					      }												
					    } catch (AVariantsException ex) {
					      // If the lookup fails, dbVariantInfo stays null, so the row gets no
					      // result entry and is set back to "new".
					      ADebug.printStackTrace(ex);				
					      variantInfo.setStatus(m_resBundle.getString("ID_MERGE_VARIANT_NEW_STATUS.DBI"));
					      variantInfo.setSelectedVariant("");
					      rowData.setElementAt(m_resBundle.getString("ID_MERGE_VARIANT_NEW_STATUS.DBI"), AVariantRowData.COL_STATUS);
					      rowData.setElementAt("", AVariantRowData.COL_SEL_VARIANT);
					      m_result.remove(rowData.getObjDefId());
					    }
					    // A result entry is written only when the lookup returned at least one
					    // variant. It maps the object definition to an OBJDEF node id built from
					    // that variant's id in the current server context.
					    if (dbVariantInfo!=null && dbVariantInfo.length>0)
					    	m_result.put(rowData.getObjDefId(), ANodeIdFactory.createNodeId(new ALocalObjectId(dbVariantInfo[0].getID()), ANodeKind.OBJDEF, m_serverContext));
					}
				} else{
					// several existing variants: let the user choose one in a dialog
					IVariantsProxy variantsProxy = AServerProxyFactory.getVariantsProxy(m_serverContext);
					IVariantInfo[] variantInfo = null;
					AVariantRowData rowData = m_tableModel.getRow(m_table.getSelectedRow());
					try {
						variantInfo = variantsProxy.getVariantsAccessHandler().getVariants(rowData.getObjDefId());
					} catch (AVariantsException aVarEx) {
						ADebug.printStackTrace(aVarEx);
						return;
					}
					AExistingVariantPage dlgPage = new AExistingVariantPage(m_resBundle, m_resBundle.getString("ID_MERGE_VARIANT_EXISTING_PAGE.DBT"), m_method.getObjTypeName(rowData.getType()), variantInfo);
					// The handler makes the dialog resizable and uses the registry as its
					// configuration store.
					ADefaultActionDialogHandler dlgHandler = new ADefaultActionDialogHandler(m_resBundle.getString("ID_MERGE_VARIANT_EXISTING_DIALOG.DBT"), "existing_variants001", dlgPage) { 					
						public boolean isResizeable() {
							return true;
						}
						public IConfigAccess getDialogConfigAccess() {
							return ARegistry.getInstance();
						}
					};
					AActionDialog dialog = new AActionDialog(m_variantPage, dlgHandler);					
					// Only a confirmed dialog with a chosen row changes state. Column 0 of the
					// chosen row becomes the selected variant name, and that row's object
					// definition id becomes the result target.
					if (dialog.startDialog() && dlgPage.getResult()!=null) {
						((AVariantInfo) m_model.getVariantInfo().get(rowData.getObjDefId())).setStatus(m_resBundle.getString("ID_MERGE_VARIANT_EXISTING.BTN"));
						((AVariantInfo) m_model.getVariantInfo().get(rowData.getObjDefId())).setSelectedVariant(dlgPage.getResult().getElementAt(0).toString());
						rowData.setElementAt(m_resBundle.getString("ID_MERGE_VARIANT_EXISTING.BTN"), AVariantRowData.COL_STATUS);
						rowData.setElementAt(dlgPage.getResult().getElementAt(0).toString(), AVariantRowData.COL_SEL_VARIANT);
						AExistingVariantPanel.AExistingVariantRowData aRow=dlgPage.getResult();
						m_result.put(rowData.getObjDefId(), ANodeIdFactory.createNodeId(new ALocalObjectId(aRow.getObjDefId()), ANodeKind.OBJDEF, m_serverContext));
					}
				} 
				m_table.updateUI();
			}
		});
		
		// button "Occurence"
		m_buttonOccurence = new AButton(m_resBundle.getString("ID_MERGE_VARIANT_OCCURENCE.BTN"));
		m_buttonOccurence.setMnemonic(m_resBundle.getMnemonic("ID_MERGE_VARIANT_OCCURENCE.BTN"));
		m_buttonOccurence.setEnabled(false);
		m_buttonOccurence.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if(m_table.getSelectedRows().length > 0) {					
					// Occurrence keeps the object itself. The row's selected variant becomes its
					// column 0 text, which may be the untitled label. The model takes the entry's
					// own name, and m_result maps the object definition id to itself.
					for (int i=0;i<m_table.getSelectedRows().length;i++){
						((AVariantInfo) m_model.getVariantInfo().get(m_tableModel.getRow(m_table.getSelectedRows()[i]).getObjDefId())).setStatus(m_resBundle.getString("ID_MERGE_VARIANT_OCCURENCE.BTN"));
						((AVariantInfo) m_model.getVariantInfo().get(m_tableModel.getRow(m_table.getSelectedRows()[i]).getObjDefId())).setSelectedVariant(((AVariantInfo) m_model.getVariantInfo().get(m_tableModel.getRow(m_table.getSelectedRows()[i]).getObjDefId())).getName());
						m_tableModel.getRow(m_table.getSelectedRows()[i]).setElementAt(m_resBundle.getString("ID_MERGE_VARIANT_OCCURENCE.BTN"), AVariantRowData.COL_STATUS);
						m_tableModel.getRow(m_table.getSelectedRows()[i]).setElementAt(m_tableModel.getRow(m_table.getSelectedRows()[i]).getElementAt(0), AVariantRowData.COL_SEL_VARIANT);
						m_result.put(m_tableModel.getRow(m_table.getSelectedRows()[i]).getObjDefId(), m_tableModel.getRow(m_table.getSelectedRows()[i]).getObjDefId());
					}					
				}
				m_table.updateUI();
			}
		});
		
		// overall layout
		ARow row = new ARow();
		row.add(m_buttonNew, AResizing.NONE);
		row.add(m_buttonExisting, AResizing.NONE);
		row.add(m_buttonOccurence, AResizing.NONE);
		add(new ALabel(m_resBundle.getString("ID_MERGE_VARIANT.DBI")));
		add("ID_MERGE_VARIANT_FILTER.DBI", ALabelPosition.LEFT, m_filterCombo, AResizing.HORIZONTAL);
		add(new AScrollPane(m_table), AResizing.BOTH);
		add(row);
		reloadTableData();
	}
	
	/**
	 * Return true if the table has selected objects
	 */
	private boolean hasSelectedRows() {
		return (m_table.getSelectedRowCount() > 0);
	}
	
	/**
	 * Returns the live map, so later button actions still change what a caller already holds.
	 */
	public HashMap getResult(){
		return m_result;
	}
	
	/**
	 * Reload the table with the filter data
	 */
	private void reloadTableData()
	{
		// Cells are added in the order of the COL_ constants: name, type name, variant count,
		// status, selected variant, path. The add sequence below must keep matching those indices.
		m_tableModel.removeAllElements();
		Integer type = ((AVariantComboBoxItem) m_filterCombo.getSelectedItem()).getId();
		Enumeration en = m_model.getVariantInfo().keys();
		while (en.hasMoreElements()) {
			INodeId id = (INodeId) en.nextElement();
			AVariantInfo variantInfo = (AVariantInfo) m_model.getVariantInfo().get(id);
			// The filter id -1 accepts every entry; any other id keeps only entries of that object
			// type.
			if ((type.equals(new Integer(-1))) || type.equals(variantInfo.getType()))
			{
				AVariantRowData vRowData = new AVariantRowData();
				vRowData.setObjDefId(variantInfo.getObjectDefId());
				vRowData.setType(variantInfo.getType().intValue());
				// An empty name shows the untitled text instead; Occurrence later copies this cell
				// as the selected variant.
				if (variantInfo.getName().length()==0){
					vRowData.add(m_resBundle.getString("ID_MERGE_VARIANT_TABLE_COLUMN_UNTITLED.TBT"));
				} else{
					vRowData.add(variantInfo.getName());
				}				
				vRowData.add(m_method.getObjTypeName(variantInfo.getType().intValue()));
				vRowData.add(variantInfo.getNumberOfVariants());
				// A null or blank status is written back to the model as "new", so every shown
				// entry has a status after loading.
				if ((variantInfo.getStatus()==null) || (variantInfo.getStatus().trim().equals(""))) {
					variantInfo.setStatus(m_resBundle.getString("ID_MERGE_VARIANT_NEW_STATUS.DBI"));
				}
				vRowData.add(variantInfo.getStatus());
				vRowData.add(variantInfo.getSelectedVariant());
				vRowData.add(m_model.getPath(variantInfo.getParentGroupId()));
				m_tableModel.addRow(vRowData);
			}
		}
		// The rows added above raised no events, so the table is validated, resorted by column 0
		// and repainted here.
		m_table.validate();
		m_table.resortColumn(0);
		m_table.updateUI();
	}


	/**
	 * Item of the filter combobox
	 */
	private static class AVariantComboBoxItem {

		/**
		 * Id of the entry (here an integer for the object type like it is)
		 */
		private Integer id;
		/**
		 * Name of the entry (String version of the object type)
		 */
		private String name = "";
		
		/**
		 * Constructor for this item
		 *
		 * @param id    Object type
		 * @param name  Name of the object type
		 */
		public AVariantComboBoxItem(Integer id, String name) {
			this.id = id;
			this.name = name;
		}
		
		/**
		 * Return the id of the entry
		 *
		 * @return Object type
		 */
		public Integer getId() {
			return id;
		}
		
		/**
		 * Return the name of the entry
		 *
		 * @return Name of the object type
		 */
		public String getName()	{
			return name;
		}
		
		/**
		 * Return the name for the string representation
		 *
		 * @return Name of the object type
		 */
		public String toString() {
			return name;
		}
	}
	
	/**
	 * One table row: a Vector of cell values indexed by the COL_ constants. The object definition
	 * id and numeric type are kept outside the cells so handlers can reach the model entry and the
	 * type name. getElementAt is the IRow accessor over the same cells.
	 */
	static private class AVariantRowData extends Vector implements IRow {
		
		/**
		 * Cell positions. The handlers overwrite COL_STATUS and COL_SEL_VARIANT in place, and the
		 * selection listener reads COL_NR_VARIANTS as an Integer.
		 */
		public static final int COL_NAME        = 0;
		public static final int COL_TYPE        = 1;
		public static final int COL_NR_VARIANTS = 2;
		public static final int COL_STATUS      = 3;
		public static final int COL_SEL_VARIANT = 4;
		public static final int COL_PATH        = 5;
		// id of the object
		private INodeId m_objDefId;

		// id of the variant object
		private INodeId m_variantObjDefId=null;
		
		// Object type (int)
		private int m_type=0;
	
		public INodeId getObjDefId() {
			return m_objDefId;
		}

		public void setObjDefId(INodeId m_objDefId) {
			this.m_objDefId = m_objDefId;
		}

		public INodeId getVariantObjDefId() {
			return m_variantObjDefId;
		}

		public void setVariantObjDefId(INodeId m_variantObjDefId) {
			this.m_variantObjDefId = m_variantObjDefId;
		}

		public Object getElementAt(int i)
		{
			// Throws ArrayIndexOutOfBoundsException for an index beyond the cells added, as
			// Vector.elementAt does.
			return elementAt(i);
		}
		
		/**
		 * Set the type of the object (int)
		 *
		 * @param type  Type of the object
		 */
    	public void setType(int type) {
    		m_type = type;
    	}

		/**
		 * Return the type of the object (int)
		 *
		 * @return Type of the object
		 */
		public int getType() {
			return m_type;
		}		
	}
	
	/**
	 * Own tableCellRenderer to show the icon
	 */
	class AVariantTableCellRenderer extends DefaultTableCellRenderer {
			
		public Component getTableCellRendererComponent(JTable table, Object val, boolean isSelected,boolean hasFocus, int row, int col) {
			// The superclass call applies selection and focus styling; the icon and text are then
			// replaced.
			super.getTableCellRendererComponent(table, val, isSelected, hasFocus, row, col);
			setIcon(AIconType.OBJECT.getIcon());
			// Text comes from the model row at the index the table passes in, not from the cell
			// value.
			setText(m_tableModel.getRow(row).getElementAt(AVariantRowData.COL_NAME).toString());
			return this;
		}
	}

	/**
	 * Own tablemodel for the table
	 *
	 */
	public static class AVariantTableModel extends DefaultTableModel implements ISortableTableModel {
		
		/**
		 * Header names; getColumnCount counts these.
		 */
		private Vector m_columnNames;
		/**
		 * Row storage used by every accessor here in place of the inherited data vector.
		 */
		private Vector m_tableData = new Vector();
		
		/**
		 * Standard constructor
		 * @param resBundle Used resource bundle
		 */
		public AVariantTableModel(IResourceBundle resBundle) {
			super();
			m_tableData = new Vector();
			m_columnNames = new Vector();
			m_columnNames.add(resBundle.getString("ID_MERGE_VARIANT_TABLE_COLUMN_NAME.TBT"));
			m_columnNames.add(resBundle.getString("ID_MERGE_VARIANT_TABLE_COLUMN_TYPE.TBT"));
			m_columnNames.add(resBundle.getString("ID_MERGE_VARIANT_TABLE_COLUMN_VARIANT_NR.TBT"));
			m_columnNames.add(resBundle.getString("ID_MERGE_VARIANT_TABLE_COLUMN_STATUS.TBT"));
			m_columnNames.add(resBundle.getString("ID_MERGE_VARIANT_TABLE_COLUMN_VARIANT_SEL.TBT"));
			m_columnNames.add(resBundle.getString("ID_MERGE_VARIANT_TABLE_COLUMN_PATH.TBT"));
					
			// The inherited addColumn records each name as a column identifier, which supplies the
			// header text; the column count itself comes from m_columnNames.
			for (int i = 0; i < m_columnNames.size(); i++) {
				addColumn(m_columnNames.elementAt(i));
			}
		}
		
		/**
		 * Test which cells are editiable - all are not editiable
		 */
		public boolean isCellEditable(int row, int col) {
			// No cell is editable; all changes go through the panel's buttons.
			return false;
		}
		
		/**
		 * Return the count of the rows
		 */
		public int getRowCount()
		{
			// m_tableData is still null if the DefaultTableModel constructor calls this override,
			// since field initialisers run only after super() returns.
			return (m_tableData == null) ? 0 : m_tableData.size();
		}
		
		/**
		 * Total number of the columns of the table
		 */
		public int getColumnCount() {
			return m_columnNames.size();
		}
		
		/**
		 * Return the value of the table
		 */
		public Object getValueAt(int row, int col) {
			Object value = null;
			// Out-of-range rows or columns yield null instead of throwing.
			if (m_tableData.size() > row) {
				AVariantRowData rowData = (AVariantRowData) m_tableData.elementAt(row);
				if (rowData != null && rowData.size() > col) {
					value = rowData.elementAt(col);
				}
			}
			return value;
		}
		
		
	    public void sortByColumn(final int p_iCol, final int p_iSortOrder) {
	        // Sorts the row vector in place. A Collator for the system locale is made on each
	        // comparison, and p_iSortOrder == 0 is passed to ARowSorter as the order flag.
	        Collections.sort(m_tableData, new Comparator() {
	            public int compare(Object o1, Object o2) {
	                AVariantRowData row1 = (AVariantRowData) o1;
	                AVariantRowData row2 = (AVariantRowData) o2;
	                Collator collator = Collator.getInstance(ALocale.getSystemLocale());
	                
	                return ARowSorter.compareToByColum(row1, row2, getColumnCount(), p_iCol, p_iSortOrder==0, collator);
	            }
	        });
	    }
	    
	    public int columnSortable(int column) {
	        return 1;
	    }
		
		/**
		 * Add a new row to the table
		 *
		 * @param vRowData Data of the row to add
		 */
		public void addRow(Vector vRowData) {
			// Appends to the panel's row vector without firing an event; the inherited data vector
			// is not touched.
			if (m_tableData != null) {
				m_tableData.add(vRowData);
			}
		}
		
		/**
		 * @see javax.swing.table.DefaultTableModel#removeRow( int)
		 */
		public void removeRow(int row) {
			// Indices at or past the end are ignored.
			if (m_tableData != null && m_tableData.size() > row)
			{
				m_tableData.removeElementAt(row);
			}
		}
		
		/**
		 * Remove all elements from the table
		 */
		public void removeAllElements() {
			// Fires no event either; callers repaint afterwards.
			m_tableData.removeAllElements();
		}
		
		/**
		 * Return the data of the given row
		 */
		public AVariantRowData getRow(int row) {
			// Casts to AVariantRowData, which is what reloadTableData adds. An index out of range
			// throws.
			return (AVariantRowData) m_tableData.elementAt(row);
		}
	}
}
