/*
 * Holds one path as an array of entries, each pairing a name with a node id; getParentGroup in the
 * proxy reads the first entry as the nearest parent.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider;

import com.quadetro.aris.client.framework.identification.INodeId;

public class AGroupPath {

  private final AGroupPathEntry[] m_path;

  public AGroupPath(final AGroupPathEntry[] path) {
    // The array is stored as passed, not copied.
    m_path = path;
  }

  public AGroupPathEntry[] getPath() {
    return m_path;
  }

  public static class AGroupPathEntry {

    private final String m_name;

    private final INodeId m_nodeId;

    public AGroupPathEntry(final String name, final INodeId nodeId) {
      m_name = name;
      m_nodeId = nodeId;
    }

    public String getName() {
      return m_name;
    }

    public INodeId getNodeId() {
      return m_nodeId;
    }

  }

}
