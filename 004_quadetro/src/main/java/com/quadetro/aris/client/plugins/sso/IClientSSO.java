/*
 * Plugin that authenticates incoming token bytes and returns user and token data.
 */
package com.quadetro.aris.client.plugins.sso;

import com.quadetro.aris.common.pluginmgt.IPluginBase;

public interface IClientSSO extends IPluginBase
{
   public IAuthenticationData authenticate(byte[] aTokenIn);
}
