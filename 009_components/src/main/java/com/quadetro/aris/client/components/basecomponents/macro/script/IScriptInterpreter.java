package com.quadetro.aris.client.components.basecomponents.macro.script;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.cscommon.webreportbase.ICanCallScriptFunction;
import com.quadetro.report.execution.debugger.backend.ASourceAndName;
import com.quadetro.report.execution.interpreter.IInterpreter;
import com.quadetro.report.execution.javascript.IScriptCallback;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.report.execution.script.ILocaleData;

import java.util.Locale;

/**
 * Interface definition for script interpreters.
 */
public interface IScriptInterpreter {
  /**
   * @return Interpreter of the macro execution.
   */
  public IInterpreter getInterpreter();

  /**
   * @return Interface to call a function in the script
   */
  public ICanCallScriptFunction getScriptFunctionCaller();

  /**
   * Creates an object from which the corresponding script functions can be called.
   * @param a_handler Interface to be registered
   * @param a_JSName Name of the object in the Java-Script
   */
  public void registerExtension(IMacroInterface a_handler, String a_JSName);

  /**
   * Registers a file that is used with <code>"import</code> from the script.
   * @param a_scrResult Source and name of the file to register
   */
  public void registerFiles(ASourceAndName[] a_scrResult);

  /**
   * Sets the new script to be executed.
   * @param a_scriptId Identifier of the script
   * @param a_scriptSource Script source code
   * @param a_uiLanguage UI Language
   * @param a_stringTable String table of the script
   */
  public void setScript(String a_scriptId, String a_scriptSource, Locale a_uiLanguage, ILocaleData[] a_stringTable);

  /**
   * @return Common result of the script execution.
   */
  public AReportResult getResult();

  /**
   * Blocks until the execution of the script is finished.
   * @return success
   */
  public boolean execute();

  /**
   * Cancels the execution of the script.
   */
  public void cancel();

  /**
   * AMacroExecution sets this after setScript and before execute. Its executeInstruction drains
   * the AWT event queue and, for scripts not started by an event, calls cancel when Escape is
   * pressed.
   */
  public void setScriptCallback(IScriptCallback p_callback);

  
}
