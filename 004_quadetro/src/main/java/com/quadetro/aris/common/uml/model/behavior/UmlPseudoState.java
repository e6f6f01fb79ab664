/*
 * Wraps a pseudo state of a state machine and caches its kind. The kind is read from
 * UmlPseudoStateBaseFactory when an existing element is built and is written back through setKind,
 * which is undoable and notifies observers with KindChangedHint.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.model.behavior.base.UmlPseudoStateBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.utils.commands.AbstractCommand;

public class UmlPseudoState extends UmlStateVertex implements IUmlPseudoState {

	private UmlPseudoStateKind kind;

	public UmlPseudoState(UmlElementDescriptor descriptor) {
		super(descriptor);

		// Starts as UNDEFINED, which new elements keep until setKind; this also gives refreshKind
		// a non-null value to compare against on the first read.
		this.kind = UmlPseudoStateKind.UNDEFINED;

		if (!descriptor.isNewElement()) {
			refreshKind();
		}
	}

	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlPseudoState.class);
	}

	//
	// IUmlPseudoState
	//

	public UmlPseudoStateKind getKind() {
		return kind;
	}

	public void setKind(final UmlPseudoStateKind kind) {
		// Captured before the command runs, so undo can restore it.
		final UmlPseudoStateKind oldKind = getKind();

		executeCommand(new AbstractCommand() {
			protected boolean execute() {
				return setKindImpl(kind);
			}

			protected void undo() {
				setKindImpl(oldKind);
			}
		});
	}

	/**
	 * Reference comparison of the enum values; an unchanged kind returns false with no store write
	 * and no notification.
	 */
	private boolean setKindImpl(UmlPseudoStateKind kind) {
		if (this.kind == kind)
			return false;

		((UmlPseudoStateBaseFactory) getBaseFactory()).setPseudoStateKind(
				getElementBase(), kind);
		this.kind = kind;

		notifyObservers(new IUmlPseudoState.KindChangedHint());
		return true;
	}

	private boolean refreshKind() {
		UmlPseudoStateKind oldKind = this.kind;
		this.kind = ((UmlPseudoStateBaseFactory) getBaseFactory())
				.getPseudoStateKind(getElementBase());

		// True when the stored kind differs from the cached one, for example on the first read of
		// an existing element whose stored kind is not UNDEFINED.
		return !oldKind.equals(this.kind);
	}

	@Override
	protected boolean refreshElement() {
		boolean wasChanged = false;
		wasChanged |= super.refreshElement();
		wasChanged |= refreshKind();
		return wasChanged;
	}

}
