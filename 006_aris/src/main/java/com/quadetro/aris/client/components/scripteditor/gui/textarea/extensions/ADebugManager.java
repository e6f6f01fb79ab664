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

/**
 * This class is responsible for handling debug information
 * (breakpoints and the current debug line) for buffers.
 */
final public class ADebugManager {

	/** State to indicate editing. This is the default state.
	 * 
	 */
	private static final int STATE_EDIT = 0;

	/** State to indicate running execution.
	 * 
	 */
	private static final int STATE_RUNNING = 1;

	/** State to indicate a stopped execution (incl. debug line info).
	 * 
	 */
	private static final int STATE_STOPPED = 2;

	/**
	 * Shared zero-length result returned whenever a file has no breakpoint list.
	 */
	private final ALineBreakpointAction[] NO_LINE_BREAKPOINTS =
		new ALineBreakpointAction[0];
	
	/** <CODE>TreeMap</CODE> of <CODE>ArrayList</CODE>s, i.e. relations
	 * between a file name and the line breakpoint actions for that file.
	 * 
	 */
	private TreeMap	m_mapActions;

	/** Path of the current buffer this DebugManager is responsible for.
	 * 
	 */
	private String m_sDebugFile;

	/** Line number of currently selected debug line.
	 * 
	 */
	private int m_nDebugLine;

	/** State of editor.
	 * 
	 */
	private int m_nState;
	
	/** Debug source info.
	 * 
	 */
	ACommonSourceInfo m_sourceInfo;
	
	/**
	 * Constructs a new debug manager for the given buffer.
	 * @param buffer buffer whose path is used for debug information
	 */
	public ADebugManager(ABuffer buffer) {

		// File names are the keys. Either side null compares as smaller, so a null file name never
		// matches an existing entry. A non-String first key is compared through its toString().
		m_mapActions = new TreeMap(
			new Comparator() {
				public int compare(Object o1, Object o2) {
					if (o1 == null || o2 == null) {
						return -1;
					}
					if (o1 instanceof String) {
						return ((String)o1).compareTo((String) o2);
					}
					return o1.toString().compareTo((String) o2);
				}
			});

		m_sDebugFile = buffer.getPath();
		m_nState = STATE_EDIT;
	}

	
	/** Sets a new source info and adds its breakpoints.
	 * 
	 */
	public void setSourceInfo(ACommonSourceInfo sourceInfo) {
		// Stored before the breakpoints are added, so they are keyed by the source URL and
		// filtered through breakableLine().
		this.m_sourceInfo = sourceInfo;
	    if(sourceInfo!=null) {
			int[] bpLines = sourceInfo.getBreakpoints();
			for (int i = 0; i < bpLines.length; ++i)
				addBreakpoint(bpLines[i]);        
        }
	}
	
	public ACommonSourceInfo getSourceInfo() {
		return m_sourceInfo;
	}
	
	/**
	 * Sets a new debug line for <CODE>nLine</CODE>. Old information
	 * is removed.
	 * @param nLine current debug line
	 */
	public void setDebugLine(int nLine) {
		m_nDebugLine = nLine;
		// Switching to the stopped state makes getDebugLine() return this line.
		m_nState = STATE_STOPPED;		
	}

	/**
	 * Clears the one and only debug line.
	 */
	public void clearDebugLine() {
		// Back in edit state, getDebugLine() returns -1.
		m_nDebugLine = -1;
		m_nState = STATE_EDIT;
	}
	
	LinkedList m_debuglisteners = new LinkedList();
	
	public void addDebugListener(IDebugListner listner) {
		m_debuglisteners.add(listner);
	}
	
