/*
 * Decides whether nodes may be placed in lane cells, and at given points, in the web designer. The
 * lane-cell checks build an ALaneCell from the cell's vertical and horizontal lanes and ask it, or
 * the dragged occurrence, whether the symbol is allowed. canPlaceAt adds BPMN rules for pools,
 * lanes and flow objects. When place-edge mode is on, it also checks the flow restrictions of the
 * connection created together with the new node. Models that are not BPMN accept every point.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLaneCellHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.components.ariswebdesigner.ALaneImpl;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALaneCell;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.ABPMNHelper;
import com.quadetro.aris.common.method.IMethod;

import java.awt.Point;

public class ALaneCellHandler extends DefaultLaneCellHandler
{
	private final AWebDesignerTabItem m_tabItem;

	public ALaneCellHandler(final AWebDesignerTabItem tabItem)
	{
		super(tabItem.getDocument());
		m_tabItem = tabItem;
	}

	@Override
	public boolean canPlaceInLaneCell(final ILaneCell laneCell, final INodeMetaInfo nodeMetaInfo,
			final DesignerMouseEvent clientEvent)
	{
		// Assumes the meta info is an ANodePresentationMetaInfo; a cell missing either lane
		// refuses placement.
		final ANodePresentationMetaInfo presentationMetaInfo = (ANodePresentationMetaInfo)nodeMetaInfo;
		final ALaneCell aLaneCell = getLaneCell(laneCell);
		return aLaneCell != null && aLaneCell.isAllowedSymbol(presentationMetaInfo.getSymbolNum());
	}

	private ALaneCell getLaneCell(final ILaneCell laneCell)
	{
		// A fresh ALaneCell is built on every call from the tab's model, with the vertical lane
		// first, and the result is null if either lane is missing.
		final ALaneImpl horizontalLane = (ALaneImpl)laneCell.getHorizontalLane();
		final ALaneImpl verticalLane = (ALaneImpl)laneCell.getVerticalLane();
		if (verticalLane == null || horizontalLane == null)
			return null;
		final ALaneCell aLaneCell = new ALaneCell(m_tabItem.getModel(), verticalLane.getALane(), horizontalLane.getALane());
		return aLaneCell;
	}

	@Override
	public boolean canPlaceInLaneCell(final ILaneCell laneCell, final NodePresentation targetPresentation,
			final DesignerMouseEvent clientEvent)
	{
		final AHasUnion occ = APresentationFactory.presentationToOcc(targetPresentation);
		return occ.isAllowedInLaneCell(getLaneCell(laneCell));
	}

	@Override
	public boolean canPlaceAt(final Presentation parentPresentation, final INodeMetaInfo info, final Point point,
			final ToolBarItemPlaceAndConnectInfo placeAndConnectInfo)
	{
		final ANodePresentationMetaInfo presentationMetaInfo = (ANodePresentationMetaInfo)info;
		if (ABPMNHelper.isBPMNModel(m_tabItem.getModel()))
		{
			final int symbolNum = presentationMetaInfo.getSymbolNum();
			final IMethod method = m_tabItem.getModel().getIMethod();
			// Pools may only be placed at top level. A lane may only go into a pool or lane that
			// has no directly embedded flow objects, and any other parent refuses it. A lane with
			// no parent falls through to the flow restriction check.
			if (ABPMNHelper.isPool(symbolNum, method) && parentPresentation != null)
				return false;
			if (ABPMNHelper.isLane(symbolNum, method) && parentPresentation != null)
			{
				final AHasUnion parentOcc = APresentationFactory.presentationToOcc(parentPresentation);
				if (ABPMNHelper.isPool(parentOcc) || ABPMNHelper.isLane(parentOcc))
				{
					return ABPMNHelper.getDirectEmbeddedFlowObjects((IDesignerObjOcc)parentOcc).length == 0;
				}
				return false;
			}
			if (!areFlowRestrictionsCorrect(placeAndConnectInfo, symbolNum, parentPresentation, method,
					getDesignerDocument()))
			{
				return false;
			}
		}
		return true;
	}



	private static boolean areFlowRestrictionsCorrect(final ToolBarItemPlaceAndConnectInfo placeAndConnectInfo,
			final int symbolNum, final Presentation parentPresentation, final IMethod method,
			final DesignerDocument designerDocument)
	{
		// A flow object dropped onto a parent that already has directly embedded lanes is refused,
		// since noEmbeddedLanes is false at that point.
		if (ABPMNHelper.isFlowObject(symbolNum, method) && parentPresentation != null)
		{
			final AHasUnion maybeLaneOcc = APresentationFactory.presentationToOcc(parentPresentation);
			if (maybeLaneOcc instanceof IDesignerObjOcc)
			{
				final boolean noEmbeddedLanes = ABPMNHelper.getDirectEmbeddedLanes((IDesignerObjOcc)maybeLaneOcc).length == 0;
				if (!noEmbeddedLanes)
					return noEmbeddedLanes;
			}
		}
		// Without place-edge mode or a selection, no connection is created, so no flow restriction
		// applies.
		if (!EdgeHelper.isPlaceEdgeModeEnabled(designerDocument))
			return true;
		final Presentation[] selectedPres = designerDocument.getSelectionController().getSelectedPresentations();
		if (selectedPres.length == 0)
			return true;
		// The first selected presentation is the connection's other end. The pools or lanes
		// enclosing it and enclosing the drop parent are passed, with both symbols and the
		// connection base type, to ABPMNHelper.
		final Presentation srcParent = selectedPres[0].getParentPresentation();
		final IDesignerObjOcc srcOcc = (IDesignerObjOcc)APresentationFactory.presentationToOcc(selectedPres[0], false);
		final IDesignerObjOcc maybeLaneOcc = (IDesignerObjOcc)APresentationFactory.presentationToOcc(srcParent, false);
		final IDesignerObjOcc parentPool = maybeLaneOcc == null ? null : ABPMNHelper.getBPMNPoolOrLane(maybeLaneOcc);
		final IEdgeMetaInfo edgeMetaInfo = placeAndConnectInfo.getEdgeMetaInfo();
		// Only edge meta info of type AEdgeMetaInfo carries a connection base type, so any other
		// kind is accepted unchecked.
		if (!(edgeMetaInfo instanceof AEdgeMetaInfo))
			return true;
		final int cxnBaseTypeNum = ((AEdgeMetaInfo)edgeMetaInfo).m_cxnBaseType.CxnBaseTypeNum;
		// The same helper is called with its arguments swapped to get the target. With direction 1
		// the selected symbol is the source and the new symbol the target; with direction 2 it is
		// the other way round. Any other direction gives -1 for both.
		final int srcSymbolNum = getSrcSymbolNum(srcOcc.getSymbolNum(), symbolNum, placeAndConnectInfo);
		final int targetSymbolNum = getSrcSymbolNum(symbolNum, srcOcc.getSymbolNum(), placeAndConnectInfo);
		final AHasUnion maybeParentPool = APresentationFactory.presentationToOcc(parentPresentation);
		// A parent whose occurrence is not an IDesignerObjOcc skips the check. A null parent
		// passes null as the target's pool.
		if (maybeParentPool != null && !(maybeParentPool instanceof IDesignerObjOcc))
		{
			return true;
		}
		final boolean areFlowRestrictionsCorrect = ABPMNHelper.areFlowRestrictionsCorrect(parentPool,
				maybeParentPool == null ? null : ABPMNHelper.getBPMNPoolOrLane((IDesignerObjOcc)maybeParentPool), method,
				srcSymbolNum, targetSymbolNum, cxnBaseTypeNum);
		return areFlowRestrictionsCorrect;
	}

	private static int getSrcSymbolNum(final int destSymbolNum, final int elementSymbolNum,
			final ToolBarItemPlaceAndConnectInfo placeAndConnectInfo)
	{
		// Direction 2 returns elementSymbolNum and direction 1 returns destSymbolNum. Any other
		// value yields -1.
		final int direction = placeAndConnectInfo.getDirection();
		if (direction == 2)
			return elementSymbolNum;
		if (direction == 1)
			return destSymbolNum;
		return -1;
	}

}
