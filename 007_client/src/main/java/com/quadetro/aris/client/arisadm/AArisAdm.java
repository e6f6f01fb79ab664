package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.client.arisadm.properties.AArisAdmBundle;
import com.quadetro.aris.client.common.cfg.AArisClientCfgReader;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.ISiteAdmin;
import com.quadetro.aris.common.siteadmin.exAuthorizationFailed;
import com.quadetro.aris.common.siteadmin.exInvalidLicense;
import com.quadetro.aris.cscommon.siteadmin.ASiteAdmin;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Locale;
import java.util.logging.Logger;

/**
 * The admin command tool's start: runs the command given on the command line, or without one reads
 * typed commands (the interactive command) until exit. It holds the state the commands share: the
 * site admin server (LOCAL until the server command names another) and its session at the admin
 * agent (ports from the client's arisclient.cfg), the schema context and the passwords given. The
 * tool has no client licence key of its own, so it opens the agent session with none.
 */
public final class AArisAdm implements IGlobals
{
  private static final Logger m_logger = Logger.getLogger(AArisAdm.class.getName());

  private final IResourceBundle m_Texts = AArisAdmBundle.getBundle(Locale.getDefault());

  private final APasswordCache m_Passwords = new APasswordCache();

  private final IProgress m_Progress = new AOutProgress();

  private AServer m_Server = AServer.LOCAL;

  private ISiteAdminConnection m_SiteAdmin;

  private ASchemaContext m_SchemaContext = ASchemaContext.SC_ARIS;

  private boolean m_Interactive;

  public static void main(String[] args)
  {
    AArisAdm globals = new AArisAdm();
    String[] cmd = args.length > 0 ? args : new String[] { "interactive" };
    int rc = new ACmdExecutor(globals).executeCmd(cmd[0], Arrays.copyOfRange(cmd, 1, cmd.length));
    globals.closeSiteAdmin();
    if (rc != IReturnCodes.APP_RETURN_OK)
      System.exit(rc);
  }

  private void closeSiteAdmin()
  {
    if (m_SiteAdmin != null)
      m_SiteAdmin.close();
    m_SiteAdmin = null;
  }

  /** The password stored under key, else asked for in interactive mode; null when none. */
  private String password(String key, String prompt)
  {
    String pw = m_Passwords.getPassword(key);
    return pw != null || !m_Interactive ? pw : AHelper.inputPassword(
        ATextHelper.FormatString(getLocalizedText(prompt), getSiteAdminDisplayHost()) + " ", getEncoding());
  }

  public ISiteAdmin getCurrentSiteAdmin() throws ACmdException
  {
    if (m_SiteAdmin == null)
      m_SiteAdmin = createSiteAdmin(m_Server, password("siteadmin", "ARISADM_INPUT_SITEADMIN_PASSWORD.INF"));
    return m_SiteAdmin.getSiteAdmin();
  }

  public String getSiteAdminDisplayHost()
  {
    return m_Server.getDisplayName();
  }

  public ISiteAdminConnection createSiteAdmin(AServer server, String siteAdminPw) throws ACmdException
  {
    AArisClientCfgReader cfg = AArisClientCfgReader.getInstance();
    int port = server == AServer.LOCAL ? cfg.getAgentLOCALPort() : cfg.getAgentRemotePort();
    try
    {
      return new ASiteAdminConnection(new ASiteAdmin(server.getHostName(), port, siteAdminPw == null ? "" : siteAdminPw, "",
          Locale.getDefault(), System.getProperty("java.io.tmpdir"), AOEMProfile.getCurrentProfile()));
    }
    catch (exAuthorizationFailed e)
    {
      throw new ACmdWrongPasswordException(getLocalizedText("ARISADM_WRONG_SITEADMIN_PASSWORD.ERR"));
    }
    catch (exInvalidLicense e)
    {
      throw new ACmdException(getLocalizedText("ARISADM_INVALID_SALICENSE.ERR"));
    }
    catch (RuntimeException e)
    {
      log(AHelper.getLocalizedMessgae(e));
      throw new ACmdException(getLocalizedText("ARISADM_CONNECT_TO_SERVER_FAILED.ERR"));
    }
  }

  public void setSiteAdminHost(String host, String user) throws ACmdException
  {
    closeSiteAdmin();
    m_Server = AServer.createServer(host);
    m_Passwords.addPassword("siteadmin", user);
  }

  public ASchemaContext getCurrentSchemaContext()
  {
    return m_SchemaContext;
  }

  public void setSchemaContext(ASchemaContext sc)
  {
    m_SchemaContext = sc;
  }

  public IProgress getProgress()
  {
    return m_Progress;
  }

  public boolean isInteractiveMode()
  {
    return m_Interactive;
  }

  public void setInteractiveMode(boolean interactive)
  {
    m_Interactive = interactive;
  }

  public void outln(String text)
  {
    System.out.println(text);
  }

  public void log(String text)
  {
    m_logger.fine(text);
  }

  public String getLocalizedText(String id)
  {
    return m_Texts.getString(id);
  }

  public void outputSyntax()
  {
    for (int i = 1; i <= 4; i++)
      outln(getLocalizedText("ARISADM_SYNTAX_" + i + ".INF"));
  }

  public boolean checkDbAdminPW(String dbName, ISiteAdmin sa, String pw)
  {
    boolean ok = pw != null && sa.getPasswordManagement().testAdminPassword(pw);
    if (ok)
      m_Passwords.addPassword("dbadmin:" + dbName, pw);
    return ok;
  }

  public boolean checkDbAdminPW(String dbName, ISiteAdmin sa)
  {
    return checkDbAdminPW(dbName, sa, password("dbadmin:" + dbName, "ARISADM_INPUT_DBADMIN_PASSWORD.INF"));
  }

  public boolean checkConfigAdmindPW()
  {
    try
    {
      String pw = password("configadmin", "ARISADM_INPUT_CONFIGADMIN_PASSWORD.INF");
      boolean ok = pw != null && getCurrentSiteAdmin().getPasswordManagement().testConfigAdminPassword(pw);
      if (ok)
        m_Passwords.addPassword("configadmin", pw);
      return ok;
    }
    catch (ACmdException e)
    {
      outln(e.getMessage());
      return false;
    }
  }

  /** In interactive mode a database user may stand in for the admin password; empty input declines. */
  public boolean checkSystemUser(ADbInfo info)
  {
    if (!m_Interactive)
      return false;
    System.out.print(getLocalizedText("ARISADM_INPUT_SYSTEMUSER.INF"));
    String user = AHelper.readLine(getEncoding());
    if (user == null || user.trim().length() == 0)
      return false;
    String pw = AHelper.inputPassword(getLocalizedText("ARISADM_INPUT_SYSTEMUSER_PASSWORD.INF"), getEncoding());
    try
    {
      return getCurrentSiteAdmin().getPasswordManagement().testUserPassword(info, user.trim(), pw);
    }
    catch (Exception e)
    {
      outln(AHelper.getLocalizedMessgae(e));
      return false;
    }
  }

  public void updateSiteAdminPassword(String pw)
  {
    m_Passwords.addPassword("siteadmin", pw);
  }

  public void updateConfigAdminPassword(String pw)
  {
    m_Passwords.addPassword("configadmin", pw);
  }

  public void updateDbAdminPassword(String dbAdminPassword)
  {
    m_Passwords.addPassword("dbadmin:" + getSiteAdminDisplayHost(), dbAdminPassword);
  }

  public String getEncoding()
  {
    return Charset.defaultCharset().name();
  }
}
