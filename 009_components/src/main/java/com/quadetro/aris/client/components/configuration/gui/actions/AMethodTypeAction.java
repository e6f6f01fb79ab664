package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.IConfigurationTableConstants;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AInheritModelTypeNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethodExtensionChildsHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AUserSymbolNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

import javax.swing.Icon;

/**
 * Abstract class for all operations on types of a language.
 * 
 * 
 */
public abstract class AMethodTypeAction extends AConfigurationBaseAction
    implements
        IConfigurationTableConstants
{

    /**
     * Creates a new abstract action for a method extension type collection node
     * 
     * @param actionHelper node action helper
     * @param actionResourceID ID of resource
     * @param icon action icon
     */
    protected AMethodTypeAction(
        final ANodeActionHelper actionHelper,
        final String actionResourceID,
        final Icon icon)
    {
        super(actionHelper, actionResourceID, icon);
    }

    /**
     * @return boolean, true if there is a valid selection of a type.
     */
    @Override
    public boolean isActive()
    {
        // Inactive for an empty selection, and also when any single selected node has no method
        // extension type handler.
        AMethodExtensionChildsHandler[] methodExtensionChildsHandlers = getMethExtChildsFromSelection();
        if ((null == methodExtensionChildsHandlers) || (0 == methodExtensionChildsHandlers.length))
        {
            return false;
        }
        return true;
    }

    /**
     * 
     * Liefert eine Liste des Handlers der selektierten Methodextensiontypen
     * 
     * @return Array der Handler der selektierten Methodextensiontypen; <code>null</code> im Fehlerfall
     */
    protected AMethodExtensionChildsHandler[] getMethExtChildsFromSelection()
    {
        INodeId[] selectedTypes = getActionHelper().getSelectedNodes();
        // The result has the same length as the selection. One node without a handler makes the
        // whole result null rather than a partial array.
        AMethodExtensionChildsHandler[] retValue = new AMethodExtensionChildsHandler[selectedTypes.length];

        for (int i = 0; i < selectedTypes.length; i++)
        {
            AMethodExtensionChildsHandler methodExtensionChildsNodeHandler = ANodeHelper.getMethodExtensionChildsNodeHandlerFromNodeId(selectedTypes[i]);
            if (null == methodExtensionChildsNodeHandler)
            {
                return null;
            }
            retValue[i] = methodExtensionChildsNodeHandler;
        }

        return retValue;
    }

    /**
     * Resets the method extension names of the selected types.
     */
    public void execute()
    {
        // The method is resolved from the helper's selected node only, and then applied to every
        // selected type.
        IConfigMethod method = getConfigMethod();
        if (null == method)
        {
            return;
        }
        AMethodExtensionChildsHandler[] methodExtensionChildsHandlers = getMethExtChildsFromSelection();
        if ((null == methodExtensionChildsHandlers) || (0 == methodExtensionChildsHandlers.length))
        {
            return;
        }
        for (int i = 0; i < methodExtensionChildsHandlers.length; i++)
        {
            AMethodExtensionChildsHandler methodExtensionChildsHandler = methodExtensionChildsHandlers[i];
            // User symbol and inherited model type nodes keep their names; they are skipped here.
            if (methodExtensionChildsHandler instanceof AUserSymbolNodeHandler
                || methodExtensionChildsHandler instanceof AInheritModelTypeNodeHandler)
            {
                continue;
            }
            this.resetMethodExtension(method, methodExtensionChildsHandler);
        }
        // Saved once after all deletions, even when every selected handler was skipped.
        method.saveMethodExtension();

        // The tree update is fired for the helper's selected node only, not for each reset type.
        AActionEventHelper.fireExplorerTreeUpdate(
            getClientComponent(),
            getActionHelper().getSelectedNode());
    }

    /**
     * deletes the method extension names of method concerned to the type given by <code>methodExtensionChildsHandler</code>,
     * and refreshes the handler.
     * 
     * @param method
     * @param methodExtensionChildsHandler
     */
    protected void resetMethodExtension(
        final IConfigMethod method,
        final AMethodExtensionChildsHandler methodExtensionChildsHandler)
    {
        this.resetMethodExtension(
            method,
            methodExtensionChildsHandler.getMethExtInfo().getItemKindNum(),
            methodExtensionChildsHandler.getMethExtInfo().getTypeNum());
        // Refreshed after the deletion, so the handler reflects the removed names.
        methodExtensionChildsHandler.refresh();
    }

    /**
     * Deletes every name assigned to the type given by item kind and type number. It is protected
     * and not final, so subclasses can change what a reset does.
     */
    protected void resetMethodExtension(
        final IConfigMethod method,
        final short itemKind,
        final int typeId)
    {
        // Alle zugewiesenen Namen des Typs löschen
        method.deleteAllNames(itemKind, typeId);
    }

    /**
     * Liefert das IConfigMethod Objekt aus den selektierten Nodes
     * 
     * @return IConfigMethod Methodenzugriffsobjekt
     */
    private IConfigMethod getConfigMethod()
    {
        AMethodExtensionChildsHandler methodExtensionChildsHandler = ANodeHelper.getMethodExtensionChildsNodeHandlerFromNodeId(getActionHelper().getSelectedNode());
        if (null == methodExtensionChildsHandler)
        {
            return null;
        }
        return getConfigMethod(methodExtensionChildsHandler);
    }

    /**
     * A null handler or a null info yields null, which execute treats as nothing to do.
     */
    protected IConfigMethod getConfigMethod(final AMethodExtensionChildsHandler methodExtensionChildsHandler)
    {
        // Das Methodenzugriffsobjekt über den Handler besorgen
        if (null == methodExtensionChildsHandler)
        {
            return null;
        }
        return getConfigMethod(methodExtensionChildsHandler.getMethExtInfo());
    }

    protected IConfigMethod getConfigMethod(final IMethExtensionInfo info)
    {
        if (null == info)
        {
            return null;
        }
        return info.getConfigMethod();
    }
}
