/*
 * Sorts proposed implicit connections into those created automatically and those left for a
 * dialog, using the model and document given at construction. The entry method first drops BPMN
 * edges the semantic restricter rejects. It then walks the embedded and not-embedded lists: each
 * entry that qualifies is marked as an occurrence, added to the returned collection and removed
 * from its input list, so the caller's lists are changed in place. Qualifying can also add
 * belongs-to or overlapping edges to the result, and can move a target node in the document.
 * Finally, embedded entries whose nodes only switch between overlapping and contained with the
 * same partner are removed.
 */
package com.quadetro.aris.client.components.ariswebdesigner.helper.plugins.connectionhandling;

import java.util.Arrays;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ADesignerBehaviorHelper;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.restrictions.ABPMNClientConnectionSemanticRestricterExtended;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AEdgeMetaInfo;
import com.quadetro.aris.client.components.ariswebdesigner.helper.AEdgeTypeInfo;
import com.quadetro.aris.client.components.ariswebdesigner.helper.AImplicitConnectionHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.IObjectInObjectHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.designerbase.bpmn.cxns.ACxnAutoCreationMode;
import com.quadetro.aris.common.designerbase.bpmn.cxns.ACxnEmbeddingType;
import com.quadetro.aris.common.designerbase.bpmn.cxns.ADesignerConnectionHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMNMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Package-private and stateless apart from the two final references, so one instance can serve
 * several calls for the same model and document.
 */
final class AImplicitCxnHelper
{
	private final AModel m_model;
	/**
	 * Used both to move nodes through its move/resize controller and to map occurrences back to
	 * presentations.
	 */
	private final DesignerDocument m_designerDocument;

	AImplicitCxnHelper(DesignerDocument designerDocument, AModel model)
	{
		m_designerDocument = designerDocument;
		m_model = model;
	}

	/**
	 * Order matters: the BPMN filter runs before the split, so a rejected edge is neither
	 * auto-created nor kept, and the overlap cleanup runs last, so it only sees embedded entries
	 * that stayed because they are embeddable but not auto-creatable. After the call the
	 * not-embedded list is always empty, since every entry of it is removed.
	 */
	Collection<AEdgeTypeInfo> filterEdgeTypeInfosForImplicitDialog(List<AEdgeTypeInfo> embeddedEdgesToCreate,
			List<AEdgeTypeInfo> notEmbeddedEdgesToCreate, IObjectInObjectHelper objectInObjectHelper)
	{
		filterInValidBPMNConnections(embeddedEdgesToCreate);

		List<AEdgeTypeInfo> result = new ArrayList<AEdgeTypeInfo>();
		result.addAll(getAndFilterEmbeddedAutocreationCxns(embeddedEdgesToCreate));
		result.addAll(getAndFilterNotEmbeddedAutocreationCxns(notEmbeddedEdgesToCreate));

		// Only the embedded list is cleaned here, and the removed entries are not added to the
		// result either.
		removeOverlappingToEmbeddedConnections(embeddedEdgesToCreate, objectInObjectHelper);

		return result;
	}

	/**
	 * Does nothing for models that are not BPMN 2, and entries whose meta info is not an
	 * AEdgeMetaInfo are kept untouched. The cast to AObjOcc assumes both ends map to object
	 * occurrences.
	 */
	private void filterInValidBPMNConnections(List<AEdgeTypeInfo> cxnsToCreate)
	{
		if(!getBPMNHelper().isBPMN2Model())
		{
			return;
		}
		
		ListIterator<AEdgeTypeInfo> it = cxnsToCreate.listIterator();
		while(it.hasNext())
		{
			AEdgeTypeInfo edgeInfo = it.next();
			if(!(edgeInfo.getEdgeMetaInfo() instanceof AEdgeMetaInfo))
			{
				continue;
			}
			AEdgeMetaInfo edgeMetaInfo = (AEdgeMetaInfo)edgeInfo.getEdgeMetaInfo();
			AObjOcc source = (AObjOcc)APresentationFactory.presentationToOcc(edgeInfo.getSource());
			AObjOcc target = (AObjOcc)APresentationFactory.presentationToOcc(edgeInfo.getTarget());
			if(!new ABPMNClientConnectionSemanticRestricterExtended(source, target, edgeMetaInfo.m_cxnBaseType.CxnBaseTypeNum).isCxnAllowed())
			{
				it.remove();
			}
		}
	}
	
	private ABPMNClientHelper getBPMNHelper()
	{
		return m_model.getBPMNHelper();
	}

