/*
 * Contract for BPEL export settings. It adds boolean getter and setter pairs and the
 * platform-specific attribute ID array to the profile ID.
 */
package com.quadetro.aris.server.tl.bpel.scriptinterface;

public interface IBPELExportOptions extends IBPELProfileID {

	public abstract boolean exportARISAttributes();

	public abstract void exportARISAttributes(boolean exportARISAttributes);

	public abstract int[] getExecutionPlatformSpecificAttributes();

	public abstract void setExecutionPlatformSpecificAttributes(int[] epsaIDs);

	public abstract boolean exportReferencedXMLSchemas();

	public abstract void exportReferencedXMLSchemas(
			boolean exportReferencedXMLSchemas);
}
