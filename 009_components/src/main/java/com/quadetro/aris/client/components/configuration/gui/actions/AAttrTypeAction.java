package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.components.configuration.logic.attrtype.AAttrTypeModel;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeData;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

import javax.swing.Icon;

public abstract class AAttrTypeAction extends AUserTypeDialogAction
{
  /**
   * Constructor
   * @param actionHelper
   */
  public AAttrTypeAction(ANodeActionHelper actionHelper, String actionName, Icon icon)
  {
    super(actionHelper, actionName, icon);
  }

  /**
   * Saves the changes of the {@link IAttrTypeData} to the method.
   * @param attrTypeData contains the changes to be saved
   * @return <code>true</code> when saved otherwise <code>false</code>
   */
  protected boolean saveUserTypeToMethod(IAttrTypeData attrTypeData) throws ServerException
  {
    return getConfigMethod().saveUserAttribute(attrTypeData);
  }


  /**
   * @see AUserTypeDialogAction#saveUserTypeToMethod(com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData)
   */
  @Override
  protected boolean saveUserTypeToMethod(IUserTypeInformationData userTypeInformationData) throws ServerException
  {
    // Anything other than an AAttrTypeModel, including null, is reported as not saved and nothing
    // reaches the method.
    if (!(userTypeInformationData instanceof AAttrTypeModel))
    {
      return false;
    }
    // The cast makes the call go to saveUserAttribute with the attribute type model.
    return getConfigMethod().saveUserAttribute((AAttrTypeModel)userTypeInformationData);
  }

}
