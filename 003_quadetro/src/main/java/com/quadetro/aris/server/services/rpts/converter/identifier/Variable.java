/*
 * VB variable symbol whose modifier marks it as plain, constant or global; the three kinds exclude
 * each other, since one int holds the modifier and each factory sets exactly one value.
 */
package com.quadetro.aris.server.services.rpts.converter.identifier;

import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;

/**
 Merker für VB-Variables. Instanziiert werden kann die Klasse wie folgt:
 <ul>
 <li>Variable.createVariable(name,type) - legt eine Variable an</li>
 <li>Variable.createConstant(name,type) - legt eine Konstante an</li>
 <li>Variable.createGlobal(name,type) - legt eine globale Variable an</li>
 </ul>
 */
public class Variable extends VarParamBase implements Identifier {

    /**
     * Modifier codes; isConstant and isGlobal each test for one code, so a plain variable returns
     * false from both.
     */
    private static final int MODIFIER_NONE = 0;
    private static final int MODIFIER_CONSTANT = 1;
    private static final int MODIFIER_GLOBAL = 2;

    private int modifier;

    /**
     * Private so instances come only from the static factories, which fix the modifier for the
     * object's lifetime because no setter exists.
     */
    private Variable(String name, DataType dataType, int modifier) {
        super(name,dataType);
        this.modifier = modifier;
    }

    public int getType() {
        return Identifier.VARIABLE;
    }

    public boolean isConstant() {
        return (modifier == MODIFIER_CONSTANT);
    }

    public boolean isGlobal(){
        return (modifier == MODIFIER_GLOBAL);
    }

    public static Variable createVariable(String name, DataType dataType){
        Variable v = new Variable(name, dataType, MODIFIER_NONE);
        return v;
    }

    public static Variable createConstant(String name, DataType dataType){
        Variable v = new Variable(name, dataType, MODIFIER_CONSTANT);
        return v;
    }

    public static Variable createGlobal(String name, DataType dataType){
        Variable v = new Variable(name, dataType, MODIFIER_GLOBAL);
        return v;
    }
}
