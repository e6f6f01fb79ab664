/*
 * Builds a font style node action object under item kind 60002 that ties a VLogFont to a font
 * style sheet and a language. The kind is set in the no-arg constructor, and the full constructor
 * chains to it.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VFontStyleNodeActionObjectImpl extends VFontStyleNodeActionObject implements Cloneable {

    public VFontStyleNodeActionObjectImpl() {
        this.m_iItemKind = 60002;
    }

    public VFontStyleNodeActionObjectImpl(VActionObjectId m_ID, VLogFont m_Font, VNodeId m_FontStyleSheet,
                                          VNodeId m_Language) {
        // Must stay first, because it sets item kind 60002; dropping it would leave the kind unset
        // by this class.
        this();
        this.m_ID = m_ID;
        this.m_Font = m_Font;
        this.m_FontStyleSheet = m_FontStyleSheet;
        this.m_Language = m_Language;
    }

    public VActionObject createCopy() {
        try {
            return (VActionObject) this.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
