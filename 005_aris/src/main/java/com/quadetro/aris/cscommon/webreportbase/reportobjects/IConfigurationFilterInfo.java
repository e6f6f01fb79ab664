package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * Declares only getters. IConfigurationFilterAccess adds setters and saving. The name and
 * description follow the current user's language.
 */
@Arishelp
public interface IConfigurationFilterInfo
{
    
    /**
    * 
    * Returns the name of the filter for the current user's language.
    * 
    */
    public String getName();
    
    /**
    * 
    * Returns the description of the filter for the current user's language.
    * 
    */     
    public String getDescription();
    
    /**
    * 
    * Returns the GUID of the filter.
    * 
    */    
    public String getGUID();
    
    /**
    * 
    * Checks whether the filter is an evaluation filter.
    * 
    */    
    public boolean isEvaluationFilter();
    
}
