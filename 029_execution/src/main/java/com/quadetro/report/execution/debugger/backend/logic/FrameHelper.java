/*
 * Tracks one running script or function through Rhino's debug hooks. Construction pushes the frame
 * onto the shared ContextData stack and onExit pops it, so frames are created and exited in nested
 * order. Each line change records the current line and asks the ADebugger to pause for a
 * breakpoint on that line, a pending global break, or a step that has reached its target depth.
 * When the last frame is popped, the debugger is told the script has finished.
 */
package com.quadetro.report.execution.debugger.backend.logic;

import com.quadetro.report.execution.debugger.backend.AScriptDebugger;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ErrorReporter;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.debug.DebugFrame;
import org.mozilla.javascript.debug.DebuggableScript;

public class FrameHelper implements DebugFrame
{
  /**
   * Construct Frame debugger helper and push it on
   * the top of the interpretation stack.
   * 
   * @param cx current context.
   * @param dim current debugger.
   * @param fnOrScript current script. 
   */
  public FrameHelper(Context cx, ADebugger dim, DebuggableScript fnOrScript)
  {
    this.dim = dim;
    this.contextData = ContextData.get(cx);

    this.fnOrScript = fnOrScript;

    // Without a ScriptItem, sourceInfo stays null, so line changes never pause and getUrl falls
    // back to the debugger's normalized URL.
    ScriptItem item = dim.getScriptItem(fnOrScript);
    if (item != null)
    {
      sourceInfo = item.getSourceInfo();
      m_lineNumber = item.getFirstLine();
    }

    contextData.pushFrame(this);
  }

  public void onEnter(Context cx, Scriptable activation, Scriptable thisObj, Object[] args)
  {
    scope = activation;
    this.thisObj = thisObj;

    if (dim.isBreakOnEnter())
    {
      dim.handleBreakpointHit(cx, false);
    }
  }

  public void onDebuggerStatement(Context cx)
  {
    dim.handleBreakpointHit(cx, true);
  }

  public void onLineChange(Context cx, int lineNumber)
  {
    // The line is recorded before the null check, so getLineNumber stays current even for frames
    // without source.
    m_lineNumber = lineNumber;
    if (sourceInfo == null)
      return;

    ErrorReporter errorReporter = cx.getErrorReporter();
    // Pausing is considered only when the debugger is not an AScriptDebugger, or when this
    // context's error reporter is the one that debugger holds.
    if (!(dim instanceof AScriptDebugger) || errorReporter == ((AScriptDebugger) dim).getErrorReporter())
    {
      if (sourceInfo.hasBreakpoint(lineNumber))
      {
        dim.handleBreakpointHit(cx, true);
      }
      else if (dim.breakFlag)
      {
        dim.handleBreakpointHit(cx, false);
      }
      else
      {
        boolean lineBreak = contextData.isBreakNextLine();
        // With stopAtFrameDepth set, a step waits until the stack is no deeper than that depth;
        // depth 2 skips lines while three frames are active. Both values are reset before pausing,
        // so the step fires once.
        if (lineBreak && contextData.stopAtFrameDepth >= 0)
        {
          lineBreak = contextData.getFrameCount() <= contextData.stopAtFrameDepth;
        }
        if (lineBreak)
        {
          contextData.stopAtFrameDepth = -1;
          contextData.setBreakNextLine(false);
          dim.handleBreakpointHit(cx, false);
        }
      }
    }
  }

  public void onExceptionThrown(Context cx, Throwable ex)
  {
    dim.handleExceptionThrown(cx, ex, this);
  }

  public void onExit(Context cx, boolean byThrow, Object resultOrException)
  {
    if (dim.isBreakOnReturn() && !byThrow)
    {
      dim.handleBreakpointHit(cx, false);
    }

    contextData.popFrame();

    if (contextData.getFrameCount() == 0)
    {
      dim.handleExitScript();
    }
  }

  public SourceInfo getSourceInfo()
  {
    return sourceInfo;
  }

  public Scriptable getVariableObject()
  {
    return scope;
  }

  Scriptable scope()
  {
    return scope;
  }

  Scriptable thisObj()
  {
    return thisObj;
  }

  public String getUrl()
  {
    if (sourceInfo != null)
    {
      return sourceInfo.getUrl();
    }
    return dim.getNormalizedUrl(fnOrScript);
  }

  public int getLineNumber()
  {
    return m_lineNumber;
  }

  DebuggableScript getScript()
  {
    return fnOrScript;
  }

  private ADebugger dim;
  private ContextData contextData;
  private Scriptable scope;
  private Scriptable thisObj;

  private DebuggableScript fnOrScript;
  private SourceInfo sourceInfo;

  private int m_lineNumber;
}
