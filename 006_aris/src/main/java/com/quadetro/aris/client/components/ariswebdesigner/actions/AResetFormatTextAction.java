package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.common.gui.styledtext.AResetFormatsEntry;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrTextDef;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.framework.gui.controls.AHtmlTextPane;

import java.awt.event.ActionEvent;

/**
 * The purpose of this action is to reset formatting of any text in the target tabItem and not
 * only those parts of text which are currently selected.
 */
@SuppressWarnings("serial")
public class AResetFormatTextAction extends AFormattingAction
{
	public AResetFormatTextAction(AWebDesignerTabItem tabItem)
	{
		super(tabItem);
	}

	@Override
	public AFormatingOperation getFormattingOperation()
	{
		return AFormatingOperation.CLEAR;
	}

	@Override
	public Object getControlState(AFormatingOperation formattingOperation)
	{
		boolean ignoreControlsState = (getSelectedAttrOccs().length == 0);
		if (ignoreControlsState)
		{
			// Ignore the controls state if no text is selected because this option will reset styles to all text
			return null;
		}
		// With attribute occurrences selected, a reset entry in the interface locale is returned
		// as control state.
		return new AResetFormatsEntry(getADesignerComponent().getInterfaceLocale());
	}

	@Override
	public void execute(AFormatingOperation formattingOperation, Object entry)
	{
		// Only CLEAR is expected here. The entry argument is never used, because resetting formats
		// needs no value.
		ADebug.SoftAssert(formattingOperation != null && formattingOperation.equals(AFormatingOperation.CLEAR));
		changeSelectedAttrs(new IAttrTexChanger()
		{
			public void change(AAttrTextDef defValue)
			{
				// Each selected attribute's styled text is replaced by the result of resetFormats.
				defValue.setValue(AStyledDocumentHelper.resetFormats(defValue.getStyledText()));
			}
		});
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent)
	{
		execute(AFormatingOperation.CLEAR, null);
	}

	@Override
	public ActionState getState()
	{
		// With a text pane, its own reset flag decides. Otherwise the generic CLEAR state is
		// mapped: ACTIVE becomes ENABLED, anything else DISABLED.
		AHtmlTextPane textPane = getTextPane();
		if (textPane != null)
		{
			return booleanToState(textPane.isAllowResetFormat());
		}
		else
		{
			// if action is fired from pop-up menu function 'getState(AFormatingOperation, Object)' should be accessed with concrete argument
			return (super.getState(AFormatingOperation.CLEAR, null) == AGuiActionState.ACTIVE) ? ActionState.ENABLED
					: ActionState.DISABLED;
		}
	}
}
