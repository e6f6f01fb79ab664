/*
 * Writes attribute values produced by the match rule engine onto ARIS objects built by the
 * transformation generator, and reads such values back as strings. setAttributesValue is the entry
 * point. It first links source and transformed object through GUID attributes, then applies a UML
 * stereotype and namespace requested in the control map, and finally filters the attribute names
 * and sends each value through setAttributeValue. setAttributeValue resolves the type number and
 * language, then either updates an existing attribute definition or creates a new one; both paths
 * switch on the base type number from the method's attribute type table to pick the typed
 * accessor. The two linking attribute names are fixed once in the constructor and read by every
 * later link call.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.generator;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.server.arisom.aris.IAttrBlobDef;
import com.quadetro.aris.server.arisom.aris.IAttrDateDef;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimePeriodDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IHasGUID;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.mtexecution.data.AValuePair;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.ALocalizedAttribute;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTGeneratorException;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.generator.UML.AUMLGeneratorHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.methodimpl.AAPIName;
import com.quadetro.aris.server.methodimpl.NoAPINameException;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.HashMap;

/**
 * Apart from the two linking attribute names, all state used here (method, database access,
 * logger, resource bundle, UML helper, reuse maps) is reached through m_GeneratorSubComponent.
 */
public class AMTGeneratorAttributeHelper extends AMTGeneratorElementHelper{
	
	/**
	 * API name of the attribute written on the source object to point at the transformed object.
	 * It defaults to "AT_MOD_TRANSFORM_TARGET", can be overridden from the container connection
	 * property, and stays null when the transformation properties were null at construction.
	 */
	protected String mSourceLinkingAttribute;
	/**
	 * API name of the attribute written on the transformed object to point back at its source. It
	 * defaults to "AT_MOD_TRANSFORM_SOURCE" and follows the same override and null rules as
	 * mSourceLinkingAttribute.
	 */
	protected String mTargetLinkingAttribute;

	public AMTGeneratorAttributeHelper(AMTGeneratorSubComponent pGeneratorSubComponent) {
		super(pGeneratorSubComponent);
		// Runs after super so that m_GeneratorSubComponent is available. The properties are read
		// only once, so later changes to them do not affect the linking names.
		initializelinkingAttributes();
	}	
	

	/**
	 * Method setting up attribute values which are obtained by matchrule engine.
	 * 
	 * @param pIHasAttr
	 * @param pAttributeMap
	 * @throws AMTGeneratorException 
	 */
	protected void setAttributesValue(IHasAttr pIHasAttr, HashMap<String, Object> pAttributeMap, HashMap<String, Object> pControlMap, String pIDOfREuseElement) throws AMTGeneratorException {
		
		// Linking, stereotype and namespace are handled first and unconditionally, so they still
		// happen when the control map or the reuse list suppresses ordinary attributes below.
		setTargetGUIDToSource(pControlMap, pAttributeMap, pIHasAttr);		
		
		setStereotypeOnObject(pControlMap, pIHasAttr);
		
		setNamespaceOnObject(pControlMap, pIHasAttr);
		
		// If this option is set, do not fill any attributes
		if (!checkDontApplyAttributes(pControlMap) && !m_GeneratorSubComponent.getDontApplyAttributes().contains(pIDOfREuseElement)){
			// iterate through all the attributes and set their value
			for (Object lAttrName : pAttributeMap.keySet()){
				
				// A HashMap may hold one null key; it is skipped here because toString would fail
				// on it.
				if (lAttrName != null){
					String lAttributeName = lAttrName.toString();
					Object lAttrValue = pAttributeMap.get(lAttrName);
	
					//Skip attributes, which should not be applied to object
					if (lAttributeName.equals("AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM")||
						lAttributeName.equals("AT_MOD_TRANSFORM_SRC_OBJ")||
						lAttributeName.equals("AT_MOD_TRANSFORM_GUID_TRANSFORM_RULE") ){
						
						// The three transformation bookkeeping attributes are written only for
						// elements that are not in the reuse map, so a reused element keeps the
						// values from its original creation.
						if (!m_GeneratorSubComponent.getElementsForReusingMap().containsKey(pIDOfREuseElement)){
							setAttributeValue(lAttributeName, pIHasAttr, lAttrValue);
						}
					} else if (!lAttributeName.equals("AT_MOD_TRANSFORM_GRP_PATH")){
						
						// Every other attribute except AT_MOD_TRANSFORM_GRP_PATH is written, and
						// AT_MOD_TRANSFORM_GRP_PATH is never written by this loop.
						setAttributeValue(lAttributeName, pIHasAttr, lAttrValue);
					}
				}
			}
		} else if (pAttributeMap.containsKey("AT_MOD_TRANSFORM_MERGE_STATE")){			
			// Even when attributes are suppressed, the merge state is still carried over so that
			// merge marking keeps working on reused or untouched objects.
			setAttributeValue("AT_MOD_TRANSFORM_MERGE_STATE", pIHasAttr, pAttributeMap.get("AT_MOD_TRANSFORM_MERGE_STATE"));
		}
	}

	
	/**
	 * Linking runs only when the control map asks for it and the attribute map carries
	 * AT_MOD_TRANSFORM_SRC_OBJ. A String control value supplies the GUID list itself. The Integer
	 * 203 takes the list from the source object attribute instead. GUIDs are separated by '%' and
	 * only the first is used, so "g1%g2" links g1 only. For the input "%" split returns an empty
	 * array, which the length checks skip.
	 */
	@SuppressWarnings("rawtypes")
	private void setTargetGUIDToSource(HashMap pControlMap,	HashMap pAttributeMap, IHasAttr pIHasAttr) throws AMTGeneratorException {
		Object lTargetGUIDToSource;
		
		// Establish the links between the source object and the transformed object
		if (pControlMap.containsKey("MC_TARGET_GUID_TO_SOURCE_OBJECT") && pAttributeMap.containsKey("AT_MOD_TRANSFORM_SRC_OBJ")) {
			lTargetGUIDToSource = pControlMap.get("MC_TARGET_GUID_TO_SOURCE_OBJECT");
					
			if (lTargetGUIDToSource instanceof String){
				
				// only the first GUID is linked
				String[] lGuidStrs = ((String) lTargetGUIDToSource).split("%");
				if (lGuidStrs.length > 0){
					setLinkingAttributes(lGuidStrs[0], pIHasAttr);
				}
			} else if ((lTargetGUIDToSource instanceof Integer) && (((Integer) lTargetGUIDToSource) == 203)){
				
				// only the first GUID is linked
				String[] lGuidStrs = ((String) pAttributeMap.get("AT_MOD_TRANSFORM_SRC_OBJ")).split("%");
				if (lGuidStrs.length > 0){
					setLinkingAttributes(lGuidStrs[0], pIHasAttr);
				}
			}
		} 
	}

