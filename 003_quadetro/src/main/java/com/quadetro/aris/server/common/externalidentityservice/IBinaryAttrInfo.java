package com.quadetro.aris.server.common.externalidentityservice;

/**
 * Binary attribute information for an external object
 *
 */
public interface IBinaryAttrInfo extends IAttributeInfo
{
   /**
    * Raw bytes of an attribute. The non-text counterpart of ITextAttrInfo.
    */
   byte[] getBinaryValue();
}
