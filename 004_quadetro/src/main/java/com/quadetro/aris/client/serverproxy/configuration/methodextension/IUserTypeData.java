/*
 * Holds the identity of a user-defined type: its GUID, its own user type number and a reference
 * type number, each with getter and setter.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IUserTypeData {
   void setGUID(IGUID guid);

   IGUID getGUID();

   int getRefTypeNum();

   void setRefTypeNum(int refTypeNum);

   int getUserTypeNum();

   void setUserTypeNum(int userTypeNum);
}
