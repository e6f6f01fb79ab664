package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Container;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.tree.TreePath;

/**
 * Base of all package tree nodes. Children are created on first access and owned by this node:
 * every child that is removed, rejected or replaced is disposed here. Overrides of disposeImpl,
 * collectGCRootObjects, reloaded, refreshNodeData and handleUmlNotify must call the base method,
 * or an assertion fires.
 */
public abstract class UmlPackageTreeNode implements Observing
{
	//das Model dem der Knoten gehört
	private final UmlPackageTreeModel m_treeModel;

	//Liste der Kind-Knoten
	private final ArrayList m_childNodes;
	// m_bAreChildNodesLoaded muss vor loadChildNodesImpl gesetzt sein, weil das Laden der UmlElemente
	// dazu führt dass refreshChildNodeList/addChildNode/removeChildNode gerufen wird, wo schon wieder loadChildNodesImpl gerufen wird
	private boolean m_bAreChildNodesLoaded;

	//der Eltern-Knoten
	private UmlPackageTreeNode m_parentNode;
	private boolean m_bDisposeImplCalled, m_bCollectGCRootObjectsCalled, m_bHandleUmlNotifyCalled, 
		m_bRefreshNodeDataCalled, m_bLockChildNodeList, m_bReloadedCalled, m_bIsNewElement;

	
	/**
	 * Konstruktor 
	 */
	public UmlPackageTreeNode(final UmlPackageTreeModel treeModel)
	{
		ADebug.Assert(treeModel != null, "Parameter darf nicht null sein!");
		m_treeModel = treeModel;
		m_childNodes = new ArrayList();
		m_bAreChildNodesLoaded = false;
		m_bLockChildNodeList = false;
		m_bIsNewElement = false;
		
		m_bDisposeImplCalled = false;
		m_bCollectGCRootObjectsCalled = false;
		m_bHandleUmlNotifyCalled = false;
		m_bRefreshNodeDataCalled = false;
		m_bReloadedCalled = false;
	}
	

	/**
	 * Final, because the tree label, the tooltip and the default sort key all come from
	 * getDisplayName through this method.
	 */
	public final String toString()
	{
		return getDisplayName();
	}


	/**
	 * @return den Knoten-Namen mit dem Hash-Wert für Debug-Zwecke
	 */
	public final String getDebugString()
	{
		// The hex hash tells apart nodes that have the same display name in debug output.
		return toString() + "@" + Integer.toHexString(hashCode());
	}
	

	/**
	 * @return den Namen für die Anzeige in der GUI
	 */
	private String getDisplayName()
	{
		final String name = getName();
		// A null or empty name shows the localized unnamed text. Line breaks are removed so the
		// label stays on one line.
		if (name == null || name.length() == 0)
		{
			return getUnnamedText();
		}
		else
		{
			return ATextHelper.removeCrLf(name);
		}
	}


	/**
	 * @return den String für null oder leere Namen für die Anzeige in der GUI
	 */
	protected final String getUnnamedText()
	{
		return getTreeModel().getResourceBundle().getString("UNNAMED.STR");
	}
	
		
	/**
	 * @return der Name dieses Knotens (ohne ggf. Leer-String-/null-Sonderbehandlung)
	 */
	protected abstract String getName();
	
	
	/**
	 * @return den Tooltip-String
	 */
	public String getTooltipText()
	{
		return getDisplayName();
	}


	/**
	 * @return den SortKey für das Sortieren in der Package-Node / UML-Element-Liste (Default ist toString())
	 */
	protected String getSortKey()
	{
		return toString();
	}
	

	/**
	 * @param expanded ist der Knoten expanded
	 * @return bei konkreten Knoten-Klassen das Icon für den Knoten, sonst null
	 */
	protected abstract Icon getIcon(boolean expanded);
	
	
	/**
	 * @param treeNode der andere Knoten
	 * @return ist diese Knoten zum anderen Knoten äquivalent
	 */
	protected abstract boolean isSameNode(UmlPackageTreeNode treeNode);
	
	
	/**
	 * @return kann das Element geöffnet werden (Default false)
	 */
	public boolean canOpenElement()
	{
		return false;
	}
	
	
	/**
	 * öffnet das Element, die Default-Implementierung tut nichts
	 */
	public void openElement()
	{
	}
	
	
	/**
	 * @return kann das Objekt in die Zwischenablage kopiert werden
	 */
	public boolean canCopy()
	{
		return false;
	}
	

