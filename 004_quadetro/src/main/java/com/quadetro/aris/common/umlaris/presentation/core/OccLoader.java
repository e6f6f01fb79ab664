/*
 * Decides for each occurrence read from an ARIS model whether it is loaded into the UML
 * presentation, replaced by another element, or dropped by returning null. loadOcc returns
 * occurrences from non-UML model types untouched. For UML model types, an embedded connection
 * occurrence is dropped first. Every other object or connection occurrence then goes through
 * prepareLoad, which may add reorg flags to its definition and deletes occurrences whose
 * definition lacks reorg flags or whose type is not presentable in the model type. The survivors
 * are offered to the registered special-case handlers in order, and the first that loads or skips
 * decides; otherwise visibility decides.
 */
package com.quadetro.aris.common.umlaris.presentation.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlDefinition;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlOcc;
import com.quadetro.aris.common.umlaris.presentation.IPresentationSpecialCaseHandler;
import com.quadetro.aris.common.umlaris.presentation.behavior.UmlArisPseudoStateHelper;
import com.quadetro.aris.common.umlaris.presentation.behavior.UmlBinaryLinkHelper;
import com.quadetro.aris.common.umlaris.presentation.behavior.UmlDesignPatternRelationshipHelper;
import com.quadetro.aris.common.umlaris.presentation.behavior.UmlLinkObjectHelper;
import com.quadetro.aris.common.umlaris.presentation.structure.UmlAssociationClassHelper;
import com.quadetro.aris.common.umlaris.presentation.structure.UmlClassHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

public class OccLoader
{
   /**
    * Cache from model type number (Integer) to the TreeSet of presentable object type numbers,
    * filled on first request per model type; keys are the numbers as passed in, so a user-defined
    * model type gets its own entry even though it shares the list of its original type.
    */
   private final HashMap   m_mapPresentableObjTypeNums = new HashMap();
   /**
    * Same cache for presentable connection type numbers.
    */
   private final HashMap   m_mapPresentableCxnTypeNums = new HashMap();
   /**
    * Built lazily by getOneToManyCxnInfo on first use and null until then.
    */
   private HashMap         m_mapOneToManyCxnInfo = null;
   /**
    * Handlers in registration order; the first that claims or skips an occurrence wins, so the
    * order in the constructor matters.
    */
   private final ArrayList m_specialCaseHandler;
   private final UmlRuntimeEnvironment m_umlRuntimeEnvironment;

   /**
    * One entry of the one-to-many table: a connection type and which end canSetCxnReorgFlag must
    * inspect for already flagged connection definitions of that type.
    */
   private static final class OneToManyCxnInfo
   {
      private final int m_nCxnTypeNum;
      /**
       * When true, the source's outgoing connection definitions are checked.
       */
      private final boolean m_bIsToCheckSource;
         /**Soll das CxnDef Ziel auf vorhandensein von Cxns des entsprechenen Typs überprüft werden.*/
      private final boolean m_bIsToCheckTarget;

      public OneToManyCxnInfo(int nCxnTypeNum, boolean bIsToCheckSource, boolean bIsToCheckTarget)
      {
         m_nCxnTypeNum = nCxnTypeNum;
         m_bIsToCheckSource = bIsToCheckSource;
         m_bIsToCheckTarget = bIsToCheckTarget;
      }

      public final int getCxnTypeNum()     { return m_nCxnTypeNum; }
      public final boolean isToCheckSource() { return m_bIsToCheckSource; }
      public final boolean isToCheckTarget() { return m_bIsToCheckTarget; }
   }

   /**
    * Builds a fresh array on every call; only getOneToManyCxnInfo uses it, once per loader, and
    * each entry here checks exactly one end.
    */
   private OneToManyCxnInfo[] getOneToManyCxnInfos()
   {
      return new OneToManyCxnInfo[] {
         new OneToManyCxnInfo(421, true, false),         // check source
         new OneToManyCxnInfo(513, false, true),       // check target
         new OneToManyCxnInfo(512, false, true),        // check target
         new OneToManyCxnInfo(419, true, false),    // check source
         new OneToManyCxnInfo(420, false, true),          // check target
         new OneToManyCxnInfo(510, false, true),   // check target
         new OneToManyCxnInfo(508, true, false),  // check source
         new OneToManyCxnInfo(418, true, false),         // check source
         new OneToManyCxnInfo(525, true, false)          // check source
      };
   }

