/*
 * Declares a styled attribute value that can be read as plain text or HTML, or combined with a
 * base font into another styled value.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

/**
 * Styled value of an attribute object.
 *
 */
@Arishelp
@ReportDesigner
public interface IStyledValue {

	@ReportBusinessPublisher
	public String getPlainText();

	@ReportBusinessPublisher 
	public String getHTML();

	/**
	 * Unlike the two text getters, this merge is not marked for the business publisher.
	 */
	public IStyledValue getMergedFormatting(IFont baseFont);

}
