/*
 * A wizard page that collects a WSDL location and a target group for a web service import. Typing
 * in the URL field, picking a file with its browse button (filtered to .wsdl and .xml files), and
 * choosing a group all call fireStateHasChanged. isInValidState requires a non-empty URL and a
 * current group. The group starts as the explorer's main group of the input's database and can be
 * replaced through a single-selection, group-only browser dialog; its path is shown in a read-only
 * field. isLeavingAllowed parses the WSDL and, on success, passes the service and the group to the
 * wizard handler.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.serviceimport;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.data.services.AGEService;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceImport;
import com.quadetro.aris.client.components.age.resourceview.AGERVInputProvider;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.age.resourceview.gui.testid.AResourceViewDialogElementID;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.utils.logging.ALogger;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileFilter;

public class AGERVServiceURLPage extends AGERVServiceImportBasePage
{

  private ATextBrowseButton   m_urlBrowse;
  private ATextBrowseButton   m_groupBrowse;
  /**
   * Kept in step with m_currentGroupNodeId: createPage and browseGroup set both together. The
   * object is used to show the path and is handed to the wizard; the node id is used to preselect
   * the group in the browser dialog.
   */
  private IGroup              m_currentGroup             = null;
  private INodeId             m_currentGroupNodeId       = null;
  /**
   * Read once when the page is built; supplies the database, explorer, contexts, client container
   * and parent component used throughout the page.
   */
  private AGERVInputProvider  m_input                    = AResourceViewComponent.getInput();

  
  public AGERVServiceURLPage(AGERVServiceImportWizardHandler wizardHandler_p, IResourceBundle rb_p) 
  {
    super(wizardHandler_p, rb_p, rb_p.getString("AGE.SERVICEIMPORT.PAGE.URL.DBT"));
    
    // Runs after super because it uses m_bundle and getContentPane, which come from the base page.
    createPage();
  }
  
  private void createPage() 
  {
    ALayoutablePanel content = getContentPane();
    
    m_urlBrowse = new ATextBrowseButton(new ATextField(""));
    m_urlBrowse.getTextField().setName(AResourceViewDialogElementID.ImportWsdl_Url.toString());
    // Because the listener sits on the document, typing, deleting and programmatic setText calls
    // all trigger a state change, so the page's validity follows the field's content.
    m_urlBrowse.getTextField().getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e)  { 
        fireStateHasChanged(); 
      }
      public void removeUpdate(DocumentEvent e)  { 
        fireStateHasChanged(); 
      }
      public void changedUpdate(DocumentEvent e) { 
        fireStateHasChanged(); 
      }
    });
    m_groupBrowse = new ATextBrowseButton(new ATextField(""));
    m_groupBrowse.getBrowseButton().setName(AResourceViewDialogElementID.ImportWsdl_TargetGroup.toString());
    // Not editable, so the group can only change through the browse button, and the text always
    // reflects m_currentGroup.
    m_groupBrowse.getTextField().setEditable(false);
    
    content.add(createAttachedLabel(m_bundle, "AGE.SERVICEIMPORT.PAGE.URL.URL.DBI", m_urlBrowse.getTextField()));
    content.add(createURLRow());
    
    content.add(createAttachedLabel(m_bundle, "AGE.SERVICEIMPORT.PAGE.URL.GROUP.DBI", m_groupBrowse.getTextField()));
    content.add(createGroupRow());
    
    content.add(AGuiFramework.createPanel(), 3);
    
    createActionListeners();

    
    IDatabase database = m_input.getDatabase();
    // If resolving the main group fails, the exception is only printed and the group stays null,
    // so the page is invalid until the user picks a group.
    try
    {
      m_currentGroup = m_input.getExplorer().getMainGroup(database);
      if(m_currentGroup != null)
      {
        m_currentGroupNodeId = AObjectAccessor.getNodeId(m_currentGroup);
        showNameOfCurrentGroup();
      }
    }
    catch (Exception ex)
    {
      ADebug.printStackTrace(ex);
    }

  }
  
  @Override
  public boolean isInValidState()
  {
    // Only checks that the text is non-empty; whether it is a usable WSDL location is decided
    // later in isLeavingAllowed.
    return m_currentGroup != null
            && m_urlBrowse.getTextField().getText().length() >= 1;
  }

  private IGuiFrameworkRow createURLRow()
  {
    ARow row = new ARow();
    row.add(m_urlBrowse, 2);
    return row;
  }
  
  private IGuiFrameworkRow createGroupRow()
  {
    ARow row = new ARow();
    row.add(m_groupBrowse, 2);
    return row;
  }

  private void createActionListeners()
  {
    
    m_urlBrowse.getBrowseButton().addActionListener(new ActionListener() {
      
      @Override
      public void actionPerformed(ActionEvent e)
      {
        
        browseUrl();
        
      }
    });

    m_groupBrowse.getBrowseButton().addActionListener(new ActionListener() {
      
      @Override
      public void actionPerformed(ActionEvent e)
      {
        browseGroup();
      }
    });
    
  }

  private void browseUrl()
  {
    File importFile = chooseImportFile();
    // Only existing, readable files are taken; otherwise the field keeps its previous text. toURI
    // turns a path such as /tmp/a.wsdl into file:/tmp/a.wsdl.
    if(importFile != null && importFile.canRead() && importFile.exists())
    {
      try
      {
        m_urlBrowse.getTextField().setText(importFile.toURI().toString());
        fireStateHasChanged();
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
  }
  
  private void browseGroup()
  {
    INodeId chosenGroupId = chooseTargetGroup();
    if(chosenGroupId != null)
    {
      m_currentGroupNodeId = chosenGroupId;
      // chooseTargetGroup only returns ids of kind GROUP, which is what this cast to IGroup relies
      // on.
      m_currentGroup = (IGroup) (Object) AMacroObjectFactory.createObject(chosenGroupId);
      
      showNameOfCurrentGroup();

      fireStateHasChanged();
    }
    
  }

  public String getHelpId()
  {
    return m_bundle.getString("HID.AGE.SERVICEIMPORT.PAGE.URL.HLP");
  }

  /**
   * Fetches the explorer macro interface, reads the group path with language fallback and writes
   * it into the group field. The interface is destroyed in finally, so it is released even when
   * the lookup fails; on failure the field keeps its old text.
   */
  private void showNameOfCurrentGroup()
  {
    // Bezeichnung der Gruppe mit FallbackLanguage anzeigen
    IMacroHandler handler = AMacroBase.getMacroComponent(m_input.getClientContainer().getComponentController(), AMacroInterfaceId.EXPLORER);
    IMacroExplorer explorer = (IMacroExplorer)handler.getInterface();
    try
    {
      String pathWithFallback = explorer.getGroupPathWithLanguageFallback(m_currentGroup);
      m_groupBrowse.getTextField().setText(pathWithFallback);
    }
    catch(AMacroException ex)
    {
      // bei diesem Fehler brechen wir nicht ab, sondern loggen und machen einfach weiter
      ALogger.getLogger(ICommonLogger.class).severe(ex, ex.getLocalizedMessage());
    }
    finally
    { 
      handler.destroy(explorer); 
    }
    
  }

  /**
   * Returns the id of the group the user confirmed, or null when the dialog ends without a group
   * selection.
   */
  private INodeId chooseTargetGroup()
  {
    
    final IDatabaseContext dbctx = m_input.getDatabaseContext();
    
    ABrowserControlHandler browserControlHandler = new ABrowserControlHandler(
            ABrowserViewType.GROUP_ONLY)
    {

      @Override
      public AExplorerSelectionMode getSelectionMode()
      {
        return AExplorerSelectionMode.SINGLE;

      }

      @Override
      public boolean isStateValid(INodeId[] selectedIDs_p)
      {
        // Enables confirmation only when something is selected and the first selected node is a
        // group.
        return selectedIDs_p != null
                && selectedIDs_p.length != 0
                && selectedIDs_p[0].getKind() == ANodeKind.GROUP;
      }

      @Override
      public boolean isVisible(INodeId nodeId_p)
      {

        // For a real but disconnected database context, a database node is visible only if it
        // belongs to that context; all other nodes and cases use the default visibility.
        if (dbctx != null
                && dbctx != ANodeIdFactory.NULL_DATABASE
                && !dbctx.isConnected()
                && nodeId_p.getKind() == ANodeKind.DATABASE)
        {
          return nodeId_p.getDatabaseContext().equals(dbctx);
        }
        else
        {
          return super.isVisible(nodeId_p);
        }
      }
    };

    ABrowserDialog browserDialog;

    // The dialog is rooted at the connected database if there is one, otherwise at a real server
    // context, otherwise at no context.
    IServerContext sc = dbctx != null ? dbctx.getServerContext() : null;
    
    if (dbctx != null
            && dbctx != ANodeIdFactory.NULL_DATABASE
            && dbctx.isConnected())
    {
      browserDialog = new ABrowserDialog(m_input.getComponent(), browserControlHandler, m_bundle.getString("AGE.SERVICEIMPORT.PAGE.URL.BROWSER.DBT"), m_bundle.getString("AGE.SERVICEIMPORT.PAGE.URL.BROWSER.LABEL.DBI"), m_bundle.getMnemonic("AGE.SERVICEIMPORT.PAGE.URL.BROWSER.LABEL.DBI"), dbctx);
    }
    else if (sc != null && sc != ANodeIdFactory.NULL_SERVER)
    {
      browserDialog = new ABrowserDialog(m_input.getComponent(), browserControlHandler, m_bundle.getString("AGE.SERVICEIMPORT.PAGE.URL.BROWSER.DBT"), m_bundle.getString("AGE.SERVICEIMPORT.PAGE.URL.BROWSER.LABEL.DBI"), m_bundle.getMnemonic("AGE.SERVICEIMPORT.PAGE.URL.BROWSER.LABEL.DBI"), sc);
    }
    else
    {
      browserDialog = new ABrowserDialog(m_input.getComponent(), browserControlHandler, m_bundle.getString("AGE.SERVICEIMPORT.PAGE.URL.BROWSER.LABEL.DBI"), m_bundle.getMnemonic("AGE.SERVICEIMPORT.PAGE.URL.BROWSER.LABEL.DBI"), m_bundle.getString("AGE.SERVICEIMPORT.PAGE.URL.BROWSER.DBT"));
    }

    browserDialog.setHelpID(m_bundle.getString("HID.AGE.SERVICEIMPORT.BROWSER.HLP"));
    browserDialog.showCreateNewGroupButton(true);

    // Gruppe vorselektieren
    if (m_currentGroupNodeId != null 
            && m_currentGroupNodeId.getKind() == ANodeKind.GROUP)
    {
      // Preselects the current group so the user starts from the existing choice.
      browserDialog.selectNode(m_currentGroupNodeId);
    }
    
    boolean userCanceled = browserDialog.startDialog();

    // A true result from startDialog is what leads to returning the first selected id; a false
    // result returns null.
    if(userCanceled && browserControlHandler.getSelectedNodeIDs()[0].getKind() == ANodeKind.GROUP)
    {
      return browserControlHandler.getSelectedNodeIDs()[0];
    }
    else
    {
      return null;
    }
  
  }
  
  private File chooseImportFile()
  {
    AFileChooser chooser = new AFileChooser();
    chooser.setDialogTitle(m_bundle.getString("AGE.SERVICEIMPORT.PAGE.URL.FILECHOOSE.DBT"));
    chooser.setDialogType(JFileChooser.OPEN_DIALOG);
    
    chooser.setFileFilter(new FileFilter()
    {
      @Override
      public boolean accept(File f_p)
      {
        // The extension check is case-insensitive, so Service.WSDL is accepted; directories are
        // accepted so the user can navigate.
        return f_p.getName().toLowerCase().endsWith(".wsdl")
                || f_p.getName().toLowerCase().endsWith(".xml")
                || f_p.isDirectory();
      }

      @Override
      public String getDescription()
      {
        return m_bundle.getString("AGE.SERVICEIMPORT.PAGE.URL.FILECHOOSE.DESC.DBI");
      }
    });

    // Any result other than approval, such as cancel or an error, returns null, and browseUrl then
    // leaves the field unchanged.
    if (JFileChooser.APPROVE_OPTION != chooser.showOpenDialog(m_input.getComponent().getParentFrame()))
    {
      return null;
    }
    
    return chooser.getSelectedFile();
    
  }

  @Override
  protected void fillDataFromControls()
  {
    // nothing to do here...
    
  }
  
  @Override
  protected void fillControlsWithData()
  {
    // nothing to do here...
    
  }
  
  @Override
  public boolean isLeavingAllowed() 
  {
    try 
    {
      // Imports straight from the URL text. A null service or any exception keeps the user on this
      // page, and exceptions are logged. The service and group reach the wizard handler only after
      // the import returns a service.
      AGEServiceImport serviceImporter = new AGEServiceImport(m_input.getClientContainer(), m_urlBrowse.getTextField().getText());
      AGEService webService = serviceImporter.importWSDL();
      if ( null == webService )
      {
        return false;
      }
      m_wizardHandler.setWebService(webService);
      m_wizardHandler.setDestGroup(m_currentGroup);
    }
    catch( Exception ex)
    {
      ALogger.getLogger(ICommonLogger.class).severe(ex, ex.getLocalizedMessage());
      return false;
    }
    return true;
  }
  
}
