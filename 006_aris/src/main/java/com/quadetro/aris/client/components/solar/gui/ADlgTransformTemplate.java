package com.quadetro.aris.client.components.solar.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;

/**
 * Class to create the dialog for transform template.
 */

public class ADlgTransformTemplate extends ADefaultPage 
{
  /**Control resource strings*/
  private IResourceBundle m_resourceBundle = null;
  /**Parent component*/
  private ASolarComponent m_parent = null;
  /**Connected Databases scroll pane*/
  private AScrollPane m_scrollDatabases;
  /**Connected Databases*/
  private Vector<IDatabaseContext> m_vecDatabases = new Vector<IDatabaseContext>();
  /**List of the connected databases*/
  private AList m_lstDatabases = null;
  /**Database Name*/
  private String m_sDatabase = null;
  /**Group Name*/
  private String m_sName = null;
  /**Server Name*/
  private String m_sServer = null;
  
  /** Creates the Dialog.
   * 
   * @param parent parent component
   * @param name group name to be inserted into text
   * @param server name of server
   * @param sDatabase name of database
   * @param type type of transformation
   */
  public ADlgTransformTemplate(ASolarComponent parent, String name, String server, String sDatabase, TransformationType type)
  {
    m_sDatabase = sDatabase;
    m_sName = name;
    m_sServer = server;
    m_parent = parent;

    // Must run before getPanel below, because the database list is built over m_vecDatabases; it
    // needs m_sServer and m_sDatabase set above.
    getConnectedDatabases();
    m_resourceBundle = m_parent.getBundle();
    // Title and panel both read resource strings through m_parent, so m_parent must be assigned
    // first.
    setTitle(getTitleString(type));
    setPanel(getPanel(type));
  }

  /**
   * Returns part of the title depending on the type of transformation
   */
  private String getTitleString(TransformationType type)
  {
    // Type must not be null: a switch on a null enum throws NullPointerException.
    switch(type)
    {
      case template:
        return m_parent.getResourceString("SOLAR.TRANSFORMTEMPLATE.TITLE.DBT");
      case implementation:
        return m_parent.getResourceString("SOLAR.TRANSFORMSOLUTION.TITLE.DBT");
      case maintenance:
        return m_parent.getResourceString("SOLAR.TRANSFORMMAINTENANCE.TITLE.DBT");
    }
    return "";
  }
  
  /**
   * Returns part of the dialog text depending on the type of transformation
   */
  private String getInfoString(TransformationType type)
  {
    String sInfo = "";
    switch(type)
    {
      case template:
        sInfo = m_parent.getResourceString("SOLAR.TRANSFORMTEMPLATE.GROUPINFO.DBI"); 
        break;
      case implementation:
        sInfo = m_parent.getResourceString("SOLAR.TRANSFORMMAINTENANCE.GROUPINFO.DBI"); 
        break;
      case maintenance:
        sInfo = m_parent.getResourceString("SOLAR.TRANSFORMMAINTENANCE.GROUPINFO.DBI"); 
        break;
      default:
        return "";
    }
    // The group name m_sName is inserted into the resource text as its format argument.
    return ATextHelper.FormatString(sInfo, m_sName);
  }
  
  /** Returns help file ID.
   * 
   * @return help file ID
   */
  public String getHelpId()
  {
    return m_resourceBundle.getString("HID_SOLAR.TRANSFORMTEMPLATE.HLP");
  }

  /**Gets the panel of the dialog.
   * @return Transform panel
   */
  private ALayoutablePanel getPanel(TransformationType type)
  {
    ALayoutablePanel panel = new ALayoutablePanel();
    ARow row = new ARow();
    row.add(new AInfoPane(getInfoString(type)), AResizing.HORIZONTAL);
    panel.add(row);

    m_lstDatabases = new AList(m_vecDatabases);
    m_lstDatabases.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_lstDatabases.setCellRenderer(new DatabaseListEntryRenderer());
    // Preselects the first database so getSelectedDatabase has a value whenever the list is not
    // empty.
    m_lstDatabases.setSelectedIndex(0);
    m_scrollDatabases = new AScrollPane(m_lstDatabases);
    m_scrollDatabases.setPreferredSize(new Dimension(150, 120));
    ARow row2 = new ARow();
    row2.add(m_scrollDatabases, AResizing.HORIZONTAL);
    panel.add(row2);

    panel.fillGap();
    return panel;
  }
  
  /**
   * Gets all connected databases except the current one and stores them in m_vecDatabases.
   */
  private void getConnectedDatabases()
  {
    // Only databases of the server named m_sServer are offered.
    final IServerContext serverCtx = m_parent.getContainer().getServerAccessController().getServerContext(m_sServer);
    try
    {
      IDatabaseContext[] contexts = serverCtx.getDatabaseContexts(ADatabaseType.ARIS);
      for(int i = 0; i < contexts.length; i++)
      {
        IDatabaseContext context = contexts[i];
        // Leaves out the database the group comes from and any database that is not connected.
        if(context.isConnected() && !context.getDatabaseName().equals(m_sDatabase))
        {
          m_vecDatabases.add(context);
        }
      }
    }
    catch(AServerAccessException ae)
    {
      // After the error the list stays empty, so isSelectionPossible returns false.
      AMessageDialog.showErrorDialogComponent(m_parent, ae.getMessage());
    }
  }

  /** Apply everything.
   * 
   * @return true
   */
  public boolean apply()
  {
    // Nothing to store here; the caller reads the choice through getSelectedDatabase.
    return true;
  }

  /** Cancel everything.
   * 
   * @return true
   */
  public boolean cancel()
  {
    return true;
  }

  /**
   * Checks whether at least one other database is connected to the selected server.
   * @return true if at least one other database is connected to the selected server.
   */
  public boolean isSelectionPossible()
  {
    // Callers should check this before calling getSelectedDatabase, which needs a selected entry.
    return m_vecDatabases.size() > 0;
  }

  /**Returns selected database.
   * @return selected database
   */
  public IDatabaseContext getSelectedDatabase()
  {
    // Throws ArrayIndexOutOfBoundsException when nothing is selected. With single selection at
    // most one value is returned.
    return (IDatabaseContext) m_lstDatabases.getSelectedValues()[0];
  }

  /**
   * List Renderer for the connected databases.
   */
  private static class DatabaseListEntryRenderer implements ListCellRenderer
  {
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
      // Values are the IDatabaseContext entries from m_vecDatabases; only the database name is
      // shown.
      final IDatabaseContext context = (IDatabaseContext) value;
      final JLabel comp = new JLabel(context.getDatabaseName());
      if(isSelected)
      {
        comp.setBackground(list.getSelectionBackground());
        // A JLabel is not opaque by default, so without this the selection background would not be
        // painted.
        comp.setOpaque(true);
      }
      return comp;
    }
  }
  
  /**
   * Type of transformation. Indicates the group type that should be transformed.
   */
  public enum TransformationType {
    /**
     * Transformation of a template group.
     */
    template, 
    /**
     * Transformation of an implementation group.
     */
    implementation, 
    /**
     * Transformation of a maintenance project group.
     */
    maintenance   
  }
}
