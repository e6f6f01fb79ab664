package com.quadetro.aris.client.components.umldesigner;

import com.quadetro.aris.client.components.designerbase.propertydialogs.IEdgeOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IGridOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IPrintOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IViewOptions;
import com.quadetro.aris.client.components.umldesigner.designerx.delete.DeleteMode;
import com.quadetro.aris.common.designerbase.layout.ALayoutParamSet;
import com.quadetro.framework.config.IConfigAccess;

import java.awt.Color;

/**
 * Designer settings: free string key/value pairs with change notification, plus typed option
 * groups and the delete, naming and color preferences.
 */
public interface IUmlDesignerSettingsAccess {
    public String getSetting(String key, String defaultValue);

    /**
     * The given listener is not told about this change, so a component changing a setting is not
     * informed about its own update. Pass null to inform all listeners.
     */
    public void setSetting(String key, String setting, IUmlDesignerSettingsChangeListener notToInformThisListener);

    public ALayoutParamSet getLayoutParamSet();

    public void setLayoutParamSet(ALayoutParamSet layoutParamSet);

    /**
     * Registered listeners are told about every setSetting call except the one they are excluded
     * from.
     */
    public void addSettingsChangeListener(IUmlDesignerSettingsChangeListener listener);

    public void removeSettingsChangeListener(IUmlDesignerSettingsChangeListener listener);

    public IEdgeOptions getEdgeOptions();

    public IGridOptions getGridOptions();

    public IPrintOptions getPrintOptions();

    public IViewOptions getViewOptions();

    public IConfigAccess getDialogConfigAccess();

    /**
     * determines, if uniqueness of names shall be checked in the repository
     */
    public boolean isCheckUniqueNames();

    /**
     * determines, if deleting shall mean deleting model elements or presentations
     */
    DeleteMode getDeleteMode();
    /**
     * Used together with isToAskForDeleteModus. The stored mode applies when no dialog asks for
     * it.
     */
    public void setDeleteMode(DeleteMode deleteMode);

    /**
     * determines, if a modal yes/no/cancel dialog shall be activated to ask for the deletion mode
     */
    public boolean isToAskForDeleteModus();
    public void setIsToAskForDeleteModus(boolean bIsToAskForDeleteModus);

    /**
     * determines, if a modal dialog should be activated to enter the name of new edges after creating them or not.
     */
    public boolean isToSetNameOfNewEdges();
    public void setIsToSetNameOfNewEdges(boolean bIsToSetNameOfNewEdges);

    public boolean isToUseErrorColor();
    public void setIsToUseErrorColor(boolean bIsToUseErrorColor);

    /**
     * gets the color used to color elements having errors.
     * @return the colot to use. Should be red by default.
     */
    public Color getErrorColor();
    public void setErrorColor(Color errorColor);

    /**
     * gets the color used to color edges while and after selection.
     * @return the colot to use. Should be blue by default.
     */
    public Color getEdgeSelectionColor();
    public void setEdgeSelectionColor(Color edgeSelectionColor);
}
