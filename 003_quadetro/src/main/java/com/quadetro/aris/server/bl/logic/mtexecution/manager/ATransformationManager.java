package com.quadetro.aris.server.bl.logic.mtexecution.manager;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mt.common.AMTGenerationResult;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;
import com.quadetro.aris.common.mt.common.AMTProfileInfo;
import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.common.mt.common.AMTTransformationInfo;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.AProfile;
import com.quadetro.aris.server.bl.logic.mtexecution.data.ATransformation;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IDefaultConnection;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ARuleGroup;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRuleGroup;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTException;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTParserException;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTSerializerException;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.parser.AMTParserSubComponent;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTDbAccess;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTimerManager;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.methodimpl.NoAPINameException;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * Combines database-backed transformations (model handler) with released ones (file handler).
 * m_Logger and m_DbAccess are instance state shared across calls, and only the public
 * generateTransformation is synchronized.
 */
public class ATransformationManager
{
	private AMTResultLogger m_Logger;
	private ATransformationModelHandler m_ModelHandler;
	private ATransformationFileHandler m_FileHandler;
	/**
	 * closeDbAccess resets this to null. openDbAccess creates an access only while this field is
	 * null.
	 */
	AMTDbAccess m_DbAccess;

	/**
	 * Constructor. Creates a new logger, model and file handler.
	 */
	public ATransformationManager()
	{
		// Without a session locale, messages are resolved from the English bundle.
		m_Logger = new AMTResultLogger(AMTExecutionResourceBundle.getBundle(Locale.ENGLISH), true);
		m_ModelHandler = new ATransformationModelHandler(m_Logger);
		m_FileHandler = new ATransformationFileHandler(m_Logger);
	}

	/**
	 * Same as standard constructor. Additionally the given logger is used.
	 * @param resultLogger The logger which is used
	 */
	public ATransformationManager(AMTResultLogger resultLogger)
	{
		m_Logger = resultLogger;
		m_ModelHandler = new ATransformationModelHandler(m_Logger);
		m_FileHandler = new ATransformationFileHandler(m_Logger);
	}

	/**
	 * Loads a transformation.
	 * With a positive session ID the transformation is loaded from the ARIS database,
	 * otherwise the released transformation is loaded.
	 * @param transformationID The transformation ID whose transformation should be loaded
	 * @param dbSessionId The ID of the session with the database is currently active
	 * @param transformationModelGUID The GUID passed to the model handler when loading from the database
	 * @return The loaded transformation
	 * @throws Exception Thrown if the transformation could not be loaded
	 * or creating the needed DB access failed.
	 */
	public ATransformation getTransformation(AMTTransformationID transformationID, long dbSessionId, IGUID transformationModelGUID) throws Exception
	{
		try
		{
			AMTTimerManager tm = new AMTTimerManager(m_Logger);
			// The timer is stopped only on the success path. When an exception occurs, it is left
			// running.
			int timer = tm.start(AMTTimerManager.TIMER_LOAD_TRANSFORMATION);

			// No access is created when dbSessionId is -1.
			openDbAccess(dbSessionId);

			ATransformation transformation;
			// Only a positive ID selects the database. Zero and negative IDs other than -1 still
			// look up a session above, but then load the released copy.
			if (dbSessionId > 0) {
				transformation = m_ModelHandler.loadTransformation(transformationID.getTransformationGUID(), transformationModelGUID, m_DbAccess);
			} else {
				transformation = m_FileHandler.loadReleasedTransformation(transformationID);
			}

			// The file handler signals "not found" with null rather than an exception, so null is
			// turned into an exception here.
			if (transformation == null) {
				throw new Exception(AMTExecutionResourceBundle.getBundle(m_Logger.getGuiLocale()).getString("UTIL_DESERIALIZE_FAILURE.ERR"));
			}

			tm.stop(timer, AMTTimerManager.LEVEL_DEBUG);
			return transformation;
		}
		finally
		{
			// This runs on every exit path, so a context opened above is always closed again.
			closeDbAccess();
		}

	}

