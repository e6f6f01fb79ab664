package com.quadetro.aris.client.components.mtexecution.macro;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.mtexecution.IMTExecutionMacroOptions;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.aris.common.mt.execution.AMTExecutionOptions;

import java.util.HashMap;

/** This class holds and sets the MT-Execution-Options to the macro interface for option set up
 *
 */
public class AMTExecutionMacroOptions implements IMTExecutionMacroOptions {

	private AMTExecutionOptions m_ExecutionOptions;
	private INodeId m_TargetGroupNodeId;
	private String m_sTargetXSDPath = "";
	private String m_sSourceXMLPath = "";
	private String m_sSourceXSDPath = "";


	/** Creates and initializes the specified MT-Execution-Options-Object
	 * @param m_SubGroupNodeIds Map with subgroup GUIDs
	 */
	public AMTExecutionMacroOptions(HashMap<Integer, IGUID> m_SubGroupNodeIds) {
				
		// Arguments are positional and must keep this order; these are defaults until the setters
		// below change them. Only the subgroup map comes from the caller.
		m_ExecutionOptions = new AMTExecutionOptions(
				false, 				// Do Merge
				false, 				// Merge Target Preserved
				false,				// Merge attributes
				false,				// Merge create new version
				false,				// Merge Interactivemode
				false,  			// Consider Assignments
				null,				// Profile Guid
				true, 				// WriteAsXML
				false,				// DoSemanticchecks
				3,
				null,				// TargetGroup OID
				null, 				// TargetXMLPath 
				false, 				// CreateNewVersion
				new IGUID[] {},		// Merge Model-Guids
				new HashMap<>(),	// TargetgroupPathSteps
				m_SubGroupNodeIds,	// Subgroup members
				false,				// Append Target Path Flag
				false,				// No one ID
				new HashMap<>(),
				new byte[0],
				"");

	}
	
	/** This function reads the XML-Data from the import path and saves the bytes
	 * of this XML-Datas in the MT-Option-Object
	 * @return MT-Execution-Object
	 */
	public AMTExecutionOptions getExecutionOptions() {
		// The source XML is read again on every call, so a later path change applies; no path or a
		// read error leaves an empty array.
		byte[] m_xmlBytes = new byte[0];
		
		try {
			if (m_sSourceXMLPath != null && m_sSourceXMLPath.length() > 0)
				m_xmlBytes = AFileHelper.getFileBytes(m_sSourceXMLPath);
		} catch (AException e) {
            // A read failure is only logged; the options are still returned with empty source
            // bytes.
            IClientLogger.Logger.severe(e,"");
		}
		m_ExecutionOptions.setSourceXmlByteArray(m_xmlBytes);
		
		return m_ExecutionOptions;
	}
	
	// Get- and Set-functions in order.


    public String getTargetXSDPath() {
        return m_sTargetXSDPath;
    }

    public String getSourceXSDPath() {
        return m_sSourceXSDPath;
    }

	public void setDoMerge(boolean doMerge) {
		m_ExecutionOptions.setDoMerge(doMerge);
	}

	public void setMergeTargetPreserved(boolean MTP) {
		m_ExecutionOptions.setMergeTargetPreserved(MTP);
	}

	public void setMergeAttributes(boolean mergeAttr) {
		m_ExecutionOptions.setMergeAttributes(mergeAttr);
	}

	public void setMergeCreatesNewVersion(boolean newVers) {
		m_ExecutionOptions.setMergeCreatesNewVersion(newVers);
	}
		
	public void setMergeInteractiveMode(boolean interactive) {
		m_ExecutionOptions.setMergeInteractiveMode(interactive);
	}

	/**
	 * Any parse failure stores a one-element array holding null, not an empty array.
	 */
	public void setMergeModelGuid(String mergeModelGUID) {
		try {
			IGUID guid;
			
			guid = AClientRuntime.theInstance().getGUIDFactory().createGUID(mergeModelGUID);
			m_ExecutionOptions.setMergeModelGuids(new IGUID[] {guid});
		} catch (Exception e) {
			m_ExecutionOptions.setMergeModelGuids(new IGUID[] {null});
		}
	}
	
	public void setConsiderAssignments(boolean consiederAssignments) {
		m_ExecutionOptions.setConsiderAssignments(consiederAssignments);
	}

	public void setAssignmentLevel(int assignments) {
		m_ExecutionOptions.setAssignmentLevel(assignments);
	}

	/**
	 * Unlike setMergeModelGuid, this does not catch, so factory exceptions reach the caller.
	 */
	public void setProfileGuid(String profileGuid) {
		IGUID guid;
		
		guid = AClientRuntime.theInstance().getGUIDFactory().createGUID(profileGuid);
		m_ExecutionOptions.setRuleSetGuid(guid);
	}
	
	/**
	 * Keeps the node id for getTargetGroupNodeId and passes only its OID on; the cast requires a
	 * local object id.
	 */
	public void setTargetGroup(IGroup targetGroup) {
		m_TargetGroupNodeId = AObjectAccessor.getNodeId(targetGroup);
		IOID oid = ((ILocalObjectId) m_TargetGroupNodeId.getObjectId()).getOID();
		m_ExecutionOptions.setTargetGroupOid(oid);
	}
	
	public void setWriteAsXmlFile(boolean writeAsXml) {
		m_ExecutionOptions.setWriteAsXmlFile(writeAsXml);
	}
	
	/**
	 * Same option as setTargetXMLPath; the later call wins.
	 */
	public void setXmlTargetPath(String targetPath) {
		m_ExecutionOptions.setTargetXmlPath(targetPath);
	}
	
	public void setUserProperties(HashMap<String, String> propertyArray) {
		m_ExecutionOptions.setUserProperties(propertyArray);
	}
	
	public void setDoSemanticChecks(boolean checks) {
		m_ExecutionOptions.setDoSemanticChecks(checks);
	}
	
	public void setShowDetailMessages(boolean showDetail) {
		m_ExecutionOptions.setShowDetailedResultMessages(showDetail);
	}
	
	public void addUserProperty(String key, String value) {
		m_ExecutionOptions.addUserProperty(key, value);
	}
	
	public void setOptionalExecutionParam(String sKey, String sValue) {
		// Null becomes an empty string so the option map never holds null.
		if (sValue == null) sValue = "";
		m_ExecutionOptions.setOptionalExecParam(sKey, sValue);
	}
	
	public void setTargetXMLPath(String targetXMLPath) {
		m_ExecutionOptions.setTargetXmlPath(targetXMLPath);
	}
	
	public INodeId getTargetGroupNodeId() {
		return m_TargetGroupNodeId;
	}

	/**
	 * Writes the same field as setTargetXSDPath; the last call of either wins.
	 */
	public void setPathSelectedDtd(String path)
	{
		m_sTargetXSDPath = path;
	}

    /**
     * Sets the path of the target xsd
     * @param path path to the xsd
     */
    public void setTargetXSDPath(String path)
    {
        m_sTargetXSDPath = path;
    }


    /**
	 * Sets the path of the source xml
	 * @param path path to the source xml
	 */
	public void setSourceXMLPath(String path) {
        m_sSourceXMLPath = path;
	}


    /**
     * Sets the path of the source xsd
     * @param path path to the source xsd
     */
    public void setSourceXSDPath(String path)
    {
        m_sSourceXSDPath = path;
    }


}
