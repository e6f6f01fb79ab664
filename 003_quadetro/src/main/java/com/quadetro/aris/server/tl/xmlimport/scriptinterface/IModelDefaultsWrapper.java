package com.quadetro.aris.server.tl.xmlimport.scriptinterface;

/**
 * Wrapper that eases the setting of merge options of a model
 * 
 *
 */
public interface IModelDefaultsWrapper {

	/**
	 * Are a models connections are orthogonal?
	 * @param b
	 */
	public void setOrthogonalCxn(short b);
	
	/**
	 * Will a models background use grid?
	 * @param b
	 */
	public void setUseGrid(boolean b);
	
	/**
	 * Grid size of a models background
	 * @param n
	 */
	public void setGridSize(short n);
	
	/**
	 * Will the print scale be set to i.e. 75%
	 * @param n
	 */
	public void setPrintScale(short n);
	
	/**
	 * Scale of a model, i.e. 75%
	 * @param n
	 */
	public void setScale(short n);

	/**
	 * Set background color of model maps
	 * @param n
	 */
	public void setBackColor(int n);
	
	/**
	 * Set attribute handling
	 * @param n
	 * @param s
	 */
	public void setAttrHandling(short n, String s);

}
