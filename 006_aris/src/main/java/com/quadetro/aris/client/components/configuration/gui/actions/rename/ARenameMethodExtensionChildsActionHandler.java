/*
 * Renames a method extension child node in the language given by the IGetLanguage plugin. execute
 * stops early unless the node's handler is an AMethodExtensionChildsHandler and the locale is one
 * of the method extension's configuration locales. A name equal to the method type name deletes
 * the local name, while any other name is stored through setUserDefinedName or setName, depending
 * on the handler class. It then refreshes the handler, saves the method extension, notifies the
 * explorer and returns the save result.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.rename;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.IConfigurationTableConstants;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AInheritModelTypeNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethodExtensionChildsHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AUserAttributeGroupNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AUserAttributeTypeNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AUserSymbolNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IMetaMethodExtension;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

import java.util.Locale;

/**
 * Rename handler for method extension tree nodes
 *
 */
public class ARenameMethodExtensionChildsActionHandler extends ARenameActionHandlerBase
                                                       implements IConfigurationTableConstants
{

	public ARenameMethodExtensionChildsActionHandler (ANodeActionHelper p_actionHelper)
	{
		super (p_actionHelper);
	}

	/**
     * {@inheritDoc}
	 */
	public boolean execute (String p_newName)
	{
		final ANodeActionHelper actionHelper = getActionHelper();
		final INodeId node = actionHelper.getSelectedNode();
		final AConfigurationNodeHandler handler = ANodeHelper.getConfigurationNodeHandlerFromNodeId(node);
		// Other handlers are not renamed: false is returned with no change and no save.
		if (false == handler instanceof AMethodExtensionChildsHandler)
		{
			return false;
		}
		AMethodExtensionChildsHandler mainHandler = (AMethodExtensionChildsHandler) handler;
		// The plugin is looked up by class, and its locale is used both for the language check and
		// for the name change.
		Locale locale = ((IGetLanguage) AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class)).getLocaleForMERenaming(actionHelper);
		IMethExtensionInfo info = mainHandler.getMethExtInfo();
		IMetaMethodExtension methodExtension = info.getConfigMethod();

		// Returns false before anything is changed; the check has already told the user why.
		if (!checkMethodLanguageExists(locale, methodExtension))
            return false;

		// The comparison is exact, so a name that differs only in case, e.g. "Model" against
		// "model", is stored as a new local name.
		if (p_newName.equals(info.getMethodTypeName()))
        {
			// remove local method extension name -> restore original name
            methodExtension.deleteName (info.getItemKindNum(), info.getTypeNum(), locale);
        }
        else
        {
			// set new local method extension name
        	if (handler instanceof AUserAttributeTypeNodeHandler
        	    || handler instanceof AUserAttributeGroupNodeHandler
        	    || handler instanceof AInheritModelTypeNodeHandler
        	    || handler instanceof AUserSymbolNodeHandler)
        	{
	        	// User defined types use setUserDefinedName; a ServerException is logged and the
	        	// rename fails with false without saving.
	        	try
				{
	        		// These four handler kinds store user defined names, and only this path
	        		// catches a ServerException.
	        		methodExtension.setUserDefinedName (info.getItemKindNum(), info.getTypeNum(), locale, p_newName);
				}
				catch (ServerException e)
				{
					AClientDebug.println("error setting user defined name");
					AClientDebug.printStackTrace(e);
					return false;
				}
        	}
        	else
        	{
                // All other method extension child handlers set an ordinary local name.
                methodExtension.setName (info.getItemKindNum(), info.getTypeNum(), locale, p_newName);
        	}
        }

		// The handler is refreshed before the save, and the save result becomes the return value.
		mainHandler.refresh();
		boolean success = methodExtension.saveMethodExtension();
		// The explorer is notified of the renamed node even when the save returns false.
		AExplorerHelper.notifyNodesChanged(actionHelper.getActionInput().getClientComponent(), new INodeId []{ node });
		return success;
	}

	/**
     * Check for method name language. A method name in current configuration language
     * should exist for renaming local/inherited method.
     * 
	 * @param p_locale
	 *            current configuration language
	 * @param p_methodExtension
	 *            meta method extension
	 * @return false, if method name does not exists for specified language
	 */
	private boolean checkMethodLanguageExists(Locale p_locale, IMetaMethodExtension p_methodExtension)
    {
		// A linear scan using Locale.equals, so "de" does not match "de_DE".
		Locale[] locales = p_methodExtension.getConfigurationLocales();
        for (int i = 0; i < locales.length; i++)
        {
            if (locales[i].equals(p_locale))
                return true;
        }

        // Shown when no locale matches, including when the list is empty.
        AMessageDialog.showInformationDialog(getActionHelper().getActionInput().getParentFrame(), getActionHelper().getString("ID_NO_CONFIG_LANGUAGE.INF"));
        return false;
    }

}
