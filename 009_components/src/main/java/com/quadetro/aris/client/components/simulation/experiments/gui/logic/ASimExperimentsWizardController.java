/*
 * Holds all state of the simulation experiments wizard (selected models, candidate objects,
 * factors with their attributes, responses, replication count and output settings) and does the
 * processing its pages ask for, while the wizard only draws them. Models are selected first.
 * retrieveAllObjectsForSelectObjectsDialog then opens each selected model in the designer when
 * needed and gathers its supported object occurrences into one candidate list, which the filter
 * chain turns into table rows. Chosen factors get attribute values read from the designer. Models
 * opened by the controller are flagged so the close methods shut only those. Saving and loading
 * pass the controller itself to the XML writer and reader, and loading needs a database context
 * and a load file set beforehand.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.logic;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.common.ASimUtils;
import com.quadetro.aris.client.components.simulation.experiments.IExperimentsComponent;
import com.quadetro.aris.client.components.simulation.experiments.data.AExpConfiguration;
import com.quadetro.aris.client.components.simulation.experiments.gui.AExperimentsWizard;
import com.quadetro.aris.client.components.simulation.experiments.gui.ASimSelectDatabaseDialog;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.AExperimentsMapping;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimExpAttribute;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimModelItemWithData;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimObjectItemWithData;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.EOutputFileFormat;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.IResponse;
import com.quadetro.aris.client.components.simulation.model.ASimMacroDesignerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimResponse;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;

/**
 *  Controller class for all the functionality support.
 *  This class contains all data and their processing.
 *  The Wizard class controls only the GUI.
 */

public class ASimExperimentsWizardController {

	/**
	 * The GUI side; its pages are refreshed after a reset or a successful load, and it is told
	 * when the factor variation steps must be shown or hidden.
	 */
	private AExperimentsWizard mWizard;
	/**
	 * Changed through showFactorVariationWizardSteps, which informs the wizard only on a real
	 * change, or directly through the setter, which does not inform it.
	 */
	private boolean mUseFactorVariation;
	private IExperimentsComponent mComponent;
	private IResourceBundle mBundle;
	/**
	 * Candidate objects from all selected models, holding at most one entry per object definition;
	 * cleared and rebuilt by retrieveAllObjectsForSelectObjectsDialog and also offered as possible
	 * responses.
	 */
	private List<ASimObjectItemWithData> mAllObjects = new ArrayList<ASimObjectItemWithData>();
	/**
	 * Built once in the constructor; decides which object types are collected from models and
	 * which type name each one shows.
	 */
	private ASimObjectItemWithData[] mSupportedObjectKinds;
	/**
	 * May stay null; getModelTypeName fills it from the database login on first need, and
	 * attribute names fall back to "???" while it is null.
	 */
	private IMethod mMethod;
	private IDatabaseContext mDbContext;
	/**
	 * Selected models, never holding two items with both equal model and equal node id; an item
	 * may be automatically included rather than chosen by the user, and may carry a parent model.
	 */
	private List<ASimModelItemWithData> mSelectedModels = new ArrayList<ASimModelItemWithData>();
	private List<ASimObjectItemWithData> mFactors = new ArrayList<ASimObjectItemWithData>();
	private List<IResponse> mResponses = new ArrayList<IResponse>();
	/**
	 * Starts at 1 and resetConfiguration restores 1.
	 */
	private int mNumberOfReplications = 1;
	private boolean mDisplayResult = false;
	private boolean mGenerateDetailedOutput = false;
	private File mOutputFile;
	private EOutputFileFormat mOutputFormat;
	/**
	 * Only stored and handed out here; nothing in this class computes it.
	 */
	private AExpConfiguration[] mFactorsCombinations;
	/**
	 * Set by the two-argument setDbContext; while true, clearDbContext keeps the current context.
	 */
	private boolean usingOnlyOneDatabase;
	/**
	 * Read by loadConfigurationFromFile; setting a different file clears configurationLoaded so
	 * the next load reads it again.
	 */
	private File loadFile;
	/**
	 * Becomes true only after the reader finished and the pages were refreshed.
	 */
	private boolean configurationLoaded;
	/**
	 * Starts as an empty array, not null, so removeModels can wrap it in a list without a check.
	 */
	private INodeId[] selectedNodes = new INodeId[0];
	
	/**
	 * The bundle is taken from the component before the supported object kinds are built, because
	 * their labels come from it.
	 */
	public ASimExperimentsWizardController(AExperimentsWizard wizard, IExperimentsComponent component) {
		super();
		mWizard = wizard;
		mComponent = component;
		mBundle = component.getBundle();
		mSupportedObjectKinds = AExperimentsMapping.getSupportedObjectKinds(mBundle);
	}

	/**
	 * Returns the experiment data to its initial values, but keeps the database context, method,
	 * selected nodes and the factor variation and single database flags. The pages are refreshed
	 * last so they read the cleared state.
	 */
	public void resetConfiguration() {
		mAllObjects.clear();
		mSelectedModels.clear();
		mFactors.clear();
		mResponses.clear();
		mNumberOfReplications = 1;
		mDisplayResult = false;
		mGenerateDetailedOutput = false;
		mOutputFile = null;
		mOutputFormat = null;
		mFactorsCombinations = null;
		loadFile = null;
		configurationLoaded = false;
		mWizard.refreshContentOfAllPages();
	}
	
