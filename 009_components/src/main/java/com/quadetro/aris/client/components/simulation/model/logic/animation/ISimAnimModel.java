/*
 * Declares the lifecycle and per-object operations of an animation model. The controller calls
 * them in this order: initAnimModel, uncolorModel, prepareAllAttributes, then animateObject
 * followed by clearUndoStack for each object, saveResults per cumulative statistic, and
 * terminateModel at the end.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.simulation.model.ASimAnimationObjectInputData;
import com.quadetro.aris.client.components.simulation.model.ASimObjectInputData;
import com.quadetro.aris.common.method.logic.AMethodException;

public interface ISimAnimModel {
 public void animateObject(String OID,ASimAnimationObjectInputData objectInput,int statId) throws AMacroException, AMethodException;
 public void selectOcc(String OID) throws AMacroException;
 public void saveResults(ASimObjectInputData objectInput,int statId,boolean active) throws AMacroException, AMethodException;
 public void initAnimModel() throws AMacroException;
 public void prepareAllAttributes() throws AMacroException, AMethodException;
 public void terminateModel();
 public void uncolorModel() throws AMacroException, AMethodException;
 public void clearUndoStack();
 public String[] getSelectedObject() throws AMacroException;
}
