/*
 * Wraps a start-event page in an action dialog. The constructor builds the page from the
 * component, the activity occurrence and the preselected start event. It gives the dialog a
 * localized title and the smallest page size and parents it on the container's frame. show then
 * starts it.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.start;

import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;

public class AStartEventDialog {
    private final AActionDialog m_dialog;

    public AStartEventDialog(AGEOrchestrationComponent _component, IObjOcc _activityOcc, IObjDef _startEventDef) {
        String title = _component.getBundle().getString("ID_AGE_CONFIGURE.StartEvent.DBT");
        AStartEventPage page = new AStartEventPage(_component, _activityOcc, _startEventDef);

        // The anonymous subclass changes only the preferred page size; the title, the empty second
        // argument and the page are passed unchanged to the default handler.
        ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(title, "", page) {
            @Override
            public ADialogPageSize getPreferredPageSize() {
                return ADialogPageSize.SMALLEST;
            }
        };

        m_dialog = new AActionDialog(_component.getContainer().getParentFrame(), handler);
    }

    public void show() {
        m_dialog.startDialog();
    }
}
