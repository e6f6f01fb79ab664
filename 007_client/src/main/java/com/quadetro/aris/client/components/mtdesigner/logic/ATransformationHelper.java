/*
 * Provides static helpers for the transformation designer. The lookup methods find method type
 * table entries (object, connection, symbol, model, attribute and attribute value types) by number
 * or API name. Each one scans the allowed numbers that an IMethod reports and returns the first
 * entry that matches. Other helpers convert model type lists, locale IDs and comma-joined name
 * strings, and test whether a node, definition or GUID belongs to the source or target models of
 * the selected pattern tab. Most methods that query models get an IDesigner from the container,
 * work through it and destroy it in a finally block, so the designer does not outlive the call.
 * Failures are logged or turned into null, empty, false or NULL GUID results instead of being
 * passed to the caller.
 */
package com.quadetro.aris.client.components.mtdesigner.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroLane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.ADesignerMacroAttrOcc;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.gui.common.IMTDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.patternview.IPatternTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.IMTTransformationWizard;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTMacroHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AAPINameHelper;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mt.common.AMTLocalizableElement;
import com.quadetro.aris.common.mt.common.AMTProfileInfo;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Has no fields, so calls share no state and need no instance.
 */
public class ATransformationHelper
{
  /**
   * Compares with equals, so nodeKind must not be null; only the semantic-check and transform
   * pattern kinds give true.
   */
  public static boolean isPatternNodeKind(ANodeKind nodeKind)
  {
    return nodeKind.equals(ANodeKind.MT_PATTERN_SEMCHECK) || nodeKind.equals(ANodeKind.MT_PATTERN_TRANSFORM);
  }
  
  /**
   * The kind of the source node picks the table: occurrence, definition and type-list kinds of
   * connections search connection base types, and the same three object kinds search object types.
   * Any other kind, such as a model, gives null. The return type is Object because the two entry
   * classes differ.
   */
  public static Object getTypeTblByAPIName(INodeId sourceTypeTblNodeId, String targetAPIName, IMethod currentDatabaseMethod)
  {
    if (isConnection(sourceTypeTblNodeId)) return getCxnTypeTblByAPIName(targetAPIName, currentDatabaseMethod);
    if (isObject(sourceTypeTblNodeId)) return getObjTypeTblByAPIName(targetAPIName, currentDatabaseMethod);
    return null;
  }
  
  /**
   * For object node kinds the result is the object type entry with the given number, found by
   * getObjTypeTblByNum; kinds that are neither object nor connection give null.
   */
  public static ObjTypeTbl getTypeTblByNum(INodeId sourceTypeTblNodeId, int targetTypeNum, IMethod currentDatabaseMethod)
  {
    if (isConnection(sourceTypeTblNodeId)) getCxnTypeTblByNum(targetTypeNum, currentDatabaseMethod);
    else if (isObject(sourceTypeTblNodeId)) return getObjTypeTblByNum(targetTypeNum, currentDatabaseMethod);
    return null;
  }
  
  /**
   * Scans the allowed object type numbers in list order and returns the first entry whose API name
   * equals the target exactly, with case counting. An AMethodException for one number only skips
   * that number. An empty list or no match gives null.
   */
  public static ObjTypeTbl getObjTypeTblByAPIName(String targetAPIName, IMethod currentDatabaseMethod)
  {
    for (Iterator iterator = currentDatabaseMethod.getAllowedObjTypeNums().iterator(); iterator.hasNext();)
      try
      {
        // Elements are cast to Integer, so the allowed-number collection must hold Integer values.
        ObjTypeTbl targetObjectTypeTblEntry = currentDatabaseMethod.getObjTypeTblEntry(((Integer)iterator.next()).intValue());
        if (!targetObjectTypeTblEntry.a_APIName.equals(targetAPIName)) {
          continue;
        }
        return targetObjectTypeTblEntry;
      }
      catch (AMethodException methodException) {}
    return null;
  }
  
  /**
   * Same scan as the object lookup, over allowed connection base type numbers; if two entries
   * share an API name, the first in list order wins.
   */
  public static CxnBaseTypeTbl getCxnTypeTblByAPIName(String targetAPIName, IMethod currentDatabaseMethod)
  {
    for (Iterator iterator = currentDatabaseMethod.getAllowedCxnBaseTypeNums().iterator(); iterator.hasNext();)
      try
      {
        CxnBaseTypeTbl cxnBaseTypeTblEntry = currentDatabaseMethod.getCxnBaseTypeTblEntry(((Integer)iterator.next()).intValue());
        if (!cxnBaseTypeTblEntry.a_APIName.equals(targetAPIName)) {
          continue;
        }
        return cxnBaseTypeTblEntry;
      }
      catch (AMethodException methodException) {}
    return null;
  }
  
  /**
   * Same scan over allowed symbol numbers, matching the symbol entry's API name exactly.
   */
  public static SymbolTbl getSymbolTypeTblByAPIName(String targetAPIName, IMethod currentDatabaseMethod)
  {
    for (Iterator iterator = currentDatabaseMethod.getAllowedSymbolNums().iterator(); iterator.hasNext();)
      try
      {
        SymbolTbl targetSymbolTypeTblEntry = currentDatabaseMethod.getSymbolTblEntry(((Integer)iterator.next()).intValue());
        if (!targetSymbolTypeTblEntry.a_APIName.equals(targetAPIName)) {
          continue;
        }
        return targetSymbolTypeTblEntry;
      }
      catch (AMethodException methodException) {}
    return null;
  }
  
  /**
   * Looks for the number by scanning instead of fetching it directly, so only numbers in the
   * allowed list can match. For example, a type number missing from getAllowedObjTypeNums gives
   * null even if the table knows it.
   */
  public static ObjTypeTbl getObjTypeTblByNum(int typeNum, IMethod currentDatabaseMethod)
  {
    for (Iterator iterator = currentDatabaseMethod.getAllowedObjTypeNums().iterator(); iterator.hasNext();)
      try
      {
        ObjTypeTbl matchingObjectTypeTblEntry = currentDatabaseMethod.getObjTypeTblEntry(((Integer)iterator.next()).intValue());
        if (matchingObjectTypeTblEntry.ObjTypeNum != typeNum) {
          continue;
        }
        return matchingObjectTypeTblEntry;
      }
      catch (AMethodException methodException) {}
    return null;
  }
  
