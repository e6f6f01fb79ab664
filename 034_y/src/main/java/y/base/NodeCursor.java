package y.base;

/**
 * A cursor over nodes.
 */
public interface NodeCursor extends YCursor
{
  public Node node();
  public void cyclicNext();
  public void cyclicPrev();
}
