/*
 * Chooses and builds the drawing helper for each UML presentation element. A single instance is
 * created lazily and kept. On construction it turns a fixed, ordered list of helper classes into a
 * DrawUtilityCreator per class, stored at the same index. createDrawUtility sends elements whose
 * model element cannot be accessed to a no-access helper. Otherwise it asks the creators in list
 * order and returns the product of the first one that accepts the element. If none accepts, it
 * falls back to a dummy helper chosen by whether the element is a node or an edge, so the order of
 * the class list decides which helper wins when several could draw the same element.
 */
package com.quadetro.aris.common.uml.drawing;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.drawing.behavior.UmlActionStateDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlActivationDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlActorDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlBinaryLinkDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlCallStateDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlChoiceStateDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlClassifierRelationshipDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlClassifierRoleDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlComponentInstanceDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlDataValueDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlDecisionDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlDeepHistoryStateDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlDesignPatternDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlDesignPatternRelationshipDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlExceptionDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlExtendRelationshipDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlFinalStateDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlHorizontalJoinAndForkDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlIncludeRelationshipDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlInitialStateDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlInstanceOwnershipDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlJunctionStateDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlLinkDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlLinkEndDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlLinkObjectDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlLinkObjectLineDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlMultipleLinkObjectDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlNodeInstanceDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlObjectDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlObjectFlowStateDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlObjectLifelineLineDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlObjectLifelineSymbolDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlResidentRelationshipDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlShallowHistoryStateDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlSignalDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlStateDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlStimulusDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlStubStateDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlSubstateRegionDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlSubsystemInstanceDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlSynchStateDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlTransitionDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlUseCaseDrawUtility;
import com.quadetro.aris.common.uml.drawing.behavior.UmlUseCaseInstanceDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.BaseDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.DummyDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.DummyEdgeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.DummyNodeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.NoAccessEdgeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.NoAccessNodeDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlAssociationEndDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlBinaryAssociationDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlBindingDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlCommentDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlCommentRelationshipDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlConstraintDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlConstraintRelationshipDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDependencyDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlElementOwnershipDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlFlowDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlGeneralizationDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlMultipleAssociationClassDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlMultipleAssociationDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlStereotypeDrawUtility;
import com.quadetro.aris.common.uml.drawing.structure.UmlArtifactDrawUtility;
import com.quadetro.aris.common.uml.drawing.structure.UmlAssociationClassLineDrawUtility;
import com.quadetro.aris.common.uml.drawing.structure.UmlClassGenericDrawUtility;
import com.quadetro.aris.common.uml.drawing.structure.UmlComponentDrawUtility;
import com.quadetro.aris.common.uml.drawing.structure.UmlDataTypeDrawUtility;
import com.quadetro.aris.common.uml.drawing.structure.UmlDeployRelationshipDrawUtility;
import com.quadetro.aris.common.uml.drawing.structure.UmlElementImportDrawUtility;
import com.quadetro.aris.common.uml.drawing.structure.UmlElementResidenceDrawUtility;
import com.quadetro.aris.common.uml.drawing.structure.UmlEnumerationDrawUtility;
import com.quadetro.aris.common.uml.drawing.structure.UmlImplementationRelationshipDrawUtility;
import com.quadetro.aris.common.uml.drawing.structure.UmlInterfaceDrawUtility;
import com.quadetro.aris.common.uml.drawing.structure.UmlModelGenericDrawUtility;
import com.quadetro.aris.common.uml.drawing.structure.UmlNodeDrawUtility;
import com.quadetro.aris.common.uml.drawing.structure.UmlPackageDrawUtility;
import com.quadetro.aris.common.uml.drawing.structure.UmlProfileDrawUtility;
import com.quadetro.aris.common.uml.drawing.structure.UmlRealizationDrawUtility;
import com.quadetro.aris.common.uml.drawing.structure.UmlSubsystemGenericDrawUtility;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.Assertions;

/**
 * Factory for Draw-Utilities. Takes care of exchangability of different drawutilities.
 */
public class DrawUtilityFactory {

    /**
     * cached instance.
     */
    private static DrawUtilityFactory instance = null;

