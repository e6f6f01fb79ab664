/*
 * Describes the activity diagram type for the UML designer by overriding three hooks of
 * UmlDiagramMetainfo. It reports vertical lanes. It supplies an activity-specific extension
 * handler bound to the given designer component. It builds the palette of 17 presentation symbols
 * allowed on such diagrams. All three overrides are final, so subclasses cannot change any of
 * them, and none of them keeps state between calls.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.DiagramExtensionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.activitygraphs.UmlActivityDiagramExtensionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.activitygraphs.UmlActionStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.activitygraphs.UmlCallStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.activitygraphs.UmlObjectFlowStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlObjectSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlDecisionSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlFinalStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlForkStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlInitialStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlJoinStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlTransitionSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlVerticalForkStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlVerticalJoinStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlCommentRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlCommentSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlConstraintRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlConstraintSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlDependencySymbol;

import java.util.ArrayList;
import java.util.List;

/**
 * Metainfo für Activity-Diagramme.
 *
 */
public class UmlActivityDiagramMetainfo extends UmlDiagramMetainfo {
   /**
    * Activity-Diagramme verwenden vertikale Lanes.
    */
   @Override
   public final boolean hasVerticalLanes() {
      // This is a constant answer that does not depend on diagram content, so every instance of
      // this type reports vertical lanes.
      return true;
   }

   @Override
   public final DiagramExtensionHandler createExtensionHandler(UmlDesignerComponent designerComponent) {
      // A new handler is created on each call and receives the component unchanged. No null check
      // is done here, so whatever the caller passes goes straight to the handler constructor.
      return new UmlActivityDiagramExtensionHandler(designerComponent);
   }

  /**
   * Erstellt eine Liste aller für Activity-Diagramme gültigen Symbole.
   *
   * @return ein <code>List</code>-Objekt, welches alle für Activity-Diagramme gültigen Symbole enthält.
   */
  @Override
  protected final List createPresentationElementsSymbols() {
    // A fresh raw ArrayList is built on every call, so each caller gets new symbol instances and
    // can modify the returned list without affecting later calls.
    List list = new ArrayList();
    list.add(new UmlActionStateSymbol());
    list.add(new UmlCallStateSymbol());
    list.add(new UmlObjectFlowStateSymbol());

    // The list keeps insertion order, so the order of these add calls fixes the order in which the
    // caller receives the symbols.
    list.add(new UmlTransitionSymbol());

    list.add(new UmlInitialStateSymbol());
    list.add(new UmlFinalStateSymbol());
    list.add(new UmlDecisionSymbol());
    list.add(new UmlForkStateSymbol());
    list.add(new UmlJoinStateSymbol());
    // The vertical fork and join variants are added next to the plain fork and join symbols rather
    // than replacing them, so both orientations are in the list together.
    list.add(new UmlVerticalForkStateSymbol());
    list.add(new UmlVerticalJoinStateSymbol());

    // UmlObjectSymbol and UmlDependencySymbol are the same classes the class diagram palette adds
    // in this document, so any change to them affects both diagram types.
    list.add(new UmlObjectSymbol());
    list.add(new UmlDependencySymbol());

    list.add(new UmlConstraintSymbol());
    list.add(new UmlConstraintRelationshipSymbol());

    list.add(new UmlCommentSymbol());
    list.add(new UmlCommentRelationshipSymbol());


    // Returns 17 entries, each a distinct class. The constraint and comment symbols each come
    // paired with their relationship symbol, as in the other palettes in this document.
    return list;
  }
}
