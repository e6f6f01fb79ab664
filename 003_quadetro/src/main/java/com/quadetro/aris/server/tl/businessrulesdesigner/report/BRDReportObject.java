package com.quadetro.aris.server.tl.businessrulesdesigner.report;

import com.corticon.eclipse.core.IModelAPI;
import com.corticon.eclipse.studio.rule.ruleflow.core.IRuleflowModelAPI;
import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.corticon.eclipse.studio.test.ruletest.tabfolder.core.IRuletestTabFolderModelAPI;
import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.corticon.rulesemf.assetmodel.RulesheetAsset;
import com.corticon.rulesemf.canonicalrulemodel.ruleflow.RuleActivity;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestAssociation;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestAttribute;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestEntity;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc;
import com.quadetro.aris.server.tl.businessrulesdesigner.report.tempfile.BRDReportFileUtils;
import com.quadetro.aris.server.tl.businessrulesdesigner.report.tempfile.EBRDReportFileType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.EList;

/**
 * Holds the APIs loaded by getInputParameters so that runTest can use them. Each runTest ends by
 * disposing all of them and deleting the temporary files, so the inputs must be fetched again
 * before another run.
 */
public class BRDReportObject implements IBRDReportExtension {

	@SuppressWarnings("restriction")
	private IRuletestTabFolderModelAPI mRuletestAPI;

	@SuppressWarnings("restriction")
	private IVocabularyTreeModelAPI mVocabularyTreeAPI;

	@SuppressWarnings("restriction")
	private List<IRulesheetTableModelAPI> mRulesheetAPIs;

	@SuppressWarnings("restriction")
	private IRuleflowModelAPI mRuleflow;

	private BRDResult mResult;

	/**
	 * Sets the new input values and runs the single test of the first testsheet
	 * 
	 * @param inputParameters
	 *            parameter values
	 * @return object containing run state and parameter information
	 */

	public BRDResult runTest(List<BRDTreeNodeParameter> inputParameters) {
		// Runs only the current test of test tab 0.
		return runTest(inputParameters, 0, false);
	}

	/**
	 * Sets the new input values and runs the all tests or single test
	 * 
	 * @param inputParameters
	 *            parameter values
	 * @param testSheetID
	 *            represents the ID of the testTabFolder current testsheet
	 * @param runAllTests
	 *            determines the run of all tests or a single one
	 * @return object containing run state and parameter information
	 */

	@SuppressWarnings({ "restriction" })
	public BRDResult runTest(List<BRDTreeNodeParameter> inputParameters, int testSheetID, boolean runAllTests) {
		try {
			// With no loaded ruletest API, or a tab index past the last tab, nothing runs and
			// mResult comes back as getInputParameters left it. It is still null if no rule model
			// was ever loaded.
			if ((null != mRuletestAPI) && (testSheetID < mRuletestAPI.findTestTabFolder().getTestTabList().size())) {

				mRuletestAPI.setTestsheetIndex(testSheetID);
				setInputParameter(mRuletestAPI.getTestsheetTreeSetModelAPI(), inputParameters);
				// The test only runs when the ruletest has neither errors nor warnings. Otherwise
				// the validation messages are returned instead of parameters.
				mResult.setRuletestCorrect(!mRuletestAPI.hasErrors() && !mRuletestAPI.hasWarnings());

				if (mResult.isRuletestCorrect()) {

					mResult.setRunTestSuccessfully(runAllTests ? mRuletestAPI.runAllTests() : mRuletestAPI.runTest());
					// Outputs are read with tree part 2 and display 3, unlike the 1 and 1 used for
					// inputs.
					List<BRDTreeNodeParameter> outputParameters = getFilteredTestSheetTree(mRuletestAPI.getTestsheetTreeSetModelAPI(), mVocabularyTreeAPI,
							2, 3);

					for (BRDTreeNodeParameter p : outputParameters) {
						// Values are read after the run, and setNewValue stores a null value as an
						// empty string.
						p.setNewValue(mRuletestAPI.getTestsheetTreeSetModelAPI().getTestNodeValue(p.getNode()));
					}

					mResult.setParameters(outputParameters);
				} else {
					mResult.setValidationMessages(mRuletestAPI.getValidationMessages());
				}
			}
		} catch (Exception e) {
			// Any exception ends the run here, and the partly filled result is still returned.
			e.printStackTrace();
		} finally {
			// Runs on every path, including the early exits, so the APIs are released and the
			// temporary files deleted after each call.
			cleanUpAfterReport();
		}
		return mResult;
	}

