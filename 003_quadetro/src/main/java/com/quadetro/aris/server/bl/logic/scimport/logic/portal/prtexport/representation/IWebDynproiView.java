/*
 * Adds accessors for the WebDynpro definition type, application name and namespace to the iView
 * contract; AWebDynproiView implements them with setters that invalidate its cached
 * representation.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

public interface IWebDynproiView extends IiView
{
        public EnumWebDynproDefinitionType getDefinitionType();

        public void setDefinitionType(EnumWebDynproDefinitionType webDynproDefinitionType);
        
        public String getApplicationName();
        
        public void setApplicationName(String applicationName);
        
        public String getWebDynproNamespace();
        
        public void setWebDynproNamesapce(String WebDynproNamespace);
}