	/**
	 * @return kann der Knoten mit Drag&Drop bewegt werden
	 */
	public boolean canDrag()
	{
		return false;
	}


	/**
	 * @return darf der Knoten bei einem Drag&Drop expanded werden
	 */
	public boolean canExpandDuringDnD()
	{
		return true;
	}
	
	
	/**
	 * Ruft "canInsertData" des Tree-Models für diesen Knoten auf
	 * @param dropData die vom letzten "canInsertData" gelieferten Drop-Daten, kann null sein
	 * @param transferData die Objekte deren Einfügung getestet werden soll 
	 * @return null= darf nicht eingefügt werden, sonst die Daten die benötigt werden, um das 
	 * Einfügen zu tun
	 */
	public final InsertDataOperation canInsertData(final List transferData, final InsertDataOperation dropData)
	{
		return getTreeModel().canInsertData(this, transferData, dropData);
	}
	
	
	/**
	 * Fügt die übergebenen Daten unter diesem Knoten ein
	 * @param transferData die einzufügenden Objekte
	 * @param dropData die Drop-Daten von "canInsertData" 
	 */
	public final void insertData(final List transferData, final InsertDataOperation dropData)
	{
		getTreeModel().insertData(this, transferData, dropData);
	}
	
	
	/**
	 * @return ist es erlaubt den Knoten zu schliessen
	 */
	public boolean canCollapseNode()
	{
		return true;
	}
	
	
	/**
	 * @return ist der Knoten direkt editierbar
	 */
	public boolean isEditable()
	{
		return false;
	}
	
	
	/**
	 * @return die maximale Textlänge beim direkten Editieren (Default 0)
	 */
	public int getMaxTextLengthForDirectEdit()
	{
		return 0;
	}

	
	/**
	 * @return der Text, der direkt editiert wird
	 */
	public String getTextForDirectEdit()
	{
		return getName();
	}


	/**
	 * @param text ein vom Benutzer eingegebener Node-Name
	 */
	public void setTextFromDirectEdit(final String text)
	{
	}
	
	
	/**
	 * wird gerufen, wenn das direkte Editieren abgebrochen wurde
	 */
	public void directEditCanceled(final boolean success)
	{
	}


	/**
	 * @return die Daten der "Neuen Elemente", die im Knoten erzeugt werden können
	 */
	public final List getCreateNewItemInfos()
	{
		return getTreeModel().getCreateNewItemInfos(this);
	}
	
	
	/**
	 * vom TreeModel gerufen wenn der Knoten nicht mehr gebraucht wird
	 * Alle evtl. vorhandenen Kind-Knoten werden rekursiv abgearbeitet
	 */
	final void dispose()
	{
		// Children are disposed before this node. A node whose children were never loaded has no
		// children to dispose.
		if (areChildNodesLoaded())
		{
			for(final Iterator iter = m_childNodes.iterator(); iter.hasNext(); )
			{
				((UmlPackageTreeNode)iter.next()).dispose();
			}
		}
		// The flag is cleared and then the hook runs, so the assertion proves that an override
		// reached the base implementation.
		m_bDisposeImplCalled = false;
		disposeImpl();
		ADebug.Assert(m_bDisposeImplCalled, getClass().toString() + " hat disploseImpl von Basisklasse nicht aufgerufen");
	}


	/**
	 * wird aus "dispose" gerufen. Default-Implementierung setzt nur das Prüf-Flag.
	 */
	protected void disposeImpl()
	{
		m_bDisposeImplCalled = true;
	}

	
	/**
	 * sammelt alle Objekte die direkt von einem UmlPackageTreeNode Objekt referenziert werden 
	 * rekursiv (auch die der direkten Kind-Objekte). Dient zum Finden von Objekten die nicht
	 * freigegeben worden sind
	 * @param gcRootObjects zu füllende Liste 
	 */
	final void collectAllGCRootObjects(final ArrayList gcRootObjects)
	{
		// Children are handled first, then this node, with the same flag check as in dispose.
		for(final Iterator iter = m_childNodes.iterator(); iter.hasNext(); )
		{
			((UmlPackageTreeNode)iter.next()).collectAllGCRootObjects(gcRootObjects);
		}

		m_bCollectGCRootObjectsCalled = false;
		collectGCRootObjects(gcRootObjects);
		ADebug.Assert(m_bCollectGCRootObjectsCalled, getClass().toString() + " hat collectGCRootObjects von Basisklasse nicht aufgerufen");
	}


