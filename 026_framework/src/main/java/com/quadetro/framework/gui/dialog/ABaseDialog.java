package com.quadetro.framework.gui.dialog;

import com.quadetro.framework.config.AConfigAccessTypeEnum;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ADialog;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.event.IHandlerListener;
import com.quadetro.framework.gui.dialog.event.IPageListener;
import com.quadetro.framework.gui.dialog.handler.IDialogHandler;
import com.quadetro.framework.gui.dialog.handler.IInputDialogHandler;
import com.quadetro.framework.gui.dialog.handler.IOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.helpers.IDialogPageSizeInfo;
import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;
import com.quadetro.framework.gui.dialog.implementation.AHelpPanel;
import com.quadetro.framework.gui.dialog.implementation.APagePanel;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.properties.ADialogBundle;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.framework.log.IFrameworkLogger;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialog;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JRootPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.text.JTextComponent;

/**
 * A ABaseDialog is used to display a {@link com.quadetro.framework.gui.dialog.handler.IDialogHandler}.<br>
 * Note: Creating a instance will not display
 * the dialog. To show the dialog, call {@link #startDialog()} explicitly.<br>
 * The appearance and behavior of a ABaseDialog is specified by the implemented
 * abstract methods of {@link com.quadetro.framework.gui.dialog.handler.IDialogHandler}.
 * All additional layouts
 * and behaviors will be programmed overriding the corresponding protected
 * methods.
 */
public class ABaseDialog implements IHelp, IHandlerListener, IPageListener, IDestroyAppListener, IDialogFrameworkDialog {

    /** the Components which owns this instance */
    private Window m_ParentComponent = null;

    /** the handler that defines the appearance and behavior of the dialog */
    private IDialogHandler m_Handler = null;

    /** the actually displayed dialog */
    private Window m_DialogWindow = null;
    /** in case of a dialog it is the same as #m_DialogWindow */
    protected ADialog m_Dialog = null;
    /** in case of a frame it is the same as #m_DialogWindow */
    private JFrame m_Frame = null;

    /** the main panel */
    private APanel m_Panel = new APanel();

    /** the default focus owner */
    private JComponent m_initialFocusOwner = null;

    /** the actually displayed page */
    private IPage m_ActualPage = null;

    /** default false, set to true if the dialog was cancelled, also via the X button */
    protected boolean m_isCanceled = false;

    /** the resource bundle */
    protected static IResourceBundle m_bundle = ADialogBundle.getBundle(ALocale.getInterfaceLocale(null));

    /** the configuration access */
    private IConfigAccess m_configAccess = null;

    /** the size info of the dialog */
    private IDialogPageSizeInfo m_sizeInfo = null;

    /** saves the minimal dialog size */
    private Dimension m_MinDialogSize = null;

    /** is used to determine if the embedded help panel was not yet loaded and shown */
    public boolean m_helpWasNeverVisible = true;

    /**
     * One per dialog; set to null in destroyDialog.
     */
    protected GuiTestIdCreator gic = new GuiTestIdCreator();

    private IDialogFactory m_factory;

    protected AInnerDialogAccess m_innerDialogAccess;

    /** is this dialog running alwaysOnTop? */
    protected boolean m_AlwaysOnTop;

    /** 
     * when no visible dialog parent is available, a JFrame is created and shown and the Dialog is started with that
     * frame as parent.<br>
     * The Jframe is necessary as parent so that the Dialog appears in the taskbar of windows.
     */
    private JFrame m_taskbarFrame;

    /** 
     * default:true, if must prevent ESC close of dialog, now possible by calling unregisterEscAction().
     */
    private boolean m_shouldRegisterEscAction;

    /** enables the docking style of the dialog */
    private boolean m_isDockingStyleEnabled;

    /**
     * Static and shared by all dialogs; an entry stays reachable until destroyDialog removes it.
     */
    private static ArrayList<IDestroyAppListener> g_destroyAppListener = new ArrayList<IDestroyAppListener>();

    public ABaseDialog(final Component owner, final IDialogHandler handler) {
        Window ownerAsWindow;

        // A Window owner is used as is; any other component is replaced by the window that
        // contains it.
        if (owner instanceof Window) {
            ownerAsWindow = (Window) owner;
        } else {
            ownerAsWindow = owner == null ? null : SwingUtilities.getWindowAncestor(owner);
        }

        init(ownerAsWindow, handler);
    }

    public ABaseDialog(final IPage owner, final IDialogHandler handler) {
        this(owner.getGuiPanel(), handler);
    }

    /* constructor helper methods *******************************************/
    /**
     * initalization everything, except the dialog window itself (m_Dialog, m_Frame, m_DialogWindow) 
     */
    private void init(final Window owner, final IDialogHandler handler) {
        m_shouldRegisterEscAction = true;
        m_isDockingStyleEnabled = false;
        // The minimum size is read once here; later changes in the handler are not seen.
        m_MinDialogSize = handler.getMinimalDialogSize();

        m_ParentComponent = owner;
        m_Handler = handler;
        // Registered here and removed again in destroyDialog.
        m_Handler.addHandlerListener(this);
        m_configAccess = m_Handler.getDialogConfigAccess();

        // Must exist before any factory call, since every factory getter receives it.
        m_innerDialogAccess = new AInnerDialogAccess();
    }

    /**
     * Enables the docking style of the dialog. Note: must call this method before {@link #startDialog()}. 
     */
    public final void enabledDockingStyle() {
        // Read only in createDialog, so calling it after startDialog has no effect, and frames
        // ignore it.
        m_isDockingStyleEnabled = true;
    }

