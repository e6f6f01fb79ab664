/*
 * Holds an operation's call concurrency kind and its semantics text, cached in fields and mirrored
 * to the element base through UmlOperationBaseFactory. Existing elements read both values at
 * construction and again on each refreshElement. New elements keep UNDEFINED and an empty string
 * until set. Each setter wraps its change in an undoable command whose undo restores the value
 * captured before the command ran. The Impl methods write the field, store it and notify observers
 * only when the value actually differs.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlCallConcurrencyKind;
import com.quadetro.aris.common.uml.model.core.UmlBehavioralFeature;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.structure.base.UmlOperationBaseFactory;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

public class UmlOperation extends UmlBehavioralFeature implements IUmlOperation
{
	private UmlCallConcurrencyKind 	callConcurrency	 = UmlCallConcurrencyKind.UNDEFINED;
	private String semantics 		 = "";

	public UmlOperation(UmlElementDescriptor descriptor)
	{
		super(descriptor);

		if (!descriptor.isNewElement())
		{
			refreshOperationData();
		}
	}

	public final UmlMetaclass getMetaclass()
	{
		return UmlMetaclass.fromRuntimeInterface(IUmlOperation.class);
	}

	/**
	 * Reports true when either value differs from the cached one; for example, semantics changing
	 * from empty to some text while concurrency stays the same yields true.
	 */
	private boolean refreshOperationData()
	{
		UmlCallConcurrencyKind oldCallConcurrency = callConcurrency;
		callConcurrency = ((UmlOperationBaseFactory) getBaseFactory()).loadCallConcurrency(getElementBase());
        
        String oldSemantics = semantics;
        semantics = ((UmlOperationBaseFactory) getBaseFactory()).loadSemantics(getElementBase());
        
		return (!oldCallConcurrency.equals(callConcurrency) || !oldSemantics.equals(semantics));
	}

	public final UmlCallConcurrencyKind getCallConcurrency()
	{
		return callConcurrency;
	}

	public final void setCallConcurrency(final UmlCallConcurrencyKind callConcurrency)
	{
		// Null is rejected before any command is built.
		Assertions.assertNotNull(callConcurrency, "The argument 'callConcurrency' must not be null!");
		
		// Captured before executeCommand so that undo can restore it.
		final UmlCallConcurrencyKind oldCallConcurrency = getCallConcurrency();
		
		executeCommand(new AbstractCommand() 
		{
			protected boolean execute() 
			{
				return setCallConcurrencyImpl(callConcurrency);		
			}

			protected void undo() 
			{
				setCallConcurrencyImpl(oldCallConcurrency);	
			}
		});
	}
	
	private boolean setCallConcurrencyImpl(UmlCallConcurrencyKind callConcurrency)
	{
		// Compared by reference; an unchanged value returns false with nothing stored or notified.
		if (callConcurrency == this.callConcurrency)
		{
			return false;
		}

		this.callConcurrency = callConcurrency;
		((UmlOperationBaseFactory)getBaseFactory()).storeCallConcurrency(getElementBase(), callConcurrency);

		notifyObservers(new CallConcurenncyChangedHint());
		return true;
	}

	public final String getSemantics()
	{
		return semantics;
	}

	public final void setSemantics(final String semantics)
	{
		Assertions.assertNotNull(semantics);
		
		// Taken before the command runs, for use by undo.
		final String oldSemantics = this.semantics;
		
		executeCommand(new AbstractCommand()
		{
		    @Override
		    protected boolean execute()
		    {
		        return setSemanticsImpl(semantics);
		    }
		    
		    @Override
		    protected void undo()
		    {
		        setSemanticsImpl(oldSemantics);
		    }
		});
	}
	
	private boolean setSemanticsImpl(String semantics)
	{
	    // Compared with equals, unlike call concurrency; equal text returns false, and nothing is
	    // stored or notified.
	    if (semantics.equals(this.semantics))
	    {
	        return false;
	    }
	    
	    this.semantics = semantics;
	    ((UmlOperationBaseFactory)getBaseFactory()).storeSemantics(getElementBase(), semantics);
	    
	    notifyObservers(new SemanticsChangedHint());
	    return true;
	}
    
    @Override
    protected boolean refreshElement()
    {
        boolean changed = super.refreshElement();
        // Operation data is reread even if the superclass already reported a change, because the
        // call sits left of ||.
        changed = refreshOperationData() || changed;
        return changed;
    }
}
