/*
 * Language data that adds access to an IMethod.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension.language;

import com.quadetro.aris.common.method.IMethod;

public interface ILanguageMetaInformation
    extends ILanguageData
{

    public abstract IMethod getMethod();
}
