package com.quadetro.aris.client.components.xmlexportimport.gui.actions;

/**
 * Class for identifying the xml export/import actions
 * Used as replacement for enums
 *
 *
 */
public final class AXMLActionID
{

    /**
     * The private constructor means these two constants are the only instances, so IDs can be
     * compared with ==.
     */
    public static final AXMLActionID XML_EXPORT = new AXMLActionID("XML_EXPORT");

    public static final AXMLActionID XML_IMPORT = new AXMLActionID("XML_IMPORT");

    /**
     * Private Constructor to ensure the implementation of the singleton pattern
     */
    private AXMLActionID(final String a_debugInfoString)
    {
        // Set a not translated string to identify the actionID inclusive value
        onlyForDebug = a_debugInfoString;
    }

    /**
     * Only feeds toString; equality stays object identity.
     */
    private final String onlyForDebug;

    /**
     * Returns a string represents the actionID
     *
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        return onlyForDebug;
    }

}
