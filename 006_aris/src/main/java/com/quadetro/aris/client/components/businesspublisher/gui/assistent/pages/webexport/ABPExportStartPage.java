/*
 * Runs the first page of the export wizard, where the user names and describes a web export, picks
 * a web application server and, unless a database node was passed in, a target database.
 * createContent builds the controls, and activate then fills them from the shared export
 * properties and from server queries, so createContent must run first. deactivate and
 * canGotoNextPage write the entered values back into the properties. canGotoNextPage logs into a
 * disconnected database, loads languages, layouts and user groups, and then runs a chain of checks
 * that each show a message and stop at the first failure. A document listener on the name field
 * keeps a validity flag that isInValidState reports.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPScheduleExportProperties;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPNoWebAppServerAvailableException;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.client.serverproxy.businesspublisher.proxy.IBPServerProxy;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AGroup;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.text.ATextHelper;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeSet;

import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The two node flags passed to the constructor decide which selection boxes the page shows and
 * which steps activate and canGotoNextPage run.
 */
public class ABPExportStartPage extends ABPExportPage
{
  private ATextField m_ExportNameField         = null;
  private ACanonicalTextArea m_ExportDescArea        = null;
  private ALabel     m_ExportDTLabel           = null;
  private ALabel     m_ServerNameLabel         = null;
  /**
   * Created at once, unlike the database box, because activate and canGotoNextPage read it in
   * every mode, even when it is not added to the panel.
   */
  private AComboBox  m_WebAppServerSelectionBox = new AComboBox();
  /**
   * Stays null when a database node was given, and only code guarded by !m_isDBNode touches it.
   */
  private AComboBox  m_DatabaseSelectionBox    = null;
  /**
   * The node the wizard started from; its server context supplies the database list and the
   * fallback server name.
   */
  private INodeId    m_SelNodeId               = null;
  /**
   * Written only through setIsValid by the name field's listener and read by isInValidState.
   */
  private boolean    m_isValid                 = false;
  private boolean    m_isDBNode                = false;
  private boolean    m_isSrvNode               = false;
  /**
   * Filled by canGotoNextPage from the server and then checked for presence and method filters.
   */
  private IUserGroup[] m_usergroups            = null;

  public ABPExportStartPage(ABusinessPublisherComponent clientComponent,
                            String title,
                            IBPScheduleExportProperties exportproperties,
                            ABPOperationMode mode,
                            INodeId selectedNode,
                            boolean isSrvNode,
                            boolean isDBNode)
  {
    super(title, exportproperties, mode);
    m_ClientComponent = clientComponent;
    m_SelNodeId = selectedNode;
    m_isSrvNode = isSrvNode;
    m_isDBNode = isDBNode;
  }

