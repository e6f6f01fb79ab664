package com.quadetro.aris.client.basecomponents.basedesigner.utilities;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Diese Klasse enthält Hilfsmethoden für die Bearbeitung von Mausklick-Ereignissen. <br>
 */
public abstract class MouseHelper {

  /**
   * Prüft, ob das Ereignis mit einem einzelnen Mausklick ausgelöst wurde. <br>
   * <i>Zu beachten:</i> Es wird nicht geprüft, ob es sich bei dem Ereignis tatsächlich um einen Mausklick handelt. 
   * <br>
   * Weit komfortabler ist die Methode {@link #isSingleClick(MouseButton, MouseEvent)}. <br>
   * 
   * @param p_event
   *          Enthält das Ereignis, das geprüft werden soll. 
   *          <br>
   *          Darf <i>nicht</i> <b>null</b> sein. 
   *          
   * @return
   *          <b>true</b>, wenn das Ereignis mit einem einzelnen Mausklick ausgelöst wurde, falls nicht, <b>false</b>.
   */
  public static final boolean isSingleClick(MouseEvent p_event) {
    // AWT counts clicks in a row, so the first click of a double click also arrives with a count
    // of 1. A handler that tests for both sees a single click first.
    return (1 == p_event.getClickCount());
  }

  /**
   * Prüft, ob das Ereignis mit einem einzelnen Mausklick ausgelöst wurde, bei dem die im Parameter <code>p_button</code> spezifizierte Maustaste gedrückt wurde. <br>
   * 
   * @param p_button
   *          Enthält einen Wert aus dem Enumerator {@link MouseButton}. 
   *          <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   * @param p_event
   *          Enthält das Ereignis, das geprüft werden soll. 
   *          <br>
   *          Darf <i>nicht</i> <b>null</b> sein. 
   *          
   * @return
   *          <b>true</b>, wenn das Ereignis mit einem einzelnen Mausklick ausgelöst wurde, falls nicht, <b>false</b>.
   *          
   * @see MouseButton#LEFT
   * @see MouseButton#MIDDLE
   * @see MouseButton#RIGHT
   */
  public static final boolean isSingleClick(MouseButton p_button, MouseEvent p_event) {
    // Both conditions must hold. A single click with a different button returns false.
    return isSingleClick(p_event) && isButtonPressed(p_button, p_event);
  }

  /**
   * Prüft, ob das Ereignis mit einem doppelten Mausklick ausgelöst wurde. <br>
   * <i>Zu beachten:</i> Es wird nicht geprüft, ob es sich bei dem Ereignis tatsächlich um einen Mausklick handelt. 
   * <br>
   * Weit komfortabler ist die Methode {@link #isDoubleClick(MouseButton, MouseEvent)}. <br>
   * 
   * @param p_event
   *          Enthält das Ereignis, das geprüft werden soll. 
   *          <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   *          
   * @return
   *          <b>true</b>, wenn das Ereignis mit einem doppelten Mausklick ausgelöst wurde, falls nicht, <b>false</b>.
   */
  public static final boolean isDoubleClick(MouseEvent p_event) {
    // A triple click reports 3 and is not treated as a double click.
    return (2 == p_event.getClickCount());
  }

  /**
   * Prüft, ob das Ereignis mit einem doppelten Mausklick ausgelöst wurde, bei dem die im Parameter <code>p_button</code> spezifizierte Maustaste gedrückt wurde. <br>
   * 
   * @param p_button
   *          Enthält einen Wert aus dem Enumerator {@link MouseButton}. 
   *          <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   * @param p_event
   *          Enthält das Ereignis, das geprüft werden soll. 
   *          <br>
   *          Darf <i>nicht</i> <b>null</b> sein. 
   *          
   * @return
   *          <b>true</b>, wenn das Ereignis mit einem doppelten Mausklick ausgelöst wurde, falls nicht, <b>false</b>.
   *          
   * @see MouseButton#LEFT
   * @see MouseButton#MIDDLE
   * @see MouseButton#RIGHT
   */
  public static final boolean isDoubleClick(MouseButton p_button, MouseEvent p_event) {
    return isDoubleClick(p_event) && isButtonPressed(p_button, p_event);
  }

  /**
   * Prüft, ob die im Parameter <code>p_button</code> spezifizierte Maustaste gedrückt ist. 
   * <br>
   * 
   * @param p_button
   *          Enthält einen Wert aus dem Enumerator {@link MouseButton}. 
   *          <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   * @param p_event
   *          Enthält das Ereignis, das geprüft werden soll. 
   *          <br>
   *          Darf <i>nicht</i> <b>null</b> sein. 
   *          
   * @return
   *          <b>true</b>, wenn die im Parameter <code>p_button</code> spezifizierte Maustaste gedrückt ist, falls nicht, <b>false</b>.
   *          
   * @see MouseButton#LEFT
   * @see MouseButton#MIDDLE
   * @see MouseButton#RIGHT
   */
  public static final boolean isButtonPressed(MouseButton p_button, MouseEvent p_event) {
    // True if any bit of the button mask appears in the old-style modifiers. In that set
    // BUTTON2_MASK equals ALT_MASK and BUTTON3_MASK equals META_MASK, so a held Alt or Meta key
    // can also match MIDDLE or RIGHT.
    return (p_button.getMask() & p_event.getModifiers()) != 0;
  }

