package com.quadetro.aris.client.components.umldesigner;

import com.quadetro.aris.client.components.umldesigner.designer.DialogFactory;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Context information and functionality for different UML designers of UML editor container.
 * Data are bound to a specific runtime environment.
 */
public final class UmlDesignerContext
{
    // end of multiple command is sent to the designer components,
    // when there is no open multiple command on any of them.
    
    private final IUmlDesignerContainer m_designerContainer;
    private final UmlRuntimeEnvironment m_umlRuntimeEnvironment;
    /** Nesting depth of begin calls for multiple commands. */
    private int m_nNestedMultipleCommands;
    /** Flag for deleted references of model elements.
     * When references of a model element are deleted the
     * Undo stack must be cleared.
     */ 
    private boolean m_bReferenceOfModelElementDeleted;
    
    /**
     * Both arguments must be non-null, because hashCode dereferences them.
     */
    public UmlDesignerContext( IUmlDesignerContainer designerContainer, UmlRuntimeEnvironment umlRuntimeEnvironment )
    {
        ADebug.Assert( designerContainer != null, "Parameter darf nicht null sein!" );
        ADebug.Assert( umlRuntimeEnvironment != null, "Parameter darf nicht null sein!" );
               
        m_designerContainer = designerContainer;
        m_umlRuntimeEnvironment = umlRuntimeEnvironment;
        m_nNestedMultipleCommands = 0;
        m_bReferenceOfModelElementDeleted = false;
    }
    
    public final IUmlDesignerContainer getContainer()
    {
        return m_designerContainer;
    }

    public final UmlRuntimeEnvironment getRuntimeEnvironment()
    {
        return m_umlRuntimeEnvironment;
    }

    public final Frame getParentFrame()
    {
        return m_designerContainer.getParentFrame();
    }

    public final IResourceBundle getResourceBundle()
    {
        return UmlDesignerResourceBundle.getBundle( m_designerContainer.getLocale() );
    }
    
    public final Locale getLocale()
    {
        return m_designerContainer.getLocale();
    }
    
    public final DialogFactory getDialogFactory()
    {
        return m_designerContainer.getDialogFactory();
    }
    
    /** Calls begin of multiple command on all Designer of this context instance.
     * Must be called before tasks on model elements.
     */
    public final void beginMultipleCommandOnAllDesignerComponents()
    {
        // Only the outermost begin resets the flag. A reference deleted inside an inner command
        // therefore still clears undo stacks when the outermost finish arrives.
        if( m_nNestedMultipleCommands == 0 )
        {
            m_bReferenceOfModelElementDeleted = false;
        }
        // Every begin here must be matched by exactly one finish or cancel. Each designer also
        // receives its own nested begin on its command controller.
        m_nNestedMultipleCommands++;
        
        // The designer list is fetched again on every call, so begin and finish reach the
        // designers that are present at that moment.
        List designerComponents = getAllDesignerComponents();        
        for( Iterator it = designerComponents.iterator(); it.hasNext(); )
        {
            UmlDesignerComponent designer = ( UmlDesignerComponent )it.next();
            beginMultipleCommmand( designer );    
        }
    }
    
    /** Calls end of multiple command on all Designer of this context instance.
     *  Must be called after tasks on model elements.
     *  Last call (counter = 0) calls presentation size executor
     *  (maybe Designer clean up).
     */
    public final void finishMultipleCommandOnAllDesignerComponents()
    {
        List designerComponents = getAllDesignerComponents();
        for ( Iterator it = designerComponents.iterator(); it.hasNext(); )
        {
            finishMultipleCommmand( ( UmlDesignerComponent )it.next() );
        }
        
        // All designers are finished before the nesting counter is checked and decremented.
        ADebug.SoftAssert( m_nNestedMultipleCommands > 0, 
                           "beginMultipleCommandOnAllDesignerComponets -Aufruf fehlt" );
        
        m_nNestedMultipleCommands--;

        

        // Last multiple command on all designers finished.
        
        if( m_nNestedMultipleCommands == 0)
        {
        	// Size adaptation and undo clearing run only when the outermost command ends. For
        	// example, begin, begin, finish, finish adapts sizes once, on the second finish.
        	lastMultipleCommandFinished();
        }
        
    }
        
    
    private void lastMultipleCommandFinished()
    {
        List designerComponents = getAllDesignerComponents();
        for ( Iterator it = designerComponents.iterator(); it.hasNext(); )
        {
        	UmlDesignerComponent designer = ( UmlDesignerComponent )it.next();
        	lastMultipleCommandFinished( designer );
        	
        	// The undo stack is cleared after sizes are adapted, per designer. Undo across deleted
        	// model element references is not allowed.
        	if( m_bReferenceOfModelElementDeleted )
        	{
        		designer.clearUndoStack( true );
        	}
        }
    }
    