  /*
   * (non-Javadoc)
   *
   * @see com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport.ABPExportPage#createContent()
   */
  protected void createContent()
  {
    m_mainpanel = new ALabelPanel(getBundle());

    ARow infopanelrow = new ARow();

    AInfoPane infolabel;
    // Both flags set picks the edit-wizard info text; any other combination uses the export-wizard
    // text.
    if ((m_isSrvNode == true) && (m_isDBNode == true))
    {
      infolabel = new AInfoPane(getString("ID_EDIT_WIZARD.StartPage.PageInfo.DBI"));
    }
    else
    {
      infolabel = new AInfoPane(getString("ID_EXPORT_WIZARD.StartPage.PageInfo.DBI"));
    }
    infopanelrow.add(infolabel, AResizing.HORIZONTAL);
    m_mainpanel.add(infopanelrow);
    /*
     * exportname
     */
    m_ExportNameField = new ATextField();
    // Attached before activate sets the text, so a non-empty saved name fires insertUpdate there
    // and marks the page valid.
    m_ExportNameField.getDocument().addDocumentListener(new ADocumentListener());
    // the name is not editable when both a server and a database node are given
    if ((m_isSrvNode == false) || (m_isDBNode == false))
      m_ExportNameField.setEnabled(true);
    else
      m_ExportNameField.setEnabled(false);
    m_ExportNameField.setName("GUITESTID_EXPORTPAGE_EXPORTNAMEFIELD");
    m_mainpanel
        .add("ID_EXPORT_WIZARD.StartPage.Exportname.DBI", ALabelPosition.LEFT, m_ExportNameField, AResizing.HORIZONTAL);

    /**
     * Export description
     */
    m_ExportDescArea = new ACanonicalTextArea(m_ExportProperties.getDescription());
    m_ExportDescArea.setName("GUITESTID_EXPORTPAGE_EXPORTDESCAREAFIELD");
    JScrollPane descpane = createScrollPane(m_ExportDescArea);
    // Starts the description view scrolled to the top.
    setVerticalScrollbarPos(descpane.getVerticalScrollBar(), 0);
    m_mainpanel.add("ID_EXPORT_WIZARD.StartPage.ExportDescription.DBI", ALabelPosition.LEFT, descpane,
        AResizing.BOTH);

    /**
     * WebAppserver selectionbox
     * database removed if one context is transfered by tree
     */
    m_WebAppServerSelectionBox.setName("GUITESTID_EXPORTPAGE_WEBSERVERCOMBO");

    // Layout by flags: neither set shows both boxes, only the database flag shows the server box,
    // only the server flag shows the database box, and both set show neither.
    if (m_isSrvNode != true)
    {
      m_mainpanel.add("ID_EXPORT_WIZARD.StartPage.WebAppServerLabel.DBI", ALabelPosition.LEFT,
          m_WebAppServerSelectionBox, AResizing.HORIZONTAL);

      if (m_isDBNode != true)
      {
        m_DatabaseSelectionBox = new AComboBox();
        m_mainpanel.add("ID_EXPORT_WIZARD.StartPage.DatabaseLabel.DBI", ALabelPosition.LEFT, m_DatabaseSelectionBox,
            AResizing.HORIZONTAL);
      }
    }
    else if (m_isDBNode != true)
    {
      m_DatabaseSelectionBox = new AComboBox();
      m_mainpanel.add("ID_EXPORT_WIZARD.StartPage.DatabaseLabel.DBI", ALabelPosition.LEFT, m_DatabaseSelectionBox,
          AResizing.HORIZONTAL);
    }
    /**
     * Exporttime
     */
    m_ExportDTLabel = new ALabel();
    m_mainpanel
        .add("ID_EXPORT_WIZARD.StartPage.ExportDTLabel.DBI", ALabelPosition.LEFT, m_ExportDTLabel, AResizing.HORIZONTAL);
    /**
     * export server
     */
    m_ServerNameLabel = new ALabel();
    m_mainpanel
        .add("ID_EXPORT_WIZARD.StartPage.ExportServerLabel.DBI", ALabelPosition.LEFT, m_ServerNameLabel, AResizing.HORIZONTAL);
  }

  
  /**
   * Accepts only the digits 0 to 9, ASCII letters, underscore and space; for example 'ä' or '-'
   * returns false.
   */
  public static boolean isAscii(char value)
  {
    boolean ret=false;
    if( ( (value >= '0') && (value <= '9') ) || ( (value >= 'A') && (value <= 'Z') ) || ( (value >= 'a') && (value <= 'z'))
        || value == '_'  || value == ' ')
    {
      ret = true;
    }
    return ret;
  }

  /**
   * Check if the export name is allowed.
   *
   * @return true if the export name is not allowed, false otherwise
   */
  private boolean ExportNameIsNotAllowed()
  {
    String exportname = m_ExportNameField.getText();
    // Checked before the empty test, so a name of one blank gets the spaces message, not the empty
    // one.
    if (exportname.startsWith(" ") || exportname.endsWith(" "))
    {
      AMessageDialog.showErrorDialogComponent(getGuiPanel(), getString("ID_EXPORT_WIZARD.StartPage."
                                                                     + "SpacesInExportName.STR"));
      setFocusOnExportName();
      return true;
    }
    if (exportname.length() == 0)
    {
      AMessageDialog.showErrorDialogComponent(getGuiPanel(), getString("ID_EXPORT_WIZARD.StartPage."
                                                                     + "EmptyExportName.STR"));
      setFocusOnExportName();
      return true;
    }
    // Every character must pass isAscii; "Sales 2" passes, while "Sales-2" fails at the '-' and
    // refocuses the field.
    for (int count=0;count<exportname.length();count++)
    {
      char value = exportname.charAt(count);
      if (isAscii(value)==false)
      {
        AMessageDialog.showErrorDialogComponent(getGuiPanel(), getString("ID_EXPORT_WIZARD.StartPage."
                                                                       + "FalseExportName.STR"));
        setFocusOnExportName();
        return true;
      }
    }
    return false;
  }

