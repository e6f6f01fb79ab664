/*
 * Panel for entering a duration as a non-negative count plus a period type. A spinner on the left
 * holds the count, and a combo box on the right lists every ADuration.PeriodTypes value under its
 * localized name, right-aligned. setDuration loads both parts from an ADuration, and getValue and
 * getPeriodType read them back.
 */
package com.quadetro.aris.client.components.agebase.common.gui;

import com.quadetro.aris.client.components.agebase.common.data.screendesign.ADuration;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Locale;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Provides all utilities for editing and viewing a
 * period (value + period type)
 */
public class APeriodChooser extends ALayoutablePanel {

    private ASpinner m_valueSpinner;
    private AComboBox m_periodComBobox;
    private final Locale m_locale;

    public APeriodChooser(final Locale locale) {
        super();
        m_locale = locale;
        m_valueSpinner = new ASpinner() {};
        // Both controls are named with APeriodChooserElementsID values, so they can be located by
        // those IDs.
        m_valueSpinner.setName(APeriodChooserElementsID.PERIOD_VALUE_CHOOSER.toString());
        m_periodComBobox = new AComboBox();
        m_periodComBobox.setName(APeriodChooserElementsID.PERIOD_TYPE_CHOOSER.toString());
        // Starts at 0, ranges from 0 to Integer.MAX_VALUE and steps by 1.
        m_valueSpinner.setSpinnerModel(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1) {
            @Override
            public void setValue(final Object value) {
                // This checks the editor's current text, not the value passed in. Grouping separators
                // are ignored. Text such as "12a" or "" throws IllegalArgumentException, which rejects the value.
                // Programmatic calls are rejected too while the text is not an int.
                JSpinner.NumberEditor editor = (JSpinner.NumberEditor) m_valueSpinner.getEditor();
                String inputValue = editor.getTextField().getText().replace(
                        String.valueOf(editor.getFormat().getDecimalFormatSymbols().getGroupingSeparator()), "");
                try {
                    Integer.parseInt(inputValue);
                } catch (Exception e) {
                    throw new IllegalArgumentException();
                }
                super.setValue(value);
            }
        });

        // Items and renderer are set before the sizing below, because the combo box's minimum size
        // depends on its contents.
        initPeriodCombobox();

        // Adjust component sizes
        m_periodComBobox.setPreferredSize(new Dimension((int) m_periodComBobox.getMinimumSize().getWidth() +
                1, (int) m_valueSpinner.getMinimumSize().getHeight()));

        // Layout
        setLayout(new GridBagLayout());
        // Both cells take weight 1.0, so extra width is split evenly between spinner and combo
        // box.
        add(m_valueSpinner, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // The left inset of -1 makes the combo box overlap the spinner by one pixel.
        add(m_periodComBobox, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
                GridBagConstraints.HORIZONTAL, new Insets(0, -1, 0, 0), 0, 0));

    }

    private void initPeriodCombobox() {
        for (ADuration.PeriodTypes pT : ADuration.PeriodTypes.values()) {
            m_periodComBobox.addItem(pT);
        }

        m_periodComBobox.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                // Replaces the text that super set from the value's toString with the name
                // localized for the chooser's locale.
                this.setText(((ADuration.PeriodTypes) value).getLocalizedString(m_locale));
                this.setHorizontalTextPosition(JLabel.RIGHT);
                this.setHorizontalAlignment(JLabel.RIGHT);
                return this;
            }
        });
    }

    public Integer getValue() {
        // The model was built from Integer arguments, so the value it yields is read as an
        // Integer.
        return (Integer) m_valueSpinner.getValue();
    }

    public ADuration.PeriodTypes getPeriodType() {
        return (ADuration.PeriodTypes) m_periodComBobox.getSelectedItem();
    }

    public AComboBox getPeriodComboBox() {
        return m_periodComBobox;
    }

    public ASpinner getValueSpinner() {
        return m_valueSpinner;
    }

    /**
     * The type is selected first. The value then goes through the model's setValue check above, so
     * duration must not be null.
     */
    public void setDuration(final ADuration duration) {
        m_periodComBobox.setSelectedItem(duration.getPeriodType());
        m_valueSpinner.setValue(duration.getPeriodValue());
    }

}
