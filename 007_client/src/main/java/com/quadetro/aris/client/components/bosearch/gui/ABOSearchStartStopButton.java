/*
 * Button that remembers whether it currently acts as start or stop; setButtonState changes the
 * state and the label together, and the default constructor leaves it in the start state.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.framework.gui.AButton;

public class ABOSearchStartStopButton extends AButton
{
	public static final int BUTTON_IN_STOP_STATE = 0;
	public static final int BUTTON_IN_START_STATE = 1;
	
	private int m_buttonState = BUTTON_IN_START_STATE;
	
	public ABOSearchStartStopButton()
	{
		super();
	}
	
	public ABOSearchStartStopButton(String text, int buttonState)
	{
		super(text);
		m_buttonState = buttonState;
	}

	public int getButtonState()
	{
		return m_buttonState;
	}
	
	public void setButtonState(int buttonState, String text)
	{
		m_buttonState = buttonState;
		setText(text);		
	}
	
	public boolean isStartButton()
	{
		// Only the start constant counts as start; any other value reads as stop.
		if(m_buttonState == BUTTON_IN_START_STATE)
		{
			return true;
		}
		return false;
	}
}