    /** Returns the dialog factory, loaded from the configuration if set, otherwise the default one. */
    public IDialogFactory getFactory() {
        // Created once and cached until destroyDialog. The config value names a class with a
        // public no-argument constructor. Any failure to load, instantiate or cast it falls back
        // to ADialogFactory and logs the name.
        if (m_factory == null) {

            final String factoryConfigKey = "dialogfactory";
            if (m_configAccess != null && m_configAccess.isValueSet(AConfigAccessTypeEnum.DIALOGFACTORY,
                    factoryConfigKey)) {
                try {
                    m_factory = (IDialogFactory) Class.forName(
                            m_configAccess.getValue(AConfigAccessTypeEnum.DIALOGFACTORY, factoryConfigKey))
                            .newInstance();
                } catch (Exception e) {
                    m_factory = new ADialogFactory();
                    IFrameworkLogger.Logger.severe("Dialog framework: could not find dialog factory "
                            + m_configAccess.getValue(AConfigAccessTypeEnum.DIALOGFACTORY, factoryConfigKey)
                            + ". Loading default dialog factory.");
                }
            } else {
                m_factory = new ADialogFactory();
            }
        }
        return m_factory;
    }

    /**
     * Returns the resource bundle.
     */
    protected IResourceBundle getBundle() {
        return m_bundle;
    }

    /**
     * Starts and displays the dialog.
     * @return false, if user cancelled the dialog, true otherwise
     */
    public final boolean startDialog() {
        // Order matters. initUI lays out the panels through the factory before createDialog puts
        // m_Panel into the window and registers the key actions. handleStart then sizes and shows
        // the window.
        initUI();
        createDialog("");
        return handleStart();
    }

    public final boolean startDialog(final String id) {
        initUI();
        createDialog(id);
        return handleStart();
    }

    /**
     * Starts and displays the dialog as a frame.
     * @return false, if user cancelled the dialog, true otherwise
     */
    public final boolean startFrame(Image image) {
        initUI();
        createFrame(image, "");
        return handleStart();
    }

    public final boolean startFrame(Image image, String id) {
        initUI();
        createFrame(image, id);
        return handleStart();
    }

    /**
     * Returns a resource id of the initial resource label for the help button.<br>
     * Is called at start up to state the initial state of the help button.<br>
     * Default: ABaseDialog.HELP_OFF.BTN.<br>
     * Could be overridden!
     * @return the resource id string.
     */
    protected String getInitialHelpButtonResourceID() {
        return "ABaseDialog.HELP_OFF.BTN";
    }

    /**
     * Handles the initialization of the ABaseDialog and shows it.<br> 
     * @return false, if the dialog was cancelled, true otherwise
     */
    protected boolean handleStart() {
        m_DialogWindow.addWindowListener(new WindowAdapter() {
        });

        /* Listener for the handling of the surrounding frame  */
        m_DialogWindow.addComponentListener(new ComponentAdapter() {
            public void componentMoved(ComponentEvent e) {
                if (m_DialogWindow != null) {
                    getSizeInfo().setLocation(m_DialogWindow.getLocation());
                }
            }

            public void componentResized(ComponentEvent e) {
                if (m_Dialog != null) {
                    //m_dialog: ADialog
                    Rectangle bounds = m_Dialog.getBounds();
                    getSizeInfo().setResizedBounds(bounds);

                    /* reset the minimal dialog size if dialog is resizeable*/
                    if ((m_Handler != null) && (m_Handler.isResizeable()) && (hasMinimalDialogSize())) {
                        m_Dialog.setBounds(getRestrictedBounds(m_Dialog));
                    }
                } else {
                    //m_Frame: JFrame
                    if (m_Frame != null) {
                        // MAXIMIZED_BOTH is both the horizontal and the vertical bit, so a frame
                        // maximized in one direction only counts as not maximized.
                        if ((m_Frame.getExtendedState() & Frame.MAXIMIZED_BOTH) == Frame.MAXIMIZED_BOTH) {
                            getSizeInfo().setMaximized(true);
                        } else {
                            getSizeInfo().setMaximized(false);
                        }

                        Rectangle bounds = m_Frame.getBounds();
                        getSizeInfo().setResizedBounds(bounds);

                        /* reset the minimal dialog size if dialog is resizeable*/
                        if ((m_Handler != null) && (m_Handler.isResizeable()) && (hasMinimalDialogSize())) {
                            m_Frame.setBounds(getRestrictedBounds(m_Frame));
                        }
                    }
                }
            }
        });

        prepareData();

        /* show or hide the embedded help according to the size info */
        final boolean helpIsShowing = getSizeInfo().isEmbededHelpVisible();
        getHelpPanel().setVisible(helpIsShowing);
        m_DialogWindow.setBounds(getSizeInfo().getBounds());

        /* if dialog is a frame, set correct maximized state*/
        if (m_DialogWindow instanceof JFrame) {
            if (getSizeInfo().isMaximized()) {
                JFrame jframe = (JFrame) m_DialogWindow;
                // OR keeps the other state bits of the frame.
                jframe.setExtendedState(jframe.getExtendedState() | Frame.MAXIMIZED_BOTH);
            }
        }

        getSizeInfo().printConflictInfos(m_Handler.getDialogId());

        /* set the initial text of the Help button */
        getButtonHelp().setText(
                helpIsShowing ? getBundle().getString(getInitialHelpButtonResourceID()) : getBundle().getString(
                        "ABaseDialog.HELP.BTN"));
        // Replaces the visibility setPage derived from the page's help id. From here on only help
        // availability and the input handler's hideHelpButton decide, until the next page change.
        getButtonHelp().setVisible(m_innerDialogAccess.isHelpAvailable());

        if (m_Handler instanceof IInputDialogHandler) {
            if (((IInputDialogHandler) m_Handler).hideHelpButton()) {
                getButtonHelp().setVisible(false);
            }
        }

        getButtonsPanel().refreshAll();
        // Lets informDestroyApp reach this dialog. A repeated registration is ignored, and
        // destroyDialog removes it.
        addDestroyAppListener(this);

        m_DialogWindow.toFront();
        m_DialogWindow.requestFocus();

        m_DialogWindow.setVisible(true);

        // For a modal ADialog, setVisible(true) blocks until the window is closed, so this
        // reflects how it was closed. For a frame or a non-modal dialog it returns at once, so the
        // result is true unless the dialog was already cancelled.
        return (m_isCanceled == false);
    }

