package com.quadetro.aris.client.components.ExpressHome.gui;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

/**
 * The Express logo at the left of the home header.
 */
public class ACommunityLogoPanel extends ALayoutablePanel
{
  public ACommunityLogoPanel()
  {
    ALabel logo = new ALabel(AIconType.EXPRESS_LOGO.getIcon());
    logo.setOpaque(false);
    add(logo);
    setOpaque(false);
  }
}
