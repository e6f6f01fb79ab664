/*
 * Relays action events from its controls to registered element-choice listeners. A subclass can
 * pass this panel as the listener to the add methods of the base class, so each click then calls
 * elementChoiceChanged on every registered listener in registration order.
 */
package com.quadetro.aris.client.common.gui.panels;

import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

public abstract class AComponentElementsPanel extends AComponentBasePanel implements ActionListener
{

  public AComponentElementsPanel(IResourceBundle bundle)
  {
    super(bundle);
  }

  //===================================================================================
  // public methods
  //===================================================================================

  /** return true if objects are available for selection for this object */
  public boolean isElementChosen()
  {
    return true;
  }

  //###################################################################################
  // public.ActionListener
  //###################################################################################

  public void actionPerformed(ActionEvent event)
  {
    // The event itself is dropped, so listeners learn only that the choice changed and must query
    // the panel for details.
    fireElementChoiceChanged();
  }

  public void addElementChoiceListener(IElementChoiceListener listener)
  {
    // The list allows duplicates, so a listener added twice is notified twice, and remove drops
    // only one occurrence.
    m_ElementChoiceListener.add(listener);
  }

  public void removeElementChoiceListener(IElementChoiceListener listener)
  {
    m_ElementChoiceListener.remove(listener);
  }

  protected void fireElementChoiceChanged()
  {
    // Iterates by index and reads the size on each pass, so a listener added during notification
    // is also called in the same round.
    for (int i = 0; i < m_ElementChoiceListener.size(); i++)
    {
      IElementChoiceListener listener = (IElementChoiceListener)m_ElementChoiceListener.get(i);
      listener.elementChoiceChanged();
    }
  }

  //===================================================================================
  // private members
  //===================================================================================

  private ArrayList m_ElementChoiceListener = new ArrayList();

}
