package com.quadetro.aris.client.basecomponents.baseexplorer.directedit;

import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextArea;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JTextArea;
import javax.swing.border.LineBorder;

/**
 * Panel that contains a text area belonging to editing in the explorer. Can contain an attachment label that shows
 * additional properties of the item that is being edited.
 */
public class DirectEditField extends APanel {

    private String                    m_strAttachment;
    private ACanonicalTextArea m_textArea;
    private ALabel                    m_lblAttachment;

    /**
     * Constructs the field.
     * 
     * @param strText the initial text
     * @param strAttachment the text for the attachment label
     * @param iMaxLength the maximum length of the text in the editing field
     */
    public DirectEditField(String strText, String strAttachment, int iMaxLength) {

        // The factory decides whether iMaxLength actually limits the area. Enforcing the length is
        // left to the returned text area.
        m_textArea = ALimitedCanonicalTextArea.createPossiblyLimitedTextArea(strText, iMaxLength);

        m_strAttachment = strAttachment;

        // Left-aligned flow with 1 pixel gaps keeps the text area and the optional label side by
        // side.
        setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
        add(m_textArea);

        // A null or empty attachment adds no label, and getAttachmentLabel then returns null.
        if (m_strAttachment != null && m_strAttachment.length() > 0) {
            m_lblAttachment = new ALabel(m_strAttachment);
            add(m_lblAttachment);
        }

        setBorder(new LineBorder(Color.black, 1));
        // Lets the panel itself receive focus, not only the text area inside it.
        setFocusable(true);
    }

    /**
     * Returns the attachment label.
     * 
     * @return the attachment label
     */
    protected ALabel getAttachmentLabel() {
        return m_lblAttachment;
    }

    /**
     * Returns the text area which can be used for direct editing.
     * 
     * @return the text area
     */
    public JTextArea getTextArea() {
        return m_textArea;
    }

}
