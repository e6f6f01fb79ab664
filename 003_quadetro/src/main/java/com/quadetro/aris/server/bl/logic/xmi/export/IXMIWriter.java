/*
 * Output sink that accepts XMI text as whole strings or as single characters.
 */
package com.quadetro.aris.server.bl.logic.xmi.export;

public interface IXMIWriter
{
	public void write(String aString);
	
	public void writeChar(char aChar);
	
}
