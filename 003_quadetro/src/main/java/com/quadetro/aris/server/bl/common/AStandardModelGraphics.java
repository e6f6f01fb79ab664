/*
 * Adapts a designer model to the model-graphics base class by delegating the method, type,
 * bounding box and attribute occurrence locale to the model itself; unlike the matrix adapter, it
 * keeps the locale on the model rather than in this object.
 */
package com.quadetro.aris.server.bl.common;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableModel;

import java.awt.Rectangle;
import java.util.Locale;

/**
 *
 * Standard Model Graphics 
 * 
 */

public class AStandardModelGraphics extends AAbstractModelGraphics
{
   private final IDesignerModel m_model;

   public AStandardModelGraphics(IDesignerModel aModel)
   {
      m_model = aModel;
   }

   public void setAttrOccFormatLocale(Locale aLocale)
   {
      // Writes the locale into the model, so getLocale reads back the model's value and other
      // users of the same model see it as well.
      m_model.setAttrOccFormatLocale(aLocale);
   }
   
   public IDesignerModel getModel()
   {
      return m_model;
   }
   
   public boolean isMatrix()
   {
      return false;
   }
   
   @Override
   public IMethod getMethod()
   {
      return getModel().getIMethod();
   }

   @Override
   public int getType()
   {
      return getModel().getTypeNum();
   }
   
   @Override
   public Rectangle getFullBoundingBox()
   {
      return getModel().getFullBoundingBox();
   }
   
   public Locale getLocale()
   {
     return getModel().getAttrOccFormatLocale();
   }
   
   public AGraphicOptions getGraphicOptions()
   {
      // Only an ADrawableModel carries graphic options; for any other designer model the result is
      // null.
      AGraphicOptions options = null;
      IDesignerModel model = getModel();
      if (model instanceof ADrawableModel)
      {
         options = ((ADrawableModel)model).getGraphicOptions();
      }
      return options;
   }
   
}