	/**
	 * sammelt alle Objekte die direkt von einem UmlPackageTreeNode Objekt referenziert werden
	 * (ohne evtl. Kind-Objekte). Dient zum Finden von Objekten die nicht
	 * freigegeben worden sind.
	 * @param gcRootObjects zu füllende Liste
	 */
	protected void collectGCRootObjects(final ArrayList gcRootObjects)
	{
		m_bCollectGCRootObjectsCalled = true;
	}

	
	/**
	 * die Anzahl der Kind-Knoten (<b>bei noch nicht geladenen wird gleich geladen</b>)
	 */
	public final int getChildCount()
	{
		// This may load children as a side effect. On a load failure the error is shown and the
		// current list size is returned.
		loadChildNodesIfNotYetLoaded();
		return m_childNodes.size();
	}
	
	
	/**
	 * @return den Kind-Knoten an der Stelle index (<b>bei noch nicht geladenen wird gleich geladen</b>)
	 */
	public final Object getChild(final int index)
	{
		loadChildNodesIfNotYetLoaded();
		return m_childNodes.get(index);
	}
	
	
	/**
	 * @return der Index des Kind-Knotens (<b>bei noch nicht geladenen wird gleich geladen</b>)
	 */
	public final int getIndexOfChild(final Object child)
	{
		// Objects that are not nodes give -1 without starting a load.
		if (!(child instanceof UmlPackageTreeNode))
		{
			ADebug.println("UmlPackageTreeModel.getIndexOfChild - unbekannte Art von Knoten");
			return -1;
		}
		
		loadChildNodesIfNotYetLoaded();
		return m_childNodes.indexOf(child);
	}
	
	
	/**
	 * @return ist der Knoten ein Blatt (Default false)
	 */
	public boolean isLeaf()
	{
		return false;
	}
	
	
	/**
	 * @return wurden die Kind-Knoten schon generiert
	 */
	private final boolean areChildNodesLoaded()
	{
		return m_bAreChildNodesLoaded;
	}
	
	
	/**
	 * Nur wenn nicht bereits vorher geladen: erzeugt alle Kind-Knoten
	 * @return wurden die Kind-Knoten geladen
	 */
	final boolean loadChildNodesIfNotYetLoaded()
	{
		if (areChildNodesLoaded())
		{
			return true;
		}
		else
		{
			try
			{
				// The flag is set before loading (see the field comment). The catch resets it so
				// the next access tries again, and false is returned after the error is shown.
				m_bAreChildNodesLoaded = true;
				loadChildNodesImpl();
				return true;
			}
			catch (UmlDesignerException ex)
			{
				// m_bAreChildNodesLoaded wieder zurücksetzen, damit ein erneuter Ladeversuch unternommen wird
				m_bAreChildNodesLoaded = false;
				getTreeModel().showErrorMessage(ex);
				return false;
			}
		}
	}


