/*
 * Implements NodeMap so that every setter discards its value and every getter returns a fixed
 * default.
 */
package y.util;

import y.base.Node;
import y.base.NodeMap;

/**
 * Node map that does nothing
 */
public class NodeMapHandler implements NodeMap {

	public void set(Node node, java.lang.Object obj) {}

	/**
	 * Always null, even right after set was called for the same node.
	 */
	public Object get(Node node) { return null; }

	public void setBool(Node node, boolean flag) {}

	public boolean getBool(Node node) { return false; }

	public void setDouble(Node node, double val) {}

	public double getDouble(Node node) { return 0; }

	public void setInt(Node node, int ival) {}

	public int getInt(Node node) { return 0; }

}
