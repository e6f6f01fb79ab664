/*
 * Combines the generated operations, the base-service contract and the IDLEntity marker into one
 * CORBA type.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

public interface ILicenseService extends ILicenseServiceOperations, com.quadetro.aris.cltech.common.corba.baseservice.IBaseService, org.omg.CORBA.portable.IDLEntity
{
} // interface ILicenseService
