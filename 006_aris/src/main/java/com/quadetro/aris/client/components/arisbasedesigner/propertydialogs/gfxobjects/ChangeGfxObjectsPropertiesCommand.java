/*
 * Applies the combined page properties to a set of graphic objects as an undoable command. The
 * constructor clones each object as the undo snapshot, so the command must be created while the
 * objects still hold their original values. execute() copies only non-null values and leaves
 * undefined settings as each object has them, while undo() writes back all six values from the
 * snapshots. Both finish by calling apply() on every object.
 */
package com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.gfxobjects;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

public class ChangeGfxObjectsPropertiesCommand extends SingleCommand
{
    
    /**
     * old properties of the IGfxObjects, in array to have them in the same order
     * as the array containing the IGfxObjects themselves
     */
    private IGfxObject[] m_oldProperties;
    
    /**
     * Kept as the given reference, so values are read from it at execute time.
     */
    private IGfxObject m_newProperties;
    
    private IGfxObject[] m_ObjectsToChange;
    
    public ChangeGfxObjectsPropertiesCommand(IGfxObject[] ObjectsToChange, IGfxObject newProperties)
    {
        // Snapshot i belongs to object i; undo depends on this index pairing.
        m_oldProperties = new IGfxObject[ObjectsToChange.length];
        
        for(int i = 0; i < ObjectsToChange.length; i++)
        {
            m_oldProperties[i] = (IGfxObject) ObjectsToChange[i].clone();
        }
        
        m_ObjectsToChange = ObjectsToChange;
        
        m_newProperties =  newProperties; 
    }
    
    /** 
     * Sets every defined new property on the objects.
     */
    public boolean execute() throws Exception
    {
        // For example, with a red line colour and a null thickness, every object turns red and
        // keeps its own thickness.
        for(int i = 0; i < m_ObjectsToChange.length; i++) {
			if (m_newProperties.getFillBrush() != null)
				m_ObjectsToChange[i].setFillBrush(m_newProperties.getFillBrush());
			
			if (m_newProperties.getLineColor() != null)
				m_ObjectsToChange[i].setLineColor(m_newProperties.getLineColor());
			
			if(m_newProperties.getLineStyle() != null)
				m_ObjectsToChange[i].setLineStyle(m_newProperties.getLineStyle());
			
			if(m_newProperties.getLineThickness() != null)
				m_ObjectsToChange[i].setLineThickness(m_newProperties.getLineThickness());
			
			if(m_newProperties.getRoundness() != null)
				m_ObjectsToChange[i].setRoundness(m_newProperties.getRoundness());
		    
			if(m_newProperties.getShaded() != null)
				m_ObjectsToChange[i].setShaded(m_newProperties.getShaded());
			
			m_ObjectsToChange[i].apply();
		}
		// Always reports success; failures can only surface as exceptions from the setters or
		// apply().
		return true;
    }
    
    /** 
     * Restores the properties saved when the command was created.
     */
    public void undo() throws Exception
    {
		// Unlike execute, every value is restored, nulls included, so undo returns each object
		// exactly to its snapshot.
		for(int i = 0; i < m_ObjectsToChange.length; i++) {
			m_ObjectsToChange[i].setFillBrush(m_oldProperties[i].getFillBrush());
			m_ObjectsToChange[i].setLineColor(m_oldProperties[i].getLineColor());
			m_ObjectsToChange[i].setLineStyle(m_oldProperties[i].getLineStyle());
			m_ObjectsToChange[i].setLineThickness(m_oldProperties[i].getLineThickness());
			m_ObjectsToChange[i].setRoundness(m_oldProperties[i].getRoundness());
		    m_ObjectsToChange[i].setShaded(m_oldProperties[i].getShaded());
			m_ObjectsToChange[i].apply();
		}
    }
}
