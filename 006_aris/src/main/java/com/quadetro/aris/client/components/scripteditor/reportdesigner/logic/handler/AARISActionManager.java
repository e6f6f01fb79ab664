/*
 * Adapts the generic report designer action manager to the ARIS script editor by routing parent
 * frames, listeners, the toolbar, the open-definition action, context menus and data-table
 * components to ARIS implementations backed by an AScriptActionHandler. Paste work is bracketed:
 * beginPasteOperation starts recording assigned data on the report definition model, and
 * endPasteOperation repairs the pasted group's data parents, stops recording and then pushes data
 * changes down the group tree through the mutually recursive propagateDataChanges and
 * continuePropagation. An inner client-info class lazily fetches the server's common files to list
 * and load images. Selection changes are merged into one event per Swing event-queue pass.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.actions.AArisLoadReportDefinition;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.AArisReportComponentModelFactoy;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.ADataTableModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTable;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AARISFormatToolBar;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AARISReportDesignerPanel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisReportComponentFactory;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisReportDefinitionModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertTextFieldAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.ASetHomeAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.AARISTextPaneMouseListener;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.AArisEditorPanelKeyListner;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedData;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.reportdesigner.client.gui.IClientInfo;
import com.quadetro.reportdesigner.client.gui.actions.AActionManager;
import com.quadetro.reportdesigner.client.gui.actions.ACharacterPropertiesAction;
import com.quadetro.reportdesigner.client.gui.actions.AInsertChartAction;
import com.quadetro.reportdesigner.client.gui.actions.ARemoveGroupAction;
import com.quadetro.reportdesigner.client.gui.actions.ARemoveSection;
import com.quadetro.reportdesigner.client.gui.actions.AReportPropertiesAction;
import com.quadetro.reportdesigner.client.gui.actions.ASaveReportAction;
import com.quadetro.reportdesigner.client.gui.actions.ATextPaneMouseListener;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.AReportComponentFactory;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IGroupElement;
import com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.client.gui.structure.AReportDesignerPanel;
import com.quadetro.reportdesigner.client.gui.structure.ASection;
import com.quadetro.reportdesigner.common.IListElementModel;
import com.quadetro.reportdesigner.common.components.AIconAndRawData;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;
import com.quadetro.reportdesigner.common.settings.AStyleSheet;
import com.quadetro.reportdesigner.common.xml.IListElement;

import java.awt.Color;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * This is the ARIS specific action manager extending {@link com.quadetro.reportdesigner.client.gui.actions.AActionManager}.
 */
public class AARISActionManager extends AActionManager
{
	/**
	 * Supplies the parent frame, interface locale, resource bundle, node selection and server
	 * container, and receives the selection events sent by updateSelectionChangedListener.
	 */
	private AScriptActionHandler m_scriptActionHandler;
	/**
	 * Name of the server whose script admin proxy the inner client info uses to list and download
	 * image files.
	 */
	private String m_sServerName;

  
	public AARISActionManager(
		String sServerName, AARISReportDesignerPanel arisReportDesignerPanel,
		AScriptActionHandler scriptActionHandler, Locale locale) {
			
		// Both fields are assigned only after the super constructor has returned.
		super(arisReportDesignerPanel, locale);

		m_sServerName = sServerName;
		m_scriptActionHandler = scriptActionHandler;
	}


	@Override
	public void configureActions() {
		// Base actions are configured first, and the ARIS Home binding is added on top of them.
		super.configureActions();
		
	    // add set home to keylistener
	    AScriptActionHandler scriptActionHandler = m_scriptActionHandler; 
        getReportDesignerPanel().registerKeyboardAction(
            new ActionListener() {

                public void actionPerformed(ActionEvent arg0) {
                    // A fresh ASetHomeAction is built on every key press instead of being kept.
                    ASetHomeAction setHomeAction = new ASetHomeAction(scriptActionHandler);
                    setHomeAction.execute();
                }
            },
            KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0),
            JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
	}
	
	
	/**
	 * Overwritten to return the parent component of the script handler.
	 * @param parentFrame Unused
	 * @return the parent component of the script handler.
	 */
	@Override
	public Component getParentFrame( Component parentFrame ) {
		// The argument is ignored, so every caller gets the script handler's frame whatever
		// component it passes.
		return getParentFrame();
	}

