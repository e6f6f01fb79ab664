/*
 * Base class for color picker controls that holds their shared state: a read-only flag, the parent
 * component, the value-changed listeners and the color dialog's title. Subclasses supply the Swing
 * component and the brush, undefined and different states. After a change they call
 * fireValueChangedListeners, which calls colorChanged on each registered listener. They open the
 * standard modal color chooser, owned by the stored parent, through showColorChooserDialog.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.graphics.publicinterface.IGraphicsBrush;
import com.quadetro.framework.gui.properties.AControlBundle;
import com.quadetro.framework.resource.ALocale;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JColorChooser;
import javax.swing.JComponent;

public abstract class AAbstractColorPicker implements IHasReadOnlyState
{
  private boolean m_readOnly = false;
  final private Component m_theParent;
  private final ArrayList<IColorPickerValueChangedListener> m_listenerList;
  private final String m_sTitleForColorPickerDialog;

  protected AAbstractColorPicker(Component theParent, String sTitleForColorPickerDialog)
  {
    // A null title falls back to the localized default dialog title from the control bundle.
    if (sTitleForColorPickerDialog == null)
    {
      m_sTitleForColorPickerDialog = getResourceString("AColorPicker.ChooseColorDialog.DBT");
    }
    else
    {
      m_sTitleForColorPickerDialog = sTitleForColorPickerDialog;
    }
    m_theParent = theParent;
    m_listenerList = new ArrayList<IColorPickerValueChangedListener>();
  }
  
  public boolean isReadOnly()
  {
    return m_readOnly;
  }
  
  public void setReadOnly(boolean bReadOnly)
  {
    m_readOnly = bReadOnly;
  }
  
  public void addValueChangedListener(IColorPickerValueChangedListener listener)
  {
    m_listenerList.add(listener);
  }

  public void removeValueChangedListener(IColorPickerValueChangedListener listener)
  {
    m_listenerList.remove(listener);
  }

  /**
   * Listeners are called in registration order. The list accepts duplicates, so a listener added
   * twice is called twice, and one remove drops only its first entry.
   */
  protected void fireValueChangedListeners() 
  {
    for (IColorPickerValueChangedListener listener : m_listenerList)
    {
      listener.colorChanged();
    }
  }

  public abstract void setEnabled(boolean bEnabled);
  
  public String getUndefinedText()
  {
    return getResourceString("ID_COLORPICKER_NOT_DEFINED.DBI");
  }

  public String getDifferentText()
  {
    return getResourceString("ID_COLORPICKER_DIFFERENT.DBI");
  }
  
  private String getResourceString(String key)
  {
    return AControlBundle.getBundle(ALocale.getInterfaceLocale(null)).getString(key);
  }

  public abstract JComponent getComponent();
  
  /**
   * Blocks until the dialog closes. JColorChooser.showDialog returns the chosen color, or null if
   * the user cancels, so callers must handle null.
   */
  protected Color showColorChooserDialog(Color initColor)
  {
    return JColorChooser.showDialog(m_theParent, m_sTitleForColorPickerDialog, initColor);
  }
  
  public abstract void setSelectedBrush(IGraphicsBrush brush);
  
  public abstract void setUndefined();
  
  public abstract void setDifferent();

}
