package com.quadetro.aris.common.uml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.utils.commands.CommandStack;

import java.util.Collections;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Changes to the UML model run as commands on the runtime environment's command stack: the
 * designer enables it, undoes and redoes them, and brackets several changes into one step. The
 * model is a class diagram's group on the server's UML environment (see UmlModelDrawingJobTest).
 */
class UmlModelCommandTest {

    private static ServerContent g_server;
    private static long g_web;
    private static int g_groups;
    private UmlModelDrawingJobTest.Opened opened;
    private UmlRuntimeEnvironmentImpl runtime;
    private UmlElementFactory factory;
    private CommandStack stack;

    @BeforeAll
    static void start() throws Exception {
        g_server = new ServerContent();
        g_web = g_server.open("umlcommanddb");
    }

    @AfterAll
    static void stop() throws Exception {
        g_server.close();
    }

    @BeforeEach
    void openModel() throws Exception {
        opened = new UmlModelDrawingJobTest.Opened(g_server, g_web, "Group " + ++g_groups);
        runtime = opened.runtime;
        factory = runtime.getElementFactory();
        stack = (CommandStack) runtime.getCommandStack();
    }

    private String storedName(IUmlClass umlClass) {
        return ((UmlObjDef) umlClass.getElementBase()).getObjDef().getStringAttrValue(1, opened.env.getIArisLanguage(), null);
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
