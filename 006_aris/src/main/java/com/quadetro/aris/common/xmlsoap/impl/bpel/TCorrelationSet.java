/*
 * Correlation set with a name and an ordered list of property strings, which are exposed through a
 * read-only view.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TCorrelationSet extends TExtensibleElements implements BpelCorrelationSet {
   TCorrelationSet(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
      super(runtimeEnvironment);
   }
   public String __getType() {
      return "BpelCorrelationSet";
   }

   /**
    * Properties are plain strings, so unlike the element lists no parent link is set on add or
    * remove. Duplicates are kept, and removeProperties drops only the first string equal by
    * equals.
    */
   private final ArrayList m_properties = new ArrayList();

   public final List getProperties() {
      return Collections.unmodifiableList(m_properties);
   }

   public final void addProperties(String properties) {
      m_properties.add(properties);
   }

   public final void removeProperties(String properties) {
      m_properties.remove(properties);
   }

   private String m_name;

   public final String getName() {
      return m_name;
   }

   public final void setName(String name) {
      m_name = name;
   }

}
