/*
 * Abstract base for BPEL activities, holding what every subclass shares: target and source lists,
 * a suppressJoinFailure flag, a join condition and a name. Children added to either list are
 * passed to __setParent with this activity. Readers get unmodifiable views of the lists rather
 * than the lists themselves.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSource;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelTarget;
import com.quadetro.aris.common.xmlsoap.model.bpel.TBoolean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class TActivity extends TExtensibleElements implements BpelActivity {
   TActivity(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
      super(runtimeEnvironment);
   }
   public String __getType() {
      return "BpelActivity";
   }

   /**
    * Keeps insertion order and allows duplicates. getTarget returns a read-only view that still
    * reflects later adds and removes.
    */
   private final ArrayList m_target = new ArrayList();

   public final List getTarget() {
      return Collections.unmodifiableList(m_target);
   }

   /**
    * The target must be a TElement, or the cast throws ClassCastException after the target has
    * already been appended.
    */
   public final void addTarget(BpelTarget target) {
      m_target.add(target);
      ((TElement) target).__setParent(this);
   }

   /**
    * ArrayList.remove drops only the first equal occurrence. The parent is cleared even when the
    * target was not in the list.
    */
   public final void removeTarget(BpelTarget target) {
      m_target.remove(target);
      ((TElement) target).__setParent(null);
   }

   private final ArrayList m_source = new ArrayList();

   public final List getSource() {
      return Collections.unmodifiableList(m_source);
   }

   public final void addSource(BpelSource source) {
      m_source.add(source);
      ((TElement) source).__setParent(this);
   }

   public final void removeSource(BpelSource source) {
      m_source.remove(source);
      ((TElement) source).__setParent(null);
   }

   /**
    * Starts as TBoolean.NO until a setter replaces it.
    */
   private TBoolean m_suppressJoinFailure = TBoolean.NO;

   public final TBoolean getSuppressJoinFailure() {
      return m_suppressJoinFailure;
   }

   public final void setSuppressJoinFailure(TBoolean suppressJoinFailure) {
      m_suppressJoinFailure = suppressJoinFailure;
   }

   private String m_joinCondition;

   public final String getJoinCondition() {
      return m_joinCondition;
   }

   public final void setJoinCondition(String joinCondition) {
      m_joinCondition = joinCondition;
   }

   private String m_name;

   public final String getName() {
      return m_name;
   }

   public final void setName(String name) {
      m_name = name;
   }

}
