/*
 * Presents a graph through plain objects: cursors over nodes and edges, endpoint lookup and keyed
 * data providers.
 */
package y.base;

public interface GraphInterface
{
  public YCursor nodeObjects();
  public YCursor edgeObjects();
  public Object getSource(Object edge);
  public Object getTarget(Object edge);
  public DataProvider getDataProvider(Object key);
  public Object[] getDataProviderKeys();
}
