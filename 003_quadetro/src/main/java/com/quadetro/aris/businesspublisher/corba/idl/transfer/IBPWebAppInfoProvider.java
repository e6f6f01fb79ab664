/*
 * CORBA object reference type offering the three IBPWebAppInfoProviderOperations methods.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.portable.IDLEntity;

public interface IBPWebAppInfoProvider  extends IBPWebAppInfoProviderOperations, org.omg.CORBA.Object, IDLEntity 
{
}
