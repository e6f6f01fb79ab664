package com.quadetro.aris.server.tl.xmlexport.scriptinterface;

/**
 * Interface to wrap the export result. The result of the export is a file,
 * it is read into a byte array
 * 
 * 
 */
public interface IXMLExportResultWrapper {

	/**
	 * 
	 * @return duration of the export
	 */
	public long getDuration();

	/**
	 * 
	 * @return if the export was successful
	 */
	public boolean isSuccessful();

	/**
	 * 
	 * @return log messages
	 */
	public String[] getMessages();

	/**
	 * 
	 * @return returns the bytes of the exported file
	 */
	public byte[] getFileResult();
}
