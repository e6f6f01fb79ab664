/*
 * Decides which presentations depend on a set of master presentations. For SELECT it returns the
 * masters minus every presentation that ANodeHandler.getAttrOccs reports for any master. All other
 * operations go to the default handler. The result comes from a HashSet, so a master listed twice
 * appears once and input order is not kept.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.DependentPresentationsOperations;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDependentPresentationsHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.utils.container.ACollectionHelper;

import java.util.HashSet;
import java.util.Set;

public class ADependentPresentationsHandler extends DefaultDependentPresentationsHandler
{

	public ADependentPresentationsHandler(DesignerDocument doc)
	{
		super(doc);
	}

	@Override
	public Presentation[] getDependentPresentations(DependentPresentationsOperations operation, Presentation[] master, boolean hasLanesOnly, boolean redirectedFromPorts)
	{
		if (operation == DependentPresentationsOperations.SELECT)
		{
			// The set is sized to master.length, since the result can only shrink from the
			// masters.
			Set<Presentation> pres = new HashSet<Presentation>(master.length);
			ACollectionHelper.addAll(pres, master);
			for (Presentation p : master)
			{
				// Removing the attribute occurrences of each master in turn means that if
				// getAttrOccs(N) gives {A}, masters {N, A} yield {N}.
				pres.removeAll(ANodeHandler.getAttrOccs(p));
			}
			return pres.toArray(new Presentation[pres.size()]);
		}
		else
			return super.getDependentPresentations(operation, master, hasLanesOnly, redirectedFromPorts);
	}
}
