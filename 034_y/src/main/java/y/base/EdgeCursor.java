package y.base;

/**
 * A cursor over edges.
 */
public interface EdgeCursor extends YCursor
{
  public Edge edge();
  public void cyclicNext();
  public void cyclicPrev();
}
