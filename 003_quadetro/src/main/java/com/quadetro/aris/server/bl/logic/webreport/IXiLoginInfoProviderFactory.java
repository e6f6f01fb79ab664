/*
 * Declares a factory that takes an int client session id and a script service and returns an
 * IProvideLoginInfo.
 */
package com.quadetro.aris.server.bl.logic.webreport;

import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.server.bl.common.reportobjects.IProvideLoginInfo;

public interface IXiLoginInfoProviderFactory
{
    void setClientSessionId(int iClientSessionId);
    void setScriptService(IScriptServiceBI ibiScriptService);
    IProvideLoginInfo getLoginInfoProvider();
}
