/*
 * Provides an integer entry panel around an AIntSpinner whose editor text field holds the number,
 * which is formatted and parsed through a NumberFormat. The last accepted value lives in m_current
 * and is always clamped to the spinner's m_min..m_max. Every write goes through setValue(int,
 * boolean), which updates the text, notifies the value-changed listeners and may record the start
 * value. Spinner model changes and focus loss both feed the typed text back into that path. On
 * focus loss, invalid text is handed to the spinner's own check, which shows a message and clamps.
 * m_startValue keeps the value first set after construction so isChanged can compare against it.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;


public class AIntField extends APanel implements ActionListener, FocusListener, ICombinedControlFocusProvider, IHasReadOnlyState
{
	
	/**
	 * Last accepted value, always within range; after init it equals the minimum.
	 */
	private int m_current;
	
	private List<AIntFieldValueChangedListener>	m_listenerList;


	
	/**
	 * Has three states: Integer.MIN_VALUE means no start value is recorded yet, null means the
	 * start was an empty field, and any other value is the recorded start.
	 */
	private Integer m_startValue = null;
	
	protected AIntSpinner m_spinner;

	/**
	 * Sends focus to the spinner so that typing reaches its editor rather than the panel.
	 */
	@Override
	public void requestFocus() 
	{
		m_spinner.requestFocus();
	}
	private boolean m_readOnly = false;

    private NumberFormat m_formatter = null;

    private String m_decFormat;
	
	public AIntField(int min, int max, String title)
	{
		this(min, max, title, null, null, null);
	}

	/**
	 * The range is applied before init so that init sizes the editor and seeds the value from the
	 * final min and max.
	 */
	public AIntField(int min, int max, String title, String i_outOfLimitMsg, String i_OnlyIntegerAllowdMsg, String i_decimalFormat)
	{
		super(new FlowLayout(FlowLayout.LEFT, 0, 0));
		m_decFormat = i_decimalFormat;
		m_spinner = new AIntSpinner(title, i_OnlyIntegerAllowdMsg, i_outOfLimitMsg, i_decimalFormat );
		m_spinner.setRange(min,max,1);
		init();
		
		// Mirrors spinner model changes, such as arrow clicks or clamping by performFocusLost,
		// into m_current. Values equal to m_current or outside the range are ignored, and parse
		// failures are swallowed.
		m_spinner.addChangeListener(new ChangeListener(){

			public void stateChanged(ChangeEvent e) 
			{
				try
				{
					int curValue = stringToInt(m_spinner.getModel().getValue().toString());
					if (curValue != m_current && curValue == fitIntoRange(curValue))
					{
						setValue(curValue);
					}
				}
				catch (Exception exc)
				{	
				}
				
			}});
		
		
		// Selects the whole text when the editor field gains focus, so typing replaces the old
		// number.
		FocusListener l = new FocusListener(){

			public void focusGained(FocusEvent e)
			{
				((JSpinner.DefaultEditor)m_spinner.getEditor()).getTextField().selectAll();
			}

			public void focusLost(FocusEvent e) {
				
			}
		};
		
		((JSpinner.DefaultEditor)m_spinner.getEditor()).getTextField().addFocusListener(l);
	}
		
	/**
	 * Seeds m_current with the minimum while m_startValue is still null, so no start value is
	 * recorded. Only then does it set the sentinel, so the next setValue records the start.
	 */
	private void init()
	{
		m_listenerList = new ArrayList<AIntFieldValueChangedListener>();
		
		Dimension d = determineTextfieldSize();
		m_spinner.getEditor().setMinimumSize(d);
		m_spinner.getEditor().setPreferredSize(d);
		setValue(m_spinner.m_min);

		m_spinner.addFocusListener(this);
		add(m_spinner);
		
		// Integer.MIN_VALUE marks that no start value has been recorded yet
		m_startValue = Integer.MIN_VALUE;
	}
	
	/**
	 * Width is the width of "0" times the digit count of the larger absolute bound, but at least
	 * 30 pixels; height is the glyph height plus 4. Example: range -5..250 gives 3 digits, so a
	 * 7-pixel zero yields 21, which is raised to 30.
	 */
	protected Dimension determineTextfieldSize()
	{
		int maxValues = Math.max(Math.abs(m_spinner.m_min), Math.abs(m_spinner.m_max));
		int digits = getDigits(maxValues);

		double width = ATextHelper.getStringWidth("0",
				m_spinner.getEditor().getFont());
		double height = ATextHelper.getStringHeight("0",
                m_spinner.getEditor().getFont()) + 4;
		return new Dimension(Math.max(30, (int) Math.ceil(width * digits)),
				(int) height);
	}

	/**
	 * Counts decimal digits by repeated division by 10, so 1234 gives 4, while 0 and negatives
	 * give 0.
	 */
	private int getDigits(int number) 
	{      
	  int digits = 0;
	  while (number > 0) 
	  {
	    digits ++;
	    number /= 10;
	  }
	  return digits;
	}
	
	protected void setOutOfLimitMsg(String p_outOfLimitMsg)
	{
		m_spinner.setOutOfLimitMessage(p_outOfLimitMsg);
	}
	
	/**
	 * Forwarded to the spinner because disabling a Swing container does not disable its children.
	 */
	@Override
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		
		m_spinner.setEnabled(enabled);
	}
	
	/**
	 * m_spinner is null if this runs before the constructor has assigned it.
	 */
	@Override
	public void updateUI()
	{
		super.updateUI();
		
		if (m_spinner != null)
		{
			m_spinner.updateUI();
		}
	}
		
	public int getMin()
	{
		return m_spinner.m_min;
	}
	
	public int getMax()
	{
		return m_spinner.m_max;
	}
	
	/**
	 * With no start recorded yet, this always reports true. An empty field counts as unchanged
	 * only if the start was also empty (null). A non-empty field counts as changed if the start
	 * was empty or differs from getValue; for example, start 5 with text "7" gives true.
	 */
	public boolean isChanged()
	{
		if (isEmpty())
		{
			if (!isStartValueSet())
				return true;
			else return m_startValue != null;
		}
		
		if (!isStartValueSet())
		{
			return true;
		}
		else if (m_startValue == null)
		{
			return true;
		}                    
		else
		{
			return m_startValue.intValue() != getValue();
		}
	}
	
	public void clearText()
	{
		clearText(false);
	}
	
	/**
	 * Empties the text without notifying listeners or touching m_current. The start is marked
	 * empty (null) when forced, or when none was recorded yet.
	 */
	public void clearText(boolean forceClear)
	{	
		((JSpinner.DefaultEditor)m_spinner.getEditor()).getTextField().setText("");
		if (forceClear || !isStartValueSet())
			m_startValue = null;
	}
	

	public boolean isEmpty()
	{	return ((JSpinner.DefaultEditor)m_spinner.getEditor()).getTextField().getText().length() == 0;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		setValueChecked(getValueUnsafe());
	}
	
	/**
	 * Accepts only a parsed value within m_min..m_max. For any other input, setValue(m_current)
	 * changes nothing, because the public setValue skips a value equal to m_current.
	 * performFocusLost therefore still sees the rejected text, shows its message and resets the
	 * model.
	 */
	private boolean setValueChecked(Integer i_newValue)
	{
		if (i_newValue != null && i_newValue.intValue() >= m_spinner.m_min && i_newValue.intValue() <= m_spinner.m_max)
		{
			setValue(i_newValue.intValue());
			return true;
		}
		else
		{
			setValue(m_current);
			m_spinner.performFocusLost();
			return false;
		}
	}
	
	/**
	 * Selects all text whenever the spinner itself gains focus.
	 */
	public void focusGained(FocusEvent e)
	{
		m_spinner.requestFocus();
		
		((JSpinner.DefaultEditor)m_spinner.getEditor()).getTextField().selectAll();
	}
	
	/**
	 * A field left empty on purpose (start recorded as null) is not validated. Otherwise,
	 * unparseable text goes to the spinner's check and a parsed value goes through
	 * setValueChecked; on any failure focus is pulled back to the spinner.
	 */
	public void focusLost(FocusEvent e)
	{
		if (isEmpty() && isStartValueSet() && m_startValue == null)
		{
			return;
		}
		Integer i_newValue = getValueUnsafe();
		boolean success = false;
		if (i_newValue == null)
		{
			m_spinner.performFocusLost();
			setValue(m_current);
		}
		else
		{
			success = setValueChecked(i_newValue);
		}
		
		if (!success)
		{
			m_spinner.requestFocus();
		}
	}
	
	/**
	 * True for null and for any real value; false only for the MIN_VALUE sentinel.
	 */
	private boolean isStartValueSet()
	{
		if (m_startValue == null)
			return true;
		
		return !m_startValue.equals(Integer.MIN_VALUE);
	}
	
	/**
	 * Returns null instead of throwing for text that neither parser accepts, including empty text.
	 */
	protected Integer getValueUnsafe()
	{
		try
		{
			return stringToInt(((JSpinner.DefaultEditor)m_spinner.getEditor()).getTextField().getText());			
		} catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Falls back to m_current when the text does not parse; for example, "abc" returns the last
	 * accepted value.
	 */
	private int getValueFromTextField()
	{
		Integer iValue = getValueUnsafe();						
		return iValue == null ? m_current : iValue.intValue();
	}
	
	/**
	 * Tries the NumberFormat first, which reads a leading number and ignores trailing text
	 * ("12abc" gives 12, "1.5" gives 1). Integer.parseInt is the fallback and throws
	 * NumberFormatException if it also fails.
	 */
	protected int stringToInt(String text)
	{
		try
		{
			return getNumberFormat().parse(text).intValue();
		}
		catch (ParseException e)
		{
			return Integer.parseInt(text);
		}
	}
	
	protected String intToString(int value)
	{
		return getNumberFormat().format(value);
	}
	
	/**
	 * Created lazily and cached: a DecimalFormat from the given pattern if there is one, otherwise
	 * a clone of the system locale's integer format.
	 */
	protected NumberFormat getNumberFormat()
	{
		if (m_formatter == null)
		{
		  m_formatter = (m_decFormat != null) ? new DecimalFormat(m_decFormat) : 
		                                        (DecimalFormat)NumberFormat.getIntegerInstance(ALocale.getSystemLocale()).clone();
		}
		return m_formatter;
	}
	
	
	/**
	 * Skips the write when the unclamped value equals m_current. A value that clamps to m_current
	 * still notifies; for example, with max 10 and m_current 10, setValue(15) notifies again with
	 * 10.
	 */
	public void setValue(int value)
	{
		if(value != m_current)
		{
			setValue(value, true);
		}
	}
	
	public void addValueChangedListener(AIntFieldValueChangedListener listener)
	{
		m_listenerList.add(listener);
	}
	
	public void removeValueChangedListener(AIntFieldValueChangedListener listener)
	{
		m_listenerList.remove(listener);
	}
	/**
	 * Notifies listeners in registration order, then records the start value on the first call
	 * after init.
	 */
	private void setValue(int value, boolean updateText)
	{
		m_current = fitIntoRange(value);
		
		if(updateText)
			((JSpinner.DefaultEditor)m_spinner.getEditor()).getTextField().setText(intToString(m_current));
		
		for(AIntFieldValueChangedListener listener : m_listenerList)
		{
			listener.valueChanged(m_current);
		}
		
		if (!isStartValueSet())
			m_startValue = m_current;
	}
	private int fitIntoRange(int i_value)
	{
		return Math.max(m_spinner.m_min, Math.min(m_spinner.m_max, i_value));
	}
	
	/**
	 * Reads the live text rather than m_current, so it can differ from getCurrentValue while the
	 * user is typing.
	 */
	public int getValue()
	{
		return fitIntoRange(getValueFromTextField());
	}
	
	
	/**
	 * Ties the label's mnemonic to the spinner and copies the spinner's enabled state once; later
	 * changes are not mirrored.
	 */
	public void setLabel(JLabel target)
	{
		target.setLabelFor(m_spinner);
		target.setEnabled( m_spinner.isEnabled() );
	}
	
	public int getCurrentValue()
	{
		return m_current;
	}

	public JComponent getFocusRelevantComponent()
	{
		return m_spinner;
	}
	
	public boolean isReadOnly() 
	{
		return m_readOnly;
	}
	
	/**
	 * Read-only is expressed by disabling the panel and the spinner.
	 */
	public void setReadOnly(boolean p_readOnly)
	{
		m_readOnly = p_readOnly;
		setEnabled(!isReadOnly());
	}
	
	/**
	 * Maps each ChangeListener to its adapter so that removeChangeListener can unregister it.
	 */
	private Map<ChangeListener, AIntFieldValueChangedListener> m_listenerMap 
    	= new HashMap<ChangeListener, AIntFieldValueChangedListener>();
        
	/**
	 * The adapter fires on every value notification and passes null as the ChangeEvent.
	 */
	public void addChangeListener(final ChangeListener p_changeListener) 
	{
		AIntFieldValueChangedListener adapter = new AIntFieldValueChangedListener()
		{
			public void valueChanged(int value) 
			{
				p_changeListener.stateChanged(null);				
			}
		};
		addValueChangedListener(adapter);
		m_listenerMap.put(p_changeListener, adapter);
	}


	/**
	 * Does nothing for a listener that was never added.
	 */
	public void removeChangeListener(ChangeListener p_changeListener)
	{
		AIntFieldValueChangedListener adapter = m_listenerMap.get(p_changeListener);
		if(adapter != null)
		{
			removeValueChangedListener(adapter);
			m_listenerMap.remove(p_changeListener);
		}
		
	}

	/**
	 * Title for message windows about int fields, as AIntSpinner has one.
	 */
	protected static String g_windowTitle = null;

	/**
	 * Sets only this class's title; AIntSpinner keeps its own separate g_windowTitle.
	 */
	public static void setWindowTitle(String windowTitle) {
		g_windowTitle = windowTitle;
	}
}
