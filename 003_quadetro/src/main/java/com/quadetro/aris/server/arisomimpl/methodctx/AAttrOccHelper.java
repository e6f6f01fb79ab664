/*
 * Places the default attribute occurrences on an object occurrence or a connection occurrence. For
 * each attribute type the method lists as placed by default, it creates an attribute occurrence,
 * copies the table's Pos into its port and ShowStyle into its flags, and applies the context's
 * default font style sheet. Errors are logged per attribute and the loop moves on, so one failing
 * entry does not stop the others from being placed.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOccBase;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTextPosTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AAttrOccHelper {

    public static void createDefaultAttrOccs(IObjOcc occ, AMethodContext ctx) {
        IFontStyleSheet myStyleSheet = ctx.getDefaultFontStyleSheet();
    	IMethodInstance method = ctx.getMethodInstance();
        // Object occurrences take their defaults from the occurrence's symbol number.
        ObjTypeTextPosTbl[] z_textPos = method.getIModelMethod().getDefaultTextPos(occ.getSymbolNum());

        for (int i = 0; i < z_textPos.length; i++) {
            try {
                IAttrOcc temp = occ.createAttrOcc(z_textPos[i].AttrTypeNum);

                // The setters run only after createAttrOcc succeeded; if one of them throws,
                // nothing here removes the attribute occurrence already created.
                temp.setPort((short) z_textPos[i].Pos);
                temp.setFlags(z_textPos[i].ShowStyle);
                temp.setFontStyleSheet(myStyleSheet);
            }
            catch (AAOMException e) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
            }
        }
    }
    
    public static void createDefaultAttrOccs(ICxnOccBase occ, AMethodContext ctx) {
        IFontStyleSheet styleSheet = ctx.getDefaultFontStyleSheet();
        IConnectionMethod cxnMethod = ctx.getMethodInstance().getIConnectionMethod();
        // Connection defaults are keyed by the type number of the connection's definition, for
        // both the attribute list and the text-position lookup.
        int singleCxnTypeNum = occ.getDefinition().getTypeNum();
        
        for (Iterator iterator = cxnMethod.getDefaultPlacedCxnAttributes(singleCxnTypeNum).iterator(); iterator
                .hasNext();) {
            // Elements of the default attribute collection are read as Integer values.
            int singleAttrTypeNum = ((Integer) iterator.next()).intValue();
            CxnBaseTypeTextPosTbl textPosTable;
            try {
                textPosTable = cxnMethod.getCxnBaseTypeTextPosTblEntry(singleCxnTypeNum, singleAttrTypeNum);
                IAttrOcc newAttrOcc = occ.createAttrOcc(singleAttrTypeNum);
                newAttrOcc.setPort((short)textPosTable.Pos);
                newAttrOcc.setFlags(textPosTable.ShowStyle);
                newAttrOcc.setFontStyleSheet(styleSheet);
            } catch (AMethodException ex) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
            } catch (AAOMException ex) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
            }
        }
    }
    
}
