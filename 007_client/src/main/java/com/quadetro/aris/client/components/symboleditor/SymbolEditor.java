/*
 * Runs the AMF symbol editor as a single Swing frame built around a DesignerComponent. The private
 * constructor registers controllers, handlers and interactions on the designer's document and
 * pane, resets the document and then builds the window. Files come in through openMF, which parses
 * an AMF or imports an EMF into an AArisMetafileEditor, turns each primitive into a node
 * presentation and stores the editor in a document meta-info handler; saveAMF, saveAMFTmp and
 * getCurrentMetafileEditor read the editor back from that handler. Menus, toolbar and the
 * right-click popup are built from action objects through generator interfaces, and document or
 * environment changes refresh their enabled states through notifyToolBarAndMenu. Static state
 * holds the one instance, the extended-functions switch, the fixed title prefix and the meta-info
 * maps filled by the effect-mode openMF.
 */
package com.quadetro.aris.client.components.symboleditor;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDragAndDropController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDocumentListener;
import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ZOrderOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.controller.implementation.DefaultGraphicMoveResizeController;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.gui.standardactions.InsertCircleAction;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.gui.standardactions.InsertGraphicPointAction;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.gui.standardactions.InsertPolylineAction;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.gui.standardactions.InsertRectangleAction;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.gui.standardactions.InsertRoundRectangleAction;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.gui.standardactions.RemoveGraphicPointAction;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.DefaultCreateCircleInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.DefaultCreatePolylineInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.DefaultCreateRectangleInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.DefaultEditGraphicsPointInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.INewPolylineInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.properties.BaseDesignerExtensionsResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.controls.ZoomBox;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.AlignmentAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.ArrangeAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.DistributionAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.ZOrderAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.DeletePresentationsAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.RedoAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.UndoAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.graphicexport.GraphicExportAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.overview.DisplayOverviewAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.printing.PrintAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.printing.PrintPreviewAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.selection.SelectAllPresentationsAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.selection.SelectionInvertAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.DecrementZoomFactorAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.IncrementZoomFactorAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.ZoomFactor100Action;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.ZoomFactorFitAction;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IBackgroundLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IMessageHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDocumentMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeDockingHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DocumentStatusInfoLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultClickInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPasteInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBar;
import com.quadetro.aris.client.common.gui.ADeprecatedDialog;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.symboleditor.command.ChangeInnerBoundingBoxCommand;
import com.quadetro.aris.client.components.symboleditor.controller.ASymbolEditorContainerEnvironmentController;
import com.quadetro.aris.client.components.symboleditor.controller.ASymbolEditorDefaultEnvironmentController;
import com.quadetro.aris.client.components.symboleditor.generator.PresentationFactory;
import com.quadetro.aris.client.components.symboleditor.gui.ISymbolEditorIconProvider;
import com.quadetro.aris.client.components.symboleditor.gui.menu.IMenu;
import com.quadetro.aris.client.components.symboleditor.gui.menu.IMenuGenerator;
import com.quadetro.aris.client.components.symboleditor.gui.menu.IMenuItem;
import com.quadetro.aris.client.components.symboleditor.gui.menu.IPopupGenerator;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.ConfigureNonLinearReferencePointAction;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.AClearAllAction;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.ADisable3DEffectAction;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.ASymbolEditorCopyPresentationsAction;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.ASymbolEditorDuplicatePresentationsAction;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.ASymbolEditorNewAction;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.ASymbolEditorPastePresentationsAction;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.ASymbolEditorPreviewDialogAction;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.ASymbolEditorRefreshAction;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.ASymbolEditorSwitchGridAction;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.AUglySymbolIdentifierAction;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.AWriteOutSelectedNodesAction;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.EditPrimitivePropertiesAction;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.ImportFileAction;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.LoadAArisMetafileAction;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.ResizeArisMetafileAction;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.SaveAArisMetafileAction;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.SetAsInnerRectAction;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.SetInnerRectResizePolicyAction;
import com.quadetro.aris.client.components.symboleditor.gui.toolbar.IToolbarGenerator;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsDocumentMetaInfoHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsNativeDataHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsPresentationCreationHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsPresentationLayerHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AMFSymbolToolBarHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.ASymbolEditorCommandHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.ASymbolEditorPanePropertyHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.ASymbolEditorPasteHandler;
import com.quadetro.aris.client.components.symboleditor.interaction.ASymbolEditorCopyInteraction;
import com.quadetro.aris.client.components.symboleditor.interaction.ASymbolEditorDuplicateNodesInteraction;
import com.quadetro.aris.client.components.symboleditor.interaction.ASymbolEditorPasteInteraction;
import com.quadetro.aris.client.components.symboleditor.interaction.ASymbolEditorResizeInteraction;
import com.quadetro.aris.client.components.symboleditor.interaction.ASymbolEditorSelectInteraction;
import com.quadetro.aris.client.components.symboleditor.interaction.InsertArcElementAction;
import com.quadetro.aris.client.components.symboleditor.interaction.InsertArcElementInteraction;
import com.quadetro.aris.client.components.symboleditor.interaction.InsertTextElementAction;
import com.quadetro.aris.client.components.symboleditor.interaction.PlaceAMFNodeInteraction;
import com.quadetro.aris.client.components.symboleditor.presentation.ASymbolEditorPresentationHelper;
import com.quadetro.aris.client.components.symboleditor.properties.ASymbolEditorResourceBundle;
import com.quadetro.aris.client.components.symboleditor.templates.DefaultTemplateProvider;
import com.quadetro.aris.client.components.symboleditor.templates.ITemplateProvider;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.basedesigner.enumerations.Arrange;
import com.quadetro.aris.common.basedesigner.enumerations.Distribution;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFLineEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFRectangleEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile.ScaleType;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafileEditor;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;
import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.combutcon.ACombutconControl;
import com.quadetro.framework.gui.combutcon.ICombutcon;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.plaf.classic.AClassicLookAndFeel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

/**
 * Serves as the editor window, as the menu generator for its own JMenuBar in the standalone app
 * and as the fallback icon provider. The constructor is private and getInstance refuses a second
 * call, so at most one instance exists per JVM.
 */
public class SymbolEditor extends JFrame implements IDesignerComponentAccess, IMenuGenerator, ISymbolEditorIconProvider {

	/**
	 * Set by getInstance only when the constructor returns normally and never cleared afterwards;
	 * getMainApp exposes it, and a non-null value makes every later getInstance call throw.
	 */
	private static SymbolEditor mainApp = null;

	/**
	 * Monitor for getInstance, so that the null check on mainApp and the assignment after
	 * construction happen as one step.
	 */
	private static final String LOCK = "lock";

	/**
	 * Title prefix taken from the parent frame the first time updateApplicationTitle sees that
	 * frame visible. Because it is static and only assigned while null, it is captured once and
	 * then shared by every later title update.
	 */
	private static String g_fixedApplicationTitlePart = null;

	/**
	 * True only when the system property ACTIVATE_ADVANCED_FEATURES equals "true" in any letter
	 * case at class load. The hidden key binding in initGUI and setExtendedFunctions can flip it
	 * later; it gates the batch and diagnostic tools in the popup menu and is asserted by the
	 * effect-mode openMF.
	 */
	public static boolean g_extendedFunctions = "true".equalsIgnoreCase(System.getProperty("ACTIVATE_ADVANCED_FEATURES"));

	/**
	 * Control and combined button for the twelve arrange actions; both stay null until
	 * registerToolbarGenerator creates them, and updateCombutcon enables or disables the button
	 * from the states of the control's actions.
	 */
	private ACombutconControl m_arrangeCombutconControl = null;
	private ICombutcon m_arrangeCombutcon = null;

	public final DesignerComponent getDesignerComponent() {
		return m_designer;
	}

	/**
	 * this class can be used to support a menu-management in the simple testapp.
	 */
	private static class TestAppMenuImpl implements IMenu {
		private JMenu mySwingMenu;

		TestAppMenuImpl(JMenu mname) {
			mySwingMenu = mname;
		}

		public JMenu getMySwingMenu() {
			return mySwingMenu;
		}

	}

	/**
	 * this class can be used to support a menu-management in the simple testapp.
	 */
	private static class TestAppMenuItemImpl implements IMenuItem {
		JMenuItem myMenuItem = null;

		TestAppMenuItemImpl(JMenuItem it) {
			myMenuItem = it;
		}

		public AGuiAction getGuiAction() {
			// not used in the testapp
			return null;
		}

		public void setEnabled(boolean aFlag) {
			myMenuItem.setEnabled(aFlag);
		}

		public void setVisible(boolean aFlag) {
			myMenuItem.setVisible(aFlag);
		}
	}

	/**
	 * Appends a new top-level JMenu to this frame's menu bar, creating the bar on first use. The
	 * parent argument is only type-checked and addAfterPosition is ignored, so the align menu,
	 * which registerMenuGenerator asks to place under the arrange menu, appears here as its own
	 * top-level menu. A null parent passes the check.
	 */
	public IMenu addMenu(IMenu needOrNull, String newName, char addAfterPosition) {
		JMenuBar theBar = this.getJMenuBar();
		if (theBar == null) {
			theBar = new JMenuBar();
		}
		// Runs on every call, so getJMenuBar below returns a bar even on the first call.
		setJMenuBar(theBar);

		if (needOrNull != null && !(needOrNull instanceof TestAppMenuImpl)) {
			throw new IllegalArgumentException("can only use a TestAppMenuImpl here");
		}

		JMenu newMenu = new JMenu(newName);
		this.getJMenuBar().add(newMenu);

		return new TestAppMenuImpl(newMenu);
	}

	/**
	 * Unlike addMenu, a null menu is rejected here, because null fails the instanceof test.
	 */
	public void addSeparator(IMenu theMenu) {
		if (!(theMenu instanceof TestAppMenuImpl)) {
			throw new IllegalArgumentException("could not be uses with anything else then TestAppMenuImpl");
		}
		// otherwise
		final TestAppMenuImpl it = (TestAppMenuImpl) theMenu;
		it.getMySwingMenu().addSeparator();
	}

	/**
	 * Pairs each created JMenuItem with its action so updateMenuStatus can copy the action's
	 * enabled flag onto the item; entries are only added, never removed.
	 */
	private ArrayList<Pair> m_jMenuItems = new ArrayList<Pair>();

	/**
	 * Requires a TestAppMenuImpl, and null is rejected. The item shows the given name and the
	 * action's icon and fires the action itself when clicked; guiActionText is not used.
	 */
	public IMenuItem addMenuItem(IMenu needOrNull, String name, StandardActionBase action, AMenuActionConfig guiActionText) {
		if (!(needOrNull instanceof TestAppMenuImpl)) {
			throw new IllegalArgumentException("could not be uses with anything else then TestAppMenuImpl");
		}

		final TestAppMenuImpl it = (TestAppMenuImpl) needOrNull;

		JMenuItem jmi = new JMenuItem(name, action.getIcon());
		jmi.addActionListener(action);

		m_jMenuItems.add(new Pair(jmi, action));
		it.getMySwingMenu().add(jmi);
		return new TestAppMenuItemImpl(jmi);
	}

