/*
 * Read-only contract for one case of a conditional mapping, with four string constants naming the
 * comparisons a case's comparator may carry.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.conditional;

import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.ISimpleMappingElement;

public interface IConditionCase {

	public final static String COMPARATOR_EQUALS = "EQUALS";
	public final static String COMPARATOR_NOT_EQUAL = "NOT_EQUAL";
	public final static String COMPARATOR_GREATER_THEN = "GREATER_THEN";
	public final static String COMPARATOR_SMALLER_THEN = "SMALLER_THEN";

	public String getConditionValue();

	public String getConditionComparator();

	public ISimpleMappingElement getAssignableValueElement();
}
