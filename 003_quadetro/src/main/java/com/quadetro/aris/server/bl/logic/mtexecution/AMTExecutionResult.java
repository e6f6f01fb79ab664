/*
 * Holds the result of one model transformation run: an error code, info, warning and error
 * messages, target model GUIDs, a zip archive, semantic check results and a data mining result
 * file. The four-argument constructor leaves the later fields at their initializers: empty arrays
 * for GUIDs, archive and check results, and null for the data mining file. Fields are readable and
 * writable directly as well as through the getters and setters. Getters return the stored arrays
 * themselves.
 */
package com.quadetro.aris.server.bl.logic.mtexecution;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.execution.AMTSemCheckResult;

/**
 * 
 * Internal result of the different types of model transformations ("Programming in the large").
 *
 * @internal
 */
public class AMTExecutionResult
{
  // Contains all info/warning/error messages
  String[] m_aInfoMessages;
  String[] m_aWarningMessages;
  String[] m_aErrorMessages;

  public AMTExecutionResult(int a_errorCode,
      String[] a_aInfoMessages, String[] a_aWarningMessages, String[] a_aErrorMessages)
  {
    m_errorCode = a_errorCode;
    m_aInfoMessages = a_aInfoMessages;
    m_aWarningMessages = a_aWarningMessages;
    m_aErrorMessages = a_aErrorMessages;
  }

  /**
   * Arguments here replace the field initializers. A null passed in stays null and does not become
   * an empty array.
   */
  public AMTExecutionResult(int a_errorCode,
      String[] a_aInfoMessages, String[] a_aWarningMessages, String[] a_aErrorMessages,
      IGUID[] a_targetModelGuids, byte[] a_byteArrayZipArchive, AMTSemCheckResult[] a_semCheckErrors,
      byte[] a_DataMiningResultFile)
  {
    m_errorCode = a_errorCode;
    m_aInfoMessages = a_aInfoMessages;
    m_aWarningMessages = a_aWarningMessages;
    m_aErrorMessages = a_aErrorMessages;
    m_TargetModelGuids = a_targetModelGuids;
    m_byteArrayZipArchive = a_byteArrayZipArchive;
    m_DataMiningResultFile = a_DataMiningResultFile;
    m_SemCheckResults = a_semCheckErrors;
  }

  public String[] getInfoMessages()
  {
    return m_aInfoMessages;
  }

  public String[] getWarningMessages()
  {
    return m_aWarningMessages;
  }

  public String[] getErrorMessages()
  {
    return m_aErrorMessages;
  }

  /**
   * Defaults to an empty array, so callers of the four-argument constructor get length 0 and not
   * null.
   */
  public IGUID[] m_TargetModelGuids = new IGUID[0];

  public IGUID[] getTargetModelGuids()
  {
    return m_TargetModelGuids;
  }

  public void setTargetModelGuids(IGUID[] a_targetModelGuids)
  {
    m_TargetModelGuids = a_targetModelGuids;
  }

  /**
   * Set by both constructors. The meaning of each value is up to the callers.
   */
  public int m_errorCode;

  public int getErrorCode()
  {
    return m_errorCode;
  }

  public void setErrorCode(int a_errorCode)
  {
    m_errorCode = a_errorCode;
  }

  public byte[] m_byteArrayZipArchive = new byte[0];

  public byte[] getByteArrayZipArchive()
  {
    return m_byteArrayZipArchive;
  }

  public void setByteArrayZipArchive(byte[] a_byteArrayZipArchive)
  {
    m_byteArrayZipArchive = a_byteArrayZipArchive;
  }

  /**
   * Has no initializer, so it stays null unless it is given to the eight-argument constructor or
   * set afterwards.
   */
  public byte[] m_DataMiningResultFile;

  public byte[] getDataMiningResultFile()
  {
    return m_DataMiningResultFile;
  }

  public void setDataMiningResultFile(byte[] a_DataMiningResultFile)
  {
    this.m_DataMiningResultFile = a_DataMiningResultFile;
  }

  /**
   * Defaults to an empty array, like the GUIDs and the archive.
   */
  public AMTSemCheckResult[] m_SemCheckResults = new AMTSemCheckResult[0];

  public AMTSemCheckResult[] getSemCheckResults()
  {
    return m_SemCheckResults;
  }

  public void setSemCheckResults(AMTSemCheckResult[] a_SemCheckResults)
  {
    this.m_SemCheckResults = a_SemCheckResults;
  }

}