  /**
   * Same allowed-list scan for symbols, comparing SymbolNum.
   */
  public static SymbolTbl getSymbolTblByNum(int typeNum, IMethod currentDatabaseMethod)
  {
    for (Iterator iterator = currentDatabaseMethod.getAllowedSymbolNums().iterator(); iterator.hasNext();)
      try
      {
        SymbolTbl matchingSymbolTypeTblEntry = currentDatabaseMethod.getSymbolTblEntry(((Integer)iterator.next()).intValue());
        if (matchingSymbolTypeTblEntry.SymbolNum != typeNum) {
          continue;
        }
        return matchingSymbolTypeTblEntry;
      }
      catch (AMethodException methodException) {}
    return null;
  }
  
  /**
   * Same allowed-list scan for connection base types, comparing CxnBaseTypeNum.
   */
  public static CxnBaseTypeTbl getCxnTypeTblByNum(int cxnTypeNum, IMethod currentDatabaseMethod)
  {
    for (Iterator iterator = currentDatabaseMethod.getAllowedCxnBaseTypeNums().iterator(); iterator.hasNext();)
      try
      {
        CxnBaseTypeTbl matchingCxnTypeTblEntry = currentDatabaseMethod.getCxnBaseTypeTblEntry(((Integer)iterator.next()).intValue());
        if (matchingCxnTypeTblEntry.CxnBaseTypeNum != cxnTypeNum) {
          continue;
        }
        return matchingCxnTypeTblEntry;
      }
      catch (AMethodException methodException) {}
    return null;
  }
  
  /**
   * Same allowed-list scan for model types; getModelTypeTblByAPIName and getModelTypes both
   * resolve through this method.
   */
  public static ModelTypeTbl getModelTypeTblByNum(int modelTypeNum, IMethod currentDatabaseMethod)
  {
    for (Iterator iterator = currentDatabaseMethod.getAllowedModelTypeNums().iterator(); iterator.hasNext();)
      try
      {
        ModelTypeTbl matchingModelTypeTblEntry = currentDatabaseMethod.getModelTypeTblEntry(((Integer)iterator.next()).intValue());
        if (matchingModelTypeTblEntry.ModelTypeNum != modelTypeNum) {
          continue;
        }
        return matchingModelTypeTblEntry;
      }
      catch (AMethodException methodException) {}
    return null;
  }
  
  /**
   * A name with the GUID shape (see isGUID) is treated as a user-defined model type. The method
   * turns the GUID into a type number and then looks that number up among the allowed model types.
   * Other names go through AAPINameHelper.getMT_ItemTypeNum. The name must not be null, because
   * isGUID reads its length.
   */
  public static ModelTypeTbl getModelTypeTblByAPIName(String targetAPIName, IMethod currentDatabaseMethod)
  {
    ModelTypeTbl matchingModelTypeTblEntry;
    if (isGUID(targetAPIName)) try
    {
      // createGUID parses the 36-character text. An AMethodException here is logged and gives
      // null, unlike the table scans, which stay silent.
      int userDefinedModelTypeNum = currentDatabaseMethod.getUserDefinedModelTypeNum(AClientRuntime.theInstance().getGUIDFactory().createGUID(targetAPIName));
      matchingModelTypeTblEntry = getModelTypeTblByNum(userDefinedModelTypeNum, currentDatabaseMethod);
      return matchingModelTypeTblEntry;
    }
    catch (AMethodException e)
    {
      IClientLogger.Logger.severe(e, e.getLocalizedMessage());
      return null;
    }
    // Non-GUID path: if the converted number is not allowed, getModelTypeTblByNum returns null.
    matchingModelTypeTblEntry = getModelTypeTblByNum(AAPINameHelper.getMT_ItemTypeNum(targetAPIName), currentDatabaseMethod);
    return matchingModelTypeTblEntry;
  }
  
  /**
   * Same allowed-list scan for attribute types, comparing AttrTypeNum.
   */
  public static AttrTypeTbl getAttrTypeTblByNum(int attrTypeNum, IMethod currentDatabaseMethod)
  {
    for (Iterator iterator = currentDatabaseMethod.getAllowedAttrTypeNums().iterator(); iterator.hasNext();)
      try
      {
        AttrTypeTbl matchingAttrTypeTblEntry = currentDatabaseMethod.getAttrTypeTblEntry(((Integer)iterator.next()).intValue());
        if (matchingAttrTypeTblEntry.AttrTypeNum != attrTypeNum) {
          continue;
        }
        return matchingAttrTypeTblEntry;
      }
      catch (AMethodException methodException) {}
    return null;
  }
  
  /**
   * Same allowed-list scan for attribute types, matching the API name exactly.
   */
  public static AttrTypeTbl getAttrTypeByAPIName(String targetAPIName, IMethod currentDatabaseMethod)
  {
    for (Iterator iterator = currentDatabaseMethod.getAllowedAttrTypeNums().iterator(); iterator.hasNext();)
      try
      {
        AttrTypeTbl matchingAttrTypeTblEntry = currentDatabaseMethod.getAttrTypeTblEntry(((Integer)iterator.next()).intValue());
        if (!matchingAttrTypeTblEntry.a_APIName.equals(targetAPIName)) {
          continue;
        }
        return matchingAttrTypeTblEntry;
      }
      catch (AMethodException methodException) {}
    return null;
  }
  
  /**
   * Value types are scoped to one attribute type: both the allowed numbers and each entry are
   * fetched for attrTypeNum, and the entry's AttrValueTypeNum must equal the wanted number.
   */
  public static AttrValueTypeTbl getAttrValueTypeTblByNum(int availableAttrValueTypeNum, int attrTypeNum, IMethod currentDatabaseMethod)
  {
    for (Iterator iterator = currentDatabaseMethod.getAllowedAttrValueTypeNums(attrTypeNum).iterator(); iterator.hasNext();)
      try
      {
        AttrValueTypeTbl matchingAttrValueTypeTblEntry = currentDatabaseMethod.getAttrValueTypeTblEntry(attrTypeNum, ((Integer)iterator.next()).intValue());
        if (matchingAttrValueTypeTblEntry.AttrValueTypeNum != availableAttrValueTypeNum) {
          continue;
        }
        return matchingAttrValueTypeTblEntry;
      }
      catch (AMethodException methodException) {}
    return null;
  }
  
