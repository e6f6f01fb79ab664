/*
 * Builds a view from paths found by a graph search, linking the view-subject nodes of each path
 * into a chain of connections. The chain hangs off ABOCmpViewManager.FOLDER_NODE. preExecute must
 * run before doAction, because it creates the connection and object sets that doAction fills.
 * destroyCxn and destroyObj set them back to null. setElementFlags and reset set and clear the
 * view-subject flag that doAction reads. Connection ids come from a running counter offset by a
 * base set through setCounter.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.view;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.graph.ABOGraphPath;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNodeEx;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOSearchTransition;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOBaseAction;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABONameHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ABOViewAction extends ABOBaseAction {

	private int m_Counter;
	private int m_CxnIdCounter;
	private int m_CounterBase;
	private int m_FolderId;
	
	private IBOOut m_Out;
	private IBOGraphNodeEx[] m_Path;
	/**
	 * Holds ABOViewConnection values; their equality ignores the id, so the same ordered pair of
	 * nodes is stored once.
	 */
	private Set m_Connections;
	private Set m_Objects;
	private String m_Type;

	public ABOViewAction(String type, IBOOut out, int folderId) {
		m_Type = type;
		m_Out = out;
		m_Counter = 0;
		m_CxnIdCounter = 0;
		m_CounterBase = 0;
        m_FolderId = folderId;
	}

    public void createResult() {
    }

	public void destroyCxn() {
		m_Connections.clear();
		m_Connections = null;
	}
	
	public void destroyObj() {
		m_Objects.clear();
		m_Objects = null;
	}
	
	/**
	 * The first view subject that is not ignored links to the folder node, and each later one
	 * links to the previous one. For path [A*, B, C*], where * marks a subject, this gives
	 * FOLDER→A and A→C. If no subject exists, i ends at length+1 and the while loop does nothing.
	 */
	public void doAction(ABOGraphPath connSet) throws ABOException {

		int i = 0;
		IBOGraphNodeEx last = null;

		getOut().getProgress().setCounterMsg(++m_Counter);
        getOut().getProgress().pending();
		
		convertToArray(connSet);
		
		print("Write Tree: ", connSet, 2);
		
		// the first view subject is connected to the folder node
		for (i = 0; i < getPath().length; i++) {
			last = getPath()[i];
			if (last.isViewSubject() && !connSet.getIgnore(i)) {
				m_Objects.add(last);
				connectViewElements(ABOCmpViewManager.FOLDER_NODE, last);
				break;
			}
		}
		
		// Steps past the subject found by the break so that it is not linked to itself.
		i++;
		
		while (i < getPath().length){

			IBOGraphNodeEx e = getPath()[i];

			if (e.isViewSubject() && !connSet.getIgnore(i)){
				m_Objects.add(e);
				connectViewElements(last, e);
				last = e;
			}

			i++;
		}
	}

	private void convertToArray(ABOGraphPath connSet) {
		
		m_Path = new IBOGraphNodeEx[connSet.size()];
	 	for (int i = 0; i < connSet.size(); i++){
	 		m_Path[i] = (IBOGraphNodeEx)connSet.get(i);
	 	}
	}

	/**
	 * incCxnIdCounter runs even when the set already holds an equal connection, so a duplicate
	 * consumes an id and the ids can skip.
	 */
	private boolean connectViewElements(IBOGraphNodeEx op1, IBOGraphNodeEx op2) {
		return m_Connections.add(new ABOViewConnection(op1, op2, incCxnIdCounter()));
	}

    public void print(String msg, ABOGraphPath e , int level) {
        
        if (getOut().getLevel() >= level) {
            StringBuffer sb = new StringBuffer(calcTab(0) + msg);
            Iterator i = e.iterator();
            sb.append("{");
            while (i.hasNext()) {
                IBOGraphNode n = (IBOGraphNode)i.next();
                sb.append(ATextHelper.removeCrLf(ABONameHelper.getObjectName(n)))
                    .append(", ");
            }
            sb.append("}");
            getOut().println(sb.toString());
        }
    }

    public void preCreateResult() {
    }

    public void preExecute(IBOGraphNode[] startElements) {
        getOut().print(1, "Viewbuild ");
        getOut().print(1, m_Type);
        getOut().println(1, " >>>>>>>>>>>>>");
        
        m_Connections = new HashSet();
        m_Objects = new HashSet();       
    }

    public void postExecute() {
        getOut().print(1, "Viewbuild ");
        getOut().print(1, m_Type);
        getOut().println(1, " <<<<<<<<<<<<<");           
    }

    public IBOGraphNode create(IBOGraphNode elem) {
        return elem;
    }

    /**
     * Assumes the transition is an ABOCmpViewTransition; any other IBOSearchTransition makes the
     * cast throw.
     */
    public void setElementFlags(IBOGraphNode op1, IBOSearchTransition op2) {
		((IBOGraphNodeEx)op1).setViewSubject(((ABOCmpViewTransition)op2).isNetSbj());
    }

    public void reset(IBOGraphNode vertex) {
		((IBOGraphNodeEx)vertex).setViewSubject(false);
    }
    
    public ABOViewConnection[] getConnections(){
    	return (ABOViewConnection[])m_Connections.toArray(new ABOViewConnection[m_Connections.size()]);
    }
    
    public String getType() {
    	return m_Type;
    }
    
    public IBOGraphNodeEx[] getObjects() {
        return (IBOGraphNodeEx[])m_Objects.toArray(new IBOGraphNodeEx[m_Objects.size()]);
    }

    public IBOGraphNodeEx[] getPath() {
        return m_Path;
    }

    public IBOOut getOut() {
        return m_Out;
    }

	/**
	 * Ids are base plus the count issued so far; with base 100 the first connection gets 101.
	 */
	private int incCxnIdCounter() {
		m_CxnIdCounter++;
		return m_CxnIdCounter + m_CounterBase;
	}

	public void setCounter(int counterBase) {
		m_CounterBase = counterBase;
	}
	
	/**
	 * Returns the last id issued, or the base if none has been issued.
	 */
	public int getCounter() {
		return m_CxnIdCounter + m_CounterBase;
	}

    public int getFolderId() {
        return m_FolderId;
    }

}