  /**
   * Check if the export description is allowed.
   *
   * @return true if the export description is not allowed, false otherwise
   */
  private boolean ExportDescriptionIsNotAllowed()
  {
    String exportdesc = m_ExportDescArea.getText();
    // The limit is inclusive: 1000 characters pass, 1001 fail.
    if (exportdesc.length() > 1000)
    {
      AMessageDialog.showErrorDialogComponent(getGuiPanel(), getString("ID_EXPORT_WIZARD.StartPage."
                                                                     + "ExportDescSizeLimit.ERR"));
      setFocusOnExportDesc();
      return true;
    }
    return false;
  }

  private IDatabaseContext getDBContext()
  {
    try
    {
      // Any null in the chain, such as no selected item or no database box, ends in the caught
      // exception and a null result.
      return ((ADBBoxEntry)m_DatabaseSelectionBox.getSelectedItem()).getNodeId().getDatabaseContext();
    }
    catch (NullPointerException e)
    {
      // no database selected
      return null;
    }
  }

  /*
   * (non-Javadoc)
   *
   * @see com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport.ABPExportPage#deactivate()
   */
  public void deactivate()
  {
    // Only the description is saved here; the name is stored in canGotoNextPage.
    m_ExportProperties.setDescription(m_ExportDescArea.getText());
  }

