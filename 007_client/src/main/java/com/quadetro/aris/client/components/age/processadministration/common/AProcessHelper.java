/*
 * Static helpers shared by the process administration views. They refresh process nodes in an
 * explorer and write messages to a process console; both are reached through interface references
 * from AInterfaceRegistry and are skipped when no reference is registered. They also show message
 * dialogs and decide from a process instance's status which control actions apply. Console output
 * is queued on the Swing event thread, so the console reference is looked up when the task runs,
 * not when the method is called.
 */
package com.quadetro.aris.client.components.age.processadministration.common;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.components.age.common.communication.IProcessExplorerReference;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.communication.IProcessConsoleReference;
import com.quadetro.aris.client.components.agebase.common.data.AGEConvertor;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstanceStatus;
import com.quadetro.aris.client.components.agebase.common.messages.AGEMessagesHelper;
import com.quadetro.aris.client.components.agebase.common.process.AProcessObjectId;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessInstanceNode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.georchestration.AGEMessage;
import com.quadetro.aris.common.age.server.IAGEMessage;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.SwingUtilities;

public class AProcessHelper {

  /**
   * A shared object id whose isPermanent() always returns false.
   */
  public static final IObjectId g_objectId = new IObjectId() {
    @Override
    public boolean isPermanent() {
      return false;
    }
  };

  /**
   * private Utility-Constructor
   */
  private AProcessHelper() {
  // do nothing
  }

  /**
   * 
   * @param a_instance
   * @param a_context
   */
  public static void refreshExplorer(AProcessInstance a_instance, IServerContext a_context) {
    // If no explorer is registered, the call does nothing.
    IProcessExplorerReference reference = AInterfaceRegistry.getInstance(IProcessExplorerReference.class);
    if (reference != null) {
      // The node id wraps the instance with no handler and no parent id, and has node kind
      // UNKNOWN.
      AProcessObjectId objectId = new AProcessObjectId(new AProcessInstanceNode(a_instance), null, null);
      INodeId nodeId = ANodeIdFactory.createNodeId(objectId, ANodeKind.UNKNOWN, a_context);
      reference.refresh(new INodeId[] { nodeId });
    }
  }

  /**
   * 
   * @param p_messageId
   * @param p_messageText
   * @param params
   * @param p_locale
   */
  public static void processConsoleOutput(final int p_messageId, final String p_messageText, final String[] params, final Locale p_locale) {
    // Wraps the text and parameters in a single info-level message and hands it to the array
    // overload, so output is also deferred to the event thread.
    AGEMessage message = AGEMessagesHelper.createInfoAGEMessage(p_messageId, p_messageText, params);

    processConsoleOutput(new AGEMessage[] { message }, p_locale);
  }

  /**
   * 
   * @param p_messages
   * @param p_locale
   */
  public static void processConsoleOutput(final List<IAGEMessage> p_messages, final Locale p_locale) {

    // Every message in the list is printed in order inside one event-thread task. The list is read
    // only when the task runs, so changes made to it before then are visible.
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        IProcessConsoleReference reference = AInterfaceRegistry.getInstance(IProcessConsoleReference.class);
        if (reference == null) {
          return;
        }

        for (IAGEMessage p_message : p_messages) {
          String messageText = AGEMessagesHelper.getMessage(p_message, p_locale);
          Date date;
          // Messages without a creation date are stamped with the time the task runs, not the time
          // they were created.
          if (p_message.getCreateDate() != null) {
            date = p_message.getCreateDate();
          }
          else {
            date = new Date();
          }
          // The message's severity is converted to the console's severity type, unlike the array
          // overload, which passes m_severity through unchanged.
          reference.output(date, messageText, AGEConvertor.toASeverity(p_message.getSeverity()));
        }
      }
    });
  }

  public static void processConsoleOutput(final AGEMessage[] p_messages, final Locale p_locale) {

    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        IProcessConsoleReference reference = AInterfaceRegistry.getInstance(IProcessConsoleReference.class);
        if (reference == null) {
          return;
        }

        for (AGEMessage p_message : p_messages) {
          String messageText = AGEMessagesHelper.getMessage(p_message, p_locale);
          // A null calendar from the stored creation date falls back to the current time at
          // output.
          Calendar calendar = AConvertor.getCalendar(p_message.m_createdDate);
          Date date;
          if (calendar == null) {
            date = new Date();
          }
          else {
            date = calendar.getTime();
          }
          reference.output(date, messageText, p_message.m_severity);
        }
      }
    });

  }

  /**
   * 
   * @param f
   * @param locale
   * @param p_message
   */
  public static void showMessage(Frame f, Locale locale, IAGEMessage p_message) {
    String messageText = AGEMessagesHelper.getMessage(p_message, locale);
    IResourceBundle bundle = AGEBundleProvider.getCommonBundle(locale);
    // The dialog title is always the common bundle's entry under the given key, whatever the
    // message.
    AMessageDialog.showInformation(f, messageText, bundle.getString("AGE.MESSAGE.Title.DBT"));
  }

  /**
   * 
   * @param f
   * @param locale
   * @param p_message
   */
  public static void showMessage(Frame f, Locale locale, AGEMessage p_message) {
    String messageText = AGEMessagesHelper.getMessage(p_message, locale);
    IResourceBundle bundle = AGEBundleProvider.getCommonBundle(locale);
    AMessageDialog.showInformation(f, messageText, bundle.getString("AGE.MESSAGE.Title.DBT"));
  }

  /**
   * 
   * @param p_instance
   * @return
   */
  public static boolean isResumeAvailable(AProcessInstance p_instance) {
    // Resume applies only to a suspended instance. This check, and the suspend and terminate
    // checks below, read the status without a null check, so the instance must not be null.
    return p_instance.getStatus() == AProcessInstanceStatus.SUSPENDED;
  }

  /**
   * 
   * @param p_instance
   * @return
   */
  public static boolean isSuspendAvailable(AProcessInstance p_instance) {
    // Suspend and terminate both require a RUNNING status, so they are offered for exactly the
    // same instances.
    return p_instance.getStatus() == AProcessInstanceStatus.RUNNING;
  }

  /**
   * 
   * @param p_instance
   * @return
   */
  public static boolean isTerminateAvailable(AProcessInstance p_instance) {
    return p_instance.getStatus() == AProcessInstanceStatus.RUNNING;
  }

  /**
   * 
   * @param p_instance
   * @return
   */
  public static boolean isStepBackAvailable(AProcessInstance p_instance) {
    // Unlike the resume, suspend and terminate checks, a null instance yields false here instead
    // of failing.
    if (p_instance != null) {
      return p_instance.getStatus() == AProcessInstanceStatus.RUNNING;
    }
    return false;
  }

  /**
   * 
   * @param p_instance
   * @return
   */
  public static boolean isStepForwardAvailable(AProcessInstance p_instance) {
    if (p_instance != null) {
      return p_instance.getStatus() == AProcessInstanceStatus.RUNNING;
    }
    return false;
  }

}
