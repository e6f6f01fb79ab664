package com.quadetro.aris.common.uml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.utils.commands.CommandStack;

import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Changes to the UML model run as commands on the runtime environment's command stack: the
 * designer enables it, undoes and redoes them, and brackets several changes into one step.
 */
class UmlModelCommandTest {

    private MemoryArisEnvironment env;
    private UmlRuntimeEnvironmentImpl runtime;
    private UmlElementFactory factory;
    private CommandStack stack;

    @BeforeEach
    void openModel() {
        env = new MemoryArisEnvironment();
        runtime = UmlRuntimeEnvironmentImpl.createRuntimeEnvironment(new UmlArisFactoryPool(env));
        factory = runtime.getElementFactory();
        stack = (CommandStack) runtime.getCommandStack();
    }

    private String storedName(IUmlClass umlClass) {
        return ((MemoryArisEnvironment.AttrObject) ((UmlObjDef) umlClass
                .getElementBase()).getObjDef()).getStringAttrValue(1, env.getIArisLanguage(), null);
    }

    @Test
    void undoAndRedoRenameAndNewFeatureInModelAndStore() {
        runtime.enableCommandStack(true);
        IUmlClass customer = factory.createClass("Customer", null);
        IUmlAttribute name = factory.createAttribute("name", null);
        customer.setName("Client");
        customer.addFeature(name);
        assertEquals(Collections.singletonList(name), customer.getFeatures());

        stack.undo();
        assertTrue(customer.getFeatures().isEmpty());
        stack.undo();
        assertEquals("Customer", customer.getName());
        assertEquals("Customer", storedName(customer));

        stack.redo();
        assertEquals("Client", customer.getName());
        assertEquals("Client", storedName(customer));
    }

    @Test
    void withoutEnabledStackNothingCanBeUndone() {
        IUmlClass customer = factory.createClass("Customer", null);
        customer.setName("Client");
        assertFalse(stack.canUndo());
        assertEquals("Client", customer.getName());
    }

    @Test
    void bracketedChangesAreUndoneInOneStep() {
        runtime.enableCommandStack(true);
        IUmlClass customer = factory.createClass("Customer", null);
        IUmlClass order = factory.createClass("Order", null);
        stack.beginMultipleCommand();
        customer.setName("Client");
        order.setName("Purchase");
        stack.finishMultipleCommand();

        stack.undo();
        assertEquals("Customer", customer.getName());
        assertEquals("Order", order.getName());
    }

    @Test
    void deletedElementComesBackOnUndo() {
        runtime.enableCommandStack(true);
        IUmlClass customer = factory.createClass("Customer", null);
        assertTrue(customer.delete());
        assertTrue(customer.getElementBase().isDeleted());

        stack.undo();
        assertFalse(customer.isDeleted());
        assertFalse(customer.getElementBase().isDeleted());
    }
}
