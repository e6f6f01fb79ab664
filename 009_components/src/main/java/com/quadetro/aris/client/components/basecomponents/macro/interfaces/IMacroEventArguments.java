package com.quadetro.aris.client.components.basecomponents.macro.interfaces;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * Read-only event arguments. getKeys lists the available feature keys, and getValue returns null
 * for a key that is not in the context.
 */
@Arishelp(alias = "MacroEventArguments")
public interface IMacroEventArguments {
  /**
   * Returns the value of the attibute feature matching the provided key from the event dispatch 
   * context, <code>null</code> if there is no such feature in the context.
   * @param key key to identify the required attibute feature
   * @return value of the required attribute feature, null if there is no such feature in the context.   
   */
  public Object getValue(String key);
  /**
   * Returns a <code>String</code> array containing all feaure keys that are held by the attribute.
   * This method could be used to iterate over all existing features of the attribute.<br>
   * <br>
   * <b>Example:</b>
   * <code><pre>
   * <br>
   * void MyAttrib_ValueChanged(Context context, MacroEventArguments arguments) {
   *     String[] featureKeys = arguments.getKeys();
   *     int length = featureKeys.length;
   *     for (int i = 0; i < length; i++) {
   *         // do something meaningful
   *     }
   * }<br>
   * </code></pre>
   * @return an array containing all features' keys of the attribute.
   */
  public String[] getKeys();
}
