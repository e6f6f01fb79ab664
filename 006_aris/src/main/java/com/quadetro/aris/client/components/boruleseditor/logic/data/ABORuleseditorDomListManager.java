/*
 * Presents the XML documents loaded from one directory as a single IBORuleseditorDomManager. load
 * reads every file whose name matches a filter and starts each document's node IDs where the
 * previous one ended. It keeps a file path list index-aligned with the document list. Node
 * operations use getDocument to find the document whose tree holds the node and forward to it,
 * while list and search operations merge or scan all documents in load order. save writes each
 * document back to its own path.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

import com.quadetro.aris.client.components.boruleseditor.logic.xml.ABORuleseditorNodeList;
import com.quadetro.domhelper.ADomException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABORuleseditorDomListManager implements IBORuleseditorDomManager {

	/**
	 * m_DomList and m_FileNameList are parallel: entry i of one belongs to entry i of the other,
	 * and load replaces both together.
	 */
	private ArrayList m_DomList;

	private ArrayList m_FileNameList;

	private ABORuleseditorProjectManager m_Project;

	private static final String LOCATION = "Location";

	private static final String FILTER = "Filter";

	public ABORuleseditorDomListManager(ABORuleseditorProjectManager p_Project) {
		this.setDomList(new ArrayList());
		this.setFileNameList(new ArrayList());
		this.setProject(p_Project);
	}

	public void load(ABORuleseditorDomManager p_MasterDom, Node p_Node, String p_Charset,
	        boolean p_Element) throws ADomException, IOException {
		// The path-less overloads use the Location attribute as given; the Crypt variants read
		// each file through loadCrypt instead of load.
		this.load(p_MasterDom, "", p_Node, p_Charset, p_Element, false);
	}

	public void loadCrypt(ABORuleseditorDomManager p_MasterDom, Node p_Node, String p_Charset,
	        boolean p_Element) throws ADomException, IOException {
		this.load(p_MasterDom, "", p_Node, p_Charset, p_Element, true);
	}

	public void load(ABORuleseditorDomManager p_MasterDom, String p_Path, Node p_Node,
	        String p_Charset, boolean p_Element) throws ADomException, IOException {
		this.load(p_MasterDom, p_Path, p_Node, p_Charset, p_Element, false);
	}

	public void loadCrypt(ABORuleseditorDomManager p_MasterDom, String p_Path, Node p_Node,
	        String p_Charset, boolean p_Element) throws ADomException, IOException {
		this.load(p_MasterDom, p_Path, p_Node, p_Charset, p_Element, true);
	}

	private void load(ABORuleseditorDomManager p_MasterDom, String p_Path, Node p_Node,
	        String p_Charset, boolean p_Element, boolean p_Crypt) throws ADomException, IOException {

		// New lists are built and swapped in at the end, so a Location that is not a directory
		// leaves both lists empty.
		File l_File = new File(p_Path + p_MasterDom.getAttribute(p_Node, LOCATION));
		ArrayList l_DomList = new ArrayList();
		ArrayList l_FileNameList = new ArrayList();
		int l_LastIDInModel = 0;
		if (l_File.isDirectory()) {
			File l_FileList[] = l_File.listFiles(new FileMatcher(l_File, p_MasterDom.getAttribute(
			        p_Node, FILTER)));
			String l_FileNames = "";
			// listFiles gives no guaranteed order, and that order decides each document's starting
			// ID and its precedence in searches.
			for (int i = 0; i < l_FileList.length; i++) {
				ABORuleseditorDomManager l_Dom = new ABORuleseditorDomManager(this.getProject(),
				        l_LastIDInModel);

				l_FileNames += l_FileList[i].getName() + ", ";
				// p_Path is prefixed to the Location as plain text, so the listed file already
				// carries it; the overloads without a path pass "".
				FileInputStream l_FileIS = new FileInputStream(l_FileList[i]);
				if (p_Crypt) {
					l_Dom.loadCrypt(l_FileIS);
				} else {
					l_Dom.load(l_FileIS, null, false);
				}
				l_DomList.add(l_Dom);
				l_FileNameList.add(l_FileList[i].getPath());

				// store last used node identification count
				l_LastIDInModel += l_Dom.getNodeCount();
			}
		}
		this.setDomList(l_DomList);
		this.setFileNameList(l_FileNameList);
		this.setMaxID(l_LastIDInModel);
	}

	public void insertBefore(Node p_Node, Node p_RefNode) {
		ABORuleseditorDomManager l_Manager;
		l_Manager = this.getDocument(p_RefNode);
		l_Manager.insertBefore(p_Node, p_RefNode);
	}

	public void insertAfter(Node p_Node, Node p_RefNode) {
		this.getDocument(p_RefNode).insertAfter(p_Node, p_RefNode);
	}

	public Node getNextSiblingOfSameName(Node p_Node) {
		return this.getDocument(p_Node).getNextSiblingOfSameName(p_Node);
	}

	public Node getPreviosSiblingOfSameName(Node p_Node) {
		return this.getDocument(p_Node).getPreviosSiblingOfSameName(p_Node);
	}

	public Node getPreviousSibling(Node p_Node) {
		return this.getDocument(p_Node).getPreviousSibling(p_Node);
	}

	private void setMaxID(int p_LastUsedIdInModel) {
		// Every document receives the same model-wide count, not its own node count.
		for (int i = 0; i < this.getDomList().size(); i++) {
			((ABORuleseditorDomManager) this.getDomList().get(i)).setMaxID(p_LastUsedIdInModel);
		}
	}

	private void setDomList(ArrayList p_List) {
		this.m_DomList = p_List;
	}

	private void setFileNameList(ArrayList p_List) {
		this.m_FileNameList = p_List;
	}

	private ArrayList getFileNameList() {
		return this.m_FileNameList;
	}

	private ArrayList getDomList() {
		return this.m_DomList;
	}

	public boolean save(String p_Filename) {
		return this.save(p_Filename, false);
	}

	public boolean saveCrypt(String p_Filename) {
		return this.save(p_Filename, true);
	}

	/**
	 * The returned flag is that of the last document saved; with no documents it is false.
	 */
	private boolean save(String p_Filename, boolean p_Crypt) {
		boolean l_Ret = false;
		ABORuleseditorDomManager l_Dom;
		String l_FileName;
		for (int i = 0; i < this.getDomList().size(); i++) {
			l_Dom = (ABORuleseditorDomManager) this.getDomList().get(i);
			l_FileName = (String) this.getFileNameList().get(i);
			if (p_Crypt) {
				l_Ret = l_Dom.saveCrypt(l_FileName);
			} else {
				l_Ret = l_Dom.save(l_FileName);
			}
		}
		return l_Ret;
	}

	/**
	 * Maps a node to its document's path by list position; returns null when no loaded document
	 * holds the node.
	 */
	public String getFileName(Node p_Node) {
		ABORuleseditorDomManager l_Current = this.getDocument(p_Node);
		for (int i = 0; i < this.getDomList().size(); i++) {
			if (((ABORuleseditorDomManager) this.getDomList().get(i)).equals(l_Current)) {
				return (String) this.getFileNameList().get(i);
			}
		}
		return null;
	}

	public String getAttribute(Node p_Node, String p_Key) {
		return this.getDocument(p_Node).getAttribute(p_Node, p_Key);
	}

	public NodeList getNodeList(String p_Attr) {
		ABORuleseditorNodeList l_List = new ABORuleseditorNodeList();
		for (int i = 0; i < this.getDomList().size(); i++) {
			l_List.addAll(((ABORuleseditorDomManager) this.getDomList().get(i)).getNodeList(p_Attr));
		}
		return l_List;
	}

	public NodeList getNodeList(Node p_TreeRoot, String p_Attr) {
		ABORuleseditorNodeList l_List = new ABORuleseditorNodeList();
		ABORuleseditorDomManager l_DomManager;
		for (int i = 0; i < this.getDomList().size(); i++) {
			l_DomManager = (ABORuleseditorDomManager) this.getDomList().get(i);
			// Only documents whose tree contains p_TreeRoot are searched.
			if (l_DomManager.contains(p_TreeRoot)) {
				l_List.addAll(l_DomManager.getNodeList(p_TreeRoot, p_Attr));
			}
		}
		return l_List;
	}

	public Node getSingelNode(Node p_Node, String p_Path) {
		return this.getDocument(p_Node).getSingelNode(p_Node, p_Path);
	}

	/**
	 * Returns the first match in load order; later documents are not asked once one matches.
	 */
	public Node getSingelNode(String p_Path) {

		Node l_Node = null;
		for (int i = 0; i < this.getDomList().size(); i++) {
			l_Node = ((ABORuleseditorDomManager) this.getDomList().get(i)).getSingelNode(p_Path);
			if (l_Node != null) {
				return l_Node;
			}
		}

		return null;

	}

	public Node getChild(Node p_Node, int p_Index) {
		return this.getDocument(p_Node).getChild(p_Node, p_Index);
	}

	/**
	 * Returns the first document whose root subtree contains the node, or null; forwarding methods
	 * call on the result directly, so they need a node from a loaded document.
	 */
	public ABORuleseditorDomManager getDocument(Node p_Node) {
		ABORuleseditorDomManager l_Current;
		for (int i = 0; i < this.getDomList().size(); i++) {
			l_Current = (ABORuleseditorDomManager) this.getDomList().get(i);
			if (l_Current.contains(l_Current.getRootNode(), p_Node)) {
				return l_Current;
			}
		}
		return null;
	}

	public boolean contains(Node p_TreeRoot, Node p_Node) {
		return this.getDocument(p_TreeRoot).contains(p_TreeRoot, p_Node);
	}

	public boolean contains(Node p_Node) {

		int l_Count = 0;
		for (int i = 0; i < this.getDomList().size(); i++) {
			if (((ABORuleseditorDomManager) this.getDomList().get(i)).contains(p_Node)) {
				return true;
			}
		}
		return false;
	}

	public NodeList getChildList(Node p_Node) {
		return this.getDocument(p_Node).getChildList(p_Node);
	}

	public void setNodeValue(Node p_Node, String p_Path, String p_Value) {
		this.getDocument(p_Node).setNodeValue(p_Node, p_Path, p_Value);
	}

	public boolean hasAttribute(Node p_Node, String p_Path) {
		return this.getDocument(p_Node).hasAttribute(p_Node, p_Path);
	}

	private ABORuleseditorProjectManager getProject() {
		return this.m_Project;
	}

	private void setProject(ABORuleseditorProjectManager p_Project) {
		this.m_Project = p_Project;
	}

	public Node getNextSibling(Node p_Node) {
		return this.getDocument(p_Node).getNextSibling(p_Node);
	}

	/**
	 * Returns direct children first, then appends each child's subtree. Example: A with children B
	 * and C, where B has child D, gives [B, C, D].
	 */
	public NodeList getSubTreeAsList(Node p_Node) {
		if (p_Node == null) {
			return null;
		}
		ABORuleseditorNodeList l_Subtree = (ABORuleseditorNodeList) this.getChildList(p_Node);
		// Length is read before appending, so appended descendants are not walked again from this
		// level.
		int l_Length = l_Subtree.getLength();
		for (int i = 0; i < l_Length; i++) {
			ABORuleseditorNodeList l_ChildSubTree = (ABORuleseditorNodeList) this
			        .getSubTreeAsList(l_Subtree.item(i));
			l_Subtree.addAll(l_ChildSubTree);
		}
		return l_Subtree;
	}

	public void deleteNode(Node p_Node) {
		this.getDocument(p_Node).deleteNode(p_Node);
	}

	/**
	 * Checks for an attribute named p_Name on the node itself; the document list is not consulted.
	 */
	public boolean contains(Node p_Node, String p_Name) {
		if (p_Node.getAttributes().getNamedItem(p_Name) == null) {
			return false;
		}
		return true;
	}

	public Node renameNode(Node p_Node, String p_Name) {
		return this.getDocument(p_Node).renameNode(p_Node, p_Name);
	}

	public void changed() {
		for (int i = 0; i < this.getDomList().size(); i++) {
			((ABORuleseditorDomManager) this.getDomList().get(i)).changed();
		}
	}

	/**
	 * Accepts a file only in the scanned directory and only when the whole name matches the filter
	 * as a regular expression; for example .*\.xml accepts a.xml but not a.xml.bak.
	 */
	class FileMatcher implements FilenameFilter {
		private String m_Filter;
		private File m_Dir;

		public FileMatcher(File p_Dir, String p_String) {
			this.m_Filter = p_String;
			this.m_Dir = p_Dir;
		}

		public boolean accept(File dir, String name) {
			return (this.m_Dir.equals(dir) && name.matches(this.m_Filter));
		}
	}
}
