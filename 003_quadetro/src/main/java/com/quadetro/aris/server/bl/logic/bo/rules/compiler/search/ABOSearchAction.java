/*
 * Turns the paths found by a search into a graph of ABOGraphNodeEx subjects and the named contexts
 * attached to them. preExecute starts an empty node map. setElementFlags attaches each transition
 * to its graph node, records stored objects and switches contexts. doAction, once per path,
 * creates or reuses a tree node for each net-subject element and links consecutive ones parent to
 * child, starting from the dummy start object. The context manager exists only after
 * preCreateResult, so that call must come before any path carrying context references or any
 * context switch. createResult then gives every subject node a reference to its context's whole
 * subject set.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.search;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.graph.ABOGraphPath;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNodeEx;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOSearchTransition;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOBaseAction;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABOContextManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABONameHelper;
import com.quadetro.aris.server.bl.logic.bo.utils.ABODefOccManager;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class ABOSearchAction extends ABOBaseAction{

	private Long m_SessionId;
	private int m_Counter;

	private IBOOut m_Out;
	/**
	 * Tree nodes keyed by definition ID in mode 3, node ID in mode 1 and GUID in mode 2. Created
	 * by preExecute and cleared by destroyTreeNodes.
	 */
	private Map m_TreeNodes;
	/**
	 * Occurrence-mode tree nodes indexed by their BO object's GUID, and in the next field by
	 * definition ID, filled only when the node is first created.
	 */
	private ABODefOccManager m_DefOccManager = new ABODefOccManager();
	private ABODefOccManager m_ModelDefOccManager = new ABODefOccManager();
	

	// define subjects found with navigation rules
	private ABOContextManager m_ContextManager;
	private ABOCmpSearchManager m_SearchManager;


	public ABOSearchAction(IBOOut out, Long sessionId, ABOCmpSearchManager searchManager) {
    	m_Out = out;
		m_Counter = 0;
	    m_SessionId = sessionId;
	    m_SearchManager = searchManager;
	}

	public ABOContextManager getContextManager() {
		return m_ContextManager;
	}

	public void createResult() {
		transferContext();
	}
	
	/**
	 * For each context name, every node in its subject set gets a reference to that name and the
	 * whole set.
	 */
	private void transferContext() {
		Iterator iter = getContextManager().Iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			String context = (String) entry.getKey();
			HashSet value = (HashSet) entry.getValue();
			Iterator iter2 = value.iterator();
			while (iter2.hasNext()) {
				IBOGraphNodeEx node = (IBOGraphNodeEx) iter2.next();
				addContext2Node(node, context, value);
			}// while
		}// while
	}

	/**
	 * Creates the node's context manager on first use so that earlier references are kept.
	 */
	private void addContext2Node(IBOGraphNodeEx node, String context, HashSet subjects) {
		if (node.getContextManager() == null) {
			node.newContextManager(); 
		}
		node.getContextManager().addContextRef(context, subjects);
	}

	public void postExecute() {
		getOut().println(1, "Mainsearch <<<<<<<<<<<<<");
	}

	/**
	 * The root subjects are not used; a fresh map drops tree nodes from any earlier run.
	 */
	public void preExecute(IBOGraphNode[] rootSubjects) {
		getOut().println(1, "Mainsearch >>>>>>>>>>>>>");
		m_TreeNodes = new HashMap();
	}
	
	public void reset(IBOGraphNode rootNode) {
		m_SearchManager.removeStoredObjects(rootNode);
	}
	
	public void preCreateResult() {
		m_ContextManager = new ABOContextManager();
	}

	/**
	 * m_Counter counts paths only for the progress message.
	 */
	public void doAction(ABOGraphPath path) throws ABOException {
		getOut().getProgress().setCounterMsg(++m_Counter);
		getOut().getProgress().pending();
		IBOGraphNodeEx[] treePath = createGraphNodeExPath(path);
		
		this.print("Write Tree: ", path, 2);
		connectNetSubjects(treePath);
	}

	/**
	 * Non-net elements are skipped, so net subjects separated by them end up linked directly.
	 * Example: path A*, B, C* gives [DUMMY, A', C'] and the links DUMMY→A' and A'→C'. The mode is
	 * set before the node is added to context sets because its hash depends on the mode.
	 */
	private IBOGraphNodeEx[] createGraphNodeExPath(ABOGraphPath path) {
		final ArrayList array = new ArrayList();
		array.add(ABOGraphNodeEx.DUMMY_START_OBJECT);
		for (Iterator iter = path.iterator(); iter.hasNext();) {
			IBOGraphNode node = (IBOGraphNode) iter.next();
			ABOCmpNavElement element = (ABOCmpNavElement) node.getData();
			if (element.isNetSbj()) {
				final IBOGraphNodeEx treeNode = (IBOGraphNodeEx) create(node);
				array.add(treeNode);
				treeNode.setMode(element.getMode());
				addToContextIfNeeded(element, treeNode);
				setTypeName(node, element);
			}
		}
		return (IBOGraphNodeEx[]) array.toArray(new IBOGraphNodeEx[array.size()]);
	}

	/**
	 * The parameter is the graph node itself, not a tree node. The element's type name always
	 * wins; a warning is printed only when a different name is overwritten.
	 */
	private void setTypeName(IBOGraphNode treeNode, ABOCmpNavElement element) {
		if (treeNode.getBOObject().getTypeName() != null && !treeNode.getBOObject().getTypeName().equals(element.getTypeName())) {
			getOut().println("Warning redefinition - BO Type " + 
																		"overwright existing BO Type at ARIS defintion base:" + treeNode.getBOObject().getName());
		}
		treeNode.getBOObject().setTypeName(element.getTypeName());
	}

	/**
	 * The mode picks the dedup key. In mode 3, two occurrences of one definition share a tree
	 * node, while in mode 1 each occurrence gets its own. Any other mode returns null.
	 */
	public IBOGraphNode create(IBOGraphNode node) {
		final ABOCmpNavElement element = (ABOCmpNavElement) node.getData();
		IBOGraphNodeEx treeNode = null;
		// mode 3: model, 1: occurrence, 2: definition
		if (element.getMode() == 3) {
			treeNode = (IBOGraphNodeEx) m_TreeNodes.get(node.getDefID());
			if (treeNode == null) {
				treeNode = new ABOGraphNodeEx(node, m_SessionId);
				m_TreeNodes.put(node.getDefID(), treeNode);				
			}
			return treeNode;
		} else if (element.getMode() == 1){
			treeNode = (ABOGraphNodeEx) m_TreeNodes.get(node.getID());
			if (treeNode == null) {
				treeNode = new ABOGraphNodeEx(node, m_SessionId);
				m_TreeNodes.put(node.getID(), treeNode);
				m_DefOccManager.put(node.getBOObject().getGUID(), treeNode);
				m_ModelDefOccManager.put(node.getDefID(), treeNode);
			}
			return treeNode;
		} else if (element.getMode() == 2){
			treeNode = (IBOGraphNodeEx) m_TreeNodes.get(node.getBOObject().getGUID());
			if (treeNode == null) {
				treeNode = new ABOGraphNodeEx(node, m_SessionId);
				m_TreeNodes.put(node.getBOObject().getGUID(), treeNode);				
			}
			return treeNode;			
		}
		return null;
	}


	private void addToContextIfNeeded(ABOCmpNavElement element, IBOGraphNodeEx treeNode) {
		if (element.getContexRefs() != null) {
			for (int i = 0; i < element.getContexRefs().size(); i++) {
				getContextManager().addContextRef((String) element.getContexRefs().get(i), treeNode);
			}
		}
	}

	/**
	 * Links each pair of neighbours. A path with no net subjects holds only the dummy and adds no
	 * links.
	 */
	private void connectNetSubjects(IBOGraphNodeEx[] nodes) {
		if (nodes.length >= 2) {
			IBOGraphNodeEx parent = null;
			IBOGraphNodeEx child = null;
			int i = 0;
			IBOGraphNodeEx prev = nodes[0];
			for (i = 1; i<nodes.length; i++) {
				IBOGraphNodeEx curr = nodes[i];
				connectGraphElements(prev,curr);
				prev = curr;
			}			
		}
	}

	/**
	 * Adds the link only when neither side has recorded it, and reports whether it was new.
	 */
	private boolean connectGraphElements(IBOGraphNodeEx  sbj1, IBOGraphNodeEx  sbj2) {
		if (!sbj2.hasParentTreeSubject(sbj1) && !sbj1.hasChildTreeSubject(sbj2)) {
			sbj2.addParentTreeSubject(sbj1);
			sbj1.addChildTreeSubject(sbj2);
			return true;
		} else {
			return false;
		}

	}

	// Print
	public void print(String text, ABOGraphPath path, int level) {
		// Prints only when the output level reaches level. Net subjects are marked with "*", and
		// every name, the last included, is followed by ", ".
		if (getOut().getLevel() >= level) {
			StringBuffer buffer = new StringBuffer( calcTab(0) + text);
			buffer.append("{");
			for (Iterator iter = path.iterator(); iter.hasNext();) {
				IBOGraphNode node = (IBOGraphNode) iter.next();
				buffer.append(ATextHelper.removeCrLf(ABONameHelper.getObjectName(node)));
				if ((node.getData() != null) && ((ABOCmpNavElement) node.getData()).isNetSbj()) {
					buffer.append("*");
				}
				buffer.append(", ");
			}
			buffer.append("}");

			getOut().println(level, buffer.toString());
		}
	}

	public ABODefOccManager getDefOccManager() {
		return m_DefOccManager ;
	}
	
	public ABODefOccManager getModelDefOccManager() {
		return m_ModelDefOccManager;
	}

	
	/**
	 * Returns each distinct tree node once; it must be called before destroyTreeNodes.
	 */
	public IBOGraphNodeEx[] createNodes() {
		return (IBOGraphNodeEx[]) m_TreeNodes.values().toArray(new IBOGraphNodeEx[m_TreeNodes.size()]);
	}

	/**
	 * The result of setData is not acted on. A transition that names an object to store maps it to
	 * this node, and one that names a context starts that context.
	 */
	public void setElementFlags(IBOGraphNode node, IBOSearchTransition transition) {
		ABOCmpNavElement transN = (ABOCmpNavElement) transition;
	    if (!node.setData(transN)) {

	    }
		if (transN.getObjectToStore() != null) {
			m_SearchManager.setStoredObject(transN.getObjectToStore(), node);
		}
		
		if (transN.getContex() != null) {
			changeContext(transN);
		}
	}

	/**
	 * setNewContext returns the subject set for the new context, and each node already in it gets
	 * a reference to the name and the set.
	 */
	private void changeContext(ABOCmpNavElement element) {
		HashSet value = this.getContextManager().setNewContext(element.getContex());
		Iterator iter2 = value.iterator();
		while (iter2.hasNext()) {
			IBOGraphNodeEx node = (IBOGraphNodeEx) iter2.next();
			addContext2Node(node, element.getContex(), value);
		}
	}

	/**
	 * Returns 0 whatever m_Counter holds, and setCounter ignores its argument.
	 */
	public int getCounter() {
		return 0;
	}
	public void setCounter(int i) {}

	/**
	 * Tries the three key kinds create uses: node ID first, then definition ID, then GUID.
	 */
	public IBOGraphNodeEx getTreeNode(IBOGraphNode node) {
		IBOGraphNodeEx treeNode = (IBOGraphNodeEx) m_TreeNodes.get(node.getID());			
		if (treeNode == null) {
			treeNode = (IBOGraphNodeEx) m_TreeNodes.get(node.getDefID());						
			if (treeNode == null) {
				treeNode = (IBOGraphNodeEx) m_TreeNodes.get(node.getBOObject().getGUID());
			}
		}
		return treeNode;
	}

	public IBOOut getOut() {
		return m_Out;
	}
	
	/**
	 * The map is set to null, so create, getTreeNode and createNodes need preExecute to run again.
	 */
	public void destroyTreeNodes() {
		m_TreeNodes.clear();
		m_TreeNodes = null;
	}
}
