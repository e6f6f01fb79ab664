/*
 * Opens an SAP transaction through a web server by appending the trimmed transaction code to the
 * connection's URL and showing that address through the container's environment controller.
 * Connection data without a URL is rejected. A malformed result becomes an
 * ASAPConnectivityException whose localized message includes the URL.
 */
package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.logic.ASAPConnectivityException;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.utils.text.ATextHelper;

import java.net.MalformedURLException;
import java.net.URL;

public class ASapTcodeOverWebCaller {

	public ASapTcodeOverWebCaller(AConnectivityComponent component) {
		m_component = component;
	}

	
	
	public void startR3Transaction(String tcode, AR3CxnData r3Data) throws ASAPConnectivityException
	{
		if(r3Data.m_sUrl == null || r3Data.m_sUrl.equals(""))
			throw new IllegalArgumentException("R3Cxn must be WebServer");
		
		// No separator is added: for example, m_sUrl "base/" and tcode " XYZ " give "base/XYZ".
		String sAppUrl = r3Data.m_sUrl + tcode.trim();
		
		try 
		{	
			URL urlToTcode = new URL(sAppUrl);
			m_component.getContainer().getEnvironmentController().showDocument(urlToTcode);
		} 
		catch (MalformedURLException e) 
		{
			String sMessage = m_component.getBundle().getString("ID.INVALIDWEBSERVERURL.Text.STR");
			sMessage = ATextHelper.FormatString(sMessage, sAppUrl);
			throw new ASAPConnectivityException(sMessage, e);
		}
		
	}
	
	private AConnectivityComponent m_component = null;

}
