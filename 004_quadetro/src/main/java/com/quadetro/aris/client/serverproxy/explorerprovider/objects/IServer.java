/*
 * Explorer object that lists its database nodes and adds an ensureLoaded overload taking a
 * database context.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.objects;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

public interface IServer extends IExplorerObject {
  
  public IDatabase[] getDatabaseNodes();


  public void ensureLoaded(IDatabaseContext dbContext);

}