	/**
	 * For each entry it computes embeddability from the container bounds of both ends, with one
	 * repair attempt. Embeddable and auto-creatable entries move to the result, along with any
	 * embedding edges they require. Embeddable entries that cannot be auto-created stay in the
	 * input list for the dialog. All others are dropped from both.
	 */
	private Collection<AEdgeTypeInfo> getAndFilterEmbeddedAutocreationCxns(Collection<AEdgeTypeInfo> edgeTypeInfos)
	{
		ArrayList<AEdgeTypeInfo> result = new ArrayList<AEdgeTypeInfo>(0);

		// A null or empty input yields an empty list and leaves the input unchanged.
		if(edgeTypeInfos == null || edgeTypeInfos.size() == 0)
		{
			return result;
		}

		for(Iterator<AEdgeTypeInfo> it = edgeTypeInfos.iterator(); it.hasNext();)
		{
			AEdgeTypeInfo edgeTypeInfo = it.next();
			NodePresentation source = edgeTypeInfo.getSource();
			NodePresentation target = edgeTypeInfo.getTarget();

			Rectangle sourceRect = source.getBoundingRect();
			Rectangle targetRect = target.getBoundingRect();

			AObjOcc sourceOcc = (AObjOcc)APresentationFactory.presentationToOcc(source);
			AObjOcc targetOcc = (AObjOcc)APresentationFactory.presentationToOcc(target);

			int modelTypeNum = m_model.getTypeNum();
			int cxnType = AImplicitConnectionHelper.getCxnTypeNum(edgeTypeInfo);
			IMethod method = m_model.getIMethod();
			Collection<Rectangle> sourceBounds = ADesignerBehaviorHelper.getBoundsOfBpmnContainerEmbeddings(source, target, method, modelTypeNum);
			Collection<Rectangle> targetBounds = ADesignerBehaviorHelper.getBoundsOfBpmnContainerEmbeddings(target, source, method, modelTypeNum);
			boolean embeddable = ADesignerConnectionHelper.canBeEmbedded(sourceBounds, targetBounds, sourceOcc, targetOcc, sourceRect, targetRect, cxnType, modelTypeNum, method);

			// This repair runs only when the pair is not embeddable yet an embedded intersection
			// is mandatory for these symbols and this connection type.
			if(!embeddable && (ADesignerConnectionHelper.mustEmbeddedIntersection(sourceOcc.getSymbolNum(), targetOcc.getSymbolNum(), cxnType, modelTypeNum, method, false)))
			{
				// move target node to be contained in the source to check
				// automatic creation and embedding
				Rectangle newTargetRect = new Rectangle(sourceRect.x + sourceRect.width / 2 - targetRect.width / 2, sourceRect.y + sourceRect.height - targetRect.height / 2, targetRect.width, targetRect.height);
				// This moves the real node in the document, and the move stays even if the pair is
				// still not embeddable afterwards.
				m_designerDocument.getMoveResizeController().setBoundingRects(new BoundingRectParameter[] { new BoundingRectParameter(target, newTargetRect) });

				// create, if required, a belongs-to-connection for the target
				// node
				boolean hasBelongsToConnection = (getBelongsToCxn(targetOcc) != null);
				// A belongs-to edge is proposed only when the target has none and the source has
				// one. It runs from the target to the node the source's belongs-to connection
				// points at.
				if(!hasBelongsToConnection)
				{
					IDesignerConnectableOcc belongsToCxnSource = getBelongsToCxn(sourceOcc);
					if(belongsToCxnSource != null)
					{
						@SuppressWarnings("unchecked")
						AEdgeTypeInfo belongsToCxnType = AEdgeTypeInfo.createEdgeTypeInfo(target, (NodePresentation)APresentationFactory.occToPresentation(m_designerDocument,
								(AArisObject)belongsToCxnSource), ABPMNMethod.getBPMNMethod(m_model).getBelongsToCxn(), m_model);
						markForCreation(result, belongsToCxnType);
					}
				}

				// check, that both boundaries are now embeddable
				targetRect = target.getBoundingRect();
				embeddable = ADesignerConnectionHelper.canBeEmbedded(sourceBounds, targetBounds, sourceOcc, targetOcc, sourceRect, targetRect, cxnType, modelTypeNum, method);
			}

			if(embeddable)
			{
				// Auto creation depends on the geometry mode of the connection type, so an
				// embeddable edge may still fall through to the dialog.
				if(canBeCreatedAutomatically(sourceRect, targetRect, cxnType, m_model))
				{
					// behavior: check, whether automatic embedded is necessary
					// for the source
					if(ADesignerConnectionHelper.mustEmbeddingsChecked(sourceOcc, targetOcc, sourceRect, targetRect, cxnType, modelTypeNum, method, true))
					{
						checkAndMarkEmbeddingsForCreation(result, source, sourceOcc, target, cxnType);
					}

					// behavior: check, whether automatic embedded is necessary
					// for the target
					if(ADesignerConnectionHelper.mustEmbeddingsChecked(sourceOcc, targetOcc, sourceRect, targetRect, cxnType, modelTypeNum, method, false))
					{
						checkAndMarkEmbeddingsForCreation(result, target, targetOcc, source, cxnType);
					}

					markForCreation(result, edgeTypeInfo);
					// Removing through the iterator takes the entry out of the caller's list, so
					// it is not offered in the dialog as well as created.
					it.remove();
				}
				else
				{ // keep cxns that cannot be created automatically
					continue;
				}
			}
			else
			{
				// A non-embeddable entry disappears from both the result and the input list.
				it.remove();
			}
		}

		return result;
	}

