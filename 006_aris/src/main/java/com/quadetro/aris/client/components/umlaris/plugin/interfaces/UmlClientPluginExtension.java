package com.quadetro.aris.client.components.umlaris.plugin.interfaces;

/**
 * Interface for plugins which are extending the client.
 */
public interface UmlClientPluginExtension {

    /**
     * Informs the designer access for the extension.
     * The access ist needed also during destruction for releasing the uml designer macro interface instance
     * by calling UmlDesignerAccess.releaseUmlDesignerMacroInterface().
     *
     * @param designerAccess the designer access to store.
     */
    void setDesignerAccess(UmlDesignerAccess designerAccess);

    /**
     * This method is called if the extension instance is removed.
     * Here the uml designer macro interface
     * should be released again by calling UmlDesignerAccess.releaseUmlDesignerMacroInterface().
     * In additional also all other resources like working set should be released.
     */
    void destroy();

}
