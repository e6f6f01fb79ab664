/*
 * Occurrence linked to an IDesignerCOMDef that can also act as layout graphics. It exposes its
 * metafile both as a parsed AMetafile and as raw bytes.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.designerbase.layout.ILayGfx;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

public interface IDesignerCOMOcc extends IDesignerHasUnion, ILayGfx
{
    public AMetafile getMetafile();

    public byte[] getMetafileBytes();

    IDesignerCOMDef getDesignerCOMDef();
}
