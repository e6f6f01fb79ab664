/*
 * Detached copy of an occurrence in a model: its definition, foreground colour, line thickness and
 * attribute occurrences. Definition and attribute occurrences go through the factory during init.
 * Colour and thickness are optional at the source, and a source that does not support them leaves
 * the defaults. Attribute occurrences live in an array that deletion rebuilds. Lookup by attribute
 * type scans that array. The definition can't be replaced after init.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisAttrOcc;
import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisOcc;
import com.quadetro.utils.container.ACollectionHelper;

import java.awt.Color;
import java.util.ArrayList;

public class ABPArisOcc extends ABPArisModelElement implements IArisOcc {
    private IArisDefinition m_def;
    private Color m_color;
    private int m_lineThickness;
    private IArisAttrOcc[] m_attrOccs;

    @Override
    protected void init(IArisItem arisObject, ABPArisItemFactory factory) {
        super.init(arisObject, factory);
        IArisOcc occ = (IArisOcc) arisObject;
        m_def = (IArisDefinition) factory.getOrCreateArisObject(occ.getIArisDefinition());
        try {
            // If the source throws UnsupportedOperationException, m_color stays null, and
            // getForegroundColor then returns null.
            m_color = occ.getForegroundColor();
        } catch (UnsupportedOperationException ex) {
            // ok, no foregroundColor supported
        }
        try {
            // If the source does not support this, m_lineThickness stays 0.
            m_lineThickness = occ.getLineThickness();
        } catch (UnsupportedOperationException ex) {
            // ok, no lineThickness supported
        }

        IArisAttrOcc[] origAttrOccs = occ.getIArisAttrOccs();
        // Each source attribute occurrence is replaced in order by its factory object, so indexes
        // match the source array.
        m_attrOccs = new IArisAttrOcc[origAttrOccs.length];
        for(int i = 0; i < origAttrOccs.length; i ++) {
            m_attrOccs[i] = (IArisAttrOcc) factory.getOrCreateArisObject(origAttrOccs[i]);
        }
    }

    public void deleteIArisAttrOcc(IArisAttrOcc occ) {
        // Copies the array into a list, removes the first element equal to occ and rebuilds the
        // array. If occ is absent, the content stays the same but a new array is still assigned.
        ArrayList list = new ArrayList();
        ACollectionHelper.addAll(list, m_attrOccs);
        list.remove(occ);
        m_attrOccs = (IArisAttrOcc[]) list.toArray(new IArisAttrOcc[list.size()]);
    }

    public Color getForegroundColor() {
        return m_color;
    }

    public IArisAttrOcc getIArisAttrOcc(int attrTypeNum) {
        // Linear scan that returns the first occurrence with a matching attribute type number, so
        // an earlier duplicate hides later ones; it returns null when none matches.
        IArisAttrOcc[] attrOccs = getIArisAttrOccs();
        for(int i = 0; i < attrOccs.length; i ++) {
            if (attrOccs[i].getAttrTypeNum() == attrTypeNum) {
                return attrOccs[i];
            }
        }
        return null;
    }

    public IArisAttrOcc[] getIArisAttrOccs() {
        return m_attrOccs;
    }

    public IArisDefinition getIArisDefinition() {
        return m_def;
    }

    public int getLineThickness() {
        return m_lineThickness;
    }

    public void setForegroundColor(Color fgColor) {
        m_color = fgColor;
    }

    public void setIArisDefinition(IArisDefinition definition) {
        // Always throws; the definition set during init can't be replaced.
        throw new UnsupportedOperationException();
    }

    public void setLineThickness(int lineThickness) {
        m_lineThickness = lineThickness;
    }
}
