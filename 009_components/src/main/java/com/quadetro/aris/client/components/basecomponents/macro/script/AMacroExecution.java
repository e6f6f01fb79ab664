package com.quadetro.aris.client.components.basecomponents.macro.script;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextAccessor;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroContext;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AMacroDialogsFactory;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AScriptExecInterfaceAccessor;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AScriptExecMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.script.implementation.AJavaScriptInterpreter;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.ACodeAndStringtable;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IDialogFuncCaller;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ALocaleData;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.javascript.AClassShutterFactory;
import com.quadetro.aris.cscommon.webreportbase.javascript.IClassShutterFactory;
import com.quadetro.aris.cscommon.webreportbase.javascript.IExtendableClassShutter;
import com.quadetro.report.execution.debugger.backend.ASourceAndName;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.report.execution.javascript.IClassShutter;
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
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.AccessControlException;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.Locale;

/**
 * Script execution functions in designer environment.
 */
public class AMacroExecution implements IDialogFuncCaller {
  private IMacroHandler[] m_aMacroableComponents;
  private IMacroHandler[] m_aDefaultObjects;
  protected IClientContainer m_clientContainer;
  protected IScriptInterpreter m_interpreter;
  protected IMacroInterface[] m_aInterfaces;
  protected IMacroInterface[] m_aDefaultInterfaces;

  // true if prepareEventMacroExec was called
  private boolean m_bIsEventmacro = false;

  // string tables and imported scripts if already loaded
  private AScriptWithContext m_swc = null;

  /**
   * Set only when execute returns null for a deferred event macro. The caller runs it to get the
   * result, and cleanupExecution happens at the end of that run.
   */
  public RunnableWithResult m_runnableForDesignerHack;

  /**
   * Holds the script result once run; result stays null until then.
   */
  public static abstract class RunnableWithResult implements Runnable {
    public AReportResult result;
  }

  /**
   * Constructor.
   * @param a_aMacroableComponents Macroable interfaces
   * @param a_clientContainer Instance of the client container
   * @param a_aDefaultObjects Array of IMacroHandler
   */
  public AMacroExecution(IMacroHandler[] a_aMacroableComponents, IClientContainer a_clientContainer, IMacroHandler[] a_aDefaultObjects) {
    m_aMacroableComponents = a_aMacroableComponents;
    m_aDefaultObjects = a_aDefaultObjects;
    m_clientContainer = a_clientContainer;
  }

  /**
   * Returns a new instance of the <code>IScriptInterpreter</code> to execute the macro.
   * @param a_language Language for the script error strings
   * @param a_classShutter Class shutter for the interpreter, may be null
   * @return Instance of the interpreter
   */
  protected IScriptInterpreter getInterpreter(Locale a_language, IClassShutter a_classShutter) {
    // a_classShutter may be null here, because prepareExecution passes null when no plugin factory
    // exists and no extra JARs are loaded.
    IScriptInterpreter interpreter = new AJavaScriptInterpreter(AReportBundle.getBundle(a_language),a_classShutter);
    return interpreter;
  }

  /**
   * Sets new default object.
   * @param a_newDefaultObjects new default object
   */
  public void setDefaultObjects(IMacroHandler a_newDefaultObjects[])
  {
      // cleanupExecution sets the default objects to null, so this must be called again before
      // another prepareExecution on the same instance.
      m_aDefaultObjects=a_newDefaultObjects;
  }

  /**
   * Creates a class shutter that also knows the JAR files imported by the script.
   * @param a_scriptInfo Script whose imports are examined
   * @param a_serverContext Server context to load the JAR files from
   * @return IClassShutter
   * @throws AException Error while loading the JAR files
   */
  public static IClassShutter getClassShutter(AScriptInfo a_scriptInfo, IServerContext a_serverContext) throws AException{
    // collect all used jars
    LinkedList jars = getUsedJars(a_scriptInfo, a_serverContext);

    //load class shutter from plugin
    IClassShutterFactory classShutterFactory = AClientRuntime.theInstance().getPluginManager()
        .getPlugin(IClassShutterFactory.class);
    // The plugin factory is preferred. The built-in factory is the fallback, so JAR imports always
    // get a shutter.
    if(classShutterFactory == null){//no plugin available
      classShutterFactory = new AClassShutterFactory();
    }
    IClassShutter classShutter = classShutterFactory.createClassShutter();

    // JARs are added only to extendable shutters; with any other shutter the downloaded JARs are
    // ignored.
    if(jars.size() > 0 && classShutter instanceof IExtendableClassShutter){
      IExtendableClassShutter extendableClassShutter = (IExtendableClassShutter) classShutter;
      extendableClassShutter.addAdditionalJars(jars);
    }
    return classShutter;
  }

