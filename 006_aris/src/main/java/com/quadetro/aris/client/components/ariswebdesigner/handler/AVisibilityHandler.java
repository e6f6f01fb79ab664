/*
 * Maps designer visibility requests for a presentation onto flags of its occurrence, which is
 * looked up through APresentationFactory on each call. Two causes act: NAVIGATION_MODE sets the
 * occurrence's hidden flag and EMBEDDING sets a connection occurrence's embedding flag. setVisible
 * stores the cause and the prior flag in a HandlerUndoData pair, which undoSetVisible reads back
 * to restore that flag. Other causes only update the stored invisibility cause and return null.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IVisibilityHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.InvisibilityCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.helper.AInvisibilityCause;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.Pair;

public class AVisibilityHandler implements IVisibilityHandler
{
    private final Presentation m_presentation;
    private InvisibilityCause m_invisibilityCause;

    public AVisibilityHandler(Presentation presentation)
    {
    	m_presentation = presentation;
    	m_invisibilityCause = null;
    }
    
    public AVisibilityHandler(Presentation presentation, boolean isVisible)
    {
    	m_presentation = presentation;
    	// Goes through setVisible so that a false isVisible records NOT_SET as the cause.
    	setVisible(isVisible, InvisibilityCause.NOT_SET);
    }

    public boolean canBeInvisible()
    {
        return true;
    }

    public boolean isVisible()
    {
        AHasUnion union = APresentationFactory.presentationToOcc(m_presentation);
        // Visibility is read from the occurrence each time, not from the stored cause, so it
        // reflects hidden or invisible states set elsewhere.
        return !union.isInvisibleOrHidden();
    }

    public InvisibilityCause getInvisibilityCause()
    {
        return m_invisibilityCause;
    }

    public IHandlerUndoData setVisible(boolean visible, InvisibilityCause cause)
    {
        // The cause is kept only while invisible; making the presentation visible clears it to
        // null.
        m_invisibilityCause = visible ? null : cause;
        AHasUnion union = APresentationFactory.presentationToOcc(m_presentation);
        if (cause == AInvisibilityCause.NAVIGATION_MODE)
        {
            boolean oldIsVisibleInNavigation = union.isHidden();
            boolean isVisibleInNavigation = !visible;
            
            // When the requested hidden state (not visible) already equals the current one,
            // nothing changes and no undo data is returned.
            if(isVisibleInNavigation == oldIsVisibleInNavigation)
            {
                return null;
            }

            // setHidden leaves connection occurrences untouched, so for them only the cause and
            // the undo data change.
            setHidden(union, visible);
            m_invisibilityCause = visible ? null : cause;
            // The undo pair holds the cause and the previous hidden flag; hiding a shown object
            // stores (NAVIGATION_MODE, false).
            return new HandlerUndoData(new Pair(cause, Boolean.valueOf(oldIsVisibleInNavigation)));
        }
        else if (cause == AInvisibilityCause.EMBEDDING)
        {
            // Embedding is only expected on connection occurrences, and the cast below relies on
            // it. Here invisible means embedding: visible=false sets isEmbedding to true.
            ADebug.Assert(union.isCxnOcc());
            
            ACxnOcc cxnOcc = (ACxnOcc)union;
            
            boolean oldIsEmbedding = cxnOcc.getIsEmbedding();
            boolean isEmbedding = !visible;
            
            if(isEmbedding == oldIsEmbedding)
            {
                return null;
            }
            
            cxnOcc.setIsEmbedding(isEmbedding);
            return new HandlerUndoData(new Pair(cause, Boolean.valueOf(oldIsEmbedding)));
        }
        else
        {
            return null;
        }
    }

    private void setHidden(AHasUnion union, boolean visible)
    {
        if (!(union instanceof ACxnOcc))
        {
            union.setHidden(!visible);
        }
    }

    public void undoSetVisible(IHandlerUndoData undoData)
    {
        // Null undo data, as returned for no-op or unhandled requests, is ignored.
        if (undoData == null)
        {
            return;
        }

        AHasUnion union = APresentationFactory.presentationToOcc(m_presentation);

        InvisibilityCause cause = (InvisibilityCause)((Pair)undoData.getUndoData()).getFirst();
        boolean oldVisibilityValue = ((Boolean)((Pair)undoData.getUndoData()).getSecond()).booleanValue();
        if (cause == AInvisibilityCause.NAVIGATION_MODE)
        {
            // the stored value is the old hidden state, setHidden expects visibility
            setHidden(union, !oldVisibilityValue);
        }
        if (cause == AInvisibilityCause.EMBEDDING)
        {
            ADebug.Assert(union.isCxnOcc());
            ACxnOcc cxnOcc = (ACxnOcc)union;
            // The stored value is the previous embedding flag, so it is written back without
            // inversion.
            cxnOcc.setIsEmbedding(oldVisibilityValue);
        }
    }
}
