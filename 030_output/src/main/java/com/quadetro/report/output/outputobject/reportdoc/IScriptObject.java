/*
 * Node of a report script tree: each object has a command ID from the CMDID constants, a parent,
 * and a linked list of contained objects that can be inserted into, deleted through an iterator
 * and cleared. InitStr and ParamsAsStr convert the object's parameters to and from a list. In the
 * implementations here, ParamsAsStr writes the entries in the order InitStr reads them. Every
 * object can reach its owning script code.
 */
package com.quadetro.report.output.outputobject.reportdoc;

import java.util.Iterator;
import java.util.LinkedList;

public interface IScriptObject
{
    /**
     * Command IDs returned by GetCommandID and changeable through SetCommandID.
     */
    static final int CMDID_DEFINEF = 0;
    static final int CMDID_OUTPUTLNF = 1;
    static final int CMDID_OUTPUT = 2;
    static final int CMDID_OUTPUTLN = 3;
    static final int CMDID_BEGINTABLE = 4;
    static final int CMDID_TABLEROW = 5;
    static final int CMDID_TABLECELL = 6;
    static final int CMDID_TABLECELLF = 7;
    static final int CMDID_ENDTABLE = 8;
    static final int CMDID_GRAPHIC = 9;
    static final int CMDID_BEGINHEADER = 10;
    static final int CMDID_ENDHEADER = 11;
    static final int CMDID_BEGINFOOTER = 12;
    static final int CMDID_ENDFOOTER = 13;
    static final int CMDID_OUTPUTFIELD = 14;
    static final int CMDID_OUTPUTLINK = 15;
    static final int CMDID_BEGINLIST = 16;
    static final int CMDID_ENDLIST = 17;
    static final int CMDID_BEGINPARAGRAPH = 18;
    static final int CMDID_BEGINPARAGRAPHF = 19;
    static final int CMDID_ENDPARAGRAPH = 20;
    static final int CMDID_BEGINSECTION = 21;
    static final int CMDID_ENDSECTION = 22;
    
    
    IScriptCode GetSafeScriptCode();
   /**
    * @return one of the CMDID_XXX command IDs
    */
   int GetCommandID();
   
   void SetCommandID(int newId);
   
   String GetClassName();
   void SetLeadCode(IScriptObject p_Container);   
   void SetEndCode(IScriptObject p_Container);
   void Clear();
   int GetObjCount();

   IScriptObject GetParent();
   void SetParent(IScriptObject newParent);
   void InsertObject(IScriptObject p_Obj, boolean bAfterReferenceObject);
   IScriptObject DeleteObject(Iterator p_ItObjects);
   LinkedList GetContainedObjects();
   boolean IsFinalized();
   void InitStr(LinkedList p_InputData);
   LinkedList ParamsAsStr();
}
