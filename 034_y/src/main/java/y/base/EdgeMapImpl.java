/*
 * Implements an EdgeMap as one index into every edge's infoSlot array, so a value lives in the
 * edge itself. The slot is handed out by the graph's map manager and must exist in the array of
 * every edge the map is used on.
 */
package y.base;

final class EdgeMapImpl implements EdgeMap
{	
	int slot;
  String name;
	
	public void set (Edge e, Object obj)
	{
		e.infoSlot[slot] = obj;
	}

	public Object get (Edge e)
	{
		return e.infoSlot[slot];
	}

  public void setBool(Edge e,boolean b)
  {
    e.infoSlot[slot]= (b) ? Boolean.TRUE : Boolean.FALSE;
  }
  public boolean getBool(Edge e)
  {
    Object b=e.infoSlot[slot];
    // An unset slot reads as false; likewise getInt gives 0 and getDouble 0.0, so callers can't
    // tell unset from a stored default.
    return (b==null) ? false : ((Boolean)b).booleanValue();
  }
	public void setInt(Edge e,int i)
  {
    e.infoSlot[slot]=new Integer(i);
  }
  public int getInt(Edge e)
  {
    Object i=e.infoSlot[slot];
    return (i==null) ? 0 : ((Integer)i).intValue();
  }
  public void setDouble (Edge e,double d)
  {
    e.infoSlot[slot]=new Double(d);
  }
  public double getDouble(Edge e)
  {
    Object d=e.infoSlot[slot];
    return (d==null) ? 0.0 : ((Double)d).doubleValue();
  }
	
	public String toString()
	{
		return getClass() + " : " + name + " : " + slot;
	}
	
EdgeMapImpl( int s, String n )
	{
		slot = s;
		name = n;
	}

}
