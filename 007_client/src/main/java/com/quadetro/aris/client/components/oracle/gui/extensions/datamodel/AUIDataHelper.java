/*
 * Static helpers that let extension dialogs read and change modelling data through an IDesigner
 * and show it in Swing controls. Lookup methods fetch definitions, occurrences, assigned models,
 * connections and attribute values, then narrow the arrays with type, symbol or GUID filters that
 * copy matches into a new array in their original order. The connection helpers follow a chain:
 * pick outgoing or incoming connections, keep those of the wanted connection type, map each one to
 * its far end, then keep the ends of the wanted object type. UI helpers turn the resulting
 * definitions into named, iconed list box items and fill list and combo boxes with them. The class
 * holds no state, so every call depends only on its arguments and the designer it is given.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AItemTypeIconProvider;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AObjDefListBoxItem;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AVTCBItem;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.enumerations.guiframework.EScrollPaneTypes;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IScrollPane;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISwingComponent;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;

/**
 * Every member is static and the class keeps no fields, so helpers can be called in any order;
 * results that come from the designer reflect the repository at the moment of the call.
 */
public class AUIDataHelper
{
    /**
     * Splits a comma separated list of names into infos that carry only a name and a null
     * definition. Names are not trimmed, so "a, b" yields "a" and " b". String.split drops
     * trailing empty parts, so "a,," yields one info, while ",a" yields an empty name and "a". A
     * null or empty input gives an empty array, never null.
     */
    public static IObjDefInfo[] getObjDefInfos(String definitionNames)
    {
        Collection tmpCollection = new ArrayList();
        if ((null != definitionNames) && (0 != definitionNames.length()))
        {
            String[] aObjDefNames = definitionNames.split(",");

            for (int i = 0; i < aObjDefNames.length; i++)
            {
                tmpCollection.add(new IObjDefInfoImpl(null, aObjDefNames[i]));
            }
        }
        // toArray receives a typed IObjDefInfoImpl array, so the cast of the result to that array
        // type succeeds.
        return (IObjDefInfoImpl[]) tmpCollection.toArray(new IObjDefInfoImpl[tmpCollection.size()]);
    }

    /**
     * An info counts as valid only when it exists, holds a definition and has a non-empty name;
     * infos built from the name list above carry a null definition when they are created.
     */
    public static boolean isObjDefValid(IObjDefInfo objDefInfo)
    {
        return null != objDefInfo && null != objDefInfo.getObjDef() && null != objDefInfo.getName() && 0 != objDefInfo.getName().length();
    }

    /**
     * Builds the label from the resource id and links it to the control with setLabelFor, so the
     * label's mnemonic moves focus to that control.
     */
    public static ALabel createAndAttachLabel(IResourceBundle myResBundle, JComponent aControl, String resId)
    {
        ALabel aLabel = AControlFactory.createLabelFromText(myResBundle, resId);
        aLabel.setLabelFor(aControl);
        return aLabel;
    }