	public IDesigner getDesigner() {
		return ASimMacroDesignerHelper.getDesigner(mComponent.getContainer());
	}
	
	/**
	 * Walks the selected models in list order and lets the first one whose ARIS type passes
	 * isModelCorrect decide; its type is mapped to the simulation model type. For example, if the
	 * first model's type is rejected and the second's accepted, the second decides. Returns 0 when
	 * the list is empty or no type is accepted.
	 */
	public int getModelType() {
		if(mSelectedModels.size() > 0) {
			for(int i= 0; i<mSelectedModels.size(); i++) {
				int modelType = ASimUtils.getArisModelType(mSelectedModels.get(i).getModel(), getMethod());
				if(ASimUtils.isModelCorrect(modelType)) {
					return ASimStatsDefinition.getSimModelType(modelType);
				}
			}	
		}
		return (0);
	}
	
	public INodeId[] getSelectedNodes() {
		return selectedNodes;
	}



	public void setSelectedNodes(INodeId[] selectedNodes) {
		this.selectedNodes = selectedNodes;
	}



	public File getLoadFile() {
		return loadFile;
	}



	/**
	 * Stores the file when none is set yet or when it differs from the current one, and then marks
	 * the configuration as not loaded; passing the same file again keeps the flag. The null test
	 * comes first so equals is never called on a missing file.
	 */
	public void setLoadFile(File lodaFile) {
		if(loadFile == null || !this.loadFile.equals(lodaFile)) {
			this.loadFile = lodaFile;
			configurationLoaded = false;
		}
	}	
	
	/**
	 * Null is ignored. An item counts as already present only when both its model and its node id
	 * equal those of a listed item, so the same model reached through another node id is added as
	 * a second item.
	 */
	public void addModelToSelectedModels(ASimModelItemWithData newModel) {
		boolean isModelInside = false;
		if(newModel != null) {
			for(ASimModelItemWithData model : mSelectedModels) {
				if(model.getModel().equals(newModel.getModel()) && model.getNodeId().equals(newModel.getNodeId())) {
					isModelInside = true;
				}
			}
			if(!isModelInside) {
				mSelectedModels.add(newModel);
			}
		}
	}
	
	/**
	 * Each model goes through the duplicate check of addModelToSelectedModels.
	 */
	public void addModelsToSelectedModels(List<ASimModelItemWithData> models) {
		for(ASimModelItemWithData model : models) {
			addModelToSelectedModels(model);
		}
	}

	public boolean isConfigurationAlreadyLoaded() {
		return configurationLoaded;
	}
	
	/**
	 * Drops the model and every item whose parent model is it, into a new list that replaces the
	 * field, so a list obtained earlier from getSelectedModels keeps its old content. Selected
	 * nodes and open designer models are left as they are.
	 */
	public void removeModel(IModel model) {
		List<ASimModelItemWithData> newModels = new ArrayList<ASimModelItemWithData>(10);
		for(ASimModelItemWithData modData : mSelectedModels) {
			if(!modData.getModel().equals(model) && (modData.getParentModel() == null || !modData.getParentModel().equals(model))) {
				newModels.add(modData);
			}
		}
		mSelectedModels = newModels;
	}

	/**
	 * Removes the items by equals and takes their node ids out of a copy of the selected nodes.
	 * When no manually selected model remains, the remaining automatically included models are
	 * closed and cleared and the node array emptied; closeAllModels runs before clear because it
	 * walks this list.
	 */
	public void removeModels(List<ASimModelItemWithData> selectedModels) {
		mSelectedModels.removeAll(selectedModels);
		List<INodeId> tmpList = new ArrayList<INodeId>(Arrays.asList(selectedNodes));
		for(ASimModelItemWithData modData : selectedModels) {
			if(tmpList.contains(modData.getNodeId())) {
				// List.remove drops only the first equal node id, so a node id listed twice in the
				// array keeps one copy.
				tmpList.remove(modData.getNodeId());
			}
		}
		if(getManuallySelectedModelsInodeIDs().length == 0) {
			selectedNodes = new INodeId[0];
			closeAllModels();
			mSelectedModels.clear();
		} else {
			selectedNodes = tmpList.toArray(new INodeId[tmpList.size()]);
		}
	}
	
	/**
	 * Collects, in list order, the node ids of items not flagged as automatically included.
	 */
	public INodeId[] getManuallySelectedModelsInodeIDs() {
		List<INodeId> nodeIds = new ArrayList<INodeId>(5);
		for(ASimModelItemWithData modData : mSelectedModels) {
			if(!modData.isModelAutomaticlyIncluded()) {
				nodeIds.add(modData.getNodeId());
			}
		}
		return nodeIds.toArray(new INodeId[nodeIds.size()]);
	}
	
	/**
	 * A new list with the candidate objects first and then the selected models, both used as
	 * responses.
	 */
	public List<IResponse> getAllObjectsThatCanBeUsedAsResponses(){
		List<IResponse> allResponses = new ArrayList<IResponse>(11);
		allResponses.addAll(mAllObjects);
		allResponses.addAll(mSelectedModels);
		return allResponses;
	}

