package com.quadetro.dialogEditor;

import com.quadetro.dialogEditor.codegenerator.IJavaGenerator;
import com.quadetro.dialogEditor.codegenerator.impl.AJavaGenerator;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.impl.ADialogNode;
import com.quadetro.dialogEditor.xmlReaderWriter.IDialogXmlReader;
import com.quadetro.dialogEditor.xmlReaderWriter.IDialogXmlWriter;
import com.quadetro.dialogEditor.xmlReaderWriter.impl.ADialogXml;

/**
 * The entry to the dialog object model: creates dialogs, their XML reader and writer, and the
 * generator of Java code from dialog files.
 */
public final class ADialogObjectModelFactory
{
    /**
     * Creates new dialogs.
     */
    public static final class NewDialogCreater
    {
        private NewDialogCreater()
        {
        }

        /**
         * A new dialog of the type, with a new id. The dialog editor adds the handler and pages of its
         * types itself; an AGE form's pattern holds its handler and one page, which the form editor fills.
         */
        public IDialogNode createNewDialogFromPattern(DialogTypes type)
        {
            ADialogNode dialog = new ADialogNode(type, ADialogNode.newId());
            if (type == DialogTypes.ageDialog)
            {
                dialog.createHandler(null, null);
                dialog.createPage(0, "page1");
            }
            return dialog;
        }
    }

    private ADialogObjectModelFactory()
    {
    }

    public static NewDialogCreater getNewDialogCreater()
    {
        return new NewDialogCreater();
    }

    public static IDialogXmlReader getDialogXmlReader()
    {
        return new ADialogXml();
    }

    public static IDialogXmlWriter getDialogXmlWriter()
    {
        return new ADialogXml();
    }

    public static IJavaGenerator getJavaGenerator()
    {
        return new AJavaGenerator();
    }
}
