/*
 * CORBA user exception with no data members; its message is the helper's repository ID, followed
 * by a space and the reason when one is given.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public final class exClientIDOnServeralHosts extends org.omg.CORBA.UserException
{
	private static final String _ob_id = "IDL:licenseservice/ILicenseService/exClientIDOnServeralHosts:1.0";

	public exClientIDOnServeralHosts()
	{
		super(exClientIDOnServeralHostsHelper.id());
	}
	public exClientIDOnServeralHosts(String reason)
	{
		super(exClientIDOnServeralHostsHelper.id() + " " + reason);
	}
}
