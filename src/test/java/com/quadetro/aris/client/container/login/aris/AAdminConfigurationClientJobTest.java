package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationArchitect;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.AOperationHandlerFactory;
import com.quadetro.aris.client.components.admin.logic.functionblocks.newusergroup.ANewUserGroupAction;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.create.ANewAttrTypeAction;
import com.quadetro.aris.client.components.configuration.gui.actions.create.ANewFilterAction;
import com.quadetro.aris.client.components.configuration.gui.actions.create.ANewFontAction;
import com.quadetro.aris.client.components.configuration.gui.actions.edit.AEditQueryAction;
import com.quadetro.aris.client.components.configuration.gui.attrtype.AAttrTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.pages.AEditAttrTypePage;
import com.quadetro.aris.client.components.configuration.gui.login.AConfigurationLoginContext;
import com.quadetro.aris.client.components.configuration.logic.AConfigProxyHelper;
import com.quadetro.aris.client.components.configuration.logic.AConfigurationComponent;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AMetaQueryNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.convention.AMetaFilterNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.convention.AQueryNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMetaAttributeTypesNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AAttributePathCache;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.common.content.font.AFontContent;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.query.AObjToObjQuery;
import com.quadetro.aris.client.serverproxy.configuration.font.IFontAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.query.IQueryAccessHandler;
import com.quadetro.aris.common.config.query.IObjToObjQuery;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.gui.table.core.AInputTable;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The admin and the configuration component on a logged-in client (one login for both, as in
 * ADesignerServerModelJobTest): each saves a change through its server proxy, read back the way the
 * component reads it. The admin's dialogs are driven as the user does (modal, their actions started
 * on the event thread).
 */
@Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class AAdminConfigurationClientJobTest
{
    @TempDir
    static Path s_tmp;

    static AServerBehindLicence s_server;

    static AARISClientContainer s_container;

    static IDatabaseAccessHandler s_db;

    @BeforeAll
    static void login() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        s_server = new AServerBehindLicence();
        s_container = AContainerBehindLicence.get(s_tmp.resolve("home"));
        s_db = ADesignerServerModelJobTest.login(s_server, s_container, "Admin db");
    }

    @AfterAll
    static void close() throws Exception
    {
        if (s_server != null)
            s_server.close();
    }

    /**
     * The database's properties dialog (its action in the admin module): on its default method
     * filter page a filter chosen in the combo box is, after OK, the database's default. The new
     * user group wizard of the users node's popup (the name typed, Next through its pages, Finish)
     * creates the group with the logged-in user and the default filter preselected; the admin proxy
     * reads both back.
     */
    @Test
    void theAdminSetsTheDefaultMethodFilterAndItsWizardCreatesAGroupWithIt() throws Exception
    {
        AAdminComponent admin = (AAdminComponent) s_container.getComponentController().addClientComponent(AAdminComponent.class.getName());
        IMethodFilterAccessHandler filters = ((IAdminProxyArchitect) s_db.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN))
            .getMethodFilterAccessHandler();
        IMethodFilterInfo[] all = filters.getAllFilters(s_db);
        IMethodFilterInfo entire = Arrays.stream(all).filter(f -> f.getName().equals("Entire method")).findFirst().orElseThrow();
        ADesignerServerModelJobTest.designer(s_container); // its macro interface reads the database's images for their page
        s_container.getModuleController().setSelectedModule(AModuleType.ADMINISTRATION); // the database's admin pages are the module's
        IOperationHandler properties = AOperationHandlerFactory.getGlobalPropertiesOperationsHandler(AClientEventFactory.createEvent(6411,
            admin.getComponentId(), new INodeId[] { ANodeIdFactory.createNodeId(ANodeKind.DATABASE, s_db) }), s_container.getCommonDialogsController());
        SwingUtilities.invokeLater(properties::execute); // the database's properties action
        Window dialog = modal();
        JTree pages = find(dialog, JTree.class, "OPTION_TREE_ID");
        SwingUtilities.invokeAndWait(() -> pages.setSelectionRow(IntStream.range(0, pages.getRowCount())
            .filter(row -> pages.getPathForRow(row).getLastPathComponent().toString().equals("Default method filter")).findFirst().orElseThrow()));
        JComboBox<?> combo = find(dialog, JComboBox.class, AAdminDialogElementID.DB_PROP_METHOD_FILTER_COMBOBOX_ID.toString());
        SwingUtilities.invokeAndWait(() -> combo.setSelectedItem(entire)); // as the user picks it
        close(dialog, "OK");
        assertEquals("[Entire method]", Arrays.toString(Arrays.stream(filters.getAllFilters(s_db)).filter(f -> f.isDefaultFilter())
            .map(f -> f.getName()).toArray()));

        INodeId users = ANodeIdFactory.createNodeId(ANodeKind.ADMIN_META_USER, s_db);
        List<AGuiAction> popup = new ArrayList<AGuiAction>();
        admin.getConfig().getGuiHelper().createNewUserPopupAction((path, action) -> popup.add(action), users); // the users node's popup
        ANewUserGroupAction newGroup = (ANewUserGroupAction) popup.stream().filter(a -> a instanceof ANewUserGroupAction).findFirst().orElseThrow();
        SwingUtilities.invokeLater(newGroup::execute);
        Window wizard = modal(); // the new user group wizard
        SwingUtilities.invokeAndWait(() -> find(wizard, JTextField.class, AAdminDialogElementID.TEXTFIELD_USER_GROUP_NAME.toString())
            .setText("Reviewers"));
        for (int i = 0; i < 10 && button(wizard, "Next >").isEnabled(); i++) // users, identifiers, privileges, filters, summary
            SwingUtilities.invokeAndWait(button(wizard, "Next >")::doClick);
        assertFalse(button(wizard, "Next >").isEnabled()); // the summary, the last page
        close(wizard, "Finish");

        IAdminProxy proxy = (IAdminProxy) s_db.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
        proxy.refresh(s_db);
        IUserGroup group = proxy.getUserAccessHandler().getUserGroupByName(s_db, "Reviewers");
        assertEquals("[system]", Arrays.toString(Arrays.stream(group.getUsers()).map(u -> u.getName()).toArray()));
        assertEquals("Entire method", filters.getUserMethodFilters(group, all)[0].getName());
    }

    /**
     * A language's properties page: the mouse over its default language check box (a rollover, no
     * click) and then OK keep the language's default flag as the box shows it. The new language
     * page: its default language box ticked, then a language picked in the list, OK creates
     * that language as the default.
     */
    @Test
    void theLanguagePageSavesTheDefaultFlagItsBoxShows() throws Exception
    {
        AAdminComponent admin = (AAdminComponent) s_container.getComponentController().addClientComponent(AAdminComponent.class.getName());
        IDbLanguageAccessHandler languages = ((IAdminProxyArchitect) s_db.getServerContext().getProxy(AServerProxyType.ARCHITECT_WEBADMIN))
            .getDbLanguageAccessHandler();
        IDbLanguageInfo language = languages.getAllDbLanguages(s_db)[0];
        IPropertyAndOptionPage page = ((AAdminConfigurationArchitect) admin.getConfig()).createLanguagePropertiesNodes(language.getInodeId());
        AbstractButton box = find(page.getGuiPanel(), AbstractButton.class, AAdminDialogElementID.CHECKBOX_ALTERNATIVE_LANGUAGE.toString());
        SwingUtilities.invokeAndWait(() -> box.getModel().setRollover(true));
        assertEquals(language.isDefaultLanguage(), box.isSelected());
        assertTrue(page.apply()); // OK
        assertEquals(language.isDefaultLanguage(), languages.getAllDbLanguages(s_db)[0].isDefaultLanguage());

        IDbLanguageInfo oldDefault = Arrays.stream(languages.getAllDbLanguages(s_db)).filter(l -> l.isDefaultLanguage()).findFirst().orElseThrow();
        IPropertyAndOptionPage newPage = ((AAdminConfigurationArchitect) admin.getConfig()).getLanguageManagement()
            .getNewLanguagePage(ANodeIdFactory.createNodeId(ANodeKind.ADMIN_META_LANGUAGE, s_db)); // the languages node's New...
        JList<?> free = find(newPage.getGuiPanel(), JList.class, AAdminDialogElementID.LIST_LANGUAGES.toString());
        SwingUtilities.invokeAndWait(() -> {
            find(newPage.getGuiPanel(), AbstractButton.class, AAdminDialogElementID.CHECKBOX_ALTERNATIVE_LANGUAGE.toString()).doClick();
            free.setSelectedIndex(IntStream.range(0, free.getModel().getSize()) // French (France) picked after the box
                .filter(i -> ((IDbLanguageInfo) free.getModel().getElementAt(i)).getLocale().equals(Locale.FRANCE)).findFirst().orElseThrow());
        });
        IDbLanguageInfo picked = (IDbLanguageInfo) free.getSelectedValue();
        assertTrue(newPage.apply()); // OK
        IDbLanguageInfo created = Arrays.stream(languages.getAllDbLanguages(s_db)).filter(l -> l.getLocale().equals(picked.getLocale()))
            .findFirst().orElseThrow();
        assertTrue(created.isDefaultLanguage(), "the language ticked as default was created as not default");
        languages.editDbLanguage(s_db, oldDefault); // the old default back, as its properties page saves it
        languages.removeDbLanguage(s_db, created);
    }

    /**
     * The configuration's own login refuses another password than the configuration admin's and
     * accepts it once the admin has set it. The configuration's new font action opens its dialog:
     * a name typed, its Change font button's font chooser (SansSerif bold picked, OK), OK; the font
     * format saved is listed as the font formats' node lists them and its font is read back.
     */
    @Test
    void theConfigurationSavesANewFontFormatAndListsIt() throws Exception
    {
        AConfigurationComponent configuration = (AConfigurationComponent) s_container.getComponentController()
            .addClientComponent(AConfigurationComponent.class.getName());
        IActionInput input = configuration.getActionInput();
        IServerContext server = s_db.getServerContext();
        INodeId node = ANodeIdFactory.createNodeId(ANodeKind.META_FONTSTYLE, server);
        AConfigurationLoginContext login = new AConfigurationLoginContext(input, node);
        assertFalse(login.isValidPassword("config")); // the shipped server home's password is CFGADMIN
        ((IAdminProxyArchitect) server.getProxy(AServerProxyType.ARCHITECT_WEBADMIN)).getConfigAdminPasswordAccessHandler()
            .changeConfigAdminPassword("config"); // as the admin's change password page saves it
        assertTrue(login.isValidPassword("config"));

        ANodeActionHelper helper = new ANodeActionHelper(input, new INodeId[] { node });
        IFontAccessHandler fonts = helper.getConfigProxy().getFontAccessHandler();
        SwingUtilities.invokeLater(new ANewFontAction(helper, "MAINWND.POPUP.FONT.NEW.MNI")::execute); // the font formats' new action
        Window dialog = modal();
        SwingUtilities.invokeAndWait(() -> find(dialog, JTextField.class, ACommonDialogElementID.TEXTFIELD_NEW_FILTER_NAME_ID.toString())
            .setText("Heading"));
        SwingUtilities.invokeLater(find(dialog, AbstractButton.class, ACommonDialogElementID.BTN_CHANGES_FONT.toString())::doClick);
        Window chooser = modal(dialog); // the font chooser
        SwingUtilities.invokeAndWait(() -> {
            list(chooser, ACommonDialogElementID.LABRELPANEL_FONT_NAMES).setSelectedValue("SansSerif", true);
            list(chooser, ACommonDialogElementID.LABRELPANEL_FONT_STYLE).setSelectedValue("Bold", true);
        });
        close(chooser, "OK");
        close(dialog, "OK");
        SwingUtilities.invokeAndWait(() -> { }); // the action saves the font after its dialog

        IInformation listed = Arrays.stream(fonts.getFontInformations(input.getInterfaceLocale(), AArchiveSequenceInfo.WORKING_AREA))
            .filter(i -> i.getName().equals("Heading")).findFirst().orElseThrow();
        AFontContent saved = fonts.getFontData(listed.getGuid()).getLocaleFontMap().getFontContent(input.getInterfaceLocale());
        assertEquals("SansSerif", saved.getLogFont().getFontname());
        assertEquals(700, saved.getLogFont().getWeight());
        assertFalse(saved.getLogFont().isItalic()); // with the chooser's style names missing every style was bold italic
    }

    /**
     * The configuration's new filter action (File > New > Filter...) opens its wizard: a filter made by hand, its name
     * typed, Next through its steps to the last; no step shows ??? (the Show combo of the type steps, the attribute
     * steps' labels, combos and lists read ???). Cancel leaves it.
     */
    @Test
    void theFilterWizardsStepsShowTheirTexts() throws Exception
    {
        AConfigurationComponent configuration = (AConfigurationComponent) s_container.getComponentController()
            .addClientComponent(AConfigurationComponent.class.getName());
        IActionInput input = configuration.getActionInput();
        INodeId filters = (INodeId) new AMetaFilterNodeHandler(ANodeIdFactory.createNodeId(ANodeKind.META_CONVENTION, s_db.getServerContext()), input).getID();
        SwingUtilities.invokeLater(new ANewFilterAction(new ANodeActionHelper(input, new INodeId[] { filters }), "MAINWND.FILE.NEW.FILTER.MNI")::execute);
        Window wizard = modal();
        List<String> unread = new ArrayList<String>();
        for (int step = 1; step < 30; step++)
        {
            int at = step;
            SwingUtilities.invokeAndWait(() -> {
                List<JComponent> shown = new ArrayList<JComponent>();
                collect(wizard, JComponent.class, shown);
                for (JComponent c : shown)
                    if (c.isShowing())
                        for (String text : texts(c))
                            if (text != null && text.contains("???"))
                                unread.add(at + ": " + c.getClass().getSimpleName() + " " + c.getName() + " " + text);
            });
            if (step == 1)
                SwingUtilities.invokeAndWait(() -> find(wizard, JTextField.class, ACommonDialogElementID.TEXTFIELD_NEW_FILTER_NAME_ID.toString())
                    .setText("Crusher line"));
            if (!button(wizard, "Next >").isEnabled()) // a type step: the EPC (else the first type) selected and checked, as the popup's Check selected does
                SwingUtilities.invokeAndWait(() -> {
                    List<ACheckListBox> lists = new ArrayList<ACheckListBox>();
                    collect(wizard, ACheckListBox.class, lists);
                    for (ACheckListBox list : lists)
                        if (list.isShowing())
                        {
                            list.setSelectedIndex(IntStream.range(0, list.getModel().getSize())
                                .filter(i -> "EPC".equals(String.valueOf(list.getModel().getElementAt(i)))).findFirst().orElse(0));
                            list.checkSelected(true);
                        }
                });
            if (!button(wizard, "Next >").isEnabled())
                break;
            SwingUtilities.invokeAndWait(button(wizard, "Next >")::doClick);
        }
        close(wizard, "Cancel");
        assertEquals(List.of(), unread);
    }

    /**
     * A value list attribute type's page (a type new from the attribute types node's New action, its base type set to
     * the value list as the base type combo sets it): three values added with its Add button (Low, Medium, High, each
     * name typed in its cell), High moved up, then its row removed (Yes); the values table lists Low and Medium.
     */
    @Test
    void theAttributeTypePageRemovesTheValueOfTheSelectedRow() throws Exception
    {
        AConfigurationComponent configuration = (AConfigurationComponent) s_container.getComponentController()
            .addClientComponent(AConfigurationComponent.class.getName());
        IActionInput input = configuration.getActionInput();
        INodeId method = ANodeIdFactory.createNodeId(ANodeKind.META_METHOD, s_db.getServerContext());
        IConfigMethod configMethod = AConfigProxyHelper.getConfigurationMethod(s_container, method);
        ANodeActionHelper helper = new ANodeActionHelper(input, new INodeId[] {
            (INodeId) new AMetaAttributeTypesNodeHandler(method, input, configMethod, new AAttributePathCache(configMethod)).getID() });
        AAttrTypeInput type = (AAttrTypeInput) new ANewAttrTypeAction(helper, "MAINWND.FILE.NEW.ATTRTYPE.MNI").getInput();
        // the value list (2775), both boxes ticked; the combo can't pick it here: every base type's name reads ???
        type.getAttrTypeModel().setRefTypeNum(helper.getFullMethod().getReferenceAttrTypeNum(2775, false, true));
        JComponent page = new AEditAttrTypePage(type, configMethod).getGuiPanel();
        AInputTable values = find(page, AInputTable.class, AConfigurationDialogElementID.TABLE_ATTRIBUTE_TYPE_VALUES.toString());
        for (String name : List.of("Low", "Medium", "High"))
            SwingUtilities.invokeAndWait(() -> {
                find(page, AbstractButton.class, AConfigurationDialogElementID.BTN_ATTRIBTYPE_ADD_VALUE.toString()).doClick(); // opens the new row's name cell
                ((JTextComponent) values.getTable().getEditorComponent()).setText(name);
                values.stopCellEditing();
            });
        SwingUtilities.invokeAndWait(() -> {
            values.setSelectedRow(2);
            find(page, AbstractButton.class, AConfigurationDialogElementID.BTN_ATTRIBTYPE_UP.toString()).doClick();
            values.setSelectedRow(1); // High, moved up
        });
        SwingUtilities.invokeLater(find(page, AbstractButton.class, AConfigurationDialogElementID.BTN_ATTRIBTYPE_REMOVE_VALUE.toString())::doClick);
        close(modal(), "Yes");
        SwingUtilities.invokeAndWait(() -> { }); // the button removes the value and refills the table after its question
        assertEquals(List.of("Low", "Medium"), IntStream.range(0, values.getRowCount()).mapToObj(row -> String.valueOf(values.getValueAt(row, 0)))
            .toList(), "the removed value is not the one its row showed");
    }

    /**
     * An object-to-object query saved as the new query wizard saves it (from Event to Function over one of their
     * connection types), edited with the query's edit action: Next to its connection step, Back, Next again and Finish,
     * nothing changed; the query keeps its one connection type.
     */
    @Test
    void theQueryWizardKeepsAnEditedQuerysConnectionTypes() throws Exception
    {
        AConfigurationComponent configuration = (AConfigurationComponent) s_container.getComponentController()
            .addClientComponent(AConfigurationComponent.class.getName());
        IActionInput input = configuration.getActionInput();
        INodeId queries = (INodeId) new AMetaQueryNodeHandler(ANodeIdFactory.createNodeId(ANodeKind.META_CONVENTION, s_db.getServerContext()), input).getID();
        IQueryAccessHandler access = new ANodeActionHelper(input, new INodeId[] { queries }).getConfigProxy().getQueryAccessHandler();
        AInformationMap names = new AInformationMap(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), new Locale[] { input.getInterfaceLocale() });
        names.put(input.getInterfaceLocale(), new AInformation("Triggered functions", ""));
        access.createQuery(new AObjToObjQuery(names, new int[] { 18 }, new int[] { 22 }, new int[] { 43 }, new int[0])); // one of its three edge types
        IInformation saved = Arrays.stream(access.getQueryInformation(input.getInterfaceLocale())).filter(i -> i.getName().equals("Triggered functions"))
            .findFirst().orElseThrow();
        INodeId query = (INodeId) new AQueryNodeHandler(queries, saved, input).getID();
        SwingUtilities.invokeLater(new AEditQueryAction(new ANodeActionHelper(input, new INodeId[] { query }), "MAINWND.POPUP.QUERY.EDIT.MNI")::execute);
        Window wizard = modal();
        for (String step : List.of("Next >", "Next >", "Next >", "< Back", "Next >")) // input types, output types, connections, back, connections
            SwingUtilities.invokeAndWait(button(wizard, step)::doClick);
        close(wizard, "Finish");
        SwingUtilities.invokeAndWait(() -> { }); // the action saves the query after its wizard
        assertEquals("[43]", Arrays.toString(((IObjToObjQuery) access.getBaseQuery(saved.getGuid())).getCxnTypeNums()),
            "shown again, the connection step no longer checks the query's connection type");
    }

    /** The texts a control shows: its label or button text, a combo box's or list's items, a table's headers and cells. */
    private static List<String> texts(JComponent c)
    {
        List<String> texts = new ArrayList<String>();
        if (c instanceof JLabel)
            texts.add(((JLabel) c).getText());
        if (c instanceof AbstractButton)
            texts.add(((AbstractButton) c).getText());
        if (c instanceof JComboBox)
            for (int i = 0; i < ((JComboBox<?>) c).getItemCount(); i++)
                texts.add(String.valueOf(((JComboBox<?>) c).getItemAt(i)));
        if (c instanceof JList)
            for (int i = 0; i < ((JList<?>) c).getModel().getSize(); i++)
                texts.add(String.valueOf(((JList<?>) c).getModel().getElementAt(i)));
        if (c instanceof JTable)
            for (int col = 0; col < ((JTable) c).getColumnCount(); col++)
            {
                texts.add(((JTable) c).getColumnName(col));
                for (int row = 0; row < ((JTable) c).getRowCount(); row++)
                    texts.add(String.valueOf(((JTable) c).getValueAt(row, col)));
            }
        if (c.getBorder() instanceof TitledBorder)
            texts.add(((TitledBorder) c.getBorder()).getTitle());
        return texts;
    }

    /** Waits for a modal dialog shown, other than those already open. */
    private static Window modal(Window... open) throws InterruptedException
    {
        for (int i = 0; i < 100; i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing() && !Arrays.asList(open).contains(w))
                    return w;
        }
        throw new AssertionError("no modal dialog");
    }

    private static JList<?> list(Window dialog, ACommonDialogElementID id)
    {
        List<JList> lists = new ArrayList<JList>();
        collect(find(dialog, JComponent.class, id.toString()), JList.class, lists);
        return lists.get(0);
    }

    /** Presses the dialog's button and waits for the dialog to close. */
    private static void close(Window dialog, String text) throws Exception
    {
        SwingUtilities.invokeAndWait(button(dialog, text)::doClick);
        for (int i = 0; i < 100 && dialog.isShowing(); i++)
            Thread.sleep(100);
        assertFalse(dialog.isShowing());
    }

    private static AbstractButton button(Window dialog, String text)
    {
        List<AbstractButton> buttons = new ArrayList<AbstractButton>();
        collect(dialog, AbstractButton.class, buttons);
        return buttons.stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
    }

    private static <T> void collect(Component c, Class<T> type, List<T> found)
    {
        if (type.isInstance(c))
            found.add(type.cast(c));
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                collect(child, type, found);
    }

    private static <T extends Component> T find(Component c, Class<T> type, String name)
    {
        List<T> found = new ArrayList<T>();
        collect(c, type, found);
        return found.stream().filter(f -> name.equals(f.getName())).findFirst().orElseThrow();
    }
}
