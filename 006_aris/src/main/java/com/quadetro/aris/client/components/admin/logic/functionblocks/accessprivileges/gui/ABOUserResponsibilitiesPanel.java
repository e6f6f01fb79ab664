package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeNode;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeStructureHandler;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.IUserAssociationListener;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserGroupsAssociationPage;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ATreeTable;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel to edit responsible privileges of business object permissions.
 * The current edited entity (user or group) can be a responsible of objects or groups of objects. 
 */
public class ABOUserResponsibilitiesPanel extends AAccessPrivilegesPanel implements IUserAssociationListener
{
	private ATreeTable m_treetable;
	private ResponsibilitiesCombo m_responsibilitiesCombo;
	private AButton m_subgroups;
	
	AProgressDialog m_progressDlg;
	/**
	 * Set true just before the combo is cleared from code. ComboListener then swallows the next
	 * action event and resets the flag, so a programmatic clear never writes rights into the tree.
	 */
	boolean hack_NonUserSelection;
	
	/**
	 * Constructor.
	 * @param resourceBundle resource bundle to get localized strings
	 * @param treeHandler access tree structure handler, responsible for synchronization of access tree and gui
	 * @param ub edited system entity (user or group)
	 * @param isReadOnly if true panels are read-only
	 */
	public ABOUserResponsibilitiesPanel(IResourceBundle resourceBundle, IAccessTreeStructureHandler treeHandler, IUserBase ub, boolean isReadOnly)
	{
		super(resourceBundle, true, treeHandler, ub, isReadOnly);		
	}