  /**
   * Same scan scoped to attrTypeNum, matching the value type's API name exactly.
   */
  public static AttrValueTypeTbl getAttrValueTypeByAPIName(String availableAttrValueTypeAPIName, int attrTypeNum, IMethod currentDatabaseMethod)
  {
    for (Iterator iterator = currentDatabaseMethod.getAllowedAttrValueTypeNums(attrTypeNum).iterator(); iterator.hasNext();)
      try
      {
        AttrValueTypeTbl matchingAttrValueTypeTblEntry = currentDatabaseMethod.getAttrValueTypeTblEntry(attrTypeNum, ((Integer)iterator.next()).intValue());
        if (!matchingAttrValueTypeTblEntry.a_APIName.equals(availableAttrValueTypeAPIName)) {
          continue;
        }
        return matchingAttrValueTypeTblEntry;
      }
      catch (AMethodException methodException) {}
    return null;
  }
  
  /**
   * Uses identity comparison on the kind constants; occurrence, definition and type-list kinds of
   * objects all count.
   */
  public static boolean isObject(INodeId nodeId)
  {
    return (nodeId.getKind() == ANodeKind.OBJOCC) || (nodeId.getKind() == ANodeKind.OBJDEF) || (nodeId.getKind() == ANodeKind.OBJECTTYPES);
  }
  
  /**
   * Same test for the three connection kinds; getTypeTblByAPIName and getTypeTblByNum check this
   * before isObject.
   */
  public static boolean isConnection(INodeId nodeId)
  {
    return (nodeId.getKind() == ANodeKind.CXNOCC) || (nodeId.getKind() == ANodeKind.CXNDEF) || (nodeId.getKind() == ANodeKind.CXNTYPES);
  }
  
  /**
   * For an occurrence this returns the GUID of its definition, not of the occurrence; for a model
   * it returns the model's own GUID. Any other object, or an AMacroException, gives "". The
   * finally block destroys the designer on each return path.
   */
  public static String getNodeGUID(INodeId nodeId, IClientContainer container)
  {
    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
    AMacroObject macroObject = AMacroObjectFactory.createObject(nodeId);
    try
    {
      if ((macroObject instanceof IOcc)) {
        return designer.getGUID(designer.getDefinition((IOcc)macroObject));
      }
      if ((macroObject instanceof IModel)) {
        return designer.getGUID((IModel)macroObject);
      }
      return "";
    }
    catch (AMacroException e)
    {
      // The exception goes to standard error, not to the client logger the other methods use.
      e.printStackTrace();
      return "";
    }
    finally
    {
      AMacroDesignerHelper.destroy(designer);
    }
  }
  
  /**
   * Splits the string on commas and resolves each piece with the array overload, so "A,B" gives a
   * two-element array. null gives an empty array.
   */
  public static int[] getModelTypes(String error, IMethod currentMethod)
  {
    int[] modelTypeNums;
    if (error == null)
    {
      modelTypeNums = new int[0];
    } else {
      modelTypeNums = getModelTypes(error.split(","), currentMethod);
    }
    return modelTypeNums;
  }
  
  /**
   * Checks only the shape: 36 characters with hyphens at indexes 8, 13, 18 and 23, as in the
   * 8-4-4-4-12 layout. The other characters are not checked. A null argument throws a
   * NullPointerException.
   */
  public static boolean isGUID(String toTest)
  {
    if ((toTest.length() == 36) && (toTest.charAt(8) == '-') && (toTest.charAt(13) == '-') && (toTest.charAt(18) == '-') && (toTest.charAt(23) == '-')) {
      return true;
    }
    return false;
  }
  
  /**
   * The result array has the same length and order as the input. A piece that fails to resolve
   * keeps Java's default 0, so callers cannot tell it from a real type number 0. GUID pieces use
   * the user-defined number directly, with no allowed-list check.
   */
  public static int[] getModelTypes(String[] typeAPINames, IMethod currentMethod)
  {
    int[] modelTypeNums = new int[typeAPINames.length];
    for (int i = 0; i < typeAPINames.length; i++) if (isGUID(typeAPINames[i])) {
        try {
          modelTypeNums[i] = currentMethod.getUserDefinedModelTypeNum(AClientRuntime.theInstance().getGUIDFactory().createGUID(typeAPINames[i]));
        }
        catch (AMethodException e) {
          IClientLogger.Logger.severe(e, e.getLocalizedMessage());
        }
      } else {
        ModelTypeTbl matchingModelTypeTblEntry = getModelTypeTblByAPIName(typeAPINames[i], currentMethod);
        if (matchingModelTypeTblEntry != null) modelTypeNums[i] = matchingModelTypeTblEntry.ModelTypeNum;
      }
    return modelTypeNums;
  }
  
  /**
   * The wizard must have at least one node: the method proxy comes from the server context of node
   * 0. The full method is loaded with the container's method locale and license key.
   */
  public static IMethod getMethod(IMTTransformationWizard wizard)
  {
    AMethodProxy m = (AMethodProxy)wizard.getNodes()[0].getServerContext().getProxy(AServerProxyType.METHOD);
    return m.getFullMethod(wizard.getComponent().getContainer().getLocaleController().getMethodLocale(), wizard.getComponent().getContainer().getLicenseController().getLicenseKey());
  }
  
  /**
   * Selects the last checked item only to learn its list index, then clears the selection again,
   * so nothing stays selected; the cell is only scrolled into view. No checked items, or an index
   * of -1, means nothing scrolls.
   */
  public static void makeSelectionVisible(ATypeCheckListBox list)
  {
    if ((list.getCheckedItems() != null) && (list.getCheckedItems().length > 0)) {
      list.setSelectedItems(new AListBoxItem[] { list.getCheckedItems()[(list.getCheckedItems().length - 1)] });
      int index = list.getSelectedIndex();
      list.clearSelection();
      if (index < 0) return;
      Rectangle bounds = list.getCellBounds(index, index);
      // The rectangle takes its origin from indexToLocation and its size from the cell bounds of
      // the same index.
      list.scrollRectToVisible(new Rectangle(list.indexToLocation(index), bounds.getSize()));
    }
  }
  