	public void notifyListeners(int event, ALineBreakpointAction bp) {
		
		Iterator iter = this.m_debuglisteners.iterator();
		while(iter.hasNext()) {
			IDebugListner listner = (IDebugListner) iter.next();
			switch(event) {
				case IDebugListner.BREAKPOINT_SET :
					// Each listener gets its own event object. Event codes outside the four
					// breakpoint constants notify nobody.
					listner.breakpointSet(new AQueueEvent(bp));
					break;
				case IDebugListner.BREAKPOINT_DEFERRED:
					listner.breakpointDeferred(new AQueueEvent(bp));
					break;
				case IDebugListner.BREAKPOINT_DELETED:
					listner.breakpointDeleted(new AQueueEvent(bp));
					break;
				case IDebugListner.BREAKPOINT_RESOLVED:
					listner.breakpointResolved(new AQueueEvent(bp));
					break;
			}
		}	
	}
	
	/**
	 * Returns the line number of a possible debug line. May return
	 * <CODE>-1</CODE> for no information about this.
	 */
	public int getDebugLine() {
		// In edit state the stored line is ignored, so a line kept from an earlier stop is never
		// reported.
		if (m_nState == STATE_EDIT) {
			return -1;
		}
		return m_nDebugLine;
	}

	/**
	 * Adds a new breakpoint at line <CODE>nLine</CODE>.
	 * @param nLine Line number to add the breakpoint for
	 */
	public void addBreakpoint(int nLine) {
		
		// The line is used as given, with no zero-based conversion. It is keyed by the source URL
		// when source info is set, otherwise by the buffer path.
		if(m_sourceInfo!=null) {
			addBreakpoint(m_sourceInfo.getUrl(),nLine,false);
		}
		else {
			addBreakpoint(m_sDebugFile,nLine,false);
		}
	}

	/**
	 * Adds a new breakpoint at line <CODE>line</CODE>. Lines that the
	 * source info reports as not breakable are ignored.
	 * @param line Line number to add the breakpoint for
	 * @param deleteOnHit To specify if the breakpoint should get delete on hit
	 */
	public void addBreakpoint(String fileName,int line,boolean deleteOnHit) {
		
		if(m_sourceInfo!=null) {
			if(!m_sourceInfo.breakableLine(line)) {
				return;
			}
		}
		
		ALineBreakpointAction action = new ALineBreakpointAction(fileName,line);
		if (deleteOnHit) {
            action.setDeleteOnHit();
		}
		addBreakpoint(action);
			
	}
	
	private void addBreakpoint(ALineBreakpointAction action) {

		// try to find that file in the map and check
		// wheather the breakpoint already exists for 
		// or not
		ArrayList handlers = (ArrayList) m_mapActions.get(action.getFileName());
		if (handlers == null) {
			handlers = new ArrayList();
			m_mapActions.put(action.getFileName(), handlers);
		}

		// Duplicates are detected through ALineBreakpointAction.equals(), so a repeated line for
		// the same file adds nothing and sends no event.
		if (handlers.indexOf(action) < 0) {
            handlers.add(action);
            notifyListeners(IDebugListner.BREAKPOINT_SET,action);
		}
		else {
			ADebug.println("Breakpoint at " + action + " already exists. not added.");
		}
			
	}
	
	public void removeBreakpoint(ALineBreakpointAction action) {
		// try to find that file in the map and check
		// wheather the breakpoint already exists for 
		// or not
		ArrayList handlers = (ArrayList) m_mapActions.get(action.getFileName());
		if (handlers == null) {
			ADebug.println("Breakpoint " + action + " is not in the list.");
			return;
		}

		if (handlers.indexOf(action) < 0) {
			ADebug.println("Breakpoint " + action + " is not in the list.");
		}
		else {
            // The file's list stays in the map even when it becomes empty.
            handlers.remove(action);
            notifyListeners(IDebugListner.BREAKPOINT_DELETED,action);
            
		}
	}
	
	public void clearBreakpoints() {
		
		ArrayList breakpoints = new ArrayList();
		
		// Collected first and notified after the map is cleared, so listeners already see no
		// breakpoints when each deletion event arrives.
		Iterator it = m_mapActions.entrySet().iterator();
		while(it.hasNext()) {
			Map.Entry e = (Map.Entry)it.next();
			breakpoints.addAll((ArrayList)e.getValue());
		}
		
		m_mapActions.clear();
		it = breakpoints.iterator();
		while(it.hasNext()) {
			ALineBreakpointAction action = (ALineBreakpointAction) it.next();
			notifyListeners(IDebugListner.BREAKPOINT_DELETED,action);
		}
	}

