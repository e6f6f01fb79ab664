package com.quadetro.dialogEditor.interpreter.impl;

import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.INodeType;
import com.quadetro.dialogEditor.datastructure.dataTypes.DataTypes;
import com.quadetro.dialogEditor.interpreter.impl.DynamicComponents.ADynamicInterpreterClasses;
import com.quadetro.dialogEditor.interpreter.impl.DynamicComponents.IHighlevelSwingComponentPropertyAccessor;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.ATriStateCheckbox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.JTextComponent;

/**
 * Creates the Swing components of the standard component types: each shows the value that its
 * property accessor gives and stores what the user enters through it.
 */
class AStandardComponentCreater extends ADynamicInterpreterClasses
{
    private final INodeType m_type;

    AStandardComponentCreater(INodeType type)
    {
        m_type = type;
    }

    @Override
    public JComponent createComponent(Object... args)
    {
        final IHighlevelSwingComponentPropertyAccessor access = m_interpreterAccess;
        JComponent result;
        ComponentTypes type = m_type instanceof ComponentTypes ? (ComponentTypes) m_type : ComponentTypes.panel;
        switch (type)
        {
            case label:
                result = new ALabel(access.getLabelText());
                break;
            case infoPane:
            {
                ATextArea area = new ATextArea(access.getLabelText(), intAttribute(AttributeTypes.rows, 3), 20);
                area.setEditable(false);
                area.setLineWrap(true);
                area.setWrapStyleWord(true);
                area.setOpaque(false);
                result = area;
                break;
            }
            case linkButton:
            {
                AButton button = new AButton(access.getTextForButton());
                button.setBorderPainted(false);
                button.setContentAreaFilled(false);
                button.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        String link = access.getValueAsString();
                        access.openHyperlink(link == null || link.length() == 0 ? access.getLabelText() : link);
                    }
                });
                result = button;
                break;
            }
            case button:
            case handlerButton:
                result = new AButton(access.getTextForButton());
                break;
            case textField:
                result = bindText(new ATextField(nonNull(access.getValueAsString())));
                break;
            case passwordField:
                result = bindText(new APasswordField(nonNull(access.getValueAsString())));
                break;
            case textArea:
            {
                ATextArea area = new ATextArea(nonNull(access.getValueAsString()), intAttribute(AttributeTypes.rows, 4), 20);
                area.setLineWrap(true);
                bindText(area);
                result = new AScrollPane(area);
                break;
            }
            case checkBox:
                result = bindBoolean(new ACheckBox(access.getLabelText()));
                break;
            case radioButton:
                result = bindBoolean(new ARadioButton(access.getLabelText()));
                break;
            case toggleButton:
                result = bindBoolean(new JToggleButton(access.getLabelText()));
                break;
            case triStateCheckbox:
            {
                final ATriStateCheckbox box = new ATriStateCheckbox(access.getLabelText(), access.getCheckBoxState().intValue());
                box.setEnabled(!Boolean.TRUE.equals(access.isReadOnly()));
                box.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        access.setValueAsBoolean(box.isUndefined() ? null : Boolean.valueOf(box.getState() == ATriStateCheckbox.CHECKED));
                    }
                });
                result = box;
                break;
            }
            case spinner:
            case sliderWithSpinbox:
            case gridSlider:
            {
                int min = intAttribute(AttributeTypes.minValue, Integer.MIN_VALUE);
                int max = intAttribute(AttributeTypes.maxValue, Integer.MAX_VALUE);
                int value = Math.max(min, Math.min(max, access.getValueAsInt().intValue()));
                final JSpinner spinner = new JSpinner(new SpinnerNumberModel(value, min, max, 1));
                spinner.setEnabled(!Boolean.TRUE.equals(access.isReadOnly()));
                spinner.addChangeListener(new ChangeListener()
                {
                    public void stateChanged(ChangeEvent e)
                    {
                        access.setValueAsText(String.valueOf(spinner.getValue()));
                    }
                });
                result = spinner;
                break;
            }
            case dateButton:
            case dateTimeButton:
                result = bindDate(new ATextField(nonNull(access.getValueAsString())), type == ComponentTypes.dateTimeButton);
                break;
            case colorPicker:
            {
                final AComboBox box = new AComboBox(DataTypes.ColorType.getPossibleValues().toArray());
                box.setSelectedItem(access.getValueAsString());
                box.setEnabled(!Boolean.TRUE.equals(access.isReadOnly()));
                box.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        access.setValueAsText((String) box.getSelectedItem());
                    }
                });
                result = box;
                break;
            }
            case comboBox:
            {
                final AComboBox box = new AComboBox(access.getPossibleListItems());
                int[] selected = access.getSelectedListIndex();
                box.setSelectedIndex(selected.length > 0 ? selected[0] : -1);
                box.setEnabled(!Boolean.TRUE.equals(access.isReadOnly()));
                box.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        int index = box.getSelectedIndex();
                        access.setSelectedListIndex(index < 0 ? new int[0] : new int[] { index });
                    }
                });
                result = box;
                break;
            }
            case list:
            case checkListBox:
            {
                final AList list = new AList(access.getPossibleListItems());
                Object mode = access.getLowlevelNode().getAttributeValue(AttributeTypes.selectionMode);
                list.setSelectionMode("SINGLE_SELECTION".equals(mode) ? ListSelectionModel.SINGLE_SELECTION
                    : "SINGLE_INTERVAL_SELECTION".equals(mode) ? ListSelectionModel.SINGLE_INTERVAL_SELECTION
                        : ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
                list.setSelectedIndices(access.getSelectedListIndex());
                list.setEnabled(!Boolean.TRUE.equals(access.isReadOnly()));
                list.addListSelectionListener(new ListSelectionListener()
                {
                    public void valueChanged(ListSelectionEvent e)
                    {
                        if (!e.getValueIsAdjusting())
                        {
                            access.setSelectedListIndex(list.getSelectedIndices());
                        }
                    }
                });
                result = new AScrollPane(list);
                break;
            }
            default:
                result = new APanel();
                break;
        }
        setComponentAttributes(result);
        return result;
    }

    private int intAttribute(AttributeTypes type, int defaultValue)
    {
        Object value = m_interpreterAccess.getLowlevelNode().getAttributeValue(type);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    private static String nonNull(String text)
    {
        return text == null ? "" : text;
    }

    private JTextComponent bindText(final JTextComponent field)
    {
        final IHighlevelSwingComponentPropertyAccessor access = m_interpreterAccess;
        field.setEditable(!Boolean.TRUE.equals(access.isReadOnly()));
        field.getDocument().addDocumentListener(new DocumentListener()
        {
            public void insertUpdate(DocumentEvent e)
            {
                access.setValueAsText(field.getText());
            }

            public void removeUpdate(DocumentEvent e)
            {
                access.setValueAsText(field.getText());
            }

            public void changedUpdate(DocumentEvent e)
            {
                access.setValueAsText(field.getText());
            }
        });
        return field;
    }

    private AbstractButton bindBoolean(final AbstractButton button)
    {
        final IHighlevelSwingComponentPropertyAccessor access = m_interpreterAccess;
        button.setSelected(Boolean.TRUE.equals(access.getValueAsBoolean()));
        button.setEnabled(!Boolean.TRUE.equals(access.isReadOnly()));
        button.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                access.setValueAsBoolean(Boolean.valueOf(button.isSelected()));
            }
        });
        return button;
    }

    /**
     * A text field of a date: what is entered is read when the field loses the focus or Enter is
     * pressed; text that is no date shows the value kept before.
     */
    private JTextComponent bindDate(final ATextField field, final boolean withTime)
    {
        final IHighlevelSwingComponentPropertyAccessor access = m_interpreterAccess;
        final DataTypes type = withTime ? DataTypes.DateTime : DataTypes.Date;
        field.setEditable(!Boolean.TRUE.equals(access.isReadOnly()));
        final Runnable commit = new Runnable()
        {
            public void run()
            {
                Date date;
                try
                {
                    date = (Date) type.getDataTypeHelper().parseValue(field.getText());
                }
                catch (IllegalArgumentException e)
                {
                    field.setText(nonNull(access.getValueAsString()));
                    return;
                }
                Date kept = withTime ? access.setValueAsDateTime(date) : access.setValueAsDate(date);
                field.setText(nonNull(type.getDataTypeHelper().toString(kept)));
            }
        };
        field.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                commit.run();
            }
        });
        field.addFocusListener(new FocusAdapter()
        {
            @Override
            public void focusLost(FocusEvent e)
            {
                commit.run();
            }
        });
        return field;
    }

    /**
     * Name, tool tip, enabled and visible state of the node.
     */
    @Override
    protected void setComponentAttributes(JComponent component)
    {
        IComponentNode node = m_interpreterAccess.getLowlevelNode();
        String name = node.getName();
        if (name != null)
        {
            component.setName(name);
        }
        Object toolTip = node.getAttributeValue(AttributeTypes.toolTipText);
        if (toolTip != null)
        {
            component.setToolTipText(toolTip.toString());
        }
        Boolean enabled = m_interpreterAccess.isEnabled();
        if (enabled != null && !enabled.booleanValue())
        {
            component.setEnabled(false);
        }
        Boolean visible = m_interpreterAccess.isVisible();
        if (visible != null)
        {
            component.setVisible(visible.booleanValue());
        }
    }

    @Override
    public Object getClassConstant(Object name)
    {
        return null;
    }
}