	public List<ASimObjectItemWithData> getAllObjectsWithData() {
		return mAllObjects;
	}
	
	public List<IResponse> getResponses() {
		return mResponses;
	}
	
	public boolean isDisplayResult() {
		return mDisplayResult;
	}
	
	public void setDisplayResult(boolean displayResult) {
		mDisplayResult = displayResult;
	}
	
	public boolean isGenerateDetailedOutput() {
		return mGenerateDetailedOutput;
	}

	public void setGeneratedDetailedOutput(boolean generatedDetailedOutput) {
		mGenerateDetailedOutput = generatedDetailedOutput;
	}

	public File getOutputFile() {
		return mOutputFile;
	}

	/**
	 * Empty string when no output file was chosen, so the page can show it as is.
	 */
	public String getOutputFileName() {
		if(mOutputFile != null) {
			return mOutputFile.getAbsolutePath();
		}
		return "";
	}

	public void setOutputFile(File outputFile) {
		mOutputFile = outputFile;
	}
	
	public void setOutputFormat(EOutputFileFormat format) {
		mOutputFormat = format;
	}
	
	public EOutputFileFormat getOutputFormat() {
		return mOutputFormat;
	}
	
	public String getOutputFormatAsString() {
		return getOutputFormatName(mOutputFormat);
	}
	
	public void setNumberOfReplications(int number) {
		mNumberOfReplications = number;
	}
	
	public int getNumberOfReplications() {
		return mNumberOfReplications;
	}

	public IDatabaseContext getDbContext() {
		return mDbContext;
	}

	public void setDbContext(IDatabaseContext dbContext) {
		mDbContext = dbContext;
	}
	
	/**
	 * Keeps the context when the single database flag is set.
	 */
	public void clearDbContext() {
		if(!usingOnlyOneDatabase) {
			mDbContext = null;
		}
	}
	
	/**
	 * The second argument becomes the single database flag; true makes clearDbContext keep this
	 * context.
	 */
	public void setDbContext(IDatabaseContext dbContext, boolean error) {
		setDbContext(dbContext);
		usingOnlyOneDatabase = error;
	}

	/**
	 * Null is ignored; the same response can be added more than once.
	 */
	public void addResponse(IResponse response) {
		if(response != null) {
			mResponses.add(response);
		}
	}

	public void setResponses(List<IResponse> responses) {
		mResponses = responses;
	}
	
	public boolean isUsedFactorVariation() {
		return mUseFactorVariation;
	}

	public void setUseFactorVariation(boolean lUseFactorVariation) {
		mUseFactorVariation = lUseFactorVariation;
	}

	public IExperimentsComponent getComponent() {
		return mComponent;
	}		
	
	public List<ASimModelItemWithData> getSelectedModels() {
		return mSelectedModels;
	}
	
	/**
	 * Models are closed before the list is cleared, because closeAllModels works from the list.
	 */
	public void clearModels() {
		closeAllModels();
		mSelectedModels.clear();
	}

	public void setSelectedModels(List<ASimModelItemWithData> selectedModels) {
		mSelectedModels = selectedModels;
	}

	/**
	 * Keeps the selected models that ASimUtils.isModelSupported accepts for the current method, in
	 * list order; an empty array when none are selected.
	 */
	public ASimModelItemWithData[] getAvalaibleModelsForResponses() {
		if(mSelectedModels.size() > 0) {
			List<ASimModelItemWithData> modelsWithCorrectType = new ArrayList<ASimModelItemWithData>();
			IMethod method = getMethod();
			for(ASimModelItemWithData model : mSelectedModels) {
				if(ASimUtils.isModelSupported(model.getModel(), method)) {
					modelsWithCorrectType.add(model);
				}
			}
			return modelsWithCorrectType.toArray(new ASimModelItemWithData[modelsWithCorrectType.size()]);
		}
		return new ASimModelItemWithData[0];
	}
	
	public IResourceBundle getBundle() {
		return mBundle;
	}

	public ASimObjectItemWithData[] getSupportedObjectKinds() {
		return mSupportedObjectKinds;
	}

	public List<ASimObjectItemWithData> getFactors() {
		return mFactors;
	}
	
	/**
	 * Null or empty input is ignored. All new factors are appended first, then each one is filled
	 * with attributes; factors already in the list are not checked for.
	 */
	public void addToFactorsAndFillWithAttributes(List<ASimObjectItemWithData> newFactors) {
		if(newFactors != null && newFactors.size() > 0) {
			mFactors.addAll(newFactors);
			for(ASimObjectItemWithData factor : newFactors) {
				addAttributesToObject(factor);
			}
		}
	}
	
	/**
	 * No null check here; addAttributesToObject reads the factor right away.
	 */
	public void addToFactorsAndFillWithAttributes(ASimObjectItemWithData newFactor) {
		mFactors.add(newFactor);
		addAttributesToObject(newFactor);
	}

	public void setFactors(List<ASimObjectItemWithData> factors) {
		mFactors = factors;
	}
	
