/*
 * Constants shared by both automated activity views: the description and represented-by attribute
 * numbers, and the abstract value the business-view handler uses as the default for
 * represented-by. The extended table-number interfaces supply further constants.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity;

import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.arismethod.content.api.IAttrValueTypeTblNum;
import com.quadetro.arismethod.content.api.ICxnBaseTypeTblNum;
import com.quadetro.arismethod.content.api.IObjTypeTblNum;
import com.quadetro.arismethod.content.api.ISymbolTblNum;

public interface IAutomatedActivityMethodData extends IAttrTypeTblNum,
        IAttrValueTypeTblNum, IObjTypeTblNum, ISymbolTblNum, ICxnBaseTypeTblNum
{ 
    int REPR_ABSTRACT_AVT = 5520;    
    int DESCRIPTION_ATN = 9;
    int REPRESENTED_BY_ATN = 3280;
}
