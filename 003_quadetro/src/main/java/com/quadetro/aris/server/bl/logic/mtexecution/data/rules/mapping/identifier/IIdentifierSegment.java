/*
 * Contract for a mutable identifier segment whose int type selects one of four TYPE_ constants,
 * numbered 1 to 4.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.identifier;

public interface IIdentifierSegment {

	public final static int TYPE_GUID = 1;
	public final static int TYPE_STRING = 2;
	public final static int TYPE_EXTERNAL_GUID = 3;
	public final static int TYPE_ATTRIBUTE = 4;

	public int getType();

	public void setType(int lType);

	public String getSegment();

	public void setSegment(String sSegment);
}
