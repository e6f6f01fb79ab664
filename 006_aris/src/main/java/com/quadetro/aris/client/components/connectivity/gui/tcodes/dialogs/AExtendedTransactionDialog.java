/*
 * Builds a resizable dialog that lists the transactions a connectivity proxy reports for one node
 * and lets the user start or edit the selected entry. The constructor's order matters.
 * createTATable loads the table, m_methAttr, m_solarInfo and m_tcodeContainer. createOptionPanel
 * reads the container and the solar project id. createButtonPanel hands both the container and
 * m_optionHandler to the start and change commands. The table and the option panel call back into
 * update(), which enables each button only when its command's canExecute() is true. An edit is
 * made on a clone of the selection and copied back only after the change command succeeds; the
 * container is then notified and a client event is sent.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.dialogs;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.ASolar;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.commands.AChangeTCodeCommand;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.commands.AStartTCodeBySolManCommand;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.commands.ITCodeCommand;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.dialogs.pages.AExtendedTCodeDialogPage;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.dialogs.pages.AStandardTCodeDialogPage;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.ADialogCreationException;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.AExecutionException;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.AProxyAccessException;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeContainer;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeOptionHandler;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeUIHandler;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeUINotifier;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.client.components.solar.gui.ADlgCreateSolarTCode;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.connectivity.AProxyException;
import com.quadetro.aris.client.serverproxy.connectivity.ASolarInformation;
import com.quadetro.aris.client.serverproxy.connectivity.ATransactionInformation;
import com.quadetro.aris.client.serverproxy.solar.ISolarProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;

import javax.swing.border.TitledBorder;

/**
 * Diese Klasse enhält die erweiterten Möglichkeiten des Connectivity Loadmanager
 * und kann nur über eine statische Katory-Methode erzeugt werden.
 */
public class AExtendedTransactionDialog extends AActionDialog implements ITCodeUIHandler {

    /**
     * Erstellt den Standard-Dialog zum Starten von Transaktionen.
     *
     * @param connComp Conenctivity-ClientComponent
     * @param nodeId NodeId des SAP-Servers
     */
    public static AExtendedTransactionDialog createStandardTransactionDialog(AConnectivityComponent connComp, INodeId nodeId) throws ADialogCreationException {
        // Throws IllegalStateException, not ADialogCreationException, when isAveForSapCompliant()
        // is false, so callers that catch only the checked exception will see it propagate.
        if(!AModelOption.getOptions().isAveForSapCompliant())
            throw new IllegalStateException("method must not be called in non AVE-Mode");

        // The constructor takes an AStandardTCodeDialogPage, so this extended page is passed to it
        // as that supertype.
        AExtendedTCodeDialogPage page = new AExtendedTCodeDialogPage(connComp.getBundle());
        return new AExtendedTransactionDialog(connComp, nodeId, page);
    }

    /**
     * Shared by every instance and returned from getButtonOK(), so the base dialog never gets a
     * real OK button.
     */
    private static ADefaultActionButton DUMMY_OK_BUTTON = new ADefaultActionButton("", false);

    // Komponente
    private AConnectivityComponent m_connectivityComponent;

    // NodeId
    private INodeId m_nodeId;

    // Methodenattribut des Model
    private IMethod m_methAttr;

    // TA-Tabelle
    private ATransactionTable m_transactionTable;

    // Container
    private ITCodeContainer m_tcodeContainer;

    // Options-Handler
    private ITCodeOptionHandler m_optionHandler;

    // Transaktionsbuttons
    private ADefaultActionButton m_buttonStart, m_buttonChange, m_buttonClose;

    // Kommandos TA(C)
    private ITCodeCommand m_startCommand, m_changeCommand;

    // Solar info für dieses Model
    private ASolarInformation m_solarInfo;

    // Cached Liste enthält die erlaubten System um die Liste nicht immer ermitteln zu müssen
    private Collection m_cachedAllowedLogComps;

    // Die erste Seite des Dialogs
    private IPage m_page;

