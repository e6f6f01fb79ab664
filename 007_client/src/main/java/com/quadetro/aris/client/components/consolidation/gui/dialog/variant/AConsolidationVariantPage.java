package com.quadetro.aris.client.components.consolidation.gui.dialog.variant;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AConsolidationBasePage;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AConsolidationWizardData;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.consolidation.AAttrDefInfo;
import com.quadetro.aris.client.serverproxy.consolidation.AAttrDefObjectInfo;
import com.quadetro.aris.common.attributedefinition.IAttributeTextDefinition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.tree.DefaultTreeModel;

/**
 * Selection of variants
 */
public class AConsolidationVariantPage extends AConsolidationBasePage implements ITreeModelChanged {
    /** the panel */
    private AConsolidationVariantPanel m_VariantPanel;

    /**
     * Set of AAttrDefObjectInfo taken from the object selection page. It is reloaded on every
     * getRootNode call and searched by the GUID helpers below.
     */
    private HashSet m_MasterVariantInfo;

    /**
     * Node ids chosen on the object selection page. isInSelection compares against them, and they
     * decide which tree nodes are enabled.
     */
    private INodeId[] m_SelNodeIds;
    
    /** checked items saved when leaving the page; null if the page was not left yet */
    private Set m_CheckedItems = null;

    /**
     * Creates a new variant page.
     *
     * @param wizardData
     */
    public AConsolidationVariantPage(AConsolidationWizardData wizardData) {
        super(wizardData, "ID.CONSOLIDATION.WIZARD.VARIANT.PAGE.DBT");
        init();
    }

    /**
     * create panel
     */
    private void init() {
        m_VariantPanel = new AConsolidationVariantPanel(getBundle(), m_WizardData, this);
    }

    /**
     * page is in valid state if there are Object Definitions which will be consolidated
     */
    public boolean isInValidState() {
        return m_VariantPanel.canGotoNext();
    }

    /**
     * returns the variant panel
     */
    public APanel getGuiPanel() {
        return m_VariantPanel;
    }

    /**
     * saves the data when the page is left
     */
    public void deactivate() {
        super.deactivate();
        // The state is stored on leaving the page, so the next activate restores it instead of
        // checking everything again.
        saveData();
    }

    /**
     * after change in the tree the next button availablility must be reevaluated
     */
    public void treeModelChanged() {
        fireStateHasChanged();
    }

    /**
     * saves all data from its controls into its wizard data
     */
    protected boolean saveData() {
        // saving data from GUI 
        HashSet uncheckedElements = ((AConsolidationVariantPanel) getGuiPanel()).getUncheckedElements();
        m_WizardData.getVariantPageData().setUncheckedElements(uncheckedElements);
        
        // updating members
        if (m_CheckedItems == null) {
        	m_CheckedItems = new HashSet();
        }
        
        // saving checked items
        m_CheckedItems.clear();
        // The panel returns a new set. From here on m_CheckedItems is non-null, so later
        // activations use checkItems rather than checkItemsAtStartup.
        m_CheckedItems = ((AConsolidationVariantPanel) getGuiPanel()).getCheckedElements();
        
        return true;
    }

    /**
     * builds the variant tree and restores the check states
     */
    public void activate() {
    	super.activate();
    	
    	// Build the tree only once per activation and reuse the same root for the model and the
    	// check pass. A second getRootNode call would create new nodes, so the checks would land
    	// on nodes that are not shown.
    	AGroupNode rootNodeToDiscardMultipleCalls = getRootNode();
    	m_VariantPanel.initTreeModel(new DefaultTreeModel(rootNodeToDiscardMultipleCalls));
    	
        // On the first visit every top-level node is checked. On later visits only the ids saved
        // in saveData are checked again.
        if (m_CheckedItems == null) {
        	checkItemsAtStartup(rootNodeToDiscardMultipleCalls);
        } else {
        	checkItems(rootNodeToDiscardMultipleCalls);
        }
        
        // This runs after the check pass. If the stored unchecked set is non-empty it overrides
        // every node's state, and anything not in the set becomes checked. If the set is null or
        // empty, the states set above stay.
        m_VariantPanel.updateTree(m_WizardData.getVariantPageData().getUncheckedElements());
        // Next must be re-evaluated because the tree was replaced.
        fireStateHasChanged();
    }

