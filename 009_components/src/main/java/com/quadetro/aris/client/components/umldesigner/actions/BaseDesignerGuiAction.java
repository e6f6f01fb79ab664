/*
 * Adapts the base designer's standard actions (z-order, undo and redo, printing, export,
 * selection, zoom, alignment, sizing, distribution, spacing, beautify and copy format) to the UML
 * designer's action framework. Each public static factory builds an ActionConfig naming its popup
 * and menu slots, then passes an anonymous BaseDesignerGuiActionCreator to createAction. The
 * creator constructs the wrapper and gives the base action a DesignerComponentAccess that looks up
 * the current UML designer component whenever it is asked. It then binds the base action with
 * init. After that, the wrapper forwards icon, text, mnemonic, accelerator, tooltip, enablement
 * and the action event to that base action, and if building the base action throws, a disabled
 * DummyAction takes its place.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SpecialAlignment;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ZOrderOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.gui.BeautifyAction;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.properties.BaseDesignerExtensionsResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.AlignmentAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.ArrangeAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.DistributionAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.SpecialAlignmentAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.arrange.ZOrderAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.CopyFormatAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.DeleteEdgePointAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.RedoAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.SpaceAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.UndoAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.graphicexport.GraphicExportAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.printing.PrintAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.printing.PrintPreviewAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.printing.ShowPrintPageSetupAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.selection.SelectAllPresentationsAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.selection.SelectionInvertAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.selection.SetAllLanesSelectionAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.DecrementZoomFactorAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.IncrementZoomFactorAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.ZoomFactor100Action;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming.ZoomFactorFitAction;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.basedesigner.enumerations.Arrange;
import com.quadetro.aris.common.basedesigner.enumerations.Distribution;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Final wrapper whose behaviour comes entirely from the single StandardActionBase it holds. The
 * constructor is private and init is called only from BaseDesignerGuiActionCreator.create, so
 * instances come only from the static factories below.
 */
public final class BaseDesignerGuiAction extends UmlDesignerComponentAction {

	/**
	 * Passes an empty string as the text to the superclass because the text is supplied later by
	 * getText, which reads the wrapped action. The wrapped action is not set yet, so
	 * _baseDesignerAction stays null until init runs.
	 */
	private BaseDesignerGuiAction(IUmlDesignerContainer container, ActionConfig actionConfig, UmlDesignerWorkingSet designerWorkingSet) {
		super(container, "", actionConfig, designerWorkingSet);
	}
	
	/**
	 * Binds the wrapped action for this instance. It is called from
	 * BaseDesignerGuiActionCreator.create right after construction. The assertion checks for a
	 * null base action; create substitutes DummyAction when creation throws, but a creator that
	 * returns null without throwing would reach it.
	 */
	private void init(StandardActionBase baseDesignerAction) {
		ADebug.Assert(baseDesignerAction != null, "Parameter darf nicht null sein!");
		_baseDesignerAction = baseDesignerAction;
	}
	
	/**
	 * Exposes the wrapped action so callers can reach its type-specific API. It is null only
	 * between construction and init, and both happen inside create before the wrapper is returned.
	 */
	public final StandardActionBase getBaseDesignerAction() {
		return _baseDesignerAction;
	}
	
	/**
	 * Icon, text, mnemonic, accelerator and tooltip all come from the wrapped action. When
	 * creation fell back to DummyAction, these are whatever StandardActionBase produces for that
	 * placeholder.
	 */
	@Override
	protected Icon loadIcon() {
		return _baseDesignerAction.getIcon();
	}

	/**
	 * The empty text given to the superclass constructor is not what this returns; the wrapped
	 * action's name is returned instead.
	 */
	@Override
	public String getText() {
		return _baseDesignerAction.getName();
	}
	
	@Override
	public char getMnemonic() {
		return _baseDesignerAction.getMnemonic();
	}
	
	@Override
	public KeyStroke getAccelerator() {
		return _baseDesignerAction.getAccelerator();
	}
	
	@Override
	public String getTooltipText() {
		return _baseDesignerAction.getToolTip();
	}
	
	/**
	 * Reports inactive whenever the container has no UML designer component, without consulting
	 * the wrapped action. Only when a component is present does the wrapped action's isEnabled
	 * decide, so the wrapped action is never asked about enablement while there is nothing to act
	 * on.
	 */
	@Override
	protected boolean isActiveImpl() {
		if(!hasDesignerComponent())
			return false;

		return _baseDesignerAction.isEnabled();
	}

