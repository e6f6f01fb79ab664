package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * A template argument binds a model element to a template parameter within a
 * {@link TemplateBinding}.
 */
public interface IUmlTemplateArgumentWrapper extends IUmlElementWrapper {

    /**
     * The ModelElement for which this value describes the binding
     * 
     * @return the modelElement
     */
    String getModelElement();

    /**
     * The TemplateBinding which has this argument
     * 
     * @return the binding
     */
    String getBinding();
}
