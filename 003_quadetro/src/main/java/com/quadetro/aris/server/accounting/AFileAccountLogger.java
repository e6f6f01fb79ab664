/*
 * Writes session records to an XML file that ends with the root end tag after every write. The
 * constructor picks a file name that does not yet exist, opens it for synchronous writes, and
 * writes the XML prolog and root start tag. Each log call writes one session element over the
 * previous end tag and then writes the end tag again, leaving the file pointer just before it. The
 * detail level decides whether identity and client fields are included.
 */
package com.quadetro.aris.server.accounting;

import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.server.common.ATimeHelper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AFileAccountLogger implements IAccountLogger
{
  private File m_AccountFile;
  private RandomAccessFile m_Out;

  public AFileAccountLogger(String path)
  {
    initAccountFile(path);
    try
    {
      // Mode "rws" creates the file if it is absent and pushes content and metadata to the device
      // on every write.
      m_Out = new RandomAccessFile(m_AccountFile, "rws");
      m_AccountFile.createNewFile();
    }
    catch (Exception ex)
    {
      Logger.getLogger("com.quadetro.aris.server.Exceptions")
          .log(Level.SEVERE, "Cannot create or open account file", ex);
    }
    Header();
  }

  private void initAccountFile(String path)
  {
    File f = new File(path);
    // Adds a timestamp before the extension until the name is free, so "acct.xml" becomes
    // "acct_<timestamp>.xml"; if that name also exists, a further timestamp is appended to it.
    while (f.exists())
    {
      String date = new SimpleDateFormat("_MM_dd_yyyy_HH_mm_ss")
          .format(new Date());
      f = new File(f.getParentFile(), basename(f.getName()) + date
          + extension(f.getName()));
    }
    m_AccountFile = f;
  }

  private String basename(String s)
  {
    String ext = "";
    // A dot at index 0 counts as no extension, so ".acct" keeps its whole name here and extension
    // returns "".
    int i = s.lastIndexOf(".");
    if (i > 0)
      ext = s.substring(0, i);
    else
      ext = s;
    return ext;
  }

  private String extension(String s)
  {
    String ext = "";
    int i = s.lastIndexOf(".");
    if (i > 0)
      ext = s.substring(i, s.length());
    return ext;
  }

  public void close()
  {
    try
    {
      m_Out.close();
    }
    catch (IOException ex)
    {
      Logger.getLogger("com.quadetro.aris.server.Exceptions")
          .log(Level.SEVERE, "Cannot close account file", ex);
    }
    m_Out = null;
    m_AccountFile = null;
  }

  /**
   * Synchronized so records from concurrent sessions never interleave and the seek-back position
   * stays valid. getEnd must be non-null; AAccountManager ensures this by calling setEnd before it
   * logs.
   */
  public synchronized void log(AccountLogLevel accountLogLevel, AAccountLog log)
  {

    StringBuffer buf = new StringBuffer(500);

    buf.append("<session>\n");

    // MINIMAL leaves out server, database and user; login, logout, license key and client ID are
    // written at both levels.
    if (accountLogLevel != IAccountLogger.AccountLogLevel.MINIMAL)
    {
      buf.append("\t<dbserver>");
      buf.append(escapeXml(log.getDbSrv()));
      buf.append("</dbserver>\n");

      buf.append("\t<database>");
      buf.append(escapeXml(log.getDbName()));
      buf.append("</database>\n");

      buf.append("\t<user>");
      buf.append(escapeXml(log.getUser()));
      buf.append("</user>\n");
    }

    buf.append("\t<login>");
    appendISO8601(buf, log.getStart().getTime());
    buf.append("</login>\n");

    buf.append("\t<logout>");
    appendISO8601(buf, log.getEnd().getTime());
    buf.append("</logout>\n");

    if (accountLogLevel != IAccountLogger.AccountLogLevel.MINIMAL)
    {
      if (log.getClientType() != null)
      {
        buf.append("\t<clienttype>");
        buf.append(log.getClientType().toString());
        buf.append("</clienttype>\n");
      }

      if (log.getFilter() != null)
      {
        buf.append("\t<filter>");
        buf.append(log.getFilter().toString());
        buf.append("</filter>\n");
      }

      if (log.getClientIPAddr() != null && log.getClientIPAddr().length() != 0)
      {
        buf.append("\t<clientip>");
        buf.append(escapeXml(log.getClientIPAddr()));
        buf.append("</clientip>\n");
      }

      if (log.getClientHost() != null && log.getClientHost().length() != 0)
      {
        buf.append("\t<clienthost>");
        buf.append(escapeXml(log.getClientHost()));
        buf.append("</clienthost>\n");
      }
    }
    if (log.getClientLicenseKey() != null
        && log.getClientLicenseKey().length() != 0)
    {
      buf.append("\t<clientlicense>");
      // Only the stripped form of the key from ALicenseKey is written, not the key string as
      // given.
      ALicenseKey licenseKey = new ALicenseKey(log.getClientLicenseKey());
      String keyValue = licenseKey.getStrippedKey();
      buf.append(keyValue);
      buf.append("</clientlicense>\n");
    }
    if (log.getClientID() != null)
    {
      buf.append("\t<clientid>");
      buf.append(log.getClientID().toString());
      buf.append("</clientid>\n");
    }

    buf.append("</session>\n");

    try
    {
      // This write starts at the end tag left by the previous write and replaces it.
      m_Out.write(buf.toString().getBytes("UTF-8"));
      writeFooter();
    }
    catch (IOException e)
    {
      // On a write failure the record is logged as an error and dropped; the caller is not told.
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
    }
  }

  // Escapes XML special characters in element content; null stays null
  private String escapeXml(String s)
  {
    if (s == null)
      return null;
    StringBuffer out = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&':
          out.append("&amp;");
          break;
        case '<':
          out.append("&lt;");
          break;
        case '>':
          out.append("&gt;");
          break;
        case '"':
          out.append("&quot;");
          break;
        default:
          out.append(c);
      }
    }
    return out.toString();
  }

  private void writeFooter() throws IOException
  {
    m_Out.write("</arisaccounting>\n".getBytes("UTF-8"));
    // "</arisaccounting>\n" is 18 bytes in UTF-8, so seeking back 18 puts the pointer at the start
    // of the tag and the next write replaces it.
    m_Out.seek(m_Out.getFilePointer() - 18);
  }

  private void Header()
  {
    StringBuffer buf = new StringBuffer(100);
    buf.append("<?xml version=\"1.0\"");
    buf.append(" encoding=\"UTF-8\"");
    buf.append(" standalone=\"no\"?>\n");
    buf
        .append("<!DOCTYPE arisaccounting SYSTEM \"arisaccount.dtd\">\n");
    buf.append("<arisaccounting>\n");
    try
    {
      m_Out.write(buf.toString().getBytes("UTF-8"));
      writeFooter();
    }
    catch (IOException e)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
    }
  }

  private void appendISO8601(StringBuffer buffer, long time)
  {
    buffer.append(ATimeHelper.getDateAsISO8601(time));
  }

}
