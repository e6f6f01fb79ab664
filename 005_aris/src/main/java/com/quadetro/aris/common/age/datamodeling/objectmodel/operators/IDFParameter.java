/*
 * Declares an input that can check, make and remove a link to one operant.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators;

public abstract interface IDFParameter {

	public abstract boolean canLink(IDFOperant paramIDFOperant);

	public abstract void unlink();

	public abstract void link(IDFOperant paramIDFOperant);
}