  /*
   * (non-Javadoc)
   *
   * @see com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport.ABPExportPage#canGotoNextPage()
   */
  public boolean canGotoNextPage()
  {
    // Name and description are stored before any check, so they are kept even when the page
    // refuses to advance.
    m_ExportProperties.setName(m_ExportNameField.getText());
    m_ExportProperties.setDescription(m_ExportDescArea.getText());
    IDatabaseContext context = null;
    // set the selected webappserver as export server, otherwise the server of the selected node
    if (m_WebAppServerSelectionBox.getSelectedItem() != null)
      m_ExportProperties.setSelectedWebAppServerAddress((String)m_WebAppServerSelectionBox.getSelectedItem());
    else
      m_ExportProperties.setSelectedWebAppServerAddress(m_SelNodeId.getServerContext().getServerName());

    // Database handling runs only when the database was picked on this page; otherwise the
    // selected node is taken as already set in the properties.
    if (!m_isDBNode)
    {
      context = getDBContext();
      /* no destination database selected */
      if (context == null)
      {
        // Returns without a message when no database is selected.
        return false;
      }

      /* log in if the database is not connected */
      boolean isConnected = context.isConnected();
      if (!isConnected)
      {
        try
        {
          // The wait cursor is switched off again on success and in both failure branches.
          AGuiHelper.setWaitCursor(m_ClientComponent.getParentFrame(), true);
          context = ((ADBBoxEntry)m_DatabaseSelectionBox.getSelectedItem())
              .getNodeId().getDatabaseContext();
          m_ClientComponent.getContainer().getDatabaseAccessController().login(context, true, true);

          AGuiHelper.setWaitCursor(m_ClientComponent.getParentFrame(), false);
        }
        catch (AServerAccessException e)
        {
          AGuiHelper.setWaitCursor(m_ClientComponent.getParentFrame(), false);
          e.printStackTrace();
          return false;
        }
        catch (AUserCancelException e)
        {
          AGuiHelper.setWaitCursor(m_ClientComponent.getParentFrame(), false);
          return false;
        }

      }

      /*
       * Remember available DB languages
       */
      IArisLoginInfo logininfo = (IArisLoginInfo)((ADBBoxEntry)m_DatabaseSelectionBox
          .getSelectedItem()).getNodeId().getDatabaseContext().getLoginInfo();
      // Each server language is turned into a Locale, keeping the same order and count.
      VLangInfo[] availableLangs = logininfo.getAvailableLanguages();
      Locale[] allAvalilableContentLangs = new Locale[availableLangs.length];
      for (int n = 0; n < availableLangs.length; n++)
      {
        allAvalilableContentLangs[n] = ALocaleConverter.getLocale(availableLangs[n].m_localeId);
      }
      m_ExportProperties.setAvailableDatabaseLanguages(allAvalilableContentLangs);

      // From here on getSelectedNode is the chosen database, which the group and rights checks
      // below depend on.
      m_ExportProperties.setSelectedNode(((ADBBoxEntry)m_DatabaseSelectionBox.getSelectedItem()).getNodeId());
      m_ExportProperties.setAvailableMethodFilters(m_ExportProperties.getAvailableMethodFilters());
      // Refuses to go on when the user lacks the export function right on the chosen database,
      // before any web server data is loaded.
      if (m_ClientComponent.hasExportFunctionPrivilege(getDBContext()) == false)
      {
        AMessageDialog.showInformationDialog(m_ClientComponent.getParentFrame(), getString("ID_ERROR."
                                                                                         + "NoFunctionRight.INF"));
        return false;
      }
    }

    /*
     * Remember available languages and layouts
     */
    try
    {
      // Both load data from the web application server chosen above; a connection failure ends the
      // page here.
      m_ExportProperties.setAvailableInterfaceLanguages();
      m_ExportProperties.setAvailableLayouts();

    }
    catch (ABPWebServerConnectionFailedException e1)
    {
      AMessageDialog.showInformationDialog(m_ClientComponent.getParentFrame(), getString("ID_WEBSERVER_CONNECTION."
                                                                                         + "ERROR.Export.STR"));
      // Clearing the address makes the next activate select the first server in the box instead of
      // this one.
      m_ExportProperties.setSelectedWebAppServerAddress(null);
      return false;
    }
    /* Sammeln der obligatorischen User/Group Informationen */
    AGroup selectedGroup = null;
    try
    {
      // The checks below run in a fixed order: name, description, empty database, user groups,
      // access rights, method filter, function right, server selection, duplicate name. The first
      // failure shows its own message and returns false.
      m_usergroups = m_ExportProperties.getAvailableUserGroupsFromServer();
      selectedGroup = (AGroup)ABusinessPublisherComponent.getMainGroup(m_ExportProperties.getSelectedNode()
          .getDatabaseContext());
      // Loads the main group so that getChildren in the empty-database and access checks sees its
      // content.
      selectedGroup.ensureLoaded();
      if (ExportNameIsNotAllowed())
      {
        return false;
      }
      if (ExportDescriptionIsNotAllowed())
      {
        return false;
      }
      if (isEmptyDatabase(selectedGroup))
      {
        return false;
      }
      if (!hasUserGroups(m_usergroups))
      {
        return false;
      }
      if (!hasAccessRights(selectedGroup))
      {
        return false;
      }
      if (!hasMethodFilter(m_usergroups))
      {
        return false;
      }
      if (!hasFunctionRight())
      {
        return false;
      }
      // The index is -1 when the box is empty, for example after activate found no web application
      // servers.
      if (m_WebAppServerSelectionBox.getSelectedIndex() == -1)
      {
        AMessageDialog.showErrorDialogComponent(getGuiPanel(), getString("ID_EXPORT_WIZARD.StartPage."
                                                                       + "NoSelectedWebAppServer.STR"));
        setFocusOnWebAppServerBox();
        return false;
      }
      // Only a new export must have a name unused on the chosen server; other modes keep their
      // existing name.
      if ((m_WizardMode == ABPOperationMode.CREATE_EXPORT)
          && (m_ExportProperties.exportExists((String)m_WebAppServerSelectionBox.getSelectedItem(),
                                               m_ExportNameField.getText())))
      {
        AMessageDialog.showErrorDialogComponent(getGuiPanel(), getString("ID_EXPORT_WIZARD.StartPage."
                                                                       + "ExportNameExists.INF"));
        setFocusOnExportName();
        return false;
      }
    }
    catch (ABPWebServerConnectionFailedException e)
    {
      AMessageDialog.showInformationDialog(m_ClientComponent.getParentFrame(), getString("ID_WEBSERVER_CONNECTION."
                                                                                         + "ERROR.Export.STR"));
      return false;
    }
    // After all page checks pass, the base class decides.
    return super.canGotoNextPage();
  }

