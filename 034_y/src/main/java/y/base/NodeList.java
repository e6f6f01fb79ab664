package y.base;

/**
 * A YList that holds nodes.
 */
public class NodeList extends YList
{
  public NodeList()
  {
  }
  /**
   * Holds the cursor's nodes from its first one on.
   */
  public NodeList(NodeCursor c)
  {
    super(c);
  }
  /**
   * A live view over the list, like cursor().
   */
  public NodeCursor nodes()
  {
    return new NodeListCursor();
  }
  public Node firstNode()
  {
    return (Node) first();
  }
  public Node popNode()
  {
    return (Node) pop();
  }
  class NodeListCursor extends ListCursorImpl implements NodeCursor
  {
    public Node node()
    {
      return (Node) current();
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
