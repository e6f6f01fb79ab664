/*
 * Combines the VModelInfo data type with the ITLObject interface and adds no members.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VModelInfoImpl
extends VModelInfo
implements com.quadetro.aris.common.cl.framework.ITLObject
{
}
