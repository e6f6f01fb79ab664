/*
 * Builds the access-privileges editor for one user or user group: a tree table of access nodes, a
 * combo box for the selected node's rights, and a button that applies a right to the selected
 * nodes and everything below them. The constructor only stores its arguments, so init must run
 * before the panel is shown. Selection changes call sync, which loads the combo and button from
 * the selected row with the combo listener detached. Combo changes write rights straight into the
 * tree model. The button queues one recursive operation per selected row and runs them in a modal
 * progress dialog that shares m_progressDlg with ATaskCollection.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeNode;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeStructureHandler;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ATreeTable;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;

/** 
  * A TreeTablePanel displays UserBase's or UserGroups's information
  */
public class AAccessPrivilegesPanel extends ALabelPanel {

	protected IResourceBundle m_resourceBundle;
	protected IAccessTreeStructureHandler m_treeStructHandler;
	protected  IUserBase m_userBase;
	private ATreeTable m_treetable;
	private AAccessRightsComboBox m_accrightscombo;
	private AButton m_subgroups;
	/**
	 * Created for each inherit action and read by ATaskCollection.run, so it must be assigned
	 * before the task starts.
	 */
	AProgressDialog m_progressDlg;
	/**
	 * Read-only flag: when true, the combo and inherit button start disabled and save does
	 * nothing.
	 */
	protected boolean m_disabled = false;
	/**
	 * Only passed on to each recursive operation, which uses it to choose its error message.
	 */
	private boolean m_isBO;
	private ComboListener m_comboListener;

	/**
	 * Runs the queued recursive operations one after another inside the progress dialog.
	 */
	private class ATaskCollection implements Runnable {
		private List<Runnable> m_tasks= new ArrayList<Runnable>();
		private String m_lable;
		
		private ATaskCollection(){
			m_lable = m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_INHERITPROGRESS.PGR");
		}
		
		private void addTask(Runnable r){
			m_tasks.add(r);
		}

		public void run() {
			// Shows a countdown in the dialog note: with 3 tasks the notes end in 3, 2 and 1. The
			// counter is clamped so it never goes below zero.
			int remaining = m_tasks.size();
			for (Runnable r: m_tasks) {
				m_progressDlg.setNote(m_lable + remaining);
				r.run();
				remaining = Math.max(remaining - 1, 0);
			}
		}
	}


	/**
	 * Constructs a TreeTablePanel with a given IGroupTreeStructHandler and UserBase
	 * @param pResourceBundle
	 * @param pTreeStructHandler the IGroupTreeStructHandler to display
	 */
	public AAccessPrivilegesPanel(IResourceBundle pResourceBundle, boolean p_bIsBO, IAccessTreeStructureHandler pTreeStructHandler, IUserBase pUserBase, boolean pReadOnly) {
		super (pResourceBundle);
		m_resourceBundle = pResourceBundle;
		m_isBO = p_bIsBO;
		m_treeStructHandler = pTreeStructHandler;
		m_userBase = pUserBase;
		m_disabled = pReadOnly;
		m_comboListener=new ComboListener();
	}

