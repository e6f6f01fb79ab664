package com.quadetro.aris.server.common.externalidentityservice;

/**
 * Text attribute information for an external object
 *
 */
public interface ITextAttrInfo extends IAttributeInfo
{
   /**
    * Text counterpart of IBinaryAttrInfo. Both appear as values in attribute maps.
    */
   String getTextValue();
}
