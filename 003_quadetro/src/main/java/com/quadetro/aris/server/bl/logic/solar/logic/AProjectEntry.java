/*
 * Describes one project by title, id, a raw type code and a language, and maps the type code to a
 * ProjectType when asked.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

public class AProjectEntry {

    public static final String IMPLEMENTATION_PROJECT = "SOLAR";
    public static final String TEMPLATE_PROJECT = "SOLUTI";
    public static final String MAINTENANCE_PROJECT = "MAINT";

    private String projectTitle;
    private String projectId;
    private String projectType;
    private String projectLanguage;

    public AProjectEntry(String title, String projId)
    {
        // A missing type and language are filled with empty strings, which getProjectType maps to
        // UNKNOWN.
        this(title, projId, "", "");
    }
    
    public AProjectEntry(String title, String projId, String type)
    {
        this(title, projId, type, "");
    }
    
    public AProjectEntry(String title, String projId, String type, String projectLanguage)
    {
        this.projectTitle = title;
        this.projectId = projId;
        this.projectType = type;
        this.projectLanguage = projectLanguage;
    }
    
    public String getProjectTitle()
    {
        return projectTitle;
    }

    public String getProjectId()
    {
        return projectId;
    }

    public ProjectType getProjectType()
    {
    	// The code must match one of the three constants exactly, including case. Null or any
    	// other value, for example "solar", yields UNKNOWN.
    	if (projectType != null)
    	{
			if (projectType.equals(IMPLEMENTATION_PROJECT))
			{
				return ProjectType.IMPLEMENTATION;
			}
			else if (projectType.equals(TEMPLATE_PROJECT))
			{
				return ProjectType.TEMPLATE;
			}
			else if (projectType.equals(MAINTENANCE_PROJECT))
			{
				return ProjectType.MAINTENANCE;
			}    		
    	}

        return ProjectType.UNKNOWN;
    }
    
    public String getProjectLanguage()
    {
    	return projectLanguage;
    }
}
