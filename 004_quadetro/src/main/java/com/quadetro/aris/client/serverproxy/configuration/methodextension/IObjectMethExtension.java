/*
 * Declares per-locale name handling for object types keyed by an int type number: read, add,
 * delete one locale, delete all, and a configured check.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension;

import java.util.Locale;

public interface IObjectMethExtension {
   String getObjectName(int typeNum, Locale locale);

   void addObjectName(int typeNum, Locale locale, String name);

   void deleteObjectName(int typeNum, Locale locale);

   void deleteAllObjectName(int typeNum);

   boolean isObjectConfigured(int typeNum);
}
