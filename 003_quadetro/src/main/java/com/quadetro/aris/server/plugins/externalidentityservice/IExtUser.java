/*
 * Extends an identity with a user's personal data: name parts, phone, fax and pager numbers,
 * language and country strings, a Locale and a TimeZone, and a manager given both as a user object
 * and as a name. None of these methods declares an exception, unlike the membership queries
 * inherited from IExtIdentity.
 */
package com.quadetro.aris.server.plugins.externalidentityservice;

import java.util.Locale;
import java.util.TimeZone;

public abstract interface IExtUser
  extends IExtIdentity
{
  public abstract String getFirstName();
  
  public abstract String getMiddleName();
  
  public abstract String getLastName();
  
  public abstract String getWorkPhone();
  
  public abstract String getHomePhone();
  
  public abstract String getMobile();
  
  public abstract String getFax();
  
  public abstract String getPager();
  
  public abstract String getLanguagePreference();
  
  public abstract String getLanguage();
  
  public abstract String getCountry();
  
  public abstract Locale getLocale();
  
  public abstract TimeZone getTimeZone();
  
  public abstract IExtUser getManager();
  
  public abstract String getManagerName();
}