  /**
   * Entfernt alle MouseListener einer Komponente. 
   * <br>
   * 
   * @param p_component 
   *          Enthält die Komponente, deren MouseListener entfernt werden sollen. 
   *          <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   */
  public static final synchronized void removeMouseListeners(Component p_component) {
    // getMouseListeners returns a new array, so removing listeners inside the loop does not
    // disturb the iteration. For Swing components this also removes listeners installed by the
    // look and feel. The static lock is on MouseHelper.class, not on the component.
    MouseListener[] listeners = p_component.getMouseListeners();

    for (int i = 0; i < listeners.length; i++) {
      p_component.removeMouseListener(listeners[i]);
    }
  }

  /**
   * Entfernt alle MouseMotionListener einer Komponente. 
   * <br>
   * 
   * @param p_component 
   *          Enthält die Komponente, deren MouseMotionListener entfernt werden sollen. 
   *          <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   */
  public static final synchronized void removeMouseMotionListeners(Component p_component) {
    // Same pattern as removeMouseListeners, applied to motion listeners.
    MouseMotionListener[] listeners = p_component.getMouseMotionListeners();

    for (int i = 0; i < listeners.length; i++) {
      p_component.removeMouseMotionListener(listeners[i]);
    }
  }

  /**
   * Entfernt alle MouseWheelListener einer Komponente. 
   * <br>
   * 
   * @param p_component 
   *          Enthält die Komponente, deren MouseWheelListener entfernt werden sollen. 
   *          <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   */
  public static final synchronized void removeMouseWheelListeners(Component p_component) {
    // Same pattern as removeMouseListeners, applied to wheel listeners.
    MouseWheelListener[] listeners = p_component.getMouseWheelListeners();

    for (int i = 0; i < listeners.length; i++) {
      p_component.removeMouseWheelListener(listeners[i]);
    }
  }

  /**
   * Stellt eine Aufzählung der Maustasten dar. <br>
   */
  public static final class MouseButton implements IEnumeration {

    /**
     * Enthält die linke Maustaste. <br>
     */
    public static final MouseButton LEFT = new MouseButton("LEFT", MouseEvent.BUTTON1_MASK);

    /**
     * Enthält die mittlere Maustaste. <br>
     */
    public static final MouseButton MIDDLE = new MouseButton("MIDDLE", MouseEvent.BUTTON2_MASK);

    /**
     * Enthält die rechte Maustaste. <br>
     */
    public static final MouseButton RIGHT = new MouseButton("RIGHT", MouseEvent.BUTTON3_MASK);

    /**
     * The constant's own name, which toString returns.
     */
    private final String m_button;
    private final int    m_mask;

    /**
     * The constructor is private, so only LEFT, MIDDLE and RIGHT exist and == comparison is
     * enough.
     */
    private MouseButton(final String p_button, final int p_mask) {
      this.m_button = p_button;
      this.m_mask = p_mask;
    }

    /**
     * Liefert die Bezeichnung des Mausknopfes. 
     * <br>
     * Liefert einen der Werte von {@link MouseButton#LEFT}, {@link MouseButton#MIDDLE} oder {@link MouseButton#RIGHT}. 
     * <br>
     * Liefert niemals <b>null</b>.
     * 
     * @return 
     *          Die Bezeichnung des Mausknopfes.
     *          
     * @see IEnumeration
     */
    public final String toString() {
      return this.m_button;
    }

    /**
     * Liefert die Maske des Mausknopfes. 
     * <br>
     * 
     * @return
     *          Die Maske des Mausknopfes.
     */
    public final int getMask() {
      return this.m_mask;
    }
    
    /**
     * Liefert die zu den übergebenen Maske ({@link MouseEvent#getModifiers()}) gehörende Maustaste. 
     * <br>
     * Liefert <b>null</b>, wenn keine entsprechende Maustaste gefunden wurde.
     * 
     * @param p_mask
     *          Maske der Maustaste.
     *          
     * @return
     *          Die zu den übergebenen Maske gehörende Maustaste.
     */
    public static MouseButton getMouseButton(int p_mask) {
      // Matches exact values only. A mask with extra bits, such as BUTTON1_MASK combined with
      // SHIFT_MASK, returns null rather than LEFT.
      switch (p_mask) {
      case MouseEvent.BUTTON1_MASK:
        return LEFT;

      case MouseEvent.BUTTON2_MASK:
        return MIDDLE;

      case MouseEvent.BUTTON3_MASK:
        return RIGHT;
      }

      return null;
    }

  }
}
