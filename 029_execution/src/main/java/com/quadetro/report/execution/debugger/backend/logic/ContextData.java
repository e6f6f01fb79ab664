/*
 * Holds the debugger state for one Rhino Context. This is a stack of FrameHelper objects for the
 * active calls, plus the step flag and target depth that FrameHelper.onLineChange reads to decide
 * when to pause.
 */
package com.quadetro.report.execution.debugger.backend.logic;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ObjArray;

public class ContextData
{
  public static ContextData get(Context cx)
  {
    return (ContextData) cx.getDebuggerContextData();
  }

  public int getFrameCount()
  {
    return frameStack.size();
  }

  public FrameHelper getFrame(int frameNumber)
  {
    // Frame 0 is the top of the stack, the most recent call; with three frames, frameNumber 0 maps
    // to element 2.
    return (FrameHelper) frameStack.get(frameStack.size() - frameNumber - 1);
  }

  public void setBreakNextLine(boolean b)
  {
    breakNextLine = b;
  }

  public boolean isBreakNextLine()
  {
    return breakNextLine;
  }

  void pushFrame(FrameHelper frame)
  {
    frameStack.push(frame);
  }

  void popFrame()
  {
    frameStack.pop();
  }

  public int getStopAtFrameDepth()
  {
    return stopAtFrameDepth;
  }

  public void setStopAtFrameDepth(int stopAtFrameDepth)
  {
    this.stopAtFrameDepth = stopAtFrameDepth;
  }

  ObjArray frameStack = new ObjArray();
  int stopAtFrameDepth = -1;

  private boolean breakNextLine;
}
