/*
 * Opens the COM/OLE object behind a single selected COM occurrence for editing, on Windows only,
 * and writes the edited data back when the model is writable. editOLEEnabled is the shared gate
 * for both getState and editOLE. displayCOMError shows a localized error dialog for a failing
 * return code.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.olejni.AComAccess;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AComObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AComOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.event.ActionEvent;

public class AEditOLEAction
  extends AActionBase
{
  public AEditOLEAction(AWebDesignerTabItem item)
  {
    super(item);
  }
  
  public ActionState getState()
  {
    return booleanToState(editOLEEnabled(getSelection()));
  }
  
  public void actionPerformed(ActionEvent e)
  {
    editOLE(getModel(), getSelection());
  }
  
  /**
   * True only for exactly one selected presentation whose occurrence is an AComOcc with a
   * definition that is not a fake object, and only on Windows. The short-circuit order reads
   * selection[0] only after the length check and casts only after the instanceof check.
   */
  public static boolean editOLEEnabled(Presentation[] selection)
  {
    return (selection.length == 1) && 
      ((toOcc(selection[0]) instanceof AComOcc)) && 
      (!((AComOcc)toOcc(selection[0])).getDef().isFakeObject()) && 
      (OperatingSystemHelper.isWindows());
  }
  
  public static void editOLE(AModel model, Presentation[] selection)
  {
    // The gate is repeated because this public static method can be called without going through
    // getState.
    if (!editOLEEnabled(selection)) {
      return;
    }
    AComOcc onlyOcc = (AComOcc)toOcc(selection[0]);
    
    AComObjDef def = onlyOcc.getComObjDef();
    byte[] blob = def.getCOMData();
    // The access object is built from the stored COM bytes, their length and the definition's
    // link.
    AComAccess access = new AComAccess(blob, blob.length, def.getLink());
    
    boolean writable = model.isWritable();
    // A read-only model still opens the editor after a warning, but the edited data is not written
    // back below.
    if (!writable) {
      showWarning(model, "COMNOTEDITABLE");
    }
    ADesignerComponent dc = model.getDesignerComponent();
    int rc = AComAccess.CreateOrModifyOLEObject(dc.getParentFrame(), dc.getInterfaceLocale(), access, false);
    // On an error code the dialog is shown and the model is left unchanged.
    if (AComAccess.isError(rc))
    {
      displayCOMError(dc, rc);
      return;
    }
    // Only a writable model receives the BLOB and WMF read back from the access object.
    if (writable) {
      model.changeCOMObject(onlyOcc, access.getBLOB(), access.getWMF());
    }
  }
  
  private static AHasUnion toOcc(Presentation pres)
  {
    return APresentationFactory.presentationToOcc(pres);
  }
  
  /**
   * Returns without showing anything when rc is not an error, so callers can pass any return code.
   */
  static void displayCOMError(ADesignerComponent dc, int rc)
  {
    if (!AComAccess.isError(rc)) {
      return;
    }
    AMessageDialog.showError(dc.getParentFrame(), 
      AComAccess.getErrorMessage(rc, dc.getInterfaceLocale()), 
      dc.getBundle().getString("COMACCESSERRORDIALOG.Title.DBT"));
  }
}
