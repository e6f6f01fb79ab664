/*
 * Implements EdgeMap so that every setter discards its value and every getter returns a fixed
 * default.
 */
package y.util;

import y.base.Edge;
import y.base.EdgeMap;

/**
 * Edge map that does nothing;
 */
public class EdgeMapHandler implements EdgeMap {

	public void set(Edge edge, java.lang.Object obj) {}

	/**
	 * Always null, even right after set was called for the same edge.
	 */
	public Object get(Edge edge) { return null; }

	public void setBool(Edge edge, boolean flag) {}

	public boolean getBool(Edge edge) { return false; }

	public void setDouble(Edge edge, double val) {}

	public double getDouble(Edge edge) { return 0; }

	public void setInt(Edge edge, int ival) {}

	public int getInt(Edge edge) { return 0; }

}