	/**
	 * Erzeugt alle Kind-Knoten
	 */
	private void loadChildNodesImpl() throws UmlDesignerException
	{
		final IUmlDesignerContainer designerContainer = getDesignerContainer();
		// The previous lock value is restored instead of false, so a load inside an outer locked
		// section does not release that lock.
		final boolean oldLock = m_bLockChildNodeList;		
		boolean consistencyEnabled = false;
		try
		{
			AGuiHelper.setWaitCursor(getParentContainer(), true);

			// This stops loading from reporting document changes. It is re-enabled in finally,
			// even when loading fails.
			designerContainer.enableDocumentChangedCalls(false);
			consistencyEnabled = designerContainer.getUmlGlobalSettings().areConsistencyChecksEnabled();
			if (consistencyEnabled)
			{
				// Konsistenzregeln deaktivieren
				designerContainer.getUmlGlobalSettings().enableConsistencyChecksButDoNotSave(false);
			}
			// While locked, addChildNode disposes incoming nodes, and removeChildNode,
			// sortChildNodes and collapseNode do nothing. Callbacks from loading therefore cannot
			// change the list. refreshChildNodeList ignores the lock and fills the list.
			m_bLockChildNodeList = true;
			
			// es wird von m_bLockChildNodeList=false auf true gewechselt, daher muss erst durch "refreshNode" 
			// m_childNodes mit den richtigen Kindern gefüllt werden bevor refreshAllUmlElements die UML-Elemente lädt,
			// was indirekt wiederum refreshChildNodeList (und damit addChildNode) ruft
			refreshNode();
			// Loads the incompletely loaded UML elements of this node and of every child just
			// created.
			refreshAllUmlElements(true);
		}
		finally
		{
			if (consistencyEnabled)
			{
				// Konsistenzregeln wieder aktiviren
				designerContainer.getUmlGlobalSettings().enableConsistencyChecksButDoNotSave(true);
			}
			designerContainer.enableDocumentChangedCalls(true);
			AGuiHelper.setWaitCursor(getParentContainer(), false);
			
			m_bLockChildNodeList = oldLock;
		}
	}
		
	
	/**
	 * @return ist das Kind in der eigenen Kind-Liste enthalten
	 */
	private boolean containsChildNode(final UmlPackageTreeNode child)
	{
		return findInChildNodeList(child) != null;
	}



	/**
	 * Sucht "child" in der bestehenden Kind-Liste und liefert den gefundenen Knoten oder null
	 * @param child der Kind-Knoten, nach dem gesucht wird
	 * @return den Knoten oder null
	 */
	public UmlPackageTreeNode findInChildNodeList(final UmlPackageTreeNode child)
	{
		// Returns null for an unloaded list without loading it. getChildNode loads the list first.
		if (!areChildNodesLoaded())
		{
			return null;
		}
		
		for (final Iterator iter = m_childNodes.iterator(); iter.hasNext(); )
		{
			final UmlPackageTreeNode node = (UmlPackageTreeNode) iter.next();
			if (node.isSameNode(child))
			{
				return node;
			}
		}
		return null;
	}


	/**
	 * @param child der zu vergleichende Kind-Knoten
	 * @return der Kind-Knoten der dem übergebenen Kind-Knoten gleich ist oder null
	 */
	public UmlPackageTreeNode getChildNode(final UmlPackageTreeNode child)
	{
		loadChildNodesIfNotYetLoaded();
		return findInChildNodeList(child);
	}


	/**
	 * Wird silent durchgeführt. D.h. dass bei Veränderungen der Struktur keine entsprechenden Events an den Tree-Model
	 * abgesetzt werden
	 */
	private void refreshChildNodeList() throws UmlDesignerException
	{
		if (!areChildNodesLoaded())
		{
			return;
		}
		
		final boolean oldLock = m_bLockChildNodeList;
		try
		{
			m_bLockChildNodeList = true;
			final UmlPackageTreeModel treeModel = getTreeModel();
			// Merges the model's fresh nodes into the current list. A fresh node that matches an
			// existing child by isSameNode passes its data to that child through reloaded and is
			// then disposed, so existing nodes keep their identity. Unmatched nodes are added.
			// Vetoed or disallowed nodes are disposed.
			final List newChildNodes = treeModel.getChildNodes(this);
			final ArrayList reloadedNodes = new ArrayList();
			final ArrayList newList = new ArrayList();
			for (final Iterator iter = newChildNodes.iterator(); iter.hasNext(); )
			{
				final UmlPackageTreeNode newChild = (UmlPackageTreeNode)iter.next();
				if (treeModel.fireTreeNodeAdding(newChild))
				{
					if (treeModel.canAddChildNode(this, newChild))
					{
						final UmlPackageTreeNode existingChild = findInChildNodeList(newChild);
						if (existingChild != null)
						{
							// Reloaded-Event absetzen, Daten übernehmen, neuen Node disposen
							existingChild.callNodeReloaded(newChild);
							reloadedNodes.add(existingChild);
							newChild.dispose();
						}
						else
						{
							newList.add(newChild);
							newChild.setParent(this);
						}
					}
					else
					{
						newChild.dispose();
					}
				}
				else
				{
					newChild.dispose();
				}
			}
			// Nicht mehr gebrauchte Knoten der Kind-Liste werden abgemeldet
			retainChildNodes(reloadedNodes);
			// Nodes are appended unsorted. The sort below restores the order that the binary
			// search in addChildNode relies on.
			m_childNodes.addAll(newList);
			// Knoten sortieren
			Collections.sort(m_childNodes, new TreeNodeComparator());
		}
		finally
		{
			m_bLockChildNodeList = oldLock;
		}
	}

	
	/**
	 * Setzt eine spezielle Flag, damit geprüft werde kann, dass von Basisklassen die richtige Methode
	 * (diese Methode) gerufen wurde
	 * @param newNode Knoten der Daten enthält
	 */
	private void callNodeReloaded(final UmlPackageTreeNode newNode)
	{
		m_bReloadedCalled = false;
		reloaded(newNode);
		ADebug.Assert(m_bReloadedCalled, getClass().toString() + " hat reloaded von Basisklasse nicht aufgerufen!");
	}
	
	
	/**
	 * Nimmt von einem Knoten der gleichen Art Daten, die ggf. vom jeweiligen Knoten übernommen werden.
	 * Vor dem Disposen von newNode wird diese Methode gerufen 
	 * @param newNode Knoten der Daten enthält
	 */
	protected void reloaded(final UmlPackageTreeNode newNode)
	{
		m_bReloadedCalled = true;
	}
	
	
	/**
	 * Entfernt die nicht enthaltenen Knoten aus der Liste "m_childNodes" und ruft für diese dispose()
	 * @param existingNodes alle in der Liste verbleibenden Knoten
	 */
	private void retainChildNodes(final ArrayList existingNodes)
	{
		// The iterator's remove is used because the list changes while it is being traversed.
		for (final Iterator iter = m_childNodes.iterator(); iter.hasNext(); )
		{
			UmlPackageTreeNode child = (UmlPackageTreeNode)iter.next(); 
			if (!existingNodes.contains(child))
			{
				iter.remove();
				// The parent is cleared before dispose, so the dropped node no longer points to
				// this node.
				child.setParent(null);
				child.dispose();
			}
		}
	}