	/**
	 * Re-checks both the component and isActive when the event arrives. An event that comes after
	 * the designer component went away, or after the action stopped being active, is dropped
	 * instead of reaching the wrapped action.
	 */
	@Override
	public void actionPerformed(ActionEvent event ) {
		if(hasDesignerComponent() && isActive())
			_baseDesignerAction.actionPerformed(event);
	}
	
	/**
	 * The no-argument hook of the superclass is left empty and final. All work happens in
	 * actionPerformed(ActionEvent), which forwards the event to the wrapped action.
	 */
	@Override
	protected final void actionPerformed() {
	}

	/**
	 * A null UML designer component means no designer is attached at the moment. Both isActiveImpl
	 * and actionPerformed use this as their first gate.
	 */
	private boolean hasDesignerComponent() {
		return getUmlDesignerComponent() != null;
	}
	
	/**
	 * Returns a new inner DesignerComponentAccess on every call. Because the class is non-static,
	 * each instance reads the enclosing action's current UML designer component when asked, rather
	 * than capturing one at creation time.
	 */
	private final IDesignerComponentAccess getDesignerComponentAccess() {
		return new DesignerComponentAccess();
	}
	
	/**
	 * Every wrapped action is created with the base designer bundle for the container's locale.
	 * createBeautifyAction and createCopyFormatAction swap in the extensions bundle for that same
	 * locale inside their creators.
	 */
	private static IResourceBundle getBundle(IUmlDesignerContainer container) {
		return BaseDesignerResourceBundle.getBundle(container.getLocale());
	}
		
	/**
	 * Common path for all factories. It ensures construction, access wiring, the error fallback
	 * and init always happen in the order fixed by BaseDesignerGuiActionCreator.create.
	 */
	private static BaseDesignerGuiAction createAction(IUmlDesignerContainer container, ActionConfig actionConfig, UmlDesignerWorkingSet designerWorkingSet, BaseDesignerGuiActionCreator creator) {
		return creator.create(container, actionConfig, designerWorkingSet);
	}