    /**
     * ticks the previously checked items once again
     */
    private void checkItems(AGroupNode groupNode) {
        // Depth-first over descendants. groupNode itself is never checked here. Nodes whose id is
        // not among m_CheckedItems keep the unchecked default of a new AGroupNode.
        Enumeration enumeration = groupNode.children();
        while(enumeration.hasMoreElements()) {
        	AGroupNode groupNodeToCheck = (AGroupNode)enumeration.nextElement();
        	
        	checkItems(groupNodeToCheck);
        	
        	INodeId id1 = groupNodeToCheck.getNodeId();  

        	for (Iterator iter = m_CheckedItems.iterator(); iter.hasNext();) {
				INodeId id2 = (INodeId)iter.next();
				
				if (id2.equals(id1)) {
					groupNodeToCheck.setChecked(true);
				}
			}
        }
    	
    }
  
    /**
     * checks all items at startup but removes unchecked from list if the appropiate object is already in the tree
     */
    private void checkItemsAtStartup(AGroupNode groupNode) {
        // Only the direct children of groupNode are checked, and deeper nodes keep their default.
        // The unchecked set is the one held by the wizard data, so removing ids changes it in
        // place.
        Enumeration enumeration = groupNode.children();
        HashSet uncheckds = m_WizardData.getVariantPageData().getUncheckedElements();

        while (enumeration.hasMoreElements()) {
        	
        	AGroupNode node = (AGroupNode)enumeration.nextElement();
        	node.setChecked(true);
        	
        	// Removing the id keeps updateTree from unchecking a node that is present in the new
        	// tree.
        	if ((uncheckds != null) && uncheckds.contains(node.getNodeId())) {
        		uncheckds.remove(node.getNodeId());
        	}
        }
    }

    
    /**
     * returns the help ID if no page specific help page is active
     *
     * @see com.quadetro.framework.gui.ITopLevel#getHelpId()
     */
    public String getHelpId() {
        return getBundle().getString("HID_CONSOLIDATION.WIZARD.VARIANT.PAGE.HLP");
    }
    
    /**
     * creates the tree which visualizes the variants
     */
    private AGroupNode getRootNode() {
        // The hidden root has a null node id. One node is built per element of the variant chains,
        // linked to the node of its master, and nodes without an attachable master end up under
        // the root.
        AGroupNode rootNode = new AGroupNode("root");

        ArrayList leafList = new ArrayList();
        
        m_MasterVariantInfo = m_WizardData.getObjectSelectionPageData().getMasterInfo();
        
        m_SelNodeIds = m_WizardData.getObjectSelectionPageData().getNodeIds();
        
        // fill all nodes to handle them as tree-elements
        HashSet variantStructure = new HashSet();
        for (Iterator iter = m_MasterVariantInfo.iterator(); iter.hasNext();) {
			AAttrDefObjectInfo element = (AAttrDefObjectInfo) iter.next();
			
			// A set is used so that an element reached from several master chains gets a single
			// tree node.
			variantStructure.addAll(getVariantStructure(element));
			
		}
        
        // first the leafes to a flat list
        for (Iterator iter = variantStructure.iterator(); iter.hasNext();) {
			AAttrDefObjectInfo element = (AAttrDefObjectInfo) iter.next();
			
			// A node is enabled only if its object is in the selection. Unselected masters on a
			// chain are shown disabled and can't be toggled.
			leafList.add(new AGroupNode(getName(element), element.getNodeId(), isInSelection(element)));
			
		}

        for (Iterator iter = variantStructure.iterator(); iter.hasNext();) {
			AAttrDefObjectInfo element = (AAttrDefObjectInfo) iter.next();
			
	        
	        INodeId nodeId = element.getNodeId();   
	        IGUID masterGuid = element.getMasterGUID();

	        AGroupNode childNode = getTreeNodeFromNodeId(leafList, nodeId);
	        
            // A master GUID equal to the NULL GUID is treated like having no master.
            if (masterGuid != null && !masterGuid.equals(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID())) {
            
                AGroupNode parentNode = getTreeNodeFromGUID(m_MasterVariantInfo, leafList, masterGuid);
                // null when the master is not in m_MasterVariantInfo or is not part of any variant
                // chain.
                if (parentNode != null) {
                	// tree from variants to masters can't have loops
                	if (parentNode != childNode && !isAncestor(parentNode, childNode)) {
                		parentNode.add(childNode);
                	}
                }
                
            } else {
                if (childNode != null) {
	                rootNode.add(childNode);
                }
            }

		}
        
        // attaching root elements (variants without master) to the global root.
        for (Iterator iter = leafList.iterator(); iter.hasNext();) {
			AGroupNode groupNode = (AGroupNode) iter.next();
			
			if (groupNode.getParent() == null) {
				rootNode.add(groupNode);
			}
			
		}
        
        return rootNode;
    }

