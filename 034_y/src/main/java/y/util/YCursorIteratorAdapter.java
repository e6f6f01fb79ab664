package y.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

import y.base.YCursor;

/**
 *
 * Adapts a YCursor to the Iterator interface.
 * <b>Attention!</b>
 * Each call to next() will cause a call to current() and advance
 * the underlying YCursor.
 * <b>Note:</b> This class does not support the removal of objects.
 */
public class YCursorIteratorAdapter implements Iterator {

  private YCursor cursor;

  /**
   * Indicates whether the iteration has more elements.
   */
  public boolean hasNext() {
    // Only reads the cursor state. next() is what advances it, so hasNext can be called
    // repeatedly.
    return cursor.ok();
  }

  /**
   * Returns the next element in the iteration.
   * @throws NoSuchElementException if the iteration has no more elements.
   */
  public Object next() {
    if (!cursor.ok())
      throw new NoSuchElementException();
    // current() must be read before next() advances the cursor; otherwise the first element would
    // be skipped.
    Object obj = cursor.current();
    cursor.next();
    return obj;
  }

  /**
   * Not supported.
   */
  public void remove() {
  }

  public YCursorIteratorAdapter(YCursor c) {
    this.cursor = c;
  }
}
