package com.quadetro.aris.client.components.xmi.macro;

/**
 * Specifies an XMI export configuration that an XMI export can be based on.
 */
public interface XmiExportConfiguration {
    
    // -----------------------------------------------------------------------------------------------------------------
    // > Get Methods
    // -----------------------------------------------------------------------------------------------------------------
    
    /**
     * Gets the internal name of the export configuration for identification purposes.
     * 
     * @return the internal name of the export configuration.
     */
    public abstract String getInternalName();

    /**
     * Gets the display name of this export configuration.
     * 
     * @return the display name of this export configuration.
     */
    public abstract String getDisplayName();

    /**
     * Gets the description of this export configuration.
     * 
     * @return the description of this export configuration.
     */
    public abstract String getDescription();

    /**
     * Checks whether this export configuration allows the export option that determines whether attribute and attribute
     * type elements are exported using open tag elements.
     * 
     * @return {@code true} if this export configuration allows the export option that determines whether attribute and
     *         attribute type elements are exported using open tag elements, otherwise {@code false}.
     */
    public abstract boolean isTagAttributeOptionAllowed();
    
    /**
     * Checks whether this export configuration allows the export option that determines whether subordinate elements
     * are exported embedded within the UML element they belong to or as separate UML elements, which then require
     * references.
     * 
     * @return {@code true} if this export configuration allows the export option that determines whether subordinate
     *         elements are exported embedded within the UML element they belong to or as separate UML elements, which
     *         then require references, otherwise {@code false}.
     */
    public abstract boolean isEmbeddedTagOptionAllowed();
    
    /**
     * Checks whether this export configuration allows the export option that determines whether GUIDs of UML elements
     * are exported as tagged values.
     * 
     * @return {@code true} if this export configuration allows the export option that determines whether GUIDs of UML
     *         elements are exported as tagged values, otherwise {@code false}.
     */
    public abstract boolean isGuidsAsTaggedValuesOptionAllowed();
    
}
