package com.quadetro.aris.client.components.testcompositionenvironment.logic;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.testcompositionenvironment.ANewWizardData;
import com.quadetro.aris.client.common.testcompositionenvironment.ATCEClientRegistry;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEOptions;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEOptions;
import com.quadetro.aris.cscommon.testcompositionenvironment.TCE_PROFILEID;

import java.util.ArrayList;
import java.util.List;

/**
 * Like the name states the main configuration for the Test Composition
 * Environment
 */
public class ATCESettings {

	private static ATCESettings m_tceSettings;
	/**
	 * The selected profile
	 */
	private TCE_PROFILEID m_profileId;

	/**
	 * The count of test levels
	 */
	private int m_levelCount;

	/**
	 * Rows of three entries; index 1 holds the model type, index 2 the symbol
	 */
	private int[][] m_modelSymbolMatrix = new int[0][0];

	/**
	 * Defines if an object of levelX can be moved to levelY
	 */
	private boolean m_canMoveBetLevels;
	
	/**
	 * Positive list of the ARIS models the profile supports
	 */
	private int[] m_supportedModels;
	
	/**
	 * Positive list of the ARIS symbols the profile supports
	 */
	private int[] m_supportedFunctions;

	private String m_projectName;

	private INodeId m_targetGroup;

	/**
	 * The tag names below mark sections of one attribute string. Each is wrapped in colons, e.g.
	 * ":level:3:/level:", and every value in a list section ends with default_sep.
	 */
	private final String default_sep = "%";
	private final String profil_sep = "profil";
	private final String level_sep = "level";
	private final String moveLevel_sep = "moveLevel";
	private final String supportedModels_sep = "supModels";
	private final String supportedFunctions_sep = "supFunctions";
	private final String modelSymbolMatrix_sep = "modelSymbolMatrix";	

	private ATCESettings() {

	}


	/**
	 * Singleton because it stores quasi static data over the whole
	 * live-cycle of the application
	 * 
	 * @return the shared instance of this class
	 */
	public static ATCESettings getInstance() {
		// Only creator of the instance; extractDataForPresentation reads through m_tceSettings and
		// so sees this same object.
		if (m_tceSettings == null) {
			m_tceSettings = new ATCESettings();
		}

		return m_tceSettings;
	}

	public String getProjectName() {
		return m_projectName;
	}

	public void setProjectName(String m_projectName) {
		this.m_projectName = m_projectName;
	}

	public INodeId getTargetGroup() {
		return m_targetGroup;
	}

	public void setTargetGroup(INodeId m_targetGroup) {
		this.m_targetGroup = m_targetGroup;
	}

	public boolean isCanMoveBetLevels() {
		return m_canMoveBetLevels;
	}

	public void setCanMoveBetLevels(boolean canMoveBetLevels) {
		this.m_canMoveBetLevels = canMoveBetLevels;
	}	
	
	public void setModelSymbolMatrix(int[][] modelSymbolMatrix) {
		this.m_modelSymbolMatrix = modelSymbolMatrix;
	}
	
	public int[][] getModelSymbolMatrix() {
		return m_modelSymbolMatrix;
	}

	public TCE_PROFILEID getProfilId() {
		return m_profileId;
	}

	public void setProfilId(TCE_PROFILEID profilId) {
		this.m_profileId = profilId;
	}

	public void setLevelCount(int levelCount) {
		this.m_levelCount = levelCount;
	}

	public int getLevelCount() {
		return m_levelCount;
	}


	public void setSupportedModels(int[] supportedModels) {
		this.m_supportedModels = supportedModels;
	}

	public int[] getSupportedModels() {
		return m_supportedModels;
	}


	public void setSupportedFunctions(int[] supportedFunctions) {
		this.m_supportedFunctions = supportedFunctions;
	}

	public int[] getSupportedFunctions() {
		return m_supportedFunctions;
	}

