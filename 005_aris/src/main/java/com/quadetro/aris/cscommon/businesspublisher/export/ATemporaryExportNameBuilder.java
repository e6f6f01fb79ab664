package com.quadetro.aris.cscommon.businesspublisher.export;

/**
 * Builder class to generate temporary export names
*/
public class ATemporaryExportNameBuilder 
{
	public static final String TEMPEXPORTNAME_PREFIX = "NWOLLOX";
  
	/** 
	 * Returns temporary export name for the given origin name  
	 * @param exportIdentifier origin name
	*/
	public static String getTemporaryExportName(String exportIdentifier)
	{
		// A null identifier throws NullPointerException at the hashCode call. Example: "a" hashes
		// to 97, so the result is the prefix followed by "a97".
		StringBuffer sb = new StringBuffer(100);
		sb.append(TEMPEXPORTNAME_PREFIX);
		sb.append(exportIdentifier);
		sb.append(exportIdentifier.hashCode());
		
		return sb.toString();
	}
}
