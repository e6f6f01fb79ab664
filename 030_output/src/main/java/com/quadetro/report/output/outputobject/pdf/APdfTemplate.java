/*
 * Holds a PdfTemplate together with the report text object it belongs to; both are set once in the
 * constructor and only read after that.
 */
package com.quadetro.report.output.outputobject.pdf;

import com.quadetro.report.output.outputobject.reportdoc.IReportText;
import com.lowagie.text.pdf.PdfTemplate;

class APdfTemplate
{
    /**
     * member
     */
    private PdfTemplate m_Template;
    private IReportText m_IReportTextObj;

    /**
     * Constructor
     */
    public APdfTemplate(PdfTemplate p_Template, IReportText p_IReportTextObj)
    {
        m_Template          = p_Template;
        m_IReportTextObj    = p_IReportTextObj;
    }

    /**
     * return PdfTemplate
     */
    public PdfTemplate getTemplate()
    {
        return m_Template;
    }

    /**
     * return corresponding IReportText object
     */
    public IReportText getIReportTextObj()
    {
        return m_IReportTextObj;
    }
}