	/**
	 * Strings that are not GUIDs are ignored. The target must implement IHasGUID and the source
	 * found must implement IHasAttr, because both are cast without a check.
	 */
	private void setLinkingAttributes(String pGuidStr, IHasAttr pIHasAttr) throws AMTGeneratorException {
					
		if (AMethodHelper.isGUID(pGuidStr)){
			IArisObject lSource = getConnectableDefByGuid(AMethodHelper.convertStringToGUID(pGuidStr));
			// When no connectable definition with this GUID exists, or the one found has no GUID
			// interface, the GUID is looked up as a model instead.
			if (lSource == null || !(lSource instanceof IHasGUID)){
				lSource = getModelByGUID(AMethodHelper.convertStringToGUID(pGuidStr));
			}
			
			if (lSource != null && lSource instanceof IHasGUID){
				// the source object still exists and the transformation link can be restored
				IHasGUID lConnectableDef = (IHasGUID)lSource;

				//Set reference to the transformed object on the source object
				//Set reference to the source object on the transformed object
				if (!m_GeneratorSubComponent.getTransProperties().getDoNotTouchSource())
					setAttributeValue(mSourceLinkingAttribute, (IHasAttr)lConnectableDef, ((IHasGUID)pIHasAttr).getGUID());

				// The back reference on the transformed object is always written, while the
				// forward reference on the source is skipped when the properties say the source
				// must not be touched.
				setAttributeValue(mTargetLinkingAttribute, pIHasAttr, lConnectableDef.getGUID());
			}
		}
	}
	
	/**
	 * Reads field specifiers from transformation properties and initialize helper fields
	 */
	private void initializelinkingAttributes(){
		
		TransformationProperties lTransProperties = m_GeneratorSubComponent.getTransProperties();

		// With no properties both linking names stay null.
		if (lTransProperties == null) return;
		
		mSourceLinkingAttribute = "AT_MOD_TRANSFORM_TARGET";
		mTargetLinkingAttribute = "AT_MOD_TRANSFORM_SOURCE";
		
		String lContainerConnection = lTransProperties.getContainerConnection();	
		String[] lSplitedContainerConnection;
		String[] lSplitedProperty;

		// The container connection is a comma-separated list of entries. Entries are not trimmed,
		// so "A = B" would keep its spaces.
		lSplitedContainerConnection = lContainerConnection.split(","); 
		
		// verify if the properties are set
		if (lSplitedContainerConnection != null && lSplitedContainerConnection.length > 0 && lContainerConnection.contains("DISABLE_AUTOMATIC_CORREESPONDENCE") ){
	
			for (String s : lSplitedContainerConnection){
	
				if (s.startsWith("OVERRULE_SOURCE_ATTRIBUTE_API_NAME")){
					
					lSplitedProperty = s.split("=");
					// Exactly one '=' with a non-empty value is required.
					// "OVERRULE_SOURCE_ATTRIBUTE_API_NAME=" splits to a single element because
					// trailing empties are dropped, so the default stays.
					if (lSplitedProperty.length == 2)
						mSourceLinkingAttribute = lSplitedProperty[1];
				} else if (s.startsWith("OVERRULE_TARGET_ATTRIBUTE_API_NAME")){
					
					lSplitedProperty = s.split("=");
					if (lSplitedProperty.length == 2)
						mTargetLinkingAttribute = lSplitedProperty[1];
				}
			}
		}
	}
	
	/**
	 * Set stereotypes
	 * 
	 * @param pControlMap
	 * @param pArisObject 
	 * 
	 */
	private void setStereotypeOnObject( HashMap pControlMap, IArisObject pArisObject) {
		
		// The control value is cast to String, so any other type throws ClassCastException here.
		// It is first tried as a stereotype id in the UML helper's map, and only then as the GUID
		// of a connectable definition whose UML element is a stereotype.
		if (pControlMap.containsKey("MC_ADD_STEREOTYPE") ){
			IUmlStereotype lStereotype = null;
			
			String lTargetGUIDToSource = (String)pControlMap.get("MC_ADD_STEREOTYPE");
			
			if (lTargetGUIDToSource != null && !"".equals(lTargetGUIDToSource) && m_GeneratorSubComponent.getUMLHelper().getUmlStereotypesId().containsKey(lTargetGUIDToSource)){
				// the stereotype object is specified by its id
				lStereotype = m_GeneratorSubComponent.getUMLHelper().getUmlStereotypesId().get(lTargetGUIDToSource); 
			}
			
			if (lStereotype == null && AMethodHelper.isGUID(lTargetGUIDToSource)){
				// The object found by GUID is cast to IConnectableDef before its UML counterpart
				// is resolved.
				IConnectableDef lConnectableDef = (IConnectableDef)getConnectableDefByGuid(AMethodHelper.convertStringToGUID(lTargetGUIDToSource));
				if (lConnectableDef != null){
					IUmlElement lUmlElement = AUMLGeneratorHelper.getUmlElement(lConnectableDef, m_GeneratorSubComponent.getmatcherEnviromentBase());
					if (lUmlElement instanceof IUmlStereotype){
						lStereotype = (IUmlStereotype)lUmlElement;
					} 
				} 
			}
				
			if (lStereotype != null){
				// apply the stereotype to the transformed object
				
				IUmlElement lTransformedObjectCorespondence = AUMLGeneratorHelper.getUmlElement(pArisObject, m_GeneratorSubComponent.getmatcherEnviromentBase());
				
				if (lTransformedObjectCorespondence instanceof IUmlModelElement ){
					
					IUmlModelElement lElement = (IUmlModelElement) lTransformedObjectCorespondence;
					
					// The stereotype is added only once, so repeated generation runs do not
					// duplicate it. Ownership is then recreated so that the element stays in the
					// generator's current namespace after the change.
					if (!lElement.getStereotypes().contains(lStereotype)){
						lElement.addStereotype(lStereotype);
						//Preserve correct namespace
						m_GeneratorSubComponent.getmatcherEnviromentBase().getUmlRuntimeEnvironment().getElementFactory().createElementOwnership(lElement, m_GeneratorSubComponent.getNamespace());
					}
				}									
			}
		} 		
	}
	
