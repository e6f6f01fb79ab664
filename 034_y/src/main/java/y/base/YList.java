package y.base;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;

import y.util.YCursorIteratorAdapter;

/**
 * <b>YList</b> implements a standard doubly linked yFiles list
 * of objects, each of which is referenced by a ListCell.
 *
 */

public class YList {

  /**
   * first and last are null together exactly when count is 0. Every cell links both ways to its
   * neighbours.
   */
  private int count;
  private ListCell first;
  private ListCell last;


  /**
   * Add a new <b>ListCell</b> to the head of this <b>YList</b> 
   * which references an information <tt>info</tt>.
   * @param info which indicates the information of the inserted ListCell.
   * @return the ListCell that has just been added to the YList.
   */
  public ListCell addFirst(Object info) {
    ListCell cell = new ListCell(info);
    // An empty list gets a single cell as both head and tail.
    if (first == null) {
      first = last = cell;
    } else {
      first.prev = cell;
      cell.next = first;
      first = cell;
    }
    ++count;
    return cell;
  }


  /**
   * Adds a new <b>ListCell</b> to the tail of this <b>YList</b> 
   * which references an information <tt>info</tt>.
   * @param info which indicates the information of the inserted ListCell.
   * @return the ListCell that has just been added to the YList.
   */
  public ListCell addLast(Object info) {
    ListCell cell = new ListCell(info);
    if (last == null) {
      last = first = cell;
    } else {
      last.next = cell;
      cell.prev = last;
      last = cell;
    }
    ++count;
    return cell;
  }


  /**
   * Add a new <b>ListCell</b> to the tail of this <b>YList</b> 
   * which references an information <tt>info</tt>.
   * @param info which indicates the information of the inserted ListCell.
   * @return the ListCell that has just been added to the YList.
   */
  public ListCell add(Object info) {
    return addLast(info);
  }


  // appends the elements from the cursor's current position onwards.
  public void addAll(YCursor c){
    // Starts at the cursor's current position, not at its first element, and leaves the cursor
    // past the end.
    for(; c.ok(); c.next()){
      addLast(c.current());
    }
  }


  /**
   * Insert a new <b>ListCell</b> which references the information
   * <tt>info</tt> before the ListCell <tt>next</tt>
   * in this <b>YList</b>
   *
   * @param info which indicates the information of the inserted cell.
   * @param next  specifies the ListCell before which <tt>info</tt> should be added.
   *             <tt>next</tt> must be an element of this <b>YList</b>.
   * @return the ListCell that has just been inserted.
   */
  public ListCell insertBefore(Object info, ListCell next) {
    // On an empty list first is null, so a null next matches here and goes to addFirst. On a
    // non-empty list, null appends at the tail.
    if (next == first) {
      return addFirst(info);
    } else if (next == null) {
      return addLast(info);
    } else {
      ListCell cell = new ListCell(info);
      ListCell prev = next.prev;
      next.prev = cell;
      cell.next = next;
      // prev is non-null here because next is not the head.
      prev.next = cell;
      cell.prev = prev;
      ++count;
      return cell;
    }
  }


  /**
   * Insert a new <b>ListCell</b> which references the information
   * <tt>info</tt> after the ListCell <tt>prev</tt>
   * in this <b>YList</b>
   *
   * @param info which indicates the information of the inserted cell.
   * @param prev specifies the ListCell after which <tt>info</tt> should be added.
   *             <tt>prev</tt> must be an element of this <b>YList</b>.
   * @return the ListCell that has just been inserted.
   */
  public ListCell insertAfter(Object info, ListCell prev) {
    // Mirrors insertBefore: on an empty list a null prev matches last. Otherwise null prepends.
    if (prev == last) {
      return addLast(info);
    } else if (prev == null) {
      return addFirst(info);
    } else {
      ListCell cell = new ListCell(info);
      ListCell next = prev.next;
      prev.next = cell;
      cell.prev = prev;
      next.prev = cell;
      cell.next = next;
      ++count;
      return cell;
    }
  }


  /**
   * Gets the number of <b>ListCell</b>s in this YList
   * @return int which is the number of ListCells in this YList.
   */
  public int size() {
    return count;
  }


  /**
   * Checks for the availability of any ListCells in this YList.
   * @return <tt>true</tt> if and only if it contains no ListCells.
   */
  public boolean isEmpty() {
    return count == 0;
  }


  /**
   * Removes all ListCells from this list.
   */
  public void clear() {
    first = last = null;
    count = 0;
  }