  /**
   * Creates a script interpreter, adds all necessary Java objects to the
   * interpreter and loads all necessary files.
   * @param a_language Language for the script error strings
   * @param a_scriptInfo Script to execute
   * @param a_scriptToExecute Precomputed script data or NULL (must be provided for eventmacros)
   * @param a_loadAdditionalJars Load additional JAR files
   * @return Current string table
   * @throws AException Error during execution
   */
  protected ILocaleData[] prepareExecution(
    Locale a_language, AScriptInfo a_scriptInfo, AScriptWithContext a_scriptToExecute, boolean a_loadAdditionalJars) throws AException {

    // server context of the script
    IServerContext serverContext = m_clientContainer.getServerAccessController().getServerContext(a_scriptInfo.getServer());
    // Only the JAR-loading path falls back to the built-in factory. Otherwise the shutter stays
    // null when no plugin provides one.
    IClassShutter classShutter = null;
    if(a_loadAdditionalJars){
      classShutter = getClassShutter(a_scriptInfo, serverContext);
    }else{
      IClassShutterFactory classShutterFactory = AClientRuntime.theInstance().getPluginManager()
          .getPlugin(IClassShutterFactory.class);
      if(classShutterFactory != null){
        classShutter = classShutterFactory.createClassShutter();
      }
    }
    // The interpreter must exist before the default objects are initialized, because the dialog
    // factory below is handed this instance.
    m_interpreter = getInterpreter(a_language,classShutter);
    if (m_interpreter == null) {
      throw new AException(AReportBundle.getBundle(a_language).getString("MACRO.NO_INTERPRETER.STR"));
    }

    if (m_aMacroableComponents == null) {
      throw new AException(AReportBundle.getBundle(a_language).getString("MACRO.NO_COMPONENTS.STR"));
    }

    // initialize and register all necessary macro interfaces and objects
    m_aInterfaces = new IMacroInterface[m_aMacroableComponents.length];
    for (int i = 0; i < m_aMacroableComponents.length; i++) {
      // Any Throwable from a macroable component is wrapped in an AException with a localized
      // prefix. Components initialized before the failure are destroyed again.
      try {
        m_aMacroableComponents[i].init();
        m_aInterfaces[i] = m_aMacroableComponents[i].getInterface();
        if(m_aInterfaces[i] instanceof AScriptExecMacroInterface){
          AScriptExecInterfaceAccessor.setFunctionalityName((AScriptExecMacroInterface)(m_aInterfaces[i]),a_scriptInfo.getName(a_language));
        }
        m_interpreter.registerExtension(m_aInterfaces[i], m_aMacroableComponents[i].getInterfaceId().getName());
      } catch (Throwable e) {
        for (int j = 0; j < i; j++) {
          m_aMacroableComponents[j].destroy(m_aInterfaces[j]);
        }
        throw new AException(AReportBundle.getBundle(a_language).getString("MACRO.EXECUTE.JSCannotExecuteReason.STR") + e.getLocalizedMessage(), e);
      }
    }

    // Requires non-null default objects. Unlike the loop above, exceptions from init or
    // registration here propagate unwrapped.
    m_aDefaultInterfaces = new IMacroInterface[m_aDefaultObjects.length];
    for (int i = 0; i < m_aDefaultObjects.length; i++) {
      m_aDefaultObjects[i].init();

      // Dialog factory needs a reference to the interpreter for callbacks
      if (m_aDefaultObjects[i] instanceof AMacroDialogsFactory) {
        AMacroDialogsFactory dialogsFactory = (AMacroDialogsFactory) m_aDefaultObjects[i];
        dialogsFactory.setScriptInterpreter(m_interpreter);
      }

      m_aDefaultInterfaces[i] = m_aDefaultObjects[i].getInterface();
      m_interpreter.registerExtension(
        m_aDefaultInterfaces[i], m_aDefaultObjects[i].getInterfaceId().getName());
    }

    // get all used java-script files from the server
    ILocaleData[] stringTable = null;
    
    // Event macros pass the data prepared by prepareEventMacroExec, so imports are not fetched
    // from the server a second time.
    if (a_scriptToExecute == null) {
      a_scriptToExecute = getImportedScriptsAndStringTable(a_language, a_scriptInfo, serverContext);
    }
    
    // Import files are registered after all extensions, in the name-sorted order built by
    // addImports.
    m_interpreter.registerFiles(a_scriptToExecute.m_aAdditionalFiles);
    stringTable = a_scriptToExecute.m_stringTable;

    return stringTable;
  }
  
