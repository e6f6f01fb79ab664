/*
 * Compiles the search section of a rules DOM into a state machine, runs it over a graph of nodes,
 * and writes the matches as XML tags. The two-argument run puts the offset into the session
 * compiler's id counter, recompiles, and copies the input nodes into a selection list. It then
 * creates a fresh search action and calls the one-argument run, which walks every input node from
 * the start state, numbers the extended result nodes from the offset and strips the next-node
 * links of the input graph. writeToFile emits one tag per result node and then one tag per
 * selection node no result matched. m_StoredObjects keeps a stack of nodes per id.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.search;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.debug.ABOFreezeGraphPrint;
import com.quadetro.aris.server.bl.logic.bo.debug.ABOSearchGraphPrint;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNodeEx;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesCompilerManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition.ABOCmpConditionFactory;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.definition.ABOCmpDefinitionManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition.ABOCmpSubjectType;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition.ABOCmpTypeDefinitionManger;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition.ABORulesNameManager;
import com.quadetro.aris.server.bl.logic.bo.utils.ABOExportFilesManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import org.w3c.dom.Node;

public class ABOCmpSearchManager extends ABOCmpSectionManager {

	/**
	 * Counts written XML elements: one per result node and two per leftover selection node (node
	 * tag plus subject tag). It is reset only in the constructor, so it accumulates across runs.
	 */
	private int m_Counter;

	/**
	 * Base for ids: result nodes get m_Offset+1 to m_Offset+n and leftover selection nodes
	 * continue after that.
	 */
	private int m_Offset;

	// Elements
	private ArrayList m_Selection;

	/**
	 * Replaced on each compile, so every run uses a freshly built search.
	 */
	private ABOCmpSearch m_Search;

	/**
	 * Filled by compile before the search is built, because ABOCmpSearch is constructed with this
	 * factory.
	 */
	private ABOCmpConditionFactory m_Conditions = new ABOCmpConditionFactory();

	/**
	 * Recreated by each two-argument run; the one-argument run reads it through getSearchAction,
	 * so it must already be set.
	 */
	private ABOSearchAction m_Action;
	
	/**
	 * Holds the first id after the last leftover selection node written; getCount returns it.
	 */
	private int m_ObjetIdCount = 0;
	
	/**
	 * Maps an id to a stack: setStoredObject pushes, getStoredObject peeks at the top,
	 * removeStoredObjects pops.
	 */
	HashMap<String,LinkedList<IBOGraphNode>> m_StoredObjects = new HashMap<String,LinkedList<IBOGraphNode>>();

	public ABOCmpSearchManager(Long sessionId){
		super(sessionId);
		resetCounter();
		m_Offset = 0;
	}
	
	public int getCounter() {
		return m_Counter;
	}

	private void incCounter(){
		m_Counter++;
	}
	
	private void resetCounter(){
		m_Counter = 0;
	}
	
	/**
	 * Conditions are built first because the ABOCmpSearch constructor receives the filled
	 * condition factory together with the Search section.
	 */
	public void compile() throws ABOException {
		ABODom rules = getRules();

		// build Conditions zuerst
		m_Conditions.buildConditions(
				rules,
				"/Rules/Main.Search/Conditions/*",
				getARISMethod(),
				this);

		Node section = rules.selectSingleNode(rules.getDocumnet(),
				"/Rules/Main.Search/Search");
		m_Search = new ABOCmpSearch(section, m_Conditions, getDBSessionId());
	}

	public void compileDuringRun() throws ABOException {
		compile();
	}

	ABOCmpSearch getSearch() {
		return m_Search;
	}

	public ABOSearchAction getSearchAction() {
		return m_Action;
	}

	private ABORulesNameManager getRulesNameManger() {
		return ((ABOCmpTypeDefinitionManger) getCompiler()
				.getSectionManager("DefinitionTypes"))
				.getNameManager();
	}

	/**
	 * Expects m_Selection to exist, which only the two-argument run creates.
	 */
	public void destroy() {
		super.destroy();

		m_Selection.clear();
		m_Selection = null;
	}

	/**
	 * Example: with offset 10 and three result nodes, the results get ids 11, 12 and 13, and
	 * leftover selection nodes start at 14. At output level 6 or higher, a dot file of the input
	 * graph is written first and one of the result afterwards.
	 */
	public IBOGraphNode[] run (IBOGraphNode[] nodes, ABOExportFilesManager exportFiles) throws ABOException {
		if (getOut().getLevel() >= 6) {
			ABOFreezeGraphPrint.createDotFile("Freeze.dot", nodes);
		}

		// The session compiler's id counter receives the offset before compileDuringRun
		// recompiles.
		ABORulesCompilerManager.instance().getCompiler(getDBSessionId()).getIdCounter().setOffset(m_Offset);

		compileDuringRun();
		// A mutable copy is needed because removeSelection deletes entries while writing; a plain
		// Arrays.asList list does not support removal.
		m_Selection =  new ArrayList(Arrays.asList(nodes));

		getProgress().setPostFix(getPostFix());
		getProgress().setMajorMsg(getMessage());
		pending();

		// reset nodes
		m_Action = new ABOSearchAction(getOut(), getDBSessionId(),this);
		reset();
		IBOGraphNode[] n = run(nodes);
		// The file is written before the progress update, so the 12 percent step only follows a
		// completed write.
		writeToFile(exportFiles,n); 

		getProgress().incPercent(getRangePrecentageOfProgress());
		getProgress().setMinorMsg("");
		pending();

		if (getOut().getLevel() >= 6) {
			ABOSearchGraphPrint.createDotFile("Search.dot", n,getRulesNameManger());
		}

		return n;
	}

	/**
	 * Nodes are numbered from m_Offset+1 in the order createNodes returns them. Afterwards the
	 * input graph has lost its next-node links.
	 */
	public IBOGraphNode[] run (IBOGraphNode[] nodes)throws ABOException {

		getSearchAction().preExecute(nodes);
		ABOCmpSearchGraph cmpSearchGraph = new ABOCmpSearchGraph(getSearchAction(), getARISMethod());

		// 2. Search Objekte durch die Selection identifizieren
		for (int i =0; i< nodes.length; i++){
			cmpSearchGraph.createResult(nodes[i],m_Search.getStartState());
			// Each root's visited flag is cleared after its search, so getAllGraphNodes can still
			// reach it later.
			nodes[i].setVisited(false);
		}

		// 3. Result bearbeiten
		IBOGraphNodeEx[] exNodes =  getSearchAction().createNodes();

		// 4. Grapbaum lschen(erst nach dem man alle verkettete nodes geholt hatt)
		getSearchAction().destroyTreeNodes();

		for (int i =0; i< exNodes.length; i++){
			ABOGraphNodeEx node = (ABOGraphNodeEx)exNodes[i];
			node.createNextNodes();
			// Example: with offset 0, the nodes get ids 1, 2, 3 and so on.
			node.setId(m_Offset+i+1);
		}

		// 5. Nodes die wir ncht mehr brauchen mssen gelscht werden da wir 2 Graphen haben

		destroyNotNeededGraphNodes(nodes);

		getSearchAction().postExecute();
		return exNodes;
	}

	private void destroyNotNeededGraphNodes(IBOGraphNode[] nodes) {
		ArrayList graphNodes = getAllGraphNodes(nodes);
		for (int i= 0; i< graphNodes.size(); i++) {
			((IBOGraphNode)graphNodes.get(i)).removeNextNodes();
		}
		graphNodes.clear();
		graphNodes = null;
	}

	/**
	 * Visited flags serve as marks during collection and are then reset, together with priority,
	 * on every collected node. Roots must enter unvisited or they and their successors are
	 * skipped.
	 */
	private ArrayList getAllGraphNodes(IBOGraphNode[] nodes) {
		ArrayList list = new ArrayList();
		for (int i = 0; i< nodes.length; i++) {
			getGraphNodes(nodes[i], list);
		}

		for (int i= 0; i<list.size(); i++) {
			((IBOGraphNode)list.get(i)).setVisited(false);
			((IBOGraphNode)list.get(i)).setPriority(0);
		}

		return list;
	}

	/**
	 * A depth-first walk in which the visited check stops both cycles and repeated visits.
	 * Recursion depth grows with the longest path.
	 */
	private void getGraphNodes(IBOGraphNode node, ArrayList nodes) {
		if(node.isVisited()) {
			return;
		}

		node.setVisited(true);
		nodes.add(node);

		for (int i = 0; i< node.getNextNodes().length; i++) {
			getGraphNodes(node.getNextNodes()[i], nodes);
		}
	}

	/**
	 * Node tags go to the search stream and subject tags to the second definition stream. One list
	 * from createList(1) is reused for every node tag, and both writers are closed at the end.
	 */
	public void writeToFile(
			ABOExportFilesManager exportFiles,
			IBOGraphNode[] nodes) throws ABOException {

		ABORulesNameManager nm = getRulesNameManger();

		PrintWriter out = new PrintWriter(exportFiles.getSearchStream(),
				false);
		
		PrintWriter sbjOut = new PrintWriter(exportFiles.getDefinitionStream2(),
				false);

		graph2XML(out,sbjOut, nm, nodes,  ABOImportXMLStr.instance().createList(1) );
		ABOImportXMLStr.instance().createList(13);
		out.flush();
		out.close();
		sbjOut.flush();
		sbjOut.close();
	}

	/**
	 * A result node is marked as in the selection when a selection entry with the same DefID
	 * exists; that entry is removed. Example: offset 10, three results and two unmatched entries
	 * give ids 14 and 15, and m_ObjetIdCount becomes 16.
	 */
	private void graph2XML(PrintWriter out, PrintWriter sbjOut, ABORulesNameManager nm,
			IBOGraphNode[] nodes, ArrayList list) {
		for (int i = 0; i < nodes.length; i++){
			IBOGraphNode gr = ((ABOGraphNodeEx)nodes[i]).getNode();
			node2XML(out, nm,nodes[i],list,  removeSelection(gr));
			incCounter();
		}

		int id = m_Offset + nodes.length + 1;

		Iterator it = m_Selection.iterator();
		while(it.hasNext()){
			IBOGraphNode nd = (IBOGraphNode)it.next();
			selectedNode2XML(out,sbjOut,nm,nd,list, id);
			id = id+1;
			incCounter();
			incCounter();
		}

		m_ObjetIdCount = id;
	}

	/**
	 * Only the first match is removed, so a second selection entry with the same DefID stays and
	 * is later written as a leftover.
	 */
	private boolean removeSelection(IBOGraphNode gr) {
		Iterator it = m_Selection.iterator();
		while(it.hasNext()){
			IBOGraphNode nd = (IBOGraphNode)it.next();
			if (compare(nd, gr))
			{
				it.remove();
				return true;
			}
		}
		return false;
	}

	private boolean compare(IBOGraphNode aNode, IBOGraphNode bNode) {
		return aNode.getDefID().equals(bNode.getDefID());
	}

	/**
	 * A leftover selection node uses its DefID as the subject id and always has inSelection set. A
	 * subject tag with the same id is written to the second stream.
	 */
	private void selectedNode2XML(PrintWriter out, PrintWriter sbjOut, ABORulesNameManager nm,
			IBOGraphNode node,  ArrayList list, int id) {
		node2XML(nm,list,id,node.getDefID(),node,out,true);
		sbj2XML(sbjOut,id);
	}

	/**
	 * The list is built from template 12, and its first slot is set to the id.
	 */
	private void sbj2XML(PrintWriter out,int id) {
		ArrayList list = ABOImportXMLStr.instance().createList(12);
		list.set(0, String.valueOf(id));

		ABOImportXMLStr.instance().createEmptyTag(out,12, list);
	}

	private void node2XML(PrintWriter out,ABORulesNameManager nm,
			IBOGraphNode node,ArrayList list, boolean inSelection) {
		IBOGraphNodeEx gn = (IBOGraphNodeEx)node;

		node2XML(nm, list, gn.getId(), ABOCmpDefinitionManager.getSubjectId(gn), node, out,inSelection);
	}

	/**
	 * Fills slots 0 to 4 with id, name, type name, subject id and "Yes" or "No", then writes
	 * template 1. The list is shared, so each tag is written before the next call overwrites it.
	 */
	private void node2XML(ABORulesNameManager nm, ArrayList list, int id, String sbjId,
			IBOGraphNode node,PrintWriter out, boolean inSelection) {
		list.set(0, String.valueOf(id));
		list.set(1, getObjectName(node,nm));
		list.set(2, node.getBOObject().getTypeName());
		list.set(3,sbjId);
		list.set(4,inSelection?
                "Yes":"No");

		ABOImportXMLStr.instance().createEmptyTag(out, 1, list);
	}

	/**
	 * Falls back in order: the object's own name, then the name of the subject type registered for
	 * its type name, and otherwise "".
	 */
	static public  String getObjectName(IBOGraphNode node,ABORulesNameManager nm ) {
		IBOAttrDefObject obj = node.getBOObject();
		String name = obj.getName();
		if (name != null)
		{
			return name;
		}

		if (obj.getTypeName() == null){
			return "";
		}

		// sub type name merken
		ABOCmpSubjectType type = nm.getSubjectType(obj.getTypeName());

		if (type == null)
		{
			return "";
		}

		return type.getName();
	}

	/**
	 * An empty hook that the two-argument run calls before searching.
	 */
	public void reset() {
	};

	/**
	 * Added to progress as percent after each two-argument run.
	 */
	public int getRangePrecentageOfProgress() {
		return 12;
	}

	public String getMessage() {
		return getBundle().getString("BO_FREEZE_ENGINE.Search.PGR");
	}

	/**
	 * Clears the links and data of every node and nulls the caller's array slots; the null
	 * assignment at the end only affects the local parameter.
	 */
	public void removeGraph(IBOGraphNode[] graph) {
		for (int i = 0; i < graph.length; i++){
			IBOGraphNodeEx node =(IBOGraphNodeEx)graph[i];
			node.removeNextNodes();
			node.setData(null);
			graph[i]= null;
		}
		graph = null;
	}

	public String getPostFix() {
		return getBundle().getString("BO_FREEZE_ENGINE.Elements.PGR");
	}

	public void setOffset(int offset) {
		m_Offset = offset;
	}

	public int getCount(){
		return m_ObjetIdCount;
	}

	/**
	 * Returns the most recently pushed node for the id, or null when there is none.
	 */
	public IBOGraphNode getStoredObject(String id){
		LinkedList list = m_StoredObjects.get(id);
		if (list == null || list.isEmpty()){
			return null;
		} else {
			return (IBOGraphNode) list.getLast();
		}
	}
	
	public void setStoredObject(String id, IBOGraphNode node) {
		LinkedList list = m_StoredObjects.get(id);
		if (list == null){
			list = new LinkedList();
			m_StoredObjects.put(id,list);
		}
		list.addLast(node);
	}

	/**
	 * Pops only stacks whose top is this exact instance, compared by identity. Deeper occurrences
	 * stay, and emptied lists remain in the map.
	 */
	public void removeStoredObjects(IBOGraphNode node) {
		Iterator it = m_StoredObjects.values().iterator();
		while(it.hasNext()){
			LinkedList list = (LinkedList)it.next();
			if (!list.isEmpty() && list.getLast() == node) {
				list.removeLast();
			}
		}
	}
}
