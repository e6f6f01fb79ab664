/*
 * Default version-context plugin: a version number counts as the workspace only when it is -1.
 */
package com.quadetro.aris.server.common.versioning;

public class AVersionContextHelper implements IVersionContextHelper {
  public boolean isWorkspace(int versionNum) {
    return versionNum == -1;
  }
}
