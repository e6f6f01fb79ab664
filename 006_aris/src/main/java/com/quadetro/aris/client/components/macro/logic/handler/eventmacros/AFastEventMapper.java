/*
 * Keeps one prepared AMacroExecution per event macro ID: it is built when a macro is added and
 * dropped when the macro is removed, so each run reuses it. executeEventMacro builds the client
 * info and sends a vetoable start event that can stop the run. It then switches the node context,
 * sets language, filter and output on the client info, installs fresh default handler objects on
 * the stored environment and runs it through AExecEventMacroAction.execPhaseIII. Afterwards it
 * reads the veto properties from the macro context and turns them into the returned veto text. A
 * macro must be added through addMacro before executeEventMacro runs it.
 */
package com.quadetro.aris.client.components.macro.logic.handler.eventmacros;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroConstantsFactory;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextFactory;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroContext;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AMacroDialogsFactory;
import com.quadetro.aris.client.components.basecomponents.macro.script.AMacroExecution;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AStartReportWizard;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.panels.AOutputFormatProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.ABaseResourceProviderImpl;
import com.quadetro.aris.client.components.macro.actions.AExecEventMacroAction;
import com.quadetro.aris.client.components.macro.actions.AMacroCursor;
import com.quadetro.aris.client.components.macro.actions.AMacroEventHandling;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.components.macro.logic.handler.AEventMapper;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AEventScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AMacroClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfoAsNodeId;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.HashMap;

/**
 * Diese Klasse stellt alle erforderlichen Objekte und Methoden zur Verfuegung,
 * mehrere Script Eventmacro Scripte sequenziell in einem "schnellen" Script Ausfuehrungsumfeld auszufuehren.
 */
public class AFastEventMapper extends AEventMapper {
  /**
   * Maps a macro ID to the environment prepared in addExecEnvironment; adding a macro whose ID is
   * already present replaces the earlier environment.
   */
  private HashMap<String, AMacroExecution> m_mapExecEnvironment = new HashMap<String, AMacroExecution>();

  /**
   * Passed to AMacroClientInfo.create on every run, while the environment is prepared against the
   * server context looked up from the macro's own server.
   */
  private IServerContext m_serverContext;

  private IResourceProvider m_resourceProvider;

  /**
   * Konstruktor
   */
  public AFastEventMapper(IServerContext serverContext, IResourceProvider resourceProvider) {
    m_serverContext = serverContext;
    m_resourceProvider = resourceProvider;
  }

  /**
   * Registers the macro with the base mapper first, then prepares and stores its execution
   * environment.
   */
  public void addMacro(AEventScriptInfo macro) {
    super.addMacro(macro);
    addExecEnvironment(macro);
  }
  
  public boolean removeScriptWithID(String macroID) {
    // The environment is removed only when the base mapper reports that a script with this ID
    // existed; otherwise the map is left untouched and false is returned.
    if (super.removeScriptWithID(macroID)) {
      removeExecEnvironment(macroID);
      return true;
    } else {
      return false;
    }
  }
  
  public void removeMacro(AEventScriptInfo macroInfo) {
    super.removeMacro(macroInfo);
    // Unlike removeScriptWithID, the environment is dropped whatever the base mapper does.
    removeExecEnvironment(macroInfo.getID());
  }

  /**
   * Zu einem Modellereignis-Makro werden die aktuellen notwendigen Objekte geholt.
   * 
   * @param macroInfo Makroinfo
   */
  private void addExecEnvironment(AEventScriptInfo macroInfo) {
	// The environment starts with no handler objects; executeEventMacro installs the real default
	// objects right before each run.
	IMacroHandler objects[] = new IMacroHandler[] { };
	AMacroExecution execEnv = new AMacroExecution(m_resourceProvider.getMacroableComponents(), objects);
	// Code, localized name, macro info and server context are prepared once here, so a run only
	// has to set new default objects.
	execEnv.prepareEventMacroExec(
	    m_resourceProvider.getInterfaceLocale(),
	    macroInfo.getCode(),
	    macroInfo.getName(m_resourceProvider.getInterfaceLocale()),
	    macroInfo,
	    m_resourceProvider.getIContainer().getServerAccessController().getServerContext(macroInfo.getServer()));
	m_mapExecEnvironment.put(macroInfo.getID(), execEnv);
  }