	/**
	 * Diese Methode ist für Daten von Knoten vorgesehen, die nicht die UML-Daten selbst enthalten. 
	 * Hier kann z.B. der Knotenname gesetzt werden
	 * @throws UmlDesignerException
	 */
	protected void refreshNodeData() throws UmlDesignerException
	{
		m_bRefreshNodeDataCalled = true;
	}
	
	
	/**
	 * Daten und Kind-Liste aktualisieren
	 */
	private void refreshNode() throws UmlDesignerException
	{
		m_bRefreshNodeDataCalled = false;
		refreshNodeData();
		ADebug.Assert(m_bRefreshNodeDataCalled, getClass().toString() + " hat refreshNodeDataCalled von Basisklasse nicht aufgerufen!");
		refreshChildNodeList();
	}


	/**
	 * Alle Kinder-Knoten refreshen
	 * @param reload wenn true: UML-Elemente im Designer aktualisieren und Knotendaten neu laden
	 */
	public final void refreshSubTree(final boolean reload) throws UmlDesignerException
	{
		try 
		{
			AGuiHelper.setWaitCursor(getParentContainer(), true);

			// Consistency checks are switched off without saving for the refresh. They are
			// switched back on only if they were on before.
			final boolean consistencyEnabled = getDesignerContainer().getUmlGlobalSettings().areConsistencyChecksEnabled();
			if (consistencyEnabled)
			{
				// Konsistenzregeln deaktivieren
				getDesignerContainer().getUmlGlobalSettings().enableConsistencyChecksButDoNotSave(false);
			}
			
			if (reload)
			{
				// With reload, the UML elements of the currently loaded subtree are refreshed
				// before the child lists are rebuilt.
				refreshAllUmlElements(false);
			}
			refreshAllChildNodeLists(reload);

			if (consistencyEnabled)
			{
				// Konsistenzregeln wieder aktiviren
				getDesignerContainer().getUmlGlobalSettings().enableConsistencyChecksButDoNotSave(true);
			}

			// Rebuilding the child lists fires no events, so this single structure change reports
			// the whole subtree.
			getTreeModel().fireTreeStructureChange(this, true);
		}
		finally
		{
			AGuiHelper.setWaitCursor(getParentContainer(), false);
		}
	}
		
	
	/**
	 * UML-Elemente im Designer aktualisieren oder neu laden
	 * @param load wenn true: unvollständig geladene Elemente laden, sonst aktualisieren
	 */
	private void refreshAllUmlElements(final boolean load) throws UmlDesignerException
	{
		// getAllNodes covers only children that are already loaded and never starts a load.
		final List allNodes = getAllNodes();
		final List elements = getUmlElementsFromNodes(allNodes);
		if (load)
		{
			getTreeModel().getDesignerContainer().loadIncompletyLoadedUmlElements(elements, true);	
		}
		else
		{
			getTreeModel().getDesignerContainer().refreshUmlElements(elements, true);	
		}
	}
		
		
	/**
	 * Alle Kinder rekursiv durchwandern und child Liste refreshen
	 * @param reload wenn true: vorher die Knotendaten mit reloadNodeData neu laden
	 */
	private void refreshAllChildNodeLists(boolean reload) throws UmlDesignerException
	{
		// Node data is reloaded before the list is rebuilt. The loop then walks the rebuilt list,
		// so new children are included. An unloaded child returns early and has no children, which
		// ends the recursion.
		if (reload)
		{
			reloadNodeData();
		}
		refreshChildNodeList();
		for (final Iterator iter = m_childNodes.iterator(); iter.hasNext(); )
		{
			((UmlPackageTreeNode) iter.next()).refreshAllChildNodeLists(reload);
		}
	}

	
	/**
	 * Lädt die Daten des Knotens neu, wird aus refreshAllChildNodeLists gerufen
	 * @throws UmlDesignerException
	 */
	protected void reloadNodeData() throws UmlDesignerException
	{
		// Default ist nix machen
	}
	
	
	/**
	 * refresht die child-Nodes des Ober-Knotens
	 */
	public final void refreshParentNode() throws UmlDesignerException
	{
		final UmlPackageTreeNode parent = getParentNode();
		// The root has no parent, so this does nothing there.
		if (parent != null)
		{
			try
			{
				AGuiHelper.setWaitCursor(getParentContainer(), true);
				
				parent.refreshNode();
				getTreeModel().fireTreeStructureChange(parent, true);
			}
			finally
			{
				AGuiHelper.setWaitCursor(getParentContainer(), false);
			}
		}
	}
		
	
	/**
	 * @return eine Liste aller Knoten (Knoten selbst plus alle Kinder)
	 */
	final List getAllNodes()
	{
		final ArrayList retval = new ArrayList();
		retval.add(this);
		collectAllChildNodes(retval);
		return retval;
	}

	
	/**
	 * fügt alle Kind-Knoten in capturedChildren ein
	 * @param capturedChildren Liste der Kind-Knoten (wird mit den Kinder gefüllt)
	 */
	private void collectAllChildNodes(final List capturedChildren)
	{
		for (final Iterator iter = m_childNodes.iterator(); iter.hasNext(); )
		{
			UmlPackageTreeNode child = (UmlPackageTreeNode) iter.next();
			capturedChildren.add(child);
			child.collectAllChildNodes(capturedChildren);
		}
	}

	
	/**
	 * @return die geladenen Kind-Knoten (ohne dass neue geladen werden)
	 */
	public final List getLoadedChildNodes()
	{
		// Returns a copy, so callers cannot change the child list. The copy is empty while the
		// children are not loaded.
		return new ArrayList(m_childNodes);
	}
	
	
	/**
	 * @param nodes eine Liste von UmlPackageTreeNode-Elementen
	 * @return eine Liste der IUmlElement-Ojekte die von den Knotenn verankert sind
	 */
	private List getUmlElementsFromNodes(final List nodes)
	{
		final ArrayList retval = new ArrayList();
		for (final Iterator iter = nodes.iterator(); iter.hasNext(); )
		{
			final UmlPackageTreeNode tempNode = (UmlPackageTreeNode) iter.next();
			// Only UmlModelElementBaseNode instances carry a UML element. Other nodes are skipped.
			if (tempNode instanceof UmlModelElementBaseNode)
			{
				retval.add(((UmlModelElementBaseNode) tempNode).getUmlModelElement());
			}
		}
		return retval;
	}


