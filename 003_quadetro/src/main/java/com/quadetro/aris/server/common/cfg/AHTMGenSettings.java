/*
 * Mutable holder for HTML generation settings: output, backup and template paths, a backup period,
 * a database-list flag, a default language with language tags, an application server name, and the
 * files to generate. Each field is written and read only through plain setters and getters, with
 * no validation. The array fields are stored and returned as the same references, so a change to
 * an array is seen by every holder of it. The nested class pairs a target directory and name with
 * a database template.
 */
package com.quadetro.aris.server.common.cfg;

public class AHTMGenSettings
{
    private String m_outputpath;
    private String m_backuppath;
    private String m_templatepath;
    /**
     * Stays 0 until setBackupperiod is called; the class fixes no unit or range for it.
     */
    private int m_backupperiod;
    /**
     * Defaults to false when never set.
     */
    private boolean m_useDbList;
    private String m_defaultLanguage;
    /**
     * Null until set, and the getter returns the stored array itself, so callers that modify it
     * change these settings.
     */
    private String[] m_languageTags;
    private String m_AppSrvName;
    
    /**
     * Shares the rules of the language tags: it is null until set, and the stored array is handed
     * out as is.
     */
    private AHTMLGenFile[] m_genFiles;
    
    // getter and setter -----------------------------------------------------

    public String getOutputpath()
    {
        return m_outputpath;
    }

    public void setOutputpath(String outputpath)
    {
        this.m_outputpath = outputpath;
    }

    public String getBackuppath()
    {
        return m_backuppath;
    }

    public void setBackuppath(String backuppath)
    {
        this.m_backuppath = backuppath;
    }

    public int getBackupperiod()
    {
        return m_backupperiod;
    }

    public void setBackupperiod(int backupperiod)
    {
        this.m_backupperiod = backupperiod;
    }

    public String getTemplatepath()
    {
        return m_templatepath;
    }

    public void setTemplatepath(String templatepath)
    {
        this.m_templatepath = templatepath;
    }

    public boolean isUseDbList()
    {
        return m_useDbList;
    }

    public void setUseDbList(boolean useDbList)
    {
        this.m_useDbList = useDbList;
    }

    public String getDefaultLanguage()
    {
        return m_defaultLanguage;
    }

    public void setDefaultLanguage(String defaultLanguage)
    {
        this.m_defaultLanguage = defaultLanguage;
    }

    public String[] getLanguageTags()
    {
        return m_languageTags;
    }

    public void setLanguageTags(String[] languageTags)
    {
        this.m_languageTags = languageTags;
    }

    public String getAppSrvName()
    {
        return m_AppSrvName;
    }

    public void setAppSrvName(String appSrvName)
    {
        this.m_AppSrvName = appSrvName;
    }

    public AHTMLGenFile[] getGenFiles()
    {
        return m_genFiles;
    }

    public void setGenFiles(AHTMLGenFile[] genFiles)
    {
        this.m_genFiles = genFiles;
    }
    
    
    /** Innere Klasse zur Aufnahme der HTMLGen-Dateien */
    public static class AHTMLGenFile
    {
        private String m_target_dir;
        private String target_name;
        private String database_template;
        
        /**
         * Sets all three values in one step, in the order directory, name, template; these are all
         * strings, so swapping two arguments still compiles.
         */
        public AHTMLGenFile(String target_dir, String target_name, String database_template)
        {
            this.m_target_dir = target_dir;
            this.target_name = target_name;
            this.database_template = database_template;
        }
        
        
        /**
         * Leaves all three fields null until the setters fill them.
         */
        public AHTMLGenFile()
        {
        }


        public String getTarget_dir()
        {
            return m_target_dir;
        }

        public void setTarget_dir(String target_dir)
        {
            this.m_target_dir = target_dir;
        }

        public String getTarget_name()
        {
            return target_name;
        }

        public void setTarget_name(String target_name)
        {
            this.target_name = target_name;
        }

        public String getDatabase_template()
        {
            return database_template;
        }

        public void setDatabase_template(String database_template)
        {
            this.database_template = database_template;
        }
    }
}
