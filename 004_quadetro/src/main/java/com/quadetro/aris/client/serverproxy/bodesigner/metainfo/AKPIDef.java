/*
 * Wraps an IBOKPIDef and passes its name, node id and visibility straight through to it, so
 * designer code depends only on this type.
 */
package com.quadetro.aris.client.serverproxy.bodesigner.metainfo;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.bocube.IBOKPIDef;

public class AKPIDef
{
	private IBOKPIDef m_KPIDef;
	
	public AKPIDef(IBOKPIDef KPIDef)
	{
		m_KPIDef = KPIDef;
		}
	
	public String getName()
	{
		return m_KPIDef.getName();
		}
	
	public INodeId getNodeId()
	{
		return m_KPIDef.getNodeId();
		}
	
	public boolean isVisible()
	{
		return m_KPIDef.isVisible();
		}
	
	}
