package com.quadetro.dialogEditor.interpreter.impl.DynamicComponents;

import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.PolicyProperty;

import java.awt.Component;
import java.util.Date;

import org.w3c.dom.Node;

/**
 * What the Swing component of a dialog node shows and edits: its texts, state and value. The
 * setters store a new value and return the value as it is kept.
 */
public interface IHighlevelSwingComponentPropertyAccessor
{
    IComponentNode getLowlevelNode();

    String getLabelText();

    String getTextForButton();

    Boolean isEnabled();

    Boolean isVisible();

    Boolean isReadOnly();

    /**
     * Whether the items of a list can be edited; null when not set.
     */
    Boolean isListItemEditable();

    Component getParentFrame();

    String getValueAsString();

    Integer getValueAsInt();

    Boolean getValueAsBoolean();

    /**
     * 0 not selected, 1 selected, 2 undetermined.
     */
    Integer getCheckBoxState();

    Date getValueAsDate();

    Date getValueAsDateTime();

    Node getValueAsNode();

    Object[] getPossibleListItems();

    int[] getSelectedListIndex();

    String setValueAsText(String text);

    Boolean setValueAsBoolean(Boolean value);

    Date setValueAsDate(Date date);

    Date setValueAsDateTime(Date date);

    Node setValueAsNode(Node node);

    int[] setSelectedListIndex(int[] indexes);

    void openHyperlink(String link);

    PolicyProperty getPolicyForUserChooser();

    boolean getUserChooserShowOnlyActiveUserFlag();

    Node getUserChooserGroupFilter();
}
