package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlBindingBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;

import java.util.List;

/**
Factory for binding.
 */
public class UmlArisBindingFactory extends UmlArisDependencyFactory implements
  UmlBindingBaseFactory {

    /**
     * Creates an UmlArisBindingFactory.
     *
     * @param environment The runtime environment.
     */
    public UmlArisBindingFactory(UmlRuntimeEnvironmentImpl environment) {
        super(environment);
    }

    /**
     * Creates and returns a new UmlElementBase object.
     *
     * @return The new object.
     */
    public UmlElementBase createElementBase() {
        // This replaces the dependency connection type with 528. The second argument is true here,
        // whereas UmlArisDependencyFactory passes false.
        return super.createCxnElementBase(
          528, true);
    }

    /**
     * Returns the ArisValues ( = Binding ) connected to this binding.
     * @return the ArisValues ( = Binding ) connected to this binding.
     */
    public List loadArguments(UmlElementBase owner) {
        // A null type info means arguments of any type are loaded. The last flag is true here,
        // unlike for parameters.
        return UmlArisStructureHelper.loadAssociatedElements(owner,
          (ArisTypeInfo)null, 534, 2, true);
    }

    /**
       * Stores the position for a argument of the binding.
       * @param index the new index of the argument in the list.
       * @param argument the argument.
       */
    public void storeArgumentPosition(UmlElementBase owner,
      UmlElementBase argument, int index) {
        // This must use the same connection type 534 and role 2 as loadArguments, so that the
        // index refers to the same list.
        UmlArisStructureHelper.storePropertyPosition(owner,
          argument, index,
          534, 2);
    }

}
