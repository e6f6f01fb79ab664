/*
 * Gathers the settings for an XML import as getter and setter pairs: a target group node, separate
 * locales for conflicts and for the interface, and model defaults. It also inherits the common
 * import options and the user settings, so one object carries everything an import run needs.
 */
package com.quadetro.aris.client.serverproxy.xmlexportimport;

import com.quadetro.aris.client.common.xmlexportimport.IUserSettings;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Locale;

public interface IXMLImportOptions extends IXMLCommonImportOptions, IUserSettings {

    
    // kann null sein!!!
    public INodeId getTargetGroup();

    public void setTargetGroup(INodeId id);

    public Locale getConflictLocale();

    public void setConflictLocale(Locale locale);
    
    

    public Locale getInterfaceLocale();

    public void setInterfaceLocale(Locale locale);
    

    public IXMLModelDefaults getModelDefaults();

    public void setModelDefaults(IXMLModelDefaults gmd) ;
    
    

}