	/**
	 * Builds a new list without every factor equal to one in the given list.
	 */
	public void removeFactors(List<ASimObjectItemWithData> factorsToRemove) {
		mFactors = filterObjects(factorsToRemove, mFactors);
	}

	/**
	 * Builds a new list without every response equal to one in the given list.
	 */
	public void removeResponses(List<IResponse> factorsToRemove) {
		mResponses = filterObjects(factorsToRemove, mResponses);
	}

	public IMethod getMethod() {
		return mMethod;
	}

	public void setMethod(IMethod method) {
		mMethod = method;
	}
	
	/**
	 * Asks the control data provider once for each statistic the response offers for the model
	 * type and merges all non-empty answers. Any exception stops the loop, is logged and shown as
	 * an error dialog, and whatever was gathered so far is returned. For example, statistics a and
	 * b, where a yields two items and b fails, give two responses after the dialog.
	 */
	public ASimResponse[] getResponses(IResponse response, int modelType) {
		List<ASimResponse> responses = new ArrayList<ASimResponse>();
		int[] statistics = response.getStatistics(modelType);
		try {
			for(int stat : statistics) {
				ASimResponse[] aResponses = mComponent.getControlDataProvider().getResponses(stat, ASimStatsDefinition.createLocaleString(mBundle), modelType);
				if(aResponses != null && aResponses.length > 0) {
					responses.addAll(Arrays.asList(aResponses));
				}
			}
		} catch (Exception ex) {
			IClientLogger.Logger.severe(ex, "");
			AOptionPane.showMessageDialog(mComponent.getContainer().getParentFrame(), mBundle.getString("EXPERIMENTS_WIZARD_GET_RESPONSES_FAILURE.ERR"),
					mBundle.getString("EXPERIMENTS_GENERAL_ERROR_TITLE.DBT"), JOptionPane.ERROR_MESSAGE);
		}
		return responses.toArray(new ASimResponse[responses.size()]);
	}
	
	/**
	 * A null file keeps the previously chosen output file, while the other three values are always
	 * replaced.
	 */
	public void saveDataFromOutputPage(boolean detailedOutput, boolean result, EOutputFileFormat format, File file) {
		mGenerateDetailedOutput = detailedOutput;
		mDisplayResult = result;
		mOutputFormat = format;
		if(file != null) {
			mOutputFile = file;
		}
	}
	
	/**
	 * Only a real change is stored and forwarded, so the wizard is not asked to rebuild its steps
	 * for the same value.
	 */
	public void showFactorVariationWizardSteps(boolean listDesignEnabled) {
		if(listDesignEnabled != mUseFactorVariation) {
			mUseFactorVariation = listDesignEnabled;
			mWizard.showFactorVariationWizardSteps(listDesignEnabled);
		}
	}
	
	/**
	 * Closes only models that are open and flagged as automatically opened, which
	 * retrieveAllObjectsForSelectObjectsDialog sets when it opened them; models the user opened
	 * stay open. A failed close is logged and the loop continues.
	 */
	public void closeAllModels() {
		IDesigner designer = getDesigner();
		for(ASimModelItemWithData modelWithData : mSelectedModels) {
			if(designer.isOpen(modelWithData.getModel())) {
				if(modelWithData.isModelAutomaticlyOpened()) {		
					try {
						designer.closeModel(modelWithData.getModel());
					} catch (AMacroException ex) {
						IClientLogger.Logger.severe(ex, "");
					}
				}
			}
		}
	}
	
	/**
	 * Applies the same close rules to the given model and to every selected item whose parent
	 * model is that model. The designer is passed in so closeModels looks it up once.
	 */
	public void closeModel(ASimModelItemWithData modelToRemove, IDesigner designer) {
		for(ASimModelItemWithData modelWithData : mSelectedModels) {
			if( (modelWithData.getParentModel()!=null && (modelWithData.getParentModel()).equals(modelToRemove.getModel())) ||
					modelWithData.getModel().equals(modelToRemove.getModel())){
				if(designer.isOpen(modelWithData.getModel())) {
					if(modelWithData.isModelAutomaticlyOpened()) {	
						try {
							designer.closeModel(modelWithData.getModel());
						} catch (AMacroException ex) {
							IClientLogger.Logger.severe(ex, "");
						}
					}
				}
			}
		}			
	}
	
	/**
	 * Each given model is closed through closeModel with one shared designer.
	 */
	public void closeModels(List<ASimModelItemWithData> modelsToRemove) {
		IDesigner designer = getDesigner();
		for(ASimModelItemWithData modelToRemove : modelsToRemove) {
			closeModel(modelToRemove, designer);
		}
	}
	
	/**
	 * Rebuilds the candidate list from scratch. A model not open yet is flagged as automatically
	 * opened before being opened, so the close methods later shut it. If the designer fails for a
	 * model, an empty occurrence array is used and that model adds no objects. Duplicates across
	 * models are dropped in addToObjects, so an object found in two models is listed once, under
	 * the first model.
	 */
	public void retrieveAllObjectsForSelectObjectsDialog() {		
		IDesigner designer = getDesigner();
		IOcc[] objects;	
		if(mAllObjects.size() > 0) {
			mAllObjects.clear();
		}
		for(ASimModelItemWithData modelWithData : mSelectedModels) {
			objects = new IOcc[0];
			IModel model = modelWithData.getModel();
			try {
				if(!designer.isOpen(model)) {
					modelWithData.setModelAutomaticlyOpened(true);
					designer.openModel(model, true, false, true);
				}
				objects = designer.getAllOccs(model);
			} catch (AMacroException ex) {
				IClientLogger.Logger.severe(ex, "");
			}
			addToObjects(mAllObjects, objects, model, designer);
		}
	}
	
