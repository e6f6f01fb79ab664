/*
 * Integer spinner built on a SpinnerNumberModel and a NumberEditor, with m_min and m_max mirroring
 * the model bounds so that AIntField can read them directly. When the editor's text field loses
 * focus, performFocusLost parses the text, shows an information dialog for non-numeric or
 * out-of-range input, clamps the model and rewrites the text. Messages fall back to the resource
 * bundle, and the dialog title falls back to the static g_windowTitle or an empty string.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.gui.properties.AControlBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class AIntSpinner extends ASpinner 
{
	/**
	 * Loaded once at class initialization for the interface locale and shared by every instance.
	 */
	protected static IResourceBundle m_bundle = AControlBundle.getBundle(ALocale.getInterfaceLocale( null ));

	
	/**
	 * Read only in the constructors, so a change affects only spinners created afterwards.
	 */
	protected static String g_windowTitle = null;
	private SpinnerNumberModel m_model;
	protected JSpinner.NumberEditor m_editor;
	/**
	 * Package-private copies of the model bounds, kept in step by setRange.
	 */
	int m_min;
	int m_max;
	
	private String m_outOfLimitMessage;
	private String m_onlyIntegerAllowedMessage;
	private String m_title;
	
	
	public AIntSpinner(String outOfLimitMessage) 
	{
		this(outOfLimitMessage, g_windowTitle != null ? g_windowTitle :  "");
	}

	public AIntSpinner(String outOfLimitMessage, String windowTitle) 
	{
		this(outOfLimitMessage, m_bundle.getString("ID_INTSPINNER_ONLY_INTEGER_MSG.INF"), windowTitle);
	}

	public AIntSpinner(String outOfLimitMessage, String onlyIntegerMessage, String windowTitle) 
	{
	   this( outOfLimitMessage, onlyIntegerMessage, windowTitle, null );
	}

	/**
	 * Each null message or title falls back to a bundle string or the window title. setRange(0,
	 * 100, 1) gives a default range until callers set their own.
	 */
	public AIntSpinner(String outOfLimitMessage, String onlyIntegerMessage, String title, String decFormat) 
	{
		if (onlyIntegerMessage == null) {
			onlyIntegerMessage = m_bundle.getString("ID_INTSPINNER_ONLY_INTEGER_MSG.INF");
		}
		if (title == null)			
		{
			title = g_windowTitle != null ? g_windowTitle : "";
		}
		m_outOfLimitMessage = outOfLimitMessage != null ? outOfLimitMessage : m_bundle.getString("ID_INTSPINNER_OUTOFLIMITS_MSG.INF");
		m_onlyIntegerAllowedMessage = onlyIntegerMessage != null ? onlyIntegerMessage : m_bundle.getString("ID_INTSPINNER_ONLY_INTEGER_MSG.INF");
		m_title = title;        
		
		m_model = new SpinnerNumberModel();                  
		m_editor = decFormat == null ? new JSpinner.NumberEditor(this) : new JSpinner.NumberEditor(this, decFormat);

		// Validates the content every time the text field loses focus.
		m_editor.getTextField().addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent e) 
			{     
				performFocusLost();        
			}	  
		});           
		
		setEditor(m_editor);           		
		setModel(m_model);			
		setRange(0, 100, 1);
	}
	
    public void setOutOfLimitMessage(String message) {
        this.m_outOfLimitMessage = message;                 
    }
	
	/**
	 * Example with range 1..10: text "25" shows the out-of-range message, sets the model to 10 and
	 * the text to "10". Text "abc" shows the integer message and sets the model to 1 without
	 * rewriting the text. Empty text sets the model to 1 silently.
	 */
	protected void performFocusLost()
	{
		NumberFormat numberFormat = m_editor.getFormat();
		// Falls back to the system locale's general number format when the editor has none.
		if(numberFormat == null) {
			numberFormat = NumberFormat.getInstance(ALocale.getSystemLocale());
		} 
		Number value;			
		try 
		{
			value = numberFormat.parse(m_editor.getTextField().getText());
		} 
		catch (ParseException noNumberException) 
		{
			if (m_editor.getTextField().getText().length() != 0)
			{
				showOnlyIntegerAllowedMessage(m_title);
			}	                							
			
			m_model.setValue(m_min);
			return;
		}			                			
		
		if(value.intValue() < m_min || value.intValue() > m_max)
		{
			showOutOfRangeMessage(m_title);
		}                		
		
		if(value.intValue() >= m_min && value.intValue() <= m_max)
		{
			m_model.setValue(value.intValue());
		} 
		else 
		{
			if (value.intValue() < m_min) 
			{
				m_model.setValue(m_min);
			}
			if (value.intValue() > m_max) 
			{
				m_model.setValue(m_max);
			}	
		}
		
		m_editor.getTextField().setText(numberFormat.format(m_model.getValue()));
		updateUI();

	}	
	
	private void showOutOfRangeMessage(String title)
	{                         
		AOptionPane.showMessageDialog(getParent(), m_outOfLimitMessage, title, JOptionPane.INFORMATION_MESSAGE); 
	}  	
	
	private void showOnlyIntegerAllowedMessage(String title)
	{                                                                                            
		AOptionPane.showMessageDialog(getParent(), m_onlyIntegerAllowedMessage, title, JOptionPane.INFORMATION_MESSAGE); 
	}
	
	/**
	 * Rejects min >= max and non-positive steps; for example, setRange(5, 5, 1) throws. The
	 * current model value is not clamped here.
	 */
	public void setRange(int min, int max, int stepSize)
	{
		if(min >= max) throw new IllegalArgumentException("p_min >= p_max");
		if(stepSize <= 0) throw new IllegalArgumentException("p_stepSize <= 0");
		
		m_min = min;
		m_max = max;
		
		m_model.setMinimum(m_min);
		m_model.setMaximum(m_max);
		m_model.setStepSize(stepSize);
	}
	
	public static void setWindowTitle(String i_windowTitle) {
		g_windowTitle = i_windowTitle;
	}
	
}
