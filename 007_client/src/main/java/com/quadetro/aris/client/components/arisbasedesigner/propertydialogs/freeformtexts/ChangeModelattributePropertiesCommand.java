/*
 * Undoable command that changes a set of model attribute text objects. The constructor clones each
 * target as its old state. execute copies every non-null value of the new properties onto each
 * target, including the chosen attribute, the symbol flag and the with-name flag, and applies each
 * target. A null value leaves that property of every target as it is. undo restores each cloned
 * value, nulls included, and applies again.
 */
package com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

public class ChangeModelattributePropertiesCommand extends SingleCommand {
	
	private IModelAttributetext[] m_oldProperties; // alte Eigenschaften der Objekte
	private IModelAttributetext m_newProperties; // neue Eigenschaften
	private IModelAttributetext[] m_ObjectsToChange;

	/**
	 * Cloning happens at construction, so the targets must already be in their pre-edit state when
	 * the command is built.
	 */
	public ChangeModelattributePropertiesCommand(IModelAttributetext[] objectsToChange, IModelAttributetext newProperties) {
    	try {
                m_oldProperties = new IModelAttributetext[objectsToChange.length];
                for (int i = 0; i < objectsToChange.length; i++) {
                    m_oldProperties[i] = (IModelAttributetext) objectsToChange[i].clone();
                }
                // Stores the caller's array itself; arrays are not copied by assignment.
                m_ObjectsToChange = objectsToChange;
				m_newProperties = newProperties; // neue Properties
    		} catch (Throwable e) {
				// Any throwable, checked or not, leaves the constructor as is, because rethrow
				// casts it to an unchecked type parameter.
				throw ChangeModelattributePropertiesCommand.<RuntimeException>rethrow(e);
		}
   }

   public boolean execute() throws Exception {
    	for (int i = 0; i < m_ObjectsToChange.length; i++) {
    		// Each property is applied only if set. For example, a non-null attribute with a null
    		// symbol flag changes the attribute on every target and keeps each target's own symbol
    		// flag.
    		if (m_newProperties.getAlignment() != null)
               m_ObjectsToChange[i].setAlignment(m_newProperties.getAlignment());
			if (m_newProperties.getModelAttribute() != null)
    			m_ObjectsToChange[i].setModelAttribute(m_newProperties.getModelAttribute());
			if (m_newProperties.getAsSymbol() != null)
    			m_ObjectsToChange[i].setAsSymbol(m_newProperties.getAsSymbol());
			if (m_newProperties.getWithAttributeName() != null)
    			m_ObjectsToChange[i].setWithAttributeName(m_newProperties.getWithAttributeName());
			if (m_newProperties.getDisplayAsPostIt() != null)
                m_ObjectsToChange[i].setDisplayAsPostIt(m_newProperties.getDisplayAsPostIt());
			if (m_newProperties.getCharFormatsForbidden() != null)
	            m_ObjectsToChange[i].setCharFormatsForbidden(m_newProperties.getCharFormatsForbidden());
			if (m_newProperties.getFont() != null)
                m_ObjectsToChange[i].setFont(m_newProperties.getFont());
			if (m_newProperties.getWidth() != null)
				m_ObjectsToChange[i].setWidth(m_newProperties.getWidth());
			if (m_newProperties.getHeight() != null)
				m_ObjectsToChange[i].setHeight(m_newProperties.getHeight());
			// Called once per target after all its setters, so each object takes up the new values
			// together.
			m_ObjectsToChange[i].apply(); 
		   }
		return true;
	}

   /**
    * Restores by index, so old state i must belong to target i; null old values are written back
    * as well.
    */
   public void undo() throws Exception {
	   for(int i = 0; i < m_ObjectsToChange.length; i++) {
            m_ObjectsToChange[i].setAlignment(m_oldProperties[i].getAlignment());
            m_ObjectsToChange[i].setModelAttribute(m_oldProperties[i].getModelAttribute());
            m_ObjectsToChange[i].setAsSymbol(m_oldProperties[i].getAsSymbol());
            m_ObjectsToChange[i].setWithAttributeName(m_oldProperties[i].getWithAttributeName());
            m_ObjectsToChange[i].setDisplayAsPostIt(m_oldProperties[i].getDisplayAsPostIt());
            m_ObjectsToChange[i].setCharFormatsForbidden(m_oldProperties[i].getCharFormatsForbidden());
            m_ObjectsToChange[i].setFont(m_oldProperties[i].getFont());
            m_ObjectsToChange[i].setWidth(m_oldProperties[i].getWidth());
            m_ObjectsToChange[i].setHeight(m_oldProperties[i].getHeight());
	    	m_ObjectsToChange[i].apply();
	    }
   }

   // rethrows the given throwable unchanged, even if it is a checked exception
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	   throw (T) thrown;
   }

}
