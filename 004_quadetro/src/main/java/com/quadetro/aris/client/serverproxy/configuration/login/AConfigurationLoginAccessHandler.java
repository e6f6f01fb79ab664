/*
 * Checks a configuration administrator password by passing it to the configuration service and
 * returning the server's verdict. A ServerException is rethrown as AConfigurationProviderException
 * carrying the server's error code and the original as cause; any other exception passes through
 * unchanged.
 */
package com.quadetro.aris.client.serverproxy.configuration.login;

import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxyImpl;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.config.AConfigurationProviderException;

public class AConfigurationLoginAccessHandler extends AConfigurationProxyImpl implements IConfigurationLoginAccessHandler {
  public AConfigurationLoginAccessHandler(IServerAccessHandler serverAccessor) {
    super(serverAccessor);
  }

  public boolean isValidConfigurationAdminPassword(String sPassword) throws AConfigurationProviderException {
    try {
      return getConfigService().CheckConfDBAdminPasswd(sPassword);
    } catch (ServerException e) {
      throw new AConfigurationProviderException(e.m_shErrorCode, e);
    }
  }
}
