/*
 * Implements an info sub-component that shows a two-column table, with Reset, Show Demo Dialog and
 * Show User buttons below it. initApp builds the panel, then calls initDnD and initClipBoard.
 * These walk the finished panel tree, registering every nested JComponent with the container's
 * drag-and-drop and clipboard controllers, and they register handlers that share m_table and
 * m_tableHandler. The button listeners, the drag-and-drop handler and the clipboard handler all
 * act on that one table handler, and Reset restores the original header from m_header.
 */
package com.quadetro.aris.client.components.democomp;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.democomp.gui.SelectDemoElementDialog;
import com.quadetro.aris.client.components.democomp.logic.DemoClipboardHandler;
import com.quadetro.aris.client.components.democomp.logic.DemoTableDnDHandler;
import com.quadetro.aris.client.components.democomp.properties.DemoBundle;
import com.quadetro.aris.client.components.info.logic.AInfoSubComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.democomp.DemoProxy;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Implements IDemoLogger only to inherit its Logger constant, which the button listeners use to
 * report failures.
 */
public class DemoSubComponent extends AInfoSubComponent implements IDemoLogger
{
    /**
     * Table for the Drag and Drop
     */
    private AInputTable m_table = new AInputTable("Drag & Drop");
    /**
     * The table default handlers for the table
     */
    private ADefaultTableDefHandler m_tableHandler;
    /**
     * The Drag and Drop handler
     */
    private DemoTableDnDHandler m_DnDHandler;