	/**
	 * Uses the action's own name as the label; the menu config is not passed on, and the delegate
	 * would not use it anyway.
	 */
	public IMenuItem addMenuItem(IMenu needOrNull, StandardActionBase action, AMenuActionConfig guiActionText) {
		return addMenuItem(needOrNull, action.getName(), action, null);
	}

	/**
	 * Polls every recorded action for isEnabled and copies the result onto its menu item.
	 * notifyToolBarAndMenu reaches this through m_menuGenerator after document and environment
	 * changes.
	 */
	public void updateMenuStatus() {
		for (Pair currentRow : m_jMenuItems) {
			JMenuItem j = (JMenuItem) currentRow.getFirst();
			StandardActionBase a = (StandardActionBase) currentRow.getSecond();
			j.setEnabled(a.isEnabled());
		}
	}

	/**
	 * Delegates to the provider set through setIconProvider when there is one; otherwise falls
	 * back to the fixed table in getIconInternal, which yields null for IDs it does not know.
	 */
	public Icon getIcon(int iconID) {
		if (m_iconProvider == null) {
			return getIconInternal(iconID);
		} else {
			return this.m_iconProvider.getIcon(iconID);
		}
	}

	/**
	 * Set by registerMenuGenerator; while it is null, notifyToolBarAndMenu skips the menu refresh.
	 */
	private IMenuGenerator m_menuGenerator = null;

	/**
	 * Either the controller handed to getInstance or, when that was null, an
	 * ASymbolEditorDefaultEnvironmentController created in registerController, which also
	 * registers it on the document.
	 */
	private IEnvironmentController m_envController;
	/**
	 * Not null right after construction because the constructor substitutes a
	 * DefaultTemplateProvider, though setTemplateProvider may store any value later.
	 */
	private ITemplateProvider m_templateProvider;

	/**
	 * Profile suffix given to getInstance; it is only stored here and returned by getOEMProfile.
	 */
	private final String m_OEMProfile;

	/**
	 * Locale passed to getInstance; this field is read only when registerController creates the
	 * default environment controller, while the menus and toolbar take their locale from the
	 * environment controller.
	 */
	private Locale m_locale;
	/**
	 * File last opened or saved; openMF sets it only after parsing succeeded, and saveAMF only
	 * after the size check passed.
	 */
	private File m_lastFilePath = null;

	/**
	 * Created first in the constructor; every document, pane, frame and toolbar access in this
	 * class goes through it.
	 */
	private DesignerComponent m_designer;
	private IDragAndDropController m_dragAndDropController = null;
	/**
	 * Symbol-editor strings for the locale given to the constructor; menu labels, close and
	 * overwrite prompts and the save size warning come from it, while the shared designer actions
	 * use the base designer bundles.
	 */
	private IResourceBundle m_resourceBoundle;
	/**
	 * Kept so getPasteInteraction returns the same instance that registerInteractions put into the
	 * interaction controller.
	 */
	private DefaultPasteInteraction m_myPasteInteraction;
	/**
	 * Optional external icon source; null means getIcon answers from getIconInternal.
	 */
	private ISymbolEditorIconProvider m_iconProvider = null;
	/**
	 * Set by registerToolbarGenerator; while null, notifyToolBarAndMenu does no toolbar or
	 * combutcon refresh.
	 */
	private IToolbarGenerator m_toolbarGenerator = null;

	/**
	 * Same instance that registerInteractions registers; getPolylineInteraction hands it out.
	 */
	private DefaultCreatePolylineInteraction m_myNewPolylineInteraction = null;

	/**
	 * Resize policy of the explicit inner bounding box, copied from the loaded file in
	 * generateAMFPresentation or set through setInnerRectResizePolicy; getInnerRectPolicy reads
	 * null as LINEAR.
	 */
	private ScaleType m_innerRectResizePolicy;

	// Maps for keeping the file-meta-info
	/** the metainfo of files opened with effect mode -1. */
	public static Map<File, AGraphicsDocumentMetaInfoHandler> g_map = new HashMap<File, AGraphicsDocumentMetaInfoHandler>();

	/** the metainfo of files opened with effect mode 0. */
	public static Map<File, AGraphicsDocumentMetaInfoHandler> g_mapWithEffect = new HashMap<File, AGraphicsDocumentMetaInfoHandler>();

	/** the metainfo of files opened with effect mode 1. */
	public static Map<File, AGraphicsDocumentMetaInfoHandler> g_mapWithAdaptedEffect = new HashMap<File, AGraphicsDocumentMetaInfoHandler>();

	public static int g_maxWith = 0;

	/**
	 * starts the symboleditor standalone.
	 */
	public static void main(String[] args) {
		// Standalone start: the dialog helpers are initialised with the interface locale before
		// any window exists, and the classic look and feel is installed before the frame is built,
		// so the frame's components are created under it.
		Locale theLocale = ALocale.getInterfaceLocale(null);
		ADeprecatedDialog.init(theLocale);
		AMessageDialog.init(theLocale);
		AOptionPane.init(theLocale);

		AClassicLookAndFeel.installLookAndFeel();

		// No drag-and-drop controller, environment controller, profile or template provider is
		// passed, so the constructor creates the default environment controller and a default
		// template provider itself.
		final SymbolEditor singleton = getInstance(theLocale, null, null, null, null);

		ADebug.println("registering test-app-environment menu");
		// The frame acts as its own menu generator, so the menus land on its JMenuBar through
		// addMenu and addMenuItem.
		singleton.registerMenuGenerator(singleton);
		singleton.registerToolbarGenerator(new AWTToolbarGenerator(singleton));
		singleton.setTemplateProvider(new DefaultTemplateProvider());
		singleton.setVisible(true);
		singleton.toFront();
	}

	/**
	 * creates the single instance; fails if it already exists.
	 */
	public static SymbolEditor getInstance(Locale locale, IDragAndDropController dragAndDropController, IEnvironmentController envController,
			String theProfileSuffix, ITemplateProvider theTemplateProvider) {
		// A constructor failure is printed and rethrown; mainApp then stays null, so a later call
		// can try again. Once creation succeeded, every further call throws.
		synchronized (LOCK) {
			if (mainApp != null) {
				throw new IllegalStateException("application already instantiated");
			}
			try {
				mainApp = new SymbolEditor(locale, dragAndDropController, envController, theProfileSuffix, theTemplateProvider);
			} catch (RuntimeException e) {
				e.printStackTrace();
				throw e;
			}
			return mainApp;

		}
	}

	/**
	 * Order matters: the environment controller is registered first because registerController and
	 * reinitDocument both read its parent frame, the toolbar is refreshed before reinitDocument
	 * sets its columns, and initGUI comes last and adds the finished designer component to the
	 * content pane.
	 */
	private SymbolEditor(Locale locale, IDragAndDropController dragAndDropController, IEnvironmentController envController,
			String theOemProfileSuffix, ITemplateProvider theTemplateProvider) {
		m_locale = locale;
		m_designer = new DesignerComponent();
		setDragAndDropController(dragAndDropController);
		m_envController = envController;
		m_OEMProfile = theOemProfileSuffix;
		m_templateProvider = theTemplateProvider;
		// A null provider is replaced, so getTemplateProvider returns a provider right after
		// construction.
		if (m_templateProvider == null) {
			m_templateProvider = new DefaultTemplateProvider();
		}
		m_resourceBoundle = ASymbolEditorResourceBundle.getBundle(locale);

		registerController();
		registerDocumentHandler();
		setDefaultHandlerData();

		DesignerPane pane = getDesignerComponent().getDesignerPane();
		// Interactions are registered on the pane's interaction controller before the document is
		// reset, so the first empty document already has its mouse handling.
		registerInteractions(pane.getInteractionController());

		getDesignerComponent().getDesignerFrame().refreshToolBar();

		reinitDocument();
		initGUI(pane);
	}

	public String getOEMProfile() {
		return m_OEMProfile;
	}

	/**
	 * Registers the editor's mouse interactions, each with true as the second argument. The
	 * duplicate and copy interactions receive this editor, and the paste and polyline interactions
	 * are also kept in fields for their getters.
	 */
	private void registerInteractions(IInteractionController controller) {
		controller.registerInteraction(new PlaceAMFNodeInteraction(), true);
		controller.registerInteraction(new DefaultEditGraphicsPointInteraction(), true);
		controller.registerInteraction(new ASymbolEditorResizeInteraction(), true);
		controller.registerInteraction(new ASymbolEditorSelectInteraction(), true);
		controller.registerInteraction(new ASymbolEditorDuplicateNodesInteraction(this), true);
		controller.registerInteraction(new ASymbolEditorCopyInteraction(this), true);
		controller.registerInteraction(new DefaultClickInteraction(), true);
		m_myPasteInteraction = new ASymbolEditorPasteInteraction();
		controller.registerInteraction(m_myPasteInteraction, true);
		m_myNewPolylineInteraction = new DefaultCreatePolylineInteraction();
		controller.registerInteraction(m_myNewPolylineInteraction, true);
		controller.registerInteraction(new DefaultCreateRectangleInteraction(0), true);
		controller.registerInteraction(new DefaultCreateCircleInteraction(), true);
		controller.registerInteraction(new InsertArcElementInteraction(), true);

	}

