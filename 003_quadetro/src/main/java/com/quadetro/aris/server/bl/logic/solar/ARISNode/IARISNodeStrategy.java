/*
 * Declares area-id lookups keyed by a UCID string plus a solar node, with no checked exceptions
 * declared.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.server.bl.logic.solar.ISolarNode;

public interface IARISNodeStrategy
{
	public String getAreaIdForUCID_GET_NET_BY_OBJDEF_READONLY(String sUCID, ISolarNode solarNode);
	public String getAreaIdForUCID_GET_NET_BY_GROUP(String sUCID, ISolarNode solarNode);
	public String getSourceAreaIdForUCID_GET_NET_BY_GROUP(String sUCID, ISolarNode solarNode);
}
