/*
 * Holds one definition record read from AML: its link text and binary payloads that arrive in
 * order through setNextBLOB. The first blob received is stored as both metafile and data, and each
 * later blob replaces only the data, so data ends up as the last blob. The id is fixed at
 * construction; the link, the blobs and the last-updated stamp can be set.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjDefRec;

public final class AComObjDefRecord extends ABaseRecord implements IComObjDefRec {
   private final IOID m_IOID;
   private String m_Link;
   private ABLOB m_Metafile;
   private ABLOB m_Data;
   /**
    * Counts setNextBLOB calls. Because it is a byte, it wraps back to 0 after 256 calls, and the
    * blob that follows is taken as the metafile again.
    */
   private byte m_BLOBCnt = 0;
   private ATimeStamp m_LastUpdated;

   public AComObjDefRecord(IOID ioid, String link) {
      this.m_IOID = ioid;
      this.m_Link = link;
   }

   public void setNextBLOB(ABLOB oNextBlob) {
      // Post-increment means the test sees the old count, so only the call made at count 0 sets
      // the metafile. Example: blobs A then B give metafile A and data B.
      if (this.m_BLOBCnt++ == 0) {
         this.setMetafile(oNextBlob);
      }

      this.setData(oNextBlob);
   }

   /**
    * Item kind number that the base class uses when checking which attributes are allowed.
    */
   protected int getItemKindNum() {
      return 10010;
   }

   public ABLOB getData() {
      return this.m_Data;
   }

   public IOID getID() {
      return this.m_IOID;
   }

   public String getLink() {
      return this.m_Link;
   }

   public ABLOB getMetafile() {
      return this.m_Metafile;
   }

   public int getReorg() {
      return 0;
   }

   /**
    * Fixed table id that every record of this type reports.
    */
   public int getTableID() {
      return 27;
   }

   public void setData(ABLOB data) {
      this.m_Data = data;
   }

   public void setLink(String link) {
      this.m_Link = link;
   }

   public void setMetafile(ABLOB metafile) {
      this.m_Metafile = metafile;
   }

   public void setReorg(int reorg) {
   }

   public ATimeStamp getLastUpdated() {
      return this.m_LastUpdated;
   }

   public void setLastUpdated(ATimeStamp timeStamp) {
      this.m_LastUpdated = timeStamp;
   }
}
