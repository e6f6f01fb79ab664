/*
 * Holds the choices gathered by a model transformation execution wizard. Wizard selections such as
 * the source model, target group, merge models, chosen transformation and file paths are kept in
 * plain fields here. Merge, assignment, rule set and output settings are written straight through
 * to one shared AMTExecutionOptions object. getExecutionOptions joins the two: it loads the source
 * XML file named by the stored path into that options object and returns it. Both constructors
 * need a non-null options object, because the delegating accessors and the short constructor call
 * into it.
 */
package com.quadetro.aris.client.components.mtexecution.logic;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.aris.common.mt.common.AMTTransformationInfo;
import com.quadetro.aris.common.mt.execution.AMTExecutionOptions;

import java.util.HashMap;
import com.quadetro.aris.cscommon.mtexecution.AMTInfo;
import java.util.ArrayList;

public class AMTExecutionWizardData
{
	public static String OPTION_MODEL = "model";
	public static String OPTION_FILE = "file";
	public static String OPTION_GROUP = "group";

	private AMTTransformationInfo[]	m_aAvailableTransformations;

	/**
	 * Starts as an empty array, so getMainTargetModelAPINames returns a non-null array until the
	 * setter replaces it. The setter can also store null.
	 */
	private String[] 				m_sTargetModelAPINames 					= new String[0];
	
	private String					m_sDefaultSourceOption;
	private String					m_sDefaultTargetOption;

	/**
	 * Only stored and returned here. The full constructor sets it, and the short constructor
	 * leaves it false.
	 */
	private boolean                 m_bMustOverwriteFile;

	private INodeId					m_sourceModelNodeId;
	private INodeId					m_targetGroupNodeId;
	private INodeId                 m_configurationDatabaseNodeId;
	private INodeId[]				m_mergeModelNodeIds;
	
	private AMTTransformationInfo	m_SelectedTransformation;

	private String					m_sTargetXSDPath;
	private String 					m_sSourceXMLPath;
	private String					m_sSourceXSDPath;

	private AMTExecutionOptions		m_executionOptions;

	/**
	 * Filled from the sModelGUID argument of the full constructor and read back through
	 * getTransformationModelGUID.
	 */
	private String		            m_sTransformationGUID		= null;
	private String                  m_sCategoryName;
	
	/**
	 * Stores the options reference and all path and default-option values. Node ids, available
	 * transformations, the selected transformation and the transformation data list stay null
	 * until their setters are called.
	 */
	public AMTExecutionWizardData(AMTExecutionOptions executionOptions, String sCategoryName,
			String sModelGUID, String sTargetXSDPath, String sSourceXMLPath, String sSourceXSDPath,
			String sDefaultSourceOption, String sDefaultTargetOption, boolean bMustOverwriteFile)
	{
		m_executionOptions 		= executionOptions;

		m_sTransformationGUID	= sModelGUID;
		m_sCategoryName		    = sCategoryName;
		
		m_sTargetXSDPath		= sTargetXSDPath;
		m_sSourceXMLPath		= sSourceXMLPath;
		m_sSourceXSDPath		= sSourceXSDPath;

		m_sDefaultSourceOption	= sDefaultSourceOption;
		m_sDefaultTargetOption	= sDefaultTargetOption;

		m_bMustOverwriteFile	= bMustOverwriteFile;
	}

	public AMTExecutionOptions getExecutionOptions()
	{
		// Starts empty so the options always receive a byte array. When no path is set or the read
		// fails, they get a zero-length array rather than keeping an earlier one.
		byte[] sOutput = new byte[0];

		try
		{
			// A null path and an empty path both skip reading, leaving the empty array.
			if(m_sSourceXMLPath != null && m_sSourceXMLPath.length() > 0 )
				sOutput = AFileHelper.getFileBytes(m_sSourceXMLPath);
		}
		catch(AException e)
		{
			// The failure is logged with an empty message and not rethrown. The method then goes
			// on with whatever bytes it holds at that point.
			IClientLogger.Logger.severe(e, "");
		}

		// Each call reads the file again and overwrites the bytes. The returned object is the same
		// instance this class delegates to, so caller changes to it show up in the delegating
		// getters below.
		m_executionOptions.setSourceXmlByteArray(sOutput);
		return m_executionOptions;
	}

	public String getTransformationModelGUID()
	{
		return m_sTransformationGUID;
	}

	public void setTransformationModelGUID(String m_sModelGUID)
	{
		this.m_sTransformationGUID = m_sModelGUID;
	}

	public String getTargetXSDPath()
	{
		return m_sTargetXSDPath;
	}

	public void setTargetXSDPath(String m_sTargetXSDPath)
	{
		this.m_sTargetXSDPath = m_sTargetXSDPath;
	}

	public String getSourceXMLPath()
	{
		return m_sSourceXMLPath;
	}

	public void setSourceXMLPath(String m_sSourceXMLPath)
	{
		this.m_sSourceXMLPath = m_sSourceXMLPath;
	}