    /**
     * Returns <code>true</code> if the child is one of the ancestors of the given node.
     **/
    private boolean isAncestor(AGroupNode possibleAncestor, AGroupNode child) {
        // The walk starts at possibleAncestor's parent and stops at the root, whose node id is
        // null. A null child never matches.
        AGroupNode pN = (AGroupNode)possibleAncestor.getParent();

        while ((pN != null) && (pN.getNodeId() != null)) {

            if ((child != null) && pN.getNodeId().equals(child.getNodeId())) {
                return true;
            }
            
            pN = (AGroupNode)pN.getParent();
        }

        return (false);
    }

    
    /**
     * starting with the Objectdefinition this method returns the tree between the object and its master
     * @param aAttrDefObjectInfo
     */
    private Set getVariantStructure(AAttrDefObjectInfo aAttrDefObjectInfo) {
        // if the element itself is already not intended to be consolidated there is
        // no need to search for other elements to be consolidated
    	
    	HashSet fullSet = new HashSet(); 
    	
    	// An unselected start object contributes nothing, even if its masters are selected.
    	if (!isInSelection(aAttrDefObjectInfo))
    		return fullSet;
    	
        HashSet nextSet = new HashSet();

        AAttrDefObjectInfo masterObjectDefInfo = getMasterObject(aAttrDefObjectInfo);

        // An object without a master adds nothing. fullSet stays empty and the result is empty.
        if (masterObjectDefInfo != null) {
            fullSet.add(aAttrDefObjectInfo);
        }

        // Walk up the master chain until a master is missing or is already in fullSet.
        while ((masterObjectDefInfo != null) && !fullSet.contains(masterObjectDefInfo)) {
            if (isInSelection(masterObjectDefInfo)) {
            	// Unselected masters are collected in nextSet and kept only once a selected master
            	// appears above them. Example: A(sel)→B(unsel)→C(sel)→D(unsel) gives {A, B, C},
            	// and D is dropped.
            	fullSet.add(masterObjectDefInfo);
            	// fill all elements which currently not to be added into get variant list
            	fullSet.addAll(nextSet);
            	nextSet.clear();
            } else {
            	nextSet.add(masterObjectDefInfo);
            }
            
            AAttrDefObjectInfo last = masterObjectDefInfo;
            masterObjectDefInfo = getMasterObject(masterObjectDefInfo);
            // A master that refers to itself ends the walk.
            if (last.equals(masterObjectDefInfo)) {
                break;
            }
        }

        // Size 1 means no selected master was found above the start object. A single object is not
        // a variant chain, so nothing is returned.
        if (fullSet.size() == 1) {
            // nur das Master Objekte dialog aufgetreten
            fullSet.clear();

        }
        
        return fullSet;
    }

