/*
 * Base type for Business Rules Designer drag content. It defines the three shared data flavors
 * that subclasses use to mark a transfer as a vocabulary element, a scope node or an operator
 * node.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.dragndrop;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

/**
 * Abstract class to support DnD in Business Rules Designer.
 */
public abstract class ABRDesignerTransferable implements Transferable {
    public static DataFlavor VOCAB_FLAVOR = new DataFlavor("x-application/aris-brd-vocabelem", "aris-brd-vocabelem");
    public static DataFlavor SCOPE_FLAVOR = new DataFlavor("x-application/aris-brd-scopenode", "aris-brd-scopenode");
    public static DataFlavor OPERATOR_FLAVOR = new DataFlavor("x-application/aris-brd-opernode", "aris-brd-opernode");

}
