/*
 * Abstract holder for a picture with position, size and a background flag, kept in protected
 * fields.
 */
package com.quadetro.report.output.outputobject.reportdoc.logic;

import com.quadetro.report.output.external.interfaces.IPicture;

public abstract class AReportAbsoluteGraphic {
   protected IPicture m_IPicture;
   protected int m_iPosX;
   protected int m_iPosY;
   protected int m_iPictWidthMM;
   protected int m_iPictHeightMM;
   protected boolean m_bBackground;
}
