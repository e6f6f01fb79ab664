/*
 * Answers whether Alt, Meta or Shift is held during a drag by pairing each public check with a
 * private legacy mask test. The legacy test runs first and sets the default, which the extended
 * modifier flags override only when reflection finds both the method and the mask field. The class
 * keeps no state, so the checks can be called in any order.
 */
package com.quadetro.aris.client.common.gui.utils;

import java.awt.dnd.DragSourceDragEvent;
import java.awt.event.InputEvent;
import java.lang.reflect.Method;

/**
 * Modifier key checks for drag events. Uses getGestureModifiersEx via
 * reflection when available, otherwise the legacy gesture modifiers.
 */
public class AKeyboardHelper {

  /**
   * Legacy alt mask check (8).
   */
  private static boolean isAltDown13(final int getGestureModifiers) {
    return ((getGestureModifiers & InputEvent.ALT_MASK) != 0); 
  }

  
  /**
   * Legacy meta mask check (4).
   */
  private static boolean isMetaDown13(final int getGestureModifiers) {
    return ((getGestureModifiers & InputEvent.META_MASK) != 0); 
  }

  /**
   * Legacy shift mask check (1).
   */
  private static boolean isShiftDown13(final int getGestureModifiers) {
    return ((getGestureModifiers & InputEvent.SHIFT_MASK) != 0); 
  }
  
  //----------------------------------------

  public static boolean isAltDown(final DragSourceDragEvent dragEvent) {
    // Computed before the try, so any reflection failure still leaves a usable answer.
    boolean result = isAltDown13(dragEvent.getGestureModifiers());
    try {
      // Looked up by name on the runtime event class; if it is absent, getMethod throws and the
      // catch keeps the legacy result.
      Method method = dragEvent.getClass().getMethod("getGestureModifiersEx");

      if(method!=null) {
        Object obj = method.invoke(dragEvent);

        if(obj instanceof Integer) {
          int flags = ((Integer)obj).intValue();
          Class inputEventClass = InputEvent.class;
          // The mask is read from a static field, so the event passed to getInt does not affect
          // the value.
          int altDownMask = inputEventClass.getField("ALT_DOWN_MASK").getInt(dragEvent);
          // All bits of the mask must be set; for example, flags holding only the shift mask give
          // false here.
          result = ((flags&altDownMask) == altDownMask);
        }
      }
    } 
    catch (Exception e) {
      // keep the legacy result
    }
    return result;
  }

  /**
   * Same steps as isAltDown but with the meta masks; the local altDownMask holds META_DOWN_MASK.
   */
  public static boolean isMetaDown(final DragSourceDragEvent dragEvent) {
    boolean result = isMetaDown13(dragEvent.getGestureModifiers());
    try {
      Method method = dragEvent.getClass().getMethod("getGestureModifiersEx");
      if(method!=null) {
        Object obj = method.invoke(dragEvent);
        if(obj instanceof Integer) {
          int flags = ((Integer)obj).intValue();
          Class inputEventClass = InputEvent.class;
          int altDownMask = inputEventClass.getField("META_DOWN_MASK").getInt(dragEvent);
          result = ((flags&altDownMask) == altDownMask);
        }
      }
    } 
    catch (Exception e) {
      // keep the legacy result
    }
    return result;
  }

  /**
   * Same steps again, with the shift masks.
   */
  public static boolean isShiftDown(final DragSourceDragEvent dragEvent) {
    boolean result = isShiftDown13(dragEvent.getGestureModifiers());
    try {
      Method method = dragEvent.getClass().getMethod("getGestureModifiersEx");
      if(method!=null) {
        Object obj = method.invoke(dragEvent);
        if(obj instanceof Integer) {
          int flags = ((Integer)obj).intValue();
          Class inputEventClass = InputEvent.class;
          int altDownMask = inputEventClass.getField("SHIFT_DOWN_MASK").getInt(dragEvent);
          result = ((flags&altDownMask) == altDownMask);
        }
      }
    } 
    catch (Exception e) {
      // keep the legacy result
    }
    return result;
  }
}
