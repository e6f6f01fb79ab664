package com.quadetro.aris.client.components.symboleditor.gui.dialogs;

import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFArc;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFArcEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;
import com.quadetro.framework.gui.dialog.event.IHandlerListener;

import java.util.ArrayList;

public class ArcPropertyHandler extends SubPropertyHandler implements IHandlerListener
{

    /**
     * @see #getNewArcType()
     * @see #setNewArcType(int)
     * @see #calculateArcType()
     */
    private Integer newArcType = null;


	public ArcPropertyHandler(AMFElementOptionDialogHandler parentHandler)
	{
		super(parentHandler);
		// Registers as a listener so that handlerStateHasChanged runs on the parent's state
		// changes.
		parentHandler.addHandlerListener(this);
	}
	

	public void handlerStateHasChanged()
	{
		// This discards any value set through setNewArcType and recalculates the type from the
		// selected arcs.
		newArcType = null;
		getNewArcType();

	}
	/**
	 * @see #setNewArcType(int)
	 * @see #newArcType
	 * @see #getParentHandler()
	 * @return the common arc type. If the selected arcs have different arc types
	 * null is returned.
	 */
	public Integer getNewArcType()
	{
		if (newArcType == null)
		{
			newArcType = calculateArcType();
		}
		return newArcType;
	}


    /**
     * handle arcs
     * @see #getNewArcType()
     */
    private Integer calculateArcType()
    {
        Integer type = null;
    	ArrayList<AAMFObjectEditor> objEditor = getParentHandler().getObjectEditorList();
    	for (int i = 0; i < objEditor.size(); i++)
    	{
    		AAMFObjectEditor e = objEditor.get(i);
    		Object o = null;
            if (e instanceof AAMFArcEditor)
    		{
    			o = (Object)((AAMFArcEditor) e).getAMFObject();
    			
    			int t = ((AAMFArc)o).getArcType();
    			if (type == null)
    			{
                    type = new Integer(t);
                }
                if (type.intValue() != t)
                {
                    type = null;
                    break;
                }
            } // if
        } // for
        return type;
    } //calculateArcType
    
    /**
     * @param value The new arc type
     */
    public void setNewArcType(int value)
    {
        newArcType = new Integer(value);
    }

	@Override
	public void modifyAMFEditor(AAMFObjectEditor currentEditor)
	{
        if (currentEditor instanceof AAMFArcEditor == false)
        {
        	// only arc editors have an arc type
        	return;
        }
    	AAMFArcEditor arcEditor = (AAMFArcEditor) currentEditor;

        // A null type, meaning mixed or no arcs, leaves the arc type of the editor unchanged.
        if (newArcType != null) 
        {
        	//modify the arc type
        	arcEditor.setArcType(newArcType.intValue());
        }
	}

}
