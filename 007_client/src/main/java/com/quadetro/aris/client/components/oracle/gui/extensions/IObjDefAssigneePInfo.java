package com.quadetro.aris.client.components.oracle.gui.extensions;

/**
 * Object definition info with an integer sequence number that is stored exactly as given.
 */
public interface IObjDefAssigneePInfo extends IObjDefInfo {
	
	public int getSequenceNumber();
	/**
	 * @param aSequenceNumber represent the seqnumber of given elements
	 */
	public void setSequenceNumber(int aSequenceNumber);
}
