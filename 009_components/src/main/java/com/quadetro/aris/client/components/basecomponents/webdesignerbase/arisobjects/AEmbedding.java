/*
 * Groups designer occurrences into a union that every constructor marks as an embedding by setting
 * flag 1. One member object occurrence can be the container; setContainer marks it by clearing the
 * container flag on every object member and then setting it on the given occurrence. The content
 * queries work on the sorted member array and skip the container, and they can replace nested
 * embeddings by their own container. The constructor that takes a container moves that occurrence
 * into a new embedding. When it is the first container and sat in another embedding, it asks that
 * embedding to replace the occurrence with the new one.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;

import java.util.ArrayList;

/**
 * Zusammenknüpfung von Oberflächenelementen, die eingebettet werden sollen.
 * Das Einbettungsflag ist für diese Union immer gesetzt.
 */
public class AEmbedding extends AAbstractUnion
{

    public AEmbedding(VUnionActionObject vUnionActionObject, ADesignerContext context)
    {
        super(vUnionActionObject, context);
        setEmbeddingFlag();
    }
    
    public AEmbedding(AModel model)
    {
        super(model);
        setEmbeddingFlag();
    }

    public AEmbedding(AObjOcc container, boolean firstEmbeddingContainer)
    {
        // The delegated constructor sets the embedding flag before the container is added. The old
        // union is read before addOccToUnion, so the outer embedding can still be found.
        this(container.getModel_2());
        AAbstractUnion oldUnion = container.getUnion();
        addOccToUnion(container);
        setContainer(container);

        if (firstEmbeddingContainer == true && oldUnion instanceof AEmbedding)
        {
            // das Container-Objekt befindet sich noch in einem Embedding
            // das Embedding muss nun aktualisiert werden.

            AEmbedding emb = (AEmbedding) oldUnion; 

            // The replacement call is the argument of Assert, so it runs on every pass; Assert
            // only reports it when it returns false.
            ADebug.Assert(emb.replaceOccWithEmbedding(this), "Aufruf \"replaceOccWithEmbedding()\" muss true zur\u00fcckliefern!");
        }
    }

    public void setContainer(AObjOcc container)
    {
        // erstmal alle Container-Flags loeschen
        int nSize = getMembersNum();
        // All object members lose the container flag first. After this, the given occurrence is
        // the only flagged member when it is a member; a null container just leaves every member
        // unflagged.
        for(int i = 0; i < nSize; i++)
        {
            AHasUnion union = getOcc(i);
            if(union instanceof AObjOcc)
                ((AObjOcc)union).setEmbeddingContainer(false);
        }
        if(container != null)
            container.setEmbeddingContainer(true);
    }
    
    
    public AObjOcc getContainer()
    {
        return (AObjOcc) AUnionDrawer.getContainer(this);
    }

    private void setEmbeddingFlag()
    {
        // Flag 1: Einbettung
        changeFlag(1, true);
    }

    public boolean hasEmbeddingFlag()
    {
        return AUnionDrawer.isEmbedding(this);
    }

    /**
     * Creates a new embedding on the target model without copying any members or the container.
     */
    public AHasUnion copy(AModel model, APasteMode pasteMode)
    {
        AEmbedding emb = new AEmbedding(model);
        return emb;
    }

    public final boolean isEmbedding()
    {
        return true;
    }

    // "Inhalt" des Embeddings != Gruppenmitglieder
    
    public boolean embeddingHasOnlyContainer()
    {
        // True only when there is exactly one member and that member is the container.
        return getMembersNum() == 1 && getSortedMembers()[0] == getContainer(); 
    }
    
    /**
     * Die im Embedding enthaltenen Elemente.
     * Das Container-OO ist nicht enthalten. Das kann zur Folge haben,
     * das ein Embedding nur eine Cxn enthaelt, und keine OO.
     * @param bFilterContainer bei true werden enthaltene Embeddings durch ihr
     * Container-Objekt ersetzt. Ein expliziter Zugriff auf das Container-Objekt
     * ist ueber die Operation getContainer() moeglich.
     * @return AHasUnion[]
     */
    public AHasUnion[] getEmbeddedOccs(boolean bFilterContainer)
    {
        IDesignerHasUnion[] sortedMembers = getSortedMembers();
        ArrayList occs = new ArrayList();
        AObjOcc container = this.getContainer();
        int nSize = sortedMembers.length;

        for(int i = 0; i < nSize; i++)
        {
            // With filtering, a nested AEmbedding member is replaced by its container and then
            // compared against this embedding's container. Any other member is cast to AHasUnion
            // unchanged.
            AHasUnion member = bFilterContainer ? resolveEmbedding(sortedMembers[i]) : (AHasUnion) sortedMembers[i];
            if(member == container)
                continue;
            occs.add(member);
        }
        return (AHasUnion[]) occs.toArray(new AHasUnion[occs.size()]);
    }

    private AHasUnion resolveEmbedding(IDesignerHasUnion element)
    {
        if(element instanceof AEmbedding)
        {
            return ((AEmbedding)element).getContainer(); 
        }
        return (AHasUnion)element;
    }
    
    
    public ACxnOcc[] getEmbeddedCxns(AObjOcc container)
    {
        IDesignerHasUnion[] sortedMembers = getSortedMembers();
        ArrayList cxns = new ArrayList();
        int nSize = sortedMembers.length;

        for(int i = 0; i < nSize; i++)
            if(sortedMembers[i] instanceof ACxnOcc)
            {
                ACxnOcc cxn = (ACxnOcc)sortedMembers[i];
                // Keeps only connections flagged as embedding whose source or target is the given
                // container.
                if(cxn.getIsEmbedding())
                    if(cxn.getSource() == container || cxn.getTarget() == container)
                        cxns.add(cxn);
            }

        return (ACxnOcc[])cxns.toArray(new ACxnOcc[cxns.size()]);
    }

    public boolean isEmbeddingWithOneEmbedded()
    {
        AHasUnion[] embeddedOccs = getEmbeddedOccs(true);
        int nSize = embeddedOccs.length;

        // Needs at least two entries after filtering, of which exactly one is an object occurrence
        // or embedding. For example, one object plus one connection gives true; two objects give
        // false.
        return nSize >= 2 && getEmbeddedObjOccsNum(embeddedOccs) == 1;
    }

    private int getEmbeddedObjOccsNum(AHasUnion[] embeddedOccs)
    {
        int num = 0;
        int nSize = embeddedOccs.length;

        for(int i = 0; i < nSize; i++)
            if(embeddedOccs[i] instanceof AObjOcc || embeddedOccs[i] instanceof AEmbedding)
                num++;

        return num;
    }
    
    
    public void removeContainer(AObjOcc occ, boolean removeWithUnion)
    {
        // Without removeWithUnion, the occurrence is removed internally and the members are
        // re-sorted. Either way the override below clears its container flag.
        if(removeWithUnion)
            removeOccFromUnion(occ);
        else
        {
            removeOccInternal(occ);
            resort();
        }

    }

    protected void removeOccInternal(AHasUnion occ)
    {
        super.removeOccInternal(occ);
        // A removed object occurrence must not keep the container mark after it leaves the
        // embedding.
        if(occ instanceof AObjOcc)
            ((AObjOcc)occ).setEmbeddingContainer(false);
    }

    public boolean replaceOccWithOcc(AHasUnion occToReplace, AHasUnion replaceWith)
    {
        return replaceOccWithOccInEmbedding(occToReplace, replaceWith);
    }

}
