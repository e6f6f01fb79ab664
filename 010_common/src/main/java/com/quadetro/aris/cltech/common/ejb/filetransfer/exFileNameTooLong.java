/*
 * Checked exception raised by the remote size and chunk methods, mapped to its core counterpart by
 * exFileNameTooLongConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.filetransfer;

public class exFileNameTooLong extends java.lang.Exception implements com.quadetro.aris.common.cl.framework.ITLObject 
{


	public exFileNameTooLong() {super();}
	public exFileNameTooLong(String aMessage) {super(aMessage);}
	
}
