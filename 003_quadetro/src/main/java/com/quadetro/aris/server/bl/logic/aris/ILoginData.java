/*
 * Read access to a login's language ID, user name, database, filters and credential; only the user
 * name can be changed.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.common.datatypes.IGUID;

public interface ILoginData
{

   int  getDbLanguageID();

   String  getUserName();

   IGUID   getFilter();

   void updateUserName(String p_sUserName);

   String  getDatabaseName();

   ICredential getUserCredantial();

   IGUID[] getSystemFilters();
}
