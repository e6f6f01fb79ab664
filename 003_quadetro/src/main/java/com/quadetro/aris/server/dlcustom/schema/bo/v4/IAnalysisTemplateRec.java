/*
 * Record interface for an analysis template: a name, a description, its folder IOID and an XML
 * definition held as a String.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAnalysisTemplateRec extends IRecord, IArisRecordExtension {

  public static final int TABLE_ID = 84;

  public String getName();

  public void setName(String name);

  /**
   * The XML definition comes back as a plain String; no parsing is done through this interface.
   */
  public String getXMLDef();

  public void setXMLDef(String xMLDef);

  public String getDescription();

  public void setDescription(String description);

  public IOID getFolderID();

  public void setFolderID(IOID folderID);

}