	public String getSourceXSDPath()
	{
		return m_sSourceXSDPath;
	}

	public void setSourceXSDPath(String m_sSourceXSDPath)
	{
		this.m_sSourceXSDPath = m_sSourceXSDPath;
	}
	
	public INodeId getTargetGroupNodeId()
	{
		return m_targetGroupNodeId;
	}

	public void setTargetGroupNodeId(INodeId nodeId)
	{
		m_targetGroupNodeId = nodeId;
	}

	public INodeId getConfigurationDatabaseNodeId()
    {
        return m_configurationDatabaseNodeId;
    }

    public void setConfigurationDatabaseNodeId(INodeId configurationDatabaseNodeId)
    {
        this.m_configurationDatabaseNodeId = configurationDatabaseNodeId;
    }
	
	public AMTTransformationInfo getSelectedTransformation()
	{
		return m_SelectedTransformation;
	}

	public void setSelectedTransformation(AMTTransformationInfo m_SelectedModel)
	{
		this.m_SelectedTransformation = m_SelectedModel;
	}

	/**
	 * These node ids live only in this class. The merge model GUIDs kept in the options
	 * (getMergeModelGuids) are a separate store, and neither setter updates the other.
	 */
	public INodeId[] getMergeModelNodeIds()
	{
		return m_mergeModelNodeIds;
	}

	public void setMergeModelNodeIds(INodeId[] mergeModelNodeIds)
	{
		this.m_mergeModelNodeIds = mergeModelNodeIds;
	}

	/**
	 * Returns the category given to the full constructor or the setter. After the short
	 * constructor it is null until set.
	 */
	public String getSCategoryName()
	{
		return m_sCategoryName;
	}

	public void setSCategoryName(String m_sCategoryName)
	{
		this.m_sCategoryName = m_sCategoryName;
	}

	public void setMainTargetModelAPINames(String[] mainTargetModelAPINames)
	{
		this.m_sTargetModelAPINames = mainTargetModelAPINames;
	}

	public String[] getMainTargetModelAPINames()
	{
		return m_sTargetModelAPINames;
	}
	
	public INodeId getSourceModelNodeId()
	{
		return m_sourceModelNodeId;
	}

	public void setSourceModelNodeId(INodeId sourceModelNodeId)
	{
		this.m_sourceModelNodeId = sourceModelNodeId;
	}

	public AMTTransformationInfo[] getAvailableTransformations()
	{
		return m_aAvailableTransformations;
	}

	public void setAAvailableTransformations(AMTTransformationInfo[] availableTransformations)
	{
		this.m_aAvailableTransformations = availableTransformations;
	}

	/**
	 * Reads the options on every call with no cached copy, so it reflects the latest setter call
	 * or external change to the options.
	 */
	public int getAssignmentLevel()
	{
		return m_executionOptions.getAssignmentLevel();
	}

	public boolean mustMerge()
	{
		return m_executionOptions.mustMerge();
	}

	public boolean isMergeTargetPreserved()
	{
		return m_executionOptions.isMergeTargetPreserved();
	}

	public boolean mustMergeAttributes()
	{
		return m_executionOptions.mustMergeAttributes();
	}

	public boolean mustMarkMergedItems()
	{
		return m_executionOptions.mustMarkMergedItems();
	}

	public boolean mergeMustCreateNewVersion()
	{
		return m_executionOptions.mergeMustCreateNewVersion();
	}

	public IGUID[] getMergeModelGuids()
	{
		return m_executionOptions.getMergeModelGuids();
	}

	public boolean mustConsiderAssignments()
	{
		return m_executionOptions.mustConsiderAssignments();
	}

	public boolean mustJoinAssignments()
	{
		return m_executionOptions.mustJoinAssignments();
	}

	/**
	 * Returns the rule set GUID from the options. getProfileGuid and getRuleSetGuid read the same
	 * value.
	 */
	public IGUID getProfileGuid()
	{
		return m_executionOptions.getRuleSetGuid();
	}

	public boolean mustWriteAsXmlFile()
	{
		return m_executionOptions.mustWriteAsXmlFile();
	}

	public IGUID[] getExcludeRuleGuids()
	{
		return m_executionOptions.getExcludeRuleGuids();
	}

	public HashMap<String, String> getUserProperties()
	{
		return m_executionOptions.getUserProperties();
	}
	
	public HashMap<Integer, IGUID> getTemplateInformations() {
		return m_executionOptions.getTemplateInformations();
	}

	/**
	 * This setter and the ones after it write straight into the options object.
	 * getExecutionOptions later hands them on with no extra step.
	 */
	public void setDoMerge(boolean doMerge)
	{
		m_executionOptions.setDoMerge(doMerge);
	}

	public void setMergeTargetPreserved(boolean mergeTargetPreserved)
	{
		m_executionOptions.setMergeTargetPreserved(mergeTargetPreserved);
	}


	public void setMergeAttributes(boolean mergeAttributes)
	{
		m_executionOptions.setMergeAttributes(mergeAttributes);
	}

