/*
 * Converts archive sequence info between the server and data layer forms, carrying the flags as
 * extension data under the key "Flags".
 */
package com.quadetro.aris.server.dlcustom;

import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.dl.ASNInfo;

public class AASNInfoConversion {

  private static final String FLAGS = "Flags";

  public static ASNInfo toDL(IArchiveSequenceInfo asnInfo) {
    return new ASNInfo(asnInfo.getASN()).addExtensionData(FLAGS, asnInfo.getASFlags());
  }
  
  public static IArchiveSequenceInfo toARIS(ASNInfo aslInfo) {
    // The stored flags must be an Integer for the cast below; when none are stored, -2 is used.
    Object flags = aslInfo.getExtensionData(FLAGS);
    int asFlags;
    if (flags != null)
      asFlags = ((Integer)flags).intValue();
    else
      asFlags = -2; // no flags stored
      
    return new AArchiveSequenceInfo(aslInfo.getASN(), asFlags);
  }
  
}
