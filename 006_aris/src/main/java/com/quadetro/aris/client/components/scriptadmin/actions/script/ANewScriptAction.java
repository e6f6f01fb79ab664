/*
 * Runs the script properties wizard and, when the user confirms, saves the new script on the
 * server under the first selected node and adds it to the explorer tree. invoke builds the script
 * object through the overridable createScriptInfo, saves it and releases its lock. For report
 * designer scripts it then builds a report definition and a string table and saves a second time.
 * endSWCConcerningAction on the command controller follows the save attempts in a finally block.
 * Success inserts a node and sends two events; a false save shows a generic message, and report or
 * proxy exceptions mark the action as cancelled.
 */
package com.quadetro.aris.client.components.scriptadmin.actions.script;

import com.quadetro.aris.client.common.gui.actions.ICancellable;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.scriptadmin.actions.AScriptAdminAction;
import com.quadetro.aris.client.components.scriptadmin.dialogs.AScriptPropertiesWizard;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminScriptNodeId;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.IScriptAdminNodeId;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisReportDefinitionModel;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AStringTable;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

/**
 * Erzeugt ein neues Skript.
 */
public class ANewScriptAction extends AScriptAdminAction
  implements ICancellable
{

  //
  // Member
  //

  /**
   * Selektierte Knoten.
   */
  private INodeId[] m_aSelNodes;
  /**
   * Vom Wizard verwendete Komponente.
   */
  private int m_nComponentID;
  /**
   * <code>true</code>, wenn die Erzeugung des Skriptes vom
   * Benutzer abgebrochen wurde.
   */
  private boolean m_bIsCancelled = false;
  
  /**
   * Verwendeter Ressourcen provider.
   */
  protected IResourceProvider m_provider;

  //
  // Methods
  //

  /**
   * Initialisiert ein neu erzeugtes <code>ANewScriptAction</code>-Objekt.
   * @param provider Verwendeter Ressourcenprovider.
   * @param aSelNodes Selektierte Knoten im Berichtsskriptverwaltungsbaum.
   * @param nComponentID Verwendete Komponente.
   */
  public ANewScriptAction(
      IResourceProvider provider, 
      INodeId[] aSelNodes, 
      int nComponentID)
  {
    super(provider);
    m_aSelNodes = aSelNodes;
    m_nComponentID = nComponentID;
  }

  //
  // AScriptAdminAction#invoke(IResourceProvider) implementieren
  //

  /**
   * Fuehrt die Aktion aus.
   * @param provider Verwendeter Ressourcenprovider.
   */
  protected void invoke(IResourceProvider provider){
    // The wizard receives the selection and component id given to the constructor; its proxy,
    // script info, page attributes and report designer flag drive the rest of invoke.
    AScriptPropertiesWizard dlg = 
      new AScriptPropertiesWizard(
          provider.getParentFrame(),
          provider.getInterfaceLocale(),
          provider.getClientComponent(), 
          m_nComponentID,
          m_aSelNodes);
    
    if(dlg.showDialog()){
      AScriptInfo sInfo = dlg.getScriptInfo();
        try{
          // With the developer language active, the first locale-specific property set is
          // relabelled to the developer locale's language before the script object is built.
          if (dlg.getScriptAdminProxy().isDeveloperLanguageActive() == true)
              sInfo.getScriptInfo().m_aLocaleSpecificProperties[0].m_sLanguage =
              ADeveloperLanguage.DEVELOPER_LOCALE.getLanguage();

          // Subclasses replace this step; ANewMacroAction supplies generated macro code here.
          AClientScriptInfoAndCode script =  
          		createScriptInfo(sInfo,dlg.getScriptAdminProxy());
          
          boolean bOk;
          try
          {
            try
            {
              // The first save uses the interface locale. The unlock runs once save returns,
              // whatever its result, so a lock exception skips the unlock and only shows who holds
              // the lock.
              bOk = dlg.getScriptAdminProxy().save(
                  script, 
                  provider.getInterfaceLocale(),
                  true,
                  m_aSelNodes[0]);
              AScriptLockHelper.unlock(provider.getClientComponent(),
                  m_nComponentID,sInfo.getID(),sInfo.getServer());
            }
            catch (AReportProxyLockException ex)
            {
              bOk = false;
              // Display a little message
              AOptionPane.showMessageDialog(
                  getResourceProvider().getIContainer().getParentFrame(),
                  ATextHelper.FormatString(getResourceProvider().getBundle().
                  getString("ID_ERROR_SAVE_LOCK_SCRIPTFILE.ERR"), ex.getUser(),
                  ex.getClientname()),
                  getResourceProvider().getBundle().getString(
                  "ID_PROPERTIES_ERROR_DIALOG.DBT"),
                  0);
            }
            
            // The report designer pass runs only after a successful first save.
            if(bOk && dlg.isReportDesignerScript()){
              Locale loc = provider.getInterfaceLocale();
              if (dlg.getScriptAdminProxy().isDeveloperLanguageActive() == true)
              	loc = ADeveloperLanguage.DEVELOPER_LOCALE;
              // The developer locale is used when active, otherwise the interface locale; if the
              // script has no properties in that language, the first loaded locale is taken
              // instead. Example: a German interface with a script only in English gives English.
              if(!sInfo.isLanguageExisting(loc.getLanguage()))
              	loc = sInfo.getLoadedScriptLocales()[0];
              // The model is initialised from the saved script's report definition and given the
              // name in the chosen locale and the wizard's page attributes. It is then serialised
              // back into the script together with the string table data.
              AArisReportDefinitionModel model = 
                new AArisReportDefinitionModel(loc,
              		  script);
              
              //Create new String Table
              AStringTable stringTable = 
              	new AStringTable(script);
              
              //Init model
              model.initModel(
                  dlg.getScriptAdminProxy(),
                  provider.getIContainer(),
                  script.getReportDefinition(),
                   stringTable);
              model.setReportName(sInfo.getName(loc));
              model.getPageProperties().setPageAttributes(dlg.getPageAttributes());
              script.setReportDefinition(
                  model.writeToString(loc,stringTable));
              //Set string table
              script.setStringTable(stringTable.getStringTableData());
              try{
                // The second save is written in the chosen locale, which may differ from the
                // interface locale, and again unlocks afterwards.
                bOk = dlg.getScriptAdminProxy().
                  save(script, 
                  loc, true, m_aSelNodes[0]);
                
                //ccomment: unlock of new ReportDesigner file is done here too
                AScriptLockHelper.unlock(provider.getClientComponent(),
                    m_nComponentID,sInfo.getID(),sInfo.getServer());
              }
              catch (AReportProxyLockException ex){
                // After a successful first save, the result of this second save or its lock
                // exception sets bOk.
                bOk = false;
                // Display a little message
                AOptionPane.showMessageDialog(
                    getResourceProvider().getIContainer().getParentFrame(),
                    ATextHelper.FormatString(getResourceProvider().getBundle().
                    getString("ID_ERROR_SAVE_LOCK_SCRIPTFILE.ERR"), 
                    ex.getUser(), ex.getClientname()),
                    getResourceProvider().getBundle().getString(
                    "ID_PROPERTIES_ERROR_DIALOG.DBT"),
                    0);
              }
            }
          }
          finally 
          {
          	// Runs whether the saves succeed, return false or throw, so it comes before the
          	// success handling, the error dialog and the exception handlers below.
          	provider.getClientComponent().getContainer().
              getCommandController().endSWCConcerningAction();
          }
          if(bOk){
            
            AMinimalScriptInfo mInfo = new AMinimalScriptInfo(
                script, 
                provider.getInterfaceLocale());
            
            // The new node is built from a minimal info in the interface locale, the first
            // selected node's server context and that node as parent, and it takes over the
            // parent's node handler.
            AScriptAdminScriptNodeId scriptNode = 
              new AScriptAdminScriptNodeId(
                mInfo, 
                m_aSelNodes[0].
                getServerContext(), 
                m_aSelNodes[0]);
            scriptNode.setParentNodeHandler(
                ((IScriptAdminNodeId)m_aSelNodes[0]).getNodeHandler());
            
            // notify explorer of new node
            ((IScriptAdminNodeId)m_aSelNodes[0]).setChanged();
            // The parent is flagged as changed before the explorer is told of the insert and the
            // tree is validated.
            AExplorerHelper.notifyNodesInserted(
                provider.getClientComponent(), 
                m_aSelNodes[0],
                new INodeId[] { scriptNode });
            AExplorerHelper.validateTree(provider.getClientComponent());
            
            // The provider receives two events carrying the new node, in this fixed order.
            provider.sendEvent(
                6007, 
                new INodeId[] {scriptNode});
            provider.sendEvent(6000, 
                new INodeId[] {scriptNode});
          }
          else{
            // Reached when either save returned false or raised a lock exception; in the lock case
            // its message has already been shown, so the user sees two dialogs.
            AOptionPane.showMessageDialog(
                provider.getIContainer().getParentFrame(),
                provider.getBundle().getString("ID_NEW_SCRIPT_ERR.STR"), 
                getErrorDialogTitle(provider), 
                0);
          }
        }
        catch (AReportException e){
          // Report and proxy exceptions from building or saving the script mark the action as
          // cancelled, unlike a plain false save, and put the exception text into the detailed
          // message.
          m_bIsCancelled = true;
          String sMsg = ATextHelper.FormatString(
              provider.getBundle().getString("ID_NEW_SCRIPT_ERR_EX.STR"),
              e.getLocalizedMessage());
          AOptionPane.showMessageDialog(
              provider.getIContainer().getParentFrame(),
              sMsg, getErrorDialogTitle(provider),
              0);
        }
        catch (AReportProxyException e){
          m_bIsCancelled = true;
          String sMsg = ATextHelper.FormatString(
              provider.getBundle().getString("ID_NEW_SCRIPT_ERR_EX.STR"),
              e.getMessage(provider.getBundle()));
          AOptionPane.showMessageDialog(
              provider.getIContainer().getParentFrame(),
              sMsg, getErrorDialogTitle(provider), 
              0);
        }
    }
    else{
      // Closing the wizard without confirming only marks the action as cancelled.
      m_bIsCancelled = true;
    }
  }
  
  /**
   * Liefert Dialogtitel fuer Fehlermeldung zurueck.
   * @param provider Ressourcenprovider.
   * @return Liefert Dialogtitel fuer Fehlermeldung zurueck.
   */
  protected String getErrorDialogTitle(IResourceProvider provider){
    // Subclasses override this to retitle every error dialog in invoke except the lock messages,
    // which use their own title.
    return provider.getBundle().getString("ID_NEW_SCRIPT_TITLE.DBT");
  }

  /** 
   * Creates the <code>AClientScriptInfoAndCode</code>.
   * @return Returns a <code>AClientScriptInfoAndCode</code>.
   */
  protected AClientScriptInfoAndCode createScriptInfo(
      AScriptInfo sInfo, AScriptAdminProxy proxy){
    // A wizard result that already is an AClientScriptInfoAndCode is used as it is, so later
    // changes act on that same object; otherwise the proxy creates a new script object from it.
    AClientScriptInfoAndCode script = null;
    if(sInfo instanceof AClientScriptInfoAndCode){
      script = (AClientScriptInfoAndCode)sInfo;
    }
    else{
      script = proxy.createNewScript(sInfo);
    }
  	return script;
  }
  
  /**
   * @copydoc p:ICancellable#isCancelled()
   */
  public boolean isCancelled(){return m_bIsCancelled;}
}
