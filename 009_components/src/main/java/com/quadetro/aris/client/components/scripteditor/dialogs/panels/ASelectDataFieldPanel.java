/*
 * Lets the user pick exactly one data field from a tree of queries and their fields. Each tree
 * selection rebuilds m_currentQuery from the selected path and notifies the page, and
 * isInValidState and canFinish then judge that same selection. getData hands m_currentQuery back
 * as a one-element array. setData and setSelectedData preselect an existing field by revealing it
 * in the tree and rebuilding m_currentQuery from it.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.common.gui.testid.ACommonTreeID;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ADataFieldTree;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ADataFieldTreeRenderer;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ADataTreeNode;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ASelectDataFieldTreeModel;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AAbstractDataPanel;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class ASelectDataFieldPanel extends AAbstractDataPanel
{
   
    
    /**
     * The single chosen field; it stays null until a selection or setSelectedData sets it, and
     * getData returns null while it is.
     */
    private AVirtualMethodDefinition m_currentQuery = null;
    
    public ASelectDataFieldPanel(IScriptActionHandler actionHandler, 
            AObjectModelDefinition omd, AGroup group, boolean  useACEUserForQueries) {
        super(actionHandler, omd);
      
        m_omd = omd;
        m_treemodelDataFields = new ASelectDataFieldTreeModel(actionHandler, omd, group, 
        		useACEUserForQueries);
        m_treeDataFields = new ADataFieldTree(m_treemodelDataFields);
        m_treeDataFields.setName(ACommonTreeID.DATAFIELD_TREE_ID.toString());
        m_treeDataFields.setCellRenderer(new ADataFieldTreeRenderer(actionHandler.getBundle(), omd));
        // getNewLeadSelectionPath gives the path now selected, or null when the selection was
        // cleared.
        m_treeDataFields.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
            
            @Override
            public void valueChanged(TreeSelectionEvent e)
            {
                fieldSelectionChanged(e.getNewLeadSelectionPath());      
            }
        });
        this.add("ID_SELECT_DATA_TO_INSERT.DBI", ALabelPosition.ABOVE, 
                m_treeDataFields.getWithScrollPane(), AResizing.BOTH);
    }
    
    /**
     * Expands the root's first child so its entries show at once; with no children, only the root
     * path is expanded.
     */
    @Override
    public void createInitialSelection()
    {
    	ADataTreeNode rootNode = (ADataTreeNode) m_treemodelDataFields.getRoot();
        ADataTreeNode[] nodes = rootNode.getChildren(m_omd);
        
        TreePath rootpath = new TreePath(rootNode);
         
        TreePath pathToExpand = rootpath;
         
        if (nodes.length > 0) {   
            pathToExpand = rootpath.pathByAddingChild(nodes[0]);
        }
    	 
      	 m_treeDataFields.expandPath(pathToExpand);
      	
    }
    
	/**
	 * A selection is valid only below the second level and only on a node whose value is not
	 * itself a query. Example: root → query (2 nodes) fails; root → query → field (3 nodes) passes
	 * when the field's value is non-null and not a query.
	 */
	@Override
	public boolean isInValidState() {
		if (m_treeDataFields == null) {
			return false;
		}
		if (m_treeDataFields.getSelectionPath() == null) {
			return false;
		}
		if (m_treeDataFields.getSelectionPath().getPathCount() <= 2) {
			return false;
		}
		Object comp = m_treeDataFields.getSelectionPath().getLastPathComponent();
		if (comp != null) {
			if (comp instanceof ADataTreeNode) {
				AFieldAndParameters data = ((ADataTreeNode) comp).getValue();
				return data != null && !data.isQuery();
			}
		}
		return false;
	}

    /**
     * On top of the depth rule from isInValidState, only the first valued node on the path may
     * have formal parameters. Example: root → Q (with parameters) → F (none) passes, but returns
     * false if F has parameters. Every path component is cast to ADataTreeNode without a check.
     */
    public boolean canFinish()
    {
        if (m_treeDataFields == null) {
            return false;
        }
        if (m_treeDataFields.getSelectionPath() == null) {
            return false;
        }
        if (m_treeDataFields.getSelectionPath().getPathCount() <= 2) {
            return false;
        }
        // only the first valued element on the path may have formal parameters
        boolean useSpecialParameters = false;
        for (Object comp: m_treeDataFields.getSelectionPath().getPath()) {
        	if (((ADataTreeNode) comp).getValue() != null) {
        		if (!useSpecialParameters) {
        			useSpecialParameters = true;
        			continue;
        		}
        		if (((ADataTreeNode)comp).getValue().getFormalParameters().length > 0) {
        			return false;
        		}
        	}
        }
        return true;
    }
   
    /**
     * Only a single definition preselects anything; an empty or longer array leaves the current
     * choice untouched.
     */
    @Override
    public void setData(AVirtualMethodDefinition[] data)
    {
        if (data.length == 1)
            setSelectedData(data[0].getQuery());
    }
    
    /**
     * The alias falls back to the field's name when it is null or empty. m_currentQuery is built
     * after showInTreePath, so it replaces any value a selection event during that call may have
     * set. Null data does nothing.
     */
    public void setSelectedData (AFieldAndParameters data) {
        if (data != null) {
            showInTreePath(data, true);
            String parentInterface = data.getParentInterface();
            String aliasName = data.getData().getAliasName();
            if (aliasName == null || aliasName.length() == 0) {
            	aliasName = data.getName();
            }
            m_currentQuery = new AVirtualMethodDefinition(
                    m_omd.getInterface(parentInterface), data, aliasName, null);
        }
    }
    
    public AFieldAndParameters getSelectedData()
    {
        if (m_currentQuery != null)
            return m_currentQuery.getQuery();
        else
            return null;
    }
    
    @Override
    public AVirtualMethodDefinition[] getData()
    {
        if (m_currentQuery != null) {
            return new AVirtualMethodDefinition[] {m_currentQuery};
        }
            
        return null;
    }
    
    private void fieldSelectionChanged(TreePath path)
    {
        // A null path (cleared selection) clears the current query. Paths of two nodes or
        // fewer notify but keep the previous m_currentQuery.
        m_bDataChanged = true;
        if(path == null) {
            m_currentQuery = null;
            m_pageToNotify.notifyStateChanged();
            return;
        }
        if (path.getPathCount() <= 2) {
            m_pageToNotify.notifyStateChanged();
            return;
        }

        // Roots the definition in the interface of the path's first element; an empty object path
        // leaves no current query.
        AFieldAndParameters[] objPath = getObjPath(path);
        if (objPath.length > 0) {
            String parentInterface = objPath[0].getParentInterface();
            m_currentQuery = new AVirtualMethodDefinition(
                    m_omd.getInterface(parentInterface), objPath, null);
        } else {
            m_currentQuery = null;
        }
        m_pageToNotify.notifyStateChanged();
    }
}