	/**
	 * fügt einen neuen Kind-Knoten hinzu. Testet und sortiert auch  
	 * @param child der neue Kind-Knoten, der nicht bereits vorhanden sein darf (sonst wird er dispose()t)
	 */
	public final void addChildNode(final UmlPackageTreeNode child)
	{
		// The passed node is always consumed: it is either inserted or disposed. Callers must not
		// use it after a rejection.
		if (m_bLockChildNodeList)
		{
			child.dispose();
			return;
		}
		
		// falls die Kind-Knoten noch nicht geladen wurden, diese nicht laden, wir sind ja schon drin
		if (!areChildNodesLoaded())
		{
			child.dispose();
			return;
		}

		if (containsChildNode(child))
		{
			child.dispose();
			return;
		}
		
		if (!getTreeModel().canAddChildNode(this, child))
		{
			child.dispose();
			return;
		}
		
		// The adding event is fired only after the checks above pass. A false result from it also
		// rejects the node.
		if (!getTreeModel().fireTreeNodeAdding(child))
		{
			child.dispose();
			return;
		}
		
		child.setParent(this);
		// This needs m_childNodes sorted by TreeNodeComparator. A negative result encodes the
		// insertion point, so -3 gives index 2. For an equal key the found index is used, and the
		// new node goes in front of that element.
		int index = Collections.binarySearch(m_childNodes, child, new TreeNodeComparator());
		if (index < 0)
		{
			index = -index - 1;		
		}
		m_childNodes.add(index, child);
		getTreeModel().fireChildNodeAdded(this, child);
	}
	

