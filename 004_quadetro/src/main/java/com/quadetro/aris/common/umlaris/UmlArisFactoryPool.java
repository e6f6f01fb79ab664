/*
 * Adapts the generic UML factory pool to an ARIS environment that is supplied once at
 * construction. Each overridden create...BaseFactory hook returns a newly built ARIS-backed
 * factory, constructed from the inherited getRuntimeEnvironment() and not from the stored
 * environment. The remaining overrides answer questions about locales, the config directory,
 * diagram names and element loading by calling the stored IArisEnvironment. setCreateContext
 * pushes a group into that environment; this pool keeps no state besides the environment
 * reference. Loading root model elements wraps the package roots and keeps only those that pass
 * isNamespaceRootElement. Loading by GUID fetches the definitions, requests their object net in
 * one call, then wraps each one.
 */
package com.quadetro.aris.common.umlaris;

import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.model.behavior.base.UmlActionSequenceBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlActionStateBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlActivityGraphBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlActorBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlArgumentBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlAttributeLinkBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlCallActionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlCallEventBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlCallStateBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlChangeEventBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlClassifierInStateBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlClassifierRelationshipBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlClassifierRoleBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlCollaborationBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlComponentInstanceBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlCreateActionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlDataValueBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlDestroyActionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlExceptionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlExtendRelationshipBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlExtensionPointBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlFinalStateBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlIncludeRelationshipBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlInstanceOwnershipBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlInteractionInstanceSetBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlLinkBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlLinkEndBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlLinkObjectBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlMessageBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlNodeInstanceBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlObjectBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlObjectFlowStateBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlPartitionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlPseudoStateBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlReceptionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlResidentRelationshipBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlReturnActionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlSendActionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlSignalBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlSignalEventBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlStateBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlStateMachineBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlStimulusBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlStubStateBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlSubsystemInstanceBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlSynchStateBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlTerminateActionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlTimeEventBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlTransitionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlUninterpretedActionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlUseCaseBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlUseCaseInstanceBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlFactoryPool;
import com.quadetro.aris.common.uml.model.core.base.UmlAbstractionBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlAssociationBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlAssociationEndBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlBindingBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlCommentBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlCommentRelationshipBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlConstraintBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlConstraintRelationshipBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlDependencyBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlElementOwnershipBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlFlowBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlGeneralizationBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlParameterBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlPermissionBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlRealizationBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlStereotypeBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlTagDefinitionBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlTaggedValueBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlTemplateArgumentBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlTemplateParameterBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlUsageBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlArtifactBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlAssociationClassBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlAttributeBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlClassBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlComponentBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlDataTypeBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlDeployRelationshipBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlElementImportBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlElementResidenceBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlEnumerationBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlEnumerationLiteralBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlImplementationRelationshipBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlInterfaceBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlModelBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlNodeBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlOperationBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlPackageBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlProfileBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlSubsystemBaseFactory;
import com.quadetro.aris.common.uml.presentation.behavior.base.UmlActivityDiagramBaseFactory;
import com.quadetro.aris.common.uml.presentation.behavior.base.UmlCollaborationDiagramBaseFactory;
import com.quadetro.aris.common.uml.presentation.behavior.base.UmlSequenceDiagramBaseFactory;
import com.quadetro.aris.common.uml.presentation.behavior.base.UmlStateChartDiagramBaseFactory;
import com.quadetro.aris.common.uml.presentation.behavior.base.UmlUseCaseDiagramBaseFactory;
import com.quadetro.aris.common.uml.presentation.core.base.UmlEdgePresentationElementBaseFactory;
import com.quadetro.aris.common.uml.presentation.core.base.UmlGroupPresentationElementBaseFactory;
import com.quadetro.aris.common.uml.presentation.core.base.UmlLanePresentationElementBaseFactory;
import com.quadetro.aris.common.uml.presentation.core.base.UmlNodePresentationElementBaseFactory;
import com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlComObjectElementBaseFactory;
import com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlRectangleGraphicElementBaseFactory;
import com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlTextGraphicElementBaseFactory;
import com.quadetro.aris.common.uml.presentation.structure.base.UmlClassDiagramBaseFactory;
import com.quadetro.aris.common.uml.presentation.structure.base.UmlComponentDiagramBaseFactory;
import com.quadetro.aris.common.uml.presentation.structure.base.UmlDeploymentDiagramBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisActionSequenceFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisActionStateFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisActivityGraphFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisActorFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisArgumentFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisAttributeLinkFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisCallActionFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisCallEventFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisCallStateFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisChangeEventFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisClassifierInStateFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisClassifierRelationshipFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisClassifierRoleFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisCollaborationFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisComponentInstanceFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisCreateActionFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisDataValueFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisDestroyActionFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisExceptionFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisExtendRelationshipFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisExtensionPointFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisFinalStateFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisIncludeRelationshipFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisInstanceOwnershipFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisInteractionInstanceSetFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisLinkEndFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisLinkFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisLinkObjectFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisMessageFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisNodeInstanceFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisObjectFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisObjectFlowStateFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisPartitionFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisPseudoStateFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisReceptionFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisResidentRelationshipFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisReturnActionFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisSendActionFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisSignalEventFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisSignalFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisStateFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisStateMachineFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisStimulusFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisStubStateFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisSubsystemInstanceFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisSynchStateFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisTerminateActionFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisTimeEventFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisTransitionFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisUninterpretedActionFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisUseCaseFactory;
import com.quadetro.aris.common.umlaris.model.behavior.UmlArisUseCaseInstanceFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisAbstractionFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisAssociationEndFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisAssociationFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisBindingFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisCommentFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisCommentRelationshipFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisConstraintFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisConstraintRelationshipFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisDependencyFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisElementOwnershipFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisFlowFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisGeneralizationFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisParameterFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisPermissionFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisRealizationFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisStereotypeFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisTagDefinitionFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisTaggedValueFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisTemplateArgumentFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisTemplateParameterFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisUsageFactory;
import com.quadetro.aris.common.umlaris.model.structure.UmlArisArtifactBaseFactory;
import com.quadetro.aris.common.umlaris.model.structure.UmlArisAssociationClassFactory;
import com.quadetro.aris.common.umlaris.model.structure.UmlArisAttributeFactory;
import com.quadetro.aris.common.umlaris.model.structure.UmlArisClassFactory;
import com.quadetro.aris.common.umlaris.model.structure.UmlArisComponentFactory;
import com.quadetro.aris.common.umlaris.model.structure.UmlArisDataTypeFactory;
import com.quadetro.aris.common.umlaris.model.structure.UmlArisDeployRelationshipFactory;
import com.quadetro.aris.common.umlaris.model.structure.UmlArisElementImportFactory;
import com.quadetro.aris.common.umlaris.model.structure.UmlArisElementResidenceFactory;
import com.quadetro.aris.common.umlaris.model.structure.UmlArisEnumerationFactory;
import com.quadetro.aris.common.umlaris.model.structure.UmlArisEnumerationLiteralFactory;
import com.quadetro.aris.common.umlaris.model.structure.UmlArisImplementationRelationshipFactory;
import com.quadetro.aris.common.umlaris.model.structure.UmlArisInterfaceFactory;
import com.quadetro.aris.common.umlaris.model.structure.UmlArisModelFactory;
import com.quadetro.aris.common.umlaris.model.structure.UmlArisNodeFactory;
import com.quadetro.aris.common.umlaris.model.structure.UmlArisOperationFactory;
import com.quadetro.aris.common.umlaris.model.structure.UmlArisPackageFactory;
import com.quadetro.aris.common.umlaris.model.structure.UmlArisProfileFactory;
import com.quadetro.aris.common.umlaris.model.structure.UmlArisSubsystemFactory;
import com.quadetro.aris.common.umlaris.presentation.behavior.UmlArisActivityDiagramFactory;
import com.quadetro.aris.common.umlaris.presentation.behavior.UmlArisCollaborationDiagramFactory;
import com.quadetro.aris.common.umlaris.presentation.behavior.UmlArisSequenceDiagramFactory;
import com.quadetro.aris.common.umlaris.presentation.behavior.UmlArisStateChartDiagramFactory;
import com.quadetro.aris.common.umlaris.presentation.behavior.UmlArisUseCaseDiagramFactory;
import com.quadetro.aris.common.umlaris.presentation.core.UmlArisDiagramDescriptorFactory;
import com.quadetro.aris.common.umlaris.presentation.core.UmlArisEdgePresentationElementFactory;
import com.quadetro.aris.common.umlaris.presentation.core.UmlArisGroupPresentationElementFactory;
import com.quadetro.aris.common.umlaris.presentation.core.UmlArisLanePresentationElementFactory;
import com.quadetro.aris.common.umlaris.presentation.core.UmlArisNodePresentationElementFactory;
import com.quadetro.aris.common.umlaris.presentation.graphicelements.UmlArisComObjectElementFactory;
import com.quadetro.aris.common.umlaris.presentation.graphicelements.UmlArisRectangleGraphicElementFactory;
import com.quadetro.aris.common.umlaris.presentation.graphicelements.UmlArisTextGraphicElementFactory;
import com.quadetro.aris.common.umlaris.presentation.structure.UmlArisClassDiagramFactory;
import com.quadetro.aris.common.umlaris.presentation.structure.UmlArisComponentDiagramFactory;
import com.quadetro.aris.common.umlaris.presentation.structure.UmlArisDeploymentDiagramFactory;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The protected hooks declare base-factory return types, so the base pool only sees the ARIS
 * subclasses through those types. Nothing here caches a factory: each call builds a new object.
 * The mapping from hook to factory is one to one, but the hooks are not listed in any particular
 * order, so search by name when adding one.
 */
