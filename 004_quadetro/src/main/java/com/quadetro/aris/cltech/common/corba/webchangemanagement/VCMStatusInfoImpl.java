/*
 * Concrete VCMStatusInfo, typed as ITLObject, that the factory and the convertor instantiate.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VCMStatusInfoImpl
    extends VCMStatusInfo
    implements ITLObject
{

    public VCMStatusInfoImpl()
    {
    }
}
