/*
 * Static converters from server-side versioning objects to the transport records sent to clients.
 * The iterators call them once per element. toVRI composes toVRE and toVASD, so a revision info
 * carries both its entry and its archive sequence description.
 */
package com.quadetro.aris.server.tl.versioning;

import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry;
import com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo;
import com.quadetro.aris.cltech.common.core.versioning.eSubmitAction;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.versioning.AArchiveSequenceDescription;
import com.quadetro.aris.server.bl.logic.versioning.ARevisionEntry;
import com.quadetro.aris.server.bl.logic.versioning.ARevisionInfo;
import com.quadetro.aris.server.common.ATimeHelper;

import java.util.TimeZone;

class ATransportHelper {


  /**
   * The OID becomes a client VSOID, and the submit action is mapped to the client enum through
   * toSubmitAction.
   */
  public static VRevisionEntry toVRE(ARevisionEntry RE) {
    return new VRevisionEntry(
        AConvertor.toVSOID(RE.getOID()), 
        RE.getRevisionNumber(), 
        RE.getName(),
        RE.getGroupPath(),
        RE.getType(), 
        toSubmitAction(RE.getSubmitAction())
    );
  }
  
  public static eSubmitAction toSubmitAction(ARevisionEntry.eSubmitAction act) {
    // ADDED is the starting value, so any constant not listed below maps to ADDED. A null action
    // throws NullPointerException at the switch.
    eSubmitAction cRes = eSubmitAction.ADDED;
    switch(act) {
      case ADD: cRes = eSubmitAction.ADDED; break;
      case DELETE: cRes = eSubmitAction.DELETED; break;
      case UPDATE: cRes = eSubmitAction.CHANGED; break;
    }
    
    return cRes;
  }
  
  public static VArchivingSequenceInfo toVASD(AArchiveSequenceDescription ASD, TimeZone clientTimeZone) {
    // The stored submit time is in GMT0 and is converted into the client's time zone before it
    // becomes the client date type.
    VDateAndTime vDTAT = AConvertor.toVDateAndTime2(
        ATimeHelper.convertStdToTZ(ASD.getSubmitTimeAsGMT0(), clientTimeZone));
    
    // The GUID is passed on as its raw bytes, wrapped in a VCommonGUID.
    return new VArchivingSequenceInfo(
        ASD.getASN(), 
        ASD.getDescription(), 
        ASD.getUser(), 
        vDTAT,
        new VCommonGUID(ASD.getGUID().toBytes())
    );
  }
  
  public static VRevisionInfo toVRI(ARevisionInfo RI, TimeZone clientTimeZone) {
    return new VRevisionInfo(
        ATransportHelper.toVRE(RI.getRevisionEntry()), 
            ATransportHelper.toVASD(RI.getASNDesc(), clientTimeZone));
  }
  
}
