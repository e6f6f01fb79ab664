package y.algo;

import java.util.Comparator;

public abstract class BinTreeBase {
  protected TreeCell root;
  /**
   * Maintained by the subclasses' insert and delete, not counted from the cells.
   */
  protected int count;
  private Comparator comparator;

  public TreeCell getRoot() {
    return root;
  }

  public void clear() {
    root=null;
    count=0;
  }

  public boolean isEmpty() {
    return root==null;
  }

  /** Returns the minimum element stored in this tree.
   */
  public Object getMin() {
    if (!isEmpty())
      return treeMin(root).info;
    else 
      return null;
  }

  /** Returns true if an element that is equal to the specified
   * object is in this tree.
   */
  public boolean contains(Object info) {
    return find(info)!=null;
  }

  /** Returns the number of elements stored in this tree */
  public int size() {
    return count;
  }

  /** Inserts a new element into this tree.
   */
  public abstract void insert(Object info);

  /** Deletes from this tree an element specified.
   */
  public abstract void delete(Object info);
   

  protected int compare(Object info1, Object info2) {
    return comparator.compare(info1,info2);
  }
  
  /**
   * Returns the cell whose element compares equal to info, or null.
   */
  protected TreeCell find(Object info) {    
    TreeCell x=root;
    while (x!=null)
      if (compare(info, x.info)<0)
        x=x.left;
      else if (compare(info, x.info)>0)
        x=x.right;
      else
        break;
    return x;
  }

  /** Swaps the elements stored in r and s, without actually
   * changing the links between them.
   */
  protected static void swapInfo(TreeCell r, TreeCell s) {
    // Rotations and deletion use this so cells stay linked in place while elements move between
    // them.
    Object t=r.info;
    r.info=s.info;
    s.info=t;
  }

  /** Returns an element with minimum order that is stored in a
   * subtree with the specified cell as the root.
   */
  protected TreeCell treeMin(TreeCell z) {
    while (z.left != null)
      z=z.left;
    return z;
  }

  /** Returns the successor of the specified element in this tree.
   */
  protected TreeCell treeSucc(TreeCell x) {
    // Climbs until it arrives from a left child. For the maximum element it returns null.
    if (x.right != null)
      return treeMin(x.right);
    TreeCell y = x.parent;
    while ((y != null) && (x == y.right)) {
      x=y;
      y=y.parent;
    }
    return y;
  }

  public BinTreeBase(Comparator c) {
    this.comparator=c;
  }
}
