package com.quadetro.aris.client.components.bofreezer.logic;

import com.quadetro.aris.client.common.images.AIconType;

import java.io.File;

/**
 * Special tree node to present a local file.
 */
public class AFileNode extends ATreeNode
{
  private final File m_file;

  public AFileNode(File f)
  {
    // The absolute path becomes the node's label, and the node is given no node id.
    super(f.getAbsolutePath(), AIconType.FILE.getIcon(), null);
    m_file = f;
  }

  public File getFile()
  {
    return m_file;
  }

}