	/**
	 * Every entry is removed from the input. Only those passing the invisible-but-not-embedded
	 * check, plus any embedding edges they require, end up in the result.
	 */
	private Collection<AEdgeTypeInfo> getAndFilterNotEmbeddedAutocreationCxns(Collection<AEdgeTypeInfo> edgeTypeInfos)
	{
		ArrayList<AEdgeTypeInfo> result = new ArrayList<AEdgeTypeInfo>(0);

		if(edgeTypeInfos == null || edgeTypeInfos.size() == 0)
		{
			return result;
		}

		for(Iterator<AEdgeTypeInfo> it = edgeTypeInfos.iterator(); it.hasNext();)
		{
			AEdgeTypeInfo edgeTypeInfo = it.next();
			NodePresentation source = edgeTypeInfo.getSource();
			NodePresentation target = edgeTypeInfo.getTarget();

			Rectangle sourceRect = source.getBoundingRect();
			Rectangle targetRect = target.getBoundingRect();

			AObjOcc sourceOcc = (AObjOcc)APresentationFactory.presentationToOcc(source);
			AObjOcc targetOcc = (AObjOcc)APresentationFactory.presentationToOcc(target);

			int modelTypeNum = m_model.getTypeNum();
			int cxnType = AImplicitConnectionHelper.getCxnTypeNum(edgeTypeInfo);
			IMethod method = m_model.getIMethod();
			if(canBeCreatedAuztomaticallyButNotEmbedded(sourceOcc, targetOcc, sourceRect, targetRect, cxnType, m_model))
			{
				// behavior: check, whether automatic embedded is necessary for
				// the source
				if(ADesignerConnectionHelper.mustEmbeddingsChecked(sourceOcc, targetOcc, sourceRect, targetRect, cxnType, modelTypeNum, method, true))
				{
					checkAndMarkEmbeddingsForCreation(result, source, sourceOcc, target, cxnType);
				}

				// behavior: check, whether automatic embedded is necessary for
				// the target
				if(ADesignerConnectionHelper.mustEmbeddingsChecked(sourceOcc, targetOcc, sourceRect, targetRect, cxnType, modelTypeNum, method, false))
				{
					checkAndMarkEmbeddingsForCreation(result, target, targetOcc, source, cxnType);
				}

				markForCreation(result, edgeTypeInfo);
				it.remove();
			}
			else
			{
				it.remove();
			}
		}

		return result;
	}

