package com.quadetro.aris.common.basedesigner.files;

import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;

import java.io.File;
import java.util.Collection;

public abstract class FileHelper
{
    public static void visitFiles(File file, boolean recursive, IFileVisitor v)
    {
        // A null file or visitor visits nothing.
        if (file != null && v != null)
        {
            // visit current file / dir
            v.visit(file);

            // visit recursive if requested and file is a folder
            if (recursive && file.isDirectory())
            {
                // Pre-order walk: a directory is visited before its entries. Entries come in the
                // order list() returns them, which is not sorted.
                final String[] subNames = file.list();
                // list() returns null if the directory can't be read
                if (subNames == null)
                {
                    return;
                }
                for (int n = 0, c = subNames.length; n < c; n++)
                {
                    final File subFile = new File(file, subNames[n]);
                    // Recursion depth grows with directory nesting. Deeper levels always recurse,
                    // since they are reached only when recursive is true.
                    visitFiles(subFile, true, v);
                }
            }
        }
    }

    /**
     * converts a {@link Collection} of {@link File}s to a standard {@link File[]}
     *
     * @param collection the {@link Collection} to work with
     * @return the converted {@link Collection} as {@link File[]} or {@link com.quadetro.aris.common.basedesigner.core.CommonDefaultValues#NO_FILES}, if <code>collection</code> isn't valid
     */
    public static File[] toArray(Collection<File> collection)
    {
        // Sizing the array exactly lets toArray fill it directly instead of allocating another.
        return !CollectionHelper.isValid(collection)
                ? CommonDefaultValues.NO_FILES
                : collection.toArray(new File[collection.size()]);
    }
}