	/**
	 * Returns the parent component of the script handler.
	 * @return the parent component of the script handler.
	 */
	@Override
	public Component getParentFrame() {
		// Dialogs opened through this manager are therefore parented to the script editor's frame,
		// not to the designer panel.
		return m_scriptActionHandler.getParentFrame();
	}
	
	  
	/**
	 * Returns the {@link AArisEditorPanelKeyListner} implementation.
	 */
	@Override
	public KeyListener getEditorPanelKeyListener() {
		// Each call creates a new listener instance.
		return new AArisEditorPanelKeyListner();
	}
	
	/**
	 * Returns a instance of {@link AARISTextPaneMouseListener} for the callback method.
	 */
	@Override
	protected ATextPaneMouseListener createMouseListener(AReportTextPane textPane) {
		// The script handler is passed in so the mouse listener can reach the script editor as
		// well as this manager.
		return new AARISTextPaneMouseListener(textPane, this, m_scriptActionHandler);
	}

	/**
	 * mainPanel is not used; the toolbar comes from a static accessor on AARISFormatToolBar rather
	 * than being built for each panel.
	 */
	@Override
	protected AFormatToolBar createToolBar(AReportDesignerPanel mainPanel) { 
		//Return singleton
		return AARISFormatToolBar.getToolBarInstance();
	}
	
	
	/**
	 * 	Tells whether the current selection can be deleted.
	 */
	@Override
  public boolean isDeleteEnabled() {
    // Read up front but used only when no group is selected.
    AReportTextPane pane = getActivTextPane();
    
    // A selected group takes precedence over any text selection in the active pane.
    if (isGroupSelected()) {
      AGroup group = getActiveGroup();
      if (group instanceof ASection) {
      	// A throwaway ARemoveSection is built only to ask whether removing this particular section
      	// would be enabled.
      	ARemoveSection removeSectionAction = new ARemoveSection(this);
      	removeSectionAction.setData((ASection) group);
      		
        return removeSectionAction.isEnabled();
      } else if (group instanceof ADataTable) {
        // Data tables can always be deleted, with no further check.
        return true;
      } else {
      	// Groups that are neither sections nor data tables defer to ARemoveGroupAction's enabled
      	// state for that group.
      	final ARemoveGroupAction removeGroupAction = new ARemoveGroupAction(getLocale());
      	removeGroupAction.setData(group);
      	return  removeGroupAction.isEnabled();
      }
    } 

    // With no group selected, delete needs a non-empty text range: a caret at 5..5 gives false,
    // while a selection of 5..9 gives true.
    return pane != null && pane.getSelectionStart() != pane.getSelectionEnd();
	}
	
