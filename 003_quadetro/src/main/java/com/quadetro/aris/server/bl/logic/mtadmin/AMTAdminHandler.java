/*
 * Manages stored transformation definitions. Each is a transformation model that holds occurrences
 * for its profiles, categories and patterns, plus two fixed helper sub-models, and a properties
 * XML attribute that lists one rule set per profile. Callers first call init with a database
 * session id, which opens the shared db-access context and caches its language, then use the
 * instance methods, and finally call close. The static methods instead hand each call to a fresh
 * ATransformationManager for released transformations and need no init. Create, rename, save and
 * delete methods edit objects through the db access, mark the transformation model changed where
 * needed and then save the modified objects. Most public methods log any exception and return
 * null, false, an empty result or a placeholder, while lock conflicts on deletes are rethrown as
 * ServerException carrying the lock owner.
 */
package com.quadetro.aris.server.bl.logic.mtadmin;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mt.admin.AMTCategoryInfo;
import com.quadetro.aris.common.mt.admin.AMTDefaultConnectionsInfo;
import com.quadetro.aris.common.mt.admin.AMTInfo;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;
import com.quadetro.aris.common.mt.admin.AMTTableMappingInfo;
import com.quadetro.aris.common.mt.common.AMTLocalizableElement;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;
import com.quadetro.aris.common.mt.common.AMTProfileInfo;
import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.common.mt.common.AMTTransformationInfo;
import com.quadetro.aris.common.mt.common.AMTTransformationTypeInfo;
import com.quadetro.aris.common.mtexecution.DefaultConnections;
import com.quadetro.aris.common.mtexecution.Mappings;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.common.mtexecution.TransformationRuleSet;
import com.quadetro.aris.common.mtexecution.TransformationRuleSetItem;
import com.quadetro.aris.common.mtexecution.TransformationRuleSets;
import com.quadetro.aris.common.mtexecution.TransformationRuleSetsItem;
import com.quadetro.aris.common.mtexecution.TransformationRules;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.ILane;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMLockException;
import com.quadetro.aris.server.arisom.base.AAOMMethodException;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.mtexecution.manager.ATransformationManager;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.attrmapping.plugins.IOperatorExtention;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTDbAccess;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTypeConstants;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.methodimpl.AAPIName;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * Holds one db-access context per instance between init and close. The instance methods read
 * m_DbAccess and m_Language without checking them, so calling them before init fails with a
 * NullPointerException inside their try blocks, which is then logged like any other failure.
 */
public class AMTAdminHandler {

    /**
     * Written as the name and the 3504 attribute of the table-mapping model and object in
     * createTransformation, and compared with the getItemID result in getTableMapping; the written
     * and the compared value must stay the same constant.
     */
    private static String TABLE_MAPPING = "TABLEMAPPING";
    /**
     * Same role as TABLE_MAPPING for the default-connections model and object;
     * getDefaultConnectionsInfo accepts only an item ID equal to this value.
     */
    private static String DEFAULT_CONNECTIONS = "DEFAULT_CONNECTIONS";
    /**
     * Name and 3504 attribute for the type-381 root object placed in each of the two helper models
     * that createTransformation builds.
     */
    private static String ROOT = "ROOT";

    /**
     * Created and opened in init and closed in close; every lookup, creation and
     * saveModifiedObjects call in this class goes through it.
     */
    private AMTDbAccess m_DbAccess;
    /**
     * Language taken from the db access in init; used to read item IDs, key lists and properties
     * and to write names and text attributes.
     */
    private ILanguage m_Language;
    
    /**
     * Looks the session up by id. A missing session and any failure while opening the context are
     * both rethrown as a ServerException with the original message and the cause attached, so the
     * "dbDession not valid" exception ends up as the cause of a second ServerException.
     */
    public void init(long dbSessionId) throws ServerException {
        try {
            AArisDbSession dbSession = (AArisDbSession)AArisDbSession.getDbSession(dbSessionId);
            if (dbSession == null)
                throw new ServerException("dbDession not valid", 0, new String[0]);
            // If openContext throws, m_DbAccess is already assigned, so close still calls
            // closeContext on it.
            m_DbAccess = new AMTDbAccess(dbSession);
            m_DbAccess.openContext();
            m_Language = m_DbAccess.getLanguage();
        } catch (Exception e) {
        	throw (ServerException)new ServerException(e.getLocalizedMessage(), 0, new String[0]).initCause(e);
        }
    }

    /**
     * Does nothing when init never created the db access; the field is not cleared, so a second
     * close calls closeContext again.
     */
    public void close() {
        if (m_DbAccess != null)
            m_DbAccess.closeContext();
    }

