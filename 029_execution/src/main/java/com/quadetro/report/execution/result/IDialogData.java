package com.quadetro.report.execution.result;

import java.awt.Rectangle;

/**
 * One dialog page that a report shows on the client.
 */
public interface IDialogData
{
    public String getTitle();

    public Rectangle getRect();

    public IDialogElement[] getDialogElements();

    public boolean hasDialogFunc();

    public String getHelpId();

    public boolean isSpecialDialog();

    public int getSpecialDlgType();

    public int getSpecialDlgStyle();

    public String getSpecialDlgDefDir();

    public String getSpecialDlgDefExt();

    public String getSpecialDlgMessage();

    public int[] getDefExtIntContent();
}
