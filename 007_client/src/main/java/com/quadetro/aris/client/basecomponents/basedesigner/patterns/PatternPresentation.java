/*
 * Base for pattern elements that can be pasted into a document. Each element supplies initial
 * bounds, meta info and z-order through abstract methods. It can also link to a parent node and a
 * grouping node, which are both null until set. isAllowed permits every placement unless a
 * subclass overrides it.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.patterns;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;

import java.awt.Rectangle;

public abstract class PatternPresentation implements IPasteObject {

    /**
     * Parent and grouping are separate links set independently; neither setter rejects null or
     * checks for cycles.
     */
    private PatternNodePresentation m_parentPresentation = null;
    private PatternNodePresentation m_grouping = null;

    /**
     * Accepts every document, placement rectangle, info and part; subclasses override this to
     * restrict where the element may be placed.
     */
    public boolean isAllowed( DesignerDocument p_document, Rectangle p_placeBounds, ToolBarItemPlaceAndConnectInfo p_info, Object p_part ) {
        return true;
    }
    
    public abstract Rectangle getInitialBounds();
    
    public PatternNodePresentation getGrouping() {
        return m_grouping;
    }
    
    public void setGrouping( PatternNodePresentation p_grouping ) {
        m_grouping = p_grouping;
    }
    
    public abstract IPresentationMetaInfo getPresentationMetaInfo();
    
    public abstract int getZOrder();
    
    public PatternNodePresentation getParent() {
        return m_parentPresentation;
    } 

    public void setParent( PatternNodePresentation p_parent ) {
        m_parentPresentation = p_parent;
    }
    
}