  /**
   * Each name in result that is not among the API names of usedModels, and that resolves to a
   * model type entry, adds its display name to a comma-separated list. Names that resolve to
   * nothing are ignored. For example, used [A] and result [A, B] lists only B's name. With a
   * non-empty list the user must confirm, and true is returned only when the dialog returns 0.
   */
  public static boolean isModelsListConsistent(ArrayList<Integer> usedModels, String[] result, IMethod currentMethod, Frame parentWindow, IResourceBundle resources)
  {
    // Entries may be null when a lookup failed; result[i].equals(null) is false, so such slots
    // never match, but result itself must hold no nulls.
    String[] usedModelAPINames = getModelAPINames(usedModels, currentMethod);
    String failedModelNames = "";
    for (int i = 0; i < result.length; i++) {
      boolean isInList = false;
      for (int x = 0; x < usedModelAPINames.length; x++) {
        if (result[i].equals(usedModelAPINames[x]))
        {
          isInList = true;
          break;
        }
      }
      if (!isInList)
      {
        ModelTypeTbl missingModel = getModelTypeTblByAPIName(result[i], currentMethod);
        if (missingModel != null)
        {
          String missingModelName = missingModel.ModelName;
          
          if ("".equals(failedModelNames)) {
            failedModelNames = missingModelName;
          } else {
            failedModelNames = failedModelNames + ", " + missingModelName;
          }
        }
      }
    }
    if (!"".equals(failedModelNames))
    {
      // The warning text is formatted with the joined model names as its single argument.
      return 0 == AMessageDialog.showConfirmDialog(parentWindow, ATextHelper.FormatString(resources.getString("MTADMIN_WIZARD_CONSISTENT_MODEL_LIST.WRG"), new Object[] { failedModelNames }));
    }
    return true;
  }
  
  /**
   * Same check as the ArrayList overload, but the used names come from the items checked in the
   * list box.
   */
  public static boolean isModelsListConsistent(ATypeCheckListBox usedModels, String[] result, IMethod currentMethod, Frame parentWindow, IResourceBundle resources)
  {
    String[] usedModelAPINames = getModelsAPINames(usedModels, currentMethod);
    String failedModelNames = "";
    for (int i = 0; i < result.length; i++) {
      boolean isInList = false;
      for (int x = 0; x < usedModelAPINames.length; x++) {
        if (result[i].equals(usedModelAPINames[x]))
        {
          isInList = true;
          break;
        }
      }
      if (!isInList)
      {
        ModelTypeTbl missingModel = getModelTypeTblByAPIName(result[i], currentMethod);
        if (missingModel != null)
        {
          String missingModelName = missingModel.ModelName;
          
          if ("".equals(failedModelNames)) {
            failedModelNames = missingModelName;
          } else {
            failedModelNames = failedModelNames + ", " + missingModelName;
          }
        }
      }
    }
    if (!"".equals(failedModelNames))
    {
      return 0 == AMessageDialog.showConfirmDialog(parentWindow, ATextHelper.FormatString(resources.getString("MTADMIN_WIZARD_CONSISTENT_MODEL_LIST.WRG"), new Object[] { failedModelNames }));
    }
    return true;
  }
  
  /**
   * User-defined model types give their GUID's extended string, which isGUID recognises; other
   * types give the item's API name. A failed GUID lookup is logged and leaves a null slot. Every
   * checked item must be an ACheckableItemType.
   */
  public static String[] getModelsAPINames(ATypeCheckListBox usedModels, IMethod currentMethod)
  {
    String[] usedModelAPINames = new String[usedModels.getCheckedItems().length];
    for (int i = 0; i < usedModels.getCheckedItems().length; i++) {
      ACheckableItemType item = (ACheckableItemType)usedModels.getCheckedItems()[i];
      if (currentMethod.isUserDefinedModel(item.getTypeNum())) {
        try {
          usedModelAPINames[i] = currentMethod.getUserDefinedModelGUID(item.getTypeNum()).toExtendedString();
        }
        catch (AMethodException e) {
          IClientLogger.Logger.severe(e, e.getLocalizedMessage());
        }
      } else {
        usedModelAPINames[i] = item.getAPIName();
      }
    }
    return usedModelAPINames;
  }
  
  /**
   * Same naming rule as getModelsAPINames, starting from type numbers. Any AMethodException,
   * including from getModelTypeTblEntry, leaves that slot null.
   */
  public static String[] getModelAPINames(ArrayList<Integer> usedModels, IMethod currentMethod)
  {
    String[] usedModelAPINames = new String[usedModels.size()];
    for (int i = 0; i < usedModels.size(); i++) try {
        if (currentMethod.isUserDefinedModel(usedModels.get(i).intValue())) {
          usedModelAPINames[i] = currentMethod.getUserDefinedModelGUID(usedModels.get(i).intValue()).toExtendedString();
        } else {
          usedModelAPINames[i] = currentMethod.getModelTypeTblEntry(usedModels.get(i).intValue()).a_APIName;
        }
      } catch (AMethodException e) {
        IClientLogger.Logger.severe(e, e.getLocalizedMessage());
      }
    return usedModelAPINames;
  }
  
  /**
   * Each locale ID becomes its upper-cased language code, so a locale whose language is "de" gives
   * "DE". Null or empty input gives an empty array.
   */
  public static String[] getLanguagesNameByIDs(int[] languageIDs)
  {
    String[] languageNames = new String[0];
    if ((languageIDs != null) && (languageIDs.length > 0))
    {
      languageNames = new String[languageIDs.length];
      for (int i = 0; i < languageIDs.length; i++) {
        languageNames[i] = ALocaleConverter.getLocale(languageIDs[i]).getLanguage().toUpperCase();
      }
    }
    return languageNames;
  }
  