    /** Calls cancel of multiple command on all Designer of this context instance.
     *  this method may be called in case an exception occurs during the tasks
     *  on model elements.  
     */
    public final void cancelMultipleCommandOnAllDesignerComponents()
    {
        List designerComponents = getAllDesignerComponents();
        for ( Iterator it = designerComponents.iterator(); it.hasNext(); )
        {
            cancelMutlipleCommand( ( UmlDesignerComponent )it.next() ); 
        }
        
        ADebug.SoftAssert( m_nNestedMultipleCommands > 0 , 
                           "beginMultipleCommandOnAllDesignerComponents -Aufruf fehlt" );
        
        // Cancel decrements the counter but never calls lastMultipleCommandFinished. Cancelling
        // the outermost command therefore skips size adaptation and undo clearing, and the
        // reference flag stays set until the next outermost begin.
        m_nNestedMultipleCommands--;
    }
    
    
    /**
     * Deletes all references of the given model element from all diagrams in context.
     * 
     * @param modelElement The model element.
     * 
     * @return <code>true</code> if any reference was deleted, <code>false</code> otherwise. 
     */
    public final boolean deleteAllReferencesOfModelElement( IUmlModelElement modelElement )
    {
        boolean bReferenceDeleted = false;
        List designerComponents = getAllDesignerComponents();
        for ( Iterator it = designerComponents.iterator(); it.hasNext(); )
        {
            UmlDesignerComponent designer = ( UmlDesignerComponent )it.next();
            
            // Every designer is visited even after a hit, so references are removed from all
            // diagrams of this environment.
            if ( designer.deleteAllReferencesOfModelElement( modelElement ) )
            {
                bReferenceDeleted = true;
                // The flag remains set for the rest of the outermost command and is read in
                // lastMultipleCommandFinished.
                m_bReferenceOfModelElementDeleted = true;
            }
            
        }
        
        return bReferenceDeleted;
    }
    
    
    /**
     * Keeps only the designers whose runtime environment is this context's environment, compared
     * by identity. A new list is returned on each call.
     */
    private final List getAllDesignerComponents()
    {
        List designerComponents = new ArrayList(); 
        List allDesignerComponents = m_designerContainer.getAllDesignerComponents();
        for ( Iterator it = allDesignerComponents.iterator(); it.hasNext(); )
        {
            UmlDesignerComponent designer = ( UmlDesignerComponent )it.next();
            if ( designer.getRuntimeEnvironment() == m_umlRuntimeEnvironment )
            {
                designerComponents.add( designer );    
            }
        }
        return designerComponents;
    }
    
    
    /**
     * Sets wait cursor for parent Frame.
     * 
     * @param  bSet
     */
    public final void setWaitCursor( boolean bSet )
    {
        AGuiHelper.setWaitCursor( m_designerContainer.getParentFrame(), bSet );
    }
    
    // helper methods    
    
    private void beginMultipleCommmand( UmlDesignerComponent designer )
    {
        // Automatic bound adaptation stays off while the multiple command is open. Finish and
        // cancel switch it back on for each designer.
        designer.getDesignerComponent().getDesignerDocument().getCommandController().beginMultipleCommand();
    	designer.disableAutoAdaptBounds();   
    }
    
    private void finishMultipleCommmand( UmlDesignerComponent designer )
    {
        designer.getDesignerComponent().getDesignerDocument().getCommandController().finishMultipleCommand();
    	designer.enableAutoAdaptBounds();   
    }    
    
    
    private void lastMultipleCommandFinished( UmlDesignerComponent designer )
    {
    	UmlUtilities.adaptSizeOfAllPresentations( designer, false );
    }
    
    private void cancelMutlipleCommand( UmlDesignerComponent designer )
    {
        designer.getDesignerComponent().getDesignerDocument().getCommandController().cancelMultipleCommand();
    	designer.enableAutoAdaptBounds();   
    }
    
    
    // Operations for use in HashMap.
    
    public final boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        
        if( !( obj instanceof UmlDesignerContext ) )
        {
            return false;
        }
        
        UmlDesignerContext castObject = ( UmlDesignerContext )obj;
        
        // Both fields are compared by identity, so two contexts for the same container and
        // environment are equal and can serve as the same HashMap key.
        return m_designerContainer == castObject.getContainer() &&
               m_umlRuntimeEnvironment == castObject.getRuntimeEnvironment();
    }
    
    
    /**
     * Consistent with equals, because equal contexts hold the same two objects and therefore
     * produce the same hash.
     */
    public final int hashCode()
    {
        return 17*m_designerContainer.hashCode() + m_umlRuntimeEnvironment.hashCode();
    }
}