	/**
	 * Z-order one step backwards. Both popup and menu slots are given, and ZOrderAction receives
	 * ZOrderOperation.BACKWARDS.
	 */
	public static BaseDesignerGuiAction createBringBackwardsAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.ARRANGE_LEVELBACKWARD, AMenuActionConfig.ARRANGE_LEVELBACKWARD);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new ZOrderAction(designerComponentAccess, bundle, ZOrderOperation.BACKWARDS);
			}} );
	}
	
	/**
	 * Counterpart of createBringBackwardsAction, using the ARRANGE_LEVELFORWARD slots and
	 * ZOrderOperation.FORWARDS.
	 */
	public static BaseDesignerGuiAction createBringForwardsAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.ARRANGE_LEVELFORWARD, AMenuActionConfig.ARRANGE_LEVELFORWARD);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new ZOrderAction(designerComponentAccess, bundle, ZOrderOperation.FORWARDS);
			}} );
	}
	
	/**
	 * Uses the three-argument ActionConfig form with the integer 304, the same value as
	 * createBringToFrontAction. The wrapped ZOrderAction gets ZOrderOperation.TO_BACK.
	 */
	public static BaseDesignerGuiAction createBringToBackAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.ARRANGE_BACKWARD, AMenuActionConfig.ARRANGE_BACKWARD, 304);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new ZOrderAction(designerComponentAccess, bundle, ZOrderOperation.TO_BACK);
			}} );
	}
	
	/**
	 * Pairs with createBringToBackAction: same extra integer 304, the ARRANGE_FORWARD slots and
	 * ZOrderOperation.TO_FRONT.
	 */
	public static BaseDesignerGuiAction createBringToFrontAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.ARRANGE_FORWARD, AMenuActionConfig.ARRANGE_FORWARD, 304);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new ZOrderAction(designerComponentAccess, bundle, ZOrderOperation.TO_FRONT);
			}} );
	}

	/**
	 * Menu entry only. The popup slot is ActionConfig.UNDEFINED_POPUPCONFIG and the extra integer
	 * is 100, shared with createUndoAction.
	 */
	public static BaseDesignerGuiAction createRedoAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(ActionConfig.UNDEFINED_POPUPCONFIG, AMenuActionConfig.EDIT_REDO, 100);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new RedoAction(designerComponentAccess, bundle);
			}} );
	}

	/**
	 * Like createRedoAction, it is placed in EDIT_UNDO with an undefined popup slot and extra
	 * integer 100. UndoAction takes only the access and bundle.
	 */
	public static BaseDesignerGuiAction createUndoAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(ActionConfig.UNDEFINED_POPUPCONFIG, AMenuActionConfig.EDIT_UNDO, 100);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new UndoAction(designerComponentAccess, bundle);
			}} );
	}

	/**
	 * Offered in both the export popup and the file menu through the two-argument ActionConfig
	 * form.
	 */
	public static BaseDesignerGuiAction createGraphicExportAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.EXPORT_ASIMAGE, AMenuActionConfig.FILE_EXPORT_ASIMAGE);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new GraphicExportAction(designerComponentAccess, bundle);
			}} );
	}

	/**
	 * Menu entry only, with extra integer 0, the same as createPrintPreviewAction.
	 */
	public static BaseDesignerGuiAction createPrintAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(ActionConfig.UNDEFINED_POPUPCONFIG, AMenuActionConfig.FILE_PRINT, 0);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new PrintAction(designerComponentAccess, bundle);
			}} );
	}
	
	/**
	 * Menu entry only, with extra integer 0 like createPrintAction.
	 */
	public static BaseDesignerGuiAction createPrintPreviewAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(ActionConfig.UNDEFINED_POPUPCONFIG, AMenuActionConfig.FILE_PRINT_PREVIEW, 0);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new PrintPreviewAction(designerComponentAccess, bundle);
			}} );
	}
	
	/**
	 * Uses the two-argument form with an undefined popup slot. Unlike the print and print-preview
	 * entries, no extra integer is supplied.
	 */
	public static BaseDesignerGuiAction createShowPrintPageSetupAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(ActionConfig.UNDEFINED_POPUPCONFIG, AMenuActionConfig.FILE_PAGESETUP);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new ShowPrintPageSetupAction(designerComponentAccess, bundle);
			}} );
	}

	/**
	 * Selects all presentations; both popup and menu slots are filled.
	 */
	public static BaseDesignerGuiAction createSelectAllAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.SELECT_SELECTALL, AMenuActionConfig.EDIT_SELECT_SELECTALL);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new SelectAllPresentationsAction(designerComponentAccess, bundle);
			}} );
	}

	/**
	 * Inverts the current selection, using the INVERTSELECTION popup and menu slots.
	 */
	public static BaseDesignerGuiAction createSelectionInvertAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.SELECT_INVERTSELECTION, AMenuActionConfig.EDIT_SELECT_INVERTSELECTION);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new SelectionInvertAction(designerComponentAccess, bundle);
			}} );
	}
	
	/**
	 * Built with the same SELECTALL ActionConfig constants as createSelectAllAction. The wrapped
	 * action is SetAllLanesSelectionAction with LaneOrientation.VERTICAL and the flag true.
	 */
	public static BaseDesignerGuiAction createSelectAllLanesAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.SELECT_SELECTALL, AMenuActionConfig.EDIT_SELECT_SELECTALL);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new SetAllLanesSelectionAction(designerComponentAccess, bundle, LaneOrientation.VERTICAL, true);
			}} );
	}
	
	/**
	 * Menu entry only under VIEW_ZOOMOUT, with extra integer 300, shared with
	 * createIncrementZoomFactorAction.
	 */
	public static BaseDesignerGuiAction createDecrementZoomFactorAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(ActionConfig.UNDEFINED_POPUPCONFIG, AMenuActionConfig.VIEW_ZOOMOUT, 300);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new DecrementZoomFactorAction(designerComponentAccess, bundle);
			}} );
	}
	
	/**
	 * Menu entry only under VIEW_ZOOMIN, with extra integer 300.
	 */
	public static BaseDesignerGuiAction createIncrementZoomFactorAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(ActionConfig.UNDEFINED_POPUPCONFIG, AMenuActionConfig.VIEW_ZOOMIN, 300);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new IncrementZoomFactorAction(designerComponentAccess, bundle);
			}} );
	}
	
	/**
	 * Menu entry only under VIEW_FULLSCALE in the two-argument form, wrapping ZoomFactor100Action.
	 */
	public static BaseDesignerGuiAction createZoomFactor100Action(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(ActionConfig.UNDEFINED_POPUPCONFIG, AMenuActionConfig.VIEW_FULLSCALE);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new ZoomFactor100Action(designerComponentAccess, bundle);
			}} );
	}
	
	/**
	 * Menu entry only under VIEW_ADJUSTTOWINDOW in the two-argument form, wrapping
	 * ZoomFactorFitAction.
	 */
	public static BaseDesignerGuiAction createZoomFactorFitAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(ActionConfig.UNDEFINED_POPUPCONFIG, AMenuActionConfig.VIEW_ADJUSTTOWINDOW);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new ZoomFactorFitAction(designerComponentAccess, bundle);
			}} );
	}
	
	/**
	 * The six alignment factories differ only in their slot constants and the Alignment value.
	 * This one pairs the ARRANGE_ALIGN_LEFT slots with Alignment.LEFT.
	 */
	public static BaseDesignerGuiAction createLeftAlignmentAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.ARRANGE_ALIGN_LEFT, AMenuActionConfig.ARRANGE_ALIGN_LEFT);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new AlignmentAction(designerComponentAccess, bundle, Alignment.LEFT);
			}} );
	}
	
	/**
	 * Pairs the ARRANGE_ALIGN_RIGHT slots with Alignment.RIGHT.
	 */
	public static BaseDesignerGuiAction createRightAlignmentAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.ARRANGE_ALIGN_RIGHT, AMenuActionConfig.ARRANGE_ALIGN_RIGHT);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new AlignmentAction(designerComponentAccess, bundle, Alignment.RIGHT);
			}} );
	}
	
	/**
	 * Pairs the ARRANGE_ALIGN_TOP slots with Alignment.TOP.
	 */
	public static BaseDesignerGuiAction createTopAlignmentAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.ARRANGE_ALIGN_TOP, AMenuActionConfig.ARRANGE_ALIGN_TOP);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new AlignmentAction(designerComponentAccess, bundle, Alignment.TOP);
			}} );
	}
	
	/**
	 * The slot constants are named ARRANGE_ALIGN_DOWN, but the AlignmentAction value is
	 * Alignment.BOTTOM.
	 */
	public static BaseDesignerGuiAction createBottomAlignmentAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.ARRANGE_ALIGN_DOWN, AMenuActionConfig.ARRANGE_ALIGN_DOWN);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new AlignmentAction(designerComponentAccess, bundle, Alignment.BOTTOM);
			}} );
	}
	
	/**
	 * The CENTERVERTICALLY slots map to Alignment.VERTICAL.
	 */
	public static BaseDesignerGuiAction createVerticalAlignmentAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.ARRANGE_ALIGN_CENTERVERTICALLY, AMenuActionConfig.ARRANGE_ALIGN_CENTERVERTICALLY);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new AlignmentAction(designerComponentAccess, bundle, Alignment.VERTICAL);
			}} );
	}
	
	/**
	 * The CENTERHORIZONTICALLY slots, spelled as they stand, map to Alignment.HORIZONTAL.
	 */
	public static BaseDesignerGuiAction createHorizontalAlignmentAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.ARRANGE_ALIGN_CENTERHORIZONTICALLY, AMenuActionConfig.ARRANGE_ALIGN_CENTERHORIZONTICALLY);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new AlignmentAction(designerComponentAccess, bundle, Alignment.HORIZONTAL);
			}} );
	}
	
	/**
	 * The four sizing factories all feed ArrangeAction; here SAMEHEIGHTMAX maps to
	 * Arrange.SIZE_MAX_HEIGHT.
	 */
	public static BaseDesignerGuiAction createMaxHeightArrangeAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.ARRANGE_ALIGN_SAMEHEIGHTMAX, AMenuActionConfig.ARRANGE_ALIGN_SAMEHEIGHTMAX);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new ArrangeAction(designerComponentAccess, bundle, Arrange.SIZE_MAX_HEIGHT);
			}} );
	}
	
	/**
	 * SAMEWIDTHMAX maps to Arrange.SIZE_MAX_WIDTH.
	 */
	public static BaseDesignerGuiAction createMaxWidthArrangeAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.ARRANGE_ALIGN_SAMEWIDTHMAX, AMenuActionConfig.ARRANGE_ALIGN_SAMEWIDTHMAX);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new ArrangeAction(designerComponentAccess, bundle, Arrange.SIZE_MAX_WIDTH);
			}} );
	}
	
	/**
	 * SAMEHEIGHTMIN maps to Arrange.SIZE_MIN_HEIGHT.
	 */
	public static BaseDesignerGuiAction createMinHeightArrangeAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.ARRANGE_ALIGN_SAMEHEIGHTMIN, AMenuActionConfig.ARRANGE_ALIGN_SAMEHEIGHTMIN);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new ArrangeAction(designerComponentAccess, bundle, Arrange.SIZE_MIN_HEIGHT);
			}} );
	}
	
	/**
	 * SAMEWIDTHMIN maps to Arrange.SIZE_MIN_WIDTH.
	 */
	public static BaseDesignerGuiAction createMinWidthArrangeAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.ARRANGE_ALIGN_SAMEWIDTHMIN, AMenuActionConfig.ARRANGE_ALIGN_SAMEWIDTHMIN);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new ArrangeAction(designerComponentAccess, bundle, Arrange.SIZE_MIN_WIDTH);
			}} );
	}
	
	/**
	 * The ARRANGEHORIZONTICALLY slots map to DistributionAction with Distribution.HORIZONTAL.
	 */
	public static BaseDesignerGuiAction createHorizontalDistributionAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.ARRANGE_ALIGN_ARRANGEHORIZONTICALLY, AMenuActionConfig.ARRANGE_ALIGN_ARRANGEHORIZONTICALLY);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new DistributionAction(designerComponentAccess, bundle, Distribution.HORIZONTAL);
			}} );
	}

	/**
	 * The ARRANGEVERTICALLY slots map to DistributionAction with Distribution.VERTICAL.
	 */
	public static BaseDesignerGuiAction createVerticalDistributionAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.ARRANGE_ALIGN_ARRANGEVERTICALLY, AMenuActionConfig.ARRANGE_ALIGN_ARRANGEVERTICALLY);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new DistributionAction(designerComponentAccess, bundle, Distribution.VERTICAL);
			}} );
	}
	
	/**
	 * Wraps SpecialAlignmentAction with SpecialAlignment.ALIGN_TO_GRID and the boolean false,
	 * which createRealignEdgesAction also passes.
	 */
	public static BaseDesignerGuiAction createAlignToGridAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
		ActionConfig actionConfig = new ActionConfig(APopupActionConfig.ARRANGE_ALIGNTOGRID, AMenuActionConfig.ARRANGE_ALIGNTOGRID);
		return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new SpecialAlignmentAction(designerComponentAccess, bundle, SpecialAlignment.ALIGN_TO_GRID, false);
			}	} );
	}

	/**
	 * Same SpecialAlignmentAction class with SpecialAlignment.REALIGN_EDGES and false. The slot
	 * constants are the NEWCONNECTIONALIGNMENT pair.
	 */
	public static BaseDesignerGuiAction createRealignEdgesAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
	    ActionConfig actionConfig = new ActionConfig(APopupActionConfig.NEWCONNECTIONALIGNMENT, AMenuActionConfig.ARRANGE_NEWCONNECTIONALIGNMENT);
        return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
            @Override
            protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
                return new SpecialAlignmentAction(designerComponentAccess, bundle, SpecialAlignment.REALIGN_EDGES, false);
            } } );
	}
	
    /**
     * Uses the one-argument ActionConfig form, so only the REMOVEFOLDPOINT popup constant is
     * supplied.
     */
    public static BaseDesignerGuiAction createDeleteEdgePointAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
        ActionConfig actionConfig = new ActionConfig(APopupActionConfig.REMOVEFOLDPOINT);
        return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
            @Override
            protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
                return new DeleteEdgePointAction(designerComponentAccess, bundle);
            } } );
    }

    /**
     * SpaceAction receives true here and false in createHorizontalSpaceAction. Apart from the slot
     * constants, that boolean is the only difference between the two.
     */
    public static BaseDesignerGuiAction createVerticalSpaceAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
        ActionConfig actionConfig = new ActionConfig(APopupActionConfig.INSERTFREESPACEANDDELETE_VERTICAL, AMenuActionConfig.ARRANGE_INSERTFREESPACEANDDELETE_VERTICAL);
        return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
            @Override
            protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
                return new SpaceAction(designerComponentAccess, bundle, true);
            } } );
    }

    /**
     * Horizontal counterpart of createVerticalSpaceAction, passing false to SpaceAction.
     */
    public static BaseDesignerGuiAction createHorizontalSpaceAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
        ActionConfig actionConfig = new ActionConfig(APopupActionConfig.INSERTFREESPACEANDDELETE_HORIZONTAL, AMenuActionConfig.ARRANGE_INSERTFREESPACEANDDELETE_HORIZONTAL);
        return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
            @Override
            protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
                return new SpaceAction(designerComponentAccess, bundle, false);
            } } );
    }

    /**
     * Uses the bundle it is given only for its locale. BeautifyAction is built with the extensions
     * bundle for that locale instead.
     */
    public static BaseDesignerGuiAction createBeautifyAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
    	ActionConfig actionConfig = new ActionConfig(APopupActionConfig.ARRANGE_ALIGNAUTOMATICALLY, AMenuActionConfig.ARRANGE_ALIGNAUTOMATICALLY);
        return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new BeautifyAction(designerComponentAccess, BaseDesignerExtensionsResourceBundle.getBundle(bundle.getLocale()));
			} } );
    }

    /**
     * Like createBeautifyAction, CopyFormatAction gets the extensions bundle for the locale of the
     * supplied base bundle.
     */
    public static BaseDesignerGuiAction createCopyFormatAction(IUmlDesignerContainer container, UmlDesignerWorkingSet designerWorkingSet) {
    	ActionConfig actionConfig = new ActionConfig(APopupActionConfig.COPY_FORMAT, AMenuActionConfig.COPY_FORMAT);
        return createAction(container, actionConfig, designerWorkingSet, new BaseDesignerGuiActionCreator() {
			@Override
			protected StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
				return new CopyFormatAction(designerComponentAccess, BaseDesignerExtensionsResourceBundle.getBundle(bundle.getLocale()));
			} } );
    }
    
	/**
	 * Template for the factories: create fixes the construction order, and each anonymous subclass
	 * supplies only createBaseAction.
	 */
	private static abstract class BaseDesignerGuiActionCreator {
		
		/**
		 * The wrapper is built first so its inner access object exists; the base action is then
		 * built against that access, and only afterwards does init bind it. Any Exception from
		 * createBaseAction is printed and replaced by a DummyAction on the same access and a
		 * freshly fetched bundle, so create still returns a wrapper. Errors are not caught and
		 * propagate.
		 */
		public final BaseDesignerGuiAction create(IUmlDesignerContainer container, ActionConfig actionConfig, UmlDesignerWorkingSet designerWorkingSet) {
			BaseDesignerGuiAction guiAction = new BaseDesignerGuiAction(container, actionConfig, designerWorkingSet);
			IDesignerComponentAccess access = guiAction.getDesignerComponentAccess();
			
			StandardActionBase baseAction;
			
			try {
				baseAction = createBaseAction(access, getBundle(container));
			} catch(Exception e) {
				ADebug.printStackTrace(e);
				baseAction = new DummyAction(access, getBundle(container));
			}
			
			guiAction.init(baseAction);
			
			return guiAction;
		}

		/**
		 * Called once per create, with the wrapper's access and the base designer bundle for the
		 * container's locale. A null return is not caught by the try block and reaches the
		 * assertion in init.
		 */
		protected abstract StandardActionBase createBaseAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle);

	}

	/**
	 * Non-static inner class, so each call reads the enclosing wrapper's getUmlDesignerComponent.
	 */
	private final class DesignerComponentAccess implements IDesignerComponentAccess {
		
		/**
		 * Returns null while no UML designer component is attached, otherwise that component's
		 * underlying DesignerComponent. Wrapped actions therefore see a component being attached
		 * or removed without being rebuilt.
		 */
		public final DesignerComponent getDesignerComponent() {
			UmlDesignerComponent umlDesignerComponent = getUmlDesignerComponent();
			
			if(umlDesignerComponent == null)
				return null;
			
			return umlDesignerComponent.getDesignerComponent();
		}
		
	}

	/**
	 * Placeholder created only when createBaseAction throws inside create.
	 */
	private static final class DummyAction extends StandardActionBase {
		
		/**
		 * Registers under the fixed name "Dummy" with the same access and bundle the failed action
		 * would have received.
		 */
		public DummyAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle bundle) {
			super(designerComponentAccess, bundle, "Dummy");
		}

		/**
		 * Reports ActionState.DISABLED regardless of the designer's state.
		 */
		@Override
		public ActionState getState() {
			return ActionState.DISABLED;
		}

		/**
		 * Does nothing, so even an event forwarded by the wrapper has no effect.
		 */
		@Override
		public void actionPerformed(ActionEvent actionEvent) {
		}
		
	}
	
	/**
	 * Set by init and read by every delegating method. It is null only between construction and
	 * init inside create.
	 */
	private StandardActionBase _baseDesignerAction;

}
