package com.quadetro.report.execution.result;

/**
 * The state of one dialog control: which of its values are set, and the values.
 */
public interface IDialogControlValue
{
    public long getDlgControlID();

    public boolean isStringValueAvailable();

    public boolean isStringArrayValueAvailable();

    public boolean isIntArrayValueAvailable();

    public boolean isImageValueAvailable();

    public boolean isEnabledValueAvailable();

    public boolean isVisibleValueAvailable();

    public boolean isFocusValueAvailable();

    public String getStringValue();

    public String[] getValueList();

    public int[] getIntList();

    public byte[] getBinaryData();

    public boolean isEnabled();

    public boolean isVisible();

    public boolean hasFocus();
}
