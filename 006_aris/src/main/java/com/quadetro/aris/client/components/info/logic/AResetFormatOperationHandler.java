package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextValue;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;

/**
 * Operation handler that resets the formats of the selected text attributes.
 */
public class AResetFormatOperationHandler extends AFormatingAttributesHandler
    implements IOperationHandler
{
	/**
	 * @param dataProvider
	 */
	public AResetFormatOperationHandler(IFormatingAttributesDataProvider dataProvider)
    {
        super(dataProvider);
    }

    public void execute()
	{
		// Every attribute change between begin and finish is grouped into one multiple command.
		beginMultipleCommand();
		IAEAttrDef[] attributeDefs = getSelectedTextDefs(getSelectedItems()).toArray(new IAEAttrDef[0]);
		for (int i = 0; i < attributeDefs.length; i++)
		{
			AStyledDocument result = getStyledDocument(attributeDefs[i]);
			result = AStyledDocumentHelper.resetFormats(result);
			// When resetting yields null, that attribute is left unchanged.
			if (result != null)
			{
				getAttrDataProvider().changeAttribute(attributeDefs[i], new AAEAttrTextValue(result));
			}
			
		}
		finishMultipleCommand();
	}


	
	    
	/**
	 * The operation is active only if the base state is not inactive, neither character nor
	 * paragraph formatting is blocked, and the user has the function right.
     */
    public AGuiActionState getState(final IClientEvent selection)
    {
    	// The selection argument is not used. The state comes from the base state, the format
    	// locks and the function right.
    	AGuiActionState state = super.getState();

		if (state == AGuiActionState.INACTIVE)
			return AGuiActionState.INACTIVE;
		
		// If either character or paragraph formatting cannot be deactivated, resetting is blocked.
		if(cannotDeactivate(AFormatingOperation.FORMAT_CHARACTER) || cannotDeactivate(AFormatingOperation.FORMAT_PARAGRAPH))
            return AGuiActionState.INACTIVE;
        
        return hasFunctionRight() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;

    }
}
