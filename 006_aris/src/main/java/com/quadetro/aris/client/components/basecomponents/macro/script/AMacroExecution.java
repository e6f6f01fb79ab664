/*
 * Prepares and runs one macro script. prepareExecution initializes each macroable component and
 * default object and registers its interface with a new interpreter under its interface id name.
 * It then loads the script's imports from the server and merges their string tables into the
 * script's own. execute runs the script with a callback that drains the AWT event queue, and
 * cleanupExecution destroys the components using the interfaces collected during preparation. For
 * event macros, prepareEventMacroExec loads the imports ahead of time, and execute reuses them.
 */
package com.quadetro.aris.client.components.basecomponents.macro.script;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextFactory;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AMacroDialogsFactory;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AScriptExecInterfaceAccessor;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AScriptExecMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.script.implementation.AJavaScriptInterpreter;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.IDialogFuncCaller;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ALocaleData;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.report.execution.debugger.backend.ASourceAndName;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.report.execution.javascript.IScriptCallback;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.report.execution.script.ILocaleData;
import com.quadetro.report.execution.script.implementation.ALocalizedScript;
import com.quadetro.report.execution.script.implementation.AScriptWithContext;
import com.quadetro.utils.text.ATextHelper;

import java.awt.AWTEvent;
import java.awt.ActiveEvent;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.MenuComponent;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.AccessControlException;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class AMacroExecution implements IDialogFuncCaller {
    private IMacroHandler [] m_aMacroableComponents;
    /**
     * Index 1 must hold an AMacroContextFactory whenever imports are fetched here, because
     * prepareExecution casts it to find the server context.
     */
    private IMacroHandler [] m_aDefaultObjects;
    
    /**
     * Created anew by each prepareExecution and set to null by cleanupExecution; cancel checks for
     * null so it can be called between runs.
     */
    protected IScriptInterpreter m_interpreter;
    /**
     * Parallel to m_aMacroableComponents: entry i is the interface that component i returned, and
     * it is handed back to that component's destroy call.
     */
    protected IMacroInterface[] m_aInterfaces;

    public AMacroExecution(IMacroHandler [] aMacroableComponents, IMacroHandler [] aDefaultObjects) {
        m_aMacroableComponents = aMacroableComponents;
        m_aDefaultObjects = aDefaultObjects;
    }
    
    protected IScriptInterpreter getInterpreter(Locale uiLocale) {
        return new AJavaScriptInterpreter(AReportBundle.getBundle(uiLocale));
    }
    
    public void setDefaultObjects(IMacroHandler[] aDefaultObjects) {
        m_aDefaultObjects = aDefaultObjects;
    }
    
    protected ILocaleData[] prepareExecution(Locale uiLocale, AScriptInfo scriptInfo, AScriptWithContext preparedScript) throws AException {

        m_interpreter= getInterpreter(uiLocale);
        if (m_interpreter==null) {
            throw new AException(AReportBundle.getBundle(uiLocale).getString("MACRO.NO_INTERPRETER.STR"));
        }
        if (m_aMacroableComponents==null) {
            throw new AException(AReportBundle.getBundle(uiLocale).getString("MACRO.NO_COMPONENTS.STR"));
        }

        // init all
        m_aInterfaces = new IMacroInterface[m_aMacroableComponents.length];
        // Each component is initialized and asked for its interface. Script-exec interfaces also
        // get the script's localized name. The interface is then registered with the interpreter
        // under the component's interface id name.
        for (int i=0; i<m_aMacroableComponents.length; i++) {
            try {
                m_aMacroableComponents[i].init();
                m_aInterfaces[i] = m_aMacroableComponents[i].getInterface();
                if( m_aInterfaces[i] instanceof AScriptExecMacroInterface)
                    AScriptExecInterfaceAccessor.setFunctionalityName( (AScriptExecMacroInterface) m_aInterfaces[i], scriptInfo.getName(uiLocale));
                m_interpreter.registerExtension(m_aInterfaces[i], m_aMacroableComponents[i].getInterfaceId().getName());
            }
            catch (Throwable e) {
                // The first failing component stops preparation with a localized message.
                // Components before it are destroyed again.
                for (int j=0; j<i; j++) {
                    m_aMacroableComponents[j].destroy(m_aInterfaces[j]);
                }
                // Any Throwable, errors included, becomes an AException whose message puts the
                // localized reason in front of the cause's message.
                throw new AException(AReportBundle.getBundle(uiLocale).getString("MACRO.EXECUTE.JSCannotExecuteReason.STR") + e.getLocalizedMessage(), e);
            }
        }
        
        // Default objects are registered after the components. The dialogs factory also receives
        // the interpreter.
        for (int i=0; i<m_aDefaultObjects.length; i++) {
            m_aDefaultObjects[i].init();
            if (m_aDefaultObjects[i] instanceof AMacroDialogsFactory) {
                ((AMacroDialogsFactory)m_aDefaultObjects[i]).setScriptInterpreter(m_interpreter);                
            }
            m_interpreter.registerExtension(m_aDefaultObjects[i].getInterface(), m_aDefaultObjects[i].getInterfaceId().getName());
        }
        
        // A prepared script (the event macro path) skips the server fetch; otherwise imports come
        // from the server context of the macro selected in the context factory at index 1.
        AScriptWithContext swc = preparedScript;
        if (swc==null) {
            swc = getImportedScriptsAndStringTable(uiLocale, scriptInfo,  ((AMacroContextFactory)m_aDefaultObjects[1]).getSelectedMacro().getServerContext());
        }

        // Imported files are registered with the interpreter here, before execute sets the main
        // script.
        m_interpreter.registerFiles( swc.m_aAdditionalFiles );
        
        // The returned table is the script's own string table merged with those of its localized
        // imports; execute passes it to setScript.
        return swc.m_stringTable;
    }

    /**
     * Starts from the script's own string table and merges in the locale data of each
     * ALocalizedScript import; plain source imports add no strings. A failure gets the same
     * localized prefix as a component failure.
     */
    private AScriptWithContext getImportedScriptsAndStringTable(Locale uiLocale,  AScriptInfo scriptInfo, IServerContext serverContext) throws AException {
        AScriptWithContext swc = new AScriptWithContext();
        swc.m_uiLocale = uiLocale;
        ALocaleData[] stringTable = scriptInfo.getStringTable();
        try {
            swc.m_aAdditionalFiles = addImports( scriptInfo, serverContext, uiLocale);
             // get string table for imported scripts
            for (ASourceAndName importedScript : swc.m_aAdditionalFiles) {
                if (importedScript instanceof ALocalizedScript) {
                    stringTable = ALocaleData.mergeStringTables(stringTable, ((ALocalizedScript)importedScript).getLocaleData());
                }
            }
            swc.m_stringTable = stringTable;
        } catch (AException e) {
          throw new AException( AReportBundle.getBundle(uiLocale).getString("MACRO.EXECUTE.JSCannotExecuteReason.STR") + e.getLocalizedMessage(), e);
        }
        return swc;
    }

    /**
     * Resolves each import name through the script admin proxy and returns the loaded scripts
     * sorted by name. With no imports, or with no server context, the result is empty.
     */
    private ASourceAndName[] addImports(AScriptInfo si, IServerContext serverContext, Locale uiLocale) throws AException {
        // The sequence id parsed from the script id selects the archive version for plain file
        // fetches; GUID imports are fetched without it.
        IArchiveSequenceInfo version = createArchiveSequenceInfo(si.getID());
        String [] aScriptImports = si.getImports();

        if (aScriptImports.length == 0 || serverContext == null) {
            return new ALocalizedScript[0];
        }

        List<ASourceAndName> aImportedScripts = new LinkedList<ASourceAndName>();
        AScriptAdminProxy scriptAdminProxy = (AScriptAdminProxy) serverContext.getProxy(AServerProxyType.SCRIPTADMIN);
        String category = AScriptAdminProxy.getCategoryFromScriptId( si.getID());
        for (int i=0; i < aScriptImports.length; i++) {
            ASourceAndName importedScript = null;
            try {
                // Three forms are tested in this order: a "[common]" prefix, a ".js" suffix, then
                // the GUID shape; any other name is skipped. For example, "[common]util.js" takes
                // the first branch and is fetched from component 0 as "util.js", because
                // substring(8) removes the eight-character prefix.
                if (aScriptImports[i].startsWith("[common]")) {
                    byte[] code = scriptAdminProxy.getFile(0, aScriptImports[i].substring(8), false, version);
                    importedScript= toSourceAndName(aScriptImports[i], code);
                } else if (aScriptImports[i].endsWith(".js")) {
                    // Script-local files are fetched from the script's own component, with the
                    // category taken from the script id placed in front of the name.
                    byte[] code = scriptAdminProxy.getFile(si.getComponentID(), category + aScriptImports[i], false, version);
                    importedScript= toSourceAndName(aScriptImports[i], code);
                } else if (isGUID( aScriptImports[i])) { 
                    AScriptAdminProxy.ACodeAndStringtable codeAndStringTable = scriptAdminProxy.getCodeAndStringTableForExec(si.getComponentID(),  category + aScriptImports[i]);
                    // The title comes from the locale entry whose language matches the UI locale.
                    // Failing that it is the first entry's title, or "import" when there is no
                    // locale data.
                    String name= codeAndStringTable.getLocaleData().length>0 ? codeAndStringTable.getLocaleData()[0].getTitle() : "import";
                    for (ALocaleData localeData : codeAndStringTable.getLocaleData()) {
                        if (localeData.getLanguage().equalsIgnoreCase(uiLocale.getLanguage())) {
                            name= localeData.getTitle();
                            break;
                        }
                    }
                    importedScript= new ALocalizedScript(name, codeAndStringTable.getCode(), codeAndStringTable.getLocaleData(), null);
                }
            } catch (AReportProxyException e) {
                throw new AException(e.getLocalizedMessage(), e);
            } catch (AReportProxyLockException e) {
                throw new AException(e.getLocalizedMessage(), e);
            }
            // Null results, from empty files or unrecognized names, are left out.
            if (importedScript != null) {
                aImportedScripts.add(importedScript);
            }
        }
        
        // After sorting, the order of registration follows script names rather than the order in
        // which the imports are declared.
        Collections.sort( aImportedScripts, new ASourceAndNameComparator());
        
        return aImportedScripts.toArray( new ASourceAndName[aImportedScripts.size()]);
    }

    private static class ASourceAndNameComparator implements Comparator<ASourceAndName> {
        public int compare(ASourceAndName o1, ASourceAndName o2) {
            return ATextHelper.getStringComparator().compare(o1.getScriptName(), o2.getScriptName());
        }
    }
    
    /**
     * Only the length and the hyphens at positions 8, 13, 18 and 23 are checked, matching the
     * layout of a 36-character GUID; the other characters are not examined.
     */
    private boolean isGUID(String s) {
        if (s.length()==36 && s.charAt(8)=='-' && s.charAt(13)=='-' && s.charAt(18)=='-' && s.charAt(23)=='-') {
            return true;
        }
        return false;
    }

    /**
     * Decodes the bytes as UTF-8. An empty array returns null, so the caller drops that import.
     */
    private ASourceAndName toSourceAndName( String scriptName, byte[] code) throws AException {
        if (code.length>0) {
            try {
                return new ASourceAndName(scriptName, new String(code,"UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new AException(e.getLocalizedMessage(), e);
            } catch (IOException e) {
                throw new AException(e.getLocalizedMessage(), e);
            }
        }
        return null;
    }

    
    /**
     * Expects an earlier successful prepareExecution, since it reads m_aInterfaces; each
     * component's destroy receives the interface it returned during preparation.
     */
    protected void cleanupExecution() {
        if (m_aMacroableComponents==null) {
            return;
        }
        
        m_interpreter= null;
        // destroy all
        for (int i=0; i<m_aMacroableComponents.length; i++) {
            m_aMacroableComponents[i].destroy(m_aInterfaces[i]);
        }
    }
    /**
     * Only prepareEventMacroExec sets this flag, and nothing here resets it, so every later
     * execute on this instance passes m_swc as the prepared script.
     */
    private boolean m_bIsEventmacro=false;
    private AScriptWithContext m_swc=null;
    
    /**
     * The flag is set even when loading fails. m_swc then keeps its previous value, and if that is
     * null, prepareExecution fetches the imports itself. A failure is only printed and reported as
     * false.
     */
    public boolean prepareEventMacroExec( Locale uiLocale, String scriptCode, String scriptName, AScriptInfo info, IServerContext serverContext) {
    	m_bIsEventmacro=true;
    	try {
    		m_swc= getImportedScriptsAndStringTable(uiLocale, info, serverContext);
    		return true;
    	} catch (AException e) {
    		AClientDebug.printStackTrace(e);
    	}
    	return false;
    }
    
    /**
     * An AException becomes an error result with line -1. Cleanup runs whenever preparation
     * succeeded.
     */
    public AReportResult execute(Locale uiLocale, String scriptCode, String scriptName, AScriptInfo scriptInfo) {
        try {
            ILocaleData[] stringTable;
            if( m_bIsEventmacro) {
                stringTable = prepareExecution(uiLocale,  scriptInfo, m_swc);
            } else {
                stringTable = prepareExecution(uiLocale,  scriptInfo, null);
            }
            try {
                m_interpreter.setScript(scriptCode, scriptName, uiLocale, stringTable);
                // Each executeInstruction callback from the interpreter drains the UI event queue
                // on the script's thread, so windows keep processing events and Escape can cancel
                // the run.
                m_interpreter.setScriptCallback( new IScriptCallback() {
                    public void executeInstruction() {
                        checkEventQueue();
                    }
                });
                m_interpreter.execute();
                // The result is read before the finally block sets m_interpreter to null.
                return m_interpreter.getResult();
            } finally {
                cleanupExecution();
            }
        } catch (AException e) {
            return AReportResult.createError(scriptName, -1, e.getLocalizedMessage());
        }
    }
    
    /**
     * Loops only while an event is pending, so getNextEvent is not called on an empty queue. An
     * Escape key event cancels the interpreter but is still dispatched, and an exception from one
     * event is printed without ending the loop.
     */
    private void checkEventQueue() {
        final EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
        
        while(queue.peekEvent() != null) {
            try {
                final AWTEvent pe = queue.getNextEvent();
                if (pe instanceof KeyEvent) {
                    if (((KeyEvent)pe).getKeyCode() == KeyEvent.VK_ESCAPE) {
                        m_interpreter.cancel();
                    }
                }
                dispatchEventImpl(pe);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    
    /**
     * ActiveEvents dispatch themselves, components and menu components receive the event directly,
     * and an event from any other source is reported on standard error instead of being
     * dispatched.
     */
    private static void dispatchEventImpl(AWTEvent pe) {
        try {
            Object src = pe.getSource();
            if (pe instanceof ActiveEvent) {
                // This is a pre-dispatched event.
                ((ActiveEvent)pe).dispatch();
            }
            else if (src instanceof Component) {
                ((Component)src).dispatchEvent(pe);
            }
            else if (src instanceof MenuComponent) {
                ((MenuComponent)src).dispatchEvent(pe);
            }
            else {
                System.err.println("unable to dispatch event: " + pe);
            }
        }
        catch (AccessControlException ace) {
            System.err.println("AccessControlException: " + ace.getMessage());
            ace.printStackTrace();
        }
    }
    
    /**
     * callerId is ignored and the result is always true; when no run is prepared and m_interpreter
     * is null, nothing is cancelled.
     */
    public boolean cancel(long callerId) {
        if (m_interpreter != null) {
            m_interpreter.cancel();
        }
        return true;
    }

  public ADebugStepResult callDialogFunc(long debugId, ADialogStateData dialogState, long dialogId, int rowIndex, int colIndex) throws AReportProxyException {
    return null;
  }

  public ADebugStepResult continueScript(long debugId, ADialogStateData dialogState) {
    return null;
  }
  
  
  /**
   * The sequence id is the number after the first '#': "abc#12" gives 12. A missing '#', a '#' at
   * index 0, or a non-numeric tail leaves it at -1.
   */
  private IArchiveSequenceInfo createArchiveSequenceInfo(String scriptID) {
      int sequenceId = -1;
      
      if (null != scriptID) {
          int firstIndex = scriptID.indexOf("#");
          try {
              if (firstIndex > 0) {
                  sequenceId = Integer.parseInt(scriptID.substring(firstIndex+1,scriptID.length()));
              }              
          } catch (NumberFormatException ex) {
              
          }
      }
      
      AArchiveSequenceInfo sequenceInfo = new AArchiveSequenceInfo(sequenceId, 1);
  
      return sequenceInfo;
  }
  
}