  private boolean isEmptyDatabase(AGroup selectedGroup)
  {
    // A null or zero-length child array counts as an empty database.
    if ((selectedGroup.getChildren() == null) || (selectedGroup.getChildren().length == 0))
    {
      AMessageDialog.showInformationDialog(m_ClientComponent.getParentFrame(), getString("ID_ERROR.DBEmpty.INF"));
      return true;
    }
    return false;
  }

  /**
   * Checks the access rights for the given group and its direct child groups.
   * @param selectedGroup the main group
   * @return true if the access rights are sufficient
   */
  private boolean hasAccessRights(AGroup selectedGroup)
  {
    // Collects only direct child groups plus the main group itself; a main group with two child
    // groups and one other child gives three node ids.
    ArrayList nodeside = getAllChildGroups(selectedGroup);
    nodeside.add(selectedGroup.getNodeId());
    if (!m_ExportProperties.hasAccessRights((INodeId[])nodeside.toArray(new INodeId[nodeside.size()])))
    {
      AMessageDialog.showErrorDialogComponent(getGuiPanel(), getString("ID_EXPORT_WIZARD.StartPage."
                                                                     + "NotEnoughUserRightsAvailable.STR"));
      return false;
    }
    return true;
  }

  /**
   * Method filter check with user groups.
   * @param usergroups the available user groups
   * @return true if a method filter is available
   */
  private boolean hasMethodFilter(IUserBase[] usergroups)
  {
    // The decision is delegated to the export properties for the fetched user groups.
    if (!m_ExportProperties.hasMethodFilter(usergroups))
    {
        AMessageDialog.showErrorDialogComponent(getGuiPanel(), getString("ID_EXPORT_WIZARD.StartPage."
                                                                       + "NoMethodFilterAvailable.STR"));
        return false;
    }
    return true;
  }

  private boolean hasUserGroups(IUserBase[] usergroups)
  {
    // A null or empty array both count as no user groups.
    if ((usergroups == null) || (usergroups.length == 0))
    {
      AMessageDialog.showErrorDialogComponent(getGuiPanel(), getString("ID_EXPORT_WIZARD.StartPage.NoUserGroupAvailable."
                                                                     + "INF"));
      return false;
    }
    return true;
  }

  private boolean hasFunctionRight()
  {
    if (!m_ClientComponent.hasExportFunctionPrivilege(m_ExportProperties.getSelectedNode().getDatabaseContext()))
    {
      AMessageDialog.showInformationDialog(m_ClientComponent.getParentFrame(),
                                           getString("ID_ERROR.NoFunctionRight.INF"));
      return false;
    }
    return true;
  }

  private ArrayList getAllChildGroups(AGroup parentgroup)
  {
    ArrayList children = new ArrayList();

    // Only children that are AGroup instances are taken, one level deep without recursion.
    for (int n = 0; n < parentgroup.getChildren().length; n++)
    {
      if (parentgroup.getChildren()[n] instanceof AGroup)
      {
        children.add(parentgroup.getChildren()[n].getNodeId());
      }
    }
    return children;

  }

  public boolean isInValidState()
  {
    return m_isValid;
  }

  public void setIsValid(boolean isValid)
  {
    m_isValid = isValid;
  }

  /**
   * Keeps m_isValid and the OK button in step with edits to the export name field.
   */
  private class ADocumentListener implements DocumentListener
  {
    /*
     * (non-Javadoc)
     *
     * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     */
    public void changedUpdate(DocumentEvent e)
    {
      // nothing to do
    }

    /*
     * (non-Javadoc)
     *
     * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     */
    public void insertUpdate(DocumentEvent e)
    {
      // Any insertion marks the page valid, whatever the resulting text.
      setIsValid(true);
      updateOKButton();
    }

    /*
     * (non-Javadoc)
     *
     * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     */
    public void removeUpdate(DocumentEvent e)
    {
      // Deletions only matter when the field ends up empty; shortening "Sales" to "Sal" leaves the
      // flag unchanged. Emptying it also re-enables the server box.
      if (m_ExportNameField.getText().length() == 0)
      {
        m_WebAppServerSelectionBox.setEnabled(true);
        setIsValid(false);
        updateOKButton();
      }
    }
  }

