/*
 * Read-only view of one attribute difference: the attribute type number and locale, plus the
 * attribute and the attribute it was compared with, all readable from both report scripting
 * contexts.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

@Arishelp
public interface IAttributeDelta
{
    @ReportDesigner
    @ReportBusinessPublisher
    public int getTypeNum();

    @ReportDesigner
    @ReportBusinessPublisher
    public int getLocale();

    @ReportDesigner
    @ReportBusinessPublisher
    public IAttr getAttribute();

    @ReportDesigner
    @ReportBusinessPublisher
    public IAttr getComparedAttribute();
}
