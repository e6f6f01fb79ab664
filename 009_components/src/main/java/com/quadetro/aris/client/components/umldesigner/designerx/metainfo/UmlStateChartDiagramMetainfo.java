/*
 * Supplies the statechart set of presentation symbols and the matching extension handler, as an
 * implementation of UmlDiagramMetainfo. The symbol list is built in three groups: state-machine
 * elements (states, transitions, substate regions and the pseudostate kinds), then a constraint
 * pair, then a comment pair. Each pair is a shape symbol followed by its relationship symbol.
 * createExtensionHandler binds a new StatechartDiagramExtensionHandler to the designer passed in.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.metainfo;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.DiagramExtensionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines.StatechartDiagramExtensionHandler;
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
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlSynchStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlTransitionSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlVerticalForkStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlVerticalJoinStateSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlCommentRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlCommentSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlConstraintRelationshipSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlConstraintSymbol;

import java.util.ArrayList;
import java.util.List;

public final class UmlStateChartDiagramMetainfo extends UmlDiagramMetainfo {

	/**
	 * Returns a new list of nineteen newly constructed symbols on each call: fifteen state-machine
	 * symbols plus two constraint and two comment symbols. Nothing is shared between calls, and
	 * the order of the add calls is the order of the list.
	 */
	protected final List createPresentationElementsSymbols() {
		final List symbols = new ArrayList();

		// state symbols
		symbols.add(new UmlStateSymbol());
		// Transitions and substate regions belong to the state group even though they are not
		// state kinds themselves.
		symbols.add(new UmlTransitionSymbol());
		symbols.add(new UmlSubstateRegionSymbol());
		// Initial and final states, the deep and shallow history states and the choice state each
		// get their own symbol class rather than a shared state symbol with a flag.
		symbols.add(new UmlInitialStateSymbol());
		symbols.add(new UmlFinalStateSymbol());
		symbols.add(new UmlDeepHistoryStateSymbol());
		symbols.add(new UmlShallowHistoryStateSymbol());
		symbols.add(new UmlChoiceStateSymbol());
		// Fork and join come in two orientations, and each orientation is a distinct symbol class,
		// so the list holds four symbols for them.
		symbols.add(new UmlForkStateSymbol());
		symbols.add(new UmlJoinStateSymbol());
		symbols.add(new UmlVerticalForkStateSymbol());
		symbols.add(new UmlVerticalJoinStateSymbol());
		// Junction, synch and stub states complete the fifteen state-machine entries.
		symbols.add(new UmlJunctionStateSymbol());
		symbols.add(new UmlSynchStateSymbol());
		symbols.add(new UmlStubStateSymbol());

		// Constraint symbols		
		symbols.add(new UmlConstraintSymbol());
		// The constraint shape and its relationship symbol are the same two classes the sequence
		// and use case lists add.
		symbols.add(new UmlConstraintRelationshipSymbol());

		// Comment symbols		
		symbols.add(new UmlCommentSymbol());
		// The comment relationship is added last, after its comment shape, as in the other diagram
		// lists.
		symbols.add(new UmlCommentRelationshipSymbol());
		
		return symbols;
	}
 
	/**
	 * Creates a new handler per call, bound to the designer instance given; no handler is kept by
	 * this class.
	 */
	public DiagramExtensionHandler createExtensionHandler(UmlDesignerComponent designerInstance) {
		return new StatechartDiagramExtensionHandler(designerInstance);
	}

}