	/**
	 * Loads the transformation informations for the transformation with the given GUID.
	 * The GUI locale of the user session is needed for showing messages in the GUI language.
	 * @param transformationGUID The profile parent model guid
	 * @param dbSessionId The DBSession ID for the user session
	 * @return The loaded transformation information
	 * @throws ServerException Thrown if no profiles where found
	 * @throws ServerException Thrown if no transformation could be built
	 * @throws ServerException Thrown if any other error occurred
	 */
	public AMTTransformationInfo getTransformationInfo(IGUID transformationGUID, long dbSessionId) throws ServerException
	{
		try
		{
			openDbAccess(dbSessionId);
			IResourceBundle resourceBundle = AMTExecutionResourceBundle.getBundle(m_DbAccess.getGUILocale());
			// The replacement logger uses the user's GUI language and stays in place for later
			// calls on this manager.
			m_Logger = new AMTResultLogger(resourceBundle, true);
			IModel transformationModel = m_DbAccess.getModelForGuid(transformationGUID);

			if (transformationModel == null)
			{
				throw AServerExceptionFactory.createServerException(resourceBundle.getString("CONFIGHANDLER_TRANSFORMATION_NOT_FOUND.INF"), 42403);
			}

			// A model without any profile object ends in the "no profile" exception below.
			ArrayList<AMTProfileInfo> loadedProfiles = getProfileInfos(m_DbAccess, transformationModel);
			if (loadedProfiles.size() > 0)
			{
				// Only the first profile found is used. The order follows the model's object
				// occurrences.
				ATransformation transformation = m_ModelHandler.loadTransformation(transformationGUID, loadedProfiles.get(0).getGuid(), m_DbAccess);
				if (transformation == null)
				{
					throw AServerExceptionFactory.createServerException(resourceBundle.getString("CONFIGHANDLER_TRANSFORMATION_NOT_BUILD.INF"), 42402);
				}
				return extractInfoFromTransformation(transformation);
			}
			else
			{
				throw AServerExceptionFactory.createServerException(resourceBundle.getString("CONFIGHANDLER_NO_PROFILE_FOUND.INF"), 42401);
			}
		}
		catch (AAOMException e)
		{
			m_Logger.logError(e.getMessage(), e);
			throw AServerExceptionFactory.createServerException(e, 42404L);
		}
		finally
		{
			closeDbAccess();
		}
	}

	/**
	 * Returns a list of transformation informations for all transformations contained in a category.
	 * @param categoryName The name of the category
	 * @param session The session ID whose license key is checked, -1 to skip the check
	 * @return The informations of all transformations of the category that pass the key protection check,
	 * an empty list if no transformations where found
	 */
	public AMTTransformationInfo[] getReleasedTransformationInfos(String categoryName, long session) throws ServerException
	{
		ArrayList<AMTTransformationInfo> infos = new ArrayList<AMTTransformationInfo>();

		try
		{
			ArrayList<ATransformation> transformations = m_FileHandler.loadReleasedTransformations(categoryName);

			for (ATransformation transformation : transformations)
			{
				// -1 skips the license check. Any other value must name an existing session, and
				// that session is looked up once per transformation.
				if(session != -1) {
					String licenseKey = ABLManager.theInstance().getSessionManager().getSession(session).getLicenseKey();

					if(checkKeyProtection(transformation.getKeyProtection(), licenseKey)) {
						infos.add(extractInfoFromTransformation(transformation));
					}
				}
				else {
					infos.add(extractInfoFromTransformation(transformation));
				}
			}
		}
		catch (Exception e)
		{
			// Any failure, including one raised by the license check, discards the infos collected
			// so far. It is reported as a server exception with an empty message.
			throw AServerExceptionFactory.createServerException("", 42404);
		}

		return infos.toArray(new AMTTransformationInfo[infos.size()]);
	}

	/**
	 * Loads the requested transformation.
	 * @param transformationID The ID of the transformation-GUID and profile-guid of which the profile should be loaded.
	 * @return The loaded transformation.
	 */
	public ATransformation getReleasedTransformation(AMTTransformationID transformationID)
	{
		return m_FileHandler.loadReleasedTransformation(transformationID);
	}

	public AMTTransformationInfo getReleasedTransformationInfo(AMTTransformationID transformationID)
	{
		ATransformation transformation = getReleasedTransformation(transformationID);
		if (transformation == null)
		{
			return null;
		}
		return extractInfoFromTransformation(transformation);
	}

