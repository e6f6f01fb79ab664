/*
 * Lets the script administration interface edit web services stored as object definitions in the
 * database. A script id is a GUID that resolves to an object definition, and from that object the
 * service is found. loadInfos then reads the service's data model, which supplies the script text,
 * name, description and operations. getScriptInfo builds AGEScriptInfo objects from that model,
 * and openScript and refresh wrap it with access checks. save either creates a new object pair
 * through createInternal or writes the WSDL content and the string table back to an existing
 * service. String tables are stored per database language as XML properties in one attribute:
 * setStringTable writes them and getStringTable reads the same format back. All lookups use the
 * database and server context of the node id given at construction, and the locale comes from that
 * context's login language. The category, common file, template, import and file methods return
 * fixed empty, zero, false or true results.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.scripting;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.data.services.AGEService;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceDataController;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceOperation;
import com.quadetro.aris.client.components.age.datamodeling.generator.other.AScriptPropertyGenerator;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IGlobalObjectId;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.designer.IDesignerProxy;
import com.quadetro.aris.client.serverproxy.report.ACodeAndStringtable;
import com.quadetro.aris.client.serverproxy.report.AEventScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AImportableScript;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency;
import com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper;
import com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind;
import com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ALocaleData;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptLangHelpInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ATypeNameAndNum;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.IScriptLangHelpInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditorFactory;
import com.quadetro.aris.cscommon.webreportbase.script.AFindDeclaration;
import com.quadetro.aris.cscommon.webreportbase.script.AFindDeclarationResultProperties;
import com.quadetro.aris.cscommon.webreportbase.script.AFindUsageHelper;
import com.quadetro.aris.cscommon.webreportbase.script.AFindUsageResultProperties;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.xml.namespace.QName;

class AGERVScriptAdmin implements IScriptAdminProxy {
	
	/**
	 * Node whose database and server context every lookup uses; its own object id is also read as
	 * an object definition in getBrowserObjectModelDefinition and getScriptLangHelpInfo.
	 */
	private INodeId m_nodeId;
	/**
	 * Performs every object read, write, GUID lookup and access-rights check in this class.
	 */
	private IDesigner m_designer;
	/**
	 * Used only by createInternal, to find the main group in which new objects are created.
	 */
	private IMacroExplorer m_explorer;
	
	/**
	 * Attribute type number under which setStringTable writes, and getStringTable reads, the
	 * per-language string table as XML properties.
	 */
	private static final int AT_STRINGTABLE = 8;
	/**
	 * Attribute type number that getStringTable reads per language to fill the title of each
	 * string table entry.
	 */
	private static final int AT_NAME = 1;
	
	/**
	 * The node id must carry a database context; most methods dereference it and its login info
	 * without a null check.
	 */
	AGERVScriptAdmin(INodeId input, IDesigner designer, IMacroExplorer explorer) {
		m_nodeId = input;
		m_designer = designer;
		m_explorer = explorer;
	}


	public AServerProxyType getProxyType() {
		return AServerProxyType.SCRIPTADMIN;
	}

	public int addCommonFiles(int componentId, byte[] data, INodeId version)
			throws AReportProxyException, AReportProxyLockException {
		return 0;
	}


	public String addReportDefinitionTemplate(AScriptInfo scriptInfo, INodeId version)
			throws AReportProxyException, AReportProxyLockException {
		return "";
	}


	public String getCategoryFromScriptId(INodeId scriptId) {
		return "";
	}


	public String getCategoryFromScriptId(String scriptId) {
		return "";
	}


	
	/**
	 * Turns a node's object id into the string id that the other methods accept as scriptId.
	 */
	public String getScriptID(INodeId inputNodeId) {
		String sGUID = null;
		
		// String ids are returned as they are, and global ids as the extended string form of their
		// GUID.
		if (inputNodeId.getObjectId() instanceof IStringObjectId) {
			sGUID = ((IStringObjectId) inputNodeId.getObjectId()).getStringID();
		} else if (inputNodeId.getObjectId() instanceof IGlobalObjectId) {
			sGUID = ((IGlobalObjectId) inputNodeId.getObjectId()).getGUID().toExtendedString();
		} else if (inputNodeId.getObjectId() instanceof ILocalObjectId) {
			// Local ids have no GUID of their own, so they are wrapped as an object definition in
			// the node's database and server context, and the designer is asked for that object's
			// GUID.
			IObjDef objectDef= (IObjDef) AMacroObjectFactory.createObject(
							      ANodeIdFactory.createNodeId(  
							      inputNodeId.getObjectId(),
							      ANodeKind.OBJDEF, 
							      inputNodeId.getDatabaseContext(),
							      inputNodeId.getServerContext()));
			try {
				sGUID = m_designer.getGUID(objectDef);
			} catch (AMacroException e) {
				// A failed GUID lookup is only logged, so the method returns null; it also returns
				// null for an object id of any other kind.
				AClientDebug.printStackTrace(e);
			}
		}
		
		return sGUID;
	}


	public boolean getPropertiesAvailable(INodeId[] selectedNodes) {
		return true;
	}


	public Locale getGetScriptAttributeLanguage() {
		// Derives the locale from the database language in the login info. createNewScript,
		// getScriptInfo, openScript, refresh, save and saveScriptInfoOnly repeat this same
		// derivation inline.
		IArisLoginInfo arisLoginInfo = (IArisLoginInfo) m_nodeId.getDatabaseContext().getLoginInfo();
		Locale db_locale = ALocaleConverter.getLocale( arisLoginInfo.getDbLanguage().m_localeId );
		return db_locale;
	}


	public boolean checkScriptAdminPasswd() {
		return true;
	}


	public boolean checkScriptAdminPasswd(String password)
			throws AReportProxyException {
		return true;
	}


	public boolean createCategory(int componentId, Locale i18n, String[] categoryPath,
			INodeId version) throws AReportProxyException {
		return false;
	}


	public boolean deleteCategory(int componentId, Locale i18n, String[] categoryPath,
			INodeId version) throws AReportProxyException, AReportProxyLockException {
		return false;
	}


	public AScriptCategory[] getCategories(int componentId, Locale i18n, INodeId version)
			throws AReportProxyException {
		return new AScriptCategory[0];
	}


	public AMinimalScriptInfo[] getCommonFiles(int componentId, INodeId version)
			throws AReportProxyException {
		return new AMinimalScriptInfo[0];
	}


	public int deleteCommonFiles(String[] commonFiles, INodeId version)
			throws AReportProxyException, AReportProxyLockException {
		return 0;
	}

	/**
	 * Creates a new object pair in the main group of the node's database and prepares it: it
	 * stores empty input and output parameter lists, generates properties for the second object,
	 * and writes wsdlTxt as WSDL content to the service resolved from the first. The pair is
	 * returned so that callers can take the GUID of the first object and write the string table to
	 * the second.
	 */
	private APair<IObjDef, IObjDef> createInternal(String name, String wsdlTxt)
			throws AMacroException {
		IDatabase dbFromNodeId = getDbFromNodeId();
		IGroup mgr = m_explorer.getMainGroup(dbFromNodeId);
		APair<IObjDef, IObjDef> createScript = AGERVScriptHelper.createScript(m_nodeId.getServerContext().getContainer(), mgr, name);
		IObjDef script = createScript.getFirst();
		// Both lists start empty and stay empty. They are saved as the parameter XML and also
		// given to the property generator, so a new script has no parameters until they are edited
		// elsewhere.
		LinkedList<String> inputParas = new LinkedList<String>();
		LinkedList<String> outputParas = new LinkedList<String>();
		AGERVScriptHelper.saveParameters(AGERVScriptHelper.getParametersAsXML(inputParas, outputParas), m_designer, script);
		AScriptPropertyGenerator scriptPropertyGenerator = new AScriptPropertyGenerator(createScript.getSecond(), inputParas, outputParas, m_designer, m_nodeId.getServerContext().getContainer());
		scriptPropertyGenerator.createProperties(createScript.getSecond(), mgr, 16);
		// The service is resolved from the first object just created, so the WSDL text lands on
		// the object that loadInfos later finds for this script's GUID.
		IObjDef service = AGEServiceDataController.getServiceFromOperation(m_designer, script);
		AGEServiceDataController.writeWsdlContent(m_designer, service, wsdlTxt);
		return createScript;
	}
	
	public AClientScriptInfoAndCode createNewScript(int componentId,
			String dbSessionId, String obj, String name,
			int scriptLanguage, String wsdl) {
		
		// The database login language fixes both the locale and the language code under which the
		// new script info stores its name.
		IArisLoginInfo arisLoginInfo = (IArisLoginInfo) m_nodeId.getDatabaseContext().getLoginInfo();
		Locale db_locale = ALocaleConverter.getLocale( arisLoginInfo.getDbLanguage().m_localeId );
		
		String lang = db_locale.getLanguage();

		APair<IObjDef, IObjDef> createScript;
		try {
			createScript = createInternal(name, wsdl);
			IObjDef script = createScript.getFirst();
			// The server name and language code are taken from the node's context. Any
			// AMacroException from creation or from the GUID lookup makes the method return null
			// instead of throwing.
			AScriptInfo scriptInfo = new AScriptInfo( m_nodeId.getServerContext().getServerName(), 2176, lang);
			scriptInfo.setScriptLanguage(scriptLanguage);
			scriptInfo.setName(lang, name);
			// Every script info built here is stamped with version "1". saveScriptInfoOnly refuses
			// to save an info whose version is empty.
			scriptInfo.toCO().m_sVersion = "1";
			// Clearing the modified flag after the setters stops the freshly built info from being
			// reported as having unsaved changes.
			scriptInfo.clearModified();
			// The returned info holds the created object and its GUID, so later calls can find the
			// script again by that id. The wsdl text is passed along as the script code.
			return new AGEScriptInfo(scriptInfo, script, m_designer.getGUID(script), wsdl);
		} catch (AMacroException e) {
			return null;
		}
	}
	
	public AClientScriptInfoAndCode createNewScript(AScriptInfo scriptInfo) {
		try {
			// The name is read in the database login locale and the WSDL text starts empty; a
			// failure in creation or in the GUID lookup returns null.
			APair<IObjDef, IObjDef> createScript = createInternal(scriptInfo.getName(ALocaleConverter.getLocale( ((IArisLoginInfo) m_nodeId.getDatabaseContext().getLoginInfo()).getDbLanguage().m_localeId )), "");
			IObjDef script = createScript.getFirst();
			if (128 != scriptInfo.getComponentID())
				assert(128 == scriptInfo.getComponentID());
			
			// combine the script with the new script object and the guid
			if (scriptInfo instanceof AClientScriptInfoAndCode) {
				return new AGEScriptInfo(scriptInfo, script, m_designer.getGUID(script), ((AClientScriptInfoAndCode)scriptInfo).getCode() );
			}
			// A plain AScriptInfo carries no code, so the new info starts with empty code.
			return new AGEScriptInfo(scriptInfo, script, m_designer.getGUID(script), "" );
		} catch (AMacroException e) {
			return null;
		}
	}



	/**
	 * Wraps the database of the node's context as a macro object. Lookups by GUID, language
	 * queries and main-group access all go through it.
	 */
	private IDatabase getDbFromNodeId() {
		IDatabase db = (IDatabase) AMacroObjectFactory.createObject(
							    ANodeIdFactory.createNodeId( 
							    ANodeKind.DATABASE, 
							    m_nodeId.getDatabaseContext() ));
		return db;
	}


	/**
	 * Deletion goes through the service found for the script's GUID. A macro failure while loading
	 * or deleting is reported as false, not as an exception.
	 */
	public boolean deleteScript(int componentId, Locale i18n, String scriptId,
			INodeId version) throws AReportProxyException, AReportProxyLockException {
		
		try {
			AGEService service = loadInfos(scriptId);
			return AGEServiceDataController.deleteService(m_nodeId.getServerContext().getContainer(), service);
		} catch (AMacroException e) {
			return false;
		}
	}

	/**
	 * Parses the XML properties format written by properties2string. Any IOException, including
	 * malformed XML, is swallowed, so the caller gets whatever was loaded, possibly an empty
	 * Properties.
	 */
	private Properties string2properties(String content) {
		Properties props = new Properties();
		try {
			props.loadFromXML(new ByteArrayInputStream(content.getBytes("UTF-8")));
		} catch (IOException e) {
		}
		return props;
	}

	/**
	 * Serializes with an empty comment in UTF-8. On an IOException the result is "", which
	 * string2properties would then parse into an empty Properties.
	 */
	private String properties2string(Properties props) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			props.storeToXML(baos, "", "UTF-8");
			return baos.toString("UTF-8");
		} catch (IOException e) {
			return "";
		}
	}
	/**
	 * load infos
	 */
	private AGEService loadInfos(String sScriptId) throws AMacroException {
		// The script id is looked up as a GUID in the node's database, and the service is resolved
		// from the object found.
		IDatabase db = getDbFromNodeId();
		IObjDef script = m_designer.getObjDefByGUID(db, sScriptId);
		IObjDef serviceObjDef = AGEServiceDataController.getServiceFromOperation(m_designer, script);
		if (null == serviceObjDef) {
			// A null result, rather than an exception, means no service belongs to this script.
			// Every caller checks for it and picks its own fallback: empty data, false, null or a
			// default result.
			return null;
		}
		try {
			// Any exception from reading the data model is rethrown as an AMacroException with
			// code 0, so callers need only one catch.
			return AGEServiceDataController.retrieveDataModel(m_designer, serviceObjDef, true);
		} catch (Exception e) {
			throw new AMacroException(e.getLocalizedMessage(), 0, e);
		}
	}

	/**
	 * Builds an archive holding the compressed script text under the entry "script" and a
	 * properties description of the service under the entry "data". An unknown service gives an
	 * empty array.
	 */
	public byte[] exportScript(int componentId, String scriptId, String[] scripts)
			throws AReportProxyException {
		try {
			AGEService service = loadInfos(scriptId);
			if (null == service) {
				return new byte[] {};
			}
			// The script text is encoded as UTF-8 before compression; properties2string also
			// writes UTF-8, so both entries share the same encoding.
			byte[] scriptData = AArchivator.compress(service.getScript().getBytes("UTF-8"), "script");
			List<AGEServiceOperation> ops = service.getOperations();
			Properties props = new Properties();
			int num = 0;
			// Operation keys are numbered from 0. Two operations give op_count=2, op0_name ...
			// op0_xpath and op1_name ... op1_xpath. Properties rejects null values, so every
			// operation field, the name and the description must be non-null here. A missing
			// technical name is stored as "".
			props.setProperty("op_count", String.valueOf(ops.size()));
			for (AGEServiceOperation op : ops) {
				props.setProperty("op"+num+"_name", op.getName());
				props.setProperty("op"+num+"_in", op.getInParamName());
				props.setProperty("op"+num+"_out", op.getOutParamName());
				props.setProperty("op"+num+"_techname", op.getTechName());
				props.setProperty("op"+num+"_xpath", op.getXPath());
				num++;
			}
			// The service name and the description follow the operation keys in the same
			// Properties object, so they sit in the same "data" entry.
			props.setProperty("name", service.getServiceName());
			props.setProperty("desc", service.getDescription());
			QName techName = service.getTechnicalServiceName();
			props.setProperty("techname", null == techName ? "" : techName.getLocalPart());
			// add a properties file which describes the service with all operations
			byte[] infoData = properties2string(props).getBytes("UTF-8"); 
			// Adds the properties as a second file to the archive that already holds the
			// compressed script, so the result is one archive with both entries.
			byte[] zip = AArchivator.addFileToArchiv(scriptData, infoData, "data");
			return zip;
		} catch (AMacroException e) {
			// Macro, archive and encoding failures are all rethrown as AReportProxyException with
			// the original as cause.
			throw new AReportProxyException(e.getLocalizedMessage(), e);
		} catch (AException e) {
			throw new AReportProxyException(e.getLocalizedMessage(), e);
		} catch (UnsupportedEncodingException e) {
			throw new AReportProxyException(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Only the string table of the info is persisted as metadata. The returned flag is whatever
	 * setStringTable reports.
	 */
	private boolean setScriptMetaData(IObjDef obj, AScriptInfo info) throws AMacroException {
		return setStringTable(obj, info.getStringTable());
	}
	
	/**
	 * Runs in two phases. First it builds a map from locale id to database language by matching
	 * each language node id reported by the designer proxy against the database's languages. Then
	 * it writes one properties document per locale to the script's string table attribute.
	 */
	private boolean setStringTable(IObjDef script, ALocaleData[] stringTable) throws AMacroException {
		ILanguage[] languages = m_designer.getAllDBLanguages(getDbFromNodeId());
		HashMap<Integer, ILanguage> locale2lang = new HashMap<Integer, ILanguage>();
		try {
			// Any failure while reaching the designer proxy or reading its language information
			// returns false before anything has been written.
			IDesignerProxy designerProxy = AServerProxyFactory.getDesignerProxy(m_nodeId.getServerContext().getProxy(AServerProxyType.WEBDESIGNER));
			long ses = designerProxy.getDBSessionID(m_nodeId.getDatabaseContext());
			VDesignerLangInfo[] langInfos = designerProxy.getBLDesigner().getLanguageInformation(ses);
			// A reported language with no equal database language gets no map entry. The break
			// keeps the first match when several database languages compare equal.
			for (VDesignerLangInfo vLangInfo : langInfos) {
				// find the matching language
				INodeId langNodeId = ANodeIdFactory.createNodeId(vLangInfo.m_langId, ANodeKind.LANGUAGE, m_nodeId.getDatabaseContext());
				for (ILanguage db_language : languages) {
					if ( AObjectAccessor.getNodeId(db_language).equals(langNodeId)) {
						locale2lang.put(vLangInfo.m_localeId, db_language);
						break;
					}
				}
			}
			
		} catch (Throwable throwable) {
			return false;
		}
		
		// write the stringtable
		for (ALocaleData aLocaleData : stringTable) {
			// Each locale gets a fresh Properties holding its own entries plus a "locale" key with
			// the language code; getStringTable relies on that key being present.
			Properties props = new Properties();
			ALocaleData.Entry[] stringTableEntries = aLocaleData.getStringTableEntries();
			props.setProperty("locale", aLocaleData.getLanguage());
			for (ALocaleData.Entry entry : stringTableEntries) {
				String id = entry.getId();
				String value = entry.getValue();
				props.setProperty(id, value);
			}
			// The locale's language code is converted to a locale id to find its database
			// language. A locale with no matching language is skipped silently, and the method
			// still returns true.
			ILanguage language = locale2lang.get( ALocaleConverter.getLocaleId( aLocaleData.getLanguage() ) );
			if (null != language) {
				// write the properties
				m_designer.setAttributePersistent(script, AT_STRINGTABLE, properties2string(props), language);
			}
		}
		return true;
	}

	/**
	 * Reads back what setStringTable wrote: for each database language that has a string table
	 * attribute, one ALocaleData built from its properties, titled with that language's name
	 * attribute.
	 */
	private ALocaleData[] getStringTable(AGEService serviceInfos) throws AMacroException {
		ILanguage[] languages = m_designer.getAllDBLanguages(getDbFromNodeId());
		LinkedList<ALocaleData> locData = new LinkedList<ALocaleData>();
		for (ILanguage db_language : languages) {
			// Languages without a string table attribute add nothing; an attribute whose
			// properties lack a "locale" value is skipped as well.
			IAttribute attribute = m_designer.getAttribute(serviceInfos.getObjDef(), AT_STRINGTABLE, db_language);
			
			if (null != attribute) {
				String name = "";
				
				// The title stays "" when the object has no name attribute in this language.
				IAttribute nameAttribute = m_designer.getAttribute(serviceInfos.getObjDef(), AT_NAME, db_language);
				if (null != nameAttribute) {
					name = nameAttribute.getValue().toString();
				}
				
				String attrVal  = attribute.getValue().toString();
				// Unparsable attribute text gives an empty Properties. The "locale" lookup then
				// yields "" and the language is skipped.
				Properties props = string2properties(attrVal);
				String language = props.getProperty("locale", "");
				Set<Object> keys = props.keySet();
				
				// entries found, create the stringtable
				if (language.length() > 0) {
					// A non-empty language means the "locale" key exists, so there is one entry
					// fewer than there are keys. For example, {locale=en, a=x, b=y} has three keys
					// and gives an array of two entries, a and b.
					ALocaleData.Entry[] entries = new ALocaleData.Entry[keys.size()-1];
					int i=0;
					for (Object object : keys) {
						String string = object.toString();
						if (!"locale".equalsIgnoreCase(string)) {
							entries[i] = new ALocaleData.Entry(string, props.getProperty(string));
							i++;
						}
					}
					// create the Locale data
					ALocaleData localeData = new ALocaleData(language, entries, new CoNameAndDescription[]{});
					localeData.setTitle(name);
					locData.add(localeData);
				}
			}
		}
		
		// add default locale if stringtable is empty
		if (locData.size() == 0) {
			// With no stored table at all, one empty locale in the database login language is
			// returned, titled with the service name and described with its description. Callers
			// therefore always receive at least one locale.
			Locale locale = ALocaleConverter.getLocale( ((IArisLoginInfo) m_nodeId.getDatabaseContext().getLoginInfo()).getDbLanguage().m_localeId );
			String language = locale.getLanguage();
			ALocaleData localeData = new ALocaleData(language);
			localeData.setTitle(serviceInfos.getServiceName());
			localeData.setDescription(serviceInfos.getDescription());
			return new ALocaleData[] { localeData };
		}
		
		ALocaleData[] resultData = new ALocaleData[locData.size()];
		resultData = locData.toArray(resultData);
		return resultData;
	}
	
	/**
	 * Searches the script text of the service for a declaration of name. A hit returns the script
	 * id, the index found and the component id; a miss or a macro failure returns "", -1, -1.
	 */
	public AFindDeclarationResultProperties findDeclaration(int componentId, String scriptId,
			String name) throws AReportProxyException {
		try {
			AGEService serviceInfos = loadInfos(scriptId);
			if (null != serviceInfos) {
				String script = serviceInfos.getScript();
				int idx = AFindDeclaration.findDeclaration(script, name);
				if (idx != -1) {
					return new AFindDeclarationResultProperties( 
							scriptId, // THE GUID,
							idx,
							componentId
							);
				}
			}
		} catch (AMacroException e) {
			// do nothing return default result
		}
		return new AFindDeclarationResultProperties(
				"",
				-1,
				-1
				);	
	}

	/**
	 * Scans the script text character by character for pattern and keeps only hits whose
	 * neighbouring characters AFindUsageHelper allows. The script is loaded through sId, but each
	 * result reports scriptId. The service name is attached to each hit.
	 */
	public Vector<AFindUsageResultProperties> findUsages(int componentId, String scriptId, String sId,
			String pattern, boolean matchCase, String[] scriptTypeIds) throws AReportProxyException {
		Vector<AFindUsageResultProperties> results = new Vector<AFindUsageResultProperties>();
		try {
			AGEService serviceInfos = loadInfos(sId);
			if (null != serviceInfos) {
				String script = serviceInfos.getScript();
				// lineCount counts the newlines passed so far, and startIdx is the index just
				// after the last one. Together they give each hit its line number and its column,
				// i - startIdx.
				int lineCount = 0;
				int startIdx = 0;
				int length = script.length();
				// The loop stops where the remaining text becomes shorter than the pattern, since
				// no later position can hold a full match.
				for (int i = 0; i <= length - pattern.length(); i++) {
					if ( script.substring(i, i+pattern.length()).equals(pattern) 
							&& AFindUsageHelper.isCharAllowedBeforeFoundString(i, script)
							&& AFindUsageHelper.isCharAllowedBehindFoundString(i+pattern.length(), script) ) {
						// The reported text runs from the start of the current line to the next
						// newline or the end of the script. For example, in the script "a\nfoo x"
						// a search for "foo" hits at i=2, with line 1, startIdx 2 and column 0.
						// endIdx grows from 3 to 5, so the line text is substring(2,7) = "foo x".
						int endIdx = pattern.length();
						// Extends the reported text from the end of the match up to, but not
						// including, the next newline, or up to the end of the script.
						while ( (length > i+endIdx) && script.charAt(i+endIdx) != '\n') {
							endIdx++;
						}
						AFindUsageResultProperties result = new AFindUsageResultProperties(
								scriptId, 
								serviceInfos.getServiceName(), 
								script.substring(startIdx, i+endIdx), 
								lineCount, 
								i - startIdx, componentId);
						if (result != null) {
							results.add(result);
						}
					}
					// The newline check runs after the match check, so a hit at index i still uses
					// the line state from before character i. A newline at i only moves the state
					// on for hits at i+1 and later.
					if (script.charAt(i) == '\n') {
						lineCount++;
						startIdx = i+1;
					}
				}
			}
		} catch (AMacroException e) {
			// do nothing return default result
		}
		return results;
	}

	/**
	 * Builds an object model with two interfaces: "Service.Input", with one method per input
	 * parameter, and "Service.Output", with one method per output parameter. Each method is named
	 * after its parameter, takes no arguments and returns a Java String. For inputs [a, b] and
	 * output [c], Input gets methods a and b, and Output gets c.
	 */
	public AObjectModelDefinition getBrowserObjectModelDefinition(int componentId)
			throws AReportProxyException {

		// The node's own object id is wrapped as an object definition and used to resolve the
		// service whose parameters describe the model.
		IObjDef dbServiceOperation = (IObjDef) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(
				   m_nodeId.getObjectId(), 
				   ANodeKind.OBJDEF, 
				   m_nodeId.getDatabaseContext(),
				   m_nodeId.getServerContext()));
		
		IObjDef webService = AGEServiceDataController.getServiceFromOperation(m_designer, dbServiceOperation);
		
		AGERVScriptParametersHolder parametersHolder = AGERVScriptHelper.retriveParameters(m_nodeId.getServerContext().getContainer(), webService);

		List<String> inputParameters = parametersHolder.getInputParameters();
		Iterator<String> iter = inputParameters.iterator();
		
		CoMethodDefinition[] inputVars = new CoMethodDefinition[inputParameters.size()];
		int num = 0;
		while (iter.hasNext()) {
			String action = iter.next();
			inputVars[num] = new CoMethodDefinition(action, action, "", "", new CoOMType(eTypekind.JAVA, false, "String"), new CoParameterDefinition[0], new CoParameterDependency[0]);
			num++;
		}

		List<String> outputParameters = parametersHolder.getOutputParameters();
		iter = outputParameters.iterator();

		CoMethodDefinition[] outputVars = new CoMethodDefinition[outputParameters.size()];
		num = 0;
		while (iter.hasNext()) {
			String action = iter.next();
			outputVars[num] = new CoMethodDefinition(action, action, "", "", new CoOMType(eTypekind.JAVA, false, "String"), new CoParameterDefinition[0], new CoParameterDependency[0]);
			num++;
		}

		CoInterfaceDefinition[] ids = new CoInterfaceDefinition[2];
		ids[0] = new CoInterfaceDefinition("Service.Input", "", "Input", 0, inputVars, new CoConstantValue[0]);
		ids[1] = new CoInterfaceDefinition("Service.Output", "", "Output", 0, outputVars, new CoConstantValue[0]);

		// The entry point lists both interface names separated by ";", so a script can start from
		// Input as well as from Output.
		CoOMEntryPoint cep = new CoOMEntryPoint("Service.Input;Service.Output", new _CoContextSelectionMapHelper[0]);
		
		CoConstantDefinition[] userConstants = new CoConstantDefinition[0];
		CoObjectModelDefinition[] importedOMs = new CoObjectModelDefinition[0];
		CoObjectModelDefinition omd = new CoObjectModelDefinition("AGE", cep, ids, userConstants, importedOMs);
		// The object model is named "AGE" and holds no user constants and no imported models.
		return new AObjectModelDefinition(omd, null);
	}

	/**
	 * Supplies help entries for the names in the object model built by
	 * getBrowserObjectModelDefinition.
	 */
	public IScriptLangHelpInfo[] getScriptLangHelpInfo(AScriptInfo scriptInfo, String functionName) {

		// The two interface names are answered at once, without loading parameters.
		if ("Input".equals(functionName) || "Output".equals(functionName)) {
			return new IScriptLangHelpInfo[] { new AScriptLangHelpInfo(functionName, functionName, "")};
		}
		
		
		IObjDef dbServiceOperation = (IObjDef) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(
				   m_nodeId.getObjectId(), 
				   ANodeKind.OBJDEF, 
				   m_nodeId.getDatabaseContext(),
				   m_nodeId.getServerContext()));
		
		// As in getBrowserObjectModelDefinition, the parameters come from the service resolved
		// from the node's own object id.
		IObjDef webService = AGEServiceDataController.getServiceFromOperation(m_designer, dbServiceOperation);
		
		AGERVScriptParametersHolder parametersHolder = AGERVScriptHelper.retriveParameters(m_nodeId.getServerContext().getContainer(), webService);

		LinkedList<IScriptLangHelpInfo> helpInfos = new LinkedList<IScriptLangHelpInfo>();
		
		List<String> inputParameters = parametersHolder.getInputParameters();
		for (String string : inputParameters) {
			// The help text uses functionName as typed, not as spelled in the parameter list. A name that
			// is both an input and an output gives two entries.
			if (string.equalsIgnoreCase(functionName))
				helpInfos.add(new AScriptLangHelpInfo("Input."+functionName, "Input."+functionName, ""));
		}
		
		List<String> outputParameters = parametersHolder.getOutputParameters();
		for (String string : outputParameters) {
			// Output names are matched case-insensitively in the same way as input names and are
			// prefixed with "Output.".
			if (string.equalsIgnoreCase(functionName))
				helpInfos.add(new AScriptLangHelpInfo("Output."+functionName, "Output."+functionName, ""));
		}
		
		// When no parameter matches, the result is an empty array, not null.
		IScriptLangHelpInfo[] result = new IScriptLangHelpInfo[helpInfos.size()];
		result = helpInfos.toArray(result);
		return result;
	}

	public void showHelp(Component parentComponent, String helpKey) {
		// The dialog is parented on the frame of the node's container, and its text is just "Help
		// for " followed by the key.
		AOptionPane.showMessageDialog(m_nodeId.getServerContext().getContainer().getParentFrame(), "Help for " + helpKey);
	}

	/**
	 * Returns the stored string table together with the script text of the service. A missing
	 * service throws "no script", and a macro failure is rethrown with its own message.
	 */
	public ACodeAndStringtable getCodeAndStringTableForExec(int componentId, String scriptId)
			throws AReportProxyException {
		try {
			AGEService serviceInfos = loadInfos(scriptId);
			if (null != serviceInfos) {
				return new ACodeAndStringtable(getStringTable(serviceInfos), serviceInfos.getScript());
			}
		} catch (AMacroException e) {
			throw new AReportProxyException(e.getLocalizedMessage(), e);
		}
		throw new AReportProxyException("no script");
	}

	/**
	 * Returns an empty array for any events.
	 */
	public AEventScriptInfo[] getEventScripts(int componentId, Locale i18n, int[] events,
			INodeId version) throws AReportProxyException {
		return new AEventScriptInfo[0];
	}

	public byte[] getFile(int componentId, String fileName, boolean lock)
			throws AReportProxyException, AReportProxyLockException {
		return new byte[0];
	}

	public byte[] getFile(int componentId, String fileName, boolean lock,
			IArchiveSequenceInfo archiveSequence) throws AReportProxyException,
			AReportProxyLockException {
		return new byte[0];
	}


	public boolean setFile(int componentId, String fileName, byte[] data, INodeId version)
			throws AReportProxyException, AReportProxyLockException {
		return false;
	}


	public AImportableScript[] getImportableScripts(AScriptInfo filterInfo, Locale i18n)
			throws AReportProxyException {
		return new AImportableScript[0];
	}


	public AObjectModelDefinition getObjectModelDefinition(int componentId, String objectModelId,
			Locale i18n, IParameterEditorFactory parameterEditorFactory)
			throws AReportProxyException {
		return null;
	}


	public String getReportDefinition(int componentId, String scriptId, boolean lockScript)
			throws AReportProxyException, AReportProxyLockException {
		return "";
	}


	public AMinimalScriptInfo[] getReportTemplates(Locale i18n, INodeId version)
			throws AReportProxyException {
		return new AMinimalScriptInfo[0];
	}


	public ATypeNameAndNum[] getScriptComponents() throws AReportProxyException {
		return new ATypeNameAndNum[0];
	}


	/**
	 * Builds a script info from the service's data model. It returns null when the script id
	 * resolves to no service and rethrows macro failures as AReportProxyException.
	 */
	public AScriptInfo getScriptInfo(int componentId, Locale i18n, String scriptId, boolean locked)
			throws AReportProxyException, AReportProxyLockException {

		// The name, description and subject are all stored under the database login locale, and
		// the info uses that locale's language code.
		IArisLoginInfo arisLoginInfo = (IArisLoginInfo) m_nodeId.getDatabaseContext().getLoginInfo();
		Locale db_locale = ALocaleConverter.getLocale( arisLoginInfo.getDbLanguage().m_localeId );
		
		String lang = db_locale.getLanguage();
		try {
			AGEService serviceInfos = loadInfos(scriptId);
			if (null == serviceInfos) {
				return null;
			}
			AScriptInfo scriptInfo = new AScriptInfo( m_nodeId.getServerContext().getServerName(), 2176, lang);
			// The script language is fixed at 2 here, while createNewScript takes it from its
			// caller.
			scriptInfo.setScriptLanguage(2);
			scriptInfo.setName(db_locale, serviceInfos.getServiceName());
			scriptInfo.setDescription(db_locale, serviceInfos.getDescription());
			// set the subject to a correct value
			String subject = serviceInfos.getServiceName();
			// The subject is the local part of the technical service name when one exists, and the
			// service name otherwise.
			QName techName = serviceInfos.getTechnicalServiceName();
			if (null != techName) {
				subject = techName.getLocalPart();
			}
			scriptInfo.setSubject(db_locale, subject);
			// is the script readonly?depending on the attribute rights
			scriptInfo.setReadOnly( !m_designer.hasWriteAccess( serviceInfos.getObjDef() ) );
			// The version is stamped "1" and the string table is loaded before clearModified, so
			// none of these setters leave the info marked as modified.
			scriptInfo.toCO().m_sVersion = "1";
			scriptInfo.setStringTable(getStringTable(serviceInfos));
			scriptInfo.clearModified();
			// combine the script with the new script object and the guid
			return new AGEScriptInfo(scriptInfo, serviceInfos.getObjDef(), scriptId, serviceInfos.getScript());
		} catch (AMacroException e) {
			throw new AReportProxyException(e.getLocalizedMessage(), e);
		}
	}


	public AMinimalScriptInfo[] getScriptInfos(int componentId, Locale i18n,
			AScriptInfo scriptInfo) throws AReportProxyException {
		return new AMinimalScriptInfo[0];
	}

	public AMinimalScriptInfo[] getScriptInfosByCategory(int componentId,
			Locale i18n, String category, INodeId version) throws AReportProxyException {
		return new AMinimalScriptInfo[0];
	}

	/**
	 * Reports the server name from the node's server context.
	 */
	public String getServerName() {
		return m_nodeId.getServerContext().getServerName();
	}
	
	public byte[] getSourceWithoutSaving(AScriptInfo scriptInfo, String sourceWithSubscripts) 
	throws AReportProxyException {
		return new byte[0];
	}

	public String[] getZipFileContentNames(int scriptLanguageId, String fullQualifiedFileName)
			throws AReportProxyException {
		return new String[0];
	}

	public String importScript(int componentId, Locale i18n, String category, int scriptType,
			byte[] data, boolean replace, INodeId version) throws AReportProxyException,
			AReportProxyLockException {
		return ""; // do not import scripts
	}

	public String importVBScript(int componentId, Locale i18n, String category, int iScriptLang,
			String code, byte[] data, boolean unzip, INodeId version)
			throws AReportProxyException, AReportProxyLockException {
		return ""; // do not import vbscripts
	}

	/**
	 * A missing database context raises a NullPointerException, which is reported as not
	 * connected.
	 */
	public boolean isConnected() {
		try {
			return m_nodeId.getDatabaseContext().isConnected();
		}
		catch (NullPointerException ex) {
			return false;
		}
	}

	public boolean isDeveloperLanguageActive() {
		return false;
	}


	/**
	 * Resolves the GUID first so that a missing object or refused read rights can be reported with
	 * the caller's errorMessage before any info is built.
	 */
	public AClientScriptInfoAndCode openScript(int componentId, Locale i18n, String scriptId,
			String errorMessage, boolean readonly, boolean locked) throws AReportProxyException,
			AReportProxyLockException {
		
		IArisLoginInfo arisLoginInfo = (IArisLoginInfo) m_nodeId.getDatabaseContext().getLoginInfo();
		Locale dbLocale = ALocaleConverter.getLocale( arisLoginInfo.getDbLanguage().m_localeId );

		IObjDef script;
		try {
			script = m_designer.getObjDefByGUID(getDbFromNodeId(), scriptId);
		} catch (AMacroException e) {
			// A lookup failure is rethrown with its message only; the original exception is not
			// attached as cause.
			throw new AReportProxyException(e.getLocalizedMessage());
		}
		// A missing script and a refused read both throw with errorMessage as the message.
		if (null == script)
			throw new AReportProxyException(errorMessage);
		
		// check the read access rights of the user - if rights are not granted, throw an exception
		if (!m_designer.hasReadAccess(script))
			throw new AReportProxyException(errorMessage);
		
		// The cast relies on getScriptInfo returning an AGEScriptInfo, which it builds for every
		// service it finds.
		AGEScriptInfo scriptInfo = (AGEScriptInfo) getScriptInfo(componentId, dbLocale, scriptId, true);
		// Read-only can only be added, never lifted: it is set if either the stored rights or the
		// caller's readonly ask for it.
		scriptInfo.setReadOnly( scriptInfo.isReadOnly() || readonly );
		scriptInfo.clearModified();
		return scriptInfo;
	}


	/**
	 * Reloads a script info from the database by the id it carries. Unlike openScript, a failed
	 * lookup or a missing object returns the given info unchanged instead of throwing; refused
	 * read rights still throw errorMessage.
	 */
	public AClientScriptInfoAndCode refresh(AClientScriptInfoAndCode scriptInfoAndCode, Locale i18n,
			String errorMessage) throws AReportProxyException, AReportProxyLockException {
		
		IArisLoginInfo arisLoginInfo = (IArisLoginInfo) m_nodeId.getDatabaseContext().getLoginInfo();
		Locale dbLocale = ALocaleConverter.getLocale( arisLoginInfo.getDbLanguage().m_localeId );
		
		IObjDef script;
		try {
			script = m_designer.getObjDefByGUID(getDbFromNodeId(), scriptInfoAndCode.getID());
		} catch (AMacroException e) {
			AClientDebug.printStackTrace(e);
			// The lookup failure is logged and the stale info handed back, so the caller keeps its
			// current state.
			return scriptInfoAndCode;
		}
		if (null == script)
			return scriptInfoAndCode;
		
		// check the read access rights of the user - if rights are not granted, throw an exception
		if (!m_designer.hasReadAccess(script))
			throw new AReportProxyException(errorMessage);

		// The info is rebuilt with the component id and id of the given one, so any unsaved edits
		// held in scriptInfoAndCode are not carried into the result.
		AGEScriptInfo scriptInfo = (AGEScriptInfo) getScriptInfo(scriptInfoAndCode.getComponentID(), dbLocale, scriptInfoAndCode.getID(), false);
		// A read-only flag set on the old info is kept, even if the stored rights would allow
		// writing.
		scriptInfo.setReadOnly( scriptInfo.isReadOnly() || scriptInfoAndCode.isReadOnly() );
		scriptInfo.clearModified();
		return scriptInfo;
	}


	public boolean renameCategory(int componentId, Locale i18n, String[] categoryPath,
			String newName, INodeId version) throws AReportProxyException {
		return false;
	}


	public boolean renameCommonFile(String oldFilename, String newFilename, INodeId version)
			throws AReportProxyException, AReportProxyLockException {
		return false;
	}


	/**
	 * An empty id means the script does not exist yet and is created; any other id updates the
	 * existing service.
	 */
	public boolean save(AClientScriptInfoAndCode oScript, Locale i18n, boolean canOverwrite,
			INodeId version) throws AReportProxyException, AReportProxyLockException {
		
		IArisLoginInfo arisLoginInfo = (IArisLoginInfo) m_nodeId.getDatabaseContext().getLoginInfo();
		Locale db_locale = ALocaleConverter.getLocale( arisLoginInfo.getDbLanguage().m_localeId );
		
		// check the access rights
		if (!canOverwrite) {
			// Without canOverwrite, an info that does not allow reading is refused with false
			// before anything is written.
			if (!oScript.isReadAllowed()) {
				return false;
			}
		}

		// if the script doesnt exists, we have to create it
		if (0 == oScript.getID().length()) {
			// Creation uses the name in the database locale and the script's code as WSDL text.
			// The string table is then written to the second object of the new pair.
			APair<IObjDef, IObjDef> createScript;
			try {
				createScript = createInternal(oScript.getName(db_locale), oScript.getCode());
				IObjDef script = createScript.getFirst();
				if ( !(oScript instanceof AGEScriptInfo))
					assert false;
				// The cast requires oScript to be an AGEScriptInfo. updateInfo binds that same
				// object to the created object and its GUID, so the caller's info carries the new
				// id.
				AGEScriptInfo newScriptInfo = (AGEScriptInfo) oScript;
				// update the infos with the real script object
				newScriptInfo.updateInfo(oScript, script, m_designer.getGUID(script));
				setScriptMetaData(createScript.getSecond(), oScript);
				return true;
			} catch (AMacroException e) {
				throw new AReportProxyException(e.getLocalizedMessage(), e);
			}
		} else {
			// check if connected to server - saving of a local object is not possible
			if (!isConnected()) {
				// Saving an existing script needs a connected database. The message comes from the
				// resource view component's bundle.
				throw new AReportProxyException( 
						AResourceViewComponent.getInput().getBundle().getString("AGE.RESOURCEVIEW.SAVE_SCRIPT_NOT_POSSIBLE.WRG"));
			}
			
			try {
				// An id that no longer resolves to an object returns false without writing.
				IObjDef script = m_designer.getObjDefByGUID(getDbFromNodeId(), oScript.getID());
				if (null == script)
					return false;
				IObjDef serviceObjDef = AGEServiceDataController.getServiceFromOperation(m_designer, script);
				// The string table is written before the WSDL content. The returned value is only
				// the result of writing the WSDL content; the string table's result does not
				// change it.
				setScriptMetaData(serviceObjDef, oScript);
				return AGEServiceDataController.writeWsdlContent(m_designer, serviceObjDef, oScript.getCode());
			} catch (AMacroException e) {
				ADebug.printStackTrace(e);
				throw new AReportProxyException(e.getLocalizedMessage(), e);
			}
		}
	}


	public boolean saveScriptInfoOnly(AClientScriptInfoAndCode oScript, Locale i18n,
			boolean canOverwrite) throws AReportProxyException, AReportProxyLockException {
		// Uses the same read-allowed check as save, but writes only metadata through
		// setScriptInfo.
		if (!canOverwrite) {
			if (!oScript.isReadAllowed()) {
				return false;
			}
		}
		// The database locale, not the i18n argument, is passed on to setScriptInfo.
		IArisLoginInfo arisLoginInfo = (IArisLoginInfo) m_nodeId.getDatabaseContext().getLoginInfo();
		Locale db_locale = ALocaleConverter.getLocale( arisLoginInfo.getDbLanguage().m_localeId );
		
		// nothing to save without an id and a version
		if (0 == oScript.getID().length() || 0 == oScript.getVersion().length()) {
			return false;
		}
		// Only the string table is written, to the object of the service found for this id; the
		// code is left untouched.
		return setScriptInfo(oScript.getComponentID(), db_locale, oScript.getID(), oScript);
	}
	
	/**
	 * Writes the info's string table to the service object that loadInfos resolves for scriptId. A
	 * missing service returns false, and a macro failure is rethrown.
	 */
	public boolean setScriptInfo(int componentId, Locale i18n, String scriptId,
			AScriptInfo info) throws AReportProxyException,
			AReportProxyLockException {
		try {
			AGEService serviceInfos = loadInfos(scriptId);
			if (null == serviceInfos) {
				return false;
			}
			return setScriptMetaData(serviceInfos.getObjDef(), info);
		} catch (AMacroException e) {
			throw new AReportProxyException(e.getLocalizedMessage(), e);
		}
	}


	/**
	 * Does nothing for any list of files.
	 */
	public void unlock(String[] sScriptFiles) throws AReportProxyException {
	}


	/**
	 * Reports success for every script without any call.
	 */
	public boolean unlock(int componentId, String scriptId) {
		return true;
	}

}
