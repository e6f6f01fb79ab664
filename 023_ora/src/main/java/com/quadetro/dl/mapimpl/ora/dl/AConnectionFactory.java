/*
 * Oracle connection factory: it reuses the default factory, passes it an Oracle connection-error
 * checker, and recognises rejected logins by the vendor error code.
 */
package com.quadetro.dl.mapimpl.ora.dl;

import com.quadetro.dl.mapimpl.ora.shared.AO8iConnectionExceptionIssueChecker;
import com.quadetro.dl.mapping.common.ADefaultConnectionFactory;
import com.quadetro.dl.shared.IConnectPropertiesProvider;

import java.sql.SQLException;

public class AConnectionFactory extends ADefaultConnectionFactory
{
  /**
   * Constructor.
   * 
   * @param sModelName
   * @param provider
   */
  public AConnectionFactory(String sModelName, IConnectPropertiesProvider provider)
  {
    super(sModelName, provider, new AO8iConnectionExceptionIssueChecker());
  }

  /* (non-Javadoc)
   * @see com.quadetro.dl.mapping.common.ADefaultConnectionFactory#isWrongPassword(
   * java.sql.SQLException)
   */
  @Override
  protected boolean isWrongPassword(SQLException e) {
    // Only error code 1017 is reported as a wrong password; every other SQLException is not.
    return (e.getErrorCode() == 1017);
  }
}
