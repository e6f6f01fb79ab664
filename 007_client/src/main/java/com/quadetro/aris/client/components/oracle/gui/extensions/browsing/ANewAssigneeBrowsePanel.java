/*
 * Extends the object-definition browse panel with a toolbar button that imports roles. The button
 * is created in createControls, wired in registerListener and placed in addButtonToRow, so
 * createControls must run before the other two. On a click, AImportOISRolesOperationHandler
 * supplies the imported roles. Each entry's key becomes an object-definition node id in the
 * default group's database context, and its value becomes the display name. The resulting infos
 * are passed to addObjDefInfos in a single call.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.oracle.gui.AImportOISRolesOperationHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfoImpl;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

class ANewAssigneeBrowsePanel extends ANewObjDefBrowsePanel {
	
	private AToolBarButton m_importRolesBtn;
	
	public ANewAssigneeBrowsePanel(IActionInput input,
								int selectionObjType,
								INodeId defaultGroup,
								IObjDef[] objDefsToRemove,
								boolean showCreatorFilterButton) {
		super(input, selectionObjType, defaultGroup, objDefsToRemove, showCreatorFilterButton);
	}

	protected void createControls() {
		super.createControls();
		m_importRolesBtn =
			new AToolBarButton(
				"",
				AIconType.IMPORT_EXTERNAL_ROLES.getIcon(),
				
				getInput().getString(AGuiActionType.IMPORT_EXTERNAL_ROLES.getKey()+".TTP"),
				null);
				
	}
	
	protected void registerListener() {
		super.registerListener();
		m_importRolesBtn.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					INodeId defaultGroup = getDefaultGroup();
					AImportOISRolesOperationHandler helper =
						new AImportOISRolesOperationHandler(getInput(), defaultGroup);
					
					Map roles = helper.getImportedRole();
					// A null or empty map ends the action without changing anything.
					if (null == roles || 0 == roles.size()) {
						return;
					}
					
					// A HashSet holds the infos, so entries that produce equal infos are added
					// only once.
					Collection objDefInfos = new HashSet();
					for (Iterator it = roles.entrySet().iterator(); it.hasNext();) {
						Map.Entry entry = (Map.Entry)
							it.next();
						VNodeId nodeId = (VNodeId)
							entry.getKey();
						INodeId pacNodeId = ANodeIdFactory.createNodeId(nodeId, ANodeKind.OBJDEF, defaultGroup.getDatabaseContext());
						// Keys that yield no node id are skipped.
						if (null != pacNodeId) {
							IObjDef objDef = (IObjDef) AMacroObjectFactory.createObject(pacNodeId);
							IObjDefInfo objDefInfo =
								new IObjDefInfoImpl(objDef, (String) entry.getValue());
							// Entries whose object definition could not be created are skipped.
							if (null != objDefInfo.getObjDef()) {
								objDefInfos.add(objDefInfo);
							}
						}						
					}
					
					// addObjDefInfos is called only when at least one role passed both checks.
					if (0 != objDefInfos.size()) {
						addObjDefInfos((IObjDefInfo[]) objDefInfos.toArray(new IObjDefInfo[objDefInfos.size()]));
					}
				}
			}
		);
	}
	
	protected void addButtonToRow(ARow row) {
		super.addButtonToRow(row);
		row.add(m_importRolesBtn, AResizing.NONE);
	}
		
}
