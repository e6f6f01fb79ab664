package com.quadetro.aris.server.bl.logic.mtexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry;
import com.quadetro.aris.cltech.common.core.webreport.CoReportResult;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.common.mt.execution.AMTExecutionOptions;
import com.quadetro.aris.common.mt.execution.AMTSemCheckResult;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.mtexecution.data.ATransformation;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IDefaultConnection;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IMatch;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRuleGroup;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTException;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTExecutionFailedException;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTGeneratorException;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTMatcherException;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTNoExecutionRightsException;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTParserException;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTSemanticCheckException;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTTransformerException;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTUserCancelledException;
import com.quadetro.aris.server.bl.logic.mtexecution.manager.ATransformationManager;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.scripting.AMTScriptRunner;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.generator.AMTGeneratorSubComponent;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.AMTMatcherSubComponent;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.merge.AMTMergeSubComponent;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.parser.AMTParserSubComponent;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.AMTTransformerSubComponent;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.xml.AMTXMLComponent;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTDbAccess;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTimerManager;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.datainfo.interfaces.IExportDataInfo;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.datainfo.interfaces.IImportDataInfo;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.aris.ILanguageInfo;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * Controller of the ARIS Model Transformator
 * <p>
 * This class controlls the whole procedure of model transformation for:<br>
 * <br>
 * 1. Object- and modelloading from XML or the database<br>
 * 2. Matching of implemented rules<br>
 * 3. Generating of new graphs and models<br>
 * 4. Saving new graphs and models<br>
 * 5. Exporting new models to XML<br>
 */
public class ATransformationController {