	/**
	 * Set namespace
	 * 
	 * @param pControlMap
	 * @param pArisObject 
	 * 
	 */
	private void setNamespaceOnObject( HashMap pControlMap, IArisObject pArisObject) {
		
		// The control value is unboxed as Integer, so a non-Integer value throws
		// ClassCastException. Only 203 triggers the reassignment.
		if (pControlMap.containsKey("MC_ADD_NAMESPACE") && ((Integer)pControlMap.get("MC_ADD_NAMESPACE")) == 203){
				
			IUmlElement lTransformedObjectCorespondence = AUMLGeneratorHelper.getUmlElement(pArisObject, m_GeneratorSubComponent.getmatcherEnviromentBase());
			
			if (lTransformedObjectCorespondence instanceof IUmlModelElement ){
				IUmlModelElement lElement = (IUmlModelElement)lTransformedObjectCorespondence;
				// The transformed object's UML model element is given ownership in the generator's
				// current namespace. Objects without a UML model element are left alone.
				m_GeneratorSubComponent.getmatcherEnviromentBase().getUmlRuntimeEnvironment().getElementFactory().createElementOwnership(lElement, m_GeneratorSubComponent.getNamespace());
			}									
		} 		
	}
	
	
	/**
	 * Check if in tranformation rule are set other properties. If this property is set,
	 * attribute values will not be applied to the transformed ADS
	 *
	 * @param pControlMap
	 * @return <= true if property is set
	 */
	protected boolean checkDontApplyAttributes(HashMap pControlMap){
		
		// The instanceof test makes the cast safe from failing, so a non-Integer flag simply
		// counts as not set.
		if (pControlMap.containsKey("MC_DONT_APPLY_ATTRIBUTES") && 
			pControlMap.get("MC_DONT_APPLY_ATTRIBUTES") instanceof Integer && 
			(Integer) pControlMap.get("MC_DONT_APPLY_ATTRIBUTES") == 203){
			
			return true;
		} else {
			return false;
		}
	}
	
	
	
