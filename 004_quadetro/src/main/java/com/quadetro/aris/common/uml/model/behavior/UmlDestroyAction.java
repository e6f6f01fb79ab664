/*
 * Models a destroy action whose text is always the same localized string. Its consistency check
 * adds one rule to the inherited checks: the action must have no actual arguments.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDestroyAction;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;

import java.util.List;

/**
 * Implementation of the interface IUmlDestroyAction from the UML metamodel within ARIS.
 */
public class UmlDestroyAction extends UmlAction implements IUmlDestroyAction {

	public UmlDestroyAction(UmlElementDescriptor elementDescriptor) {
		super(elementDescriptor);
	}
	
	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlDestroyAction.class);
	}
	
	protected String getActionString(boolean qualified) {
		// The qualified flag is ignored, because there is no target name to qualify.
		return UmlResourceBundle.getBundle(getLocale()).getString("DESTROY.ZZZ");
	}
	
	protected void doCheckConsistency(List<UmlWellformednessError> errors) {
		// The inherited checks run first, so the argument error is appended after any earlier
		// errors.
		super.doCheckConsistency(errors);
		checkArgumentCount(errors);
	}

	private void checkArgumentCount(List<UmlWellformednessError> errors) {
		// An empty argument list adds nothing. With any arguments, exactly one
		// DESTROY_ACTION_TOO_MUCH_ARGUMENTS_ERROR is added, for example one error for two
		// arguments.
		if(getActualArguments().isEmpty()) return;		
		errors.add(new UmlWellformednessError(this, 
				UmlWellformednessErrorKind.DESTROY_ACTION_TOO_MUCH_ARGUMENTS_ERROR));
	}
}