    //--- internal objects
    private AMTExecutionOptions m_ExecOptions = null;
    private IWritableProgress m_Progress = null;
    private ATransformationManager m_Manager = null;
    private ATransformationContext m_TransformationContext = null;
    private AMTScriptRunner m_ScriptRunner = null;
    private AMTDbAccess m_SourceDbAccess = null;
    private AMTResultLogger m_Logger = null;
    private IResourceBundle m_ResBundle = null;
    private AMTXMLComponent m_XmlComp = new AMTXMLComponent();




/**
 * Completly executes a transformation
 * @param iguidSourceModel IGUID[] - existing model guids; if empty the source model is imported from XML
 * @param transformationID AMTTransformationID - id of the desired transformation within the manager
 * @param options AMTExecutionOptions - container for construction options
 * @param userServerSessionGuid long - id of the user server session that initializes the transformation
 * @param profileDbLiteral long - parameter passed to the manager when loading the transformation
 * @param progress IWritableProgress - ref to external Progress bar
 * @return AMTExecutionResult - container for returning results of a transform job
 */
public AMTExecutionResult executeTranformation(
    IGUID[] iguidSourceModel,
    AMTTransformationID transformationID,
    AMTExecutionOptions options,
    long userServerSessionGuid,
    long profileDbLiteral,
    ModelInitialValues initialValues,
    IWritableProgress progress
) 
throws AMTExecutionFailedException, InterruptedException, AOIDCreationException, ServerException {
    // m_Progress must be set before the first progress call, because progress dereferences it
    // without a null check.
    m_Progress = progress;
    m_ExecOptions = options;    
    HashMap userProperties = m_ExecOptions.getUserProperties();

	//--- timer manager alive through whole transformation
	//    --- not initialized with the logger, because the logger is initialized in method
	//    --- initialization()
	AMTTimerManager tM = new AMTTimerManager(m_Logger);

	// The timer is started before initialization, while m_Logger may still be null (finalization
	// resets it after every run). The logger is attached only once initialization has created it.
	int transfID = tM.start(AMTTimerManager.TIMER_TRANSFORMATION);
	try {
		//--- initialization
		//--- this must be done in the beginning
		initialization(userServerSessionGuid,
			m_ExecOptions.mustShowDetailedResultMessages());

		// This is the first progress call. It must come after initialization, because progress
		// needs the resource bundle that initialization loads.
		progress("CONTROLLER_TRANSFORM_PROGRESS_INITIALIZING.PGR");

		//--- initialize the logger with timer
		tM.setLogger(m_Logger);
        
        progress("CONTROLLER_TRANSFORM_PROGRESS_LOADING_PATTERNS.PGR");
        ATransformation trsf = m_Manager.getTransformation(transformationID,
                                                         profileDbLiteral,
                                                         m_ExecOptions.getRuleSetGuid());
        // The license key of the current user must satisfy the transformation's key protection.
        // Otherwise the run stops with -1 before any model is read.
        if(!m_Manager.checkKeyProtection(trsf.getKeyProtection(), this.m_SourceDbAccess.getUserObjectManager().getLicenseKey())) {
            m_Logger.logErrorConstant("CONTROLLER_ERROR_KEY_PROTECTION.ERR");
            throw new AMTNoExecutionRightsException();
        }
        TransformationProperties trsfProp = trsf.getTransformationProperties();
        ArrayList ruleGroups =
                trsf.getProfileByGUID(m_ExecOptions.getRuleSetGuid()).getPatternGroups();

		//--- parser
		AMTParserSubComponent parser = new AMTParserSubComponent(m_SourceDbAccess,
			m_TransformationContext);

		//--- get the source model from the first source model guid
		//--- or import the source model from the xml file
		openDbContext();
		// An empty GUID array means the source model is imported from the XML bytes in the
		// options. Only the first GUID is used.
		IModel sourceModel = getSourceModel(iguidSourceModel.length > 0 ? iguidSourceModel[0] : null);

		//--- execute pre-script
		String preScript = trsfProp.getPreScript();
		if (preScript != null && preScript.length() > 0) {
			stepPreScript(sourceModel, userProperties, preScript);
		}
		//--- refresh access rights, the pre-script may have changed them
		m_SourceDbAccess.getContext().refreshAccessRights();

		//--- import the source model from the database
		IGraph impSourceGraph = stepParseSource(parser, sourceModel,
                                                trsfProp);
		// Each step opens the database context and closes it again afterwards. A step that throws
		// leaves it open until finalization closes it.
		closeDbContext();

		//--- semantic check throws if not successful
		if (m_ExecOptions.doSemanticChecks()) {
    		openDbContext();
    		// The boolean result is ignored. A failed check is reported only through
    		// AMTSemanticCheckException.
    		stepCheckSemantic(impSourceGraph, ruleGroups, trsfProp);
    		closeDbContext();
		}

		//--- match rules and build up list of all matched rules together with function execution maps
		openDbContext();
		ArrayList matchedRules = stepMatch(impSourceGraph, ruleGroups,
                                          userProperties, trsfProp);
		closeDbContext();

        //--- apply rules to model graph
        openDbContext();
        ArrayList appliedRules = stepApplyMatches(
        impSourceGraph,
        matchedRules,
        userProperties,
        transformationID,
        getMapContextInfo(transformationID),
        trsfProp
        );
		closeDbContext();

        //--- merge the transformation results
        //--- if we have set the options for merging
        openDbContext();
        ArrayList mergedGraphs = null;
        mergedGraphs = stepMerge(parser,
                                 appliedRules,
                                 trsfProp);
		closeDbContext();

		//--- generate new models
        openDbContext();
        // If the target group OID does not resolve, generated models go to the root group.
        IGroup targetGroup = m_SourceDbAccess.getGroupByOid(m_ExecOptions.getTargetGroupOid());
        if (targetGroup == null) {
            targetGroup = m_SourceDbAccess.getRootGroup();
        }
        // The context opened for generation stays open through the post-script and XML export, and
        // is closed only after the result is assembled.
        ArrayList res = stepGenerate(
        targetGroup,
        mergedGraphs,
        trsfProp,
        initialValues,
        trsf.getDefaultConnections()
        );

        //--- execute postscript
        String postScript = trsfProp.getPostScript();
        if (postScript != null && postScript.length() > 0) {
            stepPostScript(postScript,
                           res,
                           userProperties);
        }

		//--- create successful result
		byte[] xmlAsByteArray = new byte[0];
		ArrayList resultGuids = new ArrayList();
		// In database mode the result carries the GUIDs of the generated models. A null model list
		// gives a single NULL GUID, so the array is never empty.
		if (!m_ExecOptions.mustWriteAsXmlFile()) {
			//--- store guids in result list
			if (res == null) {
				resultGuids.add(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
			} else {
				Iterator iter = res.iterator();
				while (iter.hasNext()) {
					resultGuids.add(((IModel) iter.next()).getGUID());
				}
			}
		} else {
			//--- convert to xml
			resultGuids.add(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
			progress("CONTROLLER_TRANSFORM_PROGRESS_EXPORTING_XML.PGR");
			IExportDataInfo xmlFile = m_XmlComp.exportToXML(res,
				m_SourceDbAccess.getLanguage());
			// A null export gives an empty byte array rather than a failure.
			if (xmlFile == null) {
				xmlAsByteArray = new byte[0];
			} else {
				xmlAsByteArray = xmlFile.getFile();
				m_Logger.addXMLErrorMessages(xmlFile.getMessages(), true);
			}
		}
		closeDbContext();

		tM.stop(transfID, AMTTimerManager.LEVEL_DEBUG,
			"- " + transformationID.getTransformationGUID().toString());
		// Result code 0 means success, 1 a failed semantic check and -1 any other failure. A user
		// cancel also returns 0, but with no GUIDs and empty data mining bytes.
		return new AMTExecutionResult(0,
			m_Logger.getAllInfoLogs(),
			m_Logger.getAllWarningLogs(),
			m_Logger.getAllErrorLogs(),
			(IGUID []) resultGuids.toArray(new IGUID[resultGuids.size()]),
			xmlAsByteArray,
			new AMTSemCheckResult[0],
			m_Logger.getDataMining().getDataMiningByteArray());

	} catch (AMTSemanticCheckException sce) {
		tM.stop(transfID, AMTTimerManager.LEVEL_DEBUG,
			"- " + transformationID.getTransformationGUID().toString());
		// A semantic check failure returns its messages in the info slot, with no GUIDs, and
		// passes on the per-check results.
		return new AMTExecutionResult(1,
			sce.getSemCheckMessages(),
			new String[0],
			new String[0],
			new IGUID[0],
			new byte[0],
			sce.getSemCheckResults(),
			m_Logger.getDataMining().getDataMiningByteArray());
	} catch (AMTUserCancelledException ex) {
		//return a result
		return new AMTExecutionResult(0,
			m_Logger.getAllInfoLogs(),
			m_Logger.getAllWarningLogs(),
			m_Logger.getAllErrorLogs(),
			new IGUID[0],
			new byte[0],
			new AMTSemCheckResult[0],
			new byte[0]);
	} catch (AMTGeneratorException gx) {
		//return a result
		tM.stop(transfID, AMTTimerManager.LEVEL_DEBUG,
			"- " + transformationID.getTransformationGUID().toString());
		// Errors with the locked-item code are not logged here again. All other generator errors
		// are logged with the generic text and, when present, the exception message.
		if (gx.getErrorCode() != AMTGeneratorException.ERR_CODE_GENERATOR_LOCKED_ITEM) {
			m_Logger.logError(m_ResBundle.getString(
				"SUBCOMPONENT_GENERATOR_EXCEPTION_DURING_GENERATION_OF_MODEL.ERR"), gx);
			if (gx.getMessage() != null) m_Logger.logError(gx.getMessage());
		}
		return new AMTExecutionResult(-1,
			m_Logger.getAllInfoLogs(),
			m_Logger.getAllWarningLogs(),
			m_Logger.getAllErrorLogs(),
			new IGUID[0],
			new byte[0],
			new AMTSemCheckResult[0],
			new byte[0]);
    } catch (AMTNoExecutionRightsException nere) {
        // The key protection error was already logged before the throw, and the timer is not
        // stopped on this path.
        return new AMTExecutionResult(-1,
                m_Logger.getAllInfoLogs(),
                m_Logger.getAllWarningLogs(),
                m_Logger.getAllErrorLogs(),
                new IGUID[0],
                new byte[0],
                new AMTSemCheckResult[0],
                new byte[0]);
	} catch (Exception ex) {
		if (m_Logger == null) {
			return new AMTExecutionResult(-1, new String[0], new String[0], new String[0],
				new IGUID[0], new byte[0], new AMTSemCheckResult[0], new byte[0]);
		}
		tM.stop(transfID, AMTTimerManager.LEVEL_DEBUG,
			"- " + transformationID.getTransformationGUID().toString());
		// This catch handles every other failure, including script, parser and XML import errors,
		// with result code -1.
		m_Logger.logError(ex.getMessage(), ex);
        return new AMTExecutionResult(-1,
                                      m_Logger.getAllInfoLogs(),
                                      m_Logger.getAllWarningLogs(),
                                      m_Logger.getAllErrorLogs(),
                                      new IGUID[0],
                                      new byte[0],
                                      new AMTSemCheckResult[0],
                                      new byte[0]);
	} finally {
		//--- finalization
		finalization();
	}
}

/**
 * Semantic check
 * <p>
 * Run an semantic check method (SemCheck) on the source graph.
 * <p>
 * @param   sourceGraph IGraph - the graph representing the source model
 * @param   ruleGroups ArrayList - the list of rule groups of the current profile
 * @return  boolean - result of the semantic check
 * @exception   AMTMatcherException - exception while executing SemCheck
 * @exception   AMTSemanticCheckException - if the semantic check fails
 */
private boolean stepCheckSemantic(IGraph sourceGraph,
                                   ArrayList<IRuleGroup> ruleGroups,
                                   TransformationProperties trsfProp)
throws AMTMatcherException, AMTSemanticCheckException, AMTUserCancelledException {
	// Semantic checking reports progress with the same message key as matching.
	progress("CONTROLLER_TRANSFORM_PROGRESS_MATCHING.PGR");
	AMTMatcherSubComponent matcher =
        new AMTMatcherSubComponent(m_Logger, m_TransformationContext , m_ExecOptions);
	return matcher.checkSemanticRules(sourceGraph, ruleGroups, trsfProp);
}


/**
 * Matching
 * <p>
 * Runs through all rule groups that were given and executes MatchModel methods on the source
 * graph with the source pattern. After that we should have a set of graphs that represent
 * all match-situations. Note the idea of rule groups to exclude certain unwanted
 * match situations.
 * <p>
 * @param   sourceGraph IGraph - the graph representing the source model
 * @param   ruleGroups ArrayList - the list of rule groups of the current profile
 * @param   trsfProp TransformationProperties - profile properties of the
 * executed profile
 * @return  ArrayList - list with IMatch-objects
 * @exception   AMTMatcherException - exception while matching
 */
private ArrayList<IMatch> stepMatch(IGraph sourceGraph,
    ArrayList<IRuleGroup> ruleGroups,
    HashMap<String, String> userProperties,
    TransformationProperties trsfProp)
throws AMTMatcherException, AMTUserCancelledException {
	progress("CONTROLLER_TRANSFORM_PROGRESS_MATCHING.PGR");
	AMTMatcherSubComponent matcher =
        new AMTMatcherSubComponent(m_Logger, m_TransformationContext , m_ExecOptions);
	return matcher.matchRules(sourceGraph, ruleGroups, userProperties, trsfProp);
}




/**
 * Parse the model
 * <p>
 * @param       parser AMTParserSubComponent - parser subcomponent
 * @param       sourceModel IModel - source model to be parsed
 * @param       trsfProp TransformationProperties - profile properties of the
 * executed profile
 * @return      IGraph - graph representing the model
 * @exception   MarshalException - exception while marshalling attribute types
 * @exception   ValidationException - exception while accessing with castor
 * @exception   AAOMException - exception while accessing the modeling database
 * @exception   AMTParserException - exception during parsing
 * @exception   AMethodException - exception in the modeling database
 * @exception   AMTUserCancelledException - exception if user has pressed cancel
 */
private IGraph stepParseSource(AMTParserSubComponent parser,
                                IModel sourceModel,
                                TransformationProperties trsfProp)
throws MarshalException,
ValidationException,
AAOMException,
AMTParserException,
AMethodException,
AMTUserCancelledException {
	progress("CONTROLLER_TRANSFORM_PROGRESS_PARSING_SOURCE.PGR");
	AMTTimerManager tM = new AMTTimerManager(m_Logger);
	// The parse time is measured separately from the overall transformation timer and logged at
	// debug level.
	int tI = tM.start(AMTTimerManager.TIMER_PARSE_SOURCE_MODEL);
	IGraph returnGraph = parser.parseModelToGraph(sourceModel,
                                                  "SOURCE_MODEL",
                                                  m_ExecOptions.mustConsiderAssignments(),
                                                  m_ExecOptions.mustJoinAssignments(),
                                                  m_ExecOptions.getAssignmentLevel(),
                                                  trsfProp);

	tM.stop(tI, AMTTimerManager.LEVEL_DEBUG);
	return returnGraph;
}




/**
 * Pre-script
 * <p>
 * Call the preprocessor method that will modify the source model before
 * parsing. This allows for dynamic changes to the model one wants to
 * transform. The user datas returned by the script are added to the user properties.
 * <p>
 * @param       sourceModel IModel - source model from the db or from xml
 * @param       userProperties HashMap - key/value mapping of userproperties
 * @param       preScript String - script to execute
 * @exception   AMTException - the script reported errors
 * @exception   AMTSemanticCheckException - the script returned errors in its user datas
 * @exception   AAOMException - aris om exception
 */
private void stepPreScript(IModel sourceModel,
                             HashMap<String, String> userProperties,
                             String preScript)
throws AMTException, AAOMException, AMTUserCancelledException {
    progress("CONTROLLER_TRANSFORM_PROGRESS_SCRIPTING_PRE.PGR");
    //--- create arraylist with model
    ArrayList al = new ArrayList();
    al.add(sourceModel);

    // add some system properties to the user properties map
    HashMap userDataMap = userProperties;
    // userDataMap is the same map object as userProperties, so this entry and the script's user
    // data merged below stay in the map. The same map is later passed to matching, rule
    // application and the post-script, so values set by the pre-script reach those steps.
    userDataMap.put("DO_EXECUTE_SEMCHECK", m_ExecOptions.doSemanticChecks() ? "TRUE" : "FALSE");

    //--- execute script, locale id 1033 if no language is known
    final int localeId = (m_SourceDbAccess != null && m_SourceDbAccess.getLanguage() != null
            ? m_SourceDbAccess.getLanguage().getLocaleID()
            : 1033);
    // The locale comes from the database language, or 1033 when there is none.
    CoReportResult result = m_ScriptRunner.execute(preScript, al, userDataMap, localeId);

    CoErrorEntry[] errors = result.aErrorEntries;
    if (errors.length > 0) {
        for (int i = 0; i < errors.length; i++) {
            m_Logger.logError(errors[i].sErrorText, errors[i].sExceptionStack);
        }
        throw new AMTException();
    } else {
        // Script user data overwrites existing user properties that have the same key.
        userDataMap.putAll(AMTScriptRunner.getPropertiesFromUserData(result.aUserData));

        //--- now write message from script to error logs
        m_Logger.logFromScript(userDataMap, ("PRESCRIPT_INFOS"));
        m_Logger.logFromScript(userDataMap, ("PRESCRIPT_WARNINGS"));
        //--- add errors to error array
        ArrayList alErrors = new ArrayList();
        // Pre-script errors come back as one string separated by '#'. For example, "No name#Bad
        // type" yields two errors, "No name" and "Bad type". Each one is logged and returned.
        String sErrors = (String) userDataMap.get(("PRESCRIPT_ERRORS"));
        if (sErrors != null && sErrors.length() > 0) {
            String [] saError = sErrors.split("#");
            for (int i = 0; i < saError.length; i++) {
                alErrors.add(saError[i]);
                m_Logger.logError(saError[i]);
            }
        }

        String [] saErrors2Return = (String[]) alErrors.toArray(new String[alErrors.size()]);
        if (saErrors2Return.length > 0) {
            // Errors reported through user data end the run as a semantic check failure, result
            // code 1, with these messages. Errors in the script run itself instead throw a plain
            // AMTException above.
            throw new AMTSemanticCheckException(saErrors2Return);
        }
    }
}




/**
 * Transform
 * <p>
 * Applies the matched rules to the model graph.
 * <p>
 * @param   modelGraph IGraph - the graph representing the source model
 * @param   matchedRules ArrayList<IMatch> - list of match entries in the rule set
 * @param   userProperties HashMap - key/value mapping of userproperties
 * @param   trsfID AMTTransformationID - id of the transformation
 * @param   contextInfoDatas HashMap - context information of the transformation
 * @param   trsfProp TransformationProperties - profile properties of the
 * executed profile
 * @return  ArrayList - all sucessfully transformed graphs
 * @exception   AMTTransformerException - exception while applying the rules
 */
private ArrayList<IGraph> stepApplyMatches(IGraph modelGraph,
    ArrayList<IMatch> matchedRules,
    HashMap<String, String> userProperties,
    AMTTransformationID trsfID,
    HashMap<String, String> contextInfoDatas,
    TransformationProperties trsfProp)
throws AMTTransformerException, AMTUserCancelledException {
	progress("CONTROLLER_TRANSFORM_PROGRESS_APPLYING.PGR");
	AMTTransformerSubComponent applier =
        new AMTTransformerSubComponent(m_Logger, m_TransformationContext, trsfProp);
	return applier.applyMatchedRules(
        modelGraph,
        matchedRules,
        userProperties,
        contextInfoDatas,
        trsfID);
}




/**
 * Post-script
 * <p>
 * Execute the given script on the target model(s) to modfiy them in an arbitrary way.
 * <p>
 * @param  postScript String - script to execute
 * @param  alModel ArrayList - the generated models
 * @param  userProperties HashMap - key/value mapping of userproperties
 * @exception   AAOMException - aris om exception
 */
private void stepPostScript(String postScript,
    ArrayList<IModel> alModel,
    HashMap<String, String> userProperties)
throws AAOMException, AMTUserCancelledException {
	progress("CONTROLLER_TRANSFORM_PROGRESS_SCRIPTING_POST.PGR");

    final int localeId = (m_SourceDbAccess != null && m_SourceDbAccess.getLanguage() != null
            ? m_SourceDbAccess.getLanguage().getLocaleID()
            : 1033);
    //--- execute script
	CoReportResult result = m_ScriptRunner.execute(postScript, alModel, userProperties, localeId);
    CoErrorEntry[] errors = result.aErrorEntries;
    for (int i = 0; i < errors.length; i++) {
        m_Logger.logError(errors[i].sErrorText, errors[i].sExceptionStack);
    }

    //--- extract user datas
    HashMap userDataMap = AMTScriptRunner.getPropertiesFromUserData(result.aUserData);

	//--- now write message from script to info and error logs
	m_Logger.logFromScript(userDataMap, ("POSTSCRIPT_INFOS"));
	m_Logger.logFromScript(userDataMap, ("POSTSCRIPT_WARNINGS"));
	// Post-script errors are only logged. They never fail the transformation, and the
	// post-script's user data is not merged back into userProperties.
	m_Logger.logFromScript(userDataMap, ("POSTSCRIPT_ERRORS"));
}




/**
 * Generating of target models
 * <p>
 * Create new model with target pattern for each generated graph.
 * <p>
 * @param   parent IGroup - group in which the new models will be created
 * @param   graphList ArrayList - list with the generated graphs
 * @param   trsfProp TransformationProperties - profile properties of the
 * executed profile
 * @param   props ModelInitialValues - initial values for the newly to create model
 * @param   defaultConnections ArrayList - default connections of the transformation
 * @return      ArrayList - the generated models
 * @exception   AMTGeneratorException - exception while generating the models
 * @exception   AMTUserCancelledException - exception if user has pressed cancel
 */
private ArrayList<IModel> stepGenerate(
    IGroup parent,
    ArrayList<IGraph> graphList,
    TransformationProperties trsfProp,
    ModelInitialValues props,
    ArrayList<IDefaultConnection> defaultConnections
)
throws AMTGeneratorException, AMTUserCancelledException {
	progress("CONTROLLER_TRANSFORM_PROGRESS_GENERATING.PGR");
	AMTGeneratorSubComponent gen = new AMTGeneratorSubComponent(m_Logger);
	return gen.generateModel(
        parent,
        graphList,
        m_SourceDbAccess,
        m_ExecOptions,
        m_TransformationContext,
        trsfProp,
        props,
        defaultConnections
    );
}




/**
 * Merging of source and target models
 * <p>
 * Merges the transformed graph with the graph of the merge target model, if the merge
 * options are set.
 * <p>
 * @param   parser AMTParserSubComponent - parser subcomponent
 * @param   applyResultGraphs ArrayList - the already found and transformed graphs (every
 * graph already includes its own target model)
 * @param   trsfProp TransformationProperties - profile properties of the
 * executed profile
 * @return  ArrayList - the resulting graphs
 * @exception   AMTUserCancelledException - exception if user has pressed cancel
 */
private ArrayList<IGraph> stepMerge(AMTParserSubComponent parser,
		ArrayList<IGraph> applyResultGraphs,
		TransformationProperties trsfProp)
throws AAOMException,
       MarshalException,
       ValidationException,
       AMTException,
       AMethodException,
       AMTUserCancelledException {
	progress("CONTROLLER_TRANSFORM_PROGRESS_MERGING.PGR");

	// Merging runs only when one of the two merge options is set and the first merge GUID is
	// non-null. Only that first GUID is ever used. Any further merge GUIDs are ignored.
	if ((m_ExecOptions.mustMerge() ||
		 m_ExecOptions.mergeMustCreateNewVersion()) &&
		 m_ExecOptions.getMergeModelGuids().length > 0 &&
		 m_ExecOptions.getMergeModelGuids()[0] != null) {
		ArrayList mergedResultList = new ArrayList();
		//--- import the target model from the database
		IModel targetModel = m_SourceDbAccess.getModelForGuid(
			m_ExecOptions.getMergeModelGuids()[0]);

		// The merge target is parsed with the same assignment options as the source, so both
		// graphs are comparable.
		IGraph targetParsedGraph = parser.parseModelToGraph(targetModel,
															"TARGET_MODEL",
															m_ExecOptions.mustConsiderAssignments(),
															m_ExecOptions.mustJoinAssignments(),
                                                            m_ExecOptions.getAssignmentLevel(),
                                                            trsfProp);

		AMTMergeSubComponent mergeSubComp =
			new AMTMergeSubComponent(m_Logger);

        //--- Source graph to be found must be identifyable by model api name
        boolean bSourceGraphFound = false;
        IGraph sourceGraph = null;
        for(IGraph graph : applyResultGraphs) {
            // The applied graph to merge is the first one whose model API name equals that of the
            // parsed merge target. Any later graph with the same name is kept unmerged.
            if(graph.getModelApiName().equals(targetParsedGraph.getModelApiName())) {
                bSourceGraphFound = true;
                sourceGraph = graph;
                break;
            }
        }
        if(!bSourceGraphFound) {
            m_Logger.logErrorConstant("CONTROLLER_MODEL_FOR_MERGE_NOT_FOUND.ERR");
            // A missing counterpart is only logged. The unmerged graphs are returned, and the
            // transformation goes on to generation.
            return applyResultGraphs;
        }

		IGraph resultGraph = null;
		// When both options are set, mustMerge wins and the new-version merge is not run.
		if (m_ExecOptions.mustMerge()) {
            resultGraph = mergeSubComp.mergeResult(
                applyResultGraphs,
				sourceGraph,
                targetParsedGraph,
				m_ExecOptions.mustMergeAttributes(),
				m_ExecOptions.isMergeTargetPreserved(),
				m_ExecOptions.isMergeInteractiveMode(),
				trsfProp,
				m_SourceDbAccess);
		} else if (m_ExecOptions.mergeMustCreateNewVersion()) {
            resultGraph = mergeSubComp.mergeResult(
                applyResultGraphs,
				sourceGraph,
                targetParsedGraph,
                trsfProp,
				m_SourceDbAccess);
        }
        // The order of the result list is the merged graph first, then every applied graph except
        // the matched source graph. The source graph is compared by reference. If the merge
        // returns null, the source graph is dropped and nothing replaces it.
        if(resultGraph != null) mergedResultList.add(resultGraph);
        for(IGraph graph : applyResultGraphs) {
            if(graph != sourceGraph) {
                mergedResultList.add(graph);
            }
        }
        applyResultGraphs = mergedResultList;
    } //--- if merge options set

	return applyResultGraphs;
}

//======================================================================================
//--- init/finalize functions ---
//======================================================================================

/**
 * Initialize all datas and objects for transformation.
 * <p>
 * @param   lSvrSessionId long - reference to the user server session
 * @param   bShowDetailedResultMessages boolean - switch on/off for detailed messages. If
 * true the detailed messages are shown in result display with the object names.
 * @exception   AAOMException
 */
private void initialization(long lSvrSessionId,
							boolean bShowDetailedResultMessages)
throws AAOMException {
	//--- get the database session
	ADbSession session = null;
	session = AArisDbSession.getDbSession(lSvrSessionId);
	m_SourceDbAccess = new AMTDbAccess(session);
	//--- begin transaction if needed ---
	openDbContext();
	// The GUI locale of the session selects the resource bundle. The logger and every progress
	// message depend on this bundle.
	m_ResBundle = AMTExecutionResourceBundle.getBundle(m_SourceDbAccess.getGUILocale());
	//--- initialize error logger ---
	m_Logger = new AMTResultLogger(m_SourceDbAccess, m_ResBundle, bShowDetailedResultMessages);
	//--- instantiate runner for scripts and trsf manager
	m_ScriptRunner = new AMTScriptRunner(session, m_Logger);
    m_Manager = new ATransformationManager(m_Logger);
	// This assumes the database returns a language, an independent language and a fallback
	// language, since each one is dereferenced directly.
	m_TransformationContext = new ATransformationContext(
    		m_SourceDbAccess.getLanguage().getLocaleID(),
    		m_SourceDbAccess.getIndependentLanguage().getLocaleID(),
    		m_SourceDbAccess.getFallbackLanguage().getLocaleID(),
			m_SourceDbAccess.getGUILocale(),
    		m_SourceDbAccess.getEntireMethod(),
    		m_SourceDbAccess.getContext(),
    		m_Logger,
    		m_SourceDbAccess);
    //--- end transaction if needed ---
	closeDbContext();
}




//======================================================================================
//--- common functions ---
//======================================================================================
/**
 * Closes the database context if it has an open session.
 */
private void closeDbContext() {
	// The close only happens when db access, a context and a session exist. Finalization can
	// therefore call this whatever step failed, including before initialization.
	if ((this.m_SourceDbAccess != null) &&
		(this.m_SourceDbAccess.getContext() != null) &&
		(this.m_SourceDbAccess.getContext().getSession() != null)) {
		this.m_SourceDbAccess.closeContext();
	}
}




/**
 * Opens the database context.
 */
private void openDbContext()
throws AAOMException {
	// This does nothing until initialization has created m_SourceDbAccess.
	if (m_SourceDbAccess != null) this.m_SourceDbAccess.openContext();
}




/**
 * clean up everything for finalization after transformation
 */
private void finalization() {
	// Finalization runs after every run, successful or not, and releases the per-run objects. A
	// later call on this controller starts from initialization again.
	m_Manager = null;
	closeDbContext();
	m_SourceDbAccess = null;
	m_ScriptRunner = null;
	if (m_Logger != null) {
		// The result returned from the try or catch block is built before this finally block runs,
		// so the log and data mining arrays are already in the result when they are cleared here.
		// Clearing them before the return expression runs would return empty logs.
		m_Logger.clearLogs();
		m_Logger.getDataMining().clearDataMining();
		m_Logger = null;
	}
}




/**
 * Returns the source model; without a guid the model is imported from the XML of the options.
 * @param sourceModelGuid IGUID - guid of the source model or null
 * @return IModel - the source model
 */
private IModel getSourceModel(IGUID sourceModelGuid)
throws AAOMException,
IOException,
AMTUserCancelledException,
AMTException {
	if (sourceModelGuid == null) {
		//--- load the model from the XML file
        IGroup targetGroup = m_SourceDbAccess.getGroupByOid(m_ExecOptions.getTargetGroupOid());
		progress("CONTROLLER_TRANSFORM_PROGRESS_IMPORTING_XML.PGR");
		// The imported model is created in the group given by the target group OID of the options.
		IImportDataInfo xmlFile = m_XmlComp.importToXMLModel(m_ExecOptions.getSourceXmlByteArray(),
			targetGroup, m_SourceDbAccess.getLanguage(), m_SourceDbAccess.getContext());
		// A failed XML import adds the import messages to the log and ends the run without a
		// source model.
		if (!xmlFile.isSuccessful()) {
			m_Logger.addXMLErrorMessages(xmlFile.getMessages(), false);
			throw new AMTException(m_ResBundle.getString("CONTROLLER_NO_SOURCE_MODEL.ERR"));
		}
		return xmlFile.getImportedModel();
	} else {
		//--- get the model for the guid
		return m_SourceDbAccess.getModelForGuid(sourceModelGuid);
	}
}




/**
 * Fill the map with contextinfo datas.
 * @param trsID AMTTransformationID - transf. id to fill
 * @return HashMap - the map with set datas
 * @throws AAOMException
 */
private HashMap<String, String> getMapContextInfo(AMTTransformationID trsID)
throws AAOMException {
    HashMap<String, String> ctxDatas = new HashMap<String, String>();
    // Any failure while collecting the context data is only logged. The map is returned with the
    // entries filled so far, and rule application still runs.
    try {
        IUserObjectManager omgr =
                m_TransformationContext.getDbAccess().getUserObjectManager();
        //find the info of the default language
        ILanguageInfo dl = null;
        IOID defaultLang = omgr.getDefaultLanguage();
        ILanguageInfo[] languages = omgr.getLanguages();
        // The fallback language name is taken from the user object manager's default language. It
        // stays empty when no language matches that OID.
        for (ILanguageInfo l : languages) {
            if (l.getOID().equals(defaultLang)) {
                dl = l;
                break;
            }
        }

        ctxDatas.put("CTX_INFO_LOGIN_USER_NAME",
                     omgr.getUserName());
        ctxDatas.put("CTX_INFO_LOGIN_FILTER_KEY",
                     omgr.getCurrentFilter().getGUID().toString());
        ctxDatas.put("CTX_INFO_LOGIN_LANGUAGE_LOCALEID",
                     String.valueOf(m_TransformationContext.getLocaleId()));
        ctxDatas.put("CTX_INFO_LOGIN_LANGUAGE_NAME",
                     String.valueOf(omgr.getCurrentLanguage().getLocaleId().getDisplayName()));
        ctxDatas.put("CTX_INFO_LOGIN_LANGUAGE_CODEPAGE",
                     String.valueOf(m_TransformationContext.getDbAccess().getLanguage().getCodePage()));
        ctxDatas.put("CTX_INFO_FALLBACK_LANGUAGE_LOCALEID",
                     String.valueOf(m_TransformationContext.getFallbackLocaleId()));
        ctxDatas.put("CTX_INFO_FALLBACK_LANGUAGE_NAME",
                     String.valueOf(dl != null ? dl.getLocaleId().getDisplayName() : ""));
        ctxDatas.put("CTX_INFO_FALLBACK_LANGUAGE_CODEPAGE",
                     String.valueOf(m_TransformationContext.getDbAccess().getFallbackLanguage().getCodePage()));
        ctxDatas.put("CTX_INFO_TIMESTAMP",
                     new Date().toString());
        // The value has the form database name, slash, transformation GUID, for example "MyDb/"
        // followed by the GUID text.
        ctxDatas.put("CTX_INFO_TRANSFORMATION_ID",
                     trsID.getDatabaseName() + "/" + trsID.getTransformationGUID().toString());
        ctxDatas.put("CTX_INFO_PROFILE_ID",
                     this.m_ExecOptions.getRuleSetGuid().toString());
        ctxDatas.put("CTX_INFO_DATABASE_NAME",
                     omgr.getDatabaseName());
        ctxDatas.put("CTX_INFO_SERVER_NAME",
                     omgr.getServerName());
    } catch (Exception ex) {
        m_Logger.logError(m_ResBundle.getString("CONTROLLER_ERROR_ON_FILL_CTX_INFO_MAP.ERR"), ex);
    }
    return ctxDatas;
}




/**
 * Report progress and check if cancel pressed.
 * <p>
 * @param   info String - key of message for resourcefile
 * @exception   AMTUserCancelledException - if user has cancelled the task
 */
private void progress(String info)
throws AMTUserCancelledException {
	boolean cancelled = false;
	// pending returns false once the user has cancelled, and that becomes an
	// AMTUserCancelledException. The key is resolved through m_ResBundle, so progress may only be
	// called after initialization has set the bundle and the caller has set m_Progress.
	cancelled = !m_Progress.pending((byte) 0, m_ResBundle.getString(info));
	if (cancelled) {
		throw new AMTUserCancelledException();
	}
}

}
