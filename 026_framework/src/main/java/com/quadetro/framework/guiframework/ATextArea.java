/*
 * Presents a word-wrapping text area as an ITextArea by wrapping it in a scroll pane, and that
 * scroll pane is the component handed out. Text, wrapping, size and enabled state are forwarded to
 * the inner area, while the scroll pane supplies the border and the scrolling. Both scroll bars
 * start switched off and change to as-needed only through setScrollable.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextArea;

import java.awt.Component;
import java.awt.Container;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * Internal implementation of {@link ITextArea}.
 * 
 */
@Internal
final class ATextArea extends JScrollPane implements ITextArea
{
	/**
	 * Constructor
	 */
	ATextArea()
	{
		// The no-argument form delegates with an empty claimer name.
		this("");
	}
	
	/**
	 * Constructor with claimer name.
	 * @param claimerName claimer name
	 */
	ATextArea(String claimerName)
	{		
		// Both bar policies start as never, matching the initial false value of m_bScrollable.
		super(JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		
		m_textArea = new com.quadetro.framework.gui.ATextArea(claimerName);
		// Wrapping is on by default, and lines break at word boundaries rather than between
		// characters.
		m_textArea.setLineWrap(true);
		m_textArea.setWrapStyleWord(true);
		
		// The super calls act on the scroll pane itself; the border colour is read from
		// ALookAndFeel when the area is constructed.
		super.setBorder(BorderFactory.createLineBorder(ALookAndFeel.getControlBorderColor()));
		super.setViewportView(m_textArea);
	}
	
	/** {@inheritDoc} */
	@Override
    public void setEnabled(boolean newValue) 
	{
		super.setEnabled(newValue);
		// Enabling a Swing container does not cascade to its children, so the inner text area is
		// updated explicitly to match.
		m_textArea.setEnabled(newValue);
	}

	/** {@inheritDoc} */
	public void append(String string)
	{
		m_textArea.append(string);
	}

	/** {@inheritDoc} */
	public JComponent getJComponent()
	{
		return this;
	}
	
	/** {@inheritDoc} */
	@Deprecated
	public Component getAWTComponent()
	{
		return this;
	}

	/** {@inheritDoc} */
	@Deprecated
	public Container getAWTContainer()
	{
		return this;
	}

	/** {@inheritDoc} */
    public String getText() 
    {
    	return m_textArea.getText();
    }

	/** {@inheritDoc} */
    public void setText(String value) 
    {
    	m_textArea.setText(value);
    }

	/** {@inheritDoc} */
    public boolean getLineWrap() 
    {
    	return m_textArea.getLineWrap();
    }

	/** {@inheritDoc} */
    public boolean getWrapStyleWord() 
    {
    	return m_textArea.getWrapStyleWord();
    }

	/** {@inheritDoc} */
    public void setLineWrap(boolean value) 
    {
    	m_textArea.setLineWrap(value);
    }

	/** {@inheritDoc} */
    public void setWrapStyleWord(boolean value) 
    {
    	m_textArea.setWrapStyleWord(value);
    }

	/** {@inheritDoc} */
    public int getColumns() {
        return m_textArea.getColumns();
    }

	/** {@inheritDoc} */
    public int getRows() {
        return m_textArea.getRows();
    }

	/** {@inheritDoc} */
    public void setColumns(int value) {
        m_textArea.setColumns(value);
    }

	/** {@inheritDoc} */
    public void setRows(int value) {
        m_textArea.setRows(value);
    }

	/** {@inheritDoc} */
    public boolean isScrollable() 
    {
        return m_bScrollable;
    }

	/** {@inheritDoc} */
    public void setScrollable(boolean value) 
    {
    	// Policies change only on a real difference; true sets both bars to as-needed. With line
    	// wrap on, the text area follows the viewport width, so usually only the vertical bar
    	// appears.
    	if (m_bScrollable != value)
    	{
    		int vertPolicy = (value) ? VERTICAL_SCROLLBAR_AS_NEEDED   : VERTICAL_SCROLLBAR_NEVER;
    		int horzPolicy = (value) ? HORIZONTAL_SCROLLBAR_AS_NEEDED : HORIZONTAL_SCROLLBAR_NEVER;
    		super.setVerticalScrollBarPolicy(vertPolicy);
    		super.setHorizontalScrollBarPolicy(horzPolicy);
	        m_bScrollable = value;
    	}
    }

	// members
	private com.quadetro.framework.gui.ATextArea	m_textArea;
	/**
	 * Starts false to match the policies set in the constructor; setScrollable compares against it
	 * before changing anything.
	 */
	private boolean									m_bScrollable = false;
}
