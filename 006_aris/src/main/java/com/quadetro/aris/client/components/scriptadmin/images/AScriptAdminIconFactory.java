/*
 * Loads GIF icons from an icons/ folder beside this class; getIconNormal yields null when the file
 * is absent, while getToolbarIcon skips that check.
 */
package com.quadetro.aris.client.components.scriptadmin.images;

import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IToolbarIconFactory;

import javax.swing.Icon;

public class AScriptAdminIconFactory extends AIconFactory implements IToolbarIconFactory
{
  public AScriptAdminIconFactory()
  {
    super("icons/");
  }

  public Icon getIconNormal(String p_iconName)
  {
    // The path is relative, so it resolves inside this class's package.
    if (this.getClass().getResource("icons/" + p_iconName + ".gif") == null)
    {
      return null;
    }
    else
    {
      return super.getIconNormal(p_iconName);
    }
  }

  public Icon getToolbarIcon(String p_iconName)
  {
    return super.getIconNormal(p_iconName);
  }
}
