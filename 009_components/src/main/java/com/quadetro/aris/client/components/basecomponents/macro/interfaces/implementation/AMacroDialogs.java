/*
 * Gives macro scripts a dialogs API for templates, script-defined user dialogs and message boxes.
 * showDialog gets pages from the script template through the script function caller and wraps each
 * in a single-page AUserDialog. An optional init function sees them as IDialogPage objects, and
 * then they are shown together as one AMacroUserDialog. During the show the template carries a
 * "dialog" property, and the result comes from its getResult function or from the return code.
 */
package com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation;

import com.quadetro.aris.client.common.gui.dialogs.dyndialog.ADynDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroDialogs;
import com.quadetro.aris.client.components.basecomponents.macro.script.IScriptInterpreter;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.cscommon.webreportbase.ADialogBuilder;
import com.quadetro.aris.cscommon.webreportbase.AUserDialog;
import com.quadetro.aris.cscommon.webreportbase.ICanCallScriptFunction;
import com.quadetro.aris.cscommon.webreportbase.IDialogParent;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogElement;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogPage;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogTemplate;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.impl.ANewUserDialog;
import com.quadetro.report.execution.interpreter.IInterpreter;

import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.NativeJavaObject;

/**
 * Interface implementation of the macro interface for operation with the user dialogs.
 *
 */
public class AMacroDialogs implements IMacroDialogs, IDialogParent, IMacroInterface {
  private IClientContainer m_container;
  /**
   * Both taken once from the script interpreter at construction: the caller invokes template
   * functions and sets properties, and the interpreter is passed on for dialog handler calls.
   */
  private ICanCallScriptFunction m_scriptFunctionCaller;
  private IInterpreter m_interpreter;

  AMacroDialogs(IClientContainer container, IScriptInterpreter scriptInterpreter) {
    m_container = container;
    m_scriptFunctionCaller = scriptInterpreter.getScriptFunctionCaller();
    m_interpreter = scriptInterpreter.getInterpreter();

  }

  public Object showDialog(Object dialogTemplate, int nPage, String sTitelPattern) throws AMacroException {
    try {
      // getPages may answer in three shapes, handled below: a script array of wrapped templates,
      // one wrapped template, or a bare Java template; anything else is rejected.
      Object pagesData = m_scriptFunctionCaller.callFunction(dialogTemplate, "getPages", new Object[0]);
      IDialogTemplate[] pages;
      if (pagesData instanceof NativeArray) {
        // convert JS array to Java array
        NativeArray nativeArr = (NativeArray) pagesData;
        pages = new IDialogTemplate[(int) nativeArr.getLength()];
        for (int i = 0; i < (int) nativeArr.getLength(); i++) {
          // Array elements must be wrapped AMacroDialogBuilder objects, since any other element
          // makes the unwrap or cast throw, which ends up as an AMacroException. Only array pages
          // get multi-page activation; a single returned template does not.
          pages[i] = (IDialogTemplate) ((NativeJavaObject) nativeArr.get(i, nativeArr)).unwrap();
          ((AMacroDialogBuilder) pages[i]).activateMultiPageDialogFunction();
        }
      } else if (pagesData instanceof NativeJavaObject) {
        // getPages returned the java dialog object (not in an array)
        pages = new IDialogTemplate[]{
          (IDialogTemplate) ((NativeJavaObject) pagesData).unwrap()
        };
      } else if (pagesData instanceof IDialogTemplate) {
        pages = new IDialogTemplate[]{
          (IDialogTemplate) pagesData
        };
      } else {
        throw new IllegalArgumentException("Dialogs.showDialog: getPages() returned an invalid object"); //$NON-NLS-1$
      }

      // An empty page array shows nothing and returns null without calling init or touching the
      // dialog property.
      if (pages.length == 0) {
        return null;
      }

      // Create dialogs (this initializes the element values with their defaults)
      AUserDialog[] dialogs = new AUserDialog[pages.length];
      for (int i = 0; i < pages.length; ++i) {
        // These per-page dialogs are never shown on their own, so show is stubbed to return 0;
        // constructing them fills element values with their defaults.
        dialogs[i] = new AUserDialog((ADialogBuilder) pages[i]) {
          protected int show(IDialogParent parent) {
            return 0;
          }
        };
      }

      // update 'retdata's'
      for (AUserDialog dialog : dialogs) {
        dialog.updateResultDataWithModifications();
      }

      // init is optional; when present it receives an IDialogPage array, index i wrapping
      // dialogs[i], so the script can read elements and set focus before the dialog opens.
      if (m_scriptFunctionCaller.hasFunction(dialogTemplate, "init")) {
        // The normal dialog functionality adds the dialog now.
        // This is not possible with this API because we need the dialog
        // before we can create the ADynDialog to be able to call the init() function.
        // Thus no dyn dialog is launched from within the dialog object.
        IDialogPage[] dialogPages = new IDialogPage[dialogs.length];
        for (int i = 0; i < dialogs.length; ++i) {
          dialogPages[i] = new ADialogPage(i, dialogs[i]);
        }

        m_scriptFunctionCaller.callFunction(dialogTemplate, "init", new Object[]{dialogPages});
      }

      // With a single page the requested start page is ignored, e.g. nPage 3 becomes 0.
      if (dialogs.length == 1) {
        nPage = 0;
      }

      AMacroUserDialog dialog =
        new AMacroUserDialog(dialogs, nPage, sTitelPattern, dialogTemplate, m_container, m_interpreter, m_scriptFunctionCaller);

      // Set before show so the script's handler functions can reach the running dialog as
      // this.dialog; it is cleared only after getResult has run, so getResult can use it too.
      m_scriptFunctionCaller.addObjectProperty(dialogTemplate, "dialog", new ANewUserDialog(dialog)); //$NON-NLS-1$

      int returnCode = dialog.show(this);
      Object result;
      // A getResult function takes precedence over the return code; a wrapped Java object it
      // returns is unwrapped, while other values pass as they are.
      if (m_scriptFunctionCaller.hasFunction(dialogTemplate, "getResult")) {
        result = m_scriptFunctionCaller.callFunction(dialogTemplate, "getResult", new Object[0]);
        if (result instanceof NativeJavaObject) {
          result = ((NativeJavaObject) result).unwrap();
        }
      } else {
        result = returnCode;
      }

      m_scriptFunctionCaller.addObjectProperty(dialogTemplate, "dialog", null); //$NON-NLS-1$

      return result;
    } catch (Throwable t) {
      // Every failure, including the invalid-page IllegalArgumentException above, reaches the
      // macro as an AMacroException with code 1 carrying only the message.
      throw new AMacroException("Dialogs.showDialog failed: " + t.getLocalizedMessage(), 1);
    }
  }

