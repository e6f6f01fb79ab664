/*
 * Flow activity holding an ordered list of nested activities and one optional links element. Added
 * activities and the links element are parented to this flow. Replacing the links detaches the
 * previous links element first.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFlow;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelLinks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TFlow extends TActivity implements BpelFlow {
   TFlow(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
      super(runtimeEnvironment);
   }
   @Override
   public String __getType() {
      return "BpelFlow";
   }

   /**
    * Nested activities keep insertion order and may repeat. Readers get only an unmodifiable view.
    */
   private final ArrayList m_activity = new ArrayList();

   public final List getActivity() {
      return Collections.unmodifiableList(m_activity);
   }

   public final void addActivity(BpelActivity activity) {
      m_activity.add(activity);
      ((TElement) activity).__setParent(this);
   }

   /**
    * Drops the first equal activity and clears its parent, even if it was not in the list.
    */
   public final void removeActivity(BpelActivity activity) {
      m_activity.remove(activity);
      ((TElement) activity).__setParent(null);
   }

   private BpelLinks m_links;

   public final BpelLinks getLinks() {
      return m_links;
   }

   /**
    * Clears the old links element's parent before replacing it, so only the current links element
    * is parented to this flow.
    */
   public final void setLinks(BpelLinks links) {
      if (m_links != null) {
         ((TElement) m_links).__setParent(null);
      }
      m_links = links;
      ((TElement) m_links).__setParent(this);
   }

}
