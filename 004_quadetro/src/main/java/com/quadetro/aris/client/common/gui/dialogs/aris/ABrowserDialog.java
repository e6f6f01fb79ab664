/*
 * Wraps an ABrowserControl in an action dialog so the user can pick a location in the node tree.
 * Every constructor ends in the Frame-and-control constructor. The other constructors first get a
 * control from the component's command controller, starting at a node id built from a network,
 * server or database context, or passed in directly. The page takes its validity from the control,
 * and the control reports state changes back through pageStateHasChanged, which this class
 * forwards to the dialog. Confirming with OK, from the dialog or through closeDialog, hands the
 * control's selection to its handler and then destroys the control, while Escape in the explorer
 * pane cancels.
 */
package com.quadetro.aris.client.common.gui.dialogs.aris;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.event.IPageStateChange;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * The ABrowserDialog is a browse dialog to select locations of
 * ARIS items.
 * It connects the mvc implementation ABrowserControl with a dialog.
 * The dialog handler notify the ABrowserControl if the selection in
 * the dialog has to be changed.
 *
 *
 * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl
 */
public class ABrowserDialog implements IPageStateChange
{

    /**
     * Browser tree shown on the page. It supplies the page's validity, receives the final
     * selection on OK and is destroyed after that.
     */
    private final ABrowserControl m_control;

    /**
     * Dialog whose OK path is overridden in createDialog; it is also the target of the Escape key
     * listener.
     */
    private final AActionDialog m_dialog;

    /**
     * Help id returned by the page's getHelpId on each call, so a value set after construction
     * still takes effect; it is null until setHelpID is called.
     */
    private String m_helpID = null;

    /**
     * Unlike the other constructors, this one takes message and mnemonic before title. The control
     * starts at a network node with the null server and is rooted.
     */
    public ABrowserDialog(IClientComponent component,
                          IBrowserControlHandler browserControlHandler,
                          String message,
                          char mnemonic,
                          String title)
    {
        this (component,
              component.getContainer().getCommandController()
                   .createBrowserControl(
                        component,
                        browserControlHandler,
                        ANodeIdFactory.createNodeId(ANodeKind.NET, ANodeIdFactory.NULL_SERVER),
                        true),
              title,
              message,
              mnemonic);
    }
    
    /**
     * Starts the control, rooted, at the server node of the given context, with the dialog
     * parented to the component container's frame.
     */
    public ABrowserDialog(IClientComponent componemt,
                          IBrowserControlHandler browserControlHandler,
                          String title,
                          String message,
                          char mnemonic,
                          IServerContext serverContext)
    {
        this(componemt,
        componemt.getContainer().getCommandController()
             .createBrowserControl(
                  componemt,
                  browserControlHandler,
                  ANodeIdFactory.createNodeId(ANodeKind.SERVER, serverContext),
                  true),
        title,
        message,
        mnemonic);
    }
    
    /**
     * Same as the server variant, but the initial node is the database node of the given context.
     */
    public ABrowserDialog(IClientComponent component,
                          IBrowserControlHandler browserControlHandler,
                          String title,
                          String message,
                          char mnemonic,
                          IDatabaseContext databaseContext)
    {
        this (component,
              component.getContainer().getCommandController()
                   .createBrowserControl(
                        component,
                        browserControlHandler,
                        ANodeIdFactory.createNodeId(ANodeKind.DATABASE, databaseContext),
                        true),
              title,
              message,
              mnemonic);
    }

    /**
     * Database variant that uses an explicit parent frame instead of the component container's
     * frame.
     */
    public ABrowserDialog(Frame dialogParent,
                          IClientComponent component,
                          IBrowserControlHandler browserControlHandler,
                          String title,
                          String message,
                          char mnemonic,
                          IDatabaseContext databaseContext)
    {
        this (dialogParent,
              component.getContainer().getCommandController()
                   .createBrowserControl(
                        component,
                        browserControlHandler,
                        ANodeIdFactory.createNodeId(ANodeKind.DATABASE, databaseContext),
                        true),
              title,
              message,
              mnemonic);
    }
    
    /**
     * Server variant that uses an explicit parent frame.
     */
    public ABrowserDialog(Frame dialogParent,
                          IClientComponent component,
                          IBrowserControlHandler browserControlHandler,
                          String title,
                          String message,
                          char mnemonic,
                          IServerContext serverContext)
    {
        this (dialogParent,
              component.getContainer().getCommandController()
                   .createBrowserControl(
                        component,
                        browserControlHandler,
                        ANodeIdFactory.createNodeId(ANodeKind.SERVER, serverContext),
                        true),
              title,
              message,
              mnemonic);
    }    