	/**
	 * Toggles the breakpoint in line <CODE>nLine</CODE>. If no breakpoint
	 * exists at this line a new one is added. Otherwise the existing
	 * breakpoint is removed.
	 * @param nLine Zero-based line number to toggle breakpoint for
	 */
	public void toggleBreakpoint(int nLine) {

	    ALineBreakpointAction action = null;
        if(m_sourceInfo!=null) {
            // The editor line is zero-based and breakpoints are one-based, so toggling editor line
            // 0 sets a breakpoint at line 1.
            action = new ALineBreakpointAction(m_sourceInfo.getUrl(),nLine+1);
        }
        else {
        	action = new ALineBreakpointAction(m_sDebugFile,nLine+1);
        }
			
		Object object = null;

		// try to find that file in the map and check
		// wheather the breakpoint already exists for 
		// or not
		ArrayList handlers = (ArrayList) m_mapActions.get(action.getFileName());
		// An empty list may be created here and stays in the map, so a non-empty map can still
		// hold no breakpoints.
		if (handlers == null) {
			handlers = new ArrayList();
			m_mapActions.put(action.getFileName(), handlers);
		}

		if (handlers.indexOf(action) < 0) {
            // Unlike addBreakpoint(String, int, boolean), this path does not consult
            // breakableLine().
            addBreakpoint(action);
			return;
		}
		else {
            removeBreakpoint(action);
		}

	}
	
	/**
	 * Returns an array of all breakpoints. If no breakpoints 
	 * exists an array of size <CODE>0</CODE> is returned.
	 */
	public ALineBreakpointAction[] getBreakpoints() {
		// Looks up the same key that addBreakpoint(int) and toggleBreakpoint() use.
		if(m_sourceInfo!=null) {
			return getLineBreakpoints(m_sourceInfo.getUrl());
		}
		else {
			return getLineBreakpoints(m_sDebugFile);
		}
	}
	
	/**
	 * Returns an array of all breakpoints of a given file. If no
	 * breakpoints exists an array of size <CODE>0</CODE> is returned.
	 */
	public ALineBreakpointAction[] getLineBreakpoints(String fileName) {
		
		// The shared empty array is returned for unknown files. An empty list still yields a new
		// zero-length array.
		if (m_mapActions.size() == 0) {
			return NO_LINE_BREAKPOINTS;
		}
		
		ArrayList handlers = (ArrayList) m_mapActions.get(fileName);
		if (handlers == null) {
			return NO_LINE_BREAKPOINTS;
		}

		ALineBreakpointAction[] actions = (ALineBreakpointAction[])
            handlers.toArray(new ALineBreakpointAction[handlers.size()]);
		
		return actions;
	}    
    
	
	/**
	 * Codes passed to notifyListeners(). Only the breakpoint callbacks are driven by it.
	 */
	static public interface IDebugListner {
		public final static int BREAKPOINT_SET = 1;
		public final static int BREAKPOINT_DEFERRED = 2;
		public final static int BREAKPOINT_DELETED = 3;
		public final static int BREAKPOINT_RESOLVED = 4;
		
		public void breakpointSet(AQueueEvent bp);
		public void breakpointDeferred(AQueueEvent bp);
		public void breakpointDeleted(AQueueEvent bp);
		public void breakpointResolved(AQueueEvent bp);
		
		public void watchpointSet(AQueueEvent wp);
		public void watchpointDeferred(AQueueEvent wp);
		public void watchpointDeleted(AQueueEvent wp);
		public void watchpointResolved(AQueueEvent wp);
		
		public void exceptionSet(AQueueEvent ex);
		public void exceptionDeferred(AQueueEvent ex);
		public void exceptionDeleted(AQueueEvent ex);
		public void exceptionResolved(AQueueEvent ex);
	}
	
}
