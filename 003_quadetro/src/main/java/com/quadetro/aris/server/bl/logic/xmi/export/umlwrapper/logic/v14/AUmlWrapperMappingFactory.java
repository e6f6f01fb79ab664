/*
 * Builds wrappers that export a UML element as a different UML kind from its own, for example a
 * stimulus as a message or a subsystem as a package. Each static method handles one source kind
 * and compares the requested target type string with a constant from the interface provider's XMI
 * item base, using case-sensitive String.equals. On a match it returns a new wrapper built from
 * the same element, provider, exporter set provider and configuration. Otherwise it throws
 * ACannotMapWrapperException. Nothing is cached, so every successful call creates a fresh wrapper.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRealization;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.ACannotMapWrapperException;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlDependencyWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings.AUmlActionStateByCallStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings.AUmlAssociationEndRoleByLinkEndWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings.AUmlAssociationRoleByLinkWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings.AUmlClassifierRoleByLinkObjectWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings.AUmlClassifierRoleByObjectWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings.AUmlClassifierRoleBySubsystemInstanceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings.AUmlGeneralizationByAbstractionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings.AUmlGeneralizationByRealizationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings.AUmlInteractionByIISWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings.AUmlMessageByStimulusWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings.AUmlPackageByModelWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings.AUmlPackageBySubsystemWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings.AUmlSimpleStateByObjectFlowStateWrapper;

public class AUmlWrapperMappingFactory
{
    /**
     * Stimulus source; the only accepted target is UML_MESSAGE. The method name, not any check on
     * the element, decides which source kind is assumed.
     */
    public static IUmlWrapper createStimulusMapping(String p_strType,
                                                    IUmlElement p_oUmlElement,
                                                    IInterfaceProvider p_oInterfaceProvider,
                                                    AXMIExporterSetProvider p_oExporterSetProvider,
                                                    AWrapperConfiguration p_oExportConfiguration) throws ACannotMapWrapperException
    {
        // p_strType must be non-null in this and every other method here. equals is called on it,
        // so null throws NullPointerException instead of ACannotMapWrapperException.
        if(p_strType.equals(p_oInterfaceProvider.getXmiItemBase().UML_MESSAGE))
        {
            // The four arguments are passed to the wrapper unchanged; this method does nothing
            // else with the element or the configuration.
            return new AUmlMessageByStimulusWrapper(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oExportConfiguration);
        }
        // The failure message names the source through the UML_STIMULUS constant. Requesting
        // UML_PACKAGE, for example, yields "Cannot map " + UML_STIMULUS + " to " + UML_PACKAGE + "
        // !".
        throw new ACannotMapWrapperException("Cannot map " + p_oInterfaceProvider.getXmiItemBase().UML_STIMULUS + " to " + p_strType + " !");
    }

    /**
     * Link source; only UML_ASSOCIATIONROLE is accepted and produces an association-role wrapper.
     */
    public static IUmlWrapper createLinkMapping(String p_strType,
                                                IUmlElement p_oUmlElement,
                                                IInterfaceProvider p_oInterfaceProvider,
                                                AXMIExporterSetProvider p_oExporterSetProvider,
                                                AWrapperConfiguration p_oExportConfiguration) throws ACannotMapWrapperException
    {
        // Any other string fails, including one that differs only in letter case.
        if(p_strType.equals(p_oInterfaceProvider.getXmiItemBase().UML_ASSOCIATIONROLE))
        {
            return new AUmlAssociationRoleByLinkWrapper(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oExportConfiguration);
        }
        // The failure message names UML_LINK as the source.
        throw new ACannotMapWrapperException("Cannot map " + p_oInterfaceProvider.getXmiItemBase().UML_LINK + " to " + p_strType + " !");
    }

    /**
     * Link end source; only UML_ASSOCIATIONENDROLE is accepted, and the failure message names
     * UML_LINKEND.
     */
    public static IUmlWrapper createLinkEndMapping(String p_strType,
                                                   IUmlElement p_oUmlElement,
                                                   IInterfaceProvider p_oInterfaceProvider,
                                                   AXMIExporterSetProvider p_oExporterSetProvider,
                                                   AWrapperConfiguration p_oExportConfiguration) throws ACannotMapWrapperException
    {
        if(p_strType.equals(p_oInterfaceProvider.getXmiItemBase().UML_ASSOCIATIONENDROLE))
        {
            return new AUmlAssociationEndRoleByLinkEndWrapper(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oExportConfiguration);
        }
        throw new ACannotMapWrapperException("Cannot map " + p_oInterfaceProvider.getXmiItemBase().UML_LINKEND + " to " + p_strType + " !");
    }

    /**
     * Interaction instance set source; only UML_INTERACTION is accepted, and the failure message
     * names UML_INTERACTIONINSTANCESET.
     */
    public static IUmlWrapper createInteractionInstanceSetMapping(String p_strType,
                                                                  IUmlElement p_oUmlElement,
                                                                  IInterfaceProvider p_oInterfaceProvider,
                                                                  AXMIExporterSetProvider p_oExporterSetProvider,
                                                                  AWrapperConfiguration p_oExportConfiguration) throws ACannotMapWrapperException
    {
        if(p_strType.equals(p_oInterfaceProvider.getXmiItemBase().UML_INTERACTION))
        {
            return new AUmlInteractionByIISWrapper(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oExportConfiguration);
        }
        throw new ACannotMapWrapperException("Cannot map " + p_oInterfaceProvider.getXmiItemBase().UML_INTERACTIONINSTANCESET + " to " + p_strType + " !");
    }

    /**
     * Abstraction source, exported as a generalization. Unlike the other methods, this one also
     * inspects the element: once the target matches UML_GENERALIZATION, the wrapper class depends
     * on whether the element is an IUmlRealization.
     */
    public static IUmlWrapper createAbstractionMapping(String p_strType,
                                                       IUmlElement p_oUmlElement,
                                                       IInterfaceProvider p_oInterfaceProvider,
                                                       AXMIExporterSetProvider p_oExporterSetProvider,
                                                       AWrapperConfiguration p_oExportConfiguration) throws ACannotMapWrapperException
    {
        if(p_strType.equals(p_oInterfaceProvider.getXmiItemBase().UML_GENERALIZATION))
        {

            // An IUmlRealization gets the realization-specific generalization wrapper; every other
            // element, whatever its runtime type, gets the abstraction wrapper.
            if(p_oUmlElement instanceof IUmlRealization)
                return new AUmlGeneralizationByRealizationWrapper(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oExportConfiguration);
            else
                return new AUmlGeneralizationByAbstractionWrapper(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oExportConfiguration);
        }
        // Reached only when the target is not UML_GENERALIZATION; the element's type plays no part
        // in this failure.
        throw new ACannotMapWrapperException("Cannot map " + p_oInterfaceProvider.getXmiItemBase().UML_ABSTRACTION + " to " + p_strType + " !");
    }

    /**
     * Accepts only UML_DEPENDENCY and returns the dependency wrapper from the core package rather
     * than a class from the mappings package.
     */
    public static IUmlWrapper createSpecializedDependenciesMapping(String p_strType,
                                                                   IUmlElement p_oUmlElement,
                                                                   IInterfaceProvider p_oInterfaceProvider,
                                                                   AXMIExporterSetProvider p_oExporterSetProvider,
                                                                   AWrapperConfiguration p_oExportConfiguration) throws ACannotMapWrapperException
    {
        if(p_strType.equals(p_oInterfaceProvider.getXmiItemBase().UML_DEPENDENCY))
        {
            return new AUmlDependencyWrapper(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oExportConfiguration);
        }
        // Unlike the other failures, this message is fixed text naming UML:DEPENDENCY directly
        // rather than a constant from the item base.
        throw new ACannotMapWrapperException("Cannot map specializations of UML:DEPENDENCY  to " + p_strType + " !");
    }

    /**
     * Call state source; only UML_ACTIONSTATE is accepted, and the failure message names
     * UML_CALLSTATE.
     */
    public static IUmlWrapper createCallStateMapping(String p_strType,
                                                     IUmlElement p_oUmlElement,
                                                     IInterfaceProvider p_oInterfaceProvider,
                                                     AXMIExporterSetProvider p_oExporterSetProvider,
                                                     AWrapperConfiguration p_oExportConfiguration) throws ACannotMapWrapperException
    {
        if(p_strType.equals(p_oInterfaceProvider.getXmiItemBase().UML_ACTIONSTATE))
        {
            return new AUmlActionStateByCallStateWrapper(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oExportConfiguration);
        }
        throw new ACannotMapWrapperException("Cannot map " + p_oInterfaceProvider.getXmiItemBase().UML_CALLSTATE + " to " + p_strType + " !");
    }

    /**
     * Object flow state source; only UML_SIMPLESTATE is accepted, and the failure message names
     * UML_OBJECTFLOWSTATE.
     */
    public static IUmlWrapper createObjectFlowStateMapping(String p_strType,
                                                           IUmlElement p_oUmlElement,
                                                           IInterfaceProvider p_oInterfaceProvider,
                                                           AXMIExporterSetProvider p_oExporterSetProvider,
                                                           AWrapperConfiguration p_oExportConfiguration) throws ACannotMapWrapperException
    {
        if(p_strType.equals(p_oInterfaceProvider.getXmiItemBase().UML_SIMPLESTATE))
        {
            return new AUmlSimpleStateByObjectFlowStateWrapper(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oExportConfiguration);
        }
        throw new ACannotMapWrapperException("Cannot map " + p_oInterfaceProvider.getXmiItemBase().UML_OBJECTFLOWSTATE + " to " + p_strType + " !");
    }

    /**
     * Object source, accepting UML_CLASSIFIERROLE. createLinkObjectMapping and
     * createUmlSubsystemInstanceMapping accept the same target. The three differ only in the
     * wrapper class returned and in the source named in the failure message, here UML_OBJECT.
     */
    public static IUmlWrapper createObjectMapping(String p_strType,
                                                  IUmlElement p_oUmlElement,
                                                  IInterfaceProvider p_oInterfaceProvider,
                                                  AXMIExporterSetProvider p_oExporterSetProvider,
                                                  AWrapperConfiguration p_oExportConfiguration) throws ACannotMapWrapperException
    {
        if(p_strType.equals(p_oInterfaceProvider.getXmiItemBase().UML_CLASSIFIERROLE))
        {
            return new AUmlClassifierRoleByObjectWrapper(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oExportConfiguration);
        }
        throw new ACannotMapWrapperException("Cannot map " + p_oInterfaceProvider.getXmiItemBase().UML_OBJECT + " to " + p_strType + " !");
    }

    /**
     * Link object source, also mapped to UML_CLASSIFIERROLE, through the link-object wrapper; the
     * failure message names UML_LINKOBJECT.
     */
    public static IUmlWrapper createLinkObjectMapping(String p_strType,
                                                      IUmlElement p_oUmlElement,
                                                      IInterfaceProvider p_oInterfaceProvider,
                                                      AXMIExporterSetProvider p_oExporterSetProvider,
                                                      AWrapperConfiguration p_oExportConfiguration) throws ACannotMapWrapperException
    {
        if(p_strType.equals(p_oInterfaceProvider.getXmiItemBase().UML_CLASSIFIERROLE))
        {
            return new AUmlClassifierRoleByLinkObjectWrapper(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oExportConfiguration);
        }
        throw new ACannotMapWrapperException("Cannot map " + p_oInterfaceProvider.getXmiItemBase().UML_LINKOBJECT + " to " + p_strType + " !");
    }

    /**
     * Subsystem instance source, the third mapping to UML_CLASSIFIERROLE; the failure message
     * names UML_SUBSYSTEMINSTANCE.
     */
    public static IUmlWrapper createUmlSubsystemInstanceMapping(String p_strType,
                                                                IUmlElement p_oUmlElement,
                                                                IInterfaceProvider p_oInterfaceProvider,
                                                                AXMIExporterSetProvider p_oExporterSetProvider,
                                                                AWrapperConfiguration p_oExportConfiguration) throws ACannotMapWrapperException
    {
        if(p_strType.equals(p_oInterfaceProvider.getXmiItemBase().UML_CLASSIFIERROLE))
        {
            return new AUmlClassifierRoleBySubsystemInstanceWrapper(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oExportConfiguration);
        }
        throw new ACannotMapWrapperException("Cannot map " + p_oInterfaceProvider.getXmiItemBase().UML_SUBSYSTEMINSTANCE + " to " + p_strType + " !");
    }

    /**
     * Subsystem source, accepting UML_PACKAGE, the same target as createUmlModelMapping. It
     * returns the subsystem-specific package wrapper, and the failure message names UML_SUBSYSTEM.
     */
    public static IUmlWrapper createUmlSubsystemMapping(String p_strType,
                                                        IUmlElement p_oUmlElement,
                                                        IInterfaceProvider p_oInterfaceProvider,
                                                        AXMIExporterSetProvider p_oExporterSetProvider,
                                                        AWrapperConfiguration p_oExportConfiguration) throws ACannotMapWrapperException
    {
        if(p_strType.equals(p_oInterfaceProvider.getXmiItemBase().UML_PACKAGE))
        {
            return new AUmlPackageBySubsystemWrapper(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oExportConfiguration);
        }
        throw new ACannotMapWrapperException("Cannot map " + p_oInterfaceProvider.getXmiItemBase().UML_SUBSYSTEM + " to " + p_strType + " !");
    }

    /**
     * Model source, the second mapping to UML_PACKAGE. It differs from createUmlSubsystemMapping
     * only in the wrapper class returned and in UML_MODEL in the failure message.
     */
    public static IUmlWrapper createUmlModelMapping(String p_strType,
                                                    IUmlElement p_oUmlElement,
                                                    IInterfaceProvider p_oInterfaceProvider,
                                                    AXMIExporterSetProvider p_oExporterSetProvider,
                                                    AWrapperConfiguration p_oExportConfiguration) throws ACannotMapWrapperException
    {
        if(p_strType.equals(p_oInterfaceProvider.getXmiItemBase().UML_PACKAGE))
        {
            return new AUmlPackageByModelWrapper(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oExportConfiguration);
        }
        throw new ACannotMapWrapperException("Cannot map " + p_oInterfaceProvider.getXmiItemBase().UML_MODEL + " to " + p_strType + " !");
    }

}
