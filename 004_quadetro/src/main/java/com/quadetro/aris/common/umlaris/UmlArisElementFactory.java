/*
 * Abstract base for element factories built on ArisElementBase objects. It keeps the runtime
 * environment passed at construction, and subclasses read it through the getter.
 */
package com.quadetro.aris.common.umlaris;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.model.core.base.UmlElementBaseFactory;

import java.util.Collections;
import java.util.List;

// Abstrakte Oberklasse fuer alle Element-Factories, die auf
// ArisElementBases basieren

abstract public class UmlArisElementFactory  implements UmlElementBaseFactory {

	public UmlArisElementFactory(UmlRuntimeEnvironmentImpl env) {
  	super();

  	// A null environment is only reported and still stored, so getUmlRuntimeEnvironment() can
  	// return null.
  	if (env == null)
  		ADebug.println("Parameter darf nicht null sein!");
  	m_umlRuntimeEnvironment = env;
  }

	public UmlRuntimeEnvironmentImpl getUmlRuntimeEnvironment() {
  	return m_umlRuntimeEnvironment;
  }

	// getAllElementBases-Methoden sind momentan nicht implementiert!
	public List getAllElementBases() {
		ADebug.println(getClass().getName() + ".getAllElementBases() ist nicht implementiert!");
		// Returns the shared immutable empty list, so callers must not add to the result.
		return Collections.EMPTY_LIST;
	}

 	private UmlRuntimeEnvironmentImpl m_umlRuntimeEnvironment;

}