	/**
	 * Applies the filters in a fixed order: objects with attributes (only when asked), object type
	 * (-1 keeps all), model (ALL_MODELS keeps all), name words, and finally removal of the factors
	 * already wanted. Each remaining object becomes one row with name, type name and group in
	 * columns 0 to 2.
	 */
	public AAbstractTableValue[][] retrieveObjectsForSelectObjectsDialog(int type, IModel model, String objectName, List<ASimObjectItemWithData> wantedFactors, boolean withAttributes) {
		List<AAbstractTableValue[]> dataList = new ArrayList<AAbstractTableValue[]>();
		List<ASimObjectItemWithData> list = filterObjects(withAttributes,mAllObjects);
		list = filterObjects(type, list);
		list = filterObjects(model, list);
		list = filterObjects(objectName, list);
		list = filterObjects(wantedFactors, list);
		for(ASimObjectItemWithData obj : list) {
			AAbstractTableValue[] row = new AAbstractTableValue[3];
			row[0] = obj.createNameTableValue();
			row[1] = obj.createTypeNameTableValue();
			row[2] = obj.createGroupTableValue();
			dataList.add(row);
		}
		return dataList.toArray(new AAbstractTableValue[dataList.size()][]);
	}
	
	/**
	 * Maps each format to its combo box label from the bundle; a value not matched by any case
	 * gets the label of the third item, the one used for CSV.
	 */
	public String getOutputFormatName(EOutputFileFormat format) {
		switch(format) {
		case EXCEL_FORMAT:
			return mBundle.getString("EXPERIMENTS_WIZARD_PAGE_OUTPUT_OUTPUT_FORMAT_COMBOBOX_ITEM1.DBI");
		case MINITAB_FORMAT:
			return mBundle.getString("EXPERIMENTS_WIZARD_PAGE_OUTPUT_OUTPUT_FORMAT_COMBOBOX_ITEM2.DBI");
		case CSV_FORMAT:
			return mBundle.getString("EXPERIMENTS_WIZARD_PAGE_OUTPUT_OUTPUT_FORMAT_COMBOBOX_ITEM3.DBI");
		case EXCEL_FORMAT_XLS:
			return mBundle.getString("EXPERIMENTS_WIZARD_PAGE_OUTPUT_OUTPUT_FORMAT_COMBOBOX_ITEM4.DBI");
		case MINITAB_FORMAT_MTW:
			return mBundle.getString("EXPERIMENTS_WIZARD_PAGE_OUTPUT_OUTPUT_FORMAT_COMBOBOX_ITEM5.DBI");
		}
		return mBundle.getString("EXPERIMENTS_WIZARD_PAGE_OUTPUT_OUTPUT_FORMAT_COMBOBOX_ITEM3.DBI");
	}
	
	/**
	 * For every factor, each attribute other than the selected one goes back to its default value;
	 * the selected attribute keeps its value.
	 */
	public void setAttributeValuesToDefault() {
		for(ASimObjectItemWithData factor : mFactors) {
			ASimExpAttribute choosenAttr = factor.getSelectedAttribute();
			for(ASimExpAttribute attr : factor.getAttributes()) {
				if(!attr.equals(choosenAttr)) {
					attr.setValueToDefault();
				}
			}
		}
	}
	
	/**
	 * Works only when the object has no attributes yet, so repeated calls add nothing twice. For
	 * each attribute template of the object's type, the current value is read from the object's
	 * definition and the attribute name from the method, "???" when no method is set. The value is
	 * null when the definition or attribute cannot be read.
	 */
	private void addAttributesToObject(ASimObjectItemWithData object) {
		if(object.getAttributes().isEmpty()) {
			ASimExpAttribute[] attr = AExperimentsMapping.EObjectType.getAttributesForObjectType(object.getObjectType());
			IDesigner designer = getDesigner();
			for(ASimExpAttribute as : attr) {
				Object attrValue;
				int fID = as.getAttrNum();
					attrValue = getAttrValue(getAttributeDef(object.getObjectOccurence(), designer),fID,designer,object.getModel());
				String attrName = "???";
				if(mMethod != null) {
					attrName = mMethod.getOriginalAttrTypeName(fID);
				}				
				object.addAttribute(as.createAttrFromEmptyAttr(attrValue, attrName));
			}
		}
	}
	
	/**
	 * Null for a null occurrence or when the designer fails; the failure is neither logged nor
	 * passed on.
	 */
	protected IAttrDefObject getAttributeDef(IOcc item, IDesigner designer) {
		try {
			IAttrDefObject attrDef;
			if(item == null) return null;
			attrDef = designer.getDefinition(item);
			return attrDef;
		} catch(AMacroException ex) {
		}
		return null;
	}
	