	/**
	 * Method is used to check which model has been used to open the report Case
	 * is valid if it is a rulesheet or a ruleflow model
	 * 
	 * @param model
	 * @param viewID
	 * @return input parameters, null if no model is given
	 */

	@SuppressWarnings({ "restriction", "unchecked" })
	public List<BRDTreeNodeParameter> getInputParameters(IModel model, int viewID) {

		// Cleared first so that a model which loads nothing leaves runTest with nothing to run,
		// rather than with APIs from an earlier call.
		mRuletestAPI = null;
		mVocabularyTreeAPI = null;
		mRuleflow = null;

		List<BRDTreeNodeParameter> arrInputParamRow = null;

		// initialization of the list in every case to not get a null reference
		// by using a method of the model
		mRulesheetAPIs = new ArrayList<>();

		// A null model returns null. Any type other than 215 and 216 returns an empty list without
		// loading anything.
		if (null != model) {
			String databasePath = model.Database().Name(viewID);
			switch (model.OrgModelTypeNum()) {
			case 215: // rulesheet model
				arrInputParamRow = getInputParametersUsingRuleModel(model, databasePath, viewID, EBRDReportFileType.RULESHEET);
				break;
			case 216: // ruleflow model
				arrInputParamRow = getInputParametersUsingRuleModel(model, databasePath, viewID, EBRDReportFileType.RULEFLOW);
				break;
			case 222:
				arrInputParamRow = (List<BRDTreeNodeParameter>) new ArrayList<BRDTreeNodeParameter>();
				break;
			default:
				arrInputParamRow = (List<BRDTreeNodeParameter>) new ArrayList<BRDTreeNodeParameter>();
				break;
			}
		}

		return arrInputParamRow;
	}

	/**
	 * Loads model to APIS and returns a part of a testsheetAPI tree set
	 * 
	 * @param model
	 * @param viewID
	 * @return List of tree nodes
	 */

	@SuppressWarnings({ "restriction", "unused" })
	private List<BRDTreeNodeParameter> getInputParametersUsingRuleModel(IModel model, String database, int viewID, EBRDReportFileType type) {

		// A fresh result for each load, so the early exits below return its empty parameter list.
		mResult = new BRDResult();
		List<BRDTreeNodeParameter> arrInputParam = null;
		String vocabularyPath = "";
		String rulesheetPath = "";
		int countVocabulary = 0;
		List<String> rulesheets = new ArrayList<>();

		if (EBRDReportFileType.RULEFLOW == type) {
			// Only a ruleflow model is itself written to a file and loaded. Its rulesheets and
			// vocabulary come from the assigned models below.
			mRuleflow = BRDReportFileUtils.loadRuleflowAPI(createCorespondingCorticonFile(model, database, viewID, type));
		}

		// only one ruleflow and vocabulary must be assigned, rulesheet can be
		// empty or contain one ore more assigned rulesheet

		for (BRDReportModelObj m : openAllAssignedModels(model, database, viewID)) {

			if (EBRDReportFileType.VOCABULARY == m.getFileType()) {
				vocabularyPath = m.getAbsolutPath();
				countVocabulary++;
				continue;
			}
			if (EBRDReportFileType.RULESHEET == m.getFileType()) {
				rulesheets.add(m.getAbsolutPath());
			}
		}

		// check if more than one vocabulary is attached
		if (1 < countVocabulary) {
			// The ruleflow is released at once because no vocabulary or rulesheet API exists yet.
			// The empty list is returned and mRuletestAPI stays null.
			releaseEMFObject(mRuleflow);
			return mResult.getParameters();
		}

		// load VOCABULARY API

		mVocabularyTreeAPI = BRDReportFileUtils.loadVocabularyAPI(vocabularyPath);

		// load rulesheet
		loadRulesheets(rulesheets);

		// Load RuleActivity
		RuleActivity ruleActivity = null;

		// The rulesheet's own ruleset is used only when no ruleflow was loaded and exactly one
		// rulesheet was found. Every other case takes the ruleflow branch.
		if (null == mRuleflow && 1 == mRulesheetAPIs.size()) {
			// only Rulesheet exists
			ruleActivity = mRulesheetAPIs.get(0).findRuleset();
		} else {
			// RuleflowModelAPI attached
			if (null == mRuleflow) {
				return mResult.getParameters();
			}
			mRuleflow.setVocabulary(mVocabularyTreeAPI.findRoot());
			ruleActivity = mRuleflow.findRuleflow();
			// On ruleflow errors the empty list is returned and mRuletestAPI stays null, so a
			// following runTest does nothing.
			if (mRuleflow.hasErrors()) {
				return mResult.getParameters();
			}
		}

		// get ruletest API holding the entries of the vocabulary
		// these inputs represent corticon ruletest by default inputs behavior

		mRuletestAPI = BRDReportFileUtils.createDummyCorticonRuletestAPIWithNotEmptyInputTree(database, ruleActivity, mVocabularyTreeAPI);

		// Inputs are read with tree part 1 and display 1.
		arrInputParam = getFilteredTestSheetTree(mRuletestAPI.getTestsheetTreeSetModelAPI(), mVocabularyTreeAPI, 1, 1);

		return arrInputParam;
	}

