package com.quadetro.aris.client.components.jupiter.jupiterom;

import java.util.List;

/**
 * The interface for the object Branch from the Jupiter database
 */
public interface IBranch extends IJupiterObject {

	/**
	 * @return the list with all components in this branch
	 */
	public List getComponents();

	/**
	 * @param components
	 *            the list with all components to set
	 */
	public void setComponents(List components);

	/**
	 * @return the path in this branch
	 */
	public String getPath();

	/**
	 * @param path
	 *            the path in this branch to set
	 */
	public void setPath(String path);

	/**
	 * @return the productversion of this branch
	 */
	public float getProductversion();

	/**
	 * @param productversion
	 *            to set
	 */
	public void setProductversion(float productversion);
}
