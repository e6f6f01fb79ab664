/*
 * One element of a user-defined type, held per variable or parameter; it reports kind MEMBER and
 * keeps the identifier whose constructor created it as its parent.
 */
package com.quadetro.aris.server.services.rpts.converter.identifier;

import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;

 class MemberImpl extends VarParamBase implements Member{

    private DataType dataType = null;
    private String name = null;
    private Identifier parent= null;//this identifier has parent: usertypeVarParamBase

     MemberImpl(Identifier parent, String memberName, DataType dataType){
         // Being a VarParamBase itself, a member whose element type is user-defined builds its own
         // nested member map here.
         super(memberName, dataType);
        this.parent = parent;
     }

     public Identifier getParent() {
        return parent;
     }

     public int getType() {
        return Identifier.MEMBER;
     }

}
