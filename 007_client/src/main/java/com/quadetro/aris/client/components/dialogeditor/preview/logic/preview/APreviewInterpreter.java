/*
 * Runs the dialog interpreter for the editor's preview. It builds the edited dialog, gives each
 * page a PIdialogPanel, wires preview mouse listeners into every created component, and registers
 * a handler-information provider chosen by the dialog's base type. The window is centred inside
 * the preview area given by m_previewX/m_previewY and m_previewXmax/m_previewYmax. show places the
 * window there and installs a move listener. That listener calls keepOnPosition, which resizes the
 * window to the largest page, capped by the area, and snaps it back to the centre. A static
 * component keeps the parent for dialog boxes raised from the preview.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.logic.preview;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.IDialogEditorProfile;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.helper.ComponentInsertListener;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.helper.PIdialogPanel;
import com.quadetro.aris.client.components.dialogeditor.testid.ADialogEditorComponentID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IAttributeNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.IDialogDefinition;
import com.quadetro.dialogEditor.datastructure.IDialogType;
import com.quadetro.dialogEditor.datastructure.IPageNode;
import com.quadetro.dialogEditor.interpreter.IInterpreterPages;
import com.quadetro.dialogEditor.interpreter.impl.AInterpreter;
import com.quadetro.dialogEditor.interpreter.impl.DynamicComponents.IComponentCreater;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.AOptionsDialog;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.IDialogHandler;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IDateButton;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * Interpreter for the whole Preview Dialog (document view).
 *
 */

public class APreviewInterpreter extends AInterpreter implements IPreviewDialogInterpreter{

	/**
	 * Origin and extent of the preview area. The setters only change these values; they take
	 * effect at the next show or keepOnPosition.
	 */
	private int m_previewX;
	private int m_previewY;
	private int m_previewXmax;
	private int m_previewYmax;
	
	/**
	 * The field is static, so all instances share it; the constructor and each pageCreated
	 * overwrite it, leaving the most recently created page panel.
	 */
	private static Component m_parentForDialogesInFrontOfMe = new JFrame();
		
	private IClientComponent m_clientComponent;
	
	public APreviewInterpreter(Component parent, int previewX, int previewY, int previewXmax, int previewYmax,IClientComponent clientComponent) {
		super(parent, new String[]{"com.quadetro.aris.client.components.dialogeditor.createrComponents"});
		IDialogEditorProfile activeProfile = EditorDataManager.getInstance().getActiveProfile();
		// The active profile may add one more component class path after the fixed package handed
		// to the superclass.
		if (activeProfile!=null && activeProfile.getAdditionalComponentClassPath()!=null){
			addAdditionalComponentPath(activeProfile.getAdditionalComponentClassPath());
		}
		m_previewX=previewX;
		m_previewY=previewY;
		m_previewXmax=previewXmax;
		m_previewYmax=previewYmax;
		m_parentForDialogesInFrontOfMe = parent;
		m_clientComponent = clientComponent;
	}
	
	
	public static Component getParentForDialogBoxes() {
		return m_parentForDialogesInFrontOfMe;
	}
	
	public Window getDialogWindow() {
		return getDialog().getDialogWindow();
	}
	
	
	/**
	 * adds the preview mouse listeners to a component on the page
	 */
	protected void addListenerToComponent(IComponentCreater creator,JComponent component, IInterpreterPages page){
		APanel panel = page.getGuiPanel();
		// The same listener object is passed for both listener arguments; the cast requires the
		// page's GUI panel to be a PIdialogPanel.
		ComponentInsertListener dialogMouseListener = new ComponentInsertListener((PIdialogPanel)panel, this, component);
		creator.addPreviewMouseListenersToComponent(component, dialogMouseListener, dialogMouseListener);
		
		/*
		 * date buttons get no action in the preview
		 */
		if (component instanceof IDateButton){
			// All action listeners are stripped, so clicking a date button in the preview does
			// nothing.
			IDateButton dateButton = (IDateButton)component;
			ActionListener[] listenerArray = dateButton.getActionListeners();
			for (ActionListener listner : listenerArray){
				dateButton.removeActionListener(listner);
			}
		}
	}


	protected boolean useScrollPaneForPage() {
		return true;
	}


	public void repaintPreviewDialog() {
		if (getDialog()!=null && getDialog().getDialogWindow()!=null){
			getDialog().getDialogWindow().repaint();
		}
	}


