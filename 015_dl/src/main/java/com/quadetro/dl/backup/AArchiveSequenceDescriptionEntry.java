/*
 * Immutable serializable record of one step in an archive sequence: a sequence number, an archive
 * GUID, a submit timestamp, a user and a description. The package-private constructor sets every
 * field once, and the getters return them unchanged.
 */
package com.quadetro.dl.backup;

import java.io.Serializable;

/** Entry of the archive sequence */
class AArchiveSequenceDescriptionEntry implements Serializable {
   /**
    * Fixed so that Java serialization still accepts previously stored entries as long as this
    * value stays the same.
    */
   private static final long serialVersionUID = 4144508737831477436L;

   private final int asn;
   private final String guid;
   private final long timestamp;
   private final String userInfo;
   private final String description;

   /**
    * submitGMT0 is stored as given and returned unchanged by getSubmitTimestampAsGMT0.
    */
   AArchiveSequenceDescriptionEntry(int asn, String archiveGuid, long submitGMT0, String user, String description) {
      this.asn = asn;
      guid = archiveGuid;
      timestamp = submitGMT0;
      userInfo = user;
      this.description = description;
   }

   public int getASN() {
      return asn;
   }

   public String getDescription() {
      return description;
   }

   public String getGUID() {
      return guid;
   }

   public long getSubmitTimestampAsGMT0() {
      return timestamp;
   }

   public String getUser() {
      return userInfo;
   }
}
