/*
 * Builds eight keyboard shortcuts from a resource bundle once, at construction, and hands them out
 * by AShortcut key. For each shortcut, init looks up a modifier string and a key string under keys
 * made from a prefix, the shortcut name and a suffix. It joins the two with a space and parses the
 * result with KeyStroke.getKeyStroke. The convenience constructors use the default prefix and
 * suffixes, with a bundle taken from a locale or from a component's interface locale.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.framework.gui.controls.ILocalizedShortcutHandler;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.KeyStroke;

public class ALocalizedShortcutHandler implements ILocalizedShortcutHandler{
  private static final String PREFIX = "ID_LOCALIZED_SHORTCUT.HTML_TEXT_PANE";
  private static final String POSTFIX = "STR";
  private static final String POSTFIX_MODIFIER = "ZZZ";
  /**
   * Filled only by init and read only by getShortCut, with one entry per registered shortcut.
   */
  private Map<AShortcut, KeyStroke> m_map;

  public ALocalizedShortcutHandler(String prefix, String postfix, String modifier, IResourceBundle bundle) {
    init(prefix,postfix,modifier,bundle);
  }
  
  public ALocalizedShortcutHandler(String prefix, String postfix, String modifier, Component component) {
    this(prefix,postfix,modifier,getBundle(getLocale(component)));
  }
  
  public ALocalizedShortcutHandler(Component component) {
    this(PREFIX,POSTFIX,POSTFIX_MODIFIER,component);
  }

  public ALocalizedShortcutHandler(Locale locale) {
    this(PREFIX,POSTFIX,POSTFIX_MODIFIER,getBundle(locale));
  }
  
  private static IResourceBundle getBundle(Locale locale) {
    return ACommonBundle.getBundle(locale);
  }

  private static Locale getLocale(Component component) {
    return ALocale.getInterfaceLocale(component);
  }

  private void init(String prefix, String postfix, String modifier, IResourceBundle bundle) {
    m_map = new HashMap<AShortcut, KeyStroke>(8);
    add(prefix, postfix, modifier, bundle, AShortcut.BOLD);
    add(prefix, postfix, modifier, bundle, AShortcut.ITALIC);
    add(prefix, postfix, modifier, bundle, AShortcut.UNDERLINED);
    add(prefix, postfix, modifier, bundle, AShortcut.ALIGNMENT_LEFT);
    add(prefix, postfix, modifier, bundle, AShortcut.ALIGNMENT_CENTER);
    add(prefix, postfix, modifier, bundle, AShortcut.ALIGNMENT_RIGHT);
    add(prefix, postfix, modifier, bundle, AShortcut.INDENT_INCREASE);
    add(prefix, postfix, modifier, bundle, AShortcut.INDENT_DECREASE);
  }
  
  private void add(String prefix, String postfix, String modifier, IResourceBundle bundle, AShortcut key) {
    String value = getShorcut(prefix,postfix,modifier,bundle,key);
    // KeyStroke.getKeyStroke returns null for text it cannot parse, so such a shortcut is stored
    // as null.
    KeyStroke keyStroke = KeyStroke.getKeyStroke(value);
    m_map.put(key,keyStroke);
  }
  
  /**
   * For a shortcut name N the keys are prefix.N.modifier and prefix.N.postfix. A modifier of
   * "ctrl" and a key of "B" give "ctrl B".
   */
  private String getShorcut(String prefix, String postfix, String modifier, IResourceBundle bundle, AShortcut name) {
    String modifierID = prefix+"."+name.toString()+"."+modifier;
    String modifierLocalized = bundle.getString(modifierID);
    String nameID = prefix+"."+name.toString()+"."+postfix;
    String nameLocalized = bundle.getString(nameID);
    return modifierLocalized+" "+nameLocalized;      
  }

  /**
   * Throws for a null name, and returns null for a shortcut that was never registered.
   */
  public KeyStroke getShortCut(AShortcut shortcutName) {
    if (shortcutName == null) throw new IllegalArgumentException();
    return m_map.get(shortcutName);
  }

}
