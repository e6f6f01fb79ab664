package com.quadetro.aris.client.components.jupiter.navigation.gui;

import com.quadetro.aris.client.components.jupiter.common.constants.PropertyStatus;
import com.quadetro.aris.client.components.jupiter.jupiterom.IBranch;
import com.quadetro.aris.client.components.jupiter.jupiterom.IComponent;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertiesSet;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyKey;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AJupiterEnvironment;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AJupiterObjectPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;

/**
 * This abstract class represents the Model of the tree representation of the Jupiter
 * Data.
 * <p> 
 * Subclasses define the specific behavior (functions) to display the data
 * corresponding to the user type.
 * <p>
 * No instances should ever be intialised. This class will only be needed for getting
 * created by its specialisations. 
 * <p>
 * <h3>Est parte din</h3> <en>ANavigationTree</en>
 */
public abstract class ANavigationTreeModel extends DefaultTreeModel {

	/** The Root of the Tree */
	private ARootNode root;
	
	/**
	 * Taken once in the constructor; both tree builders iterate over its values.
	 */
	protected HashMap<Integer, IComponent> components;
	

	/**
	 * Create a new Instance
	 * <p>
	 * <h1>PRECONDITIONS:<h1>
	 * <ol>
	 * <li><code>root</code> is a valid and initialised reference
	 * <li><code>root</code> this is cast to Object
	 * <li>AJupiterEnvironment.getEnvironment() is valid and can be asked for components
	 * </ol>
	 * <p>
	 * <h1>POSTCONDITIONS:</h1>
	 * <ol>
	 * <li>Model is initialised 
	 * </ol>
	 * @param root - the Root of the JupiterTreeModel
	 */
	public ANavigationTreeModel(ARootNode root) {
		super(root);
		this.root = root;
		components = AJupiterEnvironment.getEnvironment().getComponents();
	}

	/**
	 * This method should set the tree model for the user type this class is designed
	 * for.
	 * <p>
	 * <h1>PRECONDITIONS:</h1>
	 * <ol>
	 * <li>root is valid
	 * <li>components is valid
	 * </ol>
	 *<p> 
	 * <h1>POSTCONDITIONS:</h1>
	 * <ol>
	 * <li>Root has valid BranchNodes attached
	 * <li>Each BranchNodes has valid Components attached
	 * <li>Each ComponentNode has valid Features attached
	 * <li>Each FeatureNode has valid Keys attached
	 * </ol>
	 */
	protected void setTreeData() {

		// One branch node per branch. Duplicates are filtered through ABranchNode equality, so two
		// components on the same branch share one node only as far as that equality compares the
		// branch.
		List <ABranchNode> branchNodes = new ArrayList();    
		for (IComponent component : components.values()) {
			ABranchNode branchNode = new ABranchNode(AJupiterObjectPool.getInstance().addBranch(component.getBranchID()));
			if (!branchNodes.contains(branchNode))
				branchNodes.add(branchNode);
		}

		// Branch nodes are attached to the root before components are placed. The same list is
		// used below to find each component's branch.
		root.setBranchNodes(branchNodes);

		List<AComponentNode> componentNodes = new ArrayList();
		for (IComponent component : components.values()) {
			// A component goes under the first branch node whose branch id matches, and break
			// stops it from being added twice.
			for (ABranchNode branchNode : branchNodes) {

				if (((IBranch)branchNode.getUserObject()).getID() == component.getBranchID()) {
					AComponentNode componentNode = new AComponentNode(component);
					componentNodes.add(componentNode);
					branchNode.add(componentNode);
					break;

				}
			}
		}

		List<AFeatureNode> featureNodes = new ArrayList();

		for (AComponentNode componentNode: componentNodes) {
			for (Integer id : ((IComponent)componentNode.getUserObject()).getPropertiesSetIDs()) {
				// The set is added to the pool before it is read back from the loaded features
				// with the same id.
				AJupiterObjectPool.getInstance().addPropertiesSet(id);
				AFeatureNode featureNode = 
					new AFeatureNode(AJupiterObjectPool.getInstance().getLoadedFeatures().get(id));
				featureNodes.add(featureNode);
				componentNode.add(featureNode);
			}
		}
		
		// Key nodes become the leaves, and ANavigationTree reacts to a double click only on leaf
		// key nodes.
		for (AFeatureNode featureNode: featureNodes) {
			for (Integer id : ((IPropertiesSet) featureNode.getUserObject()).getPropertyKeyIDs()) {
				AJupiterObjectPool.getInstance().addPropertyKey(id);
                featureNode.add(
                    new AKeyNode(
                    	AJupiterObjectPool.getInstance().getLoadedKeys().get(id)
                    )
                );
            }
		}
	}

	/**
	 * This method retrieves all the todos for the current user and sets
	 * them categorised
	 * <p>
	 * <h1>PRECONDITIONS:</h1>
	 * <ol>
	 * <li>root is valid
	 * <li>components is valid
	 * </ol>
	 * <p>
	 * <h1>POSTCONDITIONS:</h1>
	 * <ol>
	 * <li>Tree is set to all valid todos for current user
	 * </ol>
	 */
	protected void setToDoData() {
		
		AToDoData todoData = new AToDoData();

		for (IComponent component : components.values()) {
			IBranch branch = AJupiterObjectPool.getInstance().addBranch(component.getBranchID());
			for (Integer psid : component.getPropertiesSetIDs()) {
				IPropertiesSet propertySet = AJupiterObjectPool.getInstance().addPropertiesSet(psid);
				for (Integer pkid: propertySet.getPropertyKeyIDs()) {
					IPropertyKey propertyKey = AJupiterObjectPool.getInstance().addPropertyKey(pkid);
					// Values are read only for the product version of the component's branch.
					for (Integer pvid : propertyKey.getValueIDs(branch.getProductversion())) {
						PropertyStatus status = AJupiterObjectPool.getInstance().addPropertyValue(pvid).getStatus();
						if (status != null) {
							AToDoObject todo = new AToDoObject(branch, component, propertySet, propertyKey);
							todoData.addToDoObject(todo, status);
						}
					}
				}
			}
		}
		addToDoDataInTree(todoData);
	}

	abstract protected void addToDoDataInTree(AToDoData todoData);
}
