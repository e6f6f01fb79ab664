package com.quadetro.aris.common.age.datamodeling.objectmodel.visitors;

import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;

import java.util.HashSet;

/**
 * Tracks visited elements in m_recursionSafety. This class never adds to the set; subclasses must
 * check and add before descending.
 */
public class ADFDefaultSafeVisitor extends ADFDefaultVisitor
{
	// elements already visited, guards against endless recursion on loops
	protected final HashSet<ADFElement> m_recursionSafety = new HashSet<ADFElement>();

	/**
	 * Create visitor and include all children.
	 */
	public ADFDefaultSafeVisitor()
	{
		super(true);
	}

	/**
	 * @param includeChildren
	 *            If false, first level of visitable addressed objects is not included
	 */
	public ADFDefaultSafeVisitor(boolean includeChildren)
	{
		super(includeChildren);
	}

}