	/**
	 * Returns a part of a testsheetAPI tree set like inputs, outputs, all
	 * outputs
	 * 
	 * @return List of tree nodes
	 */

	@SuppressWarnings({ "restriction" })
	private List<BRDTreeNodeParameter> getFilteredTestSheetTree(ITestsheetTreeSetModelAPI testsheetTreeSetAPI, IVocabularyTreeModelAPI vocabularyTreeAPI, int requiredNodeId,
			int requiredDisplayID) {

		// All attribute nodes of every tab are collected first. Only those referenced in a
		// rulesheet scope row are kept.
		List<BRDTreeNodeParameter> arrInputParam = new ArrayList<>();
		retrievRuletestTreeNodes(testsheetTreeSetAPI, vocabularyTreeAPI, arrInputParam, requiredNodeId);

		return filterOutNotRequiredAttributes(requiredDisplayID, arrInputParam, testsheetTreeSetAPI);
	}

	/**
	 * This method filters out all parameter that does not exists in the
	 * testtabfolders and rulsheet structure
	 * 
	 * @param requiredDisplayID
	 *            needed displayID to filter rulesheet
	 * @param allParameters
	 *            list of all parameters in the ruletabfolder
	 * @param tssAPI
	 *            necessary parameter to retrive rulesheet information
	 * @return list contain only needed parameters based on the rulesheet
	 * 
	 */

	@SuppressWarnings({ "restriction", "unchecked" })
	private List<BRDTreeNodeParameter> filterOutNotRequiredAttributes(int requiredDisplayID, List<BRDTreeNodeParameter> allParameters, ITestsheetTreeSetModelAPI tssAPI) {

		// The loop switches the shared ruletest API to each tab in turn, so tssAPI answers for tab
		// index. The last tab stays selected afterwards.
		EList<?> testSheetList = mRuletestAPI.findTestTabFolder().getTestTabList();
		// Nothing removes duplicates: a parameter referenced in several columns or rulesheets is
		// added once for each.
		List<BRDTreeNodeParameter> arrRequiredParameter = new ArrayList<BRDTreeNodeParameter>();

		for (int index = 0; index < testSheetList.size(); index++) {

			mRuletestAPI.setTestsheetIndex(index);

			if (tssAPI.isTestSubjectRulesheet()) {
				// ruleset API
				IRulesheetTableModelAPI rulesheetAPI = tssAPI.getRulesheetTableModelAPI();
				filterAttributesOfRulesheet(rulesheetAPI, tssAPI, requiredDisplayID, index, allParameters, arrRequiredParameter);

			} else if (tssAPI.isTestSubjectRuleflow()) {
				// ruleflow API
				IRuleflowModelAPI ruleflowAPI = tssAPI.getRuleflowModelAPI();

				// For a ruleflow test subject, every rulesheet of the ruleflow is checked against
				// the same tab.
				for (Iterator<?> iterator = ruleflowAPI.findRuleflowAsset().getRulesheetAssets().iterator(); iterator.hasNext();) {
					RulesheetAsset ra = (RulesheetAsset) iterator.next();
					IRulesheetTableModelAPI rulesheetAPI = ruleflowAPI.getRulesheetTableModelAPI(ra.getRuleset());
					filterAttributesOfRulesheet(rulesheetAPI, tssAPI, requiredDisplayID, index, allParameters, arrRequiredParameter);

				}
			}
		}

		return arrRequiredParameter;
	}