  /**
   * Testet, ob das Eventmacro ausfuehrbar ist.
   * @param clientInfo AMacroClientInfo
   * @return boolean Kennzeichen, ob das Eventmacro gestartet werden darf
   */
  private boolean sendVetoableMacroStartEvent(AMacroClientInfo clientInfo) {
    // A null client info counts as not startable, so the caller returns no veto text.
    if (clientInfo == null)
      return false;

    AReportClientInfoAsNodeId reportNodeID = new AReportClientInfoAsNodeId(clientInfo);
    // 6102: vetoable Event fuer den Makrostart
    IVetoableClientEvent e = AClientEventFactory.createVetoableEvent(6102, m_resourceProvider.getDlgParentComponent(), new INodeId[] { reportNodeID });
    m_resourceProvider.getIContainer().getEventController().sendEvent(e);
    // If any listener rejects the start, the method returns before suspending the handler or
    // setting the cursor.
    if (!e.isAllowed()) {
      return false;
    }

    // 87: Event Handler der Makro-Komponente
    m_resourceProvider.getIContainer().getEventController().suspendComponentEventHandler(87);
    // The cursor is set and the handler suspended only on the allowed path.
    AMacroCursor.setMacroCursor(m_resourceProvider.getParentFrame(), true);
    return true;
  }

  /**
   * Environment fuer die Ausfuehrung von Modellereignis-Makros entsorgen.
   * 
   * @param macroID ID des Modellereignis-Makros
   */
  private void removeExecEnvironment(String macroID) {
	// Environment aus der Map entfernen
	m_mapExecEnvironment.remove(macroID);
  }

  /**
   * Ein Modellereignis-Makro wird gestartet.
   * 
   * @param parentEvt
   *      der letzte Client event, dem das Eventmacro entstammt
   * @param nodeIDs
   *      zum Eventobjekt passende NodeIDs
   * @param macroInfo
   *      Makroinformationen zum Script, das gestartet werden soll
   * 
   * @return
   *      Ermittelter Vetotext, <code>null</code> (kein Veto) oder leerer
   *      String (Veto ohne Text).
   */
  public String executeEventMacro(IClientEvent parentEvt, INodeId[] nodeIDs, AEventScriptInfo macroInfo) {
	// Stays null on every early return, which the caller reads as no veto.
	String strVetoText = null;	  
    AMacroClientInfo clientInfo = null;
    try {
      clientInfo = AMacroClientInfo.create(
          macroInfo,
          nodeIDs,
          m_serverContext,
          m_resourceProvider.getIContainer().getConfigController());
      // A rejected start returns null, so it does not veto the original event.
      if (!sendVetoableMacroStartEvent(clientInfo)) {
        return strVetoText; // Event wurde vetoed
      }
    } catch (AReportProxyException e) {
      // A failure to build the client info is logged and treated like no veto.
      AClientDebug.printStackTrace(e);
      return strVetoText;
    }
    if (clientInfo == null) {
      return strVetoText;
    }

    ABaseResourceProviderImpl resProvider = new ABaseResourceProviderImpl(
        m_resourceProvider.getIContainer(),
        m_resourceProvider.getIClientComponent(),
        m_resourceProvider.getInterfaceLocale(),
        m_resourceProvider.getParentFrame());

    // Takes the method from the first node ID, before the context switch replaces the array, so
    // nodeIDs must hold at least one element here.
    AMacroContextFactory contextFactory = new AMacroContextFactory(resProvider, getMethod(nodeIDs[0]), macroInfo, clientInfo);

    // Eventmakro Bearbeitung fuer die Ausfuehrung aufbereiten
    // Context vorbenennen
    // und Originalkontext in Property schreiben
    AMacroEventHandling macroEventHandling = new AMacroEventHandling(m_resourceProvider, macroInfo, parentEvt);

    // The switch may return a different node array; setExecSettings then takes the language from
    // the switched first node.
    nodeIDs = macroEventHandling.processEventMacroContextSwitch(nodeIDs);
    int[] orgContextItemTypes = macroEventHandling.getOrgContextItemTypes();

    setExecSettings(clientInfo, nodeIDs, macroInfo);
    contextFactory.setEventInfo(parentEvt, orgContextItemTypes);

    // Reuses the environment stored by addExecEnvironment for this macro ID.
    AMacroExecution executionEnv = (AMacroExecution)m_mapExecEnvironment.get(macroInfo.getID());

    // New objects for each run: constants, the context factory carrying this event's info, and
    // dialogs.
    IMacroHandler[] defaultObjects = new IMacroHandler[] {
      new AMacroConstantsFactory(),
      contextFactory,
      new AMacroDialogsFactory(m_resourceProvider.getIContainer())
    };
    executionEnv.setDefaultObjects(
        defaultObjects);

    // Runs the script with the same default objects that were just set on the environment.
    AExecEventMacroAction.execPhaseIII(
        resProvider,
        defaultObjects,
        executionEnv,
        clientInfo,
        macroInfo,
        false);

    // The script reports a veto through context properties, which are read back only after the
    // run.
    IMacroContext context = (IMacroContext)contextFactory.getInterface();

    String vetoFlag = (String)context.getProperty("event.veto");
    // Only "1" or "true" in any case counts as a veto, so "TRUE" vetoes while "yes" or "0" does
    // not; a veto without text yields the empty string, which the caller can tell apart from null.
    if (vetoFlag != null && (vetoFlag.compareTo("1") == 0 || vetoFlag.compareToIgnoreCase("true") == 0)) {
      String vetoText = (String)context.getProperty("event.vetotext");
      if ((vetoText != null) && (vetoText.length() > 0))
        strVetoText = vetoText;
      else
        strVetoText = ""; // Zeichenfolge ohne Inhalt
    }
    return strVetoText;
  }

