/*
 * Wraps an already encrypted password string. asXml writes the encrypted form, while
 * getDisplayString decrypts it through APasswordHelper. A null string gives "" in both.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IValue;
import com.quadetro.utils.crypt.APasswordHelper;

import java.util.Locale;

public class APasswordValue implements IValue<String> {
  private String m_encryptedString = null;
  
  public APasswordValue(String encryptedString) {
    m_encryptedString = encryptedString;
  }
  
  @Override
  public String getDisplayString(Locale locale) {
    return (m_encryptedString != null) ? APasswordHelper.decryptPassword(m_encryptedString) : "";
  }

  /**
   * The text is stored as given and is not encrypted here, so it must already be in encrypted
   * form.
   */
  public static APasswordValue valueOf(String initString) {
    return new APasswordValue(initString);
  }
  
  @Override
  public String asXml() {
    return (m_encryptedString != null) ? m_encryptedString : "";
  }

  @Override
  public String getValue() {
    return m_encryptedString;
  }

  public void setValue(String value) {
    m_encryptedString = value;
  }
}