	/**
	 * Keeps the parameters of tab indexRuletestTab that row 0 of the given display refers to,
	 * either by full path or through a scope alias. Parameters of other tabs are skipped.
	 */
	@SuppressWarnings({ "restriction", "unchecked" })
	private void filterAttributesOfRulesheet(IRulesheetTableModelAPI rulesheetAPI, ITestsheetTreeSetModelAPI tssAPI, int requiredDisplayID, int indexRuletestTab,
			List<BRDTreeNodeParameter> allParameters, List<BRDTreeNodeParameter> arrRequiredParameter) {

		if (null != rulesheetAPI) {

			String currentCellValue = "";
			ScopeNode root = rulesheetAPI.findScopeSection().getRootNode();

			for (int i = 0; i < rulesheetAPI.getColumnCountDisplayed(requiredDisplayID); i++) {
				for (BRDTreeNodeParameter parameter : allParameters) {
					// row 0 holds the scope entries
					Object cellValue = rulesheetAPI.getCellValue(requiredDisplayID, 0, i);
					currentCellValue = (null != cellValue) ? cellValue.toString() : "";
					// early reject
					if (rulesheetAPI.isCellEmpty(requiredDisplayID, 0, i) || (!(currentCellValue.contains("." + getNodeName(tssAPI, parameter.getNode()))))
							|| (indexRuletestTab != parameter.getTestTabIndex())) {
						continue;
					}

					// Path from below the test root down to the node. For example, root, Customer,
					// age gives "Customer.age".
					StringBuffer rulesheetRootPath = new StringBuffer();
					constractRulesheetEntries(tssAPI, rulesheetRootPath, parameter.getNode());

					if (currentCellValue.contains(rulesheetRootPath.toString())) {
						arrRequiredParameter.add(parameter);
						continue;
					}

					// check for scopes

					StringBuffer scopeNodeAliasPath;
					// Operators become dots so the cell splits into single names. For example,
					// "c.age>=18" gives "c", "age" and "18".
					String cellValueWithoutOperator = replaceOperator(currentCellValue);
					String[] scopeAlias = cellValueWithoutOperator.split("\\.");
					ScopeNode scopeNodeAlias = null;

					for (String contstantAlias : scopeAlias) {

						// Each token is looked up as an alias under the scope root. Tokens that
						// are not aliases leave the cell unchanged.
						scopeNodeAlias = (null != (scopeNodeAlias = getScopeNodeAlias(rulesheetAPI, contstantAlias.trim(), root))) ? scopeNodeAlias : null;

						if (null != scopeNodeAlias) {
							scopeNodeAliasPath = new StringBuffer();
							constractPathFromAlias(rulesheetAPI, scopeNodeAliasPath, scopeNodeAlias);
							// Plain text replacement of the alias by its scope path. For example,
							// "c.age.18" becomes "Customer.age.18" when c stands for Customer,
							// which then contains "Customer.age".
							cellValueWithoutOperator = cellValueWithoutOperator.replaceAll("(?<![^.\\s])" + Pattern.quote(contstantAlias.trim()) + "(?![^.\\s])",
									Matcher.quoteReplacement(scopeNodeAliasPath.toString()));
							if (cellValueWithoutOperator.contains(rulesheetRootPath.toString())) {
								arrRequiredParameter.add(parameter);
								// The parameter is added once, and the remaining tokens of this
								// cell are skipped.
								break;
							}
						}
					}
				}

			}
		}
	}

