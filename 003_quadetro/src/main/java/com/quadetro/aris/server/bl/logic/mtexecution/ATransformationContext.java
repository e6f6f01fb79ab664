/*
 * Bundles the locale IDs, GUI locale, method instance, ARIS context, result logger and database
 * access for one transformation, so callers pass a single object. Every value is set once in the
 * constructor. The class has no setters, so the values only change if the held objects change
 * themselves.
 */
package com.quadetro.aris.server.bl.logic.mtexecution;

import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTDbAccess;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.Locale;

/**
 * Context Object, that holds some resources, so that they don't have to be passed again and again to
 * other methods.
 *
 * @internal
 */
public class ATransformationContext
{
  /**
   * Main locale ID. It is kept apart from the independent and fallback IDs, so callers choose
   * which locale to use for reading and writing.
   */
  private int m_lLocaleId;
  private int m_lIndependentLocaleId;
  /**
   * Filled from the fallbackLocaleId constructor argument and returned as given.
   */
  private int m_lFallbackLocaleId;
  private IArisContext m_ArisContext;
  private Locale m_GuiLocale;
  private IMethodInstance m_MethodInstance;
  private AMTResultLogger m_Logger;
  /**
   * The same database access object that helpers such as the profile duplicator use for lookups
   * and language.
   */
  private AMTDbAccess m_DbAccess;

  public ATransformationContext(int a_lLocaleId, int a_lIndependentLocaleId, int fallbackLocaleId,
      Locale a_GuiLocale, IMethodInstance a_MethodInstance,
      IArisContext a_ArisContext, AMTResultLogger a_Logger, AMTDbAccess a_DbAccess)
  {

    this.m_lLocaleId = a_lLocaleId;
    this.m_lIndependentLocaleId = a_lIndependentLocaleId;
    this.m_lFallbackLocaleId = fallbackLocaleId;
    this.m_GuiLocale = a_GuiLocale;
    this.m_MethodInstance = a_MethodInstance;
    this.m_ArisContext = a_ArisContext;
    this.m_Logger = a_Logger;
    this.m_DbAccess = a_DbAccess;
  }

  /** This method is only optional and may return null! */
  public IMethodInstance getEntireMethod()
  {
    // Returns whatever method instance was passed to the constructor, which may be null. Callers
    // must check for null before using it.
    return m_MethodInstance;
  }

  public int getLocaleId()
  {
    return m_lLocaleId;
  }

  public int getIndependentLocaleId()
  {
    return m_lIndependentLocaleId;
  }

  public int getFallbackLocaleId()
  {
    return m_lFallbackLocaleId;
  }

  public IArisContext getArisContext()
  {
    return m_ArisContext;
  }

  public Locale getGUILocale()
  {
    return m_GuiLocale;
  }

  public AMTResultLogger getLogger()
  {
    return m_Logger;
  }

  public AMTDbAccess getDbAccess()
  {
    return m_DbAccess;
  }
}
