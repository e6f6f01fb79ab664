package com.quadetro.aris.client.components.jupiter.jupiterom;

import java.util.List;

/**
 * The interface for the object Component from the Jupiter database
 */
public interface IComponent extends IJupiterObject {

	/**
	 * @return the branch
	 */
	public IBranch getBranch();

	/**
	 * @param branch
	 *            the branch to set
	 */
	public void setBranch(IBranch branch);

	/**
	 * @return the ID of the branch, which is referenced
	 */
	public int getBranchID();

	/**
	 * @return the path
	 */
	public String getPath();

	/**
	 * @param path
	 *            the path to set
	 */
	public void setPath(String path);

	/**
	 * @return the list with all propertysets in this component
	 */
	public List<IPropertiesSet> getPropertiesSets();

	/**
	 * @param propertiesSets
	 *            the list with all propertysets in this component to set
	 */
	public void setPropertiesSets(List<IPropertiesSet> propertiesSets);

	/**
	 * @return the list with all IDs of the propertysets, that are referenced in
	 *         this component
	 */
	public List<Integer> getPropertiesSetIDs();

	/**
	 * @param propertySetIds
	 *            the list with all IDs of the propertysets, that are referenced
	 *            in this component
	 */
	public void setPropertiesSetIDs(List<Integer> propertySetIds);
}
