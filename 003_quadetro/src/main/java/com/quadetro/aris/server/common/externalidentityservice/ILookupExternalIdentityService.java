package com.quadetro.aris.server.common.externalidentityservice;

/**
 * find an object in an external system, based on parts of the ARIS managed GroupObjectDef data
 */
public interface ILookupExternalIdentityService
{
   /**
    * Failures are reported as ExtServiceException rather than through the return value.
    */
   IExternalObjectInfo lookupObject(IEISystemSearchValues search) throws ExtServiceException;
}
