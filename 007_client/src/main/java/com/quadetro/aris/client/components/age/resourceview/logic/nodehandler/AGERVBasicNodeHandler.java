package com.quadetro.aris.client.components.age.resourceview.logic.nodehandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.age.resourceview.AGERVInputProvider;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.age.resourceview.logic.AGERVNodeId;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Base handler for resource view nodes. Bundle, container and input are read from the resource
 * view in the constructor, so the view's input must be set before any handler is created.
 * Subclasses override createChildren, handleDrop and handleMergeDropOk.
 */
public class AGERVBasicNodeHandler extends DefaultNodeHandler implements IDeleteHandler, Comparable {
	private final IResourceBundle m_bundle;
	
	/**
	 * ID des Knotens.
	 */
	protected final AGERVNodeId m_nodeid;

	protected final IClientContainer m_container;
	
	/**
	 * Weitere Inputs für den NH - siehe {@link AGERVInputProvider}
	 */
	protected final AGERVInputProvider m_input;
	
	/**
	 * Symbolnummern, auf die gedroppt werden darf; bei null ist kein Drop erlaubt.
	 */
	private int m_allowedDropSymbols[] = null;
	
	/**
	 * flag, ob der Knoten editierbar sein soll
	 */
	private boolean m_editable = false;

	/**
	 * flag, ob das Speichern des Namens fehlgeschlagen ist
	 */
	protected boolean m_renameFailed = false;

	public AGERVBasicNodeHandler() {
		m_input = AResourceViewComponent.getInput();
		m_bundle= m_input.getBundle();
		m_container = m_input.getClientContainer();
		// The id belongs to this handler. Subclasses later store the source object's node id on
		// it.
		m_nodeid = new AGERVNodeId(this);
		setEditable(false);
	}

	public IResourceBundle getBundle() {
		return m_bundle;
	}
	
	@Override
	public IIdentifier getID() {
		return m_nodeid;
	}

	public AExplorerNode[] createChildren() {
		// TODO getKinder in concreter
		return new AExplorerNode[0];
	}
	
	/**
	 * Brute force: Nimm die DB vom ersten selektierten Knoten.
	 * @return IDatabaseContext
	 */
	IDatabaseContext getDatabaseContext() {
		INodeId nodes[] = m_container.getSelectionController().getSelectedNodes();
		// With no selection, the NULL_DATABASE constant is returned instead of null.
		if(null == nodes || nodes.length<=0) {
			return ANodeIdFactory.NULL_DATABASE;
		} else {
			return nodes[0].getDatabaseContext();
		}
	}
	
	/**
	 * Behandelt einen Drop aus derselben Datenbank. Standard: tut nichts,
	 * Unterklassen überschreiben das.
	 */
	public void handleDrop(INodeId draggedstorenode, IObjOcc targetmoccin) {
	}
	
	/**
	 * Fragt den User, ob gemergt werden soll, und ruft dann {@link #handleMergeDropOk(INodeId)}.
	 * @param draggedstorenode
	 * @param targetmoccin
	 */
	public void handleMergeDrop(INodeId draggedstorenode, IObjOcc targetmoccin) {
		if(isMergeOkForUser()) {
			handleMergeDropOk(draggedstorenode);
		}
	}
	
	/**
	 * Define behaviour, when a drop to a node leads to a merge request
	 * 
	 * @param draggedstorenode
	 */
	public void handleMergeDropOk (INodeId draggedstorenode) {
	}
	
	/**
	 * User fragen, ob er denn so mergen will...
	 */
	protected boolean isMergeOkForUser() {
		// Only the return value 0 counts as consent. Any other answer skips the merge.
		return 0 == AMessageDialog.showConfirmDialog(
				m_container.getParentFrame()
				, m_bundle.getString("AGE.RESOURCEVIEW.MERGE_NEEDED.INF")
		);
	}

	/**
	 * Prüft, ob die Symbolnummer zu den erlaubten Drop-Symbolen gehört.
	 */
	public boolean isSymbolDropTarget(int symbolnr) {
		// A null list means no symbol is accepted. An empty array has the same effect.
		if(null == m_allowedDropSymbols)
			return false;
		for(int check : m_allowedDropSymbols) {
			if(check==symbolnr) {
				return true;
			}
		}
		return false;
	}
	
	public int[] getAllowedDropSymbols() {
		// Returns the stored array itself, so callers share it with this handler.
		return this.m_allowedDropSymbols;
	}
	
	public void setAllowedDropSymbols(int[] drops) {
		this.m_allowedDropSymbols = drops;
	}

	public void createPopupAccess(IPopupAccess access, IClientEvent invokingEvent) {
	}

    public boolean canDelete() {
        return false;
    }

    public String getConfirmDeleteMessage() {
        return "override getBeforeDeleteMessage()";
    }

    public boolean delete() {
        return false;
    }

    @Override
    public boolean canEdit() {
    	return m_editable;
    }
    
    @Override
    public void setEditable(boolean editable) {
    	m_editable = editable;
    }

    @Override
    public INodeHandler.RenameReturnValue setName(String name) {
    	// vergleichen...
   		String oldname = this.getName();
    	// The object definition is only touched when a current name exists and differs from the
    	// new one. The tree label keeps the old name if storing the new one fails.
    	if(null != oldname && !oldname.equals(name)) {
    		m_renameFailed = false;
    		handlePossibleRename(name);
    		if(m_renameFailed) {
    			return super.setName(oldname);
    		}
    	}
    	return super.setName(name);
    }
    
    /**
     * Allow a rename of an object definition in a node handler and do not only 
     * display the new name in the explorer tree.
     * 
     * @param newname
     */
    public void handlePossibleRename(String newname) {
		// check, ob es ein ObjDef war
    	IIdentifier nodeid = getID();
		IObjDef od = null;
    	if(nodeid instanceof AGERVNodeId) {
    		INodeId nid = ((AGERVNodeId)nodeid).getNodeId();
        	if(null != nid) {
    			AMacroObject mo = AMacroObjectFactory.createObject(nid);
    			if(mo instanceof IObjDef) {
    				od = (IObjDef)mo;
    			}
    		}
    	}
    	if(null == od) {
    		// war kein ObjDef/ kamen die IDs nicht herein
    		return; 
    	}
    	// Unlike the designers made by AMacroDesignerHelper elsewhere, this one is taken from the
    	// input and is not released here.
    	IDesigner designer = m_input.getDesigner();
		try {
			// prüfen: alter Name? (Attribut 1 = Name)
			IAttribute nm = designer.getAttributeWithFallback(od, 1, null);
			if(null == nm || ! nm.toString().equals(newname)) {
				// anders: ändern
				designer.setAttributePersistent ( od, 1, newname, null );
			}
		} catch (Exception e) {
			// Failures are printed and recorded, so setName keeps the old tree label.
			m_renameFailed = true;
			e.printStackTrace();
		}
    }
    /**
     * Default behaviour
     */
	public AExplorerNode[] getDependedNodes() {
    	return new AExplorerNode[0];
    }

	public int compareTo(Object o) {
		// Handlers sort by name. This handler sorts before null or any object that is not a
		// handler.
		if (o != null && o instanceof AGERVBasicNodeHandler) {
			if (o == this)
				return 0;
			else
				return this.getName().compareTo(((AGERVBasicNodeHandler)o).getName());
		}
		return -1;
	}
}
