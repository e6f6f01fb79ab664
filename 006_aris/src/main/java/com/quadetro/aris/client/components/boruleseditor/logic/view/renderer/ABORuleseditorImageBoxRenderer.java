package com.quadetro.aris.client.components.boruleseditor.logic.view.renderer;

import java.awt.Color;
import java.awt.Component;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;

/**
 * This class is used to render combo boxes.
 */

public class ABORuleseditorImageBoxRenderer extends JLabel implements ListCellRenderer {
    Border m_Border = null;

    // This is the only constructor
    public ABORuleseditorImageBoxRenderer() {
        super();
        // A white matte border of 2 px and 5 px pads the image inside the list cell.
        m_Border = BorderFactory.createMatteBorder(2, 5, 2, 5, Color.white);
        setBorder(m_Border);

        setOpaque(true);
        setHorizontalAlignment(CENTER);
        setVerticalAlignment(CENTER);
    }

    // This method finds the image corresponding
    // to the value and returns the label, set up
    // to display the image.
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        // The value must be a String style name; an entry shows "<name>.gif" under images/. No
        // text is set, so only the icon appears.
        String szType = (String) value;
        if (isSelected) {
            setBackground(list.getSelectionBackground());
            setForeground(list.getSelectionForeground());
        } else {
            setBackground(list.getBackground());
            setForeground(list.getForeground());
        }

        // The icon table is rebuilt on every call. A name outside the four keys gets a null icon,
        // so the entry shows no image.
        Hashtable<String, Object> ht_ImageLib = new Hashtable<String, Object>();
        String tmp;
        for (String tmpElem : new String[]{"Solid", "Dash", "DotDash", "Dot"}) {
            tmp = tmpElem;
            ht_ImageLib.put(tmp, createImageIcon(tmp + ".gif"));
        }
        setIcon((ImageIcon) ht_ImageLib.get(szType));

        // Return the modified label.
        setSize(50, 50);
        return this;
    }

    /**
     * The path is resolved by getResource relative to this class's package.
     */
    protected ImageIcon createImageIcon(String path) {
        return new ImageIcon(getClass().getResource("images/" + path));
    }

}