    /**
     * Only constructor that lets the caller choose whether the control is rooted; every other one
     * passes true.
     */
    public ABrowserDialog(Frame dialogParent,
                          IClientComponent component,
                          IBrowserControlHandler browserControlHandler,
                          String title,
                          String message,
                          char mnemonic,
                          IServerContext serverContext,
                          boolean isRooted)
    {
        this (dialogParent,
              component.getContainer().getCommandController()
                   .createBrowserControl(
                        component,
                        browserControlHandler,
                        ANodeIdFactory.createNodeId(ANodeKind.SERVER, serverContext),
                        isRooted),
              title,
              message,
              mnemonic);
    }

    /**
     * Starts the control, rooted, at a node id supplied by the caller, parented to the container's
     * frame.
     */
    public ABrowserDialog(IClientComponent component,
                          IBrowserControlHandler browserControlHandler,
                          String title,
                          String message,
                          char mnemonic,
                          INodeId initialNodeID)
    {
        this (component,
              component.getContainer().getCommandController()
                   .createBrowserControl(
                        component,
                        browserControlHandler,
                        initialNodeID,
                        true),
              title,
              message,
              mnemonic);
    }

    /**
     * Node id and parent frame are both supplied by the caller.
     */
    public ABrowserDialog(Frame dialogParent,
                          IClientComponent component,
                          IBrowserControlHandler browserControlHandler,
                          String title,
                          String message,
                          char mnemonic,
                          INodeId initialNodeID)
    {
        this (dialogParent,
              component.getContainer().getCommandController()
                   .createBrowserControl(
                        component,
                        browserControlHandler,
                        initialNodeID,
                        true),
              title,
              message,
              mnemonic);
    }

    /**
     * Uses an existing control and gets the parent frame from the component's container.
     */
    public ABrowserDialog(IClientComponent component,
                          ABrowserControl browserControl,
                          String title,
                          String message,
                          char mnemonic)
    {
        this(component.getContainer().getParentFrame(), browserControl, title, message, mnemonic);
    }


