/*
 * Extends java.security.Principal, which supplies getName. It adds a display name, a description,
 * a full name, an identifier, and the principal's attribute configuration and attribute values.
 */
package com.quadetro.aris.server.plugins.externalidentityservice;

import com.quadetro.aris.cscommon.externalidentityservice.IAttributeConfiguration;

import java.security.Principal;

public abstract interface IExtPrincipal
  extends Principal
{
  public abstract String getDisplayName();
  
  public abstract String getDescription();
  
  public abstract String getFullName();
  
  public abstract String getGuid();
  
  public abstract IAttributeConfiguration getAttributeConfiguration();
  
  public abstract IAttributeValues getAttributeValues();
}
