package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * This class corresponds to the IDL valuetype "VSOIDWithType".
 *
 *
 * @see com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType
 *
 */

public class VSOIDWithTypeImpl extends VSOIDWithType implements ITLObject
{

}
