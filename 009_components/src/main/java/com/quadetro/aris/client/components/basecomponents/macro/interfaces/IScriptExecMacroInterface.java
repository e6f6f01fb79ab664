/*
 * Runs a report from a script in two steps. First, a createExecInfo overload builds execution
 * properties from a report id, the input objects and an output locale. Then execute runs those
 * properties and returns user data. Further overloads add an output format, an active parameter
 * string, an output page and a special consumer, and the execute variants add a monitor flag and a
 * parallel flag. Every method may throw AMacroException.
 */
package com.quadetro.aris.client.components.basecomponents.macro.interfaces;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IExecProperties;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.IUserData;

import java.util.Locale;

@Arishelp(tocpath = { "COMPONENT_INTERFACES", "Report" }, alias = "ScriptExecMacroInterface")
public interface IScriptExecMacroInterface extends IMacroInterface {

  IExecProperties createExecInfo(String reportId, IBaseObject[] input_objects, Locale outputLocale) throws AMacroException;
  
  IExecProperties createExecInfo(String reportId, IBaseObject[] input_objects, Locale outputLocale, String specialConsumer) throws AMacroException;

  IExecProperties createExecInfo(String reportId, IBaseObject[] input_objects, Locale outputLocale, int iformat, String activeParamString, String outputPage) throws AMacroException;
  
  IExecProperties createExecInfo(String reportId, IBaseObject[] input_objects, Locale outputLocale, int iformat, String activeParamString, String outputPage, String specialConsumer) throws AMacroException;
  
  IUserData execute(IExecProperties execCtx, boolean showMonitor) throws AMacroException;

  IUserData execute(IExecProperties execCtx, boolean showMonitor, boolean parallel) throws AMacroException;
}
