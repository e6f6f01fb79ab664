/*
 * Runs an AGE form dialog and reports how it ended. Save and submit presses are recorded after the
 * interpreter's own handling. showForm maps a closed dialog to CANCEL and otherwise returns the
 * recorded result.
 */
package com.quadetro.aris.client.components.agebase.formeditor.renderer;

import com.quadetro.age.common.aform.IFormular;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import java.awt.Frame;

/**
 * AGE form UI which reports whether the form was cancelled, saved or submitted.
 */
public class AFormRenderer extends AGEInterpreter {
	
  public enum FormResult{
    CANCEL,
    SAVE,
    SUBMIT;
  }
  
  /**
   * This stays null until save or submit is pressed. A later press overwrites an earlier one.
   */
  private FormResult m_formResult = null;
	
  public AFormRenderer(IClientContainer container, IServerContext servercontext, IFormular diagDataAGE, Frame parentFrame, boolean nextFree) {
    super(container, servercontext, diagDataAGE, parentFrame, nextFree);
  }

  
  protected void savePressed() {
	super.savePressed();
	m_formResult = FormResult.SAVE;
  }
  
  protected void submitPressed (){
	  super.submitPressed();
	  m_formResult = FormResult.SUBMIT;
  }
	  
  /**
   * When show() returns false, the result is CANCEL even if save or submit was recorded. If it
   * returns true without any press, the result is null.
   */
  public FormResult showForm() {
    boolean open = super.show();
    if(!open)
      return FormResult.CANCEL;
    return m_formResult;  
  }
  
}
