/*
 * Server plugin contract that decides whether a version number denotes the workspace; it also
 * inherits the archive constants.
 */
package com.quadetro.aris.server.common.versioning;

import com.quadetro.aris.common.versioning.IArchiveConstants;
import com.quadetro.aris.server.plugins.core.IServerPlugin;

public interface IVersionContextHelper extends IArchiveConstants, IServerPlugin {
  boolean isWorkspace(int versionNum);
}
