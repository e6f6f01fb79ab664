package com.quadetro.aris.client.components.wsdlimport.macro.impl;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IDataDescriptionImportMacroOptions;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IExportMacroOptions;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IServiceDescriptionExportMacroOptions;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IServiceDescriptionImportMacroOptions;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;

/**
 * Static utility class providing methods to validate
 * the correct setup of macro options
 * {@link IDataDescriptionImportMacroOptions},
 * {@link IServiceDescriptionExportMacroOptions} and
 * {@link IServiceDescriptionImportMacroOptions}.
 */
public class AWSDLXSDMacroOptionsValidator {

    /**
     * The private constructor prevents instantiation; all methods are static.
     */
    private AWSDLXSDMacroOptionsValidator() {
        // disable instantiation as this utility is offering static operations only
    }

    /**
     * Validates the correct user input on the specified
     * XSD import macro options.
     * @param importCont The macro options
     */
    protected static final void validateDataDescirptionImportContainer(IDataDescriptionImportMacroOptions importCont) {
        // This cast requires the options object to extend AImportGeneralMacroOptionsImpl. Any
        // other implementation throws ClassCastException.
        validateGeneralImportContainer((AImportGeneralMacroOptionsImpl) importCont);
        // The diagram name and target group are only required when class diagram creation is
        // requested.
        if (importCont.createUMLClassDiagram()) {
            assertSet(importCont.getNameOfUMLClassDiagram(), "Name of UML class diagram"); //$NON-NLS-1$
            assertSet(importCont.getTargetGroupOfUMLClassDiagram(), "Target group of UML class diagram"); //$NON-NLS-1$
        }
    }

    /**
     * Validates the correct user input on the specified
     * WSDL import macro options.
     * @param importCont The macro options
     */
    protected static final void validateWSDLImportContainer(IServiceDescriptionImportMacroOptions importCont) {
        // This cast has the same precondition as above. The file and target group are checked
        // first, so a missing file is reported before any diagram property.
        validateGeneralImportContainer((AImportGeneralMacroOptionsImpl) importCont);

        // The access diagram name and target group are always required, whether or not a component
        // diagram is requested.
        assertSet(importCont.getNameOfAccessDiagram(), "Name of access diagram"); //$NON-NLS-1$
        assertSet(importCont.getTargetGroupOfAccessDiagram(), "Target group of access diagram"); //$NON-NLS-1$

        if (importCont.createUMLComponentDiagram()) {
            assertSet(importCont.getNameOfUMLComponentDiagram(), "Name of UML component diagram"); //$NON-NLS-1$
            assertSet(importCont.getTargetGroupOfUMLComponentDiagram(), "Target group of UML component diagram"); //$NON-NLS-1$
        }
        // Only null is rejected, so an empty capabilities value passes.
        if (importCont.getCapabilities() == null) {
            throwIllegalArgumentExWithProperty("Selected capabilities"); //$NON-NLS-1$
        }
    }

    /**
     * Validates the properties <code>m_FileToImport</code> and <code>m_ImportTargetGroup</code>
     * of the specified {@link AImportGeneralMacroOptionsImpl}.
     * @param importCont The macro options
     */
    protected static final void validateGeneralImportContainer(AImportGeneralMacroOptionsImpl importCont) {
        assertSet(importCont.getFileToImport(), "File to import"); //$NON-NLS-1$
        assertSet(importCont.getImportTargetGroup(), "Import target group"); //$NON-NLS-1$
    }

    /**
     * Validates the correct user input on the specified
     * service description export macro options. The following properties
     * are checked:
     * <ul>
     * <li>
     * Either array of objects to be exported (<code>getObjectsToBeExported()</code>) or
     * array of groups to be exported (<code>getGroupsToBeExported()</code>) must contain
     * at least one element
     * </li>
     * <li>
     * The exported file name (<code>getExportFileName()</code>) is set
     * </li>
     * </ul>
     * @param exportCont The macro options
     * @throws IllegalArgumentException If one of the checks above failed
     */
    protected static final void validateServiceDescriptionExportOptions(IServiceDescriptionExportMacroOptions exportCont) {
        // The file name is checked before the selection, so a missing name is the one reported
        // when both are absent.
        validateGeneralExportContainer(exportCont);

        // either the groups to be exported or
        if ((exportCont.getGroupsToBeExported() == null || exportCont.getGroupsToBeExported().length == 0)
                && (exportCont.getObjectsToBeExported() == null || exportCont.getObjectsToBeExported().length == 0)) { // the objects to be exported must be set
            // The check fails only when both arrays are null or empty. One non-empty array is
            // enough, and both may be set.
            throwIllegalArgumentExWithProperty("Selected objects or groups"); //$NON-NLS-1$
        }
    }

    /**
     * Validates that the <code>getExportFileName()</code> of the
     * specified macro options contains a value
     * @param exportCont The macro options
     * @throws IllegalArgumentException If the specified file name
     * is not set
     */
    private static final void validateGeneralExportContainer(IExportMacroOptions exportCont) {
        assertSet(exportCont.getExportFileName(), "File to export"); //$NON-NLS-1$
    }

    /**
     * Null and "" are rejected. Whitespace-only strings such as " " pass.
     */
    private static final void assertSet(String currentData,
                                        String dataDescription) {
        if (currentData == null || currentData.equals("")) { //$NON-NLS-1$
            throwIllegalArgumentExWithProperty(dataDescription);
        }
    }

    /**
     * Group values can only be checked for null; there is no notion of an empty group here.
     */
    private static final void assertSet(IGroup currentData,
                                        String dataDescription) {
        if (currentData == null) {
            throwIllegalArgumentExWithProperty(dataDescription);
        }
    }

    private static final void throwIllegalArgumentExWithProperty(String property) {
        // Each check throws on its first failure, so the message names exactly one property. An
        // example message is "Please make sure that you have configured the container properly
        // (File to import)".
        throw new IllegalArgumentException("Please make sure that you have configured the container properly (" + property + ")"); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
