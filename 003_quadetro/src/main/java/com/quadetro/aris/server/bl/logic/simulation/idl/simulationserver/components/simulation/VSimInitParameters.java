/*
 * Plain data struct holding an XML model string and a locale string, which
 * VSimInitParametersHelper marshals as two wide strings in that order.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimInitParameters
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:simulationserver/components/simulation/VSimInitParameters:1.0";
	public String m_xmlModel;
	public String m_locale;

	public VSimInitParameters()
	{
	} // ctor

	public VSimInitParameters (String m_xmlModel, String m_locale)
	{
		this.m_xmlModel = m_xmlModel;
		this.m_locale = m_locale;
	} // ctor
} // class VSimInitParameters