	/**
	 * Collects the attribute nodes of every test tab into the given list
	 * 
	 * @param testsheetTreeSetAPI
	 *            testsheet
	 * @param vocabularyTreeAPI
	 *            vocabulary
	 * @param arrInputParamRow
	 *            receives the parameters
	 * @param requiredTestTabElement
	 *            part of the test tree to read
	 */

	@SuppressWarnings("restriction")
	private void retrievRuletestTreeNodes(ITestsheetTreeSetModelAPI testsheetTreeSetAPI, IVocabularyTreeModelAPI vocabularyTreeAPI, List<BRDTreeNodeParameter> arrInputParamRow,
			int requiredTestTabElement) {

		// One pass per tab. Every parameter remembers its tab index, which the later filter
		// compares.
		EList<?> testSheetList = mRuletestAPI.findTestTabFolder().getTestTabList();

		for (int index = 0; index < testSheetList.size(); index++) {

			TestNode root = testsheetTreeSetAPI.findTestRoot(index, requiredTestTabElement);
			List<Object> test = new ArrayList<Object>();
			List<TestNode> arrTest = new ArrayList<TestNode>();
			test.add(root);
			getTabNodes(testsheetTreeSetAPI, test, arrTest);

			for (TestNode node : arrTest) {
				// Only TestAttribute nodes reach this list, so entities and associations never
				// become parameters.
				arrInputParamRow.add(new BRDTreeNodeParameter(getNodeName(testsheetTreeSetAPI, node), getAttributeDataType(testsheetTreeSetAPI, vocabularyTreeAPI, node),
						getAttributePossibleValues(testsheetTreeSetAPI, node), node, index));
			}
		}
	}

	/**
	 * Fill the testsheet with the new Values
	 * 
	 * @param testsheetTreeSetAPI
	 *            testsheet
	 * @param inputParam
	 *            parameters holding the new values
	 */

	@SuppressWarnings("restriction")
	private void setInputParameter(ITestsheetTreeSetModelAPI testsheetTreeSetAPI, List<BRDTreeNodeParameter> inputParam) {

		for (BRDTreeNodeParameter p : inputParam)
			testsheetTreeSetAPI.setTestNodeValue(p.getNode(), p.getNewValue());
	}

	/**
	 * This method returns possible values based on the drop down
	 * 
	 * @param testSheetTreeSetAPI
	 * @param node
	 * @return
	 */
	@SuppressWarnings({ "restriction" })
	private List<Object> getAttributePossibleValues(ITestsheetTreeSetModelAPI testSheetTreeSetAPI, TestNode node) {

		// Nodes other than attributes get an empty list rather than null.
		if (node instanceof TestAttribute) {
			return (List<Object>) testSheetTreeSetAPI.getListCellItems(node);
		}
		return new ArrayList<Object>();
	}

	/**
	 * This method returns the data type of the handed node
	 * 
	 * @param testSheetTreeSetAPI
	 * @param vocabularyAPI
	 * @param node
	 * @return
	 */

	@SuppressWarnings("restriction")
	private String getAttributeDataType(ITestsheetTreeSetModelAPI testSheetTreeSetAPI, IVocabularyTreeModelAPI vocabularyAPI, TestNode node) {
		String dataType = "";

		// Nodes other than attributes get an empty string.
		if (node instanceof TestAttribute) {
			dataType = vocabularyAPI.getProperty(testSheetTreeSetAPI.getFacade(node), 1);
		}
		return dataType;
	}

	/**
	 * Returns the name of the given test node
	 * 
	 * @param testSheetTreeSetAPI
	 * @param node
	 * @return node name
	 */

