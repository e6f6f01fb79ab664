/*
 * Supplies leaf nodes of the resource view, each standing for one object definition or a plain
 * label. The static createNodesFromObjDefs reads each definition's name through a macro designer
 * and sorts the entries. It then wraps each entry in a new handler that stores the definition's
 * node id in its AGERVNodeId, which the inherited rename logic uses to find the definition. A
 * dropped object definition is passed to AResourceViewAdapter together with this node's resource
 * type. Icons come from the resource controller for the current method when a positive symbol
 * number is set, and deletion is allowed by default.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.nodehandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.components.age.orchestration.gui.AResourceViewAdapter;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent.AGEResourceType;
import com.quadetro.aris.client.components.age.resourceview.logic.AGERVNodeId;
import com.quadetro.aris.client.components.age.resourceview.logic.data.AGERVObjDefEntry;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.common.method.IMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

public class AGERVInfoNodeHandler extends AGERVBasicNodeHandler {
	/**
	 * Forwarded to AResourceViewAdapter.handleDrop; stays UNKNOWN when the one-argument
	 * constructor is used.
	 */
	private AGEResourceType m_resourceType = AGEResourceType.UNKNOWN;
	/**
	 * Symbolnummer für das Icon; bei Werten <= 0 (Standard -1) kein Icon.
	 */
	private int m_symbolNr = -1;
	/**
	 * Defaults to true, so canDelete allows deletion unless setDeletable(false) is called.
	 */
	private boolean m_deletable = true;
	/**
	 * Returned by getConfirmDeleteMessage until setConfirmDeleteMessage replaces it, as
	 * createNodesFromObjDefs does for each node it builds.
	 */
	private String m_confirmDelMessage = "n/a confirm del msg";

	/**
	 * The name set here is also what the base class compareTo sorts by.
	 */
	public AGERVInfoNodeHandler(String name) {
		setName(name);
	}
	
	public AGERVInfoNodeHandler(String name, AGEResourceType res) {
		setName(name);
		m_resourceType = res;
	}
	
	public AGERVInfoNodeHandler(String name, AGEResourceType res, int symbolnr) {
		setName(name);
		m_resourceType = res;
		m_symbolNr = symbolnr;
	}

	@Override
	public Icon getIcon(boolean asleaf) {
		
		if(m_symbolNr>0) {
			return getIconForSymbol(m_symbolNr);
		}
		
		return null; // keine Icons
	}

	@Override
	public boolean isIconEnabled() {
		// Matches getIcon: icon space is enabled only for the positive symbol numbers that can
		// yield an icon.
		return m_symbolNr>0;
	}

	@Override
	public boolean canExpand() {
		// These nodes are always leaves.
		return false;
	}
	
	/**
	 * Erzeugt nach Namen sortierte Unterknoten aus den übergebenen Objektdefinitionen.
	 * @param container
	 * @param objdefs
	 * @param allowedsyms
	 * @param restype
	 * @param symnr
	 * @param deletemsg
	 * @return die erzeugten Knoten
	 */
	public static AExplorerNode[] createNodesFromObjDefs(IClientContainer container, List<IObjDef> objdefs, int[] allowedsyms, AGEResourceType restype, int symnr, String deletemsg) {
		ArrayList<AGERVObjDefEntry> entries = new ArrayList<AGERVObjDefEntry>(objdefs.size());
		
		// One designer serves all name lookups and is released in the finally block even if the
		// loop throws.
		IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
		try {
			for (IObjDef od : objdefs) {
				// "???" becomes the label whenever the lookup returns null or throws, so one
				// unreadable definition does not stop the list.
				String name = "???";
				try {
					// Attribut 1 = Name
					name = designer.getAttributeWithFallbackAndLanguageSuffix(od, 1, null);
					if (null == name) {
						name = "???";
					}
				} catch (Exception e) {
					name = "???";
				}
				AGERVObjDefEntry entry = new AGERVObjDefEntry(od, name);
				entries.add(entry);
			}
			
		} finally {
			AMacroDesignerHelper.destroy(designer);
		}
		
		// sort entry list
		Collections.sort(entries);
		
		// creating ordered node list
		List<AExplorerNode> nodeList = new ArrayList<AExplorerNode>(entries.size());
		
		// Nodes are built in the order Collections.sort gave the entries, which is the natural
		// ordering of AGERVObjDefEntry.
		Iterator<AGERVObjDefEntry> iter = entries.iterator();
		while(iter.hasNext())
		{
			AGERVObjDefEntry entry = iter.next();
			IObjDef objdef = entry.getObjDef();
			
			// The label is the entry's toString. Every node gets the same resource type, symbol
			// number and delete message, and the very same allowed-drop array instance.
			AGERVInfoNodeHandler nh = new AGERVInfoNodeHandler(entry.toString(), restype, symnr);
			nh.setConfirmDeleteMessage(deletemsg);

			nh.setAllowedDropSymbols(allowedsyms);
			
			// Only nodes backed by a definition become editable and get its node id; for a null
			// definition the node stays a label that the base constructor made non-editable.
			if(null != objdef) {
				// editierbar, damit umbenannt werden kann
				nh.setEditable(true);

				// The cast holds because the base constructor always creates an AGERVNodeId, which
				// getID returns.
				AGERVNodeId nid = (AGERVNodeId) nh.getID();
				// Quellobjekt am Knoten merken
				nid.setNodeId(AObjectAccessor.getNodeId(objdef));
			}

			AExplorerNode explorernode = AGEUtil.UI.explorerNode(nh);
			nodeList.add(explorernode);
		}

		return nodeList.toArray(new AExplorerNode[nodeList.size()]);
	
	}
	
	/**
	 * Gibt gedroppte Objektdefinitionen an den {@link AResourceViewAdapter} weiter.
	 */
	@Override
	public void handleDrop(INodeId draggedstorenode, IObjOcc targetmoccin) {
		// Only dragged nodes that resolve to an object definition are forwarded; anything else is
		// ignored without notice.
		AMacroObject mo = AMacroObjectFactory.createObject(draggedstorenode);
		
		if(mo instanceof IObjDef) {
			AResourceViewAdapter.handleDrop(m_resourceType, m_container, (IObjDef) mo, targetmoccin);
		}

	}

	protected Icon getIconForSymbol(int symbolnr) {
		Icon icon = null;
		// A missing database context, login info, method or resource controller each leads to
		// null, meaning no icon.
		IDatabaseContext ctx = m_input.getDatabaseContext();
		if(null == ctx)
			return null;
		ILoginInfo loginInfo = ctx.getLoginInfo();
		if(null == loginInfo)
			return null;
		final IMethod method = loginInfo.getCurrentMethod();
		final IResourceController resourceController = m_container.getResourceController();
		if (null != resourceController && null != method) {
			icon = resourceController.getIcon(method, symbolnr, 16, false, false, null);
		}
		return icon;
	}

	/**
	 * @param deletable the m_deletable to set
	 */
	public void setDeletable(boolean deletable) {
		this.m_deletable = deletable;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler#canDelete()
	 */
	@Override
	public boolean canDelete() {
		// Reflects m_deletable, which is true unless changed through setDeletable.
		return this.m_deletable;
	}

	/**
	 * @return the m_confirmDelMessage
	 */
	@Override
	public String getConfirmDeleteMessage() {
		return m_confirmDelMessage;
	}

	/**
	 * @param confirmDeleteMessage the m_confirmDelMessage to set
	 */
	public void setConfirmDeleteMessage(String confirmDeleteMessage) {
		this.m_confirmDelMessage = confirmDeleteMessage;
	}
}
