package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors;

import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.AMTPathMatcher;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.helper.AMTMatcherUtils;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info.AMTPathInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMatrixInformation;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AMatcherEnviromentBase;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * This processor processes nodes which exists only on definition level 
 */
public class AMTDefinitionLevelProcessor extends AMTProcessorAdapter {

	/**
	 * Only referenced when matching continues at definition level, as the context passed to
	 * AMTPathMatcher.parseNodesAtDefLevel.
	 */
	private ATransformationContext mTransformContext;

	private ArrayList<String> mListContextModels;

	private TransformationProperties m_TransProperties;

	public AMTDefinitionLevelProcessor(AMTResultLogger logger, ATransformationContext context, TransformationProperties trProps, AMatcherEnviromentBase interfaceTransform) {
		super(logger, context, interfaceTransform);
		mTransformContext = context;
		// Comma separated and not trimmed, so "A,B" gives ["A", "B"] and "A, B" gives ["A", " B"]
		// with the space kept.
		mListContextModels = new ArrayList<String>(Arrays.asList(trProps.getContextModelTypes().split(",")));
		m_TransProperties = trProps;
	}

	// result: 1 = matched, 2 = terminated with fail, 3 = not relevant
	@Override
	public int processMatching(AMTPathInformation pathInfo, AMatrixInformation matrixElem_src, AMatrixInformation matrixElem_pattern) {
		// Nodes that also exist outside definition level are left to the other processors by
		// returning 3.
		if (!matrixElem_src.getObjectNode().existsOnlyAtDefinitionLevel()) 
			return 3;

		// nodes are matching, add to the matching result...
		if(matrixElem_pattern != null
				&& (AMTMatcherUtils.compareGraphNodes(matrixElem_src.getObjectNode(), matrixElem_pattern.getObjectNode()))
				&& (matrixElem_pattern.getConnection() == null || matrixElem_src.getConnection() == null || 
						(AMTMatcherUtils.compareGraphNodes(matrixElem_src.getConnection(), matrixElem_pattern.getConnection())))) {
			// matching can be continued...
			if(matrixElem_pattern.getConnection() != null && matrixElem_src.getConnection() != null)
				pathInfo.addRelevantNode(matrixElem_src.getConnection(), matrixElem_pattern.getConnection());
			// The connection is recorded only when both sides have one; the object node is always
			// recorded.
			pathInfo.addRelevantNode(matrixElem_src.getObjectNode(), matrixElem_pattern.getObjectNode());
			
			return 1;
		}

		// if this is the first index, just use matrixInfo...
		if(pathInfo.getSrcIndex() == 0) {
			// At index 0 there is no previous element to walk from, so the element is compared
			// with the first stored src path element itself.
			AMatrixInformation matrixRef = pathInfo.getSrcPath().get(pathInfo.getSrcIndex());
			if(AMTMatcherUtils.compareGraphNodes(matrixElem_src.getObjectNode(), matrixRef.getObjectNode())) {
				pathInfo.addRelevantNode(matrixElem_src.getObjectNode(), matrixRef.getObjectNode());
				return 1;
			}
			else {
				// Fails with 2 but, unlike the search below, does not call stopMatching.
				return 2;
			}
		}

		// stored pattern objectNode type is different from the node in the current element
		// it is now also important, in which direction the element has to be traversed... 
		AMatrixInformation matrixRef_last = pathInfo.getSrcPath().get(pathInfo.getSrcIndex() - 1);
		
		ArrayList<IGraphNode> listNei_curAndLast = new ArrayList<IGraphNode>(matrixRef_last.getObjectNode().getAllSuccessorNodes());
		listNei_curAndLast.addAll(matrixRef_last.getObjectNode().getAllPredecessorNodes());
		
		// Keyed by this processor instance and created on first use, so the set of used nodes
		// carries over across calls for the same path.
		AMTDefLevelProcessorInfo processorInfo = (AMTDefLevelProcessorInfo) pathInfo.getProcessorInfo(this);
		
		if(processorInfo == null) {
			// create a processor information
			processorInfo = new AMTDefLevelProcessorInfo();
			pathInfo.addProcessorInfo(this, processorInfo);
		}

		// Runs before the search below, which reads the successors or predecessors of the previous
		// element's object node.
		AMTPathMatcher.parseNodesAtDefLevel(matrixRef_last.getObjectNode(), mLogger, mTransformContext, mListContextModels, m_TransProperties);
		return processMatchingAtDefLevel(pathInfo, processorInfo, matrixElem_src, matrixRef_last.getObjectNode());
	}
	