    /**
     * Standard-Konstruktor. Es kann eine Extended- oder eine Standard-Seite uebergeben werden.
     */
    private AExtendedTransactionDialog(AConnectivityComponent connectivityComponent, INodeId nodeId, AStandardTCodeDialogPage page)
        throws ADialogCreationException {
        // super() has to come first, so the page reaches the handler before it has content; its
        // panel is attached later through page.setPanel(panelTop).
        super(connectivityComponent.getContainer().getParentFrame(),
                new AResizableActionDialogHandler(connectivityComponent.getBundle().getString("CONNECTIVITY.STARTTRANS.TITLE.DBT"), "ARISConnectivityTransactionDialog", page));
        this.m_page = page;
        // These fields must be set before the create methods run, because those methods read
        // m_connectivityComponent and m_nodeId.
        this.m_connectivityComponent = connectivityComponent;
        this.m_nodeId = nodeId;

        // Tabelle
        ALayoutablePanel panelTop = new ALayoutablePanel();
        ARow row=new ARow();
        // createTATable() has to run before createOptionPanel() on the next row, because the
        // option panel reads m_tcodeContainer and m_solarInfo, which only the table step assigns.
        row.add(createTATable(), AResizing.BOTH);
        ARow row2=new ARow();
        row2.add(createOptionPanel(), AResizing.HORIZONTAL);
        panelTop.add(row);
        panelTop.add(row2);
        // Runs after createOptionPanel() because both commands are built with m_optionHandler; in
        // the other order they would receive null.
        createButtonPanel();
        page.setPanel(panelTop);
        // The table and the option panel get this dialog as their UI handler. The cast on the next
        // line requires the option panel to also implement ITCodeUINotifier.
        m_transactionTable.setUIHandler(this);
        ((ITCodeUINotifier) m_optionHandler).setUIHandler(this);
        // Sets the initial button states from the commands before makeDefaultSelection() picks a
        // starting row.
        update();
        m_transactionTable.makeDefaultSelection();
    }

