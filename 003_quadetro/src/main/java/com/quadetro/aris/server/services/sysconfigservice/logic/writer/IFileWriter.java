/*
 * Output sink for the writers. append accepts strings, characters and ints and returns the writer
 * for chaining, and getFileContent returns a StringBuffer.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.writer;

import java.io.IOException;

public interface IFileWriter {
	/**
	 * The platform line separator, written after each element.
	 */
	public final static String NL = System.getProperty("line.separator");

	public void setContent(Object obj) throws IOException;

	public IFileWriter append(String str) throws IOException;

	public IFileWriter append(char c) throws IOException;

	public IFileWriter append(int n) throws IOException;

	public void flush() throws IOException;

	public void close() throws IOException;

	public StringBuffer getFileContent();

}