	public void setMarkMergedItems(boolean markMergedItems)
	{
		m_executionOptions.setMarkMergedItems(markMergedItems);
	}

	public void setMergeCreatesNewVersion(boolean mergeCreatesNewVersion)
	{
		m_executionOptions.setMergeCreatesNewVersion(mergeCreatesNewVersion);
	}

	public void setMergeModelGuids(IGUID[] mergeModelGuids)
	{
		m_executionOptions.setMergeModelGuids(mergeModelGuids);
	}

	public void setConsiderAssignments(boolean considerAssignments)
	{
		m_executionOptions.setConsiderAssignments(considerAssignments);
	}

	public void setJoinAssignments(boolean joinAssignments)
	{
		m_executionOptions.setJoinAssignments(joinAssignments);
	}

	/**
	 * Writes the rule set GUID. setProfileGuid and setRuleSetGuid therefore overwrite one another.
	 */
	public void setProfileGuid(IGUID profileGuid)
	{
		m_executionOptions.setRuleSetGuid(profileGuid);
	}

	/**
	 * Only the options hold this OID. It is separate from m_targetGroupNodeId, which
	 * setTargetGroupNodeId sets, and this class offers no getter for it.
	 */
	public void setTargetGroupOid(IOID oid)
	{
		m_executionOptions.setTargetGroupOid(oid);
	}


	public void setWriteAsXmlFile(boolean writeAsXmlFile)
	{
		m_executionOptions.setWriteAsXmlFile(writeAsXmlFile);
	}

	public void setExcludeRuleGuids(IGUID[] excludeRuleGuids)
	{
		m_executionOptions.setExcludeRuleGuids(excludeRuleGuids);
	}

	public void setUserProperties(HashMap<String, String> userProperties)
	{
		m_executionOptions.setUserProperties(userProperties);
	}

	public boolean doSemanticChecks()
	{
		return m_executionOptions.doSemanticChecks();
	}

	public void setDoSemanticChecks(boolean doSemanticChecks)
	{
		m_executionOptions.setDoSemanticChecks(doSemanticChecks);
	}

	public boolean isMergeInteractiveMode()
	{
		return m_executionOptions.isMergeInteractiveMode();
	}

	public void setMergeInteractiveMode(boolean interactiveMerge)
	{
		m_executionOptions.setMergeInteractiveMode(interactiveMerge);
	}
	
	public void setAssignmentLevel(int level)
	{
		m_executionOptions.setAssignmentLevel(level);
	}
	
	public boolean mustShowDetailedResultMessages()
	{
		return m_executionOptions.mustShowDetailedResultMessages();
	}

	public void setShowDetailedResultMessages(boolean showDetailed)
	{
		m_executionOptions.setShowDetailedResultMessages(showDetailed);
	}

	/**
	 * Unlike the source XML and XSD paths, which are fields here, the target XML path lives in the
	 * options object.
	 */
	public String getTargetXMLPath()
	{
		return m_executionOptions.getTargetXmlPath();
	}

	public void setTargetXMLPath(String sTargetXMLPath)
	{
		m_executionOptions.setTargetXmlPath(sTargetXMLPath);
	}

	public String getDefaultSourceOption()
	{
		return m_sDefaultSourceOption;
	}

	public String getDefaultTargetOption()
	{
		return m_sDefaultTargetOption;
	}

	public void setDefaultTargetOption(String m_sDefaultTargetOption)
	{
		this.m_sDefaultTargetOption = m_sDefaultTargetOption;
	}

	public void setDefaultSourceOption(String m_sDefaultSourceOption)
	{
		this.m_sDefaultSourceOption = m_sDefaultSourceOption;
	}

	public boolean mustOverwriteFile()
	{
		return m_bMustOverwriteFile;
	}

	public void setMustOverwriteFile(boolean m_bMustOverwriteFile)
	{
		this.m_bMustOverwriteFile = m_bMustOverwriteFile;
	}

    /**
     * Keeps only the options reference. Every other field stays at its default: null, false, or
     * the empty API-name array. Merging is then switched off in the options through setDoMerge,
     * which overrides whatever merge flag the passed object held.
     */
    public AMTExecutionWizardData(AMTExecutionOptions opt)
    {
        m_executionOptions = opt;
        
        this.setDoMerge(false);
    }
    
    public void setRuleSetGuid(IGUID guid)
    {
        m_executionOptions.setRuleSetGuid(guid);
    }

    public ArrayList<AMTInfo> getTransformationData()
    {
        return m_transformationData;
    }
    
    public IGUID getRuleSetGuid()
    {
        return m_executionOptions.getRuleSetGuid();
    }

    public void setTransformationData(ArrayList<AMTInfo> transformationData)
    {
        m_transformationData = transformationData;
    }
    /**
     * Declared after the methods that use it. It stays null until setTransformationData is called,
     * so getTransformationData can return null.
     */
    private ArrayList<AMTInfo> m_transformationData;
}
