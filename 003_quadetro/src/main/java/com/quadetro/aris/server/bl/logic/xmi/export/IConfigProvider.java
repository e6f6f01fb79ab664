/*
 * Declares the export options that callers query: the chosen and the available export formats,
 * per-item switches for open tags, embedded tags and GUIDs as tag values, the XMI tag name of an
 * item, and filters deciding which elements and attribute values are allowed.
 */
package com.quadetro.aris.server.bl.logic.xmi.export;

import com.quadetro.aris.server.bl.logic.xmi.export.logic.AExportFormat;

import java.util.Map;

/**
 * Provides configured options, settings and WODs from outside.
 *
 */
public interface IConfigProvider
{
	public AExportFormat getExportFormat();
	
	public Map getExportFormats();
	
	public boolean isOpenTagEnabled(String nameOfItem);
	
	public boolean isEmbeddedTagEnabled(String nameOfItem);
	
	public boolean isGUIDAsTagValEnabled(String nameOfItem);
	
	public boolean isGUIDAsTagValOptionSet(String nameOfItem);
	
	public String getXmiTagName(String nameOfItem);
	
	public boolean isAllowedAttribute(String nameOfItem, 
									  String nameOfAttribute,
									  String nameOfAttributeValue);
	
	public boolean isAllowedElement(String nameOfElement);
		
	public boolean areAllAttributesAllowedAsOpenTag();
	
	public boolean areAllAttributesAllowedAsEmbedded();
	
	public String mustWriteSurroundingModelTag();
	
}
