/*
 * Keeps a static table that says which symbol class may be nested inside which parent symbol
 * class, and which NestingRelationshipFactory handles the model relationship for that pair. The
 * table is filled once, lazily, by initialize(), and every public lookup calls initialize() before
 * reading m_nestingData. Lookups by symbol compare exact runtime classes, so a subclass of a
 * registered symbol class gets no match of its own. The two getModelElementToUnembed overloads
 * work the other way round: they ask each registered factory in table order and return the first
 * non-null answer. That makes the order of the addNestingData calls decide which factory wins when
 * several could answer.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings;

import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlComponentInstanceSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlExceptionSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlNodeInstanceSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlObjectSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlSignalSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlChoiceStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlDeepHistoryStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlFinalStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlForkStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlInitialStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlJoinStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlJunctionStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlShallowHistoryStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlStubStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlSubstateRegionSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlVerticalForkStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlVerticalJoinStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlActorApplicationSystemTypeSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlActorGroupSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlActorOrganizationalUnitSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlActorPersonSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlActorPositionSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlActorSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases.UmlUseCaseSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlArtifactSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlClassSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlComponentSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlConstraintSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlDataTypeSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlEnumerationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlInterfaceClassSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlNodeSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.extensionmechanisms.UmlProfileSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.extensionmechanisms.UmlStereotypeSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.modelmanagement.UmlModelSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.modelmanagement.UmlPackageSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.modelmanagement.UmlSubsystemSymbol;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.ArrayList;

public final class NestingData
{
  private NestingData()
  {
  }

  /**
   * Answers whether the symbol's class is registered as the parent in at least one pair, whatever
   * is embedded. For example, a UmlProfileSymbol yields true through its single stereotype entry,
   * while a UmlArtifactSymbol yields false because it appears only as an embedded class.
   * parentSymbol must not be null, because getClass is called on it.
   */
  public static boolean isNestingElements(UmlSymbol parentSymbol)
  {
    initialize();

    for (NestingDataEntry entry : m_nestingData)
    {
      // This is an identity comparison of Class objects, so a symbol whose runtime class is a
      // subclass of a registered parent class is not matched.
      if (entry.getParentSymbolClass() == parentSymbol.getClass())
        return true;
    }
    return false;
  }

  /**
   * Scans the table in registration order and returns the factory of the first entry whose parent
   * and embedded classes both equal the symbols' runtime classes, or null if no pair matches.
   * Example: a UmlComponentSymbol parent with an embedded UmlClassSymbol hits the
   * ElementResidenceFactory entry, while a UmlModelSymbol parent with the same embedded class hits
   * an ElementOwnershipFactory entry. Both symbols must be non-null.
   */
  public static NestingRelationshipFactory getNestingRelationshipFactory(UmlSymbol parentSymbol,
                                                                         UmlSymbol embeddedSymbol)
  {
    initialize();

    for (NestingDataEntry entry : m_nestingData)
    {
      if (entry.getParentSymbolClass() == parentSymbol.getClass()
          && entry.getEmbeddedSymbolClass() == embeddedSymbol.getClass())
        return entry.getRelationshipFactory();
    }
    return null;
  }

  /**
   * A pair counts as nestable exactly when a factory is registered for it, so adding an
   * addNestingData line in initialize is what enables a new nesting.
   */
  public static boolean isNestingPossible(UmlSymbol parentSymbol, UmlSymbol embeddedSymbol)
  {
    return getNestingRelationshipFactory(parentSymbol, embeddedSymbol) != null;
  }

  /**
   * Reverse lookup from an embedded model element to the model element that must be detached when
   * it is unembedded. The factory of every entry is asked in table order, and the first non-null
   * result is returned. Null means that no factory recognised the element. Symbol classes play no
   * part here, so the result does not depend on what is shown on the diagram.
   */
  public static IUmlModelElement getModelElementToUnembed(IUmlModelElement embeddedElement)
  {
    initialize();

    for (NestingDataEntry entry : m_nestingData)
    {
      NestingRelationshipFactory factory = entry.getRelationshipFactory();
      IUmlModelElement elementToUnembed = factory.getModelElementToUnembed(embeddedElement);
      if (elementToUnembed != null)
        return elementToUnembed;
    }
    return null;
  }

  /**
   * Uses the same first-non-null scan as the element overload, but each factory interprets an
   * UpdateHint instead of an element. Returns null when no factory claims the hint.
   */
  public static IUmlModelElement getModelElementToUnembed(UpdateHint updateHint)
  {
    initialize();

    for (NestingDataEntry entry : m_nestingData)
    {
      NestingRelationshipFactory factory = entry.getRelationshipFactory();
      IUmlModelElement elementToUnembed = factory.getModelElementToUnembed(updateHint);
      if (elementToUnembed != null)
        return elementToUnembed;
    }
    return null;
  }

  /**
   * Builds the table on first use; later calls return at once because m_nestingData is then no
   * longer null. Entries are appended in the order written below, and that is the order the
   * scanning lookups see.
   */
  private static void initialize()
  {
    if (m_nestingData != null)
      return; //already initialized

    // The list must be assigned before any addNestingData call, because that method appends
    // directly to m_nestingData.
    m_nestingData = new ArrayList<NestingDataEntry>();

    //model management
    addNestingData(UmlClassSymbol.class, UmlUseCaseSymbol.class, ElementOwnershipFactory.instance());
    // UmlModelSymbol and UmlSubsystemSymbol accept the same eighteen embedded classes, all through
    // ElementOwnershipFactory. Each of them also accepts itself and the other, so models and
    // subsystems can nest recursively.
    addNestingData(UmlModelSymbol.class, UmlUseCaseSymbol.class, ElementOwnershipFactory.instance());
    addNestingData(UmlModelSymbol.class, UmlActorSymbol.class, ElementOwnershipFactory.instance());
    addNestingData(UmlModelSymbol.class, UmlActorPersonSymbol.class, ElementOwnershipFactory.instance());
    addNestingData(UmlModelSymbol.class, UmlActorPositionSymbol.class, ElementOwnershipFactory.instance());
    addNestingData(UmlModelSymbol.class, UmlActorGroupSymbol.class, ElementOwnershipFactory.instance());
    addNestingData(UmlModelSymbol.class, UmlActorOrganizationalUnitSymbol.class, ElementOwnershipFactory.instance());
    addNestingData(UmlModelSymbol.class, UmlActorApplicationSystemTypeSymbol.class,
        ElementOwnershipFactory.instance());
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
    addNestingData(UmlSubsystemSymbol.class, UmlActorOrganizationalUnitSymbol.class,
        ElementOwnershipFactory.instance());
    addNestingData(UmlSubsystemSymbol.class, UmlActorApplicationSystemTypeSymbol.class,
        ElementOwnershipFactory.instance());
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

    // Packages take the structural elements, but unlike models and subsystems they take no use
    // case or actor symbols.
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

    //extension mechanism
    addNestingData(UmlProfileSymbol.class, UmlStereotypeSymbol.class, ElementOwnershipFactory.instance());

    //component
    addNestingData(UmlComponentSymbol.class, UmlComponentSymbol.class, ElementOwnershipFactory.instance());
    // In the component group the factory differs per pair. A component inside a component uses
    // ownership, a component on a node uses deployment, an artifact in a component uses
    // implementation, and classifiers in a component use element residence.
    addNestingData(UmlNodeSymbol.class, UmlComponentSymbol.class, DeployRelationshipFactory.instance());
    addNestingData(UmlComponentSymbol.class, UmlArtifactSymbol.class, ImplementationRelationshipFactory.instance());
    addNestingData(UmlComponentSymbol.class, UmlClassSymbol.class, ElementResidenceFactory.instance());
    addNestingData(UmlComponentSymbol.class, UmlDataTypeSymbol.class, ElementResidenceFactory.instance());
    addNestingData(UmlComponentSymbol.class, UmlEnumerationSymbol.class, ElementResidenceFactory.instance());
    addNestingData(UmlComponentSymbol.class, UmlInterfaceClassSymbol.class, ElementResidenceFactory.instance());

    //deployment
    addNestingData(UmlNodeInstanceSymbol.class, UmlComponentInstanceSymbol.class, ResidentRelationshipFactory.instance());
    // Objects go into component instances through the resident relationship, just as component
    // instances go into node instances. Component instances nested in component instances use
    // InstanceOwnershipFactory instead.
    addNestingData(UmlComponentInstanceSymbol.class, UmlObjectSymbol.class, ResidentRelationshipFactory.instance());
    addNestingData(UmlComponentInstanceSymbol.class, UmlComponentInstanceSymbol.class, InstanceOwnershipFactory.instance());

    // state machine
    addNestingData(UmlStateSymbol.class, UmlStateSymbol.class, SubstateFactory.instance());
    // UmlStateSymbol and UmlSubstateRegionSymbol register the same twelve embedded state classes,
    // all through SubstateFactory. A UmlSubstateRegionSymbol is never registered as the embedded
    // class, so this table offers no pair that places a region inside a state.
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
   * Appends without looking for an existing pair. If a pair were repeated,
   * getNestingRelationshipFactory would return the factory of the earlier registration.
   */
  private static void addNestingData(Class parentSymbolClass, Class embeddedSymbolClass,
                                     NestingRelationshipFactory relationshipFactory)
  {
    m_nestingData.add(new NestingDataEntry(parentSymbolClass, embeddedSymbolClass, relationshipFactory));
  }

  /**
   * Holds one triple: the parent symbol class, the embedded symbol class and the factory for that
   * pair. All three fields are final and are set only in the constructor.
   */
  private static final class NestingDataEntry
  {
    private NestingDataEntry(Class parentSymbolClass, Class embeddedSymbolClass,
                             NestingRelationshipFactory relationshipFactory)
    {
      m_parentSymbolClass = parentSymbolClass;
      m_embeddedSymbolClass = embeddedSymbolClass;
      m_relationshipFactory = relationshipFactory;
    }

    public Class getParentSymbolClass()
    {
      return m_parentSymbolClass;
    }

    public Class getEmbeddedSymbolClass()
    {
      return m_embeddedSymbolClass;
    }

    public NestingRelationshipFactory getRelationshipFactory()
    {
      return m_relationshipFactory;
    }

    private final Class m_parentSymbolClass;

    private final Class m_embeddedSymbolClass;

    private final NestingRelationshipFactory m_relationshipFactory;
  }

  /**
   * Stays null until initialize() first runs; the null check there is the only marker of whether
   * the table has been built.
   */
  private static ArrayList<NestingDataEntry> m_nestingData = null;
}
