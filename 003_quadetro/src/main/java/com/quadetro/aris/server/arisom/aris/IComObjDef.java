package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.ABLOB;

/**
 * A COM object definition that will serve as a data container for attributes or occurrences.
 */
public interface IComObjDef extends IDefinition {

   /**
    * Returns the BLOB data of the COM object or null if none exists.
    */
   public ABLOB getBLOB();

   /**
    * Sets the given BLOB data to the COM object.
    */
   public void setBLOB(ABLOB blob);

   /**
    * Returns the link of the COM object or null if none exists.
    */
   public String getLink();

   /**
    * Sets the given link to the COM object, null deletes it.
    */
   public void setLink(String link);

   /**
    * Returns the metafile presentation of the COM object or null if none exists.
    */
   public ABLOB getMetafile();

   /**
    * Sets the given metafile to the COM object, null deletes it.
    */
   public void setMetafile(ABLOB metafile);
}
