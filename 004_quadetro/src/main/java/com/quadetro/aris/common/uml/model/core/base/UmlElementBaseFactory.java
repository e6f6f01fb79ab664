/*
 * Root factory contract, extending nothing: creates an element base and lists all element bases.
 */
package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

import java.util.List;

public interface UmlElementBaseFactory {

	public UmlElementBase createElementBase();

	public List<UmlElementBase> getAllElementBases();

}
