/*
 * Holds one section of the file: its header line as the name and a map of key/value pairs built
 * from the 'key=value' lines that follow it.
 */
package com.quadetro.aris.client.common.mysap.saplogoninireader;

import java.util.HashMap;

public class ASection {

  private String m_sSectionName;

  private HashMap<String, String> m_storer;

  public ASection(String sSectionName) {
    this.m_storer = new HashMap<String, String>();
    this.m_sSectionName = sSectionName;
  }

  public String getSectionName() {
    return this.m_sSectionName;

  }

  /**
   * An absent key gives "", so callers cannot tell a missing key from an empty value.
   */
  public String getValue(String sKey) {
    if (this.m_storer.containsKey(sKey)) {
      return this.m_storer.get(sKey);
    }

    return "";

  }

  public HashMap getStorer() {
    return this.m_storer;
  }

  /**
   * Splits at the first '=' only, so "a=b=c" stores key "a" with value "b=c"; lines without '='
   * are ignored, and a repeated key overwrites the earlier value.
   */
  public void addKeyValue(String pairData) {
    pairData = pairData.trim();

    if (pairData.indexOf('=') != -1) {
      // When the first '=' ends the line, the key is everything before it, so "a=" stores key
      // "a" with "".
      if (pairData.indexOf('=') == pairData.length() - 1) {
        String key = pairData.substring(0, pairData.length() - 1);
        this.m_storer.put(key, "");
      } else {
        // Only the whole line is trimmed, so "a = b" stores key "a " with value " b".
        String k = pairData.substring(0, pairData.indexOf('='));
        String v =
                pairData.substring(pairData.indexOf('=') + 1, pairData.length());
        this.m_storer.put(k, v);
      }
    }

  }

}
