/*
 * Creates object definitions under an explorer node from the generic new-object dialog. showDialog
 * opens the dialog for the current method of the node's login. If the user confirms, it sends the
 * chosen type, symbol and names to the explorer proxy without overwriting. On a name collision the
 * user decides for each duplicated name, and the remaining list is sent again with overwriting on.
 * Any other proxy failure, and any failure of that second attempt, ends in an error dialog.
 */
package com.quadetro.aris.client.components.ariswebexplorer.dialog;

import com.quadetro.aris.client.common.gui.dialogs.aris.ANewObjectDialog;
import com.quadetro.aris.client.common.gui.dialogs.aris.ICheckNameCollision;
import com.quadetro.aris.client.common.gui.dialogs.aris.ObjTypeWrapper;
import com.quadetro.aris.client.common.gui.dialogs.aris.SymbolWrapper;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyNameCollisionException;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.List;

public class ANewObjectExplorerDialog implements ICheckNameCollision {
	
	public static void showDialog(AExplorerProviderComponent component, INodeId nodeId)
	{		
		final ANewObjectDialog dialog = new ANewObjectDialog(component.getContainer(), nodeId.getDatabaseContext().getLoginInfo().getCurrentMethod(), 0, ""); //$NON-NLS-1$
		// Nothing is created when the dialog is not confirmed.
		if (dialog.showDialog())
		{
			final ObjTypeWrapper objTypeWrapper = dialog.getSelectedObjType();
			final SymbolWrapper symbolWrapper = dialog.getSelectedSymbol();
			final List givenNames = dialog.getGivenNames();

			try
			{
				createObjects(nodeId, objTypeWrapper.getTypeNum(), symbolWrapper.getSymbolNum(), givenNames, false);
			}
			catch (AExplorerProxyNameCollisionException e)
			{
				// A null result means the user cancelled everything, so no second attempt is made.
				final List newGivenNames = duplicatedNamesUI(component, dialog, givenNames, e);
				if (newGivenNames != null)
				{
					try
					{				
						createObjects(nodeId, objTypeWrapper.getTypeNum(), symbolWrapper.getSymbolNum(), newGivenNames, true);
					}
					catch (AExplorerProxyNameCollisionException e1)
					{
						AExceptionDialog.showErrorDialog(component.getParentFrame(),
                                    component.getNetwork().getBundle().getString("ID_MESSAGE_ERROR_OCCURED.ERR"),  //$NON-NLS-1$
                                    e1.getMessage(), e1);
					}
					catch (AExplorerProxyException e1)
					{
						AExceptionDialog.showErrorDialog(component.getParentFrame(),
                                    component.getNetwork().getBundle().getString("ID_MESSAGE_ERROR_OCCURED.ERR"),  //$NON-NLS-1$
                                    e1.getMessage(), e1);
					}
				}
			}
			catch (AExplorerProxyException e)
			{
				AExceptionDialog.showErrorDialog(component.getParentFrame(),
                            component.getNetwork().getBundle().getString("ID_MESSAGE_ERROR_OCCURED.ERR"),  //$NON-NLS-1$
                            e.getMessage(), e);
			}
		
		}
	}
	
	private static INodeId[] createObjects(INodeId nodeId, final int type, final int symbol, final List names, final boolean overwrite)
	throws AExplorerProxyException
	{
		// Copies the names into an array of the same size; the list must hold only strings, or
		// toArray throws ArrayStoreException.
		final String[] stringNames = (String[]) names.toArray(new String[names.size()]);
		
		return AExplorerNetwork.getExplorerProxy(nodeId.getServerContext())
			.createObjDefs(nodeId, type, symbol, stringNames, overwrite);
	}
	
	private static List duplicatedNamesUI(AExplorerProviderComponent component, 
						ANewObjectDialog dialog, final List names, final AExplorerProxyNameCollisionException exception)
	{
		// Works on a copy, so the caller's list keeps all of its names.
		final List newGivenNames = new ArrayList(names);

		final String[] duplicatedNames = exception.getDuplicatedNames();
		final IResourceBundle bundle = component.getBundle();

		final String title = bundle.getString("ID_ANEWOBJECTCONFIRM_DIALOG_TITLE.DBT");  //$NON-NLS-1$
		// Asks once per duplicated name, in the order the exception reports them. Any answer other
		// than the three handled below keeps the name and moves on. For names A, B and C with
		// duplicates A and B, answering 1 for A and 139 for B returns B and C.
		for (int i = 0; i < duplicatedNames.length; i++)
		{
			final String name = duplicatedNames[i];
			final String message = ATextHelper.FormatString(bundle.getString("ID_ANEWOBJECTCONFIRM_DIALOG_DUPNAMEQUESTION.WRG"),    //$NON-NLS-1$
																							name);

			final int result = AOptionPane.showConfirmDialogEx(dialog.getComponent(),
					title, message, 6);

			if (result == 1)
			{
				//dont create this object
				newGivenNames.remove(name);
			}
			else if (result == 139)
			{
				//create all the remaining objects
				break;
			}
			else if (result == 2)
			{
				//do not create any object
				return null;
			}
		}

		// When every duplicate is kept, the list equals the original names and all of them are
		// sent again with overwriting on.
		return newGivenNames;
	}
}
