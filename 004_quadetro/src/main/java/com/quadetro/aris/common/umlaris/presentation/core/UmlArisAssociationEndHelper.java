/*
 * Special-case handler that never loads or skips any occurrence, so OccLoader always falls through
 * to the next handler or its default handling. Its one effect is a side effect of isCxnOccToLoad:
 * for a connection occurrence of type 456 in a model not written by the UML designer, the string
 * attribute 1013 of the connection definition is copied to attribute 1615, unless 1615 is already
 * set.
 */
package com.quadetro.aris.common.umlaris.presentation.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.presentation.IPresentationSpecialCaseHandler;

public class UmlArisAssociationEndHelper implements IPresentationSpecialCaseHandler
{
   public boolean isObjOccToLoad(UmlObjOcc objOcc)
   {
      return false;
   }

   public boolean isObjOccToSkip(UmlObjOcc objOcc)
   {
      return false;
   }

   public UmlElementBase loadObjOcc(UmlObjOcc objOcc)
   {
      return objOcc;
   }

   public boolean isCxnOccToLoad(UmlCxnOccBase cxnOccBase)
   {
      boolean bIsToLoad = false;

      // Models written by the UML designer get no conversion.
      if (UmlArisUtility.isModelWrittenByUmlDesigner(cxnOccBase.getArisModel()) == false)
      {
         final int nCxnTypeNum = cxnOccBase.getTypeNum();
         switch (nCxnTypeNum)
         {
            case 456:
               bIsToLoad = false;
               // Runs while OccLoader queries handlers, before the occurrence is loaded; returning
               // false still leaves the decision to later handlers and the default path.
               convertClassicArisStyleMultiplicityAttributeToArisUml(cxnOccBase);
               break;
            default:
               // explizit verbieten, falls nicht gefordert
               bIsToLoad = false;
         }
      }
      else
         bIsToLoad = false;   // explizit verbieten

      return bIsToLoad;
   }

   private void convertClassicArisStyleMultiplicityAttributeToArisUml(UmlCxnOccBase cxnOccBase)
   {
      UmlCxnDefBase cxnDefBase = cxnOccBase.getCxnDefBase();
      // An already set target attribute is kept, so a repeated load does not overwrite it.
      if (cxnDefBase.getAttrDef(1615) != null)
         return;

      final int nClassicArisUmlMultiplicityAttrTypeNum = 1013;
      UmlArisAttributeHandler.copyStringAttr(cxnDefBase, nClassicArisUmlMultiplicityAttrTypeNum, cxnDefBase, 1615);
   }

   public boolean isCxnOccToSkip(UmlCxnOccBase cxnOccBase)
   {
      return false;
   }

   public UmlElementBase loadCxnOcc(UmlCxnOccBase cxnOccBase)
   {
      return cxnOccBase;
   }
}
