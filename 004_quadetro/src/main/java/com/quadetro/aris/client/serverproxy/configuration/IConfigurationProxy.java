/*
 * Lists the handlers through which the client reaches the server's configuration service, with one
 * getter per area: login, filters, templates, fonts, languages, queries, config methods, renaming
 * by GUID and duplication. AConfigurationProxy implements it by returning handlers built once in
 * its constructor, so repeated calls give the same instance.
 */
package com.quadetro.aris.client.serverproxy.configuration;

import com.quadetro.aris.client.serverproxy.configuration.configmethod.IConfigMethodAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.font.IFontAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.language.ILanguageAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.login.IConfigurationLoginAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.query.IQueryAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateAccessHandler;

/**
 * Definition of the ARIS configuration interface for the ARIS client.
 * 
 */
public interface IConfigurationProxy
{
    public IConfigurationLoginAccessHandler getConfigLoginAccessHandler();

    public IFilterAccessHandler getFilterAccessHandler();
    
    public ITemplateAccessHandler getTemplateAccessHandler();  
    
    public IFontAccessHandler getFontAccessHandler();    
    
    public ILanguageAccessHandler getLanguageAccessHandler();  
    
    public IQueryAccessHandler getQueryAccessHandler();
    
    public IConfigMethodAccessHandler getConfigMethodAccessHandler();    

    /**
     * Renaming works on an element identified by its GUID, for one locale.
     */
    public IRenameAccessHandler getRenameElementsWithGUIDAccessHandler();
    
    public IDuplicateAccessHandler getDuplicateAccessHandler();
}
