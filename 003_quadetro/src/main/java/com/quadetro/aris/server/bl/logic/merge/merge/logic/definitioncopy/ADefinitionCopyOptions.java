/*
 * Merge options for a definition copy. They add a target group OID to the base options'
 * source-database flag and, through the second constructor, a set of attribute type ids.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AOptions;

import java.util.Set;

public class ADefinitionCopyOptions extends AOptions implements IDefinitionCopyOptions
{
	private IOID m_targetGroup;

	public ADefinitionCopyOptions(boolean isSourceDatabase, IOID targetGroup)
	{
		super(isSourceDatabase);
		m_targetGroup = targetGroup;
	}

	/**
	 * Passes the attribute type ids to the base options; the first constructor omits them.
	 */
	public ADefinitionCopyOptions(boolean isSourceDatabase, IOID targetGroup, Set<Integer> attrTypes)
	{
		super(isSourceDatabase, attrTypes);
		m_targetGroup = targetGroup;
	}

	@Override
	public IOID getTargetGroup()
	{
		return m_targetGroup;
	}
}
