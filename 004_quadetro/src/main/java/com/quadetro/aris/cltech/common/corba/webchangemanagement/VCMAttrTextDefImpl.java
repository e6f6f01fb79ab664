package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * VCMAttrTextDef value type implementation.
 */
public class VCMAttrTextDefImpl extends VCMAttrTextDef implements ITLObject
{
}
