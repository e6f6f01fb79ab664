/*
 * A read-only pair holding a project's SAP id and origin, returned by
 * ISolarProxy.getSolarTCEProjectNodeInfo.
 */
package com.quadetro.aris.client.serverproxy.solar;

public class ASolarTCEProjectNodeData
{
	private String sapId;
	private String origin;
	
	public ASolarTCEProjectNodeData(String projectSapId, String projectOrigin)
	{
		sapId     = projectSapId;
		origin    = projectOrigin;
	}
	
	public String getSapId()  {return sapId;}
	public String getOrigin() {return origin;}
}