  /**
   * Fetches the imports and builds the merged string table. An AException from the server is
   * rewrapped once with the localized prefix.
   */
  private AScriptWithContext getImportedScriptsAndStringTable(
      Locale a_language, AScriptInfo a_scriptInfo, IServerContext a_serverContext)
      throws AException {
  
    AScriptWithContext result = new AScriptWithContext();
    result.m_uiLocale = a_language;
    ILocaleData[] stringTable = a_scriptInfo.getStringTable();

    try {
      // add imports
      result.m_aAdditionalFiles = addImports(a_scriptInfo, a_serverContext, a_language);
      
      // merge imported script string tables
      for(ASourceAndName additionalFile : result.m_aAdditionalFiles) {
        if(additionalFile instanceof ALocalizedScript) {
          ALocalizedScript localizedScript = (ALocalizedScript) additionalFile;
          // Merging starts from the executing script's own table and folds in each localized
          // import in sorted order.
          stringTable = ALocaleData.mergeStringTables(stringTable, localizedScript.getLocaleData());
        }
      }
      result.m_stringTable = stringTable;
    } catch (AException e) {
      // wrap exception with message to exclude that it was already wrapped before
      throw new AException(AReportBundle.getBundle(a_language).getString("MACRO.EXECUTE.JSCannotExecuteReason.STR") + e.getLocalizedMessage(), (Exception) e);
    }
    
    return result;
  }
  
  private ASourceAndName[] addImports(AScriptInfo a_scriptInfo, IServerContext a_serverContext, Locale a_Locale) throws AException {
    IArchiveSequenceInfo sequenceInfo = createArchiveSequenceInfo(a_scriptInfo.getID());
    String[] imports = a_scriptInfo.getImports();
    // No imports or no server context yields an empty array, so nothing is fetched.
    if(imports.length == 0 || a_serverContext == null) return new ALocalizedScript[0];
    IScriptAdminProxy scriptAdminProxy = AScriptProxyHelper.getScriptAdminProxy(a_serverContext);
    LinkedList allImports = new LinkedList();
    // remove category name, but read category path
    String scriptCategory = scriptAdminProxy.getCategoryFromScriptId(a_scriptInfo.getID());
    for(int i=0; i<imports.length; ++i) {
      try {
        ASourceAndName sourceAndName = null;
        // "[common]" is 8 characters long. Such imports come from component 0 with the prefix
        // removed, e.g. "[common]util.js" fetches "util.js".
        if (imports[i].startsWith("[common]")) {
          byte[] scrArr = scriptAdminProxy.getFile(0, imports[i].substring(8), false, sequenceInfo);
          sourceAndName = toSourceAndName(imports[i], scrArr);
        } else if (imports[i].endsWith(".js")) {
          byte[] scrArr = scriptAdminProxy.getFile(a_scriptInfo.getComponentID(), scriptCategory + imports[i], false, sequenceInfo);
          sourceAndName = toSourceAndName(imports[i], scrArr);
        } else if(isGUID(imports[i])) {
          // this is a script (identified by the object id)
          ACodeAndStringtable scrArr = scriptAdminProxy.getCodeAndStringTableForExec(a_scriptInfo.getComponentID(), scriptCategory + imports[i]);
          // For a script imported by object id, the title is the one whose language matches the UI
          // language (case-insensitive). Otherwise it is the first locale's title, or "import"
          // when there is no locale data.
          String title = "import";
          if(scrArr.getLocaleData().length > 0)
            title = scrArr.getLocaleData()[0].getTitle();
          for(ALocaleData loc : scrArr.getLocaleData()) {
            if(loc.getLanguage().equalsIgnoreCase(a_Locale.getLanguage())) {
              title = loc.getTitle();
              break;
            }
          }
          sourceAndName = new ALocalizedScript(title, scrArr.getCode(), scrArr.getLocaleData(), null);
        }
        // Names matching none of the three forms, and empty files, give null and are left out.
        if(sourceAndName != null) allImports.add(sourceAndName);
      } catch (AReportProxyException e) {
        throw new AException(e.getLocalizedMessage(), e);
      } catch(AReportProxyLockException e) {
        // a locked import stops the run; the lock carries no message, so the import is named
        throw new AException(imports[i], e);
      }
    }
    // Imports are ordered by script name, not by their order in the script's import list.
    Collections.sort(allImports, new ASourceAndNameComparator());
    return (ASourceAndName[]) allImports.toArray(new ASourceAndName[allImports.size()]);
  }

