package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * @stereotype TLObject
 */
public class VBOUserTypeImpl extends VBOUserType
        implements ITLObject
{

}
