/*
 * Handles connections for nodes backed by an object occurrence: it decides whether another
 * presentation may connect, picks anchor ports and lists the edge types allowed between two
 * symbols. Occurrences whose definition is fake or not original are refused in every path that
 * tests them. Allowed types come from the model's method; in BPMN models a pair connects only when
 * at least one allowed type can be created as a visible connection. Edge types offered while
 * gluing are limited to relationship entries on the document's symbol bar, filtered by the
 * embedding rules and then sorted by the method's comparator.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import java.util.Comparator;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeConnectorAnchorPointHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MetaInfoHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerBehaviorHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.bpmn.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.ADesignerConnectionHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

/**
 * Standard implementation of a NodeConnectorHandler. Retrieves all possible connection points for the shape. This handler also
 * supports IEdgeConnectorHandler, getAllPossibleEdgeTypes() compares the candidate to the node to which the relationed (anchor
 * point) gets glued.
 *
 */
public class AObjOccEdgeConnectorHandler extends DefaultNodeConnectorAnchorPointHandler
{

	/**
	 * Occurrence of the node this handler belongs to; every query is measured against it.
	 */
	private final AObjOcc m_objOcc;

	public AObjOccEdgeConnectorHandler(NodePresentation p, AObjOcc occ)
	{
		super(p);
		m_objOcc = occ;
	}

	public boolean canConnectPresentations(Presentation source, Point unused0, Point unused1)
	{
		// Presentations without an object occurrence can never connect to this node.
		AHasUnion occ = APresentationFactory.presentationToOcc(source);
		if (!(occ instanceof AObjOcc))
			return false;
		AModel model = m_objOcc.getModel();
		AObjOcc targetObj = (AObjOcc) occ;

		// A fake or non-original definition on either end blocks the connection.
		if (isFakeOrNonOriginal(targetObj) || isFakeOrNonOriginal(m_objOcc))
			return false;

		Integer targetType = new Integer(targetObj.getSymbolNum());
		// The other symbol counts if it is an allowed target or an allowed source of this
		// occurrence, so direction does not matter here.
		boolean result =
			model
				.getMethod()
				.getAllowedCxnTargets(model, m_objOcc)
				.contains(targetType)
				|| model.getMethod().getAllowedCxnSources(model, m_objOcc).contains(targetType);

		// BPMN: hide hidden relations
		if (ABPMNHelper.isBPMNModel(model) && result)
		{
			// Once any allowed type can be shown as a visible connection the answer is true; if
			// none can, BPMN returns false even though the method allowed the pair.
			for (CxnBaseTypeTbl cxnBaseType : model
				.getMethod()
				.getAllowedCxns(model, m_objOcc, targetObj))
			{
				if (ADesignerBehaviorHelper.canCreateVisibleConnection(
					m_objOcc,
					targetObj,
					model,
					cxnBaseType.CxnBaseTypeNum))
				{
					return true;
				}
			}
			return false;
		}

		return result;
	}

	/**
	 * True when the definition is marked fake or is not the original.
	 */
	protected static boolean isFakeOrNonOriginal(AOcc occ)
	{
		return occ.getDef().isFakeObject() || occ.getDef().SWCIsOriginal() == false;
	}

	@Override
	public Point findNearestAnchorPoint(IEdgeMetaInfo potentialEdge,
										Point[] allPossibleAnchorPoints,
										Point p,
										Shape sourceShape,
										boolean forSource,
										boolean orthogonal)
	{
		// Zero type and side are the defaults when the edge has no occurrence yet or its end now
		// sits on a different symbol; side is 1 for the source end, 2 for the target end.
		int assocType = 0;
		int side = 0;
		if (potentialEdge instanceof AEdgePresentationMetaInfo)
		{
			AEdgePresentationMetaInfo epmi = (AEdgePresentationMetaInfo) potentialEdge;
			if (epmi.getOcc() != null && !symbolChanged(epmi.getOcc(), forSource))
			{
				assocType = epmi.getOcc().getDef().getTypeNum();
				side = forSource ? 1 : 2;
			}
		}

		Rectangle bounds = m_objOcc.getBoundingRect();
		// Attribute-dependent objects that are not completely visible snap to their
		// attribute-based bounds instead of the full bounding rectangle.
		if (m_objOcc.isObjectBoundsAttributeDependant()
			&& AAttributeBasedModelingHelper.isCompletyVisible(m_objOcc) == false)
			bounds = AAttributeBasedModelingHelper.getAttributeBasedBounds(m_objOcc);

		return AObjOccHelper.findClosestPortPoint(
			m_objOcc,
			p,
			bounds,
			m_objOcc.getModel(),
			assocType,
			orthogonal,
			side);
	}

	private boolean symbolChanged(ACxnOcc cxn, boolean source)
	{
		// Compares the connection's end on the given side with this occurrence's current symbol
		// number.
		return (source ? cxn.getSource() : cxn.getTarget()).getSymbolNum() != m_objOcc.getSymbolNum();
	}

	public IEdgeMetaInfo[] getAllPossibleEdgeTypes(Presentation source,
												   Point startPoint,
												   Point targetPoint)
	{
		// Stays empty when the other presentation is not an object occurrence or is fake or
		// non-original.
		IEdgeMetaInfo[] result = new IEdgeMetaInfo[0];
		AHasUnion occ = APresentationFactory.presentationToOcc(source);
		if (occ instanceof AObjOcc)
		{
			AObjOcc target = (AObjOcc) occ;
			if (!isFakeOrNonOriginal(target))
				result = getCxnInfos(m_objOcc, target);
		}
		return result;
	}

