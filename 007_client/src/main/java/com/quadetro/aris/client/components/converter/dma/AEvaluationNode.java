package com.quadetro.aris.client.components.converter.dma;

import javax.swing.Icon;

/**
 * Implementation for IEvaluationNode.
 */
public class AEvaluationNode
		extends	AEvaluationMetaNode
		implements	IEvaluationNode
{
	private final IEvaluationInfo m_evalInfo;

	/**
	 * Constructor for creating a node describing an evaluation.
	 * @param evaluationInfo Describes the evaluation.
	 * @param closedIcon Icon for the closed node.
	 * @param openIcon Icon for the open node.
	 */
	public AEvaluationNode(
			IEvaluationInfo evaluationInfo,
			Icon closedIcon,
			Icon openIcon)
	{
		this(
				evaluationInfo,
				closedIcon,
				openIcon,
				new IEvaluationMetaNode[0]);
	}

	/**
	 * Constructor for creating a node describing an evaluation with children
	 * nodes.
	 * @param evaluationInfo Describes the evaluation.
	 * @param closedIcon Icon for the closed node.
	 * @param openIcon Icon for the open node.
	 * @param children Children nodes.
	 */
	public AEvaluationNode(
			IEvaluationInfo evaluationInfo,
			Icon closedIcon,
			Icon openIcon,
			IEvaluationMetaNode[] children)
	{
		// Name and ID are copied from the info at construction. Node equality therefore uses the
		// full ID, not the info's GUID, so infos that differ only before the '/' give different
		// nodes.
		super(
				evaluationInfo.getName(),
				evaluationInfo.getID(),
				closedIcon,
				openIcon,
				children);
		m_evalInfo =evaluationInfo;
	}

	/**
	 * @see IEvaluationNode#getEvaluationInfo()
	 */
	@Override
	public IEvaluationInfo getEvaluationInfo()
	{
		return m_evalInfo;
	}
}
