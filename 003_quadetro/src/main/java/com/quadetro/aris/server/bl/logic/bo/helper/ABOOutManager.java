/*
 * Caches one output per session and mode, and evicts the oldest when full. On a miss, init first
 * evicts the oldest entry if HISTORY_SIZE are already held. It then creates a freeze-import output
 * for mode 0 or a merge output for any other mode, and records it in both the map and the
 * creation-ordered history.
 */
package com.quadetro.aris.server.bl.logic.bo.helper;

import com.quadetro.aris.common.IWritableProgressWithResult;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Holds all outputs necessary to output runtime informations,
 * one per session and mode, keeping at most HISTORY_SIZE of them.
 */
public class ABOOutManager {
    static class ABOOutKey {
        long m_SessionId;
        int m_Mode;

        public ABOOutKey(int mode, long sessionId) {
            m_Mode = mode;
            m_SessionId = sessionId;
        }

        // overwrite for comparison
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ABOOutKey)) return false;

            final ABOOutKey boOutKey = (ABOOutKey) o;

            if (m_Mode != boOutKey.m_Mode) return false;
            if (m_SessionId != boOutKey.m_SessionId) return false;

            return true;
        }

        // overwrite for comparison
        public int hashCode() {
            // Equal keys give equal hashes; session 5 with mode 1 hashes to 146.
            return (int) (29L * m_SessionId + m_Mode);
        }
    }

    public final static int HISTORY_SIZE = 10;
    private static Map m_Debug = new HashMap();
    private static LinkedList m_History = new LinkedList();

    public static synchronized IBOOut init(long sessionId, IWritableProgressWithResult progress, int mode) {
        final ABOOutKey key = new ABOOutKey(mode, sessionId);
        IBOOut out = (IBOOut) m_Debug.get(key);
        if (out == null) {
            removeIfHistoryToLarge();

            if (mode == 0) {
                out = new ABOFreezeImportOut(sessionId, progress);
            } else {
                out = new ABOMergeOut(sessionId, progress);
            }
            m_Debug.put(key, out);
            m_History.add(key);
        } else {
            // On a hit the existing output is kept. A non-null progress replaces its progress
            // wrapper; a null one leaves the wrapper as it is.
            if (progress != null)
                out.setProgress(progress);
        }
        return out;
    }

    public static IBOOut get(long sessionId) {
        // Always uses mode 0, so it finds or creates the freeze-import output, never a merge
        // output; a new one is created with no progress.
        return init(sessionId, null, 0);
    }

    private static void removeIfHistoryToLarge() {
        // Reused keys are not moved in the history, so eviction follows creation order rather than
        // last use.
        if (m_History.size() >= HISTORY_SIZE) {
            remove((ABOOutKey) m_History.getFirst());

        }
    }

    /**
     * Expects key to be the head of the history, as removeIfHistoryToLarge ensures. The output is
     * destroyed before both entries are dropped.
     */
    private static void remove(ABOOutKey key) {
        ((IBOOut) m_Debug.get(key)).destroy();
        // remove from history
        m_History.removeFirst();
        m_Debug.remove(key);
    }
}
