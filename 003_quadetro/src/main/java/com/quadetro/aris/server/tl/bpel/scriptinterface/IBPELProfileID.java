/*
 * Read and write access to the short ID of the selected BPEL profile.
 */
package com.quadetro.aris.server.tl.bpel.scriptinterface;

public interface IBPELProfileID {

	public abstract short getProfileID();

	public abstract void setProfileID(short profileID);
}