  private static LinkedList<byte[]> getUsedJars(AScriptInfo a_scriptInfo, IServerContext a_serverContext) throws AException {
    LinkedList<byte[]> jars = new LinkedList<byte[]>();
    IScriptAdminProxy scriptAdminProxy = AScriptProxyHelper.getScriptAdminProxy(a_serverContext);
    IArchiveSequenceInfo sequenceInfo = createArchiveSequenceInfo(a_scriptInfo.getID());
    String[] imports = a_scriptInfo.getImports();
    for(int i=0; i<imports.length; ++i) {
      String importName = imports[i];
      if(a_scriptInfo.getXISoftwareComponent()!=0)  importName += "#" + a_scriptInfo.getXISoftwareComponent();
      if (imports[i].toLowerCase().endsWith(".jar")) {
        int componentId = 0;
        String path = importName;
        if (importName.startsWith("[common]")) {
          path = path.substring(8);
        } else {
          componentId = a_scriptInfo.getComponentID();
          // get the root directory of the executing script and add that dir to the import name
          int index = a_scriptInfo.getID().indexOf('/');
          path = a_scriptInfo.getID().substring(0, index+1) + path;
        }
        try {
          // A locked JAR is left out; other proxy errors abort with an AException.
          jars.add(scriptAdminProxy.getFile(componentId, path, false, sequenceInfo));
        } catch (AReportProxyException e) {
          throw new AException(e.getLocalizedMessage(), e);
        } catch(AReportProxyLockException e) {
          //do nothing
        }
      }
    }
    return jars;
  }

  /**
   * Checks only length 36 and hyphens at 8, 13, 18 and 23, the layout of a textual GUID. The other
   * characters are not checked.
   */
  private boolean isGUID(String a_scriptName) {
    if (a_scriptName.length() == 36
        && a_scriptName.charAt(8) == '-'
        && a_scriptName.charAt(13) == '-'
        && a_scriptName.charAt(18) == '-'
        && a_scriptName.charAt(23) == '-') {
      return true;
    }
    return false;
  }

  private ASourceAndName toSourceAndName(String a_scriptName, byte[] a_scrArr)throws AException {
    ASourceAndName sourceAndName = null;
    // An empty file yields null, which the caller skips. Non-empty content is decoded as UTF-8.
    if (a_scrArr.length > 0) {
      try {
        sourceAndName = new ASourceAndName(a_scriptName, new String(a_scrArr,"UTF-8"));
      } catch (UnsupportedEncodingException ex) {
        throw new AException(ex.getLocalizedMessage(),ex);
      } catch (IOException e) {
        throw new AException(e.getLocalizedMessage(),e);
      }
    }
    return sourceAndName;
  }
  
