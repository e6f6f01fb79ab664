/*
 * Marks a user-defined model type; it adds no state and only routes its constructors to the
 * superclass's four-argument constructor.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.common.datatypes.IGUID;

public class AUserDefinedModel extends AMethExtUserType
{
  /**
   * Takes the number, reference number and GUID from another user type, but the name map from the
   * separate argument.
   */
  public AUserDefinedModel(AInformationMap mapNames, IUserTypeInformationData userType)
  {
    this(userType.getUserTypeNum(), userType.getRefTypeNum(), userType.getGUID(), mapNames);
  }

  public AUserDefinedModel(int lUserTypeNum, int lRefTypeNum, IGUID guid)
  {
    this(lUserTypeNum, lRefTypeNum, guid, null);
  }

  public AUserDefinedModel(int lUserTypeNum, int lRefTypeNum, IGUID guid, AInformationMap mapInformation)
  {
    super(lUserTypeNum, lRefTypeNum, guid, mapInformation);
  }
}
