package com.quadetro.dl;

/**
 * Purpose of loading units of a database.
 */
public enum LoadUnitPurpose {

  ARCHIVE_AREA_FULL,          /* restore complete archive, an virtual ASN copy will be restored */
  ARCHIVE_AREA_LIMIT_ASN,     /* restore archive, but limit to given m_archiveSequenceNumber */
  ARCHIVE_AREA_STRIP_ASN_FOR_BASIC,      /* restore archive, strip out asn for BASIC mode */
  WORKING_AREA;               /* restore data in place */

  public boolean fromArchive() {
    return this != WORKING_AREA;
  }

  /**
   * True only for the two archive purposes that keep ASN data; STRIP_ASN_FOR_BASIC reads from the
   * archive but returns false.
   */
  public boolean withArchiveInformation() {
    return this == ARCHIVE_AREA_FULL || this == ARCHIVE_AREA_LIMIT_ASN;
  }
}