    /**
     * Erzeugt und initialisiert die ATransactionInformationTable.
     */
    private ALayoutablePanel createTATable() throws ADialogCreationException {
        IResourceBundle bundle = m_connectivityComponent.getBundle();

        // Panel
        ALayoutablePanel panel = new ALayoutablePanel();

        // Declared outside the try so the proxy result is still in scope for the table constructor
        // inside it.
        ATransactionInformation[] info;
        try {
            // Proxy & Transaktionen abholen
            info = m_connectivityComponent.getProxy(m_nodeId.getServerContext()).getTransactions(true, m_nodeId);

            // Methodenattribute holen
            m_methAttr =
                    ((IArisLoginInfo) m_nodeId.getDatabaseContext().getLoginInfo()).getCurrentMethod();

            // The same table also serves as m_tcodeContainer below, so selection changes in the
            // table are what the commands and the option panel see.
            m_transactionTable = new ATransactionTable(info, m_methAttr, m_connectivityComponent.getBundle());

            // The proxy is requested again for the solar info of this node; m_solarInfo is later
            // read by createOptionPanel and getAllowedLogicalComponents.
            m_solarInfo = m_connectivityComponent.getProxy(m_nodeId.getServerContext()).getSolarInfoOfNode(m_nodeId);
            m_tcodeContainer = m_transactionTable;
        } catch (AMethodException e) {
            throw new ADialogCreationException(e);
        } catch (AProxyException e) { 
            // Proxy error codes 6, 4 and 7 each map to their own localized message; code 7 takes
            // its text from the solar component's bundle. Any other code passes the proxy's own
            // message through. Every branch ends in ADialogCreationException, so no half-built
            // dialog is returned.
            if(e.getErrorCode() == 6){
            	String errormsg = bundle.getString("CONNECTIVITY.ERR_TCODE_NOT_AVE_COMPLIANT.STR");
            	throw new ADialogCreationException(errormsg);   
            } else if(e.getErrorCode() == 4){
                String errormsg = bundle.getString("CONNECTIVITY.ERR_WRONG_METHOD_FILTER.STR");
                throw new ADialogCreationException(errormsg);             
            } else if (e.getErrorCode() == 7) {            	
                ASolarComponent sc = (ASolarComponent) m_connectivityComponent.getContainer().getComponentController().getClientComponent(67);
            	String errormsg = sc.getBundle().getString("SOLAR.ERR_SERVER701_NEEDED.STR");
            	throw new ADialogCreationException(errormsg);
            } else {
            	throw new ADialogCreationException(e.getMessage());
            }          
        } finally{
            // The wait cursor is reset on success and on every exception path; this method never
            // switches it on itself.
            AArisGuiHelper.setWaitCursor(m_connectivityComponent, false);
        }

        m_transactionTable.setVisible(true);
        m_transactionTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                // A double-click starts the selected transaction, but only when the start command
                // reports it can run; buttonStartPressed repeats that check.
                if (evt.getClickCount() == 2) {
                    if (m_startCommand.canExecute())
                        buttonStartPressed();
                }
            }
        });

        m_transactionTable.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent e) {
                // All three key callbacks go through processEvent. For keyTyped, getKeyCode()
                // returns VK_UNDEFINED, so Escape is matched on press and release.
                processEvent(e);
            }

            public void keyReleased(KeyEvent e) {
                processEvent(e);
            }

            public void keyTyped(KeyEvent e) {
                processEvent(e);
            }

            private void processEvent(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    // Escape closes the dialog through the cancel path, the same as the Close
                    // button.
                    closeDialogByCancel(true);
                }
            }
        });

        // The scroll pane resizes in both directions so the table grows with the resizable dialog.
        panel.add(new AScrollPane(m_transactionTable), AResizing.BOTH);
        // Border
        panel.setBorder(new TitledBorder(bundle.getString("CONNECTIVITY.BORDER.TCODES.DBI")));
        return panel;
    }

    /**
     * Erzeugt und initialisiert das Options-UI-Panel.
     */
    private ALayoutablePanel createOptionPanel() {
        ALayoutablePanel panel;
        IResourceBundle bundle = m_connectivityComponent.getBundle();

        // m_solarInfo.getProjectId() requires that createTATable has already loaded m_solarInfo.
        panel = new ATCodeStartOptionPanel(m_connectivityComponent, m_page, m_tcodeContainer, m_solarInfo.getProjectId());
        panel.setBorder(new TitledBorder(bundle.getString("CONNECTIVITY.BORDER.SETTINGS.DBI")));
        // The same panel is kept as m_optionHandler, so ATCodeStartOptionPanel must implement
        // ITCodeOptionHandler.
        m_optionHandler = (ITCodeOptionHandler) panel;
        return panel;
    }

    /**
     * Erzeugt die Buttons der Transaktionsbuttonleiste.
     */
    private void createButtonPanel() {
        // StartButton
        ActionListener al1 = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                buttonStartPressed();
            }
        };
        // The start command reads the selected transaction from the container and the start
        // options from m_optionHandler when it runs.
        m_startCommand = new AStartTCodeBySolManCommand(m_connectivityComponent, m_tcodeContainer, m_optionHandler);
        // The mnemonic is the first character of the .MNE bundle value, so that value must not be
        // empty or charAt(0) throws.
        m_buttonStart =
                new ADefaultActionButton(m_connectivityComponent.getBundle().getString("CONNECTIVITY.BUTTONS.START.BTN"),
                        m_connectivityComponent.getBundle().getString("CONNECTIVITY.BUTTONS.START.BTN.MNE").charAt(0),
                        false, false, al1);

        // Change-Button
        ActionListener al2 = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                buttonChangePressed();
            }
        };
        // Unlike the start command, the change command gets the proxy and the node id directly,
        // because it has to write the change to the server.
        m_changeCommand = new AChangeTCodeCommand(m_connectivityComponent.getProxy(m_nodeId.getServerContext()), m_nodeId, m_tcodeContainer, m_optionHandler);
        m_buttonChange =
                new ADefaultActionButton(m_connectivityComponent.getBundle().getString("CONNECTIVITY.BUTTONS.CHANGE.BTN"),
                        m_connectivityComponent.getBundle().getString("CONNECTIVITY.BUTTONS.CHANGE.BTN.MNE").charAt(0),
                        false, false, al2);

        // CloseButton
        m_buttonClose =
                new ADefaultActionButton(m_connectivityComponent.getBundle().getString("CONNECTIVITY.BUTTONS.CLOSE.BTN"),
                        m_connectivityComponent.getBundle().getString("CONNECTIVITY.BUTTONS.CLOSE.BTN.MNE").charAt(0),
                        true, true);
    }

    /**
     * {@inheritDoc}
     */
    protected IActionButton[] getActionButtonsForButtonsPanel() {
        // The buttons panel shows these four buttons; the dummy OK button is not among them.
        return new IActionButton[]{m_buttonStart, m_buttonChange, m_buttonClose, getButtonHelp()};
    }

    /**
     * {@inheritDoc}
     */
    protected void destroyDialog() {
        // Zuletzt gewählte Start-Option speichern
        AModelOption.getOptions().saveLastSelectedStartOption(!m_optionHandler.isOptionStartDirectly());
        super.destroyDialog();
    }

    /**
     * {@inheritDoc}
     */
    public void update() {
        // Button states are recomputed from canExecute() on every call, so any later change in
        // selection or options is reflected. The base class's setButtonStates() runs last.
        if (m_startCommand.canExecute())
            m_buttonStart.setEnabled(true);
        else
            m_buttonStart.setEnabled(false);
        if (m_changeCommand.canExecute())
            m_buttonChange.setEnabled(true);
        else
            m_buttonChange.setEnabled(false);
        super.setButtonStates();
    }

    /**
     * Wird aufgerufen, wenn der Start-Button gedrückt wurde. Führt die aktuell
     * selektierte Transaktion über diesen Button aus.
     */
    private void buttonStartPressed() {
        // Checked again because both the Start button and a double-click can call this method.
        if (m_startCommand.canExecute()) {
            try {
                m_startCommand.execute();
            } catch (AExecutionException e) {
                // Execution failures are shown as a warning and the dialog stays open.
                AMessageDialog.showWarningDialogComponent(m_connectivityComponent, e.getMessage());
            }
        }
    }

    /**
     * Wird aufgerufen, wenn der Change-Button gedrückt wurde. Diese Funktion
     * liest die selektierte Transaktion aus der Tabelle, öffnet den
     * Transaktionändernsdialog, führt die Änderung beim Server und im Model
     * durch und updatet die Tabellen der Dialoge.
     */
    private void buttonChangePressed() {

            // Prüfen, ob die Selektion in der FZD derzeit verändert werden kann
            if (!canTransactionChangeBeProcessed()) {
                // If the selection check fails, the change is refused before any dialog opens; the
                // message is filled with getOriginalModelTypeName(14).
                String message = ATextHelper.FormatString(m_connectivityComponent.getBundle().getString("CONNECTIVITY.ERR_SELECTION_NOT_IN_FZD.STR"),
                        m_methAttr.getOriginalModelTypeName(14));
                AMessageDialog.showErrorDialogComponent(getDialogWindow(), message);
                return;
            }

            if (m_changeCommand.canExecute()) {
            try {
                // The allowed logical components are computed on the first change and reused for
                // the rest of this dialog's life. If that lookup throws, the cache stays null and
                // is tried again on the next change.
                if (m_cachedAllowedLogComps == null)
                     m_cachedAllowedLogComps = getAllowedLogicalComponents();

                ATransactionInformation ai = m_tcodeContainer.getCurrentSelection();
                ASolarComponent sc =
                        (ASolarComponent)
                                m_connectivityComponent.getContainer().getComponentController().getClientComponent(
                                        67);

                ADlgCreateSolarTCode dlg;
                String unendedUrl = ai.getDescription();
                String systemName = ai.getTcode();

                // The edit dialog is seeded with the selection's method id, logical component,
                // tcode and description, so the user edits the existing values.
                dlg = new ADlgCreateSolarTCode(sc,
                        ATransactionInformation.getMethodIdForTransactionType(ai.getType()), ai.getLogicalComponent(), systemName,
                        unendedUrl, m_cachedAllowedLogComps, ((IArisLoginInfo) m_nodeId.getDatabaseContext().getLoginInfo()).getCurrentMethod());

                IResourceBundle bundle = sc.getBundle();
                ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(bundle.getString("SOLAR.CREATETCODEDLG.TITLE.DBT"),
                        "ID_DOWNLOAD_DIALOG", dlg);

                // If startDialog() returns false, the edit is abandoned and nothing on the
                // selection changes.
                boolean bcheckpassed = (new AActionDialog(sc.getContainer().getParentFrame(), handler)).startDialog();
                if(!bcheckpassed)
                    return;

                // Bei URL-Typen wird die URL statt des TCodes verwendet
                String newTcode = dlg.getTCode();
                // The type check reads dlg.getTCodeType(), the method id chosen in the dialog,
                // before that id is converted back into a transaction type.
                if (dlg.getTCodeType() == 3899
                        || dlg.getTCodeType() == 3900)
                    newTcode = dlg.getURL();
                
                // The edits go onto a clone, so if execute() returns false, ai keeps its old
                // description, component, tcode and type, and only the error message is shown.
                ATransactionInformation cl = (ATransactionInformation) ai.clone();
                cl.setDescription(dlg.getDescription());
                cl.setType(ATransactionInformation.getTransactionTypeForMethodId(dlg.getTCodeType()));
                cl.setLogicalComponent(dlg.getCurrentSystem());
                cl.setTcode(newTcode);
                // The command receives the new values under the key "CHANGE_TO_TCODE" before
                // execute() is called.
                m_changeCommand.setConfiguration("CHANGE_TO_TCODE", cl);
                if (m_changeCommand.execute()) {
                    // Only after the change succeeds are the four edited fields copied into the
                    // selected object. The container then receives both ai, already updated, and
                    // cl.
                    ai.setDescription(cl.getDescription());
                    ai.setLogicalComponent(cl.getLogicalComponent());
                    ai.setTcode(cl.getTcode());
                    ai.setType(cl.getType());

                    // Container bescheid sagen
                    m_tcodeContainer.change(ai, cl);

                    // Model Updaten
                    sendEvent(3015);
                } else {
                    // A false result from execute() is reported as an error that names the model
                    // type from getOriginalModelTypeName(14).
                    String message = ATextHelper.FormatString(m_connectivityComponent.getBundle().getString("CONNECTIVITY.ERR_TCODEADD.CHECK_FZD_EXISTS.STR"),
                                    m_methAttr.getOriginalModelTypeName(14));
                    AMessageDialog.showErrorDialogComponent(getDialogWindow(), message);
                }
            } catch (AProxyAccessException e) {
                // AProxyAccessException includes the messages from getAllowedLogicalComponents,
                // such as the one for an empty component list.
                AMessageDialog.showWarningDialogComponent(m_connectivityComponent, e.getMessage());
            } catch (AExecutionException e) {
                AMessageDialog.showWarningDialogComponent(m_connectivityComponent, e.getMessage());
            } catch (Exception e) {
                // Any other exception is printed and shown as a warning.
                e.printStackTrace();
                // Uses toString() when the exception has no message, so the warning is never
                // empty.
                AMessageDialog.showWarningDialogComponent(m_connectivityComponent, e.getMessage() != null ? e.getMessage() : e.toString());
            }
        }
    }

    /**
     * Diese Funktion überprüft, ob die Selektion in der FZD verändert werden kann.
     * @return TRUE, wenn eine Objektausprägung selektiert ist und deren Model vom Typ "function allocated" ist
     */
    private boolean canTransactionChangeBeProcessed() {
        // Die Selektion muss aus der Quell-Komponente 1 stammen
        if(m_connectivityComponent.getSourceCompIdOfSelection() != 1)
            return false;
        // Starts as null so the finally block can pass it to destroy even when getMacroDesigner()
        // throws.
        IDesigner designer = null;
        try {
            designer = getMacroDesigner();
            // Only object-occurrence nodes qualify; any other node kind refuses the change.
            if (m_nodeId.getKind() != ANodeKind.OBJOCC)
                return false;

            // Das Model der Objektausprägung holen
            IObjOcc objOcc = (IObjOcc) AMacroObjectFactory.createObject(m_nodeId);
            // The model that contains the occurrence must map to item type number 14 for the
            // change to proceed.
            return AMethodHelper.getOrgItemTypeNum(designer.getModel(objOcc).getType()) == 14;
        } catch (Exception e) {
            // Any failure while reading the designer or the model counts as "cannot change" rather
            // than surfacing an error.
            return false;
        }finally{
            // Runs on every exit, including the early return and the exception path, so each
            // acquired designer is destroyed.
            AMacroDesignerHelper.destroy(designer);
        }
    }

    /**
     * Überschribebene Methode. Diese Button darf nicht als aktionButton von AActionDialog verwendet werden,
     * deshalb wird ein Dummy ADefaultActionButton uebergeben.
     */
    protected ADefaultActionButton getButtonOK() {
        return DUMMY_OK_BUTTON;
    }

    /**
     * Sendet den uebergebenen Event.
     *
     * @param id Event-ID.
     */
    private void sendEvent(int id) {
        // The event carries only this dialog's node id.
        INodeId[] nodeIds = new INodeId[] {m_nodeId};

        try {
            IClientEvent event = AClientEventFactory.createEvent(id, m_connectivityComponent, nodeIds);
            m_connectivityComponent.getContainer().getEventController().sendEvent(event);
        } catch (Exception e) {
            // Failures are only logged, so buttonChangePressed treats the change as complete even
            // if the event could not be sent.
            ADebug.printStackTrace(e);
        }
    }

    /**
     * Ermittelt die Liste der erlaubten logischen Komponenten für diesen Server.
     */
    private Collection getAllowedLogicalComponents() throws AProxyAccessException {
        // The solar proxy comes from AServerProxyFactory for the node's server context, not from
        // the connectivity component.
        ISolarProxy proxy = AServerProxyFactory.getSolarProxy(m_nodeId.getServerContext());

        // Zuerst alle verknüpften Systeme ermitteln
        Collection adjacentObjOcc = null;
        IDesigner designer = null;
        try {
            designer = getMacroDesigner();

            // For any node that is not an object occurrence, adjacentObjOcc stays null when it
            // reaches buildLinkedSystemCollection.
            if (m_nodeId.getKind() == ANodeKind.OBJOCC) {
                IObjOcc objOcc = (IObjOcc) AMacroObjectFactory.createObject(m_nodeId);
                adjacentObjOcc = proxy.getLinkedSystems(AObjectAccessor.getNodeId(designer.getModel(objOcc)));
            }
        } catch (Exception e) {
            // Every failure here, including designer access, is rethrown with only its message as
            // AProxyAccessException.
            throw new AProxyAccessException(e.getMessage());
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }

        // Eine Liste mit den erlaubten logischen Komponenten erzeugen
        Collection allowedLC = ASolar.buildLinkedSystemCollection(adjacentObjOcc, m_solarInfo.getLogicalComponentOfParent());

        // An empty result counts as an error, so the edit dialog is never opened without at least
        // one allowed component.
        if (allowedLC.isEmpty()) {
            ASolarComponent sc = (ASolarComponent) m_connectivityComponent.getContainer().getComponentController().getClientComponent(67);
            throw new AProxyAccessException(sc.getBundle().getString("SOLAR.ERR_NO_LOG_COMP.STR"));
        }

        return allowedLC;
    }

    private IDesigner getMacroDesigner() {
        // Callers must pass the designer returned here to AMacroDesignerHelper.destroy once they
        // are done with it.
        return  AMacroDesignerHelper.getMacroDesigner(m_connectivityComponent.getContainer());
    }
}
