/*
 * Base for variant content: the record is held with no context map, and subclasses supply the
 * master's OID and GUID.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.dl.IRecord;

public abstract class AVariantContent extends AContent {

  public AVariantContent(IRecord record) {
    // Variants carry no context map; the base receives null.
    super(record, null);
  }

  public abstract IOID getMasterOID();

  public abstract IGUID getMasterGUID();
}
