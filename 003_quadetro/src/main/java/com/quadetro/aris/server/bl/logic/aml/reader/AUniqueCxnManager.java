/*
 * Keeps a set of connection descriptions (type number, source, target) so a caller can ask
 * hasCxnInfo before addCxnInfo and skip a duplicate connection. ACxnInfo's equals and hashCode
 * both use all three fields, so two separately built infos with equal values count as one entry.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import java.util.HashSet;
import java.util.Set;

/**
 * helps to create unique CxnInfo.
 */
final class AUniqueCxnManager {

    private Set<ACxnInfo> m_CxnInfos = new HashSet<ACxnInfo>();

    public boolean hasCxnInfo(ACxnInfo info) {
        return m_CxnInfos.contains(info);
    }

    public void addCxnInfo(ACxnInfo info) {
        m_CxnInfos.add(info);
    }

    public static class ACxnInfo {
        private int m_CxnTypeNum;
        private String m_SourceObj;
        private String m_TargetObj;

        public ACxnInfo(int a_cxnTypeNum, String a_SourceObj, String a_TargetObj) {
            m_CxnTypeNum = a_cxnTypeNum;
            m_SourceObj = a_SourceObj;
            m_TargetObj = a_TargetObj;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof ACxnInfo)) {
                return false;
            } else {
                ACxnInfo cxnInfo = (ACxnInfo) other;
                // Source and target are compared with equals, so neither may be null, or this and
                // hashCode throw NullPointerException.
                return ((m_CxnTypeNum == cxnInfo.m_CxnTypeNum) && m_SourceObj.equals(cxnInfo.m_SourceObj) && m_TargetObj
                    .equals(cxnInfo.m_TargetObj));
            }
        }

        @Override
        public int hashCode() {
            // Uses the same three fields equals compares, so equal infos always hash alike as
            // HashSet requires.
            return m_CxnTypeNum + 29 * m_SourceObj.hashCode() + 31 * m_TargetObj.hashCode();
        }
    }
}
