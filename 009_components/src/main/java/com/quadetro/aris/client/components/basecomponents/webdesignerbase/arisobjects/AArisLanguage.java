/*
 * Identifies a language by a node ID within a designer context and keeps the Locale it maps to. It
 * serves the designer, attribute editor and ARIS language interfaces. Equality uses the ID and the
 * context, but not the locale.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

public class AArisLanguage implements IArisLanguage, IDesignerLanguage, IAELanguage
{
  private final ADesignerContext m_context;
  private final INodeId m_ID;
  private final Locale m_locale;

  public AArisLanguage(ADesignerContext context, INodeId id, Locale locale)
  {
    m_context = context;
    m_ID = id;
    m_locale = locale;
  }

  public ADesignerContext getContext()
  {
    return m_context;
  }

  public VNodeId getLangID()
  {
    return ADesignerContext.getVNodeId(m_ID);
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  /**
   * Two languages are equal when both the node ID and the context are equal; the locale is not
   * compared.
   */
  @Override
  public boolean equals(Object other)
  {
    if (this == other)
    {
      return true;
    }
    if (!(other instanceof AArisLanguage))
    {
      return false;
    }
    AArisLanguage o = (AArisLanguage) other;
    if (!m_ID.equals(o.m_ID))
    {
      return false;
    }
    if (!m_context.equals(o.m_context))
    {
      return false;
    }
    return true;
  }


  public INodeId getNodeId()
  {
    return m_ID;
  }

  @Override
  public int hashCode()
  {
    return m_ID.hashCode();
  }

  /**
   * Turns the language's node ID into a VNodeId, casts it to VNodeIdImpl and converts its OID with
   * the runtime's OID factory; a node ID of any other implementation makes the cast fail.
   */
  public IOID getArisOID()
  {
    return AConvertor.toAOID(((VNodeIdImpl) getLangID()).m_OID, AClientRuntime.theInstance().getOIDFactory());
  }

  public IOID getIOID()
  {
    return getArisOID();
  }

  /**
   * Asks ALocaleConverter for the numeric ID of the stored Locale.
   */
  public int getLocaleId()
  {
    return ALocaleConverter.getLocaleId(m_locale);
  }
}
