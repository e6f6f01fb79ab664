/*
 * Keeps graph objects in a doubly linked list whose links are stored in each GraphObject's own
 * pred and succ fields, while the list itself tracks only its two ends and a count. append and
 * insert splice an object in and update first or last when it lands at an end; remove unlinks it.
 * The inner cursor walks those same links forward, backward or cyclically, and reads first, last
 * and count live from the enclosing list.
 */
package y.base;

//doubly linked list used as a container for node/edge objects within a graph.
class GraphObjectList {

  private GraphObject first;
  private GraphObject last;
  private int count;


  public int size() {
    return count;
  }

  boolean isEmpty(){
    return count == 0;
  }

  GraphObject getFirst() {
    return first;
  }

  GraphObject getLast() {
    return last;
  }

  GraphObject getSucc(GraphObject d) {
    return d.getGraphObjSucc();
  }

  GraphObject getPred(GraphObject d) {
    return d.getGraphObjPred();
  }


  public void append(GraphObject d) {
    count++;
    d.setGraphObjPred(last);
    d.setGraphObjSucc(null);
    if (last != null) {
      last.setGraphObjSucc(d);
      last = d;
    } else {
      first = d;
      last = d;
    }
  }


  /**
   * A null n appends g; u == 0 puts g before n, and any other u puts it after n. For example, with
   * list A,B and u == 1, n == B, g becomes the new last.
   */
  void insert(GraphObject g, GraphObject n, int u) {
    if (n == null) {
      append(g);
      return;
    } else if (u == 0) {
      GraphObject pred = n.getGraphObjPred();
      if (pred != null) {
        pred.setGraphObjSucc(g);
      } else {
        first = g;
      }
      g.setGraphObjPred(pred);
      g.setGraphObjSucc(n);
      n.setGraphObjPred(g);
    } else {
      GraphObject succ = n.getGraphObjSucc();
      if (succ != null) {
        succ.setGraphObjPred(g);
      } else {
        last = g;
      }
      g.setGraphObjSucc(succ);
      g.setGraphObjPred(n);
      n.setGraphObjSucc(g);
    }
    ++count;
  }


  /**
   * d must be in this list; its neighbours are joined around it, but d's own pred and succ fields
   * are left as they were.
   */
  void remove(GraphObject d) {
    GraphObject succ = d.getGraphObjSucc();
    GraphObject pred = d.getGraphObjPred();
    --count;

    if (succ != null) {
      succ.setGraphObjPred(pred);
    } else {
      last = pred;
    }

    if (pred != null) {
      pred.setGraphObjSucc(succ);
    } else {
      first = succ;
    }
  }


  GraphObject firstElement() {
    return first;
  }

  GraphObject lastElement() {
    return last;
  }


  boolean hasElement(GraphObject g) {
    return indexOf(g) > -1;
  }


  /**
   * Compares by identity, counting links from first; -1 means g was not reached.
   */
  int indexOf(GraphObject g) {
    GraphObject gt = first;
    int u = 0;
    while (gt != null) {
      if (gt == g) {
        return u;
      }
      ++u;
      gt = gt.getGraphObjSucc();
    }
    return -1;
  }

  /**
   * u should lie in 0..size()-1; u equal to size() returns null.
   */
  GraphObject elementAt(int u) {
    GraphObject gt = first;
    for (int i = 0; i < u; i++) {
      gt = gt.getGraphObjSucc();
    }
    return gt;
  }


  /**
   * Only the ends and count are reset; the objects keep their link fields.
   */
  void clear() {
    first = null;
    last = null;
    count = 0;
  }


  GraphObjectCursor cursor() {
    return new GraphObjectCursorImpl();
  }


  class GraphObjectCursorImpl implements GraphObjectCursor {

    private GraphObject current;


    GraphObjectCursorImpl() {
      current = first;
    }


    public boolean ok() {
      return current != null;
    }

    public void next() {
      current = current.graphObjSucc;
    }

    public void prev() {
      current = current.graphObjPred;
    }

    public void toLast() {
      current = last;
    }

    public void toFirst() {
      current = first;
    }

    public int size() {
      return count;
    }

    public Object current() {
      return current;
    }

    public Node node() {
      return (Node) current;
    }

    public Edge edge() {
      return (Edge) current;
    }

    /**
     * Wraps from last back to first, so on a non-empty list the cursor stays valid.
     */
    public void cyclicNext() {
      next();
      if (!ok()) {
        toFirst();
      }
    }


    public void cyclicPrev() {
      prev();
      if (!ok()) {
        toLast();
      }
    }

  }

}
