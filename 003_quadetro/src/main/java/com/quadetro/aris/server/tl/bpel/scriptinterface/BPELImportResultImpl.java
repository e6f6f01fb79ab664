/*
 * Import outcome with no data beyond the error code and messages of the base result.
 */
package com.quadetro.aris.server.tl.bpel.scriptinterface;

public class BPELImportResultImpl extends BPELResultImpl implements
		IBPELImportResult {

	public BPELImportResultImpl() {
		// The default result has error code -1 and a single empty message.
		this(-1, new String[] { "" });
	}

	public BPELImportResultImpl(int nErrorCode, String[] errorMessages) {
		super(nErrorCode, errorMessages);
	}
}
