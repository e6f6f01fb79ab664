package com.quadetro.aris.client.components.simulation.common.gui;

import com.quadetro.aris.client.components.simulation.control.ASimPercentageIntField;
import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.framework.gui.ICombinedControlFocusProvider;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A layoutable container that is making up a "Slider" with a (synchronized) IntField.
 * So you easily get your Slider myJSlider with your input field myIntField by doing something like this:
 * JSlider myJSlider = myASimplerSliderWithSpinbox.getSlider();
 * ASimPercentageIntField myIntField = myASimplerSliderWithSpinbox.getIntField();
 * You can also <i>simply add a change listener</i> so that you must not worry about synchronizing your AIntField with JSlider.
 * 
 * further features are: (1) - focus handling is also done inside this class So you mustn't do anything in your Action by yourself.
 *                       (2) visual layout is done within this class.
 */
public class ASimSliderWithSpinbox extends ALayoutablePanel
  implements ICombinedControlFocusProvider
{

  // a sub-class of JSlider whose min/max cannot be changed (unlike the normal JSlider)
  // so that it stays synchronized with the corresponding ASimPercentageIntField.
  private static class RestrictedSlider extends JSlider
  {
    /**
     * Bounds are fixed here for good: the setters below always throw, and the start value is the
     * minimum.
     */
    public RestrictedSlider(int orientation, int min, int max, int value)
    {
      super(orientation, min, max, value);
    }

    /**
     * Always throws. The int field takes its bounds from this slider once, at construction, so a
     * later change would leave the two out of sync.
     */
    public void setMaximum(int maximum)
    {
      throw new IllegalStateException("sorry, changing the min/max value is not possible - the corresponding AIntField does not support this! - you have to specify min/max in the Constructor");
    }

    public void setMinimum(int minimum)
    {
      throw new IllegalStateException("sorry, changing the min/max value is not possible - the corresponding AIntField does not support this! - you have to specify min/max in the Constructor");
    }

    /**
     * Passing false is always accepted. Passing true is accepted only when minor tick spacing is
     * 1. JSlider's default spacing is 0, so call setMinorTickSpacing(1) first.
     */
    public void setSnapToTicks(boolean b)
    {
      if (b)
      {
        if (this.getMinorTickSpacing()!=1)
          throw new IllegalArgumentException("can not accept \"stickToTicks(true)\" (not implemented) ");
      }
      super.setSnapToTicks(b);
    }
  }


  // the Slider part on the left ...
  private JSlider m_slider = null;
  // the ASimPercentageIntField part on the right ...
  private AListenerPercentageIntField m_intField = null;

  // When someone wants to get informed about changes in your Slider/AIntField here, he/she uses an
  // ISliderWithSpinboxChangeListener ... which will have to be managed by this class.
  private ArrayList m_externalChangeListeners;

  public ASimSliderWithSpinbox(int min, int max, Locale uiLocale)
  {
    // we use a restricted JSlider ... in order to guarantee to synchronize it with the AIntField
    m_slider = new RestrictedSlider(JSlider.HORIZONTAL, min, max, min);
    m_slider.setPaintTicks(true);
    // an int field that keeps the slider in sync whenever its value is set
    m_intField = new AListenerPercentageIntField(m_slider, uiLocale);
    // lets built the change-listener storage ...
    m_externalChangeListeners = new ArrayList();

    // internal change listener that keeps the int field in sync with the slider
    m_slider.addChangeListener(new ChangeListener()
    {
      // Runs for every slider change, including each step while dragging. The field follows at
      // once, but external listeners are only told when the value is no longer adjusting.
      public void stateChanged(ChangeEvent e)
      {
        if (e.getSource()==m_slider)
        {
          JSlider slider = (JSlider)e.getSource();
          // The inequality check ends the round trip. The field's setValue moves the slider only
          // when the values differ, so no endless ping-pong occurs.
          if (m_intField.getValue()!=slider.getValue())
            m_intField.setValue(slider.getValue());
          
            // external listeners are only notified once the slider is released, not while dragging
            if(!slider.getValueIsAdjusting())
              fireExternalChange(m_intField.getValue(), true);
        }
      }
    });

    // here we create and fill the ARow having our Slider and our IntField in it.
    ARow simpleSliderRow = new ARow();
      // The slider takes up the extra width; the int field keeps its preferred size.
      simpleSliderRow.add(m_slider, AResizing.HORIZONTAL);
    simpleSliderRow.add(m_intField, AResizing.NONE);
    this.add(simpleSliderRow);
    this.fillGap();
    
    // The slider already sits at min from its constructor, so this mainly aligns the int field.
    setValue(min);
    // This is the baseline that fireExternalChange compares against.
    m_lastPublishedValue = min;
  }
  
  /**
   * The initializer runs before the constructor body, which then overwrites it with min.
   */
  private int m_lastPublishedValue = 0;

  /**
   * External components can add a ISliderWithSpinboxChangeListener in order to
   * get informed about change-events via the spinbox or the slider.
   */
  public void addChangeListener(ISliderWithSpinboxChangeListener externalChangeListener)
  {
    // The list keeps insertion order. Adding the same listener twice makes it get called twice.
    m_externalChangeListeners.add( externalChangeListener );
  }
  

  /**
   * External components can remove a ISliderWithSpinboxChangeListener.
   */
  public void removeChangeListener(ISliderWithSpinboxChangeListener externalChangeListener)
  {
    // Removes only the first matching entry.
    m_externalChangeListeners.remove( externalChangeListener );
  }


  // a sub-class of ASimPercentageIntField that pushes every new value to its associated slider.
  private static class AListenerPercentageIntField extends ASimPercentageIntField
  {
    // the slider that is kept in sync with this field
    private final JSlider m_associatedSlider;
    /**
     * The last value pushed through setValue. The slider is touched only when a new value differs
     * from it.
     */
    private int m_cachedValue;

    /**
     * Constructs an ASimPercentageIntField with a min and max value  ...
     */
    public AListenerPercentageIntField(JSlider associatedigSlider, Locale uiLocale)  
    {
      // The field's range is copied from the slider. This is why RestrictedSlider forbids changing
      // min/max afterwards.
      super(associatedigSlider.getMinimum(), associatedigSlider.getMaximum(),
            getMessage(uiLocale, associatedigSlider.getMinimum(), associatedigSlider.getMaximum()), // minimum and maximum values
            getToolTip(uiLocale));
          
      m_associatedSlider = associatedigSlider;
      // Read after the superclass constructor, so it starts from whatever value the field was
      // built with.
      m_cachedValue = getValue();
    }
    
    
    /**
     * Sets the value of the field. If <i>value</i> differs from the former value,
     * the associated slider is updated as well.
     */
    public void setValue(int value)
    {
      // The field is always updated first. The slider follows only on a real change and only if it
      // differs, which stops the loop with the slider's listener.
      super.setValue(value);
      if (m_cachedValue!=value)
      {
        m_cachedValue = value;
        // The null check covers calls made before the slider is assigned, such as one coming from
        // the superclass constructor.
        if (m_associatedSlider!=null && m_associatedSlider.getValue()!=value)
          m_associatedSlider.setValue(value);
      }
    }
  }

  private static String getMessage(Locale uiLocale, int min, int max)
  {
    // min and max fill the two placeholders of the bundle text, in that order.
    return ATextHelper.FormatString( AResourceFactory.getBundle(uiLocale).getString("SIM_INTFIELD_VALUE_ERROR_MESSAGE.DBI"),
                                     new String[] {Integer.toString(min), Integer.toString(max)} );  
  }

  private static String getToolTip(Locale uiLocale)
  {
    return AResourceFactory.getBundle(uiLocale).getString("SPEED_TOGGLEBUTTON.TTP");

  }

  /**
   * Notifies the external listeners about a new value.
   * Listeners are called if the value differs from the last published value or if it is a final state.
   */
  public void fireExternalChange(int newValue, boolean finalState)
  {
    // With finalState true, listeners are called even when the value did not change. The internal
    // slider listener always passes true.
    if(m_lastPublishedValue!=newValue || finalState)
    {
      m_lastPublishedValue = newValue;
      ISliderWithSpinboxChangeListener listener = null;
      // This is an ArrayList iterator, so a listener that adds or removes listeners during the
      // call causes a ConcurrentModificationException.
      Iterator it = m_externalChangeListeners.iterator();
      while(it.hasNext())
      {
        listener = (ISliderWithSpinboxChangeListener)it.next();
        listener.valueChanged( newValue, finalState );  
      }
    }
  }

  public int getMaximum()
  {
    return getSlider().getMaximum();
  }

  public int getMinimum()
  {
    return getSlider().getMinimum();
  }

  public int getValue()
  {
    // The slider is the reference value; the field only mirrors it.
    return getSlider().getValue();
  }

  public void setValue(int value)
  {
    // The field goes first, and it already moves the slider when the value differs. The second
    // call then reaches the slider's listener, which notifies external listeners.
    m_intField.setValue(value);
    m_slider.setValue(value);
  }

  /**
   * override of super.setEnabled(). Used for disabling the slider component.
   *
   * @param   enabled   <code>true</code> if enabled, <code>false</code> otherwise.
   */
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    // The children are disabled explicitly, since disabling the panel alone does not disable them.
    getSlider().setEnabled(enabled);
    getIntField().setEnabled(enabled);
  }


  /**
   * Turns the tick marks of the slider on or off.
   */
  public void setPaintTicks(boolean paintTicks)
  {
    m_slider.setPaintTicks(paintTicks);
  }


  public JSlider getSlider()
  {
    return m_slider;
  }


  public ASimPercentageIntField getIntField()
  {
    return m_intField;
  }
  
  /**
   * @see com.quadetro.framework.gui.ICombinedControlFocusProvider#getFocusRelevantComponent()
   */
  public JComponent getFocusRelevantComponent()
  {
    // Focus requests for this combined control land on the slider, not on the int field.
    return m_slider; 
  }


  public interface ISliderWithSpinboxChangeListener
  {
    public void valueChanged(int newValue, boolean finalState);
  }

}
