/*
 * Converts archive sequence info between the transport VASNInfo form and IArchiveSequenceInfo,
 * copying the number and the flags.
 */
package com.quadetro.aris.cscommon.ariscommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

public class AASNConvertor
{
  public static VASNInfo toVASN(IArchiveSequenceInfo asn)
  {
    return new VASNInfo(asn.getASN(), asn.getASFlags());
  }

  public static IArchiveSequenceInfo toASN(VASNInfo vasn)
  {
    // A null VASNInfo maps to the WORKING_AREA constant instead of null.
    if (vasn != null)
    {
      return new AArchiveSequenceInfo(vasn.m_ASN, vasn.m_ASFlags);
    }
    else
    {
      return AArchiveSequenceInfo.WORKING_AREA;
    }
  }
}
