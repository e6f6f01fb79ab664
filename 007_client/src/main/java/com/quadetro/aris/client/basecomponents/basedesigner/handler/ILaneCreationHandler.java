/*
 * Single factory method that builds a lane from insert-command data; failure comes as the checked
 * CreateLaneException, which callers must handle or declare.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.CreateLaneException;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IInsertLaneCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;

public interface ILaneCreationHandler extends IDesignerDocumentHandler {
   ILane createLane(IInsertLaneCommandData commandData) throws CreateLaneException;
}
