/*
 * A Swing panel for editing the access rights of one user or group over a tree of items. init
 * builds a tree table backed by AGroupTreeModel, a rights combo box and an inherit button, then
 * wires listeners to them. A selection change calls sync, which loads the combo from the selected
 * row. A combo action writes the chosen right into the model for the selected nodes in turn. The
 * inherit button queues one recursive operation per selected node and runs them under a progress
 * dialog, and hack_NonUserSelection is shared by sync and the combo listener.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeNode;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeStructureHandler;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.IUserAssociationListener;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserGroupsAssociationPage;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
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
 * panel shown during editing access privileges for users/groups. contains tree table component, combo box component, etc...
 *
 */
public class AAccessPrivilegesPanel extends ALabelPanel implements IUserAssociationListener
{
	protected IResourceBundle m_resourceBundle;
	protected IAccessTreeStructureHandler m_treeStructHandler;
	protected IUserBase m_userBase;

	private ATreeTable m_treetable;
	private AAccessRightsComboBox m_accrightscombo;
	private AButton m_subgroups;
	private boolean m_isBO;
	/**
	 * Created anew on each inherit click; ATaskCollection.run writes its progress note through
	 * this field, so it is assigned before startTask is called.
	 */
	AProgressDialog m_progressDlg;
	/**
	 * When true, the combo and inherit button are disabled, save does nothing, and ComboListener
	 * skips its allowed-rights check.
	 */
	protected boolean m_disabled;
    /**
     * set when the combo is cleared because several rows are selected, so that the resulting combo action event is ignored
     */
    boolean hack_NonUserSelection;

	/**
	 * All fields are assigned before init() runs, because init reads every one of them.
	 */
	public AAccessPrivilegesPanel(IResourceBundle resBundle, boolean isBo,
                                  IAccessTreeStructureHandler treeStructHandler, IUserBase userBase, boolean disabled)
	{
		super(resBundle);
		m_resourceBundle     = resBundle;
		m_isBO               = isBo;
		m_treeStructHandler  = treeStructHandler;
        m_userBase           = userBase;
        m_disabled = disabled;
        init();
	}

