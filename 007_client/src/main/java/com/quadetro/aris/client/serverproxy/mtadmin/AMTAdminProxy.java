/*
 * Exposes model transformation administration to the client by forwarding each request to a
 * server-side component fetched once in the constructor and narrowed to IMTAdminBI. Before a call,
 * client GUIDs, info objects and localized texts are turned into their transfer forms (VGUID, CO
 * objects). Results are turned back with the runtime's GUID factory. Most database-bound calls
 * first resolve a database session id from the given IDatabaseContext through the server access
 * handler and pass it as the first server argument. The create calls for transformations, patterns
 * and profiles also send fresh model initial values and a map of template GUIDs taken from the
 * current model options.
 */
package com.quadetro.aris.client.serverproxy.mtadmin;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI;
import com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.admin.AMTCategoryInfo;
import com.quadetro.aris.common.mt.admin.AMTDefaultConnectionsInfo;
import com.quadetro.aris.common.mt.admin.AMTInfo;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;
import com.quadetro.aris.common.mt.admin.AMTTableMappingInfo;
import com.quadetro.aris.common.mt.common.AMTLocalizedData;
import com.quadetro.aris.common.mt.common.AMTProfileInfo;
import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.common.mt.common.AMTTransformationInfo;
import com.quadetro.aris.common.mt.common.AMTTransformationTypeInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.mt.admin.AMTAdminConvertor;
import com.quadetro.aris.cscommon.mt.common.AMTCommonConvertor;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds no state beyond the two fields below, and neither is reassigned after construction, so
 * every operation shares the same server component and handler.
 */
public class AMTAdminProxy implements IMTAdminProxy {
	
	/**
	 * Narrowed server component, set once in the constructor; every server operation of this proxy
	 * goes through it.
	 */
	private IMTAdminBI mMTAdminBI;
	/**
	 * Supplies the server component, the user session and the per-database access from which
	 * session ids are read.
	 */
	private IServerAccessHandler m_serverAccess;
	
	/**
	 * Fails fast: a lookup that yields anything other than an IAdapter, including null, makes
	 * narrow throw BadParamException without a cause, so a constructed proxy always holds a usable
	 * component.
	 */
	public AMTAdminProxy(IServerAccessHandler _serverAccess ) {
		m_serverAccess = _serverAccess ;
		IArisComponentBI comp = null;
		try {
			comp = m_serverAccess.getBLComponent(AServerProxyType.MTADMIN);
		} catch (ServerException e) {
			e.printStackTrace();
			throw new BadParamException(e);
		} 
		// A failed lookup above ends construction with BadParamException that carries the
		// ServerException as its cause, after the stack trace has been printed.
		mMTAdminBI = narrow(comp);				
	}

	public AServerProxyType getProxyType() {
		return AServerProxyType.MTADMIN;
	}

	public IServerAccessHandler getServerAccess() {
		return m_serverAccess;
	}
	
	/**
	 * Returns -1 as a sentinel when the session cannot be obtained, so callers must check for it
	 * rather than expect an exception.
	 */
	public long getSessionId() {
		try {
			return m_serverAccess.getSession().getSessionId();
		} catch (ServerException e) {
			return -1;
		}
	}

	/**
	 * The whole server list is converted in one step by AMTAdminConvertor.fromCO, so the caller
	 * receives client-side info objects, not transfer objects.
	 */
	public ArrayList<AMTInfo> getTransformations(IDatabaseContext dbContext) throws ServerException {
		long dbSessionId = getDBSessionID(dbContext);
		return AMTAdminConvertor.fromCO(mMTAdminBI.getTransformations(dbSessionId), AClientRuntime.theInstance().getGUIDFactory());
	}

	public AMTInfo getTransformation(IDatabaseContext dbContext, IGUID transformationGuid) throws ServerException {
		long dbSessionId = getDBSessionID(dbContext);
		return AMTAdminConvertor.fromCO(mMTAdminBI.getTransformation(dbSessionId, AConvertor.toVGUID(transformationGuid)), AClientRuntime.theInstance().getGUIDFactory());
	}

