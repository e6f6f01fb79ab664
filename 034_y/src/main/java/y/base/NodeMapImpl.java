package y.base;

// Implementation of the interface NodeMap that stores
// its relevant attribute values in an integer slot of all
// nodes in a graph.
final class NodeMapImpl implements NodeMap {

  // integer slot of all nodes in a graph that contains
  // this NodeMap's values.
  int slot;
  String name;

 // set value in a specific node's info slot.
  public void set(Node key, Object infoValue) {
    // key.infoSlot must be longer than slot, which holds for the elements MapManager grew.
    key.infoSlot[slot] = infoValue;
  }

  // get value out of a specific node's info slot.
  public Object get(Node key) {
    return key.infoSlot[slot];
  }


  // set boolean value in a specific node's info slot.
  public void setBool(Node key, boolean b) {
    // Stores the shared Boolean constants rather than new instances.
    key.infoSlot[slot] = (b ? Boolean.TRUE : Boolean.FALSE);
  }

  // get boolean value out of a specific node's info slot.
  // if there is no value specified for the node, return false.
  public boolean getBool(Node key) {
    // A null entry means no value was set and reads as false. Any other value must have been
    // stored as a Boolean, or the cast fails.
    Object obj = key.infoSlot[slot];
    if (obj == null) {
      return false;
    } else {
      return ((Boolean) obj).booleanValue();
    }
  }

  // set integer value in a specific node's info slot.
  public void setInt(Node key, int i) {
    key.infoSlot[slot] = new Integer(i);
  }

  // get integer value out of a specific node's info slot.
  // if there is no value specified, return 0.
  public int getInt(Node key) {
    Object obj = key.infoSlot[slot];
    // Values must have been stored by setInt; any other type fails the cast.
    if (obj == null) return 0;
    else return ((Integer) obj).intValue();
  }

  // set double value in a specific node's info slot.
  public void setDouble(Node key, double d) {
    key.infoSlot[slot] = new Double(d);
  }

  // get double value out of a specific node's info slot.
  // if there is no value specified, return 0.
  public double getDouble(Node key) {
    Object obj = key.infoSlot[slot];
    if (obj == null) return 0.0;
    else return ((Double) obj).doubleValue();
  }

  public String toString(){
    StringBuffer sb = new StringBuffer();
    // getClass() prints with a "class " prefix, e.g. "class y.base.NodeMapImpl : weights : 2".
    sb.append(this.getClass()).append(" : ").append(name).append(" : ").append(slot);
    return sb.toString();
  }

  // constructor: parameter s: after creation the
  // integer slot s of calling node n will contain
  // those values which are specified for n.
  NodeMapImpl(int s, String name) {
    slot = s;
    this.name = name;
  }

}
