/*
 * Keeps an occurrence's union membership in step with grouping in the designer. On grouping it
 * notifies the model first and then sets the union to the occurrence behind the parent
 * presentation. On ungrouping it clears the union before notifying the model. When the occurrence
 * has an embedding, the embedding takes its place in both paths.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGroupingActionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ObjectsInObjectsHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AEmbedding;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AUnion;
import com.quadetro.aris.common.ADebug;

public class AGroupingActionHandler implements IGroupingActionHandler
{

	private final Presentation m_presentation;

	public AGroupingActionHandler(final Presentation presentation)
	{
		m_presentation = presentation;
	}

	@Override
	public boolean canBeGrouped()
	{
		return true;
	}

	@Override
	public void presentationGrouped()
	{
		final AHasUnion occ = getOccToGroup();
		occ.getModel().occGrouped(occ);
		final Presentation containerPres = m_presentation.getParentPresentation();
		// The parent presentation must already be set when grouping is reported, because its
		// occurrence becomes the union.
		ADebug.Assert(containerPres != null);
		occ.setUnion((AUnion)APresentationFactory.presentationToOcc(containerPres));
	}

	@Override
	public void presentationUngrouped(final NodePresentation containerPresentation)
	{
		final AHasUnion occ = getOccToGroup();
		occ.setUnion(null);
		occ.getModel().occUngrouped(occ);
	}

	private AHasUnion getOccToGroup()
	{
		AHasUnion occ = APresentationFactory.presentationToOcc(m_presentation);
		// An existing embedding is grouped instead of the bare occurrence, so the union is
		// recorded on the embedding.
		final AEmbedding embedding = ObjectsInObjectsHelper.getEmbedding(occ, false);
		if (embedding != null)
			occ = embedding;
		return occ;
	}


}