    /**
     * The table default header
     */
    private ADefaultColumnHeader[] m_header =
    {
        new ADefaultColumnHeader("ID1", "Name", 50, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
        new ADefaultColumnHeader("ID2", "Node Id", 50, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true)
    };

    /**
     * Constructor
     * @param container the client container
     * @param parent the parent component
     */
    public DemoSubComponent(IClientContainer container, IClientComponent parent)
    {
        super(container, parent);
        setToBeDisplayed(true);
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.framework.components.IClientComponent#getComponentId()
     */
    public int getComponentId() {
        // Id 999, distinct from the 998 returned by DemoComponent.
        return 999;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.framework.components.IClientComponent#getPackageIdentifiers()
     */
    public String[] getPackageIdentifiers() {
        return APackagePool.PACKAGES_ARCHITECT_DESIGNER;
    }

    /**
     * Inits the component: builds the table, the buttons and registers the handlers.
     */
    @Deprecated
    public void initApp() {
        /*
         * create a table handler
         */
        m_tableHandler = new ADefaultTableDefHandler(new AAbstractTableValue[0][0], m_header, 2);
        // The table starts with zero rows under the Name / Node Id header. m_tableHandler has to
        // exist before initDnD and initClipBoard, because both pass it to their handlers.
        m_table.registerHandler(m_tableHandler);

        APanel panel = getAPanel();
        panel.setLayout(new BorderLayout());
        panel.add(m_table, BorderLayout.CENTER);

        final APanel buttonPanel = new APanel();
        AButton resetButton = new AButton("Reset");
        // Puts the table back to its initial state: it restores the m_header columns that Show
        // User replaces, empties the data, clears the drag-and-drop handler, and only then
        // refreshes the view. m_DnDHandler is assigned later in initApp by initDnD.
        resetButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                m_tableHandler.setHeader(m_header);
                m_tableHandler.setData(new AAbstractTableValue[0][0]);
                m_DnDHandler.reset();
                m_table.updateData();
            }
        });
        buttonPanel.add(resetButton);
        AButton demoDialogButton = new AButton("Show Demo Dialog");
        demoDialogButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Any exception while building or showing the dialog is logged as a warning and
                // not rethrown.
                try {
                    IResourceBundle bundle = DemoBundle.getBundle(m_container.getLocaleController()
                            .getInterfaceLocale());
                    final SelectDemoElementDialog selectDemoElementDialog = new SelectDemoElementDialog(bundle, m_container);
                    selectDemoElementDialog.show();
                } catch (Exception ex) {
                    Logger.warning(ex, "Dialog failed");
                }
            }
        });
        buttonPanel.add(demoDialogButton);

        AButton userButton = new AButton("Show User");
        userButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                try {
                    // Clears the table first, so if nothing is selected or the server call fails,
                    // the old result is not left on screen.
                    m_tableHandler.setData(new AAbstractTableValue[0][0]);
                    m_table.updateData();

                    final INodeId[] selectedNodes = m_container.getSelectionController().getSelectedNodes();

                    // Only the first selected node is used; its database context supplies the
                    // server proxy that lists the users. A null or empty selection shows an error
                    // dialog instead.
                    if (selectedNodes != null && selectedNodes.length > 0) {
                        final IDatabaseContext databaseContext = selectedNodes[0].getDatabaseContext();
                        final DemoProxy demoProxy = (DemoProxy) databaseContext.getServerContext().getProxy(
                                AServerProxyType.DEMOCOMPONENT);
                        // Each user node becomes one row: its database name, then its node name,
                        // read by casting the id to IHasNodeName. For example, two users in
                        // database DB1 give two rows, each with DB1 in the first column.
                        final INodeId[] allUser = demoProxy.getAllUser(databaseContext).toArray(new INodeId[0]);
                        for (final INodeId nodeId : allUser) {
                            final ITableValue[] rowToAdd = new ITableValue[] {
                                    new AStringValue(nodeId.getDatabaseContext().getDatabaseName()),
                                    new AStringValue(((IHasNodeName) nodeId).getNodeName())
                            };
                            m_tableHandler.addRow(rowToAdd);
                        }
                        // The header is swapped to Database / Name because these rows hold
                        // different data from the initial Name / Node Id columns; Reset swaps it
                        // back.
                        m_tableHandler.setHeader(new ADefaultColumnHeader[] {
                                new ADefaultColumnHeader("ID1", "Database", 50, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
                                new ADefaultColumnHeader("ID2", "Name", 50, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true)
                        });
                        m_table.updateData();
                    } else {
                        AMessageDialog.showError(m_container.getParentFrame(), "Please select something",
                                "nothing selected");
                    }
                } catch (Exception ex) {
                    Logger.warning(ex, "Dialog failed");
                }
            }
        });
        buttonPanel.add(userButton);

        panel.add(buttonPanel, BorderLayout.SOUTH);

        // init the help handler
        getHelpHandler().setHelpId(getHelpID());

        // Both registrations run last, after the table and button panel are in place, because they
        // walk the current component tree of getAPanel(). Components added later would not be
        // registered.
        initDnD();
        initClipBoard();
    }

    /**
     * Destroys the app context
     */
    public void destroyApp() {
    }

    /**
     * Shows the app.
     */
    public void startApp() {
    }

    /**
     * Stops the app and unregisters the table from drag and drop.
     */
    public void stopApp() {
        JComponent tableComponentForDnD = m_table.getTableComponentForDnD();
        // Unregisters only the table's drag-and-drop component from the container's drag-and-drop
        // controller.
        getContainer().getDragDropController().unregisterComponent(tableComponentForDnD);
    }

    /**
     * Initialize the DnD Handler
     */
    private void initDnD() {
        // Registers the components first, then creates the handler, which shares m_table and
        // m_tableHandler with the button listeners.
        regDragAndDropComponents(getAPanel());
        m_DnDHandler = new DemoTableDnDHandler(m_container, m_table, m_tableHandler);
        registerHandler(m_DnDHandler);
    }

    /**
     * Depth-first walk in which each JComponent's children are registered before the component
     * itself. The parent passed in is not registered, only its descendants, and non-JComponent
     * children are skipped with their subtrees. For the main panel, the three buttons are
     * registered before their button panel.
     */
    private void regClipboardComponents(JComponent parent) {
        Component[] comps = parent.getComponents();
        for (Component c : comps) {
            if (c instanceof JComponent) {
                JComponent jc = (JComponent) c;
                regClipboardComponents(jc);
                getContainer().getClipboardController().registerComponent(this, jc);
            }
        }
    }

    /**
     * Same depth-first walk as regClipboardComponents, registering with the drag-and-drop
     * controller instead.
     */
    private void regDragAndDropComponents(JComponent parent) {
        Component[] comps = parent.getComponents();
        for (Component c : comps) {
            if (c instanceof JComponent) {
                JComponent jc = (JComponent) c;
                regDragAndDropComponents(jc);
                getContainer().getDragDropController().registerComponent(this, jc);
            }
        }
    }

    /**
     * Initialize the ClipBoard Handler
     */
    private void initClipBoard() {
        regClipboardComponents(getAPanel());
        // The clipboard handler gets the same table and table handler as the drag-and-drop
        // handler, so both act on one set of rows.
        registerHandler (new DemoClipboardHandler(m_container, m_table, m_tableHandler));
    }

    /**
     * Returns the help ID as String.
     * The string should be something like "HID_MY.HLP";
     *
     * @return String
     */
    protected String getHelpID() {
        // Resolves the key HID_DEMO.HLP in the demo bundle for the current interface locale,
        // fetching the bundle on each call.
        return DemoBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("HID_DEMO.HLP");
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.framework.components.IClientSubComponent#getIcon(boolean)
     */
    public Icon getIcon(boolean restricted) {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.framework.components.IClientSubComponent#getTitle ()
     */
    public String getTitle() {
        return "Demo Sub Component";
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.client.framework.components.IClientSubComponent#
     * getTooltip ()
     */
    public String getTooltip() {
        return "Demo Sub Component";
    }

    @Override
    public void setContext(final AArisObject[] arisObjects) {
        super.setContext(arisObjects);
    }

    public void updateContents() {
    }

    public INodeId[] getSelectedNodes() {
        // Delegates to the drag-and-drop handler. m_DnDHandler is only assigned in initDnD, so
        // this needs initApp to have run first.
        return m_DnDHandler.getSelectedNodes();
    }

    public int getPopupInfo(MouseEvent mouseEvent, int type, INodeId[] selectedNodes) {
        // Returns 0 for every mouse event, type and selection.
        return 0;
    }

    /**
     * Process the incoming events
     * 
     * @param clientEvent
     *            The clients event
     */
    public void processEvent(IClientEvent clientEvent) {
        // Every event, whatever its kind, resets the context to an empty object array through
        // setContext, which passes it straight to the base class.
        setContext(new AArisObject[]{});
    }
    
}
