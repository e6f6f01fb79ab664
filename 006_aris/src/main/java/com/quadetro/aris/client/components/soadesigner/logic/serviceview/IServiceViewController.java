package com.quadetro.aris.client.components.soadesigner.logic.serviceview;

import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

/**
 * Service view controller interface
 */
public interface IServiceViewController
{

  /**
   * ServiceViewController compares node ids with this context to drop update notifications from
   * other databases. In the connection-delete path it is dereferenced, so it must not be null
   * there.
   */
  IDatabaseContext getCurrentDBContext();

  IClientComponent getClientComponent();

  SOAClientEnvironment getSoaClientEnvironment();

  /**
   * Root of the service view tree. Implementations store whatever setRootNodeId last received.
   */
  ServiceViewNodeId getRootNodeId();

  void setRootNodeId( ServiceViewNodeId rootNodeId );

  /**
   * Fills the combobox with all the quafified database names.
   */
  void fillDatabaseCombobox();

  /**
   * Clears the service view tree
   */
  void clearTreeIfNecessary();

  /**
   * updates the service list - refresh method of the service view tree.
   */
  public void updateServiceList( INodeId[] nodeIds, boolean noMacro );

  /**
   * updates the service list after transformation.
   */
  public void updateServiceListAfterTransformation();

  /**
   * Checks whether a cxn has been deleted and, if so, refreshes the service view tree.
   * @param nodeIds IDs of deleted cxn
   */
  public void updateServiceViewAfterDeleteCxn( INodeId[] nodeIds );

  /**
   * Removes syncEntities (services) from list
   * @param removedNodeIds nodeIds of removed services
   */
  public void removeServices( INodeId[] removedNodeIds );

  /**
   * Sets flag for adapted root node to changed
   */
  public void setRootNodeAsChanged();


}
