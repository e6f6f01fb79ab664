package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.logic.AAdminToolException;
import com.quadetro.aris.client.components.siteadmin.logic.ADatabase;
import com.quadetro.aris.client.components.siteadmin.logic.ADatabaseServer;
import com.quadetro.aris.client.components.siteadmin.logic.ASite;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Cursor;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Tree node for one database server of a site. Its popup actions create, restore and paste
 * databases on that server, and they switch the cursor of the node's panels while they run.
 */
public final class ADatabaseServerNode extends ANode
{
  public ADatabaseServerNode(ADatabaseServer databaseServer, ASiteAdminComponent component, ASite site)
  {
    super(component);

    m_databaseServer = databaseServer;
    m_component = component;
    m_site = site;

    // The check comes after the assignments, but a null server still fails construction. toString
    // and every action dereference it.
    if (m_databaseServer == null)
    {
      throw new IllegalArgumentException("The argument 'databaseServer' must not be null!");
    }
  }

  public void update()
  {
  }

  public String toString()
  {
    return m_databaseServer.getNodeName();
  }

  /**
   * Builds a new one-element list on each call, so setCursor reaches whatever panel getInstance
   * returns for this server at that moment.
   */
  public Iterator getPanels()
  {
    ArrayList panels = new ArrayList(1);
    panels.add(ADatabasePanel.getInstance(m_databaseServer, null));
    return panels.iterator();
  }

  Icon getIcon()
  {
    return ICON_DATABASE_SERVER;
  }

  public boolean hasPopupMenu()
  {
    return true;
  }

  /**
   * Ids 10, 21, 6, 7 and 9 are always added. 11 is added only while the copy-paste info holds a
   * database. The array passed to setOpIds follows HashSet iteration order, not the order of the
   * add calls.
   */
  public void getMenuEntries()
  {
    // operation ids of the popup menu entries
    m_opIds.clear();
    m_opIds.add(new Integer(10));
    
    if (ACopyPasteInfo.getInstance().containsDatabase())
      m_opIds.add(new Integer(11));
    
    m_opIds.add(new Integer(21));
    m_opIds.add(new Integer(6));
    m_opIds.add(new Integer(7));
    m_opIds.add(new Integer(9));

    Integer[] valueArray = new Integer[m_opIds.size()];
    m_opIds.toArray(valueArray);
    setOpIds(valueArray);
  }

  public ADatabaseServer getDatabaseServer()
  {
    return m_databaseServer;
  }

  public ASite getSite()
  {
    return m_site;
  }

  /**
   * A failed refresh is only reported in a dialog, and no exception leaves this method.
   */
  public void refreshNode()
  {
    try 
    {
      m_databaseServer.refresh();
    } 
    catch (AAdminToolException e) 
    {
      AMessageDialog.showErrorDialog(m_component.getContainer().getParentFrame(),e.getMessage());
    }
  }

