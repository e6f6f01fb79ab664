/*
 * Static shortcut that asks the IVersionContextHelper plugin, fetched once from the server runtime
 * when the class loads, whether a version number is the working area.
 */
package com.quadetro.aris.server.common.versioning;

import com.quadetro.aris.server.common.AServerRuntime;

public class AASNHelper {
  private static IVersionContextHelper versionContextHelper = AServerRuntime
      .theInstance().getPluginManager()
      .getPlugin(IVersionContextHelper.class);

  public static boolean isWorkingArea(int versionNum) {
    return versionContextHelper.isWorkspace(versionNum);
  }
}