  /**
   * Like ADBBoxEntry, but it also keeps the database context, and toString asks the business
   * publisher proxy for the database's export infos before building the label. Errors from that
   * call are printed and the label is still returned.
   */
  private class AExportBoxEntry implements Comparable
  {
    INodeId m_nodeId    = null;
    String  m_connected = null;
    IDatabaseContext m_context = null;

    public AExportBoxEntry(INodeId nodeId)
    {
      m_nodeId = nodeId;
      // The connected or disconnected text is fixed at construction, so the label does not change
      // after a later login.
      if (m_nodeId.getDatabaseContext().isConnected())
      {
        m_connected = getString("ID_EXPORT_WIZARD.StartPage.DBConnected.STR");
      }
      else
      {
        m_connected = getString("ID_EXPORT_WIZARD.StartPage.DBDisconnected.STR");
      }
      m_context = m_nodeId.getDatabaseContext();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
      IBPServerProxy proxy = AServerProxyFactory.getBPServerProxy(m_context.getServerContext()
          .getProxy(AServerProxyType.BUSINESSPUBLISHER));
      try
      {
        proxy.getDatabaseExportInfos(m_context);
      }
      catch (ABPWebServerConnectionFailedException e)
      {
        e.printStackTrace();
      } catch (ABPNoWebAppServerAvailableException nwe) {
        nwe.printStackTrace();
      }

      return m_nodeId.getDatabaseContext().getDatabaseName() + " (" + m_connected + ")";
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object other)
    {
      return ATextHelper.compareStrings(this, other);
    }

    public boolean equals(Object other)
    {
      // Two entries are equal when their database names match, regardless of which node objects
      // they hold.
      if ((other != null) && (other instanceof AExportBoxEntry))
      {
        AExportBoxEntry entry = (AExportBoxEntry)other;
        if (this == entry)
        {
          return true;
        }
        return (getNodeId().getDatabaseContext().getDatabaseName().equals(entry.getNodeId().getDatabaseContext()
            .getDatabaseName()));
      }
      return false;
    }

    public INodeId getNodeId()
    {
      return m_nodeId;
    }
  }

  /**
   * Combo box entry for one database node; its label is the database name followed by the
   * connection state.
   */
  private class ADBBoxEntry implements Comparable
  {
    INodeId m_nodeId    = null;
    String  m_connected = null;

    public ADBBoxEntry(INodeId nodeId)
    {
      m_nodeId = nodeId;
      // The connection text is captured once, so it shows the state at the time the box was
      // filled.
      if (m_nodeId.getDatabaseContext().isConnected())
      {
        m_connected = getString("ID_EXPORT_WIZARD.StartPage.DBConnected.STR");
      }
      else
      {
        m_connected = getString("ID_EXPORT_WIZARD.StartPage.DBDisconnected.STR");
      }
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
      return m_nodeId.getDatabaseContext().getDatabaseName() + " (" + m_connected + ")";
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object other)
    {
      return ATextHelper.compareStrings(this, other);
    }

    public boolean equals(Object other)
    {
      if ((other != null) && (other instanceof ADBBoxEntry))
      {
        ADBBoxEntry entry = (ADBBoxEntry)other;
        if (this == entry)
        {
          return true;
        }
        // Comparing by database name lets activate select a freshly built entry for the saved
        // node, which matches the listed entry with the same name.
        return (getNodeId().getDatabaseContext().getDatabaseName().equals(entry.getNodeId().getDatabaseContext()
            .getDatabaseName()));
      }
      return false;
    }

    public INodeId getNodeId()
    {
      return m_nodeId;
    }
  }

