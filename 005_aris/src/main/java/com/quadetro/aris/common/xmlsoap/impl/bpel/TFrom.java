/*
 * Stores the attributes and text of an assignment source as plain values: strings, a TRoles and a
 * TBoolean. Unlike the container classes it has no child elements, so each setter just overwrites
 * a field, with no parent bookkeeping and no validation. Every field starts null, and nothing
 * checks which combination of fields is set.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFrom;
import com.quadetro.aris.common.xmlsoap.model.bpel.TBoolean;
import com.quadetro.aris.common.xmlsoap.model.bpel.TRoles;

class TFrom extends TExtensibleElements implements BpelFrom
{
   /**
    * Each field is independent; setting one never clears another, so several source forms can be
    * filled in at the same time.
    */
   private String m_query;
   private String m_part;
   private String m_partnerLink;
   private String m_property;
   private TRoles m_endpointReference;
   private String m_variable;
   private TBoolean m_opaque;
   private String m_expression;

   TFrom(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment)
   {
      super(runtimeEnvironment);
   }
   
   @Override
   public String __getType()
   {
      return "BpelFrom";
   }

   public final String getQuery()
   {
      return m_query;
   }
   
   public final void setQuery(String value)
   {
      m_query = value;
   }
   
   public final String getPart()
   {
      return m_part;
   }
   
   public final void setPart(String value)
   {
      m_part = value;
   }
   
   public final String getPartnerLink()
   {
      return m_partnerLink;
   }
   
   public final void setPartnerLink(String value)
   {
      m_partnerLink = value;
   }
   
   public final String getProperty()
   {
      return m_property;
   }
   
   public final void setProperty(String value)
   {
      m_property = value;
   }
   
   public final TRoles getEndpointReference()
   {
      return m_endpointReference;
   }
   
   public final void setEndpointReference(TRoles value)
   {
      m_endpointReference = value;
   }
   
   public final String getVariable()
   {
      return m_variable;
   }
   
   public final void setVariable(String value)
   {
      m_variable = value;
   }
   
   public final TBoolean getOpaque()
   {
      return m_opaque;
   }
   
   /**
    * The TBoolean is kept as given and not converted to a Java boolean, so a null still differs
    * from an explicit value.
    */
   public final void setOpaque(TBoolean value)
   {
      m_opaque = value;
   }
   
   public final String getExpression()
   {
      return m_expression;
   }
   
   public final void setExpression(String value)
   {
      m_expression = value;
   }

}
