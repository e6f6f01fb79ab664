/*
 * Adds a user-type information map to the GUID and type numbers of IUserTypeData, with getter and
 * setter.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;

public interface IUserTypeInformationData extends IUserTypeData {
   AInformationMap getUserTypeInformationMap();

   void setUserTypeInformationMap(AInformationMap map);
}
