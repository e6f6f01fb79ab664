/*
 * Pages revision infos to the client in blocks of up to 100, highest revision number first. The
 * constructor sorts the given list in place and stores the client time zone that each converted
 * entry needs. GetNextResult converts the slice from m_CurrentPos to the block end and moves the
 * cursor. Session termination calls destroy, after which only empty arrays are returned.
 */
package com.quadetro.aris.server.tl.versioning;

import com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorBI;
import com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.versioning.ARevisionInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

class ARevisionInfoIterator implements IRevisionInfoIteratorBI, ASession.ITerminateNotify {

  private List<ARevisionInfo> m_result = null;
  private int m_CurrentPos = 0;
  private static final int BLOCK_SIZE = 100; // Anzahl der Einträge, die bei jeder Abfrage übergeben werden.
  private TimeZone m_clientTimeZone;

  public ARevisionInfoIterator(List<ARevisionInfo> result, TimeZone clientTimeZone) {
    m_result = result;
    Collections.sort(m_result, new ARevisionInfoComparator());
    m_clientTimeZone = clientTimeZone;
  }

  public VRevisionInfo[] GetNextResult() {
    // An empty, exhausted or destroyed list gives an empty array; 230 infos give 100, 100, 30,
    // then empty arrays.
    if ((m_result == null) || (m_result.size() == 0) || (m_CurrentPos == m_result.size())) {
      return new VRevisionInfo[0];
    }
    else {
      int endPos = Math.min(m_CurrentPos + BLOCK_SIZE, m_result.size());

	  // copy the next block into a new array
      VRevisionInfo[] vRes = new VRevisionInfo[endPos - m_CurrentPos];
      for (int i=0, j=m_CurrentPos; j<endPos; i++, j++) {
        // Both the revision entry and its archive sequence description are converted, with the
        // submit time shifted into m_clientTimeZone.
        vRes[i] = ATransportHelper.toVRI(m_result.get(j), m_clientTimeZone);
      }
      
      m_CurrentPos = endPos;
      
      return vRes;
    }
  }

  public void destroy()
  {
    m_result = null;
  }
  
  // sorts by descending revision number
  private static class ARevisionInfoComparator implements Comparator<ARevisionInfo> {
    public int compare(ARevisionInfo lhs, ARevisionInfo rhs) {
      // The sort key is the revision number of the nested revision entry; equal numbers compare as
      // 0 and keep their order.
      return (lhs.getRevisionEntry().getRevisionNumber() > rhs.getRevisionEntry().getRevisionNumber()) ? -1
          : ((lhs.getRevisionEntry().getRevisionNumber() < rhs.getRevisionEntry().getRevisionNumber()) ? 1 : 0);
    }
  }

  @Override
  public void terminating(ASession sess)
  {
    destroy();
  }
}
