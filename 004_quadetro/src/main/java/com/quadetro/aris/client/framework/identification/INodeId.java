package com.quadetro.aris.client.framework.identification;

import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

/**
 * ID fuer Navigationsknoten.
 * Der Unterschied zu IObjectId besteht darin, dass diese Kontext-Daten besitzt (Datenbank,
 * Server).
 */
public interface INodeId extends IIdentifier
{
  /**
   * The object id alone is not the node identity; ANodeId.equals also compares the database and
   * server context.
   */
  public abstract IObjectId getObjectId();

  /**
   * Liefert die Art des Knotens
   */
  public ANodeKind getKind();

  /**
   * Returns database in which the node can be found
   * may be null if no database is given
   */
  public IDatabaseContext getDatabaseContext();

  /**
   * Returns server on which the node can be found
   * Is never null
   */
  public IServerContext getServerContext();

}