   /**
    * Returns the entry for a connection type, or null when the type is not in the table, which
    * canSetCxnReorgFlag treats as unrestricted.
    */
   private OneToManyCxnInfo getOneToManyCxnInfo(int nCxnTypeNum)
   {
      if (m_mapOneToManyCxnInfo == null) {
         m_mapOneToManyCxnInfo = new HashMap();
         OneToManyCxnInfo[] info = getOneToManyCxnInfos();
         for (int i = 0; i < info.length; ++i)
            m_mapOneToManyCxnInfo.put(new Integer(info[i].getCxnTypeNum()), info[i]);
      }
      return (OneToManyCxnInfo)m_mapOneToManyCxnInfo.get(new Integer(nCxnTypeNum));
   }

   public OccLoader(UmlRuntimeEnvironment umlRuntimeEnvironment)
   {
      ADebug.Assert(umlRuntimeEnvironment != null, "Parameter darf nicht null sein!");
      m_umlRuntimeEnvironment = umlRuntimeEnvironment;
      m_specialCaseHandler = new java.util.ArrayList();

      // Registration order is the lookup order in loadCxnOcc and loadObjOcc; for example, a
      // comment object occurrence reaches UmlArisCommentHelper only if none of the earlier
      // handlers claims or skips it.
      registerSpecialCaseHandler(new UmlArisAssociationEndHelper());
      registerSpecialCaseHandler(new UmlGeneralizationHelper());
      registerSpecialCaseHandler(new UmlLinkObjectHelper());
      registerSpecialCaseHandler(new UmlBinaryLinkHelper());
      registerSpecialCaseHandler(new UmlBinaryAssociationHelper());
      registerSpecialCaseHandler(new UmlClassHelper());
      registerSpecialCaseHandler(new UmlAssociationClassHelper());
      registerSpecialCaseHandler(new UmlArisPseudoStateHelper());
      registerSpecialCaseHandler(new UmlArisCommentHelper());
      registerSpecialCaseHandler(new UmlDesignPatternRelationshipHelper());
      registerSpecialCaseHandler(new UmlDiagramHelper());
   }

   /**
    * Wenn das Verwendungsobjekt die einzuhaltende Vorgehensweise abhängig der Konstellationen im Modell bestimmen kann,
    * übernimmt das jeweilige Objekt die Aktion
    * @param occ UmlOcc
    * @return loadable UmlElementBase
    */
   public UmlElementBase loadOcc(UmlOcc occ)
   {
      // Occurrences in models whose type is not a UML model type are returned unchanged, without
      // prepareLoad, deletion or handler checks.
      if (isOccInArisDiagram(occ))
         return occ;

      if (occ instanceof UmlCxnOccBase)
         return loadCxnOcc((UmlCxnOccBase)occ);

      if (occ instanceof UmlObjOcc)
         return loadObjOcc((UmlObjOcc)occ);

      // Occurrences that are neither connections nor objects are also returned unchanged.
      return occ;
   }

   private boolean isOccInArisDiagram(UmlOcc occ)
   {
      return !UmlArisUtility.isUmlModel(occ.getArisModel().getTypeNum());
   }

   /**
    * Returns null to drop the occurrence when it is embedded, rejected by prepareLoad, skipped by
    * a handler, or invisible with no handler taking it; otherwise it returns the handler's result
    * or the occurrence itself.
    */
   private UmlElementBase loadCxnOcc(UmlCxnOccBase cxnOccBase)
   {
      // Checked before prepareLoad, so an embedded occurrence is neither deleted nor flagged
      // there; isEmbeddingCxnOcc may add reorg flags itself.
      if (isEmbeddingCxnOcc(cxnOccBase))
         return null;      // eingebettete Cxn wird nicht geladen

      if (prepareLoad(cxnOccBase) == false)
      {
         // eingeschränkte Cxn wird nicht geladen
         return null;
      }

      UmlElementBase loadableElement = null;
      boolean isElementFound = false;
      // A skipping handler leaves loadableElement null, so the occurrence is dropped.
      Iterator specialCaseHandlers = getSpecialCaseHandlers();
      while(specialCaseHandlers.hasNext())
      {
         IPresentationSpecialCaseHandler specialCaseHandler = (IPresentationSpecialCaseHandler)specialCaseHandlers.next();
         if (specialCaseHandler.isCxnOccToLoad(cxnOccBase))
         {
            loadableElement = specialCaseHandler.loadCxnOcc(cxnOccBase);
            ADebug.SoftAssert(loadableElement != null, "IPresentationSpecialCaseHandler.loadCxnOcc darf nicht null liefern!");

            isElementFound = true;
         }
         else if (specialCaseHandler.isCxnOccToSkip(cxnOccBase))
         {
            isElementFound = true;     // Überspringen durch sofortiges Beenden
         }

         // Stops at the first handler that loads or skips; later handlers are not asked.
         if (isElementFound != false)
            break;
      }

      if (isElementFound == false)
      {
         // Without a handler, invisible connection occurrences are dropped regardless of which
         // designer wrote the model, unlike in loadObjOcc.
         if (cxnOccBase.getIsVisible() == false)
            return null;   // keine Erzeugung dieser unsichtbaren Cxn

         loadableElement = cxnOccBase;
      }

      return loadableElement;
   }

