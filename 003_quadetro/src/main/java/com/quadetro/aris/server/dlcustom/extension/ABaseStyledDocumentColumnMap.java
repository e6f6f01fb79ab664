/*
 * Abstract base for styled-document column maps. Every subclass is dispatched to
 * visitStyledDocumentColumnMap, where visitors cast it to the concrete map they expect.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;
import com.quadetro.dl.vschema.IFieldMetadata;

public abstract class ABaseStyledDocumentColumnMap extends AARISExtensionColumnMap
{
	public ABaseStyledDocumentColumnMap(IFieldMetadata vColumn)
	{
		super(vColumn);
	}

	
	public void accept(IVPVisitor visitor)
	{
		getARISExtensionVisitor(visitor).visitStyledDocumentColumnMap(this);
	}
}
