/*
 * Supplies the framework's clipboard hooks for the business rules designer: one source handler,
 * one target handler and a one-element broker array. All three are built once in the constructor
 * and returned unchanged by the getters. The inner handlers report copy, cut and paste as enabled
 * unconditionally and print a line to standard output for each call. Both context getters return
 * null, so a caller that reads a source or target context from these handlers must cope with null.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.component;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;

public class BRDesignerClipboardHandler implements IClipboardHandler
{
	
	private BRDesignerComponent mComponent;
    

	 /** Instance of a dummy clipboard source handler that only logs calls. */
    private IClipboardSourceHandler mSourceHandler;
    
    /** Instance of a dummy clipboard target handler that only logs calls. */
    private IClipboardTargetHandler mTargetHandler;               
                        
    /** Instance of a dummy clipboard broker that only logs calls. */
    private IClipboardBroker [] mBrokers;
    
	public BRDesignerClipboardHandler(BRDesignerComponent component)
	{
		this.mComponent = component;
		// The same array instance is returned by every getClipboardBrokers call, so a caller that
		// writes into it changes what every later caller sees.
		mBrokers = new IClipboardBroker [1];
		mBrokers[0] = new InnerClipboardBroker();
		mSourceHandler = new InnerClipboardSourceHandler();
		mTargetHandler = new InnerClipboardTargetHandler();
	}
	
	@Override
	public IClipboardSourceHandler getClipboardSourceHandler()
	{
		return mSourceHandler;
	}

	@Override
	public IClipboardTargetHandler getClipboardTargetHandler()
	{
		return mTargetHandler;
	}

	@Override
	public IClipboardBroker[] getClipboardBrokers()
	{
		return mBrokers;
	}
	
	 /**
     * Class that implements a dummy clipboard broker which only logs calls.
     */
    private class InnerClipboardBroker implements IClipboardBroker
    {
        /**
         * Answers true for every source, target and link flag without inspecting them, so paste is
         * always offered by this broker.
         */
        public boolean canPaste(ITransferSourceContext sourceContext,
            ITransferTargetContext targetContext, boolean isLink)
        {
            System.out.println("brd can paste");
            
            return true;
        }
        
        /**
         * Reports success without reading sourceContext or targetContext, so nothing is
         * transferred by this call.
         */
        public boolean paste(ITransferSourceContext sourceContext,
            ITransferTargetContext targetContext)
        {
            System.out.println("brd paste");
            
            return true;
        }
    }
    
    /**
     * Class that implements a dummy clipboard source handler which only logs calls.
     */
    private class InnerClipboardSourceHandler implements IClipboardSourceHandler
    {
        public ITransferSourceContext getSourceContext()
        {
        	// Null is returned rather than a context describing a selection.
        	return null;
        }
        
        /**
         * Copy is reported enabled regardless of any selection, and the same holds for cut below.
         */
        public boolean isCopyEnable()
        {
        	System.out.println("is copy enable");
            return true;
        }
        
        public boolean isCutEnable()
        {
        	System.out.println("is cut enable");
            return true; 
        }
        
        public void pasteComplete(ITransferSourceContext sourceContext, boolean asLink)
        {
            System.out.println("brd paste complete");
        }
    }
    
    /**
     * Class that implements a dummy clipboard target handler.
     */
    private class InnerClipboardTargetHandler implements IClipboardTargetHandler
    {
        public ITransferTargetContext getTargetContext()
        {
        	// Null is returned rather than a context for a paste location.
        	return null;
        }
        
        public boolean isPasteEnable()
        {
        	System.out.println("is paste enabled");
            return true;
        }
        
        /**
         * Prints the same text as the source handler's pasteComplete, so the console output does
         * not show which side completed.
         */
        public void pasteComplete(ITransferTargetContext context, boolean asLink)
        {
            System.out.println("brd paste complete");
        }
    }

}
