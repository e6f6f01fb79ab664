package com.quadetro.aris.server.services.rpts.converter.datatype;

import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;

/**
 * One enum item: its lowercased name and the expression of its explicit value, which is null when
 * the item takes the next counter value.
 */
public class EnumTypeElement {
    private String name;
    private ExprNode value;

    public EnumTypeElement(String name, ExprNode value) {
        this.name = name.toLowerCase();
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public ExprNode getValue() {
        return this.value;
    }
}
