/*
 * Gives the font style sheet action object item kind 10011 in its only constructor, the no-arg
 * one, plus a createCopy that returns a clone or null when cloning fails.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject;

public class VFontStyleSheetActionObjectImpl extends VFontStyleSheetActionObject implements Cloneable {

    public VFontStyleSheetActionObjectImpl() {
        m_iItemKind = 10011;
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
