package com.quadetro.report.output.outputobject;

import com.quadetro.report.output.constants.OutputFormat;

/**
 * Lets the owner of an output object choose its target format and release its internal resources.
 */
public interface ICloseable {
	/**
	 * Closes internal resources used by this object.
	 */
	void close();
	
	/**
	 * Sets the output format.
	 * @param outputFormat the output format
	 */
	void setOutputFormat(OutputFormat outputFormat);
}
