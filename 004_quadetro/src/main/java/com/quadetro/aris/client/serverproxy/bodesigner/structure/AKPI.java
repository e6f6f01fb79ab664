/*
 * Pairs a KPI definition with the ratio node that holds its value for one subject on one sheet,
 * and reads the value, colour, range and sync state from that node.
 */
package com.quadetro.aris.client.serverproxy.bodesigner.structure;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.AKPIDef;

import java.awt.Color;

public class AKPI
{
    private AKPIDef m_KPIDef;
	private IBORatioNode m_RatioNode;

	public AKPI(AKPIDef KPIDef, IBORatioNode ratioNode)
	{
		m_KPIDef = KPIDef;
		m_RatioNode = ratioNode;
		}
	
	public String getName()
	{
		return m_KPIDef.getName();
		}
	
	public Color getColor(INodeId userTypeId)
	{
		// Without a ratio node, each getter returns a fixed default: a null colour, empty strings,
		// range mode 2, or not out of sync.
		return m_RatioNode != null ? m_RatioNode.getColor(userTypeId, false) : null;
		}
	
	public String getValue()
	{
		return m_RatioNode != null ? m_RatioNode.getFormattedStringValue(false, false) : "";
		}
	
	public String getRangeDescription(INodeId userTypeId)
	{
		return m_RatioNode != null ? m_RatioNode.getRangeDesc(userTypeId, false) : "";
		}
	
	public int getRangeMode()
	{
		return m_RatioNode != null ? m_RatioNode.getRangeMode() : 2;
		}

	public boolean isOutOfSync(INodeId userTypeId)
	{
		// The KPI is out of sync only when the node is out of sync and its sheet has save points
		// enabled.
		return m_RatioNode != null ? m_RatioNode.isOutOfSync() && m_RatioNode.hasSheetSavePointsEnabled() : false;
		}
	}