    /**
     * Array of all specialized drawutility classes.
     */
    private Class[] drawUtilityClasses = new Class[] {
        UmlAssociationEndDrawUtility.class,
        UmlBinaryAssociationDrawUtility.class,
        UmlCommentDrawUtility.class,
        UmlCommentRelationshipDrawUtility.class,
        UmlConstraintDrawUtility.class,
        UmlConstraintRelationshipDrawUtility.class,
        UmlDependencyDrawUtility.class,
        UmlFlowDrawUtility.class,
        UmlMultipleAssociationClassDrawUtility.class,
        UmlMultipleAssociationDrawUtility.class,
        UmlElementOwnershipDrawUtility.class,
        UmlGeneralizationDrawUtility.class,
        UmlStereotypeDrawUtility.class,
        UmlBindingDrawUtility.class,

        /**
         * Structure.
         */
        UmlAssociationClassLineDrawUtility.class,
        UmlClassGenericDrawUtility.class,
        UmlDataTypeDrawUtility.class,
        UmlElementImportDrawUtility.class,
        UmlEnumerationDrawUtility.class,
        UmlInterfaceDrawUtility.class,
        UmlModelGenericDrawUtility.class,
        UmlPackageDrawUtility.class,
        UmlProfileDrawUtility.class,
        UmlRealizationDrawUtility.class,
        UmlSubsystemGenericDrawUtility.class,
        UmlComponentDrawUtility.class,
        UmlArtifactDrawUtility.class,
        UmlImplementationRelationshipDrawUtility.class,
        UmlElementResidenceDrawUtility.class,
        UmlNodeDrawUtility.class,
        UmlDeployRelationshipDrawUtility.class,

        /**
         * Behavior: Standard.
         */
        UmlLinkObjectLineDrawUtility.class,
        UmlActorDrawUtility.class,
        UmlMultipleLinkObjectDrawUtility.class,
        UmlBinaryLinkDrawUtility.class,
        UmlChoiceStateDrawUtility.class,
        UmlClassifierRelationshipDrawUtility.class,
        UmlClassifierRoleDrawUtility.class,
        UmlDataValueDrawUtility.class,
        UmlDecisionDrawUtility.class,
        UmlDeepHistoryStateDrawUtility.class,
        UmlExceptionDrawUtility.class,
        UmlExtendRelationshipDrawUtility.class,
        UmlFinalStateDrawUtility.class,
        UmlHorizontalJoinAndForkDrawUtility.class,
        UmlIncludeRelationshipDrawUtility.class,
        UmlInitialStateDrawUtility.class,
        UmlJunctionStateDrawUtility.class,
        UmlLinkObjectDrawUtility.class,
        UmlLinkDrawUtility.class,
        UmlLinkEndDrawUtility.class,
        UmlObjectDrawUtility.class,
        UmlShallowHistoryStateDrawUtility.class,
        UmlSignalDrawUtility.class,
        UmlStateDrawUtility.class,
        UmlStubStateDrawUtility.class,
        UmlSubstateRegionDrawUtility.class,
        UmlSynchStateDrawUtility.class,
        UmlTransitionDrawUtility.class,
        UmlUseCaseDrawUtility.class,

        /**
         * Behavior: Instances.
         */
        UmlUseCaseInstanceDrawUtility.class,
        UmlSubsystemInstanceDrawUtility.class,
        UmlActionStateDrawUtility.class,
        UmlCallStateDrawUtility.class,
        UmlObjectFlowStateDrawUtility.class,
        UmlComponentInstanceDrawUtility.class,
        UmlNodeInstanceDrawUtility.class,
        UmlResidentRelationshipDrawUtility.class,
        UmlInstanceOwnershipDrawUtility.class,

        /**
         * Behavior: Sequences.
         */
        UmlObjectLifelineSymbolDrawUtility.class,
        UmlObjectLifelineLineDrawUtility.class,

        UmlActivationDrawUtility.class,

        UmlStimulusDrawUtility.class,

        UmlDesignPatternDrawUtility.class,
        UmlDesignPatternRelationshipDrawUtility.class,
    };

    /**
     * Creators for the specialized draw utility classes, in the same order as drawUtilityClasses.
     */
    private DrawUtilityCreator[] drawUtilityCreators = new DrawUtilityCreator[drawUtilityClasses.length];

    /**
     * Singleton.
     */
    private DrawUtilityFactory() {
        // Field initializers run before the constructor body, so drawUtilityClasses is already
        // filled here and drawUtilityCreators already has the same length. This call fills every
        // slot of drawUtilityCreators. Without it each slot stays null, and the canDraw call in
        // createDrawUtility would throw a NullPointerException on the first element that passes
        // the access check.
        createDrawUtilityCreators();
    }

    /**
     * Singleton.
     * @return instance
     */
    public static DrawUtilityFactory getInstance() {
        // The first call builds the factory, and with it all creators. Every later call returns
        // that same object, so the class list is checked and the creators are built only once.
        if (instance == null) {
            // Construction runs createDrawUtilityCreators, so any failing class check shows up on
            // this first call to getInstance rather than when an element is later drawn.
            instance = new DrawUtilityFactory();
        }
        return instance;
    }

