/*
 * Extends user type information data with a single getter that returns an IMethod.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension.modeltype;

import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.common.method.IMethod;

public interface IUserTypeMetaInformation
    extends IUserTypeInformationData
{

    public abstract IMethod getMethod();
}
