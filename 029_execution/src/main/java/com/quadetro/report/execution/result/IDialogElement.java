package com.quadetro.report.execution.result;

import java.awt.Rectangle;

/**
 * One control of a dialog page.
 */
public interface IDialogElement
{
    public int getDlgControlID();

    public int getPage();

    public int updateMultiPageControlId(int in_nPageIdx);

    public int getControlType();

    public int getStyle();

    public boolean isPicture();

    public Rectangle getRect();

    public String getTitle();

    public String getIdentifier();

    public int getID();

    public String[] getValues();

    public IDialogElement[] getButtons();
}
