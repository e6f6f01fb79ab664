/*
 * Connects to an ARIS server over CORBA and fills in the hooks of the shared source accessor base.
 * connectToServer must run first: it opens a session and an applet session and looks up the
 * Windows login and admin components. The backup, password, database list and release methods then
 * read those fields. Connection fails with a converter exception when the server admin does not
 * answer the patch check.
 */
package com.quadetro.aris.client.components.converter.dma.aris60;

import com.quadetro.aris.client.components.converter.AConvAPIException;
import com.quadetro.aris.client.components.converter.dma.ACrypt;
import com.quadetro.aris.client.components.converter.dma.ASourceServerAccessor;
import com.quadetro.aris.client.components.converter.dma.IConverterBackup;
import com.quadetro.aris.client.components.converter.dma.IServerInformation;
import com.quadetro.aris.client.components.converter.dma.aris60.aris.IBLManager;
import com.quadetro.aris.client.components.converter.dma.aris60.aris.ISession;
import com.quadetro.aris.client.components.converter.dma.aris60.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.client.components.converter.dma.aris60.ariscommon.sLocale;
import com.quadetro.aris.client.components.converter.dma.aris60.arisserverdispatcher.IArisServerDispatcherHelper;
import com.quadetro.aris.client.components.converter.dma.aris60.win.IWinLogin;
import com.quadetro.aris.client.components.converter.dma.aris60.win.IWinLoginHelper;
import com.quadetro.aris.client.components.converter.dma.aris60.winserveradmin.IServerAdmin;
import com.quadetro.aris.client.components.converter.dma.aris60.winserveradmin.IServerAdminHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.omg.CORBA.BAD_OPERATION;

/**
 * Implement {@link ISourceServerAccessor} to access a ARIS server of the
 * version 6.0.
 */
public class AServer60 extends ASourceServerAccessor
{
  /**
   * This Windows login component is used to look up the admin component and to list databases. It
   * is null until connectToServer has run.
   */
  private IWinLogin m_SourceServerWinLogin;
  /**
   * A non-null session is what isServerConnected reports as connected.
   */
  private ISession m_oSourceSession;
  /**
   * The applet session id is passed to the component lookup and database list calls, and is given
   * back on release.
   */
  private int m_iSessionID;
  private IBLManager m_oBLManager;
  private IServerAdmin m_SourceServerAdmin;

  public AServer60(IServerInformation oServerInformation, IResourceBundle oResourceBundle)
  {
    super(oServerInformation, oResourceBundle);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.components.converter.dma.
   * ASourceServerAccessor#getARISVersionText()
   */
  @Override
  protected String getARISVersionText()
  {
    return "ARIS6.0";
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.components.converter.dma.
   * ASourceServerAccessor#isServerConnected()
   */
  @Override
  public boolean isServerConnected()
  {
    return null != m_oSourceSession;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.components.converter.dma.ASourceServerAccessor
   * #getPort()
   */
  @Override
  protected int getPort()
  {
    int iExperimental = super.getPort();
    // A base port of 15600 is replaced by 15500. For example, 15600 becomes 15500 and 16000 is
    // returned unchanged.
    if (15600 == iExperimental)
    {
      return 15500;
    }
    return iExperimental;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.components.converter.dma.
   * ASourceServerAccessor#connectToServer(org.omg.CORBA.Object)
   */
  @Override
  protected boolean connectToServer(org.omg.CORBA.Object oArisServerDispatcherRef) throws Exception
  {
    m_oBLManager = IArisServerDispatcherHelper.narrow(oArisServerDispatcherRef).getArisServer();
    // The session locale is built from the resource bundle's language and country.
    sLocale oLocale = new sLocale(getBundle().getLocale().getLanguage(), getBundle().getLocale().getCountry());

    String sIP = "";
    try
    {
      // If the local host cannot be resolved, the stack trace is printed and the connection
      // continues with the address as initialised.
      sIP = InetAddress.getLocalHost().getHostAddress();
    }
    catch (UnknownHostException e1)
    {
      e1.printStackTrace();
    }

    // The steps below must run in this order: the session yields the applet session id, which the
    // login component needs before it returns the admin component.
    m_oSourceSession = m_oBLManager.getSession("", "Version_1", oLocale, sIP + "");
    m_iSessionID = m_oSourceSession.createAppletSession();
    m_SourceServerWinLogin = IWinLoginHelper.narrow(m_oSourceSession.getLoginComponent(ALoginType.WINLOGIN));
    m_SourceServerAdmin = IServerAdminHelper.narrow(m_SourceServerWinLogin.getArisComponent("SERVERADMIN", m_iSessionID));

    // fails with BAD_OPERATION if the server lacks the required patch
    try
    {
      m_SourceServerAdmin.isPatchInstalled();
    }
    catch (BAD_OPERATION e)
    {
      // The CORBA error is rethrown as a converter exception with a localised message, keeping the
      // original as its cause.
      throw new AConvAPIException(getBundle().getString("CONVERTER.API.CORBA.PATCH.NEEDED.ERR"), e); //$NON-NLS-1$
    }
    return true;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.components.converter.dma.ISourceServerAccessor
   * #backupConfigDb()
   */
  @Override
  public IConverterBackup backupConfigDb() throws Exception
  {
    // Hands a new engine to startEngine and casts the result back, which works because the engine
    // implements IConverterBackup. The admin field must already be set by connectToServer.
    return (IConverterBackup) startEngine(new ABackupConfigEngine(m_SourceServerAdmin));
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.components.converter.dma.ISourceServerAccessor
   * #backupDb(java.lang.String)
   */
  @Override
  public IConverterBackup backupDb(String sDbName) throws Exception
  {
    // Works like the configuration backup, except the engine carries the name of the database to
    // back up.
    return (IConverterBackup) startEngine(new ABackupDbEngine(m_SourceServerAdmin, sDbName));
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.components.converter.dma.
   * ASourceServerAccessor#verifyDBAdminPassword(java.lang.String)
   */
  @Override
  protected boolean verifyDBAdminPassword(String sPassword) throws Exception
  {
    // TestAdminPassword requires an encrypted password
    String sEncryptedPassword = ACrypt.crypt(sPassword, ""); //$NON-NLS-1$
    return m_SourceServerAdmin.TestAdminPassword("ArisServer", "", sEncryptedPassword); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.components.converter.dma.
   * ASourceServerAccessor#getDatabaseList()
   */
  @Override
  protected String[] getDatabaseList() throws Exception
  {
    // Lists the databases of the server named "ArisServer" under the current applet session.
    return m_SourceServerWinLogin.getArisDBList("ArisServer", m_iSessionID);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.components.converter.dma.
   * ASourceServerAccessor#releaseServerSession()
   */
  @Override
  protected void releaseServerSession() throws Exception
  {
    // Only the applet session is released here; no field is cleared.
    m_oBLManager.releaseAppletSession(m_iSessionID);
  }

}
