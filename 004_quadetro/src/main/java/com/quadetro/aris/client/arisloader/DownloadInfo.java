/*
 * Holds one file entry: a file name, an optional local name, an optional flag, a timestamp, a
 * compressed flag and a byte payload that can be attached and later released.
 */
package com.quadetro.aris.client.arisloader;

public class DownloadInfo
{
  private String   m_fileName;
  private String   m_localFileName;
  private boolean  m_isOptional;
  private long     m_timeStamp;
  /**
   * Entries count as compressed until setCompressed(false) is called.
   */
  private boolean  m_compressed = true;

  private byte[]   m_bytes;
  
  public String getlocalFileName()
  {
    // Falls back to the file name, so new DownloadInfo("a.jar", false) returns "a.jar" until
    // setlocalFileName is called.
    return (m_localFileName == null) ? m_fileName : m_localFileName;
  }
  
  public void setlocalFileName(String localFileName)
  {
    m_localFileName = localFileName;
  }
  
  public long getTimeStamp()
  {
    return m_timeStamp;
  }

  public void setTimeStamp(long pTimeStamp)
  {
    m_timeStamp = pTimeStamp;
  }

  public DownloadInfo(String fileName, boolean isOptional)
  {
    m_fileName = fileName;
    m_isOptional = isOptional;
  }
  
  public String getFilename()
  {
    return m_fileName;
  }

  public boolean isOptional()
  {
    return m_isOptional;
  }

  public boolean isCompressed()
  {
    return m_compressed;
  }

  public void setCompressed(boolean b)
  {
    m_compressed = b;
  }

  public void setBytes(byte[] bytes)
  {
    // Stores the caller's array reference itself, so later changes to that array are seen here.
    m_bytes = bytes;
  }

  public byte[] getBytes()
  {
    return m_bytes;
  }

  public void clearBytes()
  {
    // Lets the payload be garbage-collected once no other reference to the array remains.
    m_bytes = null;
  }

}
