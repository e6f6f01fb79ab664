/*
 * Extends the merge source reader with queries for whether method checks run, which GUIDs to
 * delete grouped by an integer key, and the outcome. AImportResult bundles message pairs, a
 * success flag and the XML-id-to-OID map, all set at construction and returned as stored.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReader;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface IAMLSourceReader extends ISourceReader {

    boolean doMethodChecks();
    Map<Integer, Collection<IGUID>> getDelete();
    AImportResult getResult();

    final class AImportResult {

        private List<APair<Integer, String>> m_Msgs;
        private boolean m_bSuccessfull;
        private final Map<String, IOID> m_XML2OIDMapping;

        /**
         * Package-private, so only code in this package can build a result.
         */
        AImportResult(final List<APair<Integer, String>> a_Msgs, final boolean a_bSuccessful, Map<String, IOID> a_XML2OIDMapping) {
            m_Msgs = a_Msgs;
            m_bSuccessfull = a_bSuccessful;
            m_XML2OIDMapping = a_XML2OIDMapping;
        }

        public List<APair<Integer, String>> getMsgs() {
            return m_Msgs;
        }

        public boolean isSuccessfull() {
            return m_bSuccessfull;
        }

        public Map<String, IOID> getXML2OIDMapping() {
            return m_XML2OIDMapping;
        }
    }
}
