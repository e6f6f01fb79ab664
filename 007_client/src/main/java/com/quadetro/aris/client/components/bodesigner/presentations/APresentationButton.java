package com.quadetro.aris.client.components.bodesigner.presentations;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.bodesigner.designer.ADesignerFrame;
import com.quadetro.aris.client.components.bodesigner.layout.ALayoutController;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.bodesigner.cache.ADesignerCache;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbol;
import com.quadetro.aris.client.serverproxy.bodesigner.structure.ASubject;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Class for creating buttons, holding reference to symbol
 * and automatically expand list of presentations.
 */
public class APresentationButton implements IPresentationConstants
{

	private final ASymbol m_symbol;
	private final ArrayList m_nodes = new ArrayList();
	private final ArrayList m_edges = new ArrayList();
	/**
	 * The hit area is the 50x50 fill only. It does not cover the 5-pixel frame drawn around it by
	 * paint.
	 */
	private final Rectangle m_rect = new Rectangle(0, 0, 50, 50);
	private boolean m_bPressed = false;

	/**
	 * APresentationButton constructor.
	 * 
	 * @param symbol ASymbol instance
	 */
	public APresentationButton(ASymbol symbol)
	{
		m_symbol = symbol;
	}

	/**
	 * @return symbol connected with this handler
	 */
	public ASymbol getSymbol()
	{
		return m_symbol;
	}

	/**
	 * Sets the position of button.
	 * @param x
	 * @param y
	 */
	public void setLocation(int x, int y)
	{
		m_rect.setLocation(x, y);
	}

	/**
	 * Returns true if coordinate inside button bounds, otherwise false.
	 * 
	 * @param p position to check
	 */
	public boolean contains(Point p)
	{
		return m_rect.contains(p);
	}

	/**
	 * @return true if symbol enabled, otherwise false
	 */
	public boolean isEnabled()
	{
		// If button has children, return true
		if (m_nodes.size() > 0)
		{
			return true;
		}
		else
		{
			// when button has edges, return true if one edge has existed symbol
			for (int i = 0; i < m_edges.size(); i++)
			{
				ASubject subject = (ASubject) m_edges.get(i);
				if (subject.getSymbol().isEnabled())
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Expand list of presentations.
	 */
	public void press(ADesignerFrame frame, boolean bAddPresentationToModelTree)
	{
		// Guards against a nested press while expandNode is running, which would otherwise expand
		// the same button again.
		if (m_bPressed || !isEnabled())
			return;
		m_bPressed = true; //lock method 
		expandNode (frame, bAddPresentationToModelTree);
		m_bPressed = false;//unLock method 
	}

	private INodeId[] getUserTypes()
	{
		return getSymbol().getUserTypes();
	}
	
	/**
	 * Paints the button.
	 */
	public void paint(AGraphics g, int dX, int dY)
	{
		int dArc = 5;
		int dSize = 50;

		g.setColor(BORDER_3D_COLOR);
		// The outer frame reaches 5 pixels past the fill on every side: 60x60 for a 50x50 button.
		g.fillRoundRect(dX - 5, dY - 5, dSize + 10, dSize + 10, dArc, dArc);
		// Dark grey border
		g.setColor(Color.gray);
		g.drawRoundRect(dX - 5, dY - 5, dSize + 10, dSize + 10, dArc, dArc);

		// Fill button
		g.setColor(getSymbol().getFillColor());
		g.fillRoundRect(dX, dY, dSize, dSize, dArc, dArc);
		// Light grey border
		g.setColor(Color.lightGray);
		g.drawRoundRect(dX, dY, dSize, dSize, dArc, dArc);
	}

	/**
	 * Adds node ids.
	 * 
	 * @param ids ids of nodes
	 */
	public void addNodeIds(INodeId [] ids)
	{
		m_nodes.addAll(Arrays.asList(ids));
	}

	/**
	 * Adds edge instance to list.
	 * 
	 * @param edge ASubject instance
	 */
	public void addEdge(ASubject edge)
	{
		m_edges.add(edge);
	}

	/**
	 * Adds presentations for connected subjects in cache
	 */
	private void expandNode(ADesignerFrame frame, boolean bAddPresentationToModelTree)
	{
		ALayoutController layoutController = frame.getLayoutController();
		if (m_nodes.size() != 0)
			addPresentations(getSubjects(frame, toIdArray(m_nodes)), frame, bAddPresentationToModelTree);
		
		if (m_edges.size() != 0)
		{
			ASubject[] edges = toSubjectArray(m_edges);
			for (int i = 0; i < edges.length; i++)
				addPresentations(getLinkedSubjects(frame, edges[i]), frame, bAddPresentationToModelTree);

			// Edge subjects become presentations after the subjects they link to have been added.
			layoutController.addPresentations(edges);
		}
		// lay out
		layoutController.layout();
	}

	private static INodeId[] toIdArray(ArrayList alNodeIds)
	{
		return (INodeId[]) alNodeIds.toArray(new INodeId[alNodeIds.size()]);
	}

	private static ASubject[] toSubjectArray(ArrayList alSubjects)
	{
		return (ASubject[]) alSubjects.toArray(new ASubject[alSubjects.size()]);
	}

	private void addPresentations(ASubject[] subjects, ADesignerFrame frame, boolean bAddPresentationToModelTree)
	{
		ALayoutController layoutController = frame.getLayoutController();
		NodePresentation[] presentations = layoutController.addPresentations(subjects);
		// Each new presentation is expanded with this button's symbol, so expansion continues
		// through the handlers of the added nodes.
		if (bAddPresentationToModelTree)
		{
			for (int i = 0; i < presentations.length; i++)
				getPresentationHandler(presentations[i]).expand(getSymbol(), frame, bAddPresentationToModelTree);
		}
	}

	private static APresentationHandler getPresentationHandler(NodePresentation presentation)
	{
		return (APresentationHandler)presentation.getNodeHandler();
	}
	
	private ASubject[] getLinkedSubjects(ADesignerFrame frame, ASubject subject)
	{
		// Only linked subjects of this button's symbol types are fetched.
		return getSubjects(frame, subject.getLinkedSubjects(getUserTypes()));
	}

	private static ASubject[] getSubjects(ADesignerFrame frame, INodeId[] nodeIds)
	{
		// The cache comes from the first id's database context. nodeIds must be non-empty, and all
		// ids are looked up in that one cache.
		ADesignerCache cache = frame.getCache(nodeIds[0].getDatabaseContext());
		return cache.getSubjects(nodeIds);
	}

}
