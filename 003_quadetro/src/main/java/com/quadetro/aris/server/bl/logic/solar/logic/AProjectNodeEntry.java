/*
 * Holds the attributes of one project tree node, set once by a package-private constructor.
 * Several string getters replace null with an empty string, so callers can call equals on their
 * results directly. The type and shortcut checks work on the raw codes stored in the fields.
 * AOrgUnitEntry copies its name, component, scope and ids from an instance of this class.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

public class AProjectNodeEntry {
    public static final String IMPLEMENTATION_PROJECT = "SOLAR";
    public static final String TEMPLATE_PROJECT = "SOLUTI";
    public static final String MAINTENANCE_PROJECT = "MAINT";

	private static final String NODETYPE_SHORTCUT_SCENARIO = "SAS1";
	private static final String NODETYPE_SHORTCUT_PROCESS  = "SAS2";
	private static final String NODETYPE_SHORTCUT_STEP     = "SAS3";
	
	private final String m_sName;
	private final String m_sTreeType;
	private final String m_sProjectId;
	private final String m_sNodeType;
	private final String m_sComponent;
	private final boolean m_bScope;
	private final String m_sProjectType;
	private final String m_sAreaId;
	private final String m_sForeignId;
	private final String m_sSapId;
	private final String m_sProjectLanguage;
	private final String m_sTemplateSourceId;
	private final String m_sSolutionId;
    private final boolean m_bIsSolutionNode;
    private final boolean m_bIsCheckedOut;
    private final boolean m_bHasSolutionParent;
    
    /**
     * templateId is stored as the template source id and is returned by getSourceId.
     */
    AProjectNodeEntry(String name, String treeType, String projId, String nodetype,
                       String component, boolean scope, String projectType, String areaId,
                       String foreignId, String sapId, String projectLanguage, String templateId,
                       boolean isSolutionNode, boolean pIsCheckedOut, String pSolutionID,
                       boolean pHasSolutionParent)
	{
		super();
		m_sName = name;
		m_sNodeType = nodetype;
		m_sProjectId = projId;
		m_sTreeType = treeType;
		m_sComponent = component;
		m_bScope = scope;
		m_sProjectType = projectType;
		m_sAreaId = areaId;
		m_sSapId = sapId;
		m_sForeignId = foreignId;
		m_sProjectLanguage = projectLanguage;
		m_sTemplateSourceId = templateId;
        m_sSolutionId = pSolutionID;
        
        m_bIsCheckedOut = pIsCheckedOut;
        m_bIsSolutionNode = isSolutionNode;
        m_bHasSolutionParent = pHasSolutionParent;
	}
	
	public String getName()
    {
		return m_sName;
	}
	
	public String getTreeType(){
		return m_sTreeType;
	}

	public String getProjectId() {
		return m_sProjectId;
	}
	
	public String getNodeType() 
	{
		return m_sNodeType;
	}
	
	public String getComponent()
    {
		return m_sComponent;
	}

	public boolean isScope()
    {
		return m_bScope;
	}
    
    public boolean isSolutionNode()
    {
        return m_bIsSolutionNode;
    }
    
    public boolean hasSolutionParent()
    {
        return m_bHasSolutionParent;
    }
        
    public boolean isCheckedOut()
    {
        return m_bIsCheckedOut;
    }

	public String getAreaId() 
	{
		// This getter and the next four return "" for a null field. getName, getTreeType,
		// getProjectId, getNodeType, getComponent and getSolutionId return the field unchanged,
		// which may be null.
		return m_sAreaId==null?"":m_sAreaId;
	}
	
	public String getForeignId() {
		return m_sForeignId==null?"":m_sForeignId;
	}

	public String getSapId() {
		return m_sSapId==null?"":m_sSapId;
	}

	public String getProjectLanguage() 
	{
		return m_sProjectLanguage==null?"":m_sProjectLanguage;
	}

	public String getSourceId() {
		return m_sTemplateSourceId==null?"":m_sTemplateSourceId;
	}

    public String getSolutionId() {
        return m_sSolutionId;
    }
    
	public ProjectType getProjectType() {

		// The type code is not checked for null, so a null code throws a NullPointerException. Any
		// code other than the implementation and template constants, including "", maps to
		// MAINTENANCE, while AProjectEntry returns UNKNOWN for codes it does not match.
		if (m_sProjectType.equals(IMPLEMENTATION_PROJECT))
		{
			return ProjectType.IMPLEMENTATION;
		}
		else if (m_sProjectType.equals(TEMPLATE_PROJECT))
		{
			return ProjectType.TEMPLATE;
		}
		else
		{
			return ProjectType.MAINTENANCE;
		}
	}
	
    public boolean isShortcut()
    {
    	return isShortcut(m_sNodeType);
    }
    
    /**
     * A node type is a shortcut when it equals one of the three shortcut node type constants. The
     * match is exact and case-sensitive, and a null node type throws a NullPointerException.
     */
    public static boolean isShortcut(String  nodeType)
    {
    	return nodeType.equals(NODETYPE_SHORTCUT_SCENARIO) ||
        		nodeType.equals(NODETYPE_SHORTCUT_PROCESS) ||
        		nodeType.equals(NODETYPE_SHORTCUT_STEP);    	
    }
	/**
	 * Checks whether shortcut and master object are in the same project.
	 */
	public boolean areShortcutAndMasterInSameProject()
    {
    	// The foreign id is never null here because its getter maps null to "", so a null project
    	// id gives false instead of an exception. For example, foreign id P1 and project id P1
    	// give true.
    	boolean sameProject = this.getForeignId().equals(this.getProjectId());
		return sameProject;
	}
}
