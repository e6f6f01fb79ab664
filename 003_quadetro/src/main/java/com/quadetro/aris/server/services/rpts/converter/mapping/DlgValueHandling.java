package com.quadetro.aris.server.services.rpts.converter.mapping;

import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ToDoCommentResultCodeElement;

import java.util.Vector;

/**
 * DlgValue (type 1), DlgEnable (2), DlgListBoxArray (3) and DlgSetPicture (4) on the dialog that
 * is shown. One argument reads ("__currentDialog.getDlgValue(id)"), more arguments set
 * ("__currentDialog.setDlgValue(id, value)"). DlgSetPicture is written as setDlgPicture but
 * left as a to-do, because the script dialog takes the picture data instead of a file name.
 */
public class DlgValueHandling extends SpecialHandlingMappingResult {

	private ResultCodeElement result;

	public DlgValueHandling(String lowerCaseTypeName, Vector v, String currentTab, ConverterState converterState, int eType) {
		super(lowerCaseTypeName);
		String property;
		switch(eType) {
			case 2:
				property = "DlgEnable";
				break;
			case 3:
				property = "DlgListBoxArray";
				break;
			case 4:
				property = "DlgPicture";
				break;
			default:
				property = "DlgValue";
				break;
		}
		ComplexResultCodeElement call = DlgTextHandling.buildDialogCall(currentTab, (v.size() > 1 || eType == 4 ? "set" : "get") + property, v);
		if(eType == 4) {
			result = new ToDoCommentResultCodeElement(converterState,
					"DlgSetPicture: the dialog takes the picture data instead of a file name", "DlgSetPicture", call);
		}
		else {
			result = call;
		}
		converterState.setSetArgumentsAlreadyHandled();
	}

	public int getSpecialHandlingType() {
		return SHT_DLGVALUE;
	}

	public ResultCodeElement performHandling() {
		return result;
	}

	public boolean isSimple() {
		return true;
	}

	public boolean doNotDereferenceLastObjectExpression() {
		return false;
	}

	public boolean appendParentheses() {
		return false;
	}
}
