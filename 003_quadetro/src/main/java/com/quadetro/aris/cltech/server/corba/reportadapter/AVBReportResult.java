/*
 * CORBA struct value for a report outcome: two raw byte payloads and a wide-string error message,
 * kept in public fields that the helper streams in declaration order.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import org.omg.CORBA.portable.IDLEntity;

public final class AVBReportResult
    implements IDLEntity
{

    public AVBReportResult()
    {
    }

    public AVBReportResult(byte zipResultFiles[], byte xmlResult[], String errorMessage)
    {
        m_zipResultFiles = zipResultFiles;
        m_xmlResult = xmlResult;
        m_sErrorMessage = errorMessage;
    }

    public byte m_zipResultFiles[];
    public byte m_xmlResult[];
    public String m_sErrorMessage;
    private static final String _ob_id = "IDL:reportadapter/AVBReportResult:1.0";
}