	public IEdgeMetaInfo[] getAllPossibleEdgeTypes(IElementMetaInfo elementToGlue,
												   boolean elementIsSource,
												   Boolean linkTma)
	{
		IEdgeMetaInfo[] result = new IEdgeMetaInfo[0];
		if (isFakeOrNonOriginal(m_objOcc) == false
			&& elementToGlue instanceof ANodePresentationMetaInfo)
		{
			ADebug.Assert(elementToGlue instanceof ANodePresentationMetaInfo);
			ANodePresentationMetaInfo targetPmi = (ANodePresentationMetaInfo) elementToGlue;
			int sourceType = m_objOcc.getSymbolNum();
			int targetType = targetPmi.getSymbolNum();
			// Example: with this symbol 10 and glued symbol 20, elementIsSource true queries 10 to
			// 20, false queries 20 to 10.
			if (!elementIsSource) // swap if symbol ===> relation glue
			{
				int swap = sourceType;
				sourceType = targetType;
				targetType = swap;
			}
			// Set of allowed connection base-type numbers for this model type and the directed
			// symbol pair.
			Set cxnSet =
				m_objOcc
					.getModel()
					.getConnectionMethod()
					.getAllowedCxns(m_objOcc.getModel().getTypeNum(), sourceType, targetType);
			if (cxnSet.isEmpty() == false)
			{
				ArrayList relTypeList = new ArrayList();
				// Candidates are the symbol bar's entries, so an allowed type that has no edge
				// entry on the bar is never offered.
				IToolBarItem[] relTypes = getPresentation()
					.getDesignerDocument()
					.getMetaInfoHandler()
					.getSymbols()
					.getToolBarItems();
				for (int i = 0; i < relTypes.length; i++)
				{
					IToolBarItem tbi = relTypes[i];
					IElementMetaInfo elementMetaInfo = tbi.getMetaInfo();
					if (elementMetaInfo instanceof AEdgeMetaInfo)
					{
						AEdgeMetaInfo edgeInfo = (AEdgeMetaInfo) elementMetaInfo;
						if (cxnSet.contains(new Integer(edgeInfo.m_cxnBaseType.CxnBaseTypeNum)))
						{
							// Null linkTma adds every matching type, true keeps only types that
							// can be embedded, false drops types that must be embedded.
							if (linkTma == null)
								relTypeList.add(edgeInfo);
							else if (linkTma.booleanValue() == true)
							{
								if (canEmbedConnection(
									sourceType,
									targetType,
									edgeInfo.m_cxnBaseType.CxnBaseTypeNum,
									m_objOcc.getModel().getTypeNum()))
								{
									relTypeList.add(edgeInfo);

								}
							}
							else if (!mustEmbedConnection(
								sourceType,
								targetType,
								edgeInfo.m_cxnBaseType.CxnBaseTypeNum,
								m_objOcc.getModel().getTypeNum(),
								m_objOcc.getModel().getIMethod()))
								relTypeList.add(edgeInfo);
						}
					}
				}
				// Ordered by the method's base-type comparator for this symbol pair; the list
				// holds only AEdgeMetaInfo, as the comparator's casts require.
				Collections.sort(relTypeList, new ACxnMetaInfoComparator(sourceType, targetType));
				result = MetaInfoHelper.toEdgeMetaInfoArray(relTypeList);
			}
			else
				result = DefaultValues.NO_EDGE_METAINFOS;
		}
		return result;
	}

	private boolean mustEmbedConnection(int sourceType,
										int targetType,
										int cxnBaseTypeNum,
										int modelTypeNum,
										IMethod iMethod)
	{
		return ADesignerConnectionHelper.mustEmbedded(
			sourceType,
			targetType,
			cxnBaseTypeNum,
			modelTypeNum,
			iMethod);
	}

	private boolean canEmbedConnection(int sourceType,
									   int targetType,
									   int cxnBaseTypeNum,
									   int modelTypeNum)
	{
		return ADesignerConnectionHelper.canBeEmbedded(
			sourceType,
			targetType,
			cxnBaseTypeNum,
			modelTypeNum,
			m_objOcc.getModel().getIMethod());
	}

	/**
	 * One edge info per allowed base type between the two occurrences, in the order the method
	 * returns them.
	 */
	private AEdgeMetaInfo[] getCxnInfos(AObjOcc firstOcc, AObjOcc secondOcc)
	{
		CxnBaseTypeTbl[] cxnBaseTypes =
			firstOcc.getModel().getMethod().getAllowedCxns(firstOcc.getModel(), firstOcc, secondOcc);
		AEdgeMetaInfo[] result = new AEdgeMetaInfo[cxnBaseTypes.length];
		for (int i = 0; i < result.length; i++)
			result[i] = new AEdgeMetaInfo(firstOcc.getModel(), cxnBaseTypes[i]);
		return result;
	}

	/**
	 * Inner class so it can read the model and method of m_objOcc; it compares two edge infos by
	 * their connection base types.
	 */
	private class ACxnMetaInfoComparator
		implements Comparator<Object>
	{
		private final ADesignerMethod.ACxnBaseTypeTblComparator m_cxnBaseTypeComparator;

		public ACxnMetaInfoComparator(int fromSymbol, int toSymbol)
		{
			m_cxnBaseTypeComparator = new ADesignerMethod.ACxnBaseTypeTblComparator(
				m_objOcc.getModel().getIMethod(),
				m_objOcc.getModel().getTypeNum(),
				fromSymbol,
				toSymbol);
		}

		public int compare(Object connectionMetaInfo, Object connectionMetaInfo1)
		{
			AEdgeMetaInfo pmi = (AEdgeMetaInfo) connectionMetaInfo;
			AEdgeMetaInfo pmi1 = (AEdgeMetaInfo) connectionMetaInfo1;
			return m_cxnBaseTypeComparator.compare(pmi.m_cxnBaseType, pmi1.m_cxnBaseType);
		}
	}
}
