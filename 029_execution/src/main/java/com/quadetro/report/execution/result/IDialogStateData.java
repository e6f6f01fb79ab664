package com.quadetro.report.execution.result;

/**
 * The control states of a dialog page, as they pass between the script and the client.
 */
public interface IDialogStateData
{
    public IDialogControlValue[] getControlValues();

    public String getDialogTitle();

    public boolean isTitleChanged();

    public boolean isDestroyDialog();

    public void setDestroyDialog(boolean destroyDialog);
}
