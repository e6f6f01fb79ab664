/*
 * Deletes selected explorer nodes through the explorer proxy for the delete controller and reports
 * failures in dialogs. Only groups, models, object definitions and their shortcuts pass canDelete.
 * A delete sorts the node ids by kind and sends one remove request per kind to the proxy of the
 * first id's server. When the proxy reports nodes it could not remove, a confirm dialog lets the
 * user choose how to go on, and those nodes are retried with the chosen option. Lock errors and
 * other proxy errors are shown as error messages, while a cancel ends the whole run.
 */
package com.quadetro.aris.client.components.ariswebexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.AExplorerNodeHelper;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerObjectHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyLockException;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyRemoveException;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;

public class AExplorerCustomDeleteHandler implements IDeleteControllerICustomHandler
{
    /**
     * Gives the parent frame, the bundle and the event controller to the instance delete path; the
     * three-argument delete receives its own input instead.
     */
    private final IActionInput m_actionInput;

    public AExplorerCustomDeleteHandler(final IClientComponent a_clientComponent,
            final IResourceBundle a_resourceBundle)
    {
        // Passes a null explorer profile on to AActionInput.
        this(a_clientComponent, a_resourceBundle, null);
    }

    public AExplorerCustomDeleteHandler(final IClientComponent a_clientComponent,
            final IResourceBundle a_resourceBundle, final IExplorerProfile a_explorerProfile)
    {
        this(new AActionInput(a_clientComponent, a_resourceBundle, a_explorerProfile));
    }

    public AExplorerCustomDeleteHandler(final IActionInput a_actionInput)
    {
        m_actionInput = a_actionInput;
    }

    private IActionInput getActionInput()
    {
        return m_actionInput;
    }

    public boolean canDelete(final AExplorerNode[] a_selectedExplorerNodes)
    {
        return canDelete(AExplorerNodeHelper.getNodeIds(a_selectedExplorerNodes));
    }

    /**
     * Returns false for a null or empty selection. Otherwise every id must be of a deletable kind,
     * so a single database node among two models rejects the whole selection.
     */
    public static boolean canDelete(final INodeId[] a_selectedNodeIds)
    {
        if (null == a_selectedNodeIds || 0 == a_selectedNodeIds.length)
        {
            return false;
        }

        for (int index = 0; index < a_selectedNodeIds.length; ++index)
        {
            if (!canDelete(a_selectedNodeIds[index].getKind()))
            {
                return false;
            }
        }
        return true;
    }

    private static boolean canDelete(final ANodeKind a_nodeKind)
    {
        return a_nodeKind == ANodeKind.GROUP || a_nodeKind == ANodeKind.MODEL || a_nodeKind == ANodeKind.MODELSHORTCUT
                || a_nodeKind == ANodeKind.OBJDEF || a_nodeKind == ANodeKind.OBJDEFSHORTCUT;
    }

    /**
     * No confirmation of its own before deleting, so the delete controller asks first.
     */
    public boolean showesCostumDeleteMessage()
    {
        return false;
    }

    public void delete(final AExplorerNode[] a_selectedCustomExplorerNodes)
    {
        delete(AExplorerNodeHelper.getNodeIds(a_selectedCustomExplorerNodes));
    }

    public void delete(final INodeId[] a_selectedNodeData)
    {
        // Uses the action input this handler was built with.
        delete(getActionInput(), a_selectedNodeData);
    }

    public void delete(final IActionInput a_actionInput, final INodeId[] a_selectedNodeIds)
    {
        // Returns before the wait cursor is set, so an empty selection leaves the cursor
        // untouched.
        if ((null == a_selectedNodeIds) || (0 == a_selectedNodeIds.length))
        {
            return;
        }

        AGuiHelper.setWaitCursor(a_actionInput.getIClientContainer().getParentFrame(), true);

        // server id from any item
        final IExplorerProxy explorerProxy = AExplorerObjectHelper.getExplorerProxy(a_selectedNodeIds[0]
                .getServerContext());
        // The proxy comes from the first id's server only, and every id is sent to it. A cancel in
        // the dialog stops all remaining kind groups and is caught here, so the code still reaches
        // the cursor reset.
        try
        {
            // The first attempt uses option 1, the same value the NO answer sets for a retry.
            deleteItems(a_actionInput, explorerProxy, a_selectedNodeIds, 1);
        }
        catch (AUserCancelException e)
        {
            // the user canceled, nothing more to do
        }
        AGuiHelper.setWaitCursor(a_actionInput.getIClientContainer().getParentFrame(), false);
    }