	@SuppressWarnings("restriction")
	private String getNodeName(ITestsheetTreeSetModelAPI testSheetTreeSetAPI, TestNode node) {

		String ret = "";

		if (node instanceof TestEntity) {
			ret = testSheetTreeSetAPI.getTestNodeName(node);
		} else if (node instanceof TestAssociation) {
			ret = testSheetTreeSetAPI.getTestNodeName(node);
		} else {
			ret = testSheetTreeSetAPI.getTestNodeName(node);
		}

		return ret;
	}

	/**
	 * Traverse through the tree recursively
	 * 
	 * @param testsheetTreeSetAPI
	 * @param pendingNodes
	 * @param nodes
	 */

	@SuppressWarnings({ "restriction" })
	private void getTabNodes(ITestsheetTreeSetModelAPI testsheetTreeSetAPI, List<Object> pendingNodes, List<TestNode> nodes) {

		// Depth-first walk in tree order, with one recursive call per visited node, so the stack
		// depth grows with the size of the tree.
		if (0 == pendingNodes.size()) {
			return;
		}

		TestNode testNode = (TestNode) pendingNodes.get(0);
		pendingNodes.remove(0);

		if (testNode instanceof TestAttribute) {
			nodes.add(testNode);
		}

		List<TestNode> childNodes = testsheetTreeSetAPI.getTestNodeChildren(testNode);

		// Reversing before pushing each child to index 0 keeps the original order. Children a, b
		// become b, a, and pushing b then a leaves a in front.
		Collections.reverse(childNodes);

		for (Object testchildNodes : childNodes) {
			pendingNodes.add(0, testchildNodes);
		}

		getTabNodes(testsheetTreeSetAPI, pendingNodes, nodes);
	}

	/**
	 * Create a Corticon file based on the type
	 * 
	 * @param model
	 * @param database
	 * @param viewID
	 * @param type
	 * @return absolute path of the created file
	 */

	private String createCorespondingCorticonFile(IModel model, String database, int viewID, EBRDReportFileType type) {
		// The file content is the value of attribute 3417 of the model in the given view.
		File file = BRDReportFileUtils.createStructure(type, model.GUID(), database);
		BRDReportFileUtils.writeContentIntoFile(file, model.Attribute(3417, viewID).getValue());
		return file.getAbsolutePath();
	}

	/**
	 * Deleted all temporary files and parent directory
	 * 
	 * BRD_PARENT_PATH
	 * 
	 */

	private void deleteTempFiles() {
		// Deletes the whole directory at BRD_PARENT_PATH rather than single files.
		File file = new File(BRDReportFileUtils.BRD_PARENT_PATH);
		BRDReportFileUtils.deleteDir(file);
	}

	/**
	 * This method is used to retrieve all assigned ALOM models based on the
	 * hierarchy
	 * 
	 * @param model
	 * @param database
	 * @param viewID
	 * @return the assigned models with the paths of their corticon files
	 */

	@SuppressWarnings({ "restriction" })
	private List<BRDReportModelObj> openAllAssignedModels(IModel model, String database, int viewID) {

		List<BRDReportModelObj> arrZipTargets = new ArrayList<BRDReportModelObj>();
		// Only objects of type 371 and 372 are followed, and only when they have exactly one
		// assigned model.
		for (IObjOcc occ : model.ObjOccListFilter()) {

			IModel[] assignedModels;

			switch (occ.ObjDef().TypeNum()) {

			case 371: // rulesheet object
				assignedModels = occ.ObjDef().AssignedModels();
				BRDReportModelObj rulesheet;
				if (1 == assignedModels.length) {
					rulesheet = new BRDReportModelObj(assignedModels[0], EBRDReportFileType.RULESHEET);
					addItemIfNotContaining(arrZipTargets, rulesheet);
					addVocabulary(rulesheet, arrZipTargets);
				}
				break;
			case 372: // ruleflow object
				assignedModels = occ.ObjDef().AssignedModels();

				if (1 == assignedModels.length) {
					addItemIfNotContaining(arrZipTargets, new BRDReportModelObj(assignedModels[0], EBRDReportFileType.RULEFLOW));
					// Rulesheets of a ruleflow are the assigned models of its 371 objects, each
					// with its own vocabulary.
					for (IModel child : getAssignedModels(assignedModels[0], 371)) {
						rulesheet = new BRDReportModelObj(child, EBRDReportFileType.RULESHEET);
						addItemIfNotContaining(arrZipTargets, rulesheet);
						addVocabulary(rulesheet, arrZipTargets);
					}
				}
				break;

			default:
				break;
			}
		}

		// retrieve and set corticon file based on the information

		for (BRDReportModelObj corticonModel : arrZipTargets) {
			// Files are written only after all targets are collected, once per distinct model
			// GUID.
			corticonModel.setAbsolutPath(createCorespondingCorticonFile(corticonModel.getModel(), database, viewID, corticonModel.getFileType()));

		}
		return arrZipTargets;
	}

