/*
 * Pages revision entries to the client in blocks of up to 100, highest revision number first. The
 * list passed in is sorted in place once. GetNextResult then converts the entries from
 * m_CurrentPos up to the end of the block and moves the cursor. Session termination calls destroy,
 * which drops the list so that later calls return empty arrays.
 */
package com.quadetro.aris.server.tl.versioning;

import com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorBI;
import com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.versioning.ARevisionEntry;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class ARevisionEntryIterator implements IRevisionEntryIteratorBI, ASession.ITerminateNotify {

  private List<ARevisionEntry> m_result = null;
  private int m_CurrentPos = 0;
  private static final int BLOCK_SIZE = 100; // Anzahl der Einträge, die bei jeder Abfrage übergeben werden.

  public ARevisionEntryIterator(List<ARevisionEntry> result) {
    m_result = result;
    Collections.sort(m_result, new ARevisionEntryComparator());
  }

  public VRevisionEntry[] GetNextResult() {
    // Returns an empty array once the list is exhausted or destroyed. For example, 120 entries
    // yield 100, then 20, then empty arrays.
    if ((m_result == null) || (m_result.size() == 0) || (m_CurrentPos == m_result.size())) {
      return new VRevisionEntry[0];
    }
    else {
      int endPos = Math.min(m_CurrentPos + BLOCK_SIZE, m_result.size());

	  // copy the next block into a new array
      VRevisionEntry[] vRes = new VRevisionEntry[endPos - m_CurrentPos];
      for (int i=0, j=m_CurrentPos; j<endPos; i++, j++) {
        vRes[i] = ATransportHelper.toVRE(m_result.get(j));
      }
      
      // Advancing the cursor to endPos makes the next call start right after this block.
      m_CurrentPos = endPos;
      
      return vRes;
    }
  }
  
  public void destroy()
  {
    m_result = null;
  }
  
  // sorts by descending revision number
  private static class ARevisionEntryComparator implements Comparator<ARevisionEntry> {
    public int compare(ARevisionEntry lhs, ARevisionEntry rhs) {
      // Equal revision numbers compare as 0, so the stable Collections.sort keeps such entries in
      // their original order.
      return (lhs.getRevisionNumber() > rhs.getRevisionNumber()) ? -1
          : ((lhs.getRevisionNumber() < rhs.getRevisionNumber()) ? 1 : 0);
    }
  }

  @Override
  public void terminating(ASession sess)
  {
    destroy();
  }
}
