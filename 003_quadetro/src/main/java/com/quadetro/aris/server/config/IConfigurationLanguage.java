/*
 * Maintains a raw Set of configuration languages that are added and deleted by short language
 * code.
 */
package com.quadetro.aris.server.config;

import java.util.Set;

public interface IConfigurationLanguage {
  public Set getLanguagaes();
  
  public void addLanguage(short languageCode);
  
  public void deleteLanguage(short languageCode);
}
