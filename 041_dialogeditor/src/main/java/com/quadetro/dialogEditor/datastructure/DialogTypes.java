package com.quadetro.dialogEditor.datastructure;

import com.quadetro.dialogEditor.datastructure.impl.AUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * The types of dialogs: a wizard (back, next, finish, cancel), an option dialog and a property
 * dialog (pages in a tree or tabs; ok, cancel, apply), an action dialog (its own buttons and
 * close) and the form of a process step (an action dialog whose buttons submit the form).
 */
public enum DialogTypes implements IDialogType
{
    wizard(new IDialogDefinition.ButtonDefinition("BUTTON.BACK.BTN", "BUTTON.BACK.MNE"),
        new IDialogDefinition.ButtonDefinition("BUTTON.NEXT.BTN", "BUTTON.NEXT.MNE"),
        new IDialogDefinition.ButtonDefinition("BUTTON.FINISH.BTN", "BUTTON.FINISH.MNE"),
        new IDialogDefinition.ButtonDefinition("BUTTON.CANCEL.BTN", null)),
    optionDialog(new IDialogDefinition.ButtonDefinition("BUTTON.OK.BTN", null), new IDialogDefinition.ButtonDefinition("BUTTON.CANCEL.BTN", null),
        new IDialogDefinition.ButtonDefinition("BUTTON.APPLY.BTN", "BUTTON.APPLY.MNE")),
    propertyDialog(new IDialogDefinition.ButtonDefinition("BUTTON.OK.BTN", null), new IDialogDefinition.ButtonDefinition("BUTTON.CANCEL.BTN", null),
        new IDialogDefinition.ButtonDefinition("BUTTON.APPLY.BTN", "BUTTON.APPLY.MNE")),
    actionDialog(new IDialogDefinition.ButtonDefinition("BUTTON.CLOSE.BTN", null)),
    ageDialog();

    private final List<IDialogDefinition.ButtonDefinition> m_buttons;

    private DialogTypes(IDialogDefinition.ButtonDefinition... buttons)
    {
        m_buttons = Collections.unmodifiableList(Arrays.asList(buttons));
    }

    /**
     * The form of a process step is shown as an action dialog; the others are shown as they are.
     */
    public DialogTypes getBaseType()
    {
        return this == ageDialog ? actionDialog : this;
    }

    public IDialogDefinition getDialogDefinition()
    {
        return new IDialogDefinition()
        {
            public List<ButtonDefinition> getAdditionalButtons()
            {
                return m_buttons;
            }
        };
    }

    public String getInternalXmlName()
    {
        return name();
    }

    public String getLabel()
    {
        return AUtils.toLabel(name());
    }

    public String getShortDescription()
    {
        return getLabel();
    }

    public ImageIcon getIcon()
    {
        return null;
    }
}
