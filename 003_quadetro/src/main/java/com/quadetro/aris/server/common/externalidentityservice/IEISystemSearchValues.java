package com.quadetro.aris.server.common.externalidentityservice;

/**
 * A container for special external system search-values
 */
public interface IEISystemSearchValues
{
   /**
    * These values are what lookupObject takes to find an external object.
    */
   String getNameValue();
   IUniqueAttrVal getUniqueVal();
}
