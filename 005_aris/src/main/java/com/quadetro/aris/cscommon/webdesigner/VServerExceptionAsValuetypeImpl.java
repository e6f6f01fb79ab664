/*
 * Turns a ServerException into a value type that carries its message, its error code and a
 * combined trace text.
 */
package com.quadetro.aris.cscommon.webdesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype;
import com.quadetro.aris.common.AException;

public class VServerExceptionAsValuetypeImpl extends VServerExceptionAsValuetype
{
	public VServerExceptionAsValuetypeImpl(ServerException ex)
	{
		m_sErrorMessage = ( ex.m_sErrorMessage == null ) ? "" : ex.m_sErrorMessage;
		m_shErrorCode = ex.m_shErrorCode;

		// The trace text is the local stack trace, then a caused-by line, then one tab-indented
		// "at" line for each server frame; ex and its server trace array must be non-null.
		StringBuffer sb = new StringBuffer();

		sb.append(AException.getPrintStackTrace(ex));
		sb.append("\tcaused by:\n");

		for ( int i = 0; i < ex.m_sServerStackTrace.length; i++ )
		{
			sb.append("\t");
			sb.append("at ");
			sb.append(ex.m_sServerStackTrace[i]);
			sb.append("\n");
		}

		m_sErrorTrace = sb.toString();
	}

	public VServerExceptionAsValuetypeImpl()
	{
	}
}