	/**
	 * Loads the categories of the released transformations.
	 * @return The categories, an empty array if loading failed
	 */
	public String[] getReleasedTransformationCategories() throws ServerException
	{
		String[] infos = new String[0];

		try
		{
			// The file handler already returns an empty array on failure, so this catch only
			// covers exceptions it lets through.
			infos = m_FileHandler.loadReleasedTransformationCategories();
		}
		catch (Exception e)
		{
			throw AServerExceptionFactory.createServerException("", 42404);
		}

		return infos;
	}

	/**
	 * Removes a released transformation.
	 * @param transformationID The import profile ID as found in the import profile info
	 * @return Returns true if an item was deleted, false otherwise
	 */
	public boolean removeReleasedTransformation(AMTTransformationID transformationID)
	{
		return m_FileHandler.removeReleasedTransformation(transformationID);
	}

	/**
	 * Removes a category.
	 * @param categoryName The name of the category to delete
	 * @return Returns true if the category was removed, false otherwise
	 */
	public boolean removeReleasedTransformationCategory(String categoryName)
	{
		return m_FileHandler.removeReleasedTransformationCategory(categoryName);
	}

	/**
	 * Loads the transformation for the first given profile and releases it.
	 * @param transformationModelGUID The GUID of the transformation model
	 * @param profiles The profiles of the transformation; only the first one is used
	 * @param dbAccess The database access used for loading
	 * @return Returns true if the release succeeded, false otherwise
	 */
	public boolean releaseTransformation(IGUID transformationModelGUID, AMTProfileInfo[] profiles, AMTDbAccess dbAccess) throws AAOMException, IOException, AMTException {

	    // ASSUMPTION: only one profile model, hence only the first entry of array is handled

	    if (profiles.length > 0) {
		    // An empty profile array returns false without loading anything.
		    ATransformation transformation = m_ModelHandler.loadTransformation(transformationModelGUID, profiles[0].getGuid(), dbAccess);

		    if (transformation == null) {
		        // A transformation that cannot be built is reported as false, not as an exception.
		        return false;
            }

		    // store transformation as released transformation
			return m_FileHandler.releaseTransformation(transformation);
        }

	    return false;
	}

	/**
	 * Starts the transformation generation.
	 * First, the profiles and the regelwaerk are loaded.
	 * Second, the Parser is called to translate the regeln connected with the regel algorithms.
	 * Third, the parsed profile is serialized and stored in the ARIS database.
	 * @param transformationModelGUID The GUID of the transformation model which should be generated
	 * @param dbSessionId The DBSession ID for the user session
	 * @param progress The progress bar for the generation
	 * @return The result of the generation process
	 */
	public synchronized AMTGenerationResult generateTransformation(IGUID transformationModelGUID, long dbSessionId, IWritableProgress progress)
	{
		// English is the fallback so the catch blocks can still build a message if opening the
		// session fails before the user's locale is known.
		Locale guiLocale = Locale.ENGLISH;
		try
		{

			openDbAccess(dbSessionId);
			guiLocale = m_DbAccess.getGUILocale();
			IResourceBundle resourceBundle = AMTExecutionResourceBundle.getBundle(m_DbAccess.getGUILocale());
			// A fresh logger means the result below holds only messages from this run.
			m_Logger = new AMTResultLogger(resourceBundle, false);

			IModel transformationModel = m_DbAccess.getModelForGuid(transformationModelGUID);

			if (transformationModel == null)
			{
				m_Logger.logErrorConstant("CONTROLLER_WRONG_FILTER_USED.ERR");
				return new AMTGenerationResult(m_Logger.getAllInfoLogs(), m_Logger.getAllWarningLogs(), m_Logger.getAllErrorLogs(), false);
			}

			// The nested call also saves the transformation through the model handler. Its return
			// value is not needed here.
			generateTransformation(m_DbAccess, transformationModel, progress, resourceBundle);

			return new AMTGenerationResult(m_Logger.getAllInfoLogs(), m_Logger.getAllWarningLogs(), m_Logger.getAllErrorLogs(), true);
		}
		catch (AMTSerializerException e)
		{
			m_Logger.logError(AMTExecutionResourceBundle.getBundle(guiLocale).getString("UTIL_SERIALIZE_FAILURE.ERR"), e);
			return new AMTGenerationResult(new String[0], new String[0], new String[] {e.getMessage()}, false);
		}
		catch (Exception e)
		{
			// Other failures keep everything logged so far, plus this error, in the result.
			m_Logger.logError(e.getMessage(), e);
			return new AMTGenerationResult(m_Logger.getAllInfoLogs(), m_Logger.getAllWarningLogs(), m_Logger.getAllErrorLogs(), false);
		}
		finally
		{
			closeDbAccess();
		}
	}

