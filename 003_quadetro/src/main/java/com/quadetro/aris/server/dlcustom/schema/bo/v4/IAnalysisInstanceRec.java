/*
 * Record interface for an analysis instance: name and description text, the IOIDs of its folder
 * and template, and two APosition values for corner size and frame size.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAnalysisInstanceRec extends IRecord, IArisRecordExtension {

  /**
   * Constant table number for this record type, reached as IAnalysisInstanceRec.TABLE_ID.
   */
  public static final int TABLE_ID = 86;

  public String getName();

  public void setName(String name);

  public String getDescription();

  public void setDescription(String description);

  public IOID getFolderID();

  public void setFolderID(IOID folderID);

  public IOID getTemplateID();

  public void setTemplateID(IOID templateID);

  public APosition getCornerSize();

  public void setCornerSize(APosition cornerSize);

  public APosition getFrameSize();

  public void setFrameSize(APosition frameSize);

}