	protected void init()
	{
		// The model's third argument is true when the edited entity is not an IUser, that is, when
		// a group is being edited.
		m_treetable = new ATreeTable(new AGroupTreeModel(m_treeStructHandler, m_resourceBundle, !(m_userBase instanceof IUser )));
		m_treetable.getSelectionModel().addListSelectionListener(new TreeTableListener());
		m_treetable.setName(AAdminDialogElementID.TABLE_CHANGELIST_SELECTION_ID.toString());
		// A single listener instance handles both will-expand and expanded events: the first sets
		// the wait cursor and the second clears it.
		ATreeTableListener treeTableListener = new ATreeTableListener();
		m_treetable.addTreeWillExpandListener(treeTableListener);
		m_treetable.addTreeExpansionListener(treeTableListener);
		m_accrightscombo = new AAccessRightsComboBox(m_resourceBundle, m_disabled, m_userBase);
		m_accrightscombo.addActionListener(new ComboListener());
		m_accrightscombo.setEnabled( !m_disabled );
		m_accrightscombo.setName(AAdminDialogElementID.COMBOBOX_USER_PRIVILEGES.toString());

		String entityName ;
		// If reading the name throws, the header shows "???" and the panel is still built.
		try
		{
			entityName = m_userBase.getName();
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
			entityName = "???";
		}

		m_subgroups = new AButton(m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_INHERITPRIVS.BTN"));
		m_subgroups.setMnemonic(m_resourceBundle.getMnemonic("ID_ADMIN_ACCPRIVS_INHERITPRIVS.BTN"));
          // Starts disabled for a disabled panel; sync re-enables the button only while m_disabled
          // is false.
          m_subgroups.setEnabled( !m_disabled );
		m_subgroups.addActionListener(new InheritButtonListener(this));

		String labelText;

        if( m_userBase instanceof IUser )
            labelText = m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_USERNAME.DBI");
        else
            labelText = m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_GROUPNAME.DBI");

        add(new ALabel(labelText + " " + entityName), AResizing.NONE);
		add(new AScrollPane(m_treetable), AResizing.BOTH);

		ARow privRow = new ARow();
		privRow.add(m_subgroups, AResizing.NONE);

		ALabel accrightsLabel = new ALabel(m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_PRIVCOMBO.DBI"));
		privRow.add(accrightsLabel, AResizing.NONE);
		// On macOS the label gets no displayed mnemonic.
		if(!OperatingSystemHelper.isMacOS())
			accrightsLabel.setDisplayedMnemonic(getMnemonicString("ID_ADMIN_ACCPRIVS_PRIVCOMBO.DBI"));
		privRow.add(m_accrightscombo, AResizing.HORIZONTAL);

		add(privRow);

		// Sets the initial state; with no row selected yet, this disables the button and sets the
		// combo to NONE for all three rights.
		sync();
	}

	/**
	 * Exceptions from the handler are printed and swallowed, so the caller is not told that saving
	 * failed.
	 */
	public void save()
	{
		try
		{
			if( m_disabled )
				return;

			m_treeStructHandler.save();
		}
		catch (Exception ex)
		{
			ADebug.printStackTrace(ex);
		}
	}

	@Override
    public void userAssocChanged(AUserGroupsAssociationPage associationPage, List exceptions)
	{
		// Refresh runs on the calling thread, with the wait cursor shown for its duration.
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		 m_treeStructHandler.refresh(exceptions);
        this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

	}

	/**
	 * Loads the combo from the selection. With two or more rows selected, the combo is cleared.
	 * With one row, column 1 holds an AGroupTreeCellData whose enAccessRight is the current right,
	 * and column 0 holds the node that supplies the allowed and supported rights.
	 */
	private void sync()
	{
		int[] selectedRows = m_treetable.getSelectedRows();

		if (selectedRows != null && selectedRows.length > 0)
		{
		    // if more than one row is selected, show an empty combo
			if( selectedRows.length > 1 )
			{
                // Set before clearing the combo because that change raises an action event, which
                // ComboListener must skip; the listener resets the flag.
                hack_NonUserSelection = true;
                m_accrightscombo.setSelectedItem( null );
            }
			else
			{
				AAccessRightsEnum userPrivileges = ((AGroupTreeCellData) m_treetable.getValueAt(
						selectedRows[0], 1)).enAccessRight;
				IAccessTreeNode node = (IAccessTreeNode) m_treetable.getValueAt(
						selectedRows[0], 0);
				m_accrightscombo.update(userPrivileges, node.getAllowedRights(), node.getSupportedRights());

				// The button follows the node: it is disabled if the node forbids recursive
				// inheritance, and re-enabled only if the panel itself is enabled.
				if(!node.isRecursiveInheritanceOfRightsAllowed())
					 m_subgroups.setEnabled(false);

				else if( !m_subgroups.isEnabled()  && ! m_disabled)
					 m_subgroups.setEnabled(true);
			}
		}
		else
		{
	        {
	            // With no selection there is nothing to edit, so the button is disabled and the
	            // combo is reset to NONE.
	            m_subgroups.setEnabled(false);
	                m_accrightscombo.update(AAccessRightsEnum.NONE,AAccessRightsEnum.NONE,AAccessRightsEnum.NONE);
	        }
		}
	}

	class TreeTableListener implements ListSelectionListener
	{
		public void valueChanged(ListSelectionEvent e)
		{
			// Waits until adjusting ends, so sync runs once per finished selection change instead
			// of on every intermediate event.
			if (!e.getValueIsAdjusting())
				sync();
		}
	}

	class ComboListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
            // Consumes exactly one event, the one caused by sync clearing the combo for a
            // multi-row selection.
            if( hack_NonUserSelection )
            {
                hack_NonUserSelection = false;
                return;
            }

			// -1 means no item is selected, for example after the combo was cleared.
			if (m_accrightscombo.getSelectedIndex() == -1)
				return;

			AAccessRightsEnum selectedRight = m_accrightscombo.getSelectedRight();
            int[]  selectedRows = m_treetable.getSelectedRows();

            if( selectedRows.length ==0 )
                return;


            AGroupTreeModel model = (AGroupTreeModel) m_treetable.getTreeTableModel();

            // Rows are processed in order. If a later row fails the check, rows already set keep
            // their new right.
            for( int sR : selectedRows )
            {
                IAccessTreeNode node =(IAccessTreeNode) m_treetable.getValueAt(sR, 0);

			    // Applies only to an enabled panel. The check compares the chosen right with the
			    // node's allowed rights through hasOtherLowerRights.
			    if( !  m_disabled  &&
                    selectedRight.hasOtherLowerRights( node.getAllowedRights()) )
			    {
                    // The error names the node and the combo item for its allowed rights. The
                    // combo is then reset to the node's explicit rights, and the remaining rows
                    // are not processed.
                    AMessageDialog.showErrorDialog(null, ATextHelper.FormatString(m_resourceBundle
                    .getString("ID_ADMIN_ACCPRIVS_NORIGHTSTOASSIGN.ERR"), node.getName() ,
                    ((AAccessRightsComboBox.ComboItem) m_accrightscombo.getComboItems().get( node.getAllowedRights() )).getName()));

                    m_treetable.repaint();
                    m_accrightscombo.setSelectedItem( m_accrightscombo.getComboItems().get( node.getExplicitRights() ) );
	                return;
	            }
	            // Writes the right into the model, and the repaint shows the change.
	            model.setValueAt(selectedRight, node);
	            m_treetable.repaint();
	        }

        }
	}

