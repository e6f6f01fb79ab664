package com.quadetro.aris.server.services.rpts.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Charset of the VB script files of the common library (atsall&lt;language&gt;.bas), which were
 * written in the Windows code page of their language. The key is the two-letter language code
 * from the file name; unknown languages use the western code page.
 */
public class ACharSetMap {

  private static final String DEFAULT_CHARSET = "Cp1252";

  private static final Map<String, String> CHARSETS = new HashMap<String, String>();

  static {
    String[][] entries = {
      { "cs", "Cp1250" }, { "pl", "Cp1250" }, { "hu", "Cp1250" }, { "sk", "Cp1250" }, { "sl", "Cp1250" },
      { "hr", "Cp1250" }, { "ro", "Cp1250" },
      { "ru", "Cp1251" }, { "uk", "Cp1251" }, { "bg", "Cp1251" },
      { "el", "Cp1253" },
      { "tr", "Cp1254" },
      { "he", "Cp1255" },
      { "ar", "Cp1256" },
      { "et", "Cp1257" }, { "lv", "Cp1257" }, { "lt", "Cp1257" },
      { "vi", "Cp1258" },
      { "th", "MS874" },
      { "ja", "MS932" },
      { "zh", "GBK" },
      { "ko", "MS949" },
    };
    for (String[] entry : entries) {
      CHARSETS.put(entry[0], entry[1]);
    }
  }

  /**
   * @param language two-letter language code, case ignored
   * @return the Java name of the charset
   */
  public String getCharSet(String language) {
    String charset = CHARSETS.get(language.toLowerCase());
    return charset != null ? charset : DEFAULT_CHARSET;
  }
}