	/**
	 * Adding item if it is not yet contained in the list
	 * 
	 * @param arrItems
	 * @param item
	 */

	private void addItemIfNotContaining(List<BRDReportModelObj> arrItems, BRDReportModelObj item) {
		if (!arrItems.contains(item)) {
			arrItems.add(item);
		}
	}

	/**
	 * adds assigned vocabulary to the targets list
	 * 
	 * @param parentReportModel
	 * @param arrZipTargets
	 */

	private void addVocabulary(BRDReportModelObj parentReportModel, List<BRDReportModelObj> arrZipTargets) {
		// Vocabularies are the assigned models of 370 objects. With several, the last one stays as
		// the assigned vocabulary.
		for (IModel voc : getAssignedModels(parentReportModel.getModel(), 370)) {
			addItemIfNotContaining(arrZipTargets, new BRDReportModelObj(voc, EBRDReportFileType.VOCABULARY));
			parentReportModel.setAssignedVocabularyModel(voc);
		}
	}

	/**
	 * Get the assigned models of the objects of the given type
	 * 
	 * @param objDef
	 *            model holding the objects
	 * @param MODEL_TYPE
	 *            object type
	 * @return List of assigned models
	 */

	private List<IModel> getAssignedModels(IModel objDef, int MODEL_TYPE) {

		List<IModel> arr = new ArrayList<IModel>();

		for (IObjOcc child : objDef.ObjOccListFilter()) {
			// Objects with no assigned model or with several are skipped.
			if (MODEL_TYPE == child.ObjDef().TypeNum()) {
				IModel[] assignedModels = child.ObjDef().AssignedModels();
				// when one model is assign it is by default the first
				if (1 == assignedModels.length) {
					arr.add(assignedModels[0]);
				}
			}
		}

		return arr;
	}

	/**
	 * Unloads the resource of the given API and disposes it
	 * 
	 * @param modelAPI
	 */
	private void releaseEMFObject(IModelAPI modelAPI) {
		// Null APIs are skipped, so cleanup also works when loading stopped early. The primary
		// resource is unloaded while the API is still live, and the API is disposed after that.
		if (null != modelAPI) {
			modelAPI.unloadResource(modelAPI.getPrimaryResource());
			modelAPI.dispose();
		}
	}

	/**
	 * Releases all given rulesheet APIs
	 * 
	 * @param arrRulesheets
	 */
	private void releaseEMFObjects(List<IRulesheetTableModelAPI> arrRulesheets) {
		for (IRulesheetTableModelAPI modelAPI : arrRulesheets) {
			releaseEMFObject(modelAPI);
		}
	}

	/**
	 * Release APIS an delete files
	 */

	private void cleanUpAfterReport() {
		// The vocabulary API is released last, after the APIs that were loaded against its root.
		releaseEMFObject(mRuletestAPI);
		releaseEMFObject(mRuleflow);
		releaseEMFObjects(mRulesheetAPIs);
		releaseEMFObject(mVocabularyTreeAPI);
		deleteTempFiles();
	}

	/**
	 * Loads the rulesheets based on the paths
	 * 
	 * @param absoluteRulesheeFilePath
	 */

	private void loadRulesheets(List<String> absoluteRulesheeFilePath) {
		// Needs mVocabularyTreeAPI loaded first, because each rulesheet is loaded against its
		// root.
		for (String filePath : absoluteRulesheeFilePath) {
			mRulesheetAPIs.add(BRDReportFileUtils.loadRulesheetAPI(filePath, mVocabularyTreeAPI.findRoot()));
		}
	}

