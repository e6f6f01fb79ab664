package y.base;

import java.util.Stack;
import java.util.Vector;

//Its main task is to manage data storage of all attached maps inside the nodes and edges of 
//a graph. Thus multiple information can be stored inside a single node or edge. A Map of this
// kind is called a NodeMap or EdgeMap. 

class MapManager{

  /**
   * infoSize is the length of every managed element's infoSlot array. Each index below it is
   * either on freeInfoSlots or held by a registered map.
   */
  int infoSize;
  int growthSize;

  Stack freeInfoSlots;
  Vector registeredMaps;


  //get a free slot within the infoSlot array of a node/edge. When there are no
  // free slots available, infoSlot arrays are enlarged for all nodes/edges.
  // An integer value that identifies a new slot is returned.
  private int getFreeSlot(GraphObjectList gol){
    int s;
    // Example with infoSize 4 and growthSize 3: arrays grow to 7, slots 6 and 5 are pushed, 4 is
    // returned, and infoSize becomes 7. The loop stops above infoSize because that index is handed
    // out directly.
    if (freeInfoSlots.empty()) {
      // Only elements in gol are grown.
      enlargeInfoSlots(gol, infoSize, infoSize + growthSize);
      for (int i = infoSize + growthSize - 1; i > infoSize; --i) {
        freeInfoSlots.push(new Integer(i));
      }
      s = infoSize;
      infoSize += growthSize;
    } else {
      s = ((Integer) freeInfoSlots.pop()).intValue();
    }
    return s;
  }


  //Create a NodeMap that stores its relevant attribute values in a new
  // slot of all nodes in a graph.
  NodeMap createNodeMap(GraphObjectList nodes, String name){
    int slot = getFreeSlot(nodes);
    NodeMapImpl m = new NodeMapImpl(slot, name);
    registeredMaps.addElement(m);
    // Clears the slot on every element, so the typed getters of the new map read false or 0
    // everywhere.
    eraseInfoEntries(nodes,slot);
    return m;
  }


  // Create an EdgeMap that stores its relevant attribute values in a new
  // slot of all edges in a graph.
  EdgeMap createEdgeMap(GraphObjectList edges, String name){
    int slot = getFreeSlot(edges);
    EdgeMapImpl m = new EdgeMapImpl(slot, name);
    registeredMaps.addElement(m);
    eraseInfoEntries(edges,slot);
    return m;
  }


  //enlarges infoSlots of all elements in a graph.
  void enlargeInfoSlots(GraphObjectList elements, int oldSize, int newSize){
    GraphObject go = elements.getFirst();
    while(go != null){
      enlargeInfoSlot(go, oldSize, newSize);
      go = elements.getSucc(go);
    }
  }



  // enlarges the infoslot of a graph element.
  void enlargeInfoSlot(GraphObject go, int oldSize, int newSize){
    Object infoSlot[] = new Object[newSize];
    // Copies only the first oldSize entries, so go.infoSlot must hold at least oldSize entries.
    System.arraycopy(go.infoSlot, 0, infoSlot, 0, oldSize);
    go.infoSlot = infoSlot;
  }

  void eraseInfoEntries(GraphObjectList elements, int slot){
    GraphObject go = elements.getFirst();
    while(go != null){
      go.infoSlot[slot] = null;
      go = elements.getSucc(go);
    }
  }

  void disposeNodeMap(NodeMap nm, GraphObjectList nodes){
    int slot = ((NodeMapImpl) nm).slot;
    // Integer equality makes a second dispose of the same map a no-op.
    if( !freeInfoSlots.contains(new Integer(slot))){
      eraseInfoEntries(nodes,slot);
      freeInfoSlots.push(new Integer(slot));
      registeredMaps.removeElement(nm);
    }
  }


  void disposeEdgeMap(EdgeMap em, GraphObjectList edges){
    int slot = ((EdgeMapImpl) em).slot;
    if( !freeInfoSlots.contains(new Integer(slot))){
      eraseInfoEntries(edges,slot);
      freeInfoSlots.push(new Integer(slot));
      registeredMaps.removeElement(em);
    }
  }



  NodeMap[] getRegisteredNodeMaps(){
    NodeMap[] maps = new NodeMap[registeredMaps.size()];
    for (int i = 0; i < registeredMaps.size(); i++) {
      // Casts every registered map, so this expects the manager to hold node maps only.
      maps[i] = (NodeMapImpl) registeredMaps.elementAt(i);
    }
    return maps;
  }

  EdgeMap[] getRegisteredEdgeMaps(){
    EdgeMap[] maps = new EdgeMap[registeredMaps.size()];
    for (int i = 0; i < registeredMaps.size(); i++) {
      maps[i] = (EdgeMapImpl) registeredMaps.elementAt(i);
    }
    return maps;
  }



  /**
   * Copies all information registered in the NodeMaps,
   * from a source node to a target node.
   * @param _source source node whose node map values will be copied.
   * @param _target target node to which values will be given.
   */
  void adoptValues(Node _source, Node _target){
    // Copies only registered slots; free slots of _target stay as they are.
    for (int i = 0; i < registeredMaps.size(); i++) {
      int slot = ((NodeMapImpl) registeredMaps.elementAt(i)).slot;
      _target.infoSlot[slot] = _source.infoSlot[slot];
    }
  }

  /**
   * Copies all information registered in the EdgeMaps,
   * from a source Edge to a target Edge.
   * @param _source source Edge whose edge map values will be copied.
   * @param _target target Edge to which values will be given.
   */
  void adoptValues(Edge _source, Edge _target){
    for (int i = 0; i < registeredMaps.size(); i++) {
      int slot = ((EdgeMapImpl) registeredMaps.elementAt(i)).slot;
      _target.infoSlot[slot] = _source.infoSlot[slot];
    }
  }


  /**
   * Creates a copy of this MapManager.
   */
  MapManager createCopy(){
    MapManager m = new MapManager();
    m.infoSize = this.infoSize;
    m.growthSize = this.growthSize;
    // Both clones are shallow: the copy shares the same map objects and slot numbers.
    m.registeredMaps = (Vector) this.registeredMaps.clone();
    m.freeInfoSlots = (Stack) this.freeInfoSlots.clone();
    return m;
  }


  private MapManager(){
  }


  // constructor that initializes this MapManager to work on an infoSlot array of size infoSize.
  MapManager(int infoSize){
    // Grows arrays by 3 slots when none are free.
    this(infoSize, 3);
  }


  // constructor that initializes this MapManager to work on an infoSlot array of size infoSize.
  MapManager(int infoSize, int growthRate){
    this.infoSize = infoSize;

    growthSize = growthRate; // growthSize is the size by which the infoSlot
                             // arrays will be enlarged when there are no free slots left.

    freeInfoSlots = new Stack();

    // Pushes from high to low so that pop hands out slot 0 first. For example, infoSize 2 gives
    // the stack [1, 0], and the first pop returns 0.
    for (int i = this.infoSize - 1; i >= 0; --i) {
      freeInfoSlots.push(new Integer(i));
    }

    registeredMaps = new Vector();
  }


} //class MapManager
