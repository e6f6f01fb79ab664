/*
 * Property page for a UML message that shows the action the message carries and the message that
 * activates it. createElements builds labels and text fields for both, plus a label for the
 * communication-connection row. computeSizes hands the three labels to the superclass.
 * addListeners wires buttons that browse for, remove or open these elements through the browse
 * dialog from the context's dialog factory. When the factory or that dialog is missing, no
 * listeners are added and only the action browse button is disabled. Each assignment writes
 * straight to the message, then updates the matching field and buttons.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLMessageTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlMessage;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.model.behavior.UmlAction;
import com.quadetro.aris.common.uml.model.behavior.UmlMessage;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextArea;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

public class UMLMessagePropertiesPP extends UMLModelElementPropertiesPP
{

   /**
    * The message being edited; every listener reads and writes it directly.
    */
   private UmlMessage m_message = null;
   private ALabel m_labelAction;
   private UMLTextField m_editAction;
   private AButton m_buttonNewAction;
   private AButton m_buttonBrowseAction;
   private AButton m_buttonEditAction;
   private AButton m_buttonRemoveAction;
   private ALabel m_labelActivator;
   private UMLMessageTextField m_editActivator;
   private AButton m_buttonBrowseActivator;
   private AButton m_buttonRemoveActivator;
   private ALabel m_labelAssoRole;
   private AButton m_buttonBrowseAssoRole;
   private AButton m_buttonRemoveAssoRole;

   public UMLMessagePropertiesPP(UmlDesignerContext context,
         UmlMessage message,
         boolean delayInit,
         UMLBasePropertyDialogHandler baseHandler)
   {
      super(context, message, true, baseHandler);
      m_message = message;

      // init() runs only once m_message is set, because createElements reads the message's action
      // and activator.
      if (!delayInit)
         init();
   }

   protected void createElements()
   {
      super.createElements();
      m_labelAction = new ALabel(m_Res
            .getString("ID_PROPERTY_DLG_ACTION_LABEL.DBI"));
      AGuiHelper.setDisplayedMnemonic(m_labelAction, m_Res
            .getMnemonic("ID_PROPERTY_DLG_ACTION_LABEL.DBI"));

      IUmlAction action = m_message.getAction();
      // The action field is built from the current action, which may be null, together with the
      // no-action resource text.
      m_editAction = new UMLTextField(action, m_Res
            .getString("ID_APROPERTY_DIALOG_MESSAGE_NO_ACTION.STR"),
            m_baseHandler);
      m_editAction.setUseToStringAsName(true);
      m_labelActivator = new ALabel(m_Res
            .getString("ID_PROPERTY_DLG_ACTIVATOR_LABEL.DBI"));
      AGuiHelper.setDisplayedMnemonic(m_labelActivator, m_Res
            .getMnemonic("ID_PROPERTY_DLG_ACTIVATOR_LABEL.DBI"));
      IUmlMessage activator = m_message.getActivator();
      // The activator uses a message-specific text field, which the listeners later update through
      // setMessage rather than setModelElement.
      m_editActivator = new UMLMessageTextField(activator, m_Res
            .getString("ID_APROPERTY_DIALOG_MESSAGE_NO_ACTIVATOR.STR"));
      m_labelAssoRole = new ALabel(m_Res
            .getString("ID_PROPERTY_DLG_COMMCONN_LABEL.DBI"));
      AGuiHelper.setDisplayedMnemonic(m_labelAssoRole, m_Res
            .getMnemonic("ID_PROPERTY_DLG_COMMCONN_LABEL.DBI"));

      if (m_baseHandler.getAdditionalData().m_bReadOnly)
      {
      }

   }

   protected void addElements()
   {
      super.addElements();

   }

   /**
    * Adds the three row labels to the components the superclass sizes; a null argument becomes a
    * new list, while a non-null one is changed in place.
    */
   public void computeSizes(ArrayList alAdditionalComponents)
   {
      ArrayList alComponents = alAdditionalComponents;
      if (alComponents == null)
      {
         alComponents = new ArrayList();
      }
      alComponents.add(m_labelAction);
      alComponents.add(m_labelActivator);
      alComponents.add(m_labelAssoRole);

      super.computeSizes(alComponents);
   }

   protected void addListeners()
   {
      super.addListeners();

      // Listeners are installed only when a browse dialog can be obtained; the browse handlers
      // fetch it again from the factory on each click.
      if (m_context.getDialogFactory() != null
            && m_context.getDialogFactory()
                  .getBrowseForUmlElementDlg(m_context) != null)
      {
         m_buttonNewAction.addActionListener(new java.awt.event.ActionListener()
         {
            public void actionPerformed(java.awt.event.ActionEvent e)
            {
            }
         });

         // Browse for an action: the dialog is limited to the action types, takes the message's
         // metaclass, and receives an exclusion list built from the current action.
         m_buttonBrowseAction
               .addActionListener(new java.awt.event.ActionListener()
                  {
                     public void actionPerformed(java.awt.event.ActionEvent e)
                     {
                        IBrowseForUmlElementDlg browseForUmlElementDlg = m_context
                              .getDialogFactory()
                              .getBrowseForUmlElementDlg(m_context);

                        IUmlElement element;
                        try
                        {
                           // The wait cursor is switched off in finally, so it is restored even
                           // when browsing throws.
                           AGuiHelper.setWaitCursor(
                                 m_context.getParentFrame(), true);
                           element = browseForUmlElementDlg.browseElements("",
                                 getAllActionTypes(), 39,
                                 m_message.getMetaclass(), false,
                                 getNotAllowedElementList(m_message.getAction()),
                                 true);
                        }
                        finally
                        {
                           AGuiHelper.setWaitCursor(m_context
                                 .getParentFrame(), false);
                        }

                        // Null means the user cancelled; a result that is not a UmlAction, or is
                        // the very action already assigned, also leaves the message unchanged.
                        if (element == null)
                        {
                           return; // cancel
                        }

                        if (!(element instanceof UmlAction))
                        {
                           return;
                        }

                        UmlAction action = (UmlAction) element;

                        if (m_message.getAction() == action)
                        {
                           return;
                        }

                        // assign action to message
                        m_message.setAction(action);
                        // After assignment the field shows the new action, and edit and remove are
                        // enabled because an action now exists.
                        m_editAction.setModelElement(action);
                        m_buttonEditAction.setEnabled(true);
                        m_buttonRemoveAction.setEnabled(true);
                     }
                  });

         // Remove clears the action on the message and in the field, then disables edit and remove
         // because there is nothing left to open or clear.
         m_buttonRemoveAction
               .addActionListener(new java.awt.event.ActionListener()
                  {
                     public void actionPerformed(java.awt.event.ActionEvent e)
                     {
                        m_message.setAction(null);
                        m_editAction.setModelElement(null);
                        m_buttonEditAction.setEnabled(false);
                        m_buttonRemoveAction.setEnabled(false);
                     }
                  });

         // Opens the property dialog of the message's current action.
         m_buttonEditAction.addActionListener(new ActionListener()
         {

            public void actionPerformed(ActionEvent event)
            {
               showDialog(m_message.getAction());
            }
         });

         // Browse for an activator: the choice is restricted to the message metaclass, with an
         // exclusion list built from the current activator.
         m_buttonBrowseActivator
               .addActionListener(new java.awt.event.ActionListener()
                  {
                     public void actionPerformed(java.awt.event.ActionEvent e)
                     {
                        IBrowseForUmlElementDlg browseForUmlElementDlg = m_context
                              .getDialogFactory()
                              .getBrowseForUmlElementDlg(m_context);

                        IUmlElement element;
                        try
                        {
                           AGuiHelper.setWaitCursor(
                                 m_context.getParentFrame(), true);
                           element = browseForUmlElementDlg
                                 .browseElements(
                                       "",
                                       new UmlMetaclass[]
                                       { UmlMetaclass
                                             .fromRuntimeInterface(IUmlMessage.class) },
                                       35,
                                       m_message.getMetaclass(),
                                       false,
                                       getNotAllowedElementList(m_message
                                             .getActivator()), true);
                        }
                        finally
                        {
                           AGuiHelper.setWaitCursor(m_context
                                 .getParentFrame(), false);
                        }

                        // Cancel, a non-message result or the same activator leave everything as
                        // it is; otherwise the activator is set and the remove button enabled.
                        if (element == null)
                        {
                           return; // cancel
                        }

                        if (!(element instanceof UmlMessage))
                        {
                           return;
                        }

                        UmlMessage message = (UmlMessage) element;

                        if (m_message.getActivator() == message)
                        {
                           return;
                        }

                        // assign activator to message
                        m_message.setActivator(message);
                        m_editActivator.setMessage(message);
                        m_buttonRemoveActivator.setEnabled(true);
                     }
                  });

         // Remove clears the activator on both the message and its field, then disables its own
         // button.
         m_buttonRemoveActivator
               .addActionListener(new java.awt.event.ActionListener()
                  {
                     public void actionPerformed(java.awt.event.ActionEvent e)
                     {
                        m_message.setActivator(null);
                        m_editActivator.setMessage(null);
                        m_buttonRemoveActivator.setEnabled(false);
                     }
                  });
      }
      else
      {
         // Without a browse dialog the action browse button is disabled, since there is no dialog
         // to browse with.
         m_buttonBrowseAction.setEnabled(false);
      }

   }

   /**
    * Adds nothing to the superclass save; the buttons on this page have already written their
    * changes to the message.
    */
   public void saveData()
   {
      super.saveData();
   }

   /**
    * Text area variant whose isManagingFocus returns false; on a Swing component this lets the Tab
    * keys move focus instead of being typed into the area.
    */
   static class myTextArea extends ATextArea
   {
      public boolean isManagingFocus()
      {
         return false;
      }
   }

}
