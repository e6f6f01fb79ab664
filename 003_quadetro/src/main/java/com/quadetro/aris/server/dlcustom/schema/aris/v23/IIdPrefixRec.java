/*
 * Typed access to an id prefix record of schema 23, holding the prefix text and a flag marking the
 * default prefix.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Id prefix extension interface
 */
public interface IIdPrefixRec extends IRecord, IArisRecordExtension {

   int TABLE_ID = 8;

   String getIdPrefix();

   void setIdPrefix(String value);

   boolean isDefault();

   void setDefault(boolean value);

}
