/*
 * Looks up the matrix designer macro component through the container's component controller,
 * initializes it and hands out its IMatrixDesigner interface, and offers a matching teardown that
 * works on the concrete designer class.
 */
package com.quadetro.aris.client.components.matrixmodeller.macro;

import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.matrixmodeller.macro.implementation.AMacroMatrixDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;

public class AMacroMatrixDesignerHelper {

   /**
    * Returns null when no component is registered under the MATRIXDESIGNER id; otherwise init runs
    * before the interface is returned.
    */
   public static IMatrixDesigner getMacroMatrixDesigner(IClientContainer iClientContainer) {
      IMacroHandler matrixDesigner = AMacroBase.getMacroComponent(iClientContainer.getComponentController(), AMacroInterfaceId.MATRIXDESIGNER);
      if(matrixDesigner != null) {
         matrixDesigner.init();
         return (IMatrixDesigner) matrixDesigner.getInterface();
      }
      return null;
   }

   /**
    * The argument must be an AMacroMatrixDesigner instance, or the cast throws.
    */
   public static void destroy(IMatrixDesigner iMatrixDesigner) {
      ((AMacroMatrixDesigner) iMatrixDesigner).destroy();
   }
}