	/**
	 * Constract Node Path based on the given node fits the Rulesheet
	 * 
	 * @param rulesheetEntry
	 *            receives the node path
	 * @param node
	 */
	@SuppressWarnings("restriction")
	private void constractRulesheetEntries(ITestsheetTreeSetModelAPI tssAPI, StringBuffer rulesheetEntry, TestNode node) {

		// Past the root, the leading dot is cut off. The root itself adds no name because it has
		// no parent.
		if (null == node) {
			rulesheetEntry.replace(0, 1, "");
			return;
		}

		String s = (null != tssAPI.getTestNodeParent(node)) ? "." + tssAPI.getTestNodeName(node) : "";
		rulesheetEntry.insert(0, s);

		constractRulesheetEntries(tssAPI, rulesheetEntry, tssAPI.getTestNodeParent(node));

	}

	/**
	 * Constract Nodes Path based on the given node fits the Rulesheet
	 * 
	 * @param rulesheetEntry
	 *            receives the node path
	 * @param aliasNode
	 */
	@SuppressWarnings("restriction")
	private void constractPathFromAlias(IRulesheetTableModelAPI rulesheetAPI, StringBuffer rulesheetEntry, ScopeNode aliasNode) {

		// Same shape as constractRulesheetEntries: the names below the scope root joined by dots,
		// with the leading dot cut off.
		if (null == aliasNode) {
			rulesheetEntry.replace(0, 1, "");
			return;
		}

		ScopeNode parentAliasNode = rulesheetAPI.getScopeNodeParent(aliasNode);
		String s = (null != parentAliasNode) ? "." + rulesheetAPI.getScopeNodeName(aliasNode) : "";
		rulesheetEntry.insert(0, s);

		constractPathFromAlias(rulesheetAPI, rulesheetEntry, parentAliasNode);
	}

	/**
	 * Searches the given alias by name and returns the first found node
	 * 
	 * @param string
	 *            contains the alias name
	 * @param rootScopeNode
	 *            scope node to start the search
	 * @return returns the alias node otherwise null
	 */

	@SuppressWarnings("restriction")
	private ScopeNode getScopeNodeAlias(IRulesheetTableModelAPI rulesheetAPI, String string, ScopeNode rootScopeNode) {
		return rulesheetAPI.findScopeAlias(null, string, rootScopeNode);
	}

	/**
	 * This method replaces all Operators with a string, which is easily to split
	 * 
	 * @param cellValue
	 */

	private String replaceOperator(String cellValue) {

		// Two-character operators go first, so ">=" becomes a single dot and "a>=b" gives "a.b".
		// Replacing ">" first would give "a..b" and an empty token.
		String cellValueWithoutOperator = cellValue.replace("!=", ".");
		cellValueWithoutOperator = cellValueWithoutOperator.replace("<=", ".");
		cellValueWithoutOperator = cellValueWithoutOperator.replace(">=", ".");
		cellValueWithoutOperator = cellValueWithoutOperator.replace("+=", ".");
		cellValueWithoutOperator = cellValueWithoutOperator.replace("-=", ".");
		cellValueWithoutOperator = cellValueWithoutOperator.replace("<>", ".");
		cellValueWithoutOperator = cellValueWithoutOperator.replace("**", ".");
		cellValueWithoutOperator = cellValueWithoutOperator.replace(">", ".");
		cellValueWithoutOperator = cellValueWithoutOperator.replace("<", ".");
		cellValueWithoutOperator = cellValueWithoutOperator.replace("=", ".");
		cellValueWithoutOperator = cellValueWithoutOperator.replace("+", ".");
		cellValueWithoutOperator = cellValueWithoutOperator.replace("-", ".");
		cellValueWithoutOperator = cellValueWithoutOperator.replace("*", ".");
		cellValueWithoutOperator = cellValueWithoutOperator.replace("/", ".");
		return cellValueWithoutOperator;
	}
}
