package com.quadetro.aris.client.serverproxy.xmlexportimport;

/**
 * Diese Klasse beinhaltet Resultate des XML Imports durch den XML Import Server
 * die Grobe Ergebnis-Struktur wird ueber {@link IXMLImportResult} modelliert
 */
public class AXMLImportResult extends AXMLCommonResult implements IXMLImportResult
{
	public final IXMLErrorMessage[] m_lstErrors;
	/**
	 * Success and duration come from the server statistic.
	 */
	public AXMLImportResult( boolean success, int duration, IXMLErrorMessage[] lstErrors )
	{
		super( duration, success );
		m_lstErrors = lstErrors;
	}
	/**
	 * Used for process failures. The exception is kept alongside the error list.
	 */
	public AXMLImportResult( boolean success, int duration, IXMLErrorMessage[] lstErrors, Exception exception )
	{
		super( duration, success, exception );
		m_lstErrors = lstErrors;
	}
	public IXMLErrorMessage[] getErrorList()
	{
		return m_lstErrors;
	}
}
