package com.quadetro.aris.common.umlaris.presentation.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.presentation.IPresentationSpecialCaseHandler;

/**
 * Loads obj occs of type 186 only from models not written by the UML designer, and never skips
 * anything.
 */
public class UmlArisCommentHelper implements IPresentationSpecialCaseHandler
{
   public boolean isCxnOccToLoad(UmlCxnOccBase cxnOcc)
   {
      return false;
   }

   public boolean isCxnOccToSkip(UmlCxnOccBase cxnOcc)
   {
      return false;
   }

   public boolean isObjOccToLoad(UmlObjOcc objOcc)
   {
      final int nTypeNum = objOcc.getTypeNum();
      switch (nTypeNum)
      {
         case 186:
            break;      // Diese Typen sind möglich
         default:
            return false;
      }

      if (UmlArisUtility.isModelWrittenByUmlDesigner(objOcc.getArisModel()))
         return false;

      return true; // Kommentar aus ARIS-Modell wird geladen
   }

   public boolean isObjOccToSkip(UmlObjOcc objOcc)
   {
      return false;
   }

   public UmlElementBase loadCxnOcc(UmlCxnOccBase cxnOcc)
   {
      // Not reached through OccLoader, because isCxnOccToLoad always returns false.
      return null;      // kein OccType dieser Spezielle-Fall-Komponente
   }

   public UmlElementBase loadObjOcc(UmlObjOcc objOcc)
   {
      // kopiere ggf. den Attr.-Wert des alten Attributs in das neue Attribut, falls dieses noch nicht belegt ist
      if (objOcc.getDefinition().hasStringAttrInAnyLanguage(976) == false)
      {
         // The copy from attribute 1 into 976 runs only while 976 has no value in any language, so
         // an existing value in 976 is kept.
         final int nNewValueTypeNum = 976;
         final int nOldValueTypeNum = 1;
         UmlArisAttributeHandler.copyStringAttr(objOcc.getDefinition(), nOldValueTypeNum, objOcc.getDefinition(), nNewValueTypeNum);
      }

      return objOcc;      // OccType des Quell-ObjOccs wird nicht verändert!
   }
}