	public void keepOnPosition() {
		ABaseDialog dialog = getDialog();
		if (dialog!=null && dialog.getDialogWindow()!=null){
			Dimension dialogSize = getDialog().getDialogWindow().getSize();
			Dimension newDialogSize = this.evaluateNewDialogSize(dialogSize);
			// Helplines are refreshed only when the size actually changed; repositioning below
			// happens in every case.
			if (!newDialogSize.equals(dialogSize)){
				getDialog().getDialogWindow().setSize(new Dimension(newDialogSize.width,newDialogSize.height));
				IInterpreterPages actPage = this.getCurrentPage();
				if (actPage!=null){
					// The path assumes the page panel's first child is an AScrollPane whose view
					// is the PIdialogPanel, matching useScrollPaneForPage returning true.
					PIdialogPanel panel = (PIdialogPanel)((AScrollPane)(actPage.getPagePanel()).getComponents()[0]).getViewport().getView();
					panel.updateHelplines();
				}
			}
			adaptDialogPosition(getDialog().getDialogWindow().getSize());
		}
	}

	private void adaptDialogPosition(Dimension dialogSize) {
		// Example: previewX 100, previewXmax 800 and a width of 400 give 100 + 400 - 200 = 300.
		int old_locationX = m_previewX + ( m_previewXmax/2 - dialogSize.width / 2);
		int old_locationY = m_previewY + ( m_previewYmax/2 - dialogSize.height / 2);
		int locationX = (int)getDialog().getDialogWindow().getLocation().getX();
		int locationY = (int)getDialog().getDialogWindow().getLocation().getY();
		
		// The window moves only when off-centre; a move triggered by setLocation re-enters
		// keepOnPosition, finds the window centred, and stops.
		if(locationX != old_locationX || locationY != old_locationY){
			getDialog().getDialogWindow().setLocation( old_locationX, old_locationY);
		}
	}


	/**
	 * Returns null when no page matches the current preview page id.
	 */
	private IInterpreterPages getCurrentPage() {
		IInterpreterPages result = null;
        String pageId = AEditorStatusManager.getInstance().getCurrentPreviewPageId();
        for (IInterpreterPages page : getDialogPages()){
            if (page.getPageId().equals(pageId)){
                result = page;
                break;
            }
        }
        return result;
	}


	/**
	 * 	evaluates the dialog size from the largest page, but not larger than the canvas to paint
	 */
	private Dimension evaluateNewDialogSize(final Dimension currentDialogSize) {
		
		// Example with area 800x600: a 500x400 window passes the check (800 >= 520, 600 >= 420).
		// If the largest page is 900x300, the result is 780x300. A 790-wide window fails the check
		// and gets the full 780x580. Pages without a width or height attribute add nothing, so the
		// result can be 0 in that axis.
		int deviation = 20;
		Dimension resultDimension = new Dimension(0,0);
		if (m_previewXmax>=currentDialogSize.width+deviation && m_previewYmax>=currentDialogSize.height+deviation){

			int dialogWidth = 0;
			int dialogHeight = 0;
			
			List<IPageNode> pages = getDialogData().getPages();
			for (IPageNode page : pages){
				IAttributeNode pageWidth = page.getAttribute(AttributeTypes.width);
				IAttributeNode pageHeight = page.getAttribute(AttributeTypes.height);
				if (pageWidth!=null){
					// Width and height attribute values are cast to Integer.
					int newDialogWidth = ((Integer)pageWidth.getValue()).intValue();
					if (dialogWidth<newDialogWidth){
						dialogWidth = newDialogWidth;
					}
				}
				if (pageHeight!=null){
					int newDialogHeight = ((Integer)pageHeight.getValue()).intValue();
					if (dialogHeight<newDialogHeight){
						dialogHeight = newDialogHeight;
					}
				}
			}
			if (m_previewXmax-deviation<dialogWidth){
				resultDimension.width = m_previewXmax-deviation;
			}else{
				resultDimension.width = dialogWidth;
			}
			if (m_previewYmax-deviation<dialogHeight){
				resultDimension.height = m_previewYmax-deviation;
			}else{
				resultDimension.height = dialogHeight;
			}
		}else{
			resultDimension.width = m_previewXmax-deviation;
			resultDimension.height = m_previewYmax-deviation;
		}
		return resultDimension;
	}
	
	
	@Override
    protected void pageCreated(IInterpreterPages pages) {
		pages.setPagePanel(new PIdialogPanel(APreviewInterpreter.this, pages.getPageId(), m_clientComponent));
		m_parentForDialogesInFrontOfMe = pages.getPagePanel();
		m_parentForDialogesInFrontOfMe.setName(ADialogEditorComponentID.PREVIEW_PANEL.toString());
		DialogTypes dialogType = getDialogType().getBaseType();
		// Page-change handlers are registered only for option and property dialogs.
		if (dialogType == DialogTypes.optionDialog || dialogType == DialogTypes.propertyDialog)
			registerPageChangedHandler(new APropertyOptionsPageStateHandler(pages.getPageId()));
		
		pages.removeFocusStateFromDialog();
    }
	