  /**
   * Asks for a backup file, checks its version against the server, then asks for a name and
   * restores it. Cancelling any of the dialogs ends the method with nothing restored.
   */
  public void restoreDatabase()
  {
    ADatabaseFileChooser fileChooser = new ADatabaseFileChooser(ADatabase.getAllExtensions());
    
    // Set dialog title:
    fileChooser.setDialogTitle(m_resourceBundle.getString("DATABASE_SERVER_NODE.RESTORE_DB_DIALOG.TITLE.DBT"));
    
    boolean bFileSelected = false;
	  	  
    // keep on showing dialog until file is selected or dialog is cancelled:
    for (boolean bKeepDialog=true; bKeepDialog;)
    {
      // Only an approved selection of an existing regular file ends the loop. A directory or
      // missing path shows an error and reopens the chooser.
      if(fileChooser.showDialog(m_component.getParentFrame(), m_resourceBundle.getString("DATABASE_SERVER_NODE.RESTORE_DB_DIALOG.APPROVE_BUTTON_TEXT.BTN")) == JFileChooser.APPROVE_OPTION)
      {
        // Dialog has been approved
        final File file = fileChooser.getSelectedFile();
        if (file.isFile())
        {
          // Approve dialog if file exists and is a real file (and no
          // directory or something like that):
          bKeepDialog = false;
          bFileSelected = true;
        }
        else
        {
          // Tell user that file does not exist:
          AMessageDialog.showErrorDialog(m_component.getContainer().getParentFrame(), m_resourceBundle.formatString("DATABASE_SERVER_NODE.MESSAGES.INVALID_DATABASE_FILE.INF", new String[] {file.getPath()}));
        }
      }
      else
      {
        // User has cancelled the dialog:
        bKeepDialog = false;
      }
    }
  
    if (bFileSelected)
    {
      // file has been chosen, in "file" is the binary object of the database:
      final File file = fileChooser.getSelectedFile();
      final String fileName = file.getName();
      // The split is at the last dot and the extension keeps its dot, so "sales.v2.bak" gives
      // ".bak" and the default name "sales.v2". A name without a dot gives an empty extension and
      // the whole file name as default.
      int nIndex = fileName.lastIndexOf('.');
      String extension = "";
      String sDefaultDatabaseName = fileName;
      if (nIndex > -1)
      {
        extension = fileName.substring(nIndex);
        sDefaultDatabaseName = fileName.substring(0, nIndex);
      }
      boolean boFile = ADatabase.isBOExtension(extension);   
      
      // verify file integrity (having same version as db server)
      try
      {
        // A version mismatch needs an explicit YES to go on. An exception while testing is only
        // reported, and the restore still continues.
        if(!m_databaseServer.testArchiveVersion(file,boFile))    
        {
          int answer = AMessageDialog.showConfirmDialog(
            m_component.getContainer().getParentFrame(),
            m_resourceBundle.getString("DATABASE_SERVER_NODE.RESTORE_CONFIRM_DIALOG.QUESTION.STR"));
          if(answer != JOptionPane.YES_OPTION)
          {
            return;
          }
        }      
      }
      catch(AAdminToolException e)
      {
        AMessageDialog.showErrorDialog(m_component.getContainer().getParentFrame(),e.getMessage());
      }

      String sDatabaseName = sDefaultDatabaseName;
      boolean bContinue = true;
      // Repeats only when the server reports error code 9. The rejected name then seeds
      // createUniqueDbName for the next suggestion. A null or empty name ends the loop.
      while (bContinue)
      {  
        bContinue = false;
        sDatabaseName = AGuiHelper.getInstance().showInputDialog(m_component.getContainer().getParentFrame(),m_resourceBundle.getString("DATABASE_SERVER_NODE.RESTORE_INPUT_NAME_DIALOG.MESSAGE.STR"), 
                m_resourceBundle.getString("DATABASE_SERVER_NODE.RESTORE_INPUT_NAME_DIALOG.TITLE.DBT"), m_databaseServer.createUniqueDbName(sDefaultDatabaseName));
        if (sDatabaseName != null && sDatabaseName.length() > 0)
        {
          try
          {
            // The schema name is "bo" for files with a BO extension and "aris" otherwise.
            // ADatabaseTableModel shows every schema other than "aris" as BO.
            m_databaseServer.restoreDatabase(file, new DbInfo(sDatabaseName,(boFile ? "bo" : "aris")), m_component.getContainer().getParentFrame(), true, null);

          }
          catch(AAdminToolException e)
          {
            AMessageDialog.showErrorDialog(m_component.getContainer().getParentFrame(),e.getMessage());
            if (e.getErrorCode() == 9)
            {
              sDefaultDatabaseName = sDatabaseName;
              bContinue = true;
            }
          }
          finally
          {
        	setCursor(AGuiHelper.getInstance().getDefaultCursor());  
          }
        }
      }
    }
  }

