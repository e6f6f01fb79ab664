/*
 * Builds name prefixes with 'Y' as the separator: getPrefix(3) gives "DB3Y", the archive table
 * part is "AY", and the archive head view part is "HY".
 */
package com.quadetro.dl.mapimpl.olite;

public class DatabasePrefix {
  
  public static String getPrefix(int databaseIndex) {
    return new StringBuilder(8).append("DB").append(databaseIndex).append(getSeparatorSymbol()).toString();
  }

  public static String getArchiveTablePart() {
    return "A" + getSeparatorSymbol();
  }
  
  public static String getArchiveHeadViewPart() {
    return "H" + getSeparatorSymbol();
  }

  public static char getSeparatorSymbol() {
    return 'Y';
  }

}
