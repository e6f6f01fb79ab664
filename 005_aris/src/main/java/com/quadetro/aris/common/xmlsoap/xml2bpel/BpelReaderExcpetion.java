/*
 * Checked error BpelReader.read throws when the document element isn't a BPEL process.
 */
package com.quadetro.aris.common.xmlsoap.xml2bpel;

public class BpelReaderExcpetion extends Exception {

	public BpelReaderExcpetion(String message) {
		super(message);
	}

	public BpelReaderExcpetion(String message, Throwable cause) {
		super(message, cause);
	}

}
