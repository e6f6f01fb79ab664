package y.algo;

/**
* A TreeCell is a storage element wedged with other TreeCell s
* by using left and right.
*/
public class TreeCell {
  void setLeft(TreeCell cell) {
    left = cell;
    // Keeps the child's parent link consistent; a replaced child keeps its old parent link.
    if (cell != null) cell.parent = this;
  }

  void setRight(TreeCell cell) {
    right = cell;
    if (cell != null) cell.parent = this;
  }

  TreeCell parent, left, right;

  /**
  * Returns the cell contained in the left subtree
  * of this node.
  */
  public TreeCell left() { return left; }
  /**
  * Returns the cell contained in the right subtree
  * of this node.
  */
  public TreeCell right() { return right; }

  Object info;
  byte balance;

  /**
  * returns the data stored in this cell
  * and the balance value corresponding
  * to this cell.
  *
  * @return a string description of the node
  */
  public String toString() {
    // info must not be null here.
    return new StringBuffer().append(info.toString()).append(" / ").append(balance).toString();
  }

  public TreeCell(Object info) {
    this.info = info;
  }
}
