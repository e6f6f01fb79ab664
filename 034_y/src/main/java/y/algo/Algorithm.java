package y.algo;

import java.util.Vector;

/**
 * Base of the algorithms that report their steps: emit hands each event to the registered
 * listeners, in registration order.
 */
public abstract class Algorithm
{
  private Vector listeners;

  public void addAlgorithmListener(AlgorithmListener l)
  {
    if (listeners == null)
      listeners = new Vector();
    listeners.addElement(l);
  }

  public void removeAlgorithmListener(AlgorithmListener l)
  {
    if (listeners != null)
      listeners.removeElement(l);
  }

  protected void emit(AlgorithmEvent event)
  {
    if (listeners == null)
      return;
    for (int i = 0; i < listeners.size(); i++)
      ((AlgorithmListener) listeners.elementAt(i)).onAlgorithmEvent(event);
  }
}
