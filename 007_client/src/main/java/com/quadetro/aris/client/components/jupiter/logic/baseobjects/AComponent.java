/*
 * Holds one component row: its ID, name, path and the ID of the branch it belongs to. Its branch
 * and its properties-set IDs are loaded from the database only when first requested. After that,
 * or after a setter has filled them, the stored value is returned with no new query.
 */
package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.jupiterom.IBranch;
import com.quadetro.aris.client.components.jupiter.jupiterom.IComponent;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertiesSet;

import java.util.List;

public class AComponent extends AJupiterObject implements IComponent{
	AComponent(int id, String name, String path, int branchID){
		super(id, name);
		this.path = path;
		this.branchID = branchID;
	}
	public IBranch getBranch() {
	    // The branch is loaded through ABranchStreamDB.load on first use. If that returns null
	    // because no branch has this ID, the field stays null and the next call queries again.
	    if(branch == null){
	        branch = ABranchStreamDB.load(branchID);
	    }
		return branch;
	}
	public void setBranch(IBranch branch) {
		this.branch = branch;
	}
	public int getBranchID() {
	    return branchID;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String pathToComponent) {
		this.path = pathToComponent;
	}
	public List<IPropertiesSet> getPropertiesSets() {
		return propertiesSets;
	}
	public void setPropertiesSets(List<IPropertiesSet> propertiesSets) {
		this.propertiesSets = propertiesSets;
	}
	public List<Integer> getPropertiesSetIDs() {
	    // The IDs come from APropertiesSetStreamDB.getPropSetIDList on first use. Calling
	    // setPropertiesSetIDs(null) makes the next call load them again.
	    if(propertiesSetIDs == null){
	        propertiesSetIDs = APropertiesSetStreamDB.getPropSetIDList(getID());
	    }
		return propertiesSetIDs;
	}
	public void setPropertiesSetIDs(List<Integer> propertiesSets) {
		this.propertiesSetIDs = propertiesSets;
	}
	/**
	 * Branch, to which Component belongs
	 */
	private IBranch branch;
	/**
     * ID of branch, to which component belongs
     */
	private int branchID;
	/**
	 * Component's path
	 */
    private String path;
    /**
     * List of Properties Sets of component
     */
    private List<IPropertiesSet> propertiesSets;
    /**
     * List of IDs of Properties Sets of component
     */ 
    private List<Integer> propertiesSetIDs;
    /**
     * Only the ID is compared, so two components with the same ID are equal even if their names or
     * paths differ. An object that is not an AComponent, including null, is never equal.
     */
    @Override
    public boolean equals(AJupiterObject object){
	    return object instanceof AComponent && getID() == object.getID();
    }
}