    /**
     * Target of all other constructors: it takes the control, registers this object as its
     * page-state listener and builds the dialog around it.
     */
    public ABrowserDialog(Frame dialogParent,
                          ABrowserControl browserControl,
                          String title,
                          String message,
                          char mnemonic)
    {
        m_control = browserControl;
        m_control.addPageStateListener(this);
        // m_control has to be assigned first, because createDialog builds the page, which adds
        // m_control to its layout and binds the label to it.
        m_dialog = createDialog(dialogParent, title, message, mnemonic);
        
        // Escape pressed while the explorer pane has focus closes the dialog as cancelled, so the
        // overridden closeDialogByOk does not run and no selection reaches the handler.
        m_control.getExplorerComp().getControl().getPane().addKeyListener(
            new KeyAdapter()
            {
                public void keyPressed(KeyEvent keyEvent)
                {
                    if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE)
                        m_dialog.closeDialogByCancel(true);
                }
            }
        );
    }

    private AActionDialog createDialog(Frame dialogParent, String title, String message, char mnemonic)
    {
        AActionDialog result = new AActionDialog(dialogParent, createDialogHandler(title, message, mnemonic))
        {
        	// On OK the selection goes to the handler first, while the control still exists. Only
        	// then is the control destroyed, and the base class closes the dialog last.
        	@Override
            public boolean closeDialogByOk()
            {
        		m_control.setSelectionToHandler();
                ABrowserDialog.this.destroy();
                return super.closeDialogByOk();
            }
        };
        return result;
    }

    private ADefaultActionDialogHandler createDialogHandler(String title, String message, char mnemonic)
    {
        return new ADialogHandler(title, createPage(message, mnemonic));
    }

    /**
     * Builds the single page, an anonymous page whose validity mirrors the control and which
     * unregisters this object from the control when deactivated.
     */
    private ADefaultPage createPage(String message, char mnemonic)
    {
        ADefaultPage result = new ADefaultPage()
        {
            public String getHelpId() { return m_helpID; }
            public boolean isInValidState()
            {
                return m_control.isInValidState();
            }
            
            public void deactivate()
            {
            	m_control.removePageStateListener(ABrowserDialog.this);
            }
        };
        
        ALayoutablePanel layoutablePanel = (ALayoutablePanel) result.getGuiPanel();
        ALabel label;
        // Without a message no label row is added, and the control is the only row.
        if (message != null) {
            label = createLabel(message, mnemonic);
            layoutablePanel.add(new ARow(label, AResizing.NONE));
        }
        // The control row resizes in both directions and takes the remaining space, while the
        // label row keeps its size.
        layoutablePanel.add(new ARow(m_control, AResizing.BOTH));
        
        return result;
    }

    /**
     * setLabelFor ties the label, and so its mnemonic, to the control.
     */
    private ALabel createLabel(String message, char mnemonic)
    {
        ALabel label = createHTMLLabel(message, mnemonic);        
        label.setLabelFor(m_control);
        return label;
    }

    /**
     * Builds the label text in three steps: AGuiHelper combines the message with the mnemonic, the
     * result is turned into HTML lines, and the mnemonic character is underlined. The minimum size
     * reserves at least 600 by 40 for multi-line text.
     */
    private static ALabel createHTMLLabel(String message, char mnemonic)
    {
        ALabel label = new ALabel();
        String htmlMessage = createHTMLText(
            AGuiHelper.getTextWithMnemonic(message, mnemonic));
        label.setText(htmlMessage);
        label.setMinimumSize(new Dimension(600, 40));        
        setDisplayedMnemonic(label, htmlMessage, mnemonic);
        return label;
    }

    /**
     * Converts the text into HTML, joining its lines with line breaks.
     *
     * @param text original text
     * @return text in HTML format
     */
    private static String createHTMLText(String text)
    {
        // Example: if splitIntoLines returns ["Select", "folder"], the result is
        // <html>Select<br>folder</html>; an empty array gives <html></html>.
        String[] lines = ATextHelper.splitIntoLines(text);
        String result = "<html>";
        for (int index = 0; index < lines.length; index++) {
            result = result + lines[index];
            // No break follows the last line, so no trailing empty line appears.
            if (index != (lines.length - 1)) {
                result = result + "<br>";
            }
        }
        result = result + "</html>";
        return result;
    }

    /**
     * Sets the mnemonic on the label and also underlines its first visible occurrence in the HTML
     * text. The comparison ignores case and skips characters inside tags.
     */
    private static void setDisplayedMnemonic(ALabel label, String htmlText, char mnemonic)
    {
        label.setDisplayedMnemonic(mnemonic);
        String htmlTextLowerCase = htmlText.toLowerCase();
        int index = -1;
        boolean inTag = false;
        // The scan starts after the leading <html> tag and stops at the first match, once index is
        // no longer negative. Example: in <html>Select<br>folder</html> with mnemonic f, indices 6
        // to 11 hold Select, 12 to 15 are the skipped <br> tag, and the match is at 16.
        for (int i = "<html>".length(); i < htmlTextLowerCase.length() && index < 0; i++) {
            char c = htmlTextLowerCase.charAt(i);
            if (c == '<') {
                inTag = true;
            } else if (c == '>') {
                inTag = false;
            } else if (!inTag && c == Character.toLowerCase(mnemonic)) {
                index = i;
            }
        }
        // Any match lies at index 6 or later, so this test fails only when nothing was found, and
        // then the text stays as it is. In the example the text becomes
        // <html>Select<br><U>f</U>older</html>, keeping the letter's original case.
        if (0 < index) {
            // Underline the first occurrence of the mnemonic character in the HTML text
            label.setText(
                htmlText.substring(0, index) +
                "<U>" + htmlText.substring(index, index + 1) + "</U>" +
                htmlText.substring(index + 1, htmlText.length()));
        }
    }
    
    /**
     * Shows the dialog under the selection-dialog test id and returns the dialog's result.
     */
    public boolean startDialog()
    {
    	return m_dialog.startDialog(ACommonDialogID.ARIS_SELECTION_DIALOG.toString());
    }
    
    /**
     * Releases the control; the OK path also calls this.
     */
    public void destroy()
    {
    	m_control.destroy();
    }
    
    /**
     * Shows or hides the control's panel that holds the create button.
     */
    public void showCreateNewGroupButton(boolean add)
    {
    	m_control.setCreateButtonPanelVisible(add);
    }

    /**
     * Set the selection in the browser for the given node
     *
     * @param nodeId the node to select
     */
    public void selectNode(INodeId nodeId)
    {
        m_control.selectNode(nodeId);
    }

    /**
     * Expand the rooted browser to the given node.
     *
     * @param nodeId the node to expand to
     */
    public void expandNode(INodeId nodeId)
    {
        m_control.expandNode(nodeId);
    }

    /**
     * Dialog handler with the given title and page; the other base-constructor arguments are
     * fixed, including the registry singleton.
     */
    private static class ADialogHandler extends ADefaultActionDialogHandler
    {
        public ADialogHandler(String title, IPage page)
        {
            super(title, "ExplorerBrowser", page, true, ARegistry.getInstance());
        }
    }
    public String getHelpID()
    {
        return m_helpID;
    }
    
    public void setHelpID(String helpID)
    {
        m_helpID = helpID;
    }
    
    /**
     * Called by the control through IPageStateChange. Forwarding lets the dialog refresh from the
     * page, whose validity comes from m_control.
     */
    public void pageStateHasChanged()
    {
        m_dialog.pageStateHasChanged();
    }
    
    /**
     * Closes through the overridden closeDialogByOk, so the selection reaches the handler and the
     * control is destroyed just as with the OK button.
     */
    public void closeDialog()
    {
    	m_dialog.closeDialogByOk();
    }
}
