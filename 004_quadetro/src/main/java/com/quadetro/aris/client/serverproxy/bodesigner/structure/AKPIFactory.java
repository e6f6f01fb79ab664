/*
 * Builds the KPIs of a subject for the current sheet. It asks the bo-cube proxy of the sheet's
 * server for the ratio nodes of the given KPI definitions on that one sheet and subject, then
 * pairs each definition with the node at the same index. setSheetId must have been called before
 * createKPIs.
 */
package com.quadetro.aris.client.serverproxy.bodesigner.structure;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.AKPIDef;

public class AKPIFactory
{
	private INodeId m_sheetId;

	public AKPIFactory()
	{
		}
	
	public INodeId getSheetId()
	{
		return m_sheetId;
		}

	public void setSheetId(INodeId sheetId)
	{
		m_sheetId = sheetId;
		}
	
	public AKPI[] createKPIs(AKPIDef[] KPIDefs, ASubject subject)
	{
		final AKPI KPIs[] = new AKPI[KPIDefs.length];
		final IBORatioNode KPINodes[] = createRatioNodes(KPIDefs, subject);
		for (int i = 0; i < KPIDefs.length; i++)
		{
			KPIs[i] = new AKPI(KPIDefs[i], KPINodes[i]);
			}
		return KPIs;
		}
	
	private IBORatioNode[] createRatioNodes(AKPIDef KPIDefs[], ASubject subject)
	{
		final IBORatioNode ratioNodes[] = new IBORatioNode[KPIDefs.length];
		// Only a sheet with a permanent object id is queried; otherwise every ratio node stays
		// null and each AKPI falls back to its defaults.
		if (m_sheetId.getObjectId().isPermanent())
		{
			AServerProxyFactory.getBOCubeProxy(m_sheetId.getServerContext()).getCube(m_sheetId.getDatabaseContext())
				.getRatioNodes(getSheetIdAsArray(), getKPIIds(KPIDefs), getSubjectId(subject), false)
				.toArray(ratioNodes);
			}
		return ratioNodes;
		}
	
	private INodeId[] getSheetIdAsArray()
	{
		return new INodeId[] {getSheetId()};
		}

	private static INodeId[] getKPIIds(AKPIDef kpiDefs[])
	{
		final INodeId ids[] = new INodeId[kpiDefs.length];
		for (int i = 0; i < kpiDefs.length; i++)
		{
			ids[i] = kpiDefs[i].getNodeId();
			}
		return ids;
		}

	private static INodeId[] getSubjectId(ASubject subject)
	{
		return new INodeId[] {subject.getNodeId()};
		}
	
	}