  /**
   * Unlike createDatabase, the first suggestion is built by createUniqueDbName from the source
   * database's name.
   */
  public void pasteDatabase(ADatabase database)
  {
    if (database == null)
    {
      throw new IllegalArgumentException("The argument 'database' must not be null!");
    }
    
    String sDefaultDatabaseName = database.getName();
    boolean bContinue = true;
    while (bContinue)
    {  
      bContinue = false;
      String sDatabaseName = AGuiHelper.getInstance().showInputDialog(m_component.getContainer().getParentFrame(),m_resourceBundle.getString("DATABASE_SERVER_NODE.PASTE_DB_DIALOG.MESSAGE.STR"), 
              m_resourceBundle.getString("DATABASE_SERVER_NODE.PASTE_DB_DIALOG.TITLE.DBT"), m_databaseServer.createUniqueDbName(sDefaultDatabaseName));
      if (sDatabaseName != null && sDatabaseName.length() > 0)
      {
        try
        {
          // The wait cursor is set before validation and copying. The finally block restores the
          // default cursor on every path.
          setWaitCursor();
          if (isNameCorrect(sDatabaseName))
          {
            if(m_databaseServer.copyDatabase(database, sDatabaseName, m_component.getContainer().getParentFrame()))                  
            {
                AGuiHelper.getInstance().showMessageDialog(m_component.getContainer().getParentFrame(),m_resourceBundle.formatString("DATABASE_SERVER_NODE.PASTE_COMPLETE_DIALOG.MESSAGE.INF",
                        new String[] {database.getName(),sDatabaseName}), 
                        m_resourceBundle.getString("DATABASE_SERVER_NODE.PASTE_COMPLETE_DIALOG.TITLE.DBT"));
            }
            releaseCursor();          
            // Leaves the loop after a valid name whether copyDatabase returned true or false. The
            // completion message appears only for true.
            break;           
          }           
        }
        catch(AAdminToolException e)
        {
          AGuiHelper.getInstance().showErrorDialog(m_component.getContainer().getParentFrame(), e);
          if (e.getErrorCode() == 9)
          {
            sDefaultDatabaseName = sDatabaseName;
            bContinue = true;
          }
          else if(e.getMessage().equals(m_resourceBundle.getString("DATABASE.MESSAGES.INVALID_DATABASE_NAME.ERR")))
            bContinue = true;
        }
        finally
        {
          setCursor(AGuiHelper.getInstance().getDefaultCursor());  
        }
      }
    }
  }

  /**
   * Starts from an empty suggestion. After error code 9 the rejected name is offered again
   * unchanged, not made unique.
   */
  public void createDatabase()
  {
    String sDefaultDatabaseName = "";      
    boolean bContinue = true;
    while (bContinue)
    {  
      bContinue = false;
      String sDatabaseName = AGuiHelper.getInstance().showInputDialog(m_component.getContainer().getParentFrame(),m_resourceBundle.getString("DATABASE_SERVER_NODE.CREATE_DB_DIALOG.MESSAGE.STR"), 
              m_resourceBundle.getString("DATABASE_SERVER_NODE.CREATE_DB_DIALOG.TITLE.DBT"), sDefaultDatabaseName);      
      if (sDatabaseName != null && sDatabaseName.length() > 0)
      {
        try
        {
          setWaitCursor();
          if (isNameCorrect(sDatabaseName))
          {
       	    // Databases created here always use the "aris" schema.
       	    DbInfo dbInfo=new DbInfo(sDatabaseName,"aris"); 
            getDatabaseServer().createDatabase(dbInfo,sDatabaseName);
            AGuiHelper.getInstance().showMessageDialog(m_component.getContainer().getParentFrame(),m_resourceBundle.formatString("DATABASE_SERVER_NODE.CREATE_COMPLETE_DIALOG.MESSAGE.INF",
                    new String[] {sDatabaseName,sDatabaseName}), 
                    m_resourceBundle.getString("DATABASE_SERVER_NODE.CREATE_COMPLETE_DIALOG.TITLE.DBT"));
            releaseCursor(); 
            break;            
          }          
        }
        catch(AAdminToolException e)
        {
          AGuiHelper.getInstance().showErrorDialog(m_component.getContainer().getParentFrame(), e);
          if (e.getErrorCode() == 9)
          {
            sDefaultDatabaseName = sDatabaseName;
            bContinue = true;
          }
          else if(e.getMessage().equals(m_resourceBundle.getString("DATABASE.MESSAGES.INVALID_DATABASE_NAME.ERR")))
            bContinue = true;
        }
        finally
        {
          setCursor(AGuiHelper.getInstance().getDefaultCursor());
        }
      }
    }
  }

