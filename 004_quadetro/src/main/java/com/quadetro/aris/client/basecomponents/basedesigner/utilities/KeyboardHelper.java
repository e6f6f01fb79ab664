package com.quadetro.aris.client.basecomponents.basedesigner.utilities;

import com.quadetro.aris.common.basedesigner.utilities.ObjectHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Component;
import java.awt.Event;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.KeyStroke;

/**
 * This is a helper class for KeyEvents.
 */
public abstract class KeyboardHelper
{
  /**
   * Checks if shift key is pressed.
   *
   * @param modifier The modifier of the event.
   * @return <code>True</code> if shift key is pressed, otherwise <code>false</code>.
   */
  public static boolean isShiftDown(int modifier)
  {
    // Tests the old-style mask from getModifiers(), not the extended modifiers from
    // getModifiersEx().
    return (modifier & Event.SHIFT_MASK) != 0;
  }

  /**
   * Checks if shift key is pressed.
   *
   * @param e The event to check for.
   * @return <code>True</code> if shift key is pressed, otherwise <code>false</code>.
   */
  public static boolean isShiftDown(KeyEvent e)
  {
    // The key code test also counts the Shift key's own event, such as its release, whose
    // modifiers may no longer carry the mask.
    return isShiftDown(e.getModifiers()) || e.getKeyCode() == KeyEvent.VK_SHIFT;
  }

  /**
   * Checks if control key is pressed.
   *
   * @param modifier The modifier of the event.
   * @return <code>True</code> if control key is pressed, otherwise <code>false</code>.
   */
  public static boolean isControlDown(int modifier)
  {
    // The mask comes from OperatingSystemHelper rather than a fixed constant. Keep it in step with
    // the macOS branch of isControlDown(KeyEvent).
    return (modifier & OperatingSystemHelper.getEventCtrlMask()) != 0;
  }

  /**
   * Checks if control key is pressed.
   *
   * @param e The event to check for.
   * @return <code>True</code> if control key is pressed, otherwise <code>false</code>.
   */
  public static boolean isControlDown(KeyEvent e)
  {
    // On macOS the Meta key stands in for Control, so the key code checked must match the
    // platform's mask.
    if(OperatingSystemHelper.isMacOS())
      return isControlDown(e.getModifiers()) || e.getKeyCode() == KeyEvent.VK_META;
    else
      return isControlDown(e.getModifiers()) || e.getKeyCode() == KeyEvent.VK_CONTROL;
  }

  /**
   * Checks if alt key is pressed.
   *
   * @param modifier The modifier of the event.
   * @return <code>True</code> if alt key is pressed, otherwise <code>false</code>.
   */
  public static boolean isAltDown(int modifier)
  {
    return (modifier & Event.ALT_MASK) != 0;
  }

  /**
   * Checks if alt key is pressed.
   *
   * @param e The event to check for.
   * @return <code>True</code> if alt key is pressed, otherwise <code>false</code>.
   */
  public static boolean isAltDown(KeyEvent e)
  {
    return isAltDown(e.getModifiers()) || e.getKeyCode() == KeyEvent.VK_ALT;
  }

  /**
   * Creates a KeyEvent with the given modifier and the virtual key code. Other arguments will be set to
   * default values.
   *
   * @param modifier The modifier for the event.
   * @param virtualKey The code for the virtual key.
   * @return The created KeyEvent.
   */
  public static KeyEvent getKeyEvent(int modifier, int virtualKey)
  {
    // Id 0 is none of KEY_TYPED, KEY_PRESSED or KEY_RELEASED. Use the three-argument form when
    // handlers look at the id.
    return getKeyEvent(0, modifier, virtualKey);
  }

  /**
   * Creates a KeyEvent with the given id, modifier and the virtual key code. Other arguments will be set
   * to default values.
   *
   * @param id The ID of the event.
   * @param modifier The modifier of the event.
   * @param virtualKey The code for the virtual key.
   * @return The created KeyEvent.
   */
  public static KeyEvent getKeyEvent(int id, int modifier, int virtualKey)
  {
    // A fresh ALabel serves as source because KeyEvent rejects a null source. With id KEY_TYPED
    // and a virtualKey other than VK_UNDEFINED, the constructor throws IllegalArgumentException.
    return new KeyEvent(new ALabel(), id, 0, modifier, virtualKey, ' ');
  }

  /**
   * Creates a new key event as a copy of the given key event.
   *
   * @param e The base event
   * @return A copy of the event.
   */
  public static KeyEvent copyKeyEvent(KeyEvent e)
  {
    // The source must be a Component or the cast throws. The key location is not carried over.
    return new KeyEvent((Component)e.getSource(), e.getID(), e.getWhen(), e.getModifiers(), e.getKeyCode(), e.getKeyChar());
  }

