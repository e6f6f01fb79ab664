/*
 * A method extension wrapper that also gives access to an IMethod.
 */
package com.quadetro.aris.client.serverproxy.configuration;

import com.quadetro.aris.client.serverproxy.configuration.methodextension.IMethodExtensionWrapper;
import com.quadetro.aris.common.method.IMethod;

public interface IConfigMethod extends IMethodExtensionWrapper 
{
    public IMethod getMethod();
}