   /**
    * Eingebettete CxnOccs sind Occs, die unsichtbar sind und verbindungstechnisch an einem über ein ObjOcc irgendwie in den Diagrammen
    * dargestelltes Element verankert sind.
    * Die Verbindung wird verworfen.
    * @param cxnOccBase UmlCxnOccBase
    * @return boolean
    */
   private boolean isEmbeddingCxnOcc(UmlCxnOccBase cxnOccBase)
   {
      // Only invisible occurrences of connection types 569 or 200 can be embedded; visible ones
      // and other types return false and go through normal loading.
      if (cxnOccBase.getIsVisible() != false)
         return false;

      final int nCxnTypeNum = cxnOccBase.getTypeNum();
      switch (nCxnTypeNum)
      {
         case 569:
         case 200:
            // OK
            break;
         default:
            return false;
      }

      // Example: an invisible type 200 occurrence whose connection definition has no reorg flags,
      // while both end definitions have them, gets reorg flags on its connection definition and
      // true is returned, so loadCxnOcc drops it; if either end lacks flags, false passes it on to
      // prepareLoad.
      if (isDefinitionUmlDeleted(cxnOccBase))
      {
         // sind Quelle und Ziel noch vorhanden, wird die Definition der Verbindung in den Reorg-Pool eingetragen
         if (isDefinitionUmlDeleted(cxnOccBase.getSourceOcc()) || isDefinitionUmlDeleted(cxnOccBase.getTargetOcc()))
         {
            // mind. ein verbundenes Objekt taucht nicht mehr auf
            return false;
         }
         setReorgFlag(cxnOccBase);
      }
         // else einfach nur verwerfen
      return true;
   }

   /**
    * Same handler protocol as loadCxnOcc; afterwards any UmlObjOcc result, including one returned
    * by a handler, gets setAppropriateSymbolNum.
    */
   private UmlElementBase loadObjOcc(UmlObjOcc objOccBase)
   {
      if (prepareLoad(objOccBase) == false)
      {
         // eingeschränktes ObjOcc wird nicht geladen
         return null;
      }

      UmlElementBase loadableElement = null;
      boolean isElementFound = false;
      Iterator specialCaseHandlers = getSpecialCaseHandlers();
      while(specialCaseHandlers.hasNext())
      {
         IPresentationSpecialCaseHandler specialCaseHandler = (IPresentationSpecialCaseHandler)specialCaseHandlers.next();
         if (specialCaseHandler.isObjOccToLoad(objOccBase))
         {
            loadableElement = specialCaseHandler.loadObjOcc(objOccBase);
            ADebug.SoftAssert(loadableElement != null, "IPresentationSpecialCaseHandler.loadObjOcc darf nicht null liefern!");
            isElementFound = true;
         }
         else if (specialCaseHandler.isObjOccToSkip(objOccBase))
         {
            isElementFound = true;     // Überspringen durch sofortiges Beenden
         }

         if (isElementFound != false)
            break;
      }

      if (isElementFound == false) {
        // The invisibility check applies only to models written by the UML designer; invisible
        // object occurrences from ARIS-designer models are still loaded.
        if (UmlArisUtility.isModelWrittenByUmlDesigner(objOccBase.getArisModel())){
          if (objOccBase.getIsVisible() == false) {
            return null;   // keine Erzeugung dieses unsichtbaren ObjOcc
          }
        }
        loadableElement = objOccBase;
      }

      // A null result from a skip or an invisible occurrence is not an UmlObjOcc and is returned
      // as is.
      if (loadableElement instanceof UmlObjOcc){
        final UmlObjOcc loadableObjOcc = (UmlObjOcc)loadableElement;
        loadableObjOcc.setAppropriateSymbolNum();
      }
      return loadableElement;
   }