	/**
	 * entfernt einen Kind-Knoten und ruft für ihn dispose()
	 * @param child der zu entfernende Kind-Knoten
	 */
	
	public final void removeChildNode(final UmlPackageTreeNode child)
	{
		if (m_bLockChildNodeList)
		{
			return;
		}

		// falls die Kind-Knoten noch nicht geladen wurden, diese nicht laden, das ist ja irgendwie sinnlos
		if (!areChildNodesLoaded())
		{
			return;
		}
		
		// The index must be read before removal, because the removal event carries the old
		// position.
		final int indexOfChild = getIndexOfChild(child);
		m_childNodes.remove(child);
		getTreeModel().fireChildNodeRemoved(this, child, indexOfChild);
		child.setParent(null);
		child.dispose();
	}


	/**
	 * sortiert die Kind-Knoten
	 */
	public final void sortChildNodes()
	{
		if (m_bLockChildNodeList)
		{
			return;
		}

		// falls die Kind-Knoten noch nicht geladen wurden, nicht sortieren
		if (!areChildNodesLoaded())
		{
			return;
		}
		
		Collections.sort(m_childNodes, new TreeNodeComparator());
		getTreeModel().fireTreeStructureChange(this, true);
	}
	
	
	/**
	 * meldet dem Model, dass sich der Knoten geändert hat
	 */
	public final void fireNodeChanged()
	{
		getTreeModel().fireNodeChanged(this);
	}
	
	
	/**
	 * entfernt die Kinder-Knoten, falls geladen
	 */
	public final void collapseNode()
	{
		if (m_bLockChildNodeList)
		{
			return;
		}

		// falls die Kind-Knoten noch nicht geladen wurden, nicht collapsen
		if (!areChildNodesLoaded())
		{
			return;
		}

		// A node without a parent is never collapsed here.
		final UmlPackageTreeNode parentNode = getParentNode();
		if (parentNode == null)
		{
			return;
		}
		
		// Event absetzen dass der Knoten verschwunden bzw. wieder hinzugefügt wurde
		final boolean oldLock = m_bLockChildNodeList;
		try
		{
			// Locks this node's list, not the parent's. The removal from the parent's list and the
			// parent's addChildNode still fire their events.
			m_bLockChildNodeList = true;
			final int indexInParent = parentNode.getIndexOfChild(this);
			parentNode.m_childNodes.remove(this);
			getTreeModel().fireChildNodeRemoved(parentNode, this, indexInParent);
			setParent(null);
			for (final Iterator iter = m_childNodes.iterator(); iter.hasNext(); )
			{
				UmlPackageTreeNode child = (UmlPackageTreeNode)iter.next();
				child.setParent(null);
				child.dispose();
			}
			m_childNodes.clear();
			// Cleared so that the next getChildCount or getChild loads the children again.
			m_bAreChildNodesLoaded = false;
			parentNode.addChildNode(this);
		}
		finally
		{
			m_bLockChildNodeList = oldLock;
		}
	}
	
	
	/**
	 * IUmlElement.ElementGarbageCollectedHint nicht berücksichtigen, UI ist gruslig, wenn der Knoten 
	 * unverschuldet disposet wurde (ein neuer Knoten aber noch nicht generiert wurde) 
	 * {@inheritDoc}
	 */
	public final void update(final UpdateHint hint)
	{
		if (hint instanceof IUmlElement.ElementGarbageCollectedHint)
		{
			return;
		}
		m_bHandleUmlNotifyCalled = false;
		handleUmlNotify(hint);
		ADebug.Assert(m_bHandleUmlNotifyCalled, getClass().toString() + "hat handleUmlNotify von Basisklasse nicht aufgerufen");
		// The model is told only after the node has handled the hint itself.
		getTreeModel().handleUmlNotify(this, hint);
	}