  /**
   * Gets the first element of this YList.
   * @return the first element of the YList.
   *
   */
  public Object first() {
    // Throws NullPointerException on an empty list.
    return first.info;
  }


  // gets the first element of the YList and removes it.
  public Object pop() {
    // Reads the item before unlinking the cell; an empty list throws from first().
    Object tmp = first();
    removeCell(firstCell());
    return tmp;
  }


  // add a new element specified in parameter info to the head of this YList.
  public ListCell push(Object info) {
    return addFirst(info);
  }


  // get the first element of the YList specified as the receiver
  // without removing it.
  public Object peek() {
    return first();
  }


  /**
   * Gets the last element of this YList.
   * @return the last element of the YList.
   */
  public Object last() {
    return last.info;
  }


  /**
   * Gets the information of the ListCell at a given position <tt>pos</tt> in this YList.
   *
   * @param pos specifies the position of the ListCell whose information should be returned.
   *            <tt>pos</tt>; &gt;= 0 &amp;&amp; <tt>pos</tt> &lt; size().
   * @return the information of the ListCell at the given position.
   *         <tt>null</tt> when an invalid position has been specified.
   * @see #size()
   */
  public Object elementAt(int pos){
    // Linear walk. A negative or too large pos returns null, which a stored null element also
    // does.
    ListCell tmp = first;
    int v = 0;
    while( tmp != null){
      if (pos == v){
        return tmp.info;
      }
      v++;
      tmp = tmp.next;
    }
    return null;
  }


  // gets the index into this list of the first occurence of the specified object,
  // counting forwards from the beginning, or -1 if the object is not found.
  public int indexOf(Object obj) {
    ListCell tmp = first;
    int v = 0;
    while( tmp != null){
      // Calls equals on the stored item, so a null element throws NullPointerException, and a null
      // obj is never found.
      if (tmp.info.equals(obj)){
        return v;
      }
      tmp = tmp.next;
      v++;
    }
    return -1;
  }


  /**
   * Gets the first ListCell in this YList.
   * @return the first ListCell in this YList.
   */
  public ListCell firstCell() {
    return first;
  }


  /**
   * Gets the last ListCell in this YList.
   * @return the last ListCell in this YList.
   */
  public ListCell lastCell() {
    return last;
  }


  // gets the next cell in this YList after cell.
  public ListCell succCell(ListCell cell) {
    return cell.next;
  }


  // gets the previous cell in this YList before cell.
  public ListCell predCell(ListCell cell) {
    return cell.prev;
  }

  // gets the information of the ListCell cell.
  public Object getInfo(ListCell cell) {
    return cell.info;
  }

  // sets the information of the ListCell cell to item.
  public void setInfo(ListCell cell, Object item) {
    cell.info = item;
  }


  /**
   * Removes the specified object item from this YList.
   * If it occurs more than once in this YList, only the first occurence is removed.
   * @param item the object to be removed.
   */
  public Object remove(Object item){
    // Returns null both when item is absent and when the removed cell held null.
    ListCell cell = findCell(item);
    if (cell != null){
      return removeCell(cell);
    }
    return null;
  }


  /**
   * Removes the specified ListCell cell from this YList.
   * @param cell the ListCell to be removed.
   */
  public Object removeCell(ListCell cell) {
    // cell must belong to this list. Its own links are left intact, so a cursor resting on it can
    // still step off it.
    if (cell != first){
      cell.prev.next = cell.next;
    }
    else{
      first = cell.next;
    }

    if (cell != last){
      cell.next.prev = cell.prev;
    }
    else{
      last = cell.prev;
    }

    --count;
    return cell.info;
  }


  /**
   * Creates a YCursor to this List.
   */
  public YCursor cursor() {
    return new ListCursorImpl();
  }


  /**
   * Gets an Iterator to this YList.
   * @return an Iterator of this YList.
   * @see #cursor
   */
  public Iterator iterator() {
    return new YCursorIteratorAdapter(cursor());
  }


  /**
   * Gets a value indicating whether the list contains an equivalent item
   * specified by obj equivalent to this one.
   */
  public boolean contains(Object obj) {
    return (findCell(obj) != null);
  }


  /**
   * Gets the first ListCell that references an object equals()
   * the specified object item.
   * @param item object which value of equals() is to be found.
   */
  public ListCell findCell(Object item) {
    ListCell tmp = first;
    while( tmp != null){
      if (tmp.info.equals(item)){
        return tmp;
      }
      tmp = tmp.next;
    }
    return null;
  }


