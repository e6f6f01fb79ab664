/*
 * Attribute-owning font style, identified by GUID, whose display name and graphics font are
 * resolved per language.
 */
package com.quadetro.aris.common.arisobjects;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

public interface IArisFontStylesheet extends IArisAttrDefObject
{
  public String getDisplayName(IArisLanguage lang);

  public AGraphicsFont getGraphicsFont(IArisLanguage lang);

  public IGUID getGUID();
}