	/**
	 * Set attribute value to Java object.
	 * @param a_APIName
	 * 				Attribute API name
	 * @param att_def
	 * 			Attribute definition
	 * @param value
	 * 			Attribute value
	 * @throws AMTGeneratorException 
	 */
	protected void setAttributeValue(String a_APIName, IHasAttr att_def, Object value) throws AMTGeneratorException
	{
		// An empty API name writes nothing. The name must not be null, since length() is called on
		// it.
		if (a_APIName.length() <= 0){
			return;
		}
		try
		{
			// Resolves the attribute type number through the method. An unknown name throws
			// NoAPINameException or AMethodException, which the second catch only logs.
			int lAttTypeNum = AMethodHelper.getAttributeNumber(a_APIName, m_GeneratorSubComponent.getMethod());
			// When the API name is itself a GUID string, the create path derives a GUID for the
			// new attribute from that name.
			boolean lIsGUID = AMethodHelper.isGUID(a_APIName);
			
			Object l_Value = getValue(value);
			// A null here means no value, or a localized attribute with no value in either the
			// current or the fallback language; nothing is written then.
			if (l_Value == null) return;
	
			ILanguage lLang = null;
			// A localized value carries the language it was found in, so the attribute is written
			// in that language. Plain values use the database's current language.
			if (l_Value instanceof AMTLocalizedValue ){
				lLang = ((AMTLocalizedValue) l_Value).m_language;
				l_Value = ((AMTLocalizedValue) l_Value).m_value;
			} else {
				lLang = m_GeneratorSubComponent.getDbAccess().getLanguage();
			}
			
			// Looks up the attribute in the chosen language. A missing one is created through the
			// overload taking the owner; an existing one is updated in place.
			IAttrDef lAttrDef = att_def.getAttr(lAttTypeNum, lLang);
	
			//Attribute doesn't exist
			if (lAttrDef == null){
				
				setAttrValue(att_def , lAttTypeNum, l_Value, lLang, lIsGUID, a_APIName);
			} else {
				setAttrValue(lAttrDef, l_Value );
			}
		}
		catch (com.quadetro.aris.server.arisom.base.AAOMException arish_oExc)
		{
			// Object model failures are fatal and wrapped into AMTGeneratorException. Unresolvable
			// names are only logged, so one bad attribute does not stop the rest of the map.
			throw new AMTGeneratorException(arish_oExc.hashCode(), m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_SET_OF_ATTRIBUTES_VALUE_FAILURE.ERR"),arish_oExc);
		} catch (NoAPINameException | AMethodException e) {
			
			// exception log only warning
			m_GeneratorSubComponent.getLogger().logWarning(m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_SET_OF_ATTRIBUTES_VALUE_FAILURE.ERR")+ " [" + a_APIName + "]");
		}
	}
		
	/**
	 * 
	 * @param pType
	 * @param pAttrValue
	 */
	 private void setAttrValue(IHasAttr pAttr, int pType, Object pAttrValue, ILanguage pLanguage, boolean pIsGUID, String a_APIName) 
	 {
		// Type number 3603 is never written by this method.
		if (pType == 3603) 
		{
			// this item type cannot be set as attribute -> skip
			return;
		}
		IGUID lAddedGUID = null;
		if (pIsGUID) {
			// The GUID for the new attribute is built from the API name when that name is a GUID.
			lAddedGUID = AServerRuntime.theInstance().getGUIDFactory().createGUID(a_APIName);
		}
		try
		{
			// The base type number from the method's type table selects the createAttr overload
			// and the conversion applied to the value.
			int lAttrType = m_GeneratorSubComponent.getMethod().getAttrTypeTblEntry(pType).AttrBaseTypeNum;
			
			switch (lAttrType) {
			
				// These base types are written as text from the value's toString, so an Integer 5
				// becomes "5".
				case 1: case 4: case 13:
					if (pIsGUID) {
						pAttr.createAttr(pType, lAddedGUID, pLanguage, pAttrValue.toString());
					} else {
						pAttr.createAttr(pType, pLanguage, pAttrValue.toString());
					}
					break;
				
				// This base type requires an Integer. Any other type throws ClassCastException,
				// which the catch below logs as a warning.
				case 2:
					if (pIsGUID) {
						pAttr.createAttr(pType, lAddedGUID, pLanguage, ((Integer)pAttrValue).intValue());
					} else {
						pAttr.createAttr(pType, pLanguage, ((Integer)pAttrValue).intValue());
					}
					
					break;
					
				// Accepts a numeric String (parsed), a Double (truncated, so 2.9 gives 2) or an
				// Integer. A non-numeric String throws NumberFormatException, which is logged.
				case 3: case 5: case 6:
					
					if (pAttrValue instanceof String){
						if (pIsGUID) {
							pAttr.createAttr(pType, lAddedGUID, pLanguage, Integer.parseInt((String)pAttrValue));
						} else {
							pAttr.createAttr(pType, pLanguage, Integer.parseInt((String)pAttrValue));
						}
					}
					else if (pAttrValue instanceof Double){
						if (pIsGUID) {
							pAttr.createAttr(pType, lAddedGUID, pLanguage, ((Double) pAttrValue).intValue());
						} else {
							pAttr.createAttr(pType, pLanguage, ((Double) pAttrValue).intValue());
						}
					}
					else{
						if (pIsGUID) {
							pAttr.createAttr(pType, lAddedGUID, pLanguage, ((Integer)pAttrValue).intValue());
						} else {
							pAttr.createAttr(pType, pLanguage, ((Integer)pAttrValue).intValue());
						}
					}
					break;
					
				case 7: case 8:
					if (pIsGUID) {
						// Parses the value's toString, so both "1.5" and Integer 3 are accepted.
						pAttr.createAttr(pType, lAddedGUID, pLanguage, Double.parseDouble(pAttrValue.toString()));
					} else {
						pAttr.createAttr(pType, pLanguage, Double.parseDouble(pAttrValue.toString()));
					}
					break;	
				case 9: case 12:
					// Only APeriod and ADate values are written; any other type is silently
					// skipped for these base types.
					if (pAttrValue instanceof APeriod) {
						if (pIsGUID) {
							pAttr.createAttr(pType, lAddedGUID, pLanguage, (APeriod)pAttrValue);
						} else {
							pAttr.createAttr(pType, pLanguage, (APeriod)pAttrValue);
						}
					} else if (pAttrValue instanceof ADate) {
						if (pIsGUID) {
							pAttr.createAttr(pType, lAddedGUID, pLanguage, (ADate)pAttrValue);
						} else {
							pAttr.createAttr(pType, pLanguage, (ADate)pAttrValue);
						}
					}				
					break;
				case 10:
					if (pIsGUID) {
						pAttr.createAttr(pType, lAddedGUID, pLanguage, (ATime)pAttrValue);
					} else {
						pAttr.createAttr(pType, pLanguage, (ATime)pAttrValue);
					}
					break;			
				case 11:		
					if (pIsGUID) {
						pAttr.createAttr(pType, lAddedGUID, pLanguage, (ATimeStamp)pAttrValue);
					} else {
						pAttr.createAttr(pType, pLanguage, (ATimeStamp)pAttrValue);
					}
					break;
				case 14:
					// The GUID comes from an AValuePair (an IGUID on either side is preferred over
					// a String on either side), from a plain String, or from an IGUID. The long
					// part is always 1. Other value types write nothing.
					if (pAttrValue instanceof AValuePair){
						
						if (((AValuePair) pAttrValue).getFirst() instanceof IGUID){
							if (pIsGUID) {
								pAttr.createAttr(pType, lAddedGUID, pLanguage, (IGUID)((AValuePair) pAttrValue).getFirst(), 1);
							} else {
								pAttr.createAttr(pType, pLanguage, (IGUID)((AValuePair) pAttrValue).getFirst(), 1);
							}
						} else if (((AValuePair) pAttrValue).getSecond() instanceof IGUID){
							if (pIsGUID) {
								pAttr.createAttr(pType, lAddedGUID, pLanguage, (IGUID)((AValuePair) pAttrValue).getSecond(), 1);
							} else {
								pAttr.createAttr(pType, pLanguage, (IGUID)((AValuePair) pAttrValue).getSecond(), 1);
							}
						} else if (((AValuePair) pAttrValue).getFirst() instanceof String){
							if (pIsGUID) {
								pAttr.createAttr(pType, lAddedGUID, pLanguage, AMethodHelper.convertStringToGUID(((AValuePair) pAttrValue).getFirst().toString()), 1);
							} else {
								pAttr.createAttr(pType, pLanguage, AMethodHelper.convertStringToGUID(((AValuePair) pAttrValue).getFirst().toString()), 1);
							}
						} else if (((AValuePair) pAttrValue).getSecond() instanceof String){
							if (pIsGUID) {
								pAttr.createAttr(pType, lAddedGUID, pLanguage, AMethodHelper.convertStringToGUID(((AValuePair) pAttrValue).getSecond().toString()), 1);
							} else {
								pAttr.createAttr(pType, pLanguage, AMethodHelper.convertStringToGUID(((AValuePair) pAttrValue).getSecond().toString()), 1);
							}							
						}
					} else if (pAttrValue instanceof String){
						if (pIsGUID) {
							pAttr.createAttr(pType, lAddedGUID, pLanguage, AMethodHelper.convertStringToGUID(pAttrValue.toString()), 1);
						} else {
							pAttr.createAttr(pType, pLanguage, AMethodHelper.convertStringToGUID(pAttrValue.toString()), 1);
						}
					} else if (pAttrValue instanceof IGUID){
						if (pIsGUID) {
							pAttr.createAttr(pType, lAddedGUID, pLanguage, (IGUID)pAttrValue, 1);
						} else {
							pAttr.createAttr(pType, pLanguage, (IGUID)pAttrValue, 1);
						}						
					}					
					break;
				case 15:
					// The pair may hold Double and Integer in either order. Both (2.5, 3) and (3,
					// 2.5) give double 2.5 and long 3; any other pair is skipped.
					if (pAttrValue instanceof AValuePair 
					 && ((AValuePair) pAttrValue).getFirst() instanceof Double 
					 && ((AValuePair) pAttrValue).getSecond() instanceof Integer){
						if (pIsGUID) {
							pAttr.createAttr(pType, lAddedGUID, pLanguage, Double.parseDouble(((AValuePair) pAttrValue).getFirst().toString()),  Integer.parseInt(((AValuePair) pAttrValue).getSecond().toString()));
						} else {
							pAttr.createAttr(pType, pLanguage, Double.parseDouble(((AValuePair) pAttrValue).getFirst().toString()),  Integer.parseInt(((AValuePair) pAttrValue).getSecond().toString()));
						}
					} else if (pAttrValue instanceof AValuePair 
							&& ((AValuePair) pAttrValue).getSecond() instanceof Double 
							&& ((AValuePair) pAttrValue).getFirst() instanceof Integer){
						if (pIsGUID) {
							pAttr.createAttr(pType, lAddedGUID, pLanguage, Double.parseDouble(((AValuePair) pAttrValue).getSecond().toString()),  Integer.parseInt(((AValuePair) pAttrValue).getFirst().toString()));
						} else {
							pAttr.createAttr(pType, pLanguage, Double.parseDouble(((AValuePair) pAttrValue).getSecond().toString()),  Integer.parseInt(((AValuePair) pAttrValue).getFirst().toString()));
						}
					}
					break;
				case 16:
					// Handled the same way as base type 15.
					if (pAttrValue instanceof AValuePair 
					 && ((AValuePair) pAttrValue).getFirst() instanceof Double 
					 && ((AValuePair) pAttrValue).getSecond() instanceof Integer){
						if (pIsGUID) {
							pAttr.createAttr(pType, lAddedGUID, pLanguage, Double.parseDouble(((AValuePair) pAttrValue).getFirst().toString()),  Integer.parseInt(((AValuePair) pAttrValue).getSecond().toString()));
						} else {
							pAttr.createAttr(pType, pLanguage, Double.parseDouble(((AValuePair) pAttrValue).getFirst().toString()),  Integer.parseInt(((AValuePair) pAttrValue).getSecond().toString()));
						}
					} else if (pAttrValue instanceof AValuePair 
							&& ((AValuePair) pAttrValue).getSecond() instanceof Double 
							&& ((AValuePair) pAttrValue).getFirst() instanceof Integer){
						if (pIsGUID) {
							pAttr.createAttr(pType, lAddedGUID, pLanguage, Double.parseDouble(((AValuePair) pAttrValue).getSecond().toString()),  Integer.parseInt(((AValuePair) pAttrValue).getFirst().toString()));
						} else {
							pAttr.createAttr(pType, pLanguage, Double.parseDouble(((AValuePair) pAttrValue).getSecond().toString()),  Integer.parseInt(((AValuePair) pAttrValue).getFirst().toString()));
						}
					}
					break;	
				case 17:
					// A (String, Integer) pair in either order sets text and long. A plain String
					// is checked separately below and gets long 0.
					if (pAttrValue instanceof AValuePair){
						
						if (((AValuePair) pAttrValue).getFirst() instanceof String 
						 && ((AValuePair) pAttrValue).getSecond() instanceof Integer){
							
							if (pIsGUID) {
								pAttr.createAttr(pType, lAddedGUID, pLanguage, (String) ((AValuePair) pAttrValue).getFirst(), Integer.parseInt(((AValuePair) pAttrValue).getSecond().toString()));
							} else {
								pAttr.createAttr(pType, pLanguage, (String) ((AValuePair) pAttrValue).getFirst(), Integer.parseInt(((AValuePair) pAttrValue).getSecond().toString()));
							}
						} else if (((AValuePair) pAttrValue).getSecond() instanceof String 
							&& ((AValuePair) pAttrValue).getFirst() instanceof Integer){
							
							if (pIsGUID) {
								pAttr.createAttr(pType, lAddedGUID, pLanguage, (String) ((AValuePair) pAttrValue).getSecond(), Integer.parseInt(((AValuePair) pAttrValue).getFirst().toString()));
							} else {
								pAttr.createAttr(pType, pLanguage, (String) ((AValuePair) pAttrValue).getSecond(), Integer.parseInt(((AValuePair) pAttrValue).getFirst().toString()));
							}
						}
					} 
					if (pAttrValue instanceof String){
						if (pIsGUID) {
							pAttr.createAttr(pType, lAddedGUID, pLanguage, pAttrValue.toString(), 0);
						} else {
							pAttr.createAttr(pType, pLanguage, pAttrValue.toString(), 0);
						}
					}
					break;		
				case 18: case 19:					
					if (pIsGUID) {
						// The value must already be an ABLOB; any other type throws
						// ClassCastException, which is logged.
						pAttr.createAttr(pType, lAddedGUID, pLanguage, (ABLOB)pAttrValue);
					} else {
						pAttr.createAttr(pType, pLanguage, (ABLOB)pAttrValue);
					}
					break;
				
				default:
					// Base types outside the handled set are reported by number and nothing is
					// created.
					m_GeneratorSubComponent.getLogger().logWarning(ATextHelper.FormatString(m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_UNSUPORTED_ATTRIBUTE_BASE_TYPE.ERR"), String.valueOf(lAttrType)));					
					break;
			}
		}
		catch (Exception i_Exception)
		{
			// Every failure in this method, including casts and parsing, ends as a warning naming
			// the attribute and value, and is never rethrown to setAttributeValue.
			m_GeneratorSubComponent.getLogger().logWarning(ATextHelper.FormatString(m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_SET_OF_ATTRIBUTE_VALUE_FAILURE.ERR"), getConstantName(pType), pAttrValue.toString()));
		}
	 }
	
		 /**
		  * Update path for an existing attribute. Each case compares the current value with the
		  * new one and writes only when they differ, so an unchanged attribute is not rewritten.
		  */
		 private void setAttrValue(IAttrDef pAttr ,Object pAttrValue) 
		 {
			try
			{
				int lAttrType = m_GeneratorSubComponent.getMethod().getAttrTypeTblEntry(pAttr.getTypeNum()).AttrBaseTypeNum;
				
				// The skip check comes after the table lookup, so a failing lookup for 3603 is
				// logged rather than skipped silently.
				if (pAttr.getTypeNum() == 3603) 
				{
					// this item type cannot be set as attribute -> skip
					return;
				}
				
				switch (lAttrType) {
				
					case 1: case 4: case 13:
						// Text is compared by exact string equality on the value's toString.
						if (!((IAttrTextDef)pAttr).getText().equals(pAttrValue.toString()))
							((IAttrTextDef)pAttr).setText(pAttrValue.toString());
						break;
					
					// Base type 2 shares this branch with the other long types here. A Double is
					// truncated, and anything else is parsed from toString, so "7" and Integer 7
					// behave the same.
					case 2: case 3: case 5: case 6:						
						if (pAttrValue instanceof Double){
							if (((IAttrLongDef)pAttr).getValue() != ((Double) pAttrValue).intValue())
								((IAttrLongDef)pAttr).setValue(((Double) pAttrValue).intValue());
						} else {
							if (((IAttrLongDef)pAttr).getValue() != Integer.parseInt(pAttrValue.toString()))
								((IAttrLongDef)pAttr).setValue(Integer.parseInt(pAttrValue.toString()));
						}						
						break;
						
					case 7: case 8:
						// Compared and written as a double parsed from the value's toString.
						if (((IAttrDoubleDef)pAttr).getValue() != Double.parseDouble(pAttrValue.toString()))
							((IAttrDoubleDef)pAttr).setValue(Double.parseDouble(pAttrValue.toString()));
						break;	
					case 9: case 12:
						// The runtime value type decides whether the period or the date interface
						// is used; other value types change nothing.
						if (pAttrValue instanceof APeriod) {
							if (!((IAttrTimePeriodDef)pAttr).getTimePeriod().equals((APeriod)pAttrValue))
								((IAttrTimePeriodDef)pAttr).setTimePeriod((APeriod)pAttrValue);
						} else if (pAttrValue instanceof ADate) {
							if (!((IAttrDateDef)pAttr).getDate().equals((ADate)pAttrValue))
								((IAttrDateDef)pAttr).setDate((ADate)pAttrValue);
						}				
						break;
					case 10:
						// The value must be an ATime; it is written only when it differs from the
						// stored time.
						if (!((IAttrTimeDef)pAttr).getTime().equals((ATime)pAttrValue))
							((IAttrTimeDef)pAttr).setTime((ATime)pAttrValue);
						break;			
					case 11:
						if (!((IAttrTimeStampDef)pAttr).getTimeStamp().equals((ATimeStamp)pAttrValue))
							((IAttrTimeStampDef)pAttr).setTimeStamp((ATimeStamp)pAttrValue);
						break;
					// GUIDs from a pair are compared by their string form before writing. A plain
					// String or IGUID is set without comparison, and only the IGUID branch also
					// resets the long part to 1.
					case 14:
						if (pAttrValue instanceof AValuePair){
							
							if (((AValuePair) pAttrValue).getFirst() instanceof IGUID ){
								if (!((IAttrGUIDAndLongDef)pAttr).getGUID().toString().equals(((IGUID)((AValuePair) pAttrValue).getFirst()).toString()))
									((IAttrGUIDAndLongDef)pAttr).setGUID((IGUID)((AValuePair) pAttrValue).getFirst());									
							} else if (((AValuePair) pAttrValue).getSecond() instanceof IGUID ){
								if (!((IAttrGUIDAndLongDef)pAttr).getGUID().toString().equals(((IGUID)((AValuePair) pAttrValue).getSecond()).toString()))
									((IAttrGUIDAndLongDef)pAttr).setGUID((IGUID)((AValuePair) pAttrValue).getSecond());
							} else if (((AValuePair) pAttrValue).getFirst() instanceof String){
								if (!((IAttrGUIDAndLongDef)pAttr).getGUID().toString().equals(String.valueOf(AMethodHelper.convertStringToGUID(((AValuePair) pAttrValue).getFirst().toString()))))
									((IAttrGUIDAndLongDef)pAttr).setGUID((AMethodHelper.convertStringToGUID(((AValuePair) pAttrValue).getFirst().toString())));
							} else if (((AValuePair) pAttrValue).getSecond() instanceof String){
								if (!((IAttrGUIDAndLongDef)pAttr).getGUID().toString().equals(String.valueOf(AMethodHelper.convertStringToGUID(((AValuePair) pAttrValue).getSecond().toString()))))
									((IAttrGUIDAndLongDef)pAttr).setGUID((AMethodHelper.convertStringToGUID(((AValuePair) pAttrValue).getSecond().toString())));
							}
						} else if (pAttrValue instanceof String){
							((IAttrGUIDAndLongDef)pAttr).setGUID(AMethodHelper.convertStringToGUID(pAttrValue.toString()));
						} else if (pAttrValue instanceof IGUID){
							((IAttrGUIDAndLongDef)pAttr).setGUID((IGUID)pAttrValue);
							((IAttrGUIDAndLongDef)pAttr).setValue(1);
						}					
						break;
					case 15:
						// The pair may be in either order. Double and long are compared and
						// written independently, so only the part that changed is updated.
						if (pAttrValue instanceof AValuePair 
						 && ((AValuePair) pAttrValue).getFirst() instanceof Double 
						 && ((AValuePair) pAttrValue).getSecond() instanceof Integer){
							if (((IAttrDoubleAndLongDef)pAttr).getDouble() != Double.parseDouble(((AValuePair) pAttrValue).getFirst().toString()))
								((IAttrDoubleAndLongDef)pAttr).setDouble(Double.parseDouble(((AValuePair) pAttrValue).getFirst().toString()));
							if (((IAttrDoubleAndLongDef)pAttr).getValue() != Integer.parseInt(((AValuePair) pAttrValue).getSecond().toString()))
								((IAttrDoubleAndLongDef)pAttr).setValue(Integer.parseInt(((AValuePair) pAttrValue).getSecond().toString()));							
						} else if (pAttrValue instanceof AValuePair 
								&& ((AValuePair) pAttrValue).getSecond() instanceof Double 
								&& ((AValuePair) pAttrValue).getFirst() instanceof Integer){
							
							if (((IAttrDoubleAndLongDef)pAttr).getDouble() != Double.parseDouble(((AValuePair) pAttrValue).getSecond().toString()))
								((IAttrDoubleAndLongDef)pAttr).setDouble(Double.parseDouble(((AValuePair) pAttrValue).getSecond().toString()));							
							if (((IAttrDoubleAndLongDef)pAttr).getValue() != Integer.parseInt(((AValuePair) pAttrValue).getFirst().toString()))
								((IAttrDoubleAndLongDef)pAttr).setValue(Integer.parseInt(((AValuePair) pAttrValue).getFirst().toString()));							
						}
						break;					
					// Base type 16 has no case in this path and falls to the default warning. For
					// 17, a pair in either order is written when text or long differ; a plain
					// String is always written with long 0.
					case 17:
						if (pAttrValue instanceof AValuePair){
							
							if (((AValuePair) pAttrValue).getFirst() instanceof String 
							 && ((AValuePair) pAttrValue).getSecond() instanceof Integer){
								
								if (!((IAttrTextAndLongDef)pAttr).getText().equals(((AValuePair) pAttrValue).getFirst().toString())
								 || ((IAttrTextAndLongDef)pAttr).getValue() != Integer.parseInt(((AValuePair) pAttrValue).getSecond().toString()))
									((IAttrTextAndLongDef)pAttr).setTexAndLong(((AValuePair) pAttrValue).getFirst().toString(), Integer.parseInt(((AValuePair) pAttrValue).getSecond().toString()));
							} else if (((AValuePair) pAttrValue).getFirst() instanceof Integer 
								&& ((AValuePair) pAttrValue).getSecond() instanceof String){
								
								if (!((IAttrTextAndLongDef)pAttr).getText().equals(((AValuePair) pAttrValue).getSecond().toString())
								 || ((IAttrTextAndLongDef)pAttr).getValue() != Integer.parseInt(((AValuePair) pAttrValue).getFirst().toString()))
									((IAttrTextAndLongDef)pAttr).setTexAndLong(((AValuePair) pAttrValue).getSecond().toString(), Integer.parseInt(((AValuePair) pAttrValue).getFirst().toString()));
							}
						} 
						if (pAttrValue instanceof String){
							((IAttrTextAndLongDef)pAttr).setTexAndLong(pAttrValue.toString(), 0);
						}
						break;
							
					case 18: case 19:
						// The value must be an ABLOB; it is written only when it is not equal to
						// the stored BLOB.
						if (!((IAttrBlobDef)pAttr).getBLOB().equals((ABLOB)pAttrValue))
							((IAttrBlobDef)pAttr).setBLOB((ABLOB)pAttrValue);
						break;
					
					default:
						// Unhandled base types leave the existing attribute unchanged and log its
						// number.
						m_GeneratorSubComponent.getLogger().logWarning(ATextHelper.FormatString(m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_UNSUPORTED_ATTRIBUTE_BASE_TYPE.ERR"), String.valueOf(lAttrType)));						
				}
			}
			catch (Exception pE)
			{
				// As in the create path, every failure is logged with the attribute name and value
				// and is not rethrown.
				m_GeneratorSubComponent.getLogger().logWarning(ATextHelper.FormatString(m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_SET_OF_ATTRIBUTE_VALUE_FAILURE.ERR"), getConstantName(pAttr.getTypeNum()), pAttrValue.toString()));
			}
		 }
		 
		 
		 /**
		  * Gives a readable name for warnings: the API name from the type table, or the number as
		  * text when the lookup fails or yields an empty name. For example, a failed lookup for
		  * 3603 yields "3603".
		  */
		 private String getConstantName(int pType) 
		 {
			 String lAPIName	= "";
			 try {
				 lAPIName = m_GeneratorSubComponent.getMethod().getAttrTypeTblEntry(pType).a_APIName; 
			 } catch (AMethodException e) {
				 m_GeneratorSubComponent.getLogger().logException("", e);
			 }
			 if ("".equals(lAPIName)) {
				 return String.valueOf(pType);
			 } else {
				 return lAPIName;
			 }
		 }
	
	
	
	/**
	 * Plain values pass through unchanged. A localized attribute is resolved to the current
	 * language first and the fallback language second, and is wrapped with the language that
	 * matched. It returns null when neither language has a value.
	 */
	private Object getValue(Object value) {
		
		if (value instanceof ALocalizedAttribute) {
			
			ALocalizedAttribute lAttribute = (ALocalizedAttribute)value;
			
			try {
				if (lAttribute.getValue(m_GeneratorSubComponent.getDbAccess().getLanguage().getLocaleID()) == null){
					if (lAttribute.getValue(m_GeneratorSubComponent.getDbAccess().getFallbackLanguage().getLocaleID()) == null){
						return null;
					} else {
						return new AMTLocalizedValue(lAttribute.getValue(m_GeneratorSubComponent.getDbAccess().getFallbackLanguage().getLocaleID()), m_GeneratorSubComponent.getDbAccess().getFallbackLanguage());
					}
				} else {
					return new AMTLocalizedValue(lAttribute.getValue(m_GeneratorSubComponent.getDbAccess().getLanguage().getLocaleID()), m_GeneratorSubComponent.getDbAccess().getLanguage());
				}				
			} catch (AAOMException e) {
				m_GeneratorSubComponent.getLogger().logException("", e);
				// If reading the localized attribute fails, the original object is returned, and
				// setAttributeValue then treats it as a plain value.
				return value;
			}			
		} else {
			return value;
		}
	}
	
	/**
	 * Checks if object must be only used for reuse, but must not be generated to model.
	 * 
	 * @param GraphNode pGraphNode
	 * @return boolean <value>true</value>, if object must be only used for reuse
	 */
	protected boolean isOnlyForReuse(IGraphNode pGraphNode) {
		
		// True only when the node has an identificator flagged reuse-only whose value is empty; a
		// reuse-only identificator with a non-empty value still counts as generated.
		if ( pGraphNode.getIdentificator() != null && pGraphNode.getIdentificator().isReuseOnly() 
				&& "".equals(pGraphNode.getIdentificator().getValue())) {
			
			return true;		
		} 
		return false;
	}
	
	/**
	 * Identify if an Element (Connectable/Model) is marked as deleted or added (5680, 5681) during merge process
	 * @param pRootNode
	 * @return true if no merge status is set or status is different to "added" or "deleted"
	 */
	protected boolean isDeletedOrAddedNode(IGraphNode pRootNode){
		
		// Returns false for merge state 5680 or 5681 and true otherwise, including when the
		// attribute is absent.
		if (pRootNode.getAttribute("AT_MOD_TRANSFORM_MERGE_STATE") != null){

			// The attribute is parsed from its toString, so a non-numeric merge state throws
			// NumberFormatException to the caller.
			switch (Integer.parseInt(pRootNode.getAttribute("AT_MOD_TRANSFORM_MERGE_STATE").toString())) {
				case 5680:
				case 5681:	
					return false;
			}
		}
		
		return true;
	}

	/**
	 * Obtain merge state from source node of the check routine and set Text Attribute Merge State 
	 * @param pEdgeOcc
	 * @param pGraphNode
	 */
	protected void setMergeInformation(IConnectableOcc pEdgeOcc, IGraphNode pGraphNode) throws AMTGeneratorException {
		
		// Merge status is shown only when merged items must be marked or the merge runs in
		// interactive mode.
		if (!m_GeneratorSubComponent.getExecutionOption().mustMarkMergedItems() && !m_GeneratorSubComponent.getExecutionOption().isMergeInteractiveMode()){
			// do not set any merge status
			return;
		}
		
		try {						
			// Nodes without a merge state get no status occurrence.
			if (pGraphNode.getAttribute("AT_MOD_TRANSFORM_MERGE_STATE") != null){
				// check if attribute exists
				for (IAttrOcc aAttrOcc: pEdgeOcc.getAttrOccs()){
					if (aAttrOcc.getAttrTypeNum() == 3512) // if exists do not create
						return;
				}
				
				// A new attribute occurrence for type 3512 is placed on the edge occurrence.
				IAttrOcc lAttrOcc = pEdgeOcc.createAttrOcc(3512); // attribute merge status

				// Node types 1 and 2 get ports 6 and 5. Other node types keep the occurrence's
				// default port.
				switch (pGraphNode.getNodeType()) {
					case 1:
						lAttrOcc.setPort((short) 6);
						break;
					case 2:
						lAttrOcc.setPort((short) 5);
						break;
				}
				lAttrOcc.setFontStyleSheet(m_GeneratorSubComponent.getDbAccess().getDefaultFontstyleSheet());
				// Flag 1 is added on top of the occurrence's existing flags rather than replacing
				// them.
				lAttrOcc.setFlags(AFlagHelper.setFlag(lAttrOcc.getFlags(), 1));	

			}
			
		} catch (Exception e){
			// Any failure, including object model errors, is wrapped through the sub-component
			// with the merge-information message.
			throw m_GeneratorSubComponent.getException(e, m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_SET_OF_MERGE_INFORMATION_FAILURE.ERR"), m_GeneratorSubComponent.getResourceBundle());
		}
	}

	/**
	 * Returns the value of the given attribute of the Object (ADF / ConnectableOcc) as string. 
	 * 
	 * @param pObject
	 * @param pAttributeName
	 * @return String <Value>valueOfAttribute</Value> with <Value>""</Value> if attribute not found or can not be parsed
	 */
	protected String getAttributeValueFromObject(IHasAttr pObject, String pAttributeName){
		
		// Returns "" for a null object, for an attribute missing in both the current and the
		// fallback language, for an unhandled base type, or when any read fails.
		Object lReturningValue = null;
		
		if (pObject != null){
			try {		
				// Resolves the type number through AAPIName, not through the method as
				// setAttributeValue does.
				int lAttributeTypeNum = AAPIName.getItemTypeNum(pAttributeName);
				IAttrDef lAttrDef = pObject.getAttr(lAttributeTypeNum, m_GeneratorSubComponent.getDbAccess().getLanguage());
				
				if (lAttrDef == null) {
					lAttrDef = pObject.getAttr(lAttributeTypeNum, m_GeneratorSubComponent.getDbAccess().getFallbackLanguage());
				
					if (lAttrDef == null) {
						return "";
					}
				}
				
				int lAttrType = m_GeneratorSubComponent.getMethod().getAttrTypeTblEntry(lAttrDef.getTypeNum()).AttrBaseTypeNum;		
				
				switch (lAttrType) {
				
					case 1: case 4: case 13:
						lReturningValue = ((IAttrTextDef)lAttrDef).getText();
						break;
					
					case 2: 	
						lReturningValue = ((IAttrLongDef)lAttrDef).getValue();
						break;
						
					case 3: case 5: case 6:						
						lReturningValue = ((IAttrLongDef)lAttrDef).getValue();			
						break;
						
					case 7: case 8:
						lReturningValue = ((IAttrDoubleDef)lAttrDef).getValue();
						break;	
					case 9: case 12:
						// Dates and periods share base type numbers, so the definition's interface
						// decides which getter is used.
						if (lAttrDef instanceof IAttrDateDef)
							lReturningValue = ((IAttrDateDef)lAttrDef).getDate().toString();
						else
							lReturningValue = ((IAttrTimePeriodDef)lAttrDef).getTimePeriod().toString();
						break;
					case 10:
						lReturningValue = ((IAttrTimeDef)lAttrDef).getTime().toString();
						break;			
					case 11:
						lReturningValue = ((IAttrTimeStampDef)lAttrDef).getTimeStamp().toString();
						break;
					case 14:
						lReturningValue = ((IAttrGUIDAndLongDef)lAttrDef).getGUID().toString();
						break;
					case 15:
						// Both parts are joined, so double 2.5 and long 3 give "2.5, 3".
						lReturningValue = ((IAttrDoubleAndLongDef)lAttrDef).getDouble() + ", " + ((IAttrDoubleAndLongDef)lAttrDef).getValue();
						break;
					case 17:
						// Only the text part is returned; the long part is dropped.
						lReturningValue = ((IAttrTextAndLongDef)lAttrDef).getText();
						break;
					case 18: case 19:
						// Base type 16 has no case here, so such attributes return "".
						lReturningValue = ((IAttrBlobDef)lAttrDef).getBLOB().toString();						
				}
				
			} catch (Exception ae){				
				// attribute value cannot be read -> empty string is returned
			}
		}
		
		if (lReturningValue == null) return "";
		
		return lReturningValue.toString();
	}

	/**
	 * Value paired with the language it was found in, created by getValue and unpacked by
	 * setAttributeValue through direct field access from the enclosing class.
	 */
	private class AMTLocalizedValue {
		
		private final ILanguage m_language;
		
		private final Object m_value;
		
		protected AMTLocalizedValue(Object pValue, ILanguage pLang){
			
			m_language = pLang;
			m_value = pValue;
		}
	}
}