  /**
   * Returns a string representation of the list.
   * @return a string representation of the list.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer(80);
    sb.append('[');
    ListCell tmp = first;
    // Stops before last so no trailing comma is written, e.g. "[a,b,c]". An empty list never
    // enters the loop and gives "[]".
    while( tmp != last){
      sb.append(tmp.info);
      sb.append(',');
      tmp = tmp.next;
    }
    if (last != null){
      sb.append(last.info);
    }
    sb.append(']');
    return sb.toString();
  }


  // gets an array of the internally managed items.
  public Object[] toArray() {
    Object[] a = new Object[size()];
    ListCell tmp = first;
    int i=0;
    while( tmp != null){
      a[i++] = tmp.info;
      tmp = tmp.next;
    }
    return a;
  }


  /**
   * Gets a Vector with references to all objects of this List.
   * @return a Vector with references to all objects of this List.
   */
  public Vector toVector() {
    Vector v = new Vector(size());
    ListCell tmp = first;
    while( tmp != null){
      v.addElement(tmp.info);
      tmp = tmp.next;
    }
    return v;
  }


  /**
   * Reverses the order of the ListCells.
   */
  public void reverse() {

    ListCell tmp = first;
    ListCell tmps;
    // Swaps each cell's links. Afterwards prev holds the old successor, so the walk advances
    // through prev. For example, a<->b<->c becomes c<->b<->a once head and tail are swapped below.
    while( tmp != null){
      tmps = tmp.next;
      tmp.next = tmp.prev;
      tmp.prev = tmps;
      tmp = tmp.prev;
    }
    tmp = first;
    first = last;
    last = tmp;
  }


  /**
   * Sorts the abstraction information of the ListCells according
   * to the given <tt>comparator</tt>.
   * @param comparator the comparator used for sorting the information of the
   * ListCells of this YList.
   */
  public void sort(Comparator comparator){
    // Cells keep their positions and only items move, so a ListCell a caller holds may reference a
    // different item afterwards. Arrays.sort on objects is stable.
    Object[] a = toArray();
    Arrays.sort(a,comparator);
    ListCell tmp = first;
    int i=0;
    while( tmp != null){
      tmp.info = a[i++];
      tmp = tmp.next;
    }
  }


  /**
   * Appends the ListCells contained in the specified YList
   * to this YList. After the method has been called
   * <code>splice.isEmpty()</code> returns <code>true</code> and this YList will
   * contain the new ListCells.
   * @param splice the YList which content shall be added to this YList.
   */
  public void splice(YList splice){
    // Cells are moved, not copied. If this list is empty, it simply takes over splice's chain.
    if( first == null){
      first = splice.first;
      last = splice.last;
    }
    else{
      if(splice.first != null){
        last.next = splice.first;
        splice.first.prev = last;
        last = splice.last;
      }
    }
    // Runs even when splice is empty, adding 0.
    count += splice.count;
    // Detaches splice from the moved cells so it reads as empty.
    splice.last = null;
    splice.first = null;
    splice.count = 0;
  }


  /**
   * A live view starting at the first cell; changes to the list show through it.
   */
  public class ListCursorImpl implements YCursor {

    private ListCell current;

    public boolean ok() {
      return current != null;
    }

    public void next() {
      current = current.next;
    }

    public void prev() {
      current = current.prev;
    }

    public void toFirst() {
      current = first;
    }

    public void toLast() {
      current = last;
    }

    public int size() {
      return count;
    }

    public Object current() {
      // Throws NullPointerException when !ok().
      return current.info;
    }

    protected ListCursorImpl() {
      toFirst();
    }

  }


  /**
   * Creates and initializes a new <b>YList</b>
   */
  public YList() {
  }

  
  /**
   * Creates and initializes a new <b>YList</b>
   * that contains all elements a given YCursor references.
   * @param c the YCursor.
   */
  public YList(YCursor c){
    // Rewinds the cursor first, unlike addAll, which starts from the current position.
    for(c.toFirst(); c.ok(); c.next()){
      addLast(c.current());
    }
  }


  /**
   * Create a new YList which stores the elements of
   * a given Object[].
   * @param o the Object[] which elements should be added to the new YList.
   */
  public YList(Object[] o){
    // A null array throws NullPointerException; null elements are kept as cells.
    for(int i = 0; i < o.length; i++){
      addLast(o[i]);
    }
  }

}
