package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * Stereotypes are generalizable elements; base classes and icon are returned as Strings.
 */
public interface IUmlStereotypeWrapper extends IUmlGeneralizableElementWrapper {

    /**
     * @return a list of all model elements resp. types, that may be extended
     *         (0..*)
     */
    String getBaseClasses();

    /**
     * Returns the icon of the stereotype.
     * 
     * @return the icon
     */
    String getIcon();
}
