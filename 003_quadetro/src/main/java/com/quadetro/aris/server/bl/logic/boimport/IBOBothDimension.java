/*
 * Holds two arrays of sub category records, first and second, each read and replaced through its
 * own getter and setter.
 */
package com.quadetro.aris.server.bl.logic.boimport;

import com.quadetro.aris.server.dlcustom.schema.bo.current.ISubCategoryRec;

public interface IBOBothDimension {

	public abstract ISubCategoryRec[] getFirst();

	public abstract ISubCategoryRec[] getSecond();

	public abstract void setFirst(ISubCategoryRec[] p_first);

	public abstract void setSecond(ISubCategoryRec[] p_second);

}
