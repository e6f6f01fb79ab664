/*
 * Wraps the document's default selection controller and adds a sub-selection mode, in which one
 * presentation is entered so its sub-items can be edited. While a presentation is sub-selected,
 * the normal selection is hidden: queries report an empty array, a count of zero and nothing
 * selected. Any call that sets or toggles the normal selection, or deactivates the controller,
 * first leaves sub-selection and then delegates. Entering sub-selection needs a sub-item handler
 * that has sub-items, and the approval of the container's dialog change watcher if there is one;
 * leaving it tells that same watcher that inline editing closed. A presentation listener clears
 * the sub-selection when the sub-selected presentation is deleted.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IPresentationSelectionChangeListener;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.SendEventHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationListenerAdapter;
import com.quadetro.aris.client.components.umldesigner.designer.IDialogChangeWatcher;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlSubItemHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public final class UmlDesignerSelectionController 
   extends PresentationListenerAdapter
   implements ISelectionController
{
   private final UmlDesignerComponent  m_designerComponent;
   private final ISelectionController  m_defaultController;
   /**
    * Either null or a presentation that passed preparePresentationForSubSelection; only
    * setPresentationWithSubSelection and releasePresentationWithSubSelection assign it.
    */
   private Presentation                m_presentationWithSubSelection;
   
   /**
    * Kept from the moment sub-selection starts, so that release notifies the same watcher that
    * approved it.
    */
   private IDialogChangeWatcher m_changeWatcher;

   private final UmlDesignerComponent getDesignerComponent()
   {
      return m_designerComponent;
   }

   public UmlDesignerSelectionController(final UmlDesignerComponent designerComponent)
   {
      ADebug.Assert( designerComponent != null
                   , "Parameter darf nicht null sein!" );
      m_presentationWithSubSelection = null;
      m_designerComponent = designerComponent;
      // Captured once; every query and change outside sub-selection is forwarded to this
      // controller.
      m_defaultController = designerComponent.getDesignerComponent().getDesignerDocument().getSelectionController();
      // Lets presentationDeleted clear a deleted sub-selected presentation; dispose removes this
      // registration.
      designerComponent.getDesignerComponent().getDesignerDocument().addPresentationListener(this);
      m_changeWatcher = null;
   }

   //**************************************************************************
   // spezielle getter/setter
   //**************************************************************************
   public final Presentation getPresentationWithSubSelection()
   {
      return m_presentationWithSubSelection;
   }
   
   public final IUmlSubItemHandler getActiveSubItemHandler()
   {
      // Looks the handler up again on every call, from whichever presentation is currently
      // sub-selected.
      return UmlDesignerUtilities.getUmlSubItemHandler(getPresentationWithSubSelection());
   }
   
   public final boolean isPresentationWithSubSelection(final Presentation presentation)
   {
      // Null never counts as a match, even though the field itself is null when there is no
      // sub-selection.
      if(presentation == null)
      {
         return false;
      }
      return getPresentationWithSubSelection() == presentation;
   }
   
   public final void setPresentationWithSubSelection(final Presentation presentationWithSubSelection)
   {
      // Identity check: passing the current presentation, or null when none is active, returns
      // without releasing anything and without any notification.
      if(getPresentationWithSubSelection() == presentationWithSubSelection)
      {
         return;
      }
      
      // Releasing first means the old presentation's watcher gets inlineEditClosed before the new
      // presentation's watcher is asked through inlineEditWillStart.
      releasePresentationWithSubSelection();
      
      // If preparation fails, nothing stays sub-selected; for example, switching from B to a
      // refused A leaves B released and the field null.
      if(preparePresentationForSubSelection(presentationWithSubSelection))
      {
         m_presentationWithSubSelection = presentationWithSubSelection;
      }else
      {
         m_presentationWithSubSelection = null;
      }
      
      // Both notifications go out on every real change, including a refused one, so views read the
      // selection again, and it now appears empty whenever a sub-selection is active.
      getDesignerComponent().getDesignerComponent().getDesignerDocument().notifyDocumentChanged(false);
      SendEventHelper.sendPresentationSelectionChangedEvent(getDesignerComponent().getDesignerComponent().getDesignerDocument());
   }

   private final boolean preparePresentationForSubSelection(final Presentation presentationWithSubSelection)
   {
      
      if(presentationWithSubSelection == null)
      {
         return false;
      }
      
      // A presentation qualifies only if it has a sub-item handler that reports sub-items;
      // otherwise false is returned and the watcher is not consulted.
      final IUmlSubItemHandler subItemHandler = UmlDesignerUtilities.getUmlSubItemHandler(presentationWithSubSelection);
      if(    subItemHandler != null
          && subItemHandler.hasSubItems())
      {
         final IUmlPresentationElement presentationElement = UmlDesignerUtilities.getPresentationElement(presentationWithSubSelection);
         // Without a presentation element, no watcher is asked and the presentation is still
         // accepted.
         if(presentationElement != null)
         {
            // Stored in the field so that releasePresentationWithSubSelection can later notify
            // this same watcher.
            m_changeWatcher = getDesignerComponent().getContainer().getDialogChangeWatcher();
            if((m_changeWatcher != null)
              && (!m_changeWatcher.inlineEditWillStart(presentationElement)))
            {
               // The watcher vetoed the start of inline editing, so the presentation is not
               // sub-selected.
               return false;   
            }
         }
         
         return true;
      }else
      {
         return false;
      }
   }
   
   private final void releasePresentationWithSubSelection()
   {
      if(m_presentationWithSubSelection == null)
      {
         return;
      }
      IUmlPresentationElement presentationElement = UmlDesignerUtilities.getPresentationElement(m_presentationWithSubSelection);
      // The watcher can only be notified about an element it can identify; either way, both fields
      // are cleared below.
      if(    (m_changeWatcher != null)
          && (presentationElement != null))
      {
         m_changeWatcher.inlineEditClosed(presentationElement, true);
      }
       
      m_changeWatcher = null;
      m_presentationWithSubSelection = null;
   }
   
   public final boolean hasPresentationWithSubSelection()
   {
      return getPresentationWithSubSelection() != null;
   }

   //**************************************************************************
   // PresentationListenerAdapter
   //**************************************************************************
   public final void presentationDeleted(final Presentation presentation)
   {
      // Compared by identity; deleting any other presentation has no effect. Going through the
      // setter closes the watcher and fires the change events.
      if(m_presentationWithSubSelection == presentation)
      {
         setPresentationWithSubSelection(null);
      }
   }
   
   //**************************************************************************
   // ISelectionController
   //**************************************************************************
   public final Presentation[] getSelectedPresentations()
   {
      // The normal selection stays stored in the default controller, but it is hidden while the
      // sub-selection is active.
      if(hasPresentationWithSubSelection())
      {
         return new Presentation[0];
      }
      return m_defaultController.getSelectedPresentations();
   }
   
   public Presentation[] getSelectedPresentations(final boolean bFullSubSelection)
   {
      // The flag is ignored, so this returns the same result as the no-argument version.
      return getSelectedPresentations();
   }

   public int getSelectedPresentationsCount()
   {
      if(hasPresentationWithSubSelection())
      {
         return 0;
      }
       
      return m_defaultController.getSelectedPresentationsCount();
   }

   public final boolean isPresentationSelected(final Presentation presentation)
   {
      if(hasPresentationWithSubSelection())
      {
         return false;
      }
      return m_defaultController.isPresentationSelected(presentation);
   }

   public final boolean canSelectPresentation( final Presentation presentation
                                             , final DesignerMouseEvent evt )
   {
      // Not affected by sub-selection: whether a presentation can be selected is always decided by
      // the default controller.
      return m_defaultController.canSelectPresentation( presentation
                                                      , evt );
   }

   public final void setSelection( final Presentation[] aPres
                                 , final boolean bFullSubSelection )
   {
      // Leaving sub-selection first makes the new normal selection visible through the getters; it
      // fires its own change events before the delegate updates the selection.
      setPresentationWithSubSelection(null);
      m_defaultController.setSelection( aPres
                                      , bFullSubSelection );
   }

   public void setSelection(final Presentation[] aPres)
   {
      setPresentationWithSubSelection(null);
      m_defaultController.setSelection(aPres);
   }

   public final void toggleSelection(final Presentation[] aPres)
   {
      setPresentationWithSubSelection(null);
      m_defaultController.toggleSelection(aPres);
   }

   public final void activate()
   {
      // Nothing to do
   }

   public final void deactivate()
   {
      // Deactivating always ends any active sub-selection, which notifies the watcher and fires
      // the change events.
      setPresentationWithSubSelection(null);
   }

   public void dispose()
   {
      getDesignerComponent().getDesignerComponent().getDesignerDocument().removePresentationListener(this);
   }

   public void addPresentationSelectionChangeListener(IPresentationSelectionChangeListener l)
   {
      // Listeners hear only the default controller's notifications; sub-selection changes are
      // announced separately through SendEventHelper in setPresentationWithSubSelection.
      m_defaultController.addPresentationSelectionChangeListener(l);
   }

   public void notifySelectionChanged()
   {
      m_defaultController.notifySelectionChanged();
   }

   public void removePresentationSelectionChangeListener(IPresentationSelectionChangeListener listener)
   {
      m_defaultController.removePresentationSelectionChangeListener(listener);
   }

   //**************************************************************************
   // statische Testklasse
   //**************************************************************************
   final Test test()
   {
      return new Test(this);
   }

   /**
    * Gives package-level code read access to the designer component and the private default
    * controller without widening the controller's own API.
    */
   static final class Test
   {
      private final UmlDesignerSelectionController m_controller;

      private Test(final UmlDesignerSelectionController controller)
      {
         ADebug.Assert(controller != null);
         m_controller = controller;
      }
      
      UmlDesignerComponent getDesignerComponent()
      {
         return m_controller.getDesignerComponent();
      }

      ISelectionController getDefaultController()
      {
         return m_controller.m_defaultController;
      }
   }
}
