/*
 * Factory base that gives each newly created element base a UmlElement, reusing any element the
 * pool already holds for that base. createElement runs under the pool's lock. It lets subclasses
 * prepare the base factory and asks that factory for a base. It then either returns the pooled
 * element, undeleting it if needed, or builds a new one through an undoable CreateElementCommand,
 * pools it and lets subclasses initialize it. Both hooks must call up to this class, which sets a
 * flag that is checked and reset right after each call.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

public abstract class UmlElementCreator extends UmlElementFactoryBase {

    private boolean initializeBaseFactoryWasCalled = false;

    private boolean initializeElementWasCalled = false;

    public UmlElementCreator(Class elementClass, UmlRuntimeEnvironmentImpl runtimeEnvironment) {
        super(elementClass, runtimeEnvironment);
    }

    public final IUmlElement createElement() {
        // Locks the pool object, so creators that lock the same pool cannot interleave their
        // contains, get and add steps.
        synchronized (getElementPool()) {
            initializeBaseFactory();
            assertInitializeBaseFactoryWasCalled();

            UmlElementBase elementBase = getBaseFactory().createElementBase();
            // A null base from the base factory yields null. No command is run and no pool entry
            // is made.
            if (elementBase == null)
                return null;

            if (getElementPool().containsElement(elementBase)) {
                IUmlElement element = getElementPool().getElement(elementBase);
                // A pooled element must be exactly the class this creator produces. A subclass
                // instance fails the assertion.
                Assertions.assertTrue(element.getClass() == getElementClass(),
                    "Im Element-Pool ist bereits ein Element vom Typ '" +
                        element.getClass().getName() + "enthalten!");
                if (element.isDeleted()) {
                    element.undeleteElement();
                }
                return element;
            } else {

                // Creating through the command stack makes creation undoable: undo deletes the
                // element and redo undeletes the same instance.
                CreateElementCommand elementCommand = new CreateElementCommand(elementBase);
                getRuntimeEnvironment().getCommandStack().execute(elementCommand);
                IUmlElement element = elementCommand.getCreatedElement();

                Assertions.assertInstanceOf(element, getElementClass());
                // The element is pooled before initializeElement runs, so initialization code can
                // already find it in the pool.
                getElementPool().addElement(element);

                initializeElement(element);
                assertInitializeElementWasCalled();
                return element;
            }
        }
    }

    protected void initializeBaseFactory() {
        initializeBaseFactoryWasCalled = true;
    }

    /**
     * Fails the state assertion, naming the concrete class, when an override skipped super.
     * Otherwise it resets the flag for the next createElement.
     */
    protected void assertInitializeBaseFactoryWasCalled() {
        Assertions.assertState(initializeBaseFactoryWasCalled,
            "Innerhalb der Klassenhierarchie von '" + getClass().getName() + "' ruft mindestens eine " +
                "Implementierung von '" + "initializeBaseFactory()" + "' " +
                "nicht die entsprechende " + "Basisklassenimplementierung auf.");
        initializeBaseFactoryWasCalled = false;
    }

    protected void initializeElement(IUmlElement elem) {
        initializeElementWasCalled = true;
    }

    /**
     * Same check as for the base factory hook, applied after initializeElement.
     */
    protected void assertInitializeElementWasCalled() {
        Assertions.assertState(initializeElementWasCalled,
            "Innerhalb der Klassenhierarchie von '" + getClass().getName() + "' ruft mindestens eine " +
                "Implementierung von '" + "initializeElement()" + "' " + "nicht die entsprechende " +
                "Basisklassenimplementierung auf.");
        initializeElementWasCalled = false;
    }

    /**
     * Undoable command that instantiates the element for one fixed base. It keeps the instance so
     * that undo and redo act on the same object.
     */
    private class CreateElementCommand extends AbstractCommand {

        private IUmlElement createdElement;

        private UmlElementBase elementBase;

        public CreateElementCommand(UmlElementBase elementBase) {
            Assertions.assertNotNull(elementBase, "Der Parameter 'elementBase' darf nicht null sein!");
            createdElement = null;
            this.elementBase = elementBase;
        }

        public IUmlElement getCreatedElement() {
            return createdElement;
        }

        protected boolean execute() {
            // The descriptor marks the element as new, which its isNewElement() then reports.
            createdElement = createInstance(
                new UmlElementDescriptor(getRuntimeEnvironment(), elementBase, true));
            return true;
        }

        protected void undo() {
            createdElement.deleteElement();
        }

        protected void redo() {
            createdElement.undeleteElement();
        }

    }

}
