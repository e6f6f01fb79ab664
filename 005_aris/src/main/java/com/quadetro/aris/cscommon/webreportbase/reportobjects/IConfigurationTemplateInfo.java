package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * Same getters as IConfigurationFilterInfo but without isEvaluationFilter. The name and
 * description follow the current user's language.
 */
@Arishelp
public interface IConfigurationTemplateInfo
{
    
    /**
    * 
    * Returns the name of the template for the current user's language.
    * 
    */
    public String getName();
    
    /**
    * 
    * Returns the description of the template for the current user's language.
    * 
    */     
    public String getDescription();
    
    /**
    * 
    * Returns the GUID of the template.
    * 
    */    
    public String getGUID();
    
}
