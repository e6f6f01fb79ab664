/*
 * Export result that adds the per-kind item statistic and an error message to the common duration,
 * success flag and exception.
 */
package com.quadetro.aris.client.serverproxy.xmlexportimport;

/** Diese Klasse beinhaltet Resultate des XML Export Servers
 *  die Grobe Ergebnis-Struktur wird ueber {@link IXMLExportResult} modelliert
 */
public class AXMLExportResult extends AXMLCommonResult implements IXMLExportResult
{
	public final IItemKindCounter[] m_resultMapping;
	private String m_errorMessage = null;

	public AXMLExportResult( int duration, boolean success, IItemKindCounter[] resultMapping )
	{
		super( duration, success );
		m_resultMapping = resultMapping;
	}

	/**
	 * Failure constructor: success is always false here, while the other constructor leaves the
	 * error message null.
	 */
	public AXMLExportResult( int duration, IItemKindCounter[] resultMapping, String errorMessage, Exception exception )
	{
		super( duration, false, exception );
		m_resultMapping = resultMapping;
		m_errorMessage = errorMessage;
	}

	public IItemKindCounter[] getStatistic()
	{
		return m_resultMapping;
	}
	
	public String getErrorMessage()
	{
		return m_errorMessage;
	}
	

}
