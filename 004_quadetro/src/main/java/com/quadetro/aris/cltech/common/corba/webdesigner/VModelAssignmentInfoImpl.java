package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Adds only the ITLObject interface to VModelAssignmentInfo and declares no members of its own.
 */
public class VModelAssignmentInfoImpl
extends VModelAssignmentInfo
implements com.quadetro.aris.common.cl.framework.ITLObject
{
}
