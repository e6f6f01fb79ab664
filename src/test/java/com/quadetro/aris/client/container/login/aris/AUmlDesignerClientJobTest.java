package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AUmlModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ATabItemPosition;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerTabItem;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.AddEdgePresentationCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.EdgeElementMetainfo;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.UmlAttributeInlineEdit;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationModelElementToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationSearchToken;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.ADataLoader;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.framework.gui.dialog.helpers.IOptionTreeNode;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.uml.UmlDisplayOptionPropertyPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AGridOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.APrintOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AViewOptionsPage;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The UML designer on a class diagram (model type 104) of a server database, on the logged-in client
 * (login as in ADesignerServerModelJobTest): without a key the designer's UML module check gives no
 * UML designer and its open refuses the diagram. Behind that check, what the designer runs next: the
 * UML designer environment, the diagram loaded for writing and built as a UML model, its tab, in
 * which three classes and an association are placed and an attribute is typed inline; the properties
 * dialog shown for a class and for the diagram, its pages gone through, closed with OK; saved, a fresh
 * load holds them.
 */
class AUmlDesignerClientJobTest
{
    @Test
    @Timeout(value = 4, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a refused step shows a modal message
    void aClassDiagramIsDrawnTypedSavedAndReopenedBehindTheUmlCheck(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Uml db");
            AExplorer explorer = new AExplorer("Public");
            long session = db.getDBSessionId();
            VNodeId root = explorer.getRootObject(session).m_itemTree[0].m_itemData.m_nodeId;
            VNodeId group = explorer.createGroup(session, "Orders", root).m_nodeId;
            explorer.createModel(session, 104, "Orders", group,
                new ModelInitialValues(0, (short) 100, (short) 100, (short) 10, 0xffffff, (short) 0, 0, 0, false, null));
            VNodeId model = ServerContent.children(explorer, session, group).get("Orders");

            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container);
            assertNull(designer.getUmlDesignerEnvironment()); // the UML module check: no key
            assertNull(designer.openModelInternal(ANodeIdFactory.createNodeId(model, ANodeKind.MODEL, db), true, true, true));

            // behind it: the UML designer environment as the designer loads it, the diagram loaded for writing
            UmlArisDesignerComponent uml = new UmlArisDesignerComponent(designer);
            assertTrue(uml.isUmlModel(104));
            UmlArisDesignerTabItem tab = open(designer, uml, db, model, new ActionObjectListHolder());

            UmlDesignerComponent drawing = tab.getUmlDesignerComponent();
            List<IUmlClass> classes = new ArrayList<>();
            SwingUtilities.invokeAndWait(() -> { // drawn on the event thread, as the designer draws
                try
                {
                    UmlElementFactory factory = drawing.getElementFactory();
                    for (String name : new String[] {"Customer", "Order", "Article"})
                    {
                        IUmlClass umlClass = factory.createClass(name, null);
                        UmlCommonUtilities.setNamespace(umlClass, tab.getUmlDiagram());
                        assertNotNull(drawing.createNewNodePresentation(umlClass, new Point(100 + 400 * classes.size(), 100)));
                        classes.add(umlClass);
                    }
                    IUmlAssociation places = factory.createAssociation("places", null);
                    factory.createAssociationEnd("customer", places, classes.get(0), null);
                    factory.createAssociationEnd("order", places, classes.get(1), null);
                    UmlCommonUtilities.setNamespace(places, tab.getUmlDiagram());
                    // the association's edge between Customer and Order, as the designer draws a relationship's edge
                    UmlEdgePresentationElementSymbol edge = drawing.getDiagramMetainfo().getEdgeSymbolForModelElement(places);
                    EdgePresentation line = edge.createNewEdge(drawing, UmlDesignerUtilities.createEdgeCreateData(drawing,
                        new EdgeElementMetainfo(edge, drawing.getLocale()), presentation(drawing, classes.get(0)), presentation(drawing, classes.get(1))), places);
                    drawing.getDesignerComponent().getDesignerDocument().getCommandController().executeCommand(new AddEdgePresentationCommand(drawing, line));

                    // a new attribute of Order typed inline: its type picked from the editor's list, the text finished
                    IUmlAttribute buyer = factory.createAttribute("attribute", null);
                    classes.get(1).addFeature(buyer);
                    UmlAttributeInlineEdit edit = new UmlAttributeInlineEdit(buyer, presentation(drawing, classes.get(1)));
                    edit.parseInlineEdit("- buyer : Cu", 12);
                    UmlNotationSearchToken typing = edit.getSearchTokenAtCursorPosition();
                    assertEquals(List.of(classes.get(0)), edit.getListBoxUmlElements());
                    edit.getUmlNotationContainer().addBrowsedTokenToPool(
                        new UmlNotationModelElementToken(typing.getParentToken(), typing.getTokenKind(), "Customer", classes.get(0)));
                    assertTrue(edit.parseInlineEdit("- buyer : Customer", 18).isNotationValide());
                    assertTrue(edit.finalizeEdit());
                    assertEquals("buyer", buyer.getName());
                    assertEquals(classes.get(0), buyer.getType());
                }
                catch (UmlDesignerException e)
                {
                    throw new IllegalStateException(e);
                }
            });
            // the properties dialog for Order and for the diagram, as a double click on the symbol or the pane starts it
            List<IPage> order = properties(drawing, new Presentation[] { presentation(drawing, classes.get(1)) }, "Properties of Class Order");
            assertEquals(List.of("General", "Classifiers", "Stereotypes"), order.stream().filter(p -> p instanceof UmlDisplayOptionPropertyPage)
                .map(IPage::getTitle).collect(Collectors.toList()));
            assertTrue(selected(order.stream().filter(p -> "Classifiers".equals(p.getTitle())).findFirst().get().getGuiPanel(), "Show attributes"));
            assertTrue(order.stream().map(IPage::getTitle).collect(Collectors.toList()).containsAll(List.of("UML display", "Symbol format")));
            Thread.sleep(500); // the program drops a properties dialog asked for within 500 ms of the last one's opening
            assertTrue(properties(drawing, new Presentation[0], "Properties of diagram Orders").stream()
                .map(p -> p.getClass()).collect(Collectors.toSet()).containsAll(Set.of(APrintOptionsPage.class, AViewOptionsPage.class, AGridOptionsPage.class)));
            tab.saveDiagram();

            ActionObjectListHolder objects = new ActionObjectListHolder();
            assertNull(designer.getDesignerContext(db).getModelByOID(db, model, false, new BooleanHolder(false), new VOpenInfoHolder(),
                new VTransactionHolder(), objects));
            assertEquals(List.of(146, 152, 152, 152), Arrays.stream(objects.value).filter(o -> o instanceof VObjOccActionObject)
                .map(o -> ((VObjOccActionObject) o).m_iSymbolNum).sorted().collect(Collectors.toList()));
            assertEquals(2, Arrays.stream(objects.value).filter(o -> o instanceof VCxnOccActionObject).count());
            Map<String, VNodeId> saved = ServerContent.children(explorer, session, group);
            assertEquals(Set.of("Orders", "Customer", "Order", "Article", "places", "buyer"), saved.keySet());
            // the typed attribute's type: its connection to Customer (508) on the server
            IUserObjectManager uom = ServerContent.dbSession(session).getUserObjectManager();
            ADataLoader reader = new ADataLoader(uom);
            long transaction = uom.createTransaction(1);
            reader.loadGroup(ServerContent.oid(group), transaction);
            List<IOID> types = new ArrayList<>();
            for (ICxnDef cxn : ((IObjDef) reader.getUON().getArisObject(ServerContent.oid(saved.get("buyer")))).getCxnDefs())
                if (cxn.getTypeNum() == 508)
                    types.add(cxn.getTarget().getOID());
            assertEquals(List.of(ServerContent.oid(saved.get("Customer"))), types);
            uom.releaseTransaction(transaction);
        }
    }

    /**
     * The properties dialog started as the pane's property handler starts it on a double click (on the event
     * thread: the dialog is modal): its title, each page of its tree shown without a "???" text, closed with
     * its OK. Returns the pages shown.
     */
    private static List<IPage> properties(UmlDesignerComponent drawing, Presentation[] presentations, String title) throws Exception
    {
        DesignerPane pane = drawing.getDesignerComponent().getDesignerPane();
        SwingUtilities.invokeLater(() -> pane.getPanePropertyHandler().open(new EventObject(pane), presentations));
        Window dialog = null;
        for (int i = 0; i < 300 && dialog == null; i++)
        {
            Thread.sleep(100);
            dialog = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing())
                .findFirst().orElse(null);
        }
        Dialog shown = (Dialog) dialog;
        assertEquals(title, shown.getTitle());
        List<IPage> pages = new ArrayList<>();
        List<AbstractButton> ok = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            JTree tree = (JTree) find(shown, JTree.class::isInstance);
            for (int row = 0; row < tree.getRowCount(); row++)
                tree.expandRow(row);
            for (int row = 0; row < tree.getRowCount(); row++)
            {
                tree.setSelectionRow(row);
                IPage page = ((IOptionTreeNode) ((DefaultMutableTreeNode) tree.getPathForRow(row).getLastPathComponent()).getUserObject()).getPage();
                StringBuilder texts = new StringBuilder(tree.getPathForRow(row) + ": ");
                texts(shown, texts);
                assertFalse(texts.toString().contains("???"), texts.toString());
                if (page != null)
                    pages.add(page);
            }
            ok.add((AbstractButton) find(shown, b -> b instanceof AbstractButton && "OK".equals(((AbstractButton) b).getText())));
        });
        SwingUtilities.invokeAndWait(ok.get(0)::doClick);
        for (int i = 0; i < 100 && shown.isShowing(); i++)
            Thread.sleep(100);
        assertFalse(shown.isShowing());
        return pages;
    }

    private static void texts(Component c, StringBuilder texts)
    {
        if (c instanceof JLabel)
            texts.append(((JLabel) c).getText()).append('|');
        if (c instanceof AbstractButton)
            texts.append(((AbstractButton) c).getText()).append('|');
        if (c instanceof JComponent && ((JComponent) c).getBorder() instanceof TitledBorder)
            texts.append(((TitledBorder) ((JComponent) c).getBorder()).getTitle()).append('|');
        if (c instanceof Container && c.isVisible())
            for (Component child : ((Container) c).getComponents())
                texts(child, texts);
    }

    private static Component find(Component c, Predicate<Component> wanted)
    {
        if (wanted.test(c))
            return c;
        Component found = null;
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                found = found != null ? found : find(child, wanted);
        return found;
    }

    private static boolean selected(Component c, String text)
    {
        if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
            return ((AbstractButton) c).isSelected();
        return c instanceof Container && Arrays.stream(((Container) c).getComponents()).anyMatch(child -> selected(child, text));
    }

    private static Presentation presentation(UmlDesignerComponent drawing, IUmlModelElement element)
    {
        return drawing.getAllPresentationsOfModelElement(element).get(0);
    }

    /**
     * The diagram loaded for writing with the designer's UML flag (its load behind the UML module check) and built as the
     * designer builds a UML model type (an AUmlModel, which the checkpoint then fills), in a UML designer tab, as the
     * designer's open runs next.
     */
    static UmlArisDesignerTabItem open(ADesignerComponent designer, UmlArisDesignerComponent uml, IDatabaseAccessHandler db,
        VNodeId model, ActionObjectListHolder objects) throws Exception
    {
        ADesignerContext context = designer.getDesignerContext(db);
        BooleanHolder write = new BooleanHolder(true);
        VTransactionHolder transaction = new VTransactionHolder();
        assertNull(context.getModelByOID(db, model, true, write, new VOpenInfoHolder(), transaction, objects));
        assertTrue(write.value);
        new AUmlModel((VModelActionObject) Arrays.stream(objects.value).filter(VModelActionObject.class::isInstance).findFirst().get(), context);
        Method build = ADesignerComponent.class.getDeclaredMethod("applyCheckPoint", VActionObject[].class,
            ADesignerContext.class, boolean.class, boolean.class, VTransactionHolder.class);
        build.setAccessible(true);
        AModel built = (AModel) build.invoke(designer, objects.value, context, true, true, transaction);
        assertTrue(built instanceof AUmlModel);
        context.setCurrentGroup(built.getIArisGroup());
        UmlArisDesignerTabItem tab = (UmlArisDesignerTabItem) uml.openArisModel(built);
        context.setCurrentGroup(null);
        designer.getTabItemManager().addTabItem(tab, ATabItemPosition.createTabItemPosition(true));
        return tab;
    }
}