    private static void deleteItems(final IActionInput a_actionInput, final IExplorerProxy a_explorerProxy,
            final INodeId[] a_selectedNodeIds, final int deleteOption) throws AUserCancelException
    {
        // A HashMap gives no defined order over kinds, so the groups are removed in an unspecified
        // order; inside each group the selection order is kept.
        final Map nodesSortedForItemKinds = getNodesSortedForItemKinds(a_selectedNodeIds);

        final Set keys = nodesSortedForItemKinds.keySet();

        for (final Iterator keysIterator = keys.iterator(); keysIterator.hasNext();)
        {
            final ANodeKind nextKey = (ANodeKind) keysIterator.next();
            final Collection nodes = (Collection) nodesSortedForItemKinds.get(nextKey);
            deleteItems(a_actionInput, a_explorerProxy, nodes, deleteOption);
        }
    }

    private static INodeId[] transformNodes(final Collection a_items)
    {
        return (INodeId[]) a_items.toArray(new INodeId[a_items.size()]);
    }

    /**
     * Sends one remove request for the collection and handles the result. On a remove exception it
     * asks the user and calls itself with the ids the proxy could not delete and the chosen
     * option. The dialog therefore repeats for as long as the proxy keeps reporting undeleted
     * nodes.
     */
    private static void deleteItems(final IActionInput a_actionInput, final IExplorerProxy a_explorerProxy,
            final Collection a_nodesToDelete, final int a_deleteOption) throws AUserCancelException
    {
        if ((null == a_nodesToDelete) || (0 == a_nodesToDelete.size()))
        {
            return;
        }
        // A local copy, so the dialog answer can replace the option for the retry.
        int deleteOption = a_deleteOption;
        try
        {
            removeItems(a_explorerProxy, transformNodes(a_nodesToDelete), deleteOption, a_actionInput
                    .getIClientContainer().getEventController());
        }
        catch (final AExplorerProxyRemoveException ex)
        {
            // Only the ids reported as not deleted are retried, in the order the exception lists
            // them.
            LinkedList nodesToDelete = getOrderedNodes(ex.getNotDeleted());
            final int result = showNotEmptyRemoveDialog(a_actionInput.getParentFrame(), a_actionInput.getBundle(),
                    ex.getMessage());
            if (JOptionPane.YES_OPTION == result)
            {
                // delete all including subordinate
                deleteOption = 2;
            }
            else if (JOptionPane.NO_OPTION == result)
            {
                // delete all but subordinate
                deleteOption = 1;
                // Drops the first reported id, so with ids A, B and C only B and C are sent again.
                nodesToDelete.removeFirst();
            }
            else if (139 == result)
            {
                // delete all subordinates but not main
                deleteOption = 4;
            }
            else if ((JOptionPane.CANCEL_OPTION == result) || (JOptionPane.CLOSED_OPTION == result))
            {
                // user canceled or closed the dialog
                throw new AUserCancelException();
            }
            // An answer that matches none of the branches retries with the incoming option
            // unchanged.
            deleteItems(a_actionInput, a_explorerProxy, nodesToDelete, deleteOption);
        }
        catch (final AExplorerProxyLockException e)
        {
            // A lock failure ends this group without a retry, and the loop over kinds goes on with
            // the next group.
            showLockMessage(a_actionInput.getParentFrame(), a_actionInput.getBundle(), e);
        }
        catch (final AExplorerProxyException ex)
        {
            // Any other proxy failure shows its message in an error dialog. Later kind groups
            // still run.
            showMessage(a_actionInput.getParentFrame(), a_actionInput.getBundle(), ex);
        }
    }

    /**
     * Show the proper message for a lock exception. If the component is not locked, no message will be shown
     *
     * @param a_parentFrame
     *            parent frame
     * @param a_bundle
     *            bundle
     * @param a_exception
     *            exception
     */
    public static void showLockMessage(final Frame a_parentFrame, final IResourceBundle a_bundle,
            final AExplorerProxyLockException a_exception)
    {
        showLockedMessage(a_parentFrame, a_bundle, a_exception.getErrorCode(), a_exception.getMessage(),
                a_exception.getNodeId());
    }

