package y.base;

/**
 * A cursor over a sequence of objects that can move both ways.
 */
public interface YCursor
{
  public boolean ok();
  public void next();
  public void prev();
  public void toFirst();
  public void toLast();
  public int size();
  public Object current();
}
