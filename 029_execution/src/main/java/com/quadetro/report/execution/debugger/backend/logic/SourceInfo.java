/*
 * Keeps per-source line data for breakpoints. updateLineInfo marks the lines the engine reports as
 * breakable and widens endLine. The breakpoint byte array holds 0 for none, 1 for active and 2 for
 * moved. Replacing the source clears the breakable lines and turns active breakpoints into moved
 * ones. A later updateLineInfo turns a moved breakpoint back into an active one when its line is
 * breakable again. Every method that changes state is synchronized on the instance.
 */
package com.quadetro.report.execution.debugger.backend.logic;

import com.quadetro.report.execution.debugger.clientserver.ACommonSourceInfo;

public class SourceInfo extends ACommonSourceInfo
{
  public SourceInfo(String url, String source)
  {
    super(url, source);
  }

  @Override
  public synchronized void setSource(String source)
  {
    // Only a real change of text resets line data, so setting identical source keeps breakpoints
    // active.
    if (!this.source.equals(source))
    {
      this.source = source;
      endLine = 0;
      breakableLines = null;
      if (breakpoints != null)
      {
        // mark active breakpoints as moved
        for (int i = breakpoints.length - 1; i >= 0; --i)
        {
          if (breakpoints[i] == 1)
          {
            breakpoints[i] = 2;
          }
        }
      }
    }
  }

  public synchronized int updateLineInfo(int[] lineArray)
  {
    // Returns the lowest line, or -1 when lineArray is empty. endLine becomes at least one past
    // the highest line: lines {5,3,9} return 3 and make endLine at least 10.
    if (lineArray.length == 0)
    {
      return -1;
    }

    // Find first and last line number
    int firstLine = lineArray[0];
    int lastLine = firstLine + 1;
    for (int i = 1; i != lineArray.length; ++i)
    {
      int n = lineArray[i];
      if (n < firstLine)
      {
        firstLine = n;
      }
      else if (n >= lastLine)
      {
        lastLine = n + 1;
      }
    }
    if (endLine < lastLine)
    {
      endLine = lastLine;
    }

    // Expand breakableLines.
    if (breakableLines == null)
    {
      int size = 20;
      if (size < endLine)
      {
        size = endLine;
      }
      breakableLines = new boolean[size];
    }
    else if (breakableLines.length < endLine)
    {
      // The array doubles but never ends up shorter than endLine; length 20 with endLine 50 gives
      // 50.
      int size = 2 * breakableLines.length;
      if (size < endLine)
      {
        size = endLine;
      }
      boolean[] tmp = new boolean[size];
      System.arraycopy(breakableLines, 0, tmp, 0, breakableLines.length);
      breakableLines = tmp;
    }

    // Copy line numbers from input
    int breakpointsLimit = (breakpoints == null) ? 0 : breakpoints.length;
    for (int i = 0; i != lineArray.length; ++i)
    {
      int n = lineArray[i];
      breakableLines[n] = true;
      if (n < breakpointsLimit)
      {
        // reactivate moved breakpoints on breakable lines
        if (breakpoints[n] == 2)
        {
          breakpoints[n] = 1;
        }
      }
    }

    return firstLine;
  }

  public synchronized boolean placeBreakpoint(int line)
  {
    boolean result = breakableLine(line);
    if (result)
    {
      if (breakpoints == null)
      {
        // A breakpoint is stored only when breakableLine accepts the line, and the array is sized
        // to the current endLine.
        breakpoints = new byte[endLine];
      }
      else if (line >= breakpoints.length)
      {
        byte[] tmp = new byte[endLine];
        System.arraycopy(breakpoints, 0, tmp, 0, breakpoints.length);
        breakpoints = tmp;
      }
      breakpoints[line] = 1;
    }
    return result;
  }

  public synchronized boolean removeBreakpoint(int line)
  {
    boolean result = false;
    if (breakpoints != null && line < breakpoints.length)
    {
      // Reports true only when an active breakpoint is cleared; a moved one is cleared too but
      // reported as false.
      result = (breakpoints[line] == 1);
      breakpoints[line] = 0;
    }
    return result;
  }

  public synchronized void removeAllBreakpoints()
  {
    breakpoints = null;
  }
}
