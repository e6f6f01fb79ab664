/*
 * Lets a macro prepare and run another macro by name. createExecInfo builds the run properties
 * from items, language and optional output or filter settings, and execute runs them, returning
 * user data.
 */
package com.quadetro.aris.client.components.basecomponents.macro.interfaces;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IExecProperties;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.IUserData;

import java.util.Locale;

public interface IScriptExecMacroInterface extends IMacroInterface
{
  /**
   * The overloads add, in turn, an evaluation filter; output format, file and target folder; or
   * both.
   */
  IExecProperties createExecInfo(String strMacroName, IBaseObject[] baseObjects, Locale lang) throws AMacroException;
  IExecProperties createExecInfo(String strMacroName, IBaseObject[] baseObjects, Locale lang, String strEvalFilter) throws AMacroException;  
  IExecProperties createExecInfo(String strMacroName, IBaseObject[] baseObjects, Locale lang, int outputFormat, String outputFile, String targetDir) throws AMacroException;
  IExecProperties createExecInfo(String strMacroName, IBaseObject[] baseObjects, Locale lang, int outputFormat, String outputFile, String targetDir, String strEvalFilter) throws AMacroException;  
  IUserData execute(IExecProperties execInfo, boolean bKeepWinOpen) throws AMacroException;  
  /**
   * The extra flag says whether result data is returned; the other form omits it.
   */
  IUserData execute(IExecProperties execInfo, boolean bKeepWinOpen, boolean bReturnData) throws AMacroException;  
}