	/**
	 * For each presentation embedded in the container that maps to an object occurrence, every
	 * edge type possible from the container to it is tested. The meta info only gates the check;
	 * the edge that gets marked always uses cxnType. It runs from the embedded node to nodePres,
	 * and only when the connection method allows cxnType between their symbols.
	 */
	private void checkAndMarkEmbeddingsForCreation(ArrayList<AEdgeTypeInfo> cxnsToBeCreated, NodePresentation containerPresentation, IDesignerObjOcc containerOcc, NodePresentation nodePres, int cxnType)
	{
		// check if container is embedded and if additional
		// overlapping connections must be checked
		// and be marked for creation
		Collection<NodePresentation> embeddings = Arrays.asList(PresentationHelper.getNodePresentations(containerPresentation.getEmbeddedPresentations(false)));
		for(NodePresentation nodePresentation : embeddings)
		{
			AObjOcc embeddedOcc = AImplicitConnectionHelper.getObjOcc(nodePresentation);
			if(embeddedOcc != null)
			{
				List<IEdgeMetaInfo> allPossibleCxnTypes = getAllPossibleCxns(containerPresentation, nodePresentation);
				for(IEdgeMetaInfo edgeMetaInfo : allPossibleCxnTypes)
				{
					if(edgeMetaInfo instanceof AEdgeMetaInfo)
					{
						if(AImplicitConnectionHelper.mustBeOverlapped(embeddedOcc, containerOcc, ((AEdgeMetaInfo)edgeMetaInfo).m_cxnBaseType.CxnBaseTypeNum, m_model, ABPMNHelper.isBPMNModel(m_model)))
						{
							AObjOcc nodeOcc = (AObjOcc)APresentationFactory.presentationToOcc(nodePres);
							if(m_model.getMethod().getConnectionMethod().isAllowedCxn(m_model.getTypeNum(), cxnType, embeddedOcc.getSymbolNum(), nodeOcc.getSymbolNum()))
							{
								AEdgeTypeInfo overlappingCxnInfo = AEdgeTypeInfo.createEdgeTypeInfo(nodePresentation, nodePres, cxnType, m_model);
								markForCreation(cxnsToBeCreated, overlappingCxnInfo);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * A null collection is ignored. Entries are removed in place through the iterator.
	 */
	private void removeOverlappingToEmbeddedConnections(Collection<AEdgeTypeInfo> edgeInfos, IObjectInObjectHelper helper)
	{
		if(edgeInfos == null)
		{
			return;
		}
		for(Iterator<AEdgeTypeInfo> it = edgeInfos.iterator(); it.hasNext();)
		{
			AEdgeTypeInfo edgeInfo = it.next();
			if(isOverlappingToContainedChangeWithSameNodes(edgeInfo, helper))
			{
				it.remove();
			}
		}
	}

	/**
	 * Returns the target of the first outgoing connection whose type equals the model's belongs-to
	 * connection type, or null when there is none.
	 */
	private static IDesignerConnectableOcc getBelongsToCxn(AObjOcc objOcc)
	{
		for(IDesignerCxnOccBase outCxn : objOcc.getOutgoingCxns())
		{
			if(outCxn.getTypeNum() == ABPMNMethod.getBPMNMethod(objOcc.getModel()).getBelongsToCxn())
			{
				return outCxn.getDesignerTarget();
			}
		}

		return null;
	}

	/**
	 * Collects edge types from source to target twice, once with the first flag true and once
	 * false, the second flag being true both times. Duplicates between the two calls are not
	 * filtered here.
	 */
	private static List<IEdgeMetaInfo> getAllPossibleCxns(NodePresentation sourcePresentation, Presentation targetPresentation)
	{
		ArrayList<IEdgeMetaInfo> edgesToCreate = new ArrayList<IEdgeMetaInfo>();
		ACollectionHelper.addAll(edgesToCreate, sourcePresentation.getConnectorHandler().getAllPossibleEdgeTypes(targetPresentation.getPresentationMetaInfo(), true, true));
		ACollectionHelper.addAll(edgesToCreate, sourcePresentation.getConnectorHandler().getAllPossibleEdgeTypes(targetPresentation.getPresentationMetaInfo(), false, true));
		return edgesToCreate;
	}

	/**
	 * The occurrence flag is set on the given instance even when an equal entry is already in the
	 * list. Adding is skipped when contains finds it, which keeps the result free of repeats.
	 */
	private static void markForCreation(ArrayList<AEdgeTypeInfo> cxnsToBeCreated, AEdgeTypeInfo edgeTypeInfo)
	{
		// mark as occurrence and add it only once
		edgeTypeInfo.setOccurrence(true);

		if(!cxnsToBeCreated.contains(edgeTypeInfo))
		{
			cxnsToBeCreated.add(edgeTypeInfo);
		}
	}

	private static boolean canBeCreatedAutomatically(Rectangle sourceRect, Rectangle targetRect, int cxntype, AModel model)
	{
		return canBeCreatedAutomatically(sourceRect, targetRect, cxntype, model.getTypeNum(), model.getIMethod());
	}

	/**
	 * Maps the model's auto-creation mode for the type to a geometry test. Trg-surrounds-src
	 * passes the rects as (source, target), src-surrounds-trg as (target, source), and boundary
	 * objects only need intersecting rects. Unknown modes soft-assert and return false.
	 */
	private static boolean canBeCreatedAutomatically(Rectangle sourceRect, Rectangle targetRect, int cxntype, int modelType, IMethod method)
	{
		ACxnAutoCreationMode mode = ADesignerConnectionHelper.getConnectionAutoCreationMode(modelType, cxntype, method);

		switch(mode)
		{
			case NO_AUTOMATICAL_CREATION:
				return false;

			case AUTO_CREATE_AND_DELETE_FOR_TRG_SURROUNDS_SRC:
				return ADesignerConnectionHelper.isSurrounding(sourceRect, targetRect);

			case AUTO_CREATE_AND_DELETE_FOR_SRC_SURROUNDS_TRG:
				return ADesignerConnectionHelper.isSurrounding(targetRect, sourceRect);

			case AUTO_CREATE_AND_DELETE_FOR_BOUNDARY_OBJECTS:
				return ADesignerConnectionHelper.intersects(sourceRect, targetRect);

			default:
				ADebug.SoftAssert(false, "illegal argument");
				return false;
		}
	}

	/**
	 * Only the two invisible-but-not-embedded modes can return true. Each checks surrounding in
	 * its direction, and any other embedding mode yields false.
	 */
	private static boolean canBeCreatedAutomaticallyButNotEmbedded(IDesignerObjOcc sourceOcc, IDesignerObjOcc targetOcc, Rectangle sourceRect, Rectangle targetRect, int cxntype, int modelType, IMethod method)
	{
		ACxnEmbeddingType mode = ADesignerConnectionHelper.getConnectionEmbeddingMode(sourceOcc, targetOcc, modelType, cxntype, method);

		switch(mode)
		{
			case INVISIBLE_BUT_NOT_EMBEDDED_FROM_SRC_TO_TRG:
				return ADesignerConnectionHelper.isSurrounding(sourceRect, targetRect);

			case INVISIBLE_BUT_NOT_EMBEDDED_FROM_TRG_TO_SRC:
				return ADesignerConnectionHelper.isSurrounding(targetRect, sourceRect);

			default:
				return false;
		}
	}

	/**
	 * Reads the model's type number and method and delegates to the overload above.
	 */
	private static boolean canBeCreatedAuztomaticallyButNotEmbedded(IDesignerObjOcc sourceOcc, IDesignerObjOcc targetOcc, Rectangle sourceRect, Rectangle targetRect, int cxntype, AModel model)
	{
		return canBeCreatedAutomaticallyButNotEmbedded(sourceOcc, targetOcc, sourceRect, targetRect, cxntype, model.getTypeNum(), model.getIMethod());
	}

	/**
	 * True when either node changes from overlapping to contained and its new container was one of
	 * its former overlappings, or from contained to overlapping and its former container is among
	 * its new overlappings. The source is checked first, then the target.
	 */
	private static boolean isOverlappingToContainedChangeWithSameNodes(AEdgeTypeInfo edgeInfo,
			IObjectInObjectHelper helper)
	{
		NodePresentation nodePres1 = edgeInfo.getSource();
		NodePresentation nodePres2 = edgeInfo.getTarget();

		Pair<Integer, Integer> pair1 = helper.getStateChanges().get(nodePres1);
		Pair<Integer, Integer> pair2 = helper.getStateChanges().get(nodePres2);
		// node is transformed to container and will
		// be contained by an node of edgeInfo
		boolean isOverlappingToContained1 = AUtilsHelper.safeEquals(pair1, helper.getOverlappingToContained());
		boolean isContainedToOverlapping1 = AUtilsHelper.safeEquals(pair1, helper.getContainedToOverlapping());
		if(isOverlappingToContained1 && helper.getOverlappingsBefore(nodePres1).contains(helper.getContainerAfter(nodePres1)))
		{
			return true;
		}
		else if(isContainedToOverlapping1 && helper.getOverlappingAfter(nodePres1).contains(helper.getContainerBefore(nodePres1)))
		{
			return true;
		}
		boolean isOverlappingToContained2 = AUtilsHelper.safeEquals(pair2, helper.getOverlappingToContained());
		boolean isContainedToOverlapping2 = AUtilsHelper.safeEquals(pair2, helper.getContainedToOverlapping());
		if(isOverlappingToContained2 && helper.getOverlappingsBefore(nodePres2).contains(helper.getContainerAfter(nodePres2)))
		{
			return true;
		}
		else if(isContainedToOverlapping2 && helper.getOverlappingAfter(nodePres2).contains(helper.getContainerBefore(nodePres2)))
		{
			return true;
		}

		return false;
	}
}