   /**
    * Returns false when the occurrence must not be loaded; the designer-specific step may delete
    * it, and an occurrence already marked deleted is rejected after that step as well.
    */
   private boolean prepareLoad(UmlOcc occ)
   {
      if (UmlArisUtility.isModelWrittenByUmlDesigner(occ.getArisModel())){
        if (prepareLoadModelWrittenByUmlDesigner(occ) == false){
          return false;
        }
      }else{
        if (prepareLoadModelWrittenByArisDesigner(occ) == false){
          return false;
        }
      }
      if (occ.isDeleted()) return false;

      return true;
   }

   /**
    * Nothing adds reorg flags on this path, so a connectable definition without them counts as
    * deleted and its occurrence is deleted.
    */
   private boolean prepareLoadModelWrittenByUmlDesigner(UmlOcc occ)
   {
      if (isDefinitionUmlDeleted(occ) || (isDefintionPresentable(occ) == false)){
        occ.delete();
        return false;
      }

      return true;
   }

   private boolean prepareLoadModelWrittenByArisDesigner(UmlOcc occ)
   {
      // Flags are added before the deletion check below, which inspects the same definition's
      // reorg flags, so this order decides whether the occurrence survives.
      if (canSetReorgFlag(occ)){
        setReorgFlag(occ);
      }

      // gebe für den bereits vollständig gelöschten Fall false zurück
      if (isDefinitionUmlDeleted(occ) || (isDefintionPresentable(occ) == false)){
        occ.delete();
        return false;
      }

      return true;
   }

   /**
    * Occurrences that are neither objects nor connections are always presentable; object
    * occurrences must also pass the subtype check first.
    */
   private boolean isDefintionPresentable(UmlOcc occ)
   {
      TreeSet supportedTypeNums = null;
      final int modelTypeNum = getModelTypeNum(occ);
      if (occ instanceof UmlObjOcc)
      {
        UmlObjOcc objOccBase = (UmlObjOcc)occ;
        if (hasPresentableSubtype(objOccBase, modelTypeNum) == false){
          return false;
        }
        supportedTypeNums = getPresentableObjTypeNumsAsTreeSet(modelTypeNum);
      }
      else if (occ instanceof UmlCxnOccBase){
        supportedTypeNums = getPresentableCxnTypeNumsAsTreeSet(modelTypeNum);
      }else{
        return true;
      }

      // Example: a connection occurrence of type 569 is presentable in a model of type 166, but
      // the same type in a model of type 104 is not.
      return supportedTypeNums.contains(new Integer(occ.getTypeNum()));
   }

   /**
    * Restricts only object type 22 with a nonzero subtype: model type 106 allows subtype 23 only,
    * model type 124 allows 24 or 25, and other model types allow any subtype; for example, subtype
    * 24 in model type 106 yields false.
    */
   private boolean hasPresentableSubtype(final UmlObjOcc occ, int modelTypeNum) {
     if (occ.getTypeNum() != 22) {
       return true;
     }
     final int subTypeNum = occ.getObjDef().getSubTypeNum();
     if (subTypeNum == 0) {
       return true;
     }
     // Prüfe, ob diese Klasse in diesem Diagrammtyp anzeigbar ist.
     if ((modelTypeNum == 106) && (subTypeNum != 23)) {
       return false;
     }
     if ((modelTypeNum == 124) && (subTypeNum != 24) && (subTypeNum != 25)) {
       return false;
     }
     return true;
   }

   /**
    * Definitions that are not UmlConnectableDef receive no flags, so the call then has no effect.
    */
   private void setReorgFlag(UmlOcc occ)
   {
      UmlDefinition defBase = occ.getDefinition();
      if (defBase instanceof UmlConnectableDef)
         ((UmlConnectableDef)defBase).addReorgFlags();
   }

   /**
    * Prüft, ob die Definition des Occs ein Reorg-Flag erhalten darf.
    * Vom Benutzer gelöschte Definitionen erhalten keines.
    * @param occ UmlOcc
    * @return boolean
    */
   private boolean canSetReorgFlag(UmlOcc occ)
   {
      if (isUmlLoadedDefintionDeletedByUser(occ))
         return false;      // nicht "wiederverwendbar"

      // Object occurrences may always be flagged, connection occurrences depend on the one-to-many
      // table, and any other occurrence is allowed.
      if (occ instanceof UmlObjOcc)
         return canSetObjReorgFlag((UmlObjOcc)occ);
      if (occ instanceof UmlCxnOccBase)
         return canSetCxnReorgFlag((UmlCxnOccBase)occ);

      return true;
   }