    /**
     * Returns the DialogPageSizeInfo, created on first use from the preferred page size and the saved dialog
     * parameters.
     * @return The DialogPageSizeInfo
     */
    private IDialogPageSizeInfo getSizeInfo() {
        // Built once per dialog from the preferred page size, the handler flags and the screen
        // bounds of the parent at that moment. Saved data is used only when the config holds a
        // value for the dialog id, and an empty value counts as none.
        if (m_sizeInfo == null) {
            ADialogPageSize pageSize = m_Handler.getPreferredPageSize();

            final String dialogID = m_Handler.getDialogId();
            String savedData = null;
            if (isDialogParameterSet(dialogID)) {
                savedData = loadDialogParameters(dialogID);
            }
            m_sizeInfo = pageSize.getSizes(
                    m_Handler.isHelpVisible(), 
                    m_Handler.isResizeable(), 
                    hasButtonsPanel(), 
                    hasTopToolBar(), 
                    hasPageBorder(),
                    hasBASEAsMinSize(), 
                    m_Handler.getLeftBlockType(), 
                    AGuiHelper.getAvailableScreenBounds(m_ParentComponent), 
                    savedData);
        }

        return m_sizeInfo;
    }

    /** input dialogs don't use the base size as minimal size */
    private boolean hasBASEAsMinSize() {
        return !(m_Handler instanceof IInputDialogHandler);
    }

    /** options dialogs and wizards have a page border */
    private boolean hasPageBorder() {
        return m_Handler instanceof IOptionsDialogHandler || m_Handler instanceof IWizardHandler;
    }

    private boolean hasTopToolBar() {
        return getTopPanel() != null;
    }

    private boolean hasButtonsPanel() {
        return getButtonsPanel() != null;
    }

    /**
     * Prepares the dialog.
     */
    protected void prepareData() {
        // The first page is activated only after setPage has put it into the page panel.
        setPage(m_Handler.getFirstPage());
        getActualPage().activate();
    }

    /**
     * Returns the actual page in use.
     * @return The actual page in use
     */
    protected IPage getActualPage() {
        return m_ActualPage;
    }

    /**
     * Setter for the actual page in use. Sets also the page panel of the wizard
     * with the actual page.
     * @param page the page to set the PagePanel with
     */
    protected void setPage(IPage page) {
        /* event management: deactivate the actual page. */
        deactivatePage();

        m_ActualPage = page;
        m_ActualPage.addPageListener(this);

        /* set the page panel and the buttonPanels. */
        AHelpPanel helpPanel = getHelpPanel();
        // The help id is loaded only while the embedded help is visible. Otherwise setHelpOnOff
        // loads it when the help is first shown.
        if (getSizeInfo().isEmbededHelpVisible()) {
            helpPanel.setHelpId(page.getHelpId());
            m_helpWasNeverVisible = false;
        }

        getButtonHelp().setVisible((m_ActualPage.getHelpId() != null) && (m_innerDialogAccess.isHelpAvailable()));

        getPagePanel().setPage(m_ActualPage);
        setPageTitle(page);
        setPageBorder(page);
    }

    protected void setPageTitle(IPage page) {
        getPagePanel().setTitle(page.getTitle());
    }

    /* event handler ********************************************************/
    /**
     * Deactivates the page.
     */
    private void deactivatePage() {
        if (m_ActualPage != null) {
            m_ActualPage.removePageListener(this);
            m_ActualPage.deactivate();
        }
    }

    /* initialization helpers ***********************************************/
    /**
     * Hack to get the root pane.
     * @return root pane
     */
    private JRootPane getRootPane() {
        // Any window other than an ADialog is treated as a JFrame. m_DialogWindow must already be
        // set by createDialog or createFrame.
        if (m_DialogWindow instanceof ADialog) {
            return ((JDialog) m_DialogWindow).getRootPane();
        } else {
            return ((JFrame) m_DialogWindow).getRootPane();
        }
    }

    private void registerESCAction() {
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT fires wherever focus is inside the window. The same
        // key stroke must be used in destroyDialog to unregister it.
        getRootPane().registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelPressed();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

    }

