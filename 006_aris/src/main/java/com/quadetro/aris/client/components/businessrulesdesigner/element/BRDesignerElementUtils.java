package com.quadetro.aris.client.components.businessrulesdesigner.element;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.List;

/**
 * This class collects different util methods used for operations on BRDesigner elements.
 */
public final class BRDesignerElementUtils
{
   /**
    * Returned by getTypeOfModel for nodes that are not models, or whose macro object is not an
    * IModel.
    */
   public static final int UNKNOWN_MODEL = -1;

   /**
    * Public static method checking whether the given {@link INodeId} is a rulesheet or not.
    * 
    * @param pNodeId the {@link INodeId} to test.
    * @return true if given {@link INodeId} is a rulesheet, false otherwise.
    */
   public static boolean isRulesheet(INodeId pNodeId)
   {
      return getTypeOfModel(pNodeId) == 215;
   }

   /**
    * Public static method checking whether the given nodes type is a rulesheet type or not.
    * 
    * @param pNodesType The node type to test.
    * @return true if given type is a rulesheet, false otherwise.
    */
   public static boolean isRulesheet(int pNodesType)
   {
      return pNodesType == 215;
   }

   /**
    * Public static method checking whether the given {@link INodeId} is a vocabulary or not.
    * 
    * @param pNodeId the {@link INodeId} to test.
    * @return true if given {@link INodeId} is a vocabulary, false otherwise.
    */
   public static boolean isVocabulary(INodeId pNodeId)
   {
      return getTypeOfModel(pNodeId) == 219;
   }

   /**
    * Public static method checking whether the given nodes type is a vocabulary type or not.
    * 
    * @param pNodesType The node type to test.
    * @return true if given type is a vocabulary, false otherwise.
    */
   public static boolean isVocabulary(int pNodesType)
   {
      return pNodesType == 219;
   }

   /**
    * Public static method checking whether the given {@link INodeId} is a rule test or not.
    * 
    * @param pNodeId the {@link INodeId} to test.
    * @return true if given {@link INodeId} is a rule test, false otherwise.
    */
   public static boolean isRuletest(INodeId pNodeId)
   {
      return getTypeOfModel(pNodeId) == 222;
   }

   /**
    * Public static method checking whether the given nodes type is a rule test type or not.
    * 
    * @param pNodesType The node type to test.
    * @return true if given type is a rule test, false otherwise.
    */
   public static boolean isRuletest(int pNodesType)
   {
      return pNodesType == 222;
   }

   /**
    * Public static method checking whether the given {@link INodeId} is a rulesheet or vocabulary or rule test or not.
    * 
    * @param pNodeId the {@link INodeId} to test.
    * @return true if given {@link INodeId} is a rulesheet or vocabulary or rule test, false otherwise.
    */
   public static boolean isRulesheetOrVocabularyOrRuletest(INodeId pNodeId)
   {
      int typeOfModel = getTypeOfModel(pNodeId);
      return typeOfModel == 215 || typeOfModel == 219 || typeOfModel == 222;
   }

   /**
    * Public static method checking what type the model of the given {@link INodeId} is.
    * 
    * @param pNodeId the {@link INodeId} to test.
    * @return the original model type number when the node is a model, {@value #UNKNOWN_MODEL} otherwise.
    */
   public static int getTypeOfModel(INodeId pNodeId)
   {
      // Only model nodes are resolved. Any other kind yields UNKNOWN_MODEL without creating a
      // macro object.
      if (pNodeId.getKind() == ANodeKind.MODEL)
      {
         AMacroObject object = AMacroObjectFactory.createObject(pNodeId);
         if (object instanceof IModel)
         {
            IArisLoginInfo loginInfo = (IArisLoginInfo) pNodeId.getDatabaseContext().getLoginInfo();
            // The model type is translated through the current method of the node's database
            // login. The number compared by the isRulesheet, isVocabulary and isRuletest checks is
            // this translated one. The login info must be an IArisLoginInfo.
            return loginInfo.getCurrentMethod().getOrgModelTypeNum(((IModel) object).getType());
         }
      }

      return UNKNOWN_MODEL;
   }

