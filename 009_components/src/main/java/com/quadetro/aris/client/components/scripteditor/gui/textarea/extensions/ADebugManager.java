/*
 * Holds the line breakpoints of a debugging session in a sorted map grouped by file name, together
 * with the line where execution is stopped. Breakpoints are keyed by the source info's URL once
 * setSourceInfo has supplied one, and otherwise by the buffer path captured at construction. Each
 * successful add or remove, and each breakpoint dropped by clearBreakpoints, is reported to the
 * registered listeners. notifyListeners turns an event code into the matching listener method.
 * setDebugLine and clearDebugLine switch the stopped state that getDebugLine checks.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea.extensions;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.ABuffer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.report.execution.debugger.clientserver.ACommonSourceInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

public final class ADebugManager
{
  /**
   * Shared empty result returned when a file has no breakpoints.
   */
  private final ALineBreakpointAction[] NO_LINE_BREAKPOINTS = new ALineBreakpointAction[0];
  private static final int STATE_EDIT = 0;
  private static final int STATE_RUNNING = 1;
  private static final int STATE_STOPPED = 2;
  /**
   * Maps a file name to an ArrayList of ALineBreakpointAction; lists are created on demand and can
   * be left empty.
   */
  private TreeMap m_mapActions;
  private String m_sDebugFile;
  private int m_nDebugLine;
  /**
   * Set to 0 while editing and to 2 once stopped at a debug line; getDebugLine checks it.
   */
  private int m_nState;
  ACommonSourceInfo m_sourceInfo;
  LinkedList m_debuglisteners = new LinkedList();
  
  public ADebugManager(ABuffer buffer)
  {
    this.m_mapActions = new TreeMap(new Comparator()
    {
      public int compare(Object a, Object b)
      {
        // Keys are compared as strings; a null on either side sorts as smaller instead of
        // throwing.
        if ((a == null) || (b == null)) {
          return -1;
        }
        if ((a instanceof String)) {
          return ((String)a).compareTo((String)b);
        }
        return a.toString().compareTo((String)b);
      }
    });
    // The buffer path is read only once here, so later path changes of the buffer are not picked
    // up.
    this.m_sDebugFile = buffer.getPath();
    this.m_nState = 0;
  }
  
  public void setSourceInfo(ACommonSourceInfo sourceInfo)
  {
    this.m_sourceInfo = sourceInfo;
    // Each breakpoint reported by the source info is added under the source URL. addBreakpoint
    // drops lines that are not breakable, and breakpoints that already exist stay in place.
    if (sourceInfo != null)
    {
      int[] breakpoints = this.m_sourceInfo.getBreakpoints();
      for (int i = 0; i < breakpoints.length; i++) {
        addBreakpoint(breakpoints[i]);
      }
    }
  }
  
  public ACommonSourceInfo getSourceInfo()
  {
    return this.m_sourceInfo;
  }
  
  public void setDebugLine(int nDebugLine)
  {
    this.m_nDebugLine = nDebugLine;
    // stopped at the debug line
    this.m_nState = 2;
  }
  
  public void clearDebugLine()
  {
    // State 0 makes getDebugLine return -1 whatever line was last set.
    this.m_nDebugLine = -1;
    this.m_nState = 0;
  }
  
  public void addDebugListener(IDebugListner listner)
  {
    this.m_debuglisteners.add(listner);
  }
  
  public void notifyListeners(int eventtype, ALineBreakpointAction action)
  {
    Iterator it = this.m_debuglisteners.iterator();
    while (it.hasNext())
    {
      IDebugListner listner = (IDebugListner)it.next();
      // Codes 1 to 4 match the IDebugListner constants and any other code calls nothing; each
      // listener gets its own event object.
      switch (eventtype)
      {
      case 1: 
        listner.breakpointSet(new AQueueEvent(action));
        break;
      case 2: 
        listner.breakpointDeferred(new AQueueEvent(action));
        break;
      case 3: 
        listner.breakpointDeleted(new AQueueEvent(action));
        break;
      case 4: 
        listner.breakpointResolved(new AQueueEvent(action));
      }
    }
  }
  
  public int getDebugLine()
  {
    if (this.m_nState == 0) {
      return -1;
    }
    return this.m_nDebugLine;
  }
  
  /**
   * nLineno is passed on unchanged, unlike in toggleBreakpoint, which adds 1.
   */
  public void addBreakpoint(int nLineno)
  {
    if (this.m_sourceInfo != null) {
      addBreakpoint(this.m_sourceInfo.getUrl(), nLineno, false);
    } else {
      addBreakpoint(this.m_sDebugFile, nLineno, false);
    }
  }
  
  public void addBreakpoint(String file, int line, boolean bDelOnHit)
  {
    // Without source info every line is accepted, because breakability cannot be checked.
    if ((this.m_sourceInfo != null) && 
      (!this.m_sourceInfo.breakableLine(line))) {
      return;
    }
    ALineBreakpointAction action = new ALineBreakpointAction(file, line);
    if (bDelOnHit) {
      action.setDeleteOnHit();
    }
    addBreakpoint(action);
  }
  
  private void addBreakpoint(ALineBreakpointAction action)
  {
    ArrayList list = (ArrayList)this.m_mapActions.get(action.getFileName());
    if (list == null)
    {
      list = new ArrayList();
      this.m_mapActions.put(action.getFileName(), list);
    }
    // Duplicates are found through equals, which compares the line and the file name ignoring
    // case. A duplicate is only logged and sends no event.
    if (list.indexOf(action) < 0)
    {
      list.add(action);
      notifyListeners(1, action);
    }
    else
    {
      ADebug.println("Breakpoint at " + action + " already exists. not added.");
    }
  }
  
  public void removeBreakpoint(ALineBreakpointAction action)
  {
    ArrayList list = (ArrayList)this.m_mapActions.get(action.getFileName());
    if (list == null)
    {
      ADebug.println("Breakpoint " + action + " is not in the list.");
      return;
    }
    // Removing an absent breakpoint only logs; listeners hear only of an actual removal.
    if (list.indexOf(action) < 0) {
      ADebug.println("Breakpoint " + action + " is not in the list.");
    } else {
      list.remove(action);
      notifyListeners(3, action);
    }
  }
  
  public void clearBreakpoints()
  {
    // All actions are gathered before the map is cleared, so listeners notified afterwards already
    // see an empty manager.
    ArrayList list = new ArrayList();
    java.util.Iterator it = this.m_mapActions.entrySet().iterator();
    while (it.hasNext())
    {
      Map.Entry entry = (Map.Entry)it.next();
      list.addAll((ArrayList)entry.getValue());
    }
    this.m_mapActions.clear();
    for (int i = 0; i < list.size(); i++) {
      notifyListeners(3, (ALineBreakpointAction)list.get(i));
    }
  }
  
  public void toggleBreakpoint(int nLineno)
  {
    ALineBreakpointAction action = null;
    if (this.m_sourceInfo != null) {
      action = new ALineBreakpointAction(this.m_sourceInfo.getUrl(), nLineno + 1);
    } else {
      action = new ALineBreakpointAction(this.m_sDebugFile, nLineno + 1);
    }
    ArrayList list = (ArrayList)this.m_mapActions.get(action.getFileName());
    if (list == null)
    {
      list = new ArrayList();
      this.m_mapActions.put(action.getFileName(), list);
    }
    // An existing breakpoint is removed and a missing one added, and each path sends its own
    // listener event.
    if (list.indexOf(action) < 0) {
      addBreakpoint(action);
    } else {
      removeBreakpoint(action);
    }
  }
  
  public ALineBreakpointAction[] getBreakpoints()
  {
    if (this.m_sourceInfo != null) {
      return getLineBreakpoints(this.m_sourceInfo.getUrl());
    }
    return getLineBreakpoints(this.m_sDebugFile);
  }
  
  public ALineBreakpointAction[] getLineBreakpoints(String file)
  {
    if (this.m_mapActions.size() == 0) {
      return this.NO_LINE_BREAKPOINTS;
    }
    ArrayList list = (ArrayList)this.m_mapActions.get(file);
    if (list == null) {
      return this.NO_LINE_BREAKPOINTS;
    }
    // Copies the list into a new array, so changing the returned array leaves the stored list as
    // it is.
    return (ALineBreakpointAction[])list.toArray(new ALineBreakpointAction[list.size()]);
  }
  
  /**
   * Listener for breakpoint, watchpoint and exception events; this manager sends only the four
   * breakpoint events, whose codes are the constants below.
   */
  public static abstract interface IDebugListner
  {
    public static final int BREAKPOINT_SET = 1;
    public static final int BREAKPOINT_DEFERRED = 2;
    public static final int BREAKPOINT_DELETED = 3;
    public static final int BREAKPOINT_RESOLVED = 4;
    
    public abstract void breakpointSet(AQueueEvent event);
    
    public abstract void breakpointDeferred(AQueueEvent event);
    
    public abstract void breakpointDeleted(AQueueEvent event);
    
    public abstract void breakpointResolved(AQueueEvent event);
    
    public abstract void watchpointSet(AQueueEvent event);
    
    public abstract void watchpointDeferred(AQueueEvent event);
    
    public abstract void watchpointDeleted(AQueueEvent event);
    
    public abstract void watchpointResolved(AQueueEvent event);
    
    public abstract void exceptionSet(AQueueEvent event);
    
    public abstract void exceptionDeferred(AQueueEvent event);
    
    public abstract void exceptionDeleted(AQueueEvent event);
    
    public abstract void exceptionResolved(AQueueEvent event);
  }
}