	/**
	 * Unlike most methods here, no database session is resolved: the database is named by its
	 * GUID, converted to a VGUID. The server's progress object is returned unconverted for the
	 * caller to track.
	 */
	public IGenerateProgressBI generateTransformation(IGUID guidDb, IGUID[] transformationGuids, long options) throws ServerException {
		VGUID[] transformationVGuids = AConvertor.toVGUIDArray(transformationGuids);
		VGUID dbVGuid = AConvertor.toVGUID(guidDb);
		return mMTAdminBI.generateTransformation(dbVGuid, transformationVGuids, options);
	}

	/**
	 * Released transformations are not tied to a database session; the type string is passed
	 * through as given.
	 */
	public AMTTransformationInfo[] getReleasedTransformations(String type) throws ServerException {
		return AMTCommonConvertor.fromCO(mMTAdminBI.getReleasedTransformations(type), AClientRuntime.theInstance().getGUIDFactory());
	}

	public String[] getReleasedTransformationCategories() throws ServerException {
		return mMTAdminBI.getReleasedTransformationCategories();
	}

	/**
	 * The client-side id is converted with AMTCommonConvertor.toCO before lookup and the result is
	 * converted back with the GUID factory.
	 */
	public AMTTransformationInfo getReleasedTransformation(AMTTransformationID id) throws ServerException {
		return AMTCommonConvertor.fromCO(mMTAdminBI.getReleasedTransformation(AMTCommonConvertor.toCO(id)), AClientRuntime.theInstance().getGUIDFactory());
	}

	public boolean removeReleasedTransformation(AMTTransformationID id) throws ServerException {
		return mMTAdminBI.removeReleasedTransformation(AMTCommonConvertor.toCO(id));
	}

	public boolean removeReleasedTransformationCategory(String type) throws ServerException {
		return mMTAdminBI.removeReleasedTransformationCategory(type);
	}

