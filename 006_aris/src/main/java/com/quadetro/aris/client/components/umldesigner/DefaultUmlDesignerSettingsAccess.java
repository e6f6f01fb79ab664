/*
 * Keeps UML designer settings in memory: free-form string settings in a map, plus a layout
 * parameter set, delete behaviour, edge naming, error and edge-selection colors, and four option
 * objects held by private nested classes. Only the string settings notify anyone. setSetting
 * stores the value and then calls every registered listener except the one passed in, so the
 * caller that made the change is not called back. The option objects are created once per instance
 * and handed out by their getters, so callers reading an option see whatever the last setter call
 * stored. Nothing is persisted here, and values last only as long as this object.
 */
package com.quadetro.aris.client.components.umldesigner;

import com.quadetro.aris.client.basecomponents.basedesigner.gui.core.DialogConfigAccess;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AAbstractOptionsPage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IEdgeOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IGridOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IPrintOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IViewOptions;
import com.quadetro.aris.client.components.umldesigner.designerx.delete.DeleteMode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.designerbase.layout.ALayoutParamSet;
import com.quadetro.framework.config.IConfigAccess;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class DefaultUmlDesignerSettingsAccess implements IUmlDesignerSettingsAccess {
    /**
     * Registered listeners in registration order. addSettingsChangeListener keeps out null and
     * duplicates (by equals), so each listener is notified at most once per change.
     */
    private final ArrayList m_changeListener = new ArrayList();
    /**
     * String settings by key. A key mapped to null reads back as the caller's default in
     * getSetting.
     */
    private final HashMap<String, String> m_settings = new HashMap<String, String>();
    private ALayoutParamSet m_layoutParamSet = ALayoutParamSet.createEmptyParamSet();
    private DefaultEdgeOptions m_edgeOptions = new DefaultEdgeOptions();
    private DefaultGridOptions m_gridOptions = new DefaultGridOptions();
    private DefaultPrintOptions m_printOptions = new DefaultPrintOptions();
    private DefaultViewOptions m_viewOptions = new DefaultViewOptions();
    /**
     * Defaults: deletion removes presentations and the user is asked each time, new edges get
     * their name set, and errors are drawn in red and selected edges in blue.
     */
    private DeleteMode m_deleteMode = DeleteMode.DELETE_PRESENTATIONS;
    private boolean m_bAskForDeleteMode = true;
    private boolean m_bIsToSetNameOfNewEdges = true;
    private boolean m_bIsToUseErrorColor = true;
    private Color m_errorColor = Color.red;
    private Color m_edgeSelectionColor = Color.blue;


    public DefaultUmlDesignerSettingsAccess() {
    }

    /**
     * A stored null cannot be told apart from a missing key: after setSetting("a", null, x),
     * getSetting("a", "d") returns "d".
     */
    public String getSetting(String key, String defaultValue) {
        String setting = m_settings.get(key);
        if (setting != null) {
            return setting;
        }
        return defaultValue;
    }

    /**
     * Stores first and then notifies, so a listener that calls getSetting from within
     * settingChanged sees the new value. Pass null as the third argument to notify every listener.
     */
    public void setSetting(String key, String value, IUmlDesignerSettingsChangeListener notToInformThisListener) {
        m_settings.put(key, value);
        fireChangeListener(key, value, notToInformThisListener);
    }

    public ALayoutParamSet getLayoutParamSet() {
        return m_layoutParamSet;
    }

    /**
     * Null is replaced by a new empty set, as at construction, so getLayoutParamSet does not hand
     * out null.
     */
    public void setLayoutParamSet(ALayoutParamSet layoutParamSet) {
        if (layoutParamSet != null) {
            m_layoutParamSet = layoutParamSet;
        } else {
            m_layoutParamSet = ALayoutParamSet.createEmptyParamSet();
        }
    }

    public void addSettingsChangeListener(IUmlDesignerSettingsChangeListener listener) {
        // The explicit null check below keeps null out of the list whatever the assertion does.
        ADebug.Assert(listener != null, "Parameter darf nicht null sein!");
        if (listener != null) {
            if (!m_changeListener.contains(listener)) {
                m_changeListener.add(listener);
            }
        }
    }

    /**
     * Removes one equal entry. An unknown or null listener leaves the list unchanged.
     */
    public void removeSettingsChangeListener(IUmlDesignerSettingsChangeListener listener) {
        m_changeListener.remove(listener);
    }

    public IEdgeOptions getEdgeOptions() {
        return m_edgeOptions;
    }

    public IGridOptions getGridOptions() {
        return m_gridOptions;
    }

    public IPrintOptions getPrintOptions() {
        return m_printOptions;
    }

    public IViewOptions getViewOptions() {
        return m_viewOptions;
    }

    /**
     * Delegates to the shared static accessor on every call rather than holding a per-instance
     * config.
     */
    public IConfigAccess getDialogConfigAccess() {
        return DialogConfigAccess.getDialogConfigAccess();
    }

    /**
     * Skips the excluded listener by identity, not by equals. Listeners run synchronously on the
     * caller's thread in registration order. A listener that adds or removes listeners during
     * settingChanged makes the ArrayList iterator throw ConcurrentModificationException.
     */
    protected void fireChangeListener(String key, String value, IUmlDesignerSettingsChangeListener notToInformThisListener) {
        for (Iterator lIter = m_changeListener.iterator(); lIter.hasNext(); ) {
            IUmlDesignerSettingsChangeListener changeListener = (IUmlDesignerSettingsChangeListener) lIter.next();
            if (changeListener != notToInformThisListener) {
                changeListener.settingChanged(key, value);
            }
        }

    }

    /**
     * Plain holder for edge routing values. All three are zero or false until setEdgeOptions is
     * called. Undo is a no-op because no earlier values are kept.
     */
    private static class DefaultEdgeOptions implements IEdgeOptions {
        private int m_nArcRadius;
        private boolean m_bRightAngles;
        private int m_nCurveRadius;


        public int getArcRadius() {
            return m_nArcRadius;
        }

        public int getCurveRadius() {
            return m_nCurveRadius;
        }

        public boolean getRightAngles() {
            return m_bRightAngles;
        }

        public void setEdgeOptions(boolean rightAngles, int pArcRadius, int pCurveRadius) {
            m_bRightAngles = rightAngles;
            m_nArcRadius = pArcRadius;
            m_nCurveRadius = pCurveRadius;
        }

        public void undoSetViewOptions() {
            //Not needed..
        }
    }

    private static class DefaultGridOptions implements IGridOptions {
        private boolean useGrid;
        private short gridSize;

        public void undoSetViewOptions() {
        }

        /**
         * Only useGrid and gridSize are kept. The UML/lane grid size and special mode arguments
         * are dropped, and their getters always return 0 and false.
         */
        public void setGridOptions(boolean useGrid, short gridSize, short umlAndLaneGridSize, boolean specialGridMode) {
            this.useGrid = useGrid;
            this.gridSize = gridSize;
        }

        public boolean getUseGrid() {
            return useGrid;
        }

        public short getUMLAndLaneGridSize() {
            return 0;
        }

        public boolean getSpecialGridMode() {
            return false;
        }

        public short getGridSize() {
            return gridSize;
        }

        public boolean allowSpecialGridMode() {
            return false;
        }
    }

    /**
     * Holds the three print values from setPrintOptions, which are all false or zero until then.
     * Undo does nothing.
     */
    private static class DefaultPrintOptions implements IPrintOptions {
        private boolean printOrientationLandscape;
        private short printScale;
        private boolean blackWhite;

        public void undoSetViewOptions() {

        }

        public void setPrintOptions(boolean usePrintScale, boolean printOrientationLandscape, short printScale) {
            this.blackWhite = usePrintScale;
            this.printOrientationLandscape = printOrientationLandscape;
            this.printScale = printScale;
        }

        public short getPrintScale() {
            return printScale;
        }

        public boolean getPrintOrientationLandscape() {
            return this.printOrientationLandscape;
        }

        public boolean getBlackWhitePrinting() {
            return blackWhite;
        }
    }

    private static class DefaultViewOptions implements IViewOptions {
        private Color backgroundColor;
        private boolean hideAssignmentSymbol;
        private boolean textOpaque;
        private boolean backgroundImageVisible;
        private short scale;

        public void undoSetViewOptions() {

        }

        /**
         * Stores the background, assignment-symbol, text-opacity, background-image and scale
         * values. Placed-attribute handling and the template arguments are not kept, so their
         * getters return 0 or null. The declared ApplyNotPossibleException is never thrown here.
         */
        public void setViewOptions(Color background, boolean hideAssignmentSymbol, boolean textOpaque, boolean backgroundImageVisible, int placedAttrHandling, short scale, ATemplateChooser.AChoosenTemplate choosenTemplate, HashMap userdefinedTemplateForModelNums, boolean userdefinedTemplatesEnabled) throws AAbstractOptionsPage.ApplyNotPossibleException {
            this.backgroundColor = background;
            this.hideAssignmentSymbol = hideAssignmentSymbol;
            this.textOpaque = textOpaque;
            this.backgroundImageVisible = backgroundImageVisible;
            this.scale = scale;
        }

        public boolean isBackgroundImageVisible() {
            return backgroundImageVisible;
        }

        public boolean getTextOpaque() {
            return textOpaque;
        }

        public HashMap getUserdefinedTemplateForModelNums() {
            return null;
        }

        public short getScale() {
            return scale;
        }

        public int getPlacedAttrHandling() {
            return 0;
        }

        public boolean getHideAssignmentSymbol() {
            return this.hideAssignmentSymbol;
        }

        public String getDefaultTemplateServer() {
            return null;
        }

        public IGUID getDefaultTemplate() {
            return null;
        }

        public Color getBackGroundJavaColor() {
            return backgroundColor;
        }
    }

    /**
     * Fixed to true with no setter, so name uniqueness checking is always reported as enabled by
     * this implementation.
     */
    public boolean isCheckUniqueNames() {
        return true;
    }

    public DeleteMode getDeleteMode() {
        return m_deleteMode;
    }

    /**
     * The setters from here on store their argument as given, null included. Unlike setSetting,
     * they notify no listener.
     */
    public void setDeleteMode(DeleteMode deleteMode) {
        m_deleteMode = deleteMode;
    }

    public boolean isToAskForDeleteModus() {
        return m_bAskForDeleteMode;
    }

    public void setIsToAskForDeleteModus(boolean askForDeleteMode) {
        m_bAskForDeleteMode = askForDeleteMode;
    }

    public boolean isToSetNameOfNewEdges() {
        return m_bIsToSetNameOfNewEdges;
    }

    public void setIsToSetNameOfNewEdges(boolean bIsToSetNameOfNewEdges) {
        m_bIsToSetNameOfNewEdges = bIsToSetNameOfNewEdges;
    }

    public boolean isToUseErrorColor() {
        return m_bIsToUseErrorColor;
    }

    public void setIsToUseErrorColor(boolean bIsToUseErrorColor) {
        m_bIsToUseErrorColor = bIsToUseErrorColor;
    }

    public Color getErrorColor() {
        return m_errorColor;
    }

    public void setErrorColor(Color m_errorColor) {
        this.m_errorColor = m_errorColor;
    }


    public Color getEdgeSelectionColor() {
        return m_edgeSelectionColor;
    }

    public void setEdgeSelectionColor(Color edgeSelectionColor) {
        this.m_edgeSelectionColor = edgeSelectionColor;
    }


}
