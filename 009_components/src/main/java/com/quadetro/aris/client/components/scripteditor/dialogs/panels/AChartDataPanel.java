/*
 * Lets the user pick the method whose result feeds a chart, check the attributes to plot, and
 * choose whether the x-axis shows objects or attributes. init filters the offered method
 * definitions, fills the table and restores an earlier choice. Selecting a table row rebuilds the
 * attribute tree from that method's return type, using a per-CID cache of allowed attribute types.
 * Every user change in table, tree or radio buttons sets one shared changed flag and calls the
 * page notifier if one is set, so setPageNotify must run first for the page to hear of changes.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtable.AFieldTableHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtable.ITableSelectionChangedListener;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AConfigMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.StateChangedListener;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.tree.TreeSelectionModel;

public class AChartDataPanel extends ALabelPanel {

	/**
	 * Set to true by user changes in the table, tree or x-axis buttons and never reset here; read
	 * through isDataChangedByUser.
	 */
	private boolean m_bSelectionChanged = false;
	private IPageNotify m_pageNotify = null;
	private AObjectModelDefinition m_omd;
	private AFieldTableHandler m_tableHandler = null;
	private ASelectionTable m_table;
	private IResourceBundle m_bundle;
	private ALayoutablePanel m_rbPanel;
	private ARadioButton m_rbObjects;
	private ARadioButton m_rbAttributes;
	private IMethod m_method;
	private AAttributeTree m_treeAttr;
	/**
	 * Only consulted by isSelectionOK, where it tightens the attribute count for iterating array
	 * methods.
	 */
	private boolean m_bInIteration;
	/**
	 * Null until init finds a method or the user selects a row; isSelectionOK treats null as an
	 * incomplete choice.
	 */
	private AVirtualMethodDefinition m_selectedData = null;

	/**
	 * cache of allowed attribute types per item CID
	 */
	private HashMap<Integer, LinkedList<AttrTypeTbl>> m_mapAttrTypesByCID = new HashMap<Integer, LinkedList<AttrTypeTbl>>();

	/**
	 * Constructor
	 * 
	 * @param handler
	 * @param method
	 * @param omd
	 * @param bInIteration
	 */
	public AChartDataPanel(IScriptActionHandler handler, IMethod method, AObjectModelDefinition omd, boolean bInIteration) {
		super(handler.getBundle());
		m_omd = omd;
		m_bundle = handler.getBundle();
		m_locale = m_bundle.getLocale();
		m_method = method;
		m_bInIteration = bInIteration;
		/**
		 * Methods table
		 */
		m_table = new ASelectionTable("ID.REPORTDESIGNER.CHARTDATA.TBL");
		// The table is fixed at five rows of height and its scroll pane at four, e.g. a row height
		// of 20 gives 250x100 for the table and 250x80 for the pane.
		final int MINTABLEROWS=5;
		final int TABLESIZE=MINTABLEROWS;

		Dimension dMinSize = new Dimension(250, m_table.getRowHeight() * TABLESIZE);
		Dimension dMinSizeTable = new Dimension(250, m_table.getRowHeight() * (TABLESIZE - 1));
		m_table.setPreferredSize(dMinSize);
		m_table.setMinimumSize(dMinSize);
		m_table.setMaximumSize(dMinSize);
		m_table.setSize(dMinSize);

		// Only the first child is resized, and only when it is a JScrollPane; otherwise the inner
		// pane keeps its own size.
		Component tab = m_table.getComponent(0);
		if (tab instanceof JScrollPane) {
			JScrollPane tmp = (JScrollPane)tab;
			tmp.setPreferredSize(dMinSizeTable);
			tmp.setMinimumSize(dMinSizeTable);
			tmp.setMaximumSize(dMinSizeTable);
			tmp.setSize(dMinSizeTable);
		}

		add("ID_CHART_FIELDS_TABLE_TXT.DBI", ALabelPosition.LEFT, m_table, AResizing.HORIZONTAL);

		
		m_treeAttr = new AAttributeTree();
		// Discontiguous selection lets several attribute nodes be selected independently of one
		// another.
		m_treeAttr.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		AScrollPane scrollPanel = new AScrollPane(m_treeAttr);
		Border border = BorderFactory.createLineBorder(ALookAndFeel.getControlBorderColor());
		scrollPanel.setBorder(border);
		add("ID_CHART_ATTRIBUTES_TABLE_TXT.DBI", ALabelPosition.LEFT, scrollPanel, AResizing.BOTH);

		// Toggling a checkbox repaints the tree so the new check state shows, then flags the
		// change for the page.
		m_treeAttr.registerCheckBoxRenderer(new StateChangedListener() {
		    public void stateChanged() {
				m_treeAttr.repaint();
				m_bSelectionChanged = true;
				if (m_pageNotify != null)
					m_pageNotify.notifyStateChanged();
		    }
		  });
		
		m_rbObjects = new ARadioButton(m_bundle.getString("ID_CHART_XAXIS_OBJECTS.DBI"));
		m_rbObjects.setMnemonic(m_bundle.getMnemonic("ID_CHART_XAXIS_OBJECTS.DBI"));
		m_rbAttributes = new ARadioButton(m_bundle.getString("ID_CHART_XAXIS_ATTRIBUTES.DBI"));
		m_rbAttributes.setMnemonic(m_bundle.getMnemonic("ID_CHART_XAXIS_ATTRIBUTES.DBI"));
		// Grouping makes the two x-axis options mutually exclusive, so getXAxisObjects can read
		// just one button.
		ButtonGroup bg = new ButtonGroup();
		bg.add(m_rbObjects);
		bg.add(m_rbAttributes);
		m_rbObjects.addActionListener(new SimpleActionListener());
		m_rbAttributes.addActionListener(new SimpleActionListener());
		m_rbPanel = new ALayoutablePanel();
		ARow row = new ARow();
		row.add(m_rbObjects, AResizing.NONE, AAnchor.WEST);
		row.add(m_rbAttributes, AResizing.NONE, AAnchor.WEST);
		m_rbPanel.add(row, ASpace.NONE, ASpace.NONE);
		add("ID_CHART_XAXIS_TXT.DBI", ALabelPosition.LEFT, m_rbPanel, AResizing.NONE);

	}
	
	/**
	 * creates a AAttributeTreeModel for a Tree showing all attributes of a certain method
	 * return type
	 * @param nRT - returntype of method
	 * @param strMethodName - name of method to display
	 * @return AAttributeTreeModel
	 */
	private AAttributeTreeModel createAttrSelectionPanel(int nRT, String strMethodName) {
		// The allowed attribute list comes from the cache, so switching back to an earlier
		// method's return type does not query the method again.
		LinkedList<AttrTypeTbl> allowedAttributes = getAllowedAttributesForItem(nRT);
		AttrTypeTbl[] arrAllowedAttrTypes = allowedAttributes.toArray(new AttrTypeTbl[allowedAttributes.size()]);
		AAttributeTreeModel model = new AAttributeTreeModel(m_method, arrAllowedAttrTypes, strMethodName, m_locale);
		return model;
	}

	/**
	 * preselect certain attributes
	 * @param selAttributes array containing attrtypenums to be selected
	 */
	private void setTreeSelection( int[] selAttributes ){
		// Takes attribute type numbers, not tree rows; the tree marks the matching entries as
		// checked.
		m_treeAttr.setCheckedAttributes(selAttributes);
	}
	
	
	/**
	 * @param arrMethods
	 * @param strSelectedAttrQueryID
	 * @param nSelectedAttrTypes
	 * @param bXAxisObjects
	 */
	public void init(AVirtualMethodDefinition[] arrMethods, String strSelectedAttrQueryID, int[] nSelectedAttrTypes, boolean bXAxisObjects) {
		
		// Builds the list of offered methods from arrMethods, dropping those whose return type
		// falls outside the CID range below.
		LinkedList<AVirtualMethodDefinition> listMethods = new LinkedList<AVirtualMethodDefinition>();
		for (AVirtualMethodDefinition vd : arrMethods) {
			int nResultCID = vd.getReturnType().getOMTypeCID(m_omd);
			// only methods whose return type CID lies in 10001..19999
			if (nResultCID < 10001
					|| nResultCID > 19999) {
				continue;
			}
			
			// Each kept method with a matching query ID overwrites the previous one, so the last
			// match wins.
			if (strSelectedAttrQueryID != null) {
				if (strSelectedAttrQueryID.equals(vd.getQueryID())) {
					m_selectedData = vd;
				}
			}

			listMethods.add(vd);
		}
		
		// With no usable method, nothing is set up: the table gets no handler, m_tableHandler
		// stays null and the tree and radio buttons keep their state.
		if (listMethods.size() > 0) {
			m_tableHandler = new AFieldTableHandler(m_bundle, m_omd, listMethods.toArray(new AVirtualMethodDefinition[listMethods.size()]));
			m_tableHandler.addSelectionChangedListener(new TableChangeListener());
			m_table.registerHandler(m_tableHandler);

			if (m_selectedData != null) {
				// Finds the table row holding the restored method by query ID and selects the
				// first match only.
				for (int i = 0; i < m_tableHandler.getRowCount(); i++) {
					AVirtualMethodDefinition data = m_tableHandler.getAttachedDateForRow(i);
					if (data.getQueryID().equals(m_selectedData.getQueryID())) {
						m_table.setSelectedRow(i);
						break;
					}
				}
			} else {
				m_selectedData = arrMethods[0];
				m_table.setSelectedRow(0);
			}
			// The saved attribute checks and x-axis option are restored only after the table row
			// has been chosen.
			setTreeSelection(nSelectedAttrTypes);

			if (bXAxisObjects)
				m_rbObjects.setSelected(true);
			else
				m_rbAttributes.setSelected(true);

			if (m_pageNotify != null)
				m_pageNotify.notifyStateChanged();
		}
	}

	public boolean isDataChangedByUser() {
		return m_bSelectionChanged;
	}

	public AVirtualMethodDefinition getSelectedData() {
		return m_selectedData;
	}
	
	public int[] getSelectedAttrTypes() {
		return m_treeAttr.getCheckedAttributes();
	}

	public boolean getXAxisObjects() {
		return m_rbObjects.isSelected();
	}

	/**
	 * Needs a method and at least one checked attribute. A non-array return type needs two or
	 * more; an array return type is fine with one, unless the panel runs in an iteration and the
	 * method iterates, when two are needed again.
	 */
	public boolean isSelectionOK() {
		if (m_selectedData == null)
			return false;
		if (getSelectedAttrTypes().length == 0)
			return false;

		if (m_selectedData.getReturnType().isArray()) {
			if (m_bInIteration && m_selectedData.isIteration())
				return getSelectedAttrTypes().length > 1;
			return true;
		}
		return getSelectedAttrTypes().length > 1;
	}
	
	/**
	 * @param nCID
	 * @return allowed attribute types for the item CID
	 */
	public LinkedList<AttrTypeTbl> getAllowedAttributesForItem(int nCID) {
		LinkedList<AttrTypeTbl> result;
		// Results, including empty lists, are cached per CID for the panel's lifetime, and the
		// same list instance is returned on each call.
		if (m_mapAttrTypesByCID.containsKey(nCID)) {
			result = m_mapAttrTypesByCID.get(nCID);
		} else {
			result = new LinkedList<AttrTypeTbl>();
			Set<Integer> set;
			// For an AConfigMethod, the attributes of every allowed item type under this CID are
			// unioned; the HashSet removes duplicates shared by several item types.
			if (m_method instanceof AConfigMethod) {
				/*
				 * get all allowed Item types and their attributes combine them
				 * in one set
				 */
				Set<Integer> types = m_method.getAllowedItemTypeNums(nCID);
				set = new HashSet<Integer>();
				for (Integer type : types) {
					Set<Integer> attrs = m_method.getAllowedAttrTypeNums(nCID, type.intValue(), true);
					set.addAll(attrs);
				}
			} else {
				set = m_method.getAllowedAttrTypeNums(nCID);
			}
			for (Integer nAttrTypeNum : set) {
				try {
					AttrTypeTbl a = m_method.getAttrTypeTblEntry(nAttrTypeNum);
					// Entries with EditFlag 2, or with a base type number outside the listed set,
					// are left out of the result.
					if (a.EditFlag == 2
							|| (a.AttrBaseTypeNum != 0 && a.AttrBaseTypeNum != 15
									&& a.AttrBaseTypeNum != 7 && a.AttrBaseTypeNum != 5
									&& a.AttrBaseTypeNum != 8 && a.AttrBaseTypeNum != 6
									&& a.AttrBaseTypeNum != 12)) {
						continue;
					}
					result.add(a);
				} catch (AMethodException e) {
					continue;
				}
			}

			m_mapAttrTypesByCID.put(nCID, result);
		}
		return result;
		
	}


	/**
	 * @param pageNotify
	 */
	public void setPageNotify(IPageNotify pageNotify) {
		m_pageNotify = pageNotify;
	}
	
	private class TableChangeListener implements ITableSelectionChangedListener {
		public void tableSelectionChanged(int row) {
			// A row change replaces the selected method and rebuilds the tree model from its
			// return type CID and name, then reports the change.
			m_selectedData = m_tableHandler.getAttachedDateForRow(row);
			m_bSelectionChanged = true;
			int nReturntype = m_selectedData.getReturnType().getOMTypeCID(m_omd);
			m_treeAttr.setModel( createAttrSelectionPanel(nReturntype, m_selectedData.getName()));
			if (m_pageNotify != null)
				m_pageNotify.notifyStateChanged();
			
		}
	}

	private class SimpleActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Either radio button counts as a user change, even when the user clicks the option
			// that is already selected.
			m_bSelectionChanged = true;
			if (m_pageNotify != null)
				m_pageNotify.notifyStateChanged();
		}
	}


}