    /**
     * returns the master of the given object definition
     * @param attDefObjectInfo
     */
    private AAttrDefObjectInfo getMasterObject(AAttrDefObjectInfo attDefObjectInfo) {
        // Returns null when the master GUID matches no entry, which ends the chain walk.
        return getObjectByGUID(attDefObjectInfo.getMasterGUID());
    }

    /**
     * returns the instance of  {@link AAttrDefObjectInfo} for the given guid.
     * @param iguid
     */
    private AAttrDefObjectInfo getObjectByGUID(IGUID iguid) {
        for (Iterator iter = m_MasterVariantInfo.iterator(); iter.hasNext();) {
			AAttrDefObjectInfo element = (AAttrDefObjectInfo) iter.next();
			
        	if (element.getMyGUID().equals(iguid)) {
        		return element;
        	}
		}

        return null;
    }

    /**
     * returns if the current object is in the object selection.
     * @param aAttDefObjectInfo
     */
    private boolean isInSelection(AAttrDefObjectInfo aAttDefObjectInfo) {
        // Linear scan by node id over the ids selected on the previous page.
        for (int i = 0; i< m_SelNodeIds.length; i++) {
			INodeId element = m_SelNodeIds[i];
			
			if (aAttDefObjectInfo.getNodeId().equals(element)) {
				return true;
			}
		}

        return false;
    }
    
    /**
     * returns the tree node of the object definition with the given guid
     * @param moved the AAttrDefObjectInfos to search in
     * @param aList the tree nodes
     * @param aGUID the guid of the object definition
     */
    private AGroupNode getTreeNodeFromGUID(HashSet moved, ArrayList aList, IGUID aGUID) {
        for (Iterator iter = moved.iterator(); iter.hasNext();) {
        	AAttrDefObjectInfo element = (AAttrDefObjectInfo) iter.next();
        	if (element.getMyGUID().equals(aGUID)) {
        		return getTreeNodeFromNodeId(aList, element.getNodeId());
        	}
        }
        
        return null;
    }
    
    /**
     * returns the tree node with the given node id
     * @param aList 
     * @param aNodeId
     */
    private AGroupNode getTreeNodeFromNodeId(ArrayList aList, INodeId aNodeId) {
        for (Iterator iter = aList.iterator(); iter.hasNext();) {
			AGroupNode groupNode = (AGroupNode) iter.next();
			// Only leafList nodes are searched, and each of them was built with a node id.
			if (groupNode.getNodeId().equals(aNodeId)) {
				return groupNode;
			}
		}
        
        return null;
    }

    /**
     * Returns the name of the passed object definition
     * @param info
     */
    private String getName(AAttrDefObjectInfo info) {
        AAttrDefInfo[] attrInfos = info.getAttrDefinitions();
        String name = null;
        // The first attribute whose ATN equals ATN_NAME supplies the label, with line breaks
        // removed. If there is none, or the text is empty, the untitled string is used.
        int ATN_NAME = 1;

        for (int i = 0; i < attrInfos.length; i++) {
            AAttrDefInfo attrInfo = attrInfos[i];

            if (attrInfo.getATN() == ATN_NAME) {
                // Assumes that this attribute definition is a text definition.
                name = ATextHelper.removeCrLf(((IAttributeTextDefinition)attrInfo.getAttributeDefinition()).getText());

                break;
            }
        }
        
        // Example: name "Order" with group path "Sales" gives "Order (Sales)". A null path adds
        // nothing.
        String addName = info.getGroupPath();
        
        if (addName == null) {
        	addName = "";
        } else {
        	addName = " (" + addName + ")";
        }
        
        if ((name == null) || (name.length() == 0)) {
            name = getBundle().getString("ID.CONSOLIDATION.UNTITLED.STR");
        }

        return name + addName;
    }
}