	/**
	 * Create gui panels
	 * 
	 * Explanation of the hack_NonUserSelection variable:
	 * If a single item is selected, the related current rights are displayed in the combo box.
	 * If there is no single selection, the combo box selection has to be cleared
	 * without triggering an "action performed" event for the combo box. This variable manages it:
	 * It's set 'true' while deselection, this leads to doing nothing in actionPerformed,
	 * which resets it for the next selection.
	 */
	protected void init()
	{
		// init gui components
		m_treetable = new ATreeTable(new ABOGroupTreeModel(m_treeStructHandler, m_resourceBundle));
		ListSelectionModel treeSelectionModel = m_treetable.getSelectionModel();
		treeSelectionModel.addListSelectionListener(new TreeTableListener());
		
		m_responsibilitiesCombo = new ResponsibilitiesCombo( this, m_resourceBundle, m_disabled);
		m_responsibilitiesCombo.addActionListener(new ComboListener());
		
		m_responsibilitiesCombo.setEnabled(!m_disabled);
		
		// define panel layout
		String name;
		try
		{
			name = m_userBase.getName();
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
			// The placeholder keeps the panel buildable when the entity name cannot be read.
			name = "???";
		}
		
		//retrieve inherit button from resource bundle and apply quick access key
		m_subgroups = new AButton(m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_RESPONSIBLE_INHERITPRIVS.BTN"));
		m_subgroups.setMnemonic(m_resourceBundle.getMnemonic("ID_ADMIN_ACCPRIVS_RESPONSIBLE_INHERITPRIVS.BTN"));
		m_subgroups.setEnabled(!m_disabled);
		m_subgroups.addActionListener(new InheritButtonListener());

		
		JPanel usr = new JPanel();
		usr.setLayout(new FlowLayout(FlowLayout.LEADING));
		if (m_userBase instanceof IUser)
			usr.add(new ALabel(m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_USERNAME.DBI")));
		else
			usr.add(new ALabel(m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_GROUPNAME.DBI")));
		usr.add(new ALabel(name));
		add(usr, AResizing.NONE);
		
		AScrollPane stp = new AScrollPane(m_treetable);
		add(stp, AResizing.BOTH);
		
		ARow cbrow = new ARow();
		cbrow.add(m_subgroups, AResizing.NONE);
		
		ALabel cboxLabel = new ALabel(m_resourceBundle.getString("ID_ADMIN_RESPSONSIBLE_PRIVCOMBO.DBI"));
		
		cbrow.add(cboxLabel, AResizing.NONE );
		if (!OperatingSystemHelper.isMacOS() )
			cboxLabel.setDisplayedMnemonic(getMnemonicString("ID_ADMIN_RESPSONSIBLE_PRIVCOMBO.DBI"));
		
		cbrow.add(m_responsibilitiesCombo, AResizing.HORIZONTAL);
		add(cbrow);
		
		// Initialises combo and button for the initial selection; with no rows selected both end
		// up disabled.
		sync();
	}
	
	/*
	 * Saves the access tree through the tree structure handler, unless the panel is read-only.
	 */
	public void save()
	{
		try
		{
			// Read-only panels never save.
			if (m_disabled)
				return;

			m_treeStructHandler.save();
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
			throw new RuntimeException(e);
		}
	}
	
	public void userAssocChanged(AUserGroupsAssociationPage page, List list)
	{
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// The wait cursor is shown only while refresh runs synchronously on this thread.
		m_treeStructHandler.refresh(list);
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
	
	private void sync()
	{
		int[] selectedRows = m_treetable.getSelectedRows();
		//get current rights of selected node and set the combobox to it
		
		if(selectedRows!=null && selectedRows.length > 0)
		{	
			// Several selected rows are handled like no selection: the combo is cleared through
			// the flag, and the inherit button keeps its previous state.
			if(selectedRows.length > 1)
			{//behandeln wie >keine Auswahl<
				//Hack since jtree has no deselection events -> the combobox listener is responsible to handle no selection
				hack_NonUserSelection=true;
				m_responsibilitiesCombo.setSelectedItem( null);
			}
			else
			{//behandeln wie >Auswahl<
				// Explicit rights come from the SPECIFICRIGHTS column cell, while allowed and
				// supported rights come from the node in the NODE column.
				AAccessRightsEnum explicitBOPrivs = ((AGroupTreeCellData)m_treetable.getValueAt(selectedRows[0], ABOGroupTreeModel.SPECIFICRIGHTS_COLINDEX)).enAccessRight;
				IAccessTreeNode node = (IAccessTreeNode)m_treetable.getValueAt(selectedRows[0], ABOGroupTreeModel.NODE_COLINDEX);
				m_responsibilitiesCombo.update(explicitBOPrivs, node.getAllowedRights(), node.getSupportedRights());
				
				// The inherit button is enabled only for a single selected node that allows
				// recursive inheritance, and never while the panel is read-only.
				if( !node.isRecursiveInheritanceOfRightsAllowed() )
				{
					m_subgroups.setEnabled(false);
				}
				else
				{
					if( !m_subgroups.isEnabled() && !m_disabled)
						m_subgroups.setEnabled(true);
				}
			}
		}
		else
		{
			m_subgroups.setEnabled(false);
			// Passing NONE as the supported rights makes the combo disable itself and clear its
			// selection.
			m_responsibilitiesCombo.update(AAccessRightsEnum.NONE, AAccessRightsEnum.NONE, AAccessRightsEnum.NONE);
		}
	}
	
	/**
	 * Listener for selections of objects and groups
	 */
	class TreeTableListener implements ListSelectionListener
	{
		
		public void valueChanged(ListSelectionEvent e)
		{
			sync();
		}
	}

	/**
	 * Listener for modifying responsibilites
	 */
	class ComboListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			//ignore events caused by programmatic deselection, see explanation in 'init()'
			if( hack_NonUserSelection )
			{
				hack_NonUserSelection=false;
				return;
			}
			
			if(m_responsibilitiesCombo.getSelectedIndex() ==-1)
				return;

			AAccessRightsEnum selected = m_responsibilitiesCombo.getSelectedRight();
			
			int[] selectedRows = m_treetable.getSelectedRows();
			if(selectedRows.length == 0)//dont bother if nothing to manipulate
				return;
			
			AGroupTreeModel model = (AGroupTreeModel)m_treetable.getTreeTableModel();
			// The chosen right is written to every selected row, not only the first one.
			for(int i:selectedRows)
			{
				IAccessTreeNode node = (IAccessTreeNode)m_treetable.getValueAt(i, ABOGroupTreeModel.NODE_COLINDEX);
				model.setValueAt(selected, node);
				m_treetable.repaint();
			}
		}
	}

	/**
	 * Listener for responsibility privilege inheritance
	 */
	class InheritButtonListener implements ActionListener
	{
		public void actionPerformed( ActionEvent ev)
		{
			// Nothing is inherited while the combo has no selection, for example after a multi-row
			// selection cleared it.
			if (m_responsibilitiesCombo.getSelectedIndex() == -1)
			return;
		
			// Any answer other than YES, including closing the dialog, aborts without changes.
			int response = AMessageDialog.showConfirmDialog( null, m_resourceBundle.getString("ID_ADMIN_RESPONSIBLE_INHERITWARNING.WRG"));
	
			if( response != JOptionPane.YES_OPTION ) 
			{
				return;
			}
			AAccessRightsEnum selected = m_responsibilitiesCombo.getSelectedRight();
			int[] selectedRows = m_treetable.getSelectedRows();
			if (selectedRows.length == 0)
				// don't bother if nothing to manipulate 
				return;
			AGroupTreeModel model = (AGroupTreeModel)m_treetable.getTreeTableModel();
			// One worker thread per selected row, so with several rows the recursive settings run
			// concurrently on the same model.
			for( int i : selectedRows )
			{
				IAccessTreeNode node = (IAccessTreeNode)m_treetable.getValueAt(i, ABOGroupTreeModel.NODE_COLINDEX);
				
				new Thread(new RecursiveOperation(model, selected, node)).start();
				// The counter is raised only after the thread has started. WaitForFinish polls it,
				// and every worker must lower it exactly once on each exit path, or the progress
				// dialog never closes.
				semaphor.inc();
			}
	
			//the semaphore is going to be modified/queried by "RecursiveOperation"
			m_progressDlg = new AProgressDialog( ABOUserResponsibilitiesPanel.this, 
					m_resourceBundle.getString("ID_ADMIN_RESPONSIBLE_INHERITPROGRESS.DBT"), 
					m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_INHERITPROGRESS.PGR"), 
					100);
			
			// Blocks here until WaitForFinish returns, which happens only after the counter
			// reaches zero.
			m_progressDlg.startTaskAndWait( new WaitForFinish()  );
			m_progressDlg.setCanceled(false);
		}
	}

	/**
	 * All access is synchronized because worker threads change the count while WaitForFinish reads
	 * it on another thread.
	 */
	private static class Counter
	{
		int cnt;
		
		synchronized void inc()
		{
			++cnt;
		}
		
		synchronized void dec()
		{
			--cnt;
		}
		
		synchronized int get()
		{
			return cnt;
		}
		
		synchronized boolean areThreadsRunning()
		{
			return (cnt > 0);
		}
	}
	
	private Counter semaphor = new Counter();

	
	/**
	 * Runnable synchronizing GUI and client logic thread.
	 */
	private class WaitForFinish implements Runnable
	{
		public void run()
		{
			String rootName = m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_INHERITPROGRESS.PGR");
			
			// Polls every 200 ms until all worker threads have lowered the counter. The note shows
			// the progress label followed by the current count, for example the label plus "3"
			// while three workers run.
			while(semaphor.areThreadsRunning())
			{				
				m_progressDlg.setNote(rootName + semaphor.get());
				
				try	{ Thread.sleep(200); } catch (InterruptedException e) 
				{
					ADebug.printStackTrace(e);
				}
			}
			
			m_progressDlg.close();
			m_treetable.repaint();
		}
	}
	
	/**
	 * Runnable for performing inheritance of a specifc responsibility privilege.
	 * 
	 * In this Threaded RecursiveOperation class a couple of tasks have to be performed, which 
	 * first of all handle the decrementing of a semaphor (responsible for showing 
	 * the user how many threads are working simultaneously)
	 */
	private class RecursiveOperation implements Runnable
	{
		AGroupTreeModel gtm;
		AAccessRightsEnum newSpecRights;
		IAccessTreeNode tn;
		
		public RecursiveOperation( AGroupTreeModel gtm, AAccessRightsEnum newSpecRights, IAccessTreeNode tn )
		{
			this.gtm = gtm;
			this.newSpecRights = newSpecRights;
			this.tn = tn;
		}
		
		public void run()
		{
			// A failed or interrupted delay is only logged; the recursive setting still runs
			// afterwards.
			try
			{
				//short delay before the operation starts
				Thread.sleep(1000);
			}
			catch (InterruptedException ie)
			{
				ADebug.printStackTrace(ie);
			}
			
			try
			{
				getRootPane().setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
				// deferRefresh is true because this runs on a worker thread; the model then fires
				// its tree refresh through SwingUtilities.invokeLater instead of from here.
				gtm.setValueAtRecursively( newSpecRights, tn, true);
			}
			catch (IAccessTreeNode.ARecursiveSettingNotAllowedException rsnae)
			{
				getRootPane().setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
				// Both catch blocks lower the counter before showing their dialog, so the waiting
				// loop can end while the error is still on screen.
				semaphor.dec();
				AMessageDialog.showErrorDialog(null, ATextHelper.FormatString(m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_NORIGHTSTOINHERIT_BO.ERR"), newSpecRights.toString(), tn.getName()));
				
				return;
			}
			catch(IAccessTreeNode.MiscDbException mde)
			{
				getRootPane().setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
				semaphor.dec();
				AMessageDialog.showErrorDialog(null, m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_MISCERROR.ERR"));
				
				return;
			}
			
			// Normal exit also lowers the counter exactly once, matching the single increment made
			// when this thread was started.
			semaphor.dec();
			getRootPane().setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
		}
	}
}
