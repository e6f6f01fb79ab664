/*
 * The web designer's model keeps connection occurrences and embeddings consistent with the current
 * geometry. A bounds change on object occurrences collects their incoming and outgoing connections
 * and passes them to checkCxnVisibility. That method clears the embedding flag of each embedding
 * connection whose source and target no longer overlap, as an undoable command, and lays out the
 * connections it changed. fixEmbeddingStuff runs the same check over all occurrences. It then
 * deletes each embedding whose container fails to intersect one of its embedded object
 * occurrences, and afterwards flags containers as embedding containers. The ESR language flag is
 * fetched from the plugin on first use and then cached.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.container.ACollectionHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * <P>
 * Provides the Web designer specific implementation for the model.
 * </P>
 */
public class AWebModel extends AModel
{
	public AWebModel(VModelActionObject actionObject, ADesignerContext context)
	{
		super(actionObject, context);
	}

	/**
	 * This runs only for the two listed base type numbers. It shows hidden connections that are
	 * not embedding connections and recomputes their end points against this model. It then hides
	 * visible connections that carry flag 16. A hidden connection with flag 16 is therefore first
	 * shown and then hidden again in the same pass.
	 */
	protected void adaptCxnsForUmlModels()
	{
		if (getBaseTypeNum() == 104
		 || getBaseTypeNum() == 129)
		{
			AHasUnion occs[] = getAllPresentations();
			for (int idx = 0; idx < occs.length; ++idx)
			{
				if (occs[idx].isCxnOcc())
				{
					ACxnOcc cxn = (ACxnOcc) occs[idx];
					if (!cxn.isVisible() && !cxn.getIsEmbedding())
					{
						cxn.setIsVisible(true);
						// adapt source and target points explicitly now
						cxn.adaptSourceAndTargetPoints(this);
					}
					if (cxn.isVisible() && ACxnOccBase.getFlag(cxn, 16))
					{
						cxn.setIsVisible(false);
					}
				}
			}
		}
	}

	public boolean getAllowOnlyPlaceableSymbols()
	{
		return true;
	}

	public boolean isUmlModel()
	{
		return false;
	}

	public void boundsChanged(ArrayList boundChangeEventList, ArrayList immediateBoundsChange)
	{
		// The set holds each connection only once. A connection between two moved occurrences
		// appears as outgoing of one and incoming of the other, but it is still checked a single
		// time. Entries that are not object occurrences add nothing.
		HashSet set = new HashSet();
		for (Iterator iter = boundChangeEventList.iterator(); iter.hasNext();)
		{
			Object parent = iter.next();
			if (parent instanceof AObjOcc)
			{
				AObjOcc objOcc = (AObjOcc) parent;
				addAll(set, objOcc.getIncomingCxns());
				addAll(set, objOcc.getOutgoingCxns());
			}
		}
		checkCxnVisibility(set);
	}

	private void addAll(Set set, IDesignerCxnOccBase[] cxns)
	{
		for (int i = 0; i < cxns.length; i++)
		{
			set.add(cxns[i]);
		}
	}

	protected void fixEmbeddingStuff()
	{
		// check embeddings for correct containment and grouping
		if (isMatrix())
		{
			return; // no controlling for matrix.
		}
		// The embedding check and the embedding deletions run inside one multiple command. allOccs
		// is fetched once before the loop, so occurrences deleted in this loop are still in the
		// collection that the second loop walks.
		beginMultipleCommand();
		Collection allOccs = getAllOccs();
		checkCxnVisibility(allOccs);
		for (Iterator iter = allOccs.iterator(); iter.hasNext();)
		{
			AHasUnion hasUnion = (AHasUnion) iter.next();
			if (hasUnion instanceof AEmbedding)
			{
				final AEmbedding embedding = (AEmbedding) hasUnion;
				// containsAll only tests that bounding rectangles intersect. An embedded object
				// occurrence that pokes half outside its container still counts as contained.
				// Embedded occurrences that are not object occurrences are ignored.
				if (!containsAll(embedding.getContainer(), embedding.getEmbeddedOccs(true)))
				{
					deleteEmbedding(embedding);
				}
			}
		}
		finishMultipleCommand();
		// Second pass after the deletions: ensure that the remaining
		// containers are flagged as embedding containers.
		for (Iterator iter = allOccs.iterator(); iter.hasNext();)
		{
			final AHasUnion hasUnion = (AHasUnion) iter.next();
			if (hasUnion instanceof AEmbedding)
			{
				final AObjOcc container = ((AEmbedding) hasUnion).getContainer();
				// A null container is skipped. A container that is already flagged is not set
				// again.
				if (container != null && !container.isEmbeddingContainer())
				{
					container.setEmbeddingContainer(true);
				}
			}
		}
	}

