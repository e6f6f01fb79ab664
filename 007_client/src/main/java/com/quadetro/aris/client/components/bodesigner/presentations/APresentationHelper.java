package com.quadetro.aris.client.components.bodesigner.presentations;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.serverproxy.bodesigner.structure.ASubject;

import java.awt.Color;
import java.util.ArrayList;

/**
 * Static helper methods 
 */
public class APresentationHelper {

   /**
    * Private so the class is never instantiated; all members are static.
    */
   private APresentationHelper() {
      // Hide Utility Class Constructor
   }
   
   /**
    * @param presentation
    * @return APresentationHandler for presentation or null
    */
   public static APresentationHandler getHandler (Presentation presentation)
   {
      // Only node presentations carry an APresentationHandler. Any other presentation, and null,
      // gives null.
      if (presentation instanceof NodePresentation)
         return (APresentationHandler)presentation.getDrawHandler();
      return null;
   }

   /**
    * get ASubject from presentation
    *
    * @param presentation
    * @return return subject or null if not found
    */
   public static ASubject getSubject (Presentation presentation)
   {
      APresentationHandler handler = getHandler(presentation);
      if (handler != null)
         return handler.getSubject();
      return null;
   }

   /**
    * Presentations without a subject are skipped, so the result can be shorter than the input. An
    * empty input gives an empty array.
    */
   public static ASubject[] getSubjects (Presentation[] presentations)
   {
      ArrayList list = new ArrayList();
      for (int i = 0; i < presentations.length; i++) {
         ASubject subject = getSubject(presentations[i]);
         if (subject != null)
            list.add(subject);
      }
      return (ASubject[])list.toArray(new ASubject[list.size()]);
   }

   /**
    * change color by factor. a positive factor moves each component
    * towards 255, a negative factor moves it towards 0
    * 
    * @param color
    * @param factor [-1 ... 1]
    * @return color
    */
   public static Color changeColor(Color color, double factor)
   {
      // Clamping keeps every component within 0..255, which the Color constructor requires. For
      // example, red 100 with factor 0.5 gives 100 + 77 = 177, and with factor -0.5 gives 100 - 50
      // = 50.
      factor = Math.max(-1, Math.min(factor, 1));
      if(factor > 0)
      {
         int r = (int)((255 - color.getRed()) * factor);
         int b = (int)((255 - color.getBlue()) * factor);
         int g = (int)((255 - color.getGreen()) * factor);
         return new Color(color.getRed() + r, color.getGreen() + g, color.getBlue() + b);
      }
      else if(factor < 0)
      {
         int r = (int)(color.getRed() * factor);
         int b = (int)(color.getBlue() * factor);
         int g = (int)(color.getGreen() * factor);
         return new Color(color.getRed() + r, color.getGreen() + g, color.getBlue() + b);
      }

      // A factor of zero, or NaN (which passes the clamp), returns the same instance unchanged.
      return color;
   }
}