   /**
    * Public static method and some kind of a Factory Method detecting what type of {@link ABRDesignerElement} does the {@link INodeId} given represent.
    * 
    * @param pNodeId the {@link INodeId} for which the {@link ABRDesignerElement} type needs to be found out.
    * @return an {@link EBRDesignerElementType} member representing the given {@link INodeId} type, null for unknown types.
    * @see EBRDesignerElementType
    */
   public static EBRDesignerElementType getElementTypeFromNodeId(INodeId pNodeId)
   {
      // Unlike the isXxx checks, this also maps 216 to a rule flow.
      int modelType = getTypeOfModel(pNodeId);

      switch (modelType)
      {
         case 215:
         {
            return EBRDesignerElementType.RULESHEET;
         }

         case 216:
         {
            return EBRDesignerElementType.RULEFLOW;
         }

         case 219:
         {
            return EBRDesignerElementType.VOCABULARY;
         }

         case 222:
         {
            return EBRDesignerElementType.RULETEST;
         }

         default:
         {
            // Any other number, including UNKNOWN_MODEL, hits a debug assertion and then yields
            // null, so callers must handle null.
            ADebug.Assert(false, "Unknown BRD model type");
         }
      }

      return null;
   }

   /**
    * Public static factory method returning the symbol number corresponding to given {@link IBRDesignerArisObjDef}.
    * 
    * @param pBRDesignerArisObjectDefinition {@link IBRDesignerArisObjDef} for which you want to look up symbol number.
    * @return symbol number corresponding to given {@link IBRDesignerArisObjDef} when supported, -1 otherwise.
    */
   public static int getCorrespondingSymbolTblNum(IBRDesignerArisObjDef pBRDesignerArisObjectDefinition)
   {
      // Four definition types map to fixed symbol numbers, and every other type gives -1. The
      // checks test distinct values, so their order does not matter.
      int objectDefinitionType = pBRDesignerArisObjectDefinition.getType();

      if (187 == objectDefinitionType)
      {
         return 396;
      }

      if (90 == objectDefinitionType)
      {
         return 152;
      }

      if (8 == objectDefinitionType)
      {
         return 21;
      }

      if (17 == objectDefinitionType)
      {
         return 5;
      }

      return -1;
   }

   /**
    * Always returns a new list, never null, and null input gives an empty list. Null elements and
    * elements without a state manager are skipped.
    */
   public static List<ABRDesignerElement> filterDisplayedElements(List<ABRDesignerElement> pCooperatingElements)
   {
      List<ABRDesignerElement> displayedElements = new ArrayList<ABRDesignerElement>();

      if (null != pCooperatingElements)
      {
         for (ABRDesignerElement element : pCooperatingElements)
         {
            if (null != element && null != element.getStateManager() && element.getStateManager().isDisplayed())
            {
               displayedElements.add(element);
            }
         }
      }

      return displayedElements;
   }

   /**
    * Null input gives an empty list and null elements are skipped. The state manager of each
    * remaining element is dereferenced, so it must be non-null.
    */
   public static List<ABRDesignerElement> filterNotDisplayedElements(List<ABRDesignerElement> pCooperatingElements)
   {
      List<ABRDesignerElement> notDisplayedElements = new ArrayList<ABRDesignerElement>();

      if (null != pCooperatingElements)
      {
         for (ABRDesignerElement element : pCooperatingElements)
         {
            if (null != element && !element.getStateManager().isDisplayed())
            {
               notDisplayedElements.add(element);
            }
         }
      }

      return notDisplayedElements;
   }

   /**
    * Keeps only the INodeId entries of the raw list, in their original order. The input must not
    * be null because it is iterated directly.
    */
   public static List<INodeId> getAllValidCooperationElements(List pCooperatingArisObjects)
   {
      List<INodeId> cooperationElements = new ArrayList<INodeId>();
      for (Object arisObject : pCooperatingArisObjects)
      {
         if (arisObject instanceof INodeId)
         {
            cooperationElements.add((INodeId) arisObject);
         }
      }
      return cooperationElements;
   }

   /**
    * Keeps only the IBRDesignerArisObjOcc entries, in order, from the same kind of mixed list. The
    * input must not be null.
    */
   public static List<IBRDesignerArisObjOcc> getAllCorruptedCooperatingElements(List pCooperatingArisObjects)
   {
      List<IBRDesignerArisObjOcc> cooperationElements = new ArrayList<IBRDesignerArisObjOcc>();
      for (Object arisObject : pCooperatingArisObjects)
      {
         if (arisObject instanceof IBRDesignerArisObjOcc)
         {
            cooperationElements.add((IBRDesignerArisObjOcc) arisObject);
         }
      }

      return cooperationElements;
   }

   /**
    * Compares two vocabularies by the BRD GUID of their ARIS models.
    */
   public static boolean equlasVocabulary(BRDesignerVocabulary vocabulary, BRDesignerVocabulary pOtherVocabulary)
   {
      // Both vocabularies must be non-null, and so must the GUID string of the first one. The
      // comparison uses case-sensitive String.equals.
      return vocabulary.getBRDesignerArisModelBRDGUIDString().equals(pOtherVocabulary.getBRDesignerArisModelBRDGUIDString());
   }
}
