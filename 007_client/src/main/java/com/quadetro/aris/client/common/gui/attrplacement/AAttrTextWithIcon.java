/*
 * A list entry that holds an attribute type number, display text, an icon and a maintained flag.
 * Entries are ordered by their string form using the collator supplied.
 */
package com.quadetro.aris.client.common.gui.attrplacement;

import com.quadetro.aris.client.common.gui.ATextWithIcon;

import java.text.Collator;

import javax.swing.Icon;

public class AAttrTextWithIcon extends ATextWithIcon {

    int m_nAttrTypeNum = 0;

    private final boolean m_isMaintained;

    public AAttrTextWithIcon(int nAttrTypeNum, String text, Icon icon, boolean maintained, Collator collator) {
        super(text, icon, collator);
        m_isMaintained = maintained;
        m_nAttrTypeNum = nAttrTypeNum;
    }

    @Override
    public int compareTo(Object o) {
        String text1 = AAttrTextWithIcon.this.toString();
        String text2 = o.toString();
        // Identical strings return 0 without consulting the collator; for any other pair the
        // collator alone decides the order.
        return text1.equals(text2) ? 0 : getCollator().compare(text1, text2);
    }

    public boolean isMaintained() {
        return m_isMaintained;
    }

    public int getAttrTypeNum() {
        return m_nAttrTypeNum;
    }

}