	/**
	 * Reads the attribute in the model's language; null when there is no definition, no such
	 * attribute, or the designer fails.
	 */
	protected Object getAttrValue(IAttrDefObject attrDef, int fID, IDesigner designer, IModel model) {
		try {
			IAttribute attr;
			if(attrDef == null) {
				return null;
			}
			attr = designer.getAttribute(attrDef, fID, designer.getLanguage(model));
			if(attr != null) return attr.getValue();
			else return null;
		} catch (AMacroException ex) {
		}
		return null;
	}
	
	/**
	 * Keeps the items not equal to any item to remove, in their order, in a new list; when either
	 * list is null, the second list is returned as it is.
	 */
	private  <T> List<T> filterObjects(List<T> objectToRemove, List<T> listWithObjects) {
		List<T> filtratedList =  new ArrayList<T>();
		if (objectToRemove == null || listWithObjects == null) {return listWithObjects;}
		
		for(T obj : listWithObjects) {
			boolean used = true;
			for(T objToRemove : objectToRemove) {
				if(obj.equals(objToRemove)) {
					used = false;
				}
			}
			if(used) {
				filtratedList.add(obj);
			}
		}
		return filtratedList;
	}
	
	/**
	 * Lowercases the filter and splits it at whitespace, then keeps objects whose lowercased name
	 * contains every word, in any order. For example "order check" keeps "Check customer order"
	 * but drops "Check invoice". An empty filter returns the input list unchanged.
	 */
	private List<ASimObjectItemWithData> filterObjects(String objectName, List<ASimObjectItemWithData> listWithObjects) {
		List<ASimObjectItemWithData> filtratedList =  new ArrayList<ASimObjectItemWithData>();
		String[] args = objectName.toLowerCase().split("\\s+");
		boolean containAll;
		
		if (objectName.equals("")) return listWithObjects;
		
		for(ASimObjectItemWithData obj : listWithObjects) {
			containAll = true;
			String filterObj = obj.getObjectName().toLowerCase();
			for(int i=0; i<args.length && containAll; i++) {
				containAll = filterObj.contains(args[i]);
			}
			if(containAll) {
				filtratedList.add(obj);
			}	
		}
		return filtratedList;
	}
	
	/**
	 * ALL_MODELS is recognised by identity. Otherwise an object is kept when any occurrence of its
	 * definition lies in the model, or when its own model equals it. If reading the occurrences
	 * fails, a warning is logged and only the own model test decides.
	 */
	private List<ASimObjectItemWithData> filterObjects(IModel model, List<ASimObjectItemWithData> listWithObjects) {
		List<ASimObjectItemWithData> filtratedList =  new ArrayList<ASimObjectItemWithData>();
			
		if(model == AExperimentsMapping.ALL_MODELS) return listWithObjects;
		
		for(ASimObjectItemWithData obj : listWithObjects) {
			boolean used = false;
			try {
				IObjDef objDef=(IObjDef)getDesigner().getDefinition(obj.getObjectOccurence());
				IConnectableOcc[] occs = getDesigner().getOccs(objDef);
				for(int i=0; i<occs.length; i++) {
					if(getDesigner().getModel(occs[i]).equals(model)) { used = true; break;}
				}
			} catch (AMacroException ex) {
				IClientLogger.Logger.warning(ex, "Unable to retrieve model");
			}
			if(used || obj.getModel().equals(model)) {
				filtratedList.add(obj);
			}
		}
		return filtratedList;
	}
	
	/**
	 * Keeps each object whose model equals the model of any given item, once; an empty model list
	 * gives an empty result, not the input.
	 */
	public List<ASimObjectItemWithData> filterObjectsWithSameModel(List<ASimModelItemWithData> models, List<ASimObjectItemWithData> listWithObjects) {
		List<ASimObjectItemWithData> filtratedList =  new ArrayList<ASimObjectItemWithData>();

		if(!models.isEmpty()) {
			for(ASimObjectItemWithData obj : listWithObjects) {
				for(ASimModelItemWithData model : models) {
					if(obj.getModel().equals(model.getModel())) {
						(filtratedList).add(obj);
						break;
					}
				}
			}
		}
		return filtratedList;
	}
	
	/**
	 * Same rule as for objects: each response whose model matches any given item is kept once, and
	 * an empty model list gives an empty result.
	 */
	public List<IResponse> filterResponseWithSameModel(List<ASimModelItemWithData> models, List<IResponse> listWithResponses) {
		List<IResponse> filtratedList =  new ArrayList<IResponse>();

		if(!models.isEmpty()) {
			for(IResponse resp : listWithResponses) {
				for(ASimModelItemWithData model : models) {
					if(resp.getModel().equals(model.getModel())) {
						(filtratedList).add(resp);
						break;
					}
				}
			}
		}
		return filtratedList;
	}
	
	/**
	 * A type of -1 means no type filter.
	 */
	private List<ASimObjectItemWithData> filterObjects(int type, List<ASimObjectItemWithData> listWithObjects) {
		List<ASimObjectItemWithData> filtratedList =  new ArrayList<ASimObjectItemWithData>();
		
		if(type == -1) {
			return listWithObjects;
		}
		
		for(ASimObjectItemWithData obj : listWithObjects) {
			if(obj.isThisObjectOfType(type)) {
				filtratedList.add(obj);
			}
		}
		return filtratedList;
	}
	
