package com.quadetro.aris.client.components.xmi.macro;

/**
 * Provides access to the export options of an XMI export.
 * 
 * <p>For each XMI export configuration there is a separate set of options. To retrieve a specific set of options,
 * {@link XmiMacroInterface#createExportOptions(XmiExportConfiguration)} has to be used. To define an options set as the
 * input for the export,
 * {@link XmiMacroInterface#startXmiExport(com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement,
 * XmiExportOptions)} has to be called.
 * 
 * @see XmiMacroInterface#createExportOptions(XmiExportConfiguration)
 * @see XmiMacroInterface#startXmiExport(com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement,
 *      XmiExportOptions)
 */
public interface XmiExportOptions {

    // -----------------------------------------------------------------------------------------------------------------
    // > Basic Functionality
    // -----------------------------------------------------------------------------------------------------------------
    
    /**
     * Gets the associated XMI export configuration.
     * 
     * @return the associated XMI export configuration.
     */
    public abstract XmiExportConfiguration getExportConfiguration();
    
    // -----------------------------------------------------------------------------------------------------------------
    // > Export Options
    // -----------------------------------------------------------------------------------------------------------------
    
    /**
     * Sets the export file, i.e. the file the XMI output of the XMI export is written to.
     * 
     * @param fileName the name of the file, for example, "C:\export.xmi".
     */
    public abstract void setExportFile(String fileName);
    
    /**
     * Gets the export file, i.e. the file the XMI output of the XMI export is written to.
     * 
     * @return the name of the file the XMI output of the XMI export is written to, for example, "C:\export.xmi".
     */
    public abstract String getExportFile();

    /**
     * Gets the 'Export attributes' option.
     * 
     * <p>This option determines whether attribute and attribute type elements are exported using open tag elements.
     * 
     * @return the 'Export attributes as open tag' option.
     */
    public abstract boolean getTagAttributeOption();

    /**
     * Sets the 'Export attributes' option.
     * 
     * <p>This option determines whether attribute and attribute type elements are exported using open tag elements.
     * 
     * <p>If the export configuration this XMI export options instance is associated with does not allow the export
     * option, this call is ignored.
     * 
     * @param value the new status of the option.
     */
    public abstract void setTagAttributeOption(boolean value);

    /**
     * Gets the 'Embedded Tags' option.
     * 
     * <p>This option determines whether subordinate elements are exported embedded within the UML element they belong to
     * or as separate UML elements, which then require references.
     * 
     * @return the 'Embedded Tags' option.
     */
    public abstract boolean getEmbeddedTagOption();

    /**
     * Sets the 'Embedded Tags' option.
     * 
     * <p>This option determines whether subordinate elements are exported embedded within the UML element they belong to
     * or as separate UML elements, which then require references.
     * 
     * <p>If the export configuration this XMI export options instance is associated with does not allow the export
     * option, this call is ignored.
     * 
     * @param value the new status of the option.
     */
    public abstract void setEmbeddedTagOption(boolean value);

    /**
     * Gets the 'Export GUIDs as Tagged Values' option.
     * 
     * <p>This option determines whether GUIDs of UML elements are exported as tagged values.
     * 
     * @return the 'Export GUIDs as Tagged Values' option.
     */
    public abstract boolean getGuidsAsTaggedValuesOption();

    /**
     * Sets the 'Export GUIDs as Tagged Values' option.
     * 
     * <p>This option determines whether GUIDs of UML elements are exported as tagged values.
     * 
     * <p>If the export configuration this XMI export options instance is associated with does not allow the export
     * option, this call is ignored.
     * 
     * @param value the new status of the option.
     */
    public abstract void setGuidsAsTaggedValuesOption(boolean value);

    /**
     * Gets the 'Dynamics' option.
     * 
     * <p>This option determines whether dynamics are exported into the XMI file.
     * 
     * @return the 'Dynamics' option.
     */
    public abstract boolean getDynamicsOption();

    /**
     * Sets the 'Dynamics' option.
     * 
     * <p>This option determines whether dynamics are exported into the XMI file.
     * 
     * @param value the new status of the option.
     */
    public abstract void setDynamicsOption(boolean value);

    /**
     * Gets the 'Instances' option.
     * 
     * <p>This option determines whether instances are exported into the XMI file.
     * 
     * @return the 'Instances' option.
     */
    public abstract boolean getInstancesOption();

    /**
     * Sets the 'Instances' option.
     * 
     * <p>This option determines whether instances are exported into the XMI file.
     * 
     * @param value the new status of the option.
     */
    public abstract void setInstancesOption(boolean value);

    /**
     * Gets the 'Diagram Contents' option.
     * 
     * <p>This option determines whether diagram contents are exported into the XMI file.
     * 
     * @return the 'Diagram Contents' option.
     */
    public abstract boolean getDiagramContentsOption();

    /**
     * Sets the 'Diagram Contents' option.
     * 
     * <p>This option determines whether diagram contents are exported into the XMI file.
     * 
     * @param value the new status of the option.
     */
    public abstract void setDiagramContentsOption(boolean value);

}
