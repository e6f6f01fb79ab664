/*
 * Attaches one value of any type to each edge of a graph, with typed setters and getters for
 * boolean, double and int.
 */
package y.base;

public interface EdgeMap
{
	public void  set (Edge e, Object obj);
	public Object get (Edge e);
	public void setBool(Edge e,boolean bool);
	public boolean getBool(Edge n);
	public void setDouble(Edge e,double d);
	public double getDouble(Edge e);
	public void setInt(Edge e,int i);
	public int getInt(Edge e);
}
