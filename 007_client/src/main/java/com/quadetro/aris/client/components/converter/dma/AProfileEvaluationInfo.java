/*
 * An evaluation info that also carries an array of rule kind infos, which getRuleKinds returns as
 * given; its kind code passed to the base constructor is always 31.
 */
package com.quadetro.aris.client.components.converter.dma;

/**
 * Implementation for IProfileEvaluationInfo.
 */
public class AProfileEvaluationInfo
		extends AEvaluationInfo
		implements IProfileEvaluationInfo
{
	/* Member */
	private final IEvaluationInfo[] m_ruleKindInfos;
	
	/**
	 * Constructor
	 */
	public AProfileEvaluationInfo(
			String name,
			String id,
			IEvaluationInfo[] ruleKinds)
	{
		super(
				name,
				id,
				31);
		m_ruleKindInfos =ruleKinds;
	}
	
	@Override
	public IEvaluationInfo[] getRuleKinds() {
		return m_ruleKindInfos;
	}

}
