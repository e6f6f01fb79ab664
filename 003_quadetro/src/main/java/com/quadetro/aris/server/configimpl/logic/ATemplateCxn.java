/*
 * Holds one connection template read from a VTemplateCxn and exposes it through ITemplateCxn
 * getters. The static create methods are the construction path from outside. The single form
 * copies the public fields of a VTemplateCxn and converts its attribute port and style lists with
 * AAttrPort.create and AAttrStyle.create. The array form applies it element by element.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxn;
import com.quadetro.aris.common.config.template.IAttrPort;
import com.quadetro.aris.common.config.template.IAttrStyle;
import com.quadetro.aris.common.config.template.ITemplateCxn;

final class ATemplateCxn implements ITemplateCxn
{
    /**
     * These fields are set once in the constructor and never reassigned. The arrays are kept and
     * returned by reference, so callers share them.
     */
    private int m_Mask;
    private int m_CxnTypeNum;
    private int m_CxnColor;
    private int m_CxnWidth;
    private int m_CxnStyle;
    private int m_SourceArrow;
    private int m_TargetArrow;

    private IAttrPort[]  m_lstAttrPort;
    private IAttrStyle[] m_lstAttrStyle;

    /**
     * The argument order starts with mask, unlike ATemplateCxnContainer, which takes colour first.
     * Keep the two orders apart when moving values between the classes.
     */
    ATemplateCxn(int mask , int cxnTypeNum, int cxnColor, int cxnWidth, int cxnStyle
            , int sourcearrow, int targetarrow, IAttrPort[] lstAttrPort, IAttrStyle[] lstAttrStyle)
    {
        m_Mask = mask;
        m_CxnTypeNum = cxnTypeNum;
        m_CxnColor = cxnColor;
        m_CxnWidth = cxnWidth;
        m_CxnStyle = cxnStyle;
        m_lstAttrPort = lstAttrPort;
        m_lstAttrStyle  = lstAttrStyle;

        m_SourceArrow = sourcearrow;
        m_TargetArrow = targetarrow;
    }

    public int getCxnColor()
    {
        return m_CxnColor;
    }

    public int getCxnStyle()
    {
        return m_CxnStyle;
    }

    public int getCxnTypeNum()
    {
        return m_CxnTypeNum;
    }

    public int getCxnWidth()
    {
        return m_CxnWidth;
    }

    public IAttrPort[] getAttrPorts()
    {
        return m_lstAttrPort;
    }

    public IAttrStyle[] getAttrStyles()
    {
        return m_lstAttrStyle;
    }

    public int  getMask()
    {
        return m_Mask;
    }

    public int getSourceArrow()
    {
        return m_SourceArrow;
    }

    public int getTargetArrow()
    {
        return m_TargetArrow;
    }

    public static ITemplateCxn create(VTemplateCxn templ)
    {
        return new ATemplateCxn(templ.m_lMask, templ.m_shCxnTypeNum, templ.m_lCxnColor, templ.m_lCxnWidth, templ.m_lCxnStyle
                , templ.m_lSourceArrow, templ.m_lTargetArrow , AAttrPort.create(templ.m_lstAttrPort), AAttrStyle.create(templ.m_lstAttrStyle));
    }

    /**
     * Returns an array of the same length and order. A null array throws NullPointerException on
     * templ.length, and a null element fails inside create when its fields are read.
     */
    public static ITemplateCxn[] create(VTemplateCxn[] templ)
    {
        ITemplateCxn[] temp = new ITemplateCxn[templ.length];
        for (int i = 0; i< templ.length; i++)
        {
            temp[i] = create(templ[i]);
        }

        return temp;
    }
}