public class UmlArisFactoryPool extends UmlFactoryPool
{
    /**
     * The only field, fixed at construction and never reassigned. Nothing checks it for null. A
     * null environment therefore makes setCreateContext, the load methods, the locale methods and
     * getConfigDir throw NullPointerException. The factory hooks read getRuntimeEnvironment()
     * instead and do not touch this field.
     */
    private final IArisEnvironment m_environment;

    /**
     * The implicit no-argument superclass constructor runs before m_environment is assigned, as
     * Java requires, so the field is still null while the base pool's constructor executes.
     */
    public UmlArisFactoryPool(IArisEnvironment environment)
    {
        m_environment = environment;
    }

    /**
     * Returns exactly the instance given to the constructor. It is kept apart from the inherited
     * getRuntimeEnvironment(), which is what every factory hook passes to its factory.
     */
    public IArisEnvironment getArisEnvironment()
    {
        return m_environment;
    }

    /**
     * Three outcomes. A null context clears the environment's current group. A context whose
     * element base is a UmlObjDef sets the group taken from that definition. Any other context
     * leaves the current group as it was, and so does one whose getElementBase() returns null,
     * because instanceof is false for null.
     */
    @Override
    public void setCreateContext(IUmlElement context)
    {
        if (context == null)
        {
            // Passing null on purpose is what separates "no context" from a context of an
            // unsupported kind, which changes nothing.
            m_environment.setCurrentGroup(null);
        }
        else
        {
            UmlElementBase contextBase = context.getElementBase();
            // Only object definitions carry a group here. Connection definitions and any other
            // element base fall through silently, with no exception and no reset.
            if (contextBase instanceof UmlObjDef)
            {
                UmlObjDef contextObjDef = (UmlObjDef)contextBase;
                // The chain assumes getGroup() is non-null for an object definition. A null group
                // throws NullPointerException before the environment is called, so the old group
                // stays in place.
                m_environment.setCurrentGroup(contextObjDef.getGroup().getArisGroup());
            }
        }
    }

