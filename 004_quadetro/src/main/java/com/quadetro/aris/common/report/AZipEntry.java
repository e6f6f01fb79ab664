/*
 * Pairs an archive entry name with its content bytes; uncompress builds these, and the getters
 * return the stored fields.
 */
package com.quadetro.aris.common.report;

public class AZipEntry {
  private String m_sName;
  private byte[] m_aFileData;

  public AZipEntry(String sName, byte[] aFileData) {
    m_sName = sName;
    m_aFileData = aFileData;
  }

  public String getName () {
    return m_sName;
  }

  public byte[] getFileData () {
    return m_aFileData;
  }
}
