/*
 * Supplies the single page of AChangeActivityDialog: two informational labels and a checkbox for
 * keeping existing data, none of which resize. The page shares one AChangeActivityData with its
 * caller, and that object keeps its default false flags until apply() runs.
 */
package com.quadetro.aris.client.components.age.orchestration.common.dialog;

import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * The concrete page for {@link AChangeActivityDialog}.
 *
 */
public class AChangeActivityPage extends ADefaultPage {
	private final AChangeActivityData m_data;

	private final ACheckBox m_retainData;
	
	public AChangeActivityPage(AGEOrchestrationComponent orchestration, String dialogId, AChangeActivityData data) {
		super(dialogId);
		m_data = data;
		IResourceBundle res = orchestration.getBundle();
		
		m_retainData = new ACheckBox(res.getString("ChangeActivity.RetainDate.PAGE.OBTN"));
		
		m_Panel.add(new ALabel(res.getString("ChangeActivity.Inform.PAGE.DBI")), AResizing.NONE);
		m_Panel.add(new ALabel(res.getString("ChangeActivity.Question.PAGE.DBI")), AResizing.NONE);
		m_Panel.add(m_retainData, AResizing.NONE);
		m_Panel.fillGap();
	}

	@Override
	public String getHelpId() {
		return "HID_ChangeActivity.PAGE.HLP";
	}
	
	/**
	 * Store the results into the given data object.
	 */
	@Override
	public boolean apply() {
		// Setting changeActivity to true here is how the caller learns the user confirmed, and the
		// retain flag is copied from the checkbox as it stands at that moment.
		m_data.setChangeActivity(true);
		m_data.setRetainData(m_retainData.isSelected());
		return true;
	}
}
