/*
 * In-place editor panel for a satellite entry of a cell table: an icon label on the left, the text
 * field in the center and the optional info panel on the right. Text, focus, selection, caret and
 * write access are forwarded to the text field, while the icon can be hidden separately. Unlike
 * the node panel it ignores offsets, so its bounds are never adjusted.
 */
package com.quadetro.aris.client.components.structureeditor.control.editors;

import com.quadetro.aris.client.components.structureeditor.adapter.ISEControlTableAdapter;
import com.quadetro.aris.client.components.structureeditor.control.editors.textfields.ASEBaseTextField;
import com.quadetro.aris.client.components.structureeditor.control.editors.textfields.ASESatelliteTextField;
import com.quadetro.framework.gui.ALabel;

import java.awt.BorderLayout;

import javax.swing.Action;
import javax.swing.Icon;

public class ASESatelliteComponent extends ASEAbstractTextEditorComponent {
    
    ALabel m_iconLabel;
    
    public ASESatelliteComponent(Icon icon, ASESatelliteTextField satelliteComp, ISEControlTableAdapter controlTableAdapter, Action browseButtonAction) {
        super(controlTableAdapter, satelliteComp);
        m_controlTableAdapter = controlTableAdapter;
        
        this.setLayout(new BorderLayout());
        // add connect icon to the left part;
        m_iconLabel = new ALabel(icon);
        // Sets a five-pixel gap between the icon and any label text. The label is created with the
        // icon only.
        m_iconLabel.setIconTextGap(5);
        this.add(m_iconLabel, BorderLayout.WEST);
        this.add(m_textComponent, BorderLayout.CENTER);
        addInfoPanel(browseButtonAction);
    }

    public void requestFocus() {
        m_textComponent.requestFocus();
    }

    /**
     * Only the icon label is hidden, and the text field keeps its place in the center.
     */
    public void setIconVisible(boolean visible){
        m_iconLabel.setVisible(visible);
    }

    public void selectAll() {
        m_textComponent.selectAll();
    }

    public String getText() {
        return m_textComponent.getText();
    }

    public void setText(String s) {
        m_textComponent.setText(s);
    }

    public int getCaretPosition() {
        return m_textComponent.getCaretPosition();
    }

    /**
     * Satellite editors are not indented, so any offset passed in is ignored.
     */
    public void setOffset(int offset) {
    }
    
    public ASEBaseTextField getMainComponent() {
        return m_textComponent;
    }
    
    public void setWriteAccess(boolean haveWriteAccess) {
        m_textComponent.setWriteAccess(haveWriteAccess);
    }
}
