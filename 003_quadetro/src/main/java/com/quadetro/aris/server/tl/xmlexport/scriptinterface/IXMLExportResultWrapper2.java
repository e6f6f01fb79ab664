package com.quadetro.aris.server.tl.xmlexport.scriptinterface;

import java.io.File;

/**
 * Interface to wrap the export result. The result of the export is a file
 * 
 * 
 */
public interface IXMLExportResultWrapper2 {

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
	 * @return returns the exported file
	 */
	public File getFileResult();
}