    /**
     * Lists every transformation model the db access reports and keeps only those that pass
     * checkKeyProtection. A model whose check or read fails is logged and skipped, so it does not
     * hide the others; a failure while fetching the model list itself yields an empty array.
     */
    public AMTInfo[] getAvailableTransformations() {
        List<AMTInfo> result = new ArrayList<AMTInfo>();
        try {
            IModel[] models = m_DbAccess.getAvailableTransformationModels();
            for (IModel model : models)
                try {
                    if (checkKeyProtection(model))
                        result.add(getTransformation(model));
                } catch (Throwable e) {
					// Catches Throwable, not just Exception, so even errors raised while reading
					// one model are logged and the loop moves on to the next model.
					Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
				}
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return (AMTInfo[])result.toArray(new AMTInfo[result.size()]);
    }

    /**
     * Returns null after logging when the GUID does not resolve or the properties XML cannot be
     * read; unlike getAvailableTransformations it does not apply the key check.
     */
    public AMTInfo getTransformation(IGUID modelGUID) {
        try {
            return getTransformation(m_DbAccess.getModelForGuid(modelGUID));
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return null;
    }

    /**
     * These static methods need no init: each builds its own ATransformationManager and passes the
     * call straight through, without touching this instance's db access.
     */
    public static AMTTransformationInfo[] getReleasedTransformations(String type) throws ServerException {
        ATransformationManager manager = new ATransformationManager();
        return manager.getReleasedTransformationInfos(type, -1L);         
    }

    public static String[] getReleasedTransformationCategories() throws ServerException {
        ATransformationManager manager = new ATransformationManager();
        return manager.getReleasedTransformationCategories();         
    }

    public static AMTTransformationInfo getReleasedTransformation(AMTTransformationID transformationID) {
        ATransformationManager manager = new ATransformationManager();
        return manager.getReleasedTransformationInfo(transformationID);         
    }

    public static boolean removeReleasedTransformation(AMTTransformationID transformationID) {
        ATransformationManager manager = new ATransformationManager();
        return manager.removeReleasedTransformation(transformationID);         
    }

    public static boolean removeReleasedTransformationCategory(String category) {
        ATransformationManager manager = new ATransformationManager();
        return manager.removeReleasedTransformationCategory(category);         
    }

    /**
     * Releases the transformation with the profile list read from the model and hands the manager
     * this instance's db access; any exception is logged and reported as false.
     */
    public boolean releaseTransformation(IGUID modelGuid) {
        try {
            ATransformationManager manager = new ATransformationManager();
            return manager.releaseTransformation(modelGuid, getAvailableProfiles(modelGuid), m_DbAccess);
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return false;
    }

    /**
     * Collects category definitions of one kind by occurrence symbol: PATTERNTYPE_SEMCHECK selects
     * symbol 1422, and any other value, including -1, selects 1405. If the model cannot be
     * resolved, the resulting exception is logged and an empty array is returned.
     */
    public AMTCategoryInfo[] getAvailableCategories(IGUID modelGUID, int categoryType) {
        List<AMTCategoryInfo> result = new ArrayList<AMTCategoryInfo>();
        try {
            IModel model = AMTAdminDataHelper.getTransformationModel(modelGUID, m_DbAccess);
            IObjOcc[] objOccs = model.getObjOccs();
            int symbolType = categoryType == AMTPatternInfo.PATTERNTYPE_SEMCHECK ? 1422 : 1405;
            // Only occurrences on this model count, and each matching occurrence adds its own
            // entry; there is no de-duplication by definition.
            for (IObjOcc objOcc : objOccs)
                if (objOcc.getSymbolNum() == symbolType)
                    result.add(createCategoryInfo(categoryType, (IObjDef)objOcc.getDefinition()));
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return (AMTCategoryInfo[])result.toArray(new AMTCategoryInfo[result.size()]);
    }

    /**
     * Finds the table-mapping model through an occurrence with symbol 1284 that has no incoming or
     * outgoing connections. An item ID of null is accepted as well as TABLEMAPPING, and the
     * definition must have exactly one assigned model, otherwise the search goes on. A miss or a
     * failure returns an info holding the NULL GUID rather than null.
     */
    public AMTTableMappingInfo getTableMapping(IGUID modelGUID) {
        try {
            IModel model = m_DbAccess.getModelForGuid(modelGUID);
            IObjOcc[] objOccs = model.getObjOccs();
            for (IObjOcc objOcc : objOccs)
                if (objOcc.getSymbolNum() == 1284 && objOcc.getOutgoingCxns().length == 0 && objOcc.getIncomingCxns().length == 0) {
                    String assignedID = AMTAdminDataHelper.getItemID((IObjDef)objOcc.getDefinition(), m_Language);
                    if (assignedID != null && !assignedID.equals(TABLE_MAPPING))
                        continue;
                    IModel[] assignedModels = ((IObjDef)objOcc.getDefinition()).getAssignedModels();
                    if (assignedModels.length == 1)
                        return new AMTTableMappingInfo(assignedModels[0].getGUID());
                }
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return new AMTTableMappingInfo(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
    }

    /**
     * Same search as getTableMapping, but for the default-connections helper model; a miss or
     * failure returns an info with the NULL GUID.
     */
    public AMTDefaultConnectionsInfo getDefaultConnectionsInfo(IGUID modelGUID) {
        try {
            IModel model = m_DbAccess.getModelForGuid(modelGUID);
            IObjOcc[] objOccs = model.getObjOccs();
            for (IObjOcc objOcc : objOccs)
                if (objOcc.getSymbolNum() == 1284 && objOcc.getOutgoingCxns().length == 0 && objOcc.getIncomingCxns().length == 0) {
                    String assignedID = AMTAdminDataHelper.getItemID((IObjDef)objOcc.getDefinition(), m_Language);
                    // Unlike getTableMapping, a null item ID is rejected here, so only an explicit
                    // DEFAULT_CONNECTIONS ID matches, and an occurrence without an ID can be
                    // returned by getTableMapping but never by this method.
                    if (assignedID != null && assignedID.equals(DEFAULT_CONNECTIONS)) {
                        IModel[] assignedModels = ((IObjDef)objOcc.getDefinition()).getAssignedModels();
                        if (assignedModels.length == 1)
                            return new AMTDefaultConnectionsInfo(assignedModels[0].getGUID());
                    }
                }
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return new AMTDefaultConnectionsInfo(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
    }

    /**
     * Profiles are the definitions of type 374 among this model's occurrences; a null model from
     * getTransformationModel yields an empty array without an exception.
     */
    public AMTProfileInfo[] getAvailableProfiles(IGUID modelGUID) {
        List<AMTProfileInfo> result = new ArrayList<AMTProfileInfo>();
        try {
            IModel model = AMTAdminDataHelper.getTransformationModel(modelGUID, m_DbAccess);
            if (model != null) {
                IObjOcc[] objOccs = model.getObjOccs();
                for (IObjOcc objOcc : objOccs) {
                    IObjDef objDef = (IObjDef)objOcc.getDefinition();
                    if (objDef.getTypeNum() == 374)
                        result.add(createProfileInfo(objDef));
                }
            }
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return (AMTProfileInfo[])result.toArray(new AMTProfileInfo[result.size()]);
    }

    /**
     * Groups patterns of the requested type, or of all types when patternType is -1, by category.
     * Each type-375 definition goes under the type-232 definition that feeds its occurrence, or
     * under one shared uncategorized entry with the NULL GUID when none does. Type-232 occurrences
     * with the matching symbol are added even without patterns, so empty categories are listed
     * too. Failures are logged and whatever was gathered so far is returned.
     */
    public HashMap<AMTCategoryInfo, ArrayList<AMTPatternInfo>> getAllCategoriesAndPatterns(IGUID modelGUID, int patternType) {
        HashMap<AMTCategoryInfo, ArrayList<AMTPatternInfo>> result = new HashMap<AMTCategoryInfo, ArrayList<AMTPatternInfo>>();
        // Maps each category definition, with null standing for no category, to the info used as
        // key in result, so a category met several times reuses one pattern list.
        HashMap<IObjDef, AMTCategoryInfo> categories = new HashMap<IObjDef, AMTCategoryInfo>();
        try {
            IModel model = AMTAdminDataHelper.getTransformationModel(modelGUID, m_DbAccess);
            IObjOcc[] objOccs = model.getObjOccs();
            for (IObjOcc objOcc : objOccs) {
                IObjDef objDef = (IObjDef)objOcc.getDefinition();
                int curPatternType = AMTAdminDataHelper.getPatternTypeBySymbol(objOcc.getSymbolNum());
                // -1 acts as a wildcard; otherwise the type derived from the occurrence symbol
                // must equal the requested one.
                if (objDef.getTypeNum() == 375 && (curPatternType == patternType || patternType == -1)) {
                    IObjDef category = getCategory(objOcc);
                    addCategory(patternType, result, categories, category);
                    AMTPatternInfo patternInfo = createPatternInfo(objDef, curPatternType);
                    // addCategory has just made sure this category has an entry, so both lookups
                    // find a value.
                    result.get(categories.get(category)).add(patternInfo);
                } else if (objDef.getTypeNum() == 232) {
                    // With patternType -1 this picks 1405, because only PATTERNTYPE_SEMCHECK
                    // selects 1422; categories with other symbols still appear when one of their
                    // patterns is listed.
                    int symbolType = patternType == AMTPatternInfo.PATTERNTYPE_SEMCHECK ? 1422
                            : 1405;
                    if (symbolType == objOcc.getSymbolNum())
                        addCategory(patternType, result, categories, (IObjDef)objOcc.getDefinition());
                }
            }
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return result;
    }

    /**
     * Adds an empty pattern list for a category the first time it is seen; null becomes one
     * uncategorized info with an empty name map and the NULL GUID. The info carries the requested
     * patternType, which is -1 in wildcard calls.
     */
    private void addCategory(int patternType, HashMap<AMTCategoryInfo, ArrayList<AMTPatternInfo>> result, HashMap<IObjDef, AMTCategoryInfo> categories, IObjDef category) throws AAOMException {
        if (!categories.containsKey(category))
            if (category == null) {
                AMTCategoryInfo uncateorized = new AMTCategoryInfo(new HashMap<Integer, AMTNameAndDescription>(), AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(), patternType);
                result.put(uncateorized, new ArrayList<AMTPatternInfo>());
                // HashMap accepts a null key, so later patterns without a category find this same
                // entry.
                categories.put(category, uncateorized);
            } else {
                AMTCategoryInfo categoryInfo = createCategoryInfo(patternType, category);
                result.put(categoryInfo, new ArrayList<AMTPatternInfo>());
                categories.put(category, categoryInfo);
            }
    }

    /**
     * Lists patterns whose type matches, or of any type for -1, and whose category passes
     * mustAddPattern. A real category GUID selects that category's patterns, while null or the
     * NULL GUID selects only uncategorized ones. The infos come from createPatternInfo, so they
     * carry no component GUIDs.
     */
    public ArrayList<AMTPatternInfo> getAvailablePatterns(IGUID modelGUID,IGUID categoryGUID, int patternType) {
        ArrayList<AMTPatternInfo> result = new ArrayList<AMTPatternInfo>();
        try {
            IModel model = AMTAdminDataHelper.getTransformationModel(modelGUID, m_DbAccess);
            IObjOcc[] objOccs = model.getObjOccs();
            for (IObjOcc objOcc : objOccs) {
                IObjDef objDef = (IObjDef)objOcc.getDefinition();
                int curPatternType = AMTAdminDataHelper.getPatternTypeBySymbol(objOcc.getSymbolNum());
                if (objDef.getTypeNum() == 375 && (curPatternType == patternType || patternType == -1)) {
                    IObjDef category = getCategory(objOcc);
                    if (mustAddPattern(categoryGUID, category))
                        result.add(createPatternInfo(objDef, curPatternType));
                }
            }
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return result;
    }

    /**
     * Builds the full pattern info, unlike createPatternInfo. Source GUIDs come from the 1278
     * components; for transformation patterns, target GUIDs also come from 1279 and the mapping
     * GUID from the first 1284 entry. The type is derived from the symbol of the definition's
     * first occurrence, so a pattern with no occurrences throws, and the exception is logged and
     * null returned.
     */
    public AMTPatternInfo getPattern(IGUID patternGUID) {
        try {
            IObjDef objDef = (IObjDef)m_DbAccess.getConnectableDefByGuid(patternGUID);
            IGUID[] sourcePatternGuids = AMTAdminDataHelper.getPatternGuids(objDef, 1278);
            IGUID[] targetPatternGuids = new IGUID[0];
            IGUID mappingGUID = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
            int patternType = AMTAdminDataHelper.getPatternTypeBySymbol(((IObjOcc)objDef.getOccs()[0]).getSymbolNum());
            if (patternType == AMTPatternInfo.PATTERNTYPE_TRANSFORMATION) {
                targetPatternGuids = AMTAdminDataHelper.getPatternGuids(objDef, 1279);
                mappingGUID = AMTAdminDataHelper.getPatternGuids(objDef, 1284)[0];
            }
            AMTPatternInfo info = new AMTPatternInfo(AMTAdminDataHelper.getNameAndDescription(objDef));
            info.setGuid(objDef.getGUID());
            info.setMappingGuid(mappingGUID);
            info.setPatternType(patternType);
            info.setSourcePatternGuid(sourcePatternGuids);
            info.setTargetPatternGuid(targetPatternGuids);
            return info;
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return null;
    }

    /**
     * The type is semcheck only when the first occurrence has symbol 1422; a definition with no
     * occurrences, or with any other symbol, is reported as a transformation category.
     */
    public AMTCategoryInfo getCategory(IGUID categoryGUID) {
        try {
            IObjDef objDef = (IObjDef)m_DbAccess.getConnectableDefByGuid(categoryGUID);
            int type = 0;
            if (objDef.getOccs().length > 0 && ((IObjOcc)objDef.getOccs()[0]).getSymbolNum() == 1422)
                type = AMTPatternInfo.PATTERNTYPE_SEMCHECK;
            else
                type = AMTPatternInfo.PATTERNTYPE_TRANSFORMATION;
            return createCategoryInfo(type, objDef);
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return null;
    }

    /**
     * Returns null after logging when the GUID does not resolve to a definition that
     * createProfileInfo can read.
     */
    public AMTProfileInfo getProfile(IGUID profileGUID) {
        try {
            IObjDef objDef = (IObjDef)m_DbAccess.getConnectableDefByGuid(profileGUID);
            return createProfileInfo(objDef);
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return null;
    }

    /**
     * Creates a complete transformation and returns its info, or null after logging if any step
     * throws an Exception. Names are first made unique per locale against all listed
     * transformations, for example "Orders" beside an existing "Orders" becomes "Orders(1)". The
     * new transformation gets its own child group of the root group, and the models
     * createTransformation builds go into that group.
     */
    public AMTInfo addTransformation(HashMap<Integer, AMTNameAndDescription> mapNameAndDesc, String preScript, String postScript,
            String containerConnection, String targetModelTypes, String contextModelTypes, boolean sourceOverwritesTarget, boolean createDefaultCxns,
            boolean createUniqueNames, boolean doNotTouchSource, boolean displaySemcheckResultInteractively, ModelInitialValues initialValues,
            HashMap<Integer, IGUID> mapLanguageId, int type) throws ServerException {
        try {           
            // getUniqueLocElement changes the passed map in place, and the same map then names the
            // group, the model and the returned info.
            HashMap<Integer, AMTNameAndDescription> uniqueNameAndDesc = getUniqueLocElement(mapNameAndDesc, getAvailableTransformations());            
            IGroup targetGroup = createTargetGroup(m_DbAccess.getRootGroup(), uniqueNameAndDesc);
            IModel transformationModel = createTransformation(targetGroup, uniqueNameAndDesc, preScript, postScript, containerConnection,
                    targetModelTypes, contextModelTypes, sourceOverwritesTarget, createDefaultCxns, createUniqueNames,
                    doNotTouchSource, displaySemcheckResultInteractively, initialValues, mapLanguageId, type);
            // The nested addProfile call inside createTransformation has already saved once; this
            // save follows marking the model changed again.
            AMTAdminDataHelper.setModelChanged(transformationModel);
            m_DbAccess.saveModifiedObjects();
            String dbName = m_DbAccess.getDbSession().getArisDbName();
            AMTInfo info = new AMTInfo(uniqueNameAndDesc, transformationModel.getGUID(), preScript, postScript,
                    containerConnection, targetModelTypes, contextModelTypes, sourceOverwritesTarget, createDefaultCxns,
                    createUniqueNames, doNotTouchSource, displaySemcheckResultInteractively, dbName, type);
            return info;
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return null;
    }

    /**
     * Creates a pattern in the transformation model and returns its info. Names are made unique
     * only against patterns of the same type in the same category. A categoryGUID equal to the
     * NULL GUID makes the pattern uncategorized; a null categoryGUID fails at equals and is
     * logged, giving null. An AAOMMethodException with error code 5 is turned into a
     * ServerException with code 42405; any other failure is logged and yields null.
     */
    public AMTPatternInfo addPattern(IGUID modelGUID, IGUID categoryGUID, int patternType, HashMap<Integer, AMTNameAndDescription> mapNameAndDesc,
            String sourceType, String targetType, ModelInitialValues initialValues, HashMap<Integer, IGUID> mapLanguageId) throws ServerException {
        try {
            IModel transformationModel = m_DbAccess.getModelForGuid(modelGUID);
            ArrayList<AMTPatternInfo> availablePatterns = getAvailablePatterns(modelGUID, categoryGUID, patternType);
            HashMap<Integer, AMTNameAndDescription> uniqueNameAndDesc = getUniqueLocElement(mapNameAndDesc, (AMTPatternInfo[])availablePatterns.toArray(new AMTPatternInfo[availablePatterns.size()]));
            IObjDef category = categoryGUID.equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()) ? null : (IObjDef)m_DbAccess.getConnectableDefByGuid(categoryGUID);
            IGroup targetGroup = null;
            IObjOcc mainObjOcc = null;
            // With a category, the new group is a child of the category's group, and the
            // category's first occurrence gets a type-461 connection to the new pattern
            // occurrence, which is what getCategory and getCategoryGuidForPattern look for later.
            // Without one, the group is a child of the transformation model's group and no
            // connection is made.
            if (category != null) {
                targetGroup = createTargetGroup(category.getGroup(), uniqueNameAndDesc);
                mainObjOcc = AMTAdminDataHelper.createPattern(transformationModel, uniqueNameAndDesc, AMTAdminDataHelper.getPatternSymbolType(patternType), m_DbAccess);
                ICxnDef pos = category.createCxnDef((IObjDef)mainObjOcc.getDefinition(), 461);
                ((IObjOcc)category.getOccs()[0]).createCxnOcc(pos, mainObjOcc);
            } else {
                targetGroup = createTargetGroup(transformationModel.getGroup(), uniqueNameAndDesc);
                mainObjOcc = AMTAdminDataHelper.createPattern(transformationModel, uniqueNameAndDesc, AMTAdminDataHelper.getPatternSymbolType(patternType), m_DbAccess);
            }
            // Every pattern gets a source component with symbol 1278; its model receives the
            // initial settings and is set read-only right after creation.
            IModel sourceModel  = createComponent(targetGroup, uniqueNameAndDesc, transformationModel, mainObjOcc, sourceType, 1278);
            AMTAdminDataHelper.applyInitialSettings(sourceModel, initialValues, mapLanguageId);
            AMTAdminDataHelper.setReadonly(sourceModel);
            IModel targetModel = null;
            IModel mappingModel = null;
            IGUID mappingGUID = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
            IGUID targetPatternGUID = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
            // Only transformation patterns get a target component with symbol 1279 and a mapping
            // component; semcheck patterns keep the NULL GUID for both, and the returned info
            // carries those NULL GUIDs.
            if (patternType == AMTPatternInfo.PATTERNTYPE_TRANSFORMATION) {
                targetModel = createComponent(targetGroup, uniqueNameAndDesc, transformationModel, mainObjOcc, targetType, 1279);
                AMTAdminDataHelper.applyInitialSettings(targetModel, initialValues, mapLanguageId);
                AMTAdminDataHelper.setReadonly(targetModel);
                targetPatternGUID = targetModel.getGUID();
                mappingModel = createMappingComponent(targetGroup, uniqueNameAndDesc, transformationModel, mainObjOcc);
                AMTAdminDataHelper.applyInitialSettings(mappingModel, initialValues, mapLanguageId);
                AMTAdminDataHelper.setReadonly(mappingModel);
                mappingGUID = mappingModel.getGUID();
                // Runs after the target model has its names, because the lane names are copied
                // from the target model's names and a lane attribute records the target model's
                // GUID.
                updateLaneProperties(mappingModel, targetModel);
            }
            AMTAdminDataHelper.setModelChanged(transformationModel);
            m_DbAccess.saveModifiedObjects();
            // The source and target GUIDs returned here are the GUIDs of the component models, not
            // of their objects.
            AMTPatternInfo info = new AMTPatternInfo(uniqueNameAndDesc, mainObjOcc.getDefinition().getGUID(), new IGUID[]{sourceModel.getGUID()}, new IGUID[]{targetPatternGUID}, mappingGUID, patternType);
            return info;
        } catch (Exception e) {
            // Error code 5 is passed to the caller as ServerException code 42405 with an empty
            // message instead of being logged; this rethrow is the only way the method raises
            // ServerException.
            if (e instanceof AAOMMethodException && ((AAOMMethodException)e).getErrorCode() == 5L)
                throw new ServerException("", 42405, new String[0]);
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return null;
    }

    /**
     * Creates a category of the given pattern type in a new child group of the transformation
     * model's group, with names made unique against the categories getAvailableCategories returns
     * for that type; returns null after logging on failure.
     */
    public AMTCategoryInfo addCategory(IGUID modelGUID, int patternType, HashMap<Integer, AMTNameAndDescription> mapNameAndDesc) {
        try {
            IModel transformationModel = m_DbAccess.getModelForGuid(modelGUID);
            HashMap<Integer, AMTNameAndDescription> uniqueNameAndDesc = getUniqueLocElement(mapNameAndDesc, getAvailableCategories(modelGUID, patternType));
            IGroup targetGroup = createTargetGroup(transformationModel.getGroup(), uniqueNameAndDesc);
            IObjOcc category = createCategory(transformationModel, targetGroup, uniqueNameAndDesc, patternType);
            m_DbAccess.saveModifiedObjects();
            AMTCategoryInfo result = new AMTCategoryInfo(uniqueNameAndDesc, category.getDefinition().getGUID(), patternType);
            return result;
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return null;
    }

    /**
     * Makes the names unique against the model's current profiles, then delegates to the private
     * overload, which saves and, for a default profile, clears the default flag on the others.
     */
    public AMTProfileInfo addProfile(IGUID modelGUID, HashMap<Integer, AMTNameAndDescription> mapNameAndDesc, boolean isDefault,
            ModelInitialValues initialValues, HashMap<Integer, IGUID> mapLanguageId) {
        try {
            return addProfile(m_DbAccess.getModelForGuid(modelGUID), getUniqueLocElement(mapNameAndDesc, getAvailableProfiles(modelGUID)),
                    isDefault, initialValues, mapLanguageId);
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return null;
    }

    /**
     * Saves right away because save is true; a lock conflict becomes a ServerException whose
     * message is the lock owner, and other failures are logged and return false.
     */
    public boolean deletePattern(IGUID modelGUID, IGUID patternGUID) throws ServerException {
        boolean result = false;
        try {
            result = deletePattern(modelGUID, patternGUID, true);
            return result;
        } catch (AAOMLockException e) {
        	throw (ServerException)new ServerException(e.getOwner(), 0, new String[0]).initCause(e);
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return result;
    }

    /**
     * Deletes every pattern of any type in the category without saving each one, then the category
     * definition, and saves once. Patterns are found with getAvailablePatterns, so a categoryGUID
     * of null or the NULL GUID matches only uncategorized patterns. The private deletePattern
     * returns true or throws, so the result is true whenever the loop completes.
     */
    public boolean deleteCategory(IGUID modelGUID, IGUID categoryGUID) throws ServerException {
        try {            
            boolean result = true;
            ArrayList<AMTPatternInfo> patterns = getAvailablePatterns(modelGUID, categoryGUID,  -1);
            for (AMTPatternInfo pattern: patterns)
                result &= deletePattern(modelGUID, pattern.getGuid(), false);
            m_DbAccess.getConnectableDefByGuid(categoryGUID).delete();
            m_DbAccess.saveModifiedObjects();
            return result;
        } catch (AAOMLockException e) {
        	throw (ServerException)new ServerException(e.getOwner(), 0, new String[0]).initCause(e);
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return false;
    }

    /**
     * Tears down a whole transformation in a fixed order: profiles, categories of both types with
     * their patterns, then the uncategorized transformation and semcheck patterns, since a null
     * category GUID selects exactly those. Finally every remaining definition on the model, its
     * assigned models and the model itself are deleted. The called delete methods save on their
     * own, so work done before a failure stays saved; the last step runs only while every earlier
     * call reported true.
     */
    public boolean deleteTransformation(IGUID modelGUID) throws ServerException {
        boolean result = true;
        try {
            IModel transformationModel = m_DbAccess.getModelForGuid(modelGUID);
            AMTProfileInfo[] profiles = getAvailableProfiles(modelGUID);
            for (AMTProfileInfo profile : profiles)
                result &= deleteProfile(modelGUID, profile.getGuid());
            AMTCategoryInfo[] semCategories = getAvailableCategories(modelGUID, AMTPatternInfo.PATTERNTYPE_SEMCHECK);
            for (AMTCategoryInfo category : semCategories)
                result &= deleteCategory(modelGUID, category.getGuid());
            AMTCategoryInfo[] mtCategories = getAvailableCategories(modelGUID, AMTPatternInfo.PATTERNTYPE_TRANSFORMATION);
            for (AMTCategoryInfo category : mtCategories)
                result &= deleteCategory(modelGUID, category.getGuid());
            ArrayList<AMTPatternInfo> mtPatterns = getAvailablePatterns(modelGUID, null, AMTPatternInfo.PATTERNTYPE_TRANSFORMATION);
            for (AMTPatternInfo pattern : mtPatterns)
                result &= deletePattern(modelGUID, pattern.getGuid());
            ArrayList<AMTPatternInfo> semPatterns = getAvailablePatterns(modelGUID, null, AMTPatternInfo.PATTERNTYPE_SEMCHECK);
            for (AMTPatternInfo pattern : semPatterns)
                result &= deletePattern(modelGUID, pattern.getGuid());
            if (result) {
                // The occurrences left at this point, such as the table-mapping and
                // default-connections objects, have their definitions deleted along with every
                // model assigned to them.
                IObjOcc[] objOccs = transformationModel.getObjOccs();
                for (IObjOcc occ : objOccs) {
                    IObjDef objDef = (IObjDef)occ.getDefinition();
                    IModel[] models = objDef.getAssignedModels();
                    for (IModel model : models)
                        model.delete();
                    objDef.delete();
                }
                transformationModel.delete();
                m_DbAccess.saveModifiedObjects();
            }
        } catch (AAOMLockException e) {
        	throw (ServerException)new ServerException(e.getOwner(), 0, new String[0]).initCause(e);
        } catch (ServerException e) {
        	throw e;
        } catch (Exception e) {
        	// A lock exception wrapped exactly two levels deep in causes is unwrapped, so the
        	// caller still gets the lock owner; other depths are not examined.
        	if (e.getCause() != null && e.getCause().getCause()!= null && e.getCause().getCause() instanceof AAOMLockException) {
        		AAOMLockException lockException = (AAOMLockException)e.getCause().getCause();
        		throw (ServerException)new ServerException(lockException.getOwner(), 0, new String[0]).initCause(lockException);
        	}
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
            result = false;
        }
        return result;
    }

    /**
     * Deletes every occurrence of the profile definition, its outgoing connection definitions, its
     * assigned models of type 242 and then the definition; assigned models of other types are not
     * deleted. The modelGUID is used only to mark the transformation model changed before saving;
     * lock conflicts become ServerException and other failures return false.
     */
    public boolean deleteProfile(IGUID modelGUID, IGUID profileGUID) throws ServerException {
        boolean result = false;
        try {
            IObjDef objDef = (IObjDef)m_DbAccess.getConnectableDefByGuid(profileGUID);
            IOcc[] objOccs = objDef.getOccs();
            for (IOcc objOcc : objOccs)
                objOcc.delete();
            ICxnDef[] cxns = objDef.getOutgoingCxns();
            for (ICxnDef cxn : cxns)
                cxn.delete();
            IModel[] models = objDef.getAssignedModels();
            for (IModel model : models)
                if (model.getTypeNum() == 242)
                    model.delete();
            objDef.delete();
            IModel transformationModel = m_DbAccess.getModelForGuid(modelGUID);
            AMTAdminDataHelper.setModelChanged(transformationModel);
            m_DbAccess.saveModifiedObjects();
            result = true;
        } catch (AAOMLockException e) {
        	throw (ServerException)new ServerException(e.getOwner(), 0, new String[0]).initCause(e);
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return result;
    }

    /**
     * Renames both the model and its group in the handler's language, matching addTransformation,
     * which gave both the same names.
     */
    public boolean renameTransformation(IGUID modelGUID, String name) {
        boolean result = false;
        try {
            IModel transformationModel = m_DbAccess.getModelForGuid(modelGUID);
            AMTAdminDataHelper.setName(transformationModel, m_Language, name);
            AMTAdminDataHelper.setName(transformationModel.getGroup(), m_Language, name);
            m_DbAccess.saveModifiedObjects();
            result = true;
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return result;
    }
    
    /**
     * Targets of type 376 reached by outgoing connections are renamed together with the pattern;
     * other targets keep their names.
     */
    public boolean renamePattern(IGUID modelGUID, IGUID patternGUID, String name) {
        boolean result = false;
        try {
            IModel transformationModel = m_DbAccess.getModelForGuid(modelGUID);
            IObjDef objDef = (IObjDef)m_DbAccess.getConnectableDefByGuid(patternGUID);
            ICxnDef[] cxns = objDef.getOutgoingCxns();
            for (ICxnDef cxn : cxns) {
                IObjDef target = cxn.getTarget();
                if (target.getTypeNum() == 376)
                    AMTAdminDataHelper.setName(target, m_Language, name);
            }
            AMTAdminDataHelper.setName(objDef, m_Language, name);
            AMTAdminDataHelper.setModelChanged(transformationModel);
            m_DbAccess.saveModifiedObjects();
            result = true;
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return result;
    }
    
    /**
     * Only the name in the handler's language changes; modelGUID is not used.
     */
    public boolean renameCategory(IGUID modelGUID,IGUID categoryGUID, String name) {
        boolean result = false;
        try {
            IObjDef objDef = (IObjDef)m_DbAccess.getConnectableDefByGuid(categoryGUID);
            AMTAdminDataHelper.setName(objDef, m_Language, name);
            m_DbAccess.saveModifiedObjects();
            result = true;
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return result;
    }
    
    /**
     * The profile's first assigned model is renamed as well; a profile without assigned models
     * throws on the index and the method returns false. modelGUID is not used.
     */
    public boolean renameProfile(IGUID modelGUID,IGUID profileGUID, String name) {
        boolean result = false;
        try {
            IObjDef objDef = (IObjDef)m_DbAccess.getConnectableDefByGuid(profileGUID);
            AMTAdminDataHelper.setName(objDef, m_Language, name);
            IModel profileModel = objDef.getAssignedModels()[0];
            AMTAdminDataHelper.setName(profileModel, m_Language, name);
            m_DbAccess.saveModifiedObjects();
            result = true;
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return result;
    }
    
    /**
     * Moves a pattern to another category, acting only on its occurrences in the given model. For
     * each one, every incoming type-461 connection from a type-232 source is removed by deleting
     * its definition. When categoryGUID is not the NULL GUID, a new 461 connection is drawn from
     * the new category's first occurrence, so passing the NULL GUID leaves the pattern
     * uncategorized.
     */
    public boolean changeCategory(IGUID modelGUID, IGUID patternGUID, IGUID categoryGUID) {
        boolean result = false;
        try {
            IObjDef pattern = (IObjDef)m_DbAccess.getConnectableDefByGuid(patternGUID);
            IObjDef category = null;
            if (!categoryGUID.equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()))
                category = (IObjDef)m_DbAccess.getConnectableDefByGuid(categoryGUID);
            IOcc[] occs = pattern.getOccs();
            for (IOcc occ : occs) {
                if (occ instanceof IObjOcc && occ.getModel().getGUID().equals(modelGUID)) {
                    IObjOcc patternObjOcc = (IObjOcc)occ;
                    ICxnOcc[] catInCxnOccs = patternObjOcc.getIncomingCxns();
                    for (ICxnOcc catInCxnOcc : catInCxnOccs)
                        if (catInCxnOcc.getSource().getDefinition().getTypeNum() == 232)
                            if (catInCxnOcc.getDefinition().getTypeNum() == 461)
                                catInCxnOcc.getDefinition().delete();
                    if (category != null) {
                        ICxnDef newCatInCxnDef = category.createCxnDef(pattern, 461);
                        IObjOcc catObjOcc = (IObjOcc)category.getOccs()[0];
                        catObjOcc.createCxnOcc(newCatInCxnDef, patternObjOcc);
                    }
                }
            }
            m_DbAccess.saveModifiedObjects();
            result = true;
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return result;
    }

    public AMTInfo duplicateTransformation(IGUID modelGUID) {
        // Duplicating whole transformations is not supported.
        return null;
    }

    /**
     * Copies a profile through AMTProfileDuplicator under a name made unique against the model's
     * profiles; getUniqueLocElement edits the name map held by the loaded old info. On failure an
     * empty profile info is returned rather than null.
     */
    public AMTProfileInfo duplicateProfile(IGUID modelGUID, IGUID profileGUID) {
        try {
            AMTProfileInfo oldProfileInfo = getProfile(profileGUID);
            AMTProfileDuplicator duplicator = new AMTProfileDuplicator(m_DbAccess);
            AMTProfileInfo[] availableProfiles = getAvailableProfiles(modelGUID);
            AMTProfileInfo profile = duplicator.duplicateProfile(modelGUID, oldProfileInfo, getUniqueLocElement(oldProfileInfo.getMapNameAndDesc(), availableProfiles));
            m_DbAccess.saveModifiedObjects();
            return profile;
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return new AMTProfileInfo(new HashMap<Integer, AMTNameAndDescription>());
    }

    /**
     * Finds the source pattern's category in this model, so the copy's name is made unique only
     * among patterns of the same category and type. A pattern without a category yields null,
     * which getAvailablePatterns treats as uncategorized. An empty pattern info is returned on
     * failure.
     */
    public AMTPatternInfo duplicatePattern(IGUID modelGUID, IGUID patternGUID) {
        try {
            AMTPatternInfo oldPatternInfo = getPattern(patternGUID);
            AMTPatternDuplicator duplicator = new AMTPatternDuplicator(m_DbAccess);
            IGUID categoryGUID = getCategoryGuidForPattern(patternGUID, modelGUID);
            ArrayList<AMTPatternInfo> availableProfiles = getAvailablePatterns(modelGUID, categoryGUID, oldPatternInfo.getPatternType());
            // The list is copied into an AMTLocalizableElement array because getUniqueLocElement
            // takes that array type.
            AMTLocalizableElement[] locArray = new AMTLocalizableElement[availableProfiles.size()];
            availableProfiles.toArray(locArray);
            AMTPatternInfo pattern = duplicator.duplicatePattern(modelGUID, oldPatternInfo, getUniqueLocElement(oldPatternInfo.getMapNameAndDesc(), locArray));
            m_DbAccess.saveModifiedObjects();
            return pattern;
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return new AMTPatternInfo(new HashMap<Integer, AMTNameAndDescription>());
    }

    /**
     * Updates the model's names and descriptions, then rewrites the stored properties XML. The
     * existing XML is parsed first and only the fields taken from the info are replaced, so
     * mappings, default connections and rule sets already stored are kept. The result is
     * marshalled back into attribute 3505.
     */
    public boolean saveTransformation(AMTInfo transformationInfo) {
        boolean result = false;
        try {
            IModel transformationModel = m_DbAccess.getModelForGuid(transformationInfo.getGuid());
            AMTAdminDataHelper.setNameAndDescription(transformationModel, transformationInfo.getMapNameAndDesc(), m_DbAccess);
            TransformationProperties properties = getTransformationProperties(transformationModel);
            properties.setContainerConnection(transformationInfo.getContainerConnection());
            properties.setCreateDefaultCxns(transformationInfo.isCreateDefaultCxns());
            properties.setCreateUniqueNames(transformationInfo.isCreateUniqueNames());
            properties.setSourceOverwritesTarget(transformationInfo.isSourceOverwritesTarget());
            properties.setPostScript(transformationInfo.getPostScript());
            properties.setPreScript(transformationInfo.getPreScript());
            properties.setTargetModelTypes(transformationInfo.getTargetModelTypes());
            properties.setContextModelTypes(transformationInfo.getContextModelTypes());
            properties.setDoNotTouchSource(transformationInfo.isDoNotTouchSource());
            properties.setDisplaySemcheckResultInteractively(transformationInfo.isDisplaySemcheckResultInteractively());
            properties.setType(transformationInfo.getType());
            String trsPropertiesXML = null;
            StringWriter writer = new StringWriter();
            properties.marshal(writer);
            trsPropertiesXML = writer.toString();
            AMTAdminDataHelper.setTextAttribute(transformationModel, m_Language, trsPropertiesXML, 3505);
            m_DbAccess.saveModifiedObjects();
            result = true;
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return result;
    }

    /**
     * Stores 5 for a default profile and 4 otherwise in attribute 3506, the same values
     * isDefaultProfile reads, and copies the names to the profile's first assigned model. When
     * this profile is default, every other profile flagged default is reset to 4 before the save.
     */
    public boolean saveProfile(AMTProfileInfo info, IGUID modelGUID) {
        boolean result = false;
        try {
            IObjDef profile = (IObjDef)m_DbAccess.getConnectableDefByGuid(info.getGuid());
            AMTAdminDataHelper.setNameAndDescription(profile, info.getMapNameAndDesc(), m_DbAccess);
            int value = info.isDefault() ? 5 : 4;
            AMTAdminDataHelper.setValueAttribute(profile, m_Language, 3506, value);
            
            IModel profileModel = profile.getAssignedModels()[0];
            AMTAdminDataHelper.setNameAndDescription(profileModel, info.getMapNameAndDesc(), m_DbAccess);
            if (info.isDefault())
                unsetOtherDefaultProfiles(info, modelGUID);
            m_DbAccess.saveModifiedObjects();
            result = true;
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return result;
    }

    /**
     * Only the pattern's names and descriptions change.
     */
    public boolean savePattern(AMTPatternInfo info) {
        boolean result = false;
        try {
            IObjDef pattern = (IObjDef)m_DbAccess.getConnectableDefByGuid(info.getGuid());
            AMTAdminDataHelper.setNameAndDescription(pattern, info.getMapNameAndDesc(), m_DbAccess);
            m_DbAccess.saveModifiedObjects();
            result = true;
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return result;
    }

    /**
     * Only the category's names and descriptions change.
     */
    public boolean saveCategory(AMTCategoryInfo info) {
        boolean result = false;
        try {
            IObjDef category = (IObjDef)m_DbAccess.getConnectableDefByGuid(info.getGuid());
            AMTAdminDataHelper.setNameAndDescription(category, info.getMapNameAndDesc(), m_DbAccess);
            m_DbAccess.saveModifiedObjects();
            result = true;
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return result;
    }

    /**
     * Collects the text of each mapping constant attribute of the transformation and sorts them in
     * natural String order; on failure, whatever was collected so far is returned.
     */
    public String[] getTransformationConstants(IGUID modelGUID) {
        List<String> result = new ArrayList<String>();
        try {
            IAttrTextDef[] consts = m_DbAccess.getAllMappingConstantsForTransformation(modelGUID);
            for (IAttrTextDef attr : consts)
                result.add(attr.getText());
            Collections.sort(result);
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return (String[])result.toArray(new String[result.size()]);
    }

    /**
     * Returns the entries found for IOperatorExtention in natural sort order. If the lookup itself
     * throws, the initial empty list is returned; if only the sort throws, the unsorted list is
     * returned.
     */
    public static String[] getAvailablePluginOperators() {
        List result = new ArrayList();
        try {
            result = APackageHelper.getClassessOfInterface(IOperatorExtention.class);
            Collections.sort(result);
        } catch (Exception e) {
            Logger.getLogger("").log(Level.SEVERE, e.getMessage(), e);
        }
        return (String[])result.toArray(new String[result.size()]);
    }
    
    
    /**
     * Static and independent of init: the session id is resolved here, and only its locale is used
     * to localize the type list.
     */
    public static AMTTransformationTypeInfo[] getSupportedTransformationTypes(long dbSessionId) {
        AArisDbSession dbSession = (AArisDbSession)AArisDbSession.getDbSession(dbSessionId);
        return AMTTypeConstants.getSupportedTypeConstants(dbSession.getSession().getLocale());
    }

    /**
     * Creates the transformation model (type 223) in the given group and two helper models of type
     * 225 beside it. Each helper is reached from the transformation model through a type-376
     * object with symbol 1284 and holds a type-381 ROOT object. The properties XML from
     * createDefaultSettings is stored in attribute 3505 before addProfile runs, because addProfile
     * reads that XML and appends the first profile's rule set.
     */
    private IModel createTransformation(IGroup group, HashMap<Integer, AMTNameAndDescription> mapNameAndDesc, String preScript, String postScript,
            String containerConnection, String targetModelTypes, String contextModelTypes, boolean sourceOverwritesTarget, boolean createDefaultCxns,
            boolean createUniqueNames, boolean doNotTouchSource, boolean displaySemcheckResultInteractively, ModelInitialValues initialValues,
            HashMap<Integer, IGUID> mapLanguageId, int type) throws AAOMException, MarshalException, ValidationException, IOException {
        IModel transformationModel = group.createModel(223);
        AMTAdminDataHelper.applyInitialSettings(transformationModel, initialValues, mapLanguageId);
        AMTAdminDataHelper.setNameAndDescription(transformationModel, mapNameAndDesc, m_DbAccess);
        
        String transformationProperties = createDefaultSettings(preScript, postScript, containerConnection,
                targetModelTypes, contextModelTypes, sourceOverwritesTarget, createDefaultCxns, createUniqueNames,
                doNotTouchSource, displaySemcheckResultInteractively, type);
        transformationModel.createAttr(3505, m_Language, transformationProperties);
        AMTAdminDataHelper.setReadonly(transformationModel);
        
        // Both helper objects use symbol 1284 and get no connections, so getTableMapping and
        // getDefaultConnectionsInfo can tell them apart only by the item ID that getItemID
        // returns.
        IModel tableMapping = group.createModel(225);
        AMTAdminDataHelper.applyInitialSettings(tableMapping, initialValues, mapLanguageId);
        tableMapping.createAttr(1, m_Language, TABLE_MAPPING);
        AMTAdminDataHelper.setReadonly(tableMapping);
        IObjDef tableMappingObj = group.createObjDef(376);
        tableMappingObj.setDefaultSymbolNum(1284);
        tableMappingObj.assignModel(tableMapping);
        // Both helper occurrences are placed at the same position (500, 100) with size (250, 125).
        transformationModel.createObjOcc(tableMappingObj, 1284, new APosition(500, 100), new APosition(250, 125));
        tableMappingObj.createAttr(1, m_Language, TABLE_MAPPING);
        tableMappingObj.createAttr(3504, m_Language, TABLE_MAPPING);

        IObjDef root = group.createObjDef(381);
        root.setDefaultSymbolNum(1286);
        tableMapping.createObjOcc(root, 1286, new APosition(500, 100), new APosition(250, 125));
        root.createAttr(1, m_Language, ROOT);
        root.createAttr(3504, m_Language, ROOT);
        AMTAdminDataHelper.setModelChanged(tableMapping);
  
        IModel defaultConnections = group.createModel(225);
        AMTAdminDataHelper.applyInitialSettings(defaultConnections, initialValues, mapLanguageId);
        defaultConnections.createAttr(1, m_Language, DEFAULT_CONNECTIONS);
        AMTAdminDataHelper.setReadonly(defaultConnections);
        IObjDef defaultConnectionsObj = group.createObjDef(376);
        defaultConnectionsObj.setDefaultSymbolNum(1284);
        defaultConnectionsObj.assignModel(defaultConnections);
        transformationModel.createObjOcc(defaultConnectionsObj, 1284, new APosition(500, 100), new APosition(250, 125));
        defaultConnectionsObj.createAttr(1, m_Language, DEFAULT_CONNECTIONS);
        defaultConnectionsObj.createAttr(3504, m_Language, DEFAULT_CONNECTIONS);

        IObjDef defaultConnectionsRoot = group.createObjDef(381);
        defaultConnectionsRoot.setDefaultSymbolNum(1286);
        defaultConnections.createObjOcc(defaultConnectionsRoot, 1286, new APosition(500, 100), new APosition(250, 125));
        defaultConnectionsRoot.createAttr(1, m_Language, ROOT);
        defaultConnectionsRoot.createAttr(3504, m_Language, ROOT);
        AMTAdminDataHelper.setModelChanged(defaultConnections);

        // The first profile is always created as default, and this call also saves, so the
        // transformation's objects are stored before addTransformation finishes.
        addProfile(transformationModel, mapNameAndDesc, true, initialValues, mapLanguageId);
        
        return transformationModel;
    }
    
    /**
     * Adds one profile: an occurrence from createProfile, a read-only model of type 242 in the
     * transformation model's group assigned to it, and a new rule-set entry in the
     * transformation's properties XML. The entry holds one item with an empty TransformationRules,
     * the default flag and the profile definition's GUID as a string, which links the profile to
     * its rules. The XML is written back before other defaults are cleared and everything is
     * saved.
     */
    private AMTProfileInfo addProfile(IModel transformationModel, HashMap<Integer, AMTNameAndDescription> mapNameAndDesc,
            boolean isDefault, ModelInitialValues initialValues, HashMap<Integer, IGUID> mapLanguageId)
            throws AAOMException, MarshalException, IOException, ValidationException {
        IObjOcc profileObjOcc = AMTAdminDataHelper.createProfile(transformationModel, mapNameAndDesc, isDefault, m_DbAccess);
        IModel profileModel = transformationModel.getGroup().createModel(242);
        AMTAdminDataHelper.applyInitialSettings(profileModel, initialValues, mapLanguageId);
        AMTAdminDataHelper.setReadonly(profileModel);
        AMTAdminDataHelper.setNameAndDescription(profileModel, mapNameAndDesc, m_DbAccess);
        ((IObjDef)profileObjOcc.getDefinition()).assignModel(profileModel);
        TransformationProperties properties = getTransformationProperties(transformationModel);
        
        TransformationRules transformationRules = new TransformationRules();
        TransformationRuleSetItem item = new TransformationRuleSetItem();
        item.setTransformationRules(transformationRules);        
        TransformationRuleSet ruleSet = new TransformationRuleSet();
        ruleSet.setDefault(isDefault);
        ruleSet.setObjectGUID(profileObjOcc.getDefinition().getGUID().toString());
        ruleSet.setTransformationRuleSetItem(new TransformationRuleSetItem[] { item });        
        TransformationRuleSetsItem ruleSets = new TransformationRuleSetsItem();
        ruleSets.setTransformationRuleSet(ruleSet);
        // Relies on the stored XML having a rule-sets element, which createDefaultSettings always
        // writes for new transformations.
        properties.getTransformationRuleSets().addTransformationRuleSetsItem(ruleSets);

        updateTransformationProperties(transformationModel, properties);
        AMTAdminDataHelper.setModelChanged(transformationModel);
        AMTAdminDataHelper.setModelChanged(profileModel);
        // unsetOtherDefaultProfiles reads the profiles back from the model, which already include
        // the new one; it is skipped because it equals this result.
        AMTProfileInfo result =  new AMTProfileInfo(mapNameAndDesc, profileObjOcc.getDefinition().getGUID(), profileModel.getGUID(), isDefault);
        // Set all other profiles to non-default and save
        if (isDefault)
            unsetOtherDefaultProfiles(result, transformationModel.getGUID());
        m_DbAccess.saveModifiedObjects();
        return result;
    }

    /**
     * Deletes a pattern definition and the type-376 definitions it points to, each after deleting
     * all models that getAllModelsForObjDef collects for it. The caller decides whether to save,
     * so deleteCategory can delete many patterns and save once. Returns true or throws; the model
     * GUID serves only to mark the transformation model changed.
     */
    private boolean deletePattern(IGUID modelGUID, IGUID patternGUID, boolean save) throws AAOMException {
    	IModel transformationModel = m_DbAccess.getModelForGuid(modelGUID);
        IObjDef pattern = (IObjDef)m_DbAccess.getConnectableDefByGuid(patternGUID);
        ICxnDef[] cxns = pattern.getOutgoingCxns();
        for (ICxnDef cxn : cxns) {
            IObjDef target = cxn.getTarget();
            if (target.getTypeNum() == 376) {
                List<IModel> models = AMTAdminDataHelper.getAllModelsForObjDef(target, new ArrayList<IModel>());
                for (IModel model : models)
                    model.delete();
                target.delete();
            }
        }
        pattern.delete();
        AMTAdminDataHelper.setModelChanged(transformationModel);
        if (save)
            m_DbAccess.saveModifiedObjects();
        return true;
    }
    
    /**
     * Builds fresh properties with empty Mappings, DefaultConnections and TransformationRuleSets
     * containers plus the given settings, then marshals them to XML. The transformation model GUID
     * is left unset here, and getTransformationProperties later turns that into "".
     */
    private String createDefaultSettings(String preScript, String postScript,String containerConnection, String targetModelTypes,
            String contextModelTypes, boolean sourceOverwritesTarget, boolean createDefaultCxns, boolean createUniqueNames, boolean doNotTouchSource,
            boolean displaySemcheckResultInteractively, int type)
            throws MarshalException, ValidationException {
        TransformationProperties properties = new TransformationProperties();
        properties.setContainerConnection(containerConnection);
        properties.setCreateDefaultCxns(createDefaultCxns);
        properties.setCreateUniqueNames(createUniqueNames);
        properties.setSourceOverwritesTarget(sourceOverwritesTarget);
        properties.setMappings(new Mappings());
        properties.setDefaultConnections(new DefaultConnections());
        properties.setTransformationRuleSets(new TransformationRuleSets());
        properties.setPostScript(postScript);
        properties.setPreScript(preScript);
        properties.setTargetModelTypes(targetModelTypes);
        properties.setContextModelTypes(contextModelTypes);
        properties.setDoNotTouchSource(doNotTouchSource);
        properties.setDisplaySemcheckResultInteractively(displaySemcheckResultInteractively);
        properties.setType(type);
        String result = null;
        StringWriter writer = new StringWriter();
        properties.marshal(writer);
        result = writer.toString();        
        return result;
    }
    
    /**
     * Each created item gets its own child group with the item's names, so the group tree follows
     * the item names.
     */
    private IGroup createTargetGroup(IGroup parent, HashMap<Integer, AMTNameAndDescription> mapNameAndDesc) throws AAOMException {
        IGroup result = parent.createChildGroup();
        AMTAdminDataHelper.setNameAndDescription(result, mapNameAndDesc, m_DbAccess);
        return result;
    }
    
    /**
     * Symbol 1405 is used for PATTERNTYPE_TRANSFORMATION and 1422 for any other type, the same
     * symbols getAvailableCategories and getCategory use to find and classify categories. The
     * definition is created in the target group, while its occurrence sits on the transformation
     * model at (600, 100).
     */
    private IObjOcc createCategory(IModel transformationModel, IGroup targetGroup, HashMap<Integer, AMTNameAndDescription> mapNameAndDesc,
            int patternType) throws AAOMException {
        IObjDef category = targetGroup.createObjDef(232);
        int symbolType = patternType == AMTPatternInfo.PATTERNTYPE_TRANSFORMATION ? 1405 : 1422;
        category.setDefaultSymbolNum(symbolType);
        IObjOcc result = transformationModel.createObjOcc(category, symbolType, new APosition(600, 100), new APosition(250, 125));
        AMTAdminDataHelper.setNameAndDescription(category, mapNameAndDesc, m_DbAccess);
        return result;
    }

    /**
     * Same steps as createComponent but with the fixed model type 224 and symbol 1284; the child
     * group is named after model type 224's name from the method.
     */
    private IModel createMappingComponent(IGroup targetGroup, HashMap<Integer, AMTNameAndDescription> mapNameAndDesc, IModel model, IObjOcc mainObjOcc) throws AAOMException {
        IGroup childGroup = targetGroup.createChildGroup();       
        AMTAdminDataHelper.setName(childGroup, m_Language, m_DbAccess.getEntireMethod().getIModelMethod().getModelTypeName(224));
        
        IObjDef objDef = AMTAdminDataHelper.createPatternComponentObj(mapNameAndDesc, model, mainObjOcc, 1284, m_DbAccess);
        IModel result = childGroup.createModel(224);
        AMTAdminDataHelper.setNameAndDescription(result, mapNameAndDesc, m_DbAccess);
        objDef.assignModel(result);
        
        return result;
    }

    /**
     * Creates a child group named after the resolved model type, a component object with the given
     * symbol through createPatternComponentObj, and a new model of that type with the pattern's
     * names, assigned to the object.
     */
    private IModel createComponent(IGroup targetGroup, HashMap<Integer, AMTNameAndDescription> mapNameAndDesc, IModel model, IObjOcc mainObjOcc, String modelTypeApiName, int symbolType) throws AAOMException, AMethodException {
        IGroup childGroup = targetGroup.createChildGroup();
        int modelTypeNum = getModelTypeNumForApiName(modelTypeApiName);
        AMTAdminDataHelper.setName(childGroup, m_Language, m_DbAccess.getEntireMethod().getIModelMethod().getModelTypeName(modelTypeNum));
        IObjDef objDef = AMTAdminDataHelper.createPatternComponentObj(mapNameAndDesc, model, mainObjOcc, symbolType, m_DbAccess);
        IModel result =  childGroup.createModel(modelTypeNum);
        AMTAdminDataHelper.setNameAndDescription(result, mapNameAndDesc, m_DbAccess);
        objDef.assignModel(result);        
        return result;
    }
    
    /**
     * A GUID-formatted string is treated as a user-defined model type and resolved through the
     * method; any other string is looked up as an API name through AAPIName.
     */
    private int getModelTypeNumForApiName(String apiName) throws AMethodException {
        int modelTypeNum;
        if (AMethodHelper.isGUID(apiName)){ // user defined modeltype
        	IGUID modelTypeGUID = AServerRuntime.theInstance().getGUIDFactory().createGUID(apiName);
            modelTypeNum = m_DbAccess.getEntireMethod().getIMethod().getUserDefinedModelTypeNum(modelTypeGUID);
        } else { // available modeltype
            modelTypeNum = AAPIName.getMT_ItemTypeNum(apiName);
        }
        return modelTypeNum;
    }
    
    /**
     * Parses the XML stored on the model and replaces null in the five string fields and the model
     * GUID with "", so callers such as getTransformation pass empty strings instead of null to
     * AMTInfo. Booleans, the type and the containers are kept exactly as parsed.
     */
    private TransformationProperties getTransformationProperties(IModel model) throws MarshalException, ValidationException, AAOMException {
        String tpXML = AMTAdminDataHelper.getTransformationProperties(model, m_Language);
        TransformationProperties result = TransformationProperties.unmarshal(new StringReader(tpXML));
        // check for incomplete profile_data
        if (result.getContainerConnection() == null)
            result.setContainerConnection("");
        if (result.getContextModelTypes() == null)
            result.setContextModelTypes("");
        if (result.getPostScript() == null)
            result.setPostScript("");
        if (result.getPreScript() == null)
            result.setPreScript("");
        if (result.getTargetModelTypes() == null)
            result.setTargetModelTypes("");
        if (result.getTransformationModelGUID() == null)
            result.setTransformationModelGUID("");
        return result;
    }
    
    /**
     * Marshals the properties and stores them in attribute 3505, replacing the previous XML on the
     * model.
     */
    private void updateTransformationProperties(IModel model, TransformationProperties properties) throws MarshalException, ValidationException, AAOMException, IOException {
        String trsPropertiesXML = null;
        StringWriter writer = null; 
        try {
            writer = new StringWriter();
            properties.marshal(writer);
            trsPropertiesXML = writer.toString();
            AMTAdminDataHelper.setTextAttribute(model, m_Language, trsPropertiesXML, 3505);
        } finally  {
            if (writer != null)
                writer.close();
        }
        writer.close();
    }

    /**
     * For lanes with orientation 1, copies each name of the target model whose locale has a
     * language into the lane. Such a lane also gets a single-space name in the handler's language
     * when the target has no name there, and the target model's GUID in lane attribute 3516. Other
     * lanes just get a single-space name in the handler's language. A null lane array is skipped.
     */
    private void updateLaneProperties(IModel sourceModel, IModel targetModel) throws AAOMException {
        ILane[] lanes = sourceModel.getLanes();        
        HashMap<Integer, ILanguage> languageMap = AMTAdminDataHelper.getLanguageMap(m_DbAccess);
        HashMap<Integer, AMTNameAndDescription> targetModelLoc = AMTAdminDataHelper.getNameAndDescription(targetModel); 
        if (lanes != null)
            for (ILane lane : lanes)
                if (lane.getOrientation() == 1) {
                    for (Integer locId : targetModelLoc.keySet()) {
                        AMTNameAndDescription locElement = targetModelLoc.get(locId);
                        if (locElement.getName() != null && languageMap.containsKey(locId)) {
                            AMTAdminDataHelper.setName(lane, languageMap.get(locId), locElement.getName());
                        }
                    }
                    if (!targetModelLoc.containsKey(m_Language.getLocaleID())) {
                        ILanguage language = languageMap.get(m_Language.getLocaleID());
                        AMTAdminDataHelper.setName(lane, language, " ");
                    }
                    AMTAdminDataHelper.setTextAttribute(lane, m_Language, targetModel.getGUID().toString(), 3516);
                } else {
                    ILanguage language = languageMap.get(m_Language.getLocaleID());
                    AMTAdminDataHelper.setName(lane, language, " ");
                }
    }
    
    /**
     * Returns null when the profile has no assigned model, and the first model's GUID when there
     * are several.
     */
    private IGUID getProfileModelGUID(IObjDef profile) {
        IGUID result = null;
        IModel[] models = profile.getAssignedModels();
        if (models != null && models.length > 0)
            result = models[0].getGUID();
        return result;
    }
    
    /**
     * True only when attribute 3506 exists as a long attribute with value 5, the value saveProfile
     * writes for a default profile. A read error is logged without its stack trace and counts as
     * not default.
     */
    private boolean isDefaultProfile(IObjDef profile) {
        boolean result = false;
        try {
            IAttrDef attrTransformationProfileType = profile.getAttr(3506,m_Language);
            result = attrTransformationProfileType != null && attrTransformationProfileType instanceof IAttrLongDef && ((IAttrLongDef)attrTransformationProfileType).getValue() == 5;
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage());
        }
        return result;
    }

    /**
     * Combines the model's names, the parsed properties XML and the database name; the GUID comes
     * from the model itself, not from the XML.
     */
    private AMTInfo getTransformation(IModel model)throws AAOMException, MarshalException, ValidationException {
        IGUID guid = model.getGUID();
        TransformationProperties profileTransProperties = getTransformationProperties(model);
        String dbName = m_DbAccess.getDbSession().getArisDbName();
        AMTInfo result = new AMTInfo(AMTAdminDataHelper
                .getNameAndDescription(model));
        result.setGuid(guid);
        result.setTargetModelTypes(profileTransProperties
                .getTargetModelTypes());
        result.setContextModelTypes(profileTransProperties
                .getContextModelTypes());
        result.setDbName(dbName);
        result.setContainerConnection(profileTransProperties
                .getContainerConnection());
        result.setCreateDefaultCxns(profileTransProperties
                .getCreateDefaultCxns());
        result.setCreateUniqueNames(profileTransProperties
                .getCreateUniqueNames());        
        result.setDisplaySemcheckResultInteractively(profileTransProperties.getDisplaySemcheckResultInteractively());
        result.setDoNotTouchSource(profileTransProperties.getDoNotTouchSource());
        result.setPostScript(profileTransProperties.getPostScript());
        result.setPreScript(profileTransProperties.getPreScript());
        result.setSourceOverwritesTarget(profileTransProperties.getSourceOverwritesTarget());
        result.setType(profileTransProperties.getType());
        return result;
    }
    
    private AMTCategoryInfo createCategoryInfo(int type, IObjDef category) throws AAOMException {
        HashMap<Integer, AMTNameAndDescription> categoryMapNameAndDesc = AMTAdminDataHelper.getNameAndDescription(category);
        AMTCategoryInfo result = new AMTCategoryInfo(categoryMapNameAndDesc, category.getGUID(), type);
        return result;
    }
    
    /**
     * The default flag comes from attribute 3506, and the model GUID from the first assigned
     * model, which is null when there is none.
     */
    private AMTProfileInfo createProfileInfo(IObjDef profile) throws AAOMException {
        boolean isDefault = isDefaultProfile(profile);
        HashMap<Integer, AMTNameAndDescription> profileMapNameAndDesc = AMTAdminDataHelper.getNameAndDescription(profile);
        AMTProfileInfo result = new AMTProfileInfo(profileMapNameAndDesc, profile.getGUID(), getProfileModelGUID(profile), isDefault);
        return result;        
    }
    
    /**
     * Returns the source of the first incoming connection whose source definition has type 232,
     * whatever the connection type, or null when there is none; getCategoryGuidForPattern also
     * requires connection type 461.
     */
    private IObjDef getCategory(IObjOcc patternObjOcc) {
        IObjDef category = null;
        ICxnOcc[] cxnOccs = patternObjOcc.getIncomingCxns();
        for (ICxnOcc cxnOcc: cxnOccs)
            if (cxnOcc.getSource().getDefinition().getTypeNum() == 232) {
                category = (IObjDef)cxnOcc.getSource().getDefinition();
                break;
            }
        return category;
    }
    
    /**
     * Lightweight info with empty source and target arrays and the NULL mapping GUID; callers that
     * need component GUIDs use getPattern.
     */
    private AMTPatternInfo createPatternInfo(IObjDef pattern, int type) throws AAOMException {
        HashMap<Integer, AMTNameAndDescription> patternMapNameAndDesc = AMTAdminDataHelper.getNameAndDescription(pattern);
        IGUID[] sourcePatternGuids = new IGUID[0];
        IGUID[] targetPatternGuids = new IGUID[0];
        IGUID mappingModelGuid = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
        AMTPatternInfo patternInfo = new AMTPatternInfo(patternMapNameAndDesc, pattern.getGUID(), sourcePatternGuids, targetPatternGuids, mappingModelGuid, type);
        return patternInfo;
    }
    
    /**
     * Reads as (category set and its GUID equals categoryGUID) or (categoryGUID null or the NULL
     * GUID, and no category), because && binds tighter than ||. For example, the NULL GUID keeps
     * only uncategorized patterns, while a real GUID keeps only patterns of that category.
     */
    private boolean mustAddPattern(IGUID categoryGUID, IObjDef category) {
        return category != null && category.getGUID().equals(categoryGUID) || (categoryGUID == null || categoryGUID.equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID())) && category == null;
    }
    
    /**
     * Makes each locale's name unique among the names the existing elements have in that same
     * locale, changing the passed map's entries in place and returning the same map. A taken name
     * gets the first free suffix: with "Report" and "Report(1)" existing, "Report" becomes
     * "Report(2)". Locales are handled separately, so two locales can end up with different
     * suffixes. If every suffix up to (999) is taken, the name stays as it was.
     */
    private HashMap<Integer, AMTNameAndDescription> getUniqueLocElement(HashMap<Integer, AMTNameAndDescription> nameAndDesc, AMTLocalizableElement[] existElements) {
        // collect names
        HashMap<Integer, Set<String>> locIdNames = new HashMap<Integer, Set<String>> ();
        // Existing names are first gathered into one set per locale id, so each check below is a
        // set lookup.
        for (AMTLocalizableElement element : existElements)
            for (Integer locId : element.getMapNameAndDesc().keySet()) {
                if (!locIdNames.containsKey(locId))
                    locIdNames.put(locId, new HashSet<String>());
                locIdNames.get(locId).add(element.getMapNameAndDesc().get(locId).getName());
            }
        
        //check names:
        for (Integer locId : nameAndDesc.keySet()) {
            String name = nameAndDesc.get(locId).getName();
            if (locIdNames.get(locId) != null && locIdNames.get(locId).contains(name)) {
                // add suffix: (i)
                for (int i=1 ; i < 1000; i++) {
                    String newName = nameAndDesc.get(locId).getName() + "(" + i + ")";
                    if (locIdNames.get(locId) == null || !locIdNames.get(locId).contains(newName)) {
                        nameAndDesc.get(locId).setName(newName);
                        break;
                    }
                }
            } else {
                // are no duplicates
                nameAndDesc.get(locId).setName(name);
            }
        }
        return nameAndDesc;
    }
    
    /**
     * Looks the profiles up again from the model and sets attribute 3506 to 4 on every other
     * profile flagged default. The given profile is recognized through equals, not through its
     * GUID. Nothing is saved here; both callers save afterwards.
     */
    private void unsetOtherDefaultProfiles(AMTProfileInfo defaultProfileInfo, IGUID modelGUID) throws AAOMException {
        AMTProfileInfo[] profiles = getAvailableProfiles(modelGUID);
        for (AMTProfileInfo profile : profiles)
            if (!profile.equals(defaultProfileInfo) && profile.isDefault()){
                // set attribute:
                IObjDef objDef = (IObjDef)m_DbAccess.getConnectableDefByGuid(profile.getGuid());
                AMTAdminDataHelper.setValueAttribute(objDef, m_Language, 3506, 4);
            }
    }
    
    /**
     * Looks only at occurrences in the given model and returns the source GUID of the first
     * incoming type-461 connection from a type-232 definition; returns null when there is none or
     * after a logged failure.
     */
    private IGUID getCategoryGuidForPattern(IGUID patternGuid, IGUID modelGuid) {
        try {
            IObjDef objDef = (IObjDef)m_DbAccess.getConnectableDefByGuid(patternGuid);
            IOcc[] occurrences = objDef.getOccs();
            for (IOcc occurrence : occurrences)
                if (occurrence instanceof IObjOcc && occurrence.getModel().getGUID().equals(modelGuid)) {
                    IObjOcc objOcc = (IObjOcc)occurrence;
                    ICxnOcc[] cxns = objOcc.getIncomingCxns();
                    for (ICxnOcc cxn: cxns) {
                        IObjOcc source = cxn.getSource();
                        if (source.getDefinition().getTypeNum() == 232 
                                && cxn.getDefinition().getTypeNum() == 461)
                            return source.getDefinition().getGUID();
                    }
                }
        } catch (Exception e) {
            Logger.getLogger(getClass().toString()).log(Level.SEVERE, e.getMessage(), e);
        }
        return null;
    }
    
    /**
     * Reads the key list from text attribute 3853 of the model and the current license key, and
     * lets ATransformationManager decide whether getAvailableTransformations lists the model.
     */
    private boolean checkKeyProtection(IModel model) throws AAOMException {
        String keyList = AMTAdminDataHelper.getTextAttrValue(model, m_Language, 3853);
        ATransformationManager manager = new ATransformationManager();
        String licenseKey = m_DbAccess.getUserObjectManager().getLicenseKey();
        return manager.checkKeyProtection(keyList, licenseKey);
    }
}
