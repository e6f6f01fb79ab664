package y.base;

/**
 * Interface used to attach additional information to nodes.
 */
public interface NodeMap {

  /**
   * Sets information to a node.
   * @param key the specified node.
   * @param value the information.
   */
  public void set(Node key, Object value);

  /**
   * Accesses the information for a node.
   * @param key the specified node.
   * @return the information associated with the specified node.
   */
  public Object get(Node key);


  /**
   * Sets a <tt>boolean</tt> value for a node.
   * @param key the specified node.
   * @param b the <tt>boolean</tt> value.
   */
  public void setBool(Node key, boolean b);

  /**
   * Accesses the information associated with a node.
   * @param key the specified node.
   * @return <tt>false</tt> if there is no such node information.
   */
  public boolean getBool(Node key);

  /**
   * Sets  a <tt>double</tt> value for a node.
   * @param key the specified node.
   * @param d the <tt>double</tt> value.
   */
  public void setDouble(Node key, double d);

  /**
   * Accesses the information associated with a node.
   * @param key the specified node.
   * @return <tt>0.0</tt> if there is no such node information.
   */
  public double getDouble(Node key);

  /**
   * Sets an <tt>int</tt> value for a node.
   * @param key the specified node.
   * @param i the <tt>int</tt> value.
   */
  public void setInt(Node key, int i);

  /**
   * Accesses the information associated with a node.
   * @param key the specified node.
   * @return <tt>0</tt> if there is no such node information.
   */
  public int getInt(Node key);
}
