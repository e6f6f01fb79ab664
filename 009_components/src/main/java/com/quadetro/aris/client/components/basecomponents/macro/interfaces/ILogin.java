/*
 * Read-only view of a login: the server, the database as both a name and an object, the user, a
 * filter GUID, and the login language as an object and a Locale.
 */
package com.quadetro.aris.client.components.basecomponents.macro.interfaces;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;

import java.util.Locale;

public interface ILogin {
  String getServerName();
  String getDatabaseName();
  IDatabase getDatabase();
  String getUserName();
  String getFilterGUID();
  ILanguage getLoginLanguage();
  Locale getLoginLanguageLocale();
}
