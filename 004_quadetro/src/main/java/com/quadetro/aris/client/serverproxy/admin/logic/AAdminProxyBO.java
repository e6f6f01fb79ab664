package com.quadetro.aris.client.serverproxy.admin.logic;

import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyPCA;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;

/**
 * Adds no members; the "PCA__" prefix, the "bo" schema and the BO database type come from
 * AAdminProxyUserBO.
 */
public class AAdminProxyBO extends AAdminProxyUserBO implements IAdminProxyPCA {

  /**
   * Creates an new BO administration proxy for specified ServerAccessHandler.
   * 
   * @param accessHandler
   */
  public AAdminProxyBO(IServerAccessHandler accessHandler) {
    super(accessHandler);
  }

}