	@Override
    protected void handlerCreated(IDialogType type, IDialogHandler handler) {
		IDialogDefinition definition = ((IDialogType)getDialogData().getType()).getDialogDefinition();
		// The wizard provider gets the handler itself and this interpreter; the other types get
		// only the handler's config access, and other base types register nothing.
		if (type .getBaseType() == DialogTypes.actionDialog){
			registerHandlerInformer(new AActionHandlerInformation(definition, handler.getDialogConfigAccess(), this.getDialogData()));
		}else if (type .getBaseType() == DialogTypes.optionDialog){
			registerHandlerInformer(new AOptionHandlerInformation(definition, handler.getDialogConfigAccess(), this.getDialogData()));
		}else if (type .getBaseType() == DialogTypes.propertyDialog){
			registerHandlerInformer(new APropertyHandlerInformation(definition, handler.getDialogConfigAccess(), this.getDialogData()));
		}else if (type .getBaseType() == DialogTypes.wizard){
			registerHandlerInformer(new AWizardHandlerInformation(definition, handler, this.getDialogData(), this));
		}
    }


	public void destroyDialog() {
		ABaseDialog dialog = getDialog();
		if (dialog!=null){
			try {
				// Any exception from closing is swallowed.
				dialog.closeDialogByCancel(true);
			}catch (Exception e){}
		}
	}
	
	@Override
	public boolean show() {
		if (this.getDialog()==null){
			return false;
		}
		if (!super.show()){
			return false;
		}
		// The preview window cannot become the focused window.
		this.getDialog().getDialogWindow().setFocusableWindowState(false);
		int actualDialogWidth = (int)this.getDialog().getDialogWindow().getSize().getWidth();
		int actualDialogHeight = (int)this.getDialog().getDialogWindow().getSize().getHeight();
		
		// Same centring formula as adaptDialogPosition, applied to the window's size right after
		// super.show.
		this.getDialog().getDialogWindow().setLocation(
				m_previewX + ( m_previewXmax/2 - actualDialogWidth / 2),
				m_previewY + ( m_previewYmax/2 - actualDialogHeight / 2));
		this.getDialog().getDialogWindow().addComponentListener(new AMyComponentListener(this));
		selectActualPage();
		
		return true;
	}
	
	private void selectActualPage() {
		/* -focus on page */
        String pageId = AEditorStatusManager.getInstance().getCurrentPreviewPageId();
        // Page selection happens only when the current preview page id resolves to an element.
        if (EditorDataManager.getInstance().getMyElementById(pageId, pageId)!=null){
        	DialogTypes baseType = AEditorStatusManager.getInstance().getDialogType();
        	if (baseType == DialogTypes.wizard){
                List<IPageNode> pages = this.getDialogData().getPages();
                int count=0;
                // The wizard calls nextRequested once per page before the target, e.g. twice for
                // the third page; the loop expects the id to be in the page list.
                while(true){
                    if (pages.get(count).getId().equals(pageId))
                            break;
                    ((AWizard)getDialog()).nextRequested();
                    count++;
                }
        	}else if (baseType == DialogTypes.optionDialog){
        		// The option dialog selects a page only when the target is not the first page.
        		if (!this.getDialogPages()[0].getPageId().equals(pageId)){
        			((AOptionsDialog)getDialog()).selectPage(pageId);
        		}
        	}
        }
	}


	public IContainerNode getContainerNodeByID(String id) {
        String pageId = AEditorStatusManager.getInstance().getCurrentPreviewPageId();
        // The lookup is limited to the current preview page, and the result is cast to
        // IContainerNode.
        return (IContainerNode)(this.getDialogData().getPageById(pageId)).getComponentById(id);
	}

	public void setPreviewX(int x) {
		m_previewX = x;
	}


	public void setPreviewY(int y) {
		m_previewY = y;
	}


	public void setPreviewXmax(int max) {
		m_previewXmax = max;
	}


	public void setPreviewYmax(int max) {
		m_previewYmax = max;
	}
	
	/**
	 * Forwards every window move to keepOnPosition on the interpreter it was created with.
	 */
	private static final class AMyComponentListener extends ComponentAdapter{
		private IPreviewDialogInterpreter m_inter;
		
		private AMyComponentListener(IPreviewDialogInterpreter inter){
			m_inter = inter;
		}

		@Override
        public void componentMoved(ComponentEvent e) {
			super.componentMoved(e);
			m_inter.keepOnPosition();
        }
	}
}
