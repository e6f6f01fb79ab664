package y.base;

/**
 * A YList that holds edges.
 */
public class EdgeList extends YList
{
  public EdgeList()
  {
  }
  /**
   * Holds the cursor's edges from its first one on.
   */
  public EdgeList(EdgeCursor c)
  {
    super(c);
  }
  /**
   * A live view over the list, like cursor().
   */
  public EdgeCursor edges()
  {
    return new EdgeListCursor();
  }
  public Edge firstEdge()
  {
    return (Edge) first();
  }
  public Edge popEdge()
  {
    return (Edge) pop();
  }
  class EdgeListCursor extends ListCursorImpl implements EdgeCursor
  {
    public Edge edge()
    {
      return (Edge) current();
    }
    public void cyclicNext()
    {
      next();
      if (!ok()) toFirst();
    }
    public void cyclicPrev()
    {
      prev();
      if (!ok()) toLast();
    }
  }
}
