package com.quadetro.aris.client.serverproxy.configuration.language;

import java.util.Locale;

/**
 * Server accessor to configuration languages
 *
 */
public interface IConfigLocaleAccessHandler {
    /**
     * @return Array of languages (locales) configured in the repository
     */
  public Locale[] getConfigurationLocales();
}
