/*
 * Base for dialog pages that show an object-browsing panel built by a subclass and report the
 * object definitions selected in it. The panel is made once, on the first getGuiPanel call, from
 * the type, default group, objects to ignore and multiselection flag kept from the constructor. A
 * double click on the panel while something is selected closes the dialog as if OK were pressed.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

abstract class ABrowsePage extends ADefaultPage {

	private final int m_nObjType;

    private final IObjDef[] m_objectsToIgnore;

    private final INodeId m_defaultGroup;

    private final boolean m_bMultiselection;

    private final IActionInput m_context;

    private final String m_helpID;
    
	public ABrowsePage(IActionInput aContext, int objType, INodeId aDefaultGroup, IObjDef[] aObjectsToIgnore, String aPageTitle, String aHelpID, boolean bMultiselection) {
		super(aPageTitle, null);
		m_objectsToIgnore = aObjectsToIgnore;
		m_defaultGroup = aDefaultGroup;
		m_nObjType = objType;
		m_context = aContext;
		m_helpID = aHelpID;
		m_bMultiselection = bMultiselection;
	}

	/**
	 * Subclasses build the concrete panel from the values the constructor stored.
	 */
	protected abstract ABrowsePanel createPanel(IActionInput aContext, int aObjType, INodeId aDefaultGroup, IObjDef[] aObjectsToIgnore, boolean bMultiSelection);

	public final String getHelpId() {
		return m_helpID;
	}

	public final APanel getGuiPanel() {
		if (null == super.getGuiPanel()) {
	        final ABrowsePanel panel = createPanel( m_context, m_nObjType, m_defaultGroup, m_objectsToIgnore, m_bMultiselection );
			panel.registerMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent ev) {
					if (panel.hasSelection()) {
						if (ev.getClickCount() == 2) {
							ev.consume();
							closeDialogByOk();
						}
					}
				}

			});

	        setPanel(panel);
		}
		return super.getGuiPanel();
	}

	public final IObjDefInfo[] getSelectedObjects() {
		// getGuiPanel builds the panel if it does not exist yet, so this call also creates the
		// panel before it reads the selection.
		if (null == getGuiPanel()) {
            return new IObjDefInfo[0];
        }

        return ((ABrowsePanel)getGuiPanel()).getSelectedObjDefInfos();
	}

}
