/*
 * Process-wide singleton that creates session records and, when a session ends, stamps its end
 * time and hands it to the installed logger at the configured detail level. The accounting switch
 * and the level are read once, when the instance is built. terminate closes the logger and drops
 * the instance, so the next theInstance call builds a new one and rereads both settings.
 */
package com.quadetro.aris.server.accounting;

import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.cfg.AServerSettings;

public final class AAccountManager
{
  private static AAccountManager m_Instance = null;

  private IAccountLogger m_Logger;

  private boolean m_accountingEnabled;

  private IAccountLogger.AccountLogLevel m_accountLogLevel;

  private AAccountManager()
  {
    m_Logger = null;
    m_accountingEnabled = AArisServerCfgReader.theInstance()
        .isAccountingEnabled();

    // valueOf throws IllegalArgumentException unless the setting is exactly MINIMAL or DETAILED.
    m_accountLogLevel = IAccountLogger.AccountLogLevel
        .valueOf(AServerSettings.getInstance().getAccountLogLevel());
  }

  public AAccountLog startAccount(String dbServer, String dbName, String user,
      AAccountLog.ClientType clientType)
  {
    AAccountLog result = new AAccountLog(dbServer, dbName, user, clientType);
    return result;
  }

  public void endAccount(AAccountLog account)
  {
    writeAccountLog(account);
  }

  private boolean isLoggingEnabled()
  {
    return m_accountingEnabled;
  }

  private void writeAccountLog(AAccountLog account)
  {
    // The end time is stamped before the check, so it is set even when nothing gets written.
    account.setEnd();
    if (m_Logger == null || !isLoggingEnabled())
      return;
    m_Logger.log(m_accountLogLevel, account);
  }

  public void setLogger(IAccountLogger logger)
  {
    m_Logger = logger;
  }

  public void terminate()
  {
    if (m_Logger != null)
      m_Logger.close();
    m_Logger = null;
    m_Instance = null;
  }

  public static synchronized AAccountManager theInstance()
  {
    if (m_Instance == null)
      m_Instance = new AAccountManager();
    return m_Instance;
  }
}