    /**
     * Creates DrawUtilities for Edge/Nodes and Diagram.
     * @param presentationElement to create drawutility for
     * @return instance of drawutility for presentationElement
     */
    public BaseDrawUtility createDrawUtility(IUmlPresentationElement presentationElement) {
        // The access check comes before the creator scan. An element whose model element cannot be
        // reached therefore never gets a specialized helper, even when some creator's canDraw
        // would have accepted it.
        if (!presentationElement.canAccessModelElement()) {
            // The no-access helper is chosen only by the element's node or edge kind, not by its
            // UML type.
            return createNoAccessDrawUtility(presentationElement);
        }
        // The creators are tried in the same order as drawUtilityClasses, and the loop stops at
        // the first acceptance. Suppose both the UmlLinkObjectLineDrawUtility creator and the
        // later UmlLinkDrawUtility creator accepted an element. The former sits earlier in the
        // list, so its helper would be returned and the latter never asked. Reordering the array
        // can therefore change which helper draws an element.
        for (int i = 0; i < drawUtilityCreators.length; i++) {
            // canDraw receives the full presentation element; whatever test each creator applies
            // decides the match, and this loop adds no test of its own.
            if (drawUtilityCreators[i].canDraw(presentationElement)) {
                // A new helper is produced on every call; nothing here caches helpers per element.
                return drawUtilityCreators[i].create(presentationElement);
            }
        }
        // Reached only when every creator declined, or when the class list is empty. The element
        // is still accessible at this point, so it gets a dummy helper and never a no-access
        // helper.
        return createDummyDrawUtility(presentationElement);
    }

    /**
     * Return "Dummy" Draw utility for unknown presentation element.
     *
     * @param presentationElement to create DrawUtility for
     * @return DrawUtility instance for presentationElement
     */
    private BaseDrawUtility createDummyDrawUtility(IUmlPresentationElement presentationElement) {
        // The node test comes before the edge test. An element implementing both interfaces is
        // therefore drawn as a dummy node.
        if (presentationElement instanceof IUmlNodePresentationElement) {
            // The cast cannot fail because the instanceof test just succeeded. This lets the
            // node-specific helper take the narrower type.
            return new DummyNodeDrawUtility((IUmlNodePresentationElement) presentationElement);
        }
        // Checked only after the node test failed, so this branch covers edges that are not also
        // nodes.
        if (presentationElement instanceof IUmlEdgePresentationElement) {
            return new DummyEdgeDrawUtility((IUmlEdgePresentationElement) presentationElement);
        }
        // Elements that are neither nodes nor edges, such as a diagram itself, get the generic
        // dummy that only needs the base interface.
        return new DummyDrawUtility(presentationElement);
    }

    /**
     * Return Draw utility for a presentation element whose model element cannot be accessed.
     *
     * @param presentationElement to create DrawUtility for
     * @return DrawUtility instance for presentationElement
     */
    private BaseDrawUtility createNoAccessDrawUtility(IUmlPresentationElement presentationElement) {
        // Same node-before-edge order as createDummyDrawUtility, so an element implementing both
        // interfaces gets the node variant.
        if (presentationElement instanceof IUmlNodePresentationElement) {
            // The no-access node helper receives the element already narrowed to the node
            // interface.
            return new NoAccessNodeDrawUtility((IUmlNodePresentationElement) presentationElement);
        }
        // Reached only for elements that are not nodes; an edge whose model element is
        // inaccessible gets the edge-specific no-access helper.
        if (presentationElement instanceof IUmlEdgePresentationElement) {
            return new NoAccessEdgeDrawUtility((IUmlEdgePresentationElement) presentationElement);
        }
        // Unlike createDummyDrawUtility, this fallback writes a debug line, flagging an
        // inaccessible element that is neither node nor edge.
        ADebug.println("DrawUtilityFactory.createNoAccessDrawUtility unbekannter Typ PresentationElement");
        // There is no no-access helper for the base type, so such an element falls back to the
        // plain dummy. It is then drawn the same way as an accessible element that no creator
        // accepted.
        return new DummyDrawUtility(presentationElement);
    }

    /**
     * Create "Draw-Utility" generator objects for each specialized draw utility class.
     * They are used to create new drawutilities.
     */
    private void createDrawUtilityCreators() {
        // Iterates over the class list by index so that the creator for drawUtilityClasses[i]
        // lands in drawUtilityCreators[i]. Keeping the two arrays aligned is what lets the array
        // order decide priority in createDrawUtility.
        for (int i = 0; i < drawUtilityClasses.length; i++) {
            // Each class is checked to be a concrete subclass of BaseDrawUtility before its
            // creator is built. This check runs once, at factory construction, so a wrong or
            // abstract entry in the list surfaces when the singleton is first built, not when an
            // element first matches that entry.
            Assertions.assertIsConcreteSubClass(drawUtilityClasses[i], BaseDrawUtility.class);
            // One creator per class, built here and reused for every element the factory handles
            // afterwards.
            drawUtilityCreators[i] = new DrawUtilityCreator(drawUtilityClasses[i]);
        }
    }

}
