/*
 * Undoable command that creates a lane through the document's lane creation handler and then
 * inserts it at the requested position through the lane administration controller. Every
 * controller is reached from the command data's LaneHeaderControl, whose document supplies the
 * handlers. Execute records the created lane and whether the insert succeeded. Undo deletes that
 * lane and keeps the controller's undo data, which redo hands back to restore it. Whether undo or
 * redo is offered depends on whether getNewLane currently yields the lane, that is, on whether the
 * controller reports it as deleted.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.CreateLaneException;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IInsertLaneCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.LaneHeaderControl;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.LanePositionParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

public class CreateLaneCommand extends SingleCommand
{
    private final IInsertLaneCommandData m_commandData;
    private ILane m_newLane;
    private IControllerUndoData m_undoData;
    /**
     * Set to true only after a successful insert and cleared only by notSuccessfulExecute, so it
     * stays true across undo and redo and lets canRedo tell an undone lane from a failed execute.
     */
    private boolean m_executeReturnValue;

    public CreateLaneCommand(IInsertLaneCommandData commandData)
    {
        testConstructorParameter(commandData);
        m_commandData = commandData;
        m_newLane = null;
        m_undoData = null;
        m_executeReturnValue = false;
    }

    /**
     * Checks through ADebug.Assert the data, its header control and its event; the header control
     * is needed for every controller lookup, and together with the event it is used to build
     * CreateLaneException.
     */
    private void testConstructorParameter(IInsertLaneCommandData commandData)
    {
        ADebug.Assert(commandData != null, "Parameter \"commandData\" darf nicht null sein!");
        ADebug.Assert(
            commandData.getLaneHeaderControl() != null,
            "Parameter \"commandData.getLaneHeaderControl()\" darf nicht null sein!");
        ADebug.Assert(
            commandData.getEvent() != null,
            "Parameter \"commandData.getEvent()\" darf nicht null sein!");
    }

    @Override
    public boolean execute()
    {
        try
        {
            m_newLane = getDesignerDocument().getLaneCreationHandler().createLane(m_commandData);

            // The handler's NOT_CREATED_LANE result ends the command as unsuccessful without
            // showing a message, unlike the error paths below.
            if (m_newLane == DefaultValues.NOT_CREATED_LANE)
            {
                return notSuccessfulExecute();
            }

            // A creation result that is null or already reported deleted is turned into a
            // CreateLaneException, which the catch below shows to the user.
            if (!newLaneWasCreated())
            {
                throwException("CREATELANE.EXCPT.ERR");
            }

            if (getLaneAdministrationController().insertLane(new LanePositionParameter(m_newLane, m_commandData.getPosition())))
            {
                m_executeReturnValue = true;
            }
            else
            {
                throwException("INSERTLANE.EXCPT.ERR");
            }
            return m_executeReturnValue;
        }
        catch (Exception e)
        {
            // Any exception, including the two raised here, drops the lane reference so canUndo
            // stays false; the message handler displays it before the command reports failure.
            m_newLane = null;
            getDesignerDocument().getMessageHandler().displayException(e);
        }

        return notSuccessfulExecute();
    }

    private boolean notSuccessfulExecute()
    {
        m_newLane = null;
        m_executeReturnValue = false;
        return m_executeReturnValue;
    }

    private void throwException(String resourceKey) throws CreateLaneException
    {
        throw new CreateLaneException(
            m_commandData.getLaneHeaderControl().getLanesOrientation(),
            null,
            m_commandData.getEvent(),
            getErrorIdentifier(resourceKey));
    }

    private String getErrorIdentifier(String resourceKey)
    {
        // The error text is looked up by resource key in BaseDesignerResourceBundle for the locale
        // of the document's environment controller.
        return (BaseDesignerResourceBundle.getBundle(getDesignerDocument().getEnvironmentController().getLocale()).getString(resourceKey));
    }

    @Override
    public boolean canUndo()
    {
        return newLaneWasCreated();
    }

    @Override
    public void undo()
    {
        if (canUndo())
        {
            // The returned undo data is kept for redo, which passes it to undoDeleteLanes.
            m_undoData = getLaneAdministrationController().deleteLanes(new ILane[] {m_newLane});
        }
    }
    
    @Override
    public boolean canRedo()
    {
    	// Example: after a successful execute and an undo, the lane counts as deleted and
    	// getNewLane returns null, so canUndo is false and canRedo true; once redo restores the
    	// lane, the reverse holds again.
    	return m_executeReturnValue==true && !newLaneWasCreated();
    }
    
    @Override
    public void redo() throws Exception
    {
    	if (canRedo())
    	{
    		getLaneAdministrationController().undoDeleteLanes(m_undoData);
    	}
    }

    /**
     * Returns null while the controller reports the lane as deleted, so callers see the lane only
     * while it is part of the designer.
     */
    public ILane getNewLane()
    {
        if (getLaneAdministrationController().isLaneDeleted(m_newLane))
        {
            return (null);
        }
        else
        {
            return (m_newLane);
        }
    }

    private boolean newLaneWasCreated()
    {
    	return getNewLane() != null;
    }

    private ILaneAdministrationController getLaneAdministrationController()
    {
        return getDesignerDocument().getLaneAdministrationController();
    }

    private DesignerDocument getDesignerDocument()
    {
        return getLaneHeaderControl().getDesignerDocument();
    }

    private LaneHeaderControl getLaneHeaderControl()
    {
        return (m_commandData.getLaneHeaderControl());
    }
}
