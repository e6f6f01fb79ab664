/*
 * Runs the add-symbol page's dialog and, if it is confirmed, rebuilds the matrix's connection data
 * list in its existing order. Each entry that matches one of the page's new connection infos is
 * replaced by an entry built from that info, and all other entries are kept. The rebuilt list is
 * handed to the container. New infos that match no existing entry are not added by this code.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.ICxnInfoProvider;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixAddSymbolPage;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;

import java.util.ArrayList;
import java.util.Collection;

public class AMatrixAddNewSymbolDialog
{
private AMatrixAddSymbolPage m_page;

private AMatrixAddNewSymbolDialog(AMatrixContainer container, ICxnInfoProvider provider)
	{
	m_page = new AMatrixAddSymbolPage(container, provider);
	}

public static boolean createSelectedSymbolAndCxnFromDialogPage(AMatrixContainer container, ICxnInfoProvider provider)
	{
	AMatrixAddNewSymbolDialog dialog = new AMatrixAddNewSymbolDialog(container, provider);
	boolean result = dialog.getPage().getDialog().startDialog();
	if(result)
		{
		Collection<ACxnInfo> list = dialog.getPage().getAllNewCxnInfosToAdd();
		AMatrixModel matrixModel = container.getMatrix().getMatrixModel();
		// Iterates over a copy of the model's connection data, so the list passed to setCxnData is
		// built separately from the model's own collection.
		Collection<AMatrixCxnData> cxnData = new ArrayList<>(matrixModel.getCxnData());

		ArrayList<AMatrixCxnData> newCxnData = new ArrayList<>();
		for (AMatrixCxnData data : cxnData)
			{
			// The first info whose isEqual accepts the entry wins; later matches are ignored.
			ACxnInfo info = contains(data, list);
			if(info != null)
				{
				newCxnData.add(merge(info));
				}
			else
				{
				newCxnData.add(data);
				}
			}
		container.setCxnData(newCxnData);

		}
	// Returns the dialog result whether or not any entry was replaced.
	return result;
	}

private static AMatrixCxnData merge(ACxnInfo info)
	{
	return new AMatrixCxnData(info.getSourceSymbolNum(), info.getTargetSymbolNum(),
			info.getCxnTypeNum(), info.isFromRowToCol(), info.isVisible(), info.isDefaultCxnInfo());
	}

private static ACxnInfo contains(AMatrixCxnData data, Collection<ACxnInfo> collection)
	{
	for (ACxnInfo info : collection)
		{
		if(info.isEqual(data))
			return info;
		}
	return null;
	}

public AMatrixAddSymbolPage getPage()
	{
	return m_page;
	}

}
