/*
 * CORBA signature interface that combines the admin operations with IArisComponent and the
 * IDLEntity marker.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public interface IMTAdmin
    extends com.quadetro.aris.cltech.common.corba.mtadmin.IMTAdminOperations
    , com.quadetro.aris.cltech.common.corba.aris.IArisComponent
    , org.omg.CORBA.portable.IDLEntity
{
}