  private void setExecSettings(AMacroClientInfo clientInfo, INodeId[] nodeIDs, AEventScriptInfo macroInfo) {
    // Language comes from the database login of the first node when it has a database context,
    // otherwise from the interface locale.
    if ( nodeIDs.length > 0 &&
         nodeIDs[ 0 ].getDatabaseContext() != ANodeIdFactory.NULL_DATABASE )
        clientInfo.setLanguage( ((IArisLoginInfo)nodeIDs[ 0 ].getDatabaseContext().getLoginInfo()).getDbLanguage().m_localeId );
    else
        clientInfo.setLanguage( ALocaleConverter.getLocaleId( m_resourceProvider.getInterfaceLocale() ) );

    clientInfo.setEvaluationFilter(macroInfo.getEvaluationFilterGUID());

    String defaultOutputFile = "";
    int nOutputFormat = 0;
    int[] outputFormatArray = macroInfo.getOutputFormats();
    // Without configured formats, format 0 is used and the default file name is "Macro." plus that
    // format's extension.
    if (outputFormatArray.length == 0) {
      nOutputFormat = 0;
      defaultOutputFile = "Macro."+AOutputFormatProvider.getOutputFormat(m_resourceProvider.getInterfaceLocale(), nOutputFormat).getExtension();
    } else {
      // Only the first configured format is used; a negative value is still passed on, but the
      // default file name stays empty.
      nOutputFormat = outputFormatArray[0];
      if (nOutputFormat >= 0) {
        defaultOutputFile = "Macro."+AOutputFormatProvider.getOutputFormat(m_resourceProvider.getInterfaceLocale(), nOutputFormat).getExtension();
      }
    }
    // The output path comes from the registry default; only the format and file name depend on the
    // macro.
    clientInfo.setOutput(nOutputFormat, AStartReportWizard.getDefaultOutputPathFromRegistry(), defaultOutputFile);
  }

  /**
   * Liefert die aktuelle Methode der Datenbank, zu der ein Objekt gehoert.
   * @param nodeID Objekt, dessen Methode ermittelt werden soll
   * @return aktuelle Methode oder <code>null</code>
   */
  private IMethod getMethod(INodeId nodeID) {
    // Returns null when the node has no database context or its login info is not an
    // IArisLoginInfo, so the context factory can receive a null method.
    if (nodeID.getDatabaseContext() != null) {
      ILoginInfo loginInfo = nodeID.getDatabaseContext().getLoginInfo();
      if (loginInfo instanceof IArisLoginInfo) {
        return ((IArisLoginInfo)loginInfo).getCurrentMethod();
      } else {
        return null;
      }
    } else {
      return null;
    }
  }
}
