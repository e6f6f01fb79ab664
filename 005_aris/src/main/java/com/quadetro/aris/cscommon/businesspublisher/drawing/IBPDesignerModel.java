/*
 * Publisher model contract that extends the designer model with web-info use and model drawing. It
 * adds setters for the pre-sorted vertical and horizontal lanes and the sorted occurrences, the
 * method, language, background colour, flags and the hide-non-configured switch. It also gives
 * access to the visible connections, layout parameters, graphic options and fonts. The type
 * parameter T is used only by getPayload, so each implementation decides what payload it carries.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.businesspublisher.IBPWebInfoUser;
import com.quadetro.aris.cscommon.businesspublisher.drawing.layout.ABPLayoutException;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.graphlayout.ALayoutParamSet;

import java.awt.Color;

public interface IBPDesignerModel<T> extends IDesignerModel, IBPWebInfoUser, IBPModelDrawable {

  void setSortedDesignerVerticalLanes(IDesignerLane[] verticalLanes);
  
  void setSortedDesignerHorizontalLanes(IDesignerLane[] horizontalLanes);
  
  void setSortedOccs(IDesignerHasUnion[] occs);
  
  void setMethod(IMethod method);

  /**
   * This setter is kept apart from setMethod, so the method used for layout can be set
   * independently of the model's own method.
   */
  void setMethodForLayout(IMethod method);

  /**
   * Takes connection occurrences and a layout parameter set, and reports a layout failure through
   * the checked ABPLayoutException, which callers must catch or declare.
   */
  void doLayoutEdges(IDesignerCxnOcc[] cxns, ALayoutParamSet params) throws ABPLayoutException;

  void setDefaultBGColor(Color bgColor);

  void setHideNonConfigured(boolean hide);

  IDesignerCxnOcc[] getVisibleCxns();

  void setFlags(int flags);

  IDesignerLanguage getLanguage();
  
  void setLanguage(IDesignerLanguage lang);
  
  ALayoutParamSet getLayoutParamSet();

  AGraphicOptions getGraphicOptions();

  /**
   * A font is looked up with both a style sheet and a language, because IBPFontStyleSheet.addFont
   * stores fonts per language.
   */
  AGraphicsFont getGraphicsFont(IDesignerFontStyleSheet fss, IDesignerLanguage lang);

  T getPayload();

}
