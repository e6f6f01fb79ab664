/*
 * Narrows the generic visitor to File objects, as FileHelper.visitFiles walks them.
 */
package com.quadetro.aris.common.basedesigner.files;

import com.quadetro.aris.common.basedesigner.core.IVisitor;

import java.io.File;

/**
 * visitor interface
 */
public interface IFileVisitor extends IVisitor<File>
{
    void visit(File f);
}
