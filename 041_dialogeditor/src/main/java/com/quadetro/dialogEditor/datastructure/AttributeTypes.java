package com.quadetro.dialogEditor.datastructure;

import com.quadetro.dialogEditor.datastructure.dataTypes.DataTypes;
import com.quadetro.dialogEditor.datastructure.dataTypes.IDataType;
import com.quadetro.dialogEditor.datastructure.impl.AUtils;

import java.util.Arrays;
import java.util.List;

/**
 * The attributes of dialog nodes, each with its data type, whether it has a value per language,
 * and the nodes that have it: "*" for every node, "components" for every component, "dialog" for
 * the dialog, otherwise the names of the node types.
 */
public enum AttributeTypes implements IAttributeType
{
    text(DataTypes.String, true, "label infoPane linkButton button handlerButton checkBox triStateCheckbox radioButton toggleButton"),
    name(DataTypes.String, false, "*"),
    id(DataTypes.ID, false, "*"),
    title(DataTypes.String, true, "dialog page"),
    toolTipText(DataTypes.String, true, "components"),
    helpid(DataTypes.String, false, "dialog page components"),
    mnemonic(DataTypes.CharType, true, "label button handlerButton checkBox triStateCheckbox radioButton toggleButton linkButton"),
    isEnabled(DataTypes.Boolean, false, "components"),
    isFocusable(DataTypes.Boolean, false, "components"),
    isEditable(DataTypes.Boolean, false, "textField textArea comboBox list checkListBox"),
    backgroundColor(DataTypes.ColorType, false, "components"),
    foregroundColor(DataTypes.ColorType, false, "components"),
    selectionBackgroundColor(DataTypes.ColorType, false, "list checkListBox comboBox"),
    selectionForegroundColor(DataTypes.ColorType, false, "list checkListBox comboBox"),
    minimumSize(DataTypes.DimensionType, false, "components"),
    maximumSize(DataTypes.DimensionType, false, "components"),
    size(DataTypes.DimensionType, false, "components"),
    prefferedSize(DataTypes.DimensionType, false, "components"),
    width(DataTypes.Integer, false, "page"),
    height(DataTypes.Integer, false, "page"),
    resizable(DataTypes.ResizableType, false, "components layoutablePanel row labelComponentContainer"),
    hasLabel(DataTypes.Boolean, false, "textField textArea passwordField spinner sliderWithSpinbox gridSlider dateButton dateTimeButton periodChooser colorPicker userChooser comboBox list checkListBox"),
    labelPosition(DataTypes.LabelPositionType, false, "labelComponentContainer"),
    fitLabel(DataTypes.Boolean, false, "labelComponentContainer"),
    isDummyPanel(DataTypes.Boolean, false, "layoutablePanel"),
    borderTitle(DataTypes.String, true, "layoutablePanel"),
    hasBorder(DataTypes.Boolean, false, "layoutablePanel"),
    spaceTop(DataTypes.SpaceType, false, "layoutablePanel row"),
    spaceLeft(DataTypes.SpaceType, false, "layoutablePanel row"),
    spaceBottom(DataTypes.SpaceType, false, "layoutablePanel row"),
    spaceRight(DataTypes.SpaceType, false, "layoutablePanel row"),
    fillGap(DataTypes.Boolean, false, "row"),
    verticalAlignment(DataTypes.VerticalAlignmentType, false, "row"),
    isDefault(DataTypes.Boolean, false, "handlerButton"),
    canEndDialog(DataTypes.Boolean, false, "handlerButton"),
    hasTimestamp(DataTypes.Boolean, false, "dateTimeButton"),
    minValue(DataTypes.Integer, false, "spinner sliderWithSpinbox gridSlider"),
    maxValue(DataTypes.Integer, false, "spinner sliderWithSpinbox gridSlider"),
    startValue(DataTypes.Integer, false, "sliderWithSpinbox gridSlider"),
    extent(DataTypes.Integer, false, "gridSlider sliderWithSpinbox"),
    isInverted(DataTypes.Boolean, false, "gridSlider sliderWithSpinbox"),
    majorTickSpacing(DataTypes.Integer, false, "gridSlider sliderWithSpinbox"),
    minorTickSpacing(DataTypes.Integer, false, "gridSlider sliderWithSpinbox"),
    oriantation(DataTypes.OrientationType, false, "gridSlider sliderWithSpinbox"),
    paintLabels(DataTypes.Boolean, false, "gridSlider sliderWithSpinbox"),
    paintTicks(DataTypes.Boolean, false, "gridSlider sliderWithSpinbox"),
    paintTrack(DataTypes.Boolean, false, "gridSlider sliderWithSpinbox"),
    snapToTicks(DataTypes.Boolean, false, "gridSlider sliderWithSpinbox"),
    isDragEnabled(DataTypes.Boolean, false, "list checkListBox"),
    fixedCellHeight(DataTypes.Integer, false, "list checkListBox"),
    fixedCellWidth(DataTypes.Integer, false, "list checkListBox"),
    layoutOrientation(DataTypes.LayoutOrientationType, false, "list checkListBox"),
    selectionMode(DataTypes.SelectionModeType, false, "list checkListBox"),
    visibleRowCount(DataTypes.Integer, false, "list checkListBox comboBox"),
    canDeselectAll(DataTypes.Boolean, false, "list checkListBox"),
    rows(DataTypes.Integer, false, "textArea infoPane"),
    textStyle(DataTypes.TextStyleType, false, "label infoPane"),
    textSize(DataTypes.TextSizeType, false, "label infoPane"),
    showOnlyActiveUsers(DataTypes.Boolean, false, "userChooser"),
    componentType(DataTypes.String, false, ""),
    values(DataTypes.String, false, ""),
    bundle(DataTypes.String, false, "dialog"),
    bundleImport(DataTypes.String, false, "dialog"),
    xmlns(DataTypes.String, false, "dialog");

    private final IDataType m_dataType;
    private final boolean m_localized;
    private final List<String> m_availableFor;

    private AttributeTypes(IDataType dataType, boolean localized, String availableFor)
    {
        m_dataType = dataType;
        m_localized = localized;
        m_availableFor = Arrays.asList(availableFor.split(" "));
    }

    public boolean isLocalized()
    {
        return m_localized;
    }

    public IDataType getDataType()
    {
        return m_dataType;
    }

    public String getLabel()
    {
        return AUtils.toLabel(name());
    }

    public String getShortDescription()
    {
        return getLabel();
    }

    public boolean hasPredefinedValues()
    {
        return m_dataType.getPossibleValues() != null;
    }

    public int getPredefinedValuePosition(Object value)
    {
        List<Object> values = m_dataType.getPossibleValues();
        if (values == null || value == null)
        {
            return 0;
        }
        return values.indexOf(value.toString()) + 1;
    }

    public boolean isAvailableFor(INodeType type)
    {
        if (m_availableFor.contains("*") || m_availableFor.contains(type.name()))
        {
            return true;
        }
        if (type instanceof IDialogType)
        {
            return m_availableFor.contains("dialog");
        }
        return type instanceof ComponentTypes && m_availableFor.contains("components");
    }

    /**
     * The attribute with the label; null when there is none.
     */
    public static AttributeTypes getAttrTypeByLocalizedName(String label)
    {
        for (AttributeTypes type : values())
        {
            if (type.getLabel().equals(label))
            {
                return type;
            }
        }
        return null;
    }
}
