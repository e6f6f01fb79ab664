/*
 * Wraps a PortTbl so that two ports count as equal, and hash equally, when their from and to
 * points, connection base type and SourceTargetPort match. Any other fields of the table are
 * ignored. equals and hashCode read the same six fields, so they stay consistent.
 */
package com.quadetro.aris.common.method.logic;

import com.quadetro.arismethod.content.schema.PortTbl;

import java.util.Objects;

final public class AComparablePortTbl {
    /**
     * Held by reference, so changing these fields after the wrapper is in a hash-based collection
     * changes its hash.
     */
    private PortTbl m_Port;

    public AComparablePortTbl(PortTbl port) {
        m_Port = port;
    }

    public boolean equals(Object o) {
        if (o == null)
            return false;

        if (!(o instanceof AComparablePortTbl))
            return false;

        AComparablePortTbl other = (AComparablePortTbl)o;
        return (m_Port.FromPointX == other.m_Port.FromPointX &&
                m_Port.FromPointY == other.m_Port.FromPointY &&
                m_Port.ToPointX == other.m_Port.ToPointX &&
                m_Port.ToPointY == other.m_Port.ToPointY &&
                m_Port.CxnBaseTypeNum == other.m_Port.CxnBaseTypeNum &&
                m_Port.SourceTargetPort == other.m_Port.SourceTargetPort);
    }

    public int hashCode() {
        return Objects.hash(m_Port.FromPointX, m_Port.FromPointY,
                m_Port.ToPointX, m_Port.ToPointY,
                m_Port.CxnBaseTypeNum, m_Port.SourceTargetPort);
    }

    public PortTbl getPort() {
        return m_Port;
    }
}