	/**
	 * The arrays are passed as held; the supported lists are null until set or read in, and again
	 * after clearSettings.
	 */
	public ITCEOptions extractTCEOptions() {
		return new ATCEOptions(m_profileId, m_levelCount, m_modelSymbolMatrix, m_supportedModels, m_supportedFunctions);
	}


	/**
	 * Resets only the profile values; project name and target group keep their values.
	 */
	public void clearSettings() {
		m_profileId = null;		
		m_levelCount = 0;		
		m_modelSymbolMatrix = new int[0][0];
		m_canMoveBetLevels = false;
		m_supportedModels = null;
		m_supportedFunctions = null;	
	}

	public void storeMainSettings(ATCEComponent component, INodeId targetGroup) throws AMethodException {
		IDesigner macroDesigner = null;
		//method
		IMethod besMethod = ATCEHelper.getMethod(component.getContainer(), targetGroup);
		try {
			macroDesigner = AMacroDesignerHelper.getMacroDesigner(component
					.getContainer());
			//Macro-object
			IObjDef objdef = (IObjDef) AMacroObjectFactory.createObject(targetGroup);
			// Sections are written in a different order than they are read. The reader finds each
			// one by its tag, so order does not matter, but each tag must occur only once.
			StringBuffer buffer = new StringBuffer();

			//profile
			appendSimpleSetting(buffer, profil_sep, m_profileId);
			//level
			appendSimpleSetting(buffer, level_sep, m_levelCount);
			//supported models
			appendSupportedModels(buffer, supportedModels_sep, besMethod);
			//supported symbols
			appendSupportedFunctions(buffer, supportedFunctions_sep, besMethod);	
			//moving auth left or right
			appendSimpleSetting(buffer, moveLevel_sep, m_canMoveBetLevels);
			//mapping
			appendModelSymbolMatrix(buffer, modelSymbolMatrix_sep, besMethod);

			// Written to attribute 3820 of the target group's object; readMainSettingsIn reads the
			// same attribute number.
			macroDesigner.setAttributePersistent(objdef, 3820, buffer, null);
			
			// Reached only when the attribute write succeeded. An AMacroException skips the
			// profile's own settings and is only printed, not passed to the caller.
			ATCEClientRegistry.getInstance().getProfil(m_profileId).storeAdditionalSettings(targetGroup);
		} catch (AMacroException e) {
			ADebug.printStackTrace(e);
		} finally {
			AMacroDesignerHelper.destroy(macroDesigner);
		}
	}

	/**
	 * Append a key with a value surrounded with a ':'
	 */
	private void appendSimpleSetting(StringBuffer buffer, String separator,
			Object value) {
		// Example: separator "level" and value 3 give ":level:3:/level:". The value goes through
		// its string form, so the profile text written here must be one that TCE_PROFILEID.valueOf
		// accepts on read.
		buffer.append(":").append(separator).append(":");
		buffer.append(value);		
		buffer.append(":/").append(separator).append(":");
	} 
	
	/**
	 * Appends Models surrounded with a specific start and end tag
	 * 
	 * @throws AMethodException
	 */
	private void appendSupportedModels(StringBuffer buffer, String separator,
			IMethod method) throws AMethodException {
		buffer.append(":").append(separator).append(":");
		// Built-in types are written as numbers and user-defined ones as their GUID, which the
		// reader maps back to a number through the method. E.g. models 1 and 2 give
		// ":supModels:1%2%:/supModels:".
		for (int model : m_supportedModels) {
			if (!AMethodHelper.isUserDefined(model)) {
				buffer.append(model).append(default_sep);
			} else {
				buffer.append(method.getUserDefinedModelGUID(model)).append(
						default_sep);
			}
		}
		buffer.append(":/").append(separator).append(":");
	}
	