	/**
	 * Returns the server's boolean result unchanged; no local state is updated.
	 */
	public boolean releaseTransformation(IDatabaseContext context, IGUID transformationGuid) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return mMTAdminBI.releaseTransformation(dbSessionId, AConvertor.toVGUID(transformationGuid));
	}

	/**
	 * Forwards to the server's getAllPatternCategories, passing the parent GUID and the type
	 * filter unchanged.
	 */
	public ArrayList<AMTCategoryInfo> getAllCategories(IDatabaseContext context, IGUID parentGuid, int type) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return AMTAdminConvertor.fromCO(mMTAdminBI.getAllPatternCategories(dbSessionId, AConvertor.toVGUID(parentGuid), type), 
				AClientRuntime.theInstance().getGUIDFactory());
	}

	/**
	 * The server result is converted as a whole, so keys and value lists in the returned map are
	 * both client-side objects.
	 */
	public HashMap<AMTCategoryInfo, ArrayList<AMTPatternInfo>> getAllCategoriesAndPatterns(IDatabaseContext context, IGUID transformationGuid, int type) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return AMTAdminConvertor.fromCO(mMTAdminBI.getAllCategoriesAndPatterns(dbSessionId, AConvertor.toVGUID(transformationGuid), type), 
				AClientRuntime.theInstance().getGUIDFactory());
	}

	/**
	 * Both GUIDs are converted in the order given, parent first, matching the server method's
	 * parameter order.
	 */
	public ArrayList<AMTPatternInfo> getAllPatterns(IDatabaseContext context, IGUID parentTransformationGuid, IGUID transformationGuid, int type) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return AMTAdminConvertor.fromCO(mMTAdminBI.getAllPatterns(dbSessionId, AConvertor.toVGUID(parentTransformationGuid), 
				AConvertor.toVGUID(transformationGuid), type), AClientRuntime.theInstance().getGUIDFactory());
	}

	public AMTPatternInfo getPattern(IDatabaseContext context, IGUID parentTransformationGuid) throws ServerException {
		// Any failure, including a failed session lookup or conversion, is logged. A
		// ServerException is then passed on to the caller; any other failure yields null.
		try {
			long dbSessionId = getDBSessionID(context);
			return AMTAdminConvertor.fromCO(mMTAdminBI.getPattern(dbSessionId, AConvertor.toVGUID(parentTransformationGuid)), 
					AClientRuntime.theInstance().getGUIDFactory());
		} catch(Exception exc) {
			AClientDebug.printStackTrace(exc);
			if(exc instanceof ServerException) throw (ServerException) exc;
		}
		// Reached only when an exception other than ServerException was caught, since a successful
		// call returns inside the try block.
		return null;
	}

	public AMTCategoryInfo getCategory(IDatabaseContext context, IGUID transformationGuid) throws ServerException {
		// As in getPattern, every exception is logged and a ServerException is passed on.
		try {
			long dbSessionId = getDBSessionID(context);
			return AMTAdminConvertor.fromCO(mMTAdminBI.getCategory(dbSessionId, AConvertor.toVGUID(transformationGuid)),
					AClientRuntime.theInstance().getGUIDFactory());
		} catch(Exception exc) {
			AClientDebug.printStackTrace(exc);
			if(exc instanceof ServerException) throw (ServerException) exc;
			return null;
		}
	}

	public AMTProfileInfo getProfile(IDatabaseContext context, IGUID parentTransformationGuid) throws ServerException {
		// As in getPattern, every exception is logged and a ServerException is passed on.
		try {
			long dbSessionId = getDBSessionID(context);
			return AMTCommonConvertor.fromCO(mMTAdminBI.getProfile(dbSessionId, AConvertor.toVGUID(parentTransformationGuid)), 
					AClientRuntime.theInstance().getGUIDFactory());
		} catch(Exception exc) {
			AClientDebug.printStackTrace(exc);
			if(exc instanceof ServerException) throw (ServerException) exc;
			return null;
		}
	}

	/**
	 * Unlike getPattern, getCategory and getProfile, failures here are neither logged nor turned
	 * into null; every exception reaches the caller.
	 */
	public ArrayList<AMTProfileInfo> getAllProfiles(IDatabaseContext context, IGUID parentProfileGuid) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return AMTCommonConvertor.fromCO(mMTAdminBI.getAllProfiles(dbSessionId, AConvertor.toVGUID(parentProfileGuid)), AClientRuntime.theInstance().getGUIDFactory());
	}

	public ArrayList<AMTProfileInfo> getAvailableProfiles(IDatabaseContext context, IGUID transformationGuid) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return AMTCommonConvertor.fromCO(mMTAdminBI.getAvailableProfiles(dbSessionId, AConvertor.toVGUID(transformationGuid)), AClientRuntime.theInstance().getGUIDFactory());
	}

	/**
	 * The database id argument is sent in addition to the session id resolved from the context.
	 */
	public AMTTableMappingInfo getTableMapping(IDatabaseContext context, IGUID dbId) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return AMTAdminConvertor.fromCO(mMTAdminBI.getTableMapping(dbSessionId, AConvertor.toVGUID(dbId)), AClientRuntime.theInstance().getGUIDFactory());
	}

	public AMTDefaultConnectionsInfo getDefaultConnectionsInfo(IDatabaseContext context, IGUID parentTransformationGuid) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return AMTAdminConvertor.fromCO(mMTAdminBI.getDefaultConnectionsInfo(dbSessionId, AConvertor.toVGUID(parentTransformationGuid)), 
				AClientRuntime.theInstance().getGUIDFactory());
	}

	/**
	 * The steps run in order: resolve the session, build initial values, collect templates, then
	 * convert the localized data. A null localized array therefore fails inside
	 * convertLocalizedData with a NullPointerException after the first steps have run.
	 */
	public AMTInfo addTransformation(IDatabaseContext context, AMTLocalizedData[] localized, String name, String alias,
			String description, String version, String sp, boolean release, boolean stp, boolean transfer,
			boolean installed, boolean hidden, int type) throws ServerException {
		long dbSessionId = getDBSessionID(context);
    	// Built anew from the current model options on each call, so option changes made between
    	// calls affect the next creation.
    	ModelInitialValues iv = AModelOption.getOptions().createModelInitialValues(false);
    	// The template map is sent in its transfer form via AMTCommonConvertor.toCO_2.
    	HashMap templateInfo = getTemplateInformations();
    	return AMTAdminConvertor.fromCO(mMTAdminBI.addTransformation(dbSessionId, convertLocalizedData(localized), name, alias, description, version, sp, release, 
    			stp, transfer, installed, hidden, iv, AMTCommonConvertor.toCO_2(templateInfo), type), AClientRuntime.theInstance().getGUIDFactory());
	}

	/**
	 * Takes the same initial values and template map as addTransformation, plus the target type
	 * GUID, profile id and the two strings passed through unchanged.
	 */
	public AMTPatternInfo addPattern(IDatabaseContext context, IGUID parentTransformationGuid, IGUID targetTypeGuid, int profileId,
			AMTLocalizedData[] localized, String profileIdPartOfPropertyKey, String sourceType) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		ModelInitialValues iv = AModelOption.getOptions().createModelInitialValues(false);
		HashMap templateInfo = getTemplateInformations();

		return AMTAdminConvertor.fromCO(mMTAdminBI.addPattern(dbSessionId, AConvertor.toVGUID(parentTransformationGuid), AConvertor.toVGUID(targetTypeGuid), profileId, 
				convertLocalizedData( localized), profileIdPartOfPropertyKey, sourceType, iv, AMTCommonConvertor.toCO_2(templateInfo)), 
				AClientRuntime.theInstance().getGUIDFactory());
	}

	/**
	 * Unlike the other create methods, no initial values or template map are sent; only the
	 * localized data is converted.
	 */
	public AMTCategoryInfo addCategory(IDatabaseContext context, IGUID parentTransformationGuid, int type, AMTLocalizedData[] localized) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return AMTAdminConvertor.fromCO(mMTAdminBI.addCategory(dbSessionId, AConvertor.toVGUID(parentTransformationGuid), type, convertLocalizedData(localized)), 
				AClientRuntime.theInstance().getGUIDFactory());
	}

	/**
	 * The standard flag is placed after the localized data in the server call, matching the
	 * server's parameter order rather than this method's.
	 */
	public AMTProfileInfo addProfile(IDatabaseContext context, IGUID parentProfileGuid, boolean isStandard, AMTLocalizedData[] localized) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		ModelInitialValues iv = AModelOption.getOptions().createModelInitialValues(false);
		HashMap templateInfo = getTemplateInformations();
		return AMTCommonConvertor.fromCO(mMTAdminBI.addProfile(dbSessionId, AConvertor.toVGUID(parentProfileGuid), convertLocalizedData( localized), 
				isStandard , iv, AMTCommonConvertor.toCO_2(templateInfo)), AClientRuntime.theInstance().getGUIDFactory());
	}

	/**
	 * The info object is sent in CO form; changes the server applies are not copied back into it,
	 * and only the boolean result is returned.
	 */
	public boolean saveTransformation(IDatabaseContext context, AMTInfo info) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return mMTAdminBI.saveTransformation(dbSessionId, AMTAdminConvertor.toCO(info));
	}

	public boolean savePattern(IDatabaseContext context, AMTPatternInfo info) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return mMTAdminBI.savePattern(dbSessionId, AMTAdminConvertor.toCO(info));
	}

	public boolean saveCategory(IDatabaseContext context, AMTCategoryInfo info) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return mMTAdminBI.saveCategory(dbSessionId, AMTAdminConvertor.toCO(info));
	}

	/**
	 * Profiles are saved together with their parent profile GUID, which the other save methods do
	 * not send.
	 */
	public boolean saveProfile(IDatabaseContext context, AMTProfileInfo info, IGUID parentProfileGuid) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return mMTAdminBI.saveProfile(dbSessionId, AMTCommonConvertor.toCO(info), AConvertor.toVGUID(parentProfileGuid));
	}

	/**
	 * As with the other delete methods, the server's boolean result is returned unchanged.
	 */
	public boolean deleteTransformation(IDatabaseContext context, IGUID transformationGuid) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return mMTAdminBI.deleteTransformation(dbSessionId, AConvertor.toVGUID(transformationGuid));
	}

	/**
	 * Patterns, categories and profiles are identified by their parent GUID and their own GUID
	 * together.
	 */
	public boolean deletePattern(IDatabaseContext context, IGUID parentTransformationGuid, IGUID transformationGuid) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return mMTAdminBI.deletePattern(dbSessionId, AConvertor.toVGUID(parentTransformationGuid), AConvertor.toVGUID(transformationGuid));
	}

	public boolean deleteCategory(IDatabaseContext context, IGUID parentTransformationGuid, IGUID transformationGuid) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return mMTAdminBI.deleteCategory(dbSessionId, AConvertor.toVGUID(parentTransformationGuid), AConvertor.toVGUID(transformationGuid));
	}

	public boolean deleteProfile(IDatabaseContext context, IGUID parentListGuid, IGUID profileGuid) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return mMTAdminBI.deleteProfile(dbSessionId, AConvertor.toVGUID(parentListGuid), AConvertor.toVGUID(profileGuid));
	}

	/**
	 * The new name is passed through unchanged; any name checks happen only on the server side.
	 */
	public boolean renameTransformation(IDatabaseContext context, IGUID transformationGuid, String newName) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return mMTAdminBI.renameTransformation(dbSessionId, AConvertor.toVGUID(transformationGuid), newName);
	}

	public boolean renamePattern(IDatabaseContext context, IGUID parentTransformationGuid, IGUID transformationGuid, String newName) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return mMTAdminBI.renamePattern(dbSessionId, AConvertor.toVGUID(parentTransformationGuid), AConvertor.toVGUID(transformationGuid), newName);
	}

	public boolean renameCategory(IDatabaseContext context, IGUID parentTransformationGuid, IGUID transformationGuid, String newName) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return mMTAdminBI.renameCategory(dbSessionId, AConvertor.toVGUID(parentTransformationGuid), AConvertor.toVGUID(transformationGuid), newName);
	}

	public boolean renameProfile(IDatabaseContext context, IGUID parentListGuid, IGUID profileGuid, String newName) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return mMTAdminBI.renameProfile(dbSessionId, AConvertor.toVGUID(parentListGuid), AConvertor.toVGUID(profileGuid), newName);
	}

	/**
	 * Returns the converted object the server created as the copy, not the original.
	 */
	public AMTInfo duplicateTransformation(IDatabaseContext context, IGUID transformationGuid) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return AMTAdminConvertor.fromCO(mMTAdminBI.duplicateTransformation(dbSessionId, AConvertor.toVGUID(transformationGuid)), AClientRuntime.theInstance().getGUIDFactory());
	}

	public AMTPatternInfo duplicatePattern(IDatabaseContext context, IGUID parentTransformationGuid, IGUID transformationGuid) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return AMTAdminConvertor.fromCO(mMTAdminBI.duplicatePattern(dbSessionId, AConvertor.toVGUID(parentTransformationGuid), AConvertor.toVGUID(transformationGuid)), 
				AClientRuntime.theInstance().getGUIDFactory());
	}

	public AMTProfileInfo duplicateProfile(IDatabaseContext context, IGUID parentProfileGuid, IGUID childProfileGuid) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return AMTCommonConvertor.fromCO(mMTAdminBI.duplicateProfile(dbSessionId, AConvertor.toVGUID(parentProfileGuid), AConvertor.toVGUID(childProfileGuid)), 
				AClientRuntime.theInstance().getGUIDFactory());
	}

	/**
	 * The GUIDs are sent in the order object, new parent, old parent. Nothing is returned, so
	 * failure shows only as a ServerException.
	 */
	public void changeCategory(IDatabaseContext context, IGUID objectGuid, IGUID newParentObjectGuid, IGUID oldParentObjectGuid) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		mMTAdminBI.changeCategory(dbSessionId, AConvertor.toVGUID(objectGuid), AConvertor.toVGUID(newParentObjectGuid), AConvertor.toVGUID(oldParentObjectGuid));
	}

	public String[] getTransformationConstants(IDatabaseContext context, IGUID transformationGuid) throws ServerException {
		long dbSessionId = getDBSessionID(context);
		return mMTAdminBI.getTransformationConstants(dbSessionId, AConvertor.toVGUID(transformationGuid));
	}

	/**
	 * Needs no database session; the server's array is returned unchanged.
	 */
	public String[] getAvailablePluginOperators() throws ServerException {
		return mMTAdminBI.getAvailablePluginOperators();
	}
	
	/**
	 * Unlike the other conversions, AMTCommonConvertor.fromCO is called here without the GUID
	 * factory.
	 */
	public AMTTransformationTypeInfo[] getSupportedTransformationTypes(IDatabaseContext dbContext) throws ServerException {
		long dbSessionId = getDBSessionID(dbContext);
		return AMTCommonConvertor.fromCO(mMTAdminBI.getSupportedTransformationTypes(dbSessionId));
	}

	/**
	 * Public and static so other code can reuse it. Only an IAdapter is accepted: it is asked for
	 * the interface by its fully qualified name and the result is cast. Any other argument,
	 * including null, throws BadParamException. A narrowed object that does not implement
	 * IMTAdminBI would fail the cast with ClassCastException.
	 */
	public static final IMTAdminBI narrow(Object o) {
		if(o instanceof IAdapter) {
			return (IMTAdminBI) ((IAdapter)o)._narrow("com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI");
		}
		throw new BadParamException();
	}

	/**
	 * Resolved on every call through getServerAccess() with no caching, so each operation uses
	 * whatever database access the handler returns for that context at that time.
	 */
	private long getDBSessionID(IDatabaseContext dbContext) {
		return getServerAccess().getDatabaseAccess(dbContext).getDBSessionId();
	}
	
	/**
	 * Converts element by element, keeping length and order; an empty array yields an empty array,
	 * and a null array throws NullPointerException on the length read.
	 */
	private VMTLocalizedData[] convertLocalizedData(AMTLocalizedData[] localizedData) {
		VMTLocalizedData[] vmtLocalized = new VMTLocalizedData[localizedData.length];
		for(int i = 0; i < localizedData.length; i++)
			vmtLocalized[i] = AMTCommonConvertor.toCO(localizedData[i]);
		return vmtLocalized;
	}
	
	/**
	 * Builds a new map keyed by model type, holding the GUID of each user-defined template; key -1
	 * is used for the default template. For example, templates for types 5 and 12 plus a default
	 * give the map 5 to g5, 12 to g12 and -1 to the default GUID.
	 */
	private HashMap<Integer,IGUID> getTemplateInformations() {
		// copy userdefined templates
		HashMap<Integer,IGUID> copy = new HashMap<Integer,IGUID>();
		HashMap<Integer, AModelOption.ATemplateLocation> userdefined = AModelOption.getOptions().getUserdefinedTemplatesForModels();
		// Each key is looked up again with get, so the value's getGuidTemplate result is stored as
		// the template GUID for that type.
		for(Integer type : userdefined.keySet()) {
			copy.put(type, userdefined.get(type).getGuidTemplate());
		}
		// copy default template
		if(AModelOption.getOptions().getDefaultTemplate() != null) {
			// Written after the user-defined entries, so the default template replaces any
			// user-defined entry that also used key -1.
			copy.put(-1, AModelOption.getOptions().getDefaultTemplate().getGuid());
		}
		
		return copy;
	}
}
