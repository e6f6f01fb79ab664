/*
 * In-place editor panel for a tree node's name: the text field fills the center and the optional
 * info panel sits on the right. Most methods forward to the text field. The panel keeps a left
 * offset set by the node editor, and setBounds uses it so the panel never starts left of that
 * offset.
 */
package com.quadetro.aris.client.components.structureeditor.control.editors;

import com.quadetro.aris.client.components.structureeditor.adapter.ISEControlTableAdapter;
import com.quadetro.aris.client.components.structureeditor.control.editors.textfields.ASEBaseTextField;
import com.quadetro.aris.client.components.structureeditor.control.editors.textfields.ASENodeTextField;

import java.awt.BorderLayout;

import javax.swing.Action;

public class ASENodeComponent extends ASEAbstractTextEditorComponent {
	
    /**
     * Minimum x for the panel, in pixels. With 0, bounds are left unchanged for any non-negative
     * x.
     */
    private int m_offset;
    
    public ASENodeComponent(ASENodeTextField nodeComp, ISEControlTableAdapter controlTableAdapter, Action browseButtonAction) {
    	super(controlTableAdapter, nodeComp);
        m_controlTableAdapter = controlTableAdapter;
        
        this.setLayout(new BorderLayout());
        this.add(m_textComponent, BorderLayout.CENTER);
        addInfoPanel(browseButtonAction);
    }
    
	public void requestFocus() {
		m_textComponent.requestFocus();
	}

	/**
	 * Node editors have no icon, so this method does nothing.
	 */
	public void setIconVisible(boolean visible) {
	}

	public void selectAll() {
		m_textComponent.selectAll();
	}

	public String getText() {
		return m_textComponent.getText();
	}

	public int getCaretPosition() {
		return m_textComponent.getCaretPosition();
	}

	public void setOffset(int offset) {
	    m_offset = offset;
	}
	
    public void setWriteAccess(boolean haveWriteAccess) {
        m_textComponent.setWriteAccess(haveWriteAccess);
    }

    public ASEBaseTextField getMainComponent() {
    	return m_textComponent;
    }
    
    /**
     * Moves the left edge to the offset and shrinks the width by the same amount, keeping the
     * right edge fixed. For example, x=0, width=300 and offset=40 give x=40, width=260, while x=50
     * stays as it is because it is already past 40.
     */
    public void setBounds(int x, int y, int width, int height) {
        int newx = Math.max(x, m_offset);
        int delta = newx - x;
        int newwidth = width - delta;
        super.setBounds(newx, y, newwidth, height);
    }
	
	public void setText(String s) {
		m_textComponent.setText(s);
	}

    public int getOffset() {
        return m_offset;
    }
	
}
