/*
 * Holds the option values for one XMI export and is bound at construction to the configuration
 * whose allowed-flags gate three of the setters. Callers get an instance from the macro interface,
 * set the export file and the flags, and pass it back to start the export, where the values are
 * copied into a container. When the configuration disallows an option, the setters for tag
 * attributes, embedded tags and GUIDs-as-tagged-values keep the current value without signalling.
 * Dynamics, instances and diagram contents can always be set.
 */
package com.quadetro.aris.client.components.xmi.macro.implementation;

import com.quadetro.aris.client.components.xmi.macro.XmiExportConfiguration;
import com.quadetro.aris.client.components.xmi.macro.XmiExportOptions;
import com.quadetro.utils.Assertions;

import java.io.File;

public final class XmiExportOptionsImpl implements XmiExportOptions {
    
    // -----------------------------------------------------------------------------------------------------------------
    // > Instance Members
    // -----------------------------------------------------------------------------------------------------------------
    
    private XmiExportConfiguration exportConfiguration;
    
    /**
     * Stays null until setExportFile is called. Until then getExportFile throws a
     * NullPointerException, so the file must be set before the export is started.
     */
    private File exportFile = null;
    
    /**
     * Defaults to true while every other flag defaults to false, so a configuration that disallows
     * this option still reports true from its getter.
     */
    boolean useTagAttributes = true;
    boolean useEmbeddedTags = false;
    boolean exportGuidsAsTaggedValues = false;
    
    boolean exportDynamics = false;
    boolean exportInstances = false;
    boolean exportDiagramContents = false;
    
    // -----------------------------------------------------------------------------------------------------------------
    // > Object Lifecycle
    // -----------------------------------------------------------------------------------------------------------------
    
    public XmiExportOptionsImpl(XmiExportConfiguration exportConfiguration) {
        // The configuration must be non-null because each gated setter queries it.
        Assertions.assertNotNull(exportConfiguration, "The argument 'exportConfiguration' must not be null.");
        
        this.exportConfiguration = exportConfiguration;
    }
    
    // -----------------------------------------------------------------------------------------------------------------
    // > Basic Functionality
    // -----------------------------------------------------------------------------------------------------------------

    public XmiExportConfiguration getExportConfiguration() {
        return this.exportConfiguration;
    }
    
    // -----------------------------------------------------------------------------------------------------------------
    // > Export Options
    // -----------------------------------------------------------------------------------------------------------------

    public void setExportFile(String fileName) {
        Assertions.assertNotNull(fileName, "The argument 'fileName' must not be null.");
        
        // The path is kept as given, not resolved. getExportFile later returns it in File's
        // normalized form, while the directory message shows the absolute path.
        File file = new File(fileName);
        
        // Only an existing directory fails this check; a path that does not exist yet passes,
        // because isDirectory returns false for it.
        Assertions.assertState(!file.isDirectory(), "'" + file.getAbsolutePath() + "' is a directory.");
        
        this.exportFile = file;
    }

    public String getExportFile() {
        return this.exportFile.getPath();
    }

    public boolean getTagAttributeOption() {
        return this.useTagAttributes;
    }

    public void setTagAttributeOption(boolean value) {
        // Example: if the configuration's tag-attribute flag is false,
        // setTagAttributeOption(false) leaves the value at its default of true.
        if (this.exportConfiguration.isTagAttributeOptionAllowed()) {
            this.useTagAttributes = value;
        }
    }

    public boolean getEmbeddedTagOption() {
        return this.useEmbeddedTags;
    }

    public void setEmbeddedTagOption(boolean value) {
        if (this.exportConfiguration.isEmbeddedTagOptionAllowed()) {
            this.useEmbeddedTags = value;
        }
    }

    public boolean getGuidsAsTaggedValuesOption() {
        return this.exportGuidsAsTaggedValues;
    }

    public void setGuidsAsTaggedValuesOption(boolean value) {
        if (this.exportConfiguration.isGuidsAsTaggedValuesOptionAllowed()) {
            this.exportGuidsAsTaggedValues = value;
        }
    }

    public boolean getDynamicsOption() {
        return this.exportDynamics;
    }

    /**
     * This setter and the two below it are not gated by the configuration.
     */
    public void setDynamicsOption(boolean value) {
        this.exportDynamics = value;
    }

    public boolean getInstancesOption() {
        return this.exportInstances;
    }

    public void setInstancesOption(boolean value) {
        this.exportInstances = value;
    }

    public boolean getDiagramContentsOption() {
        return this.exportDiagramContents;
    }

    public void setDiagramContentsOption(boolean value) {
        this.exportDiagramContents = value;
    }

}
