/*
 * Shows a dialog for defining the simulation messages of one activity, with a data-flow editor for
 * their content. The Page loads two lists when it is built. The activity list holds the messages
 * stored on the data-flow model of the selected object occurrence. The resource list is read-only
 * and holds messages stored on the screen or service object linked to that occurrence. The move
 * buttons turn resource messages into new activity messages, and add, remove and copy edit the
 * activity list. A single editor below the lists shows whichever list was clicked last, and apply
 * writes the activity list back to the same model.
 */
package com.quadetro.aris.client.components.age.simulation.design;

import com.quadetro.aris.client.components.age.simulation.AResourceObjectTypes;
import com.quadetro.aris.client.components.age.simulation.ASimulationComponent;
import com.quadetro.aris.client.components.age.simulation.gui.ASimulationList;
import com.quadetro.aris.client.components.age.simulation.gui.ASimulationListModel;
import com.quadetro.aris.client.components.agebase.common.AContainerWrapper;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationMessage;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.AActionManager;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ADFEditorPanel;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.age.simulation.AMessage;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ASplitPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;

public class ADefineSimulationForActivityDialog{
	
	private final AActionDialog m_dialog;

	/**
	 * The Page, and so all data loading, is built here in the constructor, not when show is
	 * called.
	 */
	public ADefineSimulationForActivityDialog(final ASimulationComponent component, final ASimulationMessage.Details simulationMsgDetails) {
		final IResourceBundle bundle = component.getSimulationBundle();
		String title = bundle.getString("ID.SpecifySimulationForActivity.DBT");
	
		final Page page = new Page(component, simulationMsgDetails);
		// The anonymous handler only overrides the page size, asking for the LARGE preset.
		ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(title, "", page){
			@Override
			public ADialogPageSize getPreferredPageSize() {
				return ADialogPageSize.LARGE;
			}
		};
		m_dialog = new AActionDialog(component.getContainer().getParentFrame(), handler);		
	}
	
	public void show(){
		m_dialog.startDialog();
	}
		
	/**
	 * Ignores popup-trigger clicks, so a context-menu click does not switch the editor or the
	 * button states.
	 */
	private static abstract class AMouseAdapter extends MouseAdapter{
		public void mouseClicked(MouseEvent e) {
            if(!e.isPopupTrigger()){
		        click();  	
            }
        }
		public abstract void click();
	}
		
    public static class Page extends ADefaultPage{

    	private final ASimulationComponent m_component;
    	private final ASimulationMessage.Details m_simulationMsgDetails;
    	private final IResourceBundle m_bundle;
    	private final IObjOcc m_objOcc;
    	private final ADFEditorPanel m_dfEditor;
    	
    	/**
    	 * Each model is taken from its own list, so changes made through a model show up in that
    	 * list.
    	 */
    	private final ASimulationList 				m_resourceList = new ASimulationList();
    	private final ASimulationList 				m_activityList = new ASimulationList();
    	private final ASimulationListModel 			m_resourceModel = m_resourceList.getModel();
    	private final ASimulationListModel 			m_activityModel = m_activityList.getModel();

    	private final AButton m_addBtn = new AButton();
    	private final AButton m_removeBtn = new AButton();
		private final AButton m_copyBtn = new AButton();
		private final AButton m_moveOne = new AButton();
		private final AButton m_moveAll = new AButton();
		
		/**
		 * The fields must be assigned before init, because init reads the models, the editor and
		 * m_objOcc; fillPanel comes last because it lays out components that init has already
		 * configured.
		 */
		public Page(final ASimulationComponent component, final ASimulationMessage.Details simulationMsgDetails) {
			m_component = component;
			m_bundle = component.getSimulationBundle();
			m_simulationMsgDetails = simulationMsgDetails;
			AContainerWrapper container = m_component.getContainerWrapper();			
			AActionManager.Config config = new AActionManager.Config();
			
			// This one editor is shared by both lists; the set-state methods swap its root and its
			// editability to match the list that was clicked.
			m_dfEditor = new ADFEditorPanel(component.getContainer(), container.getServerContext(), true, config);
			m_objOcc = container.getSelectedObjOcc();
			
			init();
			fillPanel();
		}

