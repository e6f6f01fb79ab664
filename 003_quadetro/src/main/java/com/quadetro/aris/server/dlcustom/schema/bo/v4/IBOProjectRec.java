/*
 * Record interface for a project: a name, template and instance folder IOIDs, value types and user
 * type numbers held as Strings, and an int max index.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IBOProjectRec extends IRecord, IArisRecordExtension {

  public static final int TABLE_ID = 99;

  public String getName();

  public void setName(String name);

  public IOID getTemplateFolderID();

  public void setTemplateFolderID(IOID templateFolderID);

  public IOID getInstanceFolderID();

  public void setInstanceFolderID(IOID instanceFolderID);

  /**
   * Value types and user type numbers are single String columns, not lists; their format is
   * whatever the writing code puts there.
   */
  public String getValueTypes();

  public void setValueTypes(String valueTypes);

  public String getUserTypeNums();

  public void setUserTypeNums(String userTypeNums);

  public int getMaxIndex();

  public void setMaxIndex(int maxIndex);
}