	/**
	 * Only two shortcuts are bound here; the open-definition, character-properties and save
	 * actions passed in get no key binding.
	 */
	@Override
	protected void registerKeyBoardActions(Action openDefinitionAction, ACharacterPropertiesAction characterPropertiesAction, ASaveReportAction saveReportAction, AReportPropertiesAction reportPropertiesAction) {
			
		// Ctrl+R opens the report properties while focus is anywhere inside the main panel.
		m_MainPanel.registerKeyboardAction(reportPropertiesAction, KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_MASK), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		
		// searching
		m_MainPanel.registerKeyboardAction(new ActionListener() {

            // Bound to Ctrl+F below; the action is rebuilt on every press with the handler's
            // interface locale.
            public void actionPerformed(ActionEvent arg0) {
                AARISInsertTextFieldAction action = new AARISInsertTextFieldAction(m_scriptActionHandler, m_scriptActionHandler.getInterfaceLocale());
                
                // The action runs only when its state is ACTIVE, so pressing the key in any other
                // state does nothing.
                if (action.getState(null) == AGuiActionState.ACTIVE) {
                    action.execute();
                }
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
	}

	@Override
	protected Action createOpenDefinitionAction(Locale locale) {
		// The load action is tied to this manager's designer panel.
		return new AArisLoadReportDefinition(locale, getReportDesignerPanel());
	}
	
	/**
	 * insertChartAction and the text pane receive no keyboard bindings from this override.
	 */
	@Override
	protected void registerTextPaneKeyboardActions(AReportTextPane textPane, AInsertChartAction insertChartAction) {
		//No more hotkeys with Controls and a number
	}
	
	
	/**
	 * Errors go to the same debug output as ordinary text, with no separate channel.
	 */
	public void printError(String message) {
		printText(message);
	}

	public void printText(String text) {
		AClientDebug.print(text);
	}

	public void printStackTrace(Throwable ex) {
		AClientDebug.printStackTrace(ex);
	}
	
	public com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo getScriptInfo() {
		// The cast relies on the designer panel being the AARISReportDesignerPanel given to the
		// constructor.
		AARISReportDesignerPanel panel = (AARISReportDesignerPanel) getReportDesignerPanel();
		return panel.getScriptInfo();
	}
	
	@Override
	public boolean isDataTable(AGroup group) {
		return group instanceof ADataTable;
	}

	@Override
	public boolean isInsideGroup() {
		boolean isInsideGroup = false;
		// Looks only at the nearest group ancestor of the active text pane.
		AGroup group = AComponentHierarchyHelper.getGroupAncestor(getActivTextPane());

		if (group != null) {
			// A pane sitting directly in a section or a data table counts as outside a group; a
			// pane in any other group gives true, and no ancestor at all gives false.
			if ((group instanceof ASection) || (group instanceof ADataTable)) {
				isInsideGroup = false;
			} else {
				isInsideGroup = true;
			}
		}

		return isInsideGroup;
	}
	

	@Override
	public boolean isImageRatioAllowed() {
		// Always false, so keeping an image's aspect ratio is never offered.
		return false;
	}

	
	@Override
	public boolean isDataTable() {
		return getActiveGroup() instanceof ADataTable;
	}
	
	/**
	 * Collects the entry-point types that the source group's methods depend on and removes each
	 * type the target can provide. Whatever is left is unsatisfied, which blocks the paste.
	 * Example: the source needs {Model, ObjDef}, the object model's entry point is Model, and a
	 * target method returns ObjDef, so the set ends up empty and the paste is allowed.
	 */
	public boolean isPasteAllowed(AGroup targetGroup, AGroup sourceGroup, AReportTextPane pane) {
		AAssignedData aAssignedData = (AAssignedData) targetGroup.getModel().getAssignedData();
		AVirtualMethodDefinition[] mySourceMethods = ((AAssignedData)sourceGroup.getModel().getAssignedData()).getVirtualMethods();
		HashSet<String> neededTypes = new HashSet<String>();
		AVirtualMethodDefinition[] myTragetMethods;
		for (AVirtualMethodDefinition methodDef : mySourceMethods) {
			AFieldAndParameters parameter = methodDef.getQuery();
			// Follows the subquery chain to its innermost link; it stops at the first query whose
			// refQueryID is null or empty or whose subquery is null.
			while (parameter.getRefQueryID() != null && parameter.getRefQueryID().length() > 0 && parameter.getSubQuery() != null) {
				parameter = parameter.getSubQuery();
			}
			
			String entryPointID = parameter.getParentInterface();
			neededTypes.add(entryPointID);
		}
		
		// The object model's entry point is read from the first source method only. An empty
		// source adds no types, so its paste is always allowed.
		if (mySourceMethods.length > 0) {
			String entryPoint = mySourceMethods[0].getParent().getOM().getEntryPoint().getEntireName();
			neededTypes.remove(entryPoint);
		}
		
		myTragetMethods = aAssignedData.getVirtualMethods();
		
		// Inside an iteration every target method counts as a provider; outside one, only
		// non-iteration methods count.
		if (targetGroup.isInIteration(AComponentHierarchyHelper.getEditorPanelAncestor(pane))) {
			for (AVirtualMethodDefinition def : myTragetMethods) {
				String entryPointID = def.getReturnType().getValueType();
				neededTypes.remove(entryPointID);
			}
		} else {
			for (AVirtualMethodDefinition def : myTragetMethods) {
				if (!def.isIteration()) {
					String entryPointID = def.getReturnType().getValueType();
					neededTypes.remove(entryPointID);
				}
			}
		}
		
		// The user is told here, before false is returned, so callers need not show their own
		// message.
		if (neededTypes.size() != 0) {
			String msg = getScriptActionHandler().getBundle().getString("ID_PASTE_NOT_ALLOWED.ERR");
			AOptionPane.showMessageDialog(getScriptActionHandler().getParentFrame(), msg);
		}
		
		return neededTypes.size() == 0;
	}
	

	/**
	 * A new client info is built on every call, so its cached file list lasts only as long as that
	 * object.
	 */
	public IClientInfo getClientInfo() {
		AScriptActionHandler scriptActionHandler = getScriptActionHandler();
		// With no handler or an empty selection, the client info gets a null node.
		INodeId[] nodeIds = scriptActionHandler != null ? scriptActionHandler.getSelection() : new INodeId[0];
		return new AARISClientInfo(nodeIds.length > 0 ? nodeIds[0] : null);
	}



	public List<AStyleSheet> getStyleSheets() {
		return getToolBar().getStyleSheetList();
	}


	protected class AARISClientInfo extends AActionManager.AClientInfo {
		/**
		 * Stays null until initCommonFiles succeeds; a failed fetch leaves it null, so the next
		 * call tries again.
		 */
		private AMinimalScriptInfo[] m_CommonFiles;
		private String[] m_imageFileExtensions = {"jpg", "jpeg", "emf", "png", "gif", "giff"}; 
		
		private static final char m_fileSeparator = '.';
		private INodeId m_selectednode;
		
		public AARISClientInfo(INodeId selectednode) {
			super(AARISActionManager.this);
			m_selectednode = selectednode;
		}
		
		/**
		 * Returns the IDs of common files whose extension is an image type, and an empty list when
		 * the file list could not be fetched.
		 */
		public List<String> getServerImageNames() {
			initCommonFiles();
			List<String> ids = new ArrayList();
			if (m_CommonFiles == null) {
				return ids;
			}
			for (AMinimalScriptInfo info : m_CommonFiles) {
				if (isPicture(info.getScriptID())) {
					ids.add(info.getScriptID());
				}
			}
			
			return ids;
		}

		private boolean isPicture(String scriptID) {
			// The extension is everything after the last dot, compared ignoring case, so
			// "chart.PNG" gives "PNG" and matches. A name with no dot is compared whole.
			String extension = scriptID.substring(scriptID.lastIndexOf(m_fileSeparator)+1);
			for (String ext: m_imageFileExtensions) {
				if (extension.equalsIgnoreCase(ext)){
					return true;
				}
			}
			return false;
		}
		
		/**
		 * Searches the common files for an exact ID match and downloads the bytes on every call,
		 * since only the file list is cached. A width of zero or less falls back to
		 * getActualWidth(). A proxy error is logged and the search goes on, so the method returns
		 * null when no download succeeds.
		 */
		public AIconAndRawData getServerImage(String remoteName, int requestWidth) {
			initCommonFiles();
			if (m_CommonFiles == null) {
				return null;
			}
			
			for (AMinimalScriptInfo info : m_CommonFiles) {
				if (info.getScriptID().equals(remoteName)) {
					try {
						byte[] rawData = getServerProxy(m_sServerName).getFile(0, info.getScriptID(), false);
						if (requestWidth <= 0) {
							return new AIconAndRawData(rawData, getActualWidth(), isEmfFile(remoteName));
						} 
						else {
							return new AIconAndRawData(rawData, requestWidth, isEmfFile(remoteName));
						}
					} catch (AReportProxyLockException e) {
						AClientDebug.printStackTrace(e);
					} catch (AReportProxyException e) {
						AClientDebug.printStackTrace(e);
					}
				}
			}

			return null;
		}


		/**
		 * Fetches the file list at most once per client info while the fetch succeeds; exceptions
		 * are only logged.
		 */
		private void initCommonFiles() {
			if (m_CommonFiles == null) {
				try {
					m_CommonFiles = getServerProxy(m_sServerName).getCommonFiles(2, m_selectednode);
				} catch (AReportProxyException e) {
					AClientDebug.printStackTrace(e);
				}
			}
		}
		
		@Override
		public String[] getAvailableServerFonts() {
			// Delegates to the static font list of the outer class.
			return AARISActionManager.getAvailableServerFonts();
		}
		
	}

	private AScriptAdminProxy getServerProxy(String serverName) {
		// Resolves the named server's context through the handler's container. The cast assumes
		// that the SCRIPTADMIN proxy type yields an AScriptAdminProxy.
		return (AScriptAdminProxy) m_scriptActionHandler.getIContainer().getServerAccessController().getServerContext(serverName).getProxy(AServerProxyType.SCRIPTADMIN);
	}	
	
	public static String[] getAvailableServerFonts() {
		// Font family names come from the local graphics environment of the running client.
		String[] fontsNames = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
		Vector filter = new Vector();
		for (String fontName : fontsNames) {
			// Drops every family whose name starts with "Wingdings", for example "Wingdings 2",
			// and keeps the rest in their original order.
			if (!fontName.startsWith("Wingdings")) {
				filter.add(fontName);
			}
		}
		
		return (String[]) filter.toArray(new String[filter.size()]);
	}


	/**
	 * True while a selection event is queued but not yet sent; it merges bursts of selection
	 * changes into one event.
	 */
	private boolean m_eventScheduled = false;

	protected void updateSelectionChangedListener() {
		// Calls made while an event is already queued are dropped. The queued run reads the
		// selection at the moment it runs, so it still reflects the latest change.
		if (!m_eventScheduled) {
			m_eventScheduled = true;

			SwingUtilities.invokeLater( new Runnable() {
				public void run() {
					// send event
					m_scriptActionHandler.sendEvent(
						3000,
						ASelectionHelper.getSelection(AARISActionManager.this));

					// Cleared only after sending, so the next selection change schedules a new
					// event.
					m_eventScheduled = false;
				}
			});
		} 
	}
	  
	public AReportComponentFactory getReportComponentFactory() {
		// Each call creates a new factory around the current image handler.
		return new AArisReportComponentFactory(getImageHandler());
	}
	
	public AReportComponentModelFactoy getReportComponentModelFactory(){
		// Created on first use from the report definition at that moment, then cached in the
		// inherited field.
		if(m_ReportComponentModelFactory == null){
			m_ReportComponentModelFactory = new AArisReportComponentModelFactoy(getReportDefinition());
		}
		return m_ReportComponentModelFactory;
	}

	public AScriptActionHandler getScriptActionHandler() {
		return m_scriptActionHandler;
	}
	
	/**
	 * Writes the group's assigned data into the component's fields, then rebinds each child
	 * group's methods whose query refers to one of this data's queries. Validity is set on the
	 * child group and its aliases are refreshed, and the method then recurses through
	 * propagateDataChanges, so the walk goes as deep as groups are nested.
	 */
	private void continuePropagation(AAssignedData data, IGroupElement component, boolean isBody) {
	  AVirtualMethodDefinition[] myMethodsFromData = data.getVirtualMethods();

	  component.getModel().updateDataFields(data, isBody);
    
	  if (component.containsGroup()) {
	  	AGroup[] childGroups = component.getChildGroups();
	  	for (AGroup child : childGroups) {
	  		AAssignedData aAssignedData = (AAssignedData)child.getModel().getAssignedData();
	  		AVirtualMethodDefinition[] myMethodsOfSibling = aAssignedData.getVirtualMethods();
	  		for (AVirtualMethodDefinition myMethodOfSibling : myMethodsOfSibling) {
	  			for (AVirtualMethodDefinition myMethodFromData : myMethodsFromData) {
	  				//	If refQueryID and query are equal, the methodDef and field can be updated
	  				if (myMethodOfSibling.getQuery().getRefQueryID() != null && myMethodOfSibling.getQuery().getRefQueryID().equals(myMethodFromData.getQueryID())) {
	  					// Captured before updateMethodDef so that a user-renamed alias, which no
	  					// longer equals the old query name, is left alone.
	  					String oldAlias = myMethodOfSibling.getQuery().getName();
	  					myMethodOfSibling.getQuery().getData().updateMethodDef(myMethodFromData);
	  					
	  					// Without a subquery there is no type to check, so the child is marked
	  					// valid at once.
	  					if (myMethodOfSibling.getQuery().getSubQuery() == null) {
	  						//	If subquery is null update just UI
	  						child.setValidState(true);	//Hide error icon
	  						//	Don't update alias in the case it has been changed
	  						if (myMethodOfSibling.getName().equals(oldAlias)) {
	  							myMethodOfSibling.setAlias(myMethodOfSibling.getQuery().getName());
	  						}
	  					} else {
		  					// Example: if the data method returns "ObjDef" but the subquery
		  					// expects parent interface "Model", the child shows the error icon and
		  					// its alias is not touched.
		  					String neededTypeID = myMethodFromData.getReturnType().getValueType();
		  					String providedTypeID = myMethodOfSibling.getQuery().getSubQuery().getParentInterface();
		  					if (!neededTypeID.equals(providedTypeID)) {
		  						//	Types are not equal, so it is not allowed to update data!
		  						child.setValidState(false);	//Display error icon
		  					} else {
		  						child.setValidState(true);	//Hide error icon
		  						//	Don't update alias in the case it has been changed
		  						if (myMethodOfSibling.getName().equals(oldAlias)) {
		  							myMethodOfSibling.setAlias(myMethodOfSibling.getQuery().getName());
		  						}
		  					}
	  					}
	  				}
	  			}
	  		}
	  	}
	  	propagateDataChanges(childGroups);
	  }
	}

	/**
	 * Each group's own assigned data is pushed into its header, body and footer; only the body is
	 * updated with isBody set to true.
	 */
	public void propagateDataChanges(AGroup[] child) {
		for (AGroup group: child) {
			AGroup currentGroup = group;
			
			AAssignedData aAssignedData = (AAssignedData)currentGroup.getModel().getAssignedData();

			if (currentGroup.getHeader() != null) {
				continuePropagation(aAssignedData, currentGroup.getHeader(), false);
			}

			if (currentGroup.getBody() != null) {
				continuePropagation(aAssignedData, currentGroup.getBody(), true);
			}

			if (currentGroup.getFooter() != null) {
				continuePropagation(aAssignedData, currentGroup.getFooter(), false);
			}
		}
	}
	
	@Override
	public void beginPasteOperation() {
		// Recording starts before the base paste so that data assigned while pasting is captured
		// for the repair in endPasteOperation.
		AArisReportDefinitionModel model = (AArisReportDefinitionModel) getReportDefinition();
		model.beginRecordAssignedData();
		super.beginPasteOperation();
	}
	
	@Override
  public void endPasteOperation(AReportTextPane paneToPasteIn) {
	  // The base paste finishes first, so the pasted components exist before their data is
	  // repaired.
	  super.endPasteOperation(paneToPasteIn);
  	
	  if (paneToPasteIn!= null) {
	    AGroup lastGroup = AComponentHierarchyHelper.getGroupAncestor(paneToPasteIn);
	    
	    try {
	    // The object model is loaded from the server named in the script info and used to
	    // initialise the recorded data.
	    AObjectModelDefinition om = ((AArisReportDefinitionModel) getReportDefinition()).getObjectModelDefinition(
				getServerProxy(getScriptInfo().getServer()),
			getScriptActionHandler().getIContainer());
	    ((AArisReportDefinitionModel) getReportDefinition()).initRecordedAssignedData(om);
	    
	    if (lastGroup !=null) {
        try {
          boolean isIteration =lastGroup.isInIteration(AComponentHierarchyHelper.getEditorPanelAncestor(paneToPasteIn));
          
          // If the repair of the group's parent reports affected data, those entries are repaired;
          // otherwise the pasted group's own data is repaired alone.
          AAssignedData[] affectedData = ((AArisReportDefinitionModel) getReportDefinition()).tryRepairPastedGroupParent(lastGroup, isIteration);
          if (affectedData.length > 0) {
            ((AArisReportDefinitionModel) getReportDefinition()).tryRepairPastedDataParent(affectedData, isIteration);
          } else {
            AAssignedData[] myData = new AAssignedData[1];
      		  myData[0] = (AAssignedData)lastGroup.getModel().getAssignedData();
          	((AArisReportDefinitionModel) getReportDefinition()).tryRepairPastedDataParent(myData, isIteration);
          }
        }catch (Throwable e) {
         
          // Any failure during the repair is only logged; recording still ends and propagation
          // still runs.
          AClientDebug.printStackTrace(e);
        }
      }
        
      } finally {
      ((AArisReportDefinitionModel) getReportDefinition()).endRecordAssignedData();
      }
      
      // Propagation starts after recording has ended, at the group that contains the target pane.
      if (lastGroup!=null) {
		 propagateDataChanges(new AGroup[] {lastGroup});
      }
	 } else {
	   ((AArisReportDefinitionModel) getReportDefinition()).endRecordAssignedData();
	 }
  }
	
	

	@Override
  public IListElement createGroupComponent(IListElementModel model, int version, Color colorSettings) {
	  // Data-table models get an ADataTable bound to this manager; every other model is left to
	  // the base class.
	  if (model instanceof ADataTableModel) {
	  	ADataTable table = new ADataTable(version, colorSettings,this);
	  	table.setModel((ADataTableModel) model);
	  	return table;
	  }
	  return super.createGroupComponent(model, version, colorSettings);
  }
	

	/**
	 * Overrides the super class method 'showPopupMenu' to display the popup menu inside of table cells.
	 * In the case of rendering a datatable only the textPane is not null because of the approach 
	 * to render the whole datatable as a textPane.
	 */
	@Override
	public boolean showPopupMenu(MouseEvent e, AReportTextPane textPane, AGroup group) {
		// A new menu is built for each call. The text pane wins over the group, and with neither
		// present the global property menu is shown.
		AReportDesignerContextMenu contextMenu = new AReportDesignerContextMenu(this);
		if (textPane != null) {
			return contextMenu.showTextPanePopupMenu(e, textPane);
		} else if (group!=null) {
			return contextMenu.showStructurePanePopupMenu(e, group);
		} else {
			return contextMenu.showGlobalPropertyMenu(e);
		}
	}
	
}
