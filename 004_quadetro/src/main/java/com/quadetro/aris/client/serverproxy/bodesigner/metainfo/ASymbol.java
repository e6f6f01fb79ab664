/*
 * Holds the display metadata of one designer symbol, read from a VSymbolInfo: name, number, line
 * style, width, colours, priority and root order, and whether it draws a node or an edge. The
 * constructor turns the packed colour ints into Color objects and the raw user-type ids into
 * INodeIds once, so the getters return those cached objects. Whether the symbol needs a box
 * depends on its node flag and on the visibility of its KPI definitions. Symbols sort by name, but
 * they compare equal and hash by symbol id.
 */
package com.quadetro.aris.client.serverproxy.bodesigner.metainfo;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

import java.awt.Color;

public class ASymbol implements Comparable
{
	private VSymbolInfo m_symbolInfo;
	private Color m_LineColor;
	private Color m_FillColor;
	private AKPIDef m_KPIDefs[];
	private final INodeId[] m_userTypes; 
	
	private boolean m_bEnabled = true;

	public ASymbol(IDatabaseContext dbContext, VSymbolInfo symbolInfo, AKPIDef KPIDefs[])
	{
		m_symbolInfo = symbolInfo;
		// Color(int) reads the low 24 bits as RGB, so 0xFF8000 gives red 255, green 128 and blue
		// 0, and any alpha bits are ignored.
		m_LineColor = new Color(symbolInfo.m_LineColor);
		m_FillColor = new Color(symbolInfo.m_FillColor);
		m_KPIDefs = KPIDefs;
		// This call must run after m_symbolInfo is set, because createUserTypes reads the ids
		// through getInfo.
		m_userTypes = createUserTypes(dbContext);
		}

	private INodeId[] createUserTypes(IDatabaseContext dbContext)
	{
		final VNodeId[] userTypes = getInfo().m_UserTypes;
		final INodeId[] ids = new INodeId[userTypes.length];
		for (int i = 0; i < ids.length; i++)
		{
			ids[i] = ANodeIdFactory.createNodeId(userTypes[i], ANodeKind.BO_USER_TYPE, dbContext);
			}
		return ids;
		}

	private VSymbolInfo getInfo()
	{
		return m_symbolInfo;
		}
	
	public int getSymbolNum()
	{
		return getInfo().m_SymbolNum;
		}

	public String getSymbolName()
	{
		return getInfo().m_SymbolName;
		}

	public int getLineStyle()
	{
		return getInfo().m_EdgeStyle;
		}

	public boolean isOrthogonal()
	{
		return getInfo().m_orthognal;
		}

	public short getLineWidth()
	{
		return getInfo().m_LineWidth;
		}
	
	public Color getLineColor()
	{
		return m_LineColor;
		}
	
	public Color getFillColor()
	{
		return m_FillColor;
		}

	public INodeId[] getUserTypes()
	{
		return m_userTypes;
		}

	public AKPIDef[] getKPIDefs()
	{
		return m_KPIDefs;
		}

	public boolean isEnabled()
	{
		return m_bEnabled;
		}

	public void setEnabled(boolean enabled)
	{
		m_bEnabled = enabled;
		}
	
	/**
	 * Reads the same field as getPrioOrder.
	 */
	public int getPriority()
	{
		return getInfo().m_PrioOrder;
		}

	public int getPrioOrder()
	{
		return getInfo().m_PrioOrder;
		}

	public int getRootOrder()
	{
		return getInfo().m_RootOrder;
		}

	public boolean isNode()
	{
		return getInfo().m_isNode;
		}
	
	public boolean hasVisibleKPIs()
	{
		// An empty KPI array yields false, so an edge with no KPI definitions has no box.
		final AKPIDef KPIDefs[] = getKPIDefs();
		for (int i = 0; i < KPIDefs.length; i++)
		{
			if (KPIDefs[i].isVisible())
				return true;
			}
		return false;
		}

	public boolean isEdge()
	{
		return !isNode();
		}

	public boolean hasBox()
	{
		return isNode() || hasVisibleKPIs();
		}
	
	public int compareTo(Object obj)
	{
		return getSymbolName().compareTo(((ASymbol) obj).getSymbolName());
		}

	public boolean equals(Object obj)
	{
		if (!(obj instanceof ASymbol))
			return false;
		return m_symbolInfo.m_SymbolId.equals((((ASymbol) obj).m_symbolInfo.m_SymbolId));
		}

	public int hashCode()
	{
		return m_symbolInfo.m_SymbolId.hashCode();
		}
	}
