/*
 * Holds the state a model-transformation execution wizard collects across its pages. Five values
 * are kept in this object's own fields: the transformation model GUID, the target group and
 * configuration database node ids, the transformation info list and the merge model node ids.
 * Every other getter and setter passes straight through to the AMTExecutionOptions given to the
 * constructor, so that options object is shared and any change made here is seen by whoever else
 * holds it. The constructor turns merging off on those options, so callers must set any merge
 * choice after construction.
 */
package com.quadetro.aris.client.components.mtexecution.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.mtexecution.AMTExecutionOptions;
import com.quadetro.aris.cscommon.mtexecution.AMTInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class AMTExecutionWizardData
{
    /**
     * The options object is kept by reference and never replaced, so it is both the store behind
     * every delegating accessor and what other code can read back through getExecutionOptions.
     */
    private final AMTExecutionOptions m_executionOptions;

    /**
     * The five wizard-only fields below start as null and stay null until their setters are
     * called; no getter supplies a default.
     */
    private String m_sTransformationModelGUID;
    private INodeId m_targetGroupNodeId;
    private INodeId m_configurationDatabaseNodeId;
    private ArrayList<AMTInfo> m_transformationData;
    private INodeId[] m_mergeModelNodeIds;

    /**
     * The constructor stores opt without a null check, and its first use is the setDoMerge call
     * below, so a null opt fails at once.
     */
    public AMTExecutionWizardData(AMTExecutionOptions opt)
    {
        m_executionOptions = opt;
        
        // Clears any merge flag already set on a reused options object; a page that enables
        // merging must therefore run after construction.
        this.setDoMerge(false);
    }

    
    public AMTExecutionOptions getExecutionOptions()
    {
        return m_executionOptions;
    }

    public String getTransformationModelGUID()
    {
        return m_sTransformationModelGUID;
    }

    public void setTransformationModelGUID(String transformationModelGUID)
    {
        m_sTransformationModelGUID = transformationModelGUID;
    }

    public INodeId getTargetGroupNodeId()
    {
        return m_targetGroupNodeId;
    }

    public void setTargetGroupNodeId(INodeId targetGroupId)
    {
        m_targetGroupNodeId = targetGroupId;
    }

    public INodeId getConfigurationDatabaseNodeId()
    {
        return m_configurationDatabaseNodeId;
    }

    public void setConfigurationDatabaseNodeId(INodeId configurationDatabaseId)
    {
        m_configurationDatabaseNodeId = configurationDatabaseId;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter the wizard state
     * directly.
     */
    public ArrayList<AMTInfo> getTransformationData()
    {
        return m_transformationData;
    }

    /**
     * Keeps the caller's list by reference rather than a copy, and null is accepted.
     */
    public void setTransformationData(ArrayList<AMTInfo> transformationData)
    {
        m_transformationData = transformationData;
    }
    
    public int getAssignmentLevel()
    {
        return m_executionOptions.getAssignmentLevel();
    }
    
    /**
     * These node ids are stored apart from the GUIDs returned by getMergeModelGuids; nothing here
     * keeps the two in step, so the caller must set both.
     */
    public INodeId[] getMergeModelNodeIds()
    {
        return m_mergeModelNodeIds;
    }

    public void setMergeModelNodeIds(INodeId[] mergeModelNodeIds)
    {
        m_mergeModelNodeIds = mergeModelNodeIds;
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
    
    public IGUID getRuleSetGuid()
    {
        return m_executionOptions.getRuleSetGuid();
    }
    
    /**
     * The target group is held twice: as an OID on the options and as a node id in this class, and
     * each is set through its own setter.
     */
    public IOID getTargetGroupOid()
    {
        return m_executionOptions.getTargetGroupOid();
    }
    
    public boolean mustWriteAsXmlFile()
    {
        return m_executionOptions.mustWriteAsXmlFile();
    }
    
    public String getPathSelectedDtd()
    {
        return m_executionOptions.getPathSelectedDtd();
    }
    
    public IGUID[] getExcludeRuleGuids()
    {
        return m_executionOptions.getExcludeRuleGuids();
    }
    
    public HashMap<String,String> getUserProperties()
    {
        return m_executionOptions.getUserProperties();
    }
    
    public HashMap<Integer,IGUID> getTemplateInformations()
    {
        return m_executionOptions.getTemplateInformations();
    }
    
    public ModelInitialValues getModelInitialValues()
    {
        return m_executionOptions.getModelInitialValues();
    }
    
    
    
// setters
    public void setDoMerge(boolean mustMerge)
    {
        // Writes the merge flag to the shared options, where mustMerge reads it back.
        m_executionOptions.setDoMerge(mustMerge);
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
    
    public void setMergeCreatesNewVersion(boolean createNewVersion)
    {
        m_executionOptions.setMergeCreatesNewVersion(createNewVersion);
    }
    
    /**
     * Updates only the options' GUID array; the node ids from setMergeModelNodeIds are left as
     * they are.
     */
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
    
    public void setRuleSetGuid(IGUID guid)
    {
        m_executionOptions.setRuleSetGuid(guid);
    }
    
    public void setTargetGroupOid(IOID targetGroup)
    {
        m_executionOptions.setTargetGroupOid(targetGroup);
    }
    
    public void setWriteAsXmlFile(boolean writeAsXml)
    {
        m_executionOptions.setWriteAsXmlFile(writeAsXml);
    }
    
    public void setPathSelectedDtd(String pathDtd)
    {
        m_executionOptions.setPathSelectedDtd(pathDtd);
    }
    
    public void setExcludeRuleGuids(IGUID[] selectedRules)
    {
        m_executionOptions.setExcludeRuleGuids(selectedRules);
    }
    
    /**
     * Passes the map to the options without copying it here; later changes to the caller's map are
     * not guarded against.
     */
    public void setUserProperties(HashMap<String, String> userProps)
    {
        m_executionOptions.setUserProperties(userProps);
    }
    
    public boolean doSemanticChecks()
    {
        return m_executionOptions.doSemanticChecks();
    }
    
    public void setDoSemanticChecks(boolean semanticChecks)
    {
        m_executionOptions.setDoSemanticChecks(semanticChecks);
    }
    
    public boolean isMergeInteractiveMode()
    {
        return m_executionOptions.isMergeInteractiveMode();
    }
    
    public void setMergeInteractiveMode(boolean interactiveMode)
    {
        m_executionOptions.setMergeInteractiveMode(interactiveMode);
    }
    
    
    /**
     * Passes the value through with no range check; getAssignmentLevel reads it back from the same
     * options object.
     */
    public void setAssignmentLevel(int value)
    {
        m_executionOptions.setAssignmentLevel(value);
    }
    
}
