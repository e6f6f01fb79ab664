/*
 * Marks an element that hands itself to a visitor through accept.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.visitors;

public interface IDFVisitable
{
	public void accept(IDFElementVisitor visitor);
}
