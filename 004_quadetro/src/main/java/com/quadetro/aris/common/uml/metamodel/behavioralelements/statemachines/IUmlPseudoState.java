package com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;

/**
 * A Pseudostate is an abstraction that encompasses different types of
 * transient StateVertices in the state machine graph. Pseudostates are used
 * to represent synchronization points, entry and exit points of state
 * machines, as well as other useful constructs like fork and join segments,
 * junctions and branching points.
 *
 */

public interface IUmlPseudoState extends IUmlStateVertex {
	/**
	 * False, hiding IUmlStateVertex.IS_ABSTRACT, which is true. A read through IUmlStateVertex
	 * still yields true.
	 */
	boolean IS_ABSTRACT = false;

	/**
	 * Returns the type of pseudostate, e.g. initial, deepHistory, join, etc.
	 * This is an enumaration type defined by the subclasses. Note that a
	 * 'choice' semantic variation can be supported by using the junction value
	 * in a model. The language use in UML itself does not have a well-formed
	 * semantics for the junction.
	 */
	public UmlPseudoStateKind getKind();
	/**
	 * Associating the type of pseudostate, e.g. initial, deepHistory, join,
	 * etc. This is an enumaration type defined by the subclasses. Note that a
	 * 'choice' semantic variation can be supported by using the junction value
	 * in a model. The language use in UML itself does not have a well-formed
	 * semantics for the junction.
	 */
	public void setKind(UmlPseudoStateKind kind);

	/**
	 * This hint carries neither the old nor the new kind. A listener re-reads getKind, and must
	 * have kept the previous kind itself if it needs to compare.
	 */
	public static class KindChangedHint extends com.quadetro.aris.common.uml.metamodel.UpdateHint {		
	}

}
