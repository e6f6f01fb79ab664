package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

/**
 * The kind of a DTD token, with a number and a name for messages.
 */
class TokenType {
    int value;
    String name;

    TokenType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