    private static void showLockedMessage(final Frame a_parentFrame, final IResourceBundle a_bundle,
            final long a_errorCode, final String a_message, final INodeId a_nodeId)
    {
        // Codes below 1 show nothing. A code of 3 picks the model message key, and every other
        // code of 1 or more picks the object definition key.
        if (a_errorCode < 1)
        {
            return;
        }
        final String errorKey = (3 == a_errorCode) ? "ID_MODEL_LOCKED_CantDelete.STR"
                : "ID_OBJDEF_LOCKED_CantDelete.STR";

        // A node id that does not implement IHasNodeName contributes an empty string for the name.
        showErrorMessage(a_parentFrame, a_bundle, a_bundle.getString(errorKey), a_message,
                (a_nodeId instanceof IHasNodeName) ? ((IHasNodeName) a_nodeId).getNodeName() : "");
    }

    /**
     * Copies the array into a LinkedList so that the NO answer can drop the head with removeFirst.
     */
    private static LinkedList getOrderedNodes(final INodeId[] a_notDeleted)
    {
        final LinkedList result = new LinkedList();
        for (int index = 0; index < a_notDeleted.length; ++index)
        {
            result.add(a_notDeleted[index]);
        }
        return result;
    }

    private static void removeItems(final IExplorerProxy a_explorerProxy, final INodeId[] a_nodesToDelete,
            final int a_deleteOption, final IEventController a_eventController) throws AExplorerProxyException
    {
        // Empty arrays are never passed to the proxy.
        if ((null == a_nodesToDelete) || (0 == a_nodesToDelete.length))
        {
            return;
        }
        a_explorerProxy.remove(a_nodesToDelete, a_deleteOption, a_eventController);
    }

    private static Map getNodesSortedForItemKinds(final INodeId[] a_deleteNodeId)
    {
        final Map result = new HashMap();
        for (int index = 0; index < a_deleteNodeId.length; ++index)
        {
            final INodeId lNextNodeId = a_deleteNodeId[index];
            final ANodeKind lNextKind = lNextNodeId.getKind();

            // Creates the list for a kind the first time that kind is seen, so each kind maps to
            // one list of its ids in selection order.
            Collection lNodesOfKind = (Collection) result.get(lNextKind);
            if (null == lNodesOfKind)
            {
                lNodesOfKind = new LinkedList();
                result.put(lNextKind, lNodesOfKind);
            }

            lNodesOfKind.add(lNextNodeId);
        }

        return result;
    }

    private static int showNotEmptyRemoveDialog(final Frame a_parentFrame, final IResourceBundle a_bundle,
            final String a_errorText)
    {
        // Returns the answer code that deleteItems branches on; the message shown is the text of
        // the remove exception.
        return AOptionPane.showConfirmDialogEx(a_parentFrame,
                a_bundle.getString("ID_ACONFIRMREMOVE_DIALOG_TITLE.DBT"), a_errorText,
                6);
    }

    private static void showMessage(final Frame a_parentFrame, final IResourceBundle a_bundle,
            final AExplorerProxyException a_proxyException)
    {
        showErrorMessage(a_parentFrame, a_bundle, a_proxyException.getMessage());
    }

    private static void showErrorMessage(final Frame a_parentFrame, final IResourceBundle a_bundle,
            final String a_errorMessage)
    {
        // Every error dialog in this class shares one resource title and the error message type.
        AOptionPane.showMessageDialog(a_parentFrame, a_errorMessage,
                a_bundle.getString("ID_MESSAGE_ERROR_OCCURED.ERR"), JOptionPane.ERROR_MESSAGE);
    }

    private static void showErrorMessage(final Frame a_parentFrame, final IResourceBundle a_bundle,
            final String a_stringToFormat, final String a_parameter0, final String a_parameter1)
    {
        // Passes a_parameter1 before a_parameter0 to FormatString, so from showLockedMessage the
        // node name is the first format argument and the proxy message the second.
        showErrorMessage(a_parentFrame, a_bundle, ATextHelper.FormatString(a_stringToFormat, a_parameter1, a_parameter0));
    }
}