	/**
	 * Window closing goes through closing(), and DO_NOTHING_ON_CLOSE keeps Swing from hiding the
	 * frame on its own, so a cancelled or failed save prompt leaves the window open.
	 */
	private void initGUI(DesignerPane pane) {
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				closing();
			}
		});
		addAsDocumentListener();

		// Hidden shortcut Alt+Ctrl+Shift+A on the designer pane flips g_extendedFunctions and
		// reports the new state; the change shows in the next popup menu built by
		// generatePopupMenu.
		m_designer.getDesignerPane().getInputMap().put(KeyStroke.getKeyStroke("alt control shift A"), "ACTIVATE_ADVANCED_FEATURES");
		m_designer.getDesignerPane().getActionMap().put("ACTIVATE_ADVANCED_FEATURES", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				g_extendedFunctions = !g_extendedFunctions;
				// The dialog is owned by the environment controller's parent frame, the same frame
				// used for every other dialog in this class.
				AMessageDialog.showInformationDialog(m_envController.getParentFrame(), "undocumented functions: "
						+ ((g_extendedFunctions ? "active" : "turned off")));
			}
		});

		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		setSize(1150, 810);

		setLocation(-5, -5);

		setTitle("AMF Symboleditor");

		((IBackgroundLayerHandler) LayerAdministrationHelper.getBackgroundLayer(pane).getLayerHandler())
				.setBackgroundColor(new Color(232, 232, 255));

		getDesignerComponent().refresh();
		getContentPane().add(m_designer.getJComponent(), BorderLayout.CENTER);
	}

	public DefaultPasteInteraction getPasteInteraction() {
		return m_myPasteInteraction;
	}

	public JComponent getMainPanel() {
		return getDesignerComponent().getJComponent();
	}

	/**
	 * Resets the editor to an empty symbol: removes all presentations, attaches a fresh empty
	 * metafile editor through a new meta-info handler, clears the undo history and registers the
	 * paste, command and message handlers and the move/resize controller. openMF calls it first,
	 * so a file that fails to parse leaves exactly this empty state behind.
	 */
	public final void reinitDocument() {
		DesignerDocument document = getDocument();
		document.getPresentationController().clearPresentations();

		final AArisMetafile targetFileAM = new AArisMetafile();
		final AArisMetafileEditor editor = new AArisMetafileEditor(targetFileAM);
		document.getCommandController().clear();
		// The name is "unknown" while the handlers below are registered and ends as null, so
		// updateApplicationTitle adds no file name and convertEMFsToAMFs can tell that no file was
		// loaded.
		document.getDocumentPropertyHandler().setName("unknown");
		document.getDesignerPane().registerHandler(new AGraphicsPresentationLayerHandler(getPane()));
		registerNewDocumentMetaInfoHandler(new AGraphicsDocumentMetaInfoHandler(document, new AMFSymbolToolBarHandler(this, true), editor,
				m_resourceBoundle));
		getCurrentToolbar().setColumns(3, true);
		document.registerHandler(new ASymbolEditorPasteHandler(this));
		document.registerHandler(new ASymbolEditorCommandHandler(document));
		// Messages from the document go to the debug output through TestAppMessageHandler,
		// including the completion note of convertAMFsToPNGs.
		document.registerHandler(new TestAppMessageHandler());
		document.registerController(new DefaultGraphicMoveResizeController(document));
		document.getDocumentPropertyHandler().setName(null);
		updateApplicationTitle(document);
		// no customizable dialog properties
		getCurrentToolbar().setCustomizeDialogProperties(false);

		// at beginning its not modified
		document.notifyDocumentChanged(false);
	}

	/**
	 * Registers the handler holding the current metafile editor; getCurrentMetafileEditor, saveAMF
	 * and saveAMFTmp later fetch that editor through getMetaInfoHandler. When the document's
	 * environment controller is the container variant, its toolbar is updated as well.
	 */
	private void registerNewDocumentMetaInfoHandler(AGraphicsDocumentMetaInfoHandler metaInfo) {
		getDocument().registerHandler(metaInfo);

		IEnvironmentController contextEnvController = getDocument().getEnvironmentController();
		if (contextEnvController instanceof ASymbolEditorContainerEnvironmentController) {
			ASymbolEditorContainerEnvironmentController weHaveOne = (ASymbolEditorContainerEnvironmentController) contextEnvController;
			weHaveOne.updateToolBar();
		}
	}

	/**
	 * Batch conversion of every file directly inside dir whose name ends with the lower-case
	 * suffix ".emf": each is opened into the editor, replacing the current document, and saved
	 * beside it under the same name with ".amf", e.g. "logo.emf" becomes "logo.amf". With a null
	 * dir the user picks a folder, and a cancelled chooser ends the method. The document left open
	 * afterwards is whatever the last openMF call produced.
	 */
	public void convertEMFsToAMFs(File dir) {
		if (dir == null) {
			final JFileChooser chooser = new JFileChooser();
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			// dir is set only when the chooser is approved; any other answer leaves it null and
			// the check below returns.
			if (chooser.showDialog(getDesignerComponent().getDesignerDocument().getEnvironmentController().getParentFrame(), "Convert all EMFs") == JFileChooser.APPROVE_OPTION) {
				dir = chooser.getSelectedFile();
			}
			if (dir == null) {
				return;
			}
		}

		File[] emfs = dir.listFiles(new FilenameFilter() {
			public boolean accept(File dir, String name) {
				return name.endsWith(".emf");
			}
		});

		// An IOException from opening or saving one file is printed and only that file is skipped;
		// the loop continues with the next.
		for (File current : emfs) {
			try {
				openMF(current, true);
				// A file that failed to parse leaves the reset document without a name; nothing is
				// saved for it.
				if (getDocument().getDocumentPropertyHandler().getName() == null) {
					continue;
				}
				String currentName = current.getName();
				// Takes everything before the last ".emf" and appends ".amf"; the filter above
				// guarantees the suffix, so lastIndexOf finds it.
				String outName = currentName.substring(0, currentName.lastIndexOf(".emf")) + ".amf";
				// doChecks true asks before overwriting an existing AMF, and answering No skips
				// that file without a message.
				saveAMF(new File(current.getParentFile(), outName), true);
			} catch (IOException e) {
				ADebug.printStackTrace(e);
			}
		}
	}

	/**
	 * @see #convertEMFsToAMFs(File)
	 */
	public void convertAMFsToPNGs(File dir) {
		// Renders every file directly inside dir whose name ends with ".amf" to a 16 by 16 PNG
		// beside it, e.g. "logo.amf" to "logo.png", without touching the open document. Folder
		// selection works as in convertEMFsToAMFs, an IOException only skips that file, and a
		// completion message goes through the document's message handler at the end.
		if (dir == null) {
			final JFileChooser chooser = new JFileChooser();
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			if (chooser.showDialog(getDesignerComponent().getDesignerDocument().getEnvironmentController().getParentFrame(), "Convert all AMFs") == JFileChooser.APPROVE_OPTION) {
				dir = chooser.getSelectedFile();
			}
			if (dir == null) {
				return;
			}
		}

		File[] amfs = dir.listFiles(new FilenameFilter() {
			public boolean accept(File dir, String name) {
				return name.endsWith(".amf");
			}
		});

		for (File current : amfs) {
			try {
				String fileFormat = "png";
				String currentName = current.getName();
				String outName = currentName.substring(0, currentName.lastIndexOf(".amf")) + "." + fileFormat;
				// The input stream is closed in the finally block right after parsing, whether
				// parsing succeeds or not, and before any rendering starts.
				FileInputStream amfInput = new FileInputStream(current);
				AArisMetafile amf;
				try {
					amf = new AArisMetafile(amfInput);
				} finally {
					amfInput.close();
				}
				int w = amf.getBounds().width;
				int h = amf.getBounds().height;

				int toWidth = 16;
				int toHeight = 16;
				// TYPE_INT_RGB has no alpha channel, so with this value the check below is always
				// true and the image is filled with the look-and-feel control shadow colour before
				// drawing; with TYPE_INT_ARGB the fill would be skipped and the background left
				// transparent.
				int transparency = BufferedImage.TYPE_INT_RGB;
				Color backgroundColorIfApply = ALookAndFeel.getControlShadow();

				BufferedImage image = new BufferedImage(toWidth, toHeight, transparency);
				Graphics2D g2d = image.createGraphics();
				if (transparency != BufferedImage.TYPE_INT_ARGB) {
					// Background
					g2d.setColor(backgroundColorIfApply);
					g2d.fill(new Rectangle(0, 0, toWidth, toHeight));
				}
				// Draws the metafile into the full 16 by 16 image area after the background fill.
				amf.drawTo(g2d, new Rectangle(0, 0, toWidth, toHeight), false, false);

				image.flush();

				File outFile = new File(current.getParentFile(), outName);
				FileOutputStream writeToFile = new FileOutputStream(outFile);
				try {
					// ImageIO.write returns false when no writer for the format exists; that case
					// is only printed to standard output, and the output file, already created by
					// the stream, is still closed.
					if (!ImageIO.write(image, fileFormat, writeToFile)) {
						System.out.println("failed to convert:" + currentName);
					}
					writeToFile.flush();
				} finally {
					writeToFile.close();
				}

			} catch (IOException e) {
				ADebug.printStackTrace(e);
			}
		}

		// Reported through the document's message handler, which reinitDocument registers as a
		// TestAppMessageHandler, so the text goes to the debug output.
		m_designer.getDesignerDocument().getMessageHandler().displayMessage("conversion completed!");

	}

	/**
	 * @param isEMF
	 *            - true, iff this is filename describes an emf-file
	 */
	public void openMF(File fileName, boolean isEMF) throws IOException {
		// Resets the document first, then loads one file. An EMF is imported into a new empty AMF
		// editor whose save target gets the AMF name; an AMF is parsed directly, keeps its own
		// file as save target and restores the grid and zoom stored in it. Each primitive then
		// becomes a presentation, the document takes the file name and a new meta-info handler
		// carries the editor. Other IOExceptions propagate after the stream is closed.
		reinitDocument();

		FileInputStream inputStream = null;
		try {
			inputStream = new FileInputStream(fileName);
			AArisMetafileEditor editor;
			if (isEMF) {
				// For an EMF the save target is the same name with ".amf" in the same folder, e.g.
				// "shape.emf" saves to "shape.amf". The name must contain ".emf" in any letter case,
				// or the substring call throws.
				AArisMetafile amf = new AArisMetafile();
				editor = new AArisMetafileEditor(amf);
				String orgriginalName = fileName.getName();
				String p2 = orgriginalName.substring(0, orgriginalName.toLowerCase().lastIndexOf(".emf")) + ".amf";
				editor.setSaveFile(new File(fileName.getParentFile(), p2));
				editor.importMetafile(new AEnhMetafile(inputStream));
			} else {
				// A plain AMF keeps its own path as save target, and the grid and zoom written by
				// fetchEditorProperties are restored by parseEditorProperties.
				final AArisMetafile amf = new AArisMetafile(inputStream, true);
				editor = new AArisMetafileEditor(amf);
				editor.setSaveFile(fileName);
				parseEditorProperties(editor.loadEditorProperties());
			}
			// Reached only when parsing succeeded, so a failed load keeps the previous last path.
			m_lastFilePath = fileName;

			DesignerDocument document = getDocument();
			document.getCommandController().clear();
			generateAMFPresentation(document.getPresentationController(), editor);
			document.getDocumentPropertyHandler().setName(fileName.getName());
			updateApplicationTitle(document);
			AMFSymbolToolBarHandler mfToolbarHandler = new AMFSymbolToolBarHandler(this, true);
			AGraphicsDocumentMetaInfoHandler docMetaInfo = new AGraphicsDocumentMetaInfoHandler(document, mfToolbarHandler, editor,
					m_resourceBoundle);
			registerNewDocumentMetaInfoHandler(docMetaInfo);
			// Runs after parseEditorProperties, so the zoom finally in use comes from this call
			// rather than from the file, while the grid settings from the file stay.
			document.getDesignerPane().getZoomController().setOptimalZoomFactor();
		} catch (AMetafileFormatException e) {
			// A malformed metafile is printed and swallowed; the caller sees a normal return and
			// can detect the failure only by the document name being null.
			ADebug.printStackTrace(e);
		} finally {
			if (inputStream != null) {
				inputStream.close();
			}
		}

	}

	/**
	 * Casts the document's meta-info handler, so it needs the AGraphicsDocumentMetaInfoHandler
	 * registered by reinitDocument, openMF or reinitDocumentForExtendedMode; the constructor makes
	 * sure one exists.
	 */
	public AArisMetafileEditor getCurrentMetafileEditor() {
		return ((AGraphicsDocumentMetaInfoHandler) getDocument().getMetaInfoHandler()).getAMFEditor();
	}

	/**
	 * Serialises the current editor, including the grid and zoom properties, into memory instead
	 * of a file. Closing a ByteArrayOutputStream has no effect, so the returned buffer still holds
	 * the bytes; no save path, title or undo history is changed.
	 */
	public ByteArrayOutputStream saveAMFTmp() throws IOException {
		DesignerDocument document = getDocument();
		AArisMetafileEditor editor = ((AGraphicsDocumentMetaInfoHandler) document.getMetaInfoHandler()).getAMFEditor();

		ByteArrayOutputStream out = null;
		try {
			out = new ByteArrayOutputStream();
			saveTo(editor, out);
		} finally {
			if (out != null)
				out.close();
		}
		return out;
	}

	/**
	 * doChecks false skips the overwrite prompt. After writing, the editor's save target becomes
	 * targetFile; a file larger than 2,097,152 bytes triggers an error dialog and an early return,
	 * leaving the written file on disk but the last path, document name, title and undo history
	 * unchanged. Otherwise the document is named after the absolute path.
	 */
	public void saveAMF(File targetFile, boolean doChecks) throws IOException {

		if (!doChecks || checkOverride(targetFile)) {
			DesignerDocument document = getDocument();
			AArisMetafileEditor editor = ((AGraphicsDocumentMetaInfoHandler) document.getMetaInfoHandler()).getAMFEditor();

			FileOutputStream out = null;
			try {
				out = new FileOutputStream(targetFile);
				saveTo(editor, out);
				editor.setSaveFile(targetFile);

				// Die Grössenbegrenzung für die AMFs auf 2M begrenzt
				if (targetFile.length() > 1024 * 1024L * 2) {
					AMessageDialog.showErrorDialog(document.getEnvironmentController().getParentFrame(),
							getResourceBoundle().getString("FILE_TOO_BIG_SAVE_WARNING_DIALOG.Message.DBI"));
					return;
				}

				m_lastFilePath = targetFile;
				document.getDocumentPropertyHandler().setName(targetFile.getAbsolutePath());
				updateApplicationTitle(document);
				// Clearing the command history after a successful save means undo cannot step back
				// past the saved state.
				document.getCommandController().clear();
			} finally {
				if (out != null) {
					out.close();
				}
			}
		}
	}

	/**
	 * Stores the current grid and zoom in the editor before writing, so every save, to a file or
	 * to memory, carries them for parseEditorProperties to restore on the next openMF.
	 */
	private void saveTo(AArisMetafileEditor editor, OutputStream os) throws IOException {
		editor.setEditorPropertys(fetchEditorProperties());
		editor.saveTo(os);
	}

	/**
	 * Builds the two editor properties: "grid" holds the grid size in external units, or "off"
	 * when the grid is inactive, and "zoom" holds the pane's zoom factor. For example, an active
	 * grid of external size 4 at zoom 300 is stored as grid=4 and zoom=300.
	 */
	public HashMap<String, String> fetchEditorProperties() {
		IGridLayerHandler gridlh = getDocument().getDesignerPane().getGridLayerHandler();
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("grid", gridlh.isActive() ? Integer.toString(gridlh.toExternalSize(gridlh.getSize())) : "off");
		properties.put("zoom", Integer.toString(getDocument().getDesignerPane().getZoomFactor()));
		return properties;
	}

	/**
	 * Inverse of fetchEditorProperties; a null map leaves zoom and grid unchanged. Otherwise the
	 * map must hold "zoom" as a decimal integer. A missing "grid" keeps the current grid, "off" in
	 * any letter case turns it off, and a number turns it on at that external size converted back
	 * to internal units.
	 */
	private void parseEditorProperties(HashMap props) {
		if (props == null) {
			return;
		}
		int zoomFactor = Integer.parseInt((String) props.get("zoom"));
		getDocument().getDesignerPane().getZoomController().setZoomFactor(zoomFactor);
		String gridsize = (String) props.get("grid");
		if (gridsize != null) {
			if ("off".equalsIgnoreCase(gridsize)) {
				getDocument().getDesignerPane().getGridLayerHandler().setActive(false);
			} else {
				int gsize = Integer.parseInt((String) props.get("grid"));
				getDocument().getDesignerPane().getGridLayerHandler().setActive(true);
				getDocument().getDesignerPane().getGridLayerHandler()
						.setSize(getDocument().getDesignerPane().getGridLayerHandler().toInternalSize(gsize));
			}
		}
	}

	/**
	 * The first time the parent frame is seen visible, its title becomes the fixed prefix; from
	 * then on the title is that prefix plus " - " and the document name, or the bare prefix when
	 * the name is null. If the parent frame is this window, whose title initGUI sets to "AMF
	 * Symboleditor", opening "logo.amf" gives "AMF Symboleditor - logo.amf". Calls made before the
	 * frame was ever visible change nothing.
	 */
	public static void updateApplicationTitle(DesignerDocument document) {
		Frame parentFrame = document.getEnvironmentController().getParentFrame();

		if (g_fixedApplicationTitlePart == null && parentFrame.isVisible()) {
			g_fixedApplicationTitlePart = parentFrame.getTitle();
		}

		String name2 = document.getDocumentPropertyHandler().getName();
		String titlExtension;
		if (name2 == null) {
			titlExtension = "";
		} else {
			titlExtension = " - " + name2;
		}
		if (g_fixedApplicationTitlePart != null) {
			parentFrame.setTitle(g_fixedApplicationTitlePart + titlExtension);
		}

	}

	/**
	 * Used by the plain openMF, which never applies an effect.
	 */
	private void generateAMFPresentation(IPresentationController presController, AArisMetafileEditor aArisMetafileEditor) {
		generateAMFPresentation(presController, aArisMetafileEditor, -1);

	}

	/** effectType is handed to the PresentationFactory; -1 means no effect. */
	private void generateAMFPresentation(IPresentationController presController, AArisMetafileEditor aArisMetafileEditor, int effectType) {
		// Any effect other than -1 is only expected with extended functions switched on;
		// ADebug.Assert checks that.
		if (effectType != -1) {
			ADebug.Assert(isExtendedFunctions());
		}

		// First pass: union of all primitive bounding boxes. Because totalRect starts at the
		// origin with zero size, the union always contains (0,0), so totalRect.x and totalRect.y
		// are never positive.
		AAMFObjectEditor[] editors = aArisMetafileEditor.getPrimitiveEditors(false);
		Rectangle totalRect = new Rectangle();
		for (AAMFObjectEditor current : editors) {
			Rectangle bR = current.getBoundingBox();
			totalRect.add(bR);
		}

		// move the bounding-boxes
		int moveX = Math.abs(totalRect.x);
		int moveY = Math.abs(totalRect.y);
		// Everything is shifted right and down by the absolute offset plus 10, so the leftmost and
		// topmost edges land at 10 when the symbol reaches into negative coordinates. For example,
		// boxes spanning x from -30 to 50 give moveX 40 and the left edge moves to 10, while boxes
		// starting at x 20 give moveX 10 and move to 30.
		final int deltaX = 10;
		final int deltaY = 10;
		moveX += deltaX;
		moveY += deltaY;
		// Second pass moves each primitive editor's box by the shift and then creates a node
		// presentation for it; editors for which the factory returns null get no presentation.
		for (AAMFObjectEditor e : editors) {
			Rectangle newBoundingBox = new Rectangle(e.getBoundingBox());
			newBoundingBox.translate(moveX, moveY);
			e.setBoundingBox(newBoundingBox);
			NodePresentation nodeP = PresentationFactory.getPresentationForEditor(e, m_designer.getDesignerDocument(), effectType);
			if (nodeP != null) {
				presController.addPresentation(nodeP, null);
			}
		}

		// The explicit inner bounding box, when the file defines one, gets the same shift so it
		// stays aligned with the primitives, is shown as its own presentation, and is applied
		// through a ChangeInnerBoundingBoxCommand executed directly; a failure there is only
		// printed.
		AAMFRectangleEditor explizitInnerBoundingBoxEditor = aArisMetafileEditor.getExplizitInnerBoundingBoxEditor();

		if (explizitInnerBoundingBoxEditor != null) {
			Rectangle newBoundingBox = new Rectangle(explizitInnerBoundingBoxEditor.getBoundingBox());
			newBoundingBox.translate(moveX, moveY);
			explizitInnerBoundingBoxEditor.setBoundingBox(newBoundingBox);
			NodePresentation borderP = PresentationFactory.getPresentationForEditor(explizitInnerBoundingBoxEditor, m_designer.getDesignerDocument());
			presController.addPresentation(borderP, null);
			ChangeInnerBoundingBoxCommand command = new ChangeInnerBoundingBoxCommand(borderP, explizitInnerBoundingBoxEditor,
					((AGraphicsDocumentMetaInfoHandler) getDocument().getMetaInfoHandler()).getAMFEditor());
			try {
				command.execute();
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}

			// Set only when an inner box exists; otherwise the field keeps its earlier value.
			m_innerRectResizePolicy = aArisMetafileEditor.getInnerBoundingBoxResizePolicy();
		}
	}

	/**
	 * Registers the environment controller first, because the pane property handler below already
	 * needs its parent frame. A drag-and-drop controller is registered on the pane only when one
	 * was given. The pane property handler gets DefaultValues.LOGUNITS_PER_INCH and a 10000 by
	 * 10000 dimension, and an edge docking handler is added with fixed arguments.
	 */
	private void registerController() {
		if (m_envController == null) {
			m_envController = new ASymbolEditorDefaultEnvironmentController(this, m_designer, m_locale);
		}
		getDocument().registerController(m_envController);

		if (getDragAndDropController() != null) {
			getDesignerComponent().getDesignerPane().registerController(getDragAndDropController());
		} else {
			ADebug.println("using default DragAndDropController");
		}

		DesignerPane designerPane = getDesignerComponent().getDesignerPane();
		designerPane.registerHandler(new ASymbolEditorPanePropertyHandler(getDesignerComponent().getDesignerPane(),
				DefaultValues.LOGUNITS_PER_INCH, new Dimension(10000, 10000), m_resourceBoundle, getDesignerComponent().getDesignerDocument()
				.getEnvironmentController().getParentFrame()));
		getDesignerComponent().getDesignerPane().registerHandler(new DefaultEdgeDockingHandler(designerPane, 2, 1, 0));
	}

	/**
	 * Gives the status-info layer a DocumentStatusInfoLayerHandler bound to that layer's index and
	 * registers the presentation creation handler and a default meta-info handler; the name
	 * "Testdokument" set here is overwritten when reinitDocument runs later in the constructor.
	 */
	private void registerDocumentHandler() {
		getDocument().getDocumentPropertyHandler().setName("Testdokument");
		Layer statusLayer = LayerAdministrationHelper.getStatusInfoLayer(getPane());
		statusLayer.setLayerHandler(new DocumentStatusInfoLayerHandler(getPane(), statusLayer.getIndex()));
		getDocument().registerHandler(new AGraphicsPresentationCreationHandler(getDocument()));
		getDocument().registerHandler(new DefaultDocumentMetaInfoHandler(getDocument(), new AMFSymbolToolBarHandler(this, true)));
	}

	/**
	 * Zoom is bounded between 30 and 1000 and starts at 300; the grid size is 4 in external units,
	 * converted with toInternalSize.
	 */
	private void setDefaultHandlerData() {

		getPane().getZoomHandler().setMaxZoomFactor(1000);
		getPane().getZoomHandler().setMinZoomFactor(30);
		getPane().getZoomHandler().setZoomFactor(300);

		getPane().getGridLayerHandler().setSize(getPane().getGridLayerHandler().toInternalSize(4));

	}

	public IResourceBundle getResourceBoundle() {
		return m_resourceBoundle;
	}

	public StandardActionBase[] getMainToolbarActions() {
		throw new IllegalStateException("dont use this any more!");
	}

	/**
	 * Document changes and environment property changes both call notifyToolBarAndMenu, so the
	 * enabled states of toolbar, combutcon and menus are recomputed after each reported change.
	 */
	private void addAsDocumentListener() {
		getDocument().addDocumentListener(new IDocumentListener() {
			public void documentChanged() {
				notifyToolBarAndMenu();
			}
		});

		getDocument().getEnvironmentController().addListener(new IPropertyChangeListener() {
			public void propertyChanged(String name, String oldValue, String newValue, Object source) {
				notifyToolBarAndMenu();
			}
		});

	}

	/**
	 * Disables the combined button and its action button when every action in the control reports
	 * DISABLED, and enables both otherwise; with the twelve arrange actions, one enabled action is
	 * enough to enable it. An empty action array also counts as all disabled, since 0 equals its
	 * length, and every action must be a StandardActionBase or the cast fails.
	 */
	private static void updateCombutcon(ICombutcon combutcon, ACombutconControl controlForCurrentCombutcon) {
		if (combutcon == null) {
			return;
		}
		Action[] actions = controlForCurrentCombutcon.getActions();
		int countDeactivated = 0;
		for (Action current : actions) {
			StandardActionBase a = (StandardActionBase) current;
			if (a.getState() == ActionState.DISABLED) {
				countDeactivated++;
			}
		}
		if (countDeactivated == actions.length) {
			// will be deactivated
			combutcon.getJComponent().setEnabled(false);
			combutcon.getActionButton().setEnabled(false);
		} else {
			combutcon.getJComponent().setEnabled(true);
			combutcon.getActionButton().setEnabled(true);
		}
	}

	/**
	 * The combutcon is refreshed only when a toolbar generator is registered and
	 * registerToolbarGenerator has created it; menus are refreshed through whatever generator
	 * registerMenuGenerator stored, which is this frame in the standalone app.
	 */
	public void notifyToolBarAndMenu() {
		if (m_toolbarGenerator != null) {
			{
				if (m_arrangeCombutcon != null)
					updateCombutcon(m_arrangeCombutcon, m_arrangeCombutconControl);
			}
			m_toolbarGenerator.updateToolbarStates();
		}
		if (m_menuGenerator != null) {
			m_menuGenerator.updateMenuStatus();
		}
	}

	/**
	 * Stores the generator for later status updates and builds the File, Edit, View, Insert and
	 * Arrange menus plus the align menu in that order from this editor's resource bundle, with the
	 * first character of each .MNE string as mnemonic. Base designer and extension bundles, chosen
	 * by the environment controller's locale, label the shared actions. Each menu item gets its
	 * own action instance, separate from those of the toolbar and the popup.
	 */
	public void registerMenuGenerator(IMenuGenerator generator) {
		m_menuGenerator = generator;

		IResourceBundle bundle = BaseDesignerResourceBundle.getBundle(getDocument().getEnvironmentController().getLocale());
		IResourceBundle extBundle = BaseDesignerExtensionsResourceBundle.getBundle(getDocument().getEnvironmentController().getLocale());

		IMenu fileMenu = generator.addMenu(null, getString("MAINWND.MAINMENU.FILE.MNU"), getString("MAINWND.MAINMENU.FILE.MNU.MNE")
				.charAt(0));
		IMenu editMenu = generator.addMenu(null, getString("MAINWND.MAINMENU.EDIT.MNU"), getString("MAINWND.MAINMENU.EDIT.MNU.MNE").charAt(0));
		IMenu viewMenu = generator.addMenu(null, getString("MAINWND.MAINMENU.VIEW.MNU"), getString("MAINWND.MAINMENU.VIEW.MNU.MNE").charAt(0));
		IMenu insertMenu = generator.addMenu(null, getString("MAINWND.MAINMENU.INSERT.MNU"),
				getString("MAINWND.MAINMENU.INSERT.MNU.MNE").charAt(0));

		// Arrange- und Align-Menu
		IMenu arrangeMenu = generator.addMenu(null, getString("MAINWND.MAINMENU.ARRANGE.MNU"),
				getString("MAINWND.MAINMENU.ARRANGE.MNU.MNE").charAt(0));
		IMenu alignMenu = generator.addMenu(arrangeMenu, getString("MAINWND.MAINMENU.ARRANGE.ALLIGN.MNI"),
				getString("MAINWND.MAINMENU.ARRANGE.ALLIGN.MNI.MNE").charAt(0));

		// Datei-Menü
		generator.addMenuItem(fileMenu, new ASymbolEditorNewAction(this, getResourceBoundle(), this), AMenuActionConfig.FILE_NEW_MODEL);
		generator.addMenuItem(fileMenu, new LoadAArisMetafileAction(getDocument(), this, "MAINWND.MAINMENU.FILE.LOAD"),
				AMenuActionConfig.FILE_OPEN_MODEL);
		generator.addMenuItem(fileMenu, new SaveAArisMetafileAction(getDocument(), false, this, "MAINWND.MAINMENU.FILE.SAVE"),
				AMenuActionConfig.FILE_SAVE);
		generator.addMenuItem(fileMenu, new SaveAArisMetafileAction(getDocument(), true, this, "MAINWND.MAINMENU.FILE.SAVEAS"),
				AMenuActionConfig.FILE_SAVE_AS);
		generator.addSeparator(fileMenu);
		generator.addMenuItem(fileMenu, new ImportFileAction(getDocument(), this, "MAINWND.MAINMENU.FILE.IMPORT"),
				AMenuActionConfig.FILE_IMPORT_GRAPHIC_SYMBOLEDITOR);
		generator.addMenuItem(fileMenu, new GraphicExportAction(this, bundle), AMenuActionConfig.FILE_EXPORT_ASIMAGE);

		generator.addSeparator(fileMenu);
		// Print and Select All get accelerators built with OperatingSystemHelper's control mask;
		// only these menu instances carry them, not the toolbar or popup copies.
		PrintAction toAdd = new PrintAction(this, bundle);
		toAdd.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, OperatingSystemHelper.getInputEventCtrlMask()));
		generator.addMenuItem(fileMenu, toAdd, AMenuActionConfig.FILE_PRINT);
		generator.addMenuItem(fileMenu, new PrintPreviewAction(this, bundle), AMenuActionConfig.FILE_PRINT_PREVIEW);

		generator.addSeparator(fileMenu);

		// Edit-Menü
		generator.addMenuItem(editMenu, new UndoAction(this, bundle), AMenuActionConfig.EDIT_UNDO);
		generator.addMenuItem(editMenu, new RedoAction(this, bundle), AMenuActionConfig.EDIT_REDO);
		generator.addSeparator(editMenu);
		generator.addMenuItem(editMenu, new ASymbolEditorCopyPresentationsAction(this), AMenuActionConfig.EDIT_COPY);
		generator.addMenuItem(editMenu, new ASymbolEditorPastePresentationsAction(this), AMenuActionConfig.EDIT_PASTE);

		SelectAllPresentationsAction toAddSelectAll = new SelectAllPresentationsAction(this, bundle);
		toAddSelectAll.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, OperatingSystemHelper.getInputEventCtrlMask()));
		generator.addMenuItem(editMenu, toAddSelectAll, AMenuActionConfig.EDIT_SELECT_SELECTALL);
		generator.addMenuItem(editMenu, new SelectionInvertAction(this, bundle), AMenuActionConfig.EDIT_SELECT_INVERTSELECTION);
		generator.addMenuItem(editMenu, new ASymbolEditorDuplicatePresentationsAction(this, getResourceBoundle(),
				"MAINWND.EDITMENU.DUPLICATE"), AMenuActionConfig.EDIT_DUPLICATE);
		generator.addMenuItem(editMenu, new DeletePresentationsAction(this, bundle), AMenuActionConfig.EDIT_DELETE);
		generator.addSeparator(editMenu);

		generator.addMenuItem(editMenu, new ResizeArisMetafileAction(getDocument(), this, "MAINWND.MAINMENU.EDIT.CHANGESIZE"),
				AMenuActionConfig.EDIT_RESIZE);
		generator.addSeparator(editMenu);
		generator.addMenuItem(editMenu, new EditPrimitivePropertiesAction(this, getDocument().getEnvironmentController().getParentFrame(),
				getResourceBoundle()), AMenuActionConfig.EDIT_PROPERTIES);

		// Insert-Menü
		generator.addMenuItem(insertMenu, new InsertRectangleAction(this, extBundle), AMenuActionConfig.INSERT_RECTANGLE);
		generator.addMenuItem(insertMenu, new InsertRoundRectangleAction(this, extBundle), AMenuActionConfig.INSERT_ROUNDEDRECTANGLE);
		generator.addMenuItem(insertMenu, new InsertCircleAction(this, extBundle), AMenuActionConfig.INSERT_CIRCLE);
		generator.addMenuItem(insertMenu, new InsertArcElementAction(this), AMenuActionConfig.INSERT_ARC);
		generator.addSeparator(insertMenu);
		generator.addMenuItem(insertMenu, new InsertPolylineAction(this, extBundle), AMenuActionConfig.INSERT_TRAVERSE);

		generator.addMenuItem(insertMenu, new InsertTextElementAction(this), AMenuActionConfig.INSERT_FREEFORMTEXT);

		// View-Menü
		generator.addMenuItem(viewMenu, new DecrementZoomFactorAction(this, bundle), AMenuActionConfig.VIEW_ZOOMOUT);
		generator.addMenuItem(viewMenu, new IncrementZoomFactorAction(this, bundle), AMenuActionConfig.VIEW_ZOOMIN);
		generator.addMenuItem(viewMenu, new ZoomFactor100Action(this, bundle), AMenuActionConfig.VIEW_FULLSCALE);
		generator.addMenuItem(viewMenu, new ZoomFactorFitAction(this, bundle), AMenuActionConfig.VIEW_ADJUSTTOWINDOW);

		generator.addSeparator(viewMenu);
		generator.addMenuItem(viewMenu, new ASymbolEditorRefreshAction(this, bundle), AMenuActionConfig.VIEW_REFRESH);

		// The preview item appears only when AConstants reports symbol effects as activated; the
		// same check guards the toolbar entry.
		if (AConstants.isSymbolEffectActivated()) {
			generator.addMenuItem(viewMenu, new ASymbolEditorPreviewDialogAction(this), AMenuActionConfig.VIEW_PREVIEW);
		}

		// Arrange-Menü
		generator.addMenuItem(arrangeMenu, new ZOrderAction(this, bundle, ZOrderOperation.TO_FRONT), AMenuActionConfig.ARRANGE_FORWARD);
		generator.addMenuItem(arrangeMenu, new ZOrderAction(this, bundle, ZOrderOperation.FORWARDS), AMenuActionConfig.ARRANGE_LEVELFORWARD);
		generator.addMenuItem(arrangeMenu, new ZOrderAction(this, bundle, ZOrderOperation.BACKWARDS), AMenuActionConfig.ARRANGE_LEVELBACKWARD);
		generator.addMenuItem(arrangeMenu, new ZOrderAction(this, bundle, ZOrderOperation.TO_BACK), AMenuActionConfig.ARRANGE_BACKWARD);

		// Aligning-Menü
		generator.addMenuItem(alignMenu, new AlignmentAction(this, bundle, Alignment.TOP), AMenuActionConfig.ARRANGE_ALIGN_TOP);
		generator.addMenuItem(alignMenu, new AlignmentAction(this, bundle, Alignment.BOTTOM), AMenuActionConfig.ARRANGE_ALIGN_DOWN);
		generator.addMenuItem(alignMenu, new AlignmentAction(this, bundle, Alignment.LEFT), AMenuActionConfig.ARRANGE_ALIGN_LEFT);
		generator.addMenuItem(alignMenu, new AlignmentAction(this, bundle, Alignment.RIGHT), AMenuActionConfig.ARRANGE_ALIGN_RIGHT);
		generator.addMenuItem(alignMenu, new AlignmentAction(this, bundle, Alignment.VERTICAL), AMenuActionConfig.ARRANGE_ALIGN_CENTERVERTICALLY);
		generator.addMenuItem(alignMenu, new AlignmentAction(this, bundle, Alignment.HORIZONTAL),
				AMenuActionConfig.ARRANGE_ALIGN_CENTERHORIZONTICALLY);
		generator.addMenuItem(alignMenu, new DistributionAction(this, bundle, Distribution.VERTICAL),
				AMenuActionConfig.ARRANGE_ALIGN_ARRANGEVERTICALLY);
		generator.addMenuItem(alignMenu, new DistributionAction(this, bundle, Distribution.HORIZONTAL),
				AMenuActionConfig.ARRANGE_ALIGN_ARRANGEHORIZONTICALLY);
		generator.addMenuItem(alignMenu, new ArrangeAction(this, bundle, Arrange.SIZE_MIN_HEIGHT), AMenuActionConfig.ARRANGE_ALIGN_SAMEHEIGHTMIN);
		generator.addMenuItem(alignMenu, new ArrangeAction(this, bundle, Arrange.SIZE_MAX_HEIGHT), AMenuActionConfig.ARRANGE_ALIGN_SAMEHEIGHTMAX);
		generator.addMenuItem(alignMenu, new ArrangeAction(this, bundle, Arrange.SIZE_MIN_WIDTH), AMenuActionConfig.ARRANGE_ALIGN_SAMEWIDTHMIN);
		generator.addMenuItem(alignMenu, new ArrangeAction(this, bundle, Arrange.SIZE_MAX_WIDTH), AMenuActionConfig.ARRANGE_ALIGN_SAMEWIDTHMAX);

	}

	/**
	 * initToolbar runs before any item and toolbarFinished after the last; in between, actions and
	 * separators are added in display order. The arrange combutcon built here is kept in fields so
	 * notifyToolBarAndMenu can enable it later.
	 */
	public void registerToolbarGenerator(IToolbarGenerator toolbarGen) {
		m_toolbarGenerator = toolbarGen;

		toolbarGen.initToolbar();
		IResourceBundle bundle = BaseDesignerResourceBundle.getBundle(getDocument().getEnvironmentController().getLocale());
		IResourceBundle extBundle = BaseDesignerExtensionsResourceBundle.getBundle(getDocument().getEnvironmentController().getLocale());

		toolbarGen.addToolbarItem(new ASymbolEditorNewAction(this, getResourceBoundle(), this));
		toolbarGen.addToolbarItem(new LoadAArisMetafileAction(getDocument(), this, "MAINWND.MAINMENU.FILE.LOAD"));

		toolbarGen.addToolbarItem(new SaveAArisMetafileAction(getDocument(), false, this, "MAINWND.MAINMENU.FILE.SAVE"));
		toolbarGen.addToolbarItem(new GraphicExportAction(this, bundle));

		toolbarGen.addToolbarItem(new ResizeArisMetafileAction(getDocument(), this, "MAINWND.MAINMENU.EDIT.CHANGESIZE"));
		/********* Separator **********/
		toolbarGen.addToolbarSeparator();

		// Inserting PrintActions
		toolbarGen.addToolbarItem(new PrintAction(this, bundle));
		toolbarGen.addToolbarItem(new PrintPreviewAction(this, bundle));

		toolbarGen.addToolbarItem(new ASymbolEditorRefreshAction(this, bundle));
		/********* Separator **********/
		toolbarGen.addToolbarSeparator();

		toolbarGen.addToolbarItem(new DeletePresentationsAction(this, bundle));
		toolbarGen.addToolbarItem(new ASymbolEditorCopyPresentationsAction(this));
		toolbarGen.addToolbarItem(new ASymbolEditorPastePresentationsAction(this));
		/********* Separator **********/
		toolbarGen.addToolbarSeparator();

		toolbarGen.addToolbarItem(new UndoAction(this, bundle));
		toolbarGen.addToolbarItem(new RedoAction(this, bundle));

		/********* Separator **********/
		toolbarGen.addToolbarSeparator();

		toolbarGen.addToolbarItem(new IncrementZoomFactorAction(this, bundle));
		toolbarGen.addToolbarItem(new DecrementZoomFactorAction(this, bundle));
		ZoomBox b = new ZoomBox(this, bundle);
		// The zoom box is added through the overload that also takes a tooltip text, like the
		// arrange combutcon below.
		toolbarGen.addToolbarItem(b, b.getToolTipText());
		/********* Separator **********/
		toolbarGen.addToolbarSeparator();
		toolbarGen.addToolbarSeparator();
		/********* Separator **********/

		toolbarGen.addToolbarItem(new ZOrderAction(this, bundle, ZOrderOperation.TO_FRONT));
		toolbarGen.addToolbarItem(new ZOrderAction(this, bundle, ZOrderOperation.TO_BACK));

		/********* Separator **********/
		toolbarGen.addToolbarSeparator();
		/********* Separator **********/
		toolbarGen.addToolbarItem(new InsertPolylineAction(this, extBundle));
		toolbarGen.addToolbarItem(new InsertRectangleAction(this, extBundle));
		toolbarGen.addToolbarItem(new InsertRoundRectangleAction(this, extBundle));
		toolbarGen.addToolbarItem(new InsertCircleAction(this, extBundle));

		toolbarGen.addToolbarItem(new InsertArcElementAction(this));

		toolbarGen.addToolbarItem(new InsertTextElementAction(this));
		/********* Separator **********/
		toolbarGen.addToolbarSeparator();

		// AddGridAction
		toolbarGen.addToolbarItem(new ASymbolEditorSwitchGridAction(this, bundle, getString("SYMBOL.GRID.TTP")));
		/********* Separator **********/
		toolbarGen.addToolbarSeparator();
		{
			// Twelve actions share one combined button: six alignments, two distributions and four
			// size arrangements, the same set as the align menu.
			Action[] actions = new Action[] {

					new AlignmentAction(this, bundle, Alignment.TOP),
					new AlignmentAction(this, bundle, Alignment.BOTTOM),
					new AlignmentAction(this, bundle, Alignment.LEFT),
					new AlignmentAction(this, bundle, Alignment.RIGHT),
					new AlignmentAction(this, bundle, Alignment.VERTICAL),
					new AlignmentAction(this, bundle, Alignment.HORIZONTAL),
					new DistributionAction(this, bundle, Distribution.VERTICAL),
					new DistributionAction(this, bundle, Distribution.HORIZONTAL),
					new ArrangeAction(this, bundle, Arrange.SIZE_MIN_HEIGHT),
					new ArrangeAction(this, bundle, Arrange.SIZE_MAX_HEIGHT),
					new ArrangeAction(this, bundle, Arrange.SIZE_MIN_WIDTH),
					new ArrangeAction(this, bundle, Arrange.SIZE_MAX_WIDTH),

			};
			m_arrangeCombutconControl = new ACombutconControl(getString("SYMBOL.ARRANGE.DBT"), actions);
			m_arrangeCombutcon = AGuiFramework.createCombutcon(m_arrangeCombutconControl);
			// if no node selected, then nothing to do.
			m_arrangeCombutcon.getJComponent().setEnabled(false);
			m_arrangeCombutcon.getActionButton().setEnabled(false);

			toolbarGen.addToolbarItem(m_arrangeCombutcon.getJComponent(), getString("SYMBOL.ARRANGE.TTP"));
		}

		/********* Separator **********/
		toolbarGen.addToolbarSeparator();

		// ASymbolEditorPreviewDialogAction
		if (AConstants.isSymbolEffectActivated()) {
			toolbarGen.addToolbarItem(new ASymbolEditorPreviewDialogAction(this));
		}

		/********* Separator **********/
		toolbarGen.addToolbarSeparator();

		toolbarGen.toolbarFinished();
	}

	private String getString(String key) {
		return getResourceBoundle().getString(key);
	}

	/**
	 * A false from checkModified, meaning Cancel, a closed dialog or a save that did not happen,
	 * keeps the window open; otherwise the designer is disposed and the whole JVM exits with
	 * status 0.
	 */
	private void closing() {
		if (!checkModified(true)) {
			return;
		}
		m_designer.dispose();
		System.exit(0);
	}

	private DesignerPane getPane() {
		return getDesignerComponent().getDesignerPane();
	}

	private DesignerDocument getDocument() {
		return getDesignerComponent().getDesignerDocument();
	}

	public void setLastFilePath(File lastFile) {
		this.m_lastFilePath = lastFile;
	}

	public File getLastFilePath() {
		return m_lastFilePath;
	}

	/**
	 * @return the one symbol editor that getInstance created, or null before that
	 */
	public static SymbolEditor getMainApp() {
		return mainApp;
	}

	public static boolean isExtendedFunctions() {
		return g_extendedFunctions;
	}

	public static void setExtendedFunctions(boolean extendedMode) {
		SymbolEditor.g_extendedFunctions = extendedMode;
	}

	public IDragAndDropController getDragAndDropController() {
		return m_dragAndDropController;
	}

	public final void setDragAndDropController(IDragAndDropController dragAndDropController) {
		this.m_dragAndDropController = dragAndDropController;
	}

	public void setIconProvider(ISymbolEditorIconProvider provider) {
		m_iconProvider = provider;
	}

	/**
	 * Fixed table for IDs 2 through 10, from SAVE to REFRESH; every other ID, including 0 and 1,
	 * yields null.
	 */
	private Icon getIconInternal(int iconID) {
		switch (iconID) {
		case 2:
			return AIconType.SAVE.getIcon();
		case 3:
			return AIconType.NEW.getIcon();
		case 4:
			return AIconType.OPEN.getIcon();
		case 5:
			return AIconType.COPY.getIcon();
		case 6:
			return AIconType.PASTE.getIcon();
		case 7:
			return AIconType.FREEFORM_TEXT.getIcon();
		case 8:
			return AIconType.CIRCULAR_ARC.getIcon();
		case 9:
			return AIconType.IMPORT.getIcon();
		case 10:
			return AIconType.REFRESH.getIcon();
		default:
			return null;
		}
	}

	/**
	 * Accepts drags that carry a Java file list as copy or move and hands such drops to
	 * importFromExtern, which only acts on a single dropped file.
	 */
	private class MyDropTargetListener extends DropTargetAdapter {

		@Override
		public void dragOver(DropTargetDragEvent dtde) {
			if (dtde.getCurrentDataFlavorsAsList().contains(DataFlavor.javaFileListFlavor)) {
				dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
			}

		}

		@Override
		public void drop(DropTargetDropEvent dtde) {
			if (dtde.getCurrentDataFlavorsAsList().contains(DataFlavor.javaFileListFlavor)) {
				// importFromExtern is static, so the enclosing editor is passed explicitly as the
				// import target.
				importFromExtern(dtde.getTransferable(), SymbolEditor.this);
			}
		}
	}

	public INewPolylineInteraction getPolylineInteraction() {
		return this.m_myNewPolylineInteraction;
	}

	/**
	 * An unmodified document passes at once. Otherwise the user is asked: Yes runs a save-as
	 * action synchronously and returns whether it saved, No discards the changes and returns true,
	 * and Cancel or closing the dialog returns false. With isCancelable false only Yes and No are
	 * offered, but closing the dialog still returns false.
	 */
	public boolean checkModified(boolean isCancelable) {
		if (getDocument().isModified()) {
			switch (AOptionPane.showConfirmDialog(getDesignerComponent().getJComponent(), getResourceBoundle().getString(
					"CLOSEDIALOG.Text.STR"), getResourceBoundle().getString("CLOSEDIALOG.Title.DBT"), (isCancelable ? JOptionPane.YES_NO_CANCEL_OPTION
					: JOptionPane.YES_NO_OPTION))) {
			case JOptionPane.YES_OPTION:
				SaveAArisMetafileAction action = new SaveAArisMetafileAction(getDocument(), true, this, "MAINWND.MAINMENU.FILE.SAVE");
				action.actionPerformed(null);
				return action.wasSaved();
			case JOptionPane.NO_OPTION:
				return true;
			default:
				return false;
			}
		} else {
			return true;
		}
	}

	/**
	 * A target that does not exist needs no question; otherwise only an explicit Yes allows
	 * overwriting, and No or a closed dialog refuse.
	 */
	private boolean checkOverride(File targetFile) {
		if (!targetFile.exists()) {
			return true;
		}

		switch (AOptionPane.showConfirmDialog(getDesignerComponent().getJComponent(), getResourceBoundle().getString("OVERRIDEDIALOG.Text.STR"),
				getResourceBoundle().getString("OVERRIDEDIALOG.Title.DBT"), JOptionPane.YES_NO_OPTION)) {
		case JOptionPane.YES_OPTION:
			return true;
		case JOptionPane.NO_OPTION:
			return false;
		default:
			return false;
		}
	}

	/**
	 * @returns true if destroyable, false if not
	 */
	public boolean prepareForDestroy() {
		// Runs the same cancelable unsaved-changes prompt as closing; destroy itself does nothing.
		return checkModified(true);
	}

	public void destroy() {
	}

	// Popup-Menu Part.

	/**
	 * Right Mouse Menu
	 */
	public void generatePopupMenu(IPopupGenerator generator, MouseEvent e) {
		// Built fresh for each right click from the current selection: zoom, overview, clipboard,
		// z-order and selection items come first; Duplicate needs at least one selected
		// presentation; a single selected node with AMF-backed native data adds shape-specific
		// items; extended functions add the batch and diagnostic tools; Properties always comes
		// last.
		final Presentation[] selected = getDesignerComponent().getDesignerDocument().getSelectionController().getSelectedPresentations();
		final int length = selected.length;
		IResourceBundle bundle = BaseDesignerResourceBundle.getBundle(m_designer.getDesignerPane().getDesignerDocument().getEnvironmentController()
				.getLocale());
		final IResourceBundle symbolEditorBundle = ASymbolEditorResourceBundle.getBundle(bundle.getLocale());
		// The symbol-editor bundle is looked up with the base bundle's locale; without it the
		// items cannot be labelled, so the method throws before adding anything.
		if (symbolEditorBundle == null) {
			throw new IllegalStateException("no resource bundle found");
		}

		generator.addPopupItem(new ZoomFactor100Action(this, bundle), APopupActionConfig.SYMBOL_EDITOR_MISC);
		generator.addPopupItem(new ZoomFactorFitAction(this, bundle), APopupActionConfig.SYMBOL_EDITOR_MISC);
		generator.addPopupSeparator();

		generator.addPopupSeparator();
		generator.addPopupItem(new DisplayOverviewAction(this, bundle), APopupActionConfig.SYMBOL_EDITOR_MISC);
		generator.addPopupSeparator();

		generator.addPopupItem(new ASymbolEditorCopyPresentationsAction(this), APopupActionConfig.COPY);
		generator.addPopupItem(new ASymbolEditorPastePresentationsAction(this), APopupActionConfig.PASTE);
		generator.addPopupItem(new DeletePresentationsAction(this, bundle), APopupActionConfig.DELETE);

		generator.addPopupSeparator();
		generator.addPopupItem(new ZOrderAction(this, bundle, ZOrderOperation.TO_FRONT), APopupActionConfig.ARRANGE_FORWARD);
		generator.addPopupItem(new ZOrderAction(this, bundle, ZOrderOperation.TO_BACK), APopupActionConfig.ARRANGE_BACKWARD);
		generator.addPopupItem(new ZOrderAction(this, bundle, ZOrderOperation.FORWARDS), APopupActionConfig.ARRANGE_LEVELFORWARD);
		generator.addPopupItem(new ZOrderAction(this, bundle, ZOrderOperation.BACKWARDS), APopupActionConfig.ARRANGE_LEVELBACKWARD);

		generator.addPopupSeparator();
		generator.addPopupItem(new SelectAllPresentationsAction(this, bundle), APopupActionConfig.SELECT_SELECTALL);
		generator.addPopupItem(new SelectionInvertAction(this, bundle), APopupActionConfig.SELECT_INVERTSELECTION);

		if (length > 0) {
			// Duplicate is filed under the COPY popup config, like the copy item above.
			generator.addPopupItem(new ASymbolEditorDuplicatePresentationsAction(this, symbolEditorBundle, "MAINWND.EDITMENU.DUPLICATE"),
					APopupActionConfig.COPY);
		}

		if ((length == 1) && (selected[0] instanceof NodePresentation)) {
			final Presentation thePresentationInQuestion = selected[0];
			INativeDataHandler ndh = thePresentationInQuestion.getNativeDataHandler();

			if (ndh instanceof AGraphicsNativeDataHandler) {
				AGraphicsNativeDataHandler handler = (AGraphicsNativeDataHandler) ndh;
				AAMFObjectEditor ed = handler.getAMFObjectEditor();

				// For lines, the click position is passed on, so points are inserted, removed or
				// configured where the user clicked.
				if (ed instanceof AAMFLineEditor) {
					generator.addPopupSeparator();

					generator.addPopupItem(new InsertGraphicPointAction(this, null, e.getPoint()), APopupActionConfig.ADDFOLDPOINT);
					generator.addPopupItem(new RemoveGraphicPointAction(this, null, e.getPoint()), APopupActionConfig.ADDFOLDPOINT);
					generator.addPopupItem(new ConfigureNonLinearReferencePointAction(this, e.getPoint()), APopupActionConfig.ADDFOLDPOINT);
					generator.addPopupSeparator();
				}
				// Only unrotated rectangles are offered as the inner rectangle.
				if (ed instanceof AAMFRectangleEditor && !ed.getAMFObject().isRotated()) {
					generator.addPopupItem(new SetAsInnerRectAction(this, symbolEditorBundle), APopupActionConfig.USE_AS_INNER_RECT);
				}
				// When the selected node is the inner bounding box, three radio items offer the
				// resize policies, with the current policy, LINEAR when none is set, shown as
				// selected.
				if (ASymbolEditorPresentationHelper.isPresentationInnerBoundingBox(thePresentationInQuestion)) {
					generator.addPopupRadioItem(new SetInnerRectResizePolicyAction(this, symbolEditorBundle, ScaleType.LINEAR),
							APopupActionConfig.INNER_RECT_RESIZE_POLICY, getInnerRectPolicy() == ScaleType.LINEAR, ScaleType.LINEAR.toString());
					generator.addPopupRadioItem(new SetInnerRectResizePolicyAction(this, symbolEditorBundle, ScaleType.DISTANCE),
							APopupActionConfig.INNER_RECT_RESIZE_POLICY, getInnerRectPolicy() == ScaleType.DISTANCE, ScaleType.DISTANCE.toString());
					generator.addPopupRadioItem(new SetInnerRectResizePolicyAction(this, symbolEditorBundle, ScaleType.ANGLE),
							APopupActionConfig.INNER_RECT_RESIZE_POLICY, getInnerRectPolicy() == ScaleType.ANGLE, ScaleType.ANGLE.toString());

				}
			}
		}

		// IF ACTIVE MODE:
		if (isExtendedFunctions()) {
			// Both converters run with a null folder, so they first ask the user for one.
			generator.addPopupItem(new ConvertEmfToAMF(), APopupActionConfig.PROPERTIES);
			generator.addPopupItem(new ConvertAmfToPng(), APopupActionConfig.PROPERTIES);

			generator.addPopupSeparator();
			generator.addPopupItem(new AUglySymbolIdentifierAction(this), APopupActionConfig.PROPERTIES);
			generator.addPopupItem(new AWriteOutSelectedNodesAction(this), APopupActionConfig.PROPERTIES);
			generator.addPopupItem(new AClearAllAction(this), APopupActionConfig.PROPERTIES);
			generator.addPopupItem(new ADisable3DEffectAction(this), APopupActionConfig.PROPERTIES);

			generator.addPopupSeparator();

		}
		generator.addPopupSeparator();
		generator.addPopupItem(new EditPrimitivePropertiesAction(this, getDocument().getEnvironmentController().getParentFrame(),
				symbolEditorBundle), APopupActionConfig.PROPERTIES);
	}

	/**
	 * Popup action that is always enabled and starts convertEMFsToAMFs with a folder chooser; its
	 * display name is a fixed string, not taken from the resource bundle.
	 */
	private class ConvertEmfToAMF extends StandardActionBase {

		public ConvertEmfToAMF() {
			super(SymbolEditor.this, SymbolEditor.this.getResourceBoundle(), "BatchConverter");
		}

		@Override
		public ActionState getState() {
			return ActionState.ENABLED;
		}

		public String getName() {
			return "EMF->AMF Batch-Converter (Prototype)";
		}

		public void actionPerformed(ActionEvent e) {
			SymbolEditor.this.convertEMFsToAMFs(null);
		}
	}

	/**
	 * @see ConvertEmfToAMF
	 */
	private class ConvertAmfToPng extends StandardActionBase {
		public ConvertAmfToPng() {
			super(SymbolEditor.this, SymbolEditor.this.getResourceBoundle(), "BatchConverter(AMF->PNG)");
		}

		@Override
		public ActionState getState() {
			return ActionState.ENABLED;
		}

		public String getName() {
			return "AMF->PNG Batch-Converter (Prototype)";
		}

		/**
		 * A null folder makes convertAMFsToPNGs ask for one before converting.
		 */
		public void actionPerformed(ActionEvent e) {
			SymbolEditor.this.convertAMFsToPNGs(null);
		}
	}

	/**
	 * Null means no policy was loaded or set yet; LINEAR is then reported, which is what the popup
	 * radio items show as selected.
	 */
	private ScaleType getInnerRectPolicy() {
		if (m_innerRectResizePolicy == null) {
			return ScaleType.LINEAR;
		}
		return m_innerRectResizePolicy;
	}

	/**
	 * May replace the provider set in the constructor with any value, including null.
	 */
	public void setTemplateProvider(ITemplateProvider templateProv) {
		m_templateProvider = templateProv;
	}

	public ITemplateProvider getTemplateProvider() {
		return m_templateProvider;
	}

	/**
	 * Toolbar of the designer frame; reinitDocument uses it for the three-column layout and to
	 * turn off the customize dialog.
	 */
	public SymbolToolBar getCurrentToolbar() {
		return m_designer.getDesignerFrame().getCurrentToolBar();
	}

	/**
	 * Requires the node's native data handler to be an AGraphicsNativeDataHandler, or the cast
	 * fails. The instanceof test is true for any non-null editor, so the editor's own bounding box
	 * is used whenever an editor exists and the presentation's bounding rect only when it is null.
	 */
	public static Rectangle getExactBounds(NodePresentation nodePresentation) {
		AGraphicsNativeDataHandler handler = (AGraphicsNativeDataHandler) nodePresentation.getNativeDataHandler();
		AAMFObjectEditor amfObjectEditor = handler.getAMFObjectEditor();
		if (amfObjectEditor instanceof AAMFObjectEditor) {
			return amfObjectEditor.getBoundingBox();
		}

		Rectangle boundingRect = nodePresentation.getBoundingRect();
		return boundingRect;
	}

	/**
	 * Union of the exact bounds of all selected node presentations, ignoring other presentation
	 * kinds; nodes at (10,10,20,20) and (40,5,10,10) give (10,5,40,25). Returns null when no node
	 * is selected, and the first box is copied before the union grows it.
	 */
	public static Rectangle getSelectionRect(DesignerDocument document) {
		Rectangle rectangle = null;
		Presentation[] selectedPres = document.getSelectionController().getSelectedPresentations();

		for (Presentation currentPresentation : selectedPres) {
			if (currentPresentation instanceof NodePresentation) {
				if (rectangle == null) {
					rectangle = new Rectangle(getExactBounds((NodePresentation) currentPresentation));
				} else {
					rectangle.add(getExactBounds((NodePresentation) currentPresentation));
				}
			}
		}
		return rectangle;
	}

	/**
	 * Reads the dropped file list and hands a single file to a new ImportFileAction, but only if
	 * its canAcceptFile agrees; lists with zero or several files are ignored, and flavor or IO
	 * errors are only printed.
	 */
	public static void importFromExtern(Transferable content, SymbolEditor dialog) {
		try {

			@SuppressWarnings("unchecked")
			List<File> files = (List<File>) content.getTransferData(DataFlavor.javaFileListFlavor);
			// Exactly one file is required; larger drops do nothing rather than importing the
			// first file.
			if (files.size() == 1) {
				File currentFile = files.get(0);
				// Handling ImportFileAction...
				ImportFileAction action = new ImportFileAction(dialog.getDocument(), dialog, "unused");
				if (action.canAcceptFile(currentFile)) {
					action.importFile(currentFile);
				}
			}

		} catch (UnsupportedFlavorException e) {
			ADebug.printStackTrace(e);
		} catch (IOException e) {
			ADebug.printStackTrace(e);
		}

	}

	/**
	 * Returns the same flag as isExtendedFunctions.
	 */
	public static boolean getExtendedFunctions() {

		return g_extendedFunctions;
	}

	/**
	 * Writes the policy into the current metafile editor and mirrors it in the field that the
	 * popup radio items read through getInnerRectPolicy.
	 */
	public void setInnerRectResizePolicy(ScaleType policy) {
		getCurrentMetafileEditor().setExplizitInnerBoundingBoxResizePolicy(policy);
		m_innerRectResizePolicy = policy;

	}

	/**
	 * Opens an AMF-file with the given effect mode (-1, 0 or 1) and keeps its meta info in the matching map.
	 */
	public void openMF(File fileName, int effectMode) throws IOException {
		// Extended-mode loader: resets through reinitDocumentForExtendedMode, which does not clear
		// existing presentations, parses the AMF and restores its grid and zoom, builds
		// presentations with the given effect, and files the new meta-info handler under the file
		// in g_map, g_mapWithEffect or g_mapWithAdaptedEffect by mode. Other modes are stored in
		// no map, a later load of the same file replaces its map entry, the title is not updated,
		// and a parse error propagates instead of being caught.
		ADebug.Assert(isExtendedFunctions());

		reinitDocumentForExtendedMode();

		// Reading a AMF-File
		FileInputStream inputStream = new FileInputStream(fileName);
		final AArisMetafileEditor editor;
		try {
			final AArisMetafile amf = new AArisMetafile(inputStream, true);
			editor = new AArisMetafileEditor(amf);

			editor.setSaveFile(fileName);
			parseEditorProperties(editor.loadEditorProperties());
		} finally {
			inputStream.close();
		}

		DesignerDocument document = getDocument();
		document.getCommandController().clear();
		generateAMFPresentation(document.getPresentationController(), editor, effectMode);
		document.getDocumentPropertyHandler().setName(fileName.getName());

		AMFSymbolToolBarHandler mfToolbarHandler = new AMFSymbolToolBarHandler(this, true);
		AGraphicsDocumentMetaInfoHandler docMetaInfo = new AGraphicsDocumentMetaInfoHandler(document, mfToolbarHandler, editor, m_resourceBoundle);
		registerNewDocumentMetaInfoHandler(docMetaInfo);

		switch (effectMode) {
		case -1: {
			g_map.put(fileName, docMetaInfo);
		}
			break;
		case 0: {
			g_mapWithEffect.put(fileName, docMetaInfo);
		}
			break;

		case 1: {
			g_mapWithAdaptedEffect.put(fileName, docMetaInfo);
		}
			break;
		default:
		}

		// A fixed zoom of 200 replaces the zoom restored from the file.
		document.getDesignerPane().getZoomController().setZoomFactor(200);
	}

	/**
	 * Sets up the same handlers as reinitDocument, but presentations and undo history are not
	 * cleared here and the title is not updated; the document ends unnamed and marked unmodified.
	 */
	public final void reinitDocumentForExtendedMode() {
		final AArisMetafile targetFileAM = new AArisMetafile();
		final AArisMetafileEditor editor = new AArisMetafileEditor(targetFileAM);
		getDocument().getDesignerPane().registerHandler(new AGraphicsPresentationLayerHandler(getPane()));
		registerNewDocumentMetaInfoHandler(new AGraphicsDocumentMetaInfoHandler(getDocument(), new AMFSymbolToolBarHandler(this, true), editor,
				m_resourceBoundle));
		getCurrentToolbar().setColumns(3, true);
		getDocument().registerHandler(new ASymbolEditorPasteHandler(this));
		getDocument().registerHandler(new ASymbolEditorCommandHandler(getDocument()));
		getDocument().registerHandler(new TestAppMessageHandler());
		getDocument().registerController(new DefaultGraphicMoveResizeController(getDocument()));
		getDocument().getDocumentPropertyHandler().setName(null);
		// no customizable dialog properties
		getCurrentToolbar().setCustomizeDialogProperties(false);

		// at beginning its not modified
		getDocument().notifyDocumentChanged(false);
	}

	/**
	 * Sends messages and exceptions to the debug output. showOptionDialog shows nothing and always
	 * returns 0, which is the value of JOptionPane.YES_OPTION and OK_OPTION, so any caller
	 * receives that answer.
	 */
	private static class TestAppMessageHandler implements IMessageHandler {
		public void displayMessage(String message) {
			ADebug.println(message);
		}

		public void displayException(Exception e) {
			ADebug.printStackTrace(e);
		}

		public int showOptionDialog(Component parentComponent, Object message, String title, int optionType, int messageType, Icon icon,
				Object[] options, Object initialValue) {
			return 0;

		}
	};

}