  /**
   * @see IMacroDialogs#createNewDialogTemplate(int, int, String)
   */
  public IDialogTemplate createNewDialogTemplate(int nWidth, int nHeight, String sTitle) {
    return new AMacroDialogBuilder(nWidth, nHeight, sTitle);
  }

  /**
   * @see IMacroDialogs#createNewDialogTemplate(int, int, int, int, String)
   */
  public IDialogTemplate createNewDialogTemplate(int nLeft, int nTop, int nWidth, int nHeight, String sTitle) {
    // nLeft and nTop are not passed on, so the template is placed at zero, zero like the other
    // overload.
    return new AMacroDialogBuilder(nWidth, nHeight, sTitle);
  }

  /**
   * See AMacro.MsgBox documentation
   */
  public int MsgBox(String msg) {
    return MsgBox(msg,
      AReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString(
        "USERDIALOG.Defaulttitle.MACRO.DBT")); //$NON-NLS-1$
  }

  public int MsgBox(String msg, String title) {
    return MsgBox(msg, title, 0, 0);
  }

  /**
   * See AMacro.MsgBox documentation
   */
  public int MsgBox(String msg, String title, int buttons, int icon) {
    // convert to other style
    int defaultButton = icon & 0x300;
    // The 0x300 bits of icon select the default button: 0x100 gives 1, 0x200 gives 2, none gives
    // 0, e.g. icon 0x110 yields 1, while both bits leave 0x300 as is. icon itself is passed on
    // unchanged.
    if (defaultButton == 0x100) {
      defaultButton = 1;
    } else if (defaultButton == 0x200) {
      defaultButton = 2;
    }
    return ADynDialog.createMessageBox(buttons, icon, msg, title, defaultButton, m_container,
      AReportBundle.getBundle(
        m_container.getLocaleController().getInterfaceLocale()));
  }


  /**
   * Script-facing view of one page for init: it addresses page 0 of its single-page AUserDialog
   * while reporting its position in the page array.
   */
  private static class ADialogPage implements IDialogPage {
    private int nPage;
    private AUserDialog m_singlePageUserDialog;

    private ADialogPage(int nPage, AUserDialog singlePageUserDialog) {
      this.nPage = nPage;
      m_singlePageUserDialog = singlePageUserDialog;
    }

    public String toString() {
      return "DialogPage@" + Integer.toHexString(m_singlePageUserDialog.hashCode());
    }

    public int getPageIndex() {
      return this.nPage;
    }

    public String getPageTitle() {
      // Index 0 because each wrapped dialog holds only this one page; the focus methods below use
      // 0 for the same reason.
      return m_singlePageUserDialog.getPageTitle(0);
    }

    public IDialogElement getDialogElement(String sTemplateId) {
      return com.quadetro.aris.cscommon.webreportbase.script.dialog.impl.ADialogPage.createDialogElement(
        m_singlePageUserDialog, sTemplateId);
    }

    public IDialogElement getFocusedElement() {
      String sElementId = m_singlePageUserDialog.getDlgFocus(0);
      // An empty focus id means no element has focus, reported as null.
      if (sElementId.length() > 0) {
        return com.quadetro.aris.cscommon.webreportbase.script.dialog.impl.ADialogPage.createDialogElement(
          m_singlePageUserDialog, sElementId);
      } else {
        return null;
      }
    }

    public void setFocusedElement(String sElementId) {
      m_singlePageUserDialog.setDlgFocus(sElementId, 0);
    }
  }

}