	public void init() {
		// The last model argument is true when the user base is a group rather than an IUser.
		m_treetable = new ATreeTable(new AGroupTreeModel(m_treeStructHandler, m_resourceBundle, (!(m_userBase instanceof IUser))));
		m_treetable.getSelectionModel().addListSelectionListener(new TreeTableListener());
		m_treetable.setName(AAdminDialogElementID.TABLE_CHANGELIST_SELECTION_ID.toString());
		ATreeTableListener l = new ATreeTableListener();
		m_treetable.addTreeWillExpandListener(l);
		m_treetable.addTreeExpansionListener(l);
		
		m_accrightscombo = new AAccessRightsComboBox(m_resourceBundle, m_disabled, m_userBase);
		m_accrightscombo.setEnabled(!m_disabled);
		m_accrightscombo.setName(AAdminDialogElementID.COMBOBOX_USER_PRIVILEGES.toString());
		String username = ""; //$NON-NLS-1$
		// A failing getName is logged, and the header label then shows "???" instead of a name.
		try {
			username = m_userBase.getName();
		} catch (Exception e) { 
			ADebug.printStackTrace(e);
			username="???"; //$NON-NLS-1$
		}
		
		m_subgroups = new AButton(m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_INHERITPRIVS.BTN")); //$NON-NLS-1$
		m_subgroups.setMnemonic(m_resourceBundle.getMnemonic("ID_ADMIN_ACCPRIVS_INHERITPRIVS.BTN"));
		m_subgroups.setName(AAdminDialogElementID.PASS_ON_PRIVILEGES_BUTTON_ID.toString());
		m_subgroups.setEnabled(!m_disabled);
		m_subgroups.addActionListener(new InheritButtonListener(this));

		String key;
		if(m_userBase instanceof IUser) {
			key = "ID_ADMIN_ACCPRIVS_USERNAME.DBI"; //$NON-NLS-1$
		} else {
			key = "ID_ADMIN_ACCPRIVS_GROUPNAME.DBI"; //$NON-NLS-1$
		}

		add(new ALabel(m_resourceBundle.getString(key) + " " + username) , AResizing.NONE); //$NON-NLS-1$
		// The read-only GUID field is added only when the user base's GUID differs from the
		// factory's null GUID.
		if (!m_userBase.getGUIDString().equals(
				AClientRuntime.theInstance().getGUIDFactory().getNULLGUID().toString())) {			
			ATextField guidField = new ATextField(m_userBase.getGUIDString());
			guidField.setEditable(false);
			add("ID_ADMIN_FONT_SHEET_GUID.DBI", ALabelPosition.LEFT, guidField, AResizing.HORIZONTAL); //$NON-NLS-1$
		}
		add(new AScrollPane(m_treetable) , AResizing.BOTH);

		ARow row = new ARow();
		row.add(m_subgroups , AResizing.NONE);
		ALabel label = new ALabel(m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_PRIVCOMBO.DBI")); //$NON-NLS-1$
		row.add(label, AResizing.NONE);
		if (!OperatingSystemHelper.isMacOS()) {
		 	label.setDisplayedMnemonic(getMnemonicString("ID_ADMIN_ACCPRIVS_PRIVCOMBO.DBI")); //$NON-NLS-1$
		}
		row.add(m_accrightscombo , AResizing.HORIZONTAL);
		add(row);

		// Sets the initial combo and button state for the empty selection.
		sync();
	}

	/**
	 * Does nothing in read-only mode. Any exception from the handler's save is logged and
	 * swallowed.
	 */
	public void save() {
		try{
			if (m_disabled)
				return;
			m_treeStructHandler.save();
		}
		catch (Exception e) {
			ADebug.printStackTrace(e);
		}
	}

	/**
	 * Shows a wait cursor while the handler refreshes for the given user bases.
	 */
	public void userAssocChanged(IUserBase[] p_UserBases) {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		m_treeStructHandler.refresh(p_UserBases);
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	
	/**
	 * Applies the chosen right to every selected row in order, writing it into the model right
	 * away.
	 */
	class ComboListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			AAccessRightsComboBox combo = (AAccessRightsComboBox)e.getSource();
			// Index -1 occurs when sync clears the combo for a multi-row selection, so nothing is
			// applied then.
			if (combo.getSelectedIndex() == -1) {
			  return;
		  }
			AAccessRightsEnum newSpecRights = combo.getSelectedRight();
			int[] selRows = m_treetable.getSelectedRows();
			if (selRows.length == 0) {
			  return;
		  }
			AGroupTreeModel gtm = (AGroupTreeModel)m_treetable.getTreeTableModel();
			for (int row : selRows) {
				IAccessTreeNode tn = (IAccessTreeNode)m_treetable.getValueAt(row, 0);
				// When hasOtherLowerRights is true for a row, the function shows an error naming
				// the node and its allowed right, then returns. Rows handled before it keep the
				// new right, and rows after it are left unchanged.
				if (!m_disabled && newSpecRights.hasOtherLowerRights(tn.getAllowedRights())) {
					AMessageDialog.showErrorDialog(null, 
					    ATextHelper.FormatString(m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_NORIGHTSTOASSIGN.ERR"),
					        tn.getName(), 
					        ((AAccessRightsComboBox.ComboItem)combo.getComboItems().get(tn.getAllowedRights())).getName()));
					m_treetable.repaint();
					// The listener is detached while the combo is reset to the node's explicit
					// rights, so the reset does not fire this handler again.
					combo.removeActionListener(m_comboListener);
					combo.setSelectedItem(combo.getComboItems().get(tn.getExplicitRights()));
					combo.addActionListener(m_comboListener);
					return;
				}
				else {
					gtm.setValueAt(newSpecRights, tn);
					m_treetable.repaint();
				}
			}
		}
	}

	/**
	 * Holds the panel so each recursive operation can refresh it afterwards.
	 */
	class InheritButtonListener implements ActionListener {
		private AAccessPrivilegesPanel m_panel=null;

		public InheritButtonListener(AAccessPrivilegesPanel p_aptp) {
			m_panel = p_aptp;
		}

		public void actionPerformed(ActionEvent e) {
			if (m_accrightscombo.getSelectedIndex() == -1) {
			  return;
		  }

			// The user must confirm first. Any answer other than YES cancels before any right is
			// read.
			int response = AMessageDialog.showConfirmDialog(null, m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_INHERITWARNING.WRG"));
			if (response!=JOptionPane.YES_OPTION) return;
			
			AAccessRightsEnum newSpecRights = m_accrightscombo.getSelectedRight();
			int[] selRows = m_treetable.getSelectedRows();
			if (selRows.length == 0) {
			  return;
		  }
			AGroupTreeModel gtm = (AGroupTreeModel)m_treetable.getTreeTableModel();
			ATaskCollection task = new ATaskCollection();

			// Queues one recursive operation per selected row. Nothing runs until the progress
			// dialog starts the collection.
			for (int row : selRows) {
				IAccessTreeNode tn = (IAccessTreeNode)m_treetable.getValueAt(row, 0);
				task.addTask(new AAccessPrivilegesRecursiveOperation(gtm, m_panel, m_isBO, m_resourceBundle, newSpecRights, tn));
			}
			// The dialog must be created before startTask, because the task writes its notes to
			// m_progressDlg.
			m_progressDlg = new AProgressDialog(AAccessPrivilegesPanel.this, m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_INHERITPROGRESS.DBT"), m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_INHERITPROGRESS.PGR"), 100); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			m_progressDlg.setModal(true);
			m_progressDlg.startTask(task);
		}
	} //class

	/**
	 * The combo listener is removed for the whole update, so the programmatic selection changes
	 * here do not trigger ComboListener.
	 */
	private void sync() {
		m_accrightscombo.removeActionListener(m_comboListener);
		int[] rows = m_treetable.getSelectedRows();
		if (rows != null && rows.length > 0) {
			// With several rows selected, the combo is cleared (index -1) and the button keeps its
			// current state.
			if (rows.length > 1) {
				m_accrightscombo.setSelectedItem(null);
			}
			else {
				AAccessRightsEnum rights;
				// For a single row, column 1 holds the cell data with the current right and column
				// 0 holds the access node.
				rights = ((AGroupTreeCellData)m_treetable.getValueAt(rows[0], 1)).enAccessRight;
				IAccessTreeNode tn = (IAccessTreeNode)m_treetable.getValueAt(rows[0], 0);
				m_accrightscombo.update(rights, tn.getAllowedRights(), tn.getSupportedRights());
				// The button is enabled only when the node allows recursive inheritance and the
				// panel is not read-only.
				if(!tn.isRecursiveInheritanceOfRightsAllowed()) {
					m_subgroups.setEnabled(false);
				} else {
					if (!m_subgroups.isEnabled() && !m_disabled)
						m_subgroups.setEnabled(true);
				}
			}
		}
		else {
			// With no selection, the button is disabled and the combo is reset to NONE for the
			// current, allowed and supported rights.
			m_subgroups.setEnabled(false);
			m_accrightscombo.update(AAccessRightsEnum.NONE, AAccessRightsEnum.NONE, AAccessRightsEnum.NONE);
		}
		m_accrightscombo.addActionListener(m_comboListener);		
	}

	class TreeTableListener implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent e) {
			// Intermediate events during a drag-selection are skipped, so sync runs once per final
			// selection.
			if (!e.getValueIsAdjusting()) {
				AAccessPrivilegesPanel.this.sync();
			}
		}
	}

	/**
	 * Shows a wait cursor from the moment a node is about to expand until the expansion event
	 * arrives.
	 */
	private class ATreeTableListener implements TreeWillExpandListener, TreeExpansionListener {
		public void treeWillExpand(TreeExpansionEvent event)throws ExpandVetoException {
			terribleFixForTerribleWaitCursor();
		}
		private void terribleFixForTerribleWaitCursor(){
			AGuiHelper.setWaitCursor(AAccessPrivilegesPanel.this, true);
		}
		public void treeExpanded(TreeExpansionEvent event) {
			AGuiHelper.setWaitCursor(AAccessPrivilegesPanel.this, false);
		}
		public void treeCollapsed(TreeExpansionEvent event) {
		}
		public void treeWillCollapse(TreeExpansionEvent event)throws ExpandVetoException {
		}
	}
}