  /**
   * Check if given name can be used as a database name (e.g. does not contain 
   * illegal characters).
   * 
   * @param sName    The database name to check.
   * 
   * @return <code>true</code> if name is okay for creating a database with
   *         that name, otherwise an exception is thrown.
   * 
   * @throws AAdminToolException Thrown if name is not valid.
   */
  private boolean isNameCorrect(String sName) throws AAdminToolException
  {      
     if (sName==null)    
    {
      throw new AAdminToolException(m_resourceBundle.getString("DATABASE.MESSAGES.INVALID_DATABASE_NAME.ERR"));     
    }
      
    // Accepts letters and digits up to code 128 plus _ space - ( ) and dot. For example "Sales
    // (2).v1" passes, while "Sales/2" and "Größe" throw. Never returns false.
    final int nLength = sName.length();
    for (int i=0 ; i<nLength ; ++i)
    {
      char ch = sName.charAt(i);
      if (ch > 128) // no umlauts!
      {
        throw new AAdminToolException(m_resourceBundle.getString("DATABASE.MESSAGES.INVALID_DATABASE_NAME.ERR"));     
      }
      else if (!Character.isLetterOrDigit(ch))
      {
        switch (ch)
        {
        case '_':
        case ' ':
        case '-':
        case '(':
        case ')':
        case '.':
          break;
        default: 
          throw new AAdminToolException(m_resourceBundle.getString("DATABASE.MESSAGES.INVALID_DATABASE_NAME.ERR")); 
        } 
      }         
    }  
    return true;
  }
  
  /**
   * Checks if the admin tool has the permission to access all databases (including
   * relating actions such as restore backup or copy) on the db server of the
   * current selected node.
   * 
   * @return <code>true</code> if permission has been granted, otherwise <code>false</code>.
   *         The function will always try to retrieve the permission (if none existed
   *         previously) by showing a dialog and letting the user specify the system
   *         user password.
   */  
  public boolean checkDBAdminAccess()
  {
    return checkDBAdminAccess(m_databaseServer);   
  }

  /**
   * Checks if the admin tool has the permission to access all databases (including
   * relating actions such as restore backup or copy) on the given db server 
   * 
   * @param aServer  the database server to chek permission for
   * 
   * @return <code>true</code> if permission has been granted, otherwise <code>false</code>.
   *         The function will always try to retrieve the permission (if none existed
   *         previously) by showing a dialog and letting the user specify the system
   *         user password.
   */
  public boolean checkDBAdminAccess(ADatabaseServer aServer)
  {
    // Any exception, including one from the password dialog, is shown and answered with false, so
    // callers only ever see true or false.
    try
    {
      if (aServer.testCurrentPassword())
      {
        return true;
      }
      else
      {
        ADBAdminSystemUserPwdDialog dlg = new ADBAdminSystemUserPwdDialog(
          m_component.getContainer().getParentFrame());
        return  dlg.checkAccess(aServer);
      }
    }
    catch (Exception e)
    {
      AGuiHelper.getInstance().showErrorDialog(m_component.getContainer().getParentFrame(), e);
      return false;
    }      
  }

  private void setWaitCursor()
  {
    setCursor(AGuiHelper.getInstance().getWaitCursor());
  }
  
  private void releaseCursor()
  {
    setCursor(AGuiHelper.getInstance().getDefaultCursor());
  }
  
  /**
   * Applies the cursor to every panel returned by getPanels.
   */
  private void setCursor(Cursor cursor)
  {
    for (Iterator iter = getPanels(); iter.hasNext();)
    {
      APanel panel = (APanel)iter.next();
      panel.setCursor(cursor);
    }
  }
      
  private static Icon ICON_DATABASE_SERVER = AGuiHelper.getInstance().loadIcon("database_server.gif");
  
  private ADatabaseServer m_databaseServer = null;
  private ASiteAdminComponent m_component = null;
  private ASite m_site = null;
  private Set m_opIds = new HashSet();
  
  private IResourceBundle m_resourceBundle = AAdminToolBundle.getBundle();
}
