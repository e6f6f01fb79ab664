package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Concrete implementation of the SOAGroupData value class.
 */
public class  SOAGroupDataImpl
     extends com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData
     implements ITLObject
{

}