  /**
   * Fills the page with the current export properties, the databases of the selected server and the available
   * web application servers.
   */
  public void activate()
  {
    m_ExportNameField.setText(m_ExportProperties.getName());
    m_ExportDescArea.setText(m_ExportProperties.getDescription());
    // Shows the export time in short date and time format in the client's interface locale.
    String dtStr = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,
                                                  m_ClientComponent.getInterfaceLocale())
        .format(m_ExportProperties.getExportDT());
    m_ExportDTLabel.setText(dtStr);
    m_ServerNameLabel.setText(m_ExportProperties.getExportServerName());
    // The database list is rebuilt only when the database box exists, that is when no database
    // node was given.
    if (!m_isDBNode)
    {
      try
      {
        IDatabaseContext[] contexts = m_SelNodeId.getServerContext().getDatabaseContexts(ADatabaseType.ARIS);
        // When the server reports no ARIS databases, the box keeps whatever it held before.
        if ((contexts != null) && (contexts.length != 0))
        {
          // Clearing first keeps repeated activations from adding the same databases again.
          m_DatabaseSelectionBox.removeAllItems();
          for (int n = 0; n < contexts.length; n++)
          {
            INodeId nodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, contexts[n]);
            m_DatabaseSelectionBox.addItem(new ADBBoxEntry(nodeId));
          }
          if (m_ExportProperties.getSelectedNode() != null)
          {
            // Selection goes through the name-based equals, so the saved database is re-selected
            // on return to this page.
            m_DatabaseSelectionBox.setSelectedItem(new ADBBoxEntry(m_ExportProperties.getSelectedNode()));
          }
        }
      }
      catch (AServerAccessException e)
      {
        e.printStackTrace();
      }
    }
    String[] webAppServers = m_ExportProperties.getAvailableWebAppServers();
    if ((webAppServers == null) || (webAppServers.length == 0))
    {
      // With no web application servers, a confirmation result of 0 asks the client component to
      // add one for the selected node. The server box is left as it was, so canGotoNextPage may
      // stop at the server selection check.
      if (AOptionPane.showConfirmDialog(getGuiPanel(),
                                        getString("ID_WEBAPPSERVER_CONNECTION.ERROR.NotAvailable.STR"),
                                        getString("ID_WEBAPPSERVER_CONNECTION.ERROR.NotAvailable.TITLE.STR"),
                                        2) == 0)
      {
        m_ClientComponent.addWebAppSrv(m_SelNodeId);
      }
    }
    else
    {
      // webAppServerBox content
      TreeSet comboContent = new TreeSet(ATextHelper.getCollator(m_ClientComponent.getInterfaceLocale()));
      for (int serverno = 0; serverno < webAppServers.length; serverno++)
      {
        comboContent.add(webAppServers[serverno]);
      }
      Iterator iter = comboContent.iterator();
      m_WebAppServerSelectionBox.removeAllItems();
      while (iter.hasNext())
      {
        m_WebAppServerSelectionBox.addItem(iter.next());
      }

      if ((m_ExportProperties.getSelectedWebAppServerAddress() != null)
          && (m_ExportProperties.getSelectedWebAppServerAddress().length() != 0))
      {
        // Restores a previously chosen address; with none saved, the first sorted server is
        // selected.
        m_WebAppServerSelectionBox.setSelectedItem(m_ExportProperties.getSelectedWebAppServerAddress());
      }
      else
      {
        m_WebAppServerSelectionBox.setSelectedIndex(0);
      }
      // The box is enabled only in admin mode or when no server node was given; otherwise its
      // enabled state is left untouched.
      if ((m_WizardMode == ABPOperationMode.ADMIN_EXPORT || !m_isSrvNode) == true)
      {
        m_WebAppServerSelectionBox.setEnabled(true);
      }
    }
  }

  /*
   * (non-Javadoc)
   *
   * @see com.quadetro.framework.gui.dialog.AWizardPage#getHelpId()
   */
  public String getHelpId()
  {
    return getString("HID_EXPORT_WIZARD.StartPage.HLP");
  }

  /**
   * Sets the focus on the export name field and selects its text
   */
  private void setFocusOnExportName()
  {
    // Used after an error dialog, so the user can retype the name over the selected text.
    m_ExportNameField.requestFocus();
    m_ExportNameField.selectAll();
  }

  /**
   * Sets the focus on the export description and selects its text
   */
  private void setFocusOnExportDesc()
  {
    m_ExportDescArea.requestFocus();
    m_ExportDescArea.selectAll();
  }
  /**
   * Sets the focus on the web application server selection box
   */
  private void setFocusOnWebAppServerBox()
  {
    m_WebAppServerSelectionBox.requestFocus();
  }
}
