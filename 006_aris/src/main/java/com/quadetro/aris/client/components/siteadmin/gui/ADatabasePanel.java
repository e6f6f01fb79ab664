package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.logic.AAdminToolException;
import com.quadetro.aris.client.components.siteadmin.logic.ADatabase;
import com.quadetro.aris.client.components.siteadmin.logic.ADatabaseServer;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * This class represents the panel for the database administration 
 */
public final class ADatabasePanel 
    extends APanel
    implements MouseListener
{
	private JTable 								m_databaseTable = null;					
	private ADatabaseTableModel 	m_tableModel = null;
	private IResourceBundle 			m_resourceBundle = AAdminToolBundle.getBundle();
	private ASiteAdminComponent 	m_component;
	private ADatabase 						m_currentSelectedDatabase = null;
	/**
	 * Reused for every popup and refilled by buildPopupMenuEntries.
	 */
	private Set 									m_opHashIds = new HashSet();
	// singleton
	private static ADatabasePanel m_instance;
    
  /**
   * Returns an instance of this class.
   * Subsequent calls return the same instance.
   * @return     The instance of this class
   * @param    databaseServerIterator  An iterator that iterates over a set of database servers
   */  
  static ADatabasePanel getInstance(Iterator databaseServerIterator, ASiteAdminComponent component)
  {
  	// The check comes before the instance is created, so a null argument never leaves a panel
  	// behind.
  	if (databaseServerIterator == null)
    {
      throw new IllegalArgumentException("The argument 'databaseServerIterator' must not be null!"); 
    }
    // The panel is a single shared instance, so the component passed on later calls is not used;
    // only the first call's component is kept.
    if (m_instance == null)
    {
      m_instance = new ADatabasePanel(component);
    }
    // Runs on every call, so the shared panel always shows the servers of the most recent call,
    // replacing what an earlier call loaded.
    m_instance.m_tableModel.init(databaseServerIterator);
    return m_instance;
  }
  
  /**
   * Returns an instance of this class.
   * Subsequent calls return the same instance.
   * @return     The instance of this class
   * @param   databaseServer The database server which databases to show
   */  
   public static ADatabasePanel getInstance(ADatabaseServer databaseServer, ASiteAdminComponent component)
   {
  	 if (databaseServer == null)
  	 {
  		 throw new IllegalArgumentException("The argument 'databaseServer' must not be null!"); 
  	 }
  	 if (m_instance == null)
  	 {
  		 m_instance = new ADatabasePanel(component);
  	 }
  	 // The table is reloaded on every call, so the shared panel shows only this server's databases
  	 // until the next call.
  	 m_instance.m_tableModel.init(databaseServer);
  	 return m_instance;
  }
  
  public void mouseClicked(MouseEvent mouseEvent)
  {
  	// do nothing
  }
  
  public void mouseEntered(MouseEvent mouseEvent)
  {
  	// do nothing
  }
  
  public void mouseExited(MouseEvent mouseEvent)
  {
  	// do nothing
  }
  
  public void mousePressed(MouseEvent mouseEvent)
  {
  	// rowAtPoint returns -1 when the press is below the last row or the table is empty.
  	int row = m_databaseTable.rowAtPoint(mouseEvent.getPoint());
  	if (row == -1)
    {
      // empty row selection
    	
  		// popup handling will be done in mouseReleased...
      
      m_databaseTable.getSelectionModel().clearSelection();
    }
  }
  
  public void mouseReleased(MouseEvent mouseEvent)
  {
  	int selectedRow = m_databaseTable.rowAtPoint(mouseEvent.getPoint());
    if (selectedRow == -1)
    {
      m_databaseTable.getSelectionModel().clearSelection();
    }
    else
    {
    	// Every action method works on this field, not on the table's current selection, so it
    	// holds the last row released over.
    	m_currentSelectedDatabase = m_tableModel.getDatabaseAt(selectedRow);
    	// The popup is opened on release; mousePressed only clears the selection when the press is
    	// outside every row.
    	if (mouseEvent.isPopupTrigger())
      {
    		// show popup menu
    		
        m_databaseTable.setRowSelectionInterval(selectedRow, selectedRow);
        
        buildPopupMenuEntries(m_tableModel.getDatabaseAt(selectedRow));
        // The ids come from a HashSet, so their order in the array is not defined.
        Integer [] ids = new Integer [m_opHashIds.size()];
				m_opHashIds.toArray(ids);
				m_component.handleTablePopup(ids, mouseEvent, this);
      }
    }
  }
  
	
	/**
	 * @see com.quadetro.aris.client.components.siteadmin.gui.APanel#getHelpId
	 */
  @Override
  public String getHelpId(int helpSetType)
  {
    // The help set type is ignored; the same help id is always returned.
    return AAdminToolBundle.getBundle().getString("HID_DATABASE_PANEL.HLP");
  }
  
  /**
   * Registers this panel as a help provider
   */
  private void registerHelp()
  {
    AHelp.registerHelp(AHelpSetType.PRODUCT_SITEADMIN, this);
  }
      
	/**
	 * This constructor sets the component and build up the visual layout
	 * of the panel.
	 * @param siteAdminComponent	the component which builds this panel
	 */  
	private ADatabasePanel(ASiteAdminComponent siteAdminComponent)
  {
  	m_component = siteAdminComponent;
  	
  	setName(m_resourceBundle.getString("DATABASE_PANEL.NAME.STR"));
  	setLayout(new BorderLayout());
  	
  	m_tableModel = new ADatabaseTableModel();
  	m_databaseTable = new ATable(m_tableModel);
  	m_databaseTable.addMouseListener(this);

  	// Delete fires only while the table or one of its children has focus.
  	m_databaseTable.registerKeyboardAction(new ActionListener()
    {
    	public void actionPerformed(ActionEvent e) 
      {
    		deleteDatabase();
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

   	// F2 fires only while the table or one of its children has focus.
   	m_databaseTable.registerKeyboardAction(new ActionListener()
    {
    	public void actionPerformed(ActionEvent e) 
      {
    		renameDatabase();
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
  
  	JScrollPane scrollPane = new JScrollPane(m_databaseTable);
  	
  	add(scrollPane, BorderLayout.CENTER);
  	
  	// register help
    registerHelp();
  }

  /**
  * Rebuilds the menu entries of the context sensitive menu.
  * It should be called by the component if a menu entry has 
  * to be handled
  * @param database  The database which context menu should be built
  */ 
  private Set buildPopupMenuEntries(ADatabase database)
  {
  	// Cleared first so ids from an earlier popup never add up; the set also keeps each id only
  	// once.
  	m_opHashIds.clear();
  	
  	if (database == null)
    {
      throw new IllegalArgumentException("The argument 'database' must not be null!"); 
    }
    // operation ids of the database context menu
    m_opHashIds.add(new Integer(12));
    m_opHashIds.add(new Integer(13));
    m_opHashIds.add(new Integer(14));
    m_opHashIds.add(new Integer(15));
    m_opHashIds.add(new Integer(16));
    m_opHashIds.add(new Integer(17));
    return m_opHashIds;
 	}  
  
	/**
	 * rename the database. The user is propted for a new name
	 */  
	public void renameDatabase()
    {
    if (m_currentSelectedDatabase != null)
      {
      // The rename goes ahead only if system user access is granted.
      if (checkSystemUserAccess(m_currentSelectedDatabase))
        {
        renameDatabase(m_currentSelectedDatabase);
        }
      }
    }
  
	/**
	 * Rename a specified database. The user is propted for a new name
	 */  
	private void renameDatabase(ADatabase database)
  {
  	if (database == null)
    {
      throw new IllegalArgumentException("The argument 'database' must not be null!"); 
    }	
  	
  	// The first proposal is the current name; after a rejection it becomes the rejected name.
  	String databaseName = database.getName();
  	// Repeats the prompt only on error code 9; every other path returns after one pass.
  	while (true)
  	{
			// The message always shows the database's own name, even when the proposal is a
			// rejected one.
			String message = m_resourceBundle.formatString("DATABASE_PANEL.RENAME_DIALOG.MESSAGE.STR", 
			new String[] {database.getName()});
			String newName = AGuiHelper.getInstance().showInputDialog(this, message, 
			m_resourceBundle.getString("DATABASE_PANEL.RENAME_DIALOG.TITLE.DBT"), databaseName);
			
			// Cancel (null) or an empty entry ends the rename without calling the server.
			if (newName != null && newName.length() > 0)
			{
				try
				{
					setCursor(AGuiHelper.getInstance().getWaitCursor());
				
					database.getServer().renameDatabase(database, newName);
				}
				catch (AAdminToolException ate)
				{
					AGuiHelper.getInstance().showErrorDialog(this, ate);
				
					// error code 9: ask again, proposing the rejected name
					if (ate.getErrorCode() == 9)
					{
						databaseName = newName;
						continue;
					}
					else
					{
						return;
					}
				}
				finally
				{
					// This finally also runs before the continue, so the cursor is reset before
					// the next prompt.
					setCursor(AGuiHelper.getInstance().getDefaultCursor());
				}
				return;
			}
			else
			{
  			return;
			}
		}
  }  
  
	/**
	 * Maintain the current database
	 */  	
	public void maintainDatabase()
  {
  	// Unlike rename, reorganize, backup and delete, maintain has no system user check before it.
  	if (m_currentSelectedDatabase != null)
    {
    	maintainDatabase(m_currentSelectedDatabase);
    }
  }
  
	/**
	 * Maintain the specified database
	 */  
	private void maintainDatabase(ADatabase database)
  {
    if (m_currentSelectedDatabase == null)
    {
      throw new IllegalArgumentException("The argument 'database' must not be null!"); 
    }
    
    String message = m_resourceBundle.formatString("DATABASE_PANEL.CONFIRM_MAINTAIN_DIALOG.QUESTION.STR", 
    new String[] {database.getName()});
    // The server is called only after the user confirms; declining does nothing.
    if (AGuiHelper.getInstance().showConfirmDialog(this, message, 
    m_resourceBundle.getString("DATABASE_PANEL.CONFIRM_MAINTAIN_DIALOG.TITLE.DBT"))) 
    {
    	try 
      {
    		setCursor(AGuiHelper.getInstance().getWaitCursor());
    		
    		database.maintain();
    		
    		message = m_resourceBundle.formatString("DATABASE_PANEL.MAINTAIN_COMPLETE_DIALOG.MESSAGE.STR", 
    		new String[] {database.getName()});
    		
      AGuiHelper.getInstance().showMessageDialog(this, message, 
      m_resourceBundle.getString("DATABASE_PANEL.MAINTAIN_COMPLETE_DIALOG.TITLE.DBT"));
    	}
      catch (AAdminToolException ex)
      {
    	    AGuiHelper.getInstance().showErrorDialog(this, ex);
      }
      finally 
      {
        setCursor(AGuiHelper.getInstance().getDefaultCursor());
      }
    }
  }
 
	/**
	 * Reorganize the current database
	 */  	
	public void reorganizeDatabase()
  {
  	if (m_currentSelectedDatabase != null)
    {
      if (checkSystemUserAccess(m_currentSelectedDatabase))
        {
        reorganizeDatabase(m_currentSelectedDatabase);
        }
    }
  }
  
	/**
	 * Reorganize the specified database
	 */  
	private void reorganizeDatabase(ADatabase database)
  {
    if (database == null)
    {
      throw new IllegalArgumentException("The argument 'database' must not be null!"); 
    }
    
    String message = m_resourceBundle.formatString("DATABASE_PANEL.CONFIRM_REORGANIZE_DIALOG.QUESTION.STR", 
    new String[] {database.getName()});
    // The reorganization runs only after the user confirms.
    if (AGuiHelper.getInstance().showConfirmDialog(this, message, 
    m_resourceBundle.getString("DATABASE_PANEL.CONFIRM_REORGANIZE_DIALOG.TITLE.DBT"))) 
    {
    	try 
      {
    		setCursor(AGuiHelper.getInstance().getWaitCursor());
    		
    		database.semanticReorg();
    		
    		message = m_resourceBundle.formatString("DATABASE_PANEL.REORGANIZE_COMPLETE_DIALOG.MESSAGE.STR", 
    		new String[] {database.getName()});
    		
      AGuiHelper.getInstance().showMessageDialog(this, message, 
      m_resourceBundle.getString("DATABASE_PANEL.REORGANIZE_COMPLETE_DIALOG.TITLE.DBT"));
    	}
      catch (AAdminToolException ex)
      {
    	    AGuiHelper.getInstance().showErrorDialog(this, ex);
      }
      finally 
      {
        setCursor(AGuiHelper.getInstance().getDefaultCursor());
      }
    }
  }
 
	/**
	 * Copy the current database
	 */  
	public void copyDatabase()
  {
  	// An empty selection does nothing here rather than throwing.
  	if (m_currentSelectedDatabase != null)
    {
    	copyDatabase(m_currentSelectedDatabase);
    }
  }
  
	/**
	 * Copy the specified database
	 */  
	private void copyDatabase(ADatabase database)
  {
    if (database == null)
    {
      throw new IllegalArgumentException("The argument 'database' must not be null!"); 
    }
    
    // Copying only records the database for a later paste; no server call and no system user check
    // happen here.
    ACopyPasteInfo.getInstance().setDatabase(database);
  }
  
	/**
	 * Backup the current database
	 */  
	public void backupDatabase()
  {
  	if (m_currentSelectedDatabase != null)
    {
      if (checkSystemUserAccess(m_currentSelectedDatabase))
        {
    	  backupDatabase(m_currentSelectedDatabase);
        }
    }
  }
  
	/**
	 * Backup the specified database
	 */  
	private void backupDatabase(ADatabase database)
  {
  	if (database == null)
  	{
  		throw new IllegalArgumentException("The argument 'database' must not be null!"); 
  	}
  	try
  	{	    
  		setCursor(AGuiHelper.getInstance().getWaitCursor());
  		ABackupFileBuilder backupFileBuilder = new ABackupFileBuilder(this);
  		// A false result shows nothing and throws nothing, so the user gets no message.
  		boolean backupSuccessful = database.backup(backupFileBuilder);
  		if (backupSuccessful) 
      	{
      		// the backup completed successfully.
  			String message = m_resourceBundle.formatString("DATABASE_PANEL.BACKUP_COMPLETE_DIALOG.MESSAGE.STR", 
  			new String[] {database.getName()});
      		AGuiHelper.getInstance().showMessageDialog(this, message, 
      		m_resourceBundle.getString("DATABASE_PANEL.BACKUP_COMPLETE_DIALOG.TITLE.DBT"));
      	}
  	}
  	catch (AAdminToolException ate) 
  	{
  		// The dialog shows a fixed backup error text with the database name instead of the
  		// exception itself.
  		AGuiHelper.getInstance().showErrorDialog(this, 				
  		AAdminToolBundle.getBundle().formatString("DATABASE.MESSAGES.BACKUP_ERROR.ERR", 
  		new String[]{database.getName()}));
  	}
  	finally
    {
      setCursor(AGuiHelper.getInstance().getDefaultCursor());
    }
  }
  
	/**
	 * Delete the current database
	 */  
	public void deleteDatabase()
  {
  	if (m_currentSelectedDatabase != null)
    {
      if (checkSystemUserAccess(m_currentSelectedDatabase))
        {
        deleteDatabase(m_currentSelectedDatabase);
        }
    }
  }
  
	/**
	 * Delete the specified database
	 */  
	private void deleteDatabase(ADatabase database)
  {
  	if (database == null)
    {
      throw new IllegalArgumentException("The argument 'database' must not be null!"); 
    }	
  	
    String message = m_resourceBundle.formatString("DATABASE_PANEL.CONFIRM_DELETE_DIALOG.QUESTION.STR", 
    new String[] {database.getName()});
    // The database is deleted only after the user confirms.
    if (AGuiHelper.getInstance().showConfirmDialog(this, message, 
    m_resourceBundle.getString("DATABASE_PANEL.CONFIRM_DELETE_DIALOG.TITLE.DBT"))) 
    {
    	try 
      {
    		setCursor(AGuiHelper.getInstance().getWaitCursor());
    		
         	database.getServer().deleteDatabase(database);
    		
        // The name is read from the local object after deletion, so the message can still show it.
        message = m_resourceBundle.formatString("DATABASE_PANEL.DELETE_COMPLETE_DIALOG.MESSAGE.STR", 
    		new String[] {database.getName()});
        AGuiHelper.getInstance().showMessageDialog(this, message, 
        m_resourceBundle.getString("DATABASE_PANEL.DELETE_COMPLETE_DIALOG.TITLE.DBT"));
    	}
      catch (AAdminToolException ex)
      {
        AGuiHelper.getInstance().showErrorDialog(this, ex);
      }
      finally 
      {
        setCursor(AGuiHelper.getInstance().getDefaultCursor());
      }
    }
  }
  
	/**
	 * @return the current selected database
	 */  
  private ADatabase getSelectedDatabase()
	{
		ADatabase selectedDatabase = null;
    int selectedRow = -1;
    
    // Reads the table's selection directly, which may differ from the database stored on mouse
    // release.
    if ((selectedRow = m_databaseTable.getSelectedRow()) != -1)
    {
    	selectedDatabase = m_tableModel.getDatabaseAt(selectedRow);
    }
    return selectedDatabase;
	}
  
	/**
	 * Checks whether the system user may access the given database,
	 * asking for the password if the current ones are not valid.
	 * @return true if access is granted
	 */	
  private boolean checkSystemUserAccess(ADatabase database)
  {
  	try
      {
      // Checked in order: the server password first, then the database's system user password, and
      // the dialog only if both fail.
      if (database.getServer().testCurrentPassword())
        return true;
      if (database.testCurrentSystemUserPassword())
        return true;
      else
        {
        ADBAdminSystemUserPwdDialog passwordDialog = new ADBAdminSystemUserPwdDialog(getFrame());
        return passwordDialog.checkAccess(database);
        }
      }
    catch (Exception ex)
      {
      AGuiHelper.getInstance().showErrorDialog(this, ex);
      }
    return false;
  }
}