	class InheritButtonListener implements ActionListener
	{
		private AAccessPrivilegesPanel m_panel;

		public InheritButtonListener(AAccessPrivilegesPanel panel)
		{
			m_panel = panel;
		}

		public void actionPerformed(ActionEvent e)
		{
			// A confirmation is required first; anything other than YES cancels without changes.
			if (m_accrightscombo.getSelectedIndex() == -1)
				return;

            int warnResult = AMessageDialog.showConfirmDialog(null,
                    m_resourceBundle.getString("ID_ADMIN_GROUPPRIVS_INHERITWARNING.WRG"));

            if (warnResult != JOptionPane.YES_OPTION )
                return;

		  AAccessRightsEnum selectedRight = m_accrightscombo.getSelectedRight();
            int[]  selectedRows = m_treetable.getSelectedRows();

            if( selectedRows.length ==0 )
                return;

            AGroupTreeModel model = (AGroupTreeModel) m_treetable.getTreeTableModel();
            // Holds one AAccessPrivilegesRecursiveOperation per selected row, so all of them run
            // in one progress dialog session.
            ATaskCollection allInheritTasks = new ATaskCollection();

            for( int sR : selectedRows )
            {
                IAccessTreeNode node =(IAccessTreeNode) m_treetable.getValueAt(sR, 0);
                allInheritTasks.addTask (new AAccessPrivilegesRecursiveOperation(model, m_panel, m_isBO,
						m_resourceBundle, selectedRight,node));
                }
            // The dialog is created with 100 as its last argument, and startTask then runs the
            // whole collection.
            m_progressDlg = new AProgressDialog(AAccessPrivilegesPanel.this,
						                            m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_INHERITPROGRESS.DBT"),
						                            m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_INHERITPROGRESS.PGR"),
						                            100);

            m_progressDlg.startTask(allInheritTasks);
		}
	}


    private class ATreeTableListener implements TreeWillExpandListener, TreeExpansionListener
    {

        //used for wait cursor, part.1
        @Override
        public void treeWillExpand( TreeExpansionEvent event ) throws ExpandVetoException
        {
            // Sets the wait cursor so it shows while the node expands; treeExpanded restores it.
            terribleFixForTerribleWaitCursor();
        }

        private void terribleFixForTerribleWaitCursor()
        {
            AGuiHelper.setWaitCursor(AAccessPrivilegesPanel.this, true);
        }

        @Override
        public void treeWillCollapse( TreeExpansionEvent event ) throws ExpandVetoException
        {
            // no code
        }

        //used for wait cursor, part.2
        @Override
        public void treeExpanded(TreeExpansionEvent event) {
            AGuiHelper.setWaitCursor(AAccessPrivilegesPanel.this, false);
        }

        @Override
        public void treeCollapsed(TreeExpansionEvent event) {
            //no code
        }
    }





    /**
     * Runs the queued tasks one after another. Before each task, the note shows the label followed
     * by the number of tasks not yet finished. For three tasks the notes read label+3, label+2,
     * label+1, and Math.max keeps the count from dropping below zero.
     */
    private class ATaskCollection implements Runnable
    {
        private List<Runnable> m_tasks;
        private String m_lable;

        private ATaskCollection()
        {
            m_tasks = new ArrayList<Runnable>();
            // The label is read once when the collection is constructed and reused for every note.
            m_lable = m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_INHERITPROGRESS.PGR");
        }

        private void addTask(Runnable i_Task)
        {
            m_tasks.add(i_Task);
        }

        @Override
        public void run()
        {
            int i = m_tasks.size();
            for (Runnable task : m_tasks)
            {
                m_progressDlg.setNote(m_lable + i);
                task.run();
                i = Math.max(i - 1, 0);
            }
        }
    }


}
