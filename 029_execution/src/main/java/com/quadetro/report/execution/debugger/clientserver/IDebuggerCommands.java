package com.quadetro.report.execution.debugger.clientserver;

import com.quadetro.report.execution.result.IDialogStateData;
import com.quadetro.report.execution.script.ILocaleData;
import com.quadetro.report.execution.script.ISemanticCheckConfiguration;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

/**
 * The commands a debugger client sends to the script debugger.
 */
public interface IDebuggerCommands
{
    public AContextData startDebugSession(int nType, String sName, String sUrl, String sScript, Locale aLocale,
                                          ILocaleData[] aLocaleDataArray, Map<String, ISemanticCheckConfiguration> scriptConfiguration);

    public boolean syntaxCheck(String sInput);

    public AErrorEntry[] syntaxCheck(int HandleID, String sInput);

    public boolean setBreakpoints(String sUrl, int[] lines);

    public void clearAllBreakpoints();

    public void setBreakOnEnter(boolean flag);

    public void setBreakOnExceptions(boolean flag);

    public void setBreakOnReturn(boolean flag);

    public ADebugStepResult go();

    public ADebugStepResult stepInto();

    public ADebugStepResult stepOut();

    public ADebugStepResult stepOver();

    public ADebugStepResult runToCursor(String sUrlToSet, int nLineToSet);

    public AContextData doBreak();

    public AContextData contextSwitch(int nFrameNumber);

    public String eval(String sExpression);

    public Hashtable getFunctionNames();

    public void Exit();

    public ADebugStepResult continueScript(IDialogStateData data);

    public ADebugStepResult callDialogFunc(IDialogStateData dialogState, long code, int titleId, int labelId);
}