  /**
   * Inverse of getLanguagesNameByIDs: names are lower-cased before lookup, so "DE" is looked up as
   * "de". Null or empty input gives an empty array.
   */
  public static int[] getLanguagesIDsByName(String[] languageNames)
  {
    int[] languageIDs = new int[0];
    if ((languageNames != null) && (languageNames.length > 0))
    {
      languageIDs = new int[languageNames.length];
      for (int i = 0; i < languageNames.length; i++) {
        languageIDs[i] = ALocaleConverter.getLocaleId(languageNames[i].toLowerCase());
      }
    }
    return languageIDs;
  }
  
  /**
   * Joins the names with commas and no spaces, so {"A","B"} gives "A,B". Null or empty gives "".
   * For the result to split back to the same names with getModelApiNamesArray, the names must
   * contain no commas.
   */
  public static String getModelApiNamesSplitedString(String[] modelApiNames)
  {
    String result = "";
    if ((modelApiNames != null) && (modelApiNames.length > 0)) {
      for (int i = 0; i < modelApiNames.length; i++) {
        if (i == 0) result = modelApiNames[i]; else {
          result = result + "," + modelApiNames[i];
        }
      }
    }
    return result;
  }
  
  /**
   * String.split drops trailing empty pieces, and "" gives a one-element array holding ""; null
   * throws.
   */
  public static String[] getModelApiNamesArray(String modelApiNamesString)
  {
    String[] moApiNames = modelApiNamesString.split(",");
    return moApiNames;
  }
  
  /**
   * Works only while the selected tab is a pattern tab; otherwise the answer is false. An
   * occurrence is replaced by its model, and a model is used as it is. The model's GUID is then
   * compared with the GUIDs of the pattern's source and/or target models, as the two flags choose.
   * An AMacroException is logged and gives false.
   */
  public static boolean isNodeInModelingPattern(AMTDesignerComponent component, INodeId nodeId, boolean checkSource, boolean checkTarget)
  {
    IMTDesignerTabItem tabItem = component.getSelectedTab();
    if ((tabItem instanceof IPatternTabItem))
    {
      IDesigner designer = AMacroDesignerHelper.getMacroDesigner(component.getContainer());
      try
      {
        AMacroObject macroObject = AMacroObjectFactory.createObject(nodeId);
        IModel nodeModel = null;
        
        // For an occurrence, membership means the model that contains it is one of the pattern
        // models.
        if ((macroObject instanceof IOcc)) nodeModel = designer.getModel((IOcc)macroObject); else {
          if ((macroObject instanceof IModel)) {
            nodeModel = (IModel)macroObject;
          } else if ((macroObject instanceof IConnectableDef)) {
            // A definition belongs to no single model, so the test becomes a search for one of its
            // occurrences in the pattern models.
            return isDefinitionInPatternModel(tabItem, (IConnectableDef)macroObject, designer, checkSource, checkTarget);
          }
        }
        if (nodeModel != null)
        {
          String modelGUID = designer.getGUID(nodeModel);
          if (checkSource)
            for (INodeId sourceModelNodeId : ((IPatternTabItem)tabItem).getSourceModelNodeIds())
            {
              IModel sourceModel = (IModel)AMacroObjectFactory.createObject(sourceModelNodeId);
              String sourceModelGUID = designer.getGUID(sourceModel);
              if (sourceModelGUID.equals(modelGUID)) return true;
            }
          if (checkTarget) {
            for (INodeId targetModelNodeId : ((IPatternTabItem)tabItem).getTargetModelNodeIds())
            {
              IModel targetModel = (IModel)AMacroObjectFactory.createObject(targetModelNodeId);
              String targetModelGUID = designer.getGUID(targetModel);
              if (targetModelGUID.equals(modelGUID)) return true;
            }
          }
        }
        return false;
      }
      catch (AMacroException e)
      {
        IClientLogger.Logger.severe(e, e.getLocalizedMessage());
      }
      finally
      {
        AMacroDesignerHelper.destroy(designer);
      }
    }
    return false;
  }
  


  /**
   * The caller has already checked that tabItem is an IPatternTabItem. The search returns true at
   * the first source or target model that holds an occurrence of the definition.
   */
  private static boolean isDefinitionInPatternModel(IMTDesignerTabItem tabItem, IConnectableDef object, IDesigner designer, boolean checkSource, boolean checkTarget)
    throws AMacroException
  {
    if (checkSource)
      for (INodeId sourceModelNodeId : ((IPatternTabItem)tabItem).getSourceModelNodeIds())
      {
        IModel sourceModel = (IModel)AMacroObjectFactory.createObject(sourceModelNodeId);
        if (isInModel(object, sourceModel, designer)) return true;
      }
    if (checkTarget) {
      for (INodeId targetModelNodeId : ((IPatternTabItem)tabItem).getTargetModelNodeIds())
      {
        IModel targetModel = (IModel)AMacroObjectFactory.createObject(targetModelNodeId);
        if (isInModel(object, targetModel, designer)) { return true;
        }
      }
    }
    return false;
  }
  
