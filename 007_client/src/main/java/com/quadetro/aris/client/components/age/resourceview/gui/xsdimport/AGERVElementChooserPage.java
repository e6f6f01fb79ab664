/*
 * Dialog page for choosing one QName from a given list, editing a business name for it and picking
 * a target group. The constructor builds the controls in createPage, which also preselects the
 * explorer's main group of the input database. It then fills the list in initData, which selects
 * the first entry and copies its text into the name field. Choosing another entry overwrites the
 * name field and stores the index that getSelectedItem maps back into the original list. The group
 * changes only through browseGroup, which runs a group-only browser dialog and refreshes the
 * displayed path.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.xsdimport;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.resourceview.AGERVInputProvider;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.utils.logging.ALogger;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.xml.namespace.QName;

public class AGERVElementChooserPage extends ADefaultPage {

    /**
     * Taken from AResourceViewComponent's static input; it supplies the database, explorer, client
     * container and parent component used throughout the page.
     */
    private AGERVInputProvider m_input;

    private final IResourceBundle m_bundle;

    /**
     * The list box items are built in this list's order, so a list-box index is also an index into
     * this list.
     */
    private final List<QName>     m_elementList;

    private ATextBrowseButton     m_groupBrowse;

    /**
     * Kept in step with m_currentGroupNodeId by browseGroup; the node ID is used to preselect the
     * group in the browser.
     */
    private IGroup                m_currentGroup       = null;

    private INodeId               m_currentGroupNodeId = null;

    ITextField                  m_nameField;

    ASelectListBox                m_listBox;
    /**
     * Index of the chosen element in m_elementList; starts at 0 after initData.
     */
    int m_curSelection;

    public AGERVElementChooserPage(IResourceBundle bundle, List<QName> elementList) {
        super(bundle.getString("AGE.XSDIMPORT.ELEMENTCHOOSER.NAME.DBT"));
        m_input = AResourceViewComponent.getInput();
        m_bundle = bundle;
        m_elementList = elementList;
        createPage();
        // Must run after createPage, because it fills m_listBox and m_nameField, which createPage
        // creates.
        initData();
    }

    private void createPage() {
        ALayoutablePanel alayoutablepanel = getContentPane();

        m_nameField = AGuiFramework.createTextField();
        m_listBox = new ASelectListBox(m_bundle.getLocale());
        m_groupBrowse = new ATextBrowseButton(new ATextField(""));
        // Read-only, so the group can be changed only through the browse button and never by typed
        // text.
        m_groupBrowse.getTextField().setEditable(false);

        alayoutablepanel.add(AGEUtil.UI.createAttachedLabel(m_bundle, "AGE.XSDIMPORT.ELEMENTCHOOSER.SELECTGROUP.DBI", m_groupBrowse.getTextField()));
        alayoutablepanel.add(createGroupSelectRow());
        
        alayoutablepanel.add(AGEUtil.UI.createAttachedLabel(m_bundle, "AGE.XSDIMPORT.ELEMENTCHOOSER.SELECTELEMENT.DBI", () -> m_listBox));
        alayoutablepanel.add(createListBoxRow());

        alayoutablepanel.add(AGEUtil.UI.createAttachedLabel(m_bundle, "AGE.XSDIMPORT.ELEMENTCHOOSER.BUSINESSNAME.DBI", m_nameField));
        alayoutablepanel.add(createNameRow());

        IDatabase database = m_input.getDatabase();

        // A failure is only printed. If the lookup fails or returns null, no group is shown and
        // getTargetGroup returns null until the user browses.
        try {
            m_currentGroup = m_input.getExplorer().getMainGroup(database);
            if (m_currentGroup != null) {
                m_currentGroupNodeId = AObjectAccessor.getNodeId(m_currentGroup);
                showNameOfCurrentGroup();
            }
        }
        catch (Exception x) {
            ADebug.printStackTrace(x);
        }

    }

    private void initData() {
        // Example: for the list [{ns}a, {ns}b], two items "{ns}a" and "{ns}b" are built with
        // QName.toString, the first is selected and the name field shows "{ns}a". An empty list
        // cancels the dialog instead.
        if (m_elementList.size() >0) { // nur bei leerer Liste, sollte die Seite nicht angezeigt werden.
            AListBoxItem listItem[] = new AListBoxItem[m_elementList.size()];
            int i=0;
            for (QName el : m_elementList) {
                listItem[i++] = new AListBoxItem(el.toString());
            }
            m_listBox.setItems(listItem);
            m_nameField.setText(m_elementList.get(0).toString()); // ersten Eintrag anzeigen
            m_listBox.setSelectedIndex(0);
            m_curSelection = 0;
            // Single selection means m_curSelection always names exactly one element.
            m_listBox.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            }
        else {
            closeDialogByCancel(true);
        }
    }

    private IGuiFrameworkRow createGroupSelectRow() {
        ARow arow = new ARow();
        arow.add(m_groupBrowse, 2);
        m_groupBrowse.getBrowseButton().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                browseGroup();
            }
        });
        return arow;
    }

    private IGuiFrameworkRow createNameRow() {
        IGuiFrameworkRow arow = AGuiFramework.createRow();
        arow.add(m_nameField, 2);
        return arow;
    }

    private IGuiFrameworkRow createListBoxRow() {
        ARow arow = new ARow();
        arow.add(new JScrollPane(m_listBox), AResizing.BOTH);
        m_listBox.addListSelectionListener(new ListSelectionListener() {
  
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Overwrites any business name the user typed with the text of the newly selected
                // item.
                m_nameField.setText(m_listBox.getSelectedValue().toString());
                m_curSelection = m_listBox.getSelectedIndex();
            }
        });
        return arow;
    }

    private void showNameOfCurrentGroup() {
        // The explorer macro interface is obtained for each call and released in the finally
        // block. If the path lookup fails, the error is logged and the text field keeps its
        // previous text.
        IMacroHandler macrohandler = AMacroBase.getMacroComponent(m_input.getClientContainer().getComponentController(), AMacroInterfaceId.EXPLORER);
        IMacroExplorer iexplorer = (IMacroExplorer) macrohandler.getInterface();
        try {
            String name = iexplorer.getGroupPathWithLanguageFallback(m_currentGroup);
            m_groupBrowse.getTextField().setText(name);
        }
        catch (AMacroException e) {
            ALogger.getLogger(ICommonLogger.class).severe(e, e.getLocalizedMessage());
        }
        finally {
            macrohandler.destroy(iexplorer);
        }
    }

    private void browseGroup() {
        // Null means the browser was cancelled or no group was chosen; the current group is then
        // left unchanged.
        INodeId nodeId = chooseTargetGroup();
        if (nodeId != null) {
            m_currentGroupNodeId = nodeId;
            m_currentGroup = (IGroup) AMacroObjectFactory.createObject(nodeId);
            showNameOfCurrentGroup();
            // Tells the dialog that the page state changed after a new target group was set.
            fireStateHasChanged();
        }
    }

    private INodeId chooseTargetGroup() {
        final IServerContext servercontext;
        final IDatabaseContext dbctx = m_input.getDatabaseContext();

        // Browser handler limited to a group-only view and single selection; it counts as valid
        // only when the first selected node is a group.
        ABrowserControlHandler abrowsercontrolhandler = new ABrowserControlHandler(ABrowserViewType.GROUP_ONLY) {

            public AExplorerSelectionMode getSelectionMode() {
                return AExplorerSelectionMode.SINGLE;
            }

            public boolean isStateValid(INodeId selection[]) {
                return selection != null && selection.length != 0 && selection[0].getKind() == ANodeKind.GROUP;
            }

            public boolean isVisible(INodeId node) {
                // For a database context that is set, not NULL_DATABASE and not connected, a
                // database node is shown only if it belongs to that context; every other node uses
                // the default visibility.
                if (dbctx != null && dbctx != ANodeIdFactory.NULL_DATABASE && !dbctx.isConnected() && node.getKind() == ANodeKind.DATABASE) {
                    return node.getDatabaseContext().equals(dbctx);
                }
                else {
                    return super.isVisible(node);
                }
            }
        };

        servercontext = dbctx != null ? dbctx.getServerContext() : null;

        ABrowserDialog abrowserdialog;
        // Picks the browser root: a connected database context first, otherwise a usable server
        // context. If neither is available, a third constructor form takes the label and mnemonic
        // before the title.
        if (dbctx != null && dbctx != ANodeIdFactory.NULL_DATABASE && dbctx.isConnected()) {
            abrowserdialog = new ABrowserDialog(m_input.getComponent(), abrowsercontrolhandler, m_bundle.getString("AGE.SCRIPT.CREATESCRIPT.GROUP.BROWSER.DBT"), m_bundle
                            .getString("AGE.SCRIPT.CREATESCRIPT.GROUP.BROWSER.LABEL.DBI"), m_bundle.getMnemonic("AGE.SCRIPT.CREATESCRIPT.GROUP.BROWSER.LABEL.DBI"), dbctx);
        }
        else if (servercontext != null && servercontext != ANodeIdFactory.NULL_SERVER) {
            abrowserdialog = new ABrowserDialog(m_input.getComponent(), abrowsercontrolhandler, m_bundle.getString("AGE.SCRIPT.CREATESCRIPT.GROUP.BROWSER.DBT"), m_bundle
                            .getString("AGE.SCRIPT.CREATESCRIPT.GROUP.BROWSER.LABEL.DBI"), m_bundle.getMnemonic("AGE.SCRIPT.CREATESCRIPT.GROUP.BROWSER.LABEL.DBI"), servercontext);
        }
        else {
            abrowserdialog = new ABrowserDialog(m_input.getComponent(), abrowsercontrolhandler, m_bundle.getString("AGE.SCRIPT.CREATESCRIPT.GROUP.BROWSER.LABEL.DBI"), m_bundle
                            .getMnemonic("AGE.SCRIPT.CREATESCRIPT.GROUP.BROWSER.LABEL.DBI"), m_bundle.getString("AGE.SCRIPT.CREATESCRIPT.GROUP.BROWSER.DBT"));
        }
        abrowserdialog.setHelpID(m_bundle.getString("HID.AGE.CREATESCRIPT.BROWSER.HLP"));
        abrowserdialog.showCreateNewGroupButton(true);

        // Preselects the current group only when its node ID really is a group.
        if (m_currentGroupNodeId != null && m_currentGroupNodeId.getKind() == ANodeKind.GROUP) {
            abrowserdialog.selectNode(m_currentGroupNodeId);
        }

        // Returns the first selected node only if the dialog was confirmed and that node is a
        // group; otherwise null.
        if (abrowserdialog.startDialog() && abrowsercontrolhandler.getSelectedNodeIDs()[0].getKind() == ANodeKind.GROUP) {
            return abrowsercontrolhandler.getSelectedNodeIDs()[0];
        }
        else {
            return null;
        }
    }

    public QName getSelectedItem() {
        // Maps the stored list-box index back to the original QName; this is index 0 if the user
        // never changed the selection.
        return m_elementList.get(m_curSelection);
    }

    /**
     * Returns the text as edited, which may differ from the selected QName's text.
     */
    public String getBusinessName() {
        return m_nameField.getText();
    }

    public IGroup getTargetGroup() {
        return m_currentGroup;
    }

    @Override
    public String getHelpId() {
        return "HID.AGE.XSDIMPORT.ELEMENTCHOOSER.HLP";
    }

}
