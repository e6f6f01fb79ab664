/*
 * Models a binding dependency that carries an ordered list of template arguments. `getArguments`
 * loads the arguments from the base factory on its first call. Positions are written back to the
 * base factory when arguments are added or moved. `refreshElement` reloads the arguments only once
 * they have been loaded. Deletion and containment go through `getArguments`, so those paths load
 * the list first. The consistency check reports four kinds of error: a template client, a supplier
 * that is already instantiated or is not a template, an argument count that differs from the
 * supplier's parameter count, and an argument whose type does not fit its parameter.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingTemplateParameters;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateArgument;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.model.core.base.UmlBindingBaseFactory;

import java.util.List;

public class UmlBinding extends UmlDependency implements IUmlBinding {

  /**
   * Ordered argument container, created with this binding and the three hint classes it sends when
   * arguments are added, removed or change position.
   */
  private UmlModelElementContainer<IUmlTemplateArgument> arguments =
      new UmlModelElementContainer<IUmlTemplateArgument>(
          this,
          ArgumentAddedHint.class,
          ArgumentRemovedHint.class,
          ArgumentPositionChangedHint.class);
  /**
   * Stays false until the first load, and `refreshArguments` returns early while it is false; a
   * binding that is never read never queries the base factory.
   */
  private boolean argumentsAreLoaded = false;

  public UmlBinding(UmlElementDescriptor descriptor) {
    super(descriptor);

    // Beziehungen eines neuen Elements sind immer leer!
    if (descriptor.isNewElement()) {
      // Marking the arguments as loaded skips a base-factory query for relationships that cannot
      // exist yet.
      argumentsAreLoaded = true;
    }
  }

  @Override
  public UmlMetaclass getMetaclass() {
    return UmlMetaclass.fromRuntimeInterface(IUmlBinding.class);
  }

  @Override
  protected boolean refreshElement() {
    boolean result = super.refreshElement();

    // `refreshArguments()` stands left of `||` so it runs even when the superclass already
    // reported a change; with the operands swapped, a true result would short-circuit and skip the
    // reload.
    result = refreshArguments() || result;
    return result;
  }

  @Override
  protected void addDependentElementsForDeletion(List<IUmlElement> result) {
    super.addDependentElementsForDeletion(result);

    // `getArguments` loads the list if needed, so the arguments are always collected for deletion
    // together with the binding.
    result.addAll(getArguments());
  }

  @Override
  protected void addContainedElements(List<IUmlModelElement> result) {
    super.addContainedElements(result);

    result.addAll(getArguments());
  }

  public final List<IUmlTemplateArgument> getArguments() {
    loadArgumentsIfNotYetLoaded();
    return arguments.getElementList();
  }

  /**
   * A new argument is appended and its position stored as count minus one; with two arguments
   * present, the new one gets position 2. If the argument is already present, only an
   * `ArgumentAddedHint` is sent again, and neither order nor storage changes.
   */
  void addArgument(IUmlTemplateArgument argument) {
    loadArgumentsIfNotYetLoaded();

    if (!arguments.containsElement(argument)) {
      arguments.insertElement(argument);
      getBf().storeArgumentPosition(
          getElementBase(), argument.getElementBase(), arguments.getElementCount() - 1);
    } else {
      notifyObservers(new ArgumentAddedHint(argument));
    }
  }

  public final void setArgumentPosition(IUmlTemplateArgument argument, int position) {
    loadArgumentsIfNotYetLoaded();

    // Unknown arguments and unchanged positions are ignored without touching storage; otherwise
    // the base factory is written first and then the container is reordered.
    if (!arguments.containsElement(argument)) {
      return;
    }

    if (arguments.getPosition(argument) == position) {
      return;
    }

    getBf().storeArgumentPosition(getElementBase(), argument.getElementBase(), position);
    arguments.setPosition(argument, position);
  }

  private UmlBindingBaseFactory getBf() {
    return (UmlBindingBaseFactory) getBaseFactory();
  }

  private void loadArgumentsIfNotYetLoaded() {
    if (argumentsAreLoaded) {
      return;
    }
    // The flag is set before the call because `refreshArguments` does nothing while the flag is
    // still false.
    argumentsAreLoaded = true;
    refreshArguments();
  }

  private boolean refreshArguments() {
    if (!argumentsAreLoaded) {
      return false;
    }

    // The base factory supplies the stored argument bases, and the element factory turns them into
    // argument elements.
    List<IUmlTemplateArgument> newArguments =
        getElementFactory().loadElements(getBf().loadArguments(getElementBase()));

    // The container is replaced only when `checkChanges` reports a difference; the true result
    // tells `refreshElement` that something changed.
    if (checkChanges(arguments.getElementList(), newArguments)) {
      arguments.removeAll();
      arguments.insertElements(newArguments);
      return true;
    }
    return false;
  }

  @Override
  protected void doCheckConsistency(List<UmlWellformednessError> result) {
    super.doCheckConsistency(result);

    checkClient(result);
    checkSupplier(result);
    checkArguments(result);
  }

  private void checkClient(List<UmlWellformednessError> result) {
    if (getClient() == null) {
      return;
    }

    // Only a client that has template parameters and is marked as a template produces the error;
    // any other client passes.
    if (getClient() instanceof IUmlModelElementFeaturingTemplateParameters
        && ((IUmlModelElementFeaturingTemplateParameters) getClient()).isTemplate()) {
      result.add(
          new UmlWellformednessError(
              this, getClient(), UmlWellformednessErrorKind.BINDING_CLIENT_IS_TEMPLATE_ERROR));
      return;
    }
  }

  private void checkSupplier(List<UmlWellformednessError> result) {
    if (getSupplier() == null) {
      return;
    }
    // An instantiated supplier is reported as already bound and is not tested further, so this
    // method adds at most one error.
    if (getSupplier().isInstantiated()) {
      result.add(
          new UmlWellformednessError(
              this, getSupplier(), UmlWellformednessErrorKind.BINDING_TARGET_IS_BOUND_ERROR));
    } else if (!(getSupplier() instanceof IUmlModelElementFeaturingTemplateParameters)
        || !((IUmlModelElementFeaturingTemplateParameters) getSupplier()).isTemplate()) {
      result.add(
          new UmlWellformednessError(
              this, getSupplier(), UmlWellformednessErrorKind.BINDING_TARGET_IS_NO_TEMPLATE_ERROR));
    }
  }

  private void checkArguments(List<UmlWellformednessError> result) {
    // Ohne Template als Ziel gibt es keine Parameter zu prüfen (wird in checkSupplier gemeldet)
    if (!(getSupplier() instanceof IUmlModelElementFeaturingTemplateParameters)) {
      return;
    }

    // Anzahl der Argumente muss der Anzahl der Template-Parameter entsprechen
    if (getArguments().size()
        != ((IUmlModelElementFeaturingTemplateParameters) getSupplier()).getTemplateParameters().size()) {
      result.add(
          new UmlWellformednessError(
              this, getSupplier(), UmlWellformednessErrorKind.TEMPLATE_ARGUMENT_COUNT_ERROR));
      return;
    }

    // Typ jedes Arguments muss zum Typ des Parameters passen
    for (int i = 0; i < getArguments().size(); ++i) {
      IUmlTemplateParameter parameter =
          ((IUmlModelElementFeaturingTemplateParameters) getSupplier())
              .getTemplateParameters().get(i);

      // Implizierte Parameter sind OK:
      if (parameter.getTemplateParameter() == null) {
        continue;
      }

      // A missing model element or a metaclass that is not assignable yields a type error that
      // names the argument's element, which may be null; the check stops at the first mismatch.
      IUmlTemplateArgument argument = getArguments().get(i);
      if (argument.getModelElement() == null
          || !parameter.getTemplateParameter().getMetaclass().isAssignableFrom(argument.getModelElement())) {
        result.add(
            new UmlWellformednessError(
                this, argument.getModelElement(), UmlWellformednessErrorKind.TEMPLATE_ARGUMENT_TYPE_ERROR));
        return;
      }
    }
  }

  @Override
  protected void addReachableObjects(UmlElementCollector result) {
    super.addReachableObjects(result);
    // The container is added directly without loading, so arguments that were never loaded are not
    // visited.
    result.add(arguments);
  }
}
