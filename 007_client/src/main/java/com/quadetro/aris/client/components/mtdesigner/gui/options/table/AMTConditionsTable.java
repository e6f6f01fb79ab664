/*
 * Backs an editable conditions table: it turns stored condition strings into typed cell values and
 * resolves "objectGUID#attrKey" keys for variable conditions into readable names. To resolve a
 * key, it fills mGuidMap once by walking the model hierarchy that starts at mNodeId. It then
 * builds the display name from the mapped model, object occurrence or connection occurrence, and
 * the attribute label from the method tables or the resource bundle. Typed values and combo-box
 * positions are derived from mMethod's allowed attribute value types, with index 0 of every combo
 * array left empty. Subclasses supply validity, the condition set and editability, and must set
 * mNodeId before any variable lookup.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.table;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.table.value.implementation.AComboBoxItem;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditions;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditionsHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mtexecution.conditions.types.ConnectorsConditionTypeType;
import com.quadetro.aris.common.mtexecution.conditions.types.PropertyConditionTypeType;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public abstract class AMTConditionsTable extends AInputTable implements IMTConditionsTable
{
	protected AMTDesignerComponent mComponent;
	protected AAbstractTableValue[][] mValues;
	protected IMethod mMethod;
	/**
	 * Holds the two localized column labels, "fixed" at index 0 and "variable" at index 1.
	 */
	protected String[] mColumnTypeValues;
	/**
	 * Created on the first variable lookup from the database context of mNodeId, then reused.
	 */
	protected IDatabase mDatabase;
	/**
	 * Start node for the GUID scan; getVariableConditionObject reads its database context, so it
	 * must be set before that call.
	 */
	protected INodeId mNodeId;
	/**
	 * Maps the GUID of each occurrence's definition, and of each scanned model, to that occurrence
	 * or model; the last occurrence read for a definition wins.
	 */
	protected HashMap<String, AMacroObject> mGuidMap; 
	
	public AMTConditionsTable(String pName, AMTDesignerComponent pComponent, IMethod pMethod, boolean pIsColumnRezise)
	{
		super(pName, pIsColumnRezise);
		mComponent = pComponent;
		mMethod = pMethod;
		mGuidMap = new HashMap<String, AMacroObject>();
		
		mColumnTypeValues = new String[]{pComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_CONDITION_FIXED.DBI"),
										pComponent.getBundle().getString("MTADMIN_PROPERTIES_PAGE_CONDITION_VARIABLE.DBI")};
	}
	
	public abstract boolean isDataValid();
	
	public abstract AMTConditions getConditions();
	
	public abstract boolean isEditable();

	/**
	 * Resolves a key such as "abc#AT_X" into objectGUID "abc" and attribute key "AT_X". It returns
	 * null when the key does not split into exactly two parts or when resolving throws; an object
	 * missing from the map still yields a value, with an empty name and isOK false.
	 */
	public AMTVariableConditionValue getVariableConditionObject(String pGUID)
	{
		String[] guids = pGUID.split("#");
		
		if(guids == null || guids.length != 2)
		{
			return null;
		}
		
		String objectGUID = guids[0];
		String attrTypeGUID = guids[1];
	
		// The designer lives only for this call and is released in the finally block on every path
		// after this line.
		IDesigner d = AMacroDesignerHelper.getMacroDesigner(mComponent.getContainer());

		if(mDatabase == null)
		{
			mDatabase = (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, mNodeId.getDatabaseContext()));
		}
		
		// The map is built only once, while it is empty; later calls reuse it and do not rescan
		// models changed in the meantime.
		if (mGuidMap == null || mGuidMap.isEmpty()) 
		{
			fillGUIDMap(mNodeId, d);
		}

		AMacroObject amo = mGuidMap.get(objectGUID);
		
		String oName = "";
		String aName = "";
		String attrAPIName = "";
		boolean isOK = true;
		
		try 
		{
			// The GUID field of the result keeps the raw object GUID, not a name.
			oName = objectGUID;
			
			String elementName = getElementName(amo, d);
			
			if (elementName == null)
			{
				isOK = false;
				
				elementName = "";
			}
			
			// The attribute key has three forms: an API name with the "AT_" prefix, the GUID of a
			// user-defined attribute type, or a condition-type string that getItemName labels.
			if (attrTypeGUID.startsWith("AT_"))
			{
				AttrTypeTbl attrTypeEntry = ATransformationHelper.getAttrTypeByAPIName(attrTypeGUID, mMethod);
				
				if (attrTypeEntry != null)
				{
					attrAPIName = attrTypeEntry.a_APIName;
					aName = attrTypeEntry.AttrTypeName;
				}	
			}
			else if (ATransformationHelper.isGUID(attrTypeGUID))
			{
				// Maps the GUID to the method's number for the user-defined type, which is then
				// looked up like any other attribute type entry.
				int attrTypeNum = mMethod.getUserDefinedAttributeTypeNum(AClientRuntime.theInstance().getGUIDFactory().createGUID(attrTypeGUID));
				
				AttrTypeTbl attrTypeEntry = mMethod.getAttrTypeTblEntry(attrTypeNum);
				
				if (attrTypeEntry != null)
				{
					aName = attrTypeEntry.AttrTypeName;
					attrAPIName = attrTypeEntry.a_APIName;
				}
			}		
			else
			{
				// Condition-type keys act as their own API name; unknown ones get an empty label.
				attrAPIName = attrTypeGUID;
				
				aName = getItemName(attrTypeGUID);
			}
			
			AMTVariableConditionValue variableConditionValue = new AMTVariableConditionValue(elementName, oName, aName, attrAPIName, isOK);
			
			return variableConditionValue;
		}
		catch (AMacroException ex)
		{
			IClientLogger.Logger.severe(ex, "");
		}
		catch (Exception e)
		{
			IClientLogger.Logger.severe(e, "");
		}
		finally 
		{
			AMacroDesignerHelper.destroy(d);
		}
		
		return null;
	}

	/**
	 * Builds the display text. A model gives its name, and an object occurrence gives "obj
	 * (model)". A named connection gives "cxn (model)", and an unnamed one gives "source - target
	 * (model)". It returns null for a null object and "" for an unnamed connection lacking an end
	 * or for any other type.
	 */
	private String getElementName(AMacroObject pObject, IDesigner pDesigner) throws AMacroException
	{
		if (pObject == null)
		{
			return null;
		}
		
		IModel model = null;
		ILanguage language = null;
		
		if (pObject instanceof IModel) 
		{
			model = (IModel) pObject;

			language = pDesigner.getLanguage(model);
			
			String modelName = getModelName(pDesigner, model, language);
			
			return modelName;
		} 
		
		if (pObject instanceof IObjOcc)
		{
			model = pDesigner.getModel((IOcc) pObject);
			
			language = pDesigner.getLanguage(model);
			
			String modelName = getModelName(pDesigner, model, language);
			
			String objectName = getObjectOrCxnName(pDesigner, (IOcc)pObject, language);
			
			return objectName + " (" + modelName + ")";
		}
		
		if (pObject instanceof ICxnOcc)
		{
			model = pDesigner.getModel((ICxnOcc) pObject);
			
			language = pDesigner.getLanguage(model);
			
			String modelName = getModelName(pDesigner, model, language);
			
			String connectionName = getObjectOrCxnName(pDesigner, (ICxnOcc)pObject, language);
			
			// An unnamed connection is labelled by the names of its two ends instead.
			if (connectionName == null || "".equals(connectionName))
			{
				IConnectableOcc sourceOcc = pDesigner.getSource(model, (ICxnOcc) pObject);
				IConnectableOcc targetOcc = pDesigner.getTarget(model, (ICxnOcc) pObject);
				
				if (sourceOcc != null && targetOcc != null)
				{
					String sourceName = getObjectOrCxnName(pDesigner, sourceOcc, language);
					String targetName = getObjectOrCxnName(pDesigner, targetOcc, language);
					
					return sourceName + " - " + targetName + " (" + modelName + ")";
				}				
			}
			else
			{
				return connectionName + " (" + modelName + ")";
			}		
		}
		
		return "";
	}

	/**
	 * Returns "" when the definition has no such attribute in the given language.
	 */
	protected String getObjectOrCxnName(IDesigner pDesigner, IOcc ocj, ILanguage pLanguage) throws AMacroException
	{
		String objectName = "";
		
		// attribute type 1 holds the name
		IAttribute objectNameAttr = pDesigner.getAttribute(pDesigner.getDefinition(ocj), 1, pLanguage);
		
		if (objectNameAttr != null) 
		{
			objectName = (String) objectNameAttr.getValue();
		}
		
		return objectName;
	}

	protected String getModelName(IDesigner pDesigner, IModel pModel, ILanguage pLanguage) throws AMacroException
	{
		String modelName = "";
		
		// attribute type 1 holds the name
		IAttribute modelNameAttr = pDesigner.getAttribute(pModel, 1, pLanguage);
		
		if (modelNameAttr != null)
		{
			modelName = (String) modelNameAttr.getValue();
		}
		
		return modelName;
	}
	
	/**
	 * Compares the key against the toString form of each known connector or property condition
	 * type and returns that type's localized label, or "" if nothing matches.
	 */
	protected String getItemName(String pPropertyType) throws Exception
	{
		IResourceBundle bundle = mComponent.getBundle();
		
		if(pPropertyType.equals(ConnectorsConditionTypeType.IN.toString()))
			return AMTConditionsHelper.getConectorsConditionName(ConnectorsConditionTypeType.IN.getType(), bundle);
		else if(pPropertyType.equals(ConnectorsConditionTypeType.OUT.toString()))
			return AMTConditionsHelper.getConectorsConditionName(ConnectorsConditionTypeType.OUT.getType(), bundle);
		else if(pPropertyType.equals(PropertyConditionTypeType.EXTERNAL_GUID.toString()))
			return AMTConditionsHelper.getPropertyConditionName(PropertyConditionTypeType.EXTERNAL_GUID.getType(), bundle);
		else if(pPropertyType.equals(PropertyConditionTypeType.GUID.toString()))
			return AMTConditionsHelper.getPropertyConditionName(PropertyConditionTypeType.GUID.getType(), bundle);
		else if(pPropertyType.equals(PropertyConditionTypeType.UML_FUNCTION_TYPE.toString()))
			return AMTConditionsHelper.getPropertyConditionName(PropertyConditionTypeType.UML_FUNCTION_TYPE.getType(), bundle);
		else if(pPropertyType.equals(PropertyConditionTypeType.UML_NR_OF_OPERATIONS.toString()))
			return AMTConditionsHelper.getPropertyConditionName(PropertyConditionTypeType.UML_NR_OF_OPERATIONS.getType(), bundle);
		else if(pPropertyType.equals(PropertyConditionTypeType.UML_NR_OF_STEREOTYPES.toString()))
			return AMTConditionsHelper.getPropertyConditionName(PropertyConditionTypeType.UML_NR_OF_STEREOTYPES.getType(), bundle);
		else if(pPropertyType.equals(PropertyConditionTypeType.UML_TYPE_OF_STEREOTYPES.toString()))
			return AMTConditionsHelper.getPropertyConditionName(PropertyConditionTypeType.UML_TYPE_OF_STEREOTYPES.getType(), bundle);
		else
			return "";
	}

	/**
	 * The scan starts at the node itself if it is a model, or at the model holding the node if it
	 * is an occurrence; for any other node the existing map is left as it is.
	 */
	protected void fillGUIDMap(INodeId pNodeId, IDesigner pDesigner)
	{
		AMacroObject macroObject = AMacroObjectFactory.createObject(pNodeId);
		IModel model = null;
		
		try 
		{ 
			if(macroObject instanceof IModel)
			{
				model = (IModel)macroObject;
			}
			else if(macroObject instanceof IOcc)
			{
				model = pDesigner.getModel((IOcc)macroObject);
			}
			
			if(model != null)
			{
				// Each rebuild starts from a fresh map, so entries from an earlier start node do
				// not linger.
				mGuidMap = new HashMap<String, AMacroObject>();
				
				// Shared across the whole recursion so that each model is visited once, even when
				// the assignments form a cycle.
				ArrayList<IModel> scannedModels = new ArrayList<IModel>();
				
				mGuidMap = fillMap(model, pDesigner, mGuidMap, scannedModels);
			}

		} 
		catch (AMacroException ex) 
		{
			IClientLogger.Logger.severe(ex, "");
		}
	}

	/**
	 * Walks the hierarchy depth first: superior models, then this model's occurrences together
	 * with the models assigned to their object definitions, and finally the model itself. A model
	 * is marked as scanned before recursing, which stops cycles. An AMacroException is logged and
	 * the map filled so far is returned.
	 */
	private HashMap<String, AMacroObject> fillMap(IModel pModel, IDesigner pDesigner, HashMap<String, AMacroObject> pGuidMap, ArrayList<IModel> pScannedModels)
	{
		try 
		{
			if (pScannedModels.contains(pModel))
			{
				return pGuidMap;
			}
			
			// models of type 223 are not scanned
			if (pModel.getType() == 223)
			{
				return pGuidMap;
			}
			
			pScannedModels.add(pModel);

			IModel[] superiorModels = pDesigner.getSuperiorModels(pModel);

			for (IModel m : superiorModels)
			{
				pGuidMap = fillMap(m, pDesigner, pGuidMap, pScannedModels);
			}

			// Closed models are opened invisibly before their occurrences are read.
			boolean isOpen = pDesigner.isOpen(pModel);

			if (!isOpen)
			{
				AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(mComponent.getContainer(), pDesigner, pModel, false, true);
			}

			IOcc[] occs = pDesigner.getOccs(pModel);
			
			for (IOcc occ : occs)
			{
				// Keyed by the definition's GUID, so several occurrences of one definition
				// collapse into a single entry.
				pGuidMap.put(pDesigner.getGUID(pDesigner.getDefinition(occ)), (AMacroObject) occ);

				if (occ instanceof IObjOcc)
				{
					IModel[] childModels = pDesigner.getAssignedModels((IObjDef) pDesigner.getDefinition(occ));

					if (childModels != null && childModels.length > 0)
					{
						for (IModel m : childModels)
						{
							pGuidMap = fillMap(m, pDesigner, pGuidMap, pScannedModels);
						}
					}
				}
			}
			
			pGuidMap.put(pDesigner.getGUID(pModel), (AMacroObject) pModel);
		} 
		catch (AMacroException ex) 
		{
			IClientLogger.Logger.severe(ex, "");
		}

		return pGuidMap;
	}

	/**
	 * Converts a stored string into the cell object for base type code pType; for example, pType 5
	 * with "42" gives Integer 42. Numeric cases throw NumberFormatException on text that is not a
	 * number. Codes 16, 18 and 19 throw IllegalArgumentException, and unlisted codes return the
	 * string unchanged.
	 */
	public Object getObjectValue(int pType, int pAttrTypeNum, String pObjectValue)
	{
		switch(pType)
		{
			case 1:
			case 4:
			{
				return new AStyledDocument(pObjectValue);
			}
			
			case 2:
			{
				// The value is normally the API name of a value type; if the method knows no such
				// name, the string is parsed as a plain integer.
				AttrValueTypeTbl attrValueType = ATransformationHelper.getAttrValueTypeByAPIName(pObjectValue, pAttrTypeNum, mMethod);
				
				if (attrValueType == null)
				{
					return Integer.parseInt(pObjectValue);
				}
				
				return getTriStateValue(attrValueType.AttrValueTypeNum, pAttrTypeNum);
			}
			
			case 3:
			{
				return getSelectedIndex(pAttrTypeNum, pObjectValue);
			}
			
			case 15:
			{
				return getCombinedIndex(pAttrTypeNum, Integer.valueOf(pObjectValue));
			}
			
			case 5:
			case 6: 
			{
				return new Integer(pObjectValue);
			}
			
			case 7:
			case 8:
			{
				return new Double(pObjectValue);
			}
			
			// An empty value becomes the current time; otherwise the string is read as
			// milliseconds since the epoch.
			case 9:
			{
				if (pObjectValue == null || "".equals(pObjectValue))
				{
					return new Date();
				}
				
				return new Date(Long.valueOf(pObjectValue).longValue());
			}

			// An empty value becomes a zero-length period.
			case 10:
			{
				if (pObjectValue == null || "".equals(pObjectValue))
				{
					return new APeriod(0L);
				}
				
				return new APeriod(Long.valueOf(pObjectValue));
			}

			case 11:
			{
				if (pObjectValue == null || "".equals(pObjectValue))
				{
					return new Date();
				}
				
				return new Date(Long.valueOf(pObjectValue).longValue());
			}

			case 12:
			{
				if (pObjectValue == null || "".equals(pObjectValue))
				{
					return new APeriod(0L);
				}
				
				return new APeriod(Long.parseLong(pObjectValue));
			}
			
			case 13:
			case 14:
			{
				return pObjectValue;
			}
			
			case 17:
			{
				return new AStyledDocument(pObjectValue);
			}
			case 16:
			{
				throw new IllegalArgumentException("not supported anymore!");
			}
			case 18:
			case 19:
			{
				throw new IllegalArgumentException("not supported!");
			}
		}
		
		return pObjectValue;
	}

	/**
	 * Reads the first two allowed value types and needs at least two, otherwise iterator.next
	 * throws. With allowed {5, 7}, value 7 gives 1, value 5 gives 0 and value 6 gives 2.
	 */
	private int getTriStateValue(int pAttrValueTypeNum, int pAttrTypeNum)
	{
		Set<Integer> allowedAttrValueTypes = mMethod.getAllowedAttrValueTypeNums(pAttrTypeNum);
		Iterator<Integer> iterator = allowedAttrValueTypes.iterator();
		
		int val1 = iterator.next().intValue(); 
		int val2 = iterator.next().intValue(); 
		
		int upperVal = Math.max(val1, val2);
		
		int lowerVal = Math.min(val1, val2);
		
		if (pAttrValueTypeNum == upperVal)
		{
			return 1;
		}
		
		if (pAttrValueTypeNum == lowerVal)
		{
			return 0;
		}

		return 2;
	}

	/**
	 * Returns the Integer position of the matching item in the combo array, whose slot 0 is empty.
	 * With items [null, A(type 3), B(type 8)] and an entry of type 8, the result is 2. An unknown
	 * name gives "" when empty, otherwise its integer parse, and a known type missing from the
	 * items gives 0.
	 */
	private Object getSelectedIndex(int pAttrTypeNum, String pAttrValueTypeAPIName)
	{
		AComboBoxItem[] possibleComboBoxItems = getPossibleComboBoxItems(pAttrTypeNum);
		
		AttrValueTypeTbl attrValueTypeEntry = ATransformationHelper.getAttrValueTypeByAPIName(pAttrValueTypeAPIName, pAttrTypeNum, mMethod);
		
		if (attrValueTypeEntry == null)
		{
			if ("".equals(pAttrValueTypeAPIName))
			{
				return "";
			}
			else 
			{
				return Integer.parseInt(pAttrValueTypeAPIName);
			}
		}
		
		for(int i = 0; i < possibleComboBoxItems.length; i++)
		{
			if(possibleComboBoxItems[i] != null && 
					possibleComboBoxItems[i].getType() == attrValueTypeEntry.AttrValueTypeNum)
			{
				return i; 
			}
		}
		
		return 0;
	}

	/**
	 * Returns the label of the matching item rather than its position, or Integer 0 when no item
	 * matches.
	 */
	private Object getCombinedIndex(int pAttrTypeNum, Integer pAttrValueType)
	{
		AComboBoxItem[] possibleComboBoxItems = getPossibleComboBoxItemsForCombinedValue(pAttrTypeNum);
		
		for(int i = 0; i < possibleComboBoxItems.length; i++)
		{
			if(possibleComboBoxItems[i] != null &&
					possibleComboBoxItems[i].getType() == pAttrValueType.intValue())
			{
				return possibleComboBoxItems[i].getLabel(); 
			}
		}
		
		return 0;
	}

	/**
	 * The allowed value types and order numbers come from the entry's mandatory attribute type,
	 * while the display text comes from pAttrTypeNum itself. Items stay in the set's iteration
	 * order and are not sorted, and value types whose lookup throws are skipped silently.
	 */
	private AComboBoxItem[] getPossibleComboBoxItemsForCombinedValue(int pAttrTypeNum)
	{
		ArrayList<AComboBoxItem> list = new ArrayList<AComboBoxItem>();
		AttrTypeTbl attrTypeEntry = null;
		
		try
		{
			attrTypeEntry = mMethod.getAttrTypeTblEntry(pAttrTypeNum);
		}
		catch (AMethodException e) 
		{
			IClientLogger.Logger.severe(e, "");
		}
		
		if (attrTypeEntry == null)
		{
			return new AComboBoxItem[0];
		}
		
		Set<Integer> allowedAttrValueTypes = mMethod.getAllowedAttrValueTypeNums(attrTypeEntry.MandatoryAttrTypeNum);
		
		for(Integer attrValueType : allowedAttrValueTypes)
		{
			try
			{
				int attrValueTypeInt = attrValueType.intValue();
				
				String typeEntry = mMethod.getAttrValueTypeTblEntry(pAttrTypeNum, attrValueTypeInt).AttrValueTypeEntry;
				int orderNum = mMethod.getAttrTypeAttrTypeValueKeyEntry(attrTypeEntry.MandatoryAttrTypeNum, attrValueTypeInt).OrderNum;
				list.add(new AComboBoxItem(attrValueTypeInt, typeEntry, orderNum));
			}
			catch (AMethodException e) {
			}
		}
		
		AComboBoxItem[] orderedPossibleComboBoxItems =  list.toArray(new AComboBoxItem[list.size()]);
		// Slot 0 stays null as the empty choice, so matched items start at index 1.
		AComboBoxItem[] possibleComboBoxItems = new AComboBoxItem[(orderedPossibleComboBoxItems.length + 1)]; //empty index

		System.arraycopy(orderedPossibleComboBoxItems, 0, possibleComboBoxItems, 1, orderedPossibleComboBoxItems.length);

		return possibleComboBoxItems;
	}
	
	/**
	 * The TreeSet sorts items by the natural ordering of AComboBoxItem, and items that compare
	 * equal collapse into one.
	 */
	private AComboBoxItem[] getPossibleComboBoxItems(int pAttrTypeNum)
	{
		TreeSet<AComboBoxItem> orderedAttrValues = new TreeSet<AComboBoxItem>();
		
		Set<Integer> allowedAttrValueTypes = mMethod.getAllowedAttrValueTypeNums(pAttrTypeNum);
		
		for(Integer attrValueType : allowedAttrValueTypes)
		{
			try
			{
				int attrValueTypeInt = attrValueType.intValue();
				
				String typeEntry = mMethod.getAttrValueTypeTblEntry(pAttrTypeNum, attrValueTypeInt).AttrValueTypeEntry;
				int orderNum = mMethod.getAttrTypeAttrTypeValueKeyEntry(pAttrTypeNum, attrValueTypeInt).OrderNum;
				
				orderedAttrValues.add(new AComboBoxItem(attrValueTypeInt, typeEntry, orderNum));
			}
			catch(AMethodException e)
			{				
			}
		}
		
		AComboBoxItem[] orderedPossibleComboBoxItems =  orderedAttrValues.toArray(new AComboBoxItem[orderedAttrValues.size()]);
		AComboBoxItem[] possibleComboBoxItems = new AComboBoxItem[(orderedPossibleComboBoxItems.length + 1)]; //empty index

		System.arraycopy(orderedPossibleComboBoxItems, 0, possibleComboBoxItems, 1, orderedPossibleComboBoxItems.length);

		return possibleComboBoxItems; 
	}
	
	public IResourceBundle getBundle()
	{
		return mComponent.getBundle();
	}
	
	public IMethod getMethod() 
	{
		return mMethod;
	}
	
	/**
	 * Carries the display data for one variable condition. mName is the element text, mGUID the
	 * object GUID, and mItemName and mItemAPIName the attribute label and key. mIsOK is false when
	 * the object could not be found; the four-argument constructor sets it to true.
	 */
	protected class AMTVariableConditionValue
	{
		private String mName;
		private String mGUID;
		private String mItemName;
		private String mItemAPIName;
		private boolean mIsOK;
		
		public AMTVariableConditionValue(String pName, String pGUID, String pItemName, String pItemAPIName)
		{
			mName = pName;
			mGUID = pGUID;
			mItemName = pItemName;
			mItemAPIName = pItemAPIName;
			mIsOK = true;
		}
		
		public AMTVariableConditionValue(String pName, String pGUID, String pItemName, String pItemAPIName, boolean pIsOK)
		{
			mName = pName;
			mGUID = pGUID;
			mItemName = pItemName;
			mItemAPIName = pItemAPIName;
			mIsOK = pIsOK;
		}
		
		public String getName()
		{
			return mName;
		}
		
		public void setName(String pName)
		{
			mName = pName;
		}
		
		public String getGUID()
		{
			return mGUID;
		}
		
		public void setGUID(String pGUID)
		{
			mGUID = pGUID;
		}
		
		public String getItemName()
		{
			return mItemName;
		}
		
		public void setItemName(String pItemName)
		{
			mItemName = pItemName;
		}
		
		public String getItemAPIName()
		{
			return mItemAPIName;
		}
		
		public void setItemAPIName(String pItemAPIName)
		{
			mItemAPIName = pItemAPIName;
		}
		
		public boolean isOK()
		{
			return mIsOK;
		}
		
		public void setIsOK(boolean pIsOK)
		{
			mIsOK = pIsOK;
		}
	}
}
//END OF FILE "AMTConditionsTable.java"