	/**
	 * Wird aus "update" gerufen. Überschreibende Klassen müssen die Methode der Basisklasse rufen.
	 * @param hint der Update-Hinweis
	 */
	protected void handleUmlNotify(final UpdateHint hint)
	{
		m_bHandleUmlNotifyCalled = true;
	}


	/**
	 * setzt einen neuen Eltern-Knoten und ruft parentChanged() 
	 * @param newParent der neue Eltern-Knoten
	 */
	final void setParent(final UmlPackageTreeNode newParent)
	{
		// parentChanged runs on every change, including the change to null when the node is
		// removed.
		m_parentNode = newParent;
		parentChanged();
	}


	/**
	 * wird beim setzen des Eltern-Knotens gerufen und kann überladen werden	
	 */
	protected void parentChanged()
	{
		// Default-Implementierung tut gar nichts	
	}
	
	
	/**
	 * @return der Eltern-Knoten (null beim UmlPackageTreeRootNode)	
	 */
	public final UmlPackageTreeNode getParentNode()
	{
		return m_parentNode;
	}
	
	
	/**
	 * @return der Pfad zum Wurzel-Knoten
	 * @see javax.swing.tree.DefaultMutableTreeNode#getPathToRoot()
	 */
	public final Object[] getPathToRoot()
	{
		final ArrayList path = new ArrayList();
		path.add(this);
		for (UmlPackageTreeNode parentNode = getParentNode(); parentNode != null; parentNode = parentNode.getParentNode())
		{
			// Each ancestor is put in front, so the path runs from the root to this node. For
			// root, package, this node it is [root, package, this node].
			path.add(0, parentNode);
		}
		return path.toArray(); 
	}
	
	
	/**
	 * @return einen TreePath zu mir
	 */
	public final TreePath getTreePath()
	{
		return new TreePath(getPathToRoot());
	}
	

	/**
	 * @return den Model aus dem der Knoten kommt
	 */
	public final UmlPackageTreeModel getTreeModel()
	{
		return m_treeModel;
	}
	
	
	/**
	 * @return den Kontext zu dem der Knoten gehört
	 */
	public final IUmlDesignerContainer getDesignerContainer()
	{
		return getTreeModel().getDesignerContainer();
	}
	

	/**
	 * @return den Container zu dem der Knoten gehört
	 */
	public final UmlPackageTreeContainer getPackageTreeContainer()
	{
		return getTreeModel().getPackageTreeContainer();
	}
	

	/**
	 * @return liefert die Info zur Verfügung, ob der Package-Tree-Node ein neu erzeugtes Element ist
	 */
	public final boolean isNewElement()
	{
		return m_bIsNewElement;
	}
	
	
	/**
	 * setzt die Info, ob der Package-Tree-Node ein neu erzeugtes Element ist
	 * @param bIsNewElement die neue Info
	 */
	public final void setIsNewElement(final boolean bIsNewElement)
	{
		m_bIsNewElement = bIsNewElement;
	}
	
	
	/**
	 * @return der Eltern-Container des Package-Trees (z.B. für den Wartecursor)
	 */
	private final Container getParentContainer()
	{
		return getPackageTreeContainer().getParentContainer();
	}
	
	
	/**
	 * @return ein neues UmlDesignerPackageTreeNodeItem für diesen Knoten
	 */
	public IUmlDesignerPackageTreeNodeItem getUmlDesignertem()
	{
		// Returns a new item on every call.
		return new UmlDesignerPackageTreeNodeItem(this);
	}
}