	private void checkCxnVisibility(Collection col)
	{
		// Changes are wrapped in a multiple command. The set only receives connections whose
		// embedding flag was actually cleared.
		beginMultipleCommand();
		Set set = new HashSet();
		// Connection-Embedding intersection
		for (Iterator iter = col.iterator(); iter.hasNext();)
		{
			AHasUnion object = (AHasUnion) iter.next();
			if (object.isCxnOcc())
			{
				final ACxnOcc cxn = (ACxnOcc) object;
				if (cxn.getIsEmbedding())
				{
					// Only embedding connections whose source and target stop overlapping are
					// changed. The flag is cleared through execute, and undo sets it back to true.
					if (!PresentationHelper.overlaps(cxn.getSource(), cxn.getTarget(), true, true))
					{
						executeCommand(new IDesignerCommand()
						{
							public void undo()
							{
								cxn.setIsEmbedding(true);
							}

							public boolean execute()
							{
								cxn.setIsEmbedding(false);
								return true;
							}
						});
						set.add(cxn);
					}
				}
			}
		}
		if (!set.isEmpty())
		{
			// Layout is requested only for the connections that changed. When none changed,
			// doLayout is not called.
			doLayout((IDesignerHasUnion[]) set.toArray(new IDesignerHasUnion[set.size()]));
		}
		finishMultipleCommand();
	}

	private void deleteEmbedding(final AEmbedding p_embedding)
	{
		// The members are captured before the command runs. Undo re-adds this same array to the
		// union and re-groups each member, even if the embedding's membership changed in between.
		final IDesignerHasUnion members[] = p_embedding.getSortedMembers();
		executeCommand(new IDesignerCommand()
		{
			public void undo()
			{
				ArrayList col = new ArrayList();
				ACollectionHelper.addAll(col, members);
				p_embedding.addOccsToUnion(col);
				for (int idx = 0; idx < members.length; ++idx)
				{
					occGrouped((AHasUnion) members[idx]);
				}
			}

			public boolean execute()
			{
				for (int idx = 0; idx < members.length; ++idx)
				{
					p_embedding.removeOccFromUnion((AHasUnion) members[idx]);
					occUngrouped((AHasUnion) members[idx]);
				}
				return true;
			}
		});
		// The members are first removed from the union and ungrouped. Only then is the embedding
		// occurrence itself deleted.
		deleteOccs(new IDesignerHasUnion[] { p_embedding });
	}

	private boolean containsAll(AObjOcc container, AHasUnion[] elements)
	{
		// An empty array, or one without object occurrences, returns true. The loop stops at the
		// first object occurrence that does not intersect.
		for (int i = 0; i < elements.length; i++)
		{
			if (elements[i].isObjOcc())
			{
				AObjOcc occ = (AObjOcc) elements[i];
				if (!intersects(container, occ))
				{
					return false;
				}
			}
		}
		return true;
	}

	private boolean intersects(AObjOcc container, AObjOcc occ)
	{
		return container.getBoundingRect().intersects(occ.getBoundingRect());
	}

	public void loadDesignerTemplate()
	{
		IGUID templateGUID = getTemplateGUID();
		// A missing template only logs a warning and does not fail loading. When the GUID is null,
		// no lookup is made.
		if (templateGUID != null && getContext().getTemplate(templateGUID, (short) getSWVC()) == null)
		{
			IClientLogger.Logger.warning(new StringBuffer("*** Template not found: ").append(templateGUID.toString())
				.toString());
		}
	}

	/**
	 * This is null until the first call of useESRLanguageHandling. After that it holds the
	 * plugin's answer for the lifetime of this model.
	 */
	private Boolean m_bUseESRLanguageHandling = null;

	/**
	 * Returns whether the ESR language handling is used; the plugin is queried only once.
	 */
	public boolean useESRLanguageHandling()
	{
		if (m_bUseESRLanguageHandling == null)
		{
			m_bUseESRLanguageHandling = ((IGetLanguage) AClientRuntime.theInstance().getPluginManager().getPlugin(
				IGetLanguage.class)).useESRLanguageHandling();
		}

		return m_bUseESRLanguageHandling.booleanValue();
	}
}