    /**
     * Resolves the definition behind an occurrence; a designer failure is printed and turned into
     * null, so callers must check for null rather than catch AMacroException.
     */
    public static IObjDef getObjDef(IDesigner designer, IObjOcc objOcc)
    {
        try
        {
            return (IObjDef)designer.getDefinition(objOcc);
        }
        catch(final AMacroException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shortcut that passes no parent frame and no label, so no dialog is ever shown when several
     * models match.
     */
    public static IModel getFirstAssignedFAD(IDesigner designer, IObjDef objDef)
    {
        return getFirstAssignedFAD(designer, objDef, null, null);
    }

    /**
     * Delegates with the fixed model type 14 and forwards the optional frame and message text.
     */
    public static IModel getFirstAssignedFAD(IDesigner designer, IObjDef objDef, Frame aParent, String sLabel)
    {
        return getFirstAssignedModelFromType(designer, objDef, 14, aParent, sLabel);
    }

    /**
     * Returns the first assigned model of the given type in the order the designer reports
     * assignments, or null when there is none. With two or more matches the first is still
     * returned; the message dialog appears only when both aParent and sLabel are non-null, and it
     * blocks until the user closes it.
     */
    public static IModel getFirstAssignedModelFromType(IDesigner designer, IObjDef objDef, int modelType, Frame aParent, String sLabel)
    {
        IModel[] fads = AUIDataHelper.getAssignedModelsFromType(designer, objDef, modelType);

        if (0 == fads.length)
        {
            return null;
        }
        if (1 < fads.length && null != aParent && null != sLabel)
        {
            // show info only when aParent and sLabel are not null
            AOptionPane.showMessageDialog(aParent, sLabel);
        }

        return fads[0];
    }

    /**
     * Reads every model assigned to the definition and keeps only those whose type equals
     * modelType.
     */
    public static IModel[] getAssignedModelsFromType(IDesigner designer, IObjDef objDef, int modelType)
    {
        IModel[] assignedModels = designer.getAssignedModels(objDef);

        return getModelsFromType(assignedModels, modelType);
    }

    /**
     * Keeps the input order, so if the designer returns models of types 14, 3 and 14, asking for
     * 14 returns the first and third model. An empty input array gives an empty result.
     */
    public static IModel[] getModelsFromType(IModel[] assignedModels, int modelType)
    {
        Collection tmpFADs = new ArrayList();

        for (int i = 0; i < assignedModels.length; i++)
        {
            IModel tmpModel = assignedModels[i];

            if (modelType == tmpModel.getType())
            {
                tmpFADs.add(tmpModel);
            }
        }
        IModel[] fads = (IModel[]) tmpFADs.toArray(new IModel[tmpFADs.size()]);
        return fads;
    }

    /**
     * Scans the occurrences the designer reports for the model and keeps object occurrences whose
     * definition GUID equals the given string exactly. Connection and other non-object occurrences
     * are skipped before their definition is resolved.
     */
    public static IObjOcc[] getAllObjOccsInModel(IDesigner designer, IModel rootModel, String guid) throws AMacroException
    {
        Collection tmpCollection = new ArrayList();
        IOcc[] allOcc = designer.getOccs(rootModel);
        for (int i = 0; i < allOcc.length; i++)
        {
            IOcc occ = allOcc[i];

            // The instanceof test runs first, so getDefinition is called only for object
            // occurrences; a null GUID string never matches because equals is called on the
            // designer's GUID.
            if (occ instanceof IObjOcc && designer.getGUID(designer.getDefinition(occ)).equals(guid))
            {
                tmpCollection.add(occ);
            }
        }
        return (IObjOcc[]) tmpCollection.toArray(new IObjOcc[tmpCollection.size()]);
    }

    /**
     * Converts the definition to its GUID so that the search compares GUID strings rather than
     * object references.
     */
    public static IObjOcc getFirstObjOccInModel(IDesigner designer, IModel rootModel, IObjDef objDef) throws AMacroException
    {
        return getFirstObjOccInModel(designer, rootModel, designer.getGUID(objDef));
    }

    /**
     * Returns the first matching occurrence in the designer's occurrence order, or null when the
     * model holds none for that GUID.
     */
    public static IObjOcc getFirstObjOccInModel(IDesigner designer, IModel model, String guid) throws AMacroException
    {
        IObjOcc[] allCCsInModel = getAllObjOccsInModel(designer, model, guid);
        if (null == allCCsInModel || 0 == allCCsInModel.length)
        {
            return null;
        }
        return allCCsInModel[0];
    }

    /**
     * Reuses an existing occurrence of the definition in the model if there is one, so repeated
     * calls do not add duplicates. Otherwise a new occurrence with the given symbol is placed at
     * the fixed point (1000, 1500).
     */
    public static IObjOcc getOrCreateObjOccInModel(IDesigner designer, IModel model, IObjDef objDef, int symbolType) throws AMacroException
    {
        IObjOcc objOccInModel = getFirstObjOccInModel(designer, model, objDef);
        if (null != objOccInModel)
        {
            return objOccInModel;
        }
        objOccInModel = designer.createObjOcc(model, objDef, symbolType, new Point(1000,1500));
        return objOccInModel;
    }

    /**
     * Returns the first model of the given type already assigned to the definition; only when none
     * exists is a new model with this name and type created in parentGroup and assigned through
     * createAssignmentNewModelPersistent.
     */
    public static IModel getOrCreateAssignmentModel(IDesigner designer, IObjDef assignedObjDef, IGroup parentGroup, String modelName, int modelType) throws AMacroException
    {
        IModel[] fads = AUIDataHelper.getAssignedModelsFromType(designer, assignedObjDef, modelType);

        if (0 != fads.length)
        {
            return fads[0];
        }
        return designer.createAssignmentNewModelPersistent(assignedObjDef, modelName, modelType, parentGroup);
    }

    // Addon attributes getValue
    public static Object getAttrValue_Object(IDesigner designer, IAttrDefObject attrDef, int attrType) throws AMacroException
    {
        // The attribute is requested with a null language, and a missing attribute maps to null so
        // that the typed getters below can pick their own defaults.
        IAttribute tmpAttr = designer.getAttribute(attrDef, attrType, null);

        if (tmpAttr == null)
        {
            return null;
        }
        return tmpAttr.getValue();
    }

    /**
     * Never returns null: a missing attribute or a value that is not a byte array both give an
     * empty array, so callers cannot tell those two cases apart.
     */
    public static byte[] getAttrValue_Blob(IDesigner designer, IAttrDefObject attrDef, int attrType) throws AMacroException
    {
        final Object tmpValue = getAttrValue_Object(designer, attrDef, attrType);
        if (null == tmpValue)
        {
            return new byte[]{};
        }
        else if (tmpValue instanceof byte[])
        {
            return (byte[]) tmpValue;
        }
        return new byte[]{};
    }

    /**
     * Returns "" for a missing attribute and otherwise the value's toString, so an Integer value
     * of 42 comes back as "42".
     */
    public static String getAttrValue(IDesigner designer, IAttrDefObject attrDef, int attrType) throws AMacroException
    {
        final Object tmpValue = getAttrValue_Object(designer, attrDef, attrType);
        if (null == tmpValue)
        {
            return "";
        }
        if (tmpValue instanceof String)
        {
            return (String) tmpValue;
        }
        return tmpValue.toString();
    }

    /**
     * Expects the raw value to be an Object array whose elements are Numbers and copies them into
     * a Number array; a missing attribute gives null rather than an empty array.
     */
    public static Number[] getAttrValue_DoubleAndLong(IDesigner designer, IObjDef attrDef, int attrType) throws AMacroException
    {
        IAttribute tmpAttr = designer.getAttribute(attrDef, attrType, null);
        if (tmpAttr == null)
        {
            return null;
        }

        Object[] values = (Object[]) tmpAttr.getValue();
        Number[] numbers = new Number[values.length];
        for (int i = 0; i < values.length; i++)
        {
            numbers[i] = (Number) values[i];
        }
        return numbers;
    }

    /**
     * Unlike getAttrValue_Int this returns null for a missing attribute, so callers can tell "not
     * set" apart from any stored number.
     */
    public static Integer getIntegerValue(IDesigner designer, IAttrDefObject attrDef, int attrType) throws AMacroException
    {
        IAttribute tmpAttr = designer.getAttribute(attrDef, attrType, null);
        if (tmpAttr == null)
        {
            return null;
        }

        return (Integer) tmpAttr.getValue();
    }

    /**
     * A missing attribute is reported as -1, which the fillComboBox overloads treat as "no
     * preselection"; a stored value of -1 looks the same as an unset one.
     */
    public static int getAttrValue_Int(IDesigner designer, IAttrDefObject attrDef, int attrType) throws AMacroException
    {
        IAttribute tmpAttr = designer.getAttribute(attrDef, attrType, null);
        if (tmpAttr == null)
        {
            return -1;
        }

        return ((Integer) tmpAttr.getValue()).intValue();
    }

    /**
     * A missing attribute yields the current time from new Date() rather than null, so callers
     * always get a date.
     */
    public static Date getAttrValue_Date(IDesigner designer, IObjDef attrDef, int attrType) throws AMacroException
    {
        IAttribute tmpAttr = designer.getAttribute(attrDef, attrType, null);
        if (tmpAttr == null)
        {
            return new Date();
        }
        return (Date) tmpAttr.getValue();
    }

    /**
     * A missing attribute reads as false, the same result as a stored false.
     */
    public static boolean getAttrValue_Bool(IDesigner designer, IObjDef attrDef, int attrType) throws AMacroException
    {
        IAttribute tmpAttr = designer.getAttribute(attrDef, attrType, null);
        if (tmpAttr == null)
        {
            return false;
        }
        return ((Boolean) tmpAttr.getValue()).booleanValue();
    }

    // Addon attributes setValue
    public static void setAttrValue(IDesigner designer, IAttributeMethod attributeMethod, IAttrDefObject attrDef, int attrType, Object value) throws AMacroException
    {
        if (!isAttrAllowed(attributeMethod, attrDef, attrType))
        {
            return;
        }

        ILanguage language = null;

        IAttribute tmpAttr = designer.getAttribute(attrDef, attrType, language);

        if (tmpAttr != null)
        {
            language = tmpAttr.getLanguage();
        }

        // The language lookup above has to run before this call, because after the write the
        // attribute always exists and its original language could no longer be told apart.
        AMacroDesignerHelper.setAttribute(designer, attrDef, attrType, value, language);
    }

    /**
     * Only connectable definitions have a type number here; every other item, such as a model, is
     * checked with -1 as its type, together with its item kind and the attribute type.
     */
    public static boolean isAttrAllowed(IAttributeMethod attributeMethod, IAttrDefObject attrDef, int attrType)
    {
        int connectableDefType = -1;
        if (attrDef instanceof IConnectableDef)
        {
            connectableDefType = ((IConnectableDef) attrDef).getType();
        }
        return attributeMethod.isAllowedAttr(attrDef.getItemKind(), connectableDefType, attrType);
    }

    // Addon attributes getValueName
    public static String getName(IDesigner designer, IOcc objDef) throws AMacroException
    {
        return getAttrValue(designer, (IObjDef) designer.getDefinition(objDef), 1);
    }

    /**
     * Reads attribute type 1 as a string, giving "" when it is missing.
     */
    public static String getName(IDesigner designer, IAttrDefObject attrDef) throws AMacroException
    {
        return getAttrValue(designer, attrDef, 1);
    }

    /**
     * Never returns null or an empty string: a designer error is swallowed, and both an error and
     * an empty or missing value fall back to the bundle text for "UNNAMED.DBI".
     */
    public static String getNotEmptyName(IDesigner designer, IResourceBundle resourceBundle, IAttrDefObject attrDef)
    {
        String tmpName = null;
        try
        {
            tmpName = AUIDataHelper.getName(designer, attrDef);
        }
        catch (AMacroException e)
        {
            // ignorieren
        }
        if (null != tmpName && 0 != tmpName.length())
        {
            return tmpName;
        }
        return resourceBundle.getString("UNNAMED.DBI");
    }

    // Addon objOccs löschen
    public static int deleteAllObjectsInModel(IDesigner designer, IModel model, IConnectableOcc[] connectableOccs) throws AMacroException
    {
        // Die Objekte löschen
        int deleteCount = 0;
        for (int i = 0; i < connectableOccs.length; i++)
        {
            designer.deleteOcc(model, connectableOccs[i]);
            ++deleteCount;
        }
        return deleteCount;
    }

    // Addon connectables aus symbolType ermitteln
    public static IConnectableOcc[] getAllConnectedOccsFromSymbolType(IDesigner designer, IModel rootModel, IConnectableOcc sourceOcc, int cxnType, int symbolType) throws AMacroException
    {
        // filter all occs with given symbolType
        ICxnOccWrapper[] cxnOccWrapperInModel = getCxnOccsInModel(designer, rootModel, sourceOcc, cxnType);
        IConnectableOcc[] connectedOccs = new IConnectableOcc[cxnOccWrapperInModel.length];
        for (int i = 0; i < cxnOccWrapperInModel.length; i++)
        {
            connectedOccs[i] = cxnOccWrapperInModel[i].getConnectionPartner();
        }
        return filterOccsFromSymbolType(connectedOccs, designer, symbolType);
    }

    /**
     * For each connection whose definition type equals connectionTypeNum, collects its source when
     * isInboundDirection is true and its target otherwise. Connections of other types are skipped,
     * and the result keeps the input order.
     */
    public static IConnectableOcc[] getAllConnectedOccs(IDesigner designer, IModel rootModel,
            IBaseCxnOcc[] baseCxnOccs, boolean isInboundDirection, int connectionTypeNum) throws AMacroException
    {
        // filter all connection with appropriate connectionTypeNum
        Collection tmpConnected = new ArrayList();
        for (int i = 0; i < baseCxnOccs.length; i++)
        {
            IBaseCxnOcc currentOcc = baseCxnOccs[i];
            if (connectionTypeNum == ((IBaseCxnDef) designer.getDefinition(currentOcc)).getType())
            { // filter
                tmpConnected.add(((isInboundDirection) ? designer.getSource(rootModel, currentOcc) : designer.getTarget(rootModel, currentOcc)));
            }
        }
        return (IConnectableOcc[]) tmpConnected.toArray(new IConnectableOcc[tmpConnected.size()]);
    }

    // Addon alle connectables ermitteln die mit baseCxnOccs verbunden sind
    public static IConnectableOcc[] getAllConnectedOccs(IDesigner designer, IModel rootModel,
            IBaseCxnOcc[] baseCxnOccs, boolean isInboundDirection, int connectionTypeNum, int occTypeFromPreFilter)
            throws AMacroException
    {
        IConnectableOcc[] connectableOccs = getAllConnectedOccs(designer, rootModel, baseCxnOccs, isInboundDirection, connectionTypeNum);
        return filterOccsFromType(connectableOccs, designer, occTypeFromPreFilter);
    }

    /**
     * Keeps occurrences whose definition type matches requiredTypeNum; with -1 every element is
     * kept without its definition being read. It is applied both to object occurrences and to
     * connection occurrences.
     */
    public static IConnectableOcc[] filterOccsFromType(IConnectableOcc[] connectedOccs, IDesigner designer, int requiredTypeNum) throws AMacroException
    {
        Collection tmpConnected = new ArrayList();
        for (int i = 0; i < connectedOccs.length; i++)
        {
            IConnectableOcc currentOcc = connectedOccs[i];
            if (isOccFromType(designer, currentOcc, requiredTypeNum))
            {
                tmpConnected.add(currentOcc);
            }
        }
        return (IConnectableOcc[]) tmpConnected.toArray(new IConnectableOcc[tmpConnected.size()]);
    }

    /**
     * Reads each occurrence's original symbol in the model the occurrence itself belongs to, not
     * in a caller-given model, and casts each element to IObjOcc before doing so.
     */
    public static IConnectableOcc[] filterOccsFromSymbolType(IConnectableOcc[] connectedOccs, IDesigner designer, int requiredSymbolTypeNum) throws AMacroException
    {
        Collection tmpConnected = new ArrayList();
        for (int i = 0; i < connectedOccs.length; i++)
        {
            IConnectableOcc currentOcc = connectedOccs[i];
            if (requiredSymbolTypeNum == designer.getOrgSymbol(designer.getModel(currentOcc), (IObjOcc) currentOcc))
            {
                tmpConnected.add(currentOcc);
            }
        }
        return (IConnectableOcc[]) tmpConnected.toArray(new IConnectableOcc[tmpConnected.size()]);
    }

    /**
     * -1 acts as a wildcard that matches every occurrence; any other number is compared with the
     * type of the occurrence's definition.
     */
    private static boolean isOccFromType(IDesigner designer, IConnectableOcc occ, int requiredTypeNum) throws AMacroException
    {
        boolean isTypeMatching = true;
        if (-1 != requiredTypeNum) // filter required
        {
            isTypeMatching = ((requiredTypeNum == ((IConnectableDef) designer.getDefinition(occ)).getType()));
        }
        return isTypeMatching;
    }

    // Alle AttributeValueTypeNums von attrID finden und in Combobox veschieben
    public static void fillComboBox(IDesigner designer, IArisMetaModel metaModel, JComboBox theComboBox, IObjDef constObjDef, int attrId) throws AMacroException
    {
        int preSelectType = AUIDataHelper.getAttrValue_Int(designer, constObjDef, attrId);
        Map attrValueTypeToValueMapping = AUIDataHelper.getAttrValueTypeToValueMapping(metaModel, attrId);

        Iterator iterator = attrValueTypeToValueMapping.entrySet().iterator();

        while (iterator.hasNext())
        {
            final Map.Entry entry = (Map.Entry) iterator.next();
            final Integer tmpValue = (Integer) entry.getKey();
            final String tmpLabel = (String) entry.getValue();

            theComboBox.addItem(tmpLabel);
            // A missing attribute reads as -1, so nothing gets selected and the box keeps its
            // default selection.
            if (-1 != preSelectType && preSelectType == tmpValue.intValue())
            {
                theComboBox.setSelectedItem(tmpLabel);
            }
        }
    }

    /**
     * Maps each allowed value type number to its display text. The TreeMap keeps keys in ascending
     * order, and a number that occurs twice keeps only one entry.
     */
    public static Map<Integer, String> getAttrValueTypeToValueMapping(IArisMetaModel metaModel, int attrId)
    {
        Map tmpMap = new TreeMap();
        final int[] attrValueTypeNums = metaModel.AttrValueTypeNums(attrId);
        for (int i = 0; i < attrValueTypeNums.length; i++)
        {
            int tmpValue = attrValueTypeNums[i];
            String tmpLabel = AUIDataHelper.getLabelATV(metaModel, attrId, tmpValue);
            tmpMap.put(tmpValue, tmpLabel);
        }

        return tmpMap;
    }

    /**
     * Wraps each label and its number in an AVTCBItem, so the selected item still carries the
     * value type number. Selection is by that item rather than by label, so two equal labels do
     * not get in each other's way; -1 selects nothing.
     */
    public static void fillComboBox(Map attrValueTypeToValueMapping, AComboBox theComboBox, int preSelectType)
    {
        final Iterator iterator = attrValueTypeToValueMapping.entrySet().iterator();
        while (iterator.hasNext())
        {
            final Map.Entry entry = (Map.Entry) iterator.next();
            final Integer tmpValue = (Integer) entry.getKey();
            final String tmpLabel = (String) entry.getValue();
            AVTCBItem tmpItem = new AVTCBItem(tmpLabel, tmpValue.intValue());
            theComboBox.addItem(tmpItem);
            if (-1 != preSelectType && preSelectType == tmpValue.intValue())
            {
                theComboBox.setSelectedItem(tmpItem);
            }
        }
    }

    /**
     * Same as the AComboBox overload but for the framework IComboBox interface; it unboxes the key
     * to an int before building the item.
     */
    public static void fillComboBox(Map attrValueTypeToValueMapping, IComboBox theComboBox, int preSelectType)
    {
        final Iterator iterator = attrValueTypeToValueMapping.entrySet().iterator();
        while (iterator.hasNext())
        {
            final Map.Entry entry = (Map.Entry) iterator.next();
            final int tmpValue = ((Integer) entry.getKey()).intValue();
            final String tmpLabel = (String) entry.getValue();
            AVTCBItem tmpItem = new AVTCBItem(tmpLabel, tmpValue);
            theComboBox.addItem(tmpItem);
            if (-1 != preSelectType && preSelectType == tmpValue)
            {
                theComboBox.setSelectedItem(tmpItem);
            }
        }
    }

    /**
     * Returns the meta model's display text for one value type of the attribute.
     */
    public static String getLabelATV(IArisMetaModel metaModel, int attrId, int attrVTypeNum)
    {
        return metaModel.AttrValueType(attrId, attrVTypeNum);
    }

    // Alle Occs von einem bestimmten symbolType und einem bestimmten objType
    // finden
    // vorsicht mit connectables gibt hier keine error-messages
    public static IObjOcc[] getObjOccsFromSymbolAndType(IDesigner designer, IModel rootModel, int symbolType, int objType) throws AMacroException
    {
        Collection tmpCollection = new ArrayList();
        IOcc[] allOccs = designer.getAllOccs(rootModel);
        for (int i = 0; i < allOccs.length; i++)
        {
            IOcc occ = allOccs[i];

            if (occ instanceof IObjOcc)
            {
                IObjOcc objOcc = (IObjOcc) occ;
                if ((objType == ((IObjDef) designer.getDefinition(occ)).getType())
                        && (designer.getOrgSymbol(rootModel, objOcc) == symbolType))
                {
                    tmpCollection.add(occ);
                }
            }
        }
        return (IObjOcc[]) tmpCollection.toArray(new IObjOcc[tmpCollection.size()]);
    }

    /**
     * Walks the value type numbers allowed for the attribute and returns the first whose API name
     * equals valueTypeName exactly, case included. It returns 0 when none matches, and also as
     * soon as any table lookup fails, even if later entries could have matched. The order in which
     * entries are tried is the set's iteration order.
     */
    public static int getValueTypeNumFromName(IMethod method, String valueTypeName, int attrTypeNum)
    {
        final int DEFAULT_ATTR_VALUE_TYPE_NUM = 0;

        Set allowedAttrValueTypeNums = (Set) method.getAllowedAttrValueTypeNums(attrTypeNum);

        for (Iterator iter = allowedAttrValueTypeNums.iterator(); iter.hasNext();)
        {
            int attrValueTypeNum = ((Integer) iter.next()).intValue();
            try
            {
                // compareTo returning 0 means the strings are equal, so "Yes" does not match
                // "yes".
                if (0 == method.getAttrValueTypeTblEntry(attrTypeNum, attrValueTypeNum).a_APIName.compareTo(valueTypeName))
                {
                    return attrValueTypeNum;
                }
            }
            catch (AMethodException exception)
            {
                return DEFAULT_ATTR_VALUE_TYPE_NUM;
            }
        }
        return DEFAULT_ATTR_VALUE_TYPE_NUM;
    }

    /**
     * Returns the length limit of the attribute type; a limit of zero or below, or a failed
     * lookup, means no limit and gives Integer.MAX_VALUE. A type length of 255 returns 255.
     */
    public static int getMaxTextLength(IMethod method, int attrTypeNum)
    {
        try
        {
            int typeLength = method.getAttrTypeTblEntry(attrTypeNum).AttrTypeLen;

            return (0 < typeLength) ? typeLength : Integer.MAX_VALUE;
        }
        catch (AMethodException exception)
        {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Both scroll bars appear only when the content does not fit.
     */
    public static AScrollPane createScrollPane(final Component theComp)
    {
        return new AScrollPane(theComp, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    }

    /**
     * The horizontal bar is disabled, so wide content is clipped or has to wrap inside the
     * viewport width.
     */
    public static AScrollPane createVScrollPane(Component theComp)
    {
        return new AScrollPane(theComp, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    }

    /**
     * Combines the vertical-only pane with a minimum size that layout managers can use when space
     * is short.
     */
    public static AScrollPane createMinSizeVScrollPane(Component theComp, Dimension minSize)
    {
        AScrollPane tmpPane = createVScrollPane(theComp);
        tmpPane.setMinimumSize(minSize);
        return tmpPane;
    }

    /**
     * Framework counterpart of createMinSizeVScrollPane that builds the pane through AGuiFramework
     * using the default scroll pane type.
     */
    public static IScrollPane createMinSizeVScrollPaneISC(final ISwingComponent theCom, final Dimension minSize)
    {
        final IScrollPane tmpPane = AGuiFramework.createScrollPane(theCom, EScrollPaneTypes.DEFAULT);
        tmpPane.setMinimumSize(minSize);
        return tmpPane;
    }

    /**
     * When the component sits in a scroll pane's viewport, the whole scroll pane is shown or
     * hidden instead, so its bars and border go with the content. When the parent is a viewport
     * whose own parent is not a JScrollPane, neither component changes.
     */
    public static void setVisible(JComponent comp, boolean isVisible)
    {
        Container parent = comp.getParent();
        if (parent instanceof JViewport)
        {
            Component grandParent = parent.getParent();
            if (grandParent instanceof JScrollPane)
            {
                grandParent.setVisible(isVisible);
            }
        }
        else
        {
            comp.setVisible(isVisible);
        }
    }

    /**
     * Builds infos from the list's current items, so the list must hold only AObjDefListBoxItem
     * entries.
     */
    public static IObjDefInfo[] getObjDefInfosFromList(ASelectListBox list)
    {
        return getObjDefInfosFromList(list.getItems());
    }

    /**
     * Each item is cast to AObjDefListBoxItem, and any other item type throws ClassCastException.
     * The info name is the item's toString, which is the text the list displays.
     */
    public static IObjDefInfo[] getObjDefInfosFromList(AListBoxItem[] value)
    {
        Collection tmpCollection = new ArrayList();

        for (int i = 0; i < value.length; i++)
        {
            AObjDefListBoxItem item = (AObjDefListBoxItem) value[i];
            tmpCollection.add(new IObjDefInfoImpl(item.getObjDef(), item.toString()));
        }

        return (IObjDefInfo[]) tmpCollection.toArray(new IObjDefInfo[tmpCollection.size()]);
    }

    /**
     * Extracts the definitions in list order; an item that holds no definition adds a null entry.
     */
    public static IObjDef[] getObjDefsFromList(ASelectListBox list)
    {
        IObjDefInfo[] objDefInfos = getObjDefInfosFromList(list);
        Collection tmpCollection = new ArrayList();
        for (int i = 0; i < objDefInfos.length; i++) {
            tmpCollection.add(objDefInfos[i].getObjDef());
        }
        return (IObjDef[]) tmpCollection.toArray(new IObjDef[tmpCollection.size()]);
    }

    /**
     * Uses the definition's default symbol icon when that symbol number is above zero. A null
     * definition, a symbol of zero or below, or a designer error all fall back to the icon
     * requested with 10009 and 0.
     */
    private static Icon getObjDefSymbol(IDesigner designer, AItemTypeIconProvider iconProvider, IObjDef objDef)
    {
        if (null != objDef)
        {
            try
            {
                int symbolType = designer.getDefaultSymbol(objDef);
                if (0 < symbolType)
                {
                    return iconProvider.getIcon(30002, symbolType);
                }
            }
            catch (AMacroException e)
            {
                // ignore -> just ObjectIcon
            }
        }
        return iconProvider.getIcon(10009, 0);
    }

    /**
     * Caption and mnemonic come from the same resource key, so both change together when the
     * bundle changes.
     */
    public static AButton createButton(IResourceBundle resourceBundle, String resId)
    {
        AButton button = new AButton(resourceBundle.getString(resId));
        button.setMnemonic(resourceBundle.getMnemonic(resId));

        return button;
    }

    /**
     * Keeps each info's name as given, which may be empty, and derives the icon from the info's
     * definition. A new icon provider is built on every call from the dialog's container and
     * method.
     */
    public static AListBoxItem[] createListBoxItems(IExtensionDialogInput dialogInput, IObjDefInfo[] objDefInfos)
    {
        AItemTypeIconProvider iconProvider = new AItemTypeIconProvider(dialogInput.getClientComponent().getContainer(), dialogInput.getMethod(), null);
        Collection tmpCollection = new ArrayList();
        for (int i = 0; i < objDefInfos.length; i++)
        {
            IObjDefInfo objCCInfo = objDefInfos[i];
            String objDefName = objCCInfo.getName();
            Icon objDefIcon = getObjDefSymbol(dialogInput.getDesigner(), iconProvider, objCCInfo.getObjDef());
            tmpCollection.add(new AObjDefListBoxItem(objCCInfo.getObjDef(), objDefName, objDefIcon));
        }
        return (AListBoxItem[]) tmpCollection.toArray(new AListBoxItem[tmpCollection.size()]);
    }

    /**
     * Unlike the info overload, names are read from the repository and replaced by the bundle's
     * unnamed text when empty, so no item shows a blank label.
     */
    public static AListBoxItem[] createListBoxItems(IExtensionDialogInput dialogInput, IObjDef[] objDefs)
    {
        AItemTypeIconProvider iconProvider = new AItemTypeIconProvider(dialogInput.getClientComponent().getContainer(), dialogInput.getMethod(), null);
        Collection tmpCollection = new ArrayList();
        for (int i = 0; i < objDefs.length; i++)
        {
            IObjDef objDef = objDefs[i];
            String objDefName = getNotEmptyName(dialogInput, objDef);
            Icon objDefIcon = getObjDefSymbol(dialogInput.getDesigner(), iconProvider, objDef);
            tmpCollection.add(new AObjDefListBoxItem(objDef, objDefName, objDefIcon));
        }
        return (AListBoxItem[]) tmpCollection.toArray(new AListBoxItem[tmpCollection.size()]);
    }

    /**
     * create list box items of {@link IObjDef} of which some are preselected
     * @param dialogInput IExtensionDialogInput
     * @param objDefs list of all components shown in list
     * @param include list of all objectDefintions which are preselected
     * @return array of preselected listboxItems
     */
    public static AListBoxItem[] createCheckListBoxItems(IExtensionDialogInput dialogInput, IObjDef[] objDefs, IObjDef[] include)
    {
        // include must not be null, because Arrays.asList rejects a null array; an empty array
        // preselects nothing. Membership uses equals on the definitions.
        List objectsPreselect = Arrays.asList(include);
        //create all listboxItems
        AListBoxItem[] values = createListBoxItems(dialogInput, objDefs);
        //check all objects
        for (int i = 0; i < values.length; i++)
        {
            AObjDefListBoxItem tmpObj = (AObjDefListBoxItem) values[i];
            if(objectsPreselect.contains(tmpObj.getObjDef()))
            {
                tmpObj.setChecked(true);
            }
        }

        return values;
    }

    /**
     * Returns the first connection of cxnType between the two occurrences, looking at sourceOcc's
     * outgoing connections before its incoming ones. Partners are matched by object ID ignoring
     * case, and a null for the designer, the model or either occurrence returns null without
     * querying anything.
     */
    public static ICxnOccWrapper getCxnOccInModel(IDesigner designer, IModel rootModel, IObjOcc sourceOcc, IObjOcc targetOcc, int cxnType) throws AMacroException
    {
        if (null == designer || null == rootModel || null == sourceOcc || null == targetOcc)
        {
            return null;
        }
        String targetObjectID = getObjectID(targetOcc);

        ICxnOccWrapper[] cxnOccWrapperInModel = getCxnOccsInModel(designer, rootModel, sourceOcc, cxnType);

        for (int i = 0; i < cxnOccWrapperInModel.length; i++)
        {
            ICxnOccWrapper wrapper = cxnOccWrapperInModel[i];

            IConnectableOcc tmpConnPartner = wrapper.getConnectionPartner();
            if (tmpConnPartner instanceof IObjOcc && getObjectID(tmpConnPartner).equalsIgnoreCase(targetObjectID))
            {
                return wrapper;
            }
        }
        return null;
    }

    /**
     * represent ObjectID for object
     * @param object
     */
    public static String getObjectID(IBaseObject object)
    {
        return AObjectAccessor.getNodeId(object).getObjectId().toString();
    }

    // mit interner aribut connectionPartner
    // source und target wird unterschieden
    public static ICxnOccWrapper[] getCxnOccsInModel(IDesigner designer, IModel rootModel, IConnectableOcc sourceOcc, int cxnType) throws AMacroException
    {
        Collection tmpCollection = new ArrayList();
        tmpCollection.addAll(Arrays.asList(createConnectionWrapper(designer, rootModel, filterOccsFromType(designer.getOutgoingCxns(rootModel, sourceOcc), designer, cxnType), false)));
        tmpCollection.addAll(Arrays.asList(createConnectionWrapper(designer, rootModel, filterOccsFromType(designer.getIncomingCxns(rootModel, sourceOcc), designer, cxnType), true)));
        return (ICxnOccWrapper[]) tmpCollection.toArray(new ICxnOccWrapper[tmpCollection.size()]);
    }

    /**
     * Each element must be a connection occurrence, since it is cast to ICxnOcc; the direction
     * flag is handed to every wrapper unchanged.
     */
    private static ICxnOccWrapper[] createConnectionWrapper(IDesigner designer, IModel rootModel, IConnectableOcc[] connectableOccs, boolean isInboundDirection)
    {
        ICxnOccWrapper[] wrapper = new ICxnOccWrapper[connectableOccs.length];
        for (int i = 0; i < connectableOccs.length; i++)
        {
            IConnectableOcc cxnOcc = connectableOccs[i];
            wrapper[i] = new ACxnOccWrapper(designer, rootModel, (ICxnOcc) cxnOcc, isInboundDirection);
        }
        return wrapper;
    }

    /**
     * Skips null infos, but an info whose definition is null still adds a null entry to the
     * result.
     */
    public static IObjDef[] getObjDefs(IObjDefInfo[] objDefInfos)
    {
        Collection tmpCollection = new ArrayList();

        for (int i = 0; i < objDefInfos.length; i++)
        {
            if (null != objDefInfos[i])
            {
                tmpCollection.add(objDefInfos[i].getObjDef());
            }

        }
        return (IObjDef[]) tmpCollection.toArray(new IObjDef[tmpCollection.size()]);
    }

    /**
     * Only object definitions are kept, and each gets its current attribute 1 value as name, which
     * may be "". Other connectable definitions are left out.
     */
    public static IObjDefInfo[] getObjDefInfos(IDesigner designer, IConnectableDef[] connectableDefs) throws AMacroException
    {
        Collection tmpCollection = new ArrayList();

        for (int i = 0; i < connectableDefs.length; i++)
        {
            IConnectableDef currentDef = connectableDefs[i];
            if (currentDef instanceof IObjDef)
            {
                tmpCollection.add(new IObjDefInfoImpl((IObjDef) currentDef, getName(designer, (IObjDef) currentDef)));
            }
        }
        return (IObjDefInfo[]) tmpCollection.toArray(new IObjDefInfo[tmpCollection.size()]);
    }

    /**
     * Builds items with non-empty names from the definitions and then replaces the list contents
     * with them.
     */
    public static void setObjDefList(IExtensionDialogInput dialogInput, ASelectListBox list, IObjDef[] connectedObjDefs, boolean sortList)
    {
        AListBoxItem[] values = createListBoxItems(dialogInput, connectedObjDefs);
        setObjDefList(dialogInput.getBundle(), list, values, sortList);
    }

    /**
     * Builds items with the names stored in the infos and then replaces the list contents with
     * them.
     */
    public static void setObjDefList(IExtensionDialogInput dialogInput, ASelectListBox list, IObjDefInfo[] connectedObjDefs, boolean sortList)
    {
        AListBoxItem[] values = createListBoxItems(dialogInput, connectedObjDefs);
        setObjDefList(dialogInput.getBundle(), list, values, sortList);
    }

    /**
     * Empties the list before setting the new items so that no old entries stay behind. The
     * optional sort uses a collator for the bundle's locale, and index 0 is selected afterwards,
     * so after sorting it is the first item in collation order.
     */
    public static void setObjDefList(IResourceBundle resourceBundle, ASelectListBox list, AListBoxItem[] values, boolean sortList)
    {
        list.removeListItems(list.getItems(), false);
        list.setItems(values);
        if (sortList)
        {
            list.sort(ATextHelper.getCollator(resourceBundle.getLocale()));
        }
        list.setSelectedIndex(0);
    }

    /**
     * Appends new infos to the list's current ones and rebuilds the whole list, so icons are
     * recomputed and items that occur twice stay twice. A null or empty input leaves the list
     * untouched.
     */
    public static void addObjDefList(IExtensionDialogInput dialogInput, ASelectListBox list, IObjDefInfo[] connectedObjDefs, boolean sortList)
    {
        if (null == connectedObjDefs || 0 == connectedObjDefs.length)
        {
            return;
        }
        // Existing entries keep the text they currently show as their name, because the infos are
        // read back from the items' toString.
        IObjDefInfo[] tmpInfos = getObjDefInfosFromList(list);
        ArrayList infoList = new ArrayList(Arrays.asList(tmpInfos));
        infoList.addAll(Arrays.asList(connectedObjDefs));
        IObjDefInfo[] tempInfos = (IObjDefInfo[]) infoList.toArray(new IObjDefInfo[infoList.size()]);
        setObjDefList(dialogInput, list, tempInfos, sortList);
    }

    /**
     * Takes the designer and bundle from the dialog input so list items get the same fallback name
     * as getNotEmptyName elsewhere.
     */
    private static String getNotEmptyName(IExtensionDialogInput dialogInput, IAttrDefObject arisObject)
    {
        return getNotEmptyName(dialogInput.getDesigner(), dialogInput.getBundle(), arisObject);
    }

    /**
     * Searches the database's main group for objects of the given type with the pattern "*" and
     * the option value 12, then removes those in except by GUID. A designer error is printed and
     * gives null instead of an empty array.
     */
    public static IObjDef[] getObjectsFromType(IExtensionDialogInput dialogInput, int objectType, IObjDef[] except)
    {
        try
        {
            IGroup mainGroup = dialogInput.getExplorer().getMainGroup(dialogInput.getDatabase());
            IObjDef[] tempObjDef = dialogInput.getSearch().searchObjects(mainGroup, new int[]{objectType}, "*", 12);
            tempObjDef = removeAllObjDefsToIgnore(dialogInput.getDesigner(), tempObjDef, except);
            return tempObjDef;
        }
        catch (AMacroException e)
        {
            ADebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Drops every definition whose GUID matches that of any definition in except; null entries in
     * except are ignored, but except itself must not be null. For defs A, B, C and except [B,
     * null], A and C are returned in that order.
     */
    public static IObjDef[] removeAllObjDefsToIgnore(IDesigner designer, IObjDef[] objDefs, IObjDef[] except) throws AMacroException
    {
        Collection tmpCollection = new ArrayList(objDefs.length);
        Collection exceptGUIDs = getGUIDs(designer, except);

        for (int i = 0; i < objDefs.length; i++)
        {
            IObjDef currentObjDef = objDefs[i];
            if (!exceptGUIDs.contains(designer.getGUID(currentObjDef)))
            {
                tmpCollection.add(currentObjDef);
            }
        }
        return (IObjDef[]) tmpCollection.toArray(new IObjDef[tmpCollection.size()]);
    }

    /**
     * Uses a list, so each contains call in removeAllObjDefsToIgnore scans all collected GUIDs;
     * that is linear per lookup.
     */
    private static Collection getGUIDs(IDesigner designer, IObjDef[] objDefs) throws AMacroException
    {
        Collection tmpCollection = new ArrayList(objDefs.length);
        for (int j = 0; j < objDefs.length; j++)
        {
            IObjDef currObjDef = objDefs[j];
            if (null != currObjDef)
            {
                tmpCollection.add(designer.getGUID(currObjDef));
            }
        }
        return tmpCollection;
    }

    /**
     * Resolves every object occurrence to its definition and names it by its attribute 1;
     * connection occurrences are skipped. A definition placed twice in the array yields two infos.
     */
    public static IObjDefInfo[] getObjDefInfos(IDesigner designer, IConnectableOcc[] connectableOccs) throws AMacroException
    {
        Collection tmpCollection = new ArrayList(connectableOccs.length);

        for (int i = 0; i < connectableOccs.length; i++)
        {
            IConnectableOcc currentOcc = connectableOccs[i];
            if (currentOcc instanceof IObjOcc)
            {
                final IObjDef objDef = (IObjDef) designer.getDefinition(currentOcc);
                final String objNameFromOCC = getAttrValue(designer, objDef, 1);
                tmpCollection.add(new IObjDefInfoImpl(objDef, objNameFromOCC));
            }
        }
        return (IObjDefInfo[]) tmpCollection.toArray(new IObjDefInfo[tmpCollection.size()]);
    }

    /* Addon aus connectables ihre verbundenen connections finden { */
    /**
     * finds all connected objDefs which have selected type and are connected with the given connectableDef from the given cxnType
     *
     * @param designer
     * @param sourceDef
     * @param cxnInfo
     */
    public static IConnectableDef[] getAllConnectedObjDefsFromCxns(IDesigner designer, IConnectableDef sourceDef, ICxnInfo cxnInfo)
    {
        IConnectableDef[] preSelectedConnectableDefs = getAllCxnDefsFromDirectionAndType(designer, sourceDef, cxnInfo.getCxnCBTN(), cxnInfo.isFromSourceToTarget());

        IConnectableDef[] connectableDefs = getAllConnectedObjDefs(designer, preSelectedConnectableDefs, cxnInfo);
        connectableDefs = filterDefsFromType(connectableDefs, cxnInfo.getTargetOTN());
        return connectableDefs;
    }

    /**
     * Picks connections in the chosen direction and keeps those whose definition type equals
     * cxnType; the array is cast to IConnectableDef[] so the shared type filter can be reused.
     */
    private static IConnectableDef[] getAllCxnDefsFromDirectionAndType(IDesigner designer, IConnectableDef sourceDef, int cxnType, boolean isFromSourceToTarget)
    {
        IBaseCxnDef[] baseCxnDefs = getConnectionDefsFromDirection(designer, sourceDef, isFromSourceToTarget);
        return filterDefsFromType((IConnectableDef[]) (Object) baseCxnDefs, cxnType);
    }

    /**
     * true selects the definition's outgoing connections and false its incoming ones.
     */
    private static IBaseCxnDef[] getConnectionDefsFromDirection(IDesigner designer, IConnectableDef sourceDef, boolean isFromSourceToTarget)
    {
        return (isFromSourceToTarget) ? designer.getOutgoingCxns(sourceDef) : designer.getIncomingCxns(sourceDef);
    }

    /**
     * Exact type match only: unlike filterOccsFromType, -1 keeps nothing unless an item's type
     * really is -1.
     */
    public static IConnectableDef[] filterDefsFromType(IConnectableDef[] connectedDefs, int requiredTypeNum)
    {
        Collection tmpConnected = new ArrayList();
        for (int i = 0; i < connectedDefs.length; i++)
        {
            IConnectableDef currentDef = connectedDefs[i];
            if (isDefFromType(currentDef, requiredTypeNum))
            {
                tmpConnected.add(currentDef);
            }
        }
        return (IConnectableDef[]) tmpConnected.toArray(new IConnectableDef[tmpConnected.size()]);
    }

    private static boolean isDefFromType(IConnectableDef objDef, int requiredTypeNum)
    {
        return (requiredTypeNum == objDef.getType());
    }

    /**
     * @param designer
     * @param connectableDefs
     * @param cxnInfo
     */
    public static IConnectableDef[] getAllConnectedObjDefs(IDesigner designer, IConnectableDef[] connectableDefs, ICxnInfo cxnInfo)
    {
        Collection tmpCollection = new ArrayList();

        for (int i = 0; i < connectableDefs.length; i++)
        {
            IConnectableDef currCxnDef = connectableDefs[i];

            if (currCxnDef instanceof IBaseCxnDef)
            {
                tmpCollection.add(cxnInfo.isFromSourceToTarget() ? designer.getTarget((IBaseCxnDef) currCxnDef) : designer.getSource((IBaseCxnDef) currCxnDef));
            }
        }
        return (IConnectableDef[]) tmpCollection.toArray(new IConnectableDef[tmpCollection.size()]);
    }

    /**
     * finds all connected objDefs/Occs which have selected type and are connected with the given connectableOCC from the given TEMPLATE in the given tree.
     * This is done with the help of the predicate template
     *
     * @param connectableOCC
     * @throws AMacroException
     */
    public static IConnectableOcc[] getAllConnectedOccsToObjOcc(IDesigner designer, IModel rootModel, IConnectableOcc connectableOCC, ICxnInfo predicate) throws AMacroException
    {
        IBaseCxnOcc[] connectionsToFilter = getConnectionsFromDirection(designer, rootModel, connectableOCC, predicate);

        return getAllConnectedObjOccsFromCxns(designer, rootModel, connectionsToFilter, predicate);
    }

    /**
     * Filters connections by connection type, maps each to its far end in the info's direction,
     * then filters the ends by the target object type. Each filter keeps everything when its type
     * number is -1.
     */
    public static IConnectableOcc[] getAllConnectedObjOccsFromCxns(IDesigner designer, IModel rootModel, IConnectableOcc[] connectionsToFilter, ICxnInfo predicate) throws AMacroException
    {
        // filter Cxns before
        connectionsToFilter = filterOccsFromType(connectionsToFilter, designer, predicate.getCxnCBTN());
        IConnectableOcc[] connectableOccs = getAllConnectedObjOccs(designer, rootModel, connectionsToFilter, predicate);
        // filter obj before
        connectableOccs = filterOccsFromType(connectableOccs, designer, predicate.getTargetOTN());
        return connectableOccs;
    }

    private static IBaseCxnOcc[] getConnectionsFromDirection(IDesigner designer, IModel rootModel, IConnectableOcc connectableOCC, ICxnInfo predicate) throws AMacroException
    {
        return (predicate.isFromSourceToTarget()) ? designer.getOutgoingCxns(rootModel, connectableOCC) : designer.getIncomingCxns(rootModel, connectableOCC);
    }

    /**
     * returns all objOccs COCs which are connected with the {@link IBaseCxnOcc} connectableOccs in one
     * Direction
     *
     * @param designer DesignerObject
     * @param rootModel RootModel
     * @param connectableOccs connections to follow
     * @param predicate decides the direction of the connections
     * @return array of type {@link IConnectableOcc} which are connected with the ObjOcc
     * @throws AMacroException
     */
    public static IConnectableOcc[] getAllConnectedObjOccs(IDesigner designer, IModel rootModel, IConnectableOcc[] connectableOccs, ICxnInfo predicate) throws AMacroException
    {
        Collection tmpCollection = new ArrayList();

        for (int j = 0; j < connectableOccs.length; j++)
        {
            IConnectableOcc currCxnOcc = connectableOccs[j];

            // Elements that are not connection occurrences are skipped silently instead of raising
            // an error.
            if (currCxnOcc instanceof IBaseCxnOcc)
            {
                tmpCollection.add(predicate.isFromSourceToTarget() ? designer.getTarget(rootModel, (IBaseCxnOcc) currCxnOcc) : designer.getSource(rootModel, (IBaseCxnOcc) currCxnOcc));
            }
        }

        return (IConnectableOcc[]) tmpCollection.toArray(new IConnectableOcc[tmpCollection.size()]);
    }

    /**
     * Deletes the object occurrences at the far end of the matching connections from rootModel,
     * not the connections themselves, and returns how many were deleted.
     */
    public static int deleteAllConnectedOccs(IDesigner designer, IModel rootModel, IConnectableOcc sourceCCOcc, ICxnInfo cxnInfo) throws AMacroException
    {
        IConnectableOcc[] connectionsToFilter = getAllConnectedOccsToObjOcc(designer, rootModel, sourceCCOcc, cxnInfo);
        return deleteAllObjectsInModel(designer, rootModel, connectionsToFilter);
    }

    /* } */

    public static INodeId getParentGroupNodeId(IDesigner designer, IObjDef objDef)
    {
        // Passes the parent group straight on, which is null whenever the group lookup failed.
        return AObjectAccessor.getNodeId(getParentGroup(designer, objDef));
    }

    /**
     * Turns a designer failure into null, so callers see the same result as for a definition
     * without a parent group.
     */
    public static IGroup getParentGroup(IDesigner designer, IObjDef objDef)
    {
        try
        {
            return designer.getParentGroup(objDef);
        }
        catch (AMacroException e)
        {
            return null;
        }
    }

    /**
     * Returns null when either the parent group lookup or the path lookup fails.
     */
    public static String getParentGroupPath(IDesigner designer, IMacroExplorer explorer, IObjDef objDef)
    {
        try
        {
            return getGroupPath(explorer, designer.getParentGroup(objDef));
        }
        catch (AMacroException e)
        {
            return null;
        }
    }

    /**
     * A failed path lookup is reported as null, not as an empty string.
     */
    public static String getGroupPath(IMacroExplorer explorer, IGroup group)
    {
        try
        {
            return explorer.getGroupPath(group);
        }
        catch (AMacroException e)
        {
            return null;
        }
    }

    /**
     * Builds a macro object from the node id and resolves a path only when it is a group; any
     * other kind of node gives "".
     */
    public static String getGroupPath(IMacroExplorer explorer, INodeId objDefId)
    {
        AMacroObject macroObj = AMacroObjectFactory.createObject(objDefId);
        if ((Object) macroObj instanceof IGroup)
        {
            return getGroupPath(explorer, (IGroup) (Object) macroObj);
        }
        return "";
    }

    /**
     * Looks up the display name of the object type using the fixed item kind 10009.
     */
    public static String getObjectTypeName(IArisMetaModel metaModel, int objTypeNum)
    {
        return metaModel.ItemTypeName(10009, objTypeNum);
    }

    /* Addon zwischen zwei Objekten ihre verbundenen connections finden { */
    /**
     * finds all connected Cxns from objDefs which have selected type and are connected with the directional given objDef and targetObjDef of type cxnType
     *
     * @param objDef connected objDef
     * @param directedObjDef directional objDef from objDef
     * @param cxnType required cxnType
     * @return all {@link ICxnDefWrapper}'s which are OR directional
     * @throws AMacroException
     */
    public static ICxnDefWrapper[] getCxnDefsFromTypeBetweenObjDefs(IDesigner designer, IObjDef objDef, IObjDef directedObjDef, int cxnType) throws AMacroException
    {
        Collection tmpCollection = new ArrayList();
        String directedObjID = getObjectID(directedObjDef);

        ICxnDefWrapper[] cxnOccWrapperInModel = getCxnDefsFromType(designer, objDef, cxnType);

        for (int i = 0; i < cxnOccWrapperInModel.length; i++)
        {
            ICxnDefWrapper wrapper = cxnOccWrapperInModel[i];

            IConnectableDef tmpConnPartner = wrapper.getConnectionPartner();
            if (tmpConnPartner instanceof IObjDef && getObjectID(tmpConnPartner).equalsIgnoreCase(directedObjID))
            {
                tmpCollection.add(wrapper);
            }
        }
        return (ICxnDefWrapper[]) tmpCollection.toArray(new ICxnDefWrapper[tmpCollection.size()]);
    }

    /**
     * Outgoing definitions are wrapped with isFromSourceToTarget true and listed first, then
     * incoming ones with false. This flag means the opposite of the isInboundDirection flag used
     * for occurrence wrappers.
     */
    public static ICxnDefWrapper[] getCxnDefsFromType(IDesigner designer, IObjDef sourceObjDef, int cxnType)
    {
        Collection tmpCollection = new ArrayList();
        tmpCollection.addAll(Arrays.asList(createConnectionDefWrapper(designer, getAllCxnDefsFromDirectionAndType(designer, sourceObjDef, cxnType, true), true)));
        tmpCollection.addAll(Arrays.asList(createConnectionDefWrapper(designer, getAllCxnDefsFromDirectionAndType(designer, sourceObjDef, cxnType, false), false)));
        return (ICxnDefWrapper[]) tmpCollection.toArray(new ICxnDefWrapper[tmpCollection.size()]);
    }

    /**
     * Casts each element to ICxnDef, so only connection definitions may be passed; the direction
     * flag goes to every wrapper unchanged.
     */
    private static ICxnDefWrapper[] createConnectionDefWrapper(IDesigner designer, IConnectableDef[] connectableDefs, boolean isFromSourceToTarget)
    {
        ICxnDefWrapper[] wrapper = new ICxnDefWrapper[connectableDefs.length];
        for (int i = 0; i < connectableDefs.length; i++)
        {
            IConnectableDef cxnOcc = connectableDefs[i];
            wrapper[i] = new ICxnDefWrapperImpl(designer, (ICxnDef) cxnOcc, isFromSourceToTarget);
        }
        return wrapper;
    }
}
/* } */
