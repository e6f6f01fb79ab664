package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextField;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerPair;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixModel;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.AInsertDefsOperationHandler;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.AOpenMatrixHandler;
import com.quadetro.aris.client.components.matrixmodeller.gui.AColumnHeader;
import com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixFrame;
import com.quadetro.aris.client.components.matrixmodeller.gui.ARowHeader;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.client.components.matrixmodeller.macro.AMatrixExceptionFactory;
import com.quadetro.aris.client.components.matrixmodeller.method.AMatrixMethod;
import com.quadetro.aris.client.components.matrixmodeller.method.AObjInfo;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.container.controller.AExplorerAccessController;
import com.quadetro.aris.client.container.gui.AMenuBarAccess;
import com.quadetro.aris.client.container.gui.AToolBarAccess;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.gui.APanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The matrix modeller on a logged-in client (login as in ADesignerServerModelJobTest, one per JVM).
 */
class AMatrixModellerJobTest
{
    /**
     * Behind the modeller's refused open, the headers' insert action adds a row (an event) and a column
     * (a function) through its new-definition dialog (each type in its list named, type picked, name
     * typed, OK); the modeller then asks which connection the new pair's cells show (the first ticked,
     * OK); a double click on their cell connects them; saved and opened again, both headers and the
     * connection read back. The headers take the method's length of the column title (1620) as the longest title. Then
     * a second matrix: existing objects (two events as rows, a function as a column, of the symbols an EPC gives them)
     * picked in the headers' Insert objects dialog, offered and placed with the symbols the matrix allows; saved and
     * opened again, they read back. Last, two names listed in the new-definition dialog and one deleted there
     * again: only the kept one becomes a row.
     */
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // modal dialogs
    void theModellerAddsARowAndAColumnHeaderAndConnectsThem(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Matrix cells db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId group = ServerContent.salesGroup(explorer, db.getDBSessionId());
            INodeId created = AExplorerNetwork.getExplorerProxy(db.getServerContext())
                .createModel(ANodeIdFactory.createNodeId(group, ANodeKind.GROUP, db), "Role matrix", 220, container);
            assertTrue(AMatrixModellerComponent.isMatrixModel(created));
            VNodeId model = ServerContent.children(explorer, db.getDBSessionId(), group).get("Role matrix");
            ADesignerComponent designer = ADesignerServerModelJobTest.designer(container);
            AMatrixModellerComponent modeller = (AMatrixModellerComponent) container.getComponentController()
                .addClientComponent(AMatrixModellerComponent.class.getName());
            modeller.getComponentHandler().initApp();
            SwingUtilities.invokeAndWait(() -> modeller.getGuiAccessHandler() // its toolbar and menu, as the container's start builds them
                .createGuiBarAccess(new AToolBarAccess(), new AMenuBarAccess(container, new APanel())));

            AMatrixFrame frame = openBehindTheCheck(container, designer, modeller, db, model);
            // the headers' longest title: the length of the method's column title (1620)
            assertEquals(frame.getMatrix().getMethod().getAttributeMethod().getAttrTypeTblEntry(1620).AttrTypeLen, AHeader.getTitleMaxSize());
            for (AHeader header : List.of(find(frame, ARowHeader.class), find(frame, AColumnHeader.class)))
            {
                SwingUtilities.invokeLater(new AInsertDefsOperationHandler(modeller, header, true)::execute);
                Window dialog = window(w -> w instanceof Dialog && ((Dialog) w).isModal());
                onEdt(() -> {
                    JComboBox<?> types = find(dialog, JComboBox.class);
                    List<String> unnamed = new ArrayList<>();
                    for (int i = 0; i < types.getItemCount(); i++) // each type by the name its symbol's row names in the method's texts
                        if (((AObjInfo) types.getItemAt(i)).getSymbolTypeName().contains("???"))
                            unnamed.add(types.getItemAt(i).toString());
                    assertEquals(List.of(), unnamed);
                    for (int i = 0; i < types.getItemCount(); i++)
                        if (((AObjInfo) types.getItemAt(i)).getSymbolTypeNum() == (header instanceof ARowHeader ? 516 : 538))
                            types.setSelectedIndex(i);
                    find(dialog, ALimitedCanonicalTextField.class).setText(header instanceof ARowHeader ? "Claim filed" : "Approve claim");
                    button(dialog, "OK").doClick();
                });
                await(() -> dialog.isShowing() ? null : dialog);
            }
            // the new pair of symbols: the modeller asks which connection its cells show, the first ticked, OK
            Window shown = window(w -> w instanceof Dialog && ((Dialog) w).isModal());
            onEdt(() -> {
                find(shown, JTable.class).setValueAt(true, 0, 0);
                button(shown, "OK").doClick();
            });
            await(() -> shown.isShowing() ? null : shown);
            AMatrix matrix = frame.getMatrix();
            AMatrixHeaderCell row = matrix.getHeaderDataModel(true).getCell(0), column = matrix.getHeaderDataModel(false).getCell(0);
            assertEquals(List.of("Claim filed", "Approve claim"), List.of(row.getNiceName(), column.getNiceName()));
            // the cell of both selected, a double click on it: connected by the type its cells show; saved, closed
            onEdt(() -> frame.setSelectedCxnCells(List.of(new ADesignerPair<>(row, column))));
            SwingUtilities.invokeLater(() -> frame.getMatrixContainer().getMatrixPane().handleMouseActions(new Point(5, 5), new Point(5, 5), ACustomComponent.MOUSE_DBLCLICKED));
            await(() -> matrix.getMatrixModel().getCxns(row, column).isEmpty() ? null : row);
            onEdt(() -> modeller.executeOperation(0)); // save
            onEdt(() -> assertTrue(modeller.close(frame)));

            AMatrix read = openBehindTheCheck(container, designer, modeller, db, model).getMatrix();
            AMatrixHeaderCell readRow = read.getHeaderDataModel(true).getCell(0), readColumn = read.getHeaderDataModel(false).getCell(0);
            assertEquals(List.of("Claim filed", "Approve claim"), List.of(readRow.getNiceName(), readColumn.getNiceName()));
            assertEquals(1, read.getMatrixModel().getCxns().size()); // loaded from the server for the headers

            // existing objects (an EPC's two events as rows, its function as a column) through the Insert objects dialog:
            // offered with the symbols the matrix's model type allows (not the EPC's), their cells get these; saved and
            // opened again, they read back
            long session = db.getDBSessionId();
            VNodeId terminal = explorer.createGroup(session, "Terminal", explorer.getRootObject(session).m_itemTree[0].m_itemData.m_nodeId).m_nodeId;
            explorer.createObjDefs(session, terminal, 18, 1, new String[] { "Passengers waiting", "Ferry boarded" }, false);
            explorer.createObjDefs(session, terminal, 22, 335, new String[] { "Board passengers" }, false);
            AExplorerNetwork.getExplorerProxy(db.getServerContext()).createModel(ANodeIdFactory.createNodeId(terminal, ANodeKind.GROUP, db), "Ferry matrix", 220, container);
            Map<String, VNodeId> ferry = ServerContent.children(explorer, session, terminal);
            AMatrixFrame ferryFrame = openBehindTheCheck(container, designer, modeller, db, ferry.get("Ferry matrix"));
            IMethod method = ferryFrame.getMatrix().getMethod().getMethod();
            ((AExplorerAccessController) container.getExplorerAccessController()).createProfiles(); // as the window's start: the dialog's explorer tree
            for (AHeader header : List.of(find(ferryFrame, ARowHeader.class), find(ferryFrame, AColumnHeader.class)))
            {
                List<String> names = header instanceof ARowHeader ? List.of("Passengers waiting", "Ferry boarded") : List.of("Board passengers");
                INodeId[] objects = names.stream().map(n -> ANodeIdFactory.createNodeId(ferry.get(n), ANodeKind.OBJDEF,
                    header instanceof ARowHeader ? 18 : 22, n, db)).toArray(INodeId[]::new);
                SwingUtilities.invokeLater(new AInsertDefsOperationHandler(modeller, header, false)::execute);
                Window dialog = window(w -> w instanceof Dialog && ((Dialog) w).isModal());
                onEdt(() -> {
                    IBrowserControlHandler tree = find(dialog, IBrowserControlHandler.class); // as its explorer tree hands them on
                    tree.selectionChanged(objects);
                    tree.mouseDblClicked(objects[0]);
                    JTable added = find(dialog, JTable.class);
                    for (int r = 0; r < added.getRowCount(); r++)
                        assertTrue(method.isAllowedSymbol(((AObjInfo) added.getValueAt(r, 1)).getSymbolTypeNum(), 220), added.getValueAt(r, 0) + " offered");
                    assertEquals(names.size(), added.getRowCount());
                    button(dialog, "OK").doClick();
                });
                await(() -> dialog.isShowing() ? null : dialog);
            }
            onEdt(() -> modeller.executeOperation(0)); // save
            onEdt(() -> assertTrue(modeller.close(ferryFrame)));
            AMatrix reread = openBehindTheCheck(container, designer, modeller, db, ferry.get("Ferry matrix")).getMatrix();
            List<String> cells = new ArrayList<>();
            for (boolean rows : new boolean[] { true, false })
                for (int i = 0; i < reread.getHeaderDataModel(rows).getNumberOfVisibleCells(); i++)
                {
                    AMatrixHeaderCell cell = reread.getHeaderDataModel(rows).getCell(i);
                    cells.add(cell.getNiceName() + " " + method.isAllowedSymbol(cell.getSymbolNum(), 220));
                }
            assertEquals(List.of("Ferry boarded true", "Passengers waiting true", "Board passengers true"), cells);

            // two names typed into the new-definition dialog's list (Enter), the first deleted there again (Delete), OK:
            // only the kept one becomes a row
            AHeader rows = find(modeller.getSelectedFrame(), ARowHeader.class);
            int symbol = reread.getHeaderDataModel(true).getCell(0).getSymbolNum();
            SwingUtilities.invokeLater(new AInsertDefsOperationHandler(modeller, rows, true)::execute);
            Window listed = window(w -> w instanceof Dialog && ((Dialog) w).isModal() && find(w, ALimitedCanonicalTextField.class) != null);
            onEdt(() -> {
                JComboBox<?> types = find(listed, JComboBox.class);
                for (int i = 0; i < types.getItemCount(); i++)
                    if (((AObjInfo) types.getItemAt(i)).getSymbolTypeNum() == symbol)
                        types.setSelectedIndex(i);
                ALimitedCanonicalTextField name = find(listed, ALimitedCanonicalTextField.class);
                for (String typed : List.of("Gangway raised", "Gate closed"))
                {
                    name.setText(typed);
                    name.postActionEvent();
                }
                JTable added = find(listed, JTable.class);
                added.setRowSelectionInterval(0, 0);
                added.getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0))
                    .actionPerformed(new ActionEvent(added, ActionEvent.ACTION_PERFORMED, null));
                button(listed, "OK").doClick();
            });
            await(() -> listed.isShowing() ? null : listed);
            List<String> rowNames = await(() -> {
                List<String> names = new ArrayList<>();
                for (int i = 0; i < reread.getHeaderDataModel(true).getNumberOfVisibleCells(); i++)
                    names.add(reread.getHeaderDataModel(true).getCell(i).getNiceName());
                return names.size() > 2 ? names : null;
            });
            assertTrue(rowNames.contains("Gate closed"), rowNames.toString());
            assertFalse(rowNames.contains("Gangway raised"), rowNames.toString());
        }
    }

    /**
     * The modeller's open refuses the matrix (its hidden designer needs a web designer key); behind that
     * check, what it runs next: the model loaded for writing and built in the designer (no tab shown),
     * the matrix made on it and added to the modeller's tabs.
     */
    static AMatrixFrame openBehindTheCheck(AARISClientContainer container, ADesignerComponent designer,
        AMatrixModellerComponent modeller, IDatabaseAccessHandler db, VNodeId model) throws Exception
    {
        INodeId id = ANodeIdFactory.createNodeId(model, ANodeKind.MODEL, db);
        assertNull(new AOpenMatrixHandler(modeller).openMatrix(id, false, true, true, false));
        container.getModuleController().setSelectedModule(AModuleType.DESIGNER); // the hidden designer's module
        ADesignerContext designerContext = designer.getDesignerContext(db);
        BooleanHolder write = new BooleanHolder(true);
        VTransactionHolder transaction = new VTransactionHolder();
        ActionObjectListHolder objects = new ActionObjectListHolder();
        assertNull(designerContext.getModelByOID(db, model, false, write, new VOpenInfoHolder(), transaction, objects));
        assertTrue(write.value);
        assertEquals(220, ((VModelActionObject) objects.value[0]).m_iItemType);
        Method build = ADesignerComponent.class.getDeclaredMethod("applyCheckPoint", VActionObject[].class,
            ADesignerContext.class, boolean.class, boolean.class, VTransactionHolder.class);
        Method tab = ADesignerComponent.class.getDeclaredMethod("addToTabbedPane", boolean.class, AModel.class);
        build.setAccessible(true);
        tab.setAccessible(true);
        AModel built = (AModel) build.invoke(designer, objects.value, designerContext, true, true, transaction);
        tab.invoke(designer, false, built);
        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(container);
        Constructor<AMatrixModel> matrixModel = AMatrixModel.class.getDeclaredConstructor(IDesigner.class, AModel.class,
            IClientContainer.class, Locale.class);
        Constructor<AMatrix> matrix = AMatrix.class.getDeclaredConstructor(AMatrixModel.class, AMatrixModellerComponent.class);
        matrixModel.setAccessible(true);
        matrix.setAccessible(true);
        AMatrix opened = matrix.newInstance(matrixModel.newInstance(macroDesigner, built, container, Locale.ENGLISH), modeller);
        AMatrixFrame[] frame = new AMatrixFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = modeller.addMatrix(opened);
            modeller.setVisible(frame[0], true);
            modeller.selectMatrixAndMatrixModule(opened);
        });
        return frame[0];
    }

    /** Waits for a shown window that the test picks. */
    private static Window window(Predicate<Window> picked) throws Exception
    {
        return await(() -> Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && picked.test(w)).findFirst().orElse(null));
    }

    /** Polls on the event thread until the value is there (a minute at most). */
    private static <T> T await(Supplier<T> value) throws Exception
    {
        List<T> got = new ArrayList<>();
        for (int i = 0; i < 600 && got.isEmpty(); i++, Thread.sleep(100))
            SwingUtilities.invokeAndWait(() -> Optional.ofNullable(value.get()).ifPresent(got::add));
        if (got.isEmpty())
            throw new AssertionError("not shown");
        return got.get(0);
    }

    private static void onEdt(Runnable step) throws Exception
    {
        SwingUtilities.invokeAndWait(step);
    }

    private static AbstractButton button(Component c, String text)
    {
        return find(c, AbstractButton.class, b -> text.equals(b.getText()));
    }

    private static <T> T find(Component c, Class<T> type)
    {
        return find(c, type, f -> true);
    }

    private static <T> T find(Component c, Class<T> type, Predicate<T> picked)
    {
        if (type.isInstance(c) && picked.test(type.cast(c)))
            return type.cast(c);
        T found = null;
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                found = found != null ? found : find(child, type, picked);
        return found;
    }

    /** A macro's unknown error reads its text from the macro bundle and appends the cause's message. */
    @Test
    void anUnknownMacroErrorShowsTheBundleTextAndTheCause()
    {
        assertEquals("The matrix operation failed. disk full", AMatrixExceptionFactory
            .createException(AMatrixExceptionFactory.UNKNOWN, Locale.ENGLISH, new Exception("disk full")).getLocalizedMessage());
    }

    /** Two symbols whose name and number read alike ("Task" 15, "Task1" 5) both stay in a sorted set of symbols. */
    @Test
    void symbolsWhoseNameAndNumberReadAlikeAreBothKept() throws Exception
    {
        Constructor<AObjInfo> info = AObjInfo.class.getDeclaredConstructor(AMatrixMethod.class, SymbolTbl.class, Collator.class);
        info.setAccessible(true);
        Collator collator = Collator.getInstance(Locale.ENGLISH);
        TreeSet<AObjInfo> symbols = new TreeSet<>(List.of(
            info.newInstance(null, new SymbolTbl(15, "Task", 0, 22, false, false, "ST_TASK", 0), collator),
            info.newInstance(null, new SymbolTbl(5, "Task1", 0, 22, false, false, "ST_TASK1", 0), collator)));
        assertEquals(2, symbols.size());
    }
}