  /**
   * Checks whether the first key event is equal to the second one.
   *
   * @param o1 The event to compare for.
   * @param o2 The second event to compare for.
   * @return True if the given key event are equal, otherwise false.
   */
  public static boolean areEqual(KeyEvent o1, KeyEvent o2)
  {
    if(o1 == o2)
      return true;
    // Both null already returned true above, so from here on both are non-null.
    if(ObjectHelper.excactlyOneIsNull(o1, o2))
      return false;
    // Only key code and modifiers count. Id, time, source and char are ignored, so a press and a
    // release of the same key compare equal.
    return o1.getKeyCode() == o2.getKeyCode() && o1.getModifiers() == o2.getModifiers();
  }

  /**
   * Gets the key code of the virtual key that needs to be pressed for 'plus'.
   *
   * @return The key code of the virtual key for plus.
   */
  public static int getKeyCodeForPlus()
  {
    return 0x209;
  }

  /**
   * Removes all keyListeners for the given component.
   *
   * @param component The component to remove the listeners for.
   */
  public synchronized static void removeKeyListeners(Component component)
  {
    // remove existing key listener
    KeyListener[] theListener = component.getKeyListeners();
    // Loops over the array fetched beforehand, so removing listeners does not disturb the
    // iteration. The synchronized lock only serializes callers of this method.
    for(int i = 0; i < theListener.length; i++)
      component.removeKeyListener(theListener[i]);
  }

  /**
   * Checks if the given event shall be scrolling (e.g. using arrow keys).
   *
   * @param e The event to check for.
   * @return True if the event can be scrolling event, otherwise false.
   */
  public static boolean isKeyScrollEvent(KeyEvent e)
  {
    // Null yields false, while the other KeyEvent overloads here throw on null.
    if(e == null)
      return false;

    switch(e.getKeyCode())
    {
      case KeyEvent.VK_DOWN:
      case KeyEvent.VK_UP:
      case KeyEvent.VK_LEFT:
      case KeyEvent.VK_RIGHT:
      case KeyEvent.VK_PAGE_DOWN:
      case KeyEvent.VK_PAGE_UP:
        return true;

      default:
        return false;
    }
  }

  /**
   * Checks whether the given key code represents a function key.
   *
   * @param keyCode The key code to check for.
   * @return True if the keyCode represents a function key, otherwise false.
   */
  public static boolean isFunctionKeyDown(int keyCode)
  {
    // Relies on VK_F1..VK_F12 being contiguous. F13 to F24 are not counted.
    return KeyEvent.VK_F1 <= keyCode && keyCode <= KeyEvent.VK_F12;
  }

  /**
   * Checks whether the key event represents a function key.
   *
   * @param e The KeyEvent to check for.
   * @return True if the key event represents a function key, otherwise false.
   */
  public static boolean isFunctionKeyDown(KeyEvent e)
  {
    return isFunctionKeyDown(e.getKeyCode());
  }

  /**
   * Checks whether the given key code represents a letter.
   *
   * @param keyCode The key code to check for.
   * @return True if the keycode represents a letter, otherwise false.
   */
  public static boolean isLetterDown(int keyCode)
  {
    return KeyEvent.VK_A <= keyCode && keyCode <= KeyEvent.VK_Z;
  }

  /**
   * Checks whether the key event represents a letter.
   *
   * @param e The KeyEvent to check for.
   * @return True if the key event represents a letter, otherwise false.
   */
  public static boolean isLetterDown(KeyEvent e)
  {
    return isLetterDown(e.getKeyCode());
  }

  /**
   * Checks whether the given key code represents a digit.
   *
   * @param keyCode The key code to check for.
   * @return True if the keycode represents a digit, otherwise false.
   */
  public static boolean isDigitDown(int keyCode)
  {
    // Top-row digits and numpad digits both count.
    return (KeyEvent.VK_0 <= keyCode && keyCode <= KeyEvent.VK_9) || (KeyEvent.VK_NUMPAD0 <= keyCode && keyCode <= KeyEvent.VK_NUMPAD9);
  }

  /**
   * Checks whether the key event represent a digit.
   *
   * @param e The KeyEvent to check for.
   * @return True if the key event represents a digit, otherwise false.
   */
  public static boolean isDigitDown(KeyEvent e)
  {
    return isDigitDown(e.getKeyCode());
  }

  public static KeyStroke toKeyStroke(KeyEvent e)
  {
    // The resulting stroke is a key-press stroke carrying the event's old-style modifiers.
    return KeyStroke.getKeyStroke(e.getKeyCode(), e.getModifiers());
  }

}
