/*
 * Returns the model name from the ARIS model info for elements implementing IHasArisModelInfo; for
 * any other element it prints a debug line and returns an empty string instead of failing.
 */
package com.quadetro.aris.common.umlaris.presentation.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId;
import com.quadetro.aris.common.umlaris.baseobjects.IHasArisModelInfo;

public class UmlArisDiagramDescriptorFactory
{
   /**
    * Liefert den Diagrammnamen aus der ARIS-Modellinfo
    * @param elementBase UmlId
    * @return String
    */
   public static String getDiagramName(UmlId elementBase)
   {
      if (elementBase instanceof IHasArisModelInfo)
         return ((IHasArisModelInfo)elementBase).getArisModelInfo().getModelName();

      ADebug.println("UmlArisDiagramDescriptorFactory.getDiagramName - \u00fcbergebenes Diagramm hat keine IArisModelInfo!");
      return "";
   }
}
