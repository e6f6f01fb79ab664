/*
 * Implements the Solar test composition profile: it fills wizard defaults, supplies the wizard
 * pages, writes attributes onto a newly created root node, and filters candidate nodes by level.
 * getNewWizardPages first installs ASolarTCEWizardData in the holder. addWizardDataDefaults then
 * writes the level rows before it derives the supported model types from them, and then the
 * supported function types. modifyCreatedTCERootNode writes function type 1325 and the id from
 * getSapId onto the root. Those are the two attributes getFilteredNexts needs before it compares a
 * function type's mapped level with the parent level plus one. Both designer-based methods get a
 * macro designer from the component container and destroy it in finally; macro errors are only
 * printed, and proxy errors are reported through the component.
 */
package com.quadetro.aris.client.components.solar.logic.tce;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.testcompositionenvironment.ANewWizardData;
import com.quadetro.aris.client.common.testcompositionenvironment.ITCEProfil;
import com.quadetro.aris.client.common.testcompositionenvironment.ITCEWizardDataHolder;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.solar.gui.tce.ASolarProjectSelectionPage;
import com.quadetro.aris.client.components.solar.gui.tce.ASpecifyTargetGroupPage;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.components.solar.util.ASolarLogicHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.client.serverproxy.solar.ASolarTCEProjectNodeData;
import com.quadetro.aris.client.serverproxy.solar.ISolarProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.solar.ACorruptedMethodConfigurationException;
import com.quadetro.aris.cscommon.solar.ADefaultMethodConfiguration;
import com.quadetro.aris.cscommon.solar.AMethodConfiguration;
import com.quadetro.aris.cscommon.solar.AMethodOption;
import com.quadetro.aris.cscommon.solar.ATooManyAttributesException;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.aris.cscommon.testcompositionenvironment.TCE_PROFILEID;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public class ASolarTCEProfile implements ITCEProfil{
	/**
	 * Defaults that addWizardDataDefaults copies into every Solar wizard data.
	 */
	private static final boolean	CAN_MOVE_BETWEEN_LEVELS	= false;
	private static final boolean	WITH_ASSIGNMENTS		= false;
	private static final int		DEFAULT_LEVEL_COUNT		= 3;

	/**
	 * Model types that setSupportedModels always adds to the supported set, together with each
	 * user-defined model type whose original type is one of them.
	 */
	private static int[] SUPPORTED_NODEL_TYPES = new int[]{
		12
		,13
		,134
		,140
		,
	};

	/**
	 * Function symbols left out of the wizard's supported functions and skipped by
	 * getFilteredNexts; a user-defined symbol is also left out when its original symbol is listed
	 * here.
	 */
	private static int[] NOT_SUPPORTED_FUNCTION_TYPES = new int[]{
		978
		,1064
		,94
	};

	/**
	 * the mapping to the level of the TCE (according to order of children and not relating to IFD semantics)
	 */
	private static final Map<Integer, Integer>  FUNCTION_TYPE_TO_TCE_LEVEL_MAPPING;


	static{
		//the more upper means more lower in TCE level value
		FUNCTION_TYPE_TO_TCE_LEVEL_MAPPING = new HashMap<Integer, Integer>();
		// 1325 is the key for level 0 and is also the value modifyCreatedTCERootNode writes into
		// attribute 673 of a new root, so roots sit at the top of this mapping.
		FUNCTION_TYPE_TO_TCE_LEVEL_MAPPING.put(1325, 0);
		FUNCTION_TYPE_TO_TCE_LEVEL_MAPPING.put(242, 1);
		FUNCTION_TYPE_TO_TCE_LEVEL_MAPPING.put(293, 2);
		FUNCTION_TYPE_TO_TCE_LEVEL_MAPPING.put(1267, 3);
	}

	private String profileName;
	private TCE_PROFILEID profileID;
	/**
	 * Supplies the container for designers and methods, the server proxies, and the reporting of
	 * proxy errors.
	 */
	private ASolarComponent solarComponent;


	public ASolarTCEProfile(String name, TCE_PROFILEID profileID, ASolarComponent solarComponent){
		this.profileName = name;
		this.profileID = profileID;
		this.solarComponent = solarComponent;
	}

	@Override
	public TCE_PROFILEID getProfilId(){
		return profileID;
	}

	@Override
	public String getName(){
		return this.profileName;
	}

	/**
	 * No extra settings are stored or restored for this profile; this method and the next are
	 * empty.
	 */
	@Override
	public void storeAdditionalSettings(INodeId nodeid){};

	@Override
	public void readAdditionalSettings(INodeId nodeid){};

	@Override
	public void modifyCreatedTCERootNode(ANewWizardData wizarddata, INodeId nodeid){
		// Data from another profile is left untouched; only Solar wizard data carries the project
		// and connection data used below.
		if(!(wizarddata instanceof ASolarTCEWizardData)){
			return;
		}

		// The designer starts as null so that the finally block can always pass whatever was
		// obtained to destroy.
		final IDesigner dsgn = null;
		IDesigner designer = dsgn;
		try{
			ASolarTCEWizardData data = (ASolarTCEWizardData)wizarddata;

			designer = AMacroDesignerHelper.getMacroDesigner(solarComponent.getContainer());

			IObjDef objdef = (IObjDef)AMacroObjectFactory.createObject(nodeid);

			// Requires a selected project in the wizard data; its node info is fetched from the
			// server with the stored connection data.
			String projectID = data.getSelectedProject().getProjectID();
			ISolarProxy proxy = solarComponent.getProxy(nodeid.getServerContext());

			ASolarTCEProjectNodeData nodeinfo = proxy.getSolarTCEProjectNodeInfo(data.getCxnData(), projectID);

			// Attributes 673 and 1018 written here are the two that getFilteredNexts requires to
			// be maintained before it looks at a node's level.
			designer.setAttributePersistent(objdef, 2793, nodeinfo.getOrigin(), null);
			designer.setAttributePersistent(objdef, 673, 1325, null);
			designer.setAttributePersistent(objdef, 1018, nodeinfo.getSapId(), null);
		}catch(AMacroException ex){
			ADebug.printStackTrace(ex);
		}catch(AProxyException ex){
			// Proxy failures are reported through the component, while macro failures above are
			// only printed.
			solarComponent.reportProxyException(ex);
		}finally{
			AMacroDesignerHelper.destroy(designer);
		}
	}

	@Override
	public INodeId[] getFilteredRoots(ITCEObject tceobject, INodeId[] nodeids){
		// Roots are filtered by the same rule as children, relative to the level of the given
		// object.
		return getFilteredNexts(tceobject, nodeids);
	}

	@Override
	public INodeId[] getFilteredNexts(ITCEObject tceobject, INodeId[] nodeids){
		// A linked list keeps the accepted nodes in input order for the returned array.
		Collection<INodeId> filtered = new LinkedList<INodeId>();

		final IDesigner designer = null;
		IDesigner designer2 = designer;
		try{
			designer2 = AMacroDesignerHelper.getMacroDesigner(solarComponent.getContainer());
			for(int i = 0; i < nodeids.length; i++){
				INodeId nodeid = nodeids[i];

				IObjDef objdef = ASolarLogicHelper.getObjDefFromNodeId(nodeid, designer2);

				// Only definitions of type 22 are candidates; any other node is dropped without
				// further checks.
				if(objdef.getType() == 22){

					IObjOcc objOcc = (IObjOcc)AMacroObjectFactory.createObject(nodeid);
					int symbolnum = objOcc.getSymbolNum();
					if(isNotSupportedFunctionTypes(symbolnum)){
						continue;
					}
					IMethod method = ASolarLogicHelper.getMethod(solarComponent.getContainer(), nodeid.getServerContext());
					// A user-defined symbol is judged by its original symbol, so a custom variant
					// of an excluded symbol is excluded too.
					if(method.isUserDefinedSymbol(symbolnum) && isNotSupportedFunctionTypes(method.getOrgSymbolNum(symbolnum))){
						continue;
					}

					// Both attributes must exist and be non-blank; a node missing either one is
					// skipped.
					if(isAttributeMaintained(designer2, objdef, 1018) && isAttributeMaintained(designer2, objdef, 673)){

						Integer functionType = (Integer)designer2.getAttribute(objdef, 673, null).getValue();
						int currentTCElevel = tceobject.getLevel();

						//function types without a TCE level never match
						Integer functionLevel = FUNCTION_TYPE_TO_TCE_LEVEL_MAPPING.get(functionType);
						// Example: with the parent at level 0, type 242 maps to 1 and is kept,
						// while 293 maps to 2 and is dropped; an unmapped type gives null and is
						// dropped.
						if(functionLevel != null && functionLevel.equals(currentTCElevel + 1)){
							filtered.add(nodeid);
						}
					}
				}
			}
		}catch(AMacroException ex){
			// A macro failure ends the loop, but the nodes accepted so far are still returned.
			ADebug.printStackTrace(ex);
		}finally{
			AMacroDesignerHelper.destroy(designer2);
		}

		return filtered.toArray(new INodeId[filtered.size()]);
	}

	@Override
	public IPage[] getNewWizardPages(ITCEWizardDataHolder wizarddata){
		// Must run first, because the casts below rely on the holder containing
		// ASolarTCEWizardData.
		setSolarTCEWizardData(wizarddata);

		// The target group page comes before project selection, and isFinishPage treats project
		// selection as the last page.
		IPage[] pages = new IPage[]{
			new ASpecifyTargetGroupPage(solarComponent, (ASolarTCEWizardData)wizarddata.getWizardData())
					,new ASolarProjectSelectionPage(solarComponent, (ASolarTCEWizardData)wizarddata.getWizardData())
			,
		};
		return pages;
	}

	@Override
	public ANewWizardData addWizardDataDefaults(ANewWizardData wizarddata){
		if(wizarddata instanceof ASolarTCEWizardData){
			ASolarTCEWizardData data = (ASolarTCEWizardData)wizarddata;

			// Order matters: setSupportedModels reads the rows that setLevelSettings writes here,
			// and both type setters look up the method for the target group already stored in the
			// data.
			setLevelSettings(data);

			setSupportedModels(data);

			setSuportedFunctionTypes(data);

			data.setCanMoveBetweenLevels(CAN_MOVE_BETWEEN_LEVELS);

			data.setLevelCount(DEFAULT_LEVEL_COUNT);

			data.setWithAssignments(WITH_ASSIGNMENTS);
		}
		// Data that is not Solar wizard data is returned unchanged.
		return wizarddata;
	}

	@Override
	public boolean isFinishPage(IPage page){
		return (page instanceof ASolarProjectSelectionPage);
	}

	@Override
	public boolean isAllowedToCreateNewTCEObject(ITCEObject tceobject){
		// The mapped level of 1325 is 0, so only objects at level 0 or below may get new children;
		// level 1 returns false.
		return tceobject.getLevel() <= FUNCTION_TYPE_TO_TCE_LEVEL_MAPPING.get(1325);
	}

	private void setSolarTCEWizardData(ITCEWizardDataHolder wizardholder){
		// Existing Solar data is kept, so values entered earlier survive repeated calls.
		if(!(wizardholder.getWizardData() instanceof ASolarTCEWizardData)){
			ASolarTCEWizardData wizarddata = new ASolarTCEWizardData();
			wizarddata.setTCEprofile(TCE_PROFILEID.SOLAR);
			wizardholder.setWizardData(wizarddata);
		}
	}

	/**
	 * Builds the supported model types for the wizard filter from the level rows, the fixed list,
	 * and the user-defined models derived from either.
	 */
	private void setSupportedModels(ASolarTCEWizardData data){
		//how to get supported modeltypes -> target group + modeltype (GUID of modeltype)
		//via macroserver client: IMethod -> get modeltype.
		Set<Integer> supportedModelTypes = new HashSet<Integer>();
		IMethod method = ASolarLogicHelper.getMethod(solarComponent.getContainer(), data.getTargetGroup());

		//TODO: evtl. die modeltypes (Solar / not Solar) testen?

		//add model types which are within the initial model configuration
		for(int[] conf : data.getModelSymbolSettings()){
			if(conf.length >= 1){
				// Column 1 of each row is the model type; the rows from setLevelSettings add 13,
				// so before user-defined types the set is 12, 13, 134 and 140.
				supportedModelTypes.add(conf[1]);
			}
		}

		//add supported modeltypes
		for(int modeltype : SUPPORTED_NODEL_TYPES){
			supportedModelTypes.add(modeltype);
		}

		//check which ones -> user defined modeltypes -> translate to original modeltype
		//and compare with modeltypes

		Set<Integer> userDefinedSupportedModelTypes = new HashSet<Integer>();
		// Each user-defined model whose original type is already supported is added; a method
		// error skips only that one model.
		for(Iterator<IGUID> itGuids = method.getUserDefinedModelGuids().iterator(); itGuids.hasNext();){
			try{
				IGUID userDefinedModelGuid = itGuids.next();
				int userDefinedModelTypeNum = method.getUserDefinedModelTypeNum(userDefinedModelGuid);
				for(Iterator<Integer> itOrgTypeNums = supportedModelTypes.iterator(); itOrgTypeNums.hasNext();){
					int orgModelType = itOrgTypeNums.next();
					if(method.getOrgModelTypeNum(userDefinedModelTypeNum) == orgModelType){
						userDefinedSupportedModelTypes.add(method.getUserDefinedModelTypeNum(userDefinedModelGuid));
					}
				}
			}catch(AMethodException ex){
				ADebug.printStackTrace(ex);
			}
		}

		//merge user defined model types with the original ones
		supportedModelTypes.addAll(userDefinedSupportedModelTypes);

		//get the filterparameter for the target
		data.setSupportedModels(ASolarLogicHelper.convertIntegerCollectionToIntArray(supportedModelTypes));
	}

	/**
	 * Starts from the symbols allowed for type 22 in the target group's method, then subtracts the
	 * excluded symbols and the user-defined symbols whose original symbol is excluded.
	 */
	private void setSuportedFunctionTypes(ASolarTCEWizardData data){
		//get all symbols for object type function ( + userdefined)
		//how to get supported functiontypes -> target group store the symbols under objecttype function with the target group
		//via macroserver client -> IMethod -> allowedSymbols for object type function

		IMethod method = ASolarLogicHelper.getMethod(solarComponent.getContainer(), data.getTargetGroup());

		//postprocess: chekc which one are supported by user defined settings

		Set<Integer> functiontypes = method.getAllowedSymbolsToObj(22);
		//remove not supported function types.
		for(int notSupportedFunctionType : NOT_SUPPORTED_FUNCTION_TYPES){
			functiontypes.remove(notSupportedFunctionType);
		}
		//post process user defined symbols
		// check all user defined symbols for, if they are included in a set
		Set<Integer> userDefinedFunctionTypes = new HashSet<Integer>();
		for(Iterator<Integer> itFunctionTypes = functiontypes.iterator(); itFunctionTypes.hasNext();){
			Object functionType = itFunctionTypes.next();
			if(functionType instanceof Integer){
				int userdefinedSymbolNum = (Integer)functionType;
				if(method.isUserDefinedSymbol(userdefinedSymbolNum)){
					// These symbols are collected and removed after the loop, rather than while
					// iterating the same set.
					if(isNotSupportedFunctionTypes(method.getOrgSymbolNum(userdefinedSymbolNum))){

						userDefinedFunctionTypes.add((Integer)functionType);
					}
				}
			}
		}

		functiontypes.removeAll(userDefinedFunctionTypes);

		//get the filterparameter for the target
		data.setSupportedFunctions(ASolarLogicHelper.convertIntegerSetToIntArray(functiontypes));
	}



	private void setLevelSettings(ASolarTCEWizardData data){

		// Four rows of [level, model type, symbol], one for each level from 0 to 3, all using
		// model type 13 and symbol 829.
		int[][] conf = new int[4][3];
		for(int i = 0; i < conf.length; i++){
			conf[i][0] = i;
			conf[i][1] = 13; //modeltype
			conf[i][2] = 829; //solar special modeltype symbol
			//TODO: an welcher Stelle wird dieser Wert beim Erzeugen den Modelle ausgewertet?
			//TODO: welcher Wert? Default Modelltyp -> nicht einstellbar
		}
		data.setModelSymbolSettings(conf);
	}

	/**
	 * Alternative to setLevelSettings that takes the model types and symbols from the server
	 * method configuration or, if that is not used, from the Solar options.
	 */
	private void setLevelSettingsWithMethodWizard(ASolarTCEWizardData data){
		AMethodConfiguration config = getMethodConfiguration(data.getTargetGroup());

		int projectModelType;
		int scenarioModelType;
		int processModelType;
		int projectSymbolType;
		int scenarioSymbolType;
		int processSymbolType;

		// The server configuration is used only when the transfer option asks for it and a
		// configuration came back; a null from any failure falls back to the options.
		if(AModelOption.getOptions().getSolarOptions().getTransferOption().isUseConfiguration() && config != null){
			//use settings of method wizard

			projectModelType = config.getProjectModelType();
			scenarioModelType = config.getScenarioModelType();
			processModelType = config.getProcessModelType();

			projectSymbolType = config.getProjectSymbolType();
			scenarioSymbolType = config.getScenarioSymbolTypeEPC();
			processSymbolType = config.getProcessSymbolTypeEPC();
		} else{
			//use settings of options

			AMethodOption methodOption = AModelOption.getOptions().getSolarOptions().getMethodOption();

			projectModelType = methodOption.getProjectModelType();
			scenarioModelType = methodOption.getScenarioModelType();
			processModelType = methodOption.getProcessModelType();

			// Without a configuration the symbol follows the model type: 1063 for model type 12,
			// otherwise 829; the process row always gets 829.
			projectSymbolType = projectModelType == 12 ? 1063 : 829;
			scenarioSymbolType = scenarioModelType == 12 ? 1063 : 829;
			processSymbolType = 829;
		}

		// Rows 0 and 1 both use the project types, row 2 uses the scenario types, and row 3 the
		// process types.
		int[] modeltypes = new int[]{
			projectModelType
			,projectModelType
			,scenarioModelType
			,processModelType
		};

		int[] symboltypes = new int[]{
			projectSymbolType
			,projectSymbolType
			,scenarioSymbolType
			,processSymbolType
		};

		//conf (0 - Level Nr., 1 - modeltype, 2 - functiontype)
		int[][] conf = new int[4][3];
		for(int i = 0; i < conf.length; i++){
			//i = table row
			conf[i][0] = i;
			conf[i][1] = modeltypes[i];
			conf[i][2] = symboltypes[i];
		}
		data.setModelSymbolSettings(conf);
	}

	private AMethodConfiguration getMethodConfiguration(INodeId targetgroup){
		try{
			// Without a target group there is no configuration, and the caller falls back to the
			// options.
			if(targetgroup == null){
				return null;
			}
			IMethod method = targetgroup.getDatabaseContext().getLoginInfo().getCurrentMethod();

			ISolarProxy proxy = solarComponent.getProxy(targetgroup.getServerContext());
			// Fetches the current configuration string through the proxy and parses it; the
			// default configuration for the current method then transforms its user-defined
			// entries.
			String configstring = proxy.setEditable(proxy.getCurrent());
			AMethodConfiguration config = new AMethodConfiguration().fromString(configstring);

			ADefaultMethodConfiguration def = ADefaultMethodConfiguration.getInstance(AModelOption.getOptions().getSolarOptions(), method);

			def.transformUserDefined(config);

			return config;
		}catch(AProxyException ex){
			// A proxy error is reported and then falls through to the null return at the end.
			solarComponent.reportProxyException(ex);
			//TODO: Fehlerhandling (implizite level settings verwenden?)

		}catch(ACorruptedMethodConfigurationException ex){
			//TODO: Fehlerhandling (implizite level settings verwenden?)
			return null;
		}catch(ATooManyAttributesException ex){
			//TODO: Fehlerhandling (implizite level settings verwenden?)
			return null;
		}
		return null;
	}

	private boolean isAttributeMaintained(IDesigner designer, IObjDef objdef, int attTypeNum) throws AMacroException{
		IAttribute attribute = designer.getAttribute(objdef, attTypeNum, null);
		// An attribute counts as maintained only if it is present and its string form is not
		// blank; a value made only of spaces fails.
		if(attribute == null || attribute.toString().trim().length() == 0){
			return false;
		}
		return true;
	}

	private boolean isNotSupportedFunctionTypes(int symbolTypeNum){
		// Linear scan over the three excluded symbols.
		for(int notSupportType : NOT_SUPPORTED_FUNCTION_TYPES){
			if(symbolTypeNum == notSupportType){
				return true;
			}
		}
		return false;
	}

}