    /**
     * The attribute hook returns a new ARIS attribute factory on every call. The factory is bound
     * to whatever getRuntimeEnvironment() returns at that moment, not to m_environment.
     */
    @Override
    protected UmlAttributeBaseFactory createAttributeBaseFactory()
    {
        return new UmlArisAttributeFactory(getRuntimeEnvironment());
    }

    /**
     * Include relationships get their own ARIS factory, separate from the extend-relationship hook
     * further down, so the two kinds can be changed independently.
     */
    @Override
    protected UmlIncludeRelationshipBaseFactory createIncludeRelationshipBaseFactory()
    {
        return new UmlArisIncludeRelationshipFactory(getRuntimeEnvironment());
    }

    /**
     * The abstraction factory comes from the model.core package, like the other dependency-family
     * hooks in this class: dependency, realization, permission, usage and binding.
     */
    @Override
    protected UmlAbstractionBaseFactory createAbstractionBaseFactory()
    {
        return new UmlArisAbstractionFactory(getRuntimeEnvironment());
    }

    /**
     * The association hook is one of three distinct association hooks, next to association end and
     * association class. Changing one does not change the others.
     */
    @Override
    protected UmlAssociationBaseFactory createAssociationBaseFactory()
    {
        return new UmlArisAssociationFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlConstraintBaseFactory createConstraintBaseFactory()
    {
        return new UmlArisConstraintFactory(getRuntimeEnvironment());
    }

    /**
     * Extend relationships are built by their own ARIS factory, the counterpart of the
     * include-relationship hook above.
     */
    @Override
    protected UmlExtendRelationshipBaseFactory createExtendRelationshipBaseFactory()
    {
        return new UmlArisExtendRelationshipFactory(getRuntimeEnvironment());
    }

    /**
     * Interfaces, data types and enumerations each have their own hook. Replacing one of them does
     * not affect how the others are created.
     */
    @Override
    protected UmlInterfaceBaseFactory createInterfaceBaseFactory()
    {
        return new UmlArisInterfaceFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlDataTypeBaseFactory createDataTypeBaseFactory()
    {
        return new UmlArisDataTypeFactory(getRuntimeEnvironment());
    }

    /**
     * Parameter elements come from the ARIS core factory. A new factory object is returned on each
     * call because nothing in this class stores it.
     */
    @Override
    protected UmlParameterBaseFactory createParameterBaseFactory()
    {
        return new UmlArisParameterFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlActorBaseFactory createActorBaseFactory()
    {
        return new UmlArisActorFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlCommentBaseFactory createCommentBaseFactory()
    {
        return new UmlArisCommentFactory(getRuntimeEnvironment());
    }

    /**
     * Edge presentation elements belong to the presentation.core package, together with the node,
     * lane and group presentation hooks further down.
     */
    @Override
    protected UmlEdgePresentationElementBaseFactory createEdgePresentationElementBaseFactory()
    {
        return new UmlArisEdgePresentationElementFactory(getRuntimeEnvironment());
    }

    /**
     * The class, component and deployment diagram hooks all return factories from
     * presentation.structure. Behavioral diagrams use presentation.behavior instead.
     */
    @Override
    protected UmlClassDiagramBaseFactory createClassDiagramBaseFactory()
    {
        return new UmlArisClassDiagramFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlComponentDiagramBaseFactory createComponentDiagramBaseFactory()
    {
        return new UmlArisComponentDiagramFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlDeploymentDiagramBaseFactory createDeploymentDiagramBaseFactory()
    {
        return new UmlArisDeploymentDiagramFactory(getRuntimeEnvironment());
    }

    /**
     * The use-case diagram hook is the first of the behavioral diagram hooks. The state chart,
     * activity, sequence and collaboration diagram hooks come later in the class.
     */
    @Override
    protected UmlUseCaseDiagramBaseFactory createUseCaseDiagramBaseFactory()
    {
        return new UmlArisUseCaseDiagramFactory(getRuntimeEnvironment());
    }

    /**
     * The association-class factory is taken from model.structure, whereas the plain association
     * and association-end factories come from model.core.
     */
    @Override
    protected UmlAssociationClassBaseFactory createAssociationClassBaseFactory()
    {
        return new UmlArisAssociationClassFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlAssociationEndBaseFactory createAssociationEndBaseFactory()
    {
        return new UmlArisAssociationEndFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlClassBaseFactory createClassBaseFactory()
    {
        return new UmlArisClassFactory(getRuntimeEnvironment());
    }

    /**
     * Enumeration literals have a hook of their own, separate from the enumeration hook that
     * appears later in the class.
     */
    @Override
    protected UmlEnumerationLiteralBaseFactory createEnumerationLiteralBaseFactory()
    {
        return new UmlArisEnumerationLiteralFactory(getRuntimeEnvironment());
    }

    /**
     * Resolves an element base to its metaclass through ArisElementBaseToClassMapping. The
     * user-interface locale is read from the runtime environment and passed along with it. This
     * method adds no null handling of its own.
     */
    @Override
    protected UmlMetaclass getElementClass(UmlElementBase elementBase)
    {
        return ArisElementBaseToClassMapping.getUmlElementClass(elementBase, getRuntimeEnvironment()
                .getUserInterfaceLocale());
    }

    /**
     * Only the descriptor's diagram id reaches the static name lookup, so its other fields have no
     * effect on the name. A null descriptor throws NullPointerException here.
     */
    @Override
    protected String getDiagramName(UmlDiagramDescriptor diagramDescriptor)
    {
        return UmlArisDiagramDescriptorFactory.getDiagramName(diagramDescriptor.getDiagramId());
    }

    /**
     * The dependency factory is the general case. Abstraction, realization, permission and usage
     * each keep their own hooks.
     */
    @Override
    protected UmlDependencyBaseFactory createDependencyBaseFactory()
    {
        return new UmlArisDependencyFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlPackageBaseFactory createPackageBaseFactory()
    {
        return new UmlArisPackageFactory(getRuntimeEnvironment());
    }

    /**
     * Element imports come from model.structure, alongside the package, model, subsystem and
     * profile hooks.
     */
    @Override
    protected UmlElementImportBaseFactory createElementImportBaseFactory()
    {
        return new UmlArisElementImportFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlModelBaseFactory createModelBaseFactory()
    {
        return new UmlArisModelFactory(getRuntimeEnvironment());
    }

    /**
     * The generalization factory is constructed just like the others: with the runtime environment
     * and nothing else.
     */
    @Override
    protected UmlGeneralizationBaseFactory createGeneralizationBaseFactory()
    {
        return new UmlArisGeneralizationFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlExtensionPointBaseFactory createExtensionPointBaseFactory()
    {
        return new UmlArisExtensionPointFactory(getRuntimeEnvironment());
    }

    /**
     * Constraint relationships have a hook separate from the constraint hook, so the constraint
     * and the link to it are built by different factories.
     */
    @Override
    protected UmlConstraintRelationshipBaseFactory createConstraintRelationshipBaseFactory()
    {
        return new UmlArisConstraintRelationshipFactory(getRuntimeEnvironment());
    }
    /**
     * Node presentation elements pair with the edge presentation hook above; both come from
     * presentation.core.
     */
    @Override
    protected UmlNodePresentationElementBaseFactory createNodePresentationElementBaseFactory()
    {
        return new UmlArisNodePresentationElementFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlEnumerationBaseFactory createEnumerationBaseFactory()
    {
        return new UmlArisEnumerationFactory(getRuntimeEnvironment());
    }

    /**
     * Comment relationships mirror the constraint-relationship split: the comment itself and the
     * link to it have separate factories.
     */
    @Override
    protected UmlCommentRelationshipBaseFactory createCommentRelationshipBaseFactory()
    {
        return new UmlArisCommentRelationshipFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlOperationBaseFactory createOperationBaseFactory()
    {
        return new UmlArisOperationFactory(getRuntimeEnvironment());
    }

    /**
     * The hook is named for nesting, but the factory it returns is the element-ownership one. Look
     * for UmlArisElementOwnershipFactory when tracing how nesting is built.
     */
    @Override
    protected UmlElementOwnershipBaseFactory createNestingBaseFactory()
    {
        return new UmlArisElementOwnershipFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlUseCaseBaseFactory createUseCaseBaseFactory()
    {
        return new UmlArisUseCaseFactory(getRuntimeEnvironment());
    }

    /**
     * Realization, permission, usage and binding below all come from model.core and take only the
     * runtime environment.
     */
    @Override
    protected UmlRealizationBaseFactory createRealizationBaseFactory()
    {
        return new UmlArisRealizationFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlPermissionBaseFactory createPermissionBaseFactory()
    {
        return new UmlArisPermissionFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlUsageBaseFactory createUsageBaseFactory()
    {
        return new UmlArisUsageFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlBindingBaseFactory createBindingBaseFactory()
    {
        return new UmlArisBindingFactory(getRuntimeEnvironment());
    }

    /**
     * The template argument and template parameter hooks return two distinct ARIS factories from
     * model.core.
     */
    @Override
    protected UmlTemplateArgumentBaseFactory createTemplateArgumentBaseFactory()
    {
        return new UmlArisTemplateArgumentFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlTemplateParameterBaseFactory createTemplateParameterBaseFactory()
    {
        return new UmlArisTemplateParameterFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlSubsystemBaseFactory createSubsystemBaseFactory()
    {
        return new UmlArisSubsystemFactory(getRuntimeEnvironment());
    }

    /**
     * The object, data value, subsystem instance and use-case instance hooks return instance-level
     * factories from model.behavior.
     */
    @Override
    protected UmlObjectBaseFactory createObjectBaseFactory()
    {
        return new UmlArisObjectFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlDataValueBaseFactory createDataValueBaseFactory()
    {
        return new UmlArisDataValueFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlSubsystemInstanceBaseFactory createSubsystemInstanceBaseFactory()
    {
        return new UmlArisSubsystemInstanceFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlUseCaseInstanceBaseFactory createUseCaseInstanceBaseFactory()
    {
        return new UmlArisUseCaseInstanceFactory(getRuntimeEnvironment());
    }

    /**
     * Classifier relationships and instance ownership below come from model.behavior, not
     * model.core.
     */
    @Override
    protected UmlClassifierRelationshipBaseFactory createClassifierRelationshipBaseFactory()
    {
        return new UmlArisClassifierRelationshipFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlInstanceOwnershipBaseFactory createInstanceOwnershipBaseFactory()
    {
        return new UmlArisInstanceOwnershipFactory(getRuntimeEnvironment());
    }

    /**
     * The attribute link, link and link end hooks are three distinct factories. The link object
     * hook appears separately further down.
     */
    @Override
    protected UmlAttributeLinkBaseFactory createAttributeLinkBaseFactory()
    {
        return new UmlArisAttributeLinkFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlLinkBaseFactory createLinkBaseFactory()
    {
        return new UmlArisLinkFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlLinkEndBaseFactory createLinkEndBaseFactory()
    {
        return new UmlArisLinkEndFactory(getRuntimeEnvironment());
    }

    /**
     * The state chart, activity and sequence diagram hooks return behavioral presentation
     * factories, built the same way as the structural ones.
     */
    @Override
    protected UmlStateChartDiagramBaseFactory createStateChartDiagramBaseFactory()
    {
        return new UmlArisStateChartDiagramFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlActivityDiagramBaseFactory createActivityDiagramBaseFactory()
    {
        return new UmlArisActivityDiagramFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlSequenceDiagramBaseFactory createSequenceDiagramBaseFactory()
    {
        return new UmlArisSequenceDiagramFactory(getRuntimeEnvironment());
    }

    /**
     * The action-related hooks from here on (action sequence, call, create, destroy, return, send,
     * terminate and uninterpreted actions) all return model.behavior factories.
     */
    @Override
    protected UmlActionSequenceBaseFactory createActionSequenceBaseFactory()
    {
        return new UmlArisActionSequenceFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlArgumentBaseFactory createArgumentBaseFactory()
    {
        return new UmlArisArgumentFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlCallActionBaseFactory createCallActionBaseFactory()
    {
        return new UmlArisCallActionFactory(getRuntimeEnvironment());
    }

    /**
     * The call, change, signal and time event hooks each map to a distinct ARIS event factory.
     */
    @Override
    protected UmlCallEventBaseFactory createCallEventBaseFactory()
    {
        return new UmlArisCallEventFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlChangeEventBaseFactory createChangeEventBaseFactory()
    {
        return new UmlArisChangeEventFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlCreateActionBaseFactory createCreateActionBaseFactory()
    {
        return new UmlArisCreateActionFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlDestroyActionBaseFactory createDestroyActionBaseFactory()
    {
        return new UmlArisDestroyActionFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlExceptionBaseFactory createExceptionBaseFactory()
    {
        return new UmlArisExceptionFactory(getRuntimeEnvironment());
    }

    /**
     * The final, pseudo, stub, synch and plain state hooks are all separate. A new kind of state
     * needs its own hook here.
     */
    @Override
    protected UmlFinalStateBaseFactory createFinalStateBaseFactory()
    {
        return new UmlArisFinalStateFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlPseudoStateBaseFactory createPseudoStateBaseFactory()
    {
        return new UmlArisPseudoStateFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlReceptionBaseFactory createReceptionBaseFactory()
    {
        return new UmlArisReceptionFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlReturnActionBaseFactory createReturnActionBaseFactory()
    {
        return new UmlArisReturnActionFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlSendActionBaseFactory createSendActionBaseFactory()
    {
        return new UmlArisSendActionFactory(getRuntimeEnvironment());
    }

    /**
     * Signals and signal events are built by two different factories, even though their names
     * overlap.
     */
    @Override
    protected UmlSignalBaseFactory createSignalBaseFactory()
    {
        return new UmlArisSignalFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlSignalEventBaseFactory createSignalEventBaseFactory()
    {
        return new UmlArisSignalEventFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlStateBaseFactory createStateBaseFactory()
    {
        return new UmlArisStateFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlStateMachineBaseFactory createStateMachineBaseFactory()
    {
        return new UmlArisStateMachineFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlStubStateBaseFactory createStubStateBaseFactory()
    {
        return new UmlArisStubStateFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlSynchStateBaseFactory createSynchStateBaseFactory()
    {
        return new UmlArisSynchStateFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlTerminateActionBaseFactory createTerminateActionBaseFactory()
    {
        return new UmlArisTerminateActionFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlTimeEventBaseFactory createTimeEventBaseFactory()
    {
        return new UmlArisTimeEventFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlTransitionBaseFactory createTransitionBaseFactory()
    {
        return new UmlArisTransitionFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlUninterpretedActionBaseFactory createUninterpretedActionBaseFactory()
    {
        return new UmlArisUninterpretedActionFactory(getRuntimeEnvironment());
    }

    /**
     * Partitions, activity graphs and the action, call and object-flow state hooks below make up
     * the activity-graph family, each with its own factory.
     */
    @Override
    protected UmlPartitionBaseFactory createPartitionBaseFactory()
    {
        return new UmlArisPartitionFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlActivityGraphBaseFactory createActivityGraphBaseFactory()
    {
        return new UmlArisActivityGraphFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlActionStateBaseFactory createActionStateBaseFactory()
    {
        return new UmlArisActionStateFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlCallStateBaseFactory createCallStateBaseFactory()
    {
        return new UmlArisCallStateFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlObjectFlowStateBaseFactory createObjectFlowStateBaseFactory()
    {
        return new UmlArisObjectFlowStateFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlClassifierInStateBaseFactory createClassifierInStateBaseFactory()
    {
        return new UmlArisClassifierInStateFactory(getRuntimeEnvironment());
    }

    /**
     * The collaboration, classifier role and message hooks all return model.behavior factories.
     */
    @Override
    protected UmlCollaborationBaseFactory createCollaborationBaseFactory()
    {
        return new UmlArisCollaborationFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlClassifierRoleBaseFactory createClassifierRoleBaseFactory()
    {
        return new UmlArisClassifierRoleFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlMessageBaseFactory createMessageBaseFactory()
    {
        return new UmlArisMessageFactory(getRuntimeEnvironment());
    }

    /**
     * The node and component hooks come from model.structure, while their instance counterparts
     * come from model.behavior.
     */
    @Override
    protected UmlNodeBaseFactory createNodeBaseFactory()
    {
        return new UmlArisNodeFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlComponentBaseFactory createComponentBaseFactory()
    {
        return new UmlArisComponentFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlComponentInstanceBaseFactory createComponentInstanceBaseFactory()
    {
        return new UmlArisComponentInstanceFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlNodeInstanceBaseFactory createNodeInstanceBaseFactory()
    {
        return new UmlArisNodeInstanceFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlResidentRelationshipBaseFactory createResidentRelationshipBaseFactory()
    {
        return new UmlArisResidentRelationshipFactory(getRuntimeEnvironment());
    }

    /**
     * Unlike the neighbouring hooks, the class returned here keeps "Base" in its name:
     * UmlArisArtifactBaseFactory from model.structure. Use that exact name when tracing it.
     */
    @Override
    protected UmlArtifactBaseFactory createArtifactBaseFactory()
    {
        return new UmlArisArtifactBaseFactory(getRuntimeEnvironment());
    }

    /**
     * The implementation relationship, element residence and deploy relationship hooks return
     * model.structure factories.
     */
    @Override
    protected UmlImplementationRelationshipBaseFactory createImplementationRelationshipBaseFactory()
    {
        return new UmlArisImplementationRelationshipFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlElementResidenceBaseFactory createElementResidenceBaseFactory()
    {
        return new UmlArisElementResidenceFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlDeployRelationshipBaseFactory createDeployRelationshipBaseFactory()
    {
        return new UmlArisDeployRelationshipFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlLinkObjectBaseFactory createLinkObjectBaseFactory()
    {
        return new UmlArisLinkObjectFactory(getRuntimeEnvironment());
    }

    /**
     * Lane presentation elements come from presentation.core, next to the edge, node and group
     * presentation hooks.
     */
    @Override
    protected UmlLanePresentationElementBaseFactory createLanePresentationElementBaseFactory()
    {
        return new UmlArisLanePresentationElementFactory(getRuntimeEnvironment());
    }

    /**
     * Stimulus and interaction instance set come from model.behavior. The collaboration diagram
     * hook that follows comes from presentation.behavior.
     */
    @Override
    protected UmlStimulusBaseFactory createStimulusBaseFactory()
    {
        return new UmlArisStimulusFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlInteractionInstanceSetBaseFactory createInteractionInstanceSetBaseFactory()
    {
        return new UmlArisInteractionInstanceSetFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlCollaborationDiagramBaseFactory createCollaborationDiagramBaseFactory()
    {
        return new UmlArisCollaborationDiagramFactory(getRuntimeEnvironment());
    }

    /**
     * The rectangle, text and com-object element hooks take their factories from
     * presentation.graphicelements.
     */
    @Override
    protected UmlRectangleGraphicElementBaseFactory createRectangleGraphicElementBaseFactory()
    {
        return new UmlArisRectangleGraphicElementFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlTextGraphicElementBaseFactory createTextGraphicElementBaseFactory()
    {
        return new UmlArisTextGraphicElementFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlComObjectElementBaseFactory createComObjectElementBaseFactory()
    {
        return new UmlArisComObjectElementFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlGroupPresentationElementBaseFactory createGroupPresentationElementBaseFactory()
    {
        return new UmlArisGroupPresentationElementFactory(getRuntimeEnvironment());
    }

    /**
     * The stereotype, tag definition and tagged value hooks, plus the profile hook below, return
     * separate ARIS factories from the model packages.
     */
    @Override
    protected UmlStereotypeBaseFactory createStereotypeBaseFactory()
    {
        return new UmlArisStereotypeFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlTagDefinitionBaseFactory createTagDefinitionBaseFactory()
    {
        return new UmlArisTagDefinitionFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlTaggedValueBaseFactory createTaggedValueBaseFactory()
    {
        return new UmlArisTaggedValueFactory(getRuntimeEnvironment());
    }

    @Override
    protected UmlProfileBaseFactory createProfileBaseFactory()
    {
        return new UmlArisProfileFactory(getRuntimeEnvironment());
    }

    /**
     * Flow is the last factory hook. Like every other hook, it constructs a new factory on each
     * call.
     */
    @Override
    protected UmlFlowBaseFactory createFlowBaseFactory()
    {
        return new UmlArisFlowFactory(getRuntimeEnvironment());
    }

    /**
     * Ignores its argument and reports false for every id, so this pool never treats a UmlId as a
     * UML element.
     */
    @Override
    public boolean isUmlElement(UmlId umlId)
    {
        return false;
    }

    /**
     * Returns null for every id without looking at it. Callers must handle a null result.
     */
    @Override
    public UmlElementBase createElementBase(UmlId umlId)
    {
        return null;
    }

    /**
     * Builds the root model elements from the environment's UML package roots. For example, three
     * roots of which one is deleted give a list of at most two entries, in root order.
     */
    @Override
    public List loadModelElementsNotInNamespaces()
    {
        IArisConnectableDef[] packages = m_environment.getUMLPackageRoots();
        // Null and an empty array both yield the immutable raw Collections.EMPTY_LIST. The other
        // path returns a mutable ArrayList, so callers must not add to the result without knowing
        // which case they got.
        if (packages == null || packages.length == 0)
            return Collections.EMPTY_LIST;
        List result = new ArrayList();
        for (int i = 0; i < packages.length; i++)
        {
            // The cast assumes ArisElementBase.create returns a UmlConnectableDef for a package
            // root. Any other result throws ClassCastException and aborts the whole load.
            UmlConnectableDef def = (UmlConnectableDef)ArisElementBase.create(packages[i], m_environment);
            // Definitions that fail the check are simply skipped. If none pass, the method returns
            // an empty but mutable list rather than EMPTY_LIST.
            if (isNamespaceRootElement(def))
                result.add(def);
        }
        return result;
    }

    /**
     * A definition counts as a namespace root only if it is not deleted, is UML-relevant, carries
     * the root-element attribute, and has no outgoing connection of type number 418.
     */
    private boolean isNamespaceRootElement(UmlConnectableDef def)
    {
        // The || chain short-circuits in this order, so a deleted definition never reaches
        // isUmlRelevant or the attribute lookup.
        if (def.isDeleted() || !def.isUmlRelevant() ||
                !UmlArisNamespaceHierarchy.hasRootElementAttribute(def))
        {
            return false;
        }
        else
        {
            // The outgoing-connection array is assumed non-null. An empty array skips the loop and
            // the definition is accepted. For example, connections with type numbers 5 and 418 end
            // the scan at the second one and return false.
            UmlCxnDefBase[] outConnections = def.getOutCxnBaseDefs();
            for (int i = 0; i < outConnections.length; i++)
            {
                // an outgoing connection of type 418 excludes the definition from the roots
                if (outConnections[i].getTypeNum() == 418)
                    return false;
            }
            // Reached only after every outgoing connection has been checked without a match.
            return true;
        }
    }

    /**
     * Unlike loadModelElementsNotInNamespaces, this applies no filtering here. Conversion of the
     * diagrams, including any null or empty handling, is left entirely to
     * UmlArisUtility.getDiagramDescriptors.
     */
    @Override
    public List loadDiagramsNotInNamespaces()
    {
        IArisModelInfo[] diagrams = m_environment.getUMLDiagramsInNamespaceRoot();
        // The runtime environment is passed to the utility, not m_environment.
        return UmlArisUtility.getDiagramDescriptors(diagrams, getRuntimeEnvironment());
    }

    /**
     * Converts the locale id of the environment's current language with ALocaleConverter. A null
     * language object throws NullPointerException.
     */
    @Override
    public Locale getCurrentDatabaseLocale()
    {
        return ALocaleConverter.getLocale(m_environment.getIArisLanguage().getLocaleId());
    }

    /**
     * Produces one locale per database language, in the order the environment returns them. For
     * example, two languages give a list of two locales, converted first then second.
     */
    @Override
    public List<Locale> getAllDatabaseLocales()
    {
        IArisLanguage[] languages = m_environment.getAllDBLanguages();
        // Capacity equals the number of languages. A null array throws NullPointerException here,
        // and a null entry would throw inside the loop.
        List<Locale> result = new ArrayList(languages.length);
        for (IArisLanguage language : languages)
        {
            result.add(ALocaleConverter.getLocale(language.getLocaleId()));
        }
        return result;
    }

    /**
     * Read straight from m_environment, whereas getElementClass reads the user-interface locale
     * through the runtime environment.
     */
    @Override
    public Locale getUserInterfaceLocale()
    {
        return m_environment.getInterfaceLocale();
    }

    /**
     * Passed through unchanged from the environment, with no check or default.
     */
    @Override
    public String  getConfigDir()
    {
        return m_environment.getConfigDir();
    }

    /**
     * Loads definitions for the given GUIDs, asks the environment for their object net, then wraps
     * each definition. Unlike the root loader, no deletion or relevance filter is applied.
     */
    @Override
    public List<UmlElementBase> loadModelElements(List<IGUID> umlIds)
    {
        // The ids are turned into strings in iteration order. For example, ids a, b, c fill
        // guids[0], guids[1] and guids[2] as i advances from 0 to 3. A null list or a null id
        // throws NullPointerException; an empty list still sends an empty array to the
        // environment.
        String[] guids = new String[umlIds.size()];
        int i = 0;
        for (IGUID guid : umlIds)
            guids[i++] = guid.toString();
        IArisConnectableDef[] connectables = m_environment.getConnectableDefsByGUIDs(guids);
        // The returned array is assumed non-null. When it is empty the result is the immutable
        // Collections.emptyList(); otherwise it is a mutable ArrayList.
        if (connectables.length == 0)
            return Collections.emptyList();
        // One call covers the whole array before any wrapping, with fixed arguments true and
        // false. Its return value is ignored, so any effect stays inside the environment, and the
        // order, net first then wrapping, is kept as written.
        m_environment.getUMLObjectNet(connectables, true, false);
        // Sized by the number of definitions returned, which the code does not require to equal
        // the number of ids requested.
        List<UmlElementBase> result = new ArrayList(connectables.length);
        // Uses UmlConnectableDef.create directly, with no cast, and adds the results in the order
        // the environment returned the definitions.
        for (IArisConnectableDef connectable : connectables)
            result.add(UmlConnectableDef.create(connectable, m_environment));
        return result;
    }
}