	/**
	 * When asked, keeps only objects whose type is known to the mapping and has at least one
	 * attribute; objects of unmapped types are dropped.
	 */
	private List<ASimObjectItemWithData> filterObjects(boolean withAttributes, List<ASimObjectItemWithData> listWithObjects) {
		List<ASimObjectItemWithData> filtratedList =  new ArrayList<ASimObjectItemWithData>();
		
		if(!withAttributes) {
			return listWithObjects;
		}
		
		for(ASimObjectItemWithData obj : listWithObjects) {
			AExperimentsMapping.EObjectType type = AExperimentsMapping.EObjectType.getObjectType(obj.getObjectType());
			if(type != null) {
				if(type.getObjectAttributes().length > 0) {
					filtratedList.add(obj);
				}
			}
		}
		return filtratedList;
	}
	
	/**
	 * Opens the model first, then reads attribute 1 in the model's language with fallback; "???"
	 * when the name is null or the designer fails.
	 */
	public String getModelName(IModel model, IDesigner designer) {		
		try {
			designer.openModel(model, true, false, true);
			String name = designer.getAttributeWithFallbackAndLanguageSuffix(model, 1, designer.getLanguage(model));
			return name != null ? name : "???";
		} catch (AMacroException ex) {
			IClientLogger.Logger.severe(ex, "");
		}		
		return "???";
	}
	
	/**
	 * Fetches the method from the current database login the first time it is needed and keeps it.
	 * Returns "???" when the model is null or no method can be found.
	 */
	public String getModelTypeName(IModel model) {
		if(mMethod == null && mDbContext != null) {
			mMethod = mDbContext.getLoginInfo().getCurrentMethod();
		}
		if(model == null || mMethod == null) {
			return "???";
		}
		int modelType = model.getType();
		return mMethod.getModelTypeName(modelType);
	}

	/**
	 * Starts with a backslash and appends the entries of the first group path in reverse order,
	 * each followed by a backslash. For example entries B, A give \A\B\. With no path or on
	 * failure the result is a single backslash.
	 */
	private String getObjectPath(IModel model) {
		StringBuffer group = new StringBuffer();
		group.append('\\');
		INodeId nodeId = AObjectAccessor.getNodeId(model);
		try {
			AGroupPath[] groupPaths = AServerProxyFactory.getExplorerProxy(nodeId.getServerContext()).getPathToRoot(new INodeId[] {nodeId}, false);
			if(groupPaths.length > 0) {
				AGroupPath.AGroupPathEntry[] paths = groupPaths[0].getPath();
				for(int i=paths.length - 1; i>=0; i--) {
					group.append(paths[i].getName());
					group.append('\\');
				}
			}
		} catch (AExplorerProxyException ex) {
			IClientLogger.Logger.severe(ex, "");
		}
		return group.substring(0);
	}
	
	/**
	 * Only object occurrences are taken, and only when their definition type is supported. An
	 * object is skipped when an item already in the list has the same definition, so each
	 * definition appears once. Name has line breaks removed, and group is the model's group path.
	 */
	private void addToObjects(List<ASimObjectItemWithData> listOfObjects, IOcc[] occs, IModel model, IDesigner designer) {
		IObjDef objDef = null;
		for(IOcc occ : occs) {
			int kind = occ.getItemKind();
			if(kind==ANodeKind.OBJOCC.getItemKind()) {
				String oID = "";
				try {
					objDef = (IObjDef) designer.getDefinition(occ);
					oID = designer.getOID(occ);
				} catch (AMacroException ex) {
					IClientLogger.Logger.severe(ex, "");
				}
				if(objDef != null) {
					int objType = objDef.getType();
					boolean objectCanBeAdded = false;
					if(isObjectSupported(objType)) {
						objectCanBeAdded = true;
						try {
							for(ASimObjectItemWithData obj : listOfObjects) {
								if(objDef.equals(designer.getDefinition(obj.getObjectOccurence()))) {
									objectCanBeAdded = false;
									break;
								}
							}
						} catch (AMacroException ex) {
							IClientLogger.Logger.severe(ex, "");
						}
					}
					if(objectCanBeAdded) {
						String name = ATextHelper.removeCrLf(ASimUtils.getObjectName(occ, designer, model));
						String objectTypeName = getObjectTypeName(objType);
						String group = getObjectPath(model);
						ASimObjectItemWithData item = new ASimObjectItemWithData.Builder(objectTypeName).
								modelToWhichObjectBelongs(model).objectName(name).objectOccurence(occ).objectType(objType).objectGroup(group).objectOID(oID).buildObjectName();
						listOfObjects.add(item);
					}
				}
			}
		}
	}
	
	/**
	 * Type label from the supported kinds, or an empty string for a type not among them.
	 */
	private String getObjectTypeName(int objType) {
		for(ASimObjectItemWithData item : mSupportedObjectKinds) {
			if(item.getObjectType() == objType) {
				return item.getTypeInString();
			}
		}
		return "";
	}
	