	/**
	 * Checks if the protection string contains a module key or a method key (versions < 4.0)
	 * and checks for this key with the given user license key if there is a match.
	 *
	 * @param keyProtection	The string with the comma separated key identifications for the keys which are checked for access on the profile
	 * @param licenseKey The ARIS server license key
	 * @return False if a key matches neither a method nor a module in the license key, true otherwise
	 * (also if no key is given)
	 * @throws AAOMException Thrown if an exception occurred during method instantiation
	 */
	public boolean checkKeyProtection(String keyProtection, String licenseKey) throws AAOMException
	{
		// keyProtection must not be null. An empty string grants access without creating a license
		// key.
		try
		{
			if (keyProtection.length() > 0)
			{
				// split drops trailing empty entries, and any empty entries in between are skipped
				// below.
				String[] keys = keyProtection.split(",");
				for(String key : keys)
				{
					if (key == null || key.length() == 0)
					{
						continue;
					}
					else if (key.startsWith("M") && key.length() == 3)
					{
						key = key.substring(1);
					}
					
					ALicenseKey aLicenseKey = new ALicenseKey(licenseKey);
					try
					{
						// Every listed key must match either a method or a module. The first key
						// that matches neither denies access.
						if(!aLicenseKey.checkMethod(key.trim()) && !aLicenseKey.checkModule(key.trim())) {
							return false;
						}
					}
					catch(Exception e)
					{
						// An exception while checking denies access instead of propagating.
						m_Logger.logException(e.getMessage());
						return false;
					}
				}
			}
		}
		finally
		{
			closeDbAccess();
		}

		return true;
	}

