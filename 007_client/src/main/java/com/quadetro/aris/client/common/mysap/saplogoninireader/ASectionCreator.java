/*
 * Lazily created singleton that turns a list of lines into ASection objects keyed by their header
 * line. Sections stay stored across parseData calls until clear is called, so parsing a second
 * file adds to or replaces entries from the first.
 */
package com.quadetro.aris.client.common.mysap.saplogoninireader;

import java.util.HashMap;
import java.util.LinkedList;

public class ASectionCreator {

  private HashMap<String, ASection> m_storer;

  private String m_sLastSectionName;

  private static ASectionCreator m_instance;

  /**
   * The synchronized keyword means concurrent first calls still create only one instance.
   */
  public static synchronized ASectionCreator getInstance() {
    if (m_instance == null) {
      m_instance = new ASectionCreator();
    }

    return m_instance;

  }

  private ASectionCreator() {
    this.m_storer = new HashMap<String, ASection>();
  }

  public void parseData(LinkedList<String> lineStorer) {
    ASection activeSection = null;

    // Lines before the first header are dropped, because activeSection is still null then.
    for (String sLine : lineStorer) {
      // a line with brackets and no '=' starts a new section
      if (sLine.indexOf('[') != -1 && sLine.indexOf(']') != -1
              && sLine.indexOf('=') == -1) {
        // The key is the whole raw line including the brackets, e.g. "[Group]", so getSection
        // needs that exact text; a repeated header replaces the earlier section.
        this.m_sLastSectionName = sLine;

        activeSection = new ASection(this.m_sLastSectionName);
        this.m_storer.put(this.m_sLastSectionName, activeSection);
      } else if (activeSection != null) {
        activeSection.addKeyValue(sLine);
      }
    }

  }

  public void clear() {
    this.m_storer.clear();

  }

  /**
   * An unknown name gives null, unlike ASection.getValue, which gives "".
   */
  public ASection getSection(String sSectionName) {
    if (this.m_storer.containsKey(sSectionName)) {
      return this.m_storer.get(sSectionName);
    }

    return null;
  }

}