	/**
	 * Name of the occurrence's definition in the model's language with fallback; "???" when it is
	 * null or the designer fails.
	 */
	public String getObjectName(IOcc occ, IDesigner designer, IModel model) {
		try {
			String name = designer.getAttributeWithFallbackAndLanguageSuffix(designer.getDefinition(occ), 1, designer.getLanguage(model));
			return name != null ? name : "???";
		} catch (AMacroException ex) {
			IClientLogger.Logger.severe(ex, "");
		}
		return "???";
	}
	
	/**
	 * True only for types listed among the supported kinds.
	 */
	private boolean isObjectSupported(int objectType) {
		for(ASimObjectItemWithData item : mSupportedObjectKinds) {
			if(item.getObjectType() == objectType) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Removes the entry at the given index of the outer array and keeps the others in order; for
	 * example three rows with index 1 leave rows 0 and 2 in a new array.
	 */
	public static ITableValue[][] removeItem(int numberOfColumn, ITableValue[][] array) {
		int size = array.length;
		List<ITableValue[]> list = new ArrayList<ITableValue[]>(size - 1);
		for(int i=0; i<size; i++) {
			if(i!= numberOfColumn) {
				list.add(array[i]);
			}
		}
		return list.toArray(new ITableValue[size - 1][]);
	}

	/**
	 * Uses the first registered XML extension, or "xml" when none is registered.
	 */
	public String getConfigurationFileExtension() {
		String fileExtension = "xml";
		if(ASupportedFileType.XML.getExtentionStr() != null && ASupportedFileType.XML.getExtentionStr().length > 0) {
			fileExtension = ASupportedFileType.XML.getExtentionStr()[0];
		}
		return fileExtension;
	}
	
	/**
	 * A null file returns false without any message; a failing write shows an error dialog and
	 * returns false.
	 */
	public boolean saveConfigurationToFile(File saveFile) {
		if(saveFile == null) {
			return false;
		}
		if(!ASimExperimentsXMLWriter.writeToXMLDocument(saveFile, this)) {
			JOptionPane.showMessageDialog(new ALabel(),
					mComponent.getBundle().getString("EXPERIMENTS_SAVE_CONFIGURATION_ERROR.DBI"), 
					mComponent.getBundle().getString("EXPERIMENTS_SAVE_CONFIGURATION_ERROR_TITLE.DBI"),
					JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}
	
	/**
	 * Needs a database context, otherwise an error is shown and nothing is read. The reader fills
	 * this controller from the load file; pages are refreshed and the loaded flag set only when it
	 * succeeds. A wrong database shows a message and calls lastRequested on the wizard, while a
	 * wrong file only shows a message; the flag stays false in both cases.
	 */
	public void loadConfigurationFromFile()  {
		IDatabaseContext dbContext = getDbContext();
		if(dbContext == null) {
			JOptionPane.showMessageDialog(new ALabel(),
					mComponent.getBundle().getString("EXPERIMENTS_LOAD_CONFIGURATION_ERROR_NO_DB_SELECTED.DBI"), 
					mComponent.getBundle().getString("EXPERIMENTS_LOAD_CONFIGURATION_ERROR_NO_DB_SELECTED_TITLE.DBT"),
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		mDbContext = dbContext;	
		try {
			ASimExperimentsXMLReader.readFromXMLDocument(loadFile, this);
			// if it wasn't error during loading, refresh all pages
			mWizard.refreshContentOfAllPages();
			configurationLoaded = true;
		} catch (ASimExperimentsXMLReader.SimulationExperimentsWrongDbContext ex) {
			JOptionPane.showMessageDialog(mComponent.getContainer().getParentFrame(), mComponent.getBundle().getString("EXPERIMENTS_LOAD_CONFIGURATION_ERROR_WRONG_DB.DBI"), 
					mComponent.getBundle().getString("EXPERIMENTS_LOAD_CONFIGURATION_ERROR_TITLE_WRONG_DB.DBI"), JOptionPane.ERROR_MESSAGE);
			mWizard.lastRequested();
		} catch (ASimExperimentsXMLReader.SimulationExperimentsWrongXMLConfigFile ex) {
			JOptionPane.showMessageDialog(mComponent.getContainer().getParentFrame(), mComponent.getBundle().getString("EXPERIMENTS_LOAD_CONFIGURATION_ERROR_WRONG_FILE.DBI"), 
					mComponent.getBundle().getString("EXPERIMENTS_LOAD_CONFIGURATION_ERROR_TITLE_WRONG_FILE.DBI"), JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Shows the database selection dialog and returns its context when the dialog was confirmed,
	 * otherwise null.
	 */
	private IDatabaseContext createDbSelectDialog(IServerContext serverContext) {
		ASimSelectDatabaseDialog dbDialog = new ASimSelectDatabaseDialog(this, mBundle, mComponent.getServerContext());
		if(dbDialog.show()) {
			return dbDialog.getDbContext();
		}
		return null;
	}
	
	public AExpConfiguration[] getFactorsCombinations() {
		return mFactorsCombinations;
	}

	public void setFactorsCombinations(AExpConfiguration[] factorsCombinations) {
		mFactorsCombinations = factorsCombinations;
	}
}
