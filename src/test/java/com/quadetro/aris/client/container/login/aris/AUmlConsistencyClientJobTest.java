package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.info.logic.AInfoInfoComponentContainer;
import com.quadetro.aris.client.components.umlaris.consistencypanel.UmlArisConsistencyPanelComponent;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerTabItem;
import com.quadetro.aris.client.components.umlaris.macro.UmlARISMacroComponent;
import com.quadetro.aris.client.components.umlaris.macro.UmlSymbolsMacroComponent;
import com.quadetro.aris.client.components.umlaris.macro.impl.UmlArisDesignerImpl;
import com.quadetro.aris.client.components.umldesigner.gui.consistencycomp.UmlConsistencyPanel2;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.events.implementation.AClientEvent;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.scripting.IUmlNodePresentation;
import com.quadetro.aris.common.uml.scripting.NodeSymbol;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The UML symbol macros (component 107) and the UML consistency panel (104) on the logged-in client
 * (login as in ADesignerServerModelJobTest; a JVM of its own). Without a key the designer's UML
 * module check gives no UML designer, so the UML designer's macro interface (91) does not start.
 * Behind it, on a class diagram opened as in AUmlDesignerClientJobTest: a macro places a class with
 * the symbol it reads from the symbol macros, gives it two attributes of one name, and the
 * consistency panel lists that problem.
 */
class AUmlConsistencyClientJobTest
{
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a refused step shows a modal message
    void aClassPlacedByAMacroWithTwoAttributesOfOneNameIsListedByTheConsistencyPanel(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Uml check db");
            AExplorer explorer = new AExplorer("Public");
            long session = db.getDBSessionId();
            VNodeId group = explorer.createGroup(session, "Orders", explorer.getRootObject(session).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
            explorer.createModel(session, 104, "Orders", group,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
            VNodeId model = ServerContent.children(explorer, session, group).get("Orders");

            // the UML pattern's macro components and its consistency panel in the designer's properties toolbox
            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container);
            container.getComponentController().addClientComponent(UmlSymbolsMacroComponent.class.getName());
            container.getComponentController().addClientComponent(UmlARISMacroComponent.class.getName());
            IClientComponent toolbox = container.getComponentController().addClientComponent(AInfoInfoComponentContainer.class.getName());
            IClientSubComponent consistency = container.getComponentController()
                .addClientSubComponent(UmlArisConsistencyPanelComponent.class.getName(), toolbox);
            assertNull(designer.getUmlDesignerEnvironment()); // the UML module check: no key
            assertFalse(AMacroBase.getMacroComponent(container.getComponentController(), AMacroInterfaceId.UMLDESIGNER).init());
            ((UmlArisConsistencyPanelComponent) consistency).processEvent(new AClientEvent(null, 3003, 0, null, null)); // no panel, no UML designer: ignored

            // behind it: the UML designer environment, the diagram opened, the macro interface of the designer macros with it
            UmlArisDesignerComponent uml = new UmlArisDesignerComponent(designer);
            UmlArisDesignerTabItem tab = AUmlDesignerClientJobTest.open(designer, uml, db, model, new ActionObjectListHolder());
            UmlArisDesignerImpl macro = new UmlArisDesignerImpl(uml);
            IMacroInterface symbols = AMacroBase.getMacroComponent(container.getComponentController(), AMacroInterfaceId.UMLSYMBOLS).getInterface();
            NodeSymbol classSymbol = (NodeSymbol) symbols.getClass().getField("Class").get(symbols); // as a macro reads UmlSymbols.Class
            AtomicReference<IUmlClass> order = new AtomicReference<>();
            SwingUtilities.invokeAndWait(() -> {
                try
                {
                    IUmlNodePresentation placed = macro.createNodePresentation(macro.getSelectedDiagram(), classSymbol, null);
                    order.set((IUmlClass) macro.getModelElement(placed));
                    order.get().setName("Order");
                    for (int i = 0; i < 2; i++)
                    {
                        IUmlAttribute id = tab.getUmlDesignerComponent().getElementFactory().createAttribute("id", null);
                        order.get().addFeature(id);
                    }
                }
                catch (Exception e)
                {
                    throw new IllegalStateException(e);
                }
            });

            // the panel as the component's initApp asks the UML designer for it, shown, for the active diagram (event 3003)
            UmlConsistencyPanel2 panel = (UmlConsistencyPanel2) uml.createUmlConsistencyPanel(consistency);
            assertEquals("Consistency", ((UmlArisConsistencyPanelComponent) consistency).getTitle());
            // as the GUI pattern controller does when the panel's dockable is shown and comes to the front
            consistency.getComponentStateHandler().setVisible(true);
            consistency.getComponentStateHandler().setInForeground(true);
            uml.getUmlGlobalSettings().enableConsistencyChecksButDoNotSave(true); // as its visibilityChanged does with a UML designer
            List<String> rows = new ArrayList<>();
            SwingUtilities.invokeAndWait(() -> {
                panel.setActiveDesignerComponent(uml.getActiveDesignerComponent());
                JTable table = table(panel.getJComponent());
                for (int row = 0; row < table.getRowCount(); row++)
                    rows.add(table.getValueAt(row, 0) + " | " + table.getValueAt(row, 2) + " | " + table.getValueAt(row, 4));
            });
            assertEquals(List.of("Order | id | Attribute name is not unique."), rows);
            assertTrue(panel.isInconsistent(order.get()));
        }
    }

    private static JTable table(Container parent)
    {
        for (Component c : parent.getComponents())
        {
            JTable found = c instanceof JTable ? (JTable) c : c instanceof Container ? table((Container) c) : null;
            if (found != null)
                return found;
        }
        return null;
    }
}
