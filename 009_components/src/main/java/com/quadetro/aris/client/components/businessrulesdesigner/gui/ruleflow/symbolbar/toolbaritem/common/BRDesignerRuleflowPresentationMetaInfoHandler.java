/*
 * Pairs a presentation with its meta info for the designer's meta-info handler interface. Both
 * values are fixed in the constructor and returned as given by the two getters.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.symbolbar.toolbaritem.common;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public class BRDesignerRuleflowPresentationMetaInfoHandler implements IPresentationMetaInfoHandler
{
  private IPresentationMetaInfo mMetaInfo;
  private Presentation mPresentation;

  /**
   * Neither argument is checked, so a null passed here is returned later by the matching getter.
   */
  public BRDesignerRuleflowPresentationMetaInfoHandler(Presentation inPresentation, IPresentationMetaInfo inMetaInfo)
  {
    mMetaInfo = inMetaInfo;
    mPresentation = inPresentation;
  }

  /**
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationMetaInfoHandler#getMetaInfo
   */
  public IPresentationMetaInfo getMetaInfo()
  {
    return mMetaInfo;
  }

  /**
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationMetaInfoHandler#getPresentation
   */
  public Presentation getPresentation()
  {
    return mPresentation;
  }

}
