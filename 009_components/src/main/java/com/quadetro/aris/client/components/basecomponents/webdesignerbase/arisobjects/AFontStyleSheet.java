package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.container.ACollectionHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The ARIS font stylesheet represents a set of font styles, one font style node
 * per language.
 */
public class AFontStyleSheet extends AAttrDefObject implements IDesignerFontStyleSheet, IArisFontStylesheet {
    /**
     * One node per language; adding a second node for the same language replaces the first.
     */
    private Map<IArisLanguage, AFontStyleNode> m_fontStyleNodes = new HashMap<>();
    /**
     * Single-entry cache of the last lookup. The language is compared by identity (==), not
     * equals(). addFontStyleNode resets it.
     */
    private AFontStyleNode m_cachedNode = null;
    private IArisLanguage m_cachedLanguage = null;

    AFontStyleSheet(VFontStyleSheetActionObject actionObject, ADesignerContext designerContext) {
        super(actionObject, designerContext);
    }

    private VFontStyleSheetActionObject getFSA() {
        return ((VFontStyleSheetActionObject) getActionObject());
    }

    @Override
    public void updateIDs() {
    }

    public boolean isDefaultStyleSheet() {
        return getFSA().m_bDefaultStyleSheet;
    }

    public VActionObjectId getOID() {
        return this.getID();
    }

    public String getDisplayName(IArisLanguage language) {
        return getNiceName((AArisLanguage) language);
    }

    public AGraphicsFont getGraphicsFont(IArisLanguage language) {
        AFontStyleNode node = getFontStyleNode(language);

        // Falls back to the node of the context's language.
        if (node == null) {
            //No node for given language was found, use default language instead
            node = getFontStyleNode(getContext().getIArisLanguage());
        }

        return node.getGraphicsFont();
    }
    
    @Override
    public void collectReachableObjects(Collection objs) {
    	super.collectReachableObjects(objs);
    	ACollectionHelper.addAll(objs, getFontStyleNodes());
    }

    /** Returns all font style nodes */
    public AFontStyleNode[] getFontStyleNodes() {
        AFontStyleNode[] nodes = new AFontStyleNode[m_fontStyleNodes.size()];
        m_fontStyleNodes.values().toArray(nodes);
        return nodes;
    }

    /** Returns the font style node for the given language */
    public AFontStyleNode getFontStyleNode(IArisLanguage language) {
        /*The node of the last requested language is cached.
        Otherwise it is looked up in the map and put into the cache.*/

        if (m_cachedLanguage == language) {
            return m_cachedNode; //return the cached node if it was requested again
        }
        // A miss is cached too: the null result is remembered, so asking again for the same
        // language returns null without a map lookup.
        m_cachedNode = m_fontStyleNodes.get(language);

        m_cachedLanguage = language;
        return m_cachedNode;
    }

    /** Add a style node */
    public void addFontStyleNode(AFontStyleNode styleNode) {
        m_fontStyleNodes.put(styleNode.getLanguage(), styleNode);
        // Both cache fields must be cleared, or a cached miss or a replaced node for this language
        // would keep being returned.
        m_cachedNode = null;
        m_cachedLanguage = null;
    }

    @Override
    public boolean hasWriteAccess() {
        // 1004: function right required to edit font stylesheets
        return super.hasWriteAccess() && getContext().hasFunctionRight(1004);
    }

    /**
     * Returns the {@link ALogfont} for a given language
     *
     * @param language The language
     * @return The {@link ALogfont} for the given language
     */
    public ALogfont getLogFont(IDesignerLanguage language) {
        // The designer language must also be an IArisLanguage, otherwise the cast throws
        // ClassCastException.
        return getFontStyleNode((IArisLanguage) language).getLogFont();
    }


}
