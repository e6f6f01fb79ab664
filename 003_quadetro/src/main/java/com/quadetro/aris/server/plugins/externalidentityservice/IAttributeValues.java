/*
 * Extends IAttributeAccess with read access to attributes: one value looked up by attribute name,
 * or all of them at once as a map from string to string.
 */
package com.quadetro.aris.server.plugins.externalidentityservice;

import com.quadetro.aris.cscommon.externalidentityservice.IAttributeAccess;

import java.util.Map;

public interface IAttributeValues
  extends IAttributeAccess
{
  public abstract String getAttributeValue(String attributeName);
  
  public abstract Map<String, String> getAttributes();
}