  /**
   * Destroys the registered macro interfaces and releases the interpreter
   * and the default objects.
   */
  protected void cleanupExecution() {
    // With no macroable components, prepareExecution throws before allocating any arrays, so there
    // is nothing to release.
    if (m_aMacroableComponents == null) {
      return;
    }
    m_interpreter = null;

    for (int i = 0; i < m_aMacroableComponents.length; i++) {
      // Entries stay null for components whose setup failed, so destroy is called only for
      // interfaces actually obtained.
      if(m_aInterfaces[i] != null)
        m_aMacroableComponents[i].destroy(m_aInterfaces[i]);
      m_aInterfaces[i] = null;
    }

    // Default objects get no destroy call; their interfaces are only dropped.
    for (int i = 0; i < m_aDefaultInterfaces.length; i++) {
      m_aDefaultInterfaces[i] = null;
    }
    m_aDefaultObjects = null;

    m_aDefaultInterfaces = null;
  }
  
  /**
   * Marks this instance as running an event macro and preloads imports and string tables so
   * execute can reuse them. Returns false and logs the trace on any AException.
   */
  public boolean prepareEventMacroExec(Locale a_language, String a_scriptDescription, String a_scriptName, AScriptInfo a_scriptInfo, IServerContext a_serverContext) {
    m_bIsEventmacro = true;
    try {
      m_swc = getImportedScriptsAndStringTable(a_language, a_scriptInfo, a_serverContext);
      return true;
    } catch (AException e) {
      AClientDebug.printStackTrace(e);
      return false;
    }
  }

  /**
   * Executes a javascript and checks the result for errors.
   * If the execution of an event macro is deferred, null is returned and
   * m_runnableForDesignerHack provides the result later.
   * @param a_language Language for show error strings
   * @param a_scriptDescription Description of the script executed
   * @param a_scriptName Java-Script code
   * @param a_scriptInfo Script information
   * @param p_bStartedByEvent true if the script was started by an event
   * @return Result of the execution or error information if the execution of
   *         the script failed or null for asynchronous scripts
   */
  public AReportResult execute(Locale a_language, String a_scriptDescription, final String a_scriptName, final AScriptInfo a_scriptInfo, final boolean p_bStartedByEvent) {
    try {
      final ILocaleData[] stringTable = prepareExecution(a_language, a_scriptInfo, m_swc, true);
      m_interpreter.setScript(a_scriptDescription, a_scriptName, a_language, stringTable);
      // The interpreter calls back at interruptible points, letting the AWT queue be drained while
      // execute blocks.
      m_interpreter.setScriptCallback(new IScriptCallback() {
        public void executeInstruction() {
          checkEventQueue(p_bStartedByEvent);
        }
      });

      m_interpreter.execute();

      Runnable[] aRunnablesForDesignerHack = null;
      // Deferred runnables are collected only for event macros, from the first default interface
      // that is an IMacroContext.
      if (m_bIsEventmacro) {
        for (IMacroInterface imi : m_aDefaultInterfaces) {
          if (imi instanceof IMacroContext) {
            aRunnablesForDesignerHack = AMacroContextAccessor.getInvokeLaterHacks((IMacroContext)imi);
            break;
          }
        }
      }


      if (aRunnablesForDesignerHack != null && aRunnablesForDesignerHack.length > 0) {
        final Runnable[] aRunnablesForDesignerHackShortHand = aRunnablesForDesignerHack;
        // Cleanup waits until the deferred runnables have run, so the interfaces stay registered
        // for them. A failure in the runnables or in fetching the result becomes an error result
        // with line 0.
        m_runnableForDesignerHack = new RunnableWithResult() {
          public void run() {
            try {
              for (Runnable r : aRunnablesForDesignerHackShortHand) {
                r.run();
              }
              this.result = m_interpreter.getResult();
            } catch (Throwable t) {
              this.result = AReportResult.createError(a_scriptName, 0, t.getLocalizedMessage());
            }
            cleanupExecution();
          }
        };
        // Callers must check for null and run m_runnableForDesignerHack to obtain the result.
        return null; // we are "asynchron" and return later.
      } else {
        AReportResult result = null;
        result = m_interpreter.getResult();
        cleanupExecution();
        return result;
      }
    } catch (AException e) {
      // Failures during preparation or execution are reported with line -1.
      if (m_aDefaultInterfaces != null)
        cleanupExecution();
      return AReportResult.createError(a_scriptName, -1, e.getLocalizedMessage());
    }
  }

