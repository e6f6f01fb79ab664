package com.quadetro.aris.client.serverproxy.explorerprovider.objects;

/**
 * Database node of the tree, which gives access to its main group.
 */
public interface IDatabase extends IExplorerObject {
  
  /**
   * get the main group of the database.
   * @return group
   */
  public IGroup getMainGroup();
}