    private void registerF1Action() {
        getRootPane().registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onHelp(getButtonHelp());
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0, false), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }

    private void registerActivator() {
        m_DialogWindow.addComponentListener(new ComponentAdapter() {
            // Runs when the window is displayed, so the focus request happens once the window is
            // on screen.
            public void componentShown(ComponentEvent e) {
                setDefaultFocus(getActualPage());
            }
        });
    }

    public void setDefaultButton(final AButton button) {
        getRootPane().setDefaultButton(button);
    }

    /* initialization methods **********************************************/
    /**
     * Hook method to lay out the help panel, the page panel and the buttons panel
     * into the main panel. Delegates to the dialog factory.
     */
    protected void doPanelLayout() {
        getFactory().doPanelLayout(m_innerDialogAccess);
    }

    /**
     * The user interface will be initialized.<br>
     * That means the buttonpanel, help-panel and main panel (page panel) will be laid out.
     */
    protected final void initUI() {
        doPanelLayout();
    }

    /**
     * just as in java.awt.Component: returns the Window owner of this window
     * @return owning Dialog or JFrame instance
     */
    public Window getOwner() {
        return m_DialogWindow.getOwner();
    }

    /**
     * getter
     * @return the dialog window, an ADialog or JFrame instance
     */
    public Window getDialogWindow() {
        return m_DialogWindow;
    }

    /**
     * Registers the listener for the close button, the F1 and ESC key actions
     * and the focus activator.<br>
     * Called before the ADialog or JFrame is visible on the Screen.
     */
    protected void initDialog() {
        // Runs after m_Panel is in the content pane and before the window is visible. F1 is bound
        // only if help is available at this moment, and ESC only if unregisterEscAction was not
        // called first.
        registerWindowsButton();

        if (m_innerDialogAccess.isHelpAvailable()) {
            registerF1Action();
        }
        if (m_shouldRegisterEscAction) {
            registerESCAction();
        }
        registerActivator();
    }

    /**
     * Creates and initializes the ADialog by and adds the standard 
     * panel. Sets flags for the title, size and position. 
     * 
     * Calling this method prepares to show a Dialog by setting all fields (m_Dialog, m_DialogWindow, m_Panel ...)
     * and executing all methods that are common for all Dialog types.
     * Then the dialog can be shown using {@link #handleStart()}.<br>
     *
     * @param origin name of the dialog
     */
    protected final void createDialog(String origin) {
        // The parent must be a Frame or a Dialog: a Frame uses the Frame constructor, and any
        // other parent is cast to Dialog.
        checkParent();
        if (m_ParentComponent instanceof Frame) {
            m_Dialog = getNewDialogInstance((Frame) m_ParentComponent);
        } else {
            m_Dialog = getNewDialogInstance((Dialog) m_ParentComponent);
        }
        m_DialogWindow = m_Dialog;

        // Line breaks are stripped because a title bar shows a single line.
        m_Dialog.setTitle(ATextHelper.removeCrLf(m_Handler.getDialogTitle()));
        m_Dialog.getContentPane().add(m_Panel);
        initDialog();

        m_Dialog.setResizable(m_Handler.isResizeable());
        m_Dialog.setModal(m_Handler.isModal());
        if (m_isDockingStyleEnabled) {
            m_Dialog.enableDockingStyle();
        }

        // The close button must not dispose the window directly. It only reaches the windowClosing
        // listener, which calls cancelPressed, so the handler can refuse to close.
        m_Dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        m_Dialog.toFront();
        // The always-on-top flag is read only here. removeAlwaysOnTopFrame is paired with
        // addAlwaysOnTopFrame in endDialog, and both run only when the flag is set.
        m_Dialog.setAlwaysOnTop(m_AlwaysOnTop);
        if (m_AlwaysOnTop) {
            AOptionPane.removeAlwaysOnTopFrame();
        }

        // A null origin leaves the name unchanged; the parameterless start methods pass an empty
        // name.
        if (origin != null) {
            m_Dialog.setName(origin);
        }
    }
    
    /**
     * when no visible dialog parent is available, a JFrame is created and shown and the Dialog is started with that
     * frame as parent.<br>
     * The Jframe is necessary as parent so that the Dialog appears in the taskbar of windows.<br>
     * Called in {@link #createDialog(String)}
     */
    private synchronized void checkParent() {
        // The frame is built at once, so m_ParentComponent and m_taskbarFrame are already set when
        // this method returns.
        if (m_ParentComponent == null || !m_ParentComponent.isVisible()) {
            new Runnable() {
                public void run() {
                    m_taskbarFrame = new JFrame();
                    m_taskbarFrame.setIconImage(getFrameIconImage());
                    m_taskbarFrame.setTitle(m_Handler.getDialogTitle());
                    // Zero size and no decoration keep the frame from showing anything while it is
                    // still visible, which gives the dialog its taskbar entry.
                    m_taskbarFrame.setSize(0, 0);
                    m_taskbarFrame.setUndecorated(true);
                    m_taskbarFrame.setVisible(true);

                    m_ParentComponent = m_taskbarFrame;
                }
            }.run();
        }
    }

    /**
     * Overridable so subclasses can supply their own ADialog subclass; the Dialog variant below
     * serves a Dialog parent.
     */
    protected ADialog getNewDialogInstance(Frame parentComponent) {
        return new ADialog(parentComponent);
    }

    protected ADialog getNewDialogInstance(Dialog parentComponent) {
        return new ADialog(parentComponent);
    }

    /**
     * Creates the JFrame by adding a panel. Sets flags for the title, size,
     * position.
     * 
     * Calling this method prepares the JFrame to be shown by setting all fields (... , m_DialogWindow, m_Panel ...)
     * and by executing all methods that are the same for all dialog types.
     * Then the dialog can be shown using {@link #handleStart()}.<br>
     * @param image icon image used if no other frame has one
     * @param origin name of the frame
     */
    protected final void createFrame(Image image, String origin) {
        // A frame has no owner, and no modality, docking style or always-on-top setting is applied
        // to it.
        m_Frame = new JFrame();
        m_DialogWindow = m_Frame;
        m_Frame.setTitle(ATextHelper.removeCrLf(m_Handler.getDialogTitle()));

        /* use the icon image of another frame if there is one */
        Image frameIcon = getFrameIconImage();
        // The icon of the first frame that has one wins; the image argument is used only when no
        // frame has an icon.
        m_Frame.setIconImage(frameIcon == null ? image : frameIcon);

        m_Frame.getContentPane().add(m_Panel);
        initDialog();
        m_Frame.setResizable(m_Handler.isResizeable());
        m_Frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        if (origin != null) {
            m_Frame.setName(origin);
        }
    }

    private Image getFrameIconImage() {
        // Frame.getFrames lists every frame of the application. Returns null if none has an icon.
        Frame[] framesArray = Frame.getFrames();
        Image frameIcon = null;
        for (Frame ownedFrame : framesArray) {
            frameIcon = ownedFrame.getIconImage();
            if (frameIcon != null) {
                break;
            }
        }
        return frameIcon;
    }
    
    /**
     * Method to register the listener for the "X" button in the title
     * bar for a modal ADialog or JFrame.
     */
    private void registerWindowsButton() {
        m_DialogWindow.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                cancelPressed();
            }
        });
    }

    /**
     * Returns true if the minimal dialog size has to be set else false.
     * @return true- Minimal dialog size set else not
     */
    private boolean hasMinimalDialogSize() {
        // Both dimensions must be positive; zero or less in either disables the minimum.
        if ((m_MinDialogSize != null) && (m_MinDialogSize.height > 0) && (m_MinDialogSize.width > 0)) {
            return true;
        } else {
            return false;
        }
    }

    /* interactions with the handler ****************************************/
    protected void finishPressed() {
        // The page is deactivated before the handler validates. If the handler refuses, the page
        // is reactivated and the dialog stays open.
        m_ActualPage.deactivate();
        if (m_Handler.handleFinish()) {
            m_isCanceled = false;
            endDialog();
        } else {
            activatePage();
        }
    }

    protected void cancelPressed() {
        // The handler may refuse to cancel, in which case the page is activated again and the
        // dialog stays open.
        if (m_Handler.handleCancel()) {
            m_isCanceled = true;
            endDialog();
        } else {
            activatePage();
        }
    }

    protected void endDialog() {
        // Parameters are saved before destroyDialog, because destroyDialog nulls the handler, the
        // config access and the size info that saving needs. After this call the instance cannot
        // be used again.
        saveDialogParameters();
        m_DialogWindow.dispose();
        if (m_AlwaysOnTop) {
            AOptionPane.addAlwaysOnTopFrame();
        }
        destroyDialog();
    }

    /**
     * Will disable the ESC key shortcut used to cancel the dialog.
     * Calling this method after {@link #startDialog()} or {@link #startFrame(Image)} will have
     * no effect. 
     */
    public void unregisterEscAction() {
        // Read only in initDialog, so it must be called before the dialog is started.
        this.m_shouldRegisterEscAction = false;
    }

    /**
     * Destroys the dialog, its handler and page.
     */
    protected void destroyDialog() {
        // Removes the key actions, the handler listener and the static destroy-app entry, so the
        // static list no longer holds this dialog. Every field is then nulled, so any later call
        // on this instance fails.
        getRootPane().unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false));
        getRootPane().unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0, false));
        m_Handler.removeHandlerListener(this);
        removeDestroyAppListener(this);

        // The hidden taskbar parent exists only when checkParent created one, and it is disposed
        // together with the dialog.
        if (m_taskbarFrame != null) {
            m_taskbarFrame.setVisible(false);
            m_taskbarFrame.dispose();
            m_taskbarFrame = null;
        }

        
        if (m_ActualPage != null) {
            m_ActualPage.removePageListener(this);
        }
        m_ActualPage = null;
        m_Handler = null;
        m_configAccess = null;
        m_initialFocusOwner = null;
        m_Frame = null;
        m_Dialog = null;
        m_DialogWindow = null;
        m_Panel = null;
        m_ParentComponent = null;
        m_innerDialogAccess = null;

        // m_factory is set at this point because initUI already went through getFactory.
        m_factory.destroy();
        m_factory = null;

        gic = null;
        m_sizeInfo = null;
    }

    /* Interface IHelp ******************************************************/

    public String getHelpId(int helpIndex) {
        return m_Handler.getHelpId(helpIndex);
    }

    /**
     * Returns the Component associated with this help object, that is the
     * component of the handler.
     */
    public Component getComponent() {
        return m_Handler.getComponent();
    }

    /**
     * Returns the help panel of the dialog.
     * @return The help panel of the dialog
     */
    protected AHelpPanel getHelpPanel() {
        return getFactory().getHelpPanel();
    }

    /**
     * Returns the page panel of the dialog.<br>
     * You should override this method when you need to add a second panel or something else to the dialog.
     *
     * @return The page panel of the dialog
     */
    protected APagePanel getPagePanel() {
        return getFactory().getPagePanel();
    }

    /**
     * Returns the page panel created by the factory for the given flag.
     * @param withToolBar flag passed to the factory
     * @return The page panel
     */
    protected APagePanel getPagePanel(boolean withToolBar) {
        return getFactory().getPagePanel(withToolBar);
    }

    /**
     * Returns the toolBar panel of the dialog or null if not overwitten.<br>
     * You should override this method when you want to add a TopPanel to the dialog.
     * @return The toolBar panel of the dialog
     */
    protected APanel getTopPanel() {
        return null;
    }

    /**
     * Returns the buttons panel of the dialog.
     * Overwrite {@link #getActionButtonsForButtonsPanel()} to customize the ButtonsPanel.
     * @return The buttons panel of the dialog
     */
    protected AButtonsPanel getButtonsPanel() {
        return getFactory().getButtonsPanel(m_innerDialogAccess, this.gic);
    }

    /**
     * Returns the buttons to show in the ButtonsPanel: OK, Cancel and, if the handler
     * has one, Help.<br>
     * This method can be override if you want to change the default behavior.<br>
     * @return The buttons to set in the buttons panel.
     */
    protected IActionButton[] getActionButtonsForButtonsPanel() {
        // The list order OK, Cancel and optionally Help is the order passed to the buttons panel.
        // Each button gets a fixed GUI test id, and a repeated call replaces the earlier entry.
        ADefaultActionButton buttonOK = getButtonOK();
        ADefaultActionButton buttonCancel = getButtonCancel();
        List<ADefaultActionButton> buttonList = new ArrayList<ADefaultActionButton>();
        this.gic.put(buttonOK, "GUITESTID_BUTTON_OK");
        this.gic.put(buttonCancel, "GUITESTID_BUTTON_CANCEL");
        buttonList.add(buttonOK);
        buttonList.add(buttonCancel);
        if (m_Handler.hasHelpButton()) {
            ADefaultActionButton buttonHelp = this.getButtonHelp();
            this.gic.put(buttonHelp, "GUITESTID_BUTTON_HELP");
            buttonList.add(buttonHelp);
        }
        return  buttonList.toArray(new IActionButton[buttonList.size()]);
    }

    /**
     * Returns the OK, Cancel and Help buttons for demonstration purposes.
     */
    protected IActionButton[] genDemoButtons() {
        return new IActionButton[] {getButtonOK(), getButtonCancel(), getButtonHelp()};
    }

    /**
     * Returns the OK button.
     * @return The OK button
     */
    protected ADefaultActionButton getButtonOK() {
        return getFactory().getButtonOK(this.m_innerDialogAccess);
    }

    /**
     * Returns the Finish button.<br>
     * You could override this method to change the properties of the Button.
     * @return The Finish button
     */
    protected ADefaultActionButton getButtonFinish() {
        return getFactory().getButtonFinish(this.m_innerDialogAccess);
    }

    /**
     * Returns the Close button.<br>
     * You could override this method to change the properties of the Button.
     * @return The Close button
     */
    protected ADefaultActionButton getButtonClose() {
        return getFactory().getButtonClose(this.m_innerDialogAccess);
    }

    /**
     * Returns the Cancel button.<br>
     * You could override this method to change the properties of the Button.
     * @return The Cancel button
     */
    protected ADefaultActionButton getButtonCancel() {
        return getFactory().getButtonCancel(this.m_innerDialogAccess);
    }

    /**
     * Returns the Help button.<br>
     * You could override this method to change the properties of the Button.
     * @return The Help button
     */
    protected ADefaultActionButton getButtonHelp() {
        return getFactory().getButtonHelp(this.m_innerDialogAccess);
    }

    /**
     * Opens the main help if the handler uses it, otherwise shows or hides
     * the Help Panel and changes the text of the help button.<br>
     * @param buttonHelp the help button
     */
    public void onHelp(ADefaultActionButton buttonHelp) {
        // Main help receives an IHelp that always answers with the current page's help id,
        // whatever number it is asked for.
        if (m_Handler.getUseMainHelp()) {
            AHelp.getInstance().callHelp(new IHelp() {

                public Component getComponent() {
                    return getFactory().getPagePanel();
                }

                public String getHelpId(int configNumber) {
                    return getActualPage().getHelpId();
                }
            }, 19);

        } else {
            buttonHelp.setText(setHelpOnOff());
            getButtonsPanel().refreshAll();
        }
    }

    /**
     * 1) show or hide the Help.<br>
     * 2) return the new button text:
     * <PRE>
     * <b>ID:</b>
     * <li><i>ABaseDialog.HELP_OFF.BTN</i> - is shown when the Help is active</li>
     * <li><i>ABaseDialog.HELP.BTN</i> - is shown when the Help is inactive</li>
     * </PRE>
     * @return new text of the button.
     */
    protected String setHelpOnOff() {
        // The new state is the opposite of the current panel visibility. The current page's help
        // id is loaded only on the first show.
        boolean helpVisible = !getHelpPanel().isVisible();

        if (m_helpWasNeverVisible) {
            getHelpPanel().setHelpId(getActualPage().getHelpId());
            m_helpWasNeverVisible = false;
        }

        switchHelpPanel(helpVisible);
        String rc = helpVisible ? getBundle().getString("ABaseDialog.HELP_OFF.BTN") : getBundle().getString(
                "ABaseDialog.HELP.BTN");
        return rc;
    }

    /**
     * Shows or hides the help panel. The switch status will be saved.
     */
    private void switchHelpPanel(boolean visible) {
        // The window bounds are recomputed from the size info, so the window resizes with the help
        // panel, and the visibility is kept for saving.
        getHelpPanel().setVisible(visible);
        getSizeInfo().setHelpVisible(visible);
        m_DialogWindow.setBounds(getSizeInfo().getBounds());
    }

    public void handlerStateHasChanged() {
        setButtonStates();
    }

    public void pageStateHasChanged() {
        setButtonStates();
    }

    public void helpIdHasChanged() {
        getHelpPanel().setHelpId(getActualPage().getHelpId());
    }

    /**
     * Closes the dialog as if the "OK" button were pressed.<br>
     * Calls handleFinish() of the handler.
     * @return <code>true</code> if the dialog was closed, <code>false</code> otherwise.
     */
    public boolean closeDialogByOk() {
        m_ActualPage.deactivate();
        boolean okHandled = m_Handler.handleFinish();
        if (okHandled) {
            m_isCanceled = false;
            endDialog();
            return true;
        } else {
            activatePage();
            return false;
        }
    }

    /**
     * Closes the dialog as if the "Cancel" button were pressed.
     * Calls handleCancel() of the handler.
     * @param forceClose force close of the dialog even if the handler refuses
     * @return <code>true</code> if the dialog was closed, <code>false</code> otherwise.
     */
    public boolean closeDialogByCancel(boolean forceClose) {
        boolean cancelHandled = m_Handler.handleCancel();
        // forceClose ends the dialog even when handleCancel refuses. The handler has still been
        // asked.
        if (cancelHandled || forceClose) {
            m_isCanceled = true;
            endDialog();
            return true;
        } else {
            activatePage();
            return false;
        }
    }
    
    /**
     * If there is an actual page, refreshes the buttons panel and sets its default button.
     */
    protected void setButtonStates() {
        // Nothing happens before the first page is set. The default button returned by the refresh
        // is also stored as the root pane's initialDefaultButton client property.
        if (this.getActualPage() != null) {
        	AButtonsPanel buttonPanel = getButtonsPanel();
        	AButton defaultButton = buttonPanel.refreshAll();
        	if (defaultButton != null) {
        		setDefaultButton(defaultButton);
        		getRootPane().putClientProperty("initialDefaultButton", defaultButton);
        	}
        }
    }

    /**
     * Enables the actual page.
     */
    protected void activatePage() {
        IPage page = getActualPage();
        if (page != null) {
            page.activate();
        }

    }

    /**
     * Sets the wizard page border of the look and feel on the panel of the page.
     * @param page
     */
    private static void setPageBorder(IPage page) {
        // The border comes from the look and feel key; if the key is not defined the page panel's
        // border is cleared.
        page.getGuiPanel().setBorder(UIManager.getBorder("A_WIZARD_PAGE_BORDER"));
    }

    /* focus handling *******************************************************/
    /**
     * Sets focus to the predefined defaultFocusOwner of a page if defined,
     * otherwise to the first event-accepting component.
     * @param page The page to set focus for
     */
    private void setDefaultFocus(IPage page) {
        Component focusTarget = getFocusTarget(page);
        if (focusTarget != null) {
            focusTarget.requestFocus();
        }
    }

    /**
     * Precedence: the page's own initial focus owner, then the dialog-wide one from
     * setInitialFocusOwner, then the first focusable descendant of the page panel. Null if none is
     * found.
     */
    private Component getFocusTarget(final IPage page) {
        Component initialFocus = page.getInitialFocusOwner();
        if (initialFocus != null) {
            return initialFocus;
        }
        initialFocus = getInitialFocusOwner();
        if (initialFocus != null) {
            return initialFocus;
        }
        APanel guiPanel = page.getGuiPanel();
        if (guiPanel != null) {
            return getFocusableComponent(guiPanel);
        }

        return null;
    }

    private JComponent getInitialFocusOwner() {
        return this.m_initialFocusOwner;
    }

    /**
     * Sets the component that gets the focus if the page has none; set it before the dialog is shown.
     * @param initialFocusOwner
     */
    public void setInitialFocusOwner(JComponent initialFocusOwner) {
        this.m_initialFocusOwner = initialFocusOwner;
    }

    /**
     * Returns the first focus-accepting subcomponent of the specified
     * component.
     * @param component The specified compenent to return the first
     * focus-accepting subcomponent of
     * @return The first focus-accepting subcomponent of the specified
     * component or null if there is none
     */
    private static Component getFocusableComponent(Component component) {
        // Depth-first in component order, and each child is tested before its descendants.
        // Example: panel[label, panel[disabled text field, button]] yields the button.
        if (!(component instanceof Container)) {
            return null;
        }

        Component[] components = ((Container) component).getComponents();
        for (int i = 0; i < components.length; i++) {
            Component child = components[i];

            /* check the state-relevant properties "is enabled" and "is editable" first, then the type of the component */
            if (isFocusable(child)) {
                return child;
            }

            Component focusableChild = getFocusableComponent(child);
            if (focusableChild != null) {
                return focusableChild;
            }
        }

        return null;
    }

    /**
     * checks, if the given component is enabled, editable and of a focusable type
     * @param child the {@link Component} to test
     * @return true, if the component is focusable, false else
     */
    private static boolean isFocusable(Component child) {
        boolean focusable = isFocusableState(child);
        return focusable && isFocusableComponent(child);
    }

    private static boolean isFocusableState(Component component) {
        return component.isEnabled() && isEditable(component);
    }

    private static boolean isEditable(Component component) {
        // Components that are not text components always count as editable.
        return !(component instanceof JTextComponent) || ((JTextComponent) component).isEditable();
    }

    /**
     * Only these types are picked. Any other container is never chosen itself, but its children
     * are still searched.
     */
    private static boolean isFocusableComponent(Component component) {
        return component instanceof JTextComponent || component instanceof JTree || component instanceof JTable
                || component instanceof JList || component instanceof JComboBox || component instanceof JTabbedPane
                || component instanceof AbstractButton;
    }

    /**
     * saves the  Dialog parameter in the config.
     */
    private void saveDialogParameters() {
        // Nothing is written without config access or with a null or empty dialog id. For options
        // dialogs the current page must be an IPropertyAndOptionPage.
        final String dialogID = m_Handler.getDialogId();
        String dataToSave = getSizeInfo().getDatasToSave();
        if (m_configAccess == null || dialogID == null || dialogID.length() == 0) {
            return;
        }
        m_configAccess.setValue(AConfigAccessTypeEnum.DIALOG, dialogID, dataToSave);

        if (m_Handler instanceof IOptionsDialogHandler) {
            ((IOptionsDialogHandler) m_Handler).saveLastActivePage((IPropertyAndOptionPage) getActualPage());
        }

    }

    private boolean isDialogParameterSet(String id) {
        return (m_configAccess != null && m_configAccess.isValueSet(AConfigAccessTypeEnum.DIALOG, id));
    }

    /**
     * loading the dialog parameter.
     * 
     * Returns null if the saved parameters are null or empty.
     */
    private String loadDialogParameters(final String dialogID) {
        final String dialogParameters = m_configAccess.getValue(AConfigAccessTypeEnum.DIALOG, dialogID);

        // An empty stored value is treated like a missing one, so the size info falls back to the
        // preferred size.
        if (dialogParameters == null || dialogParameters.length() == 0) {
            return null;
        }

        return dialogParameters;
    }

    /**
     * Informs all registered listeners that the application is destroyed.
     */
    public static void informDestroyApp() {
        // Walks the static list of every dialog started and not yet destroyed; destroyApp does not
        // close those dialogs.
        Iterator<IDestroyAppListener> iterator = g_destroyAppListener.iterator();
        while (iterator.hasNext()) {
            IDestroyAppListener destroyappListener = iterator.next();
            destroyappListener.destroyApp();
        }
    }

    private static void addDestroyAppListener(IDestroyAppListener listener) {
        // Duplicates are detected with equals, so each dialog is held at most once.
        if (g_destroyAppListener.contains(listener)) {
            return;
        }else{
            g_destroyAppListener.add(listener);
        }
    }

    private static void removeDestroyAppListener(IDestroyAppListener listener) {
        g_destroyAppListener.remove(listener);
    }

    /**
     * Informs the handler and saves the dialog parameters.
     */
    public void destroyApp() {
        // The handler is informed first, then the geometry is saved. The dialog is neither closed
        // nor destroyed here.
        m_Handler.destroyApp();
        saveDialogParameters();
    }

    /**
     * Returns the bounds of the component enlarged to the minimal dialog size.
     * @param dialog
     * @return the restricted bounds
     */
    private Rectangle getRestrictedBounds(Component dialog) {
        // Both dimensions only grow, and the location is kept. Example: size 300x200 with minimum
        // 400x150 gives 400x200. If the buttons panel (350) plus the help panel (120) plus the
        // left inset (8) need 478, the width becomes 478.
        int newWidth = Math.max(dialog.getSize().width, m_MinDialogSize.width);
        int newWidthWithRespectToButtons = getMinDialogWidth(newWidth);

        int newHeight = Math.max(dialog.getSize().height, m_MinDialogSize.height);
        return new Rectangle(dialog.getLocation().x, dialog.getLocation().y, newWidthWithRespectToButtons, newHeight);
    }

    /**
     * Returns the minimal width of the dialog.
     * @param newWidth
     * @return Dialogwidth to ensure visibility of all buttons
     */
    private int getMinDialogWidth(int newWidth) {
        // Only an ADialog adds its left inset; frames count 0.
        int dialogleftInset = (m_Dialog != null) ? m_Dialog.getInsets().left : 0;
        return Math.max(newWidth, getButtonsPanel().getPreferredSize().width + getHelpPanel().getPreferredSize().width + dialogleftInset);
    }

    /**
     * Each action button is mapped to the concrete button the buttons panel holds for it. 5 is
     * only the initial capacity.
     */
    final public List<IButton> getHandlerButtons() {
        List<IButton> buttons = new ArrayList<IButton>(5);
        IActionButton[] actionButtons = getActionButtonsForButtonsPanel();
        final AButtonsPanel buttonsPanel = getButtonsPanel();
        for (IActionButton actionButton : actionButtons) {
            buttons.add(buttonsPanel.getButton(actionButton));
        }
        return buttons;
    }

    public void setAlwaysOnTop(boolean alwaysOnTop) {
        // Applied at once to an existing ADialog. Otherwise only stored; it takes effect when
        // createDialog runs, and frames never use it.
        if (m_Dialog != null) {
            m_Dialog.setAlwaysOnTop(alwaysOnTop);
        }
        m_AlwaysOnTop = alwaysOnTop;
    }

    public boolean isAlwaysOnTop() {
        return m_AlwaysOnTop;
    }

    public IDialogHandler getHandler() {
        return m_Handler;
    }

    /**
     * The bundle is static and shared by all dialogs. Only texts fetched after this call use the
     * new interface locale.
     */
    public static void updateRessources() {
        ABaseDialog.m_bundle = ADialogBundle.getBundle(ALocale.getInterfaceLocale(null));
    }

    public static class GuiTestIdCreator {
        /**
         * Keyed by the action button, so a later put for the same button replaces its id.
         */
        private Map<IActionButton, String> m_guiTestIdMap = new HashMap<IActionButton, String>();

        public void put(IActionButton actionButton, String GUITESTID) {
            this.m_guiTestIdMap.put(actionButton, GUITESTID);
        }

        public String get(IActionButton actionButton) {
            return this.m_guiTestIdMap.get(actionButton);
        }
    }

    /**
     * Handed to the factory. Every call goes through the outer dialog's overridable methods, so
     * subclass overrides apply to the factory as well.
     */
    public class AInnerDialogAccess implements IInnerDialogAccess {
        public void cancelPressed() {
            getDialog().cancelPressed();
        }

        public IDialogHandler getHandler() {
            return m_Handler;
        }

        public IResourceBundle getBundle() {
            return m_bundle;
        }

        public void onHelp() {
            getDialog().onHelp(getButtonHelp());
        }

        public boolean isHelpAvailable() {
            return getDialog().getHelpPanel().isHelpAvailable();
        }

        public IActionButton[] getActionButtonsForButtonsPanel() {
            return getDialog().getActionButtonsForButtonsPanel();
        }

        public ABaseDialog getDialog() {
            return ABaseDialog.this;
        }

        public IPage getActualPage() {
            return getDialog().getActualPage();
        }

        public void doPanelLayout() {
            initUI();
        }

        public APanel getPanel() {
            return ABaseDialog.this.m_Panel;
        }

        public APanel getHelpPanel() {
            return getDialog().getHelpPanel();
        }

        public APanel getButtonsPanel() {
            return getDialog().getButtonsPanel();
        }

        public APanel getPagePanel() {
            return getDialog().getPagePanel();
        }

        public APanel getTopPanel() {
            return getDialog().getTopPanel();
        }
    }
}
