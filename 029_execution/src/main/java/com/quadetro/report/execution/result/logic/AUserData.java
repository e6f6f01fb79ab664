package com.quadetro.report.execution.result.logic;

/** object containing one userdata value
 *
 */
public class AUserData {

  /** Identifier name allways a string
   *
   */
  public String m_sIdentifier;


  /** the data, either a string or byte[]
   *
   */
  public Object m_oData;


  /** constructor creates userdata with string
   *
   * @param id
   * @param str
   */
  public AUserData(String id, String str){
    m_sIdentifier = id;
    m_oData = str;
  }

  /** constructor creates userdata with binary data
   *
   * @param id
   * @param bin
   */
  public AUserData(String id, byte[] bin){
    m_sIdentifier = id;
    if (bin == null) {
      // A null byte array is stored as an empty array. The string constructor instead keeps a null
      // as it is.
      m_oData = new byte[0];
    } else {
      m_oData = bin;
    }
  }

  /** two userdata objects are equal if their identifiers are equal
   *
   */
  public boolean equals(Object iEntry) {
   if (!(iEntry instanceof AUserData)) { return false; }
   AUserData iD = (AUserData)iEntry;
   // Only the identifier counts and the data is ignored, which matches hashCode. A null identifier
   // on this object throws here.
   return ( m_sIdentifier.compareTo( iD.m_sIdentifier) == 0);
 }

  /** hash of the identifier
   *
   */
  public int hashCode() {
    return m_sIdentifier.hashCode();
  }
} // Of class AUserData