	private int processMatchingAtDefLevel(AMTPathInformation pathInfo, AMTDefLevelProcessorInfo processorInfo,
			AMatrixInformation matrixElem_src, IGraphNode nodeToMatch) {
		
		// The direction follows the path: successors for a successor path, predecessors otherwise.
		ArrayList<IGraphNode> listNei_curAndLast = new ArrayList<IGraphNode>(pathInfo.isSuccPath() ? nodeToMatch.getAllSuccessorNodes() :
			nodeToMatch.getAllPredecessorNodes());

		// already used nodes are excluded
		AMatrixInformation matchedNode = getNodeFromList(processorInfo, matrixElem_src, nodeToMatch, listNei_curAndLast);
		
		if(matchedNode != null) {
			// matching can be continued...
			pathInfo.addRelevantNode(matrixElem_src.getConnection(), matchedNode.getConnection());
			pathInfo.addRelevantNode(matrixElem_src.getObjectNode(), matchedNode.getObjectNode());
			
			// A matched node that again exists only at definition level is queued so it is
			// processed as a path element itself.
			if(matchedNode.getObjectNode().existsOnlyAtDefinitionLevel()) {
				// node has to get into the processing list...
				pathInfo.setSrcPath(new ArrayList<AMatrixInformation>(pathInfo.getSrcPath()));
				
				// The path is a fresh copy here, so holders of the previous list do not see the
				// insertion. When the index equals the size, adding at that index appends at the
				// end.
				if(pathInfo.getSrcIndex() >= pathInfo.getSrcPath().size())
					// node has not been stored yet...
					pathInfo.getSrcPath().add(pathInfo.getSrcIndex(), matchedNode);
				else
					// node has been stored...
					pathInfo.getSrcPath().add(matchedNode);
			}
			
			return 1;
 		}
		else {
			// the whole matching should be stopped...
			pathInfo.stopMatching();
			// The whole matching has been stopped, not just this element.
			return 2;
		}
	}
	
	/**
	 * Returns the first unused neighbour connection comparable to the source connection whose far
	 * end is unused and comparable to the source object, or null. Both chosen nodes are marked
	 * used so later calls pick alternatives.
	 */
	private AMatrixInformation getNodeFromList(AMTDefLevelProcessorInfo processorInfo, AMatrixInformation matrixElem_src, IGraphNode nodeToMatch, ArrayList<IGraphNode> listNodes) {
		AMatrixInformation resultElem = null;
		for(IGraphNode srcNode : listNodes) {
			
			// node has already been used as a starting point of the rule, we need to look for an
			// alternative...
			if (processorInfo.containsSrcNode(srcNode))
				continue;
			
			// srcNode has to exist only at definition level
			if(!srcNode.existsOnlyAtDefinitionLevel())
				continue;
			
			/**
			 * following test checks the connection nodes, they need to be comparable
			 */
			if(AMTMatcherUtils.compareGraphNodes(matrixElem_src.getConnection(), srcNode)) {
				IGraphNode associatedObjectNode = null;
				
				// take the node at the other end of the connection...
				if(nodeToMatch.equals(srcNode.getAllSuccessorNodes().get(0)) && (!processorInfo.containsSrcNode(srcNode.getAllPredecessorNodes().get(0)))) {
					associatedObjectNode = srcNode.getAllPredecessorNodes().get(0);
				}
				else if(nodeToMatch.equals(srcNode.getAllPredecessorNodes().get(0)) && (!processorInfo.containsSrcNode(srcNode.getAllSuccessorNodes().get(0)))) {
					associatedObjectNode = srcNode.getAllSuccessorNodes().get(0);
				}
				
				// check if objectNode is comparable...
				if(!processorInfo.containsSrcNode(associatedObjectNode) && AMTMatcherUtils.compareGraphNodes(matrixElem_src.getObjectNode(), associatedObjectNode)) {
					resultElem = new AMatrixInformation(srcNode, associatedObjectNode);
					
					// store in processorInfo which nodes are already used...
					processorInfo.addUsedNode(srcNode);
					processorInfo.addUsedNode(associatedObjectNode);
					
					// only one item should be found...
					break;
				}
			}
		}
		return resultElem;
	}
	
	
	/**
	 * True as soon as one node exists only at definition level and is not used yet; an empty list
	 * gives false.
	 */
	private boolean containsNodesAtDefLevel(ArrayList<IGraphNode> listNei_curAndLast, AMTDefLevelProcessorInfo processorInfo) {
		boolean contained = false;
		
		for(IGraphNode srcNode : listNei_curAndLast) {	
			
			if(srcNode.existsOnlyAtDefinitionLevel() && (!processorInfo.containsSrcNode(srcNode))) {
				contained = true;
				break;
			}
		}
		
		return contained;
	}
}
