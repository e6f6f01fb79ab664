package com.quadetro.report.execution.result.logic;

/** container for all resultfiles in a report
 *
 */
public class AFileResult {

  /** the mainfile that must be opened
   *
   */
  public String m_sMainFileName;

  /** zipfile with all resultfiles
   *
   */
  public byte[] m_zipFiles;


  /** Constructor
   *
   * @param sMainFileName
   * @param zipFiles
   */
  public AFileResult(String sMainFileName, byte[] zipFiles) {
    m_sMainFileName = sMainFileName;
    m_zipFiles = zipFiles;
  }

  /**returns true if data is OK else false
   *
   * @return
   */
  public boolean isValidFileName(){
    // The null checks come first so the length tests below cannot throw.
    if (m_sMainFileName == null || m_zipFiles == null) {return false;  }
    // Needs both a non-empty main file name and non-empty zip data; the empty container set up by
    // AReportResult fails this test.
    return ((m_zipFiles.length > 0) && (m_sMainFileName.length() > 0));
  }

  /** returns the compressed file data
   *
   * @return
   */
  public byte[] getZIPData() {    return m_zipFiles;  }

}
