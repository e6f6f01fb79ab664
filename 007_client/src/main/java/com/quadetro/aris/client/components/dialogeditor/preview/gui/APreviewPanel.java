/*
 * Reserves the screen area where the preview dialog, driven by an APreviewInterpreter, is shown as
 * a separate window aligned to this panel. showPreview creates the interpreter from the panel's
 * screen position and size. paint then pushes the current position and size on every repaint and
 * calls keepOnPosition, so the window follows the panel. Keyboard actions cover leaving a
 * component selection (Esc), starting inline editing (F2) and repainting the preview (F5). Mouse
 * listeners for the page popup and handler-button insertion go on the buttons panel, which is
 * found by walking up from a handler button.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.gui;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.InlineEditor;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.APreviewInterpreter;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.IPreviewDialogInterpreter;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.helper.HandlerButtonInsertListener;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.helper.PIdialogPanel;
import com.quadetro.aris.client.components.dialogeditor.preview.properties.APreviewBundle;
import com.quadetro.aris.client.components.dialogeditor.testid.ADialogEditorComponentID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.IllegalComponentStateException;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.KeyStroke;

public class APreviewPanel extends ALayoutablePanel
{
    private IPreviewDialogInterpreter m_previewDialogInterpreter;
    private IClientComponent m_previewComponent;
    private IResourceBundle   m_bundle;
    private AInfoPane         m_resizingStatusMessage;
   
    public APreviewPanel(final IClientComponent piProperties)
    {
        super();
        
        // Remember plugin reference
        m_previewComponent = piProperties;
        
        // Stays null until showPreview gets past the screen-position lookup. paint,
        // destroyPreviewDialog, setPreviewDialogVisible and repaintPreviewDialog do nothing on it
        // while it is null.
        m_previewDialogInterpreter = null;
        
        APanel backgroundPanel = new APanel();
        backgroundPanel.setName(ADialogEditorComponentID.BACKGROUND_PANEL.toString());
        
        //Set border
        setBorder(ALookAndFeel.createPaneBorder());
        this.add(backgroundPanel);
       
        ActionListener actionListener = new ActionListener()
        {
            //Remove component selection on ESC
            public void actionPerformed(ActionEvent actionEvent)
            {
                // Esc acts only in insert mode: it clears the component bar selection, then
                // repaints. It is registered WHEN_FOCUSED, so it fires only while this panel has
                // focus, unlike F2 and F5, which fire anywhere in the window.
                if(AEditorStatusManager.getInstance()!= null && 
                   AEditorStatusManager.getInstance().isInInsertModus())
                {
                    AEditorStatusManager.getInstance().setSelectedComponentInComponentBar(null);
                    repaintPreviewDialog();
                }
            } 
        };
        
        this.registerKeyboardAction(actionListener, 
                                    KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 
                                    0), 
                                    JComponent.WHEN_FOCUSED);
        
        //Start of inline editing
        ActionListener actionListener2 = new ActionListener()
        {
            public void actionPerformed(ActionEvent actionEvent)
            {
                // Looks up the inline editor for the selected component through the active
                // profile's components handler. A null result means that component has no inline
                // editor, so F2 does nothing.
                InlineEditor selected = EditorDataManager.getInstance().getActiveProfile().getComponentsHandler().getInlineEditor(AEditorStatusManager.getInstance().getSelectedComponent());
                
                if(selected == null)
                {
                    return;
                }
                
                selected.startInlineEditing();
            }
        };
        
        this.registerKeyboardAction(actionListener2, 
                                    KeyStroke.getKeyStroke(KeyEvent.VK_F2, 
                                    0), 
                                    JComponent.WHEN_IN_FOCUSED_WINDOW);
        
        //Repaint preview dialog
        ActionListener actionListener3 = new ActionListener()
        {
            public void actionPerformed(ActionEvent actionEvent)
            {
                repaintPreviewDialog();
            }
        };

        this.registerKeyboardAction(actionListener3, 
                                    KeyStroke.getKeyStroke(KeyEvent.VK_F5, 
                                    0), 
                                    JComponent.WHEN_IN_FOCUSED_WINDOW);

        m_resizingStatusMessage = new AInfoPane("");
        // This getBundle call loads the bundle while the panel is being built, so later calls
        // reuse it.
        m_resizingStatusMessage.setText(getBundle().getString("PI_NOT_VISIBLE.DBI"));
        m_resizingStatusMessage.setFont(new Font(this.getFont().getName(), this.getFont().getStyle(), 17));
        m_resizingStatusMessage.setEditable(false);
        m_resizingStatusMessage.setBackground(this.getBackground());
        m_resizingStatusMessage.setVisible(false);
        this.add(m_resizingStatusMessage);
   
    }
   
    public IResourceBundle getBundle()
    {
        ensureBundleLoaded();
        return m_bundle;
    }

    /**
     * Lazy load from the preview component. The bundle is fetched once and kept for every later
     * call.
     */
    private void ensureBundleLoaded()
    {
        if(m_bundle == null)
        {
            m_bundle = APreviewBundle.getBundle(m_previewComponent);
        }
    }

    /**
     * getLocationOnScreen throws IllegalComponentStateException while the panel is not on screen.
     * That happens while the constructor arguments are evaluated, so the catch leaves the earlier
     * interpreter in place. With a null dialog, the interpreter is replaced but not initialised or
     * shown, and no popup listener is added.
     */
    public void showPreview(final IDialogNode dialog, final Frame mainFrame)
    {
    	try
    	{
	        m_previewDialogInterpreter = new APreviewInterpreter(mainFrame, 
	        													 (int)getLocationOnScreen().getX(), 
	        													 (int)getLocationOnScreen().getY(), 
	                                                             getWidth(), 
	                                                             getHeight(),
	        													 m_previewComponent);
	        
	        
	      if(dialog != null)
	      {
	        m_previewDialogInterpreter.initInterpreter(dialog);
	        
	        m_previewDialogInterpreter.show();
	
	        createPopUpMenuListener();
	        
	      }
    	}
    	catch(IllegalComponentStateException icse)
    	{
    		//Panel is not showing on screen yet
    	}
      
    }
    /**
     * Show the current page's popup menu on right click over the handler buttons
     */
    public void createPopUpMenuListener()
    {
        MouseAdapter mouseAdapter = 
            new MouseAdapter() {
            // Reacts to the right button on release. It fetches the current preview page by the id
            // kept in AEditorStatusManager, and shows that page's popup at the click point.
            public final void mouseReleased(final MouseEvent mouseEvent) 
            {
                if(mouseEvent.getButton() == MouseEvent.BUTTON3)
                {                   
                    PIdialogPanel panel = (PIdialogPanel)
                                          m_previewDialogInterpreter.getPageById
                                          (AEditorStatusManager.getInstance().getCurrentPreviewPageId()).getPagePanel();
                    panel.getPagePopUp().show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
                    
                }
            }
        };
        // The same adapter is attached to each handler button and to the buttons panel, so a right
        // click on either opens the popup. Each call adds the adapter again.
        List<IButton>  buttonsList = m_previewDialogInterpreter.getDialog().getHandlerButtons();
        for(IButton button : buttonsList)
        {
            button.addMouseListener(mouseAdapter);
        }
        getButtonsPanel().addMouseListener(mouseAdapter);
        
       
    }
    
    /**
     * Keeps one HandlerButtonInsertListener on the buttons panel. An existing one is refreshed and
     * the method returns; otherwise a new one is bound to the current interpreter. Without a
     * buttons panel it does nothing.
     */
    public void createHandlerButtonListener()
    {
        if(getButtonsPanel() == null)
        {
            return;
        }
        
        MouseListener[] buttonListener = getButtonsPanel().getMouseListeners();
        for(MouseListener mouseListener : buttonListener)
        {
            if(mouseListener instanceof HandlerButtonInsertListener)
            {
                ((HandlerButtonInsertListener)mouseListener).refresh();
                return;
            }
        }
        getButtonsPanel().addMouseListener(new HandlerButtonInsertListener(m_previewDialogInterpreter, getButtonsPanel()));
    }

    /**
     * Calls clean on every HandlerButtonInsertListener of the buttons panel before removing it,
     * after repainting the panel first.
     */
    public void removeHandlerButtonListener()
    {
        if(getButtonsPanel() == null)
        {
            return;
        }
        getButtonsPanel().repaint();
        MouseListener ml[]= getButtonsPanel().getMouseListeners();
        for(MouseListener m :ml)
        {
            if(m instanceof HandlerButtonInsertListener)
            {
                ((HandlerButtonInsertListener)m).clean();
                getButtonsPanel().removeMouseListener(m);
            }
        }
    }
    
    /**
     * The first non-null handler button's grandparent is taken as the buttons panel. A
     * NullPointerException on the way (no interpreter, no dialog, button without parent) returns
     * null, as does a list that is empty or holds only nulls. The cast assumes the list is an
     * ArrayList.
     */
    private AButtonsPanel getButtonsPanel()
    {
        try
        {
            ArrayList<IButton> buttons = (ArrayList<IButton>)m_previewDialogInterpreter.getDialog().getHandlerButtons();
            for(IButton button : buttons)
            {
                if(button != null)
                {
                    return (AButtonsPanel)button.getParent().getParent();
                }
            }
        }
        catch(NullPointerException npe)
        {
            return null;
        }
        return null;
    }
    
    public final IPreviewDialogInterpreter getPreviewInterpreter()
    {
        return m_previewDialogInterpreter;
    }
    
    public final void destroyPreviewDialog()
    {
        if(m_previewDialogInterpreter != null)
        {
            m_previewDialogInterpreter.destroyDialog();
            m_resizingStatusMessage.setVisible(false);
        }
    }
    
    /**
     * Each paint sends the panel's on-screen origin and size to the interpreter, then
     * keepOnPosition moves the preview window to match. For example, a panel at screen (200, 150)
     * sized 800x600 sends 200, 150, 800 and 600.
     */
    public final void paint(final Graphics component)
    {
        // Paint panel
        super.paint(component);
        
        // Adjust position
        if (m_previewDialogInterpreter != null)
        {
            m_previewDialogInterpreter.setPreviewX((int)getLocationOnScreen().getX());
            m_previewDialogInterpreter.setPreviewY((int)getLocationOnScreen().getY());
            m_previewDialogInterpreter.setPreviewXmax(getWidth());
            m_previewDialogInterpreter.setPreviewYmax(getHeight());
            m_previewDialogInterpreter.keepOnPosition();           
        } 
    }
    
    public final void setPreviewDialogVisible(final boolean visible)
    {
        if (m_previewDialogInterpreter != null)
        {
            m_previewDialogInterpreter.getDialogWindow().setVisible(visible);
        } 
    }
    
    /**
     * Besides repainting the preview, this removes the insert listeners. Afterwards the buttons
     * panel has no HandlerButtonInsertListener until createHandlerButtonListener runs again.
     */
    public final void repaintPreviewDialog()
    {
        if(m_previewDialogInterpreter != null)
        {
            m_previewDialogInterpreter.repaintPreviewDialog();
        }
        if(getButtonsPanel() != null)
        {
            removeHandlerButtonListener();
        }
    }
    
    /**
     * Returns the preview window's bounds in screen coordinates. It needs a non-null interpreter
     * and a window that is showing, since getLocationOnScreen is used.
     */
    public final Rectangle getPreviewDialogSize()
    {
        Window previewWindow = m_previewDialogInterpreter.getDialogWindow();
        return new Rectangle((int)previewWindow.getLocationOnScreen().getX(),(int)previewWindow.getLocationOnScreen().getY(),previewWindow.getWidth(),previewWindow.getHeight());
    }
    
    /**
     * Any exception, including one from a null interpreter, makes this return a new, never-shown
     * JFrame instead of passing the exception to the caller.
     */
    public final Component getPreviewDialogComponent()
    {
        Component preview;
    	try
        {
           preview = m_previewDialogInterpreter.getDialogWindow(); 
        }
        catch(Exception e)
        {
            preview = new JFrame();
        }
        return preview;
    }
}
