/*
 * Links a state chart diagram to the state machine it shows, keeping the link in the base layer
 * and loading it lazily. The fields stateMachine and stateMachineIsLoaded are shared by the
 * getter, the undoable setter and the refresh path. A new diagram starts as loaded with no
 * machine, while an existing one reads the stored machine on first access. setStateMachine wraps
 * setStateMachineImpl in a command so that undo restores the previous machine. refreshElement
 * re-reads the stored link and reports whether it changed.
 */
package com.quadetro.aris.common.uml.presentation.behavior;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.presentation.behavior.base.UmlStateChartDiagramBaseFactory;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagram;
import com.quadetro.utils.commands.AbstractCommand;

public class UmlStateChartDiagram extends UmlDiagram implements IUmlStateChartDiagram {

   /**
    * Cached state machine; meaningful only once stateMachineIsLoaded is true.
    */
   private IUmlStateMachine stateMachine = null;
   /**
    * False for an existing diagram until its first read; while false, refreshStateMachine returns
    * at once, so refreshing an unread diagram never queries the factory.
    */
   private boolean stateMachineIsLoaded = false;

   public UmlStateChartDiagram(UmlElementDescriptor descriptor) {
      super(descriptor);

      // A new diagram has no stored machine yet, so it counts as loaded and getStateMachine
      // returns null without querying the base factory.
      if (descriptor.isNewElement()) {
         stateMachineIsLoaded = true;
      }
   }

   @Override
   public UmlMetaclass getMetaclass() {
      return UmlMetaclass.fromRuntimeInterface(IUmlStateChartDiagram.class);
   }

   @Override
   public void setStateMachine(final IUmlStateMachine stateMachine) {
      // Loads first so that the identity check and the captured undo value compare against the
      // stored machine rather than the unloaded null.
      loadStateMachineIfNotYetLoaded();
      if (stateMachine == this.stateMachine) {
         return;
      }

      // Captured before the command runs; undo stores this value back, which may be null.
      final IUmlStateMachine oldStateMachine = this.stateMachine;
      executeCommand(new AbstractCommand() {
         @Override
         protected boolean execute() {
            setStateMachineImpl(stateMachine);
            return true;
         }

         @Override
         protected void undo() {
            setStateMachineImpl(oldStateMachine);
         }
      });
   }

   /**
    * Writes the link into the base layer, then updates the cache, marks it loaded and notifies
    * observers with a StateMachineChangedHint.
    */
   private void setStateMachineImpl(IUmlStateMachine stateMachine) {
      ((UmlStateChartDiagramBaseFactory) getBaseFactory())
            .storeStateMachine(getElementBase(), getSafeElementBase(stateMachine));

      this.stateMachine = stateMachine;
      this.stateMachineIsLoaded = true;
      notifyObservers(new StateMachineChangedHint());
   }

   @Override
   public IUmlStateMachine getStateMachine() {
      loadStateMachineIfNotYetLoaded();
      return this.stateMachine;
   }

   /**
    * The flag is set before refreshing because refreshStateMachine does nothing while it is false.
    */
   private void loadStateMachineIfNotYetLoaded() {
      if (!stateMachineIsLoaded) {
         stateMachineIsLoaded = true;
         refreshStateMachine();
      }
   }

   /**
    * Returns true only when the cached machine changed. Example: cache null with a stored base
    * present loads it and returns true; both null returns false; a stored base equal to the cached
    * machine's base keeps the cached object and returns false.
    */
   private boolean refreshStateMachine() {
      if (!stateMachineIsLoaded) {
         return false;
      }

      IUmlStateMachine oldStateMachine = stateMachine;
      UmlElementBase stateMachineBase = ((UmlStateChartDiagramBaseFactory) getBaseFactory())
            .getStateMachine(getElementBase());
      if (stateMachineBase == null) {
         stateMachine = null;
         return (oldStateMachine != null);
      }

      // Reloads through the element factory only for a first or different base, so an unchanged
      // link keeps the same object.
      if (oldStateMachine == null || !oldStateMachine.getElementBase().equals(stateMachineBase)) {
         stateMachine = (IUmlStateMachine) getElementFactory().loadElement(stateMachineBase);
         return true;
      }

      return false;
   }

   @Override
   protected boolean refreshElement() {
      // Both refreshes run before combining, so the state machine is re-read even when the base
      // refresh already reported a change.
      boolean refreshElement = super.refreshElement();
      boolean refreshStateMachine = refreshStateMachine();

      return refreshElement || refreshStateMachine;
   }

   @Override
   protected void addSupportedDisplayOptions() {
      super.addSupportedDisplayOptions();

      this.addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_TRIGGER);
      this.addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_GUARD);
      this.addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_EFFECT);
      this.addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INTERNAL_TRANSITIONS);
      this.addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DEFERRABLE_EVENTS);
      this.addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DO_ENTRY_EXIT_ACTION);
      this.addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STATEMACHINES);
   }

   public String getHelpId() {
      return "HID_UMLDES_TAB_UMLDISPLAYOPT_SONSTIGE_STA.HLP";
   }

   @Override
   protected void addReachableObjects(UmlElementCollector collector) {
      super.addReachableObjects(collector);

      // Uses the field directly, so a machine that was never loaded is not collected and
      // collecting does not trigger a load.
      if (!isNullOrDeleted(stateMachine)) {
         collector.add(stateMachine);
      }
   }
}
