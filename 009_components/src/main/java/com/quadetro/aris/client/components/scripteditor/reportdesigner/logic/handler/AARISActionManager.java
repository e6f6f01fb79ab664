/*
 * Adapts the generic report designer action manager to the script editor. Frames, logging, toolbar
 * events and server proxies all come from the script action handler passed to the constructor, and
 * data-table groups are added alongside the base group types. A paste runs in three steps:
 * beginPasteOperation opens recording of assigned data, endPasteOperation repairs the parents of
 * the pasted data and closes recording, and propagateDataChanges then walks the group tree through
 * continuePropagation to recompute each group's valid state. Selection changes are merged into one
 * event per event-dispatch turn, and AARISClientInfo lists server images from a lazily fetched
 * file list.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.scripteditor.actions.AOperationPool;
import com.quadetro.aris.client.components.scripteditor.actions.ActionFactory;
import com.quadetro.aris.client.components.scripteditor.logic.AAcceleratorHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.actions.AArisLoadReportDefinition;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.AArisReportComponentModelFactoy;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.common.ADataTableModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTable;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AARISFormatToolBar;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AARISReportDesignerPanel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisReportComponentFactory;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisReportDefinitionModel;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.IStringTableSupport;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.ASetHomeAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.AARISTextPaneMouseListener;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.AArisEditorPanelKeyListner;
import com.quadetro.aris.client.container.controller.AArisSpellCheckerController;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AInterfaceDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedData;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.spellchecker.ISpellCheckerBackgroundChecker;
import com.quadetro.reportdesigner.client.exceptions.AReportGuiException;
import com.quadetro.reportdesigner.client.gui.IClientInfo;
import com.quadetro.reportdesigner.client.gui.actions.AActionManager;
import com.quadetro.reportdesigner.client.gui.actions.ACharacterPropertiesAction;
import com.quadetro.reportdesigner.client.gui.actions.AInsertChartAction;
import com.quadetro.reportdesigner.client.gui.actions.ARemoveGroupAction;
import com.quadetro.reportdesigner.client.gui.actions.ARemoveSection;
import com.quadetro.reportdesigner.client.gui.actions.AReportPropertiesAction;
import com.quadetro.reportdesigner.client.gui.actions.ATextPaneMouseListener;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.components.AReportComponentFactory;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IGroupElement;
import com.quadetro.reportdesigner.client.gui.structure.AFormatToolBar;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.client.gui.structure.AReportDesignerPanel;
import com.quadetro.reportdesigner.client.gui.structure.ASection;
import com.quadetro.reportdesigner.common.AGroupModel;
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
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class AARISActionManager extends AActionManager {

    /**
     * Supplies the parent frame, interface locale, selection, container and event sink for most
     * methods here, so it must not be null.
     */
    private AScriptActionHandler m_scriptActionHandler;
    private String m_sServerName;
    /**
     * True while a selection event is queued on the event-dispatch thread; further selection
     * changes before it runs add no second event.
     */
    private boolean m_eventScheduled = false;

    public AARISActionManager(String sServerName, AARISReportDesignerPanel reportDesignerPanel,
                              AScriptActionHandler actionHandler, Locale locale){
        super(reportDesignerPanel, locale);
        m_sServerName = sServerName;
        m_scriptActionHandler = actionHandler;
        // The spell checker is built and switched to the designer locale before activation, which
        // is why isSpellCheckingPossible can always answer true.
        final ISpellCheckerBackgroundChecker checker =
                AArisSpellCheckerController.createSpellCheckerChecker();
        checker.changeLanguage(locale);
        activateSpellChecker(checker);
    }

    @Override
    public void configureActions() {
        // The base actions are configured first. The base keyboard registrations are turned off by
        // the empty overrides below, so only the two bindings added here are registered at this
        // point.
        super.configureActions();
        getReportDesignerPanel().registerKeyboardAction(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A new set-home action is built on every Home key press, so it acts on the
                // handler's state at that moment.
                ASetHomeAction setHomeAction = new ASetHomeAction(m_scriptActionHandler);
                setHomeAction.execute();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        // Binds operation 14 to the first accelerator listed for the same operation id; both
        // lookups must use the same id.
        getReportDesignerPanel().registerKeyboardAction(ActionFactory.getAction(
                        AOperationPool.getOperation(14),
                        m_scriptActionHandler, false),
                AAcceleratorHandler.getAccelerators(14)[0],
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }

    @Override
    public boolean isSpellCheckingPossible() {
        return true;
    }

    @Override
    public Component getParentFrame(Component c) {
        // The given component is ignored; the frame always comes from the script action handler.
        return getParentFrame();
    }

    @Override
    public KeyListener getEditorPanelKeyListener() {
        return new AArisEditorPanelKeyListner();
    }

    @Override
    public boolean isDeleteEnabled() {
        // A selected group decides the answer; otherwise delete needs a text selection. For
        // example, selection start 4 and end 9 enables it, while 4 and 4 (a bare caret) does not.
        AReportTextPane textPane = getActivTextPane();
        if (isGroupSelected()) {
            AGroup group = getActiveGroup();
            if (group instanceof ASection) {
                // Sections and plain groups reuse the enabled check of the matching remove action,
                // so delete and the remove actions agree.
                ARemoveSection action = new ARemoveSection(this);
                action.setData((ASection)group);
                return action.isEnabled();
            } else if(group instanceof ADataTable){
                 //data table can be removed
                return true;
            }else{
                ARemoveGroupAction action = new ARemoveGroupAction(getLocale());
                action.setData(group);
                return action.isEnabled();
            }
        } else {
            return textPane != null && textPane.getSelectionStart() != textPane.getSelectionEnd();
        }
    }

    @Override
    public boolean isFormatToolbarActive() {
        return !isGroupSelected() && !isSectionSelected() && !isDataTableSelected();
    }

    public boolean isDataTableSelected(){
        // m_ActiveGroup is the base class's field; the instanceof test alone already returns false
        // for null.
        return m_ActiveGroup != null && m_ActiveGroup instanceof ADataTable;
    }

    public void updateExternalToolbars(){
        // Sends event 3000 with no payload; updateSelectionChangedListener sends the same event id
        // with the current selection.
        m_scriptActionHandler.sendEvent(3000);
    }

    @Override
    public Component getParentFrame() {
        return m_scriptActionHandler.getParentFrame();
    }

    @Override
    protected void registerKeyBoardActions(Action upAction, ACharacterPropertiesAction characterPropertiesAction, AbstractAction groupProperties, AReportPropertiesAction reportPropertiesAction) {
        // do nothing
    }

    @Override
    protected void registerTextPaneKeyboardActions(AReportTextPane pane, AInsertChartAction insertChartAction) {
        // do nothing
    }

    protected Action createOpenDefinitionAction(Locale locale) {
        return new AArisLoadReportDefinition(locale, getReportDesignerPanel());
    }

    @Override
    protected AFormatToolBar createToolBar(AReportDesignerPanel panel) {
        AARISFormatToolBar toolBar ;
        try {
            // The toolbar is a shared instance. When fetching it fails, the message is logged in
            // the interface locale and the instance is initialised with the script action handler.
            toolBar = AARISFormatToolBar.getToolBarInstance();
        } catch (AReportGuiException e) {
             AClientDebug.println(e.getMessage(m_scriptActionHandler.getInterfaceLocale()));
             toolBar = AARISFormatToolBar.initToolBarInstance(m_scriptActionHandler, m_scriptActionHandler.getInterfaceLocale());
        }
        return toolBar;
    }

    @Override
    public AFormatToolBar getToolBar() {
        AFormatToolBar toolbar;
        try {
            // Falls back to createToolBar, which tries the shared instance again and initialises
            // it if that also fails.
            toolbar = AARISFormatToolBar.getToolBarInstance();
        } catch (AReportGuiException e) {
            AClientDebug.printStackTrace(e);
            toolbar =  createToolBar(getReportDesignerPanel());
        }
        return toolbar;
    }

    @Override
    protected ATextPaneMouseListener createMouseListener(AReportTextPane textPane) {
        return new AARISTextPaneMouseListener(textPane, this, m_scriptActionHandler);
    }

    @Override
    public void printError(String msg) {
        // Errors and plain text both go to the client debug output, with no distinction.
        printText(msg);
    }

    @Override
    public void printText(String message) {
        AClientDebug.print(message);
    }

    @Override
    public void printStackTrace(Throwable e) {
        AClientDebug.printStackTrace(e);
    }

    @Override
    public AScriptInfo getScriptInfo() {
        // The cast relies on the base class returning the panel passed to the constructor, which
        // is always an AARISReportDesignerPanel.
        return ((AARISReportDesignerPanel) getReportDesignerPanel()).getScriptInfo();
    }

    @Override
    public boolean isDataTable(AGroup group) {
        return group instanceof ADataTable;
    }

    @Override
    public boolean isInsideGroup(){
        // True only for a text pane inside an ordinary group; sections, data tables and panes
        // outside any group give false.
        AGroup ancestor = AComponentHierarchyHelper.getGroupAncestor(getActivTextPane());
        return ancestor != null && !(ancestor instanceof ASection) && !(ancestor instanceof ADataTable);
    }

    @Override
    public boolean isImageRatioAllowed() {
        return false;
    }

    @Override
    public boolean isDataTable() {
        return getActiveGroup() instanceof ADataTable;
    }

    @Override
    public boolean isPasteAllowed(AGroup clipboardGroup, AGroup targetGroup,
                                     AReportTextPane targetTextPane) {
        // The paste is allowed only when every interface the target's queries depend on is covered
        // by the target's entry point or by a value the clipboard group returns. If the target has
        // no virtual methods, the set stays empty and the paste is allowed.
        AAssignedData clipboardData = (AAssignedData) clipboardGroup.getModel().getAssignedData();
        AAssignedData targetData = (AAssignedData) targetGroup.getModel().getAssignedData();
        final AVirtualMethodDefinition[] targetDataVmt = targetData.getVirtualMethods();
        Set<Object> objectModelRequired = new HashSet<Object>();
        for (AVirtualMethodDefinition parameter : targetDataVmt) {
            AFieldAndParameters fieldInput = parameter.getQuery();
            // Follows the chain of referenced sub-queries down to the innermost query, whose
            // parent interface is what the target group requires.
            while(fieldInput.getRefQueryID() != null && fieldInput.getRefQueryID().length() > 0 &&
                  fieldInput.getSubQuery() != null){
               fieldInput = fieldInput.getSubQuery();
            }
            objectModelRequired.add(fieldInput.getParentInterface());
        }
        if(targetDataVmt.length > 0){
            //check if targetGroup is in valid state
            try{
               // The target entity is taken from the target's first method, or from the
               // clipboard's first method when that has no parent. Any exception in this lookup,
               // such as an empty clipboard method array, ends in the same message and a false
               // result.
               AInterfaceDefinition targetEntity = targetDataVmt[0].getParent();
               if(targetEntity == null){
                  AAssignedData assignedData = clipboardData;
                  targetEntity = assignedData.getVirtualMethods()[0].getParent();
               }

               if(targetEntity == null){
                   AOptionPane.showMessageDialog(getScriptActionHandler().getParentFrame(),
                           getScriptActionHandler().getBundle().getString("ID_PASTE_NOT_ALLOWED.ERR"));
                   return false;
               }
               // The object model's entry point is always available, so it is no longer required.
               objectModelRequired.remove(targetEntity.getOM().getEntryPoint().getEntireName());
            }catch (Exception e){
                AClientDebug.printStackTrace(e);
                AOptionPane.showMessageDialog(getScriptActionHandler().getParentFrame(),
                         getScriptActionHandler().getBundle().getString("ID_PASTE_NOT_ALLOWED.ERR"));
                return false;
            }
        }
        final AVirtualMethodDefinition[] sourceDataVmts = clipboardData.getVirtualMethods();
        //check if current element is in iteration and paste is allowed
        if(clipboardGroup.isInIteration(AComponentHierarchyHelper.getEditorPanelAncestor(targetTextPane))){
            for (AVirtualMethodDefinition sourceDataVMT : sourceDataVmts) {
                objectModelRequired.remove(sourceDataVMT.getReturnType().getValueType());
            }
        }else{
            for (AVirtualMethodDefinition sourceDataVMT : sourceDataVmts) {
                if(!sourceDataVMT.isIteration()){
                    objectModelRequired.remove(sourceDataVMT.getReturnType().getValueType());
                }
            }
        }
        // Each refused paste shows one message dialog before false is returned, whichever check
        // refused it.
        if(objectModelRequired.size() != 0){
            AOptionPane.showMessageDialog(getScriptActionHandler().getParentFrame(),
                    getScriptActionHandler().getBundle().getString("ID_PASTE_NOT_ALLOWED.ERR"));
        }
        return objectModelRequired.size() == 0;
    }

    @Override
    public IClientInfo getClientInfo() {
        AScriptActionHandler actionHandler= getScriptActionHandler();
        INodeId currentNode = null;
        // The first selected node, or null when nothing is selected, scopes the server file list
        // that the client info fetches.
        if(actionHandler != null && actionHandler.getSelection().length > 0){
            currentNode = actionHandler.getSelection()[0];
        }
        // A new client info is built on each call, so its cached file list lasts only as long as
        // that object.
        return new AARISClientInfo(currentNode);
    }

    @Override
    public List<AStyleSheet> getStyleSheets() {
        return getToolBar().getStyleSheetList();
    }

    @Override
    protected void updateSelectionChangedListener() {
          // Merges bursts of selection changes: the first call queues one runnable, and later
          // calls return until that runnable has sent its event and cleared the flag.
          if(m_eventScheduled ){
              return;
          }
          m_eventScheduled = true;
          SwingUtilities.invokeLater(new Runnable() {
              public void run() {
                  // The selection is read when the runnable runs, not when it was queued, so the
                  // event carries the latest state.
                  m_scriptActionHandler.sendEvent(3000,
                          ASelectionHelper.getSelection(AARISActionManager.this));
                  m_eventScheduled = false;
              }
          });
    }

    /**
     * Reports server-side image names and image data by filtering the common files of the selected
     * node by extension.
     */
    protected class AARISClientInfo extends AActionManager.AClientInfo {

        private AMinimalScriptInfo[] m_CommonFiles;
        /**
         * Compared without regard to case against the text after the last dot of a file id.
         */
        private String[] m_imageFileExtensions = {"jpg", "jpeg", "emf", "png", "gif", "giff"};
        private final static char m_fileSeparator = '.';
        private INodeId m_selectednode;

        protected AARISClientInfo(INodeId node) {
            super(AARISActionManager.this);
            m_selectednode = node;
        }

        @Override
        public List<String> getServerImageNames() {
              // Fetches the file list on first use; if the fetch failed, an empty list is
              // returned.
              initCommonFiles();
              List<String> images = new ArrayList<String>();
              if (m_CommonFiles == null) {
                  return images;
              }
              for (AMinimalScriptInfo m_CommonFile : m_CommonFiles) {
                  if (isPicture(m_CommonFile.getScriptID())) {
                      images.add(m_CommonFile.getScriptID());
                  }
              }
              return images;
        }

        /**
         * The extension is everything after the last '.'. For example, "logo.png" and "a.b.png"
         * both give "png" and are pictures. A name without a dot is compared as a whole. The
         * comparison ignores case.
         */
        private boolean isPicture(String file) {
            String extension = file.substring(file.lastIndexOf(m_fileSeparator) + 1);
            for (String imageExtension : m_imageFileExtensions) {
                if (extension.equalsIgnoreCase(imageExtension)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public AIconAndRawData getServerImage(String id, int iHintWidth) {
            initCommonFiles();
            if (m_CommonFiles == null) {
                return null;
            }

            for (AMinimalScriptInfo minimalScriptInfo : m_CommonFiles) {
                 if (minimalScriptInfo.getScriptID().equals(id)) {
                     try {
                         byte[] imageRawData = getServerProxy(m_sServerName).getFile(0, minimalScriptInfo.getScriptID(), false);
                         // A width hint of zero or less falls back to the manager's actual width;
                         // a positive hint is used as given.
                         if (iHintWidth <= 0) {
                             return new AIconAndRawData(imageRawData, AARISActionManager.this.getActualWidth(), AARISActionManager.this.isEmfFile(id));
                         } else {
                             return new AIconAndRawData(imageRawData, iHintWidth, AARISActionManager.this.isEmfFile(id));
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

        private void initCommonFiles() {
            // The list is cached once fetched. A failed fetch leaves it null, so the next call
            // tries the server again.
            if(m_CommonFiles == null){
                try {
                    m_CommonFiles = getServerProxy(m_sServerName).getCommonFiles(2,m_selectednode);
                } catch (AReportProxyException e) {
                    AClientDebug.printStackTrace(e);
                } 
            }
        }

        @Override
        public String[] getAvailableServerFonts() {
            // Uses the fonts of the local graphics environment, filtered by the static method
            // below.
            return AARISActionManager.getAvailableServerFonts();
        }
    }

    /**
     * Ties a child's method definition to the child group that owns it, so the group's valid state
     * can be set once the method is resolved against ancestors.
     */
    private static class VMTandGroup {
       private AVirtualMethodDefinition vmt;
       private AGroup group;
       private VMTandGroup (AVirtualMethodDefinition vmt, AGroup group) {
          this.vmt = vmt;
          this.group = group;
       }
    }

    /**
     * Re-binds the data fields of one header, body or footer to the owning group's data, then
     * recomputes the valid state of each child group's method definitions and recurses into those
     * children. Null data stops the walk for this part.
     */
    private void continuePropagation(AAssignedData definedData, IGroupElement header, boolean body) {
        if (definedData == null) {
            return;
        }
        AVirtualMethodDefinition[] parentDataDefinitions = definedData.getVirtualMethods();
        // Data fields are updated before child groups are checked, so children see the current
        // parent data.
        header.getModel().updateDataFields((Component)header, definedData, body);
        //check if this entity is in valid state,
        if(header.containsGroup()){
            HashMap<String, VMTandGroup> vmtToProcess = new HashMap<String, VMTandGroup>();
            final AGroup[] headerChildGroups = header.getChildGroups();
            for (AGroup currentChild : headerChildGroups) {
                AAssignedData childAssignedData = (AAssignedData) currentChild.getModel().getAssignedData();
                if (childAssignedData == null) {
                    continue;
                }
                final AVirtualMethodDefinition[] dataDefinitions = childAssignedData.getVirtualMethods();

                //start from certain group and find if this is valid
                for (AVirtualMethodDefinition dataDefinition : dataDefinitions) {
                    // Every child method starts out pending under its query id and is removed as
                    // soon as a parent method resolves it; pending entries build up across all
                    // children of this header.
                    vmtToProcess.put(dataDefinition.getQueryID(), new VMTandGroup(dataDefinition, currentChild));
                    for (AVirtualMethodDefinition parentDataDefinition : parentDataDefinitions) {
                        if (dataDefinition.getQuery().getRefQueryID() != null && dataDefinition.getQuery().getRefQueryID().equals(parentDataDefinition.getQueryID())) {
                            vmtToProcess.remove(dataDefinition.getQueryID());
                            String initialMethodName = dataDefinition.getQuery().getName();
                            // The child's query is re-bound to the matching parent method. The
                            // name is saved first so the alias rule can tell whether the method
                            // still carries the plain query name.
                            dataDefinition.getQuery().getData().updateMethodDef(parentDataDefinition);
                            //check if current field is in valid state
                            if (dataDefinition.getQuery().getSubQuery() == null) {
                                currentChild.setValidState(true);
                                if (dataDefinition.getName().equals(initialMethodName)) {
                                   //set alias
                                   dataDefinition.setAlias(dataDefinition.getQuery().getName());
                                }
                            } else {
                                AVirtualMethodDefinition methodDefinition = parentDataDefinition;
                                AFieldAndParameters currentChildRequestedMethod =
                                      dataDefinition.getQuery().getSubQuery();

                                //if output is not the same as requested as a parameter of the child sub sub methods
                                if (!methodDefinition.getReturnType().getValueType()
                                        .equals(currentChildRequestedMethod.getParentInterface())) {
                                  currentChild.setValidState(false);
                                }
                                else{
                                  currentChild.setValidState(true);
                                  if (dataDefinition.getName().contains(".")) {
                                   //set alias
                                   dataDefinition.setAlias(dataDefinition.getQuery().getName());
                                  }
                                }

                            }
                        }
                    }
                }

                // The search for pending references starts at the grandparent of the child groups,
                // that is, above the group that owns this header.
                AGroup parent = AComponentHierarchyHelper.getGroupAncestor(header.getChildGroups()[0]);
                if(vmtToProcess.size() > 0){
                   AGroup parentParent = AComponentHierarchyHelper.getGroupAncestor(parent);
                   HashSet<VMTandGroup> vmtToCheck = new HashSet<VMTandGroup>();
                   vmtToCheck.addAll(vmtToProcess.values());
                   while(parentParent != null){
                     for(VMTandGroup vmtAndGroup : vmtToCheck){
                       String queryId = vmtAndGroup.vmt.getQuery().getRefQueryID();
                       final AVirtualMethodDefinition[] virtualMethodDefinitions =
                                  ((AAssignedData)parentParent.getModel().getAssignedData()).getVirtualMethods();
                       for(AVirtualMethodDefinition vmt : virtualMethodDefinitions){
                          // A pending method whose referenced query id matches a method of any
                          // higher ancestor is resolved and its group marked valid.
                          if(vmt.getQueryID().equals(queryId)){
                            vmtToProcess.remove(vmtAndGroup.vmt.getQueryID());
                            vmtAndGroup.group.setValidState(true);
                          }
                       }
                     }
                     parentParent = AComponentHierarchyHelper.getGroupAncestor(parentParent);
                   }
                }
                if(vmtToProcess.size() > 0){
                    HashSet<VMTandGroup> vmtToSetInvalid = new HashSet<VMTandGroup>();
                    vmtToSetInvalid.addAll(vmtToProcess.values());
                    for(VMTandGroup vmtAndGroup : vmtToSetInvalid){
                       // A method whose parent interface is the object model's own entry point
                       // needs no parent data, so its group is valid.
                       if(vmtAndGroup.vmt.getParent() != null &&
                               vmtAndGroup.vmt.getParent().getOM().getEntryPoint().getEntireName()
                                   .equals(vmtAndGroup.vmt.getParent().getEntireName())){
                         vmtAndGroup.group.setValidState(true);
                         vmtToProcess.remove(vmtAndGroup.vmt.getQueryID());
                       }
                    }
                    // Nothing is removed in this loop, so the live values view can be used. The
                    // method definition is rebound only when parentDataDefinitions is non-empty.
                    Collection<VMTandGroup> vmtToProcessValues = vmtToProcess.values();
                    for(VMTandGroup vmtAndGroup : vmtToProcessValues){
                       if (parentDataDefinitions.length > 0) {
                           vmtAndGroup.vmt.getQuery().getData().updateMethodDef(parentDataDefinitions[0]);
                       }
                       // Still-unresolved methods get their query name plus "(?)" as alias, for
                       // example getName(?), and their group is marked invalid.
                       vmtAndGroup.vmt.setAlias(vmtAndGroup.vmt.getQuery().getName() + "(?)");
                       vmtAndGroup.group.setValidState(false);
                    }
                }
            }
            // Recursion continues with the child groups after all of them have been checked at
            // this level.
            propagateDataChanges(headerChildGroups);
        }
    }

    /**
     * Recomputes the valid state of each given group and then walks its header, body and footer;
     * null entries are skipped, which allows arrays holding a single null group.
     */
    public void propagateDataChanges(AGroup[] modifiedGroups) {
        for(AGroup modifiedGroup : modifiedGroups) {
            if(modifiedGroup != null) {
                AGroup ancestorGroup = AComponentHierarchyHelper.getGroupAncestor(modifiedGroup);
                AAssignedData definedData = (AAssignedData) modifiedGroup.getModel().getAssignedData();
                //set initial state to validate this element
                if(ancestorGroup == null) {
                   //current element is a parent element, we can set
                   //initial state to valid
                   modifiedGroup.setValidState(true);
                } else {
                    // check if current parent data fields are still valid
                    modifiedGroup.setValidState(true);
                    //check valid state
                    if(definedData != null) {
                       //check if all groups of current parent are in valid state.
                       for(AVirtualMethodDefinition methodDefinition : definedData.getVirtualMethods()) {
                         // A nested group is invalid when it has no assigned data, or when any of
                         // its methods' query ids is no longer found in the object model of that
                         // method's parent.
                         if(null == methodDefinition.getParent().getOM().getVirtualMethodDefinition(
                                 methodDefinition.getQueryID())){
                             modifiedGroup.setValidState(false);
                             break;
                         }
                       }
                    } else {
                      // no data is defined, so current parent is in invalid state
                      modifiedGroup.setValidState(false);
                    }
                }
                if(modifiedGroup.getHeader() != null) {
                   // Only the body passes true, so updateDataFields can treat the body differently
                   // from the header and footer.
                   continuePropagation(definedData, modifiedGroup.getHeader(), false);
                }
                if(modifiedGroup.getBody() != null) {
                   continuePropagation(definedData, modifiedGroup.getBody(), true);
                }
                if(modifiedGroup.getFooter() != null) {
                   continuePropagation(definedData, modifiedGroup.getFooter(), false);
                }
            }
        }
    }

    @Override
    public void beginPasteOperation() {
        // Opens the recording of assigned data that the private endPasteOperation later closes;
        // each begin needs a matching end.
        getReportDefinition().beginRecordAssignedData();
        super.beginPasteOperation();
    }

    @Override
    public void endPasteOperation(AReportTextPane pane) {
        super.endPasteOperation(pane);
        // Without a pane there is no group to repair, so recording is only closed.
        if(pane != null){
          AGroup ancestor = AComponentHierarchyHelper.getGroupAncestor(pane);
          endPasteOperation(pane, ancestor, null);
        } else {
          getReportDefinition().endRecordAssignedData();
        }
    }

    @Override
    public void endPasteOperationForTopLevelGroups(AGroup group) {
         super.endPasteOperationForTopLevelGroups(group);
         // No pane and no ancestor route the repair through the top-level branch and propagate
         // from the given group.
         endPasteOperation(null, null, group);
    }

    private void endPasteOperation(AReportTextPane pane, AGroup ancestor, AGroup topLevelGroup){
       try{
         // The object model definition is built from the script's own server before the recorded
         // data is initialised against it; a failure here skips the repair, but the finally block
         // still closes recording.
         AObjectModelDefinition definition = getReportDefinition().getObjectModelDefinition(getServerProxy(getScriptInfo().getServer()), getScriptActionHandler().getIContainer());
         getReportDefinition().initRecordedAssignedData(definition);
          if(ancestor != null){
             try{
                // Whether the ancestor is iterated within the pane's editor panel decides how
                // parents are repaired.
                boolean isIteration = ancestor.isInIteration(AComponentHierarchyHelper.getEditorPanelAncestor(pane));
                AAssignedData[] updatedData =
                                    getReportDefinition().tryRepairPastedGroupParent(ancestor, isIteration);
                // When the group repair returns updated data, that data is repaired further;
                // otherwise the ancestor's own assigned data is repaired on its own.
                if(updatedData.length > 0){
                    getReportDefinition().tryRepairPastedDataParent(updatedData, isIteration);
                }else{
                    AAssignedData[] groupData = new AAssignedData[1];
                    final AAssignedData groupAssignedData = (AAssignedData) ancestor.getModel().getAssignedData();
                    groupData[0] = groupAssignedData;
                    getReportDefinition().tryRepairPastedDataParent(groupData, isIteration);
                }
             }catch(Throwable e){
               AClientDebug.printStackTrace(e);
             }
         }else{
             try{
               AAssignedData[] updatedData =
                                    getReportDefinition().tryRepairPastedGroupParent(null, false);
               if(updatedData.length > 0){
                  getReportDefinition().tryRepairPastedDataParent(updatedData, false);
               }
             }catch(Throwable e){
               AClientDebug.printStackTrace(e);
             }
         }
       }finally{
         // Recording is closed even when building the object model definition throws.
         getReportDefinition().endRecordAssignedData();
       }
         // Validation starts at the pane's ancestor group, or at the top-level group when there is
         // no ancestor.
         if(ancestor != null){
             propagateDataChanges(new AGroup[]{ancestor});
         } else {
             propagateDataChanges(new AGroup[]{topLevelGroup});
         }
    }

    public AReportComponentFactory getReportComponentFactory(){
        return new AArisReportComponentFactory(getReportDefinition());
    }

    @Override
    public AArisReportDefinitionModel getReportDefinition(){
        return (AArisReportDefinitionModel)super.getReportDefinition();
    }

    @Override
    public IListElement createGroupComponent(IListElementModel model, int level, Color color){
        // Data-table models get a data table component; every other model falls back to the base
        // factory.
        if(model instanceof ADataTableModel){
            ADataTable table = new ADataTable(level, color, this);
            table.setModel((AGroupModel)model);
            return table;
        }else{
            return super.createGroupComponent(model, level, color);
        }
    }

    @Override
    public AReportComponentModelFactoy getReportComponentModelFactory(){
        // Created once and reused on later calls.
        if(m_ReportComponentModelFactory == null){
          m_ReportComponentModelFactory = new AArisReportComponentModelFactoy(getReportDefinition());
        }
        return m_ReportComponentModelFactory;
    }

    @Override
    public boolean showPopupMenu(MouseEvent event, AReportTextPane textPane, AGroup group) {
        // A text pane takes priority over a group; with neither, the global properties menu is
        // shown.
        final AReportDesignerContextMenu menu = new AReportDesignerContextMenu(this);
        if(textPane != null) {
            return menu.showTextPanePopupMenu(event, textPane);
        } else if(group != null) {
           return menu.showStructurePanePopupMenu(event, group);
        } else {
          return menu.showGlobalPropertyMenu(event);
        }
    }

    private IScriptAdminProxy getServerProxy(String sServerName) {
        // Looks up the script administration proxy for the named server through the handler's
        // container.
        return (IScriptAdminProxy) m_scriptActionHandler.getIContainer().getServerAccessController().getServerContext(sServerName).getProxy(AServerProxyType.SCRIPTADMIN);
    }

    public AScriptActionHandler getScriptActionHandler(){
        return m_scriptActionHandler;
    }

    public boolean checkFreePositioningAllowed(AReportTextPane textPane) {
        // Free positioning is allowed only for panes inside a header component that are not in a
        // table.
        return AComponentHierarchyHelper.getHeaderComponentAncestor(textPane) != null && textPane.getParentTable() == null;
    }

    /**
     * get available font families of the local graphics environment, without Wingdings fonts
     * @return array of fonts
     */
    public static String[] getAvailableServerFonts(){
        String[] allFonts =  GraphicsEnvironment.getLocalGraphicsEnvironment().
                     getAvailableFontFamilyNames();
        List<String> allowedFont  = new ArrayList<String>();
        for(String currentFont : allFonts){
            // The test is case sensitive, so "Wingdings" and "Wingdings 2" are dropped and
            // "wingdings" is kept; for example, Arial and Wingdings 3 give just Arial.
            if(!currentFont.startsWith("Wingdings")){
               allowedFont.add(currentFont);
            }
        }
        String[] result =  new String[allowedFont.size()];
        result = allowedFont.toArray(result);
        return result;
    }

    public IStringTableSupport getStringTableSupport(){
        // The report definition model itself provides the string table support.
        return this.getReportDefinition();
    }

    @Override
    public String getKeyStrokeForAction(String action) {
        // Appends the suffix for a known action. For example, LEFT_ALIGN gives
        // ID_GUIACTION_TYPE.REPORT_TOOLBAR_ALIGN_LEFT.KEY, and an unknown action gives
        // ID_GUIACTION_TYPE.REPORT_TOOLBAR_.KEY.
        StringBuilder key = new StringBuilder("ID_GUIACTION_TYPE.REPORT_TOOLBAR_");
        if("LEFT_ALIGN".equals(action)){
              key.append("ALIGN_LEFT");
        }
        if("RIGHT_ALIGN".equals(action)){
            key.append("ALIGN_RIGHT");
        }
        if("JUSTIFY_ALIGN".equals(action)){
            key.append("ALIGN_JUSTIFY");
        }
        if("CENTER_ALIGN".equals(action)){
            key.append("ALIGN_CENTER");
        }
        if("INDENT_INCREASE".equals(action)){
            key.append("INDENT_INCREASE");
        }
        if("INDENT_DECREASE".equals(action)){
            key.append("INDENT_DECREASE");
        }
        if("FONT_SMALLER".equals(action)){
            key.append("FONT_SMALLER");
        }
        if("FONT_BIGGER".equals(action)){
            key.append("FONT_BIGGER");
        }
        key.append(".KEY");
        // The key is read from the common bundle in the manager's locale.
        return ACommonBundle.getBundle(getLocale()).getString(key.toString());
    }


}
