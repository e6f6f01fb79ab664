package com.quadetro.aris.client.container;

import com.quadetro.aris.client.framework.core.IClientContainer;

/**
 * Settings plugin of the Express client (OEM profile oem04). It hands the client start on to the
 * local server's initializer that the launcher registers, and tells whether the client may
 * connect or post to the community: only when the system property "aris.express.community" is
 * "true".
 */
public class AExpressClientSettingsPlugin extends AClientSettingsPlugin
{
  public static final String COMMUNITY_PROPERTY = "aris.express.community";

  /** Set by the launcher before the client starts. */
  public static IExpressServerInitializer g_initializerServer;

  public void startAdditionalInitializationDuringClientStart()
  {
    if (g_initializerServer != null)
    {
      g_initializerServer.startAdditionalInitializationDuringClientStart();
    }
  }

  public void waitForAdditionalInitializationDuringClientStart(IClientContainer clientContainer)
  {
    if (g_initializerServer != null)
    {
      g_initializerServer.waitForAdditionalInitializationDuringClientStart(clientContainer);
    }
  }

  public boolean isCommunityConnectForbidden()
  {
    return !Boolean.getBoolean(COMMUNITY_PROPERTY);
  }

  public boolean isPostingToCommunityForbiddenInExpressCase()
  {
    return isCommunityConnectForbidden();
  }
}
