package com.quadetro.aris.common.cfg;

/**
 * A node of a configuration document: a tag with attributes and child nodes.
 */
public interface ICMNode {

	public String getTag();

	public void setTag(String szTag);

	/**
	 * Appends a new child node with the given tag and returns it.
	 */
	public ICMNode addNode(String szName);

	/**
	 * Removes this node from its parent.
	 */
	public void delete();

	public ICMNode[] getChildNodes();

	/**
	 * The child nodes with the given tag.
	 */
	public ICMNode[] getChildNodes(String szTag);

	public String getAttributeValue(String szKey);

	public String[] getAttributeNames();

	public void setAttributeValue(String szKey, String szValue);

	public void setAttribute(String szKey, String szValue);
}
