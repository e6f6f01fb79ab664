package com.quadetro.aris.client.components.info.linkeditor;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Standard link editor plug-in: every link attribute type is offered, and links are started as
 * they are stored (no base directory is configured for relative path names).
 */
public class ALinkEditorPlugin implements ILinkEditorPlugin
{
  public boolean isVisible(int attrTypeNum)
  {
    return true;
  }

  public String expandRelativePathName(String pathName, INodeId modelId)
  {
    return pathName;
  }
}