		private void init() {	
			AGEUtil.UI.initAction(m_addBtn,    	m_bundle, "SpecifySimulationForActivity.Add");
			AGEUtil.UI.initAction(m_removeBtn, 	m_bundle, "SpecifySimulationForActivity.Remove");
			AGEUtil.UI.initAction(m_copyBtn, 	m_bundle, "SpecifySimulationForActivity.Copy");
			
			m_addBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					// The controller picks the name from the rows that already exist;
					// copyDfEditorNode gives each message its own editor tree, so messages do not
					// share node state.
					String name = m_component.getSimulationController().constructNewName(m_activityModel);
					m_activityModel.add(new ASimulationMessage(new AMessage(name, null), m_simulationMsgDetails.copyDfEditorNode()));
					selectAndScrollToLastRow();
					}
			});

			m_removeBtn.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					// After removing, the state refresh disables remove and copy and clears the
					// editor when no row is selected any more.
					m_activityModel.removeRow(m_activityList.getSelectedRow());
					setUIElementsState();
				}});

			m_copyBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// A null row means no usable selection, and the click then does nothing.
					ASimulationMessage message = m_activityModel.getRowAt(m_activityList.getSelectedRow());
					if (message != null) {
						// The message content is copied, but the details get a fresh editor tree
						// instead of reusing the source's tree.
						ASimulationMessage copy = new ASimulationMessage(new AMessage(message.getMessage()), m_simulationMsgDetails.copyDfEditorNode());
						m_activityModel.add(copy);
						selectAndScrollToLastRow();
					}
				}
			});
			
			AGEUtil.UI.initAction(m_moveOne, 	m_bundle, 	"SpecifySimulationForActivity.MoveOne", ".BTN");
			AGEUtil.UI.initAction(m_moveAll, 	m_bundle, 	"SpecifySimulationForActivity.MoveAll", ".BTN");
		
			m_moveOne.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
				
					ASimulationMessage message = m_resourceModel.getRowAt(m_resourceList.getSelectedRow());
					if (message != null) {		
						ASimulationMessage activityMessage = createBaseOnResourceMsg(message.getMessage());
						if(activityMessage != null){		
							m_activityModel.add(activityMessage);
							selectAndScrollToLastRow();		
						}
					}
				}
			});

			m_moveAll.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					// Resource messages that convert to null are skipped; selection moves to the
					// last activity row only once, after the loop.
					List<ASimulationMessage> messages = m_resourceModel.getRows();
					if (messages != null){	
							for (ASimulationMessage resMsg : messages) {						
								ASimulationMessage activityMessage = createBaseOnResourceMsg(resMsg.getMessage());
								if(activityMessage != null){		
									m_activityModel.add(activityMessage);
								}					
							}
						selectAndScrollToLastRow();
					}
				}
			});
			
			// Resource messages can only be viewed and moved, never edited in place.
			m_resourceModel.setEditable(false);
			m_resourceList.addMouseListener(new AMouseAdapter(){
				public void click() {
					// Pending edits are ended before the editor switches to another root, so they
					// are not carried over to the wrong message.
					m_dfEditor.stopEditing();
					setResourceUIElementsState();						
				}
			});
			m_activityList.addMouseListener(new AMouseAdapter(){
				public void click() {
					m_dfEditor.stopEditing();
					setUIElementsState();						
				}
			});
											
			// The activity messages come from the data-flow model of the selected occurrence, the
			// same model that apply later writes to.
			IModel model = m_component.getSimulationController().getDFModel(m_objOcc);			
			List activityMessages =	m_component.getSimulationController().retrieve(model);
			m_activityModel.setRows(ASimulationMessage.toAMessageWithDFModelList(m_simulationMsgDetails, activityMessages));
			int symNum = m_objOcc.getSymbolNum();							
						
			IObjOcc objOcc = null;
			// Human tasks and trigger events take messages from their SCREEN resource and
			// automated tasks from their SERVICE resource; for any other symbol objOcc stays null
			// and the resource list stays empty.
			if(ADFMethod.isHumanTask(symNum) || ADFMethod.isAgeTriggerEvent(symNum) ){
				objOcc = AResourceObjectTypes.SCREEN.getResourceObjOcc(m_objOcc, m_component.getContainer());										
			}else  if(ADFMethod.isAutomatedTask(symNum)){
				objOcc = AResourceObjectTypes.SERVICE.getResourceObjOcc(m_objOcc, m_component.getContainer());				
			}			
			IObjDef resourceObjDef = null;
			if (objOcc != null) {		
				resourceObjDef = AGEUtil.Designer.getObjDef(m_component.getContainer(), objOcc);
			}		
			if (resourceObjDef != null) {								
				List resourceMessages =	m_component.getSimulationController().retrieve(resourceObjDef);
				m_resourceModel.setRows(ASimulationMessage.toAMessageWithDFModelList(m_simulationMsgDetails, resourceMessages));			
			}
			
			// setResourceUIElementsState runs last, so the dialog opens with the editor disabled
			// and read-only, showing the selected resource message or an empty root.
			setUIElementsState();
			setResourceUIElementsState();
		}

      	/**
      	 * Builds a new activity message from a resource message: the resource XML is applied to a
      	 * copied editor tree, and the name is the resource display name plus a suffix from the
      	 * bundle; returns null for a null input.
      	 */
      	private ASimulationMessage createBaseOnResourceMsg(AMessage resourceMessage) {
      		ASimulationMessage result = null;
      		if(resourceMessage != null){      			
				ASimulationMessage.Details details = m_simulationMsgDetails.copyDfEditorNode();
				details.getDfEditorRoot().applyDocument(resourceMessage.getXml());			
				String msgName = resourceMessage.getDisplayName() + " " + m_bundle.getString("SpecifySimulation.DefaultSufixForResourceBasedMessages.DBI");		
				// The new AMessage carries only the name; the copied content lives in the details'
				// editor tree.
				result = new ASimulationMessage(new AMessage(msgName, null), details);
      		}
			return result;			
		}

		/**
		 * Switches the shared editor to the selected activity message and makes it editable;
		 * remove and copy are enabled only when a message is selected.
		 */
		private void setUIElementsState() {
			ASimulationMessage message = m_activityModel.getRowAt(m_activityList.getSelectedRow());			
			m_removeBtn.setEnabled(message != null);
			m_copyBtn.setEnabled(message != null);			
			m_dfEditor.setEnabled(true);
			m_dfEditor.setEditable(true);
			// Any running edit is ended before setRoot, so it stays with the root that was shown
			// before.
			m_dfEditor.stopEditing();
			if(message != null) {
				INode root = message.getDetails().getDfEditorRoot(); 
				// The root is set first and the message XML is applied to it afterwards, so the
				// editor shows the stored content.
				m_dfEditor.setRoot(root, INode.Direction.OUTPUT);
				root.applyDocument(message.getMessage().getXml());
			} else {
				m_dfEditor.setNullRoot();
			}
		}

    	/**
    	 * The resource counterpart of setUIElementsState: move-all needs at least one resource
    	 * row, move-one needs a selection, and the editor is made read-only.
    	 */
    	private void setResourceUIElementsState() {
			ASimulationMessage message = m_resourceModel.getRowAt(m_resourceList.getSelectedRow());			
			m_moveOne.setEnabled(message != null);
			m_moveAll.setEnabled(!m_resourceModel.getRows().isEmpty());
			m_dfEditor.setEnabled(false);
			m_dfEditor.setEditable(false);
			m_dfEditor.stopEditing();
			if(message != null) {
				INode root = message.getDetails().getDfEditorRoot(); 
				m_dfEditor.setRoot(root, INode.Direction.OUTPUT);
				root.applyDocument(message.getMessage().getXml());
			} else {
				m_dfEditor.setNullRoot();
			}			
		}

		/**
		 * Lays out one row: resource list, move buttons, activity list, then the add, remove and
		 * copy buttons; the two lists take extra space and the button columns do not, and two
		 * blank labels come before the buttons in each column.
		 */
		private ALayoutablePanel createUpperPanel() {
			ALayoutablePanel msgPanelResources = new ALayoutablePanel();
			msgPanelResources.add(new ALabel(m_bundle.getString("SpecifySimulationForActivity.ResourceMessages.DBI")), AResizing.NONE);
			AScrollPane spMsgResources = new AScrollPane(m_resourceList);					
			msgPanelResources.add(spMsgResources, AResizing.BOTH);
			
			ALayoutablePanel btnPanelResources = new ALayoutablePanel();
			btnPanelResources.add(new ALabel(" "), AResizing.NONE);
			btnPanelResources.add(new ALabel(" "), AResizing.NONE);
			btnPanelResources.add(m_moveOne, AResizing.NONE);
			btnPanelResources.add(m_moveAll, AResizing.NONE);
			
			ALayoutablePanel msgPanelActivities = new ALayoutablePanel();
			msgPanelActivities.add(new ALabel(m_bundle.getString("SpecifySimulationForActivity.ActivityMessages.DBI")), AResizing.NONE);
			AScrollPane spMsgActivities = new AScrollPane(m_activityList);
			msgPanelActivities.add(spMsgActivities, AResizing.BOTH);
			
			ALayoutablePanel btnPanelActivities = new ALayoutablePanel();
			btnPanelActivities.add(new ALabel(" "), AResizing.NONE);
			btnPanelActivities.add(new ALabel(" "), AResizing.NONE);						
			btnPanelActivities.add(m_addBtn, AResizing.NONE);
            btnPanelActivities.add(m_removeBtn, AResizing.NONE);
            btnPanelActivities.add(m_copyBtn, AResizing.NONE);
			
			ALayoutablePanel upperPanel = new ALayoutablePanel();			
			ARow row = new ARow();
			row.add(msgPanelResources, AResizing.BOTH);
			row.add(btnPanelResources, AResizing.NONE);
			row.add(msgPanelActivities, AResizing.BOTH);
			row.add(btnPanelActivities, AResizing.NONE);
			upperPanel.add(row);
			
			return upperPanel;
		}

		private ALayoutablePanel createLowerPanel() {			
			ALayoutablePanel scriptPanel = new ALayoutablePanel();
			scriptPanel.add(m_dfEditor.getToolBarPanel().getToolBar(), AResizing.HORIZONTAL);
			scriptPanel.add(m_dfEditor);
			return scriptPanel;
		}

		private void fillPanel() {
			 // The divider is set later with invokeLater, because a proportional location such as
			 // 0.35 is worked out from the pane's size, which is only known once the pane is laid
			 // out; the resize weight gives the upper panel 35% of any added space.
			 final ASplitPane splitPane = new ASplitPane(JSplitPane.VERTICAL_SPLIT, createUpperPanel(), createLowerPanel());		 
			 SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						splitPane.setDividerLocation(0.35d);
						splitPane.setResizeWeight(0.35d);
					}
				});
	     	// m_Panel is the content panel inherited from ADefaultPage.
	     	m_Panel.add(splitPane, AResizing.BOTH);
		}

		private void selectAndScrollToLastRow() {
			// With three rows the index is 2; with no rows it is -1, and nothing is selected or
			// refreshed.
			int indexToAdd = m_activityModel.getRows().size() - 1;
			if (indexToAdd != -1) {
				m_activityList.setRowSelectionInterval(indexToAdd, indexToAdd);
				m_activityList.scrollTo(indexToAdd);
				// This refresh loads the newly selected message into the editor and enables remove
				// and copy.
				setUIElementsState();
			}	
		}
		
		public String getHelpId(){
			return m_bundle.getString("HID.SpecifySimulationForActivity.PAGE.HLP");
		}

      	/**
      	 * Ends any cell edit that is still open in the activity table, so a name being typed
      	 * reaches the model.
      	 */
      	public void stopEditing() {
      		TableCellEditor cellEditor = m_activityList.getCellEditor();
      		if(cellEditor != null){
      			cellEditor.stopCellEditing();
      		}
		}
    
		/**
		 * Both kinds of edit are ended first so that pending changes are in the rows, and then
		 * every activity row is stored on the model of m_objOcc; this always returns true.
		 */
		public boolean apply() {
			stopEditing();
			m_dfEditor.stopEditing();			
			List<ASimulationMessage> msgList = m_activityModel.getRows();
			IModel model = m_component.getSimulationController().getDFModel(m_objOcc);
			m_component.getSimulationController().store(model, ASimulationMessage.toAMessageList(msgList));			
			return true;
		}
    }
}