	/**
	 * Appends symbols surrounded with a specific start and end tag
	 * 
	 * @throws AMethodException
	 */
	private void appendSupportedFunctions(StringBuffer buffer, String separator,
			IMethod method) throws AMethodException {
		buffer.append(":").append(separator).append(":");
		// Same encoding as the models, but user-defined entries are written as symbol GUIDs.
		for (int func : m_supportedFunctions) {
			if (!AMethodHelper.isUserDefined(func)) {
				buffer.append(func).append(default_sep);
			} else {
				buffer.append(method.getUserDefinedSymbolGUID(func)).append(
						default_sep);
			}
		}
		buffer.append(":/").append(separator).append(":");
	}
	
	/**
	 * Appends model and symbol mapping information
	 * 
	 * @throws AMethodException
	 */
	private void appendModelSymbolMatrix(StringBuffer buffer, String separator,
			IMethod method) throws AMethodException {
		buffer.append(":").append(separator).append(":");
		for (int[] intArray : m_modelSymbolMatrix) {
			// Position within the current row; reset for every row so index 1 always means the
			// model column.
			int index=0;
			for (int intElem : intArray) {
				if (AMethodHelper.isUserDefined(intElem)) {
					// user defined model or symbol, convert to GUID representation
					if (index == 1) {
						// the element at index 1 of each mapping array
						// is the model
						buffer.append(method.getUserDefinedModelGUID(intElem)).append(
								default_sep);
					} else {
						// every other element is treated as a symbol
						buffer.append(method.getUserDefinedSymbolGUID(intElem)).append(
								default_sep);
					}
				} else {
					buffer.append(intElem).append(default_sep);
				}
				index++;
			}			
		}
		buffer.append(":/").append(separator).append(":");

	}
	
	/**
	 * The settings will be read in from the 
	 * macro attribute and not from the profile.
	 * 
	 * @param targetGroup
	 * @throws ATCESettingsException
	 */
	public void readMainSettingsIn(ATCEComponent component, INodeId targetGroup) throws ATCESettingsException {
		IDesigner macroDesigner = null;
		IMethod besMethod = ATCEHelper.getMethod(component.getContainer(), targetGroup);
		AArisGUIDFactory aArisGUIDFactory = new AArisGUIDFactory();
		try {
			macroDesigner = AMacroDesignerHelper
					.getMacroDesigner(component.getContainer());

			// Dummy Objekt bilden
			IObjDef objectDef = (IObjDef) AMacroObjectFactory.createObject(targetGroup);
			String attributeValue = (String) macroDesigner.getAttribute(objectDef, 3820, null).getValue();
			
			//TODO: FAILSAVE
			//profile
			m_profileId = TCE_PROFILEID.valueOf(readSimpleSetting(attributeValue, profil_sep));
			//level
			m_levelCount = Integer.parseInt(readSimpleSetting(attributeValue, level_sep));
			// moving between levels
			m_canMoveBetLevels = Boolean.parseBoolean(readSimpleSetting(attributeValue, moveLevel_sep));
			// supported models
			m_supportedModels = readModels(attributeValue, supportedModels_sep, besMethod, aArisGUIDFactory);
			// supported symbols
			m_supportedFunctions = readSymbols(attributeValue, supportedFunctions_sep, besMethod, aArisGUIDFactory);
			// symbol-model-mapping
			m_modelSymbolMatrix = readIntMatrix(attributeValue, modelSymbolMatrix_sep, besMethod, aArisGUIDFactory, component);			
			
			//group
			m_targetGroup = targetGroup;
			//project
			m_projectName = ATCEProjectDataHolder.getInstance().getProjectRoot().getName();
			
			// Uses the profile id read from the attribute above.
			ATCEClientRegistry.getInstance().getProfil(m_profileId).readAdditionalSettings(targetGroup);

		} catch (AMacroException e) {
			ADebug.printStackTrace(e);
			throw new ATCESettingsException(String.valueOf(e.getMessage()));
		} finally {
			AMacroDesignerHelper.destroy(macroDesigner);
		}
	}	
	
