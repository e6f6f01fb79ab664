/*
 * Checks an AML import stream element by element and reports anything the method configuration
 * does not allow. As a parser listener it receives a start and an end callback for each element.
 * For each one it builds a throwaway record through the shared record factory and checks the
 * model, object, connection, symbol and attribute types and the attribute value formats. Items
 * that fail have their record ID added to the method filer's filter and are reported as warnings;
 * with stop-on-error set, each warning written through the log helpers also throws
 * AMLImportException. Callbacks share state through fields: the current item kind and type, the
 * current attribute type, a stack of enclosing definitions and the open object occurrence's
 * symbol. Connection checks whose target has not been seen yet are deferred and fired when that
 * target definition is registered.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.ANameHelper;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AMLObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AttrDefObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.AttrValueObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.CxnDefObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.CxnOccObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.DatabaseObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.DeleteObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.ExternalGUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.FFTextDefObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.GUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.GroupObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.HeaderInfoObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IComObjDefListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IRelationDefListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IRelationOccListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.MasterGUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.ModelObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.ObjDefObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.ObjOccObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.SymbolGUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.TemplateGUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.TypeGUIDObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.UserGroupObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.UserObjectListener;
import com.quadetro.aris.server.bl.logic.aml.reader.records.ACxnDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AExtCxnDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AObjDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAMLHelper;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAttrValue;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAttributeMap;
import com.quadetro.aris.server.bl.logic.aml.reader.util.ACheckManager;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IDeferredCheck;
import com.quadetro.aris.server.bl.properties.ABLBundle;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.methodimpl.NoAPINameException;
import com.quadetro.arismethod.content.api.IAttrBaseTypeTblNum;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.arismethod.content.api.IItemKindTblNum;
import com.quadetro.arismethod.content.schema.AttrRangeTbl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.utils.container.AArrayConverter;

import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A single instance implements every listener interface below, so the same fields see all elements
 * in document order. A start callback sets context that later callbacks for nested elements read,
 * and the matching end callback clears it.
 */