   private boolean canSetObjReorgFlag(UmlObjOcc objOccBase)
   {
      // für ObjOccs darf das Reorg-Flag immer gesetzt werden

      return true;
   }

   /**
    * CxnOccs erhalten kein Reorg-Flag, falls an der zu prüfenden Seite bereits eine CxnDef gleichen Typs Reorg-Flags besitzt
    * @param cxnOccBase UmlCxnOccBase
    * @return boolean
    */
   private boolean canSetCxnReorgFlag(UmlCxnOccBase cxnOccBase)
   {
      // Example: type 421 checks the source, so if the source already has an outgoing type 421
      // connection definition with reorg flags, this one gets none; types missing from the table,
      // such as 456, are always allowed.
      final int nCxnTypeNum = cxnOccBase.getTypeNum();

      final OneToManyCxnInfo info = getOneToManyCxnInfo(nCxnTypeNum);
      if (info == null)
      {
         return true;
      }

      UmlCxnDefBase cxnDefBase = cxnOccBase.getCxnDefBase();

      if (info.isToCheckSource() && doesUmlUseOneCxndef(cxnDefBase.getConnectableSource().getAllOutCxnBaseDefs(), nCxnTypeNum))
      {
         return false;
      }

      if (info.isToCheckTarget() && doesUmlUseOneCxndef(cxnDefBase.getConnectableTarget().getAllInCxnBaseDefs(), nCxnTypeNum))
      {
         return false;
      }

      return true;
   }

    /**
    * Liefert true, falls eine der CxnDefs des angegebenen Cxn-Typs Reorg-Flags besitzt
    * @param cxnDefBases UmlCxnDefBase []
    * @param nCxnTypeNum int
    * @return boolean
    */
   private boolean doesUmlUseOneCxndef(UmlCxnDefBase [] cxnDefBases, int nCxnTypeNum)
   {
      // An empty array yields false.
      for (int i = 0; i < cxnDefBases.length; ++i)
      {
         if ((cxnDefBases[i].getTypeNum() == nCxnTypeNum) && cxnDefBases[i].hasReorgFlags())
            return true;      // CxnDef ist in Benutzung
      }

      return false;
   }

   /**
    * A connectable definition counts as deleted when it has no reorg flags; any other definition,
    * including null, never does.
    */
   private boolean isDefinitionUmlDeleted(UmlOcc occ)
   {
      final UmlDefinition def = occ.getDefinition();
      if (def instanceof UmlConnectableDef)
         return !((UmlConnectableDef)def).hasReorgFlags();

      return false;
   }

   private boolean isUmlLoadedDefintionDeletedByUser(UmlOcc occ)
   {
      final UmlDefinition def = occ.getDefinition();
      // Looks the definition up in the runtime element pool; a definition not in the pool counts
      // as not deleted.
      final IUmlElement umlElement = getUmlRuntimeEnvironment().getElementPool().getElement(def);
      if ((umlElement != null) && umlElement.isDeleted())
         return true;      // vom Benutzer gelöschte Definition wird nicht übernommen
      return false;
   }

   /**
    * Liefert modeltype_num (imAris)
    * @param occ UmlOcc
    * @return int
    */
   private int getModelTypeNum(UmlOcc occ)
   {
      return occ.getArisModel().getTypeNum();
   }

   /**
    * Builds and caches the set on first request for a model type; later calls return the same
    * TreeSet instance, so callers must not modify it.
    */
   private TreeSet getPresentableObjTypeNumsAsTreeSet(int nModelTypeNum)
   {
      Integer pModelTypeNum = new Integer(nModelTypeNum);

      TreeSet typeNumsTreeSet = (TreeSet)m_mapPresentableObjTypeNums.get(pModelTypeNum);
      if (typeNumsTreeSet == null)
      {
         typeNumsTreeSet = new TreeSet();
         int [] typeNums = getPresentableObjTypeNums(nModelTypeNum);
         for (int i = 0; i < typeNums.length; ++i)
            typeNumsTreeSet.add(new Integer(typeNums[i]));

         m_mapPresentableObjTypeNums.put(pModelTypeNum, typeNumsTreeSet);
      }

      return typeNumsTreeSet;
   }

