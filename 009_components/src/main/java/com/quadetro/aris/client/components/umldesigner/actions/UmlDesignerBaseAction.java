/*
 * Base class for the UML designer's Swing actions: it holds the designer container, an optional
 * GUI action type or a resource key, an ActionConfig and an optional fixed working set. Label,
 * mnemonic, tooltip and icon come from the GUI action type when one is set, and otherwise from the
 * UML designer resource bundle under keys built as "GUIACTION." + actionKey + suffix. A Swing
 * event reaches the abstract actionPerformed() only while isActive() holds. The items, component
 * and single-item helpers all read the working set returned by getWorkingSet, which is either the
 * fixed one or the container's current one.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.DataAccessUtilities;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.images.UmlImage;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.KeyStroke;

public abstract class UmlDesignerBaseAction implements ActionListener {
    /**
     * Prefix and suffixes for resource keys; for actionKey "Foo" the label key is
     * "GUIACTION.Foo.MNI" and the tooltip key is "GUIACTION.Foo.TTP".
     */
    private static final String GUIACTION_PREFIX = "GUIACTION.";
    private static final String MENUITEM_SUFFIX = ".MNI";
    private static final String TOOLTIP_SUFFIX = ".TTP";
    
    /**
     * Section numbers compared with the values from getSection; the gaps between them leave room
     * for values in between.
     */
    public static final int TOP_SECTION = 0;
    public static final int SECTION_1 = 100;
    public static final int SECTION_2 = 200;
    public static final int SECTION_3 = 300;
    public static final int SECTION_4 = 400;
    public static final int BOTTOM_SECTION = 20000;
    
    /**
     * Test-framework identifier; this class only stores it and hands it back.
     */
    private ActionID testId;

    private final IUmlDesignerContainer designerContainer;
    private final String actionKey;
    private final ActionConfig config;
    private final AGuiActionType guiActionType;
    /**
     * Fixed working set; when null, getWorkingSet may ask the container for the current one
     * instead.
     */
    private UmlDesignerWorkingSet workingSet;
    /**
     * Starts true in the constructor, so an action built without a working set follows the
     * container's current selection until setWorkingSet turns this off.
     */
    private boolean detectCurrentWorkingSet;

    /**
     * Both public constructors pass through here, so container and config are asserted non-null
     * for every action; a null guiActionType makes every text lookup go through the resource
     * bundle.
     */
    private UmlDesignerBaseAction(IUmlDesignerContainer designerContainer, AGuiActionType guiActionType,
            String actionKey, ActionConfig config, UmlDesignerWorkingSet workingSet) {
        ADebug.Assert(designerContainer != null, "Parameter darf nicht null sein!");
        ADebug.Assert(config != null, "Parameter darf nicht null sein");
        this.designerContainer = designerContainer;
        this.workingSet = workingSet;
        this.actionKey = actionKey;
        this.config = config;
        this.guiActionType = guiActionType;
        this.detectCurrentWorkingSet = true;
    }

    protected UmlDesignerBaseAction(IUmlDesignerContainer designerContainer, String actionKey,
            ActionConfig config, UmlDesignerWorkingSet workingSet) {
        this(designerContainer, null, actionKey, config, workingSet);
    }

    /**
     * Passes an empty actionKey because text, mnemonic, accelerator and tooltip come from the GUI
     * action type, as long as that type is not null.
     */
    protected UmlDesignerBaseAction(IUmlDesignerContainer designerContainer, AGuiActionType guiActionType,
            ActionConfig config, UmlDesignerWorkingSet workingSet) {
        this(designerContainer, guiActionType, "", config, workingSet);
    }

    /**
     * Returns the ordering section for the given place; -1 means "no section", for example
     * MainMenu with no menu config, or an unhandled usage value, which is also logged.
     */
    public int getSection(ActionUsage usage) {
        if (usage == ActionUsage.MainMenu) {
            AMenuActionConfig menuConfig = getConfig().getMenuConfig();
            return (menuConfig != null) ? menuConfig.getSection() : -1;
        } else if (usage == ActionUsage.ContextMenu) {
            APopupActionConfig popupConfig = getConfig().getPopupConfig();
            return (popupConfig != null) ? popupConfig.getSection() : -1;

        } else if (usage == ActionUsage.Toolbar) {
            return getConfig().getToolbarSection();

        } else {
            ADebug.println("Unbekannte Verwendung von Action. Action: " + this.toString() + ", Usage: " + usage.toString());
            return -1;
        }
    }

    public final ActionConfig getConfig() {
        return config;
    }

    /**
     * Order of precedence: the checkbox state icon first, then the GUI action type's icon, then
     * the loadIcon hook; for example, a checked checkbox action shows "checked.gif" even when it
     * has a GUI action type.
     */
    final public Icon getIcon() {
        if (hasCheckbox()) {
            return getCheckboxIcon();
        }
        
        if (hasGuiActionType()) {
            return getGuiActionType().getIconType().getIcon();
        } 
        
        return loadIcon();
    }

    private Icon getCheckboxIcon() {
        if (isChecked()) {
            return UmlImage.loadIconRaw("checked.gif");
        } else {
            return UmlImage.loadIconRaw("unchecked.gif");
        }
    }
    
    /**
     * Override point for actions without a GUI action type; getIcon only reaches it when there is
     * no type, so this default returns null there.
     */
    protected Icon loadIcon() {
        if (hasGuiActionType()) {
            return getGuiActionType().getIconType().getIcon();
        } 
        return null;
    }

    /**
     * The GUI action type's localized name wins; otherwise the ".MNI" key of actionKey is looked
     * up in the bundle for the container's locale.
     */
    public String getText() {
        if (hasGuiActionType()) {
            return getGuiActionType().getName(getGuiLocale());
        } 
        
        return getResourceBundle().getString(getMenuItemKey());
    }

    public char getMnemonic() {
        if (hasGuiActionType()) {
            return getGuiActionType().getMnemonic(getGuiLocale());
        }
        return getResourceBundle().getMnemonic(getMenuItemKey());
    }

    /**
     * Only actions with a GUI action type get a keyboard shortcut; resource-key actions always
     * return null.
     */
    public KeyStroke getAccelerator() {
        if (hasGuiActionType()) {
            return getGuiActionType().getAccelerator();
        }
        return null;
    }

    /**
     * If the bundle returns the literal "???" for the ".TTP" key, the menu text is used as the
     * tooltip instead.
     */
    public String getTooltipText() {
        if (hasGuiActionType()) {
            return getGuiActionType().getToolTipText(getGuiLocale());
        } 
        String tooltip = getResourceBundle().getString(GUIACTION_PREFIX + getActionKey() + TOOLTIP_SUFFIX);
        return tooltip.equals("???") ? getText() : tooltip;
    }

    private String getMenuItemKey() {
        return getMenuItemKey(getActionKey());
    }
    
    /**
     * Public static so that code without an action instance can build the same label key, e.g.
     * "Foo" gives "GUIACTION.Foo.MNI".
     */
    public static String getMenuItemKey(String actionKey) {
        return GUIACTION_PREFIX + actionKey + MENUITEM_SUFFIX;
    }

    public final String getActionKey() {
        return actionKey;
    }
    
    public final boolean hasGuiActionType() {
        return guiActionType != null;
    }
    
    public final AGuiActionType getGuiActionType() {
        return guiActionType;
    }

    public boolean isVisible() {
        return true;
    }
    
    /**
     * Gates actionPerformed(ActionEvent); subclasses narrow it, and this default accepts every
     * event.
     */
    public boolean isActive() {
        return true;
    }

    /**
     * Subclasses return true here to get the checked or unchecked icon in place of any other icon;
     * isChecked then chooses between the two.
     */
    protected boolean hasCheckbox() {
        return false;
    }
    
    protected boolean isChecked() {
        return false;
    }
    
    public AGlobalStatePattern getGlobalStatePattern() {
        return AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE;
    }

    /**
     * Swing entry point; the event object itself is not passed on, and an inactive action ignores
     * the event silently.
     */
    public void actionPerformed(ActionEvent event) {
        if (isActive()) {
            actionPerformed();
        }
    }

    protected abstract void actionPerformed();

    protected final IUmlDesignerContainer getDesignerContainer() {
        return designerContainer;
    }

    public IResourceBundle getResourceBundle() {
        return UmlDesignerResourceBundle.getBundle(getGuiLocale());
    }

    /**
     * Locale of the container, read on each call, so texts follow the container's current locale.
     */
    protected final Locale getGuiLocale() {
        return getDesignerContainer().getLocale();
    }

    /**
     * Resolution order: the fixed working set, then the container's current working set if
     * detection is on, otherwise null; the current one is fetched again on every call rather than
     * cached.
     */
    public final UmlDesignerWorkingSet getWorkingSet() {
        if (workingSet != null) {
            return workingSet;
        }
        if (detectCurrentWorkingSet) {
            return DataAccessUtilities.getCurrentWorkingSet(getDesignerContainer());
        }
        return null;
    }

    /**
     * Passing null with detectCurrentWorkingSet false leaves the action without a working set, so
     * the item helpers return null or an empty list.
     */
    public final void setWorkingSet(UmlDesignerWorkingSet workingSet, boolean detectCurrentWorkingSet) {
        this.detectCurrentWorkingSet = detectCurrentWorkingSet;
        this.workingSet = workingSet;
    }

    /**
     * Returns null unless the working set holds exactly one item; zero items or several both give
     * null.
     */
    protected final IUmlDesignerItem getSingleItem() {
        UmlDesignerWorkingSet workingSet = getWorkingSet();
        if (workingSet == null) {
            return null;
        }
        List<IUmlDesignerItem> items = workingSet.items();
        if (items.size() != 1) {
            return null;
        }
        IUmlDesignerItem item = items.get(0);
        return item;
    }

    protected final IUmlDesignerComponent getDesignerComponent() {
        UmlDesignerWorkingSet workingSet = getWorkingSet();
        if (workingSet == null) {
            return null;
        }
        IUmlDesignerComponent component = workingSet.designerComponent();
        return component;
    }

    /**
     * Returns an empty list rather than null when there is no working set, so callers can loop
     * over the result directly.
     */
    protected final List<IUmlDesignerItem> getItems() {
        UmlDesignerWorkingSet workingSet = getWorkingSet();
        if (workingSet == null) {
            return Collections.emptyList();
        }
        return workingSet.items();
    }

    /**
     * An exception without a message shows no dialog at all.
     */
    protected final void showErrorMessage(UmlDesignerException ex) {
        if (ex.getMessage() != null) {
            showErrorMessage(ex.getMessage());
        }
    }

    /**
     * The dialog is parented to the container's frame.
     */
    protected final void showErrorMessage(String msg) {
        AMessageDialog.showErrorDialog(getDesignerContainer().getParentFrame(), msg);
    }

    public void setActionID(ActionID id) {
        testId = id;
    }
    
    public ActionID getActionID() {
        return testId;
    }
}