  /**
   * Matches by definition GUID: true if any occurrence in the model has the same definition as the
   * object. The parameter named sourceModel also receives target models.
   */
  private static boolean isInModel(IConnectableDef object, IModel sourceModel, IDesigner designer) throws AMacroException
  {
    IOcc[] occs = designer.getAllOccs(sourceModel);
    String objectDefinitionGUID = designer.getGUID(object);
    for (IOcc occ : occs)
    {
      String occDefinitionGUID = designer.getGUID(designer.getDefinition(occ));
      if (objectDefinitionGUID.equals(occDefinitionGUID)) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Only attribute definition objects, which use their own GUID, and object occurrences, which use
   * their definition's GUID, can match; any other node gives false. The GUID is then looked for
   * among the definitions of all occurrences in the chosen pattern models.
   */
  public static boolean isNodeDefinitionInModelingPattern(AMTDesignerComponent component, INodeId nodeId, boolean checkSource, boolean checkTarget)
  {
    IMTDesignerTabItem tabItem = component.getSelectedTab();
    if ((tabItem instanceof IPatternTabItem))
    {
      IDesigner designer = AMacroDesignerHelper.getMacroDesigner(component.getContainer());
      try
      {
        AMacroObject macroObject = AMacroObjectFactory.createObject(nodeId);
        String definitionGUID = null;
        if ((macroObject instanceof IAttrDefObject))
        {
          definitionGUID = designer.getGUID((IAttrDefObject)macroObject);
        } else if ((macroObject instanceof IObjOcc))
        {
          IObjOcc factOccObject = (IObjOcc)macroObject;
          definitionGUID = designer.getGUID(designer.getDefinition(factOccObject));
        }
        if (definitionGUID != null)
        {
          if (checkSource)
            for (INodeId sourceModelNodeId : ((IPatternTabItem)tabItem).getSourceModelNodeIds())
            {
              IModel sourceModel = (IModel)AMacroObjectFactory.createObject(sourceModelNodeId);
              IOcc[] occs = designer.getAllOccs(sourceModel);
              
              for (IOcc occ : occs) {
                String currentDefinitionGUID = designer.getGUID(designer.getDefinition(occ));
                if (definitionGUID.equals(currentDefinitionGUID)) return true;
              }
            }
          if (checkTarget) for (INodeId targetModelNodeId : ((IPatternTabItem)tabItem).getTargetModelNodeIds())
            {
              IModel targetModel = (IModel)AMacroObjectFactory.createObject(targetModelNodeId);
              IOcc[] occs = designer.getAllOccs(targetModel);
              
              for (IOcc occ : occs) {
                String currentDefinitionGUID = designer.getGUID(designer.getDefinition(occ));
                if (definitionGUID.equals(currentDefinitionGUID)) return true;
              }
            }
        }
        return false;
      }
      catch (AMacroException e)
      {
        IClientLogger.Logger.severe(e, e.getLocalizedMessage());
      }
      finally
      {
        AMacroDesignerHelper.destroy(designer);
      }
    }
    return false;
  }
  
  /**
   * The string counts as found if it equals the GUID of a chosen pattern model or the definition
   * GUID of any occurrence in one, so one call covers both models and definitions. The designer is
   * destroyed on each path.
   */
  public static boolean isNodeInModelingPattern(AMTDesignerComponent component, String modelGUID, boolean checkSource, boolean checkTarget)
  {
    IMTDesignerTabItem tabItem = component.getSelectedTab();
    if ((tabItem instanceof IPatternTabItem))
    {
      IDesigner designer = AMacroDesignerHelper.getMacroDesigner(component.getContainer());
      try
      {
        if (checkSource)
          for (INodeId sourceModelNodeId : ((IPatternTabItem)tabItem).getSourceModelNodeIds())
          {
            IModel sourceModel = (IModel)AMacroObjectFactory.createObject(sourceModelNodeId);
            String sourceModelGUID = designer.getGUID(sourceModel);
            if (sourceModelGUID.equals(modelGUID)) return true;
            IOcc[] occs = designer.getAllOccs(sourceModel);
            for (IOcc occ : occs) {
              String currentDefinitionGUID = designer.getGUID(designer.getDefinition(occ));
              if (modelGUID.equals(currentDefinitionGUID)) return true;
            }
          }
        if (checkTarget)
          for (INodeId targetModelNodeId : ((IPatternTabItem)tabItem).getTargetModelNodeIds())
          {
            IModel targetModel = (IModel)AMacroObjectFactory.createObject(targetModelNodeId);
            String targetModelGUID = designer.getGUID(targetModel);
            if (targetModelGUID.equals(modelGUID)) return true;
            IOcc[] occs = designer.getAllOccs(targetModel);
            for (IOcc occ : occs) {
              String currentDefinitionGUID = designer.getGUID(designer.getDefinition(occ));
              if (modelGUID.equals(currentDefinitionGUID)) return true;
            }
          }
        return false;
      }
      catch (AMacroException e)
      {
        IClientLogger.Logger.severe(e, e.getLocalizedMessage());
      }
      finally
      {
        AMacroDesignerHelper.destroy(designer);
      }
    }
    return false;
  }
  
  /**
   * Works only for occurrence nodes. The first attribute occurrence with attrTypeNum is deleted,
   * then a new one is created from the four numbers. Only the first match is removed because of
   * the break. Errors are logged with an empty message.
   */
  public static void createAttributeOcc(IClientContainer container, INodeId nodeId, int attrVTypeNum, int attrTypeNum, int attrValTypeNum, int toCreateAttrTypeNum)
  {
    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
    try
    {
      AMacroObject macroObject = AMacroObjectFactory.createObject(nodeId);
      if ((macroObject != null) && ((macroObject instanceof IOcc)))
      {
        IModel model = designer.getModel((IOcc)macroObject);
        IAttrOcc[] attributes = designer.getAttrOccs(model, (IOcc)macroObject);
        for (IAttrOcc attribute : attributes) {
          if (((attribute instanceof ADesignerMacroAttrOcc)) && 
            (((ADesignerMacroAttrOcc)attribute).getAttrTypeNum() == attrTypeNum))
          {
            // Deleting first makes the new attribute occurrence replace the existing one instead
            // of sitting beside it.
            designer.deleteAttrOcc(model, attribute);
            break;
          }
        }
        designer.createAttrOcc(model, (IOcc)macroObject, attrVTypeNum, attrTypeNum, attrValTypeNum, toCreateAttrTypeNum);
      }
    }
    catch (AMacroException e)
    {
      IClientLogger.Logger.severe(e, "");
    }
    finally
    {
      AMacroDesignerHelper.destroy(designer);
    }
  }
  

  /**
   * True when the occurrence already has an attribute occurrence whose attribute type is
   * attrTypeNum. This is the same test createAttributeOcc uses to choose what to delete.
   * Non-occurrences and errors give false.
   */
  public static boolean existsAttributeOcc(IClientContainer container, INodeId nodeId, int attrVTypeNum, int attrTypeNum, int attrValTypeNum, int toCreateAttrTypeNum)
  {
    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
    try
    {
      AMacroObject macroObject = AMacroObjectFactory.createObject(nodeId);
      if ((macroObject != null) && ((macroObject instanceof IOcc)))
      {
        IModel model = designer.getModel((IOcc)macroObject);
        Object[] attributes = designer.getAttrOccs(model, (IOcc)macroObject);
        for (Object attribute : attributes) {
          if (((attribute instanceof ADesignerMacroAttrOcc)) && 
            (((ADesignerMacroAttrOcc)attribute).getAttrTypeNum() == attrTypeNum))
          {
            return true;
          }
        }
      }
    }
    catch (AMacroException e)
    {
      IClientLogger.Logger.severe(e, "");
    }
    finally
    {
      AMacroDesignerHelper.destroy(designer);
    }
    return false;
  }
  
  /**
   * Finds the component definition connected to the pattern whose first occurrence uses
   * symbolNumber, then collects every model reached from it. No match, or an AMacroException,
   * gives an empty list; the exception is logged here and not passed on.
   */
  public static ArrayList<INodeId> getPatternModelNodeIds(IObjDef patternDefinition, int symbolNumber, AMTDesignerActionHandler actionHandler) throws AMacroException {
    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(actionHandler.getContainer());
    ArrayList<INodeId> patternModelNodeIds = new ArrayList<INodeId>();
    try
    {
      IObjDef patternDefinitionMatchingComponentDefinition = getPatternComponentObjDef(patternDefinition, symbolNumber, designer);
      if (patternDefinitionMatchingComponentDefinition != null)
      {
        patternModelNodeIds = getAllModelNodeIdsForObjDef(patternDefinitionMatchingComponentDefinition, new ArrayList<INodeId>(), designer);
      }
    }
    catch (AMacroException e)
    {
      IClientLogger.Logger.severe(e, e.getLocalizedMessage());
    }
    finally
    {
      AMacroDesignerHelper.destroy(designer);
    }
    return patternModelNodeIds;
  }
  
  /**
   * Returns the target definition of the first connection, in the designer's order, whose target's
   * first occurrence has the wanted symbol; null if none do.
   */
  private static IObjDef getPatternComponentObjDef(IObjDef patternDefinition, int symbolNumber, IDesigner designer) throws AMacroException
  {
    IBaseCxnDef[] cxnDefs = designer.getConnections(new IConnectableDef[] { patternDefinition }, false, true, new int[0]);
    for (IBaseCxnDef cxnDef : cxnDefs)
    {
      IObjDef targetObjDef = (IObjDef)designer.getTarget(cxnDef);
      IConnectableOcc[] occs = designer.getOccs(targetObjDef);
      // Only the first occurrence is checked. The target must be an object definition with at
      // least one occurrence, and that occurrence must be an object occurrence.
      IObjOcc occ = (IObjOcc)occs[0];
      if (occ.getSymbolNum() == symbolNumber) return targetObjDef;
    }
    return null;
  }
  
  // Collects the assigned models recursively, following the object definitions in each open model
  private static ArrayList<INodeId> getAllModelNodeIdsForObjDef(IObjDef objDef, ArrayList<INodeId> modelNodeIds, IDesigner designer) throws AMacroException
  {
    IModel[] references = designer.getAssignedModels(objDef);
    for (IModel model : references) {
      INodeId nodeId = AObjectAccessor.getNodeId(model);
      // The contains check adds each model once and stops loops when assignments lead back to a
      // model already seen. Models are stored in the order they are found.
      if (!modelNodeIds.contains(nodeId)) {
        modelNodeIds.add(nodeId);
        // Closed models are recorded but not expanded, because their occurrences are read only
        // when the model is open.
        if (designer.isOpen(model))
        {
          IOcc[] occs = designer.getAllOccs(model);
          for (IOcc occ : occs) if ((occ instanceof IObjOcc))
            {
              IObjDef def = (IObjDef)designer.getDefinition(occ);
              getAllModelNodeIdsForObjDef(def, modelNodeIds, designer);
            }
        }
      }
    }
    return modelNodeIds;
  }
  



  /**
   * Finds the pattern's object definition by GUID in the database and refreshes it. It then
   * collects the GUIDs of every model holding one of its occurrences. Finally it returns the
   * localized names of the transformation's profiles whose profile model GUID is in that set. The
   * designer passed in is destroyed in the finally block, so the caller must not use it
   * afterwards.
   */
  public static ArrayList<String> getReferencingProfilesForPattern(ATransformationNodeId parentNodeId, IDesigner designer)
  {
    ArrayList<String> result = new ArrayList<String>();
    try
    {
      INodeId databaseNId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, parentNodeId.getDatabaseContext());
      IDatabase databaseObj = (IDatabase)AMacroObjectFactory.createObject(databaseNId);
      IObjDef def = designer.getObjDefByGUID(databaseObj, ((AGlobalObjectId)parentNodeId.getObjectId()).getGUID().toString());
      
      designer.refresh(def);
      IConnectableOcc[] refrencesOcc = designer.getOccs(def);
      // A set holds each model GUID once; the profile GUIDs are compared in their string form.
      Set<String> allUsedModelGuids = new HashSet<String>();
      for (IConnectableOcc occ : refrencesOcc) {
        IModel model = designer.getModel(occ);
        String modelGuid = designer.getGUID(model);
        allUsedModelGuids.add(modelGuid);
      }
      for (AMTProfileInfo profileInfo : AServerProxyFactory.getMTAdminProxy(parentNodeId.getServerContext()).getAvailableProfiles(parentNodeId.getDatabaseContext(), parentNodeId.getTransformationGUID()))
        if (allUsedModelGuids.contains(profileInfo.getProfileModelGuid().toString())) { result.add(getName(parentNodeId.getDatabaseContext(), profileInfo));
        }
    }
    catch (AMacroException e) {
      IClientLogger.Logger.severe(e, e.getLocalizedMessage());
    }
    catch (ServerException e) {
      IClientLogger.Logger.severe(e, e.getLocalizedMessage());
    } finally {
      AMacroDesignerHelper.destroy(designer);
    }
    return result;
  }
  
  /**
   * Prefers the name in the database language. If there is none, it uses the fallback language
   * name with its upper-cased code, so a fallback language "en" gives "Name (EN)". If neither
   * exists it returns "".
   */
  private static String getName(IDatabaseContext databaseContext, AMTLocalizableElement mtElement)
  {
    IArisLoginInfo arisLoginInfo = (IArisLoginInfo)databaseContext.getLoginInfo();
    String name = mtElement.getName(arisLoginInfo.getDbLanguage().m_localeId);
    if (name != null) return name;
    name = mtElement.getName(arisLoginInfo.getFallbackLanguage().m_localeId);
    if (name != null) return name + " " + "(" + ALocaleConverter.getLocale(arisLoginInfo.getFallbackLanguage().m_localeId).getLanguage().toUpperCase() + ")";
    return "";
  }
  


  /**
   * For each lane whose attribute 3516 holds a String, that value is compared with the GUID of
   * each listed model that exists, is valid and is open. It is also compared with the definition
   * GUIDs of all occurrences in those models. The first match gives true. Closed or invalid models
   * are skipped, and errors are logged and give false.
   */
  public static boolean containsRealMappingLane(AMacroLane[] macroLanes, INodeId[] modelNodeIds, IClientContainer clientContainer)
  {
    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(clientContainer);
    try
    {
      for (AMacroLane macroLane : macroLanes) {
        IAttribute mappingAttribute = designer.getAttribute(macroLane, 3516, null);
        if ((mappingAttribute != null) && ((mappingAttribute.getValue() instanceof String)))
        {
          String transformationGUID = (String)mappingAttribute.getValue();
          for (INodeId nodeId : modelNodeIds) {
            IModel model = AMTMacroHelper.getModelByModelNodeId(nodeId);
            if ((model != null) && (model.isValid()) && (designer.isOpen(model)))
            {
              String modelGUID = designer.getGUID(model);
              if (transformationGUID.equals(modelGUID)) return true;
              IOcc[] allOccs = designer.getAllOccs(model);
              for (IOcc allOcc : allOccs) {
                String definitionGuid = designer.getGUID(designer.getDefinition(allOcc));
                if (transformationGUID.equals(definitionGuid)) return true;
              }
            }
          }
        }
      }
    }
    catch (AMacroException e) {
      IClientLogger.Logger.severe(e, e.getLocalizedMessage());
    } finally {
      AMacroDesignerHelper.destroy(designer);
    }
    return false;
  }
  


  /**
   * Looks for the component named "TABLEMAPPING" through getTransComponentGuid.
   */
  public static IGUID getTableMappingModelGuid(ATransformationNodeId parentNodeId, IClientContainer clientContainer)
  {
    return getTransComponentGuid(parentNodeId, clientContainer, "TABLEMAPPING");
  }
  
  /**
   * Looks for the component named "DEFAULT_CONNECTIONS" through getTransComponentGuid.
   */
  public static IGUID getDefaultConnectionModelGuid(ATransformationNodeId parentNodeId, IClientContainer clientContainer)
  {
    return getTransComponentGuid(parentNodeId, clientContainer, "DEFAULT_CONNECTIONS");
  }
  
  /**
   * Loads the transformation model by GUID and opens it invisibly if it is closed. It then scans
   * for object occurrences with symbol 1284 that have no incoming and no outgoing connections. The
   * definition's attribute 3504 is read, or attribute 55 if 3504 is missing. If that value equals
   * matchName, or neither attribute exists, and the definition has exactly one assigned model,
   * that model's GUID is returned. The model is closed only if this method opened it.
   */
  private static IGUID getTransComponentGuid(ATransformationNodeId parentNodeId, IClientContainer clientContainer, String matchName)
  {
    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(clientContainer);
    boolean wasOpen = false;
    IModel transModel = null;
    try {
      INodeId databaseNId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, parentNodeId.getDatabaseContext());
      IDatabase databaseObj = (IDatabase)AMacroObjectFactory.createObject(databaseNId);
      transModel = designer.getModelByGUID(databaseObj, parentNodeId.getTransformationGUID().toString());
      
      wasOpen = designer.isOpen(transModel);
      if (!wasOpen) {
        AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(clientContainer, designer, transModel, false, true);
        // The model is fetched again after opening; the queries and the close in the finally block
        // use this second object.
        transModel = designer.getModelByGUID(databaseObj, parentNodeId.getTransformationGUID().toString());
      }
      for (IOcc occ : designer.getOccs(transModel)) {
        if ((occ instanceof IObjOcc)) {
          IObjOcc objOcc = (IObjOcc)occ;
          if ((objOcc.getSymbolNum() == 1284) && 
            (designer.getOutgoingCxns(transModel, objOcc).length == 0) && 
            (designer.getIncomingCxns(transModel, objOcc).length == 0)) {
            IObjDef objDef = (IObjDef)designer.getDefinition(objOcc);
            IAttribute attribute = designer.getAttribute(objDef, 3504, null);
            if (attribute == null) attribute = designer.getAttribute(objDef, 55, null);
            // A missing attribute counts as a match, so an unnamed isolated occurrence satisfies
            // either match name. The first qualifying occurrence in getOccs order wins.
            if ((attribute == null) || (attribute.getValue().toString().equals(matchName)))
            {
              IModel[] usedModels = designer.getAssignedModels(objDef);
              // A definition with zero or several assigned models is skipped, and the scan goes
              // on.
              if (usedModels.length == 1) {
                String modelGuidString = designer.getGUID(usedModels[0]);
                return AClientRuntime.theInstance().getGUIDFactory().createGUID(modelGuidString);
              }
            }
          }
        }
      }
    }
    catch (AMacroException e) {
      IClientLogger.Logger.severe(e, e.getLocalizedMessage());
    } finally {
      try {
        // wasOpen keeps a model that was already open before the call from being closed here; a
        // failure while closing is logged and the designer is still destroyed.
        if ((transModel != null) && (!wasOpen)) designer.closeModel(transModel);
      }
      catch (AMacroException e) {
        IClientLogger.Logger.severe(e, e.getLocalizedMessage());
      } finally {
        AMacroDesignerHelper.destroy(designer);
      }
    }
    // Reached when nothing matched or an error was logged; callers get the factory's NULL GUID
    // instead of null.
    return AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
  }
}
