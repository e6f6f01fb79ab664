package com.quadetro.aris.server.bl.logic.xmlmodelexpimp.datainfo.interfaces;

/**
 * Export result that also carries the produced file as bytes.
 */
public interface IExportDataInfo extends IDataInfo {

  /**
   * Getter of the file content
   * @return the file content
   */
  public byte[] getFile();

  /**
   * Setter of the file content
   * @param pFile - The new file content
   */
  public void setFile(byte[] pFile);

}
