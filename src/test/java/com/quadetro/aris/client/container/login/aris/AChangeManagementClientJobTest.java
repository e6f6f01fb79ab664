package com.quadetro.aris.client.container.login.aris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerBehindLicence;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMChangeManagementModel;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMProposalModel;
import com.quadetro.aris.client.serverproxy.changemanagement.AItem;
import com.quadetro.aris.client.serverproxy.changemanagement.IChangeManagementProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.aris.AServerBehindLicence;
import com.quadetro.aris.server.bl.logic.aris.ServerContent;
import com.quadetro.aris.server.bl.logic.webexplorer.AExplorer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The change management (component 23) on a logged-in client (login as in
 * ADesignerServerModelJobTest): its popup entries on a selected function, run on the event thread:
 * a proposal typed into the submit dialog, OK, is kept on the server (read through the client's
 * proxy); the manage dialog shows it, a measure is typed, done ticked, OK; the history dialog shows
 * the proposal and the measure.
 */
class AChangeManagementClientJobTest
{
    @Test
    @Timeout(value = 3, unit = TimeUnit.MINUTES, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // modal dialog
    void aProposalSubmittedThroughTheDialogIsKeptOnTheFunction(@TempDir Path tmp) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (AServerBehindLicence server = new AServerBehindLicence())
        {
            AARISClientContainer container = AContainerBehindLicence.get(tmp.resolve("home"));
            IDatabaseAccessHandler db = ADesignerServerModelJobTest.login(server, container, "Change db");
            AExplorer explorer = new AExplorer("Public");
            VNodeId sales = ServerContent.salesGroup(explorer, db.getDBSessionId());
            VNodeId function = ServerContent.children(explorer, db.getDBSessionId(), sales).get("Check order");
            INodeId node = ANodeIdFactory.createNodeId(function, ANodeKind.OBJDEF, db);

            IClientComponent component = container.getComponentController().addClientComponent(ACMComponent.class.getName());
            IClientEvent selected = AClientEventFactory.createEvent(3000, component, new INodeId[] { node });
            List<AGuiAction> popup = new ArrayList<>(); // submit proposal, history, manage proposals
            component.getGuiAccessHandler().createPopupAccess((path, action) -> popup.add(action), selected);
            AGuiAction proposal = popup.get(0);
            proposal.updateState(selected);
            assertEquals(AGuiActionState.ACTIVE, proposal.getState());

            SwingUtilities.invokeLater(proposal::actionPerformed); // as the popup menu item runs it
            Window dialog = dialog();
            assertEquals("Proposals for \"Check order\"", ((Dialog) dialog).getTitle());
            SwingUtilities.invokeAndWait(() -> {
                assertEquals(null, find(dialog, JLabel.class, l -> l.getText() == null || l.getText().contains("???"))); // all texts shown
                text(dialog, "TEST_ID_PROPOSAL_NEW_PROPOSALS").setText("Check the credit first");
            });
            press(dialog, "OK");

            IChangeManagementProxy changes = (IChangeManagementProxy) node.getServerContext().getProxy(AServerProxyType.CHANGEMANAGEMENT);
            String kept = null; // written once the dialog's OK has returned
            for (int i = 0; i < 50 && (kept == null || !kept.contains("Check the credit first")); i++, Thread.sleep(100))
                kept = changes.getProposalModel(node).getProposal();
            assertTrue(kept.contains("Check the credit first"), kept);

            AGuiAction manage = popup.get(2); // done: the proposal goes into the history
            SwingUtilities.invokeLater(() -> manage.actionPerformed(new ActionEvent(manage, ActionEvent.ACTION_PERFORMED, null)));
            Window managed = dialog();
            assertEquals("Manage proposals for \"Check order\"", ((Dialog) managed).getTitle());
            SwingUtilities.invokeAndWait(() -> {
                assertTrue(text(managed, "TEST_ID_CHANGEMANAGEMENT_PROPOSALS").getText().contains("Check the credit first"));
                assertEquals(null, find(managed, JLabel.class, l -> l.getText() == null || l.getText().contains("???")));
                text(managed, "TEST_ID_CHANGEMANAGEMENT_MEASURES").setText("Credit check added");
                find(managed, AbstractButton.class, b -> "TEST_ID_CHANGEMANAGEMENT_DONE".equals(b.getName())).doClick();
            });
            press(managed, "OK");

            AGuiAction history = popup.get(1);
            String[] shown = new String[1];
            SwingUtilities.invokeLater(() -> history.actionPerformed(new ActionEvent(history, ActionEvent.ACTION_PERFORMED, null)));
            Window shownHistory = dialog();
            assertEquals("History of \"Check order\"", ((Dialog) shownHistory).getTitle());
            SwingUtilities.invokeAndWait(() -> shown[0] = text(shownHistory, "AChangeManagementDialogElementID.HISTORY_TEXTAREA_ID").getText());
            assertTrue(shown[0].matches("(?s).*PROPOSAL\\R.*Check the credit first.*MEASURES\\RCredit check added.*") && !shown[0].contains("???"),
                shown[0]);
            press(shownHistory, "OK");

            // the same through the proxy on the EPC: a proposal, then the user responsible, as the manage dialog
            // writes them (with the status); the change management's explorer lists the EPC among the proposals
            // and among the tasks of its user
            INodeId epc = ANodeIdFactory.createNodeId(ServerContent.children(explorer, db.getDBSessionId(), sales).get("Order process"), ANodeKind.MODEL, db);
            for (String text : new String[] { "Show the credit check", "Name the clerk" }) // the second changes the kept one
            {
                ACMProposalModel modelProposal = changes.getProposalModel(epc);
                modelProposal.setNewProposal(text);
                changes.setProposalModel(modelProposal);
                assertTrue(changes.getProposalModel(epc).getProposal().contains(text));
            }
            ACMChangeManagementModel task = changes.getChangeManagementModel(epc);
            task.setUserName("system");
            changes.setChangeManagementModel(task);
            for (int kind : new int[] { 3, 1 }) // proposals (with a status), tasks (of the user); models, then objects
            {
                assertEquals(List.of("Order process"),
                    Arrays.stream(changes.getItemModel(epc, Locale.ENGLISH, 0, kind).getRows()).map(AItem::getName).toList());
                assertEquals(0, changes.getItemModel(epc, Locale.ENGLISH, 1, kind).getRowCount()); // the function's is done
            }
        }
    }

    private static Window dialog() throws Exception
    {
        Window dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++)
        {
            Thread.sleep(200);
            dialog = Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing())
                .findFirst().orElse(null);
        }
        assertNotNull(dialog);
        return dialog;
    }

    private static void press(Window dialog, String text) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> find(dialog, AbstractButton.class, b -> text.equals(b.getText())).doClick());
        for (int i = 0; i < 100 && dialog.isShowing(); i++)
            Thread.sleep(100);
    }

    private static JTextComponent text(Component c, String name)
    {
        return find(c, JTextComponent.class, t -> name.equals(t.getName()));
    }

    private static <T> T find(Component c, Class<T> type, java.util.function.Predicate<T> match)
    {
        if (type.isInstance(c) && match.test(type.cast(c)))
            return type.cast(c);
        T found = null;
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                found = found != null ? found : find(child, type, match);
        return found;
    }
}
