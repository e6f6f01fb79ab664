/*
 * Wraps an ILanguageData and an IMethod so that language selection can be read and changed through
 * the ILanguageMetaInformation interface. Every locale call goes straight to the wrapped language
 * data. The method is only stored so that callers can read it back.
 */
package com.quadetro.aris.client.components.configuration.logic.language;

import com.quadetro.aris.client.serverproxy.configuration.methodextension.language.ILanguageData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.language.ILanguageMetaInformation;
import com.quadetro.aris.common.method.IMethod;

import java.util.Locale;

public class ALanguageModel implements ILanguageMetaInformation
{
  private ILanguageData  m_LanguageData;
  private IMethod        m_Method;
  
  public ALanguageModel( ILanguageData LanguageData, IMethod method )
  {
    m_LanguageData = LanguageData;
    m_Method       = method;
  }
  

  public IMethod getMethod()
  {
    return m_Method;
  }
  

  public Locale getSelectedLocale()
  {
    return m_LanguageData.getSelectedLocale();
  }

  public Locale[] getAvailableLocales()
  {
    return m_LanguageData.getAvailableLocales();
  }

  public void setLocale( Locale locale )
  {
    m_LanguageData.setLocale( locale );
  }
}