	/**
	 * Extracts simple settings like for example the count of levels
	 */
	private String readSimpleSetting(String attributeValue, String separator) {
		// Both tags have to be present: a missing end tag gives -1 as end index and substring
		// throws StringIndexOutOfBoundsException. For ":level:3:/level:" and "level", the start is
		// 0 + 7 = 7 and the end is 8, giving "3".
		return attributeValue.substring(attributeValue.indexOf(":"+separator+":")
				+ (":"+separator+":").length(),
				attributeValue.indexOf(":/"+separator+":"));
	}
	
	/**
	 * Extracts the supported models 
	 */
	private int[] readModels(String attributeValue, String separator,
			IMethod method, AArisGUIDFactory aArisGUIDFactory) {
		// Extract Modellarray in classical models
		String[] splittedModelString = readSimpleSetting(attributeValue, separator).split(default_sep, 0);
		List<Integer> temporaryModels = new ArrayList<Integer>();
		// split with limit 0 drops the trailing empty piece left by the final default_sep, e.g.
		// "1%2%" gives two entries. Numbers are taken as they are; anything else is looked up as a
		// user-defined model GUID. Entries that cannot be resolved are silently dropped, so the
		// result may be shorter than the stored list.
		for (String aModelInstance : splittedModelString) {
			try {
				// normal ARIS model	
				temporaryModels.add(Integer.parseInt(aModelInstance));
			} catch (Exception e) {
				// user defined model
				try {
					temporaryModels.add(method
							.getUserDefinedModelTypeNum(aArisGUIDFactory
									.createGUID(aModelInstance)));
				} catch (AMethodException e1) {
				}
			}
		}
		return convertToIntArray(temporaryModels);
	}	
	
	/**
	 * Extracts the supported functions
	 */
	private int[] readSymbols(String attributeValue, String separator,
			IMethod method, AArisGUIDFactory aArisGUIDFactory) {
		// Extract symbol array in classical symbol types
		String[] splittedModelString = readSimpleSetting(attributeValue, separator).split(default_sep, 0);
		List<Integer> temporaryModels = new ArrayList<Integer>();
		// Same as readModels but for symbol GUIDs; unresolvable entries are dropped here as well.
		for (String aModelInstance : splittedModelString) {
			try {
				// normal ARIS symbols
				temporaryModels.add(Integer.parseInt(aModelInstance));
			} catch (Exception e) {
				// user defined symbols
				try {
					temporaryModels.add(method
							.getUserDefinedSymbolNum(aArisGUIDFactory
									.createGUID(aModelInstance)));
				} catch (AMethodException e1) {
				}
			}
		}
		return convertToIntArray(temporaryModels);
	}	
	
	/**
	 * The symbols and models are read in to a simple List object
	 * and converted to an int array here
	 */
	private int[] convertToIntArray(List<Integer> temporaryModels) {
		int index = 0;
		int[] intArray = new int[temporaryModels.size()];
		for (Integer int1 : temporaryModels) {
			intArray[index++] = int1.intValue();
		}
		return intArray;
	}
	
	/**
	 * Extracts the mapping of symbols and models
	 * 
	 * @throws ATCESettingsException 
	 */
	private int[][] readIntMatrix(String attributeValue, String separator,
			IMethod method, AArisGUIDFactory aArisGUIDFactory, ATCEComponent component) throws ATCESettingsException {
		int[] temporaryModels = readModelSymbolMatrixArray(attributeValue,
				separator, method, aArisGUIDFactory, component);
		// Values are grouped into rows of three in stored order; e.g. 6 values give 2 rows, and
		// with 7 the last one is ignored by the integer division.
		int intMatrix[][] = new int[temporaryModels.length/3][3];
		int j = 0;
		
		for (int i=0;i<temporaryModels.length/3;i++ ) {
			for (int k=0;k<3;k++) {
				intMatrix[i][k] = temporaryModels[j++];
			}
			
		}
		
		return intMatrix;
	}
	
