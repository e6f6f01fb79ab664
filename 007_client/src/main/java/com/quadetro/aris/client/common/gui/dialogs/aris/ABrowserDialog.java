/*
 * Wraps a tree browser control in an action dialog so that a user can pick a node from the
 * explorer. Most constructors build the control through the client's command controller, rooted at
 * the whole net, a server, a database or a given node. Every path ends in the owner-and-control
 * constructor, which registers for page-state changes, builds the dialog with its single page, and
 * maps Escape to cancel. Confirming with OK hands the current selection to the control's handler
 * and destroys the control before the dialog closes. The page reads its help id and its validity
 * from this object and the control each time it is asked.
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

public class ABrowserDialog implements IPageStateChange {
   /**
    * Browser that is either passed in by the caller or built by a constructor; it fills the page's
    * main row and decides whether the page is valid.
    */
   private final ABrowserControl m_control;
   private final AActionDialog m_dialog;
   /**
    * Help id that the page returns; it stays null until setHelpID is called, and because the page
    * reads it on each request it can be set after construction.
    */
   private String m_helpID = null;

   /**
    * The parameter order here is label, mnemonic, title, unlike the other overloads; the root is
    * the net node with no server, and database nodes are included.
    */
   public ABrowserDialog(final IClientComponent client, final IBrowserControlHandler filter, final String label, final char nmemonic, final String title) {
      this(client, client.getContainer().getCommandController().createBrowserControl(client, filter, ANodeIdFactory.createNodeId(ANodeKind.NET, ANodeIdFactory.NULL_SERVER), true), title, label, nmemonic);
   }

   public ABrowserDialog(final IClientComponent client, final IBrowserControlHandler filter, final String title, final String label, final char nmemonic, final IServerContext server) {
      this(client, client.getContainer().getCommandController().createBrowserControl(client, filter, ANodeIdFactory.createNodeId(ANodeKind.SERVER, server), true), title, label, nmemonic);
   }
   
   public ABrowserDialog(final IClientComponent client, final IBrowserControlHandler filter, final String title, final String label, final char nmemonic, final IDatabaseContext database) {
	      this(client, client.getContainer().getCommandController().createBrowserControl(client, filter, ANodeIdFactory.createNodeId(ANodeKind.DATABASE, database), true), title, label, nmemonic);
   }

   public ABrowserDialog(final Frame owner, final IClientComponent client, final IBrowserControlHandler filter, final String title, final String label, final char nmemonic, final IDatabaseContext database) {
	      this(owner, client.getContainer().getCommandController().createBrowserControl(client, filter, ANodeIdFactory.createNodeId(ANodeKind.DATABASE, database), true), title, label, nmemonic);
   }
   
   public ABrowserDialog(final Frame owner, final IClientComponent client, final IBrowserControlHandler filter, final String title, final String label, final char nmemonic, IServerContext server) {
	   this(owner, client.getContainer().getCommandController().createBrowserControl(client, filter, ANodeIdFactory.createNodeId(ANodeKind.SERVER, server), true), title, label, nmemonic);
   }
   
   /**
    * Same as the server overload above, but lets the caller decide whether the browser also lists
    * database nodes; the other overloads pass true.
    */
   public ABrowserDialog(final Frame owner, final IClientComponent client, final IBrowserControlHandler filter, final String title, final String label, final char nmemonic, IServerContext server, boolean withDBNodes) {
	   this(owner, client.getContainer().getCommandController().createBrowserControl(client, filter, ANodeIdFactory.createNodeId(ANodeKind.SERVER, server), withDBNodes), title, label, nmemonic);
   }

   public ABrowserDialog(final IClientComponent client, final IBrowserControlHandler filter, final String title, final String label, final char nmemonic, final INodeId topNodeId) {
      this(client, client.getContainer().getCommandController().createBrowserControl(client, filter, topNodeId, true), title, label, nmemonic);
   }

   public ABrowserDialog(final Frame owner, final IClientComponent client, final IBrowserControlHandler filter, final String title, final String label, final char nmemonic, final INodeId topNodeId) {
      this(owner, client.getContainer().getCommandController().createBrowserControl(client, filter, topNodeId, true), title, label, nmemonic);
   }

   /**
    * Uses the client container's parent frame as the dialog owner.
    */
   public ABrowserDialog(final IClientComponent client, final ABrowserControl control, final String title, final String label, final char mnemonic) {
      this(client.getContainer().getParentFrame(), control, title, label, mnemonic);
   }

   public ABrowserDialog(final Frame owner, final ABrowserControl control, final String title, final String label, final char mnemonic) {
      // m_control must be set before createDialog runs, because createPage adds m_control to the
      // panel and binds the label to it.
      m_control = control;
      // Registering here lets the control call pageStateHasChanged, which refreshes the dialog;
      // the page's deactivate removes the listener again.
      m_control.addPageStateListener(this);
      m_dialog = createDialog(owner, title, label, mnemonic);
      // Pressing Escape while the explorer pane has focus cancels the dialog, so the OK override
      // below is skipped and no selection reaches the handler.
      m_control.getExplorerComp().getControl().getPane().addKeyListener(new KeyAdapter() {
         public void keyPressed(final KeyEvent e) {
            if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
               m_dialog.closeDialogByCancel(true);
         }
      });
   }

   private AActionDialog createDialog(final Frame owner, final String title, final String label, final char mnemonic) {
      return new AActionDialog(owner, createDialogHandler(title, label, mnemonic)) {
         // Order matters: the selection goes to the handler before destroy releases the control,
         // and only then does the base class close the dialog.
         public boolean closeDialogByOk() {
            m_control.setSelectionToHandler();
            ABrowserDialog.this.destroy();
            return super.closeDialogByOk();
         }
      };
   }

   private final ADefaultActionDialogHandler createDialogHandler(final String title, final String label, final char mnemonic) {
      return new ADialogHandler(title, createPage(label, mnemonic));
   }

   /**
    * Builds the single page: an optional label row that keeps its size, above the browser row,
    * which grows in both directions. The anonymous page delegates help id, validity and
    * deactivation back to this object.
    */
   private ADefaultPage createPage(final String label, final char mnemonic) {
      final ADefaultPage page = new ADefaultPage() {
         public String getHelpId() {
            return m_helpID;
         }
         public boolean isInValidState() {
            return m_control.isInValidState();
         }
         public void deactivate() {
            m_control.removePageStateListener(ABrowserDialog.this);
         }
      };
      // The cast assumes that the page's GUI panel is an ALayoutablePanel.
      final ALayoutablePanel panel = (ALayoutablePanel)page.getGuiPanel();
      // With a null label, only the browser row is added.
      if (label != null) {
         final ALabel labelControl = createLabel(label, mnemonic);
         panel.add(new ARow(labelControl, AResizing.NONE));
      }
      panel.add(new ARow(m_control, AResizing.BOTH));
      return page;
   }

   private ALabel createLabel(final String label, final char mnemonic) {
      final ALabel labelControl = createHTMLLabel(label, mnemonic);
      // Binds the label to the browser control so that its mnemonic targets the control.
      labelControl.setLabelFor(m_control);
      return labelControl;
   }

   private static ALabel createHTMLLabel(final String label, final char mnemonic) {
      final ALabel labelControl = new ALabel();
      final String htmlText = createHTMLText(AGuiHelper.getTextWithMnemonic(label, mnemonic));
      labelControl.setText(htmlText);
      // Sets a minimum of 600 by 40 so that the label row cannot shrink below that.
      labelControl.setMinimumSize(new Dimension(600, 40));
      // Runs after setText and replaces the text when the mnemonic letter is found.
      setDisplayedMnemonic(labelControl, htmlText, mnemonic);
      return labelControl;
   }

   private static String createHTMLText(final String text) {
      // Each line becomes a segment joined by <br>, with no trailing break; for example, the lines
      // "Select" and "database" give "<html>Select<br>database</html>", and an empty array gives
      // "<html></html>".
      final String[] lines = ATextHelper.splitIntoLines(text);
      String htmlText = "<html>";
      for (int i = 0; i < lines.length; ++i) {
         htmlText += lines[i];
         if (!(i == (lines.length - 1)))
            htmlText += "<br>";
      }
      htmlText += "</html>";
      return htmlText;
   }

   private static void setDisplayedMnemonic(final ALabel label, final String text, final char mnemonic) {
      label.setDisplayedMnemonic(mnemonic);
      // The search is case-insensitive, starts after the 6 characters of "<html>" and skips tags
      // such as "<br>", so no tag is matched. Only the first hit is underlined.
      final String lowerText = text.toLowerCase();
      int indexMnemonic = -1;
      boolean inTag = false;
      for (int i = "<html>".length(); i < lowerText.length() && indexMnemonic < 0; ++i) {
         final char c = lowerText.charAt(i);
         if (c == '<')
            inTag = true;
         else if (c == '>')
            inTag = false;
         else if (!inTag && c == Character.toLowerCase(mnemonic))
            indexMnemonic = i;
      }
      // The index is -1 when there is no match and otherwise at least 6; for example, with
      // mnemonic 'd' in "<html>Select<br>database</html>" the hit is at 16, and the text becomes
      // "<html>Select<br><U>d</U>atabase</html>".
      if (0 < indexMnemonic)
         label.setText(text.substring(0, indexMnemonic) + "<U>" + text.substring(indexMnemonic, indexMnemonic + 1) + "</U>" + text.substring(indexMnemonic + 1, text.length())); 
   }

   /**
    * Shows the dialog under the common selection-dialog test id and returns the base dialog's
    * result.
    */
   public boolean startDialog() {
      return m_dialog.startDialog(ACommonDialogID.ARIS_SELECTION_DIALOG.toString());
   }

   /**
    * Releases the browser control; the OK override calls it after the selection has been handed
    * over.
    */
   public void destroy() {
      m_control.destroy();
   }

   /**
    * Shows or hides the control's button panel for creating a new group.
    */
   public void showCreateNewGroupButton(final boolean show) {
      m_control.setCreateButtonPanelVisible(show);
   }

   public void selectNode(final INodeId node) {
      m_control.selectNode(node);
   }
   
   public void expandNode(final INodeId node) {
	   m_control.expandNode(node);
   }
   
   public String getHelpID() {
      return m_helpID;
   }

   public void setHelpID(final String helpID) {
      m_helpID = helpID;
   }

   /**
    * Callback from the control; forwarding it lets the dialog re-check the page, whose validity
    * comes from the control.
    */
   public void pageStateHasChanged() {
      m_dialog.pageStateHasChanged();
   }

   /**
    * Goes through the overridden closeDialogByOk, so the selection is handed over and the control
    * destroyed just as with OK.
    */
   public void closeDialog() {
      m_dialog.closeDialogByOk();
   }
   
   // inner classes ========================================================================================================
   
   private static class ADialogHandler extends ADefaultActionDialogHandler {
      public ADialogHandler(final String title, final IPage page) {
         super(title, "ExplorerBrowser", page, true, ARegistry.getInstance());
      }
   }
}