	/**
	 * Extracts the transformation Info from the transformation. This is a helper method for
	 * conversion between transformation and transformation info.
	 * @param transformation The transformation which holds all needed values
	 * @return A AMTTransformationInfo which holds all needed values
	 */
	private AMTTransformationInfo extractInfoFromTransformation(ATransformation transformation)
	{
		// Profile infos built here are always marked non-default and carry the NULL GUID as
		// profile model GUID, unlike those read from the model in getProfileInfos.
		AMTTransformationInfo info = new AMTTransformationInfo(transformation.getLocalizedData());
		info.setTransformationID(transformation.getTransformationID());
		info.setTargetModelTypes(transformation.getTransformationProperties().getTargetModelTypes());
		info.setContextModelTypes(transformation.getTransformationProperties().getContextModelTypes());
		ArrayList<AMTProfileInfo> profiles = new ArrayList<AMTProfileInfo>();
		for (AProfile profile : transformation.getAllProfiles())
		{
			AMTProfileInfo pInfo = new AMTProfileInfo(profile.getLocalizedData());
			pInfo.setGuid(profile.getGuid());
			pInfo.setIsDefault(false);
			pInfo.setProfileModelGuid(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
			profiles.add(pInfo);
		}
		info.setProfiles(profiles.toArray(new AMTProfileInfo[profiles.size()]));
		return info;
	}

	/**
	 * Order matters: properties, context and profiles are read first, then each profile's rules
	 * are parsed, and only the fully built transformation is saved at the end.
	 */
	private ATransformation generateTransformation(AMTDbAccess dbAccess, IModel transformationModel, IWritableProgress progress, IResourceBundle resourceBundle) throws AAOMException, MarshalException, ValidationException, AMTParserException, NoAPINameException, AMethodException, AMTSerializerException, IOException
	{
		// load the properties of the transformation
		TransformationProperties properties = getTransformationProperties(transformationModel, dbAccess);
		ATransformationContext context = getTransformationContext(dbAccess);
		ArrayList<AMTProfileInfo> loadedProfiles = getProfileInfos(dbAccess, transformationModel);

		// The counter is 1-based. With 3 profiles, the progress shows 1/3, 2/3 and 3/3.
		int profileCount = 1;
		int profilesSize = loadedProfiles.size();
		ArrayList<AProfile> profiles = new ArrayList<AProfile>();

		for (AMTProfileInfo profile : loadedProfiles)
		{
			progress.pending((byte)0, ATextHelper.FormatString(resourceBundle.getString("CONTROLLER_REBUILD_PROGRESS.PGR"), String.valueOf(profileCount), String.valueOf(profilesSize)));
			ArrayList<IRuleGroup> ruleGroups = generateRuleGroups(dbAccess, context, transformationModel, profile.getGuid(), properties);
			profiles.add(new AProfile(ruleGroups, profile.getMapNameAndDesc(), profile.getGuid()));
			++profileCount;
		}

		ArrayList<IDefaultConnection> defaultConnections = getDefaultConnections(m_DbAccess, context, transformationModel);
		// The ID combines the database name with the model GUID, so the same model in another
		// database yields a different ID.
		ATransformation transformation = new ATransformation(profiles, properties, getLocalizedData(transformationModel), new AMTTransformationID(dbAccess.getDbSession().getArisDbName(), transformationModel.getGUID()), defaultConnections, getKeyProtection(transformationModel));
		m_ModelHandler.saveTransformation(transformation, dbAccess);
		return transformation;
	}

	/**
	 * Loads the localized names and descriptions of the given item and stores them into a map.
	 * @param item The item which name and descriptions should be loaded
	 * @return A mapping of the item name and description in all languages in which the name and description is specified
	 * @throws AAOMException Thrown if an exception occurred in the ARIS server
	 */
	private HashMap<Integer, AMTNameAndDescription> getLocalizedData(IHasAttr item) throws AAOMException
	{
		// Each locale ID gets one entry. Name and description of the same language merge into it,
		// and a part that is missing stays "". Non-text attributes are ignored.
		HashMap<Integer, AMTNameAndDescription> locDesc = new HashMap<Integer, AMTNameAndDescription>();

		for (IAttrDef attr : item.getAttrs())
		{
			if (attr instanceof IAttrTextDef)
			{
				//Name
				if (attr.getTypeNum() == 1)
				{
					int lId = attr.getLanguage().getLocaleID();

					if (!locDesc.containsKey(lId))
					{
						locDesc.put(lId, new AMTNameAndDescription("", ""));
					}

					locDesc.get(lId).setName(((IAttrTextDef)attr).getText());
				}

				//Description
				else if (attr.getTypeNum() == 9)
				{
					int lId = attr.getLanguage().getLocaleID();

					if (!locDesc.containsKey(lId))
					{
						locDesc.put(lId, new AMTNameAndDescription("", ""));
					}

					locDesc.get(lId).setDescription(((IAttrTextDef)attr).getText());
				}
			}
		}

		return locDesc;
	}

	/**
	 * Loads and extracts the key protection string on a profile.
	 * Keys can be module keys or method keys
	 *
	 * @param transformationModel The model which should be checked
	 * @return Returns the comma separated key string. If no string was found an empty string is returned.
	 * @throws AAOMException Thrown if an exception occurred during retrieving
	 */
	private String getKeyProtection(IModel transformationModel) throws AAOMException
	{
		// key protection attribute
		IAttrDef attr = transformationModel.getAttr(3853, m_DbAccess.getLanguage());

		// A missing or non-text attribute yields "", which checkKeyProtection treats as
		// unprotected.
		if (attr != null && attr instanceof IAttrTextDef)
		{
			return ((IAttrTextDef)attr).getText();
		}

		return "";
	}

	private ArrayList<IRuleGroup> generateRuleGroups (AMTDbAccess dbAccess, ATransformationContext context, IModel transformationModel, IGUID profileGUID, TransformationProperties properties) throws MarshalException, ValidationException, AAOMException, AMTParserException, NoAPINameException, AMethodException
	{
		AMTParserSubComponent parser = new AMTParserSubComponent(dbAccess, context);
		ArrayList<IRuleGroup> ruleGroups;
		ruleGroups = parser.parseRules(transformationModel, profileGUID, properties);
		ArrayList oneOnOneMappingRules = parser.parseOneOnOneMappingRules(transformationModel);

		// the one-on-one mapping rules are added to the first rule group, which is created if missing
		if (ruleGroups.size() > 0) {
			ruleGroups.get(0).addAllRules(oneOnOneMappingRules);
		} else {
			IRuleGroup newGroup = new ARuleGroup();
			newGroup.addAllRules(oneOnOneMappingRules);
			ruleGroups.add(newGroup);
		}

		return ruleGroups;
	}

	private ArrayList<IDefaultConnection> getDefaultConnections (AMTDbAccess dbAccess, ATransformationContext context, IModel transformationModel) throws MarshalException, ValidationException, AAOMException, AMTParserException, NoAPINameException, AMethodException
	{
		// A new parser is created for every call. No parser state is shared with
		// generateRuleGroups.
		AMTParserSubComponent parser = new AMTParserSubComponent(dbAccess, context);
		return parser.parseDefaultConnections(transformationModel);
	}

	private ArrayList<AMTProfileInfo> getProfileInfos(AMTDbAccess dbAccess, IModel transformationModel) throws AAOMException
	{
		ArrayList<AMTProfileInfo> loadedProfiles = new ArrayList<AMTProfileInfo>();

		//Load object occurrences of __Profil objects
		for (IObjOcc objOcc : transformationModel.getObjOccs())
		{
			// item kind of an occurrence
			if (objOcc.getItemKind() == 30002)
			{
				//Check if definition is profil
				IDefinition definition = objOcc.getDefinition();

				if (definition.getTypeNum() == 374)
				{
					HashMap<Integer, AMTNameAndDescription> localizedNameAndDesc = getLocalizedData(definition);
					IGUID profileGUID = definition.getGUID();

					//Load if profil is default profil
					IAttrDef defaultProfilAttr = definition.getAttr(3506, dbAccess.getLanguage());
					// A missing or non-long attribute leaves the profile non-default.
					boolean isDefault = false;
					if (defaultProfilAttr != null && defaultProfilAttr instanceof IAttrLongDef)
					{
						isDefault = ((IAttrLongDef)defaultProfilAttr).getValue() == 5;
					}

					AMTProfileInfo profileInfo = new AMTProfileInfo(localizedNameAndDesc);
					profileInfo.setIsDefault(isDefault);
					profileInfo.setGuid(profileGUID);
					loadedProfiles.add(profileInfo);
				}
			}
		}

		return loadedProfiles;
	}

	private TransformationProperties getTransformationProperties(IModel transformationModel, AMTDbAccess dbAccess) throws MarshalException, ValidationException, AAOMException
	{
		// attribute holding the transformation properties as XML
		IAttrTextDef text = (IAttrTextDef)transformationModel.getAttr(3505, dbAccess.getLanguage());
		// The model must carry this attribute as text in the session language. Otherwise this
		// throws instead of falling back to default properties.
		return TransformationProperties.unmarshal(new StringReader(text.getText()));
	}

	/**
	 * Creates the needed database access.
	 * @param dbSessionID The ID of the user session
	 * @throws AAOMException Thrown if the database access couldn't be created
	 */
	private void openDbAccess(long dbSessionID) throws AAOMException
	{
		// -1 means "no session". An unknown session ID silently leaves m_DbAccess null.
		if (m_DbAccess == null && dbSessionID != -1)
		{
			AArisDbSession aArisDbSession = (AArisDbSession) AArisDbSession.getDbSession(dbSessionID);
			if (aArisDbSession != null)
			{
				m_DbAccess = new AMTDbAccess(aArisDbSession);
				m_DbAccess.openContext();
			}
		}
	}

	/**
	 * Closes the database access.
	 */
	private void closeDbAccess()
	{
		// The context is closed and the field is reset.
		if (m_DbAccess != null)
		{
			m_DbAccess.closeContext();
			m_DbAccess = null;
		}
	}

	/**
	 * Creates a ATransformationContext for the current database access.
	 * @return The created ATransformationContext
	 * @throws AAOMException Thrown if not all information could be read from the database access
	 */
	private ATransformationContext getTransformationContext(AMTDbAccess dbAccess) throws AAOMException
	{
		// The context receives the current m_Logger reference. Replacing m_Logger later does not
		// affect contexts already created.
		return new ATransformationContext(dbAccess.getLanguage().getLocaleID(), dbAccess.getIndependentLanguage().getLocaleID(), dbAccess.getFallbackLanguage().getLocaleID(), dbAccess.getGUILocale(), dbAccess.getEntireMethod(), dbAccess.getContext(), m_Logger, dbAccess);
	}
}
