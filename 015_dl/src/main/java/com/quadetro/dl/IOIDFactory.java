/*
 * Builds IDLOID values from a string, raw bytes, or table, record and version numbers.
 */
package com.quadetro.dl;

public interface IOIDFactory {

  IDLOID createOID(String oidString) throws DLException;
  
  IDLOID createOID(byte[] oidBytes) throws DLException;
  
  IDLOID createOID(int tableID, int recordID, int versionNo) throws DLException;
    
}
