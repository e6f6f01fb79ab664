/*
 * Builds the explorer profiles through createProfiles and hands out the profile for a given
 * profile type.
 */
package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;

public interface IExplorerAccessController extends IContainerController
{
  public IExplorerProfile getProfile(final AExplorerProfileType type);

  public void createProfiles();
}
