/*
 * Output sink that takes a String, a single char or a StringBuffer.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.util;

public interface IWriter {

	public void write(String pString);

	public void write(char pChar);

	public void write(StringBuffer pString);

}
