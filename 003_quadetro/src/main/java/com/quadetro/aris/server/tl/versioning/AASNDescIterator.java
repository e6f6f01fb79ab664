/*
 * Hands a list of archive sequence descriptions to the client in blocks of up to 100, highest ASN
 * first. The constructor sorts the caller's list in place. Each GetNextResult call converts the
 * next block for the client time zone and advances m_CurrentPos. When the owning session
 * terminates, terminating calls destroy, and every later call returns an empty array.
 */
package com.quadetro.aris.server.tl.versioning;

import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.versioning.AArchiveSequenceDescription;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

class AASNDescIterator implements IASNDescIteratorBI, ASession.ITerminateNotify {
  
  private List<AArchiveSequenceDescription> m_result = null;
  private int m_CurrentPos = 0;
  private static final int BLOCK_SIZE = 100; // Anzahl der Einträge, die bei jeder Abfrage übergeben werden.
  private TimeZone m_clientTimeZone;

  public AASNDescIterator(List<AArchiveSequenceDescription> result, TimeZone clientTimeZone) {
    m_result = result;
    Collections.sort(m_result, new AASNDescComparator());
    m_clientTimeZone = clientTimeZone;
  }

  public VArchivingSequenceInfo[] GetNextResult() {
    
    // An empty array marks the end. For example, 250 entries come back as 100, 100 and 50 items,
    // then as empty arrays from then on.
    if ((m_result == null) || (m_result.size() == 0) || (m_CurrentPos == m_result.size())) {
      return new VArchivingSequenceInfo[0];
    }
    else {
      // Math.min stops the last block at the end of the list.
      int endPos = Math.min(m_CurrentPos + BLOCK_SIZE, m_result.size());

      // copy the next block into a new array
      VArchivingSequenceInfo[] vRes = new VArchivingSequenceInfo[endPos - m_CurrentPos];
      for (int i=0, j=m_CurrentPos; j<endPos; i++, j++) {
        vRes[i] = ATransportHelper.toVASD(m_result.get(j), m_clientTimeZone);
      }

      m_CurrentPos = endPos;

      return vRes;
    }
  }

  public void destroy()
  {
    m_result = null;
  }

  // sorts by descending ASN
  private static class AASNDescComparator implements Comparator<AArchiveSequenceDescription> {
    public int compare(AArchiveSequenceDescription lhs, AArchiveSequenceDescription rhs) {
      return (lhs.getASN() > rhs.getASN()) ? -1 : 1;
    }
  }

  @Override
  public void terminating(ASession sess)
  {
    destroy();
  }
}
