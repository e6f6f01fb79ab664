/*
 * Holds a fixed table of allowed nestings. Each entry pairs a parent symbol class with an embedded
 * symbol class and names the relationship factory that models this nesting in the model. Every
 * public query first calls initialize(), which fills the table on first use and leaves it
 * unchanged afterwards. Lookups scan the list in order and compare exact runtime classes, so a
 * subclass of a listed symbol class matches nothing. getNestingRelationshipFactory returns the
 * factory of the matching entry, isNestingPossible tests that result for non-null, and
 * isNestingElements asks whether a symbol's class is a parent in any entry.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.nestings;

import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlComponentInstanceSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlExceptionSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlNodeInstanceSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlObjectSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlSignalSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlChoiceStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlDeepHistoryStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlFinalStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlForkStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlInitialStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlJoinStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlJunctionStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlShallowHistoryStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlStubStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlSubstateRegionSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlVerticalForkStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.statemachines.UmlVerticalJoinStateSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases.UmlActorApplicationSystemTypeSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases.UmlActorGroupSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases.UmlActorOrganizationalUnitSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases.UmlActorPersonSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases.UmlActorPositionSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases.UmlActorSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases.UmlUseCaseSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlArtifactSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlClassSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlComponentSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlConstraintSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlDataTypeSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlEnumerationSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlInterfaceClassSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlNodeSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.extensionmechanisms.UmlProfileSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.extensionmechanisms.UmlStereotypeSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.modelmanagement.UmlModelSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.modelmanagement.UmlPackageSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.modelmanagement.UmlSubsystemSymbol;

import java.util.ArrayList;

public final class NestingData {

    /**
     * The nesting rules; null means the table has not been built yet, and initialize() assigns and
     * fills it once.
     */
    private static ArrayList<NestingDataEntry> m_nestingData = null;

    /**
     * Private so the class is used only through its static methods.
     */
    private NestingData() {
    }

    /**
     * True when the symbol's exact class is a parent in at least one entry. For example, a
     * UmlModelSymbol gives true, but a UmlArtifactSymbol gives false because it appears only as an
     * embedded class. A null symbol throws NullPointerException at getClass(), since the table is
     * never empty.
     */
    public static boolean isNestingElements(UmlSymbol symbol) {
        // Must run before the loop, because the field starts as null and would fail on iteration.
        initialize();

        for (NestingDataEntry entry : m_nestingData) {
            // Identity of Class objects, not instanceof: a subclass of a listed parent symbol
            // class is not counted as a parent.
            if (entry.getParentSymbolClass() == symbol.getClass()) {
                return true;
            }
        }

        return false;
    }

    /**
     * @return {@link NestingRelationshipFactory} suitable for the given symbol combination or <code>null</code> if the
     *         parentSymbol doesn't support nesting of this kind of element
     */
    public static NestingRelationshipFactory getNestingRelationshipFactory(UmlSymbol parentSymbol, UmlSymbol embeddedSymbol) {
        // Ensures the table exists before scanning, as in isNestingElements.
        initialize();

        for (NestingDataEntry entry : m_nestingData) {
            // Both classes must match exactly, and the pairs are directional. For example,
            // (UmlNodeSymbol, UmlComponentSymbol) yields the DeployRelationshipFactory, while
            // (UmlComponentSymbol, UmlNodeSymbol) has no entry and yields null.
            if ((entry.getParentSymbolClass() == parentSymbol.getClass()) &&
                    (entry.getEmbeddedSymbolClass() == embeddedSymbol.getClass())) {
                // The first match is returned; no pair is listed twice in the table, so entry
                // order does not change which factory comes back.
                return entry.getRelationshipFactory();
            }
        }

        // Reached when either symbol's class is not listed, or when the two classes are listed but
        // never as this parent/embedded pair.
        return null;
    }

    /**
     * Checks whether or not <code>embeddedSymbol</code> can be nested in <code>parentSymbol</code>.
     *
     * @return <code>true</code> iff <code>parentSymbol</code> can be a parent of <code>embeddedSymbol</code>
     */
    public static boolean isNestingPossible(UmlSymbol parentSymbol, UmlSymbol embeddedSymbol) {
        // Consults only the symbol-class table; whether the underlying model elements can actually
        // be linked is decided separately by the returned factory's canCreateRelationship.
        return getNestingRelationshipFactory(parentSymbol, embeddedSymbol) != null;
    }

    /**
     * Static synchronized, so it locks on the NestingData class and two first callers cannot both
     * build the table; every later call returns at the null check without rebuilding.
     */
    private static synchronized void initialize() {
        if (m_nestingData != null)
            return;

        // Assigned before any entry is added, because addNestingData appends directly to this
        // field.
        m_nestingData = new ArrayList<NestingDataEntry>();

        // element ownership
        addNestingData(UmlClassSymbol.class, UmlUseCaseSymbol.class, ElementOwnershipFactory.instance());
        // Model and subsystem symbols accept the same eighteen embedded kinds, from use cases and
        // the six actor kinds through packages, classifiers, signals, exceptions and constraints.
        // All of them use element ownership.
        addNestingData(UmlModelSymbol.class, UmlUseCaseSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlModelSymbol.class, UmlActorSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlModelSymbol.class, UmlActorPersonSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlModelSymbol.class, UmlActorPositionSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlModelSymbol.class, UmlActorGroupSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlModelSymbol.class, UmlActorOrganizationalUnitSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlModelSymbol.class, UmlActorApplicationSystemTypeSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlModelSymbol.class, UmlPackageSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlModelSymbol.class, UmlModelSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlModelSymbol.class, UmlSubsystemSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlModelSymbol.class, UmlProfileSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlModelSymbol.class, UmlClassSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlModelSymbol.class, UmlDataTypeSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlModelSymbol.class, UmlEnumerationSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlModelSymbol.class, UmlInterfaceClassSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlModelSymbol.class, UmlSignalSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlModelSymbol.class, UmlExceptionSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlModelSymbol.class, UmlConstraintSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlSubsystemSymbol.class, UmlUseCaseSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlSubsystemSymbol.class, UmlActorSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlSubsystemSymbol.class, UmlActorPersonSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlSubsystemSymbol.class, UmlActorPositionSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlSubsystemSymbol.class, UmlActorGroupSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlSubsystemSymbol.class, UmlActorOrganizationalUnitSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlSubsystemSymbol.class, UmlActorApplicationSystemTypeSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlSubsystemSymbol.class, UmlPackageSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlSubsystemSymbol.class, UmlModelSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlSubsystemSymbol.class, UmlSubsystemSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlSubsystemSymbol.class, UmlProfileSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlSubsystemSymbol.class, UmlClassSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlSubsystemSymbol.class, UmlDataTypeSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlSubsystemSymbol.class, UmlEnumerationSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlSubsystemSymbol.class, UmlInterfaceClassSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlSubsystemSymbol.class, UmlSignalSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlSubsystemSymbol.class, UmlExceptionSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlSubsystemSymbol.class, UmlConstraintSymbol.class, ElementOwnershipFactory.instance());
        // Package symbols accept eleven of those kinds. Use cases and actors have no entries here,
        // so nesting one in a package symbol gives no factory.
        addNestingData(UmlPackageSymbol.class, UmlPackageSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlPackageSymbol.class, UmlModelSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlPackageSymbol.class, UmlSubsystemSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlPackageSymbol.class, UmlProfileSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlPackageSymbol.class, UmlClassSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlPackageSymbol.class, UmlDataTypeSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlPackageSymbol.class, UmlEnumerationSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlPackageSymbol.class, UmlInterfaceClassSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlPackageSymbol.class, UmlSignalSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlPackageSymbol.class, UmlExceptionSymbol.class, ElementOwnershipFactory.instance());
        addNestingData(UmlPackageSymbol.class, UmlConstraintSymbol.class, ElementOwnershipFactory.instance());
        // Profile symbols can nest only stereotype symbols.
        addNestingData(UmlProfileSymbol.class, UmlStereotypeSymbol.class, ElementOwnershipFactory.instance());

        // component ownership
        addNestingData(UmlComponentSymbol.class, UmlComponentSymbol.class, ElementOwnershipFactory.instance());

        // deployment
        addNestingData(UmlNodeSymbol.class, UmlComponentSymbol.class, DeployRelationshipFactory.instance());

        // implementation relationship
        addNestingData(UmlComponentSymbol.class, UmlArtifactSymbol.class, ImplementationRelationshipFactory.instance());

        // element residence
        addNestingData(UmlComponentSymbol.class, UmlClassSymbol.class, ElementResidenceFactory.instance());
        // For a component parent, the factory depends on the embedded kind: another component
        // gives ownership, an artifact gives an implementation relationship, and class, data type,
        // enumeration or interface symbols give element residence.
        addNestingData(UmlComponentSymbol.class, UmlDataTypeSymbol.class, ElementResidenceFactory.instance());
        addNestingData(UmlComponentSymbol.class, UmlEnumerationSymbol.class, ElementResidenceFactory.instance());
        addNestingData(UmlComponentSymbol.class, UmlInterfaceClassSymbol.class, ElementResidenceFactory.instance());

        // resident relationship
        addNestingData(UmlNodeInstanceSymbol.class, UmlComponentInstanceSymbol.class, ResidentRelationshipFactory.instance());
        // The resident relationship applies at two levels: component instances inside node
        // instances, and objects inside component instances. A component instance nested in
        // another component instance uses instance ownership instead.
        addNestingData(UmlComponentInstanceSymbol.class, UmlObjectSymbol.class, ResidentRelationshipFactory.instance());

        // instance ownership
        addNestingData(UmlComponentInstanceSymbol.class, UmlComponentInstanceSymbol.class, InstanceOwnershipFactory.instance());

        // substates
        addNestingData(UmlStateSymbol.class, UmlStateSymbol.class, SubstateFactory.instance());
        // State symbols and substate region symbols accept the same twelve embedded state kinds,
        // all through SubstateFactory. A state symbol may contain a plain state symbol.
        addNestingData(UmlStateSymbol.class, UmlFinalStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlStateSymbol.class, UmlStubStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlStateSymbol.class, UmlChoiceStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlStateSymbol.class, UmlDeepHistoryStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlStateSymbol.class, UmlForkStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlStateSymbol.class, UmlInitialStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlStateSymbol.class, UmlJoinStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlStateSymbol.class, UmlJunctionStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlStateSymbol.class, UmlShallowHistoryStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlStateSymbol.class, UmlVerticalForkStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlStateSymbol.class, UmlVerticalJoinStateSymbol.class, SubstateFactory.instance());
        // Substate region symbols never appear as an embedded class in this table, so they can be
        // parents but are never nested themselves.
        addNestingData(UmlSubstateRegionSymbol.class, UmlStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlSubstateRegionSymbol.class, UmlFinalStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlSubstateRegionSymbol.class, UmlStubStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlSubstateRegionSymbol.class, UmlChoiceStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlSubstateRegionSymbol.class, UmlDeepHistoryStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlSubstateRegionSymbol.class, UmlForkStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlSubstateRegionSymbol.class, UmlInitialStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlSubstateRegionSymbol.class, UmlJoinStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlSubstateRegionSymbol.class, UmlJunctionStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlSubstateRegionSymbol.class, UmlShallowHistoryStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlSubstateRegionSymbol.class, UmlVerticalForkStateSymbol.class, SubstateFactory.instance());
        addNestingData(UmlSubstateRegionSymbol.class, UmlVerticalJoinStateSymbol.class, SubstateFactory.instance());
    }

    /**
     * Appends without any duplicate check, so each pair is listed once by hand above. It depends
     * on initialize() having created the list first, otherwise the field is still null.
     */
    private static void addNestingData(Class parentSymbolClass, Class embeddedSymbolClass, NestingRelationshipFactory relationshipFactory) {
        m_nestingData.add(new NestingDataEntry(parentSymbolClass, embeddedSymbolClass, relationshipFactory));
    }

    /**
     * Fixed triple of parent class, embedded class and factory; the raw Class fields are compared
     * by identity in the lookups.
     */
    private static final class NestingDataEntry {

        private final Class m_parentSymbolClass;
        private final Class m_embeddedSymbolClass;
        /**
         * Factory returned by getNestingRelationshipFactory when both classes of this entry match.
         */
        private final NestingRelationshipFactory m_relationshipFactory;

        private NestingDataEntry(Class parentSymbolClass, Class embeddedSymbolClass, NestingRelationshipFactory relationshipFactory) {
            m_parentSymbolClass = parentSymbolClass;
            m_embeddedSymbolClass = embeddedSymbolClass;
            m_relationshipFactory = relationshipFactory;
        }

        public Class getParentSymbolClass() {
            return m_parentSymbolClass;
        }

        public Class getEmbeddedSymbolClass() {
            return m_embeddedSymbolClass;
        }

        public NestingRelationshipFactory getRelationshipFactory() {
            return m_relationshipFactory;
        }
    }
}