final class AMethodChecksContextData extends AStyledDocumentContextData
    implements IAttrBaseTypeTblNum, IAttrTypeTblNum, IItemKindTblNum,
        AttrDefObjectListener, AttrValueObjectListener, GUIDObjectListener,
        GroupObjectListener, ModelObjectListener, ObjDefObjectListener,
        ObjOccObjectListener, CxnDefObjectListener, CxnOccObjectListener,
        UserObjectListener, UserGroupObjectListener,
        DatabaseObjectListener, FFTextDefObjectListener,
        IComObjDefListener, DeleteObjectListener,
        HeaderInfoObjectListener, MasterGUIDObjectListener,
        AMLObjectListener, SymbolGUIDObjectListener,
        IRelationDefListener, IRelationOccListener,
        TypeGUIDObjectListener,
        TemplateGUIDObjectListener, ExternalGUIDObjectListener {

    /**
     * Resource keys for warning texts; each is passed as sResourceKey to a log helper, which looks
     * up the text in the globals' resource bundle through AAMLHelper.
     */
    private static final String UNKOWN = "AML.import.warning.UNKOWN.WRG"; //$NON-NLS-1$
    private static final String OBJECT = "AML.import.warning.OBJECT.WRG"; //$NON-NLS-1$
    private static final String CXN = "AML.import.warning.CXN.WRG"; //$NON-NLS-1$
    private static final String MODEL = "AML.import.warning.MODEL.WRG"; //$NON-NLS-1$
    private static final String SYMBOL = "AML.import.warning.SYMBOL.WRG"; //$NON-NLS-1$
    private static final String ATTRIBUTE = "AML.import.warning.ATTRIBUTE.WRG"; //$NON-NLS-1$
    private static final String UNKOWNAPINAME = "AML.import.warning.UNKOWNAPINAME.WRG"; //$NON-NLS-1$
    private static final String UNKOWN_USERDEF_ATTR = "AML.import.warning.UNKOWN_USERDEF_ATTR.WRG"; //$NON-NLS-1$
    private static final String ATTRVALUE_TO_LONG = "AML.import.warning.ATTRVALUE_TO_LONG.WRG"; //$NON-NLS-1$
    private static final String ATTRVALUE_WRONG_BOOLEAN_VALUE = "AML.import.warning.ATTRVALUE_WRONG_BOOLEAN_VALUE.WRG";//$NON-NLS-1$
    private static final String ATTRVALUE_WRONG_VALUE_VALUE = "AML.import.warning.ATTRVALUE_WRONG_VALUE_VALUE.WRG"; //$NON-NLS-1$
    private static final String ATTRVALUE_WRONG_INT_VALUE = "AML.import.warning.ATTRVALUE_WRONG_INT_VALUE.WRG"; //$NON-NLS-1$
    private static final String ATTRVALUE_WRONG_RANGE_VALUE = "AML.import.warning.ATTRVALUE_WRONG_RANGE_VALUE.WRG";//$NON-NLS-1$
    private static final String ATTRVALUE_WRONG_FLOAT_VALUE = "AML.import.warning.ATTRVALUE_WRONG_FLOAT_VALUE.WRG"; //$NON-NLS-1$
    private static final String ATTRVALUE_WRONG_DATE_VALUE = "AML.import.warning.ATTRVALUE_WRONG_DATE_VALUE.WRG"; //$NON-NLS-1$
    private static final String ATTRVALUE_WRONG_TIME_VALUE = "AML.import.warning.ATTRVALUE_WRONG_TIME_VALUE.WRG"; //$NON-NLS-1$
    private static final String ATTRVALUE_WRONG_FOREIGNID = "AML.import.warning.ATTRVALUE_WRONG_FOREIGNID.WRG"; //$NON-NLS-1$
    private static final String ATTRVALUE_WRONG_TIMESTAMP = "AML.import.warning.ATTRVALUE_WRONG_TIMESTAMP.WRG"; //$NON-NLS-1$
    private static final String ATTRVALUE_WRONG_TIMESPAN = "AML.import.warning.ATTRVALUE_WRONG_TIMESPAN.WRG"; //$NON-NLS-1$
    private static final String ATTRVALUE_WRONG_DOUBLEANDLONG = "AML.import.warning.ATTRVALUE_WRONG_DOUBLEANDLONG.WRG"; //$NON-NLS-1$
    private static final String ATTRVALUE_WRONG_LONGANDTEXT = "AML.import.warning.ATTRVALUE_WRONG_LONGANDTEXT.WRG"; //$NON-NLS-1$
    private static final String WRONG_GUID_FORMAT = "AML.import.warning.WRONG_GUID_FORMAT.WRG"; //$NON-NLS-1$
    private static final String WRONG_CXNTYPENUM_FORMAT = "AML.import.warning.WRONG_CXNTYPENUM_FORMAT.WRG"; //$NON-NLS-1$
    private static final String INVALID_CHAR_IN_ATTR = "AML.import.warning.INVALID_CHAR_IN_ATTR.WRG"; //$NON-NLS-1$

    /**
     * Used when a type or attribute GUID from the file is not among the user-defined GUIDs the
     * method knows.
     */
    private static final String UNKNOWN_MODEL = "AML.import.warning.MODEL_NOT_FOUND.WRG";
    private static final String UNKNOWN_ATTRIBUTE = "AML.import.warning.ATTRIBUTE_NOT_FOUND.WRG";

    /**
     * Read once when the class loads. When false, a type 182 model that is not allowed is remapped
     * in checkStandardModel, and cxn base type lookup failures in checkCxnDef also go to the
     * SEVERE logger.
     */
    private static boolean SAP_INTEGRATION = AArisServerCfgReader.theInstance().isSapIntegration();

    /**
     * Type of the currently open model, or 0 when the model was filtered. endObjOcc checks symbols
     * against it. resetItemKind does not clear it, so it keeps its value until the next model is
     * checked.
     */
    private int m_nCurrentModelTypeNum = 0;

    /**
     * Source of the record factory, method filer, IOID factory, type map, resource bundle and
     * warning output used by every check.
     */
    private final IGlobals m_Globals;

    /**
     * Method interfaces are fetched once in the constructor and reused for all type and permission
     * lookups.
     */
    private IObjectMethod m_oObjMethod = null;
    private IModelMethod m_oModelMethod = null;
    private IAttributeMethod m_oAttributeMethod = null;
    private IConnectionMethod m_oConnectionMethod = null;
    private ISymbolMethod m_oSymbolMethod = null;
    private IMiscMethod m_oMiscMethod = null;
    /**
     * When true, every call to log or log4AttrNames throws after writing its warning, which ends
     * the check run at the first problem.
     */
    private boolean m_bStopOnError = false;

    /**
     * Kind of the enclosing item element, 0 outside any item. startAttrDef does no attribute check
     * at all while this is 0.
     */
    private int m_nItemKind = 0;                    /// Item search
    /**
     * Type number of the enclosing item. Together with the kind it selects the allowed-attribute
     * lookup; items without a type (database, group, user, user group, text, com object) use 0.
     */
    private int m_nItemTypeNum = 0;                 /// Item search
    /**
     * Resolved type of the open AttrDef; 0 means no value checks are run for its AttrValue
     * elements.
     */
    private int m_nAttrTypeNum = 0;                 /// Attribute search
    /**
     * Set by checkCombinedAttr when the second part of a combined value matched the default
     * value's API name by text. endAttrValue then replaces that text with this number.
     */
    private int m_nTmpAttrValueTypeNum = 0;         /// Attribute search (COMBINEDATTR)

    /**
     * Dummy z-order manager used while creating check records
     */
    private final ARecordFactory.ZOrderManager m_DummyZOrder = new ARecordFactory.ZOrderManager();

    /**
     * Holds ObjDef, CxnDef and ExtCxnDef elements as they are opened. The top element gives the ID
     * of the definition that a nested connection starts from. start* methods push and end* methods
     * pop, so the stack mirrors the element nesting.
     */
    private Stack<IXMLData> m_ConnDefs = new Stack<IXMLData>();
    /**
     * Deferred connection checks keyed by the target definition's ID string. They are fired when
     * an ObjDef, CxnDef or ExtCxnDef with that ID has registered its type.
     */
    private ACheckManager m_DeferredChecks = new ACheckManager();
    /**
     * Attribute values collected for the current item. Every item start replaces it with an empty
     * map, so values never carry over to the next item.
     */
    private AAttributeMap m_AttrMap = new AAttributeMap();
    /**
     * Localized name for elements without a name, used as a warning parameter. It is static, so
     * each construction overwrites it for all instances with the text for its own locale.
     */
    private static String UNNAMED_ELEMENT; //$NON-NLS-1$;

    /**
     * An attribute of this type is, like one named AT_TEMPLATE, accepted by startAttrDef without
     * any permission check.
     */
    private final int TEMPLATEATTRTYPENUM = 1389;

    /**
     * Symbol data of the open object occurrence. checkObjOcc sets it, endSymbolGUID may add a
     * GUID, and endObjOcc uses it and then clears it.
     */
    private ASymbolInfo m_CurrentObjOccSymbolInfo;

    /**
     * Remembers (connection type, from ID, to ID) triples of connections whose base type has
     * UniqueStyle set, so a later connection with the same triple is filtered.
     */
    private AUniqueCxnManager m_UniqueCxnManager = new AUniqueCxnManager();

    /**
     * Attribute type numbers of user-defined attribute base types. In startAttrDef an attribute of
     * one of these types is not accepted early even when the filer allows it.
     */
    private HashSet<Integer> m_baseAttrRefTypes;

    /**
     * Maps Model.ID values to the configured type GUID of derived models. Only its keys decide
     * whether checkModel takes the derived path.
     */
    private Map<String, IGUID> m_DerivedModelAndModelIDAssignment;

    /**
     * m_Globals must be assigned first, because getMethodInstance reads it for every method
     * interface fetched below.
     */
    public AMethodChecksContextData(IGlobals globals, boolean bStopOnError, Map<String, IGUID> derivedModelAndModelIDAssignment) {
        m_Globals = globals;
        m_oObjMethod = getMethodInstance().getIObjectMethod();
        m_oModelMethod = getMethodInstance().getIModelMethod();
        m_oAttributeMethod = getMethodInstance().getIAttributeMethod();
        m_oConnectionMethod = getMethodInstance().getIConnectionMethod();
        m_oSymbolMethod = getMethodInstance().getISymbolMethod();
        m_oMiscMethod = getMethodInstance().getIMiscMethod();

        m_bStopOnError = bStopOnError;

        // The array of type numbers becomes a set so startAttrDef can test membership directly.
        m_baseAttrRefTypes = AArrayConverter.getSet(
                m_oAttributeMethod.getAttrTypeNumsForUserDefinedAttributeBaseTypes());

        // The locale comes from the globals' resource bundle, so the fallback name matches the
        // language of the other warnings.
        UNNAMED_ELEMENT = ABLBundle.getBundle(m_Globals.getResourceBundle().getLocale()).getString("GENERAL.UNTITELED.STR"); //$NON-NLS-1$

        m_DerivedModelAndModelIDAssignment = derivedModelAndModelIDAssignment;
    }

    /**
     * The method instance is looked up through the filer on each call rather than cached.
     */
    protected final IMethodInstance getMethodInstance() {
        return m_Globals.getMethodFiler().getMethodInstance();
    }

    /**
     * Also clears the type number, so items that set only a kind are checked with type 0 and never
     * inherit the previous item's type.
     */
    private void setItem(int nItemKind) {
        m_nItemKind = nItemKind;
        m_nItemTypeNum = 0;
    }

    /**
     * @param xmlData
     */
    private void checkCxnOcc(IXMLData xmlData) {
      // The record is built with null arguments and then discarded. Only what the factory does
      // while building it, including any exception it throws, affects the import.
      m_Globals.getRecordFactory().createCxnOccRecord(null, null, xmlData, m_DummyZOrder);
    }

    /**
     * Same as checkCxnOcc, but for relation occurrences built through the external connection
     * factory method.
     */
    private void checkExtCxnOcc(IXMLData xmlData) {

        m_Globals.getRecordFactory().createExtCxnOccRecord(null, null, xmlData, m_DummyZOrder);
    }

    /**
     * @throws AMLImportException
     */
    private void checkObjOcc(IXMLData xmlData) throws AMLImportException {
        // As with the other check records, there is no parent and the z-order comes from the dummy
        // manager, which checkModel resets for each model.
        IObjOccRec objOccRec = m_Globals.getRecordFactory().createObjOccRecord(null, xmlData, m_DummyZOrder);

        if (objOccRec != null) {
             // found the current Symbol num in an object occurrence
            m_CurrentObjOccSymbolInfo = new ASymbolInfo();
            // This is the definition's symbol number; endObjOcc replaces it with a user-defined
            // symbol number when a SymbolGUID was read and resolves.
            m_CurrentObjOccSymbolInfo.m_SymbolNum = objOccRec.getDefSymbolNum();
            // The occurrence ID is kept so endObjOcc can filter exactly this occurrence if its
            // symbol is not allowed.
            m_CurrentObjOccSymbolInfo.m_ObjOccID = AArisDatatypeExtension.getArisRecord(objOccRec).getID();
        } else {
            // A null record aborts this element with error code 3, the same code startAttrDef uses
            // for virtual and unknown attributes.
            throw new AMLImportException(3, 0L, ""); //$NON-NLS-1$
        }
    }

    // private methods to check everything
    private void checkModel(IXMLData xmlData) throws AMLImportException {

        // The dummy z-order counter restarts for each model, so occurrence records in one model do
        // not continue another model's numbering.
        m_DummyZOrder.resetZOrder();

        boolean derivedModel = false;
        // Model.ID is the key looked up in the derived-model map.
        String Model_ID = xmlData.getAttribute("Model.ID");

        //check if the current Model.ID must be filtered since it is derived

        if (checkIfModelIsDerived(Model_ID)) {
            derivedModel = true;
        }

        if (derivedModel) {

            // Derived models get their type from the configured GUID in the map instead of only
            // the Model.Type name.
            checkDerivedModel(xmlData, Model_ID);

        } else {

           // All other models are checked by the type the factory resolves for the record.
           checkStandardModel(xmlData);
        }
    }

    /**
     * Resolves the model type from the configured GUID when the method knows it; otherwise it
     * falls back to the Model.Type API name. Example: an unknown GUID logs UNKNOWN_MODEL,
     * derivedTypeNum stays 0, and the type comes from the text. A disallowed result is filtered
     * and logged. The item context, however, always takes derivedTypeNum, which is 0 when the GUID
     * did not resolve.
     */
    private void checkDerivedModel(IXMLData xmlData, String Model_ID) throws AMLImportException {

        //get the configured type GUID
        IGUID typeGUID = getDerivedModelTypeGuid(Model_ID);

        //get the typenum
        int derivedTypeNum = 0;
        // An AMethodException from the lookup only logs a MODEL warning; the method still goes on
        // to the text fallback and the filter test.
        try {

            //check if model type extension is known
            if (m_Globals.getMethodFiler().getMethodInstance().getIMiscMethod().getUserDefinedAttrGuids().contains(typeGUID)) {

                // The GUID is checked against the misc method's user-defined GUID list, and the
                // type number is then taken from the full method interface.
                derivedTypeNum = m_Globals.getMethodFiler().getMethodInstance().getIMethod().getUserDefinedModelTypeNum(typeGUID);
            } else {

                //unknown model type, maybe not imported yet?!
                log(xmlData, UNKNOWN_MODEL, typeGUID.toExtendedString(), UNNAMED_ELEMENT);
            }
        } catch (AMethodException e) {

            log(xmlData, MODEL, xmlData.getAttribute("Model.Type"), UNNAMED_ELEMENT);
        }

        //now model gets logged and as filter added
        int modelTypeNum = 0;
        // A positive derived number wins; 0 means the GUID path failed and the API name in
        // Model.Type is tried instead.
        if (derivedTypeNum > 0) {
            modelTypeNum = derivedTypeNum;
        } else {

            String modelType = xmlData.getAttribute("Model.Type");
            try {

                modelTypeNum = AAMLHelper.getTypeNumFromText(modelType);
            } catch (NoAPINameException e1) {

                // An unknown API name leaves modelTypeNum at 0, which the allowed-model test below
                // then judges.
                log(xmlData, UNKOWNAPINAME, modelType, ""); //$NON-NLS-1$
            }
        }

        // The record is built whatever the type outcome; a null record skips the filter step
        // entirely.
        IModelRec modelRec = m_Globals.getRecordFactory().createModelRecord(null, xmlData);

        //additionally it needs to be added as filter for further usages
        if (!m_oModelMethod.isAllowedModel(modelTypeNum) && modelRec != null) {

            // The model's record ID goes into the filter, so it is dropped from the import.
            m_Globals.getMethodFiler().addFilter(AArisDatatypeExtension.getArisRecord(modelRec).getID());

            // This value is overwritten right after the if block, so the current model type ends
            // up as derivedTypeNum even for a filtered model.
            m_nCurrentModelTypeNum = 0;

            // A type name starting with this text is a placeholder from the method, so the warning
            // shows the unnamed-element text instead of it.
            if (m_oModelMethod.getModelTypeName(modelRec.getTypeNum()).startsWith("Should never be visible")) { //$NON-NLS-1$
                log(xmlData, MODEL, xmlData.getAttribute("Model.Type"), UNNAMED_ELEMENT); //$NON-NLS-1$
            } else {

            	// The warning with the real type name is written only when the configured GUID is
            	// a known user-defined GUID; otherwise the filter is set without a message.
            	if (m_Globals.getMethodFiler().getMethodInstance().getIMiscMethod().getUserDefinedAttrGuids().contains(typeGUID)) {

            		log(xmlData, MODEL, xmlData.getAttribute("Model.Type"), m_oModelMethod.getModelTypeName(modelRec.getTypeNum())); //$NON-NLS-1$
            	}
            }
        }

        //update to default kind
        m_nCurrentModelTypeNum = derivedTypeNum;

        // Item kind 10005 is the one checkStandardModel also sets for models. startAttrDef passes
        // it to getModelTypeName when naming the item in a warning.
        m_nItemKind = 10005;
        m_nItemTypeNum = derivedTypeNum;
    }

    /**
     * Lets the factory resolve the model type, applies the SAP_INTEGRATION remap, and then either
     * filters and logs the model or makes it the current item context.
     */
    private void checkStandardModel(IXMLData xmlData) throws AMLImportException {

        IModelRec modelRec = m_Globals.getRecordFactory().createModelRecord(null, xmlData);

		// A null record leaves all context fields unchanged, so later AttrDefs see whatever kind
		// was active before.
		if (modelRec == null) return;

		// SAP integration
		if (!SAP_INTEGRATION) {

			// Example: with the flag off, a model of type 182 that the method does not allow is
			// rewritten to 240 on the record. The check below exempts 240, so the model is kept
			// under that type.
			if (182 == modelRec.getTypeNum()) {

				if (!m_oModelMethod.isAllowedModel(modelRec.getTypeNum())) {
					modelRec.setTypeNum(240);
				}
			}
		}

        // Type 240 never gets filtered here, which is what makes the remap above keep the model.
        if (!m_oModelMethod.isAllowedModel(modelRec.getTypeNum()) && modelRec.getTypeNum() != 240) {

            // On this branch the item kind and type are not changed and the current model type
            // becomes 0. endObjOcc then skips symbol filtering for occurrences in this model.
            m_Globals.getMethodFiler().addFilter(AArisDatatypeExtension.getArisRecord(modelRec).getID());

            m_nCurrentModelTypeNum = 0;

            // Same placeholder test as in checkDerivedModel: a name with this prefix is replaced
            // by the unnamed-element text in the warning.
            if (m_oModelMethod.getModelTypeName(modelRec.getTypeNum()).startsWith("Should never be visible")) { //$NON-NLS-1$

                log(xmlData, MODEL, xmlData.getAttribute("Model.Type"), UNNAMED_ELEMENT); //$NON-NLS-1$
            } else {

                log(xmlData, MODEL, xmlData.getAttribute("Model.Type"), m_oModelMethod.getModelTypeName(modelRec.getTypeNum())); //$NON-NLS-1$
            }

        } else {

            //update to default kind
            m_nCurrentModelTypeNum = modelRec.getTypeNum();

            m_nItemKind = 10005;
            m_nItemTypeNum = modelRec.getTypeNum();
        }
    }

    /**
     * Only the presence of the key matters; the GUID read here is not used.
     */
    private boolean checkIfModelIsDerived(String Model_ID) {

    	if (m_DerivedModelAndModelIDAssignment.containsKey(Model_ID)) {

    		IGUID guid = m_DerivedModelAndModelIDAssignment.get(Model_ID);

    		return true;
    	}

    	return false;
    }

    /**
     * Returns null for IDs that are not keys; callers call it only after checkIfModelIsDerived
     * returned true.
     */
    private IGUID getDerivedModelTypeGuid(String Model_ID) {

    	return m_DerivedModelAndModelIDAssignment.get(Model_ID);
    }

    /**
     * Converts the enclosing definition's ID string through the IOID factory; it returns null when
     * the stack top is not one of the three definition tags.
     */
    private IOID getConnDefID() {

      String sLocal = getConnDefIDasString();
      if (sLocal == null)
        return null;
      return m_Globals.getIOIDFactory().get(sLocal);
    }

    private String getConnDefIDasString() {

        String ret;
        // Stack.peek throws EmptyStackException when the stack is empty, so this needs an
        // enclosing ObjDef, CxnDef or ExtCxnDef element.
        IXMLData local = m_ConnDefs.peek();

        // tag ids: 14 = ObjDef, 15 = CxnDef, 32 = ExtCxnDef
        switch (local.getId()) {
        case 14:
            ret = local.getAttribute("ObjDef.ID"); //$NON-NLS-1$
            break;
        case 15:
            ret = local.getAttribute("CxnDef.ID"); //$NON-NLS-1$
            break;
        case 32:
            ret = local.getAttribute("ExtCxnDef.ID"); //$NON-NLS-1$
            break;
        default:
          ret = null;
        }

        return ret;
    }

    /**
     * @param xmlData
     * @throws AMLImportException
     */
    private void checkCxnDef(IXMLData xmlData) throws AMLImportException {

      // CxnDef.Type holds either one connection API name or a three-part name whose first and last
      // parts are object type names and whose middle part is the connection name. Example: for
      // "A.B.C" dotOffset is 1 and dotOffset2 is 3, so "B" is checked as a connection type and "A"
      // and "C" as object types.
      String sTypeName = xmlData.getAttribute("CxnDef.Type"); //$NON-NLS-1$
      try {

        // there may also be a combination of object def names
        final int dotOffset = sTypeName.indexOf('.');
        // The first dot must be past position 0; a name that starts with a dot is checked as one
        // connection name.
        final boolean isThereTheDotInTheName = (dotOffset > 0);
        if (isThereTheDotInTheName) {

          // there are two object def names here
          final int dotOffset2 = sTypeName.lastIndexOf('.');
          // The resolved numbers are discarded; these calls only show, by throwing or not, whether
          // each part is a known type name.
          AAMLHelper.getTypeNumFromText(AAMLHelper.ItemType.CXNDEF,
              sTypeName.substring(dotOffset + 1, dotOffset2));
          AAMLHelper.getTypeNumFromText(AAMLHelper.ItemType.OBJDEF,
            sTypeName.substring(0, dotOffset));
          AAMLHelper.getTypeNumFromText(AAMLHelper.ItemType.OBJDEF,
              sTypeName.substring(dotOffset2 + 1));
        } else {
          AAMLHelper.getTypeNumFromText(AAMLHelper.ItemType.CXNDEF, sTypeName);
        }

      } catch (IllegalArgumentException e1) {
        // IllegalArgumentException is reported as an unknown type and any other exception as a bad
        // format. In both cases no record is built and the item context stays unchanged.
        log(xmlData, UNKOWN, sTypeName, ""); //$NON-NLS-1$
        return;
      } catch (Exception e) {
        log(xmlData, WRONG_CXNTYPENUM_FORMAT, sTypeName, ""); //$NON-NLS-1$
        return;
      }

      // startCxnDef calls this method before pushing the CxnDef, so the stack top is still the
      // enclosing definition and its ID becomes the record's from-side ID.
      IOID recID = getConnDefID();

      ACxnDefRecord cxnDefRec = (ACxnDefRecord) m_Globals.getRecordFactory()
          .createCxnDefRecord(recID, xmlData,
              m_Globals.getObjDefTypeMap());

      // Without a record the type is not registered, deferred checks are not fired and the item
      // context is left as it was.
      if (cxnDefRec == null)
        return;
    //  register the item id and type
      m_Globals.getObjDefTypeMap().addType(cxnDefRec.getID(), cxnDefRec.getTypeNum());

      // run the checks deferred for this connection definition
      m_DeferredChecks.fireCheck(xmlData.getAttribute("CxnDef.ID")); //$NON-NLS-1$

      //  update to default kind
      m_nItemKind = 10008;
      // After registering the type and firing the checks that waited on this CxnDef.ID, the
      // connection becomes the current item (kind 10008) for its attributes.
      m_nItemTypeNum = cxnDefRec.getTypeNum();

      // A target type of -1 means the target definition is not in the type map yet. The
      // allowed-connection and uniqueness checks are then handed to a deferred check under the
      // ToObjDef.IdRef key, and they run when that definition registers.
      if (cxnDefRec.getToObjTypeNum() == -1) {
        // The from-side data is captured now, while the enclosing definition is still on top of
        // the stack; it will not be there when the deferred check fires.
        final String idToObj = xmlData.getAttribute("ToObjDef.IdRef"); //$NON-NLS-1$
        m_DeferredChecks.addCheck(idToObj, new ADeferredCxnDefCheck(
            cxnDefRec.getID(), cxnDefRec.getFromObjTypeNum(),
            getConnDefIDasString(),
            cxnDefRec.getTypeNum(), xmlData));
      } else {
        // Both ends use 10009, the kind checkObjDef sets for object definitions, because a CxnDef
        // links two object definitions.
        if (!m_oConnectionMethod.isAllowedCxn(
            10009, cxnDefRec.getFromObjTypeNum(),
            10009, cxnDefRec.getToObjTypeNum(), cxnDefRec.getTypeNum())) {
          // A disallowed connection is filtered, but the uniqueness bookkeeping below still runs
          // for it.
          m_Globals.getMethodFiler().addFilter(cxnDefRec.getID());

          /**
           * @todo use the correct base type name
           */
          log(xmlData, CXN, xmlData.getAttribute("CxnDef.Type"), //$NON-NLS-1$
              m_oConnectionMethod
                  .getOriginalCxnBaseTypeActiveName(cxnDefRec.getFromObjTypeNum()));
        }

        // check if connection type num allows only at most a unique abstract connection
        // for each from object/to object pair
        CxnBaseTypeTbl cxnBaseTypeTblEntry = null;
        // If the base type lookup fails, a CXN warning is written and the entry stays null, so the
        // uniqueness test is skipped. With stop-on-error set, the warning throws before the SEVERE
        // log line.
        try {
          cxnBaseTypeTblEntry = m_oConnectionMethod
              .getCxnBaseTypeTblEntry(cxnDefRec.getTypeNum());
        } catch (AMethodException ex) {
          log(xmlData, CXN, xmlData.getAttribute("CxnDef.Type"), //$NON-NLS-1$
              m_oConnectionMethod
                  .getOriginalCxnBaseTypeActiveName(cxnDefRec.getFromObjTypeNum()));
          if(!SAP_INTEGRATION)
          {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex); //$NON-NLS-1$ //$NON-NLS-2$
          }
        }

        // unique?
        if (cxnBaseTypeTblEntry != null && cxnBaseTypeTblEntry.UniqueStyle) {
          // The key is the connection type, the enclosing definition's ID and the target IdRef.
          // Example: the first type 5 connection from X to Y is recorded, and a second identical
          // one is filtered and logged.
          AUniqueCxnManager.ACxnInfo cxnInfo = new AUniqueCxnManager.ACxnInfo(cxnDefRec.getTypeNum(),
              getConnDefIDasString(),
              xmlData.getAttribute("ToObjDef.IdRef"));  //$NON-NLS-1$
          if (m_UniqueCxnManager.hasCxnInfo(cxnInfo)) {
            m_Globals.getMethodFiler().addFilter(cxnDefRec.getID());
            /**
             * @todo use the correct base type name
             */
            log(xmlData, CXN, xmlData.getAttribute("CxnDef.Type"), //$NON-NLS-1$
                "");  //$NON-NLS-1$
          } else  {
            m_UniqueCxnManager.addCxnInfo(cxnInfo);
          }
        }
      }
    }

    /**
     * Maps the table ID of a connectable's IOID to the item kind isAllowedCxn expects: 25 gives
     * 10009, the object-definition kind, and 26 and 29 give 10008, the connection kind checkCxnDef
     * sets. Any other table gives 0.
     */
    private int getConnItemKindNum(IOID id) {
      switch (id.getTableID()) {
        case 25:
            return 10009;
        case 26:
            return 10008;
        case 29:
            return 10008;
        default:
            return 0;
        }
    }

    /**
     * @param xmlData
     * @throws AMLImportException
     */
    private void checkExtCxnDef(IXMLData xmlData) throws AMLImportException {

      // ExtCxnDef.Type is checked only as a single connection type name; there is no three-part
      // form here.
      String sTypeName = xmlData.getAttribute("ExtCxnDef.Type"); //$NON-NLS-1$
      try {
        AAMLHelper.getTypeNumFromText(AAMLHelper.ItemType.CXNDEF,sTypeName);

      } catch (IllegalArgumentException e1) {
        log(xmlData, UNKOWN, sTypeName, ""); //$NON-NLS-1$
        return;
      } catch (Exception e) {
        log(xmlData, WRONG_CXNTYPENUM_FORMAT, sTypeName, ""); //$NON-NLS-1$
        return;
      }

      // As in checkCxnDef, the stack top is still the enclosing definition because
      // startRelationDef pushes only after this check.
      IOID recID = getConnDefID();

      AExtCxnDefRecord extCxnDefRec = (AExtCxnDefRecord) m_Globals.getRecordFactory()
          .createExtCxnDefRecord(recID, xmlData, m_Globals.getObjDefTypeMap());

      if (extCxnDefRec == null)
        return;
    //  register the item id and type
      m_Globals.getObjDefTypeMap().addType(extCxnDefRec.getID(), extCxnDefRec.getTypeNum());

      // run the checks deferred for this connection definition
      m_DeferredChecks.fireCheck(xmlData.getAttribute("ExtCxnDef.ID")); //$NON-NLS-1$

      //  update to default kind
      m_nItemKind = 10008;
      m_nItemTypeNum = extCxnDefRec.getTypeNum();

      // Here the deferral is keyed by ToDef.IdRef, since the target may be a definition of any
      // connectable kind.
      if (extCxnDefRec.getToObjTypeNum() == -1) {
        final String idToDef = xmlData.getAttribute("ToDef.IdRef"); //$NON-NLS-1$
        m_DeferredChecks.addCheck(idToDef, new ADeferredExtCxnDefCheck(
            extCxnDefRec.getFromConnectableID(), getConnDefIDasString(),
            extCxnDefRec.getTypeNum(), extCxnDefRec.getID(), xmlData));


      } else {
        // Each end's item kind is derived from its IOID table, so a relation can link objects and
        // connections.
        if (!m_oConnectionMethod.isAllowedCxn(getConnItemKindNum(extCxnDefRec.getFromConnectableID()), extCxnDefRec.getFromObjTypeNum(),
            getConnItemKindNum(extCxnDefRec.getToConnectableID()), extCxnDefRec.getToObjTypeNum(),
            extCxnDefRec.getTypeNum())) {
          m_Globals.getMethodFiler().addFilter(extCxnDefRec.getID());

          /**
           * @todo use the correct base type name
           */
          log(xmlData, CXN, xmlData.getAttribute("ExtCxnDef.Type"), //$NON-NLS-1$
              ""); //$NON-NLS-1$
        }

        // check if connection type num allows only at most a unique abstract connection
        // for each from object/to object pair
        try {
          // Unlike checkCxnDef, a failed base type lookup here writes no import warning; it only
          // logs SEVERE and skips the uniqueness check.
          CxnBaseTypeTbl cxnBaseTypeTblEntry = m_oConnectionMethod
              .getCxnBaseTypeTblEntry(extCxnDefRec.getTypeNum());
          if (cxnBaseTypeTblEntry.UniqueStyle) {
            AUniqueCxnManager.ACxnInfo cxnInfo = new AUniqueCxnManager.ACxnInfo(
                extCxnDefRec.getTypeNum(),
                getConnDefIDasString(),
                /** @todo review */
                xmlData.getAttribute("ToDef.IdRef")); //$NON-NLS-1$
            if (m_UniqueCxnManager.hasCxnInfo(cxnInfo)) {
              m_Globals.getMethodFiler().addFilter(extCxnDefRec.getID());
              /**
               * @todo use the correct base type name
               */
              log(xmlData, CXN, xmlData.getAttribute("ExtCxnDef.Type"), //$NON-NLS-1$
                  ""); //$NON-NLS-1$
            } else {
              m_UniqueCxnManager.addCxnInfo(cxnInfo);
            }
          }
        } catch (AMethodException ex) {
          Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex); //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
    }

    /**
     * The type is registered before the deferred checks fire, because those checks read this
     * definition's type from the type map by the same ID.
     */
    private void checkObjDef(IXMLData xmlData) throws AMLImportException   {

        AObjDefRecord objDefRec = (AObjDefRecord) m_Globals.getRecordFactory().createObjDefRecord(null, xmlData);

        if (objDefRec != null) {
          // register the item id and type
          m_Globals.getObjDefTypeMap().addType(objDefRec.getID(), objDefRec.getTypeNum());

          // Runs every connection check that was waiting for this ObjDef.ID as its target.
          m_DeferredChecks.fireCheck(xmlData.getAttribute("ObjDef.ID")); //$NON-NLS-1$

          // The item context is set even for a filtered object, so its attributes are still
          // checked against its type.
          if (!m_oObjMethod.isAllowedObj(objDefRec.getTypeNum())) {
           m_Globals.getMethodFiler().addFilter(objDefRec.getID());
           log(xmlData, OBJECT, xmlData.getAttribute("TypeNum"), //$NON-NLS-1$
               m_oObjMethod.getObjTypeName(objDefRec.getTypeNum()));
         }
         // update to default kind
         m_nItemKind = 10009;
         m_nItemTypeNum = objDefRec.getTypeNum();

        }
    }

    /**
     * Tests the tag text for a valid GUID format.
     * @param xmlData The XML tag.
     * @return NULL or the converted GUID.
     */
    private IGUID tryCreateGUID(IXMLData xmlData) throws AMLImportException {
        try {
        	// Any exception from the GUID factory becomes a WRONG_GUID_FORMAT warning and a null
        	// result; with stop-on-error set, the warning throws instead.
        	return AServerRuntime.theInstance().getGUIDFactory().createGUID(xmlData.getTagText());
        } catch (Exception e) {
            log(xmlData, WRONG_GUID_FORMAT, xmlData.getTagText(), ""); //$NON-NLS-1$
            return null;
        }
    }

    /**
     * Validates one attribute value against its attribute type: a name-character test for some
     * user attributes, then a format check chosen by the attribute base type. Failures only write
     * warnings; nothing is returned.
     */
    private void checkAttrValue(AttrTypeTbl attrTypeTblEntry, String sAttrVal,
            IXMLData xmlData, AStyledDocument doc) throws AMLImportException {

      /** @todo refactor */
        if (attrTypeTblEntry.AttrTypeNum == 1000 && (m_nItemKind == 10006 || m_nItemKind == 10007)) {
            // test for invalid characters
            if (doc != null) {
                // For attribute type 1000 on users (kind 10006) and user groups (kind 10007), the
                // plain text of a styled value is tested when there is one, otherwise the raw
                // text.
                if (!ANameHelper.isValidUserName(doc.getPlainText())) {
                    log(xmlData, INVALID_CHAR_IN_ATTR, sAttrVal, ""); //$NON-NLS-1$
                            }
            } else {
                if (!ANameHelper.isValidUserName(sAttrVal)) {
                    log(xmlData, INVALID_CHAR_IN_ATTR, sAttrVal, ""); //$NON-NLS-1$
                        }
                }
            }

        // Each base type number is routed to its format check. Base type numbers not listed get no
        // check.
        switch (attrTypeTblEntry.AttrBaseTypeNum) {
        case 7:
            checkFloat(attrTypeTblEntry.a_APIName, sAttrVal, xmlData);
            break;
        case 2:
            checkBoolValue(sAttrVal, xmlData);
            break;
        case 5:
            // Base type 5 is parsed as an int for every attribute type except 1387.
            if (m_nAttrTypeNum != 1387)
                checkInt(attrTypeTblEntry.a_APIName, sAttrVal, xmlData);
            break;
        case 6:
            checkAttrIntRange(attrTypeTblEntry.a_APIName, sAttrVal, xmlData);
            break;
        case 8:
            checkAttrFloatRange(attrTypeTblEntry.a_APIName, sAttrVal, xmlData);
            break;
        case 3:
            checkValue(attrTypeTblEntry.a_APIName, sAttrVal, xmlData);
            break;
        case 14:
            checkForeignId(sAttrVal, xmlData);
            break;
        case 1:
        case 4:
            // The length check is skipped only for attribute type 1 inside an FFTextDef, kind
            // 10012. A styled value is measured by its plain text, not by its markup.
            if (!(m_nItemKind == 10012 && m_nAttrTypeNum == 1)) {
                checkAttrLen(attrTypeTblEntry.AttrTypeLen, (doc != null ? doc.getPlainText() : sAttrVal), xmlData);
            }
            break;
        case 9:
            checkDate(sAttrVal, xmlData);
            break;
        case 10:
            checkTime(sAttrVal, xmlData);
            break;
        case 11:
            checkTimeStamp(sAttrVal, xmlData);
            break;
        case 12:
            checkTimeSpan(sAttrVal, xmlData);
            break;
        case 15:
            checkCombinedAttr(sAttrVal, xmlData);
            break;
        case 16:
            checkDoubleAndLong(sAttrVal, xmlData);
            break;
        case 17:
            checkLongAndText(sAttrVal, xmlData);
            break;
        }
    }

    /**
     * len is the attribute type's maximum length. Example: len 10 and a 12-character value log
     * ATTRVALUE_TO_LONG with "10"; exactly 10 characters pass.
     */
    private void checkAttrLen(int len, String attVal, IXMLData xmlData) throws AMLImportException {

        if (len < attVal.length()) {
            log(xmlData, ATTRVALUE_TO_LONG, Integer.toString(len),""); //$NON-NLS-1$
        }
        return;
    }

    /**
     * Only "true" and "false" are accepted, ignoring case. "TRUE" passes, while "yes" or "1" log a
     * warning.
     */
    private void checkBoolValue(String sAttVal, IXMLData xmlData) throws AMLImportException {

        if ((sAttVal.compareToIgnoreCase("true"))!=0) {  //$NON-NLS-1$
            if ((sAttVal.compareToIgnoreCase("false"))!=0){  //$NON-NLS-1$
                log(xmlData, ATTRVALUE_WRONG_BOOLEAN_VALUE, sAttVal,""); //$NON-NLS-1$
            }
        }
    }

    /**
     * TODO: review
     */
    private void checkValue(String sAttrName, String sAttrValue,
                            IXMLData xmlData) throws AMLImportException {

        // Accepts a value if it names one of the value types allowed for the current attribute
        // type. The name can be an API name, a GUID for user-defined attribute types, or an entry
        // text matched with its API name. attrValueSet collects "Entry(APIName)" strings that list
        // the allowed choices in the warning.
        int nAttrValueTypeNum = 0;
        // The allowed value type numbers depend only on m_nAttrTypeNum, which startAttrDef set for
        // the enclosing AttrDef.
        Set<Integer> set = m_oAttributeMethod.getAllowedAttrValueTypeNums(m_nAttrTypeNum);
        Set<String> attrValueSet = new HashSet<String>();
        Map<Integer, AttrTypeValueApiToAttrValueTypeMappingEntry> attrValueApiName = new HashMap<Integer, AttrTypeValueApiToAttrValueTypeMappingEntry>();

        try {
            // Both structures are filled from the same table entries: the display set for warnings
            // and a map from value type number to its API name and entry text.
            for (Integer nValueType : set) {
                attrValueSet.add(m_oAttributeMethod.getAttrValueTypeTblEntry(
                    m_nAttrTypeNum, nValueType.intValue()).AttrValueTypeEntry
                        + "(" //$NON-NLS-1$
                        + m_oAttributeMethod.getAttrValueTypeTblEntry(m_nAttrTypeNum,
                            nValueType.intValue()).a_APIName + ")"); //$NON-NLS-1$
                attrValueApiName
                        .put(
                            nValueType,
                            new AttrTypeValueApiToAttrValueTypeMappingEntry(
                                    m_oAttributeMethod.getAttrValueTypeTblEntry(
                                        m_nAttrTypeNum, nValueType.intValue()).a_APIName,
                                    m_oAttributeMethod.getAttrValueTypeTblEntry(
                                        m_nAttrTypeNum, nValueType.intValue()).AttrValueTypeEntry));
            }
        } catch (AMethodException e1) {
            // A lookup failure logs with whatever part of the display set was built so far, then
            // goes on to the checks below.
            log4AttrNames(xmlData, ATTRVALUE_WRONG_VALUE_VALUE, sAttrName + " ", //$NON-NLS-1$
                sAttrValue, attrValueSet);
        }

        // user defined attribute type?
        if (m_oAttributeMethod.isUserDefinedAttrType(m_nAttrTypeNum)) {
            // For user-defined attribute types, a value that parses as a GUID is resolved to a
            // value type through the misc method. Any other value is treated as an API name.
            IGUID guid = null;

            try {
            	// The parse failure is swallowed on purpose; guid stays null and the API-name path
            	// below is taken.
            	guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sAttrValue);
            } catch (Exception e2) {
            }

            if (guid != null) {
                try {
                    nAttrValueTypeNum = m_oMiscMethod.getUserDefinedAttrValueTypeNum(m_nAttrTypeNum, guid);
                } catch (AMethodException e3) {
                    log4AttrNames(xmlData,
                                  ATTRVALUE_WRONG_VALUE_VALUE, sAttrName
                                      + " ", sAttrValue, attrValueSet); //$NON-NLS-1$
                }
            } else {
                try {
                    nAttrValueTypeNum = AAMLHelper.getTypeNumFromText(sAttrValue);
                } catch (NoAPINameException e2) {
                    log4AttrNames(xmlData,
                                  ATTRVALUE_WRONG_VALUE_VALUE,
                                  sAttrName + " ", sAttrValue, //$NON-NLS-1$
                                  attrValueSet);
                }
            }
         } else {

             try {
                 // For standard attribute types the value must first be an API name; if it is not,
                 // it may still match an allowed entry's text together with its API name.
                 nAttrValueTypeNum = AAMLHelper.getTypeNumFromText(sAttrValue);
             } catch (NoAPINameException e2) {
                 try {
                     for (Integer key : attrValueApiName.keySet()) {
                         AttrTypeValueApiToAttrValueTypeMappingEntry value = attrValueApiName
                                 .get(key);
                         String sKey = value.getKey();
                         String sValue = value.getValue();
                         // A match on both entry text and API name returns at once and skips the
                         // final allowed-set test.
                         if (sKey != null && sValue != null) { // enum referenced combinedattribute
                             if (sValue.equalsIgnoreCase(sAttrValue)
                                     && sKey
                                             .equalsIgnoreCase(m_oAttributeMethod
                                                     .getAttrValueTypeTblEntry(m_nAttrTypeNum,
                                                             key.intValue()).a_APIName)) {
                                 return;
                             }
                         }
                     }
                     // Without a match the failure is rethrown as AMethodException, so the catch
                     // below writes the single warning for this case.
                     throw new AMethodException(e2.getElementName());
                 } catch (AMethodException e3) {

                     log4AttrNames(xmlData,
                                   ATTRVALUE_WRONG_VALUE_VALUE,
                                   sAttrName + " ", sAttrValue, //$NON-NLS-1$
                                   attrValueSet);
                }
            }
        }
        // nAttrValueTypeNum stays 0 when nothing resolved. A number outside the allowed set still
        // passes if some mapping entry's text equals it as a string. Example: value type 3 outside
        // the set passes only when an entry's text is "3".
        if (!set.contains(Integer.valueOf(nAttrValueTypeNum))) {
            if (!checkAttrTypeValueApiToAttrValueTypeMappingEntry(
                            attrValueApiName.values(), nAttrValueTypeNum + "")) { //$NON-NLS-1$
                log4AttrNames(xmlData,
                              ATTRVALUE_WRONG_VALUE_VALUE,
                              sAttrName + " ", sAttrValue, attrValueSet); //$NON-NLS-1$
        }
        }
    }


    /**
     * Case-insensitive comparison of the given text with each mapping entry's entry text; the API
     * name part is not compared.
     */
    private boolean checkAttrTypeValueApiToAttrValueTypeMappingEntry(
            Collection<AttrTypeValueApiToAttrValueTypeMappingEntry> attrValueFriendlyNameCollection,
            String sAttrValue) {
        for (AttrTypeValueApiToAttrValueTypeMappingEntry key : attrValueFriendlyNameCollection) {
            if (key.getValue().equalsIgnoreCase(sAttrValue)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The value is trimmed first, so " 42 " gives 42. On a parse failure it logs a warning and
     * returns 0, which checkAttrIntRange then tests against the bounds.
     */
    private int checkInt(String sAttrName, String sAttrValue,
            IXMLData xmlData) throws AMLImportException {

        int iVal = 0;
        try {
            iVal = Integer.parseInt(sAttrValue.trim());
        } catch (java.lang.NumberFormatException e) {

            log(
                xmlData,
                ATTRVALUE_WRONG_INT_VALUE,
                sAttrName + " " + sAttrValue,""); //$NON-NLS-1$
          }
        return iVal;
    }

    /**
     * Example: bounds 1 to 10 and value "15" log ATTRVALUE_WRONG_RANGE_VALUE with " 15 1 10" and
     * removeBrackets set. An attribute type without a range entry gets only the int parse check.
     */
    private void checkAttrIntRange(String sAttrName, String sAttrValue,
            IXMLData xmlData) throws AMLImportException {

        int iVal = checkInt(sAttrName, sAttrValue, xmlData);
        AttrRangeTbl attrRngTblEntry = m_oAttributeMethod.getAttrRangeTblEntry(m_nAttrTypeNum);
        if (attrRngTblEntry == null) {
            return;
        }

        if (iVal < attrRngTblEntry.LowerBound || iVal > attrRngTblEntry.UpperBound) {
          log(xmlData,
              ATTRVALUE_WRONG_RANGE_VALUE,
              sAttrName,
                  " " + sAttrValue + " " + attrRngTblEntry.LowerBound + " " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                      + attrRngTblEntry.UpperBound, true);
        }
    }

    /**
     * Returns 0 after logging when the text is not a float, so checkAttrFloatRange then tests 0
     * against the bounds.
     */
    private float checkFloat(String sAttrName, String sAttrValue,
            IXMLData xmlData) throws AMLImportException {
        float fVal = 0;
        try {
            fVal = Float.parseFloat(sAttrValue);
        } catch (java.lang.NumberFormatException e) {
            log(xmlData, ATTRVALUE_WRONG_FLOAT_VALUE, sAttrName + " "  + sAttrValue, ""); //$NON-NLS-1$
          }
        return fVal;
    }

    /**
     * Same flow as checkAttrIntRange, with a float parse; both bounds are inclusive.
     */
    private void checkAttrFloatRange(String sAttrName, String sAttrValue,
            IXMLData xmlData) throws AMLImportException {
        float fVal = checkFloat(sAttrName, sAttrValue, xmlData);
        AttrRangeTbl attrRngTblEntry = m_oAttributeMethod.getAttrRangeTblEntry(m_nAttrTypeNum);
        if (attrRngTblEntry == null) {
            return;
        }

        if (fVal < attrRngTblEntry.LowerBound
                ||  fVal > attrRngTblEntry.UpperBound) {
            log(xmlData,
                ATTRVALUE_WRONG_RANGE_VALUE,
                sAttrName,
                  " " + sAttrValue + " " + attrRngTblEntry.LowerBound + " "//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                      + attrRngTblEntry.UpperBound, true);
        }
    }

    /**
     * Only whether AAMLHelper can parse the text matters; the parsed date is discarded.
     */
    private void checkDate(String sAttrValue, IXMLData xmlData) throws AMLImportException {
        try {
            AAMLHelper.string2Date(sAttrValue);
        } catch (ParseException e) {
            log(xmlData, ATTRVALUE_WRONG_DATE_VALUE, sAttrValue,""); //$NON-NLS-1$
          }
    }

    /**
     * Same as checkDate but with the time parser; only a ParseException counts as invalid.
     */
    private void checkTime(String sAttrValue, IXMLData xmlData) throws AMLImportException {
        try {
            AAMLHelper.string2Time(sAttrValue);
        } catch (ParseException e) {
            log(xmlData, ATTRVALUE_WRONG_TIME_VALUE, sAttrValue, ""); //$NON-NLS-1$
          }
    }

    /**
     * Expects at least 38 characters: '-' at positions 8, 13, 18 and 23, ';' at 36, letters or
     * digits at all other positions before 36, and a long number after the ';'. Example: 36 such
     * characters, then ";", then "123" pass. Any failure, including the forced AException, is
     * caught and logged as ATTRVALUE_WRONG_FOREIGNID.
     */
    private void checkForeignId(String sAttrValue, IXMLData xmlData) throws AMLImportException {
        StringBuffer ID = new StringBuffer();
        boolean bID = false;
        try {
            int length = sAttrValue.length();
            // This length check also guarantees that positions 8 to 37 exist, so the position
            // tests cannot run out of characters.
            if (length < 38)
                throw new AException();
            for (int i = 0; i < length; i++) {
                char c = sAttrValue.charAt(i);
                switch (i) {
                case 8:
                case 13:
                case 18:
                case 23:
                    if (c != '-')
                        throw new AException();
                    break;
                case 36:
                    if (c != ';')
                        throw new AException();
                    bID = true;
                    break;
                default:
                    if (!bID) {
                        if (!Character.isLetterOrDigit(c)) {
                            throw new AException();
                        }
                    } else {
                        ID.append(c);
                    }
                    break;
                }
            }
            // Everything after the ';' is gathered here; a non-numeric or too long tail makes
            // parseLong throw, which the catch turns into the warning.
            if (!ID.toString().equals("")) //$NON-NLS-1$
                Long.parseLong(ID.toString());
        } catch (Exception e) {
            log(xmlData, ATTRVALUE_WRONG_FOREIGNID, sAttrValue, ""); //$NON-NLS-1$

        }
    }

    /**
     * Unlike checkDate and checkTime, any exception from the timestamp parser counts as an invalid
     * value.
     */
    private void checkTimeStamp(String sAttrValue,
            IXMLData xmlData) throws AMLImportException {
        try {
            AAMLHelper.string2TimeStamp(sAttrValue);
        } catch (Exception e) {
            log(xmlData, ATTRVALUE_WRONG_TIMESTAMP, sAttrValue, ""); //$NON-NLS-1$
          }
    }

    /**
     * Only the number of ';' separators is checked, and counting stops at 4. Example: "1;2;3;4;5"
     * passes, and so does a value with five or more separators, while "1;2;3" logs a warning. The
     * content of the fields is not checked.
     */
    private void checkTimeSpan(String sAttrValue, IXMLData xmlData) throws AMLImportException {
        int count = 0;
        for (int i = 0; i < sAttrValue.length() && count < 4; i++)
            if (sAttrValue.charAt(i) == ';')
                count++;

        if (count != 4) {
          log(xmlData, ATTRVALUE_WRONG_TIMESPAN, sAttrValue, ""); //$NON-NLS-1$
        }
  }

    /**
     * Expects a double, then ';', then an int. Without a ';', indexOf returns -1, substring
     * throws, and the catch logs the warning.
     */
    private void checkDoubleAndLong(String sAttrValue, IXMLData xmlData) throws AMLImportException {
        try {
            int pos = sAttrValue.indexOf(';');
            String sd = sAttrValue.substring(0, pos);
            String sl = sAttrValue.substring(pos + 1);
            Double.parseDouble(sd);
            Integer.parseInt(sl);
        } catch (Exception e) {
            log(xmlData, ATTRVALUE_WRONG_DOUBLEANDLONG, sAttrValue, ""); //$NON-NLS-1$
        }
    }

    /**
     * @todo synchronize with ArisServer
     */
    private void checkCombinedAttr(String sAttrValue, IXMLData xmlData) throws AMLImportException {
      // The value must be a double, a ';', and then either a value type number that exists for the
      // current attribute or the API name of its default value type. Example: "2.5;5" needs entry
      // 5 for the attribute. In "2.5;NAME", NAME matches the default's API name regardless of case
      // and stores that default's type number for endAttrValue. Any failure logs
      // ATTRVALUE_WRONG_DOUBLEANDLONG.
      m_nTmpAttrValueTypeNum = 0;
      try {

        int pos = sAttrValue.indexOf(';');
        String valueDouble = sAttrValue.substring(0, pos);
        Double.parseDouble(valueDouble);

        String valueLong = sAttrValue.substring(pos + 1);

        try {
          int attrVal = Integer.parseInt(valueLong);
          m_oAttributeMethod.getAttrValueTypeTblEntry(m_nAttrTypeNum, attrVal);
          m_nTmpAttrValueTypeNum = 0;
        } catch (NumberFormatException e2) {

          // Reached only when the part after ';' is not an int; the text is then compared with the
          // default value type's API name.
          AttrTypeTbl attrTypeTblEntry = m_oAttributeMethod.getAttrTypeTblEntry(
              m_nAttrTypeNum);
          int nDefAttrTypeValue = attrTypeTblEntry.DefAttrTypeValueNum;
          AttrValueTypeTbl attrValueTypeTblEntry = m_oAttributeMethod.getAttrValueTypeTblEntry(
              m_nAttrTypeNum, nDefAttrTypeValue);
          String attrValueTypeTblEntry_a_APIName = attrValueTypeTblEntry.a_APIName;
          if (attrValueTypeTblEntry_a_APIName.equalsIgnoreCase(valueLong)) {
            m_nTmpAttrValueTypeNum = attrValueTypeTblEntry.AttrValueTypeNum;
          } else {
            // A plain Exception is thrown so the outer catch writes the one warning.
            throw new Exception();
          }

        }
      } catch (Exception e) {
        log(xmlData, ATTRVALUE_WRONG_DOUBLEANDLONG, sAttrValue, ""); //$NON-NLS-1$
          }
    }

    /**
     * Only the part before the first ';' must be an int; the text after it is not checked. A value
     * without ';' fails in substring and is logged.
     */
    private void checkLongAndText(String sAttrValue, IXMLData xmlData) throws AMLImportException {
        try {
            int pos = sAttrValue.indexOf(';');
            String valueLong = sAttrValue.substring(0, pos);
            Integer.parseInt(valueLong);

        } catch (Exception e) {
            log(xmlData, ATTRVALUE_WRONG_LONGANDTEXT, sAttrValue, ""); //$NON-NLS-1$
          }
    }

    /**
     * Important: after any call to this method no more code and statements to check any conditions
     *  are allowed! -> throws AMLImportException "Stopped on Error" when stopping on errors
     */
    private void log4AttrNames(IXMLData xmlData, String sResourceKey,
            String sParam1, String sParam2, Set<String> attEntries)
            throws AMLImportException {
        // With element data the warning is prefixed with the line and column through
        // AAMLHelper.toMsg, and the allowed-value list is added. Without element data the plain
        // log text is written and attEntries is not used.
        if (xmlData != null) {
        	m_Globals.writeInfo
                (Level.WARNING, AAMLHelper.toMsg(xmlData.getLine(),
                                            xmlData.getColumn(),
                                            AAMLHelper.getResourceTextForLogFileForAttrNames(m_Globals.getResourceBundle(),
                                                                                      sResourceKey,
                                                                                      sParam1,
                                                                                      sParam2,
                                                                                      attEntries)));
        } else {
        	m_Globals.writeInfo
                (Level.WARNING, AAMLHelper.getResourceTextForLogFile(m_Globals.getResourceBundle(),
                                                       sResourceKey,
                                                       sParam1,
                                                       sParam2,
                                                       false));
        }

        // The exception is thrown after the warning has been written, so callers must treat each
        // call as a possible exit.
        if (m_bStopOnError) {
             // throw the exception - do not use the LogData method to log the error again
            throw new AMLImportException(1, "Stopped on Error"); //$NON-NLS-1$
        }
    }

    /**
     * Important: after any call to this method no more code and statements to check any conditions
     *  are allowed! -> throws AMLImportException "Stopped on Error" when stopping on errors
     */
    private void log(IXMLData xmlData, String sResourceKey, String sParam1,
            String sParam2) throws AMLImportException {
        // Same as the five-argument overload with removeBrackets false; the line and column are
        // added only when element data is given.
        if (xmlData != null) {
        	m_Globals.writeInfo
                (Level.WARNING, AAMLHelper.toMsg(xmlData.getLine(),
                                            xmlData.getColumn(),
                                            AAMLHelper.getResourceTextForLogFile(m_Globals.getResourceBundle(),
                                                                                      sResourceKey,
                                                                                      sParam1,
                                                                                      sParam2,
                                                                                      false)));
        } else {
          m_Globals.writeInfo
                (Level.WARNING, AAMLHelper.getResourceTextForLogFile(m_Globals.getResourceBundle(),
                                                       sResourceKey,
                                                       sParam1,
                                                       sParam2,
                                                       false));
        }

        if (m_bStopOnError) {
             // throw the exception - do not use the LogData method to log the error again
            throw new AMLImportException(1, "Stopped on Error"); //$NON-NLS-1$
        }
    }

    /**
     * Important: after any call to this method no more code and statements to check any conditions
     *  are allowed! -> throws AMLImportException "Stopped on Error" when stopping on errors
     */
    private void log(IXMLData xmlData, String sResourceKey, String sParam1,
            String sParam2, boolean removeBrackets) throws AMLImportException {
        // removeBrackets is passed through to AAMLHelper; the range checks are the callers that
        // pass true.
        if (xmlData != null) {
        	m_Globals.writeInfo
                (Level.WARNING, AAMLHelper.toMsg(xmlData.getLine(),
                                            xmlData.getColumn(),
                                            AAMLHelper.getResourceTextForLogFile(m_Globals.getResourceBundle(),
                                                                                      sResourceKey,
                                                                                      sParam1,
                                                                                      sParam2,
                                                                                      removeBrackets)));
        } else {
        	m_Globals.writeInfo
            	(Level.WARNING, AAMLHelper.getResourceTextForLogFile(m_Globals.getResourceBundle(),
                                                       sResourceKey,
                                                       sParam1,
                                                       sParam2,
                                                       removeBrackets));
        }

        if (m_bStopOnError) {
             // throw the exception - do not use the LogData method to log the error again
            throw new AMLImportException(1, "Stopped on Error"); //$NON-NLS-1$
      }
    }

    /**
     * The connection is checked before it is pushed, so checkCxnDef still sees the enclosing
     * definition on top of the stack. It is then pushed so nested elements resolve IDs against it.
     */
    public void startCxnDef(IXMLData xmlData) throws AMLImportException {

        checkCxnDef(xmlData);

        // add the current cxndef to the stack
        m_ConnDefs.push(xmlData);

        m_AttrMap = new AAttributeMap();
   }

   /**
    * Popping returns the stack to the enclosing definition. The item kind is set to 0, not
    * restored to the enclosing definition's kind.
    */
   public void endCxnDef(IXMLData xmlData) {
       m_ConnDefs.pop();
       resetItemKind();
  }

    /**
     * Relations follow the same push and pop protocol as CxnDef, with checks from checkExtCxnDef.
     */
    public void startRelationDef(IXMLData xmlData) throws AMLImportException {

        checkExtCxnDef(xmlData);

        // add the current cxndef to the stack
        m_ConnDefs.push(xmlData);

        m_AttrMap = new AAttributeMap();
   }

   public void endRelationDef(IXMLData xmlData) {
       m_ConnDefs.pop();
       resetItemKind();
    }

    /**
     * Database-level attributes are checked with kind 10001 and type 0.
     */
    public void startDatabase(IXMLData xmlData) {
        setItem(10001);
    }

    public void endDatabase(IXMLData xmlData) {
        resetItemKind();
    }

    /**
     * Kind 10012 is also the kind checkAttrValue tests to skip the length check for attribute type
     * 1.
     */
    public void startFFTextDef(IXMLData xmlData) {
        setItem(10012);
        m_AttrMap = new AAttributeMap();
    }

    public void endFFTextDef(IXMLData xmlData) {
        resetItemKind();
    }

    /**
     * Com object definitions use kind 10010 with type 0 and a fresh attribute map.
     */
    public void startComObjDef(IXMLData xmlData) {
        setItem(10010);
        m_AttrMap = new AAttributeMap();
    }

    public void endComObjDef(IXMLData xmlData) {
        resetItemKind();
    }

    public void startGUID(IXMLData xmlData) {
    }

    /**
     * Only the GUID text format is validated; the created GUID is discarded.
     */
    public void endGUID(IXMLData xmlData) throws AMLImportException {
        tryCreateGUID(xmlData);
    }

    public void startSymbolGUID(IXMLData xmlData) {
    }

    /**
     * The GUID is attached only while an object occurrence is open and the text parsed. A
     * malformed GUID leaves the definition's symbol number in use.
     */
    public void endSymbolGUID(IXMLData xmlData) throws AMLImportException {
        IGUID guid = tryCreateGUID(xmlData);

        if (m_CurrentObjOccSymbolInfo != null && guid != null) {
            m_CurrentObjOccSymbolInfo.m_SymbolGUID = guid;
        }
    }

    public void startExternalGUID(IXMLData xmlData) {
    }

    /**
     * Validates the format only, like the other GUID end callbacks.
     */
    public void endExternalGUID(IXMLData xmlData) throws AMLImportException {
        tryCreateGUID(xmlData);
    }

    public void startMasterGUID(IXMLData xmlData) {
    }

    /**
     * Validates the format only; the GUID is not stored.
     */
    public void endMasterGUID(IXMLData xmlData) throws AMLImportException {
        tryCreateGUID(xmlData);
    }

    /**
     * The object definition is pushed after its check, so CxnDefs nested in it take their
     * from-side ID from this ObjDef.ID.
     */
    public void startObjDef(IXMLData xmlData) throws AMLImportException {

        checkObjDef(xmlData);

        // add the current objdef to the stack
        m_ConnDefs.push(xmlData);

        m_AttrMap = new AAttributeMap();
    }

    /**
     * Clears the item context and pops this definition; a nested CxnDef's end callback has already
     * popped its own entry.
     */
    public void endObjDef(IXMLData xmlData) {

        resetItemKind();

        m_ConnDefs.pop();
    }

    /**
     * Only records the occurrence's symbol; endObjOcc does the allowed-symbol check once any
     * SymbolGUID child has been read.
     */
    public void startObjOcc(IXMLData xmlData) throws AMLImportException {

        checkObjOcc(xmlData);
    }

    /**
     * Checks the occurrence's symbol against the current model type. A disallowed symbol filters
     * the occurrence, and a warning is written only when the model type is allowed. Afterwards the
     * symbol info is cleared, unless a warning threw first.
     */
    public void endObjOcc(IXMLData xmlData) throws AMLImportException {

      if (m_CurrentObjOccSymbolInfo != null) {
        int nSymbolNum = m_CurrentObjOccSymbolInfo.m_SymbolNum;
        if (m_CurrentObjOccSymbolInfo.m_SymbolGUID != null) {
          try {
            // A known user-defined symbol GUID takes precedence; if the lookup fails, the
            // definition's symbol number is kept without a warning.
            nSymbolNum = m_oMiscMethod.getUserDefinedSymbolNum(
                m_CurrentObjOccSymbolInfo.m_SymbolGUID);
          } catch (AMethodException e2) {
          }
        }

        try {
          // The symbol is tested against m_nCurrentModelTypeNum, which is 0 inside a model that
          // checkStandardModel filtered.
          if (!m_oSymbolMethod.isAllowedSymbol(nSymbolNum,
              m_nCurrentModelTypeNum)) {

              /** @todo use a more precise error message */
              ModelTypeTbl modelTypeTblEntry = m_oModelMethod.getModelTypeTblEntry(
                  m_nCurrentModelTypeNum);

              // With model type 0 nothing is filtered or logged, so occurrences inside a filtered
              // model are not reported a second time.
              if (m_nCurrentModelTypeNum != 0) {
                  m_Globals.getMethodFiler().addFilter(m_CurrentObjOccSymbolInfo.m_ObjOccID);

                  // The warning names the model type by its model name, or by its API name when
                  // that name is empty.
                  if (m_oModelMethod.isAllowedModel(modelTypeTblEntry.ModelTypeNum)) {
                      if (!modelTypeTblEntry.ModelName.equalsIgnoreCase("")) { //$NON-NLS-1$
                          log(xmlData, SYMBOL, xmlData.getAttribute("SymbolNum") + " ", //$NON-NLS-1$
                              modelTypeTblEntry.ModelName);
                      } else {
                          log(xmlData, SYMBOL, xmlData.getAttribute("SymbolNum") + " ", //$NON-NLS-1$
                          modelTypeTblEntry.a_APIName);
                      }
                  }
          }
        }
        } catch (AMethodException e3) {
          // A method lookup failure for the symbol or the model type gives a generic UNKOWN
          // warning with empty parameters.
          log(xmlData, UNKOWN, "", ""); //$NON-NLS-1$
          }

          m_CurrentObjOccSymbolInfo = null;
      }
    }

    /**
     * Resolves AttrDef.Type to m_nAttrTypeNum and decides whether the attribute is allowed on the
     * current item. Allowed attributes return early, and rejected ones log a warning. Unknown
     * names log a warning and throw code 3 so the element is skipped.
     */
    public void startAttrDef(IXMLData xmlData) throws AMLImportException {

        // get values
        String sAttrName = xmlData.getAttribute("AttrDef.Type"); //$NON-NLS-1$

        // set default values
        m_nAttrTypeNum = 0;

        try {

            // Outside any item element the type stays 0, so endAttrValue runs no checks for this
            // attribute's values.
            if( m_nItemKind != 0 ) {
              // test for deleted attribute types
              try {
            	  // An AttrDef.Type that parses as a GUID must be a known user-defined attribute
            	  // GUID. If it is not, a warning is written and the method returns with the type
            	  // still 0.
            	  IGUID attrGuid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sAttrName);
                  if (attrGuid != null) {
                      if (!m_Globals.getMethodFiler().getMethodInstance().getIMethod().getUserDefinedAttrGuids().contains(attrGuid)) {
                    	  log(xmlData, UNKNOWN_ATTRIBUTE, attrGuid.toExtendedString(), UNNAMED_ELEMENT); //$NON-NLS-1$
                          return;
                      }
                  }
              } catch (AMLImportException e) {
                  // Rethrown so a stop-on-error exception from log is not swallowed by the
                  // catch-all below. The catch-all only absorbs GUID parse failures of ordinary
                  // API names.
                  throw e;
              } catch (Exception e) {
              }

              // The name is resolved against the full method, so attribute types are found even
              // when they are not allowed here.
              m_nAttrTypeNum = AAMLHelper.getAttrTypeNum(sAttrName, m_Globals.getMethodFiler().getFullMethod());

              // virtual attributes are filtered
              if (m_Globals.getMethodFiler().isVirtualAttr(m_nAttrTypeNum)) {
                 // Virtual attributes abort with code 3; m_nAttrTypeNum is already set, but the
                 // element is skipped by the caller.
                 throw new AMLImportException(3, 0L, ""); //$NON-NLS-1$
              }

              // template attributes and allowed attributes need no further check
              if (m_nAttrTypeNum != TEMPLATEATTRTYPENUM) {
                // Template attributes (by type number or by the name AT_TEMPLATE) return at once.
                // An attribute the filer allows also returns, unless its type is a user-defined
                // base type; only the remaining cases reach the reporting code.
                if (!sAttrName.equalsIgnoreCase("AT_TEMPLATE")) { //$NON-NLS-1$
                  if (m_Globals.getMethodFiler().isAllowedAttr(m_nItemKind,
                      m_nItemTypeNum, m_nAttrTypeNum)) {
                    if (!m_baseAttrRefTypes.contains(m_nAttrTypeNum)) {
                      return;
                    }
                  }
                } else {
                  return;
                }
              } else {
                return;
              }

              String sItemName;

              // Only object and model items get a type name in the warning; all other kinds pass
              // an empty name.
              switch (m_nItemKind) {
                case 10009:
                  sItemName = m_oObjMethod.getObjTypeName(m_nItemTypeNum);
                  break;
                case 10005:
                  sItemName = m_oModelMethod.getModelTypeName(m_nItemTypeNum);
                  break;
                default:
                  sItemName = ""; //$NON-NLS-1$ ;
                  break;
              }

              // A warning is written only when the attribute method allows the attribute, after
              // the filer's test above failed or the type is a user-defined base type. Otherwise
              // the method returns quietly. User-defined types are named by getConfiguredName,
              // others by their original name.
              if (m_oAttributeMethod.isUserDefinedAttrType(m_nAttrTypeNum)) {
                  if (m_oAttributeMethod.isAllowedAttr(m_nItemKind, m_nItemTypeNum, m_nAttrTypeNum)) {
                      log(xmlData, ATTRIBUTE, m_oAttributeMethod
                          .getConfiguredName(2, m_nAttrTypeNum),
                          sItemName);
                  }
              } else {
                  if (m_oAttributeMethod.isAllowedAttr(m_nItemKind, m_nItemTypeNum, m_nAttrTypeNum)) {
                      log(xmlData, ATTRIBUTE, m_oAttributeMethod
                          .getOriginalAttrTypeName(m_nAttrTypeNum), sItemName);
                  }
              }
            }
        } catch (AMLImportException ex) {
          // Import exceptions from log or the virtual-attribute test pass through unchanged.
          throw ex;
        } catch (AConfigurationProviderException ex) {
          // A configuration lookup failure is reported as an unknown user-defined attribute and
          // ends the element with code 3.
          log(xmlData, UNKOWN_USERDEF_ATTR, sAttrName, ""); //$NON-NLS-1$
          throw new AMLImportException(3, 0L, "", ex); //$NON-NLS-1$
        } catch (Exception e) {
          // Any other failure, such as an unknown API name, is reported as UNKOWNAPINAME and ends
          // the element with code 3.
          log(xmlData, UNKOWNAPINAME, sAttrName, ""); //$NON-NLS-1$
          throw new AMLImportException(3, 0L, "", e); //$NON-NLS-1$
        }
    }

    /**
     * Clearing the type here keeps AttrValue elements outside an AttrDef from being checked
     * against a stale attribute type.
     */
    public void endAttrDef(IXMLData xmlData) {
        m_nAttrTypeNum = 0;
    }

    public void startAttrValue(IXMLData xmlData) {
    }

    /**
     * Checks the value text against the open attribute type and adds it, with its locale and
     * styled document, to the current item's attribute map.
     */
    public void endAttrValue(IXMLData xmlData) throws AMLImportException {

      // get value
      String sAttrValue = xmlData.getTagText();
      try {

        // A type of 0 means the AttrDef was skipped or not resolved, so its values are ignored.
        if (m_nAttrTypeNum != 0) {
          AttrTypeTbl attrTypeTblEntry = null;

          try {
            attrTypeTblEntry = m_oAttributeMethod.getAttrTypeTblEntry(m_nAttrTypeNum);

            // m_StyledDoc is the styled content collected for this value, if any; checkAttrValue
            // measures and validates its plain text.
            checkAttrValue(attrTypeTblEntry, sAttrValue, xmlData, m_StyledDoc);

            // combined attribute: we may need to modify the attribute value string
            if (attrTypeTblEntry.AttrBaseTypeNum == 15) {
              AAttrValue attrValue;
              // LocaleId must be an integer; a NumberFormatException is not caught here and
              // propagates after the finally block runs.
              int nLocalId = Integer.parseInt(xmlData.getAttribute("LocaleId")); //$NON-NLS-1$
              // Example: "2.5;NAME" with the stored value type 7 is stored as "2.5;7", keeping
              // everything up to and including the ';'.
              if (m_nTmpAttrValueTypeNum != 0) {
                int nPos = sAttrValue.indexOf(';');
                String attVal = sAttrValue.substring(0, nPos + 1)
                    + m_nTmpAttrValueTypeNum;
                attrValue = new AAttrValue(attVal, nLocalId, m_nAttrTypeNum,
                    m_StyledDoc);
              } else {
                attrValue = new AAttrValue(sAttrValue, nLocalId, m_nAttrTypeNum,
                    m_StyledDoc);
              }
              // Combined and plain values both go through the filer when added to the map.
              m_AttrMap.addAttribute(attrValue, m_Globals.getMethodFiler());
            } else {
              m_AttrMap.addAttribute(new AAttrValue(
                                             sAttrValue,
                                             Integer.parseInt(xmlData.getAttribute("LocaleId")), //$NON-NLS-1$
                                             m_nAttrTypeNum, m_StyledDoc), m_Globals.getMethodFiler());
            }
          } catch (AMethodException e) {
            // A failed attribute type lookup drops the value silently; no warning is written.
            return;
          }
        }
      } finally {
        // The styled document state is reset even on an early return or an exception, so the next
        // value does not reuse this one's content.
        resetStyledDocInfo();
      }
    }

    /**
     * Occurrences are validated only by building a check record; nothing is registered or filtered
     * here.
     */
    public void startCxnOcc(IXMLData xmlData) throws AMLImportException {

        checkCxnOcc(xmlData);

  }
  public void endCxnOcc(IXMLData xmlData) {
    }


    /**
     * Relation occurrences use the external connection occurrence factory method.
     */
    public void startRelationOcc(IXMLData xmlData) throws AMLImportException {

        checkExtCxnOcc(xmlData);
    }
    public void endRelationOcc(IXMLData xmlData) {
    }


    public void startDelete(IXMLData xmlData) {
    }

    /**
     * A Delete element's text is checked only for GUID format.
     */
    public void endDelete(IXMLData xmlData) throws AMLImportException {
        tryCreateGUID(xmlData);
    }

    public void startGroup(IXMLData xmlData) {
        // Groups use kind 10003 with type 0, so their attributes are checked for the group kind in
        // general.
        setItem(10003);
        m_AttrMap = new AAttributeMap();
    }

    public void endGroup(IXMLData xmlData) throws AMLImportException {
        resetItemKind();
    }

    public void startHeaderInfo(IXMLData xmlData) {
    }

    public void endHeaderInfo(IXMLData xmlData) {
    }

    /**
     * checkModel runs before the new attribute map is created; if it throws, the previous map
     * stays in place.
     */
    public void startModel(IXMLData xmlData) throws AMLImportException {
        checkModel(xmlData);
        m_AttrMap = new AAttributeMap();
    }

    public void endModel(IXMLData xmlData) {
        resetItemKind();
    }

    /**
     * Kind 10006 also enables the user-name character test in checkAttrValue.
     */
    public void startUser(IXMLData xmlData) {
        setItem(10006);
        m_AttrMap = new AAttributeMap();
    }

    public void endUser(IXMLData xmlData) {
        resetItemKind();
    }

    /**
     * Kind 10007 gets the same user-name character test as users.
     */
    public void startUserGroup(IXMLData xmlData) {
        setItem(10007);
        m_AttrMap = new AAttributeMap();
    }

    public void endUserGroup(IXMLData xmlData) {
        resetItemKind();
    }

    public void startAML(IXMLData xmlData) {
    }

    public void endAML(IXMLData xmlData) {
    }

    /**
     * Used by every end callback, so attributes between items are never checked against a closed
     * item.
     */
    private void resetItemKind() {
        m_nItemKind = 0;
        m_nItemTypeNum = 0;
    }

    public void startTypeGUID(IXMLData xmlData) {
    }

    /**
     * Type GUID text is validated for format only.
     */
    public void endTypeGUID(IXMLData xmlData) throws AMLImportException {
        tryCreateGUID(xmlData);
    }

    public void startTemplateGUID(IXMLData xmlData) {
    }

    /**
     * Template GUID text is validated for format only.
     */
    public void endTemplateGUID(IXMLData xmlData) throws AMLImportException {
        tryCreateGUID(xmlData);
    }

    /**
     * Generic deferred check
     * @todo review log warning since it can be inferred if one check fails
     */
    private class ADeferredCxnDefCheck implements IDeferredCheck {

      /**
       * Holds the connection data captured when the CxnDef was read. As an inner class it uses the
       * enclosing instance's globals, connection method and unique-connection manager, so deferred
       * results share the same bookkeeping.
       */
      private IOID m_CxnRecID;
      private int m_FromObjTypeNum;
      private int m_CxnTypeNum;
      private String m_FromObjID;
      private IXMLData m_XMLData;

      /**
       * The parameter order differs from the field order: the from-side ID string comes third,
       * before the connection type.
       */
      private ADeferredCxnDefCheck(IOID cxnRecID, int fromObjTypeNum, String fromObjId,
                                int cxnTypeNum, IXMLData xmlData) {
        m_CxnRecID = cxnRecID;
        m_FromObjTypeNum = fromObjTypeNum;
        m_CxnTypeNum = cxnTypeNum;
        m_XMLData = xmlData;
        m_FromObjID = fromObjId;
      }

      /**
       * toIdRef is the ID the check was registered under. checkObjDef registers its type before
       * firing, so the target's type is in the map by now.
       */
      public void doCheck(String toIdRef) throws AMLImportException {

        Integer toObjTypeNum = m_Globals.getObjDefTypeMap().getType(m_Globals.getIOIDFactory().get(toIdRef));

        // A disallowed connection is filtered and logged, and the method returns without recording
        // it for the uniqueness check.
        if (!m_oConnectionMethod.isAllowedCxn(
            10009, m_FromObjTypeNum,
            10009, toObjTypeNum.intValue(), m_CxnTypeNum )) {
          m_Globals.getMethodFiler().addFilter(m_CxnRecID);

          /**
           * @todo use the correct base type name
           */
          log(m_XMLData, CXN, m_XMLData.getAttribute("CxnDef.Type"), //$NON-NLS-1$
              m_oConnectionMethod.getOriginalCxnBaseTypeActiveName(m_FromObjTypeNum));
          return;
        }

        // check if connection type num allows only at most a unique abstract connection
        // for each from object/to object pair
        try {
          // Same uniqueness rule as in checkCxnDef: the first (type, from, to) triple is recorded
          // and later duplicates are filtered.
          CxnBaseTypeTbl cxnBaseTypeTblEntry = m_oConnectionMethod
              .getCxnBaseTypeTblEntry(m_CxnTypeNum);

          if (cxnBaseTypeTblEntry.UniqueStyle) {
            AUniqueCxnManager.ACxnInfo cxnInfo = new AUniqueCxnManager.ACxnInfo(m_CxnTypeNum,
                m_FromObjID,
                toIdRef);
            if (m_UniqueCxnManager.hasCxnInfo(cxnInfo)) {
              m_Globals.getMethodFiler().addFilter(m_CxnRecID);
              /**
               * @todo use the correct base type name
               */
              log(m_XMLData, CXN, m_XMLData.getAttribute("CxnDef.Type"), //$NON-NLS-1$
                  m_oConnectionMethod.getOriginalCxnBaseTypeActiveName(m_FromObjTypeNum));
            } else
            {
              m_UniqueCxnManager.addCxnInfo(cxnInfo);
            }
          }
        } catch (AMethodException ex) {
          Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex); //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
    }

    /**
     * Deferred form of the ExtCxnDef checks. It re-reads both ends' types from the type map when
     * the target definition registers.
     */
    private class ADeferredExtCxnDefCheck implements IDeferredCheck {

      private IOID m_FromConnID;
      private int m_ExtCxnTypeNum;
      private IOID m_ExtCxnRecID;
      private IXMLData m_XMLData;

      private String m_FromObjID;


      public ADeferredExtCxnDefCheck(IOID fromConnID, String fromObjId,
                                     int extCxnTypeNum, IOID extCxnRecID, IXMLData xmlData) {

        m_FromConnID = fromConnID;
        m_ExtCxnTypeNum = extCxnTypeNum;
        m_ExtCxnRecID = extCxnRecID;
        m_XMLData = xmlData;
        m_FromObjID = fromObjId;
      }

      /**
       * Both ends' item kinds come from their IOID tables and their types from the type map.
       * Unlike the CxnDef variant, the uniqueness check still runs after a disallowed relation has
       * been filtered.
       */
      @Override
      public void doCheck(String toIdRef) throws AMLImportException {

        IOID toID = m_Globals.getIOIDFactory().get(toIdRef);
        Integer toObjTypeNum = m_Globals.getObjDefTypeMap().getType(toID);

        if (!m_oConnectionMethod.isAllowedCxn(
            getConnItemKindNum(m_FromConnID), m_Globals.getObjDefTypeMap().getType(m_FromConnID).intValue(),
            getConnItemKindNum(toID), toObjTypeNum.intValue(), m_ExtCxnTypeNum)) {
          m_Globals.getMethodFiler().addFilter(m_ExtCxnRecID);

          /**
           * @todo use the correct base type name
           */
          log(m_XMLData, CXN, m_XMLData.getAttribute("ExtCxnDef.Type"), //$NON-NLS-1$
              m_oConnectionMethod.getOriginalCxnBaseTypeActiveName(m_ExtCxnTypeNum));
        }

        // check if connection type num allows only at most a unique abstract connection
        // for each from object/to object pair
        try {
          // A failed base type lookup is only logged SEVERE; no import warning is written and
          // nothing is filtered.
          CxnBaseTypeTbl cxnBaseTypeTblEntry = m_oConnectionMethod
              .getCxnBaseTypeTblEntry(m_ExtCxnTypeNum);

          if (cxnBaseTypeTblEntry.UniqueStyle) {
            AUniqueCxnManager.ACxnInfo cxnInfo = new AUniqueCxnManager.ACxnInfo(m_ExtCxnTypeNum,
                m_FromObjID,
                /** @todo review */
                toIdRef);
            if (m_UniqueCxnManager.hasCxnInfo(cxnInfo)) {
              m_Globals.getMethodFiler().addFilter(m_ExtCxnRecID);
              /**
               * @todo use the correct base type name
               */
              log(m_XMLData, CXN, m_XMLData.getAttribute("ExtCxnDef.Type"), //$NON-NLS-1$
                  ""); //$NON-NLS-1$
            } else {
              m_UniqueCxnManager.addCxnInfo(cxnInfo);
            }
          }
        } catch (AMethodException ex) {
          Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex); //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
    }

    /**
     * Per-occurrence data that endObjOcc needs once the occurrence's child elements have been
     * read.
     */
    private static class ASymbolInfo {

        int m_SymbolNum;
        /**
         * Null unless a SymbolGUID child parsed; when set, it is used to look up a user-defined
         * symbol number.
         */
        IGUID m_SymbolGUID;
        IOID m_ObjOccID;
    }
}
