package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * A template parameter of a template. Optionally the template parameter
 * may relate to a default element.
 */
public interface IUmlTemplateParameterWrapper extends IUmlElementWrapper {

    /**
     * Template that contains this parameter
     *  target-scope
     * 
     * @return the template
     */
    String getTemplate();

    /**
     * The element that acts as a default for this parameter
     *  target-scope
     * 
     * @return the defaultElement
     */
    String getDefaultElement();
}
