/*
 * Model variant for the web designer that keeps connection visibility and embeddings consistent
 * with occurrence geometry. checkCxnVisibility clears the embedding flag of each connection whose
 * source and target no longer overlap, then lays out only those connections. fixEmbeddingStuff
 * runs that check, deletes embeddings whose container is gone or no longer overlaps its members,
 * then marks the remaining containers. All changes go through undoable commands grouped by
 * beginMultipleCommand and finishMultipleCommand. The ESR language flag is fetched from the plugin
 * once and cached.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.container.ACollectionHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class AWebModel extends AModel
{
	/**
	 * Null until useESRLanguageHandling first asks the plugin; after that it holds the cached
	 * answer.
	 */
	private Boolean m_bUseESRLanguageHandling;

	public AWebModel(VModelActionObject mdActObj, ADesignerContext context)
    {
		super(mdActObj, context);
	}

	@Override
  	protected void adaptCxnsForUmlModels()
    {
		int bt = getBaseTypeNum();
		// Only models with base type 104 or 129 are adapted; all others return unchanged.
		if (bt != 104
                && bt != 129){
			return;
		}
		
		AHasUnion[] presentations = getAllPresentations();
			
		for (int ii=0; ii<presentations.length; ii++)
        {
			if (presentations[ii].isCxnOcc())
            {
				ACxnOcc co = (ACxnOcc) presentations[ii];
				// A hidden, non-embedding connection is shown and its endpoints are recomputed
				// against this model.
				if (!co.isVisible() && !co.getIsEmbedding())
                {
					co.setIsVisible(true);
					// adapt cxn points
					co.adaptSourceAndTargetPoints(this);
				}
				// This check runs after the one above, so a connection just made visible that
				// carries flag 16 is hidden again in the same pass.
				if (co.isVisible() && ACxnOccBase.getFlag(co, 16))
                {
					co.setIsVisible(false);
				}
			}
		}
	}
	
	@Override
	public boolean getAllowOnlyPlaceableSymbols()
    {
		return true;
	}
    
    @Override
	public boolean isUmlModel()
    {
		return false;
	}

    @Override
	public void boundsChanged(ArrayList bounds, ArrayList newParent)
    {
        // The set removes duplicates, so a connection between two moved objects is checked once.
        Set cxns = new HashSet();
        for (Object object : bounds)
        {
            if (object instanceof AObjOcc)
            {
                AObjOcc objOcc = (AObjOcc)object;
                addAll(cxns, objOcc.getIncomingCxns());
                addAll(cxns, objOcc.getOutgoingCxns());
            }
        }
        
        // When a layout is pending, the visibility check is skipped.
        if (AModelHelper.isLayoutNeeded(this)) return;
            
        checkCxnVisibility(toArray(cxns));
    }
    
    private void addAll(Set<AHasUnion> cxns, IDesignerCxnOccBase[] incomingOutgoing)
    {
        for (IDesignerCxnOccBase cxn : incomingOutgoing) cxns.add((AHasUnion)cxn);
    }
    
	@Override
	protected void fixEmbeddingStuff()
    {
		if(isMatrix())
			return;
		
		// Deletions below are grouped into one multiple command; checkCxnVisibility opens its own
		// group inside this one.
		beginMultipleCommand();
		
		AHasUnion[] presentations = getAllPresentations();
		// A layout may have changed the presentations, so the list is fetched again when any
		// connection changed.
		if (checkCxnVisibility(presentations))
			presentations = getAllPresentations();
	
		// if an embedding is no longer valid, destroy it!
		for (AHasUnion hasUnion : presentations)
        {
            if (hasUnion instanceof AEmbedding)
            {
                AEmbedding embedding = (AEmbedding)hasUnion;
                AObjOcc container = embedding.getContainer();
                if (container == null
						|| !containsAll(container, embedding.getEmbeddedOccs(true)))
                    deleteEmbedding(embedding);
            }
        }

		finishMultipleCommand();

		// mark the remaining containers, outside of the command
		for (AHasUnion hasUnion : presentations)
        {
            if (hasUnion instanceof AEmbedding)
            {
                AEmbedding embedding = (AEmbedding)hasUnion;
                AObjOcc container = embedding.getContainer();
				if (container != null && !container.isEmbeddingContainer())
					container.setEmbeddingContainer(true);
            }
        }
	}
	
	private boolean checkCxnVisibility(AHasUnion[] p_occs)
    {
		// For each embedding connection whose source and target no longer overlap, the embedding
		// flag is cleared through an undoable command. Returns true when at least one connection
		// changed.
		beginMultipleCommand();
		Set movedCxns = new HashSet();
		for (AHasUnion occ : p_occs)
        {
			if (occ.isCxnOcc())
            {
				final ACxnOcc cxn = (ACxnOcc) occ;
				if (cxn.getIsEmbedding()
						&& !PresentationHelper.overlaps(cxn.getSource(), cxn.getTarget(), true, true))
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
					movedCxns.add(cxn);
				}
			}
		}
		boolean anyCxnChanged = !movedCxns.isEmpty();
		if (anyCxnChanged)
			doLayout((IDesignerHasUnion[]) movedCxns.toArray(new IDesignerHasUnion[movedCxns.size()]));
		finishMultipleCommand();
		return anyCxnChanged;
	}

	private void deleteEmbedding(AEmbedding p_embedding)
    {
		final AEmbedding embedding = p_embedding;
		// Members are captured once, so undo re-adds exactly the occurrences that execute removed.
		final IDesignerHasUnion[] members = embedding.getSortedMembers();

		executeCommand(new IDesignerCommand()
        {
			public void undo()
            {
				ArrayList list = new ArrayList();
				ACollectionHelper.addAll(list, members);
				embedding.addOccsToUnion(list);
				for (int ii = 0; ii < members.length; ii++)
					occGrouped((AHasUnion)members[ii]);
			}
			
			public boolean execute()
            {
				for (int ii = 0; ii < members.length; ii++)
                {
					embedding.removeOccFromUnion((AHasUnion)members[ii]);
					occUngrouped((AHasUnion)members[ii]);
				}
				return true;
			}
		});

		// After its members are released, the embedding occurrence itself is deleted.
		deleteOccs(new IDesignerHasUnion[]{embedding});
	}

	/**
	 * Only object occurrences are tested, and overlapping bounding rectangles are enough. An empty
	 * array gives true.
	 */
	private boolean containsAll(AObjOcc container, AHasUnion[] p_occs)
    {
		for (int ii=0; ii<p_occs.length; ii++)
        {
			if (p_occs[ii].isObjOcc() && !intersects(container, (AObjOcc)p_occs[ii]))
                return false;
        }
		return true;
	}

	private boolean intersects(AObjOcc container, AObjOcc p_occ)
    {
		return container.getBoundingRect().intersects(p_occ.getBoundingRect());
	}

    @Override
    public void loadDesignerTemplate()
    {
        IGUID templ = getTemplateGUID();
        // A missing template is only logged as a warning. Loading continues, and nothing is
        // thrown.
        if (templ != null && getContext().getTemplate(templ, (short)getSWVC()) == null)
            IClientLogger.Logger.warning("*** Template not found: " + templ.toString());
    }

    @Override
	public boolean useESRLanguageHandling()
    {
        if (m_bUseESRLanguageHandling == null)
        {
        	m_bUseESRLanguageHandling = AClientRuntime.getPlugin(IGetLanguage.class).useESRLanguageHandling();
        }
        // The cached Boolean is unboxed on return.
        return m_bUseESRLanguageHandling;
    }
}
