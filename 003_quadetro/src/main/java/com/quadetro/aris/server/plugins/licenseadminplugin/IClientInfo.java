/*
 * Read-only view of a connected client: its ID, display text, host, IP address, user, license key,
 * GUI locale and time zone; WEB_CLIENT and WIN_CLIENT are client type codes.
 */
package com.quadetro.aris.server.plugins.licenseadminplugin;

import java.util.Locale;

public interface IClientInfo
{
	public final static int WEB_CLIENT = 1;
	public final static int WIN_CLIENT = 2;

    public String getClientID();

    public String getClientText();

    public long getClientTimeZone();

    public Locale getGUILocale();

    public String getHostName();

    public String getIPAddr();

    public String getLicenseKey();

    public String getUser();

    public int getClientType();
}
