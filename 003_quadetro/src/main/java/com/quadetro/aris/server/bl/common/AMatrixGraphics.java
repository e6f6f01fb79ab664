/*
 * Adapts a matrix to the model-graphics base class. The method and type come from the matrix, the
 * locale and graphic options are held in this object, and the bounding box is the matrix drawer's
 * bounds scaled by 2.54.
 */
package com.quadetro.aris.server.bl.common;

import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.matrixdesigner.drawing.AMatrixDrawer;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrix;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.graphlayout.ALayoutParams;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.Locale;

/**
 *
 * Matrix Graphics 
 * 
 */

public class AMatrixGraphics extends AAbstractModelGraphics
{
   private final IMatrix         m_matrix;
   /**
    * Set only through setAttrOccFormatLocale and null until then, so getLocale may return null.
    */
   private Locale                m_lang;
   private AGraphicOptions       m_graphicOptions;

   public AMatrixGraphics(IMatrix aMatrix)
   {
      m_matrix = aMatrix;
   }

   public IMatrix getModel()
   {
      return m_matrix;
   }
   
   /**
    * Set graphic options for model
    */
   public void setGraphicOptions(AGraphicOptions aGraphicOptions)
   {
      // Stores the options exactly as given, including null, so getGraphicOptions can return null.
      m_graphicOptions = aGraphicOptions;
      
      ALayoutParamSet paramSet = new ALayoutParamSet();
      if (aGraphicOptions == null)
      {
         aGraphicOptions = new AGraphicOptions(0, paramSet.getAllParams());
      }
      
      ALayoutParams[] params = aGraphicOptions.m_layoutParams;
      for (ALayoutParams aParams : params)
      {
         paramSet.setParams(aParams);
      }
     
   }
   
   public Locale getLocale()
   {
      return m_lang;
   }
   
   public AGraphicOptions getGraphicOptions()
   {
      return m_graphicOptions;
   }

   @Override
   public IMethod getMethod()
   {
      return getModel().getMethod();
   }

   @Override
   public int getType()
   {
      return getModel().getType();
   }

   public void setAttrOccFormatLocale(Locale aLocale)
   {
      m_lang = aLocale;
   }
   
   /**
    * Always true here, while the standard model adapter returns false, which lets callers tell the
    * two apart.
    */
   public boolean isMatrix()
   {
      return true;
   }

   /**
    * Gets full bounding box of GUI drawable. 
    * 
    * @return full bounding box 
    */
   @Override
   public Rectangle getFullBoundingBox()
   {
      Rectangle bounds = AMatrixDrawer.getBounds(m_matrix);
      // scale the matrix bounds by 2.54
      double svgConversionFactor2cm = 2.540;

      // Every coordinate is multiplied by 2.54, and getBounds then rounds outward to the smallest
      // enclosing integer rectangle: bounds (10, 0, 100, 50) become (25.4, 0, 254, 127) and then
      // (25, 0, 255, 127).
      Rectangle2D.Double matrixnetRect = new Rectangle2D.Double(bounds.x * svgConversionFactor2cm, bounds.y * svgConversionFactor2cm, 
            bounds.width * svgConversionFactor2cm, bounds.height * svgConversionFactor2cm);

      return matrixnetRect.getBounds();
      
   }
      

}
