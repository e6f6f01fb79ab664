package com.quadetro.aris.client.serverproxy.configuration.login;

import com.quadetro.aris.common.config.AConfigurationProviderException;

/**
 * Access a client to the ARIS server that is in a login state.
 *
 */
public interface IConfigurationLoginAccessHandler {
  /**
   * Check if the given string is valid for changing to configuration to "administration" state.
   * 
   * @param sPassword The password the user entered
   * @return True if the password is correct and the configuration should be switched to "admin" state
   * @throws AConfigurationProviderException if the server check fails
   */
  public boolean isValidConfigurationAdminPassword(String sPassword) throws AConfigurationProviderException;
}
