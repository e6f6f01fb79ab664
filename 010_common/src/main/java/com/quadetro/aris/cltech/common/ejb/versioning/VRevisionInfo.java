/*
 * Serializable pair of a revision entry and its VArchivingSequenceInfo in public fields. The
 * two-argument constructor stores both references as given, and the no-argument one leaves both
 * null.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.cltech.common.ejb.versioningcommon.VArchivingSequenceInfo;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VRevisionInfo implements Serializable, ITLObject
{
    public VRevisionEntry m_RevisionEntry;

    public VArchivingSequenceInfo m_ASNInfo;

    static final long serialVersionUID = 7823359565951880988L;

    public VRevisionInfo(VRevisionEntry revisionEntry, VArchivingSequenceInfo asnInfo) {
        m_RevisionEntry = revisionEntry;
        m_ASNInfo = asnInfo;
    }

    public VRevisionInfo() {
    }
}
