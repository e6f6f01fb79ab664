package com.quadetro.aris.common.cfg;

/**
 * A configuration held as an XML document, addressed through its nodes. Format strings look like
 * tag^attribute=value[,tag^attribute=value].
 */
public interface IConfigManager {

	public ICMNode getRootNode();

	public ICMNode[] getNodeList(String szFormatString, String szTagname);

	public ICMNode getNode(String szFormatString);

	public String getAttribute(String szTagname, String szParamname);

	public void setAttribute(String szTagname, String szParamname, String szParamvalue);

	/**
	 * Writes the document back to where it was read from.
	 */
	public void writeToFile();
}
