/*
 * Concrete VBONodeRef subclass that implements ITLObject and adds no members.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBONodeRefImpl extends VBONodeRef implements com.quadetro.aris.common.cl.framework.ITLObject
{
}
