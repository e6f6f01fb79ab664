package com.quadetro.aris.server.bl.logic.bo.rules.compiler.graphics;

//Style symbol for box elements ...
public class ABOCmpDefaultBoxSymbol extends ABOCmpSymbol {

}
