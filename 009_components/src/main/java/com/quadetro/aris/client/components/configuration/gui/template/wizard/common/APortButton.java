package com.quadetro.aris.client.components.configuration.gui.template.wizard.common;

import com.quadetro.framework.gui.ACheckBox;

import javax.swing.JComponent;
import javax.swing.JToggleButton;

/**
 * Button for attribute occurrence ports.
 */
public class APortButton
        extends ACheckBox
        implements IPortButton
{
	// port ID
	private short m_shPortIdentifier = 0;
	
	// col and row for positioning in grid
	private int m_nColNumber = 0;
	private int m_nRowNumber = 0;

	// the selection state of the port occurrence
	private boolean m_bSelected = false;
	
	/**
	 * Constructor copying port ID and grid position of another port control.
	 */
	public APortButton(IPortControl portControl)
	{
		// Arguments are passed row first, then column, matching the three-argument constructor's
		// parameter order.
		this(portControl.getPortID(), portControl.getRowNumber(), portControl.getColNumber());
	}
	
	/**
	 * Constructor for object occurrence.
	 * @param shPortIdentifier - port ID
	 */
	public APortButton(short shPortIdentifier)
	{
        this.m_shPortIdentifier = shPortIdentifier;
        // The grid position is derived from the port ID, so the ID must be assigned first.
        calculateGridPosition();
		
		setPortButtonModel();
	}

	/**
	 * Constructor.
	 */
	public APortButton(short shPortIdentifier, int rowNumber, int colNumber)
	{	
		m_shPortIdentifier = shPortIdentifier;
		m_nColNumber = colNumber;
		m_nRowNumber = rowNumber;
				
		setPortButtonModel();
	}
	
	/**
     * Install the button model reflecting the port selection state.
     */
    protected void setPortButtonModel()
    {
        setModel(new APortButtonModel());
    }

    /**
	 * Set the selection state.
	 * @param selected Whether the port is selected.
	 */
	public void setSelectedState(boolean selected)
	{
		// The model's isSelected reports this field, so it is set before super.setSelected, which
		// goes through the model. The repaint shows the new state.
		m_bSelected = selected;
		super.setSelected(selected);
		repaint();
	}

	/**
	 * Getter for column member.
	 */
	public int getColNumber()
	{
		return m_nColNumber;
	}

	/**
	 * Getter for row member.
	 */
	public int getRowNumber()
	{
		return m_nRowNumber;
	}

	/**
	 * Getter for port ID.
	 */
	public short getPortID()
	{
		return m_shPortIdentifier;
	}

	/**
	 * Public interface.
	 * @return APortButton.
	 */
	public JComponent getControl()
	{
		return this;
	}

	/**
	 * Calculate the portbutton position in grid by evaluating the port ID.
	 */
	private void calculateGridPosition()
	{
		// Assumes IDs start at 1, three per row. Example: ID 5 gives row 2 (1 doubled), column 1;
		// ID 9 gives row 4, column 2.
		m_nRowNumber = (m_shPortIdentifier - 1) / 3;
		m_nColNumber = m_shPortIdentifier - 1 - 3 * m_nRowNumber;
		// Doubling places buttons only on even rows.
		m_nRowNumber *= 2;
	}

    /*
     * Button model reflecting the selection state of the port button
     */
    public class APortButtonModel
            extends JToggleButton.ToggleButtonModel
    {
        /**
         * Inner class, so it reads m_bSelected from its enclosing button.
         */
        protected APortButtonModel()
        {
        }

        /* (non-Javadoc)
         * @see javax.swing.DefaultButtonModel#setSelected(boolean)
         */
        public void setSelected(boolean isSelected)
        {
            // a selected port is not deselected by the parent class
            if (isSelected())
                return;
            
            // Reached only while m_bSelected is false. A selected port is cleared only through
            // setSelectedState, never through the model.
            super.setSelected(isSelected);
        }
        
        /* (non-Javadoc)
         * @see javax.swing.DefaultButtonModel#isSelected()
         */
        public boolean isSelected()
        {
            // pass back the current status of the port button
            return m_bSelected;
        }        
    }
}
