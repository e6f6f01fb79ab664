package com.quadetro.aris.server.common.externalidentityservice;

/**
 * An attribute of an external object
 *
 */
public interface IAttributeInfo
{
   /**
    * The name of the attribute
    * @return The name of the attribute
    */
   String getAttributeName();
}
