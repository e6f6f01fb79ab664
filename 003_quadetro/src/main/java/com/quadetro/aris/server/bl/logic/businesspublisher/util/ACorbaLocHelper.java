/*
 * Builds corbaloc URIs for remote services on a given host, using a port and name-service settings
 * that the static block reads once from the server configuration when the class loads. Each
 * address method appends a fixed object key, such as DataTransfer, to the corbaloc::host:port
 * prefix that getCorbaLoc produces. The name-service flag and prefix are only returned by their
 * getters and play no part in building addresses.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.util;

import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;

public class ACorbaLocHelper
{
	public final static String DATATRANSFER = "DataTransfer";
	public final static String METHODTRANSFER = "MethodTransfer";
	public final static String EXPORTINFO = "ExportInfo";	
	public final static String WEBAPPINFO = "WebAppInfo";
	public final static String GRAPHICTRANSFER = "GraphicTransfer";
	public final static String TEMPLATETRANSFER = "TemplateTransfer";
	
	/**
	 * Default port, kept whenever the configuration read fails.
	 */
	private static String g_Port = "16079";
	private static boolean g_bUseNameService = false;
	private static String  g_sNameServicePrefix = "";

	
	static
	{
		try
		{
			// query port number from cfg file
			AArisServerCfgReader arisCfgReader = AArisServerCfgReader.theInstance();
			// Values are assigned in order, so if a getter throws, earlier fields keep their
			// configured values and later ones keep their defaults.
			g_Port = arisCfgReader.getBPServicePort();
			g_bUseNameService = arisCfgReader.getBPUseNameService();
			g_sNameServicePrefix = arisCfgReader.getBPNameServicePrefix();
			
		}catch(Exception ex)
		{
			// only default port needed. no logging necessary
		}
	}
	
	public static boolean isUseNameService()
	{
		return g_bUseNameService;
	}
	
	public static String getNameServicePrefix()
	{
		return g_sNameServicePrefix;
	}

	public static String getDataTransferAddress(String IP)
	{
		return getCorbaLoc(IP)+"/"+DATATRANSFER;
	}
	
	public static String getExportInfoAddress(String IP)
	{
		return getCorbaLoc(IP)+"/"+EXPORTINFO;
	}
	
	public static String getWebAppInfoAddress(String IP)
	{
		return getCorbaLoc(IP)+"/"+WEBAPPINFO;
	}
	
	public static String getMethodTransferAddress(String IP)
	{
		return getCorbaLoc(IP)+"/"+METHODTRANSFER;
	}
	
	public static String getGraphicTransferAddress(String IP)
	{
		return getCorbaLoc(IP)+"/"+GRAPHICTRANSFER;
	}
	
	private static String getCorbaLoc(String IP)
	{
		String corbaLoc = "corbaloc::"+IP+":"+g_Port;
		return corbaLoc;
	}
	
	public static String getNameServiceCorbaLoc(String IP)
	{
		return getCorbaLoc(IP) + "/NameService";
	}
	
	
	public static String getTemplateTransferAddress(String IP)
	{
		return getCorbaLoc(IP)+"/"+TEMPLATETRANSFER;
	}
}