	/**
	 * Same as readModels or readSymbols but this methode
	 * extracts both at same time.
	 * 
	 * @throws ATCESettingsException 
	 */
	private int[] readModelSymbolMatrixArray(String attributeValue,
			String separator, IMethod method, AArisGUIDFactory aArisGUIDFactory,
			ATCEComponent component) throws ATCESettingsException {
		String[] splittedModelString = readSimpleSetting(attributeValue, separator).split(default_sep, 0);
		if (splittedModelString.length == 1 && splittedModelString[0].length() == 0) {
			return new int[0];
		}
		int[] intMatrix = new int[splittedModelString.length];
		int index = 0;		
		// Position modulo 3 gives the column: 1 is a model, 2 a symbol, 0 a plain number. Unlike
		// readModels, an unresolvable GUID here aborts reading with an ATCESettingsException. A
		// non-number in column 0 throws NumberFormatException.
		for (String aModelInstance : splittedModelString) {
			if (index%3==1) {
				// user defined model
				try {
					intMatrix[index] = Integer.parseInt(aModelInstance);
				} catch (Exception e) {										
					try {
						intMatrix[index] =method
								.getUserDefinedModelTypeNum(aArisGUIDFactory
										.createGUID(aModelInstance));
					} catch (AMethodException e1) {
						throw new ATCESettingsException(component.getResourceBundle()
								.formatString("TCE.CANNOT_READ_USER_DEF_MODEL.ERR", new String[] { aModelInstance }));
					}
				}
				index++;
			} else if (index%3==2) {
				// user defined symbols
				try {
					intMatrix[index] = Integer.parseInt(aModelInstance);
				} catch (Exception e) {
					try {
						intMatrix[index] = 
								method.getUserDefinedSymbolNum(aArisGUIDFactory
										.createGUID(aModelInstance));
					} catch (AMethodException e1) {
						throw new ATCESettingsException(component.getResourceBundle()
								.formatString("TCE.CANNOT_READ_USER_DEF_SYMBOL.ERR", new String[] { aModelInstance }));
					}
				}
				index++;
			} else {
				intMatrix[index++] = Integer.parseInt(aModelInstance);
			}
		}
		return intMatrix;
	}


	/**
	 * Returns wheter the passed model is allowed within the
	 * TCE project
	 */
	public boolean isModelAllowed(int model) {
		// The supported models must be set; the loop throws NullPointerException while the list is
		// null, e.g. after clearSettings.
		for (int intModel : getSupportedModels()) {
			if (intModel==model)
				return true;
		}
		return false;
	}
	
	/**
	 * Returns whether the passed symbol is allowed
	 * within the TCE project
	 */
	public boolean isSymbolAllowed(int symbol) {
		// Same precondition as isModelAllowed for the supported symbols.
		for (int intSymbol : getSupportedFunctions()) {
			if (intSymbol==symbol)
				return true;
		}
		return false;
	}
	
	public ANewWizardData extractDataForPresentation() {
		ANewWizardData data = new ANewWizardData();
		if (m_tceSettings !=null) {
			data.setTCEprofile(m_tceSettings.getProfilId());
			data.setTestProjectName(m_tceSettings.getProjectName());
			data.setTargetGroup(m_tceSettings.getTargetGroup());
			data.setSupportedModels(m_tceSettings.getSupportedModels());
			data.setSupportedFunctions(m_tceSettings.getSupportedFunctions());
			data.setLevelCount(m_tceSettings.getLevelCount());
			data.setCanMoveBetweenLevels(m_tceSettings.isCanMoveBetLevels());
			data.setModelSymbolSettings(m_tceSettings.m_modelSymbolMatrix);
		}
				
		return data;
	}

	public static final class ATCESettingsException extends AException {

		public ATCESettingsException(String s) {
			super(s);
		}
	}
}
