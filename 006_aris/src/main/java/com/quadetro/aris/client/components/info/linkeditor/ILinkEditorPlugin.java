package com.quadetro.aris.client.components.info.linkeditor;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.pluginmgt.IPluginBase;

/**
 * Plug-in for link attributes (attributes that name a file or address): which link attribute
 * types are offered, and how a relative link is completed before it is started.
 */
public interface ILinkEditorPlugin extends IPluginBase
{
  /** True if the link attribute type is offered (e.g. for attribute placement). */
  public boolean isVisible(int attrTypeNum);

  /** The link to start: a relative path name completed for the given model; other links unchanged. */
  public String expandRelativePathName(String pathName, INodeId modelId);

  public static final class Util
  {
    private Util()
    {
    }

    /** The plug-in configured for ILinkEditorPlugin (plugin.cfg), or the standard one if none is. */
    public static ILinkEditorPlugin getPlugin()
    {
      ILinkEditorPlugin plugin = AClientRuntime.theInstance().getPluginManager().getPlugin(ILinkEditorPlugin.class);
      return plugin != null ? plugin : new ALinkEditorPlugin();
    }
  }
}