  /**
   * Drains every pending AWT event. For event-started scripts, key and mouse events are taken off
   * the queue and discarded, so user input does not reach the UI, while others such as repaints
   * are dispatched. Otherwise Escape cancels the script and every event is dispatched.
   */
  private void checkEventQueue(boolean p_bStartedByEvent) {
      // do some important gui stuff WHILE the script is executed in some interruptible point (preferably with low overhead)
      EventQueue eventQueue = Toolkit.getDefaultToolkit().getSystemEventQueue();
      while (eventQueue.peekEvent() != null) {
        // A failing event is printed so the loop and the script keep running.
        try {
          AWTEvent awtEvent = eventQueue.getNextEvent();
          if (p_bStartedByEvent) {
            if (!(awtEvent instanceof KeyEvent || awtEvent instanceof MouseEvent))
              dispatchEventImpl(awtEvent); // while script is executed some redraw events would be useful
          } else {
            if (awtEvent instanceof KeyEvent && ((KeyEvent)awtEvent).getKeyCode()==KeyEvent.VK_ESCAPE)
              m_interpreter.cancel();
            dispatchEventImpl(awtEvent);
          }
        }
        catch (Exception e) {
          e.printStackTrace();
        }
      }
    }

    /**
     * Mirrors EventQueue dispatch: an ActiveEvent such as an invocation event runs itself, and
     * other events go to their Component or MenuComponent source. Any other source is printed and
     * dropped.
     */
    private static void dispatchEventImpl(AWTEvent awtEvent) {
      try {
        Object eventSource = awtEvent.getSource();          
        if (awtEvent instanceof ActiveEvent) {
          ActiveEvent activeEvent = (ActiveEvent)awtEvent;
          activeEvent.dispatch();
        } else {
          if (eventSource instanceof Component) {
            Component component = (Component)eventSource;
            component.dispatchEvent(awtEvent);
          } else if (eventSource instanceof MenuComponent) {
            MenuComponent menuComponent = (MenuComponent)eventSource;
            menuComponent.dispatchEvent(awtEvent);
          } else {
            System.err.println("unable to dispatch event: " + awtEvent);
          }
        }
      } catch (AccessControlException ace) {
        System.err.println(
          "AccessControlException: " +
          ace.getMessage());
        ace.printStackTrace();
      }
    }

  
  /**
   * Cancels a running javascript.
   * @param a_scriptId ID of the script
   * @return always true
   */
  public boolean cancel(long a_scriptId) {
    // The ID is ignored. With no interpreter, between runs or after cleanup, this does nothing and
    // still returns true.
    if(m_interpreter != null)
      m_interpreter.cancel();
    return true;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.serverproxy.report.IDialogFuncCaller#callDialogFunc(long, com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData, long, int, int)
   */
  public ADebugStepResult callDialogFunc(long a_id, ADialogStateData a_stateData,
      long a_value, int a_first, int a_second) throws AReportProxyException {
    // not supported
    return null;
  }

  /**
   * Stepping is not supported here; like callDialogFunc, this always returns null.
   */
  public ADebugStepResult continueScript(
    long a_id,
    ADialogStateData a_stateData) {
    return null;
    // not supported
  }

  /**
   * Parses the archive number after '#': "obj#12" gives 12. No '#', a '#' at index 0, or a
   * non-numeric suffix gives -1.
   */
  private static IArchiveSequenceInfo createArchiveSequenceInfo(String objectId) {
    int archive = -1;
    int index = objectId != null? objectId.indexOf("#") : -1;
    if (index > 0) {
      String versionStr =
        objectId.substring(index + 1, objectId.length());
      try {
        archive = Integer.parseInt(versionStr);
      } catch (NumberFormatException e) {}
    }
    return new AArchiveSequenceInfo(archive, 1);
  }

  /**
   * Uses the shared text comparator on script names, which fixes the order in which imports are
   * registered.
   */
  private static class ASourceAndNameComparator implements Comparator<ASourceAndName> {

    public int compare(ASourceAndName a_elem1, ASourceAndName a_elem2) {
      return ATextHelper.getStringComparator().compare(a_elem1.getScriptName(), a_elem2.getScriptName());
    }
  }
}
