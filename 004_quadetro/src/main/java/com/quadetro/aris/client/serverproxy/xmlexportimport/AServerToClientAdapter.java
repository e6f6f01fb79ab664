/*
 * Maps arrays of server result objects to client interfaces, with one output element per input
 * element at the same index.
 */
package com.quadetro.aris.client.serverproxy.xmlexportimport;

import com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter;
import com.quadetro.aris.cltech.common.core.xmlimport.VErrorMessages;

/** Hilfsklasse zur Konvertierung server seitiger Daten-Objekte in Clientseitige Interfaces */
public class AServerToClientAdapter
{
	/** Mapping von VErrorMessages zu {@link IXMLErrorMessage} */
	public static IXMLErrorMessage[] getErrorMessages( VErrorMessages[] errors )
	{
		// The output has the input's length, and an empty input gives an empty array; a null array
		// or a null element throws NullPointerException.
		IXMLErrorMessage[] iErrorMessages = new IXMLErrorMessage[errors.length];
		for ( int i = 0; i < errors.length; i++ )
		{
			VErrorMessages vErrorMessage = errors[i];
			iErrorMessages[i] = new AXMLErrorMessage( vErrorMessage.m_nErrorLevel, vErrorMessage.m_sErrorMessage );
		}
		return iErrorMessages;
	}

	/** Mapping von VItemKindCounter zu {@link IItemKindCounter} */
	public static IItemKindCounter[] getExportStatistic( VItemKindCounter[] vItemKindCounters )
	{
		IItemKindCounter[] iItemKindCounters = new IItemKindCounter[vItemKindCounters.length];
		for ( int i = 0; i < vItemKindCounters.length; i++ )
		{
			VItemKindCounter vItemKindCounter = vItemKindCounters[i];
			// The server counter's kind and counter fields go straight into an immutable
			// AItemKindCounter.
			iItemKindCounters[i] = new AItemKindCounter( vItemKindCounter.m_nItemKind, vItemKindCounter.m_lCounter );			
		}
		return iItemKindCounters;
	}
}
