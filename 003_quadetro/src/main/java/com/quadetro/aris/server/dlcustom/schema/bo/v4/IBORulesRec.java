/*
 * Record interface for a named rule set with an XML document, a mapping definition and a
 * description, all Strings, plus an active flag read through isActive.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IBORulesRec extends IRecord, IArisRecordExtension {

  public static final int TABLE_ID = 92;

  public String getName();

  public void setName(String name);

  public String getXMLDoc();

  public void setXMLDoc(String xMLDoc);

  public String getMappingDef();

  public void setMappingDef(String mappingDef);

  public String getDescription();

  public void setDescription(String description);

  public boolean isActive();

  public void setActive(boolean active);
}
