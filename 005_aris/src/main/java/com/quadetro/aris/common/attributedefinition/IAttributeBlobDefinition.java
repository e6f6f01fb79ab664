/*
 * Attribute definition contract with a getter and setter pair for an ABLOB value.
 */
package com.quadetro.aris.common.attributedefinition;

import com.quadetro.aris.common.datatypes.ABLOB;

public interface IAttributeBlobDefinition extends IAttributeDefinition
{

	public ABLOB getBLOB();

	public void setBLOB(ABLOB blob);

}