   /**
    * User-defined model types are resolved to their original type first, so they share that type's
    * list.
    */
   private int[] getPresentableObjTypeNums(int nModelTypeNum) {
     int nOrgModelTypeNum = nModelTypeNum;
     if (AMethodHelper.isUserDefined(nModelTypeNum)){
       nOrgModelTypeNum = AMethodHelper.getOrgItemTypeNum(nModelTypeNum);
     }
     switch (nOrgModelTypeNum) {
       case 104:
         return new int[] {90, 187, 186, 87, 264, 272, 270, 280, 281, 94, 98, 129, 271, 274, 88, 297, 300, 286,
               276};
       case 105:
         return new int[] {289, 90, 186, 188, 88, 175};
       case 106:
         return new int[] {22, 273, 78, 46, 45, 128, 43, 6, 186, 88, 90, 272, 270, 87};
       case 124:
         return new int[] {287, 288, 22, 94, 153, 50, 186, 88};
       case 128:
         return new int[] {292, 94, 129, 186, 88};
       case 130:
         return new int[] {279, 153, 50, 186, 88};
       case 166:
         return new int[] {292, 94, 186, 88};
       case 167:
         return new int[] {186, 90, 188, 88, 290, 87, 129, 24, 76, 94, 289};
       // An unsupported model type asserts and falls through to an empty array, so every object
       // occurrence in such a model is unpresentable and is deleted by prepareLoad.
       default:
         ADebug.Assert(false, "nicht unterstützter Modelltyp!");
     }

     return new int[] {};
   }

   /**
    * Same caching scheme as the object variant, with a separate map.
    */
   private TreeSet getPresentableCxnTypeNumsAsTreeSet(int nModelTypeNum)
   {
      Integer pModelTypeNum = new Integer(nModelTypeNum);

      TreeSet typeNumsTreeSet = (TreeSet)m_mapPresentableCxnTypeNums.get(pModelTypeNum);
      if (typeNumsTreeSet == null)
      {
         typeNumsTreeSet = new TreeSet();
         final int [] typeNums = getPresentableCxnTypeNums(nModelTypeNum);
         for (int i = 0; i < typeNums.length; ++i)
            typeNumsTreeSet.add(new Integer(typeNums[i]));

         m_mapPresentableCxnTypeNums.put(pModelTypeNum, typeNumsTreeSet);
      }

      return typeNumsTreeSet;
   }

   private int [] getPresentableCxnTypeNums(int nModelTypeNum) {
     // The parameter itself is replaced by the original type, while the caller's cache key keeps
     // the user-defined number.
     if (AMethodHelper.isUserDefined(nModelTypeNum)){
       nModelTypeNum = AMethodHelper.getOrgItemTypeNum(nModelTypeNum);
     }
     switch (nModelTypeNum) {
       case 104 :
         return new int[] {418, 415, 423, 288, 511, 425, 458, 488, 416, 456, 536, 490, 360, 424, 419, 192, 525,
           526, 528, 529};
       case 105 :
         return new int[] {511, 423, 192, 425, 554, 366, 536, 458, 360, 418};
       case 106 :
         return new int[] {435, 416, 221, 427, 233, 324, 323, 232, 65, 218, 355, 358, 219, 10, 220, 149, 266, 326,
           316, 352, 255, 325, 489, 456, 415, 511, 488, 419, 192, 423, 418};
       case 124 :
         return new int[] {459, 118, 50, 116, 49, 43, 423, 192, 54, 425};
       case 128 :
         return new int[] {424, 460, 423, 192};
       case 130 :
         return new int[] {459, 118, 50, 116, 49, 43, 423, 192, 200};
       case 166 :
         return new int[] {460, 423, 192, 569};
       case 167 :
         return new int[] {511, 423, 192, 425, 554, 536, 458, 360, 456, 419, 555, 525, 421, 418, 424, 526, 366};
       default :
         // As for objects, an unsupported model type yields an empty array, making all its
         // connection occurrences unpresentable.
         ADebug.Assert(false, "nicht unterstützter Modelltyp!");
     }

     return new int[] {};
   }

   private void registerSpecialCaseHandler(IPresentationSpecialCaseHandler specialCaseHandler)
   {
      m_specialCaseHandler.add(specialCaseHandler);
   }

   /**
    * Each call returns a new iterator over the shared list, so every load starts at the first
    * handler.
    */
   private Iterator getSpecialCaseHandlers()
   {
      return m_specialCaseHandler.iterator();
   }

   private UmlRuntimeEnvironment getUmlRuntimeEnvironment()
   {
      return m_umlRuntimeEnvironment;
   }
}
