package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Attribute that holds binary data as an ABLOB; the ABLOB overload of createAttr creates it.
 */
public interface IAttrBlobDef extends IAttrDef {

   /**
    * Returns the BLOB data of this attribute definition.
    */
   public ABLOB getBLOB();

   /**
    * Sets the BLOB data of this attribute definition.
    */
   public void setBLOB(ABLOB blob) throws AAOMException;
}
