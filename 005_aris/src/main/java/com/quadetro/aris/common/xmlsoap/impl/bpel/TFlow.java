/*
 * Represents an activity holding an ordered list of child activities and one optional links
 * element. Both kinds of child point back at this flow as parent while they are attached.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFlow;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelLinks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TFlow extends TActivity implements BpelFlow
{
   private final ArrayList m_activity = new ArrayList();
   private BpelLinks m_links;

   TFlow(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment)
   {
      super(runtimeEnvironment);
   }
   
   @Override
   public String __getType()
   {
      return "BpelFlow";
   }

   public final List getActivity()
   {
      return Collections.unmodifiableList(m_activity);
   }
   
   public final void addActivity(BpelActivity activity)
   {
      m_activity.add(activity);
      ((TElement)activity).__setParent(this);
   }
   
   /**
    * Removes only the first equal entry and clears its parent whether or not it was found.
    */
   public final void removeActivity(BpelActivity activity)
   {
      m_activity.remove(activity);
      ((TElement)activity).__setParent(null);
   }
   
   public final BpelLinks getLinks()
   {
      return m_links;
   }

   /**
    * Detaches the previous links element first; the argument must be non-null, since the new one's
    * parent is set without a check.
    */
   public final void setLinks(BpelLinks links)
   {
      if (this.m_links!=null)
      {
         ((TElement)this.m_links).__setParent(null);
      }
      this.m_links = links;
      ((TElement)this.m_links).__setParent(this);
   }

}
