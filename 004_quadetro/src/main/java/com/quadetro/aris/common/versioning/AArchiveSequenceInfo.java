/*
 * Value object pairing an archive sequence number with one of the IArchiveConstants.Flags values.
 * Equality and hashing use both fields, so the same number with different flags gives unequal
 * objects. WORKING_AREA is the shared working-area instance with CTX_ALL.
 */
package com.quadetro.aris.common.versioning;

import java.io.Serializable;

public class AArchiveSequenceInfo implements IArchiveSequenceInfo, Serializable {

    private static final long serialVersionUID = 1L;

    private int m_asn;
    private int m_asFlags;

    public static final AArchiveSequenceInfo WORKING_AREA = new AArchiveSequenceInfo(
            IArchiveConstants.WORKING_AREA_ASN, IArchiveConstants.Flags.CTX_ALL);

    /**
     * Flags default to CTX_STANDARD, so new AArchiveSequenceInfo(5) equals new
     * AArchiveSequenceInfo(5, 1).
     */
    public AArchiveSequenceInfo(int asn) {
        this(asn, IArchiveConstants.Flags.CTX_STANDARD);
    }

    public AArchiveSequenceInfo(int asn, int flags) {
        m_asn = asn;
        m_asFlags = flags;
    }

    public int getASN() {
        return m_asn;
    }

    public int getASFlags() {
        return m_asFlags;
    }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class must match, so a subclass instance never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    AArchiveSequenceInfo that = (AArchiveSequenceInfo) o;

    if (m_asn != that.m_asn) {
      return false;
    }
    if (m_asFlags != that.m_asFlags) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Example: ASN 1 with flags 2 hashes to 31 * 1 + 2 = 33.
    int result = m_asn;
    result = 31 * result + m_asFlags;
    return result;
  }

  @Override
  public String toString() {
        return "ASN : " + getASN() + " Flag : " + getASFlags();
    }
}
