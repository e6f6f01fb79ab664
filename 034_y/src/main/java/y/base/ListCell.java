package y.base;

/**
 * A cell of yFiles structures that is part of a YList.
 *
 * A referenced ListCell allows to store information.
 * It provides access to its pred and succ ListCells.
 *
 */
public class ListCell {

  /**
   * Link to the successor cell.
   */
  ListCell next;
  /**
   * Link to the predecessor cell.
   */
  ListCell prev;
  /**
   * The stored information.
   */
  Object info;


  /**
   * Gets the successor cell of this cell.
   */
  public ListCell succ() {
    return next;
  }


  /**
   * Gets the predecessor cell of this cell.
   */
  public ListCell pred() {
    return prev;
  }


  /**
   * Sets the information associated by this cell.
   */
  public void setInfo(Object info) {
    this.info = info;
  }


  /**
   * Gets the information associated by this cell.
   */
  public Object getInfo() {
    return info;
  }


  /**
   * Package-private, so only code in y.base creates cells; both links start null.
   */
  ListCell(Object info) {
    this.info = info;
  }

}
