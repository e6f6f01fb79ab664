package com.quadetro.aris.cscommon.businesspublisher.export;

 /**
 * This class generates the names of temporary export files.
 */
public class ATemporaryExportNameBuilder {
   /**
    * The returned name consists uf the prefix ("NWOLLOX") + suffix + the hashcode of the suffix.
    */
   public static String getTemporaryExportName(String p_suffix) {
      // The suffix must not be null. Its hash code may be negative, which adds a minus sign inside
      // the name.
      return new StringBuffer(100).append("NWOLLOX").append(p_suffix).append(p_suffix.hashCode()).toString();
   }
}
